package com.evritor.funtion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RandomControl {
	/**
	 * count distinct indexes below size, in random order (at most size of them).
	 */
	public static List<Integer> randomIndexes(int count, int size) {
		List<Integer> indexes = new ArrayList<Integer>();
		for (int i = 0; i < size; i++)
			indexes.add(i);
		Collections.shuffle(indexes);
		return new ArrayList<Integer>(indexes.subList(0, Math.min(count, size)));
	}
}
