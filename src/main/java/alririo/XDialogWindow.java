package alririo;

import java.awt.Dialog;
import java.awt.Frame;

public class XDialogWindow extends Dialog implements XDialogInterface {
	
	public XDialogWindow( XPanel panel, SmartGuideWindow guide, Frame ref) {
		this( panel, guide, ref, true );
	}
	
	public XDialogWindow( XPanel panel, SmartGuideWindow guide, Frame ref, boolean result ) {
		super( ref, result );
		
		// stub for now
		System.out.println("XDialogWindow (stub)");
		this.setTitle("XDialogWindow (stub)");
		this.setBounds (10,10, 100, 100);
		this.setVisible (true);
	}

	public void showPanel() {
	}
	
	public void checkRequiredFields() {
	}

	public void refreshCurrentPanel() {
	}

	public void doAction( int action, String attribute, String value ) {
	}
	
	public boolean performActionOnParent() {
		return false;
	}
}
