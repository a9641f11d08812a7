/*
 * Dispatches each event to every matching listener and publishes each listener's result as a new
 * event, so one publish can set off a chain. Annotated methods of an object become one grouped
 * subscription.
 */
package fr.inria.minibus.lib;

import fr.inria.minibus.*;

import java.lang.reflect.Method;
import java.util.concurrent.CopyOnWriteArrayList;

public class MiniBus implements Bus {

	private final CopyOnWriteArrayList<Listener<Object, ?>> listeners = new CopyOnWriteArrayList<>();

	/**
	 * Iterates a snapshot, so listeners added or removed during dispatch only affect later
	 * publishes; a null result ends that branch.
	 */
	public <E> void publish(E event) {
		if (event != null)
			for (Listener<Object, ?> l : listeners)
				publish(l.notify(event));
	}

	public <E, R> Subscription subscribe(Class<E> eventClass, Listener<E, R> listener) {
		return subscribe(eventClass, "", listener);
	}

	public <E, R> Subscription subscribe(Class<E> eventClass, String topic,
			Listener<E, R> listener) {
		// An empty topic accepts any instance; otherwise the event's toString must equal the
		// topic, so topic "2" matches Integer 2 but not 1.
		Listener<Object, ?> l = e -> eventClass.isInstance(e) && (topic.isEmpty() || topic.equals(e.toString()))
				? listener.notify(eventClass.cast(e)) : null;
		listeners.add(l);
		return () -> listeners.remove(l);
	}

	public Subscription subscribe(Object object) {
		GroupSubscription group = new GroupSubscription();
		for (Method m : object.getClass().getDeclaredMethods()) {
			Subscribe s = m.getAnnotation(Subscribe.class);
			if (s == null)
				continue;
			m.setAccessible(true);
			// invoke boxes primitive returns, so an int result is published as an Integer.
			group.add(subscribe(m.getParameterTypes()[0], s.value(), e -> {
				try {
					return m.invoke(object, e);
				} catch (Exception x) {
					throw new RuntimeException(x.getCause());
				}
			}));
		}
		if (group.isEmpty())
			throw new IllegalArgumentException("no @Subscribe in " + object);
		return group;
	}
}
