/*
 * Keeps WeatherCacheRecord objects in a concurrent map keyed by the file name built from the three
 * request ids. The same name builder is used for records and for lookups, so a record put in is
 * found by a request with equal ids.
 */
package yo.lib.model.weather.cache;

import android.content.Context;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import yo.lib.model.weather.WeatherRequest;

public class WeatherCache {
	private final Map<String, WeatherCacheRecord> myRecords = new ConcurrentHashMap<>();

	public static String createCacheFileName(String locationId, String requestId, String providerId) {
		// For example, ("l", "current", "p") gives "l_current_p.json".
		return locationId + "_" + requestId + "_" + providerId + ".json";
	}

	public static File getCacheDir(Context context) {
		return context.getCacheDir();
	}

	public WeatherCacheRecord getRecord(WeatherRequest request, boolean flag) {
		// The boolean is ignored. The result is null when no record has this key.
		return myRecords.get(createCacheFileName(request.getLocationId(), request.getRequestId(), request.resolveServerProviderId()));
	}

	public void putRecord(WeatherCacheRecord record) {
		// A later record with the same key replaces the earlier one.
		myRecords.put(record.myFileName, record);
	}
}
