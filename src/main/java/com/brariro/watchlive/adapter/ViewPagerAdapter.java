package com.brariro.watchlive.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the main screen. The list may lose or gain pages; each page keeps its own id, so a
 * page that moves is shown at its new position and a removed one is dropped.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mList;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(mList.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        int position = mList.indexOf(object);
        return position < 0 ? POSITION_NONE : position;
    }
}
