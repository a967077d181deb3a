package alririo;

/**
 * <tt>XTextStyleString</tt> represents a string and its style.
 *
 */
class XTextStyleString extends XTextStyle
{
  public String text;

  /**
   * The style's fields are copied, so later changes to style do not affect this string.
   */
  public XTextStyleString( String s, XTextStyle style )
  {
    super( style );
    text = s;
  }
}
