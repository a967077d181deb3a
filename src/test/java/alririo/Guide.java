/*
 * Helpers shared by the guide tests. waitFor polls a condition for up to ten seconds, flushing the
 * event queue before each check. panel and waitForPanel read sg-current-panel. all collects the
 * showing components of one type from a container, its children and its owned windows, and button,
 * click and text build on it, so they see only what is on screen.
 */
package alririo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/** Test helper: writes scripts, waits for the guide, finds and clicks its components. */
class Guide
{
  static File script(String text) throws Exception
  {
    // The temporary file is deleted when the JVM exits, and FileWriter writes with the platform
    // default charset.
    File f = File.createTempFile("guide", ".sgs");
    f.deleteOnExit();
    try (FileWriter w = new FileWriter(f)) { w.write(text); }
    return f;
  }

  static void waitFor(String what, BooleanSupplier condition) throws Exception
  {
    // The deadline is ten seconds; on timeout the AssertionError names what was awaited.
    long end = System.currentTimeMillis() + 10000;
    while (System.currentTimeMillis() < end)
    {
      // An empty invokeAndWait returns only after every event queued before it has run, so the
      // condition sees the effect of earlier clicks and setText calls.
      SwingUtilities.invokeAndWait(() -> {});
      if (condition.getAsBoolean())
        return;
      Thread.sleep(50);
    }
    throw new AssertionError("timed out waiting for " + what);
  }

  static String panel(SmartGuideInterface g)
  {
    return g.variables().variableValue("sg-current-panel");
  }

  static void waitForPanel(SmartGuideInterface g, String name) throws Exception
  {
    waitFor("panel " + name + ", showing " + panel(g), () -> name.equals(panel(g)));
    SwingUtilities.invokeAndWait(() -> {});   // the panel is named before it is drawn
  }

  static <T extends Component> List<T> all(Container root, Class<T> type)
  {
    List<T> found = new ArrayList<T>();
    for (Component c : root.getComponents())
    {
      // Children are searched whether or not their parent shows; isShowing is already false for
      // anything inside a hidden parent.
      if (type.isInstance(c) && c.isShowing())
        found.add(type.cast(c));
      if (c instanceof Container)
        found.addAll(all((Container) c, type));
    }
    // Owned windows such as dialogs and option panes are searched too, so all on a frame finds
    // components in its open dialogs.
    if (root instanceof Window)
      for (Window w : ((Window) root).getOwnedWindows())
        found.addAll(all(w, type));
    return found;
  }

  /** Waits for a showing window of the given type that the given one owns. */
  static <T extends Window> T window(Window owner, Class<T> type) throws Exception
  {
    List<Window> found = new ArrayList<Window>();
    // found is filled only on the poll that succeeds, since the wait stops as soon as it holds
    // anything. The first matching owned window of that poll is returned.
    waitFor("a " + type.getSimpleName(), () -> {
      for (Window w : owner.getOwnedWindows())
        if (type.isInstance(w) && w.isShowing())
          found.add(w);
      return !found.isEmpty();
    });
    return type.cast(found.get(0));
  }

  /** The text of the labels shown in a window. */
  static String text(Container root)
  {
    StringBuilder b = new StringBuilder();
    // JLabel texts come first, one per line, then the pieces of each XMultiLineLabel joined by
    // spaces; tests only use contains, so the order shows only in failure messages.
    for (JLabel l : all(root, JLabel.class))
      b.append(l.getText()).append('\n');
    for (XMultiLineLabel l : all(root, XMultiLineLabel.class))
      for (Object s : l.styleStrings)
        b.append(((XTextStyleString) s).text).append(' ');
    return b.toString();
  }

  /** The showing button whose action command or text is the given name. */
  static AbstractButton button(Container root, String name)
  {
    // The first showing button in search order wins. It may match by action command, such as
    // next-button, or by text, such as OK.
    for (AbstractButton b : all(root, AbstractButton.class))
      if (name.equals(b.getActionCommand()) || name.equals(b.getText()))
        return b;
    throw new AssertionError("no button " + name);
  }

  static void click(Container root, String name) throws Exception
  {
    AbstractButton b = button(root, name);
    // doClick runs on the event thread, and invokeAndWait waits for its listeners; anything they
    // throw comes back wrapped in InvocationTargetException.
    SwingUtilities.invokeAndWait(b::doClick);
  }
}
