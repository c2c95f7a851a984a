package com.dormetro.geometrycalc;

import static org.junit.Assert.assertEquals;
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
}
