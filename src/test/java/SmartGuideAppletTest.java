import static org.junit.Assert.assertEquals;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.File;
import java.net.URL;

import javax.swing.JFrame;

import org.junit.Test;

import alririo.SmartGuideWindow;

public class SmartGuideAppletTest
{
  @Test
  public void appletShowsTheFirstPanelOfTheScriptNamedByItsParameter() throws Exception
  {
    URL codeBase = new File(".").getCanonicalFile().toURI().toURL();
    SmartGuideApplet applet = new SmartGuideApplet();
    applet.setStub(new AppletStub()
    {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return name.equals("filename") ? "examples/demo.sgs" : null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    JFrame host = new JFrame();
    host.add(applet);
    host.setSize(500, 400);
    try
    {
      applet.init();
      applet.start();
      host.setVisible(true);
      SmartGuideWindow guide = (SmartGuideWindow) applet.getContentPane().getComponent(0);
      assertEquals("welcome", guide.variables().variableValue("sg-current-panel"));
      assertEquals("TaskGuide Demo", guide.smartGuideTitle());
    }
    finally
    {
      host.dispose();
    }
  }
}
