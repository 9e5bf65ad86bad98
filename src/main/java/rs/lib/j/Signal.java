/*
 * Chains listeners into one Consumer so that a single dispatch call reaches them all.
 */
package rs.lib.j;

import java.util.function.Consumer;

public class Signal {
	private Consumer<Event> myListeners = event -> {
	};

	public void add(Consumer<Event> listener) {
		// andThen keeps add order, so listeners run first-added first; if one throws, the later
		// ones do not run.
		myListeners = myListeners.andThen(listener);
	}

	public void dispatch(Event event) {
		myListeners.accept(event);
	}
}
