package alririo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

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
  public void parametersReachVariablesWithoutTheParentheses() throws Exception
  {
    File f = Guide.script("<alririo><panel name=p1 title=Params>a=%a% b=%b% q=%q%</panel></alririo>");
    SmartGuideFrame frame = start(f.getPath(), "(a=1", "q=two words", "b=2)");
    try
    {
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
    System.setOut(new PrintStream(printed, true));
    SmartGuideFrame frame = null;
    try
    {
      frame = start("-debug", "examples/demo.sgs");
      Guide.waitFor("the script dump", () -> printed.toString().contains("Hello, %username%."));
    }
    finally
    {
      System.setOut(out);
      if (frame != null)
        frame.dispose();
    }
  }
}
