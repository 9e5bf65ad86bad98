/*
 * Holds one process-wide App, created by init from an Android Context, which exposes that context
 * and its main-thread executor; geti returns null until init has run.
 */
package rs.lib;

import android.content.Context;

import java.util.concurrent.Executor;

public class App {
	private static App ourInstance;
	public final Executor mainExecutor;
	private final Context myContext;

	private App(Context context) {
		myContext = context;
		// The executor is read once here, so every later use of mainExecutor goes through the same
		// object.
		mainExecutor = context.getMainExecutor();
	}

	public static void init(Context context) {
		ourInstance = new App(context);
	}

	public static App geti() {
		return ourInstance;
	}

	public Context getContext() {
		return myContext;
	}
}
