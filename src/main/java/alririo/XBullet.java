/*
 * A label that shows bullet text right-aligned and top-aligned, using the window's text font, text
 * size and foreground color. Its minimum and preferred sizes are both exactly the text width by
 * one font line height.
 */
package alririo;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JLabel;

public class XBullet extends JLabel
{
  public static final String COPYRIGHT =
                  "\n\n(C) Copyright IBM Corp. 1997-1999.  All rights reserved.\n\n";


  int    fontHeight;

  public
  XBullet(
    String         _text,
    SmartGuideWindow _sgw)
  {
    super(_text, JLabel.RIGHT);
    this.setFont(new Font(_sgw.textFont(),Font.PLAIN,_sgw.textSize()));
    this.setForeground(_sgw.getForeground());
    this.setVerticalAlignment(TOP);
  }


  public Dimension
  getMinimumSize()
  {
    // The size is measured from the current font on each call, so it follows any later setFont or
    // text change.
    Dimension d = new Dimension(this.getFontMetrics(this.getFont()).
                                       stringWidth(this.getText()),
                                this.getFontMetrics(this.getFont()).
                                       getHeight());
    return(d);
  }


  public Dimension
  getPreferredSize()
  {
    Dimension d = new Dimension(this.getFontMetrics(this.getFont()).
                                       stringWidth(this.getText()),
                                this.getFontMetrics(this.getFont()).
                                       getHeight());
    return(d);
  }

}
