/*
 * Random int helpers built on java.util.Random, plus an in-place bubble sort.
 */
import java.util.Random;

public class MyRandom {
	Random r = new Random();

	static Random shared = new Random();

	/**
	 * Redraws until the value exceeds 21, so it returns 22 to max - 1 and needs max above 22 to
	 * finish.
	 */
	public int getMax(int max) {
		int k = 0;
		boolean run = true;
		while (run) {
			k = Math.abs(r.nextInt() % max);
			if (k > 21) {
				run = false;
			}

		}
		return k;
	}

	public int[] getRand(int max) {
		int p = 0;
		int[] acc = new int[max + 1];
		for (int i = 0; i < acc.length; i++) {
			p = Math.abs(r.nextInt() % max);
			if (p == 0) {
				p = 1;
			}
			acc[i] = p;
		}

		return acc;

	}

	public int[] BSort(int[] myArray) {
		int p = 0;
		// A fixed 24 passes compare index j with j + 1 up to 24, so the array needs at least 25
		// entries.
		for (int pass = 24; pass > 0; pass--) {

			for (int j = 0; j < pass; j++) {
				if (myArray[j] > myArray[j + 1]) {
					p = myArray[j];
					myArray[j] = myArray[j + 1];
					myArray[j + 1] = p;
				}
			}

		}

		return myArray;
	}

	public int[] getChange(int max) {
		int p = 0;
		int maxi = max;
		int[] acc = new int[maxi + 1];

		// Slot 0 stays 0; each slot from 1 takes a draw that is redrawn, and the scan restarted,
		// when it clashes with an earlier slot.
		for (int i = 1; i < acc.length; i++) {
			p = getRandom(maxi);

			for (int x = 0; x < i; x++) {
				if (p == 0) {
					p = getRandom(maxi);
				}
				if (p != acc[x]) {

					acc[i] = p;

				} else {
					x = 0;
					p = getRandom(maxi);
				}
			}
		}

		return acc;

	}

	public static int getRandom(int max) {
		return Math.abs((shared.nextInt()) % max);
	}
}
