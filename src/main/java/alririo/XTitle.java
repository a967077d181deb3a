/*
 * Draws the guide's title bar: a bold multi-line label, an optional background image tiled down
 * the right edge, and an optional brand image at the bottom right. The constructor reads the
 * guide's attributes and waits on a MediaTracker so image sizes are known before layout and
 * painting. setText replaces the label's text, and destroy releases the label, guide and
 * background image.
 */
package alririo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;

import javax.swing.JPanel;

/**
 * <tt>XTitle</tt> represents the title.
 *
 */
public class XTitle extends JPanel
{
  private SmartGuideWindow guide;
  private XMultiLineLabel mlLabel;
  private Image bgImage;
  protected XTextStyle style = new XTextStyle();
  
  public XTitle( SmartGuideWindow guide )
  {
    super();
    this.guide = guide;
    
    style.bold = true;

    MediaTracker mtrack = new MediaTracker( this );
    String imageFileName;
    if ( guide.attributeExists( "title-image-file" ) )
    {
      imageFileName = guide.attributeValue( "title-image-file" );
      // "none", in any case, turns the background image off; without the attribute the title.gif
      // bundled with SmartGuideWindow is used.
      if ( !imageFileName.equalsIgnoreCase( "none" ) )
        bgImage = SGFunctions.getImage( imageFileName, guide );
    }
    else
    {      
      bgImage = SGFunctions.getImageFromClass("title.gif", SmartGuideWindow.class);
    }
    if ( bgImage != null )
      mtrack.addImage( bgImage, 0 );
    
    // Navy is the default color and also the fallback strToColor receives for an unreadable value.
    Color titleFore = new Color( 0, 0, 128 );
    if ( guide.attributeExists( "title-foreground" ) )
    {
      titleFore = SGFunctions.strToColor( guide.attributeValue( "title-foreground" ), titleFore );
    }
    this.setOpaque( false );
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    this.setLayout( gbl );

    mlLabel = new XMultiLineLabel();

    mlLabel.setForeground( titleFore );
    mlLabel.setOpaque( false );
    mlLabel.setFudge( 15 );
    
    SGFunctions.buildConstraints( gbc, 0, 0, 1, 1, 1, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST );
    gbc.insets = new Insets( 5, 10, 5, 5 );
    gbl.setConstraints( mlLabel, gbc );
    this.add( mlLabel );

    final int defaultTitleSize = 14;
    // Any result of zero or below, including the unset marker, falls back to 14.
    int titleFontSize = -999;
    if ( guide.attributeExists( "title-size" ) )
    {
      titleFontSize = SGFunctions.strToInt( guide.attributeValue( "title-size" ) );
    }

    if ( titleFontSize <= 0 )
    {
      titleFontSize = defaultTitleSize;
    }
    
    String titleFont = "SansSerif";
    if ( guide.attributeExists( "title-font" ) )
      titleFont = guide.attributeValue( "title-font" );
    mlLabel.setFont( new Font( titleFont, Font.PLAIN, titleFontSize ) );
    
    if ( guide.attributeExists( "brand-image-file" ) )
    {
      imageFileName = guide.attributeValue( "brand-image-file" );
      Image brandImage = SGFunctions.getImage( imageFileName, guide );
      if ( brandImage != null )
      {
        mtrack.addImage( brandImage, 1 );
        try
        {
          // Waits for the brand image alone, since getWidth needs its width to set the label's
          // fudge; an interruption is swallowed and construction continues.
          mtrack.waitForID( 1 );
        } catch ( InterruptedException ie ) {}
        XBrandImage biComponent = new XBrandImage( brandImage );
        // Shares cell (0,0) with the label, anchored bottom-right with vertical fill, so the
        // label's fudge of image width plus 15 keeps text clear of it.
        SGFunctions.buildConstraints( gbc, 0, 0, 1, 1, 0, 1, GridBagConstraints.VERTICAL, GridBagConstraints.SOUTHEAST );
        gbc.insets = new Insets( 0, 0, 0, 0 );
        gbl.setConstraints( biComponent, gbc );
        this.add( biComponent );

        mlLabel.setFudge( brandImage.getWidth( this ) + 15 );
      }
    }

    try
    {
      // Waits for the background image too, registered under ID 0.
      mtrack.waitForAll();
    } catch ( InterruptedException ie ) {}
  }

  public void destroy()
  {
    mlLabel.destroy();
    guide = null;

    bgImage = null;
  }

  public void paint( Graphics g )
  {
    Dimension size = this.getSize();
    if ( bgImage != null )
    {
      int imageHeight = bgImage.getHeight( this );
      int imageWidth = bgImage.getWidth( this );
      // Skips drawing until the image height is known. Otherwise it tiles down from the top at the
      // right edge: at height 50 with a 20-pixel image, copies go at 0, 20 and 40.
      if ( imageHeight > 0 )
      {
        int spread = imageHeight;
        for ( int i = 0 ; i < size.height ; i += spread )
          g.drawImage( bgImage, size.width - imageWidth, i, this );
      }
    }
    // Painting children afterwards puts the label and brand image over the tiles; the panel is
    // non-opaque.
    super.paint( g );
  }

  public void setText( String s )
  {
    // Replaces rather than appends, so each call shows only the new title in the bold style.
    mlLabel.clearStrings();
    mlLabel.addString( s, style );
  }

}
