/*
 * Loads a list of WholeMode rows by calling Foot925.get() on a new worker thread, then shows them
 * in a RecyclerView whose rows open Record666Web with the row's live URL under the "Url" extra.
 * iniView and OnRefresh take the same path: they fetch on the worker, then post the view work to
 * mHandle, where intiRecyclerview builds a fresh layout manager and adapter over the wholeModes
 * field. A null or empty result shows a short toast and returns before any adapter is built, so
 * rows from an earlier load stay on screen. Only iniView turns the swipe spinner on for the fetch.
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
import com.brariro.watchlive.match.Reptile.Foot925;
import com.brariro.watchlive.match.Reptile.Record666Web;
import com.brariro.watchlive.match.model.WholeMode;
import com.brariro.watchlive.modle.Macth;

import java.util.ArrayList;
import java.util.List;

public class MatchFoot925Fragment   extends BaseListFragment
{
    private Macth macth;
    private BaseQuickAdapter baseQuickAdapter;
    /**
     * Written by the worker thread and read on the main thread when intiRecyclerview hands it to a
     * new adapter; each fetch replaces it, even when the fetch comes back empty.
     */
    List<WholeMode> wholeModes = new ArrayList<>();
    @Override
    public void iniView()
    {
        super.iniView();
        try
        {

            new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                    // Shows the spinner for the length of the fetch; it is switched off again on
                    // both the empty path and the success path below.
                    mHandle.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // Skips the spinner change when the layout field is null, here and in
                            // the two later posts.
                            if(swipeRefreshLayout==null)
                                return;
                            swipeRefreshLayout.setRefreshing(true);
                        }
                    });
                    // Blocks this worker thread until Foot925 returns; the result overwrites the
                    // field that the adapter is later built from.
                    wholeModes = Foot925.get();
                    // Null and empty are handled alike: the spinner is stopped, a toast is shown
                    // and no adapter is built.
                    if (wholeModes ==null||wholeModes.size()<=0)
                    {
                        // view changes must run on the main thread
                        mHandle.post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                if(swipeRefreshLayout==null)
                                    return;
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        });
                        ToastUtils.showShort("网络延时，刷新重试或者在,可以在首页搜索你想看的比赛");
                        return;
                    }
                    mHandle.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            if(swipeRefreshLayout==null)
                                return;
                            swipeRefreshLayout.setRefreshing(false);
                            // Runs on the main thread after the spinner stops, so a new adapter
                            // replaces any earlier one.
                            intiRecyclerview();
                        }
                    });
                }
            }).start();
        }
        catch (Exception e)
        {
            ToastUtils.showShort("出了点小问题，请稍后再试，或反馈到邮箱");
        }
    }
    @Override
    public void OnRefresh(final SwipeRefreshLayout swipeRefreshLayout)
    {
        super.OnRefresh(swipeRefreshLayout);
        // Stops the pull-to-refresh spinner before the fetch starts, so no spinner shows while
        // this fetch runs.
        swipeRefreshLayout.setRefreshing(false);
        try
        {

            new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                    // Same blocking fetch as in iniView, replacing the shared field.
                    wholeModes = Foot925.get();
                    if (wholeModes ==null||wholeModes.size()<=0)
                    {
                        // view changes must run on the main thread
                        mHandle.post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        });
                        ToastUtils.showShort("网络延时，刷新重试或者在,可以在首页搜索你想看的比赛");
                        return;
                    }
                    mHandle.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // Rebuilds the adapter and layout manager from the new list rather
                            // than refilling the old adapter.
                            intiRecyclerview();
                        }
                    });
                }
            }).start();
        }
        catch (Exception e)
        {
            ToastUtils.showShort("出了点小问题，请稍后再试，或反馈到邮箱");
        }
    }
    /**
     * Called only on the main thread through mHandle; it returns early if mRecyclerview is null,
     * and otherwise creates a new LinearLayoutManager and a new adapter over the current
     * wholeModes on every call.
     */
    private void intiRecyclerview()
    {
        if (mRecyclerview==null)
            return;
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        baseQuickAdapter =new BaseQuickAdapter<WholeMode, BaseViewHolder>(R.layout.item_match,
                wholeModes) {
            @Override
            protected void convert(BaseViewHolder helper, WholeMode item) {
                // convert hides views with GONE but never sets them back to VISIBLE, so keeping
                // holders out of recycling stops a row with a blank name or time from leaving
                // those views hidden in a later row.
                helper.setIsRecyclable(false);
                TextView status1=helper.getView(R.id.tv_statu);
                // Every row gets the same fixed status label, whatever the item holds.
                status1.setText("视频播放");
                ImageView imageView1 = helper.getView(R.id.iv_1);
                ImageView imageView2 = helper.getView(R.id.iv_2);
                // Each team logo shows the logod placeholder until Glide has loaded the image from
                // the item's URL.
                Glide.with(mContext).load(item.getLiveLeftImage()).apply(RequestOptions.placeholderOf(R.mipmap.logod)).into(imageView1);
                Glide.with(mContext).load(item.getLiveRightImage()).apply(RequestOptions.placeholderOf(R.mipmap.logod)).into(imageView2);
                TextView timetest=helper.getView(R.id.tv_time);
                // A null, empty or whitespace-only time hides the time view; otherwise the text is
                // set.
                if(StringUtils.isTrimEmpty(item.getLivetime()))
                {
                    timetest.setVisibility(View.GONE);
                }else
                {
                    timetest.setText(""+item.getLivetime());
                }
                TextView bifen_testview=helper.getView(R.id.tv_bifen);
                // The item's title goes into the score view, which is hidden when the title is
                // blank.
                if(StringUtils.isTrimEmpty(item.getLiveTitle()))
                {
                    bifen_testview.setVisibility(View.GONE);
                }
                else
                {
                    bifen_testview.setText(item.getLiveTitle());
                }

                if(StringUtils.isTrimEmpty(item.getLiveTitle()))
                {
                    bifen_testview.setVisibility(View.GONE);
                }
                else
                {
                    bifen_testview.setText(item.getLiveTitle());
                }

                // Both team names go through initObView, which hides the view when a name is
                // blank.
                TextView tv_name_1=helper.getView(R.id.tv_name_1);
                initObView(tv_name_1,item.getLiveLeftName());
                TextView tv_name_2=helper.getView(R.id.tv_name_2);
                initObView(tv_name_2,item.getLiveRightName());
            }
        };
        mRecyclerview.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                Intent intent=new Intent(getActivity(),Record666Web.class);
                // The position is looked up in the adapter's own list, the rows shown.
                intent.putExtra("Url",((WholeMode) adapter.getData().get(position)).getLiveUrl());
                ActivityUtils.startActivity(intent);
            }
        });

    }

    /**
     * Hides tv when name is null, empty or only whitespace, and otherwise shows the name;
     * visibility is never set back, which is why rows are kept out of recycling.
     */
    private void initObView(TextView tv,String name) {
        if (StringUtils.isTrimEmpty(name)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setText(name);
        }
    }

}
