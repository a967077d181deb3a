package alririo;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This class provides support for rich text elements.  It allows mixing of
 * multiple styles and fonts within the text portion of the element.
 */
public class XRichTextElement extends XCompoundElement implements ActionListener
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Software 1997-1999.  All rights reserved.\n\n";

	protected XMultiLineLabel mlLabel;							/** The MultiLineLabel object used by draw() to display the text */

	protected double percentage = 1.0;							/** Percent of parent's width that this element is using */
	protected int   recWidth;										/** The actual width of the rectangle used to draw the text, in pixels */

	protected Component textComponent;							/** Actual component used by draw() to display the text */
	protected String fontName; 									/** Name of font, if specified */
	protected int fontSize; 										/** Size of font in points, if specified */
	/**
	 * Keys are "0", "1", and so on, in the order the <a> tags appear. setCanvasStrings() rebuilds
	 * the map and erase() clears it.
	 */
	protected Hashtable hyperLinks = new Hashtable(5);	/** Maps hyperlink action strings to the XElement objects defining the hyperlinks in this XRichTextElement. */

	protected static String monospacedFontName = null;		/** The name of the monospaced font on the system; "Courier" if it cant' be found */

	/**
	 * Looked up once when the class loads. Any case of "monospaced" matches; otherwise Courier is
	 * used.
	 */
	static
	{
		String[] fontList = Toolkit.getDefaultToolkit().getFontList();

		for (int i = 0; (i < fontList.length) && (monospacedFontName == null); i++)
		{
			if (fontList[i].equalsIgnoreCase("monospaced"))
			{
				monospacedFontName = "Monospaced";
			}
		}

		if (monospacedFontName == null)
			monospacedFontName = "Courier";
	}

	/**
	 * Default constructor, builds an empty XRichTextElement.
	 */
	public XRichTextElement()
	{
	}

    public XRichTextElement (XElement pElement)
    {
        super(pElement);
    }

	/**
	 * This method is called when an active element on a multi-line label is pressed.
	 * This method initiates all actions associated with the element.
	 */
	public void actionPerformed(ActionEvent event)
	{
		XElement element;
		String keyValue = event.getActionCommand();

		// An action command with no mapped link is ignored.
		if ((element = (XElement)hyperLinks.get(keyValue)) != null)
		{
			if (element.attributeExists("href"))
			{
				String target = null; // by default, open in a new browser window
				if (element.attributeExists("target"))
					target = element.attributeValue("target");

				String link = element.attributeValue("href");

				//  check to see if this is an external link or internal one.
				URL targetURL = SGFunctions.createURL(link, parent, false);

				// Only an applet with a resolvable URL hands the link to the browser; otherwise
				// the href is passed on as the panel to change to.
				if(parent.isAnApplet() && targetURL != null)    // if its a link to an external site, launch it in a separate browser window
				{
					if(target == null)
						parent.getAppletContext().showDocument(targetURL);
					else    // will either load target frame or open new browser window
						parent.getAppletContext().showDocument(targetURL,target);
				}
				else    // internal jump to some other internal location
				{
					if (element.attributeExists("cancel"))    // this is a cancel jump
						variables.addOrReplaceVariable("sg-got-here-by","cancel");
					else
						variables.addOrReplaceVariable("sg-got-here-by","goto");
					parent.changeCurrentPanel(link);
				}
			}
			// Runs for every mapped link, with or without href, and only after any navigation.
			parent.performAction(element);
		}
	}

  /**
   * This method indicates whether or not this XRichTextElement can be implemented using a
   * native component; i.e. a plain JLabel.
   */
   public boolean canBeNative()
   {
      // Reports true before the first draw, and after draw has replaced the multi-line label with
      // a JLabel.
      if (mlLabel != null)
      {
         return mlLabel.canBeNative();
      }

      return true;
   }

   /**
    * Draws the text in one grid cell at nXPos, nYPos. Text that a plain JLabel can show gets a
    * JLabel; otherwise the multi-line label stays and handles the hyperlinks.
    */
   public void draw(JPanel pCanvas, int nXPos, int nYPos, int nWidth,
                                                    boolean pSingleSpace)
	{
		if (isEndingElement())
		{
         return;
      }

		recWidth = nWidth;

		Font font = new Font(parent.textFont(), Font.PLAIN, parent.textSize());

		mlLabel = new XMultiLineLabel();
		addWindow(mlLabel); // So that we can hide this component easily

		mlLabel.setFont(font);
		mlLabel.setForeground(parent.getForeground());
		// Width, font and strings must all be set before calcSize() runs below.
		mlLabel.setTextWidth(nWidth);

		// Must follow the creation of mlLabel; with a null label no strings are added.
		setCanvasStrings();

		GridBagLayout pGridBagLayout = (GridBagLayout)pCanvas.getLayout();
		GridBagConstraints pConstraints = new GridBagConstraints();

		SGFunctions.buildConstraints(pConstraints, nXPos, nYPos, 1, 1, 1, 0, GridBagConstraints.NONE, GridBagConstraints.WEST);
		pConstraints.insets = new Insets(0, 0, 0, 0);

		mlLabel.calcSize(); // Lay out the text so canBeNative() can be decided

		if (mlLabel.canBeNative())
			{
			// childComponents is emptied before the JLabel is registered in place of the
			// multi-line label.
			childComponents.removeAllElements();
			// The text was evaluated by setCanvasStrings(); show it as it is.
			String sStr = mlLabel.styleStrings.isEmpty() ? "" : ((XTextStyleString)mlLabel.styleStrings.elementAt(0)).text;
			// With mlLabel null from here on, canBeNative() returns true, the size methods return
			// 200 by 25, and erase() skips the label cleanup.
			mlLabel = null;

			JComponent pLabel = new JLabel(sStr);

			pLabel.setForeground(parent.getForeground());
			pLabel.setOpaque(false);
			pLabel.setFont(font);

			// Needs to be registered so that they can be removed later
			addWindow(pLabel);

			pGridBagLayout.setConstraints(pLabel, pConstraints);

			pCanvas.add(pLabel);
			textComponent = pLabel;
			}
		else
			{
			pGridBagLayout.setConstraints(mlLabel, pConstraints);
			pCanvas.add(mlLabel);
			textComponent = mlLabel;

			// Only the multi-line label gets a listener, so links are clickable only in that form;
			// erase() removes it.
			mlLabel.addActionListener(this);
		}
	}

	/**
	 * This method erases the information that was drawn.
	 * @param parent GUI component (eg., JPanel) that contains this element.
	 */
	public void erase(JPanel parent)
		{
		super.erase(parent);

		hyperLinks.clear();

		// The listener is removed before the label is destroyed, and the link map was cleared
		// above so old indexes are not acted on.
		if (mlLabel != null)
			{
			mlLabel.removeActionListener(this);
			mlLabel.destroy();
			mlLabel = null;
			}

		textComponent = null;
		}

	/**
	 * Accesses the current font name.  If no XRichTextElement-specific font name has been
	 * set, this method will return the parent XWindow's font name.
	 * @see #fontName()
	 * @return The font name currently in use for this XRichTextElement as a String.
	 */
	public String fontName()
	{
		// A null name means none was set, and the parent window's font is used.
		if (fontName == null)
		{
			return parentWindow().getFont().getName();
		}

		return fontName;
	}

	/**
	 * Accesses the current font size, in points.  If no XRichTextElement-specific font size has been
	 * set, this method will return the parent XWindow's font size.
	 * @see #fontSize()
	 * @return The font size currently in use for this XRichTextElement, in points, as an int.
	 */
	public int fontSize()
	{
		// 0 means unset, so setFontSize(0) returns to the parent window's size.
		if (fontSize == 0)
		{
			return parentWindow().getFont().getSize();
		}

		return fontSize;
	}

	/**
	 * Accesses a reference to the text component this XRichTextElement uses to display RichText.
    * @return A reference to the component used for text display.
	 */
	public Component getComponent()
	{
		return textComponent;
	}

	/**
	 * Returns the minimum size of this XRichTextElement.
	 * @return The minimum size, as a Dimension, of this XRichTextElement.
	 */
	public Dimension getMinimumSize()
	{
      if (mlLabel != null)
      {
		   return mlLabel.getMinimumSize();
      }

      // A fixed 200 by 25 pixels whenever no multi-line label is in use.
      return new Dimension(200, 25);
	}

	/**
	 * The preferred size of this XRichTextElement.
	 * @return The preferred size as a Dimension.
	 */
	public Dimension getPreferredSize()
	{
      if (mlLabel != null)
      {
		   return mlLabel.getPreferredSize();
      }

      return new Dimension(200, 25);
	}

	/**
	 * This method asks the parent window to reflow its panel.
	 */
	public void reflow()
	{
		parentWindow().reflowPanel();
	}

	/**
	 * This is a helper method for draw that transfers text from child components to this XMultiLineLabel's strings Vector.
	 * @see #draw(JPanel, int, int, int, boolean)
	 */
	protected void setCanvasStrings()
		{
		XTextStyle hTextStyle;
		XElement hElement;
		Enumeration hEnumeration;
		String sText;
		int nLinkIndex = 0;

		// Link numbering restarts at 0 on each call, so the map matches the current strings.
		hyperLinks.clear();

		if (mlLabel != null)
		{
			hTextStyle = new XTextStyle();

			mlLabel.clearStrings();

			for (hEnumeration = childElements.elements(); hEnumeration.hasMoreElements();)
			{
				hElement = (XElement)hEnumeration.nextElement();
				boolean bEndTag = hElement.isEndingElement();

				// The line-break flags are cleared for each child. Bold, italic, underline, font,
				// link and no-break settings carry on until their end tag.
				hTextStyle.newParagraph = false;
				hTextStyle.newLine = false;

				String elementName = hElement.name();
				// th is drawn in bold, the same as b.
				if (elementName.equals("b") || elementName.equals("th")) 			// Bold
					hTextStyle.bold = !bEndTag;
				else if (elementName.equals("i")) 		// Italic
					hTextStyle.italic = !bEndTag;
				else if (elementName.equals("u"))	 	// Underline
					hTextStyle.underlined = !bEndTag;
				else if (elementName.equals("tt"))	 		// Teletype
				{
					if (bEndTag)
						hTextStyle.fontName = "";
					else
						hTextStyle.fontName = monospacedFontName;
				}
				else if (elementName.equals("a")) 	// Hyperlink definition
				{
					if (bEndTag)
						hTextStyle.hyperlinkActionString = null;
					else
					{
						// The first <a> maps to "0" and the second to "1". The end tag clears the
						// action string, so the text that follows is not a link.
						String sLinkIndex = Integer.toString(nLinkIndex);

						hyperLinks.put(sLinkIndex, hElement);
						hTextStyle.hyperlinkActionString = sLinkIndex;
						nLinkIndex++;
					}
				}
				else if (elementName.equals("br"))
				{
					hTextStyle.newLine = !bEndTag;
				}
				else if (elementName.equals("pre"))
				{
					if (bEndTag)
					{
						hTextStyle.preformatted = false;
						hTextStyle.fontName = null;
					}
					else 															// Preformatted Text
					{
						hTextStyle.preformatted = true;
						hTextStyle.fontName = monospacedFontName;
					}
				}
				else if (elementName.equals("nobr"))	// No Breaks
					hTextStyle.noBreak = !bEndTag;

				// The text of every child, start or end tag, is added after symbol processing;
				// empty text adds nothing.
				if ((sText = SGFunctions.processSymbols(hElement.text(), variableSet(), objectSet(), true)).length() > 0)
				{
					if (hTextStyle.preformatted)
					{
						//  convert tabs to spaces and keep line breaks
						sText = SGFunctions.strChange(sText, "\t", "     ");
						// Lines are split on the platform separator only. On a system using \r\n,
						// text with a bare \n stays one piece.
						String sLineSeparator = System.getProperty("line.separator");
						int nBeginIndex = 0;
						int nEndIndex = sText.indexOf(sLineSeparator);
						String sSubText;
						boolean newLine = false;

						// For example, "a", a separator and "b" add "a" with the current newLine
						// flag and "b" with newLine set. A trailing separator adds no empty piece.
						while (nBeginIndex < sText.length())
						{
							if (nEndIndex == -1)   // no carriage return at end of this string
								nEndIndex = sText.length();

							sSubText = sText.substring(nBeginIndex, nEndIndex);
							// Once set, newLine stays set for the rest of this child.
							hTextStyle.newLine |= newLine;
							mlLabel.addString(sSubText, hTextStyle);
							newLine = true;

							nBeginIndex = nEndIndex + sLineSeparator.length();
							nEndIndex = sText.indexOf(sLineSeparator, nBeginIndex );
						}    // end of while loop
					}    // end of if(hTextStyle.preformatted)
					else
						mlLabel.addString(sText, hTextStyle);
				}
			}
		}
	}

	/**
	 * Sets the name of the font to use for a specific XRichTextElement; overrides the
	 * font name inherited from the XRichTextElement's parent XWindow.
	 * @see #setFontName(String)
	 * @param sFontName The name of font to use.
	 */
	public void setFontName( String sFontName )
	{
		fontName = sFontName;
	}

	/**
	 * Sets the size of the font to use for a specific XRichTextElement, in points.
	 * Overrides specifications from the parent XWindow.
	 * @see #setFontSize(int)
	 * @param nFontSize The size of the font, in points.
	 */
	public void setFontSize( int nFontSize )
	{
		fontSize = nFontSize;
	}

	/**
	 * Returns the width of the rectangle used for drawing the text; i.e. the width being used
	 * in drawing out the XRichTextElement.
	 * @return The width of the display rectangle, in pixels.
	 */
	public int textWidth()
	{
		return recWidth;
	}

	/**
	 * This method returns a string containing a textual representation of the XRichTextElement object.
	 * The definition of all of the XElement objects and their sub-objects contained in the
	 * XRichTextElement object is returned.
	 */
	 public String toString()
		{
		String strToReturn = "";
		int i;
		XElement pElement;

		strToReturn = strToReturn + "<";

		if(isEndingElement())
			{
			strToReturn = strToReturn + "/";
			}

		strToReturn = strToReturn + name();

		// Attributes are written only when there are any.
		if(attributeSet().size() > 0)
			{
			strToReturn = strToReturn + attributeSet().toString();
			}

		strToReturn = strToReturn + ">";

		if(text().length() > 0)
			{
			strToReturn = strToReturn + text();
			}

		for(i = 1; i < childElements.size(); i++)
			{
			pElement = (XElement)childElements.elementAt(i);
			strToReturn = strToReturn + pElement.toString();
			}
		return strToReturn;
		}
}
