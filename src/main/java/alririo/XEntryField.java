/*
 * Text field whose minimum and preferred size can be pinned one dimension at a time. Each setter
 * stores a value and raises a flag. getMinimumSize replaces the inherited width or height only
 * where its flag is set, and getPreferredSize returns the same result. The reset methods clear the
 * flags so the inherited size shows through again.
 */
package alririo;

import java.awt.Dimension;

import javax.swing.JTextField;

public class XEntryField extends JTextField 
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 1997-1999.  All rights reserved.\n\n";

  //************************************
  //private fields
  //************************************
  private boolean bHeightSet;
  private boolean bWidthSet;
  private int minHeight;
  private int minWidth;
  private XEntryElement entry;

  //************************************
  // Constructors
  //************************************
  public XEntryField(XEntryElement entry) 
  {
    bWidthSet = false;
    bHeightSet = false;
    this.entry = entry;
  }

  /**
   * The flags stay at their default false, so sizes are inherited until a setter runs.
   */
  public XEntryField(XEntryElement entry, int nColumns)
  {
    // Create with text the size needed to hold nColumns
    super(nColumns);
    this.entry = entry;
  }
  
//************************************/
// public functions
//************************************/

  public Dimension getMinimumSize()
  {
    // Each call starts from the inherited minimum, so an unpinned dimension keeps the inherited
    // value.
    Dimension dim = super.getMinimumSize();
    if (bWidthSet) dim.width = minWidth;
    if (bHeightSet) dim.height = minHeight;
    return dim;
  }

  public Dimension getPreferredSize()
  {
    // Preferred equals minimum, so pinning the minimum width also fixes the width a layout asks
    // for.
    return this.getMinimumSize();
  }

  public void resetMinimumHeight() 
  {
    bHeightSet = false;
  }

  public void resetMinimumSize() 
  {
    bHeightSet = false;
    bWidthSet = false;
  }

  public void resetMinimumWidth() 
  {
    bWidthSet = false;
  }

  public void setMinimumHeight(int h) 
  {
    minHeight = h;
    bHeightSet = true;
  }

  public void setMinimumSize(Dimension dim) 
  {
    minWidth = dim.width;
    minHeight = dim.height;
    bHeightSet = true;
    bWidthSet = true;
  }

  public void setMinimumWidth(int w) 
  {
    minWidth = w;
    bWidthSet = true;
  }

}
