package rs.lib.q;

import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

public class b_2 {
	private static final b_2 ourInstance = new b_2();

	public static b_2 b() {
		return ourInstance;
	}

	public Executor c() {
		return ForkJoinPool.commonPool();
	}
}
