/*
 * Runs the bundled demo script through its panels. It checks the first panel, its title size and
 * text, types a name that the summary panel must greet, then goes Back and expects the typed name
 * to still be in the field.
 */
package alririo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ViewerStartTest
{
  @Test
  public void exampleShowsFirstPanelAndNextSubstitutesTheEnteredName() throws Exception
  {
    SmartGuideFrame frame = new SmartGuideFrame(new String[] { "examples/demo.sgs" });
    try
    {
      frame.setVisible(true);
      assertEquals("welcome", Guide.panel(frame));
      assertEquals(14, frame.titleSize());
      assertTrue(Guide.text(frame).contains("Click Next to begin."));

      Guide.click(frame, "next-button");
      Guide.waitForPanel(frame, "details");
      JTextField name = Guide.all(frame, JTextField.class).get(0);
      SwingUtilities.invokeAndWait(() -> name.setText("Ada"));
      Guide.click(frame, "next-button");
      Guide.waitForPanel(frame, "summary");
      // The greeting is polled for rather than asserted at once, because reaching the panel and
      // showing its substituted text are awaited separately.
      Guide.waitFor("the name on the summary", () -> Guide.text(frame).contains("Hello, Ada."));

      Guide.click(frame, "back-button");
      Guide.waitForPanel(frame, "details");
      assertEquals("Ada", Guide.all(frame, JTextField.class).get(0).getText());
    }
    finally
    {
      // Disposing in finally closes the frame even when a step fails.
      frame.dispose();
    }
  }
}
