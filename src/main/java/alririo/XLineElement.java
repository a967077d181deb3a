package alririo;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

//***************************************************************************
// This class encapsulates handling of a line element. It inherits from
// XElement and so it overrides set of execution methods.
//***************************************************************************

public class XLineElement
    extends XElement {

  // copyright string
  public static final String COPYRIGHT =
      "\n\n(C) Copyright Example Corp. 1997-1999.  All rights reserved.\n\n";

  public XLineElement() {
    super();
  }

  public XLineElement(XElement el) {
    super(el);
  }

  /**
   * Draws a rule made of a gray line over a white line. The rule sits in its own panel placed at
   * grid cell x,y of pan.
   */
  public void draw(JPanel pan, int x, int y,
                   int width, boolean bPar) {

    int linewidth = 0;
    int alignment;
    String align = "center";
    String linelength = "100%";

    // prepare layout manager for this extra drawing panel
    GridBagLayout layout = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    c.insets = new Insets(0,0,0,0);

    // create drawing panel
    JPanel thisPan = new JPanel(layout);
    addWindow(thisPan);
    thisPan.setOpaque(false);

    // create two lines, gray one and white one
    XLine grayline = new XLine(Color.gray);
    addWindow(grayline);
    XLine whiteline = new XLine(Color.white);
    addWindow(whiteline);

    // initialize and process different linetype-related attributes

    // align
    if (attributeExists("align"))
      align = SGFunctions.processSymbols(attributeValue("align").trim().toLowerCase (),
                                         variableSet(), objectSet(), true);
    // width
    if (attributeExists("width"))
      linelength =
          SGFunctions.processSymbols(attributeValue("width").trim(),
                    variableSet(), objectSet(), true);

    // set real line alignment from string-form
    if (align.equals("left"))
      alignment = GridBagConstraints.WEST;
    else if (align.equals("right"))
      alignment = GridBagConstraints.EAST;
    else
      alignment = GridBagConstraints.CENTER;

    // set real line length (in pixels)
    // first - reset line length
    linewidth = 0;
    // A percentage is of the available width. For example, "50%" with width 400 gives 200 pixels.
    if (linelength.endsWith("%")) {
      // determine line width in pixels
      linewidth = (int)((SGFunctions.strToDouble(linelength.substring(0,linelength.length()-1))/100)*width);
    }
    else {
      // it is not a percentage so we assume that it represents
      // absolute length of line
      double curlength = SGFunctions.strToDouble(linelength);
      // A plain value below 1.0 is a fraction of width, so "0.25" with width 400 gives 100. A
      // value of 1 or more is taken as pixels.
      if (curlength < 1.0)
        linewidth = (int)(width*curlength);
      else
        linewidth = (int)curlength;
    }

    // A zero result falls back to the full available width.
    if (linewidth == 0)
      linewidth = width;

    // line length
    grayline.setMinimumWidth(linewidth);
    // Both lines get the same width so they line up as one rule. Their height stays at XLine's 1
    // pixel.
    whiteline.setMinimumWidth(linewidth);

    // finally, add gray line
    SGFunctions.buildConstraints(c, 0, 0, 1, 1, 1, 0,
                             GridBagConstraints.NONE,
                             alignment);
    // The gray line goes in row 0 and the white line in row 1. Fill NONE keeps each at its minimum
    // width, anchored by alignment.
    layout.setConstraints(grayline, c);
    thisPan.add(grayline);

    // add white line
    SGFunctions.buildConstraints(c, 0, 1, 1, 1, 1, 0,
                       GridBagConstraints.NONE,
                       alignment);

    layout.setConstraints(whiteline, c);
    thisPan.add(whiteline);

    // now add the whole panel to current panel
    // set constraint for line

    c.insets = new Insets(0,0,0,0);
    // The outer panel fills horizontally, so the alignment anchor of the inner lines has room to
    // take effect.
    SGFunctions.buildConstraints(c,x,y,1,1,1,0,
                       GridBagConstraints.HORIZONTAL,
                       GridBagConstraints.NORTHWEST);
    ((GridBagLayout)pan.getLayout()).setConstraints(thisPan,c);
    pan.add(thisPan);

  }

}
