package com.dormetro.geometrycalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParallelogramActivityTest {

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
		SHAPE.put("Height", new Object[] {"h", 5 * sin});
		SHAPE.put("Perimeter", new Object[] {"P", 26.0});
		SHAPE.put("Area", new Object[] {"S", 40 * sin});
	}

	private ParallelogramActivity screen;

	@Before
	public void openFromMain() {
		screen = Screens.fromMain(R.id.parallelogram_button, ParallelogramActivity.class);
	}

	private String name(int label) {
		return Screens.text(screen, label).replaceAll(" \\(.*\\)$", "");
	}

	private String[] labels() {
		String[] texts = new String[LABELS.length];
		for (int i = 0; i < LABELS.length; i++) {
			texts[i] = Screens.text(screen, LABELS[i]);
		}
		return texts;
	}

	@Test
	public void eachModeGivesTheShapeByItsLabelsAndFormula() {
		String[] modes = screen.getResources().getStringArray(R.array.parallelogramccspinner_array);
		assertEquals(12, modes.length);
		for (int mode = 0; mode < modes.length; mode++) {
			Screens.select(screen, R.id.parallelogramchoosecalcspinner, mode);
			Set<String> named = new HashSet<>();
			for (int i = 0; i < 3; i++) {
				named.add(name(LABELS[i]));
				Screens.type(screen, FIELDS[i], String.valueOf(SHAPE.get(name(LABELS[i]))[1]));
			}
			Set<String> derived = new HashSet<>();
			for (int i = 3; i < FIELDS.length; i++) {
				String label = name(LABELS[i]);
				named.add(label);
				derived.add((String) SHAPE.get(label)[0]);
				assertEquals(modes[mode] + ": " + label, (Double) SHAPE.get(label)[1],
						Screens.number(screen, FIELDS[i]), 1e-4);
			}
			assertEquals(modes[mode], SHAPE.keySet(), named);
			// the formula shown derives just the quantities this mode leaves to the code
			Set<String> formulaSymbols = new HashSet<>();
			for (String line : Screens.text(screen, R.id.parallelogramformula).split("\n")) {
				formulaSymbols.add(line.substring(0, line.indexOf(" = ")));
			}
			assertEquals(modes[mode], derived, formulaSymbols);

			screen.findViewById(R.id.parallelogramshare).performClick();
			String text = Screens.shared(screen).getStringExtra(Intent.EXTRA_TEXT);
			assertTrue(text, text.startsWith("Parallelogram\n\n" + modes[mode] + "\n\n"
					+ Screens.text(screen, R.id.pgt1) + " : " + Screens.text(screen, R.id.pge1) + "\n"));
		}
	}

	@Test
	public void unitSpinnerLabelsAsTheModeSpinnerDoes() {
		String[] units = {" (m)", " (cm)", " (mm)", " (in)", " (ft)", " (yd)"};
		String[][][] byUnit = new String[12][6][], byMode = new String[12][6][];
		// each selection differs from the one before, so its listener runs
		for (int mode = 0; mode < 12; mode++) {
			Screens.select(screen, R.id.parallelogramchoosecalcspinner, mode);
			for (int k = 1; k <= 6; k++) {
				int unit = (mode + k) % 6;
				Screens.select(screen, R.id.parallelogramunitspinner, unit);
				byUnit[mode][unit] = labels();
			}
		}
		int mode = 11;
		for (int unit = 0; unit < 6; unit++) {
			Screens.select(screen, R.id.parallelogramunitspinner, unit);
			for (int k = 0; k < 12; k++) {
				mode = (mode + 1) % 12;
				Screens.select(screen, R.id.parallelogramchoosecalcspinner, mode);
				byMode[mode][unit] = labels();
			}
		}
		for (mode = 0; mode < 12; mode++) {
			for (int unit = 0; unit < 6; unit++) {
				for (int i = 0; i < LABELS.length; i++) {
					String label = byMode[mode][unit][i], name = label.replaceAll(" \\(.*\\)$", "");
					String suffix = name.startsWith("Angle") ? "" : name.equals("Area")
							? units[unit].replace("(", "(sq.") : units[unit];
					String where = "mode " + mode + " unit " + unit + " label " + (i + 1);
					assertEquals(where, byUnit[mode][unit][i], label);
					assertEquals(where, name + suffix, label);
					assertEquals(where, byMode[mode][0][i].replaceAll(" \\(.*\\)$", ""), name);
				}
			}
		}
	}

	@Test
	public void unitChangeKeepsTheNumbers() {
		Screens.type(screen, R.id.pge1, "5");
		Screens.type(screen, R.id.pge2, "8");
		Screens.type(screen, R.id.pge3, "60");
		Screens.select(screen, R.id.parallelogramunitspinner, 4);
		assertEquals("Side a length (ft)", Screens.text(screen, R.id.pgt1));
		assertEquals("5", Screens.text(screen, R.id.pge1));
		assertEquals(26, Screens.number(screen, R.id.pge8), 1e-9);
	}

	@Test
	public void emptyInputEmptiesResultsAndSharesNothing() {
		Screens.type(screen, R.id.pge1, "5");
		Screens.type(screen, R.id.pge2, "8");
		Screens.type(screen, R.id.pge3, "60");
		Screens.type(screen, R.id.pge2, "");
		for (int i = 3; i < FIELDS.length; i++) {
			assertEquals("", Screens.text(screen, FIELDS[i]));
		}
		screen.findViewById(R.id.parallelogramshare).performClick();
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void lonePointBecomesZeroPoint() {
		Screens.type(screen, R.id.pge1, ".");
		assertEquals("0.", Screens.text(screen, R.id.pge1));
	}

	@Test
	public void clearButtonAndMenuEmptyEveryField() {
		for (Runnable clear : new Runnable[] {
				() -> screen.findViewById(R.id.parallelogramclear).performClick(),
				() -> shadowOf(screen).clickMenuItem(R.id.clearmenu)}) {
			Screens.type(screen, R.id.pge1, "5");
			Screens.type(screen, R.id.pge2, "8");
			Screens.type(screen, R.id.pge3, "60");
			clear.run();
			Screens.idle();
			for (int field : FIELDS) {
				assertEquals("", Screens.text(screen, field));
			}
		}
	}

	@Test
	public void specificationsItemShowsTheParallelogram() {
		shadowOf(screen).clickMenuItem(R.id.specificationsmenu);
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(SpecificationsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(11, next.getIntExtra("GEOMETRY_TYPE", 0));
	}
}
