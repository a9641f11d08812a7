/*
 * Registers a listener by event class with an optional topic, or a whole object, returning
 * Subscriptions.
 */
package fr.inria.minibus;

public interface Subscriber {

	<E, R> Subscription subscribe(Class<E> eventClass, Listener<E, R> listener);

	<E, R> Subscription subscribe(Class<E> eventClass, String topic,
			Listener<E, R> listener);

	Subscription subscribe(Object object);
}
