/*
 * Transparent BorderLayout panel used as a tab page, holding the panel name given at construction
 * so that callers can match it later.
 */
package alririo;

import java.awt.BorderLayout;

import javax.swing.JPanel;

class XTab extends JPanel
{
    private String panelName = ""; // untranslated/computer recognizable name of panel

    /*
     * Create and initialize
     */
    public XTab(String aPanelName)
    {
        super(new BorderLayout());
        setOpaque(false);
        panelName = aPanelName;
    }

    public String getPanelName()
    {
        return(panelName);
    }
}
