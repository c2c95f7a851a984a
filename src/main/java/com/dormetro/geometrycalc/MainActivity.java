package com.dormetro.geometrycalc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Start screen: one button per screen, each button at the same index as the screen it starts.
 */
public class MainActivity extends AppCompatActivity {

	private final int[] buttonIds = {R.id.circle_button,
			R.id.spyramid_button, R.id.sphere_button, R.id.hemisphere_button, R.id.torus_button, R.id.tube_button,
			R.id.settings_button};

	private final Class<?>[] screens = {CircleActivity.class,
			SPyramidActivity.class, SphereActivity.class, HemisphereActivity.class, TorusActivity.class, TubeActivity.class,
			SettingsActivity.class};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		for (int i = 0; i < buttonIds.length; i++) {
			final Class<?> screen = screens[i];
			findViewById(buttonIds[i]).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(MainActivity.this, screen));
				}
			});
		}
	}
}
