/*
 * Serves a fixed list of fragments to a ViewPager by index, with optional tab titles taken from a
 * parallel array at the same index.
 */
package com.zenvotro.app.common;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 描述：ViewPager 的 Fragment 适配器，标题可省略
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private final String[] mTitles;
    private final List<? extends Fragment> mFragments;

    public FragmentAdapter(FragmentManager fm, String[] titles, List<? extends Fragment> fragments) {
        super(fm);
        mTitles = titles;
        mFragments = fragments;
    }

    public FragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        this(fm, null, fragments);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list reports zero pages, so the pager never asks getItem for one.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be missing or fewer than the fragments; for example, two titles for three
        // fragments leave page 2 with a null title.
        return mTitles == null || position >= mTitles.length ? null : mTitles[position];
    }
}
