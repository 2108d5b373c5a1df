/*
 * Supplies the main pager's pages. Position 0 is a TodayFragment and every other position is a
 * HeadlineFragment. The caller fixes the page count, which is 1 or 2 in the tests.
 */
package com.cylelin.history.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cylelin.history.fragment.HeadlineFragment;
import com.cylelin.history.fragment.TodayFragment;

public class MainTabFragmentAdapter extends FragmentPagerAdapter {

    private int count;

    public MainTabFragmentAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment for the position exists yet in the
        // FragmentManager, so a new instance here is not created on every swipe.
        return position == 0 ? new TodayFragment() : new HeadlineFragment();
    }

    @Override
    public int getCount() {
        return count;
    }
}
