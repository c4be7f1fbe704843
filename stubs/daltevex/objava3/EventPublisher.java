/* Replacement for the maker's daltevex.objava3 library, which is not available: the host's event publisher. */
package daltevex.objava3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Delivers each published value to the subscribers of its event name, in the order they subscribed. */
public class EventPublisher {
	private final Map<String,List<EventSubscriber>> subscribers=new HashMap<String,List<EventSubscriber>>();

	public void subscribe(String evt, EventSubscriber subscriber) {
		List<EventSubscriber> list=subscribers.get(evt);
		if (list==null) subscribers.put(evt,list=new ArrayList<EventSubscriber>());
		list.add(subscriber);
	}
	public void publishEvent(String evt, Object value) {
		List<EventSubscriber> list=subscribers.get(evt);
		if (list!=null)
			for (EventSubscriber subscriber:list) subscriber.receiveEvent(value);
	}
}
