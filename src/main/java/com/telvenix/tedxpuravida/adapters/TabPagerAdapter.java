/*
 * Pager adapter that holds fragments and their tab titles in two parallel lists filled by
 * addFragment, so one page index selects from both.
 */
package com.telvenix.tedxpuravida.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    /**
     * getCount reports this fixed 3 whatever number of fragments was added, so getItem and
     * getPageTitle need at least three entries in each list.
     */
    private final int pageCount = 3;
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position){
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
