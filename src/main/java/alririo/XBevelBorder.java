package alririo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

/**
* Draw a bevelled border with a gray line on the left and top
*  and a white line on the right and bottom.  The lines are drawn
*  inside the outside margin; the inside margin is left empty.
*
*/
public class XBevelBorder extends AbstractBorder {
  public static final String COPYRIGHT =
                  "\n\n(C) Copyright IBM Corp. 1997-1999.  All rights reserved.\n\n";


    protected int      outsideMargin = 1;
    protected int      insideMargin = 5;

    public XBevelBorder() {
        // By default there is a 1 pixel outer margin and a 5 pixel inner margin.
        this(1, 5);
    }

    public XBevelBorder(int outside, int inside) {
      outsideMargin = outside;
      insideMargin = inside;
    }

    public Insets getBorderInsets(Component c) {
	// The extra 1 is the line itself, so the defaults give 1 + 5 + 1 = 7 pixels on every side.
	int border = outsideMargin + insideMargin + 1;
        return new Insets(border, border, border, border);
    }

    public Insets getBorderInsets(Component c, Insets borderInsets) {
	int border = outsideMargin + insideMargin + 1;
	borderInsets.left = border;
	borderInsets.top = border;
	borderInsets.right = border;
	borderInsets.bottom = border;
	return borderInsets;
    }

    public boolean isBorderOpaque() {
	return true;
    }

  public void paintBorder(Component c, Graphics g, int x, int y,
	     		  int w, int h)
  {
    // set of x and y coordinates
    int[] xs = new int[3];
    int[] ys = new int[3];
    // left and top
    xs[0] = x + outsideMargin;
    // The -1 is there because the last pixel row inside the height is y+h-1. The gray line runs
    // from the bottom-left up and across to the top-right.
    ys[0] = y + h - outsideMargin - 1;
    xs[1] = x + outsideMargin;
    ys[1] = y + outsideMargin;
    xs[2] = x + w - outsideMargin;
    ys[2] = y + outsideMargin;
    g.setColor(Color.gray);
    g.drawPolyline(xs, ys, 3);
    // Right and Bottom
    xs[0] = x + w - outsideMargin - 1;
    ys[0] = y + outsideMargin;
    xs[1] = x + w - outsideMargin - 1;
    ys[1] = y + h - outsideMargin - 1;
    xs[2] = x + outsideMargin;
    ys[2] = y + h - outsideMargin - 1;
    // White is drawn after gray, so white wins at the shared bottom-left corner pixel.
    g.setColor(Color.white);
    g.drawPolyline(xs, ys, 3);
  }
}
