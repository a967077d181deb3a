/*
 * Paints a JTabbedPane as one scrolling row of slanted, overlapping tabs, with a pair of arrow
 * buttons at the right once not every tab fits. The installed XTabbedPaneLayout fills the
 * superclass rects array from a start index and writes firstTabIndex, lastTabIndex and
 * maxTabHeight back onto this UI. paint then draws only that visible range, then the content
 * border and the buttons. The mouse handler, focus handler, selection listener and keyboard
 * bindings change focusIndex, showFocusedTab, the button-down flags or the start index. They then
 * call revalidate and repaint, so layout runs again before the next paint; showFocusedTab is a
 * one-shot request that the layout clears.
 */
package alririo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Reuses the basic UI's rects array, maxTabHeight, tabInsets, tabPane and shadow fields, but
 * replaces its multi-run layout, its tab painting and its mouse and focus handling with a
 * single-row scrolling model.
 */
public class XTabbedPaneUI extends BasicTabbedPaneUI {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 1997-1999.  All rights reserved.\n\n"; 
    
    protected int minTabWidth = 40;

	/**
	 * Starts at 0, so the first layout begins with tab 0. calculateTabRects writes it, and the
	 * scroll methods move it by one. Hit testing, paint and the partial left edges of unselected
	 * tabs all test against it.
	 */
	protected int firstTabIndex; // index of first tab to display
	/**
	 * Inclusive end of the visible range, written only by calculateTabRects; with zero tabs the
	 * layout leaves it at -1, so paint's loop draws nothing.
	 */
	protected int lastTabIndex;
	
	/**
	 * Tracks keyboard focus separately from the selection: arrow navigation moves it without
	 * selecting, and the space and enter bindings act through this UI.
	 */
	protected int focusIndex; // index of the tab with keyboard focus
	
	protected Color tabAreaBackground;
	protected Color selectColor;
	protected Color unselectColor;
	protected Color selectHighlight;
	protected Color buttonSelect;
	protected Color buttonForeground;

    protected Color unselectHighlight;
	protected Color unselectShadow;
	protected Color extraShadow;
	
	protected Color contentHighlight;
	
	protected Rectangle leftButtonRect;
	protected Rectangle rightButtonRect;
	protected boolean leftButtonDown = false;
	protected boolean rightButtonDown = false;

	/**
	 * Set when the focus tab should be scrolled into view; the next calculateTabRects honours it
	 * and then resets it to false.
	 */
	protected boolean showFocusedTab = false;
	
	// size of the scroll buttons and the space reserved for them
	protected final static int BUTTON_SIZE = 17;
	protected final static int BUTTON_INSET = 40;
	
	/**
	 * Constructs the XTabbedPaneUI, providing the default colors
	 */
	public XTabbedPaneUI() {
		// UIManager.getColor returns null when the current look and feel defines no
		// "Button.select", and paintScrollButton would then set a null color for a pressed button.
		this(Color.lightGray,
				Color.lightGray,
				Color.gray,
				UIManager.getColor("Button.select") );
	}
	
	/**
	 * The argument names do not match the fields they fill: unselectBg becomes the unselected
	 * highlight and unselectHl the unselected shadow. The selected highlight starts white, and the
	 * content border shares it until setContentBorderHighlight replaces it.
	 */
	public XTabbedPaneUI( Color selectBg,
						 Color unselectBg,
						 Color unselectHl,
						 Color buttonHl )  {
		
		selectColor = selectBg;
		unselectHighlight = unselectBg;
		unselectShadow = unselectHl;
		buttonSelect = buttonHl;
		
		selectHighlight = Color.white;
		contentHighlight = selectHighlight;

        // pink marks "no unselected background"
        unselectColor = Color.pink;
	}

	/**
	 * Called by the layout so that rects has one entry per tab before calculateTabRects writes
	 * into them.
	 */
	protected void assureRectsCreated (int tabCount) {
		
		super.assureRectsCreated(tabCount);
		
	}

	/**
	 * Ignores placement; every tab in the row gets this height. Example: a 13 px font line and
	 * icons 16 and 10 px tall give max(13, 16, 10) = 16, plus tab insets 2 + 2 = 20.
	 */
	protected int calculateMaxTabHeight (int tabPlacement) {    

		// start from the height of the font and grow to fit the tallest icon

		FontMetrics metrics = getFontMetrics();

		int iMaxHeight = metrics.getHeight();
		for (int i=0; i < tabPane.getTabCount(); i++) {
			Icon icon = tabPane.getIconAt(i);
			if (icon != null)
				iMaxHeight = Math.max(icon.getIconHeight(), iMaxHeight);
		}
		
		return iMaxHeight +
			tabInsets.top + tabInsets.bottom;
		
	}

	/**
	 * The run count is ignored because there is one row. With maxTabHeight 20 and the tab area
	 * insets of 5 top and 0 bottom set in installDefaults, the area is 25 px tall.
	 */
	protected int calculateTabAreaHeight (int tabPlacement, int horizRunCount, int maxTabHeight) {
    	Insets tabAreaInsets = getTabAreaInsets(tabPlacement);
   
		return maxTabHeight + tabAreaInsets.top + tabAreaInsets.bottom;
	}

	protected int calculateTabWidth (int tabPlacement, int tabIndex, FontMetrics metrics) {
		
		return super.calculateTabWidth(tabPlacement, tabIndex, metrics);
		
	}

	protected ChangeListener createChangeListener() {
		
		// The installed selection listener copies each new selection into focusIndex and asks
		// layout to scroll it into view.
		return new IC3TabSelectionHandler();
		
	}

	protected FocusListener createFocusListener() {
		
		// This handler either relayouts, to bring an off-screen focus tab back, or just repaints
		// that tab.
		return new XFocusHandler(this);
		
	}

	protected LayoutManager createLayoutManager() {
		
		// paint and ensureCurrentLayout cast the pane's layout to this type, so the two must stay
		// matched.
		return new XTabbedPaneLayout(this);
		
	}

	protected MouseListener createMouseListener() {
		
		// Handles presses on the tabs and on the scroll buttons, using leftButtonRect and
		// rightButtonRect as stored by the last paint.
		return new XMouseHandler(this);
		
	}

	/**
	 * Swing's UI factory entry point. Each call builds a new instance because the UI holds
	 * per-pane scroll and focus state.
	 */
	public static ComponentUI createUI (JComponent c) {
		return new XTabbedPaneUI();
		
	}

	/**
	 * Outlines the box in the unselected shadow color; paintScrollButton calls it with the origin
	 * already at the button corner.
	 */
	void drawDisabledBorder (Graphics g, int x, int y, int w, int h) {    	
        g.translate( x, y );
    
        g.setColor(unselectShadow);  
        g.drawRect( 0, 0, w-1, h-1);
    
	}

	/**
	 * A shadow rectangle sits one pixel up-left of a highlight rectangle to give a raised edge,
	 * and two corner pixels are then set to the Metal control color. The origin is restored
	 * afterwards, so callers keep their translation.
	 */
	void drawFlush3DBorder (Graphics g, int x, int y, int w, int h) {    
        g.translate( x, y );
    
        g.setColor(unselectShadow);
        g.drawRect( 0, 0, w-2, h-2 );
    
        g.setColor(unselectHighlight);
        g.drawRect( 1, 1, w-2, h-2 );

        g.setColor(MetalLookAndFeel.getControl());
        g.drawLine( 0, h-1, 1, h-2 );
        g.drawLine( w-1, 0, w-2, 1 );
    
        g.translate( -x, -y );

	}

	/**
	 * Adds shadow lines along the inner top and left over the flush border, so the button reads as
	 * pushed in.
	 */
	void drawPressed3DBorder (Graphics g, int x, int y, int w, int h) {    
        g.translate( x, y );
        drawFlush3DBorder(g, 0, 0, w, h);
        g.setColor(unselectShadow);
        g.drawLine( 1, 1, 1, h-2 );
        g.drawLine( 1, 1, w-2, 1 );
        g.translate( -x, -y );

	}

