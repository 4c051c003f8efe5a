/*
 * Shows a single-tab pager on the shared fragment_main_match layout and hides that layout's fl
 * frame. The only page is a MatctZFFragment titled 直播间（一）. Views are bound in onCreateView before
 * the frame is hidden and the pager is built, and they are unbound in onDestroyView.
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
import com.brariro.watchlive.television.FragmentInfo;
import com.brariro.watchlive.television.NewsApadter;

import java.util.ArrayList;
import java.util.List;

public class MacthLiveRoomFragment extends BaseFragment {
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bound views.
     */
    Unbinder unbinder;
    private List<FragmentInfo> mList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_main_match, container, false);

        unbinder = ButterKnife.bind(this, view);
        // frameLayout is assigned only by the binding call above, so hiding it has to come after
        // that call.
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
        FragmentInfo fragment = new FragmentInfo("直播间（一）", new MatctZFFragment());
        mList.add(fragment);
        NewsApadter newsApadter = new NewsApadter(getChildFragmentManager(), mList);
        viewpager.setAdapter(newsApadter);
        // With only one page there are no neighbours, so a limit of 1 keeps nothing extra alive.
        viewpager.setOffscreenPageLimit(1);
        viewpagertab.setViewPager(viewpager);
    }

    /**
     * Bound from R.id.fl like the fields at the top, even though it is declared last.
     */
    @BindView(R.id.fl)
    FrameLayout frameLayout;
}
