/*
 * Runs guide requests one at a time on a background thread, in the order they were queued. doTask
 * packs each request into an ActionEvent, with the argument as source and the type as ID, then
 * wakes the thread. run takes requests off the front of the queue, hands each to the guide by
 * type, and waits when the queue is empty. setStop makes the loop return and aborts any script
 * parse in progress.
 */
package alririo;

import java.awt.event.ActionEvent;
import java.util.Vector;

//#ifdef EXPOSED
//<class name="SGUtilityThread" group="SGClasses.java">
//
//<p>SGUtilityThread expedites certain non-blocking demands that can be queued together.</p>
//
//</class>
//
//#endif
public class SGUtilityThread extends Thread
{
	public static final String COPYRIGHT =
	"\n\n(C) Copyright Sample Company 1997-1999.  All rights reserved.\n\n";

	public static final int CHANGE_PANEL = 1;
	public static final int PARSE = 2;
	public static final int PERFORM_ACTION = 3;
	public static final int QUIT = 4;
	public static final int LINK_ON = 5;
	public static final int SAVE_VALUES = 6;

	private SmartGuideWindow guide;
	/**
	 * FIFO of pending ActionEvents; it is read and changed only under this object's lock.
	 */
	private Vector queue;
	/**
	 * Set to the task ID while a task runs and reset to 0 once it finishes.
	 */
	private int currentTask;
	private boolean stop = false;

	public SGUtilityThread(SmartGuideWindow aGuide)
	{
		super("SGUtilityThread");
		guide = aGuide;
		queue = new Vector();
		
	}


	public synchronized void doTask(int type, String command, String argument)
	{
		// The argument becomes the event source, which is why run casts getSource() to String.
		queue.addElement(new ActionEvent(argument,type,command));
		notify();
	}

	public synchronized ActionEvent getNextElement()
	{
		ActionEvent aRet = null;
		if (queue.size() > 0)
		{
			aRet = (ActionEvent) queue.elementAt(0);
			queue.removeElementAt(0);
		}

		return aRet;
	}

	public void run()
	{
		ActionEvent aTask = getNextElement();
		while (true)
		{
			boolean doEnable = false;
			while (aTask != null)
			{
				if (stop)
				{
					return;
				}

				int taskNum = aTask.getID();
				currentTask = taskNum;
				String command = aTask.getActionCommand();
				String source = (String) aTask.getSource();

				switch (taskNum)
				{
					case PERFORM_ACTION:
						SGFunctions.valueFromExit(command,guide.variables(),guide.objects());
						doEnable = true;
						break;
					case CHANGE_PANEL:
						// An empty source leaves sg-got-here-by unchanged; "cancel" records
						// cancel, and any other value records goto.
						if (!source.equals(""))
						{
							if (source.equals(SGTags.CANCEL))
							{
								guide.variables().addOrReplaceVariable(SGTags.SG_GOT_HERE_BY,SGTags.CANCEL);
							}
							else
							{
								guide.variables().addOrReplaceVariable(SGTags.SG_GOT_HERE_BY,SGTags.GOTO);
							}
						}

						guide.changeCurrentPanelPrivate(command);

						break;
					case PARSE:
						synchronized (guide.getParseLock())
						{
							// Parsing runs one step below normal priority and holds the guide's
							// parse lock for its whole length.
							setPriority(Thread.NORM_PRIORITY -1);
							try
							{
								guide.scriptParser.parseReader
								(
									guide.scriptReader,
									null,
									null,
									guide.panels,
									guide.variables(),
									XParser.PARSE_ALL
								);
							}
							catch (Exception aTheProblem)
							{
								System.err.println(aTheProblem);
							}

							// Display the structure of the script on the Java console.
							if (guide.isDebug())
								System.out.println(guide.toString());

							setPriority(Thread.NORM_PRIORITY);
							break;
						}
					// The quit-no-confirm command passes false to exit, so the guide quits without
					// asking the user to confirm.
					case QUIT:

						guide.exit
						(
							!command.equals
							(SGTags.QUIT_NO_CONFIRM)
						);
						break;
					case LINK_ON:
						guide.doAction
						(
							SGTags.ACTION_ENABLE,
							SGTags.LINK_TO,
							command
						);
						break;
					case SAVE_VALUES:
						guide.currentPanel.saveCurrentValues();
						break;
				};

				currentTask = 0;
				aTask = getNextElement();
			}

			// If you have stuff that needs
			// to be refreshed after every task,
			// that is the place to refresh it here.

			if (doEnable)
			{
				guide.setEnabled(true);
			}

			if (stop)
			{
				return;
			}

			synchronized (this)
			{
				// Checking the queue again under this lock before wait() means a doTask notify
				// cannot slip in between the check and the wait.
				aTask = getNextElement();
				if (aTask == null)
				{
					try
					{
						wait();
					}
					catch (InterruptedException thrown)
					{
					}
				}
			}
		}
	}
	
	public synchronized void setStop(boolean aSet)
	{
		stop = aSet;
		guide.scriptParser.abortParse();
		// Wakes a waiting run loop so it sees stop and returns.
		notify();
	}
}
