/*
 * Starts the viewer as a stand-alone program: sets the Swing Metal look and feel, then builds a
 * SmartGuideFrame from the command-line arguments and shows it.
 */
import javax.swing.UIManager;

import alririo.SmartGuideFrame;

//
// Sample main for SmartGuide Viewer program
//
public class SmartGuide
{
   public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\nIBM TaskGuide Viewer\n(C) Copyright IBM Corp. 1997-1999.  All rights reserved.\n\nUS Government Users Restricted Rights - Use, duplication, or\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

   public static void main( String[] args )
   {
	  // If the look and feel cannot be set, a message is printed and startup goes on with the
	  // default one.
	  try {
	     javax.swing.UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");

	  } catch (Exception e) {
		 System.out.println("Look and feel class: javax.swing.plaf.metal.MetalLookAndFeel could not be used.");
	  }

      SmartGuideFrame window = new SmartGuideFrame( args );
      window.enableSystemExit();

      window.setVisible( true );
    }
}
