/*
 * Starts the program through its real entry point and checks the window from the outside, as a
 * user would. The start helper waits for the event thread and keeps the visible main frame, which
 * the other helpers then search. They find controls by type and caption, and tests click them or
 * edit them through SwingUtilities.invokeAndWait. Results are compared against the text the
 * program writes to its Events log. The frame is disposed after each test, so the next test starts
 * a fresh program.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * Starts the program through GuiApplication.main and uses the window as a user does: controls are
 * found by type and caption, clicked on the event thread, and the Events log is read.
 */
public class GuiApplicationTest {

    /* Aflæsningen af vinduet som det starter */
    private static final String RAPPORT = "Aflæsninger:\n"
            + "combo1: Valg 1\n"
            + "Radio 1 OFF\n"
            + "Radio 2 ON\n"
            + "Radio 3 OFF\n"
            + "Check 1 OFF\n"
            + "Check 2 ON\n"
            + "Tekst1 indhold i tekst\n"
            + "listbox1 valg index: 1\n"
            + "listbox1 valg item: singlevalgbox: 2. elm\n"
            + "listbox2 multivalg:\n"
            + "listbox2 valg index: 1\n"
            + "listbox2 valg: multivalgbox med ctrl: 2. elm\n"
            + "------------------------------\n";

    /**
     * Set only by start; it stays null if a test fails before that, which is why the cleanup
     * checks it.
     */
    private GuiMainFrame frame;

    @After
    public void lukVindue() throws Exception {
        // Disposing on the event thread means each test's window is gone before the next test
        // calls main again.
        if (this.frame != null)
            SwingUtilities.invokeAndWait(this.frame::dispose);
    }

    private void start() throws Exception {
        GuiApplication.main(new String[0]);
        // An empty task queued and awaited here runs only after anything main has already queued
        // on the event thread, so the window exists before the frames are searched.
        SwingUtilities.invokeAndWait(() -> { });
        // If several visible main frames were found, the last one in the list would be kept.
        for (Frame f : Frame.getFrames())
            if (f instanceof GuiMainFrame && f.isVisible())
                this.frame = (GuiMainFrame) f;
        assertNotNull("intet synligt GuiMainFrame", this.frame);
    }

    /**
     * Only the content pane is searched, so menu-bar items are never returned; the menu test goes
     * through getJMenuBar instead.
     */
    private <T extends Component> List<T> find(Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(this.frame.getContentPane(), type, found);
        return found;
    }

