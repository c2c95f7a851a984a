package com.dormetro.geometrycalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Test helpers: start screens as the app does, pick spinner items, type and read fields. */
final class Screens {

	/** The units of the unit spinners, in spinner order. */
	static final String[] UNITS = {"m", "cm", "mm", "in", "ft", "yd"};

	private Screens() {
	}

	/** Clicks a button of the given screen and starts the activity it asks for. */
	static <T extends Activity> T open(Activity from, int buttonId, Class<T> expected) {
		from.findViewById(buttonId).performClick();
		return started(from, expected);
	}

	/** Starts the activity that the given screen asked for last, after checking its class. */
	static <T extends Activity> T started(Activity from, Class<T> expected) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		T screen = Robolectric.buildActivity(expected, next).setup().get();
		idle();
		return screen;
	}

	/** Opens a calculator from MainActivity's button for it. */
	static <T extends Activity> T fromMain(int buttonId, Class<T> expected) {
		return open(Robolectric.buildActivity(MainActivity.class).setup().get(), buttonId, expected);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void select(Activity screen, int spinnerId, int position) {
		((Spinner) screen.findViewById(spinnerId)).setSelection(position);
		idle();
	}

	static void type(Activity screen, int fieldId, String text) {
		((EditText) screen.findViewById(fieldId)).setText(text);
		idle();
	}

	static String text(Activity screen, int viewId) {
		return ((TextView) screen.findViewById(viewId)).getText().toString();
	}

	/** The number a result field shows, read back from its formatted text. */
	static double number(Activity screen, int fieldId) {
		return Double.parseDouble(text(screen, fieldId).replace(",", ""));
	}

	/** The ACTION_SEND intent inside the chooser that the screen started last. */
	static Intent shared(Activity screen) {
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		return send;
	}

	/** Share sends every label with its field's text; clear then empties every field. Returns the shared text. */
	static String checkShareAndClear(Activity screen, int shareId, int clearId, int[] labels, int[] fields) {
		screen.findViewById(shareId).performClick();
		String text = shared(screen).getStringExtra(Intent.EXTRA_TEXT);
		for (int i = 0; i < labels.length; i++) {
			assertTrue(text, text.contains(text(screen, labels[i]) + " : " + text(screen, fields[i]) + "\n"));
		}
		screen.findViewById(clearId).performClick();
		for (int field : fields) {
			assertEquals("", text(screen, field));
		}
		return text;
	}

	/** The ad-free item opens the store listing of the paid app, and without a store app does nothing. */
	static void checkStoreItem(Activity screen) {
		shadowOf(screen).clickMenuItem(R.id.adfreegmenu);
		Intent store = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.dormetro.geometrycalcpro", store.getDataString());
		shadowOf(screen.getApplication()).checkActivities(true);
		shadowOf(screen).clickMenuItem(R.id.adfreegmenu);
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	/** The specifications item starts SpecificationsActivity with the screen's GEOMETRY_TYPE. */
	static void checkSpecifications(Activity screen, int geometryType) {
		shadowOf(screen).clickMenuItem(R.id.specificationsmenu);
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(SpecificationsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(geometryType, next.getIntExtra("GEOMETRY_TYPE", 0));
	}
}
