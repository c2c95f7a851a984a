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
public class RhombusActivityTest {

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
		SHAPE.put("Height", new Object[] {"h", 10 * sin});
		SHAPE.put("Incircle radius", new Object[] {"r", 5 * sin});
		SHAPE.put("Perimeter", new Object[] {"P", 40.0});
		SHAPE.put("Area", new Object[] {"S", 100 * sin});
	}

	private RhombusActivity screen;

	@Before
	public void openFromMain() {
		screen = Screens.fromMain(R.id.rhombus_button, RhombusActivity.class);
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
		String[] modes = screen.getResources().getStringArray(R.array.rhombusccspinner_array);
		assertEquals(10, modes.length);
		for (int mode = 0; mode < modes.length; mode++) {
			Screens.select(screen, R.id.rhombuschoosecalcspinner, mode);
			Set<String> named = new HashSet<>();
			for (int i = 0; i < 2; i++) {
				named.add(name(LABELS[i]));
				Screens.type(screen, FIELDS[i], String.valueOf(SHAPE.get(name(LABELS[i]))[1]));
			}
			Set<String> derived = new HashSet<>();
			for (int i = 2; i < FIELDS.length; i++) {
				String label = name(LABELS[i]);
				named.add(label);
				derived.add((String) SHAPE.get(label)[0]);
				assertEquals(modes[mode] + ": " + label, (Double) SHAPE.get(label)[1],
						Screens.number(screen, FIELDS[i]), 1e-4);
			}
			assertEquals(modes[mode], SHAPE.keySet(), named);
			// the formula shown derives just the quantities this mode leaves to the code
			Set<String> formulaSymbols = new HashSet<>();
			for (String line : Screens.text(screen, R.id.rhombusformula).split("\n")) {
				formulaSymbols.add(line.substring(0, line.indexOf(" = ")));
			}
			assertEquals(modes[mode], derived, formulaSymbols);

			screen.findViewById(R.id.rhombusshare).performClick();
			String text = Screens.shared(screen).getStringExtra(Intent.EXTRA_TEXT);
			assertTrue(text, text.startsWith("Rhombus\n\n" + modes[mode] + "\n\n"
					+ Screens.text(screen, R.id.rht1) + " : " + Screens.text(screen, R.id.rhe1) + "\n"));
		}
	}

	@Test
	public void unitSpinnerLabelsAsTheModeSpinnerDoes() {
		String[] units = {" (m)", " (cm)", " (mm)", " (in)", " (ft)", " (yd)"};
		String[][][] byUnit = new String[10][6][], byMode = new String[10][6][];
		// each selection differs from the one before, so its listener runs
		for (int mode = 0; mode < 10; mode++) {
			Screens.select(screen, R.id.rhombuschoosecalcspinner, mode);
			for (int k = 1; k <= 6; k++) {
				int unit = (mode + k) % 6;
				Screens.select(screen, R.id.rhombusunitspinner, unit);
				byUnit[mode][unit] = labels();
			}
		}
		int mode = 9;
		for (int unit = 0; unit < 6; unit++) {
			Screens.select(screen, R.id.rhombusunitspinner, unit);
			for (int k = 0; k < 10; k++) {
				mode = (mode + 1) % 10;
				Screens.select(screen, R.id.rhombuschoosecalcspinner, mode);
				byMode[mode][unit] = labels();
			}
		}
		for (mode = 0; mode < 10; mode++) {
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
		Screens.type(screen, R.id.rhe1, "10");
		Screens.type(screen, R.id.rhe2, "60");
		Screens.select(screen, R.id.rhombusunitspinner, 4);
		assertEquals("Side length (ft)", Screens.text(screen, R.id.rht1));
		assertEquals("10", Screens.text(screen, R.id.rhe1));
		assertEquals(40, Screens.number(screen, R.id.rhe8), 1e-9);
	}

	@Test
	public void emptyInputEmptiesResultsAndSharesNothing() {
		Screens.type(screen, R.id.rhe1, "10");
		Screens.type(screen, R.id.rhe2, "60");
		Screens.type(screen, R.id.rhe2, "");
		for (int i = 2; i < FIELDS.length; i++) {
			assertEquals("", Screens.text(screen, FIELDS[i]));
		}
		screen.findViewById(R.id.rhombusshare).performClick();
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void lonePointBecomesZeroPoint() {
		Screens.type(screen, R.id.rhe1, ".");
		assertEquals("0.", Screens.text(screen, R.id.rhe1));
	}

	@Test
	public void clearButtonAndMenuEmptyEveryField() {
		for (Runnable clear : new Runnable[] {
				() -> screen.findViewById(R.id.rhombusclear).performClick(),
				() -> shadowOf(screen).clickMenuItem(R.id.clearmenu)}) {
			Screens.type(screen, R.id.rhe1, "10");
			Screens.type(screen, R.id.rhe2, "60");
			clear.run();
			Screens.idle();
			for (int field : FIELDS) {
				assertEquals("", Screens.text(screen, field));
			}
		}
	}

	@Test
	public void specificationsItemShowsTheRhombus() {
		shadowOf(screen).clickMenuItem(R.id.specificationsmenu);
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(SpecificationsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(12, next.getIntExtra("GEOMETRY_TYPE", 0));
	}
}