	/**
	 * Tabs can be added or removed between layout and paint. When the count no longer matches
	 * rects, layout is redone at once so that paint does not index past the array.
	 */
	private void ensureCurrentLayout () {
		if (tabPane.getTabCount() != rects.length) { 
			((XTabbedPaneLayout)tabPane.getLayout()).calculateLayoutInfo();
		}

	}

	protected Insets getContentBorderInsets (int tabPlacement) {
		
		return super.getContentBorderInsets(tabPlacement);
		
	}

	protected FontMetrics getFontMetrics () {
		
		return super.getFontMetrics();
		
	}

	/**
	 * Hands the superclass rects array itself to the nested layout and handlers, which write into
	 * it and read from it.
	 */
	protected Rectangle [] getRects () {
		
		return rects;
		
	}

	/**
	 * Uses the maxTabHeight stored by the last layout, so it is only current after
	 * calculateTabRects has run.
	 */
	public int getTabAreaHeight (int totalTabRuns) {
	
		return calculateTabAreaHeight(tabPane.getTabPlacement(), totalTabRuns, maxTabHeight);
	
	}

	protected Insets getTabAreaInsets (int tabPlacement) {
		
		return super.getTabAreaInsets(tabPlacement);
		
	}

	protected JTabbedPane getTabPane () {
		
		return tabPane;
		
	}

	/**
	 * Every tab sits in one scrolling row, so a single run is reported whatever the pane holds.
	 */
	public int getTabRunCount (JTabbedPane tabPane) {
		
		return 1;
		
	}

	/**
	 * Must run after super.installDefaults, which loads the insets and darkShadow from UIManager;
	 * these assignments then override them for this UI.
	 */
	protected void installDefaults () {
	      super.installDefaults();
		  tabAreaBackground = UIManager.getColor("TabbedPane.tabAreaBackground");
		  buttonForeground = UIManager.getColor("Button.foreground");
		  extraShadow = Color.darkGray;
		  
		  // redefine the core subclass defaults
		  tabInsets = new Insets(2, 10, 2, 10);
		  tabAreaInsets = new Insets(5, 5, 0, 8);
		  contentBorderInsets = new Insets(1, 1, 1, 1);
		  darkShadow = new Color(0x5F,0x5F,0x5F);
		  
		  tabPane.getTabPlacement();
		  contentBorderInsets = new Insets(1, 1, 1, 1);

	}

	/**
	 * Adds space and enter on top of the superclass key map. Both fire the same action object,
	 * built with this UI, and only while the pane itself has focus.
	 */
	protected void installKeyboardActions () {
		super.installKeyboardActions();
		XSelectFocusedTabAction trackAction = new XSelectFocusedTabAction(this);
		
		KeyStroke spaceKey = KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0);		
		tabPane.registerKeyboardAction( trackAction, spaceKey, JComponent.WHEN_FOCUSED); 

