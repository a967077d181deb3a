package alririo;

import java.awt.Image;
import java.util.Hashtable;

import javax.swing.ImageIcon;

/**
 * A SmartGuideExit used by scripts through the sg-exit action.
 * 
 * The command holds the method name, the next action and the method's
 * arguments, e.g. setTocPanelImage with a panel id and an image name.
 */
public class SystemExit implements SmartGuideExit
{

  private SmartGuideWindow smartGuide;
  private XVariableSet   vars;
  private Hashtable objects;
  private boolean initialized = false;

  /**
   * The go method is called when the sg-exit action is used.
   */
  public String go(XVariableSet vars, Hashtable objects, String command)
  {
    // Vars, objects and the window are captured on the first call only. Arguments passed on later
    // calls are ignored.
    if( !initialized )
    {
      this.vars = vars;
      this.objects = objects;
      // The objects table must hold a SmartGuideWindow under "sg-smartguide".
      smartGuide = (SmartGuideWindow)objects.get( "sg-smartguide" );
      initialized = true;
    }

    // If the command has fewer than two arguments, this default is returned.
    String next = "sg-nop";
    String[] opts = SGFunctions.parseArgs( command );

    try
    {
      String method = opts[0];
      next = opts[1];
 
      if ( method.equalsIgnoreCase( "setTocPanelImage" ) )
        setTocPanelImage( opts[2], opts[3] );
    }
    catch ( IndexOutOfBoundsException e )
    {
      // A command too short for its method is reported here and not run.
      System.out.println( "SystemExit Warning: " + e.getMessage() );
    }

    return next; 
  }

  /**
   * The image is loaded even when there is no table of contents, in which case nothing changes.
   */
  public void setTocPanelImage( String panelId, String imageName )
  {
    Image image = SGFunctions.getImage( imageName, smartGuide );
    ImageIcon icon = new ImageIcon( image );
    XTableOfContents toc = smartGuide.getToc();
    if ( toc != null )
      toc.setPanelIcon( panelId, icon );
  }
}
