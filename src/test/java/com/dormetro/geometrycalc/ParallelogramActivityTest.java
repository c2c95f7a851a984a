/*
 * Supplies the parallelogram screen's ids, mode array and one known shape to
 * ParallelogramScreenTest, which runs the shared tests; only the specifications check (type 11) is
 * defined here. The shape is a = 5, b = 8, α = 60°, and the first mode's three inputs are typed as
 * "5", "8" and "60".
 */
package com.dormetro.geometrycalc;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ParallelogramActivityTest extends ParallelogramScreenTest {

	private static final int[] LABELS = {R.id.pgt1, R.id.pgt2, R.id.pgt3, R.id.pgt4, R.id.pgt5,
			R.id.pgt6, R.id.pgt7, R.id.pgt8, R.id.pgt9};
	private static final int[] FIELDS = {R.id.pge1, R.id.pge2, R.id.pge3, R.id.pge4, R.id.pge5,
			R.id.pge6, R.id.pge7, R.id.pge8, R.id.pge9};

	/** Label name (unit dropped) to {formula symbol, value}, for a = 5, b = 8 and α = 60°. */
	private static final Map<String, Object[]> SHAPE = new HashMap<>();

	static {
		double sin = Math.sin(Math.toRadians(60));
		SHAPE.put("Side a length", new Object[] {"a", 5.0});
		SHAPE.put("Side b length", new Object[] {"b", 8.0});
		SHAPE.put("Angle AC", new Object[] {"α", 60.0});
		SHAPE.put("Angle BD", new Object[] {"β", 120.0});
		// x² = a² + b² - 2ab·cos β, y² = a² + b² - 2ab·cos α
		SHAPE.put("Diagonal AC", new Object[] {"x", Math.sqrt(129)});
		SHAPE.put("Diagonal BD", new Object[] {"y", 7.0});
		// h = a·sin α = 5·0.866 ≈ 4.33 and S = a·b·sin α = 40·0.866 ≈ 34.64; P = 2·(5 + 8) = 26.
		SHAPE.put("Height", new Object[] {"h", 5 * sin});
		SHAPE.put("Perimeter", new Object[] {"P", 26.0});
		SHAPE.put("Area", new Object[] {"S", 40 * sin});
	}

	public ParallelogramActivityTest() {
		// The 12 is the entry count the mode array must have, and "Side a length (ft)" is the
		// first label expected once the unit spinner is at position 4.
		super(ParallelogramActivity.class, R.id.parallelogram_button, "Parallelogram", R.array.parallelogramccspinner_array, 12,
				R.id.parallelogramchoosecalcspinner, R.id.parallelogramunitspinner, R.id.parallelogramformula, R.id.parallelogramshare, R.id.parallelogramclear,
				LABELS, FIELDS, SHAPE, new String[] {"5", "8", "60"}, "Side a length (ft)");
	}

	@Test
	public void specificationsItemShowsTheParallelogram() {
		Screens.checkSpecifications(screen, 11);
	}
}
