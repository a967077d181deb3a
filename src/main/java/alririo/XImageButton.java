package alririo;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * An XImageButton is a JButton showing an image, which can notify its
 * action listeners repeatedly while it is held down.
 */
public class XImageButton
	extends JButton
	implements Runnable, ChangeListener, ItemListener
{
	/*************************************************************************/
	/**
	 *	This string defines the copyright message for this portion of the
	 *	source code.
	 */
	public static final String COPYRIGHT = "\n\n" +
	"(C) Copyright Example Software Co. 1997-1999.  All rights reserved.\n\n";

	/*************************************************************************/
	/**
	 *	This is set to true if the button should notify the action listener
	 *	multiple times while the button is being pressed.
	 */
	private boolean notifyWhilePressed = false;
	
	/**
	 *	This value stores the initial delay time before notification
	 *	on successive presses, in milliseconds.
	 */
	private int initialDelay = 500;
	
	/**
	 *	This value stores the delay time between intermediate notifications
	 *	on successive button presses.
	 */
	private int repeatDelay = 100;
	
	/**
	 *	This stores the number of notifications after which the repeat
	 *	delay is cut to a third.
	 */
	private int zoomCount;

	/**
	 *	This variable stores the count for acceleration since the
	 *	beginning of this repetition of button presses.
	 */
	private int counter;
	
	/**
	 *	While running in response to the mouse button being pressed,
	 *	this is the thread being run.
	 */
	private Thread repeatThread;

	/**
	 * Constructs an XImageButton with the specified Image.
	 *
	 * @param image The image to use on the button.
	 */
	public XImageButton(Image image)
	{
		super(new ImageIcon(image));
		addChangeListener(this);
		addItemListener(this);
	}

	/**
	 *	Suppresses the normal action events of a button that notifies while
	 *	pressed; its listeners are notified through informActionListeners instead.
	 */
	public void fireActionPerformed(ActionEvent ae)
	{
		// With repeating on, ordinary clicks raise no event. Presses are reported by stateChanged
		// and run instead.
		if (!notifyWhilePressed)
			super.fireActionPerformed(ae);
	}
	
	/**
	 * Calls the superclass directly so the event gets past the suppression in fireActionPerformed.
	 */
	public void informActionListeners()
	{
		super.fireActionPerformed(
			new ActionEvent(
				this, ActionEvent.ACTION_FIRST,
				getActionCommand()));
	}
	
	public void itemStateChanged(ItemEvent ie)
	{
System.out.println("itemEvent: " + ie);
	}

	/**
	 * Runs on its own thread for each press. wait releases the lock, and the interrupt from
	 * stateChanged ends the loop. Example: with initialDelay 500, repeatDelay 100 and zoomCount
	 * 10, events come at press, at 500 ms, every 100 ms, then every 33 ms after the tenth repeat.
	 */
	public synchronized void run()
	{
		counter = 0;
		try
		{
			wait(initialDelay);
		}
		catch (InterruptedException ie)
		{
			return;
		}
		while (true)
		{
			// Listeners are notified on the event dispatch thread, not on this one.
			SwingUtilities.invokeLater(this::informActionListeners);
			counter++;
			try
			{
				// Check for the number of iterations.
				if ((zoomCount <= 0) || (counter < zoomCount))
					wait(repeatDelay);
				else
					wait(repeatDelay / 3);
			}
			catch (InterruptedException ie)
			{
				return;
			}
		}
	}

	public void setInitialDelay(int i)
	{
		initialDelay = i;
	}
	
	public void setNotifyWhilePressed(boolean b)
	{
		notifyWhilePressed = b;
	}
	
	public void setRepeatDelay(int i)
	{
		repeatDelay = i;
	}

	public void setZoomCount(int i)
	{
		zoomCount = i;
	}
	
	/**
	 * A change counts as a press only while the model is both pressed and armed.
	 */
	public void stateChanged(ChangeEvent ce)
	{
		// Check and see if the button is now pressed.
		ButtonModel model = getModel();
		boolean buttonNowPressed = (model.isPressed() && model.isArmed());
		// Is this a change from being pressed?
		if (buttonNowPressed)
		{
			if (notifyWhilePressed)
			{
				// The repeat thread should already be null when
				// a press occurs.
				if (repeatThread == null)
				{
					// stateChanged also fires for rollover and arming changes. The null check
					// keeps one thread per press, and the first event goes out at once, before the
					// initial delay.
					informActionListeners();
					repeatThread = new Thread(this);
					repeatThread.start();
				}
			}
		}
		else
		{
			if (notifyWhilePressed)
			{
				if (repeatThread != null)
				{
					// Releasing the button, or dragging off it so it is no longer armed, stops the
					// repeats.
					repeatThread.interrupt();
					repeatThread = null;
				}
			}
		}
	}
}
