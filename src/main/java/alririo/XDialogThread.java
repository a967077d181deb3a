package alririo;

/*
 * Thread that shows a dialog panel through its SmartGuideWindow.
 */
class XDialogThread extends Thread {

  XPanel panel;

  SmartGuideWindow sgWindow;

  public XDialogThread(SmartGuideWindow sgw, XPanel p) {
    sgWindow = sgw;
    panel = p;
  }
  
  public void run() {
    // The panel is shown on this thread, not on the thread that starts it.
    sgWindow.showDialogPrivate( panel );
  }
}
