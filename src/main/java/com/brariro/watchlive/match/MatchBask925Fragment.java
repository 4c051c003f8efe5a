/*
 * Shows a list of matches fetched by Bask925.get, with each row linking to a video page. iniView
 * and OnRefresh each start a worker thread that fetches into the shared wholeModes field. The
 * worker then posts runnables to mHandle that stop the refresh spinner and build the list with
 * intiRecyclerview. A null or empty result ends with a toast and leaves the list unchanged. Item
 * clicks open Record666Web with the row's URL.
 */
package com.brariro.watchlive.match;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brariro.watchlive.R;
import com.brariro.watchlive.base.BaseListFragment;
import com.brariro.watchlive.match.Reptile.Bask925;
import com.brariro.watchlive.match.Reptile.Record666Web;
import com.brariro.watchlive.match.model.WholeMode;

import java.util.ArrayList;
import java.util.List;

public class MatchBask925Fragment extends BaseListFragment {
    /**
     * Recreated by every successful load; kept so the click listener can be attached.
     */
    private BaseQuickAdapter baseQuickAdapter;
    /**
     * Written on the worker thread and read on the main thread by the posted runnable, which is
     * posted only after the write.
     */
    List<WholeMode> wholeModes = new ArrayList<>();

    @Override
    public void iniView() {
        super.iniView();
        try {
            // Bask925.get blocks, so it runs off the main thread; the spinner and list changes are
            // sent back through mHandle.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    mHandle.post(new Runnable() {
                        @Override
                        public void run() {
                            // Guards against a null inherited swipeRefreshLayout, since this runs
                            // later on the main thread rather than right away.
                            if (swipeRefreshLayout == null) return;
                            swipeRefreshLayout.setRefreshing(true);
                        }
                    });
                    wholeModes = Bask925.get();
                    // Both null and an empty list count as a failed load: the spinner stops and
                    // the list already on screen, if any, stays.
                    if (wholeModes == null || wholeModes.size() <= 0) {
                        mHandle.post(new Runnable() {
                            @Override
                            public void run() {
                                if (swipeRefreshLayout == null) return;
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        });
                        ToastUtils.showShort("网络延时，刷新重试或者在,可以在首页搜索你想看的比赛");
                        return;
                    }

                    mHandle.post(new Runnable() {
                        @Override
                        public void run() {
                            if (swipeRefreshLayout == null) return;
                            swipeRefreshLayout.setRefreshing(false);
                            // Rebuilds the adapter over the list just fetched into wholeModes.
                            intiRecyclerview();
                        }
                    });
                }
            }).start();

        } catch (Exception e) {
            ToastUtils.showShort("出了点小问题，请稍后再试，或反馈到邮箱");
        }
    }

    @Override
    public void OnRefresh(final SwipeRefreshLayout swipeRefreshLayout) {
        super.OnRefresh(swipeRefreshLayout);
        // The spinner stops at once, so this path shows no progress while the fetch runs.
        swipeRefreshLayout.setRefreshing(false);

        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Same fetch as in iniView; a success replaces the whole adapter rather than
                    // refilling the old one.
                    wholeModes = Bask925.get();
                    if (wholeModes == null || wholeModes.size() <= 0) {
                        mHandle.post(new Runnable() {
                            @Override
                            public void run() {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        });
                        ToastUtils.showShort("网络延时，刷新重试或者在,可以在首页搜索你想看的比赛");
                        return;
                    }
                    mHandle.post(new Runnable() {
                        @Override
                        public void run() {
                            intiRecyclerview();
                        }
                    });
                }
            }).start();
        } catch (Exception e) {
            ToastUtils.showShort("出了点小问题，请稍后再试，或反馈到邮箱");
        }
    }

    private void intiRecyclerview() {
        // Nothing to fill once the recycler view is gone.
        if (mRecyclerview == null) return;
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        baseQuickAdapter = new BaseQuickAdapter<WholeMode, BaseViewHolder>(R.layout.item_match, wholeModes) {
            @Override
            protected void convert(BaseViewHolder helper, WholeMode item) {
                // Holders are not reused for other rows, so a view hidden below for an empty field
                // is not carried into a row that has a value.
                helper.setIsRecyclable(false);
                TextView tv_statu = helper.getView(R.id.tv_statu);
                tv_statu.setText("视频播放");
                ImageView iv_1 = helper.getView(R.id.iv_1);
                ImageView iv_2 = helper.getView(R.id.iv_2);
                // R.mipmap.logod shows while each team image loads.
                Glide.with(mContext).load(item.getLiveLeftImage()).apply(RequestOptions.placeholderOf(R.mipmap.logod)).into(iv_1);
                Glide.with(mContext).load(item.getLiveRightImage()).apply(RequestOptions.placeholderOf(R.mipmap.logod)).into(iv_2);
                TextView tv_time = helper.getView(R.id.tv_time);
                // StringUtils.isEmpty is true for null or zero-length text; such fields hide their
                // view instead of showing blank text.
                if (StringUtils.isEmpty(item.getLivetime())) {
                    tv_time.setVisibility(View.GONE);
                } else {
                    tv_time.setText(item.getLivetime() + "");
                }
                TextView tv_biffen = helper.getView(R.id.tv_bifen);
                if (StringUtils.isEmpty(item.getLiveTitle())) {
                    tv_biffen.setVisibility(View.GONE);
                } else {
                    tv_biffen.setText(item.getLiveTitle());
                }
                if (StringUtils.isEmpty(item.getLiveTitle())) {
                    tv_biffen.setVisibility(View.GONE);
                } else {
                    tv_biffen.setText(item.getLiveTitle());
                }

                TextView tv_name_1 = helper.getView(R.id.tv_name_1);
                initObView(tv_name_1, item.getLiveLeftName());
                TextView tv_name_2 = helper.getView(R.id.tv_name_2);
                initObView(tv_name_2, item.getLiveRightName());
            }
        };
        mRecyclerview.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Record666Web receives the row's live URL under the extra key Url.
                Intent intent = new Intent(getActivity(), Record666Web.class);
                // The position indexes the adapter's own list, the rows shown.
                intent.putExtra("Url", ((WholeMode) adapter.getData().get(position)).getLiveUrl());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    /**
     * Shared by the two team-name views: an empty name hides the view, and any other name sets its
     * text.
     */
    private void initObView(TextView textView, String s) {
        if (StringUtils.isEmpty(s)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(s);
        }
    }


}
