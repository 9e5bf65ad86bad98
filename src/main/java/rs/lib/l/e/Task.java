package rs.lib.l.e;

import java.util.concurrent.Executor;

import rs.lib.j.d;
import rs.lib.j.e;

public class Task {
	public final d onFinishSignal = new d();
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

	protected void doFinish(e event) {
	}

	public void cancel() {
		myIsCancelled = true;
	}

	public boolean isCancelled() {
		return myIsCancelled;
	}

	protected void done() {
		e event = new e();
		doFinish(event);
		onFinishSignal.dispatch(event);
	}
}
