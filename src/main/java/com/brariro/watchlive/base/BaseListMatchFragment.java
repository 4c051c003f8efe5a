/*
 * Pull-to-refresh list base like BaseListFragment, but it inflates fragment_match_list and also
 * binds a tv_data text view. Subclasses fill in iniView and OnRefresh and can use the bound views
 * from onCreateView until onDestroyView.
 */
package com.brariro.watchlive.base;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brariro.watchlive.R;

public class BaseListMatchFragment extends Fragment {
    @BindView(R.id.m_recyclerview)
    public RecyclerView mRecyclerview;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_data)
    public TextView tvData;

    public Handler mHandle;
    public BaseQuickAdapter baseQuickAdapter;
    public String data;
    Unbinder unbinder;

    public String TAG = BaseListMatchFragment.class.getSimpleName();
    private Refresh refresh;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mHandle = new Handler();
        View view = inflater.inflate(R.layout.fragment_match_list, container, false);
        // Binding goes through BaseListMatchFragment_ViewBinding, which throws if
        // fragment_match_list lacks any of the four ids or if one of them has the wrong view type.
        unbinder = ButterKnife.bind(this, view);
        // A do-nothing Refresh is assigned before any gesture can fire, so the null check in the
        // posted task always passes after this.
        refresh = new Refresh() {
            @Override
            public void Refresh() {
                super.Refresh();
            }
        };
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark, R.color.colorAccent, R.color.colorPrimaryDark);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

               // The post runs OnRefresh on a later message-loop pass of mHandle; the spinner
               // stays until the override calls setRefreshing(false).
               mHandle.post(new Runnable() {
                    @Override
                    public void run() {
                        if (refresh != null)
                            OnRefresh(swipeRefreshLayout);
                    }
                });

            }
        });


        // Called after binding and listener setup, so overrides may use every bound view.
        iniView();

        return view;
    }

    public void OnRefresh(SwipeRefreshLayout swipeRefreshLayout) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public void iniView() {

    }



    public abstract class Refresh {
        public void Refresh() {

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run once for each onCreateView: the binding's unbind sets the four view fields to
        // null and throws if called a second time.
        unbinder.unbind();
    }



}
