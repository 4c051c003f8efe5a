/*
 * Loads Live666Mode items from Record666.get() on a new thread and shows them in a two-column
 * grid; tapping a cell opens Record666Web with that item's URL. initDate is the only load path,
 * called by both iniView and OnRefresh. It shows the refresh indicator through mHandle, fetches,
 * then stops the indicator and rebuilds the grid through intiRecyclerview. Each load replaces
 * live666Modes and hands it to a new adapter, which is kept in the baseQuickAdapter field held by
 * the base class.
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
import com.brariro.watchlive.match.Reptile.Record666;
import com.brariro.watchlive.match.Reptile.Record666Web;
import com.brariro.watchlive.match.model.Live666Mode;
import com.brariro.watchlive.modle.MatchReplayList;

import java.util.ArrayList;
import java.util.List;

public class Matct666RepalyFragment extends BaseListFragment {

    private MatchReplayList matchReplayList = new MatchReplayList();
    private List<MatchReplayList.DataBean.MatchListBean> matchListBeans = new ArrayList<>();

    private Repaly repaly;

    /**
     * Null until the first load finishes; each load replaces the whole object.
     */
    List<Live666Mode> live666Modes;

    @Override
    public void iniView() {
        super.iniView();
        initDate();
    }

    private void initDate() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // View calls are posted through mHandle so the worker thread never touches the
                // layout; the null check skips them when no layout is set.
                mHandle.post(new Runnable() {
                    @Override
                    public void run() {

                        if (swipeRefreshLayout == null) {
                            return;
                        }
                        swipeRefreshLayout.setRefreshing(true);
                    }
                });

                // There is no null or empty check: whatever Record666.get() returns goes straight
                // to intiRecyclerview, and the indicator is stopped either way.
                live666Modes = Record666.get();

                mHandle.post(new Runnable() {
                    @Override
                    public void run() {
                        if (swipeRefreshLayout == null) {
                            return;
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        intiRecyclerview();
                    }
                });
            }
        }).start();

    }

    private void intiRecyclerview() {
        if (mRecyclerview == null) {
            return;
        }
        // Two cells per row; a new manager and a new adapter are set on every load.
        mRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        baseQuickAdapter = new BaseQuickAdapter<Live666Mode, BaseViewHolder>(R.layout.item_videotape_main, live666Modes) {
            @Override
            protected void convert(BaseViewHolder helper, Live666Mode item) {
                TextView title = helper.getView(R.id.post_title);
                title.setText(item.getTitle());

                ImageView img = helper.getView(R.id.post_img);
                // Without a placeholder, the cell's image area keeps whatever it held until the
                // picture loads.
                Glide.with(mContext).load(item.getImageUrl()).into(img);
            }
        };
        mRecyclerview.setAdapter(baseQuickAdapter);

        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), Record666Web.class);
                // This indexes the adapter's own list, the items shown.
                intent.putExtra("Url", ((Live666Mode) adapter.getData().get(position)).getLiveUrl());
                ActivityUtils.startActivity(intent);
            }
        });

    }

    @Override
    public void OnRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        super.OnRefresh(swipeRefreshLayout);
        // Stops the indicator at once and shows a toast; initDate then turns it on again from its
        // own thread and off when the load ends.
        swipeRefreshLayout.setRefreshing(false);
        ToastUtils.showShort("刷新");
        initDate();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
