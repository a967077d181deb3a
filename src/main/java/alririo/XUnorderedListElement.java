package alririo;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;

import javax.swing.JPanel;

/**
 * Lays out list children in a grid: bullets in column 1 and item content in column 2, with spacer
 * rows between items.
 */
public class XUnorderedListElement extends XCompoundElement
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp. 1997-1999.  All rights reserved.\n\n";

    /**
     * Replaced by a new panel on each draw call.
     */
    private JPanel panel;

    // Constructors
    public XUnorderedListElement()
    {
        super();   // Just a simple constructor - all the work is deferred to it's parent
    }

    public XUnorderedListElement(XElement dommyParent)
    {
        super(dommyParent);   // Just a simple constructor - all the work is deferred to it's parent
    }

    public XUnorderedListElement(XVariableSet theVariables)
    {
        super(theVariables);      // Just a simple constructor - all the work is deferred to it's parent
    }

    // The following method draws the element
    public void draw(JPanel grandparent, int posx, int posy, int theMargin, boolean styling)
    {
        // Ending elements draw nothing.
        if (!isEndingElement())
        {
            GridBagConstraints gbc;
            XPlaceHolder s;

            // Prepare the new insets
            int depth=1; // depth is used to position place holders, xberts
            Insets bulletInsets = new Insets(4, 0, 0, 5);
            int boundry = 5;
            // With styling on, the spacer rows get no top gap.
            if (styling)
                boundry = 0;
            Insets placeHolderInsets = new Insets(boundry, 0, 0, 0);
            // Initialize the container for the 1 by 1 place holder

            final int width = 40;
            s = new XPlaceHolder();
            // This 40-pixel placeholder in column 1 reserves the bullet indent, and each child's
            // margin is reduced by the same width.
            s.setMinimumSize(new Dimension(width, 0));

            // Initialize the container for all of the other guys
            panel = new JPanel();
            panel.setOpaque(false);
            GridBagLayout theGridBagLayout = new GridBagLayout();
            panel.setLayout(theGridBagLayout);

            gbc = new GridBagConstraints();

     // 1x1 <- This is for indenting the bullet

            gbc.gridx=1;
            gbc.gridy=1;
            gbc.gridwidth = 1;                       // Span One Column,
            gbc.gridheight = 1;                     // Span One Row
            gbc.fill = GridBagConstraints.HORIZONTAL;  // Grow horizontally
            gbc.anchor = GridBagConstraints.NORTHEAST; // Anchor to the top right
            gbc.weightx = 0;                         // 0 Proportions of the horizontal window
            gbc.weighty = 0;                           // 0 Proportions of the vertical height
            gbc.insets = new Insets(0,0,0,0);          // No padding
           
            
            // Row 0 holds the width placeholder, so list items start at row 1.
            gbc.gridy=depth-1;           // Row above the first list item
            theGridBagLayout.setConstraints(s, gbc);

            panel.add(s);

            // OK, loop through
            for (Enumeration e = childElements.elements(); e.hasMoreElements();)
            {
                XElement element = (XElement)e.nextElement();

                 // Add our list symbol for each list item ...

                 XElement lie = element;
                 // Only "li" children get a bullet; any other child is drawn in column 2 without
                 // one.
                 if (lie.name().equals("li"))
	         {
                      XBullet bullet = new XBullet(SGFunctions.getTranslatedString("BULLET"), parent);
                      addWindow(bullet);
                      // One constraints object is reused for every component, because
                      // GridBagLayout.setConstraints stores a copy of it.
                      gbc.insets = bulletInsets;
                      gbc.gridy = depth;
                      theGridBagLayout.setConstraints(bullet, gbc);

                      panel.add(bullet);
                 }

                // ... Call and have the element draw itself ...

                element.draw(panel, 2, depth++, theMargin-width, styling);

                // ... If there aren't anymore elements, skip it ...
                if (!e.hasMoreElements())
                   continue;

                // ... Create a placeholder with the appropraite height
                s = new XPlaceHolder();

                // Items and spacers alternate. With three items, the items take rows 1, 3 and 5
                // and the spacers take rows 2 and 4; no spacer follows the last item.
                gbc.gridy = depth++;
                gbc.insets = placeHolderInsets;
                theGridBagLayout.setConstraints(s, gbc);
                panel.add(s);

            }

            // It's all ok, now add us to the parent, and we'll call it a day.
            gbc.gridx=posx;
            gbc.gridy=posy;
            gbc.anchor = GridBagConstraints.WEST; // Anchor to the left of the window
            gbc.insets = new Insets(0,0,0,0);          // No Padding
         
            ((GridBagLayout)grandparent.getLayout()).setConstraints(panel, gbc);

            grandparent.add(panel);
        }
    }
}
