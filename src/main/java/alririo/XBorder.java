/*
 * A Swing border that reserves space on each side and paints a one-pixel line on each enabled
 * side: dark gray on the bottom and right, white on the top and left. The side flags decide only
 * which lines are painted. The t, l, b and r insets decide how much room is reserved, and every
 * constructor sets both.
 */
package alririo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

/**
* Draw a raised border on the selected sides: white lines on the
* top and left, dark gray lines on the bottom and right.
*
*/
public class XBorder extends AbstractBorder {
  public static final String COPYRIGHT =
                  "\n\n(C) Copyright IBM Corp. 1997-1999.  All rights reserved.\n\n";


    boolean         top = true;
    boolean         left = true;
    boolean         bottom = true;
    boolean         right = true;
    protected int   l = 0;
    protected int   r = 0;
    protected int   t = 0;
    protected int   b = 0;

    public
    XBorder()
    {
      this(1);
    }

    public
    XBorder(
      int            w)
    {
      r = w;
      l = r;
      b = r;
      t = r;
    }

    public
    XBorder(
      int            w,
      boolean        _t,
      boolean        _l,
      boolean        _b,
      boolean        _r)
    {
      // An enabled side reserves two pixels beyond w. A disabled side still reserves w. For
      // example, w=1 with only top set gives insets top 3, left 1, bottom 1, right 1.
      t = w + (_t?2:0);
      l = w + (_l?2:0);
      b = w + (_b?2:0);
      r = w + (_r?2:0);
      top = _t;
      left = _l;
      bottom = _b;
      right = _r;
    }

    public
    XBorder(
      boolean        _t,
      boolean        _l,
      boolean        _b,
      boolean        _r)
    {
      // An enabled side reserves exactly the one pixel its line needs, and a disabled side
      // reserves none.
      t = _t?1:0;
      l = _l?1:0;
      b = _b?1:0;
      r = _r?1:0;
      top = _t;
      left = _l;
      bottom = _b;
      right = _r;
    }

    public Insets
    getBorderInsets(
      Component      c)
    {
      return(new Insets(t, l, b, r));
    }

    public Insets getBorderInsets(Component c, Insets borderInsets) {
	borderInsets.left = l;
	borderInsets.top = t;
	borderInsets.right = r;
	borderInsets.bottom = b;
	return(borderInsets);
    }

    public boolean
    isBorderOpaque()
    {
      return(true);
    }

    public void
    paintBorder(
      Component      c,
      Graphics       g,
      int            x,
      int            y,
      int            w,
      int            h)
    {
      // Dark gray is drawn first, so the white lines drawn after it win at the shared top-right
      // and bottom-left corner pixels.
      g.setColor(Color.darkGray);
      if(bottom)
      {
        g.drawLine(x,y+h-1,x+w-1,y+h-1);
      }
      if(right)
      {
        g.drawLine(x+w-1,y+h-1,x+w-1,y);
      }
      g.setColor(Color.white);
      if(top)
      {
        g.drawLine(x,y,x+w-1,y);
      }
      if(left)
      {
        g.drawLine(x,y,x,y+h-1);
      }
    }
}
