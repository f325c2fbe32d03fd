/*
 * Calls randomIndexes(3, 4) fifty times, since its output is random, and requires three distinct
 * indexes in 0..3 each time.
 */
package com.evritor.funtion;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class RandomControlTest {
	@Test
	public void indexesAreDistinctAndBelowSize() {
		for (int run = 0; run < 50; run++) {
			List<Integer> indexes = RandomControl.randomIndexes(3, 4);
			assertEquals(3, new HashSet<Integer>(indexes).size());
			for (int i : indexes)
				assertTrue(i >= 0 && i < 4);
		}
	}
}
