/*
 * Supplies the two calculator pages for a FragmentPagerAdapter: position 0 builds a
 * Distance2dFragment and position 1 a Distance3dFragment.
 */
package com.dormetro.geometrycalc.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dormetro.geometrycalc.Distance2dFragment;
import com.dormetro.geometrycalc.Distance3dFragment;

public final class CalcPagerAdapter extends FragmentPagerAdapter {

    public CalcPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new Distance2dFragment();
            case 1:
                return new Distance3dFragment();
            // Positions other than 0 and 1 get null, so getItem must stay in step with getCount.
            default:
                return null;
        }
    }

    @Override
    public final int getCount() {
        // Adding a page means raising this count and adding a case to getItem.
        return 2;
    }

}
