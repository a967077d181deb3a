/*
 * Runs a script whose second panel is marked dialog-panel and checks that Next opens it as an
 * XDialogWindow owned by the frame. OK must store the entry in the guide's variables and close the
 * dialog. Reopening must show the kept value, and the close box must dispose the dialog while the
 * guide stays usable.
 */
package alririo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class DialogPanelTest
{
  @Test
  public void dialogKeepsItsValueOnOkAndTheGuideGoesOn() throws Exception
  {
    File f = Guide.script("<alririo><panel name=p1 next=dlg title=Main>City: %city%</panel>"
                        + "<panel name=dlg dialog-panel title=City><dataentry name=city></panel></alririo>");
    SmartGuideFrame frame = new SmartGuideFrame(new String[] { f.getPath() });
    frame.setVisible(true);
    try
    {
      Guide.click(frame, "next-button");
      XDialogWindow d = Guide.window(frame, XDialogWindow.class);
      JTextField city = Guide.all(d, JTextField.class).get(0);
      SwingUtilities.invokeAndWait(() -> city.setText("Oslo"));
      Guide.click(d, "OK");
      // The dialog can close after the click returns, so the test waits for it to stop being
      // displayable before reading the variable.
      Guide.waitFor("the dialog to close", () -> !d.isDisplayable());
      assertEquals("Oslo", frame.variables().variableValue("city"));

      // Next opens it again, with the value kept; its close box hands back to the guide.
      Guide.click(frame, "next-button");
      XDialogWindow d2 = Guide.window(frame, XDialogWindow.class);
      assertEquals("Oslo", Guide.all(d2, JTextField.class).get(0).getText());
      // The event is what the close box sends; the check right after it shows the dialog is
      // disposed within that same dispatch.
      SwingUtilities.invokeAndWait(() -> d2.dispatchEvent(new WindowEvent(d2, WindowEvent.WINDOW_CLOSING)));
      assertFalse(d2.isDisplayable());

      // Cancel on the frame then ends the guide, showing that control came back to it.
      Guide.click(frame, "cancel-button");
      Guide.waitFor("the guide to close", () -> !frame.isDisplayable());
    }
    finally
    {
      frame.dispose();
    }
  }
}
