/*
 * Wraps an AWT Checkbox so its minimum size can be overridden one axis at a time. Each setter
 * stores a value and raises a flag, and each reset clears the flag. getMinimumSize applies only
 * the flagged axes, and getPreferredSize returns the same size, so a layout manager sees the
 * overridden dimensions.
 */
package alririo;

import java.awt.Checkbox;
import java.awt.Dimension;

public class XCheckbox extends Checkbox {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 1997-1999.  All rights reserved.\n\n";

  private int minWidth;

  private int minHeight;

  private boolean bWidthSet = false;

  private boolean bHeightSet = false;

public XCheckbox() {
	super();
}

public XCheckbox(String label) {
	super(label);
}

public Dimension getMinimumSize() {
	// Axes with no override keep the value AWT computes. For example, after setMinimumWidth(80)
	// the width becomes 80 while the height stays whatever Checkbox reports. A reset clears only
	// the flag, and the stored number is ignored until a setter raises the flag again.
	Dimension d = super.getMinimumSize();
	if( bWidthSet )
		d.width = minWidth;
	if( bHeightSet )
		d.height = minHeight;
	return d;
}

public Dimension getPreferredSize() {
	return getMinimumSize();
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

public void setMinimumHeight(int min) {
	minHeight = min;
	bHeightSet = true;
}

public void setMinimumSize(Dimension d) {
	minWidth = d.width;
	minHeight = d.height;
	bHeightSet = true;
	bWidthSet = true;
}

public void setMinimumWidth(int min) {
	minWidth = min;
	bWidthSet = true;
}
}
