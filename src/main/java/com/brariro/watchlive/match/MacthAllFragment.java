package com.brariro.watchlive.match;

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

/**
 * Hosts two tabs, the match list and the live room, on the shared fragment_main_match pager
 * layout.
 */
public class MacthAllFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private List<FragmentInfo> mList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_main_match, container, false);

        // Binding has to happen before initDate, because it reads viewpager and viewpagertab.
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
        // Clears the bound views. A second unbind on the same binding throws.
        unbinder.unbind();
    }


    private void initSmartTablayoutAndViewPager() {
        // A fresh list is built each time the view is created, so a recreated view never gets its
        // tabs twice.
        mList = new ArrayList<>();
        FragmentInfo fragment = new FragmentInfo("比赛", new MacthMainFragment());
        FragmentInfo fragment1 = new FragmentInfo("直播间", new MatctZFFragment());
        mList.add(fragment);
        mList.add(fragment1);
        NewsApadter newsApadter = new NewsApadter(getChildFragmentManager(), mList);
        viewpager.setAdapter(newsApadter);
        // There are only two pages, so a limit of 1 keeps both alive at once.
        viewpager.setOffscreenPageLimit(1);
        viewpagertab.setViewPager(viewpager);
    }


}
