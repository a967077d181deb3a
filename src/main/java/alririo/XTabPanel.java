package alririo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/*
 * The tabbed pane
 */
public class XTabPanel
extends			JTabbedPane
implements		ChangeListener
{
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Northwind Labs 1997-1999.  All rights reserved.\n\n";

	/*
	 * The Smart Guide associated with this tab panel
	 */
	private SmartGuideWindow sgWindow;

	/*
	 * True when Smart Guide has been added to the component (so we can
	 * add to other tabs)
	 */
	boolean bGuideAdded = false;

	/*
	 * Whether the tabs are enabled
	 */
	boolean	bEnabled = true;

    /*
     * The last page that was shown
     */
	String lastPage = "";

/*
 * Create an initialize
 */
public XTabPanel(SmartGuideWindow aGuide)
{
	super();
	sgWindow = aGuide;
	setFont(new Font(sgWindow.textFont(), Font.PLAIN, sgWindow.textSize()));
	// Unselected tabs use this fixed gray; the selected tab takes the guide window's background.
	setBackground(new Color(175, 175, 175));
	setOpaque(true);
	XTabbedPaneUI ourUI = new XTabbedPaneUI();
	ourUI.setSelectedBackground(sgWindow.getBackground());
	ourUI.setButtonSelect(Color.gray);
	setUI(ourUI);
}

/*
 * Add a tab for the given panel if it belongs in the table of contents, is
 * not an error panel and has a title; otherwise mark it as having no tab.
 */
public void addPanel(XPanel aPanel)
{
	// A tab number of -1 marks a panel with no tab: it is not in the table of contents, is an
	// error panel, or has no title.
	if (sgWindow.isAttributeTrue("in-toc", "not-in-toc", true, aPanel))
	{
		// Eliminate error panels from appearing
		if (SGFunctions.isAttributeTrue(aPanel, "error-panel", false, true))
		{
			aPanel.setTabNumber(-1);
			return;
		}
	}
	else
	{
		aPanel.setTabNumber(-1);
		return;
	}

	// Add it if it has a TOC title
	if(!aPanel.attributeExists("title") && !aPanel.attributeExists("toc-title"))
	{
		aPanel.setTabNumber(-1);
		return;
	}
	String aValue;
	// toc-title takes precedence over title.
	if (aPanel.attributeExists("toc-title"))
		aValue = aPanel.attributeValue("toc-title");
	else
		aValue = aPanel.attributeValue("title");

	String title = SGFunctions.valueFromExit(aValue, sgWindow.variables(), sgWindow.objects());

	Image anImage = null; // so that we can look for an image to use in the tab
	String imageName = "";
	if (aPanel.attributeExists("toc-image-file"))
	{
		imageName = SGFunctions.valueFromExit(aPanel.attributeValue("toc-image-file"), sgWindow.variables(), sgWindow.objects());
		// With image search on, the name is prefixed with "&locale;" before lookup.
		if (sgWindow.isAttributeTrue("image-search", "no-image-search", false, aPanel))
			imageName = new StringBuffer("&locale;").append(imageName).toString();
        anImage = SGFunctions.getImage(imageName, sgWindow);
	}
	XTab tab = new XTab(aPanel.name());
	ImageIcon icon = null;
	if (anImage != null)
	    icon = new ImageIcon(anImage);
	addTab(title, icon, tab);
	// The single guide panel goes into the first tab only. A component has one parent, so
	// stateChanged() moves it to whichever tab is selected.
	if (!bGuideAdded)
	{
		tab.add(sgWindow.tgPanel, BorderLayout.CENTER);
		bGuideAdded = true;
	}
}

/*
 * Add the bag of panels to the tabbed pane.
 */
public void addPanels(Hashtable panelBag)
{
	Object anObject = null;
	// Hashtable enumeration order is unspecified, so the tab order need not follow the order in
	// which panels were put in the bag.
	for (Enumeration elements=panelBag.elements();elements.hasMoreElements();)
		addPanel((XPanel)elements.nextElement());
}

public void showPage(String name)
{
    int tabCount = getTabCount();
    for( int i = 0; i < tabCount; ++i )
    {
        // Every tab component is expected to be an XTab. If no name matches, the selection is left
        // unchanged.
        XTab tab = (XTab)getComponentAt(i);
        if( tab.getPanelName().equals(name) )
        {
            setSelectedComponent(tab);
            return;
        }
    }
}

/*
 * Add the Smart Guide to the current selection.
 */
public void stateChanged(ChangeEvent e)
{
	XTab ourTab = (XTab)getSelectedComponent();
	// Adding the guide panel here removes it from the previously selected tab.
	ourTab.add(sgWindow.tgPanel, BorderLayout.CENTER);
	String pageName = ourTab.getPanelName();
	// Only change panels when the user picks another tab.
	if (pageName.equals(sgWindow.currentPanel.name()))
		return;
	// The navigation source is recorded before the panel change so that it is visible during the
	// change.
	sgWindow.variables().addOrReplaceVariable("sg-got-here-by", "notebook");
	sgWindow.changeCurrentPanel(pageName);
}
}
