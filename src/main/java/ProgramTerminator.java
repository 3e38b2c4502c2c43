/*
 * Ends the whole JVM with status 0 as soon as the window starts closing.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/* lytterklasse til programlukning  */
class ProgramTerminator extends WindowAdapter {
    public void windowClosing(WindowEvent evt) {
        System.exit(0);
    }
}
