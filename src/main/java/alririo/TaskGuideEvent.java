package alririo;

import java.awt.AWTEvent;

/**
 * This class represents an event encountered by the TaskGuide class.
 */
public class TaskGuideEvent extends AWTEvent
{

  /**
   * The event ids below are the values a listener receives from getID().
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Software 1997-1999.  All rights reserved.\n\n";

  /**  The constant for the window closing event. */
  public static final int WINDOW_CLOSING = 1001;
  /**  The constant for the window closed event. */
  public static final int WINDOW_CLOSED = 1002;
  /**  The constant for the StateView panel changing event. */
  public static final int PANEL_CHANGING = 1003;

  /**
   * The meaning of this argument depends on the event id. The two-argument constructor sets it to
   * "".
   */
  Object              arg;
  /**
   * consume() and isConsumed() both use this flag rather than AWTEvent's own consumed field, so
   * they must change together.
   */
  boolean             bIsConsumed = false;

  /**
   * Constructs a <code>TaskGuideEvent</code> with the specified source
   * object and id, and an empty string as argument.
   * @param source the object where the event originated.
   * @param id the id identifying the event.
   */
  public TaskGuideEvent(Object source, int id)
   {
    // getArg() therefore returns null only when the three-argument constructor was given null
    // explicitly.
    this( source, id, "" );
   }

  /**
   * Constructs a <code>TaskGuideEvent</code> with the specified source
   * object, id and argument.
   * The argument is available from the <code>getArg()</code> method.
   * @param source the object where the event originated.
   * @param id the id identifying the event.
   * @param arg the optional argument that depends on the id value.
   */
  public TaskGuideEvent(Object source, int id, Object arg)
   {
    super(source, id);

    this.arg = arg;
   }

  /**
   * Marks the event as consumed.
   */
  public void consume()
   {
    bIsConsumed = true;
   }

  /**
   * Returns the argument for this event.
   * @return the object that is the argument of this event.
   */
  public Object getArg()
   {
    return arg;
   }

  /**
   * Returns whether this event is consumed.
   * @see #consume
   * @return the boolean indicating whether this event is consumed.
   */
  public boolean isConsumed()
   {
    return bIsConsumed;
   }
}
