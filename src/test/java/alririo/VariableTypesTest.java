/*
 * Checks that each variable type accepts a valid value and refuses an invalid one, and checks the
 * message a failed float gives. It also checks that a file field's Browse button opens a chooser
 * in the folder named by its file-spec.
 */
package alririo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class VariableTypesTest
{
  private static boolean valid(String type, String value)
  {
    // Each check builds a new variable named "v" of the given type, so no state is carried from
    // one case to the next.
    return XVariable.create("v", type).isValid(value, true, "");
  }

  @Test
  public void eachTypeAcceptsAValidValueAndRefusesAnInvalidOne()
  {
    // Some type strings carry words after the type name, as "hex 0 255" does.
    String[][] cases = {
      // type, valid, invalid
      { "integer", "42", "4x" },
      { "float", "-1.5", "1.5x" },
      { "hex", "1F", "1G" },
      { "hex 0 255", "FF", "100000000" },
      { "binary", "1010", "102" },
      { "alpha", "ABC", "AB1" },
      { "alphanum", "AB1", "AB-1" },
      { "sna-name", "NODE1", "NODE.1" },
      { "tcpip", "10.0.0.1", "10.0.0.256" },
      { "tcpip", "10.0.0.1", "99999999999" },
      { "tcpip", "10.0.0.1", "99999999999.1" },
    };
    for (String[] c : cases)
    {
      assertTrue(c[0] + " " + c[1], valid(c[0], c[1]));
      assertFalse(c[0] + " " + c[2], valid(c[0], c[2]));
    }

    XVariable f = XVariable.create("v", "float");
    // The result is ignored; the call is made so that errorMessage has a message to report.
    f.isValid("1.5x", true, "");
    assertTrue(f.errorMessage(), f.errorMessage().startsWith(SGFunctions.getTranslatedString("FLOAT_GENERAL")));
  }

  @Test
  public void fileFieldChooserOpensInTheSpecsFolder() throws Exception
  {
    // The file-spec points at a fresh temporary folder, so the expected folder cannot be one the
    // chooser would show anyway.
    File dir = Files.createTempDirectory("spec").toFile();
    File f = Guide.script("<alririo><panel name=p1><p>File:<file-field name=file browse-button=Browse file-spec=\""
                          + dir.getPath() + "/*.txt\"></panel></alririo>");
    SmartGuideFrame frame = new SmartGuideFrame(new String[] { f.getPath() });
    frame.setVisible(true);
    try
    {
      AbstractButton browse = Guide.button(frame, "Browse");
      // invokeLater keeps the test thread free, since the click may open a modal dialog that
      // blocks until it is closed.
      SwingUtilities.invokeLater(browse::doClick);
      Guide.waitFor("the chooser", () -> !Guide.all(frame, JFileChooser.class).isEmpty());
      JFileChooser chooser = Guide.all(frame, JFileChooser.class).get(0);
      // Canonical forms are compared so that two spellings of the same folder still match.
      assertEquals(dir.getCanonicalFile(), chooser.getCurrentDirectory().getCanonicalFile());
      // Cancelling closes the chooser before the frame is disposed.
      SwingUtilities.invokeAndWait(chooser::cancelSelection);
    }
    finally
    {
      frame.dispose();
    }
  }
}
