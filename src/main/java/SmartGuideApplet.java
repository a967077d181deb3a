/*
 * Hosts a SmartGuideWindow in an applet and passes the applet's init, start and stop calls through
 * to it.
 */
import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JApplet;

import alririo.SmartGuideWindow;

public class SmartGuideApplet extends JApplet
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997-1999.  All rights reserved.\n\n";

  private SmartGuideWindow sgWindow;

  public void init() 
  {
    sgWindow = new SmartGuideWindow();
    // The window gets its applet before its own init runs, and both happen before it is added to
    // the content pane.
    sgWindow.setApplet( this );
    sgWindow.init();

    BorderLayout layout = new BorderLayout();
    getContentPane().setLayout( layout );
    getContentPane().add( "Center", sgWindow );
    getContentPane().setBackground( Color.lightGray );
  }

  public void start() 
  {
    sgWindow.start();
  }

  public void stop() 
  {
    sgWindow.stop();
  }
}
