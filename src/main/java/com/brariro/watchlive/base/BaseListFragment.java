/*
 * Base list screen that inflates a layout holding a RecyclerView, a progress bar and a
 * pull-to-refresh container, binds them with ButterKnife, and passes refresh gestures to an
 * overridable hook. Subclasses fill in iniView and OnRefresh. The bound views exist from
 * onCreateView until onDestroyView unbinds them.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brariro.watchlive.R;

public class BaseListFragment extends Fragment {
    @BindView(R.id.m_recyclerview)
    public RecyclerView mRecyclerview;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    public Handler mHandle;
    public BaseQuickAdapter baseQuickAdapter;

    Unbinder unbinder;

    public String TAG = BaseListFragment.class.getSimpleName();
    private Refresh refresh;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mHandle = new Handler();
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // refresh gets a do-nothing instance before the listener is attached, so the null check in
        // the posted task passes whenever a gesture arrives.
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

               // Posting delays OnRefresh to a later pass of the Handler's message loop instead of
               // running it inside the gesture callback.
               mHandle.post(new Runnable() {
                    @Override
                    public void run() {
                        // Nothing here stops the spinner; it keeps showing until an override calls
                        // setRefreshing(false) on the layout passed in.
                        if (refresh != null)
                            OnRefresh(swipeRefreshLayout);
                    }
                });

            }
        });

        // Runs last, after binding and listener setup, so overrides can use the bound views and
        // mHandle.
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
        // Sets the bound view fields back to null; a ButterKnife unbinder throws if it is called a
        // second time.
        unbinder.unbind();
    }

}
