/*
 * Joins publishing and subscribing, so one object both sends events and registers listeners.
 */
package fr.inria.minibus;

public interface Bus extends Publisher, Subscriber {
}
