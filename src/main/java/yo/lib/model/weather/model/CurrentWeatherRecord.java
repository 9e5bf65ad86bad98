package yo.lib.model.weather.model;

import yo.lib.model.weather.cache.WeatherCacheRecord;

/**
 * A WeatherCacheRecord for current conditions that adds no behaviour of its own.
 */
public class CurrentWeatherRecord extends WeatherCacheRecord {
	public CurrentWeatherRecord(String locationId, String requestName, String providerId) {
		super(locationId, requestName, providerId);
	}
}
