/*
 * Keeps fragments and titles in two parallel lists that addFragment always appends to together, so
 * position i selects both a fragment and its title, and the page count is the fragment list size.
 */
package com.elbetia.android.bash.installer.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.t;

import java.util.ArrayList;

public class TabPagerAdapter extends t {

    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);

        fragments = new ArrayList<Fragment>();
        titles = new ArrayList<String>();
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    /**
     * Position must be between 0 and size minus 1; otherwise ArrayList.get throws
     * IndexOutOfBoundsException.
     */
    @Override
    public CharSequence b(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment a(int position) {
        return fragments.get(position);
    }

    @Override
    public int b() {
        return fragments.size();
    }
}
