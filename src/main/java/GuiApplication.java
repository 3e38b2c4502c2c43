/**
 * Builds the main frame, attaches the exit-on-close listener, then shows the window.
 */
public class GuiApplication {
    public static void main(String[] args) {
        GuiMainFrame mainFrame = new GuiMainFrame();
        mainFrame.addWindowListener(new ProgramTerminator());
        mainFrame.setVisible(true);
    }
}
