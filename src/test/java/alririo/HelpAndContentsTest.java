/*
 * Tests the help window and the table of contents. F1 on a button opens the XHelpWindow for the
 * panel's help-button target with the script's title size, OK closes it, and space on a selected
 * contents row goes to that panel. Further tests check that a script without contents still draws
 * its panel, that processHelp with a help-URL outside an applet throws nothing, and that space in
 * a contents tree listing no panel is harmless.
 */
package alririo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class HelpAndContentsTest
{
  private static XHelpWindow helpWindow()
  {
    // Frame.getFrames lists every frame of the application, so the help window is found whatever
    // its owner.
    for (Frame f : Frame.getFrames())
      if (f instanceof XHelpWindow && f.isShowing())
        return (XHelpWindow) f;
    return null;
  }

  @Test
  public void f1ShowsTheHelpPanelAndTheContentsGoToAPanel() throws Exception
  {
    // title-size=20 sets the title font size. h1 is marked not-in-toc, so it is not listed, and
    // tree row 1 leads to p2.
    File f = Guide.script("<alririo toc title-size=20><panel name=p1 next=p2 title=One><help-button goto=h1><p>One</panel>"
                        + "<panel name=p2 title=Two><p>Two</panel>"
                        + "<panel name=h1 help-panel not-in-toc title=Helping><p>The help text</panel></alririo>");
    SmartGuideFrame frame = new SmartGuideFrame(new String[] { f.getPath() });
    frame.setVisible(true);
    try
    {
      AbstractButton next = Guide.button(frame, "next-button");
      // The F1 press goes straight to the Next button, as if typed while it had focus.
      SwingUtilities.invokeAndWait(() -> next.dispatchEvent(
          new KeyEvent(next, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F1, KeyEvent.CHAR_UNDEFINED)));
      Guide.waitFor("the help window", () -> helpWindow() != null);
      XHelpWindow help = helpWindow();
      // The guide reports the script's title size, and the help window's title uses the same size.
      assertEquals(20, frame.titleSize());
      assertEquals(20, help.title.getFont().getSize());
      assertTrue(Guide.text(help), Guide.text(help).contains("The help text"));
      Guide.click(help, "OK");
      Guide.waitFor("the help window to close", () -> !help.isDisplayable());

      JTree tree = Guide.all(frame, JTree.class).get(0);
      SwingUtilities.invokeAndWait(() -> {
        tree.setSelectionRow(1);
        // Space on the selected row, not a mouse click, opens the panel.
        tree.dispatchEvent(new KeyEvent(tree, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_SPACE, ' '));
      });
      Guide.waitForPanel(frame, "p2");
    }
    finally
    {
      frame.dispose();
    }
  }

  @Test
  public void withoutContentsThePanelDrawsAndF1OnAHelpUrlOutsideAnAppletRaisesNoError() throws Exception
  {
    File f = Guide.script("<alririo toc=false><panel name=p1><p>Name<dataentry name=n></panel></alririo>");
    // g's help-URL names the path of f, a plain file rather than a web page.
    File g = Guide.script("<alririo><panel name=p1 help-URL=\"" + f.getPath() + "\"><p>One</panel></alririo>");
    // This frame is never made visible, yet waitForPanel below shows its panel is still set.
    SmartGuideFrame frame = new SmartGuideFrame(new String[] { f.getPath() });
    SmartGuideFrame helped = new SmartGuideFrame(new String[] { g.getPath() });
    helped.setVisible(true);
    try
    {
      Guide.waitForPanel(frame, "p1");
      SmartGuideWindow w = Guide.all(helped, SmartGuideWindow.class).get(0);
      Guide.waitFor("the guide to be idle", w::isEnabled);
      // processHelp is called directly on the event thread; anything it threw would fail the test
      // through invokeAndWait.
      SwingUtilities.invokeAndWait(w::processHelp);     // as F1 does
    }
    finally
    {
      frame.dispose();
      helped.dispose();
    }
  }

  @Test
  public void spaceInContentsWithNoPanelToListDoesNothing() throws Exception
  {
    // The only panel has no title, so the contents tree has no panel row for space to act on.
    File f = Guide.script("<alririo toc><panel name=p1><p>One, untitled</panel></alririo>");
    SmartGuideFrame frame = new SmartGuideFrame(new String[] { f.getPath() });
    frame.setVisible(true);
    try
    {
      Guide.waitForPanel(frame, "p1");
      JTree tree = Guide.all(frame, JTree.class).get(0);
      SwingUtilities.invokeAndWait(() ->
        tree.dispatchEvent(new KeyEvent(tree, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_SPACE, ' ')));
    }
    finally
    {
      frame.dispose();
    }
  }
}
