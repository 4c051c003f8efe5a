/*
 * Loads a match list from a fixed endpoint and shows one row per match, with status, start time,
 * score, team names and icons. initDate posts a JSON request through OkHttpUtils with type 1. The
 * response is parsed into the shared macth field, and a runnable on mHandle then builds or refills
 * the adapter. Row taps read macth by position: status 2 opens PlaybackActivity and status 1 opens
 * a SelectDialog. OnRefresh clears macth and repeats the request.
 */
package com.brariro.watchlive.match;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.Wave;
import com.brariro.watchlive.R;
import com.brariro.watchlive.Utils.Constant;
import com.brariro.watchlive.Utils.GsonUtil;
import com.brariro.watchlive.base.BaseListFragment;
import com.brariro.watchlive.modle.Macth;
import com.brariro.watchlive.modle.PostMacth;
import com.brariro.watchlive.view.SelectDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

public class MatchBasketballFragment extends BaseListFragment {
    private BaseQuickAdapter baseQuickAdapter;
    /**
     * Latest parsed response; null between a refresh and its reply, and taps are ignored during
     * that time.
     */
    private Macth macth;

    @Override
    public void iniView() {
        super.iniView();
        Sprite sprite = new Wave();
        // A Wave spinner in colorPrimaryDark replaces the inherited progressBar's drawable; the
        // same progressBar is later handed to SelectDialog.
        sprite.setColor(getActivity().getResources().getColor(R.color.colorPrimaryDark));
        progressBar.setIndeterminateDrawable(sprite);
        initDate();

    }

    @Override
    public void OnRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        super.OnRefresh(swipeRefreshLayout);
        // Clearing it first makes the click handler return early until fresh data arrives.
        macth = null;
        initDate();
        // Stops the spinner right away, while the request is still in flight.
        swipeRefreshLayout.setRefreshing(false);
    }

    private void initDate() {
        // Always requests type 1.
        postMaych(1);
    }


    private void intiRecyclerview() {
        if (mRecyclerview == null) return;
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The first adapter wraps the first response's match list; later responses copy their rows
        // into that same list.
        baseQuickAdapter = new BaseQuickAdapter<Macth.DataBean.MatchListBean, BaseViewHolder>(R.layout
                .item_match, macth.getData().getMatchList()) {
            @Override
            protected void convert(BaseViewHolder helper, Macth.DataBean.MatchListBean item) {

                TextView tv_statu = helper.getView(R.id.tv_statu);
                // Status 0, 1 and 2 each get a label; any other value sets none here.
                if (item.getStatus() == 0) {
                    tv_statu.setText("即将开始");
                } else if (item.getStatus() == 1) {
                    tv_statu.setText("正在直播");
                } else if (item.getStatus() == 2) {
                    tv_statu.setText("比赛回放");
                }

                ImageView iv_1 = helper.getView(R.id.iv_1);
                ImageView iv_2 = helper.getView(R.id.iv_2);
                TextView tv_time = helper.getView(R.id.tv_time);
                tv_time.setText("开始时间" + item.getMatchdate());
                TextView tv_biffen = helper.getView(R.id.tv_bifen);
                // Goals are joined left then right, so 2 and 1 show as 2 followed by the dashes
                // and 1.
                tv_biffen.setText(item.getLeftgoal() + "   --   " + item.getRightgoal());

                TextView tv_name_1 = helper.getView(R.id.tv_name_1);
                tv_name_1.setText(item.getLeftname());
                TextView tv_name_2 = helper.getView(R.id.tv_name_2);
                tv_name_2.setText(item.getRightname());

                if (item.getLefticon().contains("https")) {
                    Glide.with(mContext).load(item.getLefticon()).into(iv_1);
                } else {
                    item.setLefticon(item.getLefticon().replace("http", "https"));
                    Glide.with(mContext).load(item.getLefticon()).into(iv_1);
                }
                if (item.getRighticon().contains("https")) {
                    Glide.with(mContext).load(item.getRighticon()).into(iv_2);
                } else {
                    item.setRighticon(item.getRighticon().replace("http", "https"));
                    Glide.with(mContext).load(item.getRighticon()).into(iv_2);
                }
            }
        };
        mRecyclerview.setAdapter(baseQuickAdapter);

        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Outside that null window, positions line up with the rows, which were copied
                // from this same list.
                if (macth == null) return;
                if (macth.getData().getMatchList().get(position).getStatus() == 2) {
                    Intent intent = new Intent(getActivity(), PlaybackActivity.class);
                    intent.putExtra("Matchid", macth.getData().getMatchList().get(position).getMatchid());
                    ActivityUtils.startActivity(intent);
                }
                if (macth.getData().getMatchList().get(position).getStatus() == 1) {
                    // SelectDialog gets the stored QQ and QZONE flags, false when never saved,
                    // plus the match id, the handler and the spinner.
                    new SelectDialog(getActivity(), SPUtils.getInstance().getBoolean("QQ", false),
                            SPUtils.getInstance().getBoolean("QZONE", false),
                            macth.getData().getMatchList().get(position).getMatchid(),
                            mHandle, progressBar);
                }

            }
        });
    }


    private void postMaych(int type) {
        String begin = Constant.begin;
        String end = Constant.end;
        LogUtils.e(begin + end);
        // The body is PostMacth(begin, end, type, 0) sent as JSON, with begin and end taken
        // from Constant.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        OkHttpUtils
                .postString()
                .mediaType(JSON)
                .url("https://lltyzb.com/client/match/getMatchList")
                .content(GsonUtil.GsonString(new PostMacth(begin, end, type, 0)))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure is only logged and the list on screen stays as it was; after a
                        // refresh, macth stays null, so taps do nothing.
                        LogUtils.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e(response);
                        // Parsing happens in the callback; only the adapter work is posted to
                        // mHandle.
                        macth = GsonUtil.GsonToBean(response, Macth.class);


                        mHandle.post(new Runnable() {
                            @Override
                            public void run() {
                                // The first response builds the adapter, and later ones refill
                                // its list.
                                if (baseQuickAdapter == null) {

                                    intiRecyclerview();
                                } else {
                                    // Clearing and adding in place keeps the adapter and its click
                                    // listener; notifyDataSetChanged redraws every row.
                                    baseQuickAdapter.getData().clear();
                                    baseQuickAdapter.getData().addAll(macth.getData().getMatchList());
                                    baseQuickAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                });
    }




}
