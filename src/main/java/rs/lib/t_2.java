package rs.lib;

import android.content.Context;

import java.util.concurrent.Executor;

public class t_2 {
	private static t_2 ourInstance;
	public final Executor d;
	private final Context myContext;

	private t_2(Context context) {
		myContext = context;
		d = context.getMainExecutor();
	}

	public static void a(Context context) {
		ourInstance = new t_2(context);
	}

	public static t_2 b() {
		return ourInstance;
	}

	public Context e() {
		return myContext;
	}
}
