/*
 * Gives one shared ThreadPool whose executor is the JVM-wide ForkJoin common pool.
 */
package rs.lib.q;

import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

public class ThreadPool {
	private static final ThreadPool ourInstance = new ThreadPool();

	public static ThreadPool geti() {
		return ourInstance;
	}

	public Executor getExecutor() {
		// Each call returns the same shared common pool, not a pool owned by this class.
		return ForkJoinPool.commonPool();
	}
}
