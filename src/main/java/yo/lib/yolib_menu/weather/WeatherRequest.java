/*
 * Data gathers error texts as newline-ended lines and reports whether any were added.
 */
package yo.lib.yolib_menu.weather;

public class WeatherRequest {
	public static class Data {
		private String myErrorsText = "";

		public void addError(String error) {
			// Each call adds a newline as well, so even an empty error makes isErrorSet true.
			myErrorsText += error + "\n";
		}

		public boolean isErrorSet() {
			return !myErrorsText.isEmpty();
		}

		public String getErrorsText() {
			return myErrorsText;
		}
	}
}
