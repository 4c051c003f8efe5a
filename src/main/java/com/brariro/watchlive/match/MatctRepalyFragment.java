/*
 * Shows a list of match replays. On view setup it posts a date range and a type to a match-list
 * endpoint and copies the returned matches into matchListBeans. The first successful reply builds
 * the RecyclerView adapter over that same list, and later replies only notify it. Tapping a row
 * opens PlaybackActivity with that match's id, and a pull to refresh repeats the request.
 * getReplayList is a separate path that fetches a play URL for an id and type and hands it to
 * PlayerActivity.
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
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huangyong.playerlib.PlayerActivity;
import com.brariro.watchlive.R;
import com.brariro.watchlive.Utils.Constant;
import com.brariro.watchlive.Utils.GsonUtil;
import com.brariro.watchlive.Utils.WlActivityUtils;
import com.brariro.watchlive.base.BaseListFragment;
import com.brariro.watchlive.base.Confing;
import com.brariro.watchlive.modle.GetPaly;
import com.brariro.watchlive.modle.MatchReplayList;
import com.brariro.watchlive.modle.PostMacth;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class MatctRepalyFragment extends BaseListFragment {



    /**
     * Holds the most recently parsed match-list response; each reply replaces it.
     */
    private MatchReplayList matchReplayList = new MatchReplayList();
    /**
     * Backing list handed to the adapter by reference, so replies refill it in place with clear
     * and addAll; assigning a new list here would leave the adapter showing the old one.
     */
    private List<MatchReplayList.DataBean.MatchListBean> matchListBeans = new ArrayList<>();
    /**
     * Latest play-URL response parsed by getReplayList, read when the player is launched.
     */
    private Repaly repaly;


    @Override
    public void iniView() {
        super.iniView();
        initDate();
    }

    private void initDate() {
        // Type 0 is the only value this class passes, here and on refresh.
        postMaych(0);
    }

    /**
     * 初始化和设置recyclerview
     */
    private void intiRecyclerview() {
        // If the view is not bound yet, the adapter stays null, so the next successful reply calls
        // this again.
        if (mRecyclerview == null) return;
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        baseQuickAdapter = new BaseQuickAdapter<MatchReplayList.DataBean.MatchListBean, BaseViewHolder>(R.layout.item_match, matchListBeans) {

            @Override
            protected void convert(BaseViewHolder helper, MatchReplayList.DataBean.MatchListBean item) {
                TextView tv_statu = helper.getView(R.id.tv_statu);
                // Status 0, 1 and 2 each set a label; any other value sets nothing, so a recycled
                // row keeps the label of the item it last showed.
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
                TextView tv_bifen = helper.getView(R.id.tv_bifen);
                tv_bifen.setText(item.getLeftgoal() + "   --   " + item.getRightgoal());
                TextView tv_name_1 = helper.getView(R.id.tv_name_1);
                tv_name_1.setText(item.getLeftname());
                TextView tv_name_2 = helper.getView(R.id.tv_name_2);
                tv_name_2.setText(item.getRightname());
                if (item.getLefticon().contains("https")) {
                    Glide.with(mContext).load(item.getLefticon()).into(iv_1);
                } else {
                    item.setLefticon(item.getLefticon().replace("http","https"));
                    Glide.with(mContext).load(item.getLefticon()).into(iv_1);
                }
                if (item.getRighticon().contains("https")) {
                    Glide.with(mContext).load(item.getRighticon()).into(iv_2);
                } else {
                    item.setRighticon(item.getRighticon().replace("http","https"));
                    Glide.with(mContext).load(item.getRighticon()).into(iv_2);
                }
            }
        };
        mRecyclerview.setAdapter(baseQuickAdapter);
        // position indexes matchListBeans, which is the list this adapter displays.
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //打开
                Intent intent = new Intent(getActivity(), PlaybackActivity.class);
                // PlaybackActivity treats a Matchid of 0 as absent and makes no request for it.
                intent.putExtra("Matchid", matchListBeans.get(position).getMatchid());
                ActivityUtils.startActivity(intent);

            }
        });


    }




    @Override
    public void OnRefresh(SwipeRefreshLayout mSwipeRefreshLayout) {
        super.OnRefresh(mSwipeRefreshLayout);
        postMaych(0);
        // The spinner is stopped right after the request is sent, not when the reply arrives, so
        // it disappears before the list changes.
        mSwipeRefreshLayout.setRefreshing(false);
        ToastUtils.showShort("刷新");
    }


    /**
     * Posts the begin and end constants with the given type. Only a response with code 1 refills
     * matchListBeans; any other code leaves the list as it is.
     */
    private void postMaych(int type) {
        // The range ends are read from Constant on each call and logged together before sending.
        String begin = Constant.Repalybegin;
        String end = Constant.Repalyend;
        LogUtils.e(begin + end);
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
        // The body is the PostMacth bean serialized to JSON by GsonUtil and sent with a JSON
        // content type.
        OkHttpUtils.postString().mediaType(MEDIA_TYPE_JSON)
                .url("https://sports-api.example/client/match/getMatchReplayList").
                content(GsonUtil.GsonString(new PostMacth(begin, end, type, 0))).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Failures are only logged, so the current list and adapter stay as they were.
                LogUtils.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                matchReplayList = null;
                matchReplayList = GsonUtil.GsonToBean(response, MatchReplayList.class);
                // On code 1 the reply's data and its match list must both be present, since addAll
                // reads them without checks.
                if (matchReplayList.getCode() == 1) {
                    matchListBeans.clear();
                    matchListBeans.addAll(matchReplayList.getData().getMatchList());
                    // Adapter creation or notification is posted to mHandle rather than done in
                    // the callback.
                    mHandle.post(new Runnable() {
                        @Override
                        public void run() {
                            // The first successful reply builds the adapter over matchListBeans;
                            // later replies only notify it, because the list was already refilled
                            // in place.
                            if (baseQuickAdapter == null) {
                                intiRecyclerview();
                            } else {
                                baseQuickAdapter.notifyDataSetChanged();
                            }


                        }
                    });


                }
            }
        });
    }

    /**
     * Shows the progress bar and posts the id and type as a GetPaly body. On reply it hides the
     * bar and opens PlayerActivity with the replay URL and the two Confing floor values.
     */
    private void getReplayList(String id, final int type ) {
        progressBar.setVisibility(View.VISIBLE);

        LogUtils.e(id +type);
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
        OkHttpUtils.postString().mediaType(MEDIA_TYPE_JSON)
                .url("https://sports-api.example/spider/qqSpider/getPlayUrl").
                content(GsonUtil.GsonString(new GetPaly(id, type))).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e(response);
                // Stored in the field so the posted Runnable can read it.
                repaly = GsonUtil.GsonToBean(response, Repaly.class);

                mHandle.post(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        Intent intent = new Intent(getActivity(), PlayerActivity.class);
                        intent.putExtra("url", repaly.getData().getReplayurl());
                        intent.putExtra("floorPage", Confing.floorPage);
                        intent.putExtra("floorlmage", Confing.floorlmage);
                        WlActivityUtils.StartPalyActivity(intent);
                    }
                });


            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
