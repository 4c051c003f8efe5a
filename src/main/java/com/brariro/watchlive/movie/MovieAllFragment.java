/*
 * Hosts a tab strip over a ViewPager with two pages: OnlineFilmRootFragment and HyFragment.
 * onCreateView inflates the layout, binds the views with ButterKnife and then builds the pages.
 * onDestroyView releases those bindings again.
 */
package com.brariro.watchlive.movie;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.brariro.watchlive.R;
import com.brariro.watchlive.base.BaseFragment;
import com.brariro.watchlive.television.FragmentInfo;
import com.brariro.watchlive.television.NewsApadter;

import java.util.ArrayList;
import java.util.List;

public class MovieAllFragment extends BaseFragment {
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Set by bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private List<FragmentInfo> mList = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_main_match, container, false);
        // Binding has to come first, because initDate uses viewpager and viewpagertab.
        unbinder = ButterKnife.bind(this, view);
        initDate();
        return view;

    }

    private void initDate() {
        initSmartTablayoutAndViewPager();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    private void initSmartTablayoutAndViewPager() {
        // Each new view gets a fresh list and fresh page fragments.
        mList = new ArrayList<>();
        FragmentInfo fragmentInfo = new FragmentInfo("电影", new OnlineFilmRootFragment());
        FragmentInfo fragmentInfo2 = new FragmentInfo("轮播间", new HyFragment());
        mList.add(fragmentInfo);
        mList.add(fragmentInfo2);
        // The child fragment manager is used because the pages are nested inside this fragment.
        viewpager.setAdapter(new NewsApadter(getChildFragmentManager(), mList));
        // With a limit of 1 and only two pages, the page not on screen is kept alive, so both stay
        // loaded.
        viewpager.setOffscreenPageLimit(1);
        // The tab strip builds its tabs from the pager's adapter, so this call comes after
        // setAdapter.
        viewpagertab.setViewPager(viewpager);
    }
}
