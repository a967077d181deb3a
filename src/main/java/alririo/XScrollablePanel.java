package alririo;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;

/**
 * XScrollablePanel is a general extension of the JPanel class that implements
 * the Scrollable interface.  Programmers may therefore place this panel within
 * a JScrollPane.
 */
public class XScrollablePanel extends JPanel implements Scrollable {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 1997-1999.  All rights reserved.\n\n";
    
    /**
     * The viewport asks for the panel's full preferred size, so a scroll pane shows the whole
     * panel when it has room.
     */
    public Dimension getPreferredScrollableViewportSize() {return getPreferredSize();}
    public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
        // A block scroll moves one visible page along its axis; a view 300 pixels high scrolls 300
        // pixels vertically.
        if (orientation == SwingConstants.HORIZONTAL) return visibleRect.width;
        else return visibleRect.height;
    }
    /**
     * Returning false for both axes keeps the preferred size, so the pane scrolls instead of
     * shrinking the panel.
     */
    public boolean getScrollableTracksViewportHeight() {return false;}
    public boolean getScrollableTracksViewportWidth() {return false;}
    /**
     * Every arrow scroll moves 20 pixels, whatever the orientation or direction.
     */
    public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {return 20;}
}