    /**
     * Walks the tree depth-first, so a parent is added before its children, and list order follows
     * on-screen nesting order.
     */
    private static <T extends Component> void collect(Container c, Class<T> type, List<T> found) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child))
                found.add(type.cast(child));
            if (child instanceof Container)
                collect((Container) child, type, found);
        }
    }

    /**
     * Matches the exact caption; with duplicate captions the first button in tree order wins, and
     * no match fails the test.
     */
    private <T extends AbstractButton> T knap(Class<T> type, String tekst) {
        for (T b : find(type))
            if (tekst.equals(b.getText()))
                return b;
        throw new AssertionError("ingen knap " + tekst);
    }

    /**
     * An editable combo box holds its editor JTextField as a child, so that one is skipped and the
     * first free-standing field is returned.
     */
    private JTextField tekstfelt() {
        for (JTextField t : find(JTextField.class))
            if (!(t.getParent() instanceof JComboBox))
                return t;
        throw new AssertionError("intet tekstfelt");
    }

    /**
     * The log is an AWT TextArea, not a Swing component; with none present get(0) throws and the
     * test fails.
     */
    private String log() {
        return find(TextArea.class).get(0).getText();
    }

    @Test
    public void startViserVinduetMedMenuOgPerson() throws Exception {
        start();
        assertTrue(this.frame.isVisible());
        assertEquals("Eksempel på grafiskbrugergrænseflade med swing-komponenter"
                + "  -   udarbejdet af Anna Lund", this.frame.getTitle());
        JMenu menu = this.frame.getJMenuBar().getMenu(0);
        assertEquals("Popup memu", menu.getText());
        assertEquals("Aflæs (menuitem)", menu.getItem(0).getText());
        // Index 1 is the second JList in tree order, the multi-selection list whose elements
        // include an object shown through the renderer.
        JList liste2 = find(JList.class).get(1);
        // Asking the renderer directly tests the text a user sees for element 5, not the element's
        // own value.
        JLabel vist = (JLabel) liste2.getCellRenderer().getListCellRendererComponent(
                liste2, liste2.getModel().getElementAt(5), 5, false, false);
        assertEquals("Ib, 27", vist.getText());
    }

    @Test
    public void knap1AflaeserAlleKontroller() throws Exception {
        start();
        // The whole report is checked, so any change in wording or control order breaks the
        // expected text in RAPPORT.
        SwingUtilities.invokeAndWait(knap(JButton.class, "Aflæs (knap1)")::doClick);
        assertEquals("Events\nKnap1 aktiveret\n" + RAPPORT, log());
    }

    @Test
    public void menuItem1AflaeserAlleKontroller() throws Exception {
        start();
        // The menu item must write the same report as the button, with only the first event line
        // differing.
        SwingUtilities.invokeAndWait(this.frame.getJMenuBar().getMenu(0).getItem(0)::doClick);
        assertEquals("Events\nmenuItem1 aktiveret\n" + RAPPORT, log());
    }

    @Test
    public void lukningAfVinduetAfslutterProgrammetMedStatus0() throws Exception {
        start();
        List<Integer> status = new ArrayList<>();
        // Allowing every permission keeps the test itself working; only the exit call is
        // intercepted.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission perm) {
            }

            public void checkExit(int s) {
                status.add(s);
                // The throw stops the JVM from exiting, and the status reached this point first,
                // so it is recorded even though the exit is blocked.
                throw new SecurityException("System.exit(" + s + ")");
            }
        });
        try {
            // The exception from checkExit leaves the window-closing handler, and invokeAndWait
            // passes it on wrapped in InvocationTargetException.
            SwingUtilities.invokeAndWait(() -> this.frame.dispatchEvent(
                    new WindowEvent(this.frame, WindowEvent.WINDOW_CLOSING)));
        } catch (InvocationTargetException exitFanget) {
            // checkExit stopped the exit
        } finally {
            // Removing the manager in finally keeps later tests from having their exits blocked.
            System.setSecurityManager(null);
        }
        // Exactly one exit call with status 0 is expected; two calls or a different status would
        // fail here.
        assertEquals(List.of(0), status);
    }

    @Test
    public void aflaesningFoelgerAendredeKontroller() throws Exception {
        start();
        // All edits and the final click run in one event-thread task, so the report sees every
        // change.
        SwingUtilities.invokeAndWait(() -> {
            JTextField comboTekst = (JTextField) find(JComboBox.class).get(0).getEditor().getEditorComponent();
            comboTekst.setText("Eget valg");
            // Enter commits the edited text, so combo1 then reports "Eget valg" instead of "Valg
            // 1".
            comboTekst.postActionEvent();  /* Enter i combo1 */
            // Radio 3 taking the selection from Radio 2 shows the radios share one group.
            knap(JRadioButton.class, "Radio 3").doClick();
            knap(JCheckBox.class, "Check 1").doClick();
            knap(JCheckBox.class, "Check 2").doClick();
            tekstfelt().setText("ny tekst");
            List<JList> lister = find(JList.class);
            // With no selection, listbox1 reports index -1 and item null.
            lister.get(0).clearSelection();
            // Selecting indices 1 and 5 yields one index line and one value line for each, and
            // element 5 also adds the Person line.
            lister.get(1).setSelectedIndices(new int[] {1, 5});
            knap(JButton.class, "Aflæs (knap1)").doClick();
        });
        assertEquals("Events\nKnap1 aktiveret\n"
                + "Aflæsninger:\n"
                + "combo1: Eget valg\n"
                + "Radio 1 OFF\n"
                + "Radio 2 OFF\n"
                + "Radio 3 ON\n"
                + "Check 1 ON\n"
                + "Check 2 OFF\n"
                + "Tekst1 ny tekst\n"
                + "listbox1 valg index: -1\n"
                + "listbox1 valg item: null\n"
                + "listbox2 multivalg:\n"
                + "listbox2 valg index: 1\n"
                + "listbox2 valg index: 5\n"
                + "listbox2 valg: multivalgbox med ctrl: 2. elm\n"
                + "listbox2 valg: Ib, 27\n"
                + "listbox2 valg er en Person\n"
                + "------------------------------\n", log());
    }
}
