package rs.lib.j;

import java.util.function.Consumer;

public class d {
	private Consumer<e> myListeners = event -> {
	};

	public void b(Consumer<e> listener) {
		myListeners = myListeners.andThen(listener);
	}

	public void dispatch(e event) {
		myListeners.accept(event);
	}
}
