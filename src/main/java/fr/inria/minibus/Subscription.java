/*
 * Handle that a subscribe call returns; calling unsubscribe ends that registration.
 */
package fr.inria.minibus;

public interface Subscription {

	void unsubscribe();
}