		KeyStroke enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);		
		tabPane.registerKeyboardAction( trackAction, enterKey, JComponent.WHEN_FOCUSED);

	}

	public void installUI (JComponent c) {

	   super.installUI(c);
	   
	}

	/**
	 * Centres the icon, with the text to its right, inside the tab rectangle narrowed by the left
	 * and right tab insets. Because the narrowed rectangle keeps the tab's x, both rectangles are
	 * then shifted right by tabInsets.left. Example: an 80 px tab at x=100 with insets 10/10
	 * centres the label in 60 px starting at 100, then moves it to start 10 px further right. The
	 * returned title may come back clipped with an ellipsis.
	 */
	protected String myLayoutLabel (int tabPlacement, FontMetrics metrics, int tabIndex, String title, Icon icon, Rectangle tabRect, Rectangle iconRect, Rectangle textRect, boolean isSelected) {

		int xNudge = 0; // extra X shift from normal
		int yNudge = 1; // extra Y shift from normal

		textRect.x = textRect.y = iconRect.x = iconRect.y = 0;

		Rectangle adjustedTabRect = new Rectangle(tabRect);
		adjustedTabRect.width -= (tabInsets.left+tabInsets.right);

		String text = SwingUtilities.layoutCompoundLabel( tabPane, metrics, title,
                                               icon, CENTER, LEFT,
                                               CENTER, RIGHT,
			adjustedTabRect,  iconRect, textRect,
                                               textIconGap );

		// yNudge drops labels one pixel on top tabs and raises them two pixels on bottom tabs.
		xNudge = tabInsets.left;

		if (tabPlacement == BOTTOM)
			yNudge = -2;

		iconRect.x += xNudge;
		iconRect.y += yNudge;
		textRect.x += xNudge;
		textRect.y += yNudge;

		return ( text );

	}

	/**
	 * Moves only the keyboard focus, clamped to 0..tabCount-1, and leaves the selection alone;
	 * NORTH and SOUTH fall through because there is one row. Example: at tab 4 of 5, EAST clamps
	 * back to 4, so nothing changes and nothing repaints. A real move sets showFocusedTab, so the
	 * following layout scrolls the new focus tab into view.
	 */
	protected void navigateSelectedTab (int direction) {
		
		int tabIndex = focusIndex;
		int tabCount = tabPane.getTabCount();

		int prevIndex = tabIndex;
		
		switch (direction) {
			case EAST:
				tabIndex++;
				if (tabIndex >= tabCount)
					tabIndex = tabCount - 1;
				break;
			case WEST:
				tabIndex--;
				if (tabIndex < 0)
					tabIndex = 0;
				break;
			default:
				break;
		} // switch (direction)
		
		if (tabIndex != prevIndex) {
			focusIndex = tabIndex;
			showFocusedTab = true;
			tabPane.revalidate();
			tabPane.repaint();
		}  // if (tabIndex != prevIndex)

	}

	/**
	 * Fills the tab strip background from the top inset, using calculateTabAreaHeight for its
	 * height. It then checks that layout matches the tab count before any rects entry is read.
	 */
	public void paint (Graphics g, JComponent c) {
	   
	   int tabCount = tabPane.getTabCount();
	   
	   int tabPlacement = tabPane.getTabPlacement();
	      Insets insets = c.getInsets();

	      // Paint tabAreaBackground
	      Dimension size = c.getSize();
	      if (c.isOpaque()) {
	          g.setColor(c.getBackground());
	          g.fillRect(insets.left, insets.top,
								size.width - (insets.right + insets.left), calculateTabAreaHeight(tabPlacement, 1, maxTabHeight));
	      }
	      
	      int selIndex = tabPane.getSelectedIndex();

	      ensureCurrentLayout();
	
	      Rectangle iconRect = new Rectangle(),
	                textRect = new Rectangle();
	      g.getClipBounds();
	
	      // Only the range firstTabIndex..lastTabIndex is painted; rectangles of tabs scrolled off
	      // the left keep values from earlier layouts.
	      for (int i=firstTabIndex; i <= lastTabIndex; i++) {
	          if (i != selIndex) {
	              paintTab(g, tabPlacement, rects, i, iconRect, textRect);
	          }
	      }
	
	      // The selected tab is painted last so that its shape lies over its neighbours'
	      // overhangs, and only when it is in the visible range.
	      if (selIndex >= firstTabIndex && selIndex <= lastTabIndex) {
	          paintTab(g, tabPlacement, rects, selIndex, iconRect, textRect);
	      }
	
	      paintContentBorder(g, tabPlacement, selIndex);

		  // Buttons appear only when a tab is hidden at either end. Otherwise their rectangles are
		  // cleared, so the mouse handler cannot hit a button that is not drawn.
		  if (firstTabIndex > 0 || lastTabIndex < tabCount - 1) {
			  paintScrollButtons(g, tabPlacement);
		  } else {
		  	  leftButtonRect = null;
		  	  rightButtonRect = null;
		  }
		  
	}

	/**
	 * Works in tab-local coordinates after translating; btm and rght are not used. extra = w + h/2
	 * pushes the slanted right edge past the tab width. Example: w=80, h=20 gives extra=90, so the
	 * slant runs from x=71 on the bottom line up to x=90 at y=-1, overhanging the next tab by half
	 * the tab height.
	 */
	protected void paintBottomTabBorder (int tabIndex, Graphics g, int x, int y, int w, int h, int btm, int rght, boolean isSelected) {    

		int bottom = h - 1;
    
		// curve width is same as height
		int curveSize = h;
		int extra = w + h/2;

		int[] x1 = new int[4];
		int[] y1 = new int[4];
    
		g.translate( x, y );
		// Selected tab: a highlight line down the left, a dark outer outline, a mid-grey inner
		// slant, and an extra shadow outline one pixel further out along the bottom and slant.
		if ( isSelected ) {
    
			// draw the outer border
			g.setColor(selectHighlight);
			g.drawLine( 1, 0, 1, bottom-1 );
			
			g.setColor(darkShadow);
			x1[0] = 0;
			y1[0] = 0;

			x1[1] = 0; // b
			y1[1] = bottom-1;

			x1[2] = extra - curveSize + 1; // bc
			y1[2] = bottom-1;

			x1[3] = extra; // c
			y1[3] = -1;
			
			g.drawPolyline( x1, y1, 4 );
			
			g.setColor(new Color(0x84, 0x84, 0x84));
			x1[0] = 2;
			y1[0] = bottom-2;

			x1[1] = extra - curveSize + 1; // bc
			y1[1] = bottom-2;

			x1[2] = extra - 1; // c
			y1[2] = -1;
			
			g.drawPolyline( x1, y1, 3 );			

			g.setColor(extraShadow);
			x1[0] = 1;
			y1[0] = bottom;

			x1[1] = extra - curveSize + 1; // bc
			y1[1] = bottom;
	
			x1[2] = extra + 1; // c
			y1[2] = -1;
			
			g.drawPolyline( x1, y1, 3 );
			
		} else {

            // draw the outer border
            
			int hOffset = 0;
			// An unselected tab other than the leftmost visible one starts its left edge halfway
			// down, leaving the top half to the overhang of the tab on its left.
			if (tabIndex != firstTabIndex)
				hOffset = h/2 - 1;
            g.setColor(darkShadow);
			x1[0] = 0;
			y1[0] = hOffset;

			x1[1] = 0; // b
			y1[1] = bottom-2;

			x1[2] = extra - curveSize + 1; // bc
			y1[2] = bottom-2;

			x1[3] = extra - 1; // c
			y1[3] = -1;
			
			g.drawPolyline( x1, y1, 4 );

            g.setColor(unselectHighlight);

            x1[0] = 1;
			y1[0] = hOffset;

            x1[1] = 1;
            y1[1] = bottom - 1;
            x1[2] = extra - curveSize + 1; // bc
            y1[2] = bottom - 1;
            x1[3] = extra; // c
            y1[3] = -1;
			
            g.drawPolyline( x1, y1, 4 );
		}
		g.translate( -x, -y );

	}

	/**
	 * With bottom tabs and the selected tab visible, the line is broken where that tab joins the
	 * content. It runs up to the tab's left edge, resumes at its right end plus half the tab
	 * height, and the gap is drawn in the selected color. Example: a selected tab at x=60, 80
	 * wide, with maxTabHeight 20 leaves a gap from 60 to 150.
	 */
	protected void paintContentBorderBottomEdge (Graphics g, int tabPlacement, int selectedIndex, int x, int y, int w, int h) {
		
		int bottom = y + (h - 1);
		Rectangle selRect;
        
        g.setColor(darkShadow);        

        //draw the bottom edge
        if (tabPlacement == BOTTOM && selectedIndex >= firstTabIndex && selectedIndex <= lastTabIndex) {            
            int tabHeight = maxTabHeight/2;
            selRect = rects[selectedIndex];
            
            // corner points for root
            int rx1 = selRect.x;
            int rx2 = selRect.x + selRect.width + tabHeight;
            int ry1 = bottom;
            
            int right  = x + w-2;
            
            g.drawLine( x, ry1, rx1, ry1 );
            g.drawLine( rx2, ry1, right, ry1 );
            
            g.setColor(extraShadow);
    
            g.drawLine( x, ry1+1, rx1-1, ry1+1 );
            g.drawLine( rx2, ry1+1, right, ry1+1 );
    
            g.setColor(selectColor);
            g.drawLine( rx1+1, ry1, rx2-1, ry1 );
        } else {
            int right  = x + w-2;

            g.drawLine( x, bottom, right, bottom );

            g.setColor(extraShadow);
    
            g.drawLine( x, bottom, right, bottom );

        }

	}

	/**
	 * The highlight line stops at y+h-2, leaving the bottom-left corner pixel to the bottom edge.
	 */
	protected void paintContentBorderLeftEdge (Graphics g, int tabPlacement, int selectedIndex, int x, int y, int w, int h) {
		
		g.setColor(contentHighlight);

		g.drawLine( x, y, x, y+h-2 );

	}

	/**
	 * Dark shadow down the full right side, including the corner that the top and bottom edges
	 * stop short of at x+w-2.
	 */
	protected void paintContentBorderRightEdge (Graphics g, int tabPlacement, int selectedIndex, int x, int y, int w, int h) {
		
		g.setColor(darkShadow);

		g.drawLine( x+w-1, y, x+w-1, y+h-1 );

	}

	/**
	 * Mirror of the bottom edge for top tabs: the highlight line is broken under the visible
	 * selected tab, from its x to its right end plus half the tab height, and the gap is filled
	 * with the selected color.
	 */
	protected void paintContentBorderTopEdge (Graphics g, int tabPlacement, int selectedIndex, int x, int y, int w, int h) {

		g.setColor(contentHighlight);

        //draw the top edge
        if (tabPlacement == TOP && selectedIndex >= firstTabIndex && selectedIndex <= lastTabIndex) {
            int tabHeight = maxTabHeight/2;

			Rectangle selRect = rects[selectedIndex];

            // corner points for root
            int leftX = selRect.x; 
            int rightX = selRect.x + selRect.width + tabHeight; 

            int ry1 = y;

			g.drawLine( x, ry1, leftX-1, ry1 );
			g.drawLine( rightX, ry1, x+w-2, ry1 );
			
            g.setColor(selectColor);
            g.drawLine( leftX, ry1, rightX-1, ry1 );
        } else {
            g.drawLine( x, y, x+w-2, y);
		}
	}

	/**
	 * Draws only for the tab at focusIndex while the pane owns focus, which can be a tab other
	 * than the selected one. A five-point outline is traced three pixels inside the tab shape. For
	 * the selected or leftmost visible tab, both ends sit at the left corner; other tabs start and
	 * end the outline partway along, where the left neighbour overlaps them. Example, top tab with
	 * w=80, h=20: extra=90, so the line runs from (3,3) to (67,3) and down the slant to (82,18).
	 */
	protected void paintFocusIndicator (Graphics g, int tabPlacement, Rectangle [] rects, int tabIndex, Rectangle iconRect, Rectangle textRect, boolean isSelected) {
		if (tabPane.hasFocus() && tabIndex == focusIndex) {
			Rectangle tRect = rects[tabIndex];
			
			g.setColor(focus);

			g.translate(tRect.x, tRect.y);
			
			int focusLeft = 3;

			// curve width is same as height
			int h = tRect.height;
			int w = tRect.width;
			int bottom = h - 1;
			
			int curveSize = h;
			int extra = w + h/2;
			
			int[] x1 = new int[5];
			int[] y1 = new int[5];
			
			if ( tabPlacement == BOTTOM ) {
				Point pt1, pt2;

				if (isSelected || tabIndex == firstTabIndex) {
					pt1 = pt2 = new Point(focusLeft,1);
				} else {
					pt1 = new Point(focusLeft,h/2 - 3);
					pt2 = new Point(h/2 - 2,focusLeft);
				}
				
				x1[0] = pt1.x;
				y1[0] = pt1.y;

				x1[1] = focusLeft; // b
				y1[1] = bottom - 4;

                x1[2] = extra - curveSize - 1; // bc
                y1[2] = bottom - 4;

				x1[3] = extra - 7; // c
				y1[3] = 1;
				
				x1[4] = pt2.x;
				y1[4] = 1;
				
				g.drawPolyline( x1, y1, 5 );

			} else {
				Point pt1, pt2;
			
				if (isSelected || tabIndex == firstTabIndex) {
					pt1 = pt2 = new Point(focusLeft,bottom-1);
				} else {
					pt1 = new Point(focusLeft,bottom - h/2 + 4);
					pt2 = new Point(h/2 - 3,bottom - 1);
				}
				
				x1[0] = pt1.x;
				y1[0] = pt1.y;

				x1[1] = focusLeft; // b
				y1[1] = focusLeft;

                x1[2] = extra - curveSize - focusLeft; // bc
                y1[2] = focusLeft;

                x1[3] = extra - 8; // c
                y1[3] = bottom - 1;
				
                x1[4] = pt2.x;
                y1[4] = pt2.y;
			
                g.drawPolyline( x1, y1, 5 );
				
			}
			g.translate(-tRect.x, -tRect.y);
		}
	}

	/**
	 * Paints in button-local coordinates; the caller translates to the button corner first. dXLeft
	 * and dYLeft centre the arrow in the 17 px square: (17-4)/2=6 and (17-7)/2-1=4. The left arrow
	 * therefore has its tip at (6,8) and its back from (10,4) to (10,12), and the right arrow has
	 * its tip at (11,8).
	 */
	protected void paintScrollButton (Graphics g, boolean leftButton, boolean pressed, boolean enabled) {
		
		
		Dimension size = new Dimension(BUTTON_SIZE, BUTTON_SIZE);
		
		int dXLeft = (size.width - 4)/2;
		int dYLeft = (size.height - 7)/2 - 1; // adjust up by one

		int width = size.width;
		int height = size.height;
		
		// fill background
        g.setColor(selectColor);
		
		g.fillRect(0, 0, width, height);
		// The pressed color is laid over the base fill only while the button can still scroll; a
		// pressed but useless button looks unpressed.
		if (enabled && pressed) {
			g.setColor(buttonSelect);
			g.fillRect(0, 0, width, height);
		}
		
		// paint label
		if (enabled && tabPane.isEnabled())
            g.setColor(buttonForeground);
		else
            g.setColor(unselectShadow);
		
        int[] x = new int[3];
        int[] y = new int[3];
        if (leftButton) {
            x[0] = dXLeft;
            y[0] = dYLeft + 4;
            x[1] = dXLeft + 4;
            y[1] = dYLeft;
            x[2] = dXLeft + 4;
            y[2] = dYLeft + 8;
        } else {
            x[0] = dXLeft + 1;
            y[0] = dYLeft;
            x[1] = dXLeft + 5;
            y[1] = dYLeft + 4;
            x[2] = dXLeft + 1;
            y[2] = dYLeft + 8;
        }
        g.fillPolygon(x, y, 3);

		if (enabled && tabPane.isEnabled()) {
			if (pressed)
				drawPressed3DBorder(g, 0, 0, width, height);
			else
				drawFlush3DBorder(g, 0, 0, width, height);
		} else {
			drawDisabledBorder(g, 0, 0, width-1, height-1);
		}

	}

	/**
	 * Places both buttons side by side 4 px in from the right edge and 4 px above the bottom of
	 * the tab area; for bottom tabs y is mirrored from the pane height. Example: a 300 px wide
	 * pane and a 25 px tab area put the left button at (262,4) and the right one at (279,4). The
	 * rectangles are kept so that the mouse handler tests exactly where the buttons were drawn.
	 */
	protected void paintScrollButtons (Graphics g, int tabPlacement) {
		
		int tabCount = tabPane.getTabCount();
		
		Dimension size = tabPane.getSize();

		int x = size.width - 2*BUTTON_SIZE - 4;
		int y = calculateTabAreaHeight(tabPlacement, 1, maxTabHeight) - BUTTON_SIZE - 4;
		
		if (tabPlacement == BOTTOM)
			y = size.height - y - BUTTON_SIZE;
			
		leftButtonRect = new Rectangle(x, y, BUTTON_SIZE, BUTTON_SIZE);
		g.translate(x, y);
		// The left arrow is enabled only while tabs are hidden to the left.
		paintScrollButton(g, true, leftButtonDown, firstTabIndex > 0);
		g.translate(-x, -y);

		x += BUTTON_SIZE;
		rightButtonRect = new Rectangle(x, y, BUTTON_SIZE, BUTTON_SIZE);
		g.translate(x, y);
		// The right arrow is enabled only while the last tab is still hidden to the right.
		paintScrollButton(g, false, rightButtonDown, lastTabIndex < tabCount-1);
		g.translate(-x, -y);

	}

	/**
	 * Order matters: background, then outline, then label and icon, and the focus outline last so
	 * it sits on top. The selected state is read from the pane for each tab rather than passed in.
	 */
	protected void paintTab (Graphics g, int tabPlacement, Rectangle [] rects, int tabIndex, Rectangle iconRect, Rectangle textRect) {
		Rectangle tRect = rects[tabIndex];  	 
		int selectedIndex = tabPane.getSelectedIndex();
	    boolean isSelected = selectedIndex == tabIndex;
	 
		paintTabBackground(g, tabPlacement, tabIndex, tRect.x, tRect.y, tRect.width, tRect.height, isSelected );
		paintTabBorder(g, tabPlacement, tabIndex, tRect.x, tRect.y, tRect.width, tRect.height, isSelected );
	 
		String title = tabPane.getTitleAt(tabIndex);
		Font font = tabPane.getFont();
	 	FontMetrics metrics = g.getFontMetrics(font);
	 	Icon icon = getIconForTab(tabIndex);
	 
	 	title = myLayoutLabel(tabPlacement, metrics, tabIndex, title, icon, tRect, iconRect,textRect, isSelected);
	 
	 	paintText(g, tabPlacement, font, metrics, tabIndex, title, textRect, isSelected);
	 
	 	paintIcon(g, tabPlacement, tabIndex, icon, iconRect, isSelected);
	 
		paintFocusIndicator(g, tabPlacement, rects, tabIndex, iconRect, textRect, isSelected);
		
	}

	/**
	 * Fills the slanted tab shape, inset by tabEdge = 2 px from the outline. Selected tabs are
	 * filled with a shape chosen by placement. Unselected tabs are filled only when
	 * setUnselectedBackground has stored something other than the Color.pink constant itself,
	 * since the check compares references.
	 */
	protected void paintTabBackground (Graphics g, int tabPlacement, int tabIndex, int x, int y, int w, int h, boolean isSelected) {    

		int bottom = h - 1;
    
		// curve width is same as height
		int curveSize = h;
		int extra = w + h/2;
		
		final int tabEdge = 2;

		int[] x1 = new int[5];
		int[] y1 = new int[5];
    
		if ( isSelected ) {
			g.setColor(selectColor);

			g.translate(x, y);

            if (tabPlacement == BOTTOM) {
                x1[0] = tabEdge;
                y1[0] = 0;
                x1[1] = tabEdge;
                y1[1] = bottom - tabEdge;
                x1[2] = extra - curveSize + 1; // bc
                y1[2] = bottom - tabEdge;
                x1[3] = extra - tabEdge;
                y1[3] = -1;
            } else {
                x1[0] = tabEdge;
                y1[0] = h - 1;

                x1[1] = tabEdge;
                y1[1] = tabEdge;

                x1[2] = extra - curveSize; // bc
                y1[2] = tabEdge;

                x1[3] = extra - tabEdge; // c
                y1[3] = h;
            }
			g.fillPolygon( x1, y1, 4);

			g.translate(-x, -y);

		} else {

            if (unselectColor != Color.pink) {
                g.setColor(unselectColor);
                g.translate(x, y);
    
                x1[0] = tabEdge;
                y1[0] = h / 2 + 1;
    
                x1[1] = tabEdge;
                y1[1] = tabEdge;
    
                x1[2] = extra - curveSize; // bc
                y1[2] = tabEdge;
    
                x1[3] = extra - tabEdge; // c
                y1[3] = h;

                x1[4] = h / 2;
                y1[4] = h;
    
                // The leftmost visible tab gets a four-point shape whose left edge runs to the
                // bottom. The others add a fifth point at (h/2, h), so the fill stops where the
                // left neighbour's overhang covers them.
                if (tabIndex == firstTabIndex) {
                    y1[0] = h-1;
                	g.fillPolygon(x1, y1, 4);
                } else
                    g.fillPolygon(x1, y1, 5);
    
                g.translate(-x, -y);
            }
		}

	}

	/**
	 * bottom and right are computed in absolute coordinates, but both painters draw from w and h
	 * after translating to x,y.
	 */
	protected void paintTabBorder (Graphics g, int tabPlacement, int tabIndex, int x, int y, int w, int h, boolean isSelected) {    
		
		int bottom = y + (h - 1);
		int right = x + (w - 1);
    
		if (tabPlacement == BOTTOM)
			paintBottomTabBorder(tabIndex, g, x, y, w, h, bottom, right, isSelected);
		else
			paintTopTabBorder(tabIndex, g, x, y, w, h, bottom, right, isSelected);

	}

	/**
	 * Top-placement outline in tab-local coordinates. Example: w=80, h=20 gives extra=90, so the
	 * top edge runs to x=71 and the slant comes down to meet y=20 at x=90, overhanging the next
	 * tab.
	 */
	protected void paintTopTabBorder (int tabIndex, Graphics g, int x, int y, int w, int h, int btm, int rght, boolean isSelected) {    

		int bottom = h - 1;
    
		// curve width is same as height
		int curveSize = h;
		int extra = w + h/2;

		int[] x1 = new int[4];
		int[] y1 = new int[4];
    
		g.translate( x, y );
    
		// Selected: the highlight covers only the left and top (three points), two mid-grey lines
		// shade the slant, and then the dark outer outline is drawn.
		if ( isSelected )
		{        
			x1[0] = 1;            y1[0] = bottom;
			x1[1] = 1;             y1[1] = 1;
			x1[2] = extra - curveSize+1; y1[2] = 1;
			x1[3] = extra;       y1[3] = h;            

			g.setColor(selectHighlight);
			// left and top
			g.drawPolyline( x1, y1, 3 );

			g.setColor(new Color(0x84, 0x84, 0x84));
			g.drawLine( extra -curveSize+1, 1, extra, h);
			g.drawLine( extra - curveSize-1, 1, extra-2, h);

			// outer border
			x1[0] = 0;            y1[0] = bottom;
			x1[1] = 0;             y1[1] = 0;
			x1[2] = extra - curveSize - 1; y1[2] = 0;
			x1[3] = extra - 1;       y1[3] = h;            

			g.setColor(darkShadow);
			g.drawPolyline( x1, y1, 4 );
		}
		else
		{        
			// Unselected tabs other than the leftmost visible one start their left edges at h/2+1,
			// below the part that the neighbour's overhang covers.
			int lTab = bottom;
			if (tabIndex != firstTabIndex)
				lTab = h / 2 + 1;
		
			g.setColor(selectHighlight);
			x1[0] = 1;            y1[0] = lTab;
			x1[1] = 1;             y1[1] = 1;
			x1[2] = extra - curveSize+1; y1[2] = 1;
			x1[3] = extra;       y1[3] = h;            
			// left and top and right
			g.drawPolyline( x1, y1, 4 );

			// outer border
			x1[0] = 0;            y1[0] = lTab;
			x1[1] = 0;             y1[1] = 0;
			x1[2] = extra - curveSize-1; y1[2] = 0;
			x1[3] = extra - 1;   y1[3] = h;            

			g.setColor(darkShadow);
			g.drawPolyline( x1, y1, 4 );
		} 
		g.translate( -x, -y );

	}

	/**
	 * Only the start index moves here; revalidate makes calculateTabRects work out the new
	 * lastTabIndex from it.
	 */
	protected void scrollTabsLeft () {

		if (firstTabIndex > 0) {
			firstTabIndex--;
		  tabPane.revalidate();
		  tabPane.repaint();
		}

	}

	/**
	 * Advances the start by one while the last tab is not yet visible; layout then fits as many
	 * tabs as it can from there.
	 */
	protected void scrollTabsRight () {

		int tabCount = tabPane.getTabCount();
		if (lastTabIndex < tabCount-1) {
			firstTabIndex++;
		  tabPane.revalidate();
		  tabPane.repaint();
		}

	}

	public void setButtonSelect (Color hl) {
		buttonSelect = hl;
	}

	public void setContentBorderHighlight (Color selectHl) {
		contentHighlight = selectHl;
	}

	/**
	 * Lets the layout store the row height it used, so that paint, the content border and the
	 * scroll buttons share one value.
	 */
	protected void setMaxTabHeight (int i) {
		
		maxTabHeight = i;
		
	}

	public void setSelectedBackground (Color selectBg) {
		selectColor = selectBg;
	}

	public void setSelectedHighlight (Color selectHl) {
		selectHighlight = selectHl;
	}

	/**
	 * Takes effect on the next paint. Any color other than the Color.pink constant turns on filled
	 * backgrounds for unselected tabs.
	 */
	public void setUnselectedBackground (Color selectBg) {
		unselectColor = selectBg;
	}

	public void setUnselectedHighlight (Color unselectHl) {
		unselectHighlight = unselectHl;
	}

	public void setUnselectedShadow (Color unselectDl) { 
		unselectShadow = unselectDl;
	}

	/**
	 * The pane argument is not consulted; this UI's own pane and rects are used. Only the visible
	 * range is tested, so a point over a scrolled-off tab returns -1, the same as a point outside
	 * every tab.
	 */
	public int tabForCoordinate (JTabbedPane pane, int x, int y) {

		tabPane.getTabCount();

		for (int i=firstTabIndex; i <= lastTabIndex; i++) {
			Rectangle tRect = rects[i];
			if (tRect.contains(x,y))
				return i;
		}
		return -1;
	}

	/**
	 * Repaints the selected tab when the focus changes.
	 */
	public static class FocusHandler extends FocusAdapter {
		
		/**
		 * Set once in the constructor; gives access to the rects array that the layout fills.
		 */
		private XTabbedPaneUI ui;

		public FocusHandler (XTabbedPaneUI ui) {
			
			this.ui = ui;
			
		}
		
		/**
		 * Invoked when a component gains the keyboard focus.
		 */
		public void focusGained (FocusEvent e) {
			// Repaints the selected tab's rectangle, widened 10 px to the right, rather than the
			// tab at focusIndex. The count check skips the repaint while rects is out of step with
			// the tabs.
			JTabbedPane tpane = (JTabbedPane)e.getSource();
			Rectangle [] rects = ui.getRects();
			
			int tcount = tpane.getTabCount();
			
			// repaint the tab that has focus
			
			if (tcount > 0 && tcount == rects.length) {
				Rectangle fRect = new Rectangle(rects[tpane.getSelectedIndex()]);
				
				// grow the bounds to be sure we get everything
				
				fRect.width = fRect.width + 10;
				
				tpane.repaint(fRect);
			}
		}
		
		/**
		 * Invoked when a component loses the keyboard focus.
		 */
		public void focusLost (FocusEvent e) {
			// Same repaint as on gaining focus, so that the selected tab is redrawn once the pane
			// no longer owns focus.
			JTabbedPane tpane = (JTabbedPane)e.getSource();
			Rectangle [] rects = ui.getRects();
			
			int tcount = tpane.getTabCount();
			
			// repaint the tab that has focus
			
			if (tcount > 0 && tcount == rects.length) {
				Rectangle fRect = new Rectangle(rects[tpane.getSelectedIndex()]);
				
				// grow the bounds to be sure we get everything
				
				fRect.width = fRect.width + 10;
				
				tpane.repaint(fRect);
			}
		}
	}
	
	/**
	 * Single-row layout that scrolls the tabs instead of wrapping them.
	 */
	public static class IC3TabbedPaneLayout extends BasicTabbedPaneUI.TabbedPaneLayout {

		private final XTabbedPaneUI ui;
		
		public IC3TabbedPaneLayout (XTabbedPaneUI ui) {
			
			// TabbedPaneLayout is an inner class of BasicTabbedPaneUI, so this qualified super
			// call binds it to the given UI instance.
			ui.super();
			this.ui = ui;
			
		}
		
		/**
		 * Components are not tracked by name.
		 */
		public void addLayoutComponent (String name, Component comp) {
		}
		
		public void calculateLayoutInfo () {
			
			int tabCount = ui.getTabPane().getTabCount();
			
			ui.assureRectsCreated(tabCount);
			
			calculateTabRects(ui.getTabPane().getTabPlacement(), tabCount);
			
		}
		
		/**
		 * Combines the largest child's minimum or preferred size with one tab height, the content
		 * border insets and the pane insets; tab widths play no part because the row scrolls.
		 * Example: children at most 200x100, tab height 20, content insets 1 on each side and no
		 * pane border give 202x122.
		 */
		protected Dimension calculateSize (boolean minimum) {
			JTabbedPane pane = ui.getTabPane();
			int tabPlacement = pane.getTabPlacement();
			Insets insets = pane.getInsets();
			Insets contentInsets = ui.getContentBorderInsets(tabPlacement);
			int tabHeight = ui.calculateMaxTabHeight(tabPlacement);

			Dimension cd = new Dimension(0, 0);

			int vGap = contentInsets.top + contentInsets.bottom;
			int hGap = contentInsets.left + contentInsets.right;

			int maxTabHeight = 0;
			int maxTabWidth = 0;
			
			for (int i = 0; i < pane.getTabCount(); i++) {
				Component component = pane.getComponentAt(i);

				Dimension d = cd;
				if (component instanceof JComponent) {

					// give components without a font the pane's font

					Font font = component.getFont();

					// Side effect: a JComponent child with no font is given the pane's font before
					// its size is asked.
					if (font == null)
						component.setFont(pane.getFont());
				}

				// Request the component's minimum or preferred size

			   d = minimum ?  component.getMinimumSize() :
							 component.getPreferredSize();
				 
				if (d != null) {
					maxTabHeight = Math.max(d.height, maxTabHeight);
					maxTabWidth = Math.max(d.width, maxTabWidth);
				}
			}

			
		return new Dimension(maxTabWidth+hGap+insets.left+insets.right,
							 maxTabHeight+tabHeight+vGap+insets.bottom+insets.top);		

		}
		
		/**
		 * Runs the same passes as XTabbedPaneLayout.calculateTabRects, described there. The one
		 * difference is in the shrink-to-fit checks, which compare against the UI's stored
		 * firstTabIndex instead of the local start index, so they apply to the tab that began the
		 * previous layout.
		 */
		protected void calculateTabRects (int tabPlacement, int tabCount) {

		  JTabbedPane tpane = ui.getTabPane();

		  FontMetrics metrics = ui.getFontMetrics();
		  Rectangle [] rects = ui.getRects();

		  Insets insets = tpane.getInsets();
		  Insets tabAreaInsets = ui.getTabAreaInsets(tabPlacement);
			
			int height = ui.calculateMaxTabHeight(tabPlacement);
			int y = insets.top + tabAreaInsets.top;
			int x = tabAreaInsets.left;

			Dimension tpSize = tpane.getSize();
			tpane.getSelectedIndex();

			int rightMargin = 0;
		
			boolean tabOverflow = false;
			if (tabPlacement == BOTTOM) {
				y = tpSize.height - insets.bottom - tabAreaInsets.bottom - height;
			}

			int totalWidth = tpSize.width - insets.left-insets.right - tabAreaInsets.left - tabAreaInsets.right;

			int firstIndex = ui.firstTabIndex;
			int lastIndex = ui.lastTabIndex;

			// ensure that the focused tab is first on the list
			
			if (ui.showFocusedTab && ui.focusIndex < firstIndex && ui.focusIndex >= 0)
				firstIndex = ui.focusIndex;
			
			// if the first tab is not displayed, reserve space
			// for the scroll buttons
			if (firstIndex > 0) {
				tabOverflow = true;
				rightMargin = BUTTON_SIZE*2 + 6;
			}

			boolean doneLayout = false;
			while (!doneLayout) {

				// layout the tabs starting at firstIndex

				int i;				
				for (i = firstIndex; i < tabCount; i++) {
					Rectangle rect = rects[i];

					if (i> firstIndex) {
						rect.x = rects[i - 1].x + rects[i - 1].width;
					} else {
						rect.x = x;
					}

					rect.y = y;
					rect.width = ui.calculateTabWidth(tabPlacement, i, metrics);
					rect.height = height;

					// if this tab doesn't fit within the current space,
					// and this isn't the left-most tab,
					// then there isn't room.
					
					if (rect.x + rect.width > totalWidth-rightMargin) {

						// if tab overflow, fit in space reserved for arrows

						if (!tabOverflow) {
							
							tabOverflow = true;
							rightMargin = BUTTON_SIZE*2 + 6;

							// Compares with the start index from the previous layout, which may
							// differ from firstIndex after a focus or backward-fit adjustment.
							if (i == ui.firstTabIndex) {
								rect.width = totalWidth - rect.x-rightMargin;
								continue;
							}

							Rectangle lastRect = rects[i - 1];

							if (lastRect.x + lastRect.width > totalWidth-rightMargin) {
								if (i-1 == ui.firstTabIndex)
									lastRect.width = totalWidth - lastRect.x-rightMargin;
								else
									i--;
							}
						} else if (i == ui.firstTabIndex) {
							rect.width = totalWidth - rect.x-rightMargin;
							continue;
						}						

						break;
					}
				}

				// The loop ends with i == tabCount when every remaining tab fits, making the final
				// tab the last visible one.
				lastIndex = i-1;

				// if the focused tab lies past the last visible
				// tab, advance the first visible tab and lay out again
				
				if (ui.showFocusedTab && ui.focusIndex > lastIndex) {
					firstIndex = firstIndex+1;
					continue;
				}

				// compute the first tab that can be displayed
				// and still have the last tab visible within
				// the viable width.

				if (lastIndex == tabCount-1 && firstIndex > 0) {
					Rectangle lastRect = rects[lastIndex];
					int last = lastRect.x+lastRect.width;

					int startIdx = firstIndex-1;
					if (firstIndex == 1) {
						rightMargin = 0;
						tabOverflow = false;
					}
					
					// now try and fit the previous tab

					Rectangle firstRect = rects[startIdx];
				
					if (last + firstRect.width > totalWidth-rightMargin) {
						doneLayout = true;
					} else {
						firstIndex = startIdx;
						doneLayout = false;
					}
				} else {
					doneLayout = true;
				} 					
				
			} // doneLayout 

			ui.firstTabIndex = firstIndex;
			ui.lastTabIndex = lastIndex;
			ui.showFocusedTab = false;
			ui.setMaxTabHeight(height);

		}
		
		public Dimension minimumLayoutSize (Container parent) {

			return calculateSize(true);
		}
		
		public Dimension preferredLayoutSize (Container parent) {
			return calculateSize(false);
	
		}
		
		/**
		 * Nothing to remove; the layout keeps no component state.
		 */
		public void removeLayoutComponent (Component comp) {
		}
	}

	/**
	 * Tab layout without run rotation or selected tab padding.
	 */
	public static class TabbedPaneLayout extends BasicTabbedPaneUI.TabbedPaneLayout {

		private XTabbedPaneUI ui;		
		
		/**
		 * Normalizes the tab runs only for top or bottom placement.
		 */
		protected void normalizeTabRuns (int tabPlacement, int tabCount, int start, int max) {
			// Run balancing is passed on to the superclass only for top and bottom placement; left
			// and right placements skip it.
			if (tabPlacement == TOP || tabPlacement == BOTTOM) {
				super.normalizeTabRuns(tabPlacement, tabCount, start, max);
			}
		}
		
		/**
		 * Tab runs are never rotated.
		 */
		protected void rotateTabRuns (int tabPlacement, int selectedRun) {
			
		}
		
		/**
		 * The selected tab is not padded.
		 */
		protected void padSelectedTab (int tabPlacement, int selectedIndex) {
			
		}
		
		/**
		 * The qualified super call attaches this inner layout to the given UI instance, which is
		 * also kept for use by subclasses of this layout.
		 */
		public TabbedPaneLayout (XTabbedPaneUI ui) {
			
			ui.super();
			this.ui = ui;
			
		}
	}
	
	/**
	 * Moves the focus to the newly selected tab.
	 */
	public class XTabSelectionHandler implements ChangeListener {
		
		public XTabSelectionHandler () {
			
		}
		
		/**
		 * Invoked when the target of the listener has changed its state.
		 */
		public void stateChanged (ChangeEvent e) {
			JTabbedPane tabPane = (JTabbedPane) e.getSource();
			
			// With no selection this stores -1, which the layout's focus checks pass over.
			focusIndex = tabPane.getSelectedIndex();
			showFocusedTab = true;
			tabPane.revalidate();
			tabPane.repaint();
		}
	}
	
	/**
	 * Single-row layout that scrolls the tabs instead of wrapping them.
	 */
	public static class XTabbedPaneLayout extends BasicTabbedPaneUI.TabbedPaneLayout {

		private final XTabbedPaneUI ui;
		
		public XTabbedPaneLayout (XTabbedPaneUI ui) {
			
			ui.super();
			this.ui = ui;
			
		}
		
		/**
		 * Components are not tracked by name.
		 */
		public void addLayoutComponent (String name, Component comp) {
		}
		
		/**
		 * Sizes rects to the current tab count first, because calculateTabRects writes into one
		 * entry per tab.
		 */
		public void calculateLayoutInfo () {
			
			int tabCount = ui.getTabPane().getTabCount();
			
			ui.assureRectsCreated(tabCount);
			
			calculateTabRects(ui.getTabPane().getTabPlacement(), tabCount);
			
		}
		
		/**
		 * Preferred and minimum sizes come from the largest child plus one tab height and the
		 * insets. Example: a largest child of 200x100, a tab height of 20, content insets of 1 and
		 * no pane border give 202x122.
		 */
		protected Dimension calculateSize (boolean minimum) {
			JTabbedPane pane = ui.getTabPane();
			int tabPlacement = pane.getTabPlacement();
			Insets insets = pane.getInsets();
			Insets contentInsets = ui.getContentBorderInsets(tabPlacement);
			int tabHeight = ui.calculateMaxTabHeight(tabPlacement);

			Dimension cd = new Dimension(0, 0);

			int vGap = contentInsets.top + contentInsets.bottom;
			int hGap = contentInsets.left + contentInsets.right;

			int maxTabHeight = 0;
			int maxTabWidth = 0;
			
			for (int i = 0; i < pane.getTabCount(); i++) {
				Component component = pane.getComponentAt(i);

				Dimension d = cd;
				if (component instanceof JComponent) {

					// give components without a font the pane's font

					Font font = component.getFont();

					if (font == null)
						component.setFont(pane.getFont());
				}

				// Request the component's minimum or preferred size

			   d = minimum ?  component.getMinimumSize() :
							 component.getPreferredSize();
				 
				if (d != null) {
					maxTabHeight = Math.max(d.height, maxTabHeight);
					maxTabWidth = Math.max(d.width, maxTabWidth);
				}
			}

			
		return new Dimension(maxTabWidth+hGap+insets.left+insets.right,
							 maxTabHeight+tabHeight+vGap+insets.bottom+insets.top);		

		}
		
		/**
		 * Lays tabs out left to right from a start index, each as wide as calculateTabWidth, until
		 * one would cross the right limit. It then moves the start and repeats: forward until the
		 * focus tab is reached, or back while an earlier tab still fits before the last one. The
		 * results are the rectangles in rects plus firstTabIndex, lastTabIndex and maxTabHeight on
		 * the UI.
		 */
		protected void calculateTabRects (int tabPlacement, int tabCount) {

		  JTabbedPane tpane = ui.getTabPane();

		  FontMetrics metrics = ui.getFontMetrics();
		  Rectangle [] rects = ui.getRects();

		  Insets insets = tpane.getInsets();
		  Insets tabAreaInsets = ui.getTabAreaInsets(tabPlacement);
			
			int height = ui.calculateMaxTabHeight(tabPlacement);
			int y = insets.top + tabAreaInsets.top;
			int x = tabAreaInsets.left;

			Dimension tpSize = tpane.getSize();
			tpane.getSelectedIndex();

			int rightMargin = 0;
		
			boolean tabOverflow = false;
			if (tabPlacement == BOTTOM) {
				// For bottom placement the row sits against the bottom inset, tabAreaInsets.bottom
				// and one tab height up from the pane's lower edge.
				y = tpSize.height - insets.bottom - tabAreaInsets.bottom - height;
			}

			// Example: a 300 px pane with no border and tab area insets of 5 left and 8 right
			// gives 287 px.
			int totalWidth = tpSize.width - insets.left-insets.right - tabAreaInsets.left - tabAreaInsets.right;

			int firstIndex = ui.firstTabIndex;
			int lastIndex = ui.lastTabIndex;

			// ensure that the focused tab is first on the list
			
			if (ui.showFocusedTab && ui.focusIndex < firstIndex && ui.focusIndex >= 0)
				firstIndex = ui.focusIndex;
			
			// if the first tab is not displayed, reserve space
			// for the scroll buttons
			if (firstIndex > 0) {
				tabOverflow = true;
				rightMargin = BUTTON_SIZE*2 + 6;
			}

			boolean doneLayout = false;
			while (!doneLayout) {

				// layout the tabs starting at firstIndex

				int i;				
				for (i = firstIndex; i < tabCount; i++) {
					Rectangle rect = rects[i];

					if (i> firstIndex) {
						rect.x = rects[i - 1].x + rects[i - 1].width;
					} else {
						rect.x = x;
					}

					rect.y = y;
					rect.width = ui.calculateTabWidth(tabPlacement, i, metrics);
					rect.height = height;

					// if this tab doesn't fit within the current space,
					// and this isn't the left-most tab,
					// then there isn't room.
					
					if (rect.x + rect.width > totalWidth-rightMargin) {

						// if tab overflow, fit in space reserved for arrows

						if (!tabOverflow) {
							
							// First overflow: reserve the button space and recheck. In the example
							// the limit drops to 247, tab 2 still ends at 245, and the row stops
							// with tabs 0..2.
							tabOverflow = true;
							rightMargin = BUTTON_SIZE*2 + 6;

							// A first tab that is too wide on its own is narrowed to the space
							// left, so at least one tab shows; the loop then moves to the next
							// tab, which overflows and stops the row.
							if (i == firstIndex) {
								rect.width = totalWidth - rect.x-rightMargin;
								continue;
							}

							Rectangle lastRect = rects[i - 1];

							// If the previous tab now crosses the reduced limit, it is narrowed
							// when it is the first tab, or else dropped by stepping i back so that
							// lastIndex excludes it.
							if (lastRect.x + lastRect.width > totalWidth-rightMargin) {
								if (i-1 == firstIndex)
									lastRect.width = totalWidth - lastRect.x-rightMargin;
								else
									i--;
							}
						} else if (i == firstIndex) {
							rect.width = totalWidth - rect.x-rightMargin;
							continue;
						}						

						break;
					}
				}

				lastIndex = i-1;

				// if the focused tab lies past the last visible
				// tab, advance the first visible tab and lay out again
				
				if (ui.showFocusedTab && ui.focusIndex > lastIndex) {
					firstIndex = firstIndex+1;
					continue;
				}

				// compute the first tab that can be displayed
				// and still have the last tab visible within
				// the viable width.

				if (lastIndex == tabCount-1 && firstIndex > 0) {
					Rectangle lastRect = rects[lastIndex];
					int last = lastRect.x+lastRect.width;

					int startIdx = firstIndex-1;
					// Moving back to index 0 means nothing is hidden any more and the buttons
					// disappear, so their margin is released before the test.
					if (firstIndex == 1) {
						rightMargin = 0;
						tabOverflow = false;
					}
					
					// now try and fit the previous tab

					Rectangle firstRect = rects[startIdx];
				
					if (last + firstRect.width > totalWidth-rightMargin) {
						doneLayout = true;
					} else {
						firstIndex = startIdx;
						doneLayout = false;
					}
				} else {
					doneLayout = true;
				} 					
				
			} // doneLayout 

			ui.firstTabIndex = firstIndex;
			ui.lastTabIndex = lastIndex;
			// The focus request is used up here, so later layouts keep the current scroll position
			// unless something sets it again.
			ui.showFocusedTab = false;
			ui.setMaxTabHeight(height);

		}
		
		public Dimension minimumLayoutSize (Container parent) {

			return calculateSize(true);
		}
		
		public Dimension preferredLayoutSize (Container parent) {
			return calculateSize(false);
	
		}
		
		/**
		 * Nothing to remove; the layout keeps no component state.
		 */
		public void removeLayoutComponent (Component comp) {
		}
	}

	/**
	 * Repaints the focused tab, scrolling it into view if needed.
	 */
	public static class XFocusHandler extends FocusAdapter {
		
		private final XTabbedPaneUI ui;

		public XFocusHandler (XTabbedPaneUI ui) {
			
			this.ui = ui;
			
		}
		
		/**
		 * Invoked when a component gains the keyboard focus.
		 */
		public void focusGained (FocusEvent e) {
			// When the focus tab is scrolled out of view, this requests a full relayout that
			// brings it back; otherwise it repaints just that tab, widened 10 px, so that its
			// focus outline appears.
			JTabbedPane tpane = (JTabbedPane)e.getSource();
			Rectangle [] rects = ui.getRects();
			
			int tcount = tpane.getTabCount();
			
			// repaint the tab that has focus
			
			if (tcount > 0 && tcount == rects.length) {
				// if the tab that will have focus is not visible,
				// then take action and repaint
				
				if (ui.focusIndex < ui.firstTabIndex || ui.focusIndex > ui.lastTabIndex) {
					ui.showFocusedTab = true;
					// repaint the pane
					tpane.revalidate();
					tpane.repaint();	
				} else {
					Rectangle fRect = new Rectangle(rects[ui.focusIndex]);
					
					// grow the bounds to be sure we get everything
					
					fRect.width = fRect.width + 10;
					
					tpane.repaint(fRect);
				}
			}
		}
		
		/**
		 * Invoked when a component loses the keyboard focus.
		 */
		public void focusLost (FocusEvent e) {
			// Repaints the tab at focusIndex so that its focus outline is erased now that the pane
			// has lost focus.
			JTabbedPane tpane = (JTabbedPane)e.getSource();
			Rectangle [] rects = ui.getRects();
			
			int tcount = tpane.getTabCount();
			
			// repaint the tab that has focus
			
			if (tcount > 0 && tcount == rects.length) {
				Rectangle fRect = new Rectangle(rects[ui.focusIndex]);
				
				// grow the bounds to be sure we get everything
				
				fRect.width = fRect.width + 10;
				
				tpane.repaint(fRect);
			}
		}
	}
	
	/**
	 * Moves the focus to the newly selected tab.
	 */
	public class IC3TabSelectionHandler implements ChangeListener {
		
		public IC3TabSelectionHandler () {
			
		}
		
		/**
		 * Invoked when the target of the listener has changed its state.
		 */
		public void stateChanged (ChangeEvent e) {
			// Selecting a tab also moves the keyboard focus index onto it and asks layout to
			// scroll it into view; createChangeListener installs this listener.
			JTabbedPane tabPane = (JTabbedPane) e.getSource();
			
			focusIndex = tabPane.getSelectedIndex();
			showFocusedTab = true;
			tabPane.revalidate();
			tabPane.repaint();
		}
	}
	
	/**
	 * Handles clicks on the tabs and on the scroll buttons.
	 */
	public static class XMouseHandler extends MouseAdapter {
		
		private final XTabbedPaneUI ui;
		/**
		 * The tab under the last press outside the buttons, or -1; a release selects a tab only if
		 * it lands on this same tab.
		 */
		int mouseDownInTab;				
		
		public XMouseHandler (XTabbedPaneUI ui) {
			
			this.ui = ui;
			mouseDownInTab = -1;
			
		}
		
		/**
		 * Invoked when a mouse button has been pressed on a component.
		 */
		public void mousePressed (MouseEvent event) {
			JTabbedPane pane = (JTabbedPane)event.getSource();
			if (!pane.isEnabled())
				return;
			
			int x = event.getX();
			int y = event.getY();
			
			// A press on a button only marks it down and repaints it as pressed, and only when it
			// can scroll; the scroll itself happens on release inside the same button.
			if (ui.leftButtonRect != null && ui.leftButtonRect.contains(x, y)) {
				if (ui.firstTabIndex > 0) {
					ui.leftButtonDown = true;
					pane.repaint(ui.leftButtonRect);
				}
			} else if (ui.rightButtonRect != null && ui.rightButtonRect.contains(x, y)) {
				if (ui.lastTabIndex < pane.getTabCount()-1) {
					ui.rightButtonDown = true;
					pane.repaint(ui.rightButtonRect);
				}
			} else {
				mouseDownInTab = ui.tabForCoordinate(pane, event.getX(), event.getY());
			}
		}
		
		/**
		 * Invoked when a mouse button has been released on a component.
		 */
		public void mouseReleased (MouseEvent event) {
			JTabbedPane pane = (JTabbedPane)event.getSource();
			if (!pane.isEnabled())
				return;
			
			int x = event.getX();
			int y = event.getY();
			
			// Scrolls only if the press started on this same button, because the down flag is set
			// only by a press inside it.
			if (ui.leftButtonRect != null && ui.leftButtonRect.contains(x, y)) {
				if (ui.leftButtonDown)
					ui.scrollTabsLeft();
			} else if (ui.rightButtonRect != null && ui.rightButtonRect.contains(x, y)) {
				if (ui.rightButtonDown)
					ui.scrollTabsRight();
			} else {
				int tabIndex = ui.tabForCoordinate(pane, x, y);
				
				// Popup-trigger releases, and presses dragged from one tab to another, change
				// nothing.
				if (!event.isPopupTrigger() && tabIndex == mouseDownInTab && tabIndex >=0) { // press and release on the same tab
					// Clicking the tab that is already selected takes focus for the pane and
					// repaints that tab so that the focus outline is drawn.
					if (tabIndex == pane.getSelectedIndex()) { // already selected; "eat" the event
						Rectangle [] rects = ui.getRects();
						pane.requestFocus();				// grab focus 
						pane.repaint(rects[tabIndex]);		// draw focus outline
					} else {
						pane.setSelectedIndex(tabIndex);
					}
				}
			}
			
			// Both down flags are cleared on every release over an enabled pane, wherever it
			// lands, so dragging off a button cancels its scroll and redraws it raised.
			if (ui.leftButtonDown) {
				ui.leftButtonDown = false;
				pane.repaint(ui.leftButtonRect);
			}
			if (ui.rightButtonDown) {
				ui.rightButtonDown = false;
				pane.repaint(ui.rightButtonRect);
			}
		}
	}
	
}
