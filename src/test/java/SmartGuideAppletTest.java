/*
 * Runs SmartGuideApplet inside a JFrame, with a hand-made AppletStub that plays the browser's
 * part, so each test picks the script parameter, code base and document base. The start helper
 * clears the static base URL in SGFunctions, runs init and start, shows the frame and returns the
 * guide window. The find helper searches the component tree depth-first, and closeHost disposes
 * the host frame after each test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import alririo.SGFunctions;
import alririo.SmartGuideWindow;

public class SmartGuideAppletTest
{
  /**
   * JUnit makes a new instance for each test, so each test gets its own host frame, which
   * closeHost disposes.
   */
  private JFrame host = new JFrame();

  /** Starts the applet, as a browser does, on the script filename; the code base is this folder. */
  private SmartGuideWindow start(String filename) throws Exception
  {
    // The canonical working folder, as a file URL, is both code base and document base, so a
    // relative name such as examples/demo.sgs resolves against the folder the tests run in.
    URL codeBase = new File(".").getCanonicalFile().toURI().toURL();
    return start(filename, codeBase, codeBase);
  }

  private SmartGuideWindow start(String filename, URL codeBase, URL documentBase) throws Exception
  {
    Field base = SGFunctions.class.getDeclaredField("baseURL");    // a browser loads each applet anew: it knows no base yet
    // setAccessible lets the test write the field whatever its access. Because the field is
    // static, set takes null as the object, and the cleared value holds for every later guide in
    // this JVM.
    base.setAccessible(true);
    base.set(null, null);
    SmartGuideApplet applet = new SmartGuideApplet();
    applet.setStub(new AppletStub()
    {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return documentBase; }
      public URL getCodeBase() { return codeBase; }
      // Only the filename parameter is answered; any other name gets null, as from a page that
      // does not set it.
      public String getParameter(String name) { return name.equals("filename") ? filename : null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    // The applet is added and sized before init runs, and the frame is only made visible after
    // start.
    host.add(applet);
    host.setSize(500, 400);
    applet.init();
    applet.start();
    host.setVisible(true);
    // The guide window is taken to be the first child of the content pane; anything else there
    // makes this cast throw.
    return (SmartGuideWindow) applet.getContentPane().getComponent(0);
  }

  @After
  public void closeHost()
  {
    host.dispose();
  }

  private static Component find(Container root, Predicate<Component> match)
  {
    for (Component c : root.getComponents())
    {
      // Each child is tested first, and its subtree is searched only if it fails and is a
      // Container. The result is the first match in depth-first order, or null when nothing
      // matches.
      Component found = match.test(c) ? c : c instanceof Container ? find((Container) c, match) : null;
      if (found != null)
        return found;
    }
    return null;
  }

  @Test
  public void appletShowsTheFirstPanelOfTheScriptNamedByItsParameter() throws Exception
  {
    SmartGuideWindow guide = start("examples/demo.sgs");
    // sg-current-panel holds the name of the panel on show; in the demo script the guide opens on
    // welcome.
    assertEquals("welcome", guide.variables().variableValue("sg-current-panel"));
    assertEquals("TaskGuide Demo", guide.smartGuideTitle());
  }

  @Test
  public void scriptBesideTheDocumentIsFoundWhenTheCodeBaseLacksIt() throws Exception
  {
    File documents = Files.createTempDirectory("documents").toFile();
    // The script exists only in the document folder, and the code base is a fresh empty folder, so
    // finding it shows the guide falls back to the document base.
    Files.writeString(new File(documents, "page.sgs").toPath(), "<alririo><panel name=found>Found</panel></alririo>");
    URL codeBase = Files.createTempDirectory("code").toUri().toURL();
    SmartGuideWindow guide = start("page.sgs", codeBase, documents.toURI().toURL());
    assertEquals("found", guide.variables().variableValue("sg-current-panel"));
  }

  @Test
  public void errorButtonShowsForAnInvalidEntryAndGoesWhenItIsCorrected() throws Exception
  {
    // type=integer makes the entry accept integers only, so abc is invalid and 3 is valid.
    Files.writeString(new File("target/nights.sgs").toPath(), "<alririo><panel name=p1><p>Nights:<dataentry name=nights type=integer></panel></alririo>");
    SmartGuideWindow guide = start("target/nights.sgs");
    Predicate<Component> errorButton = c -> c instanceof AbstractButton && ((AbstractButton) c).getText().equals(guide.getErrorButtonSymbol());
    Component field = null;
    // Polls up to 200 times, 50 ms apart, about ten seconds. If no text field shows in that time,
    // field stays null and the test fails at setText below.
    for (int i = 0; field == null && i < 200; i++, Thread.sleep(50))    // the panel is drawn after start()
      field = find(guide, c -> c instanceof JTextField && c.isShowing());
    JTextField nights = (JTextField) field;

    // setText runs on the event thread through invokeAndWait, so the entry's listeners have run
    // before the button is looked up.
    SwingUtilities.invokeAndWait(() -> nights.setText("abc"));
    assertTrue(find(guide, errorButton).isShowing());
    SwingUtilities.invokeAndWait(() -> nights.setText("3"));
    // find matches a button whether or not it shows, so null here means the error button has left
    // the component tree.
    assertNull(find(guide, errorButton));
  }
}
