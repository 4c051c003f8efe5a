/*
 * Shows a two-column grid of scraped items. A background thread calls ZhuaFan.get(), stores the
 * result in live666Modes, and posts back to mHandle to stop the refresh spinner and build a fresh
 * adapter over that list. Tapping a tile opens Record666Web with the item's live URL unless that
 * activity is already on the stack. A pull to refresh reruns the whole load.
 */
package com.brariro.watchlive.match;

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
import com.brariro.watchlive.match.Reptile.Record666Web;
import com.brariro.watchlive.match.Reptile.ZhuaFan;
import com.brariro.watchlive.match.model.Live666Mode;
import com.brariro.watchlive.modle.MatchReplayList;

import java.util.ArrayList;
import java.util.List;

public class MatctZFFragment extends BaseListFragment {


    private MatchReplayList matchReplayList = new MatchReplayList();
    private List<MatchReplayList.DataBean.MatchListBean> matchListBeans = new ArrayList<>();
    private Repaly repaly;
    /**
     * Written by the loader thread and read by the Runnables it posts; each load replaces the
     * list, and a new adapter is built over it.
     */
    List<Live666Mode> live666Modes;


    @Override
    public void iniView() {
        super.iniView();
        initDate();
    }

    private void initDate() {
        // ZhuaFan.get() runs off the main thread, and every view change is posted through mHandle.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    mHandle.post(new Runnable() {
                        @Override
                        public void run() {
                            // The null checks cover a view torn down while the thread is still
                            // working.
                            if (swipeRefreshLayout == null) return;
                            swipeRefreshLayout.setRefreshing(true);
                        }
                    });
                    live666Modes = ZhuaFan.get();
                    mHandle.post(new Runnable() {
                        @Override
                        public void run() {
                            if (swipeRefreshLayout == null) return;
                            swipeRefreshLayout.setRefreshing(false);
                            intiRecyclerview();


                        }
                    });
                } catch (Exception e) {
                    // An exception from the first pass is only printed, and execution continues
                    // below.
                    e.printStackTrace();
                }
                // The spinner, fetch and grid build run a second time after the try block, whether
                // or not the first pass succeeded.
                mHandle.post(new Runnable() {
                    @Override
                    public void run() {
                        if (swipeRefreshLayout == null) return;
                        swipeRefreshLayout.setRefreshing(true);
                    }
                });
                live666Modes = ZhuaFan.get();
                mHandle.post(new Runnable() {
                    @Override
                    public void run() {
                        if (swipeRefreshLayout == null) return;
                        swipeRefreshLayout.setRefreshing(false);
                        intiRecyclerview();


                    }
                });
            }
        }).start();

    }

    /**
     * 初始化和设置recyclerview
     */
    private void intiRecyclerview() {
        if (mRecyclerview == null) return;
        // Each call replaces the layout manager and adapter instead of notifying an existing one,
        // so the grid shows whatever live66Modes held when it was built.
        mRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        baseQuickAdapter = new BaseQuickAdapter<Live666Mode, BaseViewHolder>(R.layout.item_videotape_main, live666Modes) {
            @Override
            protected void convert(BaseViewHolder helper, Live666Mode item) {
                TextView title = helper.getView(R.id.post_title);
                title.setText(item.getTitle());
                ImageView img = helper.getView(R.id.post_img);
                Glide.with(mContext)
                        .load(item.getImageUrl())
                        .into(img);


            }

        };
        mRecyclerview.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //打开

                if (!ActivityUtils.isActivityExistsInStack(Record666Web.class)) {
                    Intent intent = new Intent(getActivity(), Record666Web.class);
                    // position indexes the adapter's own list, the items shown
                    intent.putExtra("Url", ((Live666Mode) adapter.getData().get(position)).getLiveUrl());
                    ActivityUtils.startActivity(intent);
                }


            }
        });


    }

    @Override
    public void OnRefresh(SwipeRefreshLayout mSwipeRefreshLayout) {
        super.OnRefresh(mSwipeRefreshLayout);
        // The spinner is cleared here, and initDate's first posted Runnable turns it back on once
        // the thread runs.
        mSwipeRefreshLayout.setRefreshing(false);
        ToastUtils.showShort("刷新");
        initDate();
    }





    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
