/*
 * Gathers several subscriptions so that one unsubscribe call ends all of them.
 */
package fr.inria.minibus.lib;

import fr.inria.minibus.Subscription;

import java.util.LinkedList;

public class GroupSubscription implements Subscription {

	private final LinkedList<Subscription> subscriptions = new LinkedList<Subscription>();

	public void add(Subscription s) {
		subscriptions.add(s);
	}

	public boolean isEmpty() {
		return subscriptions.isEmpty();
	}

	/**
	 * Calls unsubscribe on each member in the order it was added; an empty group does nothing.
	 */
	public void unsubscribe() {
		for (Subscription s : subscriptions)
			s.unsubscribe();
	}
}
