/*
 * Tests moving between panels. Finish goes to the panel named by finish, and Next can reach a
 * panel of another script file written as panel[file]. Esc and the close box go through the
 * confirm-cancel question. Back in notebook mode uses sg-last-seen, and Finish to
 * sg-quit-no-confirm closes the frame. Each test writes its script with Guide.script, starts a
 * visible frame and disposes it in finally.
 */
package alririo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class NavigationTest
{
  private static SmartGuideFrame start(String script) throws Exception
  {
    File f = Guide.script(script);
    SmartGuideFrame frame = new SmartGuideFrame(new String[] { f.getPath() });
    frame.setVisible(true);
    return frame;
  }

  @Test
  public void finishGoesToTheFinishPanel() throws Exception
  {
    // show-finish puts a Finish button on the panel, and finish=p3 jumps past p2.
    SmartGuideFrame frame = start("<alririo show-finish><panel name=p1 finish=p3>One</panel>"
                                + "<panel name=p2>Two</panel><panel name=p3>Three</panel></alririo>");
    try
    {
      Guide.click(frame, "finish-button");
      Guide.waitForPanel(frame, "p3");
    }
    finally
    {
      frame.dispose();
    }
  }

  @Test
  public void nextIntoAnotherScriptFileShowsItsPanelThoughBothHoldAnEmptyTag() throws Exception
  {
    File other = Guide.script("<alririo><panel name=p2><p>Other <> panel</panel></alririo>");
    // p2[name] names panel p2 of the other script by file name only; both temporary files sit in
    // the same folder, so it resolves beside this script. Each text also holds an empty tag, which
    // must not stop either file from loading.
    SmartGuideFrame frame = start("<alririo><panel name=p1 next=\"p2[" + other.getName() + "]\"><p>First <> panel</panel></alririo>");
    try
    {
      Guide.waitForPanel(frame, "p1");
      Guide.click(frame, "next-button");
      Guide.waitForPanel(frame, "p2");
      assertTrue(Guide.text(frame), Guide.text(frame).contains("Other"));
    }
    finally
    {
      frame.dispose();
    }
  }

  /**
   * Waits until an option pane shows among the frame's owned windows, then clicks the button whose
   * text is the reply.
   */
  private static void answer(SmartGuideFrame frame, String reply) throws Exception
  {
    Guide.waitFor("the cancel confirmation", () -> !Guide.all(frame, JOptionPane.class).isEmpty());
    Guide.click(frame, reply);
  }

  @Test
  public void escAsksToCancelAndADeclinedOrVetoedCloseLeavesTheFrame() throws Exception
  {
    SmartGuideFrame frame = start("<alririo confirm-cancel=\"Really?\"><panel name=p1 next=p1>One</panel></alririo>");
    int[] closing = { 0 };
    frame.addTaskGuideListener(new TaskGuideListener()
    {
      public void panelChanging(TaskGuideEvent e) { }
      public void windowClosed(TaskGuideEvent e) { }
      public void windowClosing(TaskGuideEvent e) { closing[0]++; e.consume(); }
    });
    try
    {
      AbstractButton next = Guide.button(frame, "next-button");
      // invokeLater is used because the question holds up this dispatch until it is answered;
      // waiting on it from the test thread would block the answer.
      SwingUtilities.invokeLater(() -> next.dispatchEvent(
          new KeyEvent(next, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED)));
      answer(frame, "No");
      // Answering No means the listener's windowClosing is never called.
      assertEquals(0, closing[0]);

      SwingUtilities.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
      // Yes passes the close on to the listener, which consumes it, so the frame must stay
      // showing.
      answer(frame, "Yes");
      Guide.waitFor("the listener", () -> closing[0] == 1);
      // The empty invokeAndWait lets any close step queued behind the listener run before
      // isShowing is checked.
      SwingUtilities.invokeAndWait(() -> {});
      assertTrue(frame.isShowing());
    }
    finally
    {
      frame.dispose();
    }
  }

  @Test
  public void backInNotebookModeGoesToThePreviousPanel() throws Exception
  {
    // Each back=sg-last-seen returns to the panel seen before; two steps back, from p3 to p2 to
    // p1, need more than one earlier panel remembered.
    SmartGuideFrame frame = start("<alririo notebook><panel name=p1 next=p2 title=One>One</panel>"
                                + "<panel name=p2 next=p3 back=sg-last-seen title=Two>Two</panel>"
                                + "<panel name=p3 back=sg-last-seen title=Three>Three</panel></alririo>");
    try
    {
      Guide.click(frame, "next-button");
      Guide.waitForPanel(frame, "p2");
      Guide.click(frame, "next-button");
      Guide.waitForPanel(frame, "p3");
      Guide.click(frame, "back-button");
      Guide.waitForPanel(frame, "p2");
      Guide.click(frame, "back-button");
      Guide.waitForPanel(frame, "p1");
    }
    finally
    {
      frame.dispose();
    }
  }

  @Test
  public void finishOnQuitNoConfirmClosesTheGuideWithoutAnError() throws Exception
  {
    // The utility thread may close the guide before the click returns: try several times.
    for (int i = 0; i < 20; i++)
    {
      SmartGuideFrame frame = start("<alririo show-finish><panel name=p1 finish=sg-quit-no-confirm>One</panel></alririo>");
      Guide.click(frame, "finish-button");       // rethrows what the click throws
      // The guide disposes the frame when it quits. Twenty rounds give the click and the closing
      // many chances to cross.
      Guide.waitFor("the guide to close", () -> !frame.isDisplayable());
    }
  }
}
