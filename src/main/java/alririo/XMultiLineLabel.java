package alririo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.text.BreakIterator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.UIManager;

/**
  *`XMultiLineLabel' is a text label for SmartGuide that breaks lines
  *between words after exceeding the maximum width.  It can
  *handle different styles of text -- bold, etc -- within that
  *same label. When using non-opaque rendering, large amounts of text
  *may be more efficient using the standard 'JLabel'.
  *
  */
public class XMultiLineLabel extends JComponent 
    implements MouseListener, MouseMotionListener {

    /**
     * Not read anywhere in this class.
     */
    private static final String COPYRIGHT = 
    "\n\n(C) Copyright Sample Vendor Inc. 1997-1999.  All rights reserved.\n\n"; 

    /**
     * Ordered XTextStyleString segments; drawText lays them out in this order.
     */
    protected Vector styleStrings; 
    /**
     * Rebuilt by every drawText call, in text order, left to right and top to bottom. A link that
     * wraps gets one entry per line.
     */
    protected Vector rectangles;
    protected int minWidth;
    protected int minHeight = 40;
    protected int maxWidth;
    /**
     * The minWidth of the last layout. calcSize skips remeasuring while it matches and myMinSize
     * is set; -1 forces a new pass.
     */
    protected int oldMinWidth = -1;

    //FixMe: use inherited enabled instead
    protected boolean enabled = true;

    /**
     * Cached result of the last drawText; null means the text changed and must be measured again.
     */
    protected Dimension myMinSize;

    protected boolean bEnabled = true;
    protected boolean showFocus = false;
    protected Font defaultFont;

    protected Color defaultColor;
    protected Color disabledColor = 
	UIManager.getColor("Label.disabledForeground");
    protected Color focusColor = 
	UIManager.getColor("RadioButton.focus");
    protected Color hyperLinkColor = Color.blue;
    protected Color visitedHyperLinkColor = new Color(128, 0, 128);
    protected Color bgColor = Color.lightGray;
    protected Vector actionListeners;
    protected String lastActionCommand = "";
    protected XMultiLineLabelRectangle mouseDownInRect;
    protected XMultiLineLabelRectangle mouseMoveRect;

    // Proportional width: 0-1, Pixels Width: > 1
    // 0 is special case. Fills maximum space of parent.
    protected double width;
    protected int fudge;  // used in calculating minWidth
    protected Image img;
    protected boolean colorSet = false;
    protected boolean opaque = true;
    /**
     * Static, so a link clicked in any label shows in the visited color in every label.
     */
    protected  static Hashtable visitedLinks = new Hashtable(20);
    /**
     * Cleared once any styling, a second segment or a wrapped line appears; nothing here sets it
     * back to true.
     */
    public boolean bCanBeNative = true;


  /**
    * Create an empty `XMultiLineLabel', ready to have styled
    * strings added to it with `addString()`
    */
    public XMultiLineLabel() {
        styleStrings = new Vector(3,5);
        rectangles = new Vector(3,5);
        addMouseListener( this );
	addMouseMotionListener( this );
    }


  /**
    * Add an ActionListener that is informed when a hyperlink
    * in this label is clicked.
    */
    public void addActionListener(ActionListener aListener) {
	if(actionListeners==null)
	    actionListeners=new Vector();
	actionListeners.addElement(aListener);
    }


  /**
    * If no background color has been explicitly set, use the
    * background color of the nearest opaque container which holds it.
    */
    public void addNotify(){
	super.addNotify();

	// we have all our ancestors -- see if any of them will
	// provide the background color for us

	if(colorSet==false){
	    Component nextUp = getParent();
	    while(nextUp != null){
		// see if we have a JComponent that will tell us
		// what the background color is.  Use it if we 
		// find it

		if(nextUp instanceof JComponent){
		   JComponent jui = (JComponent)nextUp;
		   if(jui.isOpaque()==true){
			bgColor = jui.getBackground();
			colorSet = true;
			break;
		   }
		}

		nextUp = nextUp.getParent();
	    }
	}
    }


  /**
    * Add a new piece of text to be displayed by this label, using
    * default character style (from single XTextStyleString element)
    */
    public void addString(String string) {
        styleStrings.addElement(new XTextStyleString(string, new XTextStyle()));
	myMinSize = null;
	if (styleStrings.size() > 1)
	    bCanBeNative = false;
    }


  /**
    * Add a new piece of text to be displayed by this label.
    * The new piece of text will be displayed in the style specified by a
    * `XTextStyle' element.
    */
    public void addString(String string, XTextStyle style) {
        // The one-argument addString only checks the segment count; this one also treats any style
        // flag, font or color as non-native.
        styleStrings.addElement( new XTextStyleString(string, style) );
	myMinSize = null;

	if (styleStrings.size() > 1 ||
	    style.bold ||  style.italic || style.underlined || 
	    style.newLine || style.preformatted || style.newParagraph ||
	    style.hyperlinkActionString != null || style.fontName != null ||
	    style.fontSize != 0 || style.foreground != -1)
  	{
	    bCanBeNative = false;
	}
    }


    /**
    * Compute the size of the label from the width of its parent
    * (or the explicit text width) and re-render its text.
    */
    public Dimension calcSize() {
	// A width above 1 is a fixed pixel width. 0 uses the parent width less 10. A value in (0, 1]
	// is a fraction of that, e.g. parent 410, width 0.5 gives (410 - 10) * 0.5 = 200.
	if (width > 1)
	    minWidth = (int)width;
	else {
	    Component p = getParent();
	    
	    if (p == null)
		return new Dimension(0,0);

	    // FixMe: take into account insets
	    minWidth = p.getSize().width - 10;

	    if (width > 0)
		minWidth = (int) (minWidth * width);
	}

	if (fudge != 0)
	    minWidth -= fudge;
	
	if (minWidth == oldMinWidth && myMinSize != null)
	    return myMinSize;

	// Recorded before the zero check, so a non-positive width is not re-tried until the width
	// changes.
	oldMinWidth = minWidth;

	if (minWidth <= 0)
	    return new Dimension(0,0);

	// Measuring pass with no Graphics: it sets myMinSize and the link rectangles without painting.
	Dimension d = drawText(null);

	if(opaque){
	    prepareImage(d);
	}

	// Only a parent-relative size can change with the parent, so only then is the ancestor tree
	// asked to reflow.
	if (width <= 1) {
	    doAreaLayout();
	}

	return d;
    }


    /*
    ** Whether the text is simple enough to be shown by a native label.
    */
    public boolean canBeNative() {
	return bCanBeNative;
    }


  /**
   * Remove all strings from this label
   */

    public void clearStrings() {
        styleStrings.removeAllElements();
	myMinSize  = null;
	// Differs from any real minWidth reached earlier and myMinSize is null, so the next calcSize
	// measures again.
	oldMinWidth = 0;
    }


  /**
   * Deallocate unneeded resources
   */

    public void destroy() {
	img = null;
    }


  /**
    * Ask the parent of this label to try and reformat itself around
    * the parent. This will be called if this label changes its
    * text, and thus its preferred size.
    */
    public void doAreaLayout() {
	// Validates the container just below the first JLayeredPane, or the topmost one if there is
	// none, so the whole content tree reflows around this label's new height.
	Container p = getParent();
	if (p != null) {
	    Container last = p;
	    while (p != null && ! (p instanceof JLayeredPane)) {
	        last = p;
	        p = p.getParent();
	    }

	    invalidate();
	    last.validate();
            repaint();
        }
    }


  /**
    * Does the pratical work of drawing the label's text, using
    * the user specified style. If there is not enough room for the
    * next word on this line, the algorithm breaks the text onto
    * a new line.
    */
    public Dimension drawText(Graphics g) {
	Vector vec;
	XTextStyleString t;
	int height; 
	int x=0, tempWidth=0;
	FontMetrics f;

	/* clear last image */

	if (opaque && g != null) {	
	    g.setColor(bgColor);
	    // Uses the size from the preceding measuring pass; calcSize always measures before
	    // prepareImage draws.
	    g.fillRect(0, 0, myMinSize.width, myMinSize.height);
	}
	
       	/* get default font */

	if (defaultFont == null) {
	    // Cached on first use and not reset here, so later font or foreground changes are not
	    // picked up.
	    defaultFont = getFont();
	}

       	/* get default foreground color */

	if (defaultColor == null) {
	    defaultColor = getForeground();
	}

	x = 0;
	tempWidth = 0;
	maxWidth = 0;

	int stringNumber = 0;
	int inLink = 0;
        f = Toolkit.getDefaultToolkit().getFontMetrics(defaultFont);
	String defaultName = defaultFont.getName();
	int defaultSize    = defaultFont.getSize();

	int numWordsOnLine = 0;
        // Baseline of the first line; +3 leaves a small top margin.
        height = f.getAscent() + 3;
	
       	/* clear old rectangles used by change cursor on hover */
	// rects are added in sequence left to right and top to bottom
	// by the code below that prints the text
	// see XMultiLineLabelRectangle class

	rectangles.removeAllElements();
 
       	/* for each string segment */

	vec = styleStrings;
	Enumeration e = vec.elements();
	while (e.hasMoreElements()) {
	    Font font;
	    int  linkHeight = 0, linkWidth = 0, linkX = 0, linkY = 0;

	    // 1-based index of the segment. All rectangles of one link share it, so a click may press
	    // on one line of the link and release on another.
	    stringNumber++;
	    t = (XTextStyleString) e.nextElement();

       	    /* set font or use default font */

	    String fontName = defaultName;
	    int    fontSize = defaultSize;

	    if (t.fontName != null) {
		fontName = t.fontName;
	    }

	    if (t.fontSize != 0) {
		fontSize = t.fontSize;
	    }

	    font = new Font(fontName, t.getFontStyle(), fontSize);
	    f = Toolkit.getDefaultToolkit().getFontMetrics(font);

	    if (g != null) {
	        g.setFont(font);
	    }

	    boolean isUnderlined = t.underlined;

	    // if new paragraph

	    if (t.newParagraph) {
		/* move down, leave blank line */
	    	/* add height to the line spacing */
	    	height += f.getHeight();

	    	// A paragraph always moves down one line. It moves a second line, leaving a blank one,
	    	// only if the current line has words.
	    	if (numWordsOnLine > 0) {
	    	    height += f.getHeight();
		}

		/* move back to start of line */
		x = tempWidth = 0;
	    	numWordsOnLine = 0;

	    // if new line but not new paragraph
	    } else if (t.newLine) {
	    	/* if there are words on this line, then move down */
	    	if (numWordsOnLine > 0) {
	            /* move down to height of font */
	            height += f.getHeight();
	
		    /* move back to start of line */
		    x = tempWidth = 0;
		    // Only a line that has words is ended, so consecutive newLine segments do not stack
		    // blank lines.
		    numWordsOnLine = 0;
		}
	    }

       	    /* get string to print */

	    String str = t.text;

	    /* prepare to make a rectangle that can have a cursor */

	    if (t.hyperlinkActionString != null) {
		inLink = 1;
		linkX = x;
		linkHeight = f.getHeight();
		// Rectangle top taken from the baseline, e.g. baseline 16 and line height 15 give top 4.
		linkY = height - linkHeight + 3;
	    }

       	    /* set color or use default color */

	    if (g != null) {
		if (!bEnabled) {
		    g.setColor(disabledColor);
		} else if (t.foreground != -1) {
		    g.setColor(new Color(t.foreground));
		} else if (inLink != 0) {
		    String link = t.hyperlinkActionString;
		    Boolean b = (Boolean) visitedLinks.get(link);
		        if (b == null) {
		             g.setColor(hyperLinkColor);
		        } else {
		             g.setColor(visitedHyperLinkColor);
		        }
		} else {
		    g.setColor(defaultColor);
		}
	    }

	    // use an I18N-friendly BreakIterator class to find word
	    // boundaries rather than looking for "whitespaces" 

	    BreakIterator b = BreakIterator.getLineInstance();
	    b.setText (str);

	    int last = b.last();
	    int start = b.first();
	    for (int end = b.next(); end != BreakIterator.DONE; end = b.next()) {
		String substring = str.substring (start, end);
		start = end;

                // do not allow words within this string to split
                if(t.noBreak && end!=last) {
                   // Joins the rest of the segment into one piece, so it moves to the next line
                   // whole instead of breaking inside.
                   int nextEnd;
                   do {
                        nextEnd = b.next();
                        substring += str.substring(start, nextEnd);
                        start = nextEnd;
                   } while (nextEnd != last);
                }

		/* compute end-point */

		tempWidth = x + f.stringWidth(substring);

                // A piece that alone is wider than minWidth is still drawn on the new line and
                // overruns. maxWidth can then exceed minWidth.
                if (tempWidth > minWidth) {
                    /* if we have a link, add it and start a new one */
                    if (inLink != 0) {
                        // Closes the part of the link on the line being left. Pieces of 4 px or
                        // less, e.g. a link starting at the very end of a line, get no rectangle.
                        int segWidth = (x - linkX) + 2;
			if (segWidth > 4) {
			    XMultiLineLabelRectangle r = new
				XMultiLineLabelRectangle(linkX, linkY,
				segWidth, linkHeight, stringNumber,
				t.hyperlinkActionString);
			    rectangles.addElement(r);
                        }
			linkX = 0;
			// Taken before height advances: the next baseline is height + line height, so its top
			// is height + 3, matching the linkY formula above.
			linkY = height + 3;
                        linkHeight = f.getHeight();
                    }

		    /* trigger false alarm in canBeNative since we must
                    ** support text formatting within a label.
                    */
		    bCanBeNative = false;

                    /* move down to height of font */
                    height += f.getHeight();

                    /* move back to start of line */
                    x = tempWidth = 0;
                    numWordsOnLine = 0;

		    /* remove leading whitespace for new line */
		    if (substring.startsWith(" ")) {
			// The piece carried to a new line should not start with a gap.
			substring = trimStart(substring);
		    }

                    tempWidth = f.stringWidth(substring);
		}

		/* prepare to set maxwidth of string */
                maxWidth = Math.max(tempWidth, maxWidth);

		/* print string */

		if (g != null) {
                    // Drawn at the baseline.
                    g.drawString(substring, x, height);
		}

		numWordsOnLine++;	// count words on line

		/* underline the text if it is underlined or a link */

                if (g != null && (isUnderlined || inLink != 0)) {
		    // FixMe: should not draw underline outside of label
                    g.drawLine(x, height+1, tempWidth-1, height+1);
            	}

		x = tempWidth;
	    }

	    /* if we have a link, add it */

	    if (inLink != 0) {
                // Closes the last, or only, part of the link.
                int segWidth = (x - linkX) + 2;
		if (segWidth > 4) {
		    XMultiLineLabelRectangle r = new XMultiLineLabelRectangle(
			linkX, linkY, segWidth, linkHeight, 
			stringNumber, t.hyperlinkActionString);
            	    rectangles.addElement(r);
                }
		inLink = 0;
	    }
	}

	// FixMe: descent does not need to be taken into account for height

	minHeight = height + f.getDescent();

	return myMinSize = new Dimension(minWidth, minHeight);
    }


    /*
     * Get action command
     */

    public String getActionCommand() {
	return(lastActionCommand);
    }


    public Color getHyperlinkColor() {
	return hyperLinkColor;
    }


  /**
    * Return the minimum size of this component, which is exactly
    * equal to its preferred size.
    */
    public Dimension getMinimumSize() {
	Dimension size;

	// A cached size is returned unchanged even if the parent has resized since; setBounds and
	// setSize refresh it.
	if (myMinSize == null) {
	    size = calcSize();
	} else {
	    size = myMinSize;
	}

	if (size == null) {
	    size = new Dimension(0, 0);
	}

	return(size);
    }


  /**
    * Returns the preferred size of this component, which is
    * the number of pixels necessary to provide enough space for
    * all the text in this label.
    */
    public Dimension getPreferredSize() {
	return(getMinimumSize());
    }


    protected XMultiLineLabelRectangle
    getRectWithMouseEvent(MouseEvent event) {
        Vector vec = rectangles;
        Enumeration e = vec.elements();

        while (e.hasMoreElements()) {
            XMultiLineLabelRectangle r = (XMultiLineLabelRectangle) 
		e.nextElement();

	    // First rectangle in layout order that contains the point.
	    if (r.rect.contains(event.getX(), event.getY())) {
		return(r);
	    }
	}

	return null;
    }


  /**
    * Return the proportional width of this component as compared to
    * its parent component. If is not set, then it returns zero.
    */
    public double getTextWidth() {
      	return(width);
    }


    public Color getVisitedHyperLinkColor() {
	return visitedHyperLinkColor;
    }


    /**
     * given a white spaced string and a starting point, 
     * get the next starting point for the next word
     */

    protected int indexOfNonBlank(String str, int start) {

	for (int i=start; i<str.length(); i++) {
	    char c = str.charAt(i);
	    if (c != ' ') {
		return(i);
	    }
        }

	return(-1);
    }


    public void informActionListeners(){
        if(actionListeners==null) return;
	ActionEvent e = new ActionEvent(this,
		ActionEvent.ACTION_PERFORMED, getActionCommand());

        Enumeration elist=actionListeners.elements();
        while(elist.hasMoreElements()){
                ActionListener l = (ActionListener) elist.nextElement();
                l.actionPerformed(e);
        }
    }

    public void mouseClicked( MouseEvent event ){}


    public void mouseDragged( MouseEvent event ) {

    }


    public void mouseEntered( MouseEvent event ) {

    }


    public void mouseExited( MouseEvent event ) {

    }


    public void mouseMoved( MouseEvent event ) {
	if (bEnabled == false) {
	    return;
	}

	// The cursor changes only on the switch between no link and some link, not when moving from
	// one link to another.
	XMultiLineLabelRectangle r = getRectWithMouseEvent(event);

	if (r == null) {
	    if (mouseMoveRect != null) {
		setCursor( Cursor.getDefaultCursor() );
	    }
	} else {
	    if (mouseMoveRect == null) {
		setCursor( Cursor.getPredefinedCursor(Cursor.HAND_CURSOR) );
	    }
	}

	mouseMoveRect  = r;
    }


    public void mousePressed( MouseEvent event ) {
	if (bEnabled == false) {
	    return;
	}

	mouseDownInRect = getRectWithMouseEvent(event);
    }


    public void mouseReleased( MouseEvent event ) {
	if (bEnabled == false) {
	    return;
	}

	XMultiLineLabelRectangle r = getRectWithMouseEvent(event);

	// Fires only if press and release fall on the same segment's link. A release elsewhere just
	// cancels the press.
	if  (mouseDownInRect != null &&
	     r != null && r.stringNumber == mouseDownInRect.stringNumber) {

	    lastActionCommand = r.string;
	    // Recorded before the listeners run.
	    visitedLinks.put( lastActionCommand, new Boolean(true) );
            informActionListeners();
	}

	mouseDownInRect = null;
    }


  /**
    * Render this `XMultiLineLabel' component to the specific graphics
    * context provided. When opaque, the text is drawn into an off-screen
    * image buffer which is then copied to the graphics context; otherwise
    * the text is drawn directly.
    */
    public void paint(Graphics g) {
	if (opaque) {
    	    // The image is built at the component's current size the first time. After that, only
    	    // calcSize rebuilds it.
    	    if (img == null){
		prepareImage(getSize());
	    }
    
	    g.drawImage(img, 0, 0, this);
	} else {
	    drawText(g);
	}
	
	if (showFocus) {
	    Dimension d = getSize();
	    g.setColor(focusColor);

	    // draw rect on left to width of text
	    g.drawRect(0,1,
                       Math.min(maxWidth, d.width)-1,
		       d.height-2);
	}
    }


  /**
    * Prepare an offscreen image of the correct size and render
    * the text into it.
    */
    public void prepareImage(Dimension d) {
	// createImage returns null while the component is not displayable. Nothing is drawn then, and
	// paint tries again.
	img = createImage(d.width, d.height);

	if (img != null) {
	    Graphics g = img.getGraphics();
	    drawText(g);
	    g.dispose();
	}
    }


  /**
    * Remove an ActionListener from this label.
    */
    public void removeActionListener(ActionListener aListener) {
	if (actionListeners != null)
	    actionListeners.removeElement(aListener);
    }

     public void setBackground(Color c) {
	bgColor = c;
	super.setBackground (c);
	colorSet = true;
     }


     /**
     * Set boundaries of label
     */

     public void setBounds(int x, int y, int w, int h) {
	super.setBounds (x,y,w,h);
	calcSize();
     }

     /**
     * Set boundaries into a rectangle
     */

     public void setBounds(Rectangle r) {
	super.setBounds(r);
	calcSize();
     }


 /*
  * Change the enable state.
  */

    public void setEnabled(boolean b){
	if (b != bEnabled) {
	    bEnabled = b;

	    if (bEnabled == false) {
		setCursor( Cursor.getDefaultCursor() );
	    }

	    // The opaque image holds the old colors, so force calcSize to measure and draw again in
	    // the new state.
	    oldMinWidth = -1;
	    calcSize();
	    repaint();
	}

	super.setEnabled(b);
    }


    public void setFudge(int fudge) {
	this.fudge = fudge;
    }


    public void setHyperLinkColor(Color c) {
	hyperLinkColor = c;
    }


    /**
     * Set "opaqueness" for XMultiLineLabel
     *
     * This method does not erase label.  If label needs to
     * be cleared, the component's erase rectangle needs
     * to be called.
     */

    public void setOpaque(boolean enabled){
	// Kept in step with JComponent's flag because drawText and paint read this field.
	opaque = enabled;
	super.setOpaque(enabled);
    }


    public void setSize(int w, int h) {
	super.setSize (w, h);
	calcSize();
    }


    public void setSize(Dimension d) {
	super.setSize (d);
	calcSize();
    }


  /**
    * Set the single `String' of unstyled text for a `XMultiLineLabel'
    * component to the string specified by the argument. Clear out any
    * existing value that might have been in this text label.
    */
    public void setText(String string) {
	    clearStrings();
	    addString(string);
	    revalidate();
    }


    /**
    * Set the proportional width of this component as compared
    * to its parent component.
    */

    public void setTextWidth (double w) {
        width = w;
    }


    public void setVisitedHyperLinkColor(Color c) {
	visitedHyperLinkColor = c;
    }


    public void showFocus(boolean flag) {
	if (flag != showFocus) {
	    showFocus = flag;
	    repaint();
	}
    }


    /**
     * trim white space from beginning of string
     */

    protected String trimStart(String str) {

	int index = indexOfNonBlank(str, 0);

	if (index < 0)
	    return("");
	else
	    return(str.substring(index));
    }


  /**
    * Override the standard `update()' method so that the component
    * does not erase itself before each refresh. It simply paints itself
    * onto the correct surface.
    */
    public void update(Graphics g) {
        // Skipping the erase is fine because an opaque label paints its whole image over the area.
        paint(g);
    }
}
