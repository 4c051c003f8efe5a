/*
 * Shows a five-tab pager of nMatchAllFragment lists on fragment_main_match and hides the layout's
 * fl frame. Each list is built by newInstance with its own string argument. onCreateView binds the
 * views, hides the frame, then builds the tabs; onDestroyView releases the binding. The tabs
 * appear in the order they are added to mList, not the order in which the fragments are created.
 */
package com.brariro.watchlive.match;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.brariro.watchlive.R;
import com.brariro.watchlive.base.BaseFragment;
import com.brariro.watchlive.match.newmatch.nMatchAllFragment;
import com.brariro.watchlive.television.FragmentInfo;
import com.brariro.watchlive.television.NewsApadter;

import java.util.ArrayList;
import java.util.List;

public class MacthMainFragment extends BaseFragment {
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    Unbinder unbinder;
    /**
     * The layout's extra frame; this fragment only hides it.
     */
    @BindView(R.id.fl)
    FrameLayout frameLayout;
    private List<FragmentInfo> mList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_main_match, container, false);

        unbinder = ButterKnife.bind(this, view);
        // Must follow ButterKnife.bind, since that call is what assigns frameLayout.
        frameLayout.setVisibility(View.GONE);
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
        mList = new ArrayList<>();
        // Each page gets its own nMatchAllFragment, and each argument, including the empty one for
        // 全部, is passed on unchanged.
        FragmentInfo sports = new FragmentInfo("体育", nMatchAllFragment.newInstance("3"));
        FragmentInfo all = new FragmentInfo("全部", nMatchAllFragment.newInstance(""));
        FragmentInfo basketball = new FragmentInfo("篮球", nMatchAllFragment.newInstance("1"));
        FragmentInfo football = new FragmentInfo("足球", nMatchAllFragment.newInstance("2"));
        FragmentInfo recorded = new FragmentInfo("录播", nMatchAllFragment.newInstance("4"));
        // Add order sets the tab order: 全部, 体育, 篮球, 足球, 录播.
        mList.add(all);
        mList.add(sports);
        mList.add(basketball);
        mList.add(football);
        mList.add(recorded);

        NewsApadter newsApadter = new NewsApadter(getChildFragmentManager(), mList);
        viewpager.setAdapter(newsApadter);
        // Four off-screen pages plus the visible one cover all five, so no list is destroyed while
        // swiping.
        viewpager.setOffscreenPageLimit(4);
        viewpagertab.setViewPager(viewpager);
    }


}
