/*
 * An AWT list whose minimum size can be pinned per dimension; the preferred size simply returns
 * that minimum, so layout managers size it to the pinned values.
 */
package alririo;

import java.awt.Dimension;

public class XListBox
    extends java.awt.List {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Corp. 1997-1999.  All rights reserved.\n\n";

    // attributes
    private int minWidth;
    private int minHeight;
    private boolean bWidthSet = false;
    private boolean bHeightSet = false;

    public XListBox(int rows, boolean multipleMode) {
        super(rows, multipleMode);
    }

    // methods
    public Dimension getMinimumSize() {
        // Each dimension is overridden only while its flag is set; after a reset, the value AWT
        // computes is used again.
        Dimension dim = super.getMinimumSize();
        if (bWidthSet)
            dim.width = minWidth;
        if (bHeightSet)
            dim.height = minHeight;
        return dim;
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

    public void setMinimumHeight(int i) {
        minHeight = i;
        bHeightSet = true;
    }

    /**
     * Pins both dimensions at once; the Dimension's fields are copied, so later changes to dim
     * have no effect.
     */
    public void setMinimumSize(Dimension dim) {
        minWidth = dim.width;
        minHeight = dim.height;
        bHeightSet = true;
        bWidthSet = true;
    }

    public void setMinimumWidth(int i) {
        minWidth = i;
        bWidthSet = true;
    }

}
