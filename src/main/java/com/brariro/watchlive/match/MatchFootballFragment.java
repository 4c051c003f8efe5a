/*
 * Requests a match list by POSTing JSON built from PostMacth(Constant.begin, Constant.end, 2, 0)
 * to the getMatchList endpoint, parses the reply into the macth field with Gson, and shows its
 * match list. The first reply builds the adapter over that list; later replies, from
 * pull-to-refresh, clear the adapter's data and copy the new matches in. Each row shows a status
 * label chosen by the status code, the start time, the score, the team names, and icons loaded
 * over https. A tap reads macth at the same position: status 2 opens PlaybackActivity with the
 * match id, and status 1 opens a SelectDialog.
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

public class MatchFootballFragment extends BaseListFragment
{
    /**
     * Holds the most recent parsed reply; the tap handler indexes its match list by row position,
     * which matches the adapter's rows because each refill copies that same list in order.
     */
    private Macth macth;
    private BaseQuickAdapter baseQuickAdapter;
    @Override
    public void iniView()
    {
        super.iniView();
        initDate();
    }

    private void initDate()
    {
        postMaych(2);
    }
    @Override
    public void OnRefresh(final SwipeRefreshLayout swipeRefreshLayout)
    {
        super.OnRefresh(swipeRefreshLayout);
        initDate();
        // The request is asynchronous, so this stops the spinner right after sending it, not when
        // the reply arrives.
        swipeRefreshLayout.setRefreshing(false);
    }
    private void intiRecyclerview()
    {
        if (mRecyclerview==null)
            return;
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The first reply's match list is handed to the adapter as its data; later refills clear
        // and refill whatever list getData returns.
        baseQuickAdapter =new BaseQuickAdapter<Macth.DataBean.MatchListBean, BaseViewHolder>(R.layout.item_match,
                macth.getData().getMatchList()) {
            @Override
            protected void convert(BaseViewHolder helper, Macth.DataBean.MatchListBean item) {
                TextView status=helper.getView(R.id.tv_statu);
                // Codes 0, 1 and 2 each set a label; any other code leaves whatever text the view
                // already had.
                if(item.getStatus()==0)
                {
                    status.setText("即将开始");
                }
                else if(item.getStatus()==1)
                {
                    status.setText("正在直播");
                }
                else if(item.getStatus()==2)
                {
                    status.setText("比赛回放");
                }
                ImageView imageView1 = helper.getView(R.id.iv_1);
                ImageView imageView2 = helper.getView(R.id.iv_2);
                TextView timetest=helper.getView(R.id.tv_time);
                timetest.setText("开始时间"+item.getMatchdate());
                TextView bifen_testview=helper.getView(R.id.tv_bifen);
                // The score text puts a fixed spacer between the goals, so goals of 2 and 1 show
                // as "2   --   1".
                bifen_testview.setText(item.getLeftgoal()+"   --   "+item.getRightgoal());
                TextView tv_name_1=helper.getView(R.id.tv_name_1);
                tv_name_1.setText(item.getLeftname());
                TextView tv_name_2=helper.getView(R.id.tv_name_2);
                tv_name_2.setText(item.getRightname());

                if (item.getLefticon().contains("https"))
                {
                    Glide.with(mContext).load(item.getLefticon()).into(imageView1);
                } else
                {
                    item.setLefticon(item.getLefticon().replace("http", "https"));
                    Glide.with(mContext).load(item.getLefticon()).into(imageView1);
                }
                if (item.getRighticon().contains("https"))
                {
                    Glide.with(mContext).load(item.getRighticon()).into(imageView2);
                } else
                {
                    item.setRighticon(item.getRighticon().replace("http", "https"));
                    Glide.with(mContext).load(item.getRighticon()).into(imageView2);
                }

            }
        };
        mRecyclerview.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                if (macth==null)
                    return;
                // Status 2 and status 1 are checked separately; a row with status 0 or any other
                // code does nothing when tapped.
                if (macth.getData().getMatchList().get(position).getStatus()==2)
                {
                  Intent intent=new Intent(getActivity(), PlaybackActivity.class);
                    intent.putExtra("Matchid",  macth.getData().getMatchList().get(position).getMatchid());
                    ActivityUtils.startActivity(intent);
                }if (macth.getData().getMatchList().get(position).getStatus()==1)
                {
                    // Passes the stored QQ and QZONE flags, each false when never saved, along
                    // with the match id, the handler and the progress bar.
                    new SelectDialog(getActivity(), SPUtils.getInstance().getBoolean("QQ", false),
                            SPUtils.getInstance().getBoolean("QZONE", false),
                            macth.getData().getMatchList().get(position).getMatchid(),mHandle,progressBar);
                }
            }
        });

    }
    /**
     * type is the third PostMacth argument; initDate always sends 2, and the fourth argument is
     * always 0.
     */
    private void postMaych(final int type)
    {

        String begin= Constant.begin;
        String end= Constant.end;
        LogUtils.e(begin+end);
        okhttp3.MediaType mediaType = okhttp3.MediaType.parse("application/json; charset=utf-8");
        OkHttpUtils
                .postString()
                .mediaType(mediaType)
                .url("https://lltyzb.com/client/match/getMatchList")
                .content(GsonUtil.GsonString(new PostMacth(begin, end,type,0)))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request is only logged; the current list and macth are left as
                        // they were.
                        LogUtils.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e(response);
                        macth=null;
                        // The reply is parsed in the callback, and macth is replaced before the
                        // main thread is asked to redraw.
                        macth= GsonUtil.GsonToBean(response,Macth.class);
                        mHandle.post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // The first response builds the adapter, and later responses refill
                                // its list with their matches.
                                if (baseQuickAdapter==null)
                                {
                                    intiRecyclerview();
                                }
                                else
                                {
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
