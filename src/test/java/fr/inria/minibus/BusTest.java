/*
 * Checks the chain: "bc" is recorded and returns 2, which the topic "2" handler records; "a"
 * returns 1, which no topic matches, and "d" arrives after unsubscribing.
 */
package fr.inria.minibus;

import static org.junit.Assert.assertEquals;

import fr.inria.minibus.lib.MiniBus;
import org.junit.Test;

public class BusTest {

	private String record = "";

	@Subscribe
	int text(String s) {
		record += s;
		return s.length();
	}

	@Subscribe("2")
	void length(Integer n) {
		record += n;
	}

	@Test
	public void deliversUntilUnsubscribed() {
		Bus bus = new MiniBus();
		Subscription s = bus.subscribe(this);
		bus.publish("a");
		bus.publish("bc");
		s.unsubscribe();
		bus.publish("d");
		assertEquals("abc2", record);
	}
}
