package alririo;

/*
 * Thread that shows a dialog panel through its SmartGuideWindow.
 */
class XDialogThread extends Thread {

  XPanel panel;

  SmartGuideWindow alririo;

  public XDialogThread(SmartGuideWindow panelRef, XPanel p) {
    alririo = panelRef;
    panel = p;
  }
  
  public void run() {
    alririo.showDialogPrivate( panel );
  }
}
