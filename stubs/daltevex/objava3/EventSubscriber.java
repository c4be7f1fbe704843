/* Replacement for the maker's daltevex.objava3 library, which is not available: EventSubscriber. */
package daltevex.objava3;

/** Receives the values published under the event names it subscribed to. */
public interface EventSubscriber {
	void receiveEvent(Object evt);
}
