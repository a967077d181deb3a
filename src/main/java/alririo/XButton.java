package alririo;

import javax.swing.Icon;
import javax.swing.JButton;

public class XButton
  extends JButton
{
  public static final String COPYRIGHT =
                  "\n\n(C) Copyright IBM Corp. 1997-1999.  All rights reserved.\n\n";


  /**
  *
  */

  public
  XButton()
  {
    init();
  }


  /**
  *
  */

  public
  XButton(String _label)
  {
    super(_label);
    init();
  }


  /**
  *
  */

  public
  XButton(Icon _icon)
  {
    super(_icon);
    init();
  }


  /**
  *
  */

  public void
  init()
  {
    // The button is not opaque, so the background of the
    // containing panel shows through.
    setOpaque(false);
  }


  /**
  *
  */

  public boolean isDefaultCapable()
  {
    // The button never becomes the root pane's default button, so Enter does not trigger it.
    return false;
  }

}
