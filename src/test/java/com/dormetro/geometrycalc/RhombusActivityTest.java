/*
 * Gives ParallelogramScreenTest the rhombus screen's ids, its ten modes and a known rhombus of
 * side 10 with α = 60°, so that the shared tests run on this screen. The first mode's inputs are
 * typed as "10" and "60". The only test defined here checks that the specifications item passes
 * type 12.
 */
package com.dormetro.geometrycalc;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class RhombusActivityTest extends ParallelogramScreenTest {

	private static final int[] LABELS = {R.id.rht1, R.id.rht2, R.id.rht3, R.id.rht4, R.id.rht5,
			R.id.rht6, R.id.rht7, R.id.rht8, R.id.rht9};
	private static final int[] FIELDS = {R.id.rhe1, R.id.rhe2, R.id.rhe3, R.id.rhe4, R.id.rhe5,
			R.id.rhe6, R.id.rhe7, R.id.rhe8, R.id.rhe9};

	/** Label name (unit dropped) to {formula symbol, value}, for a = 10 and α = 60°. */
	private static final Map<String, Object[]> SHAPE = new HashMap<>();

	static {
		double sin = Math.sin(Math.toRadians(60));
		SHAPE.put("Side length", new Object[] {"a", 10.0});
		SHAPE.put("Angle AC", new Object[] {"α", 60.0});
		SHAPE.put("Angle BD", new Object[] {"β", 120.0});
		// x = 2a·cos(α / 2), y = 2a·sin(α / 2)
		SHAPE.put("Diagonal AC", new Object[] {"x", Math.sqrt(300)});
		SHAPE.put("Diagonal BD", new Object[] {"y", 10.0});
		// h = a·sin α ≈ 8.66, r = h / 2 ≈ 4.33, S = a²·sin α ≈ 86.60 and P = 4a = 40.
		SHAPE.put("Height", new Object[] {"h", 10 * sin});
		SHAPE.put("Incircle radius", new Object[] {"r", 5 * sin});
		SHAPE.put("Perimeter", new Object[] {"P", 40.0});
		SHAPE.put("Area", new Object[] {"S", 100 * sin});
	}

	public RhombusActivityTest() {
		super(RhombusActivity.class, R.id.rhombus_button, "Rhombus", R.array.rhombusccspinner_array, 10,
				R.id.rhombuschoosecalcspinner, R.id.rhombusunitspinner, R.id.rhombusformula, R.id.rhombusshare, R.id.rhombusclear,
				LABELS, FIELDS, SHAPE, new String[] {"10", "60"}, "Side length (ft)");
	}

	@Test
	public void specificationsItemShowsTheRhombus() {
		Screens.checkSpecifications(screen, 12);
	}
}
