package yo.lib.model.weather.model;

import yo.lib.model.weather.cache.WeatherCacheRecord;

/**
 * A WeatherCacheRecord for forecasts that adds no behaviour of its own.
 */
public class ForecastWeatherRecord extends WeatherCacheRecord {
	public ForecastWeatherRecord(String locationId, String requestName, String providerId) {
		super(locationId, requestName, providerId);
	}
}
