/*
 * Lays out a table element's children as a Swing grid: each th or td child gets its own
 * GridBagLayout panel, placed at even grid coordinates of a table panel, with ruling lines on the
 * odd rows and columns between them. Each column's width is an optional colspec weight times the
 * width passed to draw, less a gap chosen from the line attributes. After all children are placed,
 * draw adds whichever border and separator lines the attributes allow and a stretching filler on
 * the right. Finally it adds the table panel to the caller's panel.
 */
package alririo;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * This class represents a HTML translation sensitive table.
 */

public class XTableElement extends XCompoundElement
  {
    public static final String COPYRIGHT =
    "\n\n(C) Copyright Northwind Labs 1997-1999.  All rights reserved.\n\n";

    // Available width for the table.
    private int recWidth;

    /**
     * Construct an XTableElement.
     */
    public XTableElement()
      {
        super();
      }

    /**
     * Construct an XTableElement.
     *
     * @param aElement     element properties and parent
     */
    public XTableElement(XElement aElement)
      {
        super(aElement);
      }

    // Add a horizontal line to a panel
    private void addHorizontalLine(JPanel panel, GridBagConstraints gbc)
      {
        XLine ourLine = new XLine(parent.getForeground());

        Insets saveInsets = (Insets)gbc.insets.clone();
        gbc.insets.bottom = 0;
        gbc.insets.left = 0;
        gbc.insets.top = 0;
        gbc.insets.right = 0;
        int holdX = gbc.gridx;
        gbc.gridx = 0;
        int holdFill = gbc.fill;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        int holdWidth = gbc.gridwidth;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        ((GridBagLayout)panel.getLayout()).setConstraints(ourLine, gbc);
        panel.add(ourLine);
        gbc.insets = saveInsets;
        gbc.gridx = holdX;
        gbc.fill = holdFill;
        gbc.gridwidth = holdWidth;
      }

    // Add a vertical line to a panel
    private void addVerticalLine(JPanel panel, GridBagConstraints gbc)
      {
        XLine ourLine = new XLine(parent.getForeground());

        Insets saveInsets = (Insets)gbc.insets.clone();
        gbc.insets.bottom = 0;
        gbc.insets.left = 0;
        gbc.insets.top = 0;
        gbc.insets.right = 0;
        gbc.fill = GridBagConstraints.VERTICAL;
        int holdFill = gbc.fill;
        gbc.gridwidth = 1;
        int holdWidth = gbc.gridwidth;
        ((GridBagLayout)panel.getLayout()).setConstraints(ourLine, gbc);
        panel.add(ourLine);
        gbc.fill = holdFill;
        gbc.gridwidth = holdWidth;
        gbc.insets = saveInsets;
      }

    /**
     * Draw the element on the panel.
     *
     * @param panel    panel on which to place table element
     * @param gridx    current GridBagLayout grid x
     * @param gridy    current GridBagLayout grid y
     * @param recWidth available width for table inclusive of all cells and lines
     * @param wrap     word wrap flag
     */
    public void draw(JPanel panel, int gridx, int gridy, int recWidth, boolean wrap)
      {
        // The width is kept in the field as well as used below; nothing at all is built for an
        // ending element.
        this.recWidth = recWidth;
        if (!isEndingElement())
          {
            int rows = 0;
            int cols = 0;
            int maxCols = 0;
            int cellWidth = 0;
            int row = 0;
            int col = 0;
            JPanel tablePanel = null;
            // Pixels taken off every cell width; this drops to 7 when vertical lines or all lines
            // are turned off.
            int gap = 14;
            Vector colWeights = new Vector(5, 5);
            double rowTotalWeight = 0.0;

            boolean drawOuterBox = true;
            boolean drawLines = true;
            boolean drawVLines = true;
            if (SGFunctions.isAttributeTrue(this, "no-lines", false, true) ||
                SGFunctions.isAttributeTrue(this, "no-vertical-lines", false, true))
                gap = 7;

            // get column weights
            if (attributeExists("colspec"))
              {
                // Weight given to any tokens that come before the first w-token.
                Double weight = new Double(0.33);
                String aValue = SGFunctions.processSymbols(attributeValue("colspec"),
                                                           variableSet(), objectSet(), true);
                aValue = aValue.toLowerCase();
                StringTokenizer st = new StringTokenizer(aValue);
                int len = st.countTokens();
                // Every token appends one weight: a token starting with w sets a new weight from
                // the rest of the token, and any other token repeats the current weight. So "w0.5
                // x w0.25" gives 0.5, 0.5, 0.25, and "x" alone gives 0.33. A w-token whose rest is
                // not a number throws NumberFormatException.
                for (int e = 0; e < len; e++)
                  {
                    String token = st.nextToken();
                    if (token.startsWith("w"))
                        weight = new Double(token.substring(1));
                    colWeights.addElement(weight);
                  }
              }


            // Allocate the table's window and layout
            tablePanel = new JPanel();
            addWindow(tablePanel);
            tablePanel.setOpaque(false);
            tablePanel.setLayout(new GridBagLayout());
            // This one constraints object is reused for every cell panel, placeholder and line and
            // for the final placement, so each later step overwrites fields set here. The insets
            // (0,2,2,2) stay in force until the filler resets them.
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.weightx = 0.0;
            gbc.weighty = 0.0;
            gbc.insets = new Insets( 0, 2, 2, 2 );
            GridBagConstraints gbcSpace = new GridBagConstraints();
            gbcSpace.gridx = 0;
            gbcSpace.gridy = 0;
            gbcSpace.gridwidth = 1;
            gbcSpace.gridheight = 1;
            gbcSpace.fill = GridBagConstraints.HORIZONTAL;
            gbcSpace.anchor = GridBagConstraints.NORTHWEST;
            gbcSpace.weightx = 1.0;
            gbcSpace.weighty = 1.0;
            gbcSpace.insets = new Insets( 0, 0, 0, 0 );

            // Cycle through all of the elements building the panel
            JPanel rowPanel = null;
            // Children are walked in order; rows and cols count the tr and cell elements seen so
            // far, and rowPanel is the panel of the most recent cell.
            Enumeration elements = childElements.elements();
            while (elements.hasMoreElements())
              {
                XElement element = (XElement)elements.nextElement();

                if (element.name().equals("tr") || element.name().equals("th") || element.name().equals("td"))
                  {
                    // A tr starts a new row and resets the column count, so no tr is itself drawn;
                    // th and td advance the column.
                    if (element.name().equals("tr"))
                      {
                        rows++;
                        cols = 0;
                      }
                    else
                        cols++;
                    // Inside each new cell panel the placeholder takes row 1, and the cell's
                    // contents follow from row 2.
                    row = 1;
                    col = 1;
                    // A cell that comes before any tr is placed in row 1.
                    if (rows == 0)
                        rows = 1;
                    if (cols > 0)
                      {
                        // Each cell gets its own panel at even coordinates; for example, the
                        // second cell of the third row sits at gridx 4, gridy 6, which leaves the
                        // odd coordinates for lines.
                        rowPanel = new JPanel();
						addWindow(rowPanel);
                        rowPanel.setOpaque(false);
                        rowPanel.setLayout(new GridBagLayout());
                        gbc.gridx = cols * 2;
                        gbc.gridy = rows * 2;
                        double thisWeight = 0.0;
                        // Columns beyond the colspec entries, or every column when there is no
                        // colspec, get the fallback weight below.
                        if (colWeights.size() >= cols)
                            thisWeight = ((Double)colWeights.elementAt(cols-1)).doubleValue();
                        else
                            thisWeight = 0.30000000000000004;
                        // Only cells of the first row add to this total.
                        if (rows == 1)
                            rowTotalWeight += thisWeight;
                        // For example, weight 0.5, recWidth 400 and gap 14 give (int)(200 - 14) =
                        // 186 pixels.
                        cellWidth = (int)(thisWeight * recWidth - gap);
                        ((GridBagLayout)tablePanel.getLayout()).setConstraints(rowPanel, gbc);
                        tablePanel.add(rowPanel);

                        // We have to fake the size of the column to keep it from changing
                        // due to differences in the table elements needing more or less
                        // space depending upon line breaks. Adding the fudge factor
                        // brings it into "alignment".
                        XPlaceHolder holder = new XPlaceHolder();
                        // The zero-height placeholder forces the cell panel to at least cellWidth,
                        // so a column keeps the same width in every row.
                        holder.setMinimumSize(new Dimension(cellWidth, 0));
                        gbc.gridx = col;
                        gbc.gridy = row++;
                        ((GridBagLayout)rowPanel.getLayout()).setConstraints(holder, gbc);
                        rowPanel.add(holder);
                      }
                  }

                // Draw the element (this calls draw for table element)
                if (rows > 0 && cols > 0)
                  {
                    // The widest row decides how many vertical lines are drawn and how far the
                    // horizontal lines span.
                    if (cols > maxCols)
                        maxCols = cols;
                    boolean drawColumn = true;
                    if (element.name().equals("th") || element.name().equals("td"))
                      {
                        int kids = ((XCompoundElement)element).childElements.size();
                        // A th or td whose text is only whitespace and which has exactly one child
                        // is not drawn; the cast expects every th and td to be an
                        // XCompoundElement.
                        if (element.text().trim().length() == 0 && kids == 1)
                            drawColumn = false;
                      }
                    // The cell itself is drawn into its own panel, and any following non-cell
                    // children, up to the next tr, th or td, land in the same panel on the rows
                    // after it.
                    if (drawColumn)
                        element.draw(rowPanel, col, row++, cellWidth, wrap);
                  }
              }
            // The no-lines attribute turns off the outer box and both kinds of inner line.
            if (SGFunctions.isAttributeTrue(this, "no-border", false, true) ||
                SGFunctions.isAttributeTrue(this, "no-lines", false, true))
                drawOuterBox = false;
            if (SGFunctions.isAttributeTrue(this, "no-horizontal-lines", false, true) ||
                SGFunctions.isAttributeTrue(this, "no-lines", false, true))
                drawLines = false;
            if (SGFunctions.isAttributeTrue(this, "no-vertical-lines", false, true) ||
                SGFunctions.isAttributeTrue(this, "no-lines", false, true))
                drawVLines = false;

            // Cycle through adding vertical lines
            gbc.fill = GridBagConstraints.VERTICAL;
            gbc.weightx = 0.0;
            gbc.weighty = 1.0;
            gbc.gridwidth = 1;
            // Starting at gridy 1, a span of rows*2+1 covers every line row and cell row; for
            // example, two rows span gridy 1 to 5.
            gbc.gridheight = rows * 2 + 1;
            for (int c = 1; c <= maxCols+1; c++)
              {
                // Columns 1 and maxCols+1 are the box edges and the rest separate cells; with
                // maxCols 3, lines go at gridx 1, 3, 5 and 7, around cells at 2, 4 and 6.
                if (((c == 1 || c == maxCols + 1) && drawOuterBox) || ((c > 1 && c < maxCols + 1) && drawVLines))
                  {
                    XLine ourLine = new XLine(parent.getForeground());
                    addWindow(ourLine);
                    gbc.gridx = (c * 2) - 1;
                    gbc.gridy = 1;
                    ((GridBagLayout)tablePanel.getLayout()).setConstraints(ourLine, gbc);
                    tablePanel.add(ourLine);
                  }
              }

            // Cycle through rows adding horizontal lines
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 0.0;
            gbc.weighty = 0.0;
            // Starting at gridx 1, this span crosses every cell and vertical line of the widest
            // row.
            gbc.gridwidth = maxCols * 2 + 1;
            gbc.gridheight = 1;
            for (int r = 1; r <= rows+1; r++)
              {
                // Rows 1 and rows+1 are the top and bottom edges; with 2 rows, lines go at gridy
                // 1, 3 and 5, around cells at 2 and 4.
                if (((r == 1 || r == rows + 1) && drawOuterBox) || ((r > 1 && r < rows + 1) && drawLines))
                  {
                    XLine ourLine = new XLine(parent.getForeground());
                    addWindow(ourLine);
                    gbc.gridx = 1;
                    gbc.gridy = (r * 2) - 1;
                    ((GridBagLayout)tablePanel.getLayout()).setConstraints(ourLine, gbc);
                    tablePanel.add(ourLine);
                  }
              }
            // Fill any gap at the end with a zero place holder
            XPlaceHolder holder = new XPlaceHolder();
            holder.setMinimumSize(new Dimension(0,0));
            // Every cell, line and placeholder above has weightx 0, so this filler, one column
            // right of the last line, takes all spare width and keeps the table at its natural
            // width on the left.
            gbc.gridx = maxCols * 2 + 2;
            gbc.gridy = 1;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.weightx = 1.0;
            gbc.weighty = 0.0;
            gbc.insets = new Insets( 0, 0, 0, 0 );
            ((GridBagLayout)tablePanel.getLayout()).setConstraints(holder, gbc);
            tablePanel.add(holder);

            // Add the table window to its parent
            gbc.gridx = gridx;
            gbc.gridy = gridy;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.weightx = 1.0;
            gbc.weighty = 0.0;
            gbc.insets = new Insets( 0, 0, 0, 0 );
            ((GridBagLayout)panel.getLayout()).setConstraints(tablePanel, gbc);
            panel.add(tablePanel);
          }
      }
  }
