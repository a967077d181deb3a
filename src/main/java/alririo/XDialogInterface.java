/*
 * Operations a window offers for showing, redrawing, checking and acting on a dialog panel.
 */
package alririo;

public interface XDialogInterface {
	public void showPanel();
	public void checkRequiredFields();
	public void refreshCurrentPanel();
	public void doAction( int action, String attribute, String value );
	public boolean performActionOnParent();
}
