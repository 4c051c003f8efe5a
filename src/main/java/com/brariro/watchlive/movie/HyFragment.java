/*
 * Loads a list of live rooms from HuYa.get() on a background thread and shows it as a two-column
 * grid of titles and images. The fetch starts once in iniView and again on each pull-to-refresh.
 * The worker thread posts twice to mHandle: first to show the refresh spinner, then to hide it and
 * rebuild the grid from live666Modes. Tapping a cell opens Record666Web with that item's live URL,
 * unless Record666Web is already in the activity stack.
 */
package com.brariro.watchlive.movie;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brariro.watchlive.R;
import com.brariro.watchlive.base.BaseListFragment;
import com.brariro.watchlive.match.Repaly;
import com.brariro.watchlive.match.Reptile.HuYa;
import com.brariro.watchlive.match.Reptile.Record666Web;
import com.brariro.watchlive.match.model.Live666Mode;
import com.brariro.watchlive.modle.MatchReplayList;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：虎牙直播列表
 */
public class HyFragment extends BaseListFragment {

    private MatchReplayList matchReplayList = new MatchReplayList();
    private List<MatchReplayList.DataBean.MatchListBean> matchListBeans = new ArrayList<>();
    private Repaly repaly;
    /**
     * Assigned on the worker thread and read only inside the runnable posted after that
     * assignment, so the adapter is built from the finished result.
     */
    List<Live666Mode> live666Modes;


    @Override
    public void iniView() {
        super.iniView();
        initDate();
    }

    /**
     * Each call starts a new thread with no check for a load already running, so quick repeated
     * refreshes can overlap; whichever finishes last sets the list that is shown.
     */
    private void initDate() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                mHandle.post(new Runnable() {
                    @Override
                    public void run() {
                        // The view may be destroyed before a posted runnable runs, so a null
                        // spinner means there is nothing left to update.
                        if (swipeRefreshLayout == null) return;
                        swipeRefreshLayout.setRefreshing(true);
                    }

                });

                // The fetch runs here, off the main thread; its result reaches the UI only through
                // the next post.
                live666Modes = HuYa.get();

                mHandle.post(new Runnable() {
                    @Override
                    public void run() {
                        if (swipeRefreshLayout == null) return;
                        swipeRefreshLayout.setRefreshing(false);

                        // A fresh adapter is built on every load instead of swapping data in the
                        // old one.
                        intiRecyclerview();
                    }
                });

            }
        }).start();
    }

    private void intiRecyclerview() {

        // Same guard as for the spinner: skip building the grid if the view is gone.
        if (mRecyclerview == null) return;
        mRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        // The adapter is given live666Modes itself, so its rows are that list's items in order.
        baseQuickAdapter = new BaseQuickAdapter<Live666Mode, BaseViewHolder>(R.layout.item_videotape_main, live666Modes) {
            @Override
            protected void convert(BaseViewHolder helper, Live666Mode item) {
                TextView title = helper.getView(R.id.post_title);
                title.setText(item.getTitle());
                ImageView img = helper.getView(R.id.post_img);
                Glide.with(mContext).load(item.getImageUrl()).into(img);
            }
        };

        mRecyclerview.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // If Record666Web is already in the stack the tap does nothing, which stops a
                // second copy from opening.
                if (!ActivityUtils.isActivityExistsInStack(Record666Web.class)) {
                    Intent intent = new Intent(getActivity(), Record666Web.class);
                    // Record666Web gets the address under the extra key "Url"; position indexes
                    // the adapter's own list, the items shown.
                    intent.putExtra("Url", ((Live666Mode) adapter.getData().get(position)).getLiveUrl());
                    ActivityUtils.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void OnRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        super.OnRefresh(swipeRefreshLayout);
        // The spinner is cleared at once, and the first post in initDate turns it back on while
        // the reload runs.
        swipeRefreshLayout.setRefreshing(false);
        ToastUtils.showShort("刷新");
        initDate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
