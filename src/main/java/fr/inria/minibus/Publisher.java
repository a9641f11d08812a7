/*
 * Declares one generic publish method for sending an event of any type.
 */
package fr.inria.minibus;

public interface Publisher {

	<E> void publish(E event);
}
