/*
 * Lists the replay videos of one match. onCreate reads Matchid from the intent and, when it is
 * nonzero, posts it to a replay-list endpoint. The first reply either closes the screen with a
 * toast, when code is 2 or msg is "ERROR", or builds the RecyclerView adapter over the reply's
 * playback list. Tapping an entry opens SelectPalyBackDialog with two stored share flags, the
 * entry's vid and mHandler. getReplayList fetches a play URL for an id and type and starts
 * PlayerActivity with it.
 */
package com.brariro.watchlive.match;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huangyong.playerlib.PlayerActivity;
import com.brariro.watchlive.R;
import com.brariro.watchlive.Utils.GsonUtil;
import com.brariro.watchlive.Utils.WlActivityUtils;
import com.brariro.watchlive.base.BaseActivity;
import com.brariro.watchlive.base.Confing;
import com.brariro.watchlive.modle.Replay;
import com.brariro.watchlive.modle.ReplayList;
import com.brariro.watchlive.modle.getRePlayUrl;
import com.brariro.watchlive.view.SelectPalyBackDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

public class PlaybackActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.m_recyclerview)
    RecyclerView mRecyclerview;
    /**
     * Latest parsed reply; the adapter shows its nested playback list directly, so a click
     * position indexes that same list.
     */
    private ReplayList replayList;
    BaseQuickAdapter baseQuickAdapter;
    /**
     * Parsed play-URL reply, set by getReplayList and read in the Runnable posted to mHandler.
     */
    Repaly repaly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_palyback);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        initDate();
        // 0 is the default when the extra is missing, so no request is made and the list stays
        // empty.
        if (getIntent().getIntExtra("Matchid",0)!=0){
            postPlayback(getIntent().getIntExtra("Matchid",0));
        }

    }

    private void initDate() {
        // Looks the toolbar up again by id after the bound one in onCreate, makes it the action
        // bar and sets the title.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("录像回放");



    }

    public void initRecycle() {
       // Each level of the nested reply is checked, so a partial reply returns here with
       // baseQuickAdapter still null.
       if (replayList==null)return;
        if (replayList.getData()==null||replayList.getData().getReplayList()==null)return;
        if (replayList.getData().getReplayList().getPlaybackList()==null)return;
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        baseQuickAdapter = new BaseQuickAdapter<ReplayList.DataBean.ReplayListBean.PlaybackListBean, BaseViewHolder>(R.layout.item_playback, replayList.getData().getReplayList().getPlaybackList()) {

            @Override
            protected void convert(BaseViewHolder helper, ReplayList.DataBean.ReplayListBean.PlaybackListBean item) {

                ImageView image = helper.getView(R.id.iv_fenmian);
                // ".png" is appended to the pic value, and thumbnail(0.1f) shows a tenth-size load
                // of the image until the full one arrives.
                Glide.with(mContext).load(item.getPic() + ".png").thumbnail(0.1f).into(image);
                TextView tv_title = helper.getView(R.id.tv_title);
                tv_title.setText(item.getTitle());
                TextView tv_content = helper.getView(R.id.tv_content);

                tv_content.setText(item.getTag());

            }

        };
        mRecyclerview.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //打开
                if (replayList==null)return;
                // The QQ and QZONE preference flags default to false when they were never stored.
                new SelectPalyBackDialog(PlaybackActivity.this, SPUtils.getInstance().getBoolean("QQ", false),
                        SPUtils.getInstance().getBoolean("QZONE", false),
                        replayList.getData().getReplayList().getPlaybackList().get(position).getVid(),mHandler );


            }
        });
    }



    /**
     * Posts the id and type as a getRePlayUrl body and on reply starts PlayerActivity with the
     * replay URL and the two Confing floor values.
     */
    private void  getReplayList(String id, int type){
        LogUtils.e(id +type);
        MediaType MEDIA_TYPE_JSON= MediaType.parse("application/json; charset=utf-8");
        OkHttpUtils.postString().mediaType(MEDIA_TYPE_JSON)
                .url("https://replay-api.example/spider/qqSpider/getRePlayUrl").
                content(GsonUtil.GsonString(new getRePlayUrl(id,type))).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e(response);
                // Stored in the field so the Runnable posted to mHandler can read it.
                repaly = GsonUtil.GsonToBean(response,Repaly.class);

                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(PlaybackActivity.this, PlayerActivity.class);
                        intent.putExtra("url",repaly.getData().getReplayurl());
                        intent.putExtra("floorPage", Confing.floorPage);
                        intent.putExtra("floorlmage", Confing.floorlmage);
                        WlActivityUtils.StartPalyActivity(intent);
                    }
                });

            }
        });

    }




    private void postPlayback(final int matchId){
        MediaType MEDIA_TYPE_JSON= MediaType.parse("application/json; charset=utf-8");
        // The match id is sent as a string inside the Replay body, e.g. 42 becomes "42".
        OkHttpUtils.postString().mediaType(MEDIA_TYPE_JSON)
                .url("https://sports-api.example/spider/qqSpider/getReplayList").
                content(GsonUtil.GsonString(new Replay(matchId+""))).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e(e.getMessage());
                // Any request failure ends the screen with the no-replay toast.
                ToastUtils.showShort( "暂无录播，请稍后在看！");
                finish();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e(matchId+response);
                replayList = GsonUtil.GsonToBean(response,ReplayList.class);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only the first reply chooses between closing and building; once an
                        // adapter exists, a reply just refreshes the list.
                        if (baseQuickAdapter==null){

                            // Code 2 and msg "ERROR" both close the screen. Any other reply goes
                            // to initRecycle, which still returns early if data is missing.
                            if (replayList.getCode()==2){
                                ToastUtils.showShort( "暂无录播，请稍后在看！");
                                finish();
                            }else if (replayList.getMsg().equals("ERROR")){
                                ToastUtils.showShort( "暂无录播，请稍后在看！");
                                finish();
                            }else {
                                initRecycle();
                            }

                        }
                        else {
                            baseQuickAdapter.notifyDataSetChanged();
                        }
                    }
                });

            }
        });

    }



}
