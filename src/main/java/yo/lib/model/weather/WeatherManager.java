/*
 * Holds one process-wide WeatherManager that owns the single in-memory WeatherCache.
 */
package yo.lib.model.weather;

import yo.lib.model.weather.cache.WeatherCache;

public class WeatherManager {
	private static final WeatherManager ourInstance = new WeatherManager();
	private final WeatherCache myCache = new WeatherCache();

	public static WeatherManager geti() {
		return ourInstance;
	}

	public WeatherCache getCache() {
		return myCache;
	}
}
