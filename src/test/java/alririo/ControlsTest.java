/*
 * Tests the project's own Swing controls, each built directly without a script: the file filter's
 * case rule, XSpinner keeping its selection as items shift, XImageButton's action event,
 * XMultiLineLabel growing with a new line, and XTabbedPaneUI scrolling back to a focused first
 * tab. Component work runs inside invokeAndWait, so it happens on the event thread, and a failed
 * assertion there comes back out of the test as an exception.
 */
package alririo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** The controls the panel elements are drawn with. */
public class ControlsTest
{
  @Test
  public void caseSensitiveFileFilterMatchesTheCaseOfItsPattern()
  {
    // The second argument, true, makes matching case-sensitive, so *.TXT accepts NOTES.TXT but not
    // notes.txt.
    assertTrue(new XFileFilter("*.TXT", true).accept(new File("NOTES.TXT")));
    assertFalse(new XFileFilter("*.TXT", true).accept(new File("notes.txt")));
  }

  @Test
  public void spinnerKeepsItsSelectedItemWhenItemsAreInsertedOrRemovedBeforeIt() throws Exception
  {
    SwingUtilities.invokeAndWait(() -> {
      XSpinner spinner = new XSpinner();
      spinner.add("a");
      spinner.add("b");
      spinner.add("c");
      // b is selected at index 1. Inserting new at 1 moves b to 2, and removing index 0 moves it
      // back to 1; both times the selection must follow b rather than stay on an index.
      spinner.select(1);
      spinner.add("new", 1);
      assertEquals("b", spinner.getSelectedItem());
      spinner.remove(0);
      assertEquals("b", spinner.getSelectedItem());
    });
  }

  @Test
  public void imageButtonClickNotifiesItsListeners() throws Exception
  {
    List<String> heard = new ArrayList<String>();
    SwingUtilities.invokeAndWait(() -> {
      XImageButton button = new XImageButton(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB));
      button.setActionCommand("press");
      button.addActionListener(e -> heard.add(e.getActionCommand()));
      button.doClick();
    });
    // The list is read after invokeAndWait returns, so the listener has already run on the event
    // thread.
    assertEquals("[press]", heard.toString());
  }

  @Test
  public void labelGrowsWithAStringAddedAfterItWasLaidOut() throws Exception
  {
    SwingUtilities.invokeAndWait(() -> {
      JPanel panel = new JPanel();
      panel.setSize(300, 200);
      XMultiLineLabel label = new XMultiLineLabel();
      panel.add(label);
      label.addString("one");
      int before = label.getMinimumSize().height;
      assertTrue(before > 0);
      XTextStyle nextLine = new XTextStyle();
      nextLine.newLine = true;
      // A style with newLine set starts two on a line of its own, so the minimum height must rise
      // above the one-line height.
      label.addString("two", nextLine);
      assertTrue(label.getMinimumSize().height > before);
    });
  }

  @Test
  public void tabsScrolledRightLayOutAgainWhenTheFocusGoesBackToAWideFirstTab() throws Exception
  {
    SwingUtilities.invokeAndWait(() -> {
      JTabbedPane pane = new JTabbedPane();
      XTabbedPaneUI ui = new XTabbedPaneUI();
      pane.setUI(ui);
      // This title is wider than the 150-pixel pane set below, so the tab strip cannot show every
      // tab at once.
      pane.addTab("A first tab whose title is wider than the whole pane", new JPanel());
      for (int i = 1; i < 6; i++)
        pane.addTab("T" + i, new JPanel());
      pane.setSize(150, 100);
      pane.doLayout();
      ui.firstTabIndex = 3;           // scrolled right
      ui.focusIndex = 0;              // the focus moved back to the first tab
      // showFocusedTab asks the next layout to bring the focused tab into view, so firstTabIndex
      // must move back from 3 to 0.
      ui.showFocusedTab = true;
      pane.doLayout();
      assertEquals(0, ui.firstTabIndex);
    });
  }
}
