/*
 * An empty marker passed from a Signal to each of its listeners.
 */
package rs.lib.j;

public class Event {
}
