/*
 * Builds the film section's tabs. onCreateView makes one MoviesListFragment per entry of
 * CATEGORIES, puts them into a ViewPager through NewsApadter, which uses the child fragment
 * manager, and then attaches the pager to the tab strip.
 */
package com.brariro.watchlive.movie;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.brariro.watchlive.R;
import com.brariro.watchlive.television.FragmentInfo;
import com.brariro.watchlive.television.NewsApadter;

import java.util.ArrayList;
import java.util.List;

/**
 * 电影 page: one tab of films per category, and a tap on the toolbar opens the search.
 */
public class OnlineFilmRootFragment extends Fragment {
    /**
     * Each string is used both as a tab entry and as the type that MoviesListFragment sends to the
     * film API; five entries give five pages.
     */
    private static final String[] CATEGORIES = {"动作片", "喜剧片", "爱情片", "科幻片", "电视剧"};
    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.viewpagertab)
    SmartTabLayout tabTitle;
    @BindView(R.id.tabline)
    View tabline;
    @BindView(R.id.btvp)
    ViewPager btvp;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_online_film_root, container, false);
        unbinder = ButterKnife.bind(this, view);
        toobar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), OnlineSearchActivity.class));
            }
        });
        List<FragmentInfo> list = new ArrayList<>();
        for (String category : CATEGORIES) {
            // the last category holds series, the others films
            list.add(new FragmentInfo(category, MoviesListFragment.newInstance(category, category.equals("电视剧") ? 0 : 1)));
        }
        // getChildFragmentManager makes this fragment the owner of the page fragments, so they
        // follow its lifecycle rather than the activity's.
        btvp.setAdapter(new NewsApadter(getChildFragmentManager(), list));
        // setViewPager reads the pager's adapter to build the tabs, so it must come after
        // setAdapter.
        tabTitle.setViewPager(btvp);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the next onCreateView binds them again.
        unbinder.unbind();
    }
}
