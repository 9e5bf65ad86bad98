/*
 * Runs the weather record load task against JSON files written into target/test-classes. The
 * Context makes that folder the cache dir and runs main-executor work inline. The tests check
 * loading, caching, cancelling and rejection of an unknown request id.
 */
package yo.lib.model.weather;

import static org.junit.Assert.*;

import android.content.ContextWrapper;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.*;

import org.junit.Test;

import rs.lib.App;

import yo.lib.model.weather.cache.WeatherCacheRecord;

public class WeatherRecordLoadTaskTest {
	private static final File DIR = new File("target/test-classes");

	static {
		App.init(new ContextWrapper(null) {
			@Override
			public File getCacheDir() {
				return DIR;
			}

			@Override
			public Executor getMainExecutor() {
				return Runnable::run;
			}
		});
	}

	private static WeatherCacheRecord load(String locationId, String json, boolean cancel) throws Exception {
		// The file name matches createCacheFileName for request "current" and provider "p".
		Files.writeString(new File(DIR, locationId + "_current_p.json").toPath(), json);
		WeatherRecordLoadTask task = new WeatherRecordLoadTask(new WeatherRequest(locationId, "current", "p"));
		WeatherCacheRecord[] finished = new WeatherCacheRecord[1];
		// The array holds the record because a lambda can only capture effectively final locals.
		task.onFinishSignal.add(event -> finished[0] = task.getRecord());
		if (cancel) {
			task.cancel();
		}
		task.start();
		// This waits up to 9 seconds for the common pool to go idle, so any work run there has
		// ended before the result is read.
		ForkJoinPool.commonPool().awaitQuiescence(9, TimeUnit.SECONDS);
		return finished[0];
	}

	@Test
	public void restoresFileOnceThenGivesCachedRecord() throws Exception {
		WeatherCacheRecord record = load("valid", "{\"current\":{},\"error\":\"e\"}", false);
		assertTrue(record.isValid());
		// The second file's "{}" is ignored, and the record already cached for "valid" comes back.
		assertSame(record, load("valid", "{}", false));
	}

	@Test
	public void invalidFileGivesEmptyRecordAndCancelledTaskNothing() throws Exception {
		assertFalse(load("invalid", "{}", false).isValid());
		// A task cancelled before start is expected to leave the captured value null.
		assertNull(load("cancelled", "{}", true));
	}

	@Test(expected = IllegalArgumentException.class)
	public void unknownRequestIdThrows() {
		WeatherRecordLoadTask.buildCacheRecord(new WeatherRequest("l", "x", "p"));
	}
}
