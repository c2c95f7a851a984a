package com.dormetro.geometrycalc;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.dormetro.geometrycalc.adapter.CalcPagerAdapter;

/**
 * Distance screen: a pager of CalcPagerAdapter's two pages, 2D and 3D.
 */
public class DistanceActivity extends AppCompatActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.distance);
		((ViewPager) findViewById(R.id.distancepager)).setAdapter(new CalcPagerAdapter(getSupportFragmentManager()));
	}
}
