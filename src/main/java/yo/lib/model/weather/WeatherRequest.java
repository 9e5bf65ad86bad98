/*
 * An immutable set of three ids (location, request and provider) that WeatherCache joins into the
 * key for a record.
 */
package yo.lib.model.weather;

public class WeatherRequest {
	private final String myLocationId;
	private final String myRequestId;
	private final String myProviderId;

	public WeatherRequest(String locationId, String requestId, String providerId) {
		myLocationId = locationId;
		myRequestId = requestId;
		myProviderId = providerId;
	}

	public String getLocationId() {
		return myLocationId;
	}

	public String getRequestId() {
		return myRequestId;
	}

	public String resolveServerProviderId() {
		// Returns the provider id exactly as given to the constructor.
		return myProviderId;
	}
}
