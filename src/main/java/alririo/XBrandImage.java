package alririo;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JComponent;

class
XBrandImage
  extends JComponent
{
  private Image img;


  /**
  *
  */

  public
  XBrandImage(
    Image          _image)
  {
    img = _image;
    // Image.getWidth and getHeight return -1 while the size is unknown, so the image needs to be
    // loaded before this runs.
    Dimension size =
                  new Dimension(img.getWidth(this), img.getHeight(this));
    setMinimumSize(size);
    setPreferredSize(size);
  }


  public void paint(
    Graphics       g)
  {
    Dimension size = getSize();
    // Relayout first if our height no longer follows the parent's height
    if(Math.abs(getParent().getSize().height - size.height) > 3)
    {
      invalidate();
      getParent().validate();
      repaint();
    }
    else
    {
      // Draw the image aligned to the bottom edge
      g.drawImage(img, 0, size.height - img.getHeight(this), this);
    }
  }
}
