/*
 * Shared Robolectric tests for screens that show labelled inputs, labelled results and a formula
 * view, parameterised entirely by the subclass constructor. Each test starts from a fresh screen
 * opened through MainActivity in openFromMain. Quantities are matched by label text with the unit
 * suffix removed, so a single shape map serves every mode and every unit. Fields are ordered
 * inputs first: the first typed.length fields are typed into and the rest are read back as
 * results.
 */
package com.dormetro.geometrycalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The tests shared by the parallelogram's and the rhombus's screens (sides, angles, diagonals and
 * formulas); each subclass gives its shape and its ids.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ParallelogramScreenTest {

	private final Class<? extends Activity> screenClass;
	private final int button;
	/** The shape's name, first in the shared text. */
	private final String heading;
	/** The modes' names, and how many there are. */
	private final int modesArray, modeCount;
	private final int calcSpinner, unitSpinner, formula, shareButton, clearButton;
	private final int[] labels, fields;
	/** Label name (unit dropped) to {formula symbol, value}. */
	private final Map<String, Object[]> shape;
	/** What the first mode's inputs get typed, one per input; the other fields are results. */
	private final String[] typed;
	/** The first label once the unit spinner is on feet. */
	private final String firstLabelInFeet;

	protected Activity screen;

	/**
	 * Subclasses must pass labels and fields of equal length, with the inputs first, and a shape
	 * whose keys cover every label name any mode shows, since lookups of a missing name throw a
	 * NullPointerException.
	 */
	protected ParallelogramScreenTest(Class<? extends Activity> screenClass, int button, String heading,
			int modesArray, int modeCount, int calcSpinner, int unitSpinner, int formula, int shareButton, int clearButton,
			int[] labels, int[] fields, Map<String, Object[]> shape, String[] typed, String firstLabelInFeet) {
		this.screenClass = screenClass;
		this.button = button;
		this.heading = heading;
		this.modesArray = modesArray;
		this.modeCount = modeCount;
		this.calcSpinner = calcSpinner;
		this.unitSpinner = unitSpinner;
		this.formula = formula;
		this.shareButton = shareButton;
		this.clearButton = clearButton;
		this.labels = labels;
		this.fields = fields;
		this.shape = shape;
		this.typed = typed;
		this.firstLabelInFeet = firstLabelInFeet;
	}

	@Before
	public void openFromMain() {
		screen = Screens.fromMain(button, screenClass);
	}

	/**
	 * Drops a trailing " (unit)", e.g. "Side a length (ft)" becomes "Side a length" and "Area
	 * (sq.m)" becomes "Area"; labels without a suffix, such as the angles, pass through unchanged.
	 */
	private String name(int label) {
		return Screens.text(screen, label).replaceAll(" \\(.*\\)$", "");
	}

	private String[] labels() {
		String[] texts = new String[labels.length];
		for (int i = 0; i < labels.length; i++) {
			texts[i] = Screens.text(screen, labels[i]);
		}
		return texts;
	}

	/** Types the first mode's known values into the inputs. */
	private void typeKnown() {
		for (int i = 0; i < typed.length; i++) {
			Screens.type(screen, fields[i], typed[i]);
		}
	}

	@Test
	public void eachModeGivesTheShapeByItsLabelsAndFormula() {
		// The mode names come from the resource array, so the count check fails if an entry is
		// added or removed without updating modeCount.
		String[] modes = screen.getResources().getStringArray(modesArray);
		assertEquals(modeCount, modes.length);
		for (int mode = 0; mode < modes.length; mode++) {
			Screens.select(screen, calcSpinner, mode);
			Set<String> named = new HashSet<>();
			// Inputs are filled from the shape by whatever their labels name in this mode, so
			// modes with different inputs need no separate data.
			for (int i = 0; i < typed.length; i++) {
				named.add(name(labels[i]));
				// String.valueOf of a Double types its full digits, e.g. √129 as
				// 11.357816691600547, and results are then compared within 1e-4.
				Screens.type(screen, fields[i], String.valueOf(shape.get(name(labels[i]))[1]));
			}
			Set<String> derived = new HashSet<>();
			for (int i = typed.length; i < fields.length; i++) {
				String label = name(labels[i]);
				named.add(label);
				derived.add((String) shape.get(label)[0]);
				assertEquals(modes[mode] + ": " + label, (Double) shape.get(label)[1],
						Screens.number(screen, fields[i]), 1e-4);
			}
			// Inputs and results together must name exactly the shape's keys, so a label missing
			// from this mode or an unexpected label fails.
			assertEquals(modes[mode], shape.keySet(), named);
			// the formula shown derives just the quantities this mode leaves to the code
			Set<String> formulaSymbols = new HashSet<>();
			for (String line : Screens.text(screen, formula).split("\n")) {
				// Each formula line must start with "symbol = "; a line without " = " makes
				// indexOf return −1 and substring throw.
				formulaSymbols.add(line.substring(0, line.indexOf(" = ")));
			}
			// The formula may derive only the results' symbols: an input's symbol on the left of a
			// line, or a result without a line, fails.
			assertEquals(modes[mode], derived, formulaSymbols);

			// Share runs with this mode's inputs filled, so the text must begin with the heading,
			// the mode name, and the first label and field, separated as shown.
			screen.findViewById(shareButton).performClick();
			String text = Screens.shared(screen).getStringExtra(Intent.EXTRA_TEXT);
			assertTrue(text, text.startsWith(heading + "\n\n" + modes[mode] + "\n\n"
					+ Screens.text(screen, labels[0]) + " : " + Screens.text(screen, fields[0]) + "\n"));
		}
	}

	@Test
	public void unitSpinnerLabelsAsTheModeSpinnerDoes() {
		String[] units = {" (m)", " (cm)", " (mm)", " (in)", " (ft)", " (yd)"};
		// byUnit is filled by changing the unit within each mode, byMode by changing the mode
		// within each unit; the final loop requires both routes to give the same labels.
		String[][][] byUnit = new String[modeCount][6][], byMode = new String[modeCount][6][];
		// each selection differs from the one before, so its listener runs
		for (int mode = 0; mode < modeCount; mode++) {
			Screens.select(screen, calcSpinner, mode);
			for (int k = 1; k <= 6; k++) {
				// For k = 1..6 this visits all six units, starting one past the mode: mode 0 goes
				// 1, 2, 3, 4, 5, 0 and mode 1 then starts at 2, unlike the 0 left selected.
				int unit = (mode + k) % 6;
				Screens.select(screen, unitSpinner, unit);
				byUnit[mode][unit] = labels();
			}
		}
		// Starting at modeCount − 1 makes the first step land on mode 0; after modeCount steps
		// mode is back at modeCount − 1, so each unit's first selection again differs from the
		// last one made.
		int mode = modeCount - 1;
		for (int unit = 0; unit < 6; unit++) {
			Screens.select(screen, unitSpinner, unit);
			for (int k = 0; k < modeCount; k++) {
				mode = (mode + 1) % modeCount;
				Screens.select(screen, calcSpinner, mode);
				byMode[mode][unit] = labels();
			}
		}
		for (mode = 0; mode < modeCount; mode++) {
			for (int unit = 0; unit < 6; unit++) {
				for (int i = 0; i < labels.length; i++) {
					String label = byMode[mode][unit][i], name = label.replaceAll(" \\(.*\\)$", "");
					// Angle labels carry no unit, Area carries "sq." inside the parentheses, e.g.
					// " (sq.ft)", and every other label the plain unit, e.g. " (ft)".
					String suffix = name.startsWith("Angle") ? "" : name.equals("Area")
							? units[unit].replace("(", "(sq.") : units[unit];
					String where = "mode " + mode + " unit " + unit + " label " + (i + 1);
					assertEquals(where, byUnit[mode][unit][i], label);
					assertEquals(where, name + suffix, label);
					// The name without its suffix must not depend on the unit, so it is compared
					// against the same mode's label in metres.
					assertEquals(where, byMode[mode][0][i].replaceAll(" \\(.*\\)$", ""), name);
				}
			}
		}
	}

	@Test
	public void unitChangeKeepsTheNumbers() {
		typeKnown();
		// Position 4 is feet in the units order above; the switch must relabel while leaving the
		// typed text and the perimeter unchanged.
		Screens.select(screen, unitSpinner, 4);
		assertEquals(firstLabelInFeet, Screens.text(screen, labels[0]));
		assertEquals(typed[0], Screens.text(screen, fields[0]));
		// fields[7] must hold the perimeter in the first mode of every subclass.
		assertEquals((Double) shape.get("Perimeter")[1], Screens.number(screen, fields[7]), 1e-9);
	}

	@Test
	public void emptyInputEmptiesResultsAndSharesNothing() {
		typeKnown();
		// Emptying the second input must blank every result, and share must then start no
		// activity.
		Screens.type(screen, fields[1], "");
		for (int i = typed.length; i < fields.length; i++) {
			assertEquals("", Screens.text(screen, fields[i]));
		}
		screen.findViewById(shareButton).performClick();
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void lonePointBecomesZeroPoint() {
		Screens.type(screen, fields[0], ".");
		assertEquals("0.", Screens.text(screen, fields[0]));
	}

	@Test
	public void clearButtonAndMenuEmptyEveryField() {
		// Both clear routes run in turn, each after refilling the inputs, so the menu item is also
		// tested on filled fields.
		for (Runnable clear : new Runnable[] {
				() -> screen.findViewById(clearButton).performClick(),
				() -> shadowOf(screen).clickMenuItem(R.id.clearmenu)}) {
			typeKnown();
			clear.run();
			// Runs pending main-looper tasks so anything the clear posts has taken effect before
			// the fields are read.
			Screens.idle();
			for (int field : fields) {
				assertEquals("", Screens.text(screen, field));
			}
		}
	}
}
