package alririo;

import java.awt.Rectangle;

/**
 * XMultiLineLabel Rect. Stores the extents of where each
 * string extends in a label. 
 */

class XMultiLineLabelRectangle {
    public Rectangle rect;
    /**
     * 1-based segment index; shared by all lines of the same link.
     */
    public int stringNumber;
    /**
     * Action command sent to listeners on click.
     */
    public String string;

    public XMultiLineLabelRectangle(int x, int y, int width, int height,
            int stringNumber, String string) {

    	rect = new Rectangle(x, y, width, height);

    	this.stringNumber = stringNumber;
    	this.string = string;
    }
}
