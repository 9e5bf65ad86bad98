/*
 * Resolves a weather cache record for one request: the constructor takes a record already in the
 * shared cache, and only on a miss does doStart read the cache file as JSON on a pool executor,
 * restore it in RecordRestoreTask and hand off to onRecordTaskFinish. Both the no-JSON path and
 * the restore path end in onRecordTaskFinish, which rechecks the cache, stores a restored or fresh
 * empty record and calls done. myCacheRecord is shared state written by the constructor, the
 * restore task and the finish step, and read through getRecord.
 */
package yo.lib.model.weather;

import android.content.Context;

import java.io.File;

import org.json.JSONObject;

import rs.lib.App;
import rs.lib.Logger;
import rs.lib.j.Event;
import rs.lib.j.JsonReadTask;
import rs.lib.l.e.Task;
import rs.lib.q.ThreadPool;

import yo.lib.model.weather.cache.WeatherCache;
import yo.lib.model.weather.cache.WeatherCacheRecord;
import yo.lib.model.weather.model.CurrentWeatherRecord;
import yo.lib.model.weather.model.ForecastWeatherRecord;
import yo.lib.yolib_menu.weather.WeatherRequest.Data;

/**
 * Looks into weather cache and if there is a record, returns it. Otherwise, restores the record from the cache file
 * or creates an empty record.
 */
public class WeatherRecordLoadTask extends Task {
	WeatherRequest myRequest;
	WeatherCacheRecord myCacheRecord;
	private Context myContext;

	public WeatherRecordLoadTask(WeatherRequest request) {
		myContext = App.geti().getContext();
		setThreadController(App.geti().mainExecutor);
		// A null request id is rejected up front because the task name, the cache file name and
		// the switch in buildCacheRecord all use it.
		if (request.getRequestId() == null) {
			throw new IllegalStateException("requestId is null");
		}
		setName("WeatherLoadFromCacheTask, request=" + request.getRequestId());
		setMyLabel("Updating weather");
		myRequest = request;

		// The cache is checked at construction, so doNeed reflects the cache state at that moment,
		// not at start.
		myCacheRecord = WeatherManager.geti().getCache().getRecord(myRequest, false);
	}

	@Override
	protected boolean doNeed() {
		// A cache hit makes the task unneeded; a miss leads to the file read in doStart.
		return myCacheRecord == null;
	}

	@Override
	protected void doStart() {
		String fileName = WeatherCache.createCacheFileName(myRequest.getLocationId(), myRequest.getRequestId(), myRequest.resolveServerProviderId());
		File cacheFile = new File(WeatherCache.getCacheDir(myContext), fileName);
		JsonReadTask readTask = new JsonReadTask(cacheFile);
		readTask.setSilent(true);
		readTask.setThreadController(ThreadPool.geti().getExecutor());
		readTask.onFinishSignal.add(event->{
			JSONObject json = readTask.getJsonObject();
			// No JSON (the read is silent, so a missing or unreadable file gives no error) skips
			// restoring; the finish step then builds an empty record.
			if (json == null) {
				onRecordTaskFinish();
				return;
			}

			new RecordRestoreTask(json).start();
		});
		readTask.start();
	}

	private class RecordRestoreTask extends Task {
		private JSONObject myJsonObject;

		public RecordRestoreTask(JSONObject jsonObject) {
			myJsonObject = jsonObject;
			setName("Weather record restore task");
		}

		@Override
		protected void doRun() {
			myCacheRecord = buildCacheRecord(myRequest);
			myCacheRecord.setJsonObject(myJsonObject);
			// An invalid restored record is logged and dropped, so onRecordTaskFinish falls back
			// to a freshly built empty record.
			if (!myCacheRecord.isValid()) {
				Logger.log(myCacheRecord.getErrorData());
				myCacheRecord = null;
			} else {
				// This Data is filled only so its errors can be logged; it is not kept.
				Data weatherRequestData = new Data();
				myCacheRecord.writeTaskToResult(weatherRequestData);
				if (weatherRequestData.isErrorSet()) {
					Logger.log("Task data error:\n" + weatherRequestData.getErrorsText());
				}
			}
		}

		@Override
		protected void doFinish(Event e) {
			onRecordTaskFinish();
		}
	}

	/**
	 * Prefers a record already present in the cache, otherwise puts the restored or a newly built record into the cache.
	 */
	final void onRecordTaskFinish() {
		// A cancelled task neither touches the cache nor calls done.
		if (isCancelled()) {
			return;
		}
		WeatherCache cache = WeatherManager.geti().getCache();
		// the cache may have been updated while the task was running
		WeatherCacheRecord record = cache.getRecord(myRequest, false);
		if (record != null) {
			myCacheRecord = record;
			done();
			return;
		}

		if (myCacheRecord == null) {
			myCacheRecord = buildCacheRecord(myRequest);
		}
		cache.putRecord(myCacheRecord);
		done();
	}

	public static WeatherCacheRecord buildCacheRecord(WeatherRequest request) {
		String locationId = request.getLocationId();
		String requestName = request.getRequestId();
		String providerId = request.resolveServerProviderId();
		// For example, "current" gives a CurrentWeatherRecord, while "forecast" and "nowcasting"
		// share ForecastWeatherRecord; any other id throws.
		switch(request.getRequestId()) {
			case "current":
				return new CurrentWeatherRecord(locationId, requestName, providerId);
			case "forecast":
			case "nowcasting":
				return new ForecastWeatherRecord(locationId, requestName, providerId);
			default:
				throw new IllegalArgumentException("Unknown request id " + request.getRequestId());
		}
	}

	public WeatherCacheRecord getRecord() {
		return myCacheRecord;
	}

	public WeatherRequest getRequest() {
		return myRequest;
	}

}
