package alririo;

import java.util.EventListener;

/**
 * TaskGuide applications use the TaskGuideListener interface
 * to capture events. The <code>panelChanging()</code>, <code>windowClosing()</code>,
 * and <code>windowClosed()</code> methods capture events generated
 * when the panel changes, when the TaskGuide window is about to be closed,
 * and when the TaskGuide window is closed.
 */
public interface TaskGuideListener extends EventListener
{

  /**
   * Each method below receives a TaskGuideEvent. Its id matches the TaskGuideEvent constant of the
   * same name, and listeners may call consume() on it.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Software 1997-1999.  All rights reserved.\n\n";

  /**
   * Called before the current panel changes.
   * @param xe the TaskGuideEvent object.
   */
  public void panelChanging(TaskGuideEvent xe);

  /**
   * Called after the window is closed.
   * @param xe the TaskGuideEvent object.
   */
  public void windowClosed(TaskGuideEvent xe);

  /**
   * Called before the window is closed.
   * @param xe the TaskGuideEvent object.
   */
  public void windowClosing(TaskGuideEvent xe);
}
