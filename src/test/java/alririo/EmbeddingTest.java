/*
 * Embeds the guide in host code, as a frame built from a Reader with a TaskGuideListener attached
 * and as a SmartGuideDialog. The first test vetoes a panel change through the listener, then lets
 * it through, restarts with sg-start-over, and reads the variables when the window closes. The
 * dialog tests check title, size and first panel after loadScript, and that a consumed closing
 * event reaches the listener once and keeps the dialog open.
 */
package alririo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.StringReader;
import java.util.List;
import java.util.Vector;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class EmbeddingTest
{
  @Test
  public void readerGuideWithListenerVetoStartOverAndVariablesReadBack() throws Exception
  {
    // The listener fills the list while the polling test thread reads it, so a synchronized Vector
    // is used.
    List<String> events = new Vector<String>();
    // A one-element array lets the anonymous listener read a flag the test changes later, since
    // captured locals must be effectively final.
    boolean[] veto = { true };
    SmartGuideFrame frame = new SmartGuideFrame(new StringReader("<alririo title=Embedded encoding=UTF-8>"
        + "<panel name=p1 next=p2><p>Name:<dataentry name=username></panel>"
        + "<panel name=p2 next=sg-start-over><p>Hello %username%</panel></alririo>"));
    frame.addTaskGuideListener(new TaskGuideListener()
    {
      public void panelChanging(TaskGuideEvent e)
      {
        events.add("changing");
        // Consuming panelChanging vetoes the move, so the guide stays on p1.
        if (veto[0])
          e.consume();
      }
      public void windowClosing(TaskGuideEvent e) { }
      public void windowClosed(TaskGuideEvent e)
      {
        // The source of the event is the guide window, whose variables still hold the last entry.
        events.add("closed " + ((SmartGuideWindow) e.getSource()).variables().variableValue("username"));
      }
    });
    frame.setVisible(true);
    try
    {
      assertEquals("Embedded", frame.getTitle());
      JTextField name = Guide.all(frame, JTextField.class).get(0);
      SwingUtilities.invokeAndWait(() -> name.setText("Ada"));
      Guide.click(frame, "next-button");
      Guide.waitFor("the listener", () -> events.size() == 1);
      // Waiting for the guide to be enabled again makes sure the vetoed change has been fully
      // handled, not just heard, before sg-current-panel is read.
      Guide.waitFor("the guide to be enabled again", () -> Guide.all(frame, SmartGuideWindow.class).get(0).isEnabled());
      assertEquals("p1", Guide.panel(frame));

      veto[0] = false;
      Guide.click(frame, "next-button");
      Guide.waitForPanel(frame, "p2");
      assertEquals("Ada", frame.variables().variableValue("username"));

      Guide.click(frame, "next-button");           // sg-start-over reads the script again
      // Name: showing again proves p1 was built anew from the script.
      Guide.waitFor("the first panel again", () -> Guide.text(frame).contains("Name:"));
      SwingUtilities.invokeAndWait(() -> Guide.all(frame, JTextField.class).get(0).setText("Bea"));
      Guide.click(frame, "next-button");
      Guide.waitForPanel(frame, "p2");
      Guide.click(frame, "cancel-button");
      // closed Bea shows the listener sees the second run's value, not Ada from the first.
      Guide.waitFor("the guide to close", () -> events.contains("closed Bea"));
    }
    finally
    {
      frame.dispose();
    }
  }

  @Test
  public void dialogShowsItsScriptAfterLoadScript() throws Exception
  {
    // The owner is null and the dialog is not modal, so setVisible returns without blocking the
    // test.
    SmartGuideDialog dialog = new SmartGuideDialog((Frame) null, false);
    dialog.loadScript("examples/demo.sgs");
    dialog.setVisible(true);
    try
    {
      assertEquals("TaskGuide Demo", dialog.getTitle());
      assertTrue(dialog.getWidth() > 100);
      assertEquals("welcome", Guide.panel(dialog));
    }
    finally
    {
      dialog.dispose();
    }
  }

  @Test
  public void dialogFromArgumentsHearsItsCloseBoxOnce() throws Exception
  {
    SmartGuideDialog dialog = new SmartGuideDialog((Frame) null, false, new String[] { "examples/demo.sgs" });
    int[] closing = { 0 };
    dialog.addTaskGuideListener(new TaskGuideListener()
    {
      public void panelChanging(TaskGuideEvent e) { }
      public void windowClosed(TaskGuideEvent e) { }
      // Consuming windowClosing keeps the dialog open; the count of 1 shows the close box reaches
      // the listener once, not twice.
      public void windowClosing(TaskGuideEvent e) { closing[0]++; e.consume(); }
    });
    dialog.setVisible(true);
    try
    {
      SwingUtilities.invokeAndWait(() -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)));
      assertEquals(1, closing[0]);
      assertTrue(dialog.isShowing());
    }
    finally
    {
      dialog.dispose();
    }
  }
}
