/*
 * Callback for events of type E that returns a result of type R.
 */
package fr.inria.minibus;

public interface Listener<E, R> {

	R notify(E event);
}
