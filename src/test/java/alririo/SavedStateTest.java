/*
 * Checks that a script with save-values-on-exit and use-saved-values records what was entered when
 * the guide is cancelled, and restores it on the next start. fillAndCancel types a name on p1,
 * moves to p2, types an age and cancels. resume then opens the same script and expects p2 with the
 * age, and p1 with the name after Back. fillAndCancel must run first, since resume only reads what
 * it saved. One test expects a data file beside the script; the other names Saver, whose static
 * field carries the state between the two frames.
 */
package alririo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class SavedStateTest
{
  private static final String PANELS = "<panel name=p1 next=p2><p>Name<dataentry name=who></panel>"
                                     + "<panel name=p2 back=sg-last-seen><p>Age<dataentry name=age type=integer></panel></alririo>";

  /** Enters a name and an age, then cancels. */
  private static void fillAndCancel(File script) throws Exception
  {
    SmartGuideFrame frame = new SmartGuideFrame(new String[] { script.getPath() });
    frame.setVisible(true);
    // The field is set on the event thread and the call waits, so the text is in place before Next
    // is clicked.
    SwingUtilities.invokeAndWait(() -> Guide.all(frame, JTextField.class).get(0).setText("Ada"));
    Guide.click(frame, "next-button");
    Guide.waitForPanel(frame, "p2");
    SwingUtilities.invokeAndWait(() -> Guide.all(frame, JTextField.class).get(0).setText("42"));
    Guide.click(frame, "cancel-button");
    // Waiting until the frame is no longer displayable ensures the exit has finished before
    // callers check what was saved.
    Guide.waitFor("the guide to close", () -> !frame.isDisplayable());
  }

  /** Starts the script again: it resumes on the second panel, and Back goes to the first. */
  private static void resume(File script) throws Exception
  {
    SmartGuideFrame frame = new SmartGuideFrame(new String[] { script.getPath() });
    frame.setVisible(true);
    try
    {
      assertEquals("p2", Guide.panel(frame));
      assertEquals("42", Guide.all(frame, JTextField.class).get(0).getText());
      Guide.click(frame, "back-button");
      Guide.waitForPanel(frame, "p1");
      assertEquals("Ada", Guide.all(frame, JTextField.class).get(0).getText());
    }
    finally
    {
      // Disposing in finally closes the frame even when an assertion fails.
      frame.dispose();
    }
  }

  @Test
  public void valuesSavedOnExitAreUsedOnTheNextStart() throws Exception
  {
    File script = Guide.script("<alririo save-values-on-exit use-saved-values>" + PANELS);
    // The data file path is the script path with ".sgs" replaced by ".sgd", so "x.sgs" gives
    // "x.sgd".
    File data = new File(script.getPath().replace(".sgs", ".sgd"));
    data.deleteOnExit();
    fillAndCancel(script);
    assertTrue(data.exists());
    resume(script);
  }

  /** A value saver that keeps the state in memory. */
  public static class Saver implements TaskGuideValueSaver
  {
    /**
     * Static, so the state written by one guide is still there for the next one, whichever Saver
     * instance it gets.
     */
    static String state;
    SmartGuideWindow guide;

    public void init(SmartGuideWindow sgw) { guide = sgw; }
    public void readValues() { guide.setState(state); }
    public void writeValues() { state = guide.getState_2(); }
    /**
     * state stays null until the first writeValues, so a first start finds nothing saved.
     */
    public boolean savedValuesExist() { return state != null; }
  }

  @Test
  public void valueSaverNamedByTheScriptKeepsTheState() throws Exception
  {
    File script = Guide.script("<alririo save-values-on-exit use-saved-values value-saver=alririo.SavedStateTest$Saver>" + PANELS);
    fillAndCancel(script);
    // The saved state itself is the failure message, and it must record p2 as the current panel.
    assertTrue(Saver.state, Saver.state.contains("<current-panel>p2"));
    resume(script);
  }
}
