/*
 * A unit of work. start hands either the doRun and done path or done alone to an executor. done
 * lets the subclass finish through doFinish and then tells listeners through onFinishSignal.
 */
package rs.lib.l.e;

import java.util.concurrent.Executor;

import rs.lib.j.Event;
import rs.lib.j.Signal;

public class Task {
	public final Signal onFinishSignal = new Signal();
	/**
	 * By default the work runs inline on the thread that calls start.
	 */
	private Executor myThreadController = Runnable::run;
	private volatile boolean myIsCancelled;

	public void setThreadController(Executor threadController) {
		myThreadController = threadController;
	}

	public void setName(String name) {
	}

	public void setMyLabel(String label) {
	}

	public void start() {
		// doNeed is checked on the caller's thread before hand-off; when it is false, doRun is
		// skipped but listeners are still notified.
		myThreadController.execute(doNeed() ? this::doStart : this::done);
	}

	protected boolean doNeed() {
		return true;
	}

	protected void doStart() {
		doRun();
		done();
	}

	protected void doRun() {
	}

	protected void doFinish(Event event) {
	}

	public void cancel() {
		// This only sets the flag, which is volatile so other threads see it; start and doStart
		// here never read it.
		myIsCancelled = true;
	}

	public boolean isCancelled() {
		return myIsCancelled;
	}

	protected void done() {
		Event event = new Event();
		// doFinish runs before dispatch, so the subclass's state is settled when listeners read
		// it.
		doFinish(event);
		onFinishSignal.dispatch(event);
	}
}
