/*
 * Turns a script into Java source by calling SGScriptCompiler through reflection, then compiles
 * that source with the system Java compiler into the test classes folder. The viewer then opens
 * the compiled class and checks the title and that a line of backslashes and quotes survived
 * unchanged.
 */
package alririo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Method;

import javax.tools.ToolProvider;

import org.junit.Test;

public class ScriptCompilerTest
{
  @Test
  public void compiledScriptKeepsItsLinesAndTheViewerShowsIt() throws Exception
  {
    // As text this reads Folder C:\temp\new and \d and "quoted \"word\"", so the generated source
    // must escape \t, \n, \d and the quotes.
    String line = "<p>Folder C:\\temp\\new and \\d and \"quoted \\\"word\\\"\"";
    File script = Guide.script("<alririo title=Compiled><panel name=p1>\n" + line + "\n</panel></alririo>\n");
    File source = new File("CompiledGuide.java");     // the compiler writes it here
    try
    {
      // SGScriptCompiler is in the root package, which a test in a package reaches by reflection.
      Method compile = Class.forName("SGScriptCompiler").getMethod("compileScript", String.class, String.class, String.class);
      compile.invoke(null, script.getPath(), "CompiledGuide", "compiled");
      // The classes folder comes from the test's code source, so the new class lands on the
      // classpath.
      String classes = new File(Guide.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
      // JavaCompiler.run returns 0 on success.
      assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
          "-cp", System.getProperty("java.class.path"), "-d", classes, source.getPath()));
    }
    finally
    {
      source.delete();
    }

    // The class name joins the package and class name that were passed to compileScript.
    SmartGuideFrame frame = new SmartGuideFrame(new String[] { "compiled.CompiledGuide.class" });
    frame.setVisible(true);
    try
    {
      assertEquals("Compiled", frame.getTitle());
      assertTrue(Guide.text(frame), Guide.text(frame).contains("Folder C:\\temp\\new and \\d and \"quoted \\\"word\\\"\""));
    }
    finally
    {
      frame.dispose();
    }
  }
}
