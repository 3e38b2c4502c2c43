/*
 * Builds an 800x600 window whose content pane is a 2x2 grid of titled panels holding a combo box,
 * check boxes, radio buttons, a text field, two lists, a read-only log and a button. Every
 * component is created as a field and wired up in the constructor. The button and the menu item
 * each have a listener that writes its own line to the log and then calls Aflaesning. Aflaesning
 * reads the live state of each input component on demand and appends it to the same log, so
 * nothing is cached between readings.
 */
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class GuiMainFrame extends JFrame {

    /**
     * panel1 holds the six subpanels a to f. panel2 holds the log, panel3 the two lists and panel4
     * the button.
     */
    private JPanel panel1 = new JPanel();
    private JPanel panel1a = new JPanel();
    private JPanel panel1b = new JPanel();
    private JPanel panel1c = new JPanel();
    private JPanel panel1d = new JPanel();
    private JPanel panel1e = new JPanel();
    private JPanel panel1f = new JPanel();
    private JPanel panel2 = new JPanel();
    private JPanel panel3 = new JPanel();
    private JPanel panel4 = new JPanel();
    private JMenuBar menuBar = new JMenuBar();
    private JMenu menu1 = new JMenu("Popup memu");
    private JMenuItem menuItem1 = new JMenuItem("Aflæs (menuitem)");

    private JComboBox combo1 = new JComboBox();
    private JCheckBox check1 = new JCheckBox("Check 1", false);
    private JCheckBox check2 = new JCheckBox("Check 2", true);
    /**
     * group1 makes radio1 to radio3 mutually exclusive even though radio3 sits in a different
     * subpanel from radio1 and radio2; radio2 starts as the selected one.
     */
    private ButtonGroup group1 = new ButtonGroup();
    private JRadioButton radio1 = new JRadioButton("Radio 1", false);
    private JRadioButton radio2 = new JRadioButton("Radio 2", true);
    private JRadioButton radio3 = new JRadioButton("Radio 3", false);

    private JLabel label1 = new JLabel("Label1:");
    private JTextField tekst1 = new JTextField("", 15);

    private JList listBox1 = new JList();
    /**
     * Each Vector is filled before it is handed to its JList through setListData.
     */
    private Vector listData1 = new Vector();
    private JList listBox2 = new JList();
    /**
     * listData2 mixes Strings with a Person, and the JList renders each entry through its
     * toString.
     */
    private Vector listData2 = new Vector();

    /**
     * An AWT TextArea serves as the append-only event log that both listeners and Aflaesning write
     * to.
     */
    private TextArea textArea1 = new TextArea("Events\n", 8, 25);

    private JButton knap1 = new JButton("Aflæs (knap1)");


    public GuiMainFrame() {
        this.setSize(800, 600);  /* Størrelsen i antal pixels */

        this.setTitle("Eksempel på grafiskbrugergrænseflade med swing-komponenter" +
                "  -   udarbejdet af Anna Lund");

        /* Gui-strukturelementer */
        this.setJMenuBar(this.menuBar);
        this.menuBar.add(this.menu1);
        this.menu1.add(this.menuItem1);
        this.menuItem1.addActionListener(new menuItem1ActionListener());
        // A GridLayout fills its cells row by row in add order, so panel1 lands top left, panel2
        // top right, panel3 bottom left and panel4 bottom right.
        this.getContentPane().setLayout(new GridLayout(2, 2)); /* Contentpane 2x2 div-elementer */


        this.panel1.setBorder(new TitledBorder(new EtchedBorder(), "Panel1-gruppe"));
        // With 3 rows by 2 columns, subpanels a and b form the first row, c and d the second, and
        // e and f the third.
        this.panel1.setLayout(new GridLayout(3, 2));
        this.getContentPane().add(panel1);
        this.panel1a.setBorder(new TitledBorder(new EtchedBorder(), "SubPanel a"));
        this.panel1a.setLayout(new GridLayout(1, 1));
        this.panel1.add(this.panel1a);
        this.panel1b.setBorder(new TitledBorder(new EtchedBorder(), "SubPanel b"));
        this.panel1b.setLayout(new GridLayout(1, 2));
        this.panel1.add(this.panel1b);
        this.panel1c.setBorder(new TitledBorder(new EtchedBorder(), "SubPanel c"));
        // Two rows let radio1 and radio2 stack vertically inside subpanel c.
        this.panel1c.setLayout(new GridLayout(2, 1));
        this.panel1.add(this.panel1c);
        this.panel1d.setBorder(new TitledBorder(new EtchedBorder(), "SubPanel d"));
        this.panel1d.setLayout(new GridLayout(1, 1));
        this.panel1.add(this.panel1d);
        this.panel1e.setBorder(new TitledBorder(new EtchedBorder(), "SubPanel e"));
        // FlowLayout keeps the label and the text field at their preferred sizes instead of
        // stretching them to fill the grid cell.
        this.panel1e.setLayout(new FlowLayout());
        this.panel1.add(this.panel1e);
        this.panel1f.setBorder(new TitledBorder(new EtchedBorder(), "SubPanel f"));
        this.panel1f.setLayout(new FlowLayout());
        this.panel1.add(this.panel1f);
        this.panel2.setBorder(new TitledBorder(new EtchedBorder(), "Panel2-gruppe"));
        this.panel2.setLayout(new GridLayout(1, 1));
        this.getContentPane().add(panel2);
        this.panel3.setBorder(new TitledBorder(new EtchedBorder(), "Panel3-gruppe"));
        this.panel3.setLayout(new GridLayout(1, 2));
        this.getContentPane().add(panel3);
        this.panel4.setBorder(new TitledBorder(new EtchedBorder(), "Panel4-gruppe"));
        this.panel4.setLayout(new GridLayout(1, 1));
        this.getContentPane().add(panel4);


        combo1.addItem("Valg 1");
        combo1.addItem("Valg 2");
        combo1.addItem("Valg 3");
        // Because the box is editable, getSelectedItem in Aflaesning can return typed text that is
        // not one of the three entries.
        combo1.setEditable(true);  /* Det må ændres i pgmet, men man kan også redigere */
        panel1a.add(combo1);

        this.panel1b.add(check1);
        this.panel1b.add(check2);
        // Group membership only controls exclusivity; where each button appears is decided
        // separately by which panel it is added to.
        this.group1.add(radio1);
        this.group1.add(radio2);
        this.group1.add(radio3);
        this.panel1c.add(radio1);
        this.panel1c.add(radio2);
        this.panel1d.add(radio3);

        this.panel1e.add(label1);
        this.tekst1.setText("indhold i tekst");  //så der er noget at starte med
        this.panel1f.add(tekst1);

        this.listData1.add("singlevalgbox: 1. elm");
        this.listData1.add("singlevalgbox: 2. elm");
        this.listData1.add("singlevalgbox: 3. elm");
        this.listData1.add("singlevalgbox: 4. elm");
        this.listData1.add("singlevalgbox: 5. elm");
        this.listData1.add("singlevalgbox: 6. elm");
        this.listBox1.setListData(this.listData1);
        // SINGLE_INTERVAL_SELECTION still allows one contiguous range, so listBox1 can have
        // several rows selected at once.
        this.listBox1.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);  // valgfrit
        // Indices are zero-based, so index 1 is the second entry.
        this.listBox1.setSelectedIndex(1);  /* nr.2 valgt som default */
        panel3.add(listBox1);

        this.listData2.add("multivalgbox med ctrl: 1. elm");
        this.listData2.add("multivalgbox med ctrl: 2. elm");
        this.listData2.add("multivalgbox med ctrl: 3. elm");
        this.listData2.add("multivalgbox med ctrl: 4. elm");
        this.listData2.add("multivalgbox med ctrl: 5. elm");
        this.listData2.add(new Person("Ib", 27));
        this.listBox2.setListData(this.listData2);
        this.listBox1.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);  // valgfrit
        // listBox2 keeps the JList default of multiple interval selection, which is why Aflaesning
        // loops over several of its selections.
        this.listBox2.setSelectedIndex(1);  /* nr.2 valgt som default */
        panel3.add(listBox2);

        // Non-editable, so the log changes only through append calls.
        this.textArea1.setEditable(false);
        panel2.add(textArea1);

        this.panel4.add(knap1);
        this.knap1.addActionListener(new knap1ActionListener());
    }

     /* Aflæs status på komponenterne */
    private void Aflaesning() {
        // The method runs on the event thread from either listener and reports combo, radio,
        // check, text and list state in a fixed order, ending with a separator line.
        int[] list2Indices;
        Object[] list2Values;
        this.textArea1.append("Aflæsninger:\n");
        // No selection prints "null".
        this.textArea1.append("combo1: " + this.combo1.getSelectedItem() + "\n");
        // Because of group1, at most one of the three radio lines can read ON.
        if (this.radio1.isSelected())
            this.textArea1.append("Radio 1 ON\n");
        else
            this.textArea1.append("Radio 1 OFF\n");
        if (this.radio2.isSelected())
            this.textArea1.append("Radio 2 ON\n");
        else
            this.textArea1.append("Radio 2 OFF\n");
        if (this.radio3.isSelected())
            this.textArea1.append("Radio 3 ON\n");
        else
            this.textArea1.append("Radio 3 OFF\n");
        if (this.check1.isSelected())
            this.textArea1.append("Check 1 ON\n");
        else
            this.textArea1.append("Check 1 OFF\n");
        if (this.check2.isSelected())
            this.textArea1.append("Check 2 ON\n");
        else
            this.textArea1.append("Check 2 OFF\n");
        this.textArea1.append("Tekst1 " + this.tekst1.getText() + "\n");
        // With nothing selected this prints -1 and the next line prints null; with a range
        // selected, both report its lowest row, e.g. rows 2 to 4 give index 2.
        this.textArea1.append("listbox1 valg index: " + this.listBox1.getSelectedIndex() + "\n");
        this.textArea1.append("listbox1 valg item: " + this.listBox1.getSelectedValue() + "\n");

        // Both getSelectedIndices and getSelectedValues return selections in ascending index
        // order, so the two loops print matching pairs. Example: selecting rows 1 and 5 prints
        // indices 1 and 5, then the second entry's text and the Person text.
        list2Indices = this.listBox2.getSelectedIndices();
        this.textArea1.append("listbox2 multivalg:\n");
        for (int i = 0; i < list2Indices.length; i++)
            this.textArea1.append("listbox2 valg index: " + list2Indices[i] + "\n");

        list2Values = this.listBox2.getSelectedValues();
        for (int i = 0; i < list2Values.length; i++)
            this.textArea1.append("listbox2 valg: " + list2Values[i] + "\n");

        // Only the last entry of listData2 is a Person, so this loop prints at most one Person
        // line.
        for (int i = 0; i < list2Values.length; i++)
            if (list2Values[i] instanceof Person)  /* object man gerne vil undersøge */
                this.textArea1.append("listbox2 valg er en Person\n");
        this.textArea1.append("------------------------------\n");
    }

     /* Lytter-klasse til knap1 */
    private class knap1ActionListener implements ActionListener {
        /**
         * As a non-static inner class, the listener can call the frame's Aflaesning directly.
         */
        public void actionPerformed(ActionEvent evt) {
            //bruger "GuiMainFrame.this" i stedet for "this" idet det i knap1ActionListener betyder knap1ActionListener
            GuiMainFrame.this.textArea1.append("Knap1 aktiveret\n");
            Aflaesning();
        }
    }

    /**
     * This listener mirrors knap1ActionListener except for its first log line, so the menu and the
     * button produce identical readings.
     */
    private class menuItem1ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
            GuiMainFrame.this.textArea1.append("menuItem1 aktiveret\n");
            Aflaesning();
        }
    }


}
