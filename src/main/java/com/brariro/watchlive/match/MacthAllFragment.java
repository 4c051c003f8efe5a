/*
 * Builds the match section's top-level tab pager. onCreateView inflates fragment_main_match and
 * binds its views with ButterKnife. It then fills a list of fourteen titled pages, which a
 * NewsApadter turns into ViewPager pages and SmartTabLayout tabs. The pager setup needs the bound
 * views, so binding comes first, and onDestroyView releases the binding again.
 */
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
import com.brariro.watchlive.television.TelevisionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the match section's tabs, the match list and the live room first, on the shared
 * fragment_main_match pager layout.
 */
public class MacthAllFragment extends BaseFragment {
    /**
     * Returned by ButterKnife.bind and kept so onDestroyView can clear the bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Title and fragment for each tab, in tab order; replaced by a fresh list every time the view
     * is created.
     */
    private List<FragmentInfo> mList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_main_match, container, false);

        // Fills viewpagertab and viewpager; initDate below uses both, so it must run after this
        // call.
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
        // A new list with new fragments on each call, so a recreated view never appends to the
        // previous set of tabs.
        mList = new ArrayList<>();
        FragmentInfo fragment = new FragmentInfo("比赛", new MacthMainFragment());
        FragmentInfo fragment1 = new FragmentInfo("直播间", new MatctZFFragment());
        mList.add(fragment);
        mList.add(fragment1);
        mList.add(new FragmentInfo("热门直播", new MatchImportantFragment()));
        mList.add(new FragmentInfo("足球", new MatchFootballFragment()));
        mList.add(new FragmentInfo("篮球", new MatchBasketballFragment()));
        mList.add(new FragmentInfo("比赛回放", new MatctRepalyFragment()));
        mList.add(new FragmentInfo("推荐", new MatctRecommendFragment()));
        mList.add(new FragmentInfo("925热门", new MatchPopular925Fragment()));
        mList.add(new FragmentInfo("925足球", new MatchFoot925Fragment()));
        mList.add(new FragmentInfo("925篮球", new MatchBask925Fragment()));
        mList.add(new FragmentInfo("925体育", new MatchSprots925Fragment()));
        mList.add(new FragmentInfo("录像", new Matct666RepalyFragment()));
        mList.add(new FragmentInfo("电视直播", new TelevisionFragment()));
        mList.add(new FragmentInfo("直播间（一）", new MacthLiveRoomFragment()));
        // The child fragment manager owns the pages because they live inside this fragment; with
        // the fourteen entries above, the limit set below works out to 13.
        NewsApadter newsApadter = new NewsApadter(getChildFragmentManager(), mList);
        viewpager.setAdapter(newsApadter);
        // One less than the pages keeps every page alive, as in MacthMainFragment.
        viewpager.setOffscreenPageLimit(mList.size() - 1);
        // SmartTabLayout builds its tabs from the pager's adapter, so the adapter has to be set
        // before this call.
        viewpagertab.setViewPager(viewpager);
    }


}
