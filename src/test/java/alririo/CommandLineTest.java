/*
 * Starts SmartGuideFrame with argument arrays as the command line would give them and checks what
 * the guide shows. The cases are a start panel and variable settings after the script name, a
 * message for a missing script, usage when no argument is given, the -debug dump on standard
 * output, and the -encoding option used to read the script's bytes. Each frame is disposed in a
 * finally block, so a failed assertion leaves no window open.
 */
package alririo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class CommandLineTest
{
  private static SmartGuideFrame start(String... args)
  {
    SmartGuideFrame frame = new SmartGuideFrame(args);
    frame.setVisible(true);
    return frame;
  }

  @Test
  public void startPanelAndParametersWithoutTheParentheses() throws Exception
  {
    File f = Guide.script("<alririo><panel name=p1>One</panel><panel name=p2>Two</panel></alririo>");
    // After the file name come the start panel and name=value pairs, with the opening and closing
    // parentheses stuck to the first and last pair. q=two words keeps its space because it arrives
    // as one array element.
    SmartGuideFrame frame = start(f.getPath(), "p2", "(a=1", "q=two words", "b=2)");
    try
    {
      assertEquals("p2", Guide.panel(frame));
      assertEquals("1", frame.variables().variableValue("a"));
      assertEquals("2", frame.variables().variableValue("b"));
      assertEquals("two words", frame.variables().variableValue("q"));
    }
    finally
    {
      frame.dispose();
    }
  }

  @Test
  public void missingScriptIsNamedAndNoScriptShowsUsage() throws Exception
  {
    SmartGuideFrame frame = start("nosuch");
    try
    {
      // Only nosuch is given, yet the message names nosuch.sgs, so .sgs is added to a bare name.
      // The label text doubles as the failure message.
      assertTrue(Guide.text(frame), Guide.text(frame).contains("nosuch.sgs, was not found"));
    }
    finally
    {
      frame.dispose();
    }
    frame = start();
    try
    {
      assertTrue(Guide.text(frame), Guide.text(frame).contains("java TaskGuide"));
    }
    finally
    {
      frame.dispose();
    }
  }

  @Test
  public void debugPrintsTheParsedScript() throws Exception
  {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Standard output is redirected to an autoflushing stream into a buffer; the finally block
    // puts the old stream back even when the wait times out.
    System.setOut(new PrintStream(printed, true));
    SmartGuideFrame frame = null;
    try
    {
      frame = start("-debug", "examples/demo.sgs");
      // The dump is polled for rather than read at once, since it can be printed after the
      // constructor returns.
      Guide.waitFor("the script dump", () -> printed.toString().contains("Hello, %username%."));
    }
    finally
    {
      System.setOut(out);
      if (frame != null)
        frame.dispose();
    }
  }

  @Test
  public void encodingNamesTheCharactersOfTheScript() throws Exception
  {
    File f = File.createTempFile("latin1", ".sgs");
    f.deleteOnExit();
    // The file holds ISO-8859-1 bytes and the option names that charset, so the label must show
    // the accented letter unchanged.
    Files.write(f.toPath(), "<alririo><panel name=p1><p>Caf\u00e9</panel></alririo>".getBytes(StandardCharsets.ISO_8859_1));
    SmartGuideFrame frame = start("-encoding", "ISO-8859-1", f.getPath());
    try
    {
      assertTrue(Guide.text(frame), Guide.text(frame).contains("Caf\u00e9"));
    }
    finally
    {
      frame.dispose();
    }
  }
}
