/*
 * Pager adapter that serves a fixed list of BaseFragment pages, with the tab title at the same
 * index.
 */
package com.galderel.jytq.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galderel.jytq.base.BaseFragment;

import java.util.List;

public class BaseViewPagerAdapter extends FragmentPagerAdapter {
    private final List<BaseFragment> fragments;
    private final String[] titles;

    public BaseViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, String[] titles) {
        // With this behaviour, off-screen pages stop at STARTED and only the visible page is
        // resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be at least as long as fragments, otherwise a later page's title throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
