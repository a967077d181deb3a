package alririo;

import java.io.Reader;

/**
 * SGCompiledScript is the base of the classes that SGScriptCompiler makes
 * from scripts: a Reader of the script text, which the constructor of the
 * compiled class appends to <code>buf</code>.  The viewer reads such a class
 * when it is given as the script, e.g. <code>MyGuide.class</code>.
 */
public class SGCompiledScript extends Reader
{
  /** The text of the script. */
  protected StringBuffer buf = new StringBuffer();

  /** How much of the text has been read. */
  private int position = 0;

  public int read(char[] cbuf, int off, int len)
  {
    if (position >= buf.length())
      return -1;

    int n = Math.min(len, buf.length() - position);
    buf.getChars(position, position + n, cbuf, off);
    position += n;
    return n;
  }

  public void close()
  {
  }
}
