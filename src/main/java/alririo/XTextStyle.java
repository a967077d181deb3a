package alririo;

import java.awt.Font;

/**
 * <tt>XTextStyle</tt> represents the style of a string. This
 * includes the font, size, and whether it is bold, italic or underlined.
 *
 */
class XTextStyle
{
  private static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997-1999.  All rights reserved.\n\n";
  public boolean underlined;
  public boolean bold;
  public boolean italic;
  public boolean newLine;         // whether this is a new line or not
  public boolean newParagraph;    // whether this is a new paragraph or not
  public boolean preformatted;    // whether this is preformatted or not
  public boolean noBreak;         // whether to allow this to be broken or not
  public String hyperlinkActionString;
  public String fontName;
  public int fontSize;
  /**
   * foreground starts at -1, and reset leaves it unchanged.
   */
  public int foreground = -1;

  public XTextStyle()
  {
  }


  /**
   * Copies every field. The String fields share their references with the source.
   */
  public XTextStyle( XTextStyle sourceStyle )
  {
    this( sourceStyle.bold, sourceStyle.italic, sourceStyle.underlined,
          sourceStyle.newLine, sourceStyle.newParagraph, sourceStyle.preformatted,
          sourceStyle.noBreak, sourceStyle.hyperlinkActionString,
          sourceStyle.fontName, sourceStyle.fontSize, sourceStyle.foreground );
  }


  public XTextStyle( boolean b, boolean i, boolean u, 
                     boolean nl, boolean np, boolean pf, boolean nb,
                     String hal, String fn, int fs, int tf )
  {
    bold = b;
    italic = i;
    underlined = u;
    newLine = nl;
    newParagraph = np;
    preformatted = pf;
    noBreak = nb;
    hyperlinkActionString = hal;
    fontName = fn;
    fontSize = fs;
    foreground = tf;
  }


  /**
   * Underlining is not part of the font style. For example, bold and italic give Font.BOLD |
   * Font.ITALIC, which is 3.
   */
  public int getFontStyle()
  {
    int myStyle = Font.PLAIN;
    if ( bold )
      myStyle |= Font.BOLD;
    if ( italic )
      myStyle |= Font.ITALIC;

    return myStyle;
  }


  /**
   * Clears every field except foreground and returns this, so a call can be chained.
   */
  public XTextStyle reset()
  {
    bold = false;
    italic = false;
    underlined = false;
    newLine = false;
    newParagraph = false;
    preformatted = false;
    noBreak = false;
    hyperlinkActionString = null;
    fontName = null;
    fontSize = 0;
    return this;
  }
}
