/*
 * Tests how panel elements draw, act and keep their values. Exit is a SmartGuideExit that scripts
 * call in the form java class parms; it records each parms string in a static list, so tests can
 * count how often an action ran. start waits until the guide window is enabled again, so actions
 * queued while the panel is drawn have finished before any assertion. Cases cover text after
 * closing tags, item actions on radio, combo and list selects and their restore after Back, the
 * editlist with its add panel, seldom-used elements, and image lookup under &locale;.
 */
package alririo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class PanelElementsTest
{
  /** An exit that records each call. */
  public static class Exit implements SmartGuideExit
  {
    /**
     * The list is static so the count holds across any Exit instances the guide makes. It is
     * synchronized because the guide's calls and the test's reads may come from different threads.
     */
    static List<String> calls = Collections.synchronizedList(new Vector<String>());

    public String go(XVariableSet vars, Hashtable objects, String parms)
    {
      calls.add(parms);
      return parms;
    }
  }

  /**
   * The prefix is java, then the binary name of the nested Exit with $, then a space before the
   * parms.
   */
  private static final String EXIT = "java alririo.PanelElementsTest$Exit ";

  private static SmartGuideFrame start(String script) throws Exception
  {
    File f = Guide.script(script);
    SmartGuideFrame frame = new SmartGuideFrame(new String[] { f.getPath() });
    frame.setVisible(true);
    idle(frame);
    return frame;
  }

  /** Waits until the actions queued by the guide have run. */
  private static void idle(SmartGuideFrame frame) throws Exception
  {
    // The guide window's enabled state is the idle signal, read from the first SmartGuideWindow in
    // the frame.
    SmartGuideWindow w = Guide.all(frame, SmartGuideWindow.class).get(0);
    Guide.waitFor("the guide to be idle", w::isEnabled);
  }

  @Test
  public void textAfterClosingTagsIsKept() throws Exception
  {
    // Text after the closing select, ol and plug-in tags must survive loading. The plug-in group
    // holds one dataentry, the panel's only text field.
    SmartGuideFrame frame = start("<alririo><panel name=p1>"
        + "<select name=s><li>A\n<li>B\n</select>After select B text\n"
        + "<ol><li>one</ol>Text right after ol\n"
        + "<plug-in class-name=alririo.XGroupElement>Group<dataentry name=inner></plug-in>After plug-in\n"
        + "<select name=many several init=\"Two|Three\">\n<li>One\n<li>Two\n<li>Three\n</select>"
        + "</panel></alririo>");
    try
    {
      String text = Guide.text(frame);
      assertTrue(text, text.contains("After select B text"));
      assertTrue(text, text.contains("Text right after ol"));
      assertTrue(text, text.contains("After plug-in"));
      // The one text field is the dataentry inside the plug-in, so the group's children are drawn.
      assertEquals(1, Guide.all(frame, JTextField.class).size());

      // init checks the items of a several select that stand on lines of their own
      for (JCheckBox c : Guide.all(frame, JCheckBox.class))
        assertEquals(c.getText(), !c.getText().equals("One"), c.isSelected());
    }
    finally
    {
      frame.dispose();
    }
  }

  @Test
  public void itemActionsRunOnceForTheItemChosenAndBackKeepsTheValues() throws Exception
  {
    // The backquoted exit in the note runs as the text is built, and each li action runs when its
    // item becomes selected.
    SmartGuideFrame frame = start("<alririo><panel name=p1 next=p2><p>Note `" + EXIT + "text`\n"
        + "<dataentry name=who><checkbox name=ok value=yes unselected-value=no>Agree\n"
        + "<select name=pick><li action=\"" + EXIT + "A\">A\n<li action=\"" + EXIT + "B\">B\n</select>"
        + "<select name=combo combo-box><li action=\"" + EXIT + "X\">X\n<li action=\"" + EXIT + "Y\">Y\n</select>"
        + "<select name=lb list-box><li action=\"" + EXIT + "P\">P\n<li action=\"" + EXIT + "Q\">Q\n</select>"
        + "</panel><panel name=p2 back=p1>%who% %ok% %pick% %combo% %lb%</panel></alririo>");
    try
    {
      assertEquals(1, Collections.frequency(Exit.calls, "text"));
      // Drawing p1 ran the note's exit once and, since the radio select starts on A, A's action
      // once.
      assertEquals(1, Collections.frequency(Exit.calls, "A"));      // selected as the panel is drawn

      Exit.calls.clear();
      // The radio button B is found by its text.
      Guide.click(frame, "B");
      idle(frame);
      JComboBox combo = Guide.all(frame, JComboBox.class).get(0);
      SwingUtilities.invokeAndWait(() -> combo.setSelectedIndex(1));
      idle(frame);
      JList list = Guide.all(frame, JList.class).get(0);
      SwingUtilities.invokeAndWait(() -> {
        // The adjusting flag is set around the change, as a mouse press and release do; Q's action
        // must still run just once.
        list.setValueIsAdjusting(true);     // as a mouse click does
        list.setSelectedIndex(1);
        list.setValueIsAdjusting(false);
      });
      idle(frame);
      // One call for each choice, in the order made, with none for the items left.
      assertEquals("[B, Y, Q]", Exit.calls.toString());

      JTextField who = Guide.all(frame, JTextField.class).get(0);
      SwingUtilities.invokeAndWait(() -> who.setText("hello"));
      Guide.click(frame, "Agree");
      Guide.click(frame, "next-button");
      Guide.waitForPanel(frame, "p2");
      Exit.calls.clear();
      // back=p1 draws p1 again from the stored values.
      Guide.click(frame, "back-button");
      Guide.waitForPanel(frame, "p1");
      idle(frame);
      Collections.sort(Exit.calls);
      // The calls are sorted because restore order is not fixed. The restored B, Y and Q act once
      // each, the note runs again, and A, X and P stay silent.
      assertEquals("[B, Q, Y, text]", Exit.calls.toString());       // the items restored act once, no other
      assertEquals("hello", Guide.all(frame, JTextField.class).get(0).getText());
      assertTrue(Guide.all(frame, JCheckBox.class).get(0).isSelected());
      // Index 1 is the B radio button.
      assertTrue(Guide.all(frame, JRadioButton.class).get(1).isSelected());
      assertEquals("Y", Guide.all(frame, JComboBox.class).get(0).getSelectedItem());
      assertEquals("Q", Guide.all(frame, JList.class).get(0).getSelectedValue());
    }
    finally
    {
      frame.dispose();
    }
  }

  @Test
  public void editListStartsEmptyAndAddsARowThroughItsPanel() throws Exception
  {
    SmartGuideFrame frame = start("<alririo><panel name=p1><p>People:"
        + "<editlist name=people type=\"first,id(invisible),last\" separator=:: add=addp></panel>"
        + "<panel name=addp next=p1><p>First<dataentry name=people.first><p>Last<dataentry name=people.last></panel></alririo>");
    try
    {
      XTable table = Guide.all(frame, XTable.class).get(0);
      assertEquals(0, table.getRowCount());
      Guide.click(frame, "Add");
      Guide.waitForPanel(frame, "addp");
      List<JTextField> fields = Guide.all(frame, JTextField.class);
      SwingUtilities.invokeAndWait(() -> { fields.get(0).setText("Ada"); fields.get(1).setText("Lovelace"); });
      Guide.click(frame, "next-button");
      Guide.waitForPanel(frame, "p1");
      XTable rows = Guide.all(frame, XTable.class).get(0);
      assertEquals(1, rows.getRowCount());
      assertEquals(2, rows.getColumnCount());         // the invisible id stays out, the last name in
      assertEquals("Lovelace", rows.getValueAt(0, 1));
      Guide.click(frame, "Add");                     // the first row is read back through the separator
      Guide.waitForPanel(frame, "addp");
      Guide.click(frame, "next-button");
      Guide.waitForPanel(frame, "p1");
      XTable two = Guide.all(frame, XTable.class).get(0);
      assertEquals(2, two.getRowCount());
      assertEquals("Lovelace", two.getValueAt(0, 1));
      // The second row, added with empty fields, is selected for deletion.
      SwingUtilities.invokeAndWait(() -> two.setRowSelectionInterval(1, 1));
      Guide.click(frame, "Delete");                   // refills the grid it shows
      // After the refill the columns are still two, with the invisible id still left out.
      assertEquals(1, two.getRowCount());
      assertEquals(2, two.getColumnCount());
    }
    finally
    {
      frame.dispose();
    }
  }

  /**
   * The 30-second timeout turns a hang while drawing these elements into a failure instead of a
   * stalled run.
   */
  @Test(timeout = 30000)
  public void unusualElementsDrawAndEnterInAFileFieldGoesOn() throws Exception
  {
    SmartGuideFrame frame = start("<alririo><panel name=p1 next=p2>"
        + "<select name=spin spin-box range=\"1,3\" interval=-1></select>"
        + "<select name=combo combo-box></select>"
        + "<table no-border><tr><td>a<td>b<tr><td>c<td>d</table>"
        + "<p>File:<file-field name=file></panel><panel name=p2><p>Combo [%combo%]</panel></alririo>");
    try
    {
      assertEquals(2, Guide.all(frame, XLine.class).size());          // the inner lines, no border
      List<JTextField> fields = Guide.all(frame, JTextField.class);
      // The file field's text box is the last text field found. postActionEvent fires its action
      // as Enter would, which must move to p2.
      SwingUtilities.invokeAndWait(fields.get(fields.size() - 1)::postActionEvent);   // Enter
      Guide.waitForPanel(frame, "p2");
      // The empty brackets show that an item-less combo leaves its variable empty.
      assertTrue(Guide.text(frame), Guide.text(frame).contains("Combo []"));
    }
    finally
    {
      frame.dispose();
    }
  }

  @Test
  public void aLocaleImageInASubfolderIsFoundInTheScriptsOwnSubfolder() throws Exception
  {
    // The folder goes in the temp directory, where Guide.script also writes the script, under a
    // name made unique by nanoTime.
    File images = new File(System.getProperty("java.io.tmpdir"), "images" + System.nanoTime());   // beside the script
    images.mkdir();
    // default.gif is copied from the source tree, so the test must run from the project folder.
    Files.copy(new File("src/main/resources/default.gif").toPath(), new File(images, "pic.gif").toPath());
    SmartGuideFrame frame = start("<alririo><panel name=p1>One</panel></alririo>");
    try
    {
      SmartGuideWindow w = Guide.all(frame, SmartGuideWindow.class).get(0);
      // &locale; followed by the subfolder name is looked up in the script's own folder for window
      // w; a non-null image means it was found.
      assertNotNull(SGFunctions.getImage("&locale;" + images.getName() + "/pic.gif", w));
    }
    finally
    {
      frame.dispose();
    }
  }
}
