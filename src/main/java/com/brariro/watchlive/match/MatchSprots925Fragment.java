/*
 * Loads WholeMode matches from Sports925.get() on a new thread and shows them as rows; tapping a
 * row opens Record666Web with that row's URL. iniView fetches without turning the refresh
 * indicator on. On success it only builds the list, and it touches the indicator only to stop it
 * after a null or empty result. OnRefresh switches the indicator off, back on through mHandle,
 * fetches, and then stops it whether or not rows came back. Each fetch replaces the wholeModes
 * field, and intiRecyclerview wraps that object in a new adapter each time.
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
import com.brariro.watchlive.match.Reptile.Record666Web;
import com.brariro.watchlive.match.Reptile.Sports925;
import com.brariro.watchlive.match.model.WholeMode;
import com.brariro.watchlive.modle.Macth;

import java.util.ArrayList;
import java.util.List;

public class MatchSprots925Fragment extends BaseListFragment {

    private Macth macth;
    private BaseQuickAdapter baseQuickAdapter;
    /**
     * Replaced, not refilled, by each fetch; the adapter is only built after a non-empty result.
     */
    List<WholeMode> wholeModes = new ArrayList<WholeMode>();

    @Override
    public void iniView() {
        super.iniView();
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The first fetch runs with no indicator shown. The success post below
                    // therefore only builds the list and leaves the indicator alone.
                    wholeModes = Sports925.get();
                    if (wholeModes == null || wholeModes.size() <= 0) {
                        // This post stops any indicator that a refresh may have started; the null
                        // check skips it when no layout is set.
                        mHandle.post(new Runnable() {
                            @Override
                            public void run() {
                                if (swipeRefreshLayout == null) {
                                    return;
                                }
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

    @Override
    public void OnRefresh(final SwipeRefreshLayout swipeRefreshLayout) {
        super.OnRefresh(swipeRefreshLayout);
        // Stops whatever the base handler started; the worker thread turns it on again through
        // mHandle, so it stays visible for the length of the fetch.
        swipeRefreshLayout.setRefreshing(false);
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandle.post(new Runnable() {
                        @Override
                        public void run() {
                            swipeRefreshLayout.setRefreshing(true);
                        }
                    });
                    // Same fetch as iniView; on either outcome the indicator is stopped in a post
                    // queued after the one that started it.
                    wholeModes = Sports925.get();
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
                            swipeRefreshLayout.setRefreshing(false);
                            intiRecyclerview();
                        }
                    });

                }
            }).start();
        } catch (Exception e) {
            ToastUtils.showShort("出了点小问题，请稍后再试，或反馈到邮箱");
        }
    }

    /**
     * Each call makes a new layout manager and a new adapter over the current wholeModes, so a
     * refresh replaces the adapter rather than notifying it. It returns without effect while the
     * list view is null.
     */
    private void intiRecyclerview() {
        if (mRecyclerview == null) {
            return;
        }
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        baseQuickAdapter = new BaseQuickAdapter<WholeMode, BaseViewHolder>(R.layout.item_match, wholeModes) {
            @Override
            protected void convert(BaseViewHolder helper, final WholeMode item) {
                // Views are set GONE for empty fields and never made VISIBLE again, so holders are
                // not reused; a reused holder would carry a hidden view into a row that has a
                // value.
                helper.setIsRecyclable(false);

                TextView tv_statu = helper.getView(R.id.tv_statu);
                tv_statu.setText("视频播放");

                //左右图
                ImageView iv_1 = helper.getView(R.id.iv_1);
                ImageView iv_2 = helper.getView(R.id.iv_2);
                // The logod image stays in each side's slot until that side's picture loads.
                Glide.with(mContext).load(item.getLiveLeftImage()).apply(RequestOptions.placeholderOf(R.mipmap.logod)).into(iv_1);
                Glide.with(mContext).load(item.getLiveRightImage()).apply(RequestOptions.placeholderOf(R.mipmap.logod)).into(iv_2);

                //时间
                TextView tv_time = helper.getView(R.id.tv_time);
                if (StringUtils.isEmpty(item.getLivetime())) {
                    tv_time.setVisibility(View.GONE);
                } else {
                    tv_time.setText("" + item.getLivetime());
                }

                //title
                TextView tv_bifen = helper.getView(R.id.tv_bifen);
                if (StringUtils.isEmpty(item.getLiveTitle())) {
                    tv_bifen.setVisibility(View.GONE);
                } else {
                    tv_bifen.setText(item.getLiveTitle());
                }

                if (StringUtils.isEmpty(item.getLiveTitle())) {
                    tv_bifen.setVisibility(View.GONE);
                } else {
                    tv_bifen.setText(item.getLiveTitle());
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
                // Record666Web receives the row's live URL under the "Url" key.
                Intent intent = new Intent(getActivity(), Record666Web.class);
                // The position is looked up in the adapter's own list, the rows shown.
                intent.putExtra("Url", ((WholeMode) adapter.getData().get(position)).getLiveUrl());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    /**
     * StringUtils.isEmpty is true for both null and zero length, so either case hides the view.
     */
    private void initObView(TextView textView, String name) {
        //名字为空时隐藏
        if (StringUtils.isEmpty(name)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(name);
        }
    }

}
