/*
 * Ties a cache file name and a request name to the JSON object loaded for them. It reports whether
 * that JSON holds the request's key and copies any "error" text into a result Data.
 */
package yo.lib.model.weather.cache;

import org.json.JSONObject;

import yo.lib.yolib_menu.weather.WeatherRequest;

public abstract class WeatherCacheRecord {
	final String myFileName;
	private final String myRequestName;
	private JSONObject myJsonObject;

	public WeatherCacheRecord(String locationId, String requestName, String providerId) {
		myFileName = WeatherCache.createCacheFileName(locationId, requestName, providerId);
		myRequestName = requestName;
	}

	public void setJsonObject(JSONObject jsonObject) {
		myJsonObject = jsonObject;
	}

	public boolean isValid() {
		// For example, with request name "current", {"current":{}} is valid but {} and a missing
		// object are not.
		return myJsonObject != null && myJsonObject.has(myRequestName);
	}

	public String getErrorData() {
		// If no JSON has been set, the message ends in "null".
		return myRequestName + " missing in " + myJsonObject;
	}

	public void writeTaskToResult(WeatherRequest.Data data) {
		// This needs setJsonObject to have been called with a non-null object first.
		if (myJsonObject.has("error")) {
			data.addError(myJsonObject.optString("error"));
		}
	}
}
