package alririo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

//***************************************************************************
//  This class encapsulate a line that can be displayed in the SmartGuide.
//It is actually just a Component's descendant with changed minimum size
//***************************************************************************

public class XLine extends java.awt.Component {

  public static final String COPYRIGHT =
      "\n\n(C) Copyright Example Corp. 1997-1999.  All rights reserved.\n\n";

  // attributes
  private Color background;
  private int minWidth;
  private int minHeight;
  private boolean bWidthSet = false;
  private boolean bHeightSet = false;

  // constructors
  public XLine() {
    this(Color.black);
  }

  public XLine(Color color) {
    // set attributes
    background = color;
    setBackground(color);
    // A line starts 1 pixel by 1 pixel with both dimensions fixed. Callers usually change only the
    // width.
    setMinimumSize(new Dimension(1,1));
  }

  // class methods

  public Dimension getMinimumSize() {
    // Only the dimensions set through the setters replace the inherited minimum. The others come
    // from the superclass.
    Dimension dim = super.getMinimumSize();
    if (bWidthSet)
      dim.width = minWidth;
    if (bHeightSet)
      dim.height = minHeight;
    return dim;
  }

  public Dimension getPreferredSize() {
    // Preferred size equals minimum size, so layouts give the line exactly the size that was set.
    return getMinimumSize();
  }

  public void paint(Graphics g) {
    // just paint the canvas in background color
    Dimension dim = getSize();
    // The line is drawn by filling its whole bounds with the background colour.
    g.setColor(getBackground());
    g.fillRect(0,0,dim.width,dim.height);
  }

  public void resetMinimumHeight() {
    bHeightSet = false;
  }

  public void resetMinimumSize() {
    bHeightSet = false;
    bWidthSet = false;
  }

  public void resetMinimumWidth() {
    bWidthSet = false;
  }

  public void setMinimumHeight(int i) {
    minHeight = i;
    bHeightSet = true;
  }

  public void setMinimumSize(Dimension dim) {
    minWidth = dim.width; minHeight = dim.height;
    bHeightSet = true; bWidthSet = true;
  }

  public void setMinimumWidth(int i) {
    minWidth = i;
    bWidthSet = true;
  }

}
