/*
 * Swing action that selects the tab at the UI's focusIndex in the UI's tabbed pane, and is enabled
 * only while that tabbed pane is enabled.
 */
package alririo;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class XSelectFocusedTabAction extends AbstractAction
{
	private final XTabbedPaneUI ui;
    /*
    * Selects the tab that currently has the focus
    */
    XSelectFocusedTabAction(XTabbedPaneUI ui)
    {
        this.ui = ui;
    }

    public void actionPerformed(ActionEvent e)
    {
        ui.getTabPane().setSelectedIndex(ui.focusIndex);
    }

    public boolean isEnabled()
    {
        return ui.getTabPane().isEnabled();
    }
}
