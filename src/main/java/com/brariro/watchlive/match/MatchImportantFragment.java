/*
 * Builds one list of live matches from two requests to the getMatchList endpoint, sent with
 * PostMacth types 1 and 2 and the same Constant.begin/end range. Each reply is parsed into macth,
 * and only its matches with status 1 are appended to matchListBeans, the shared list the adapter
 * is built over. The first reply to arrive builds the adapter and the second only notifies it, so
 * rows appear in the order the replies arrive. Pull-to-refresh clears the list and sends both
 * requests again. Tapping a row opens a SelectDialog for that match's id.
 */
package com.brariro.watchlive.match;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class MatchImportantFragment extends BaseListFragment
{
    private Macth macth;
    /**
     * Shared by both reply callbacks and given to the adapter as its data, so appending here and
     * calling notifyDataSetChanged is enough to show new rows.
     */
    public  List<Macth.DataBean.MatchListBean > matchListBeans=new ArrayList<>();
    @Override
    public void iniView()
    {
        super.iniView();
        Sprite sprite = new Wave();
        sprite.setColor(getActivity().getResources().getColor(R.color.colorPrimaryDark));
        // Replaces the progress bar's indeterminate drawable with a Wave sprite in the
        // colorPrimaryDark color.
        progressBar.setIndeterminateDrawable(sprite);
        initDate();
    }
    @Override
    public void OnRefresh(final SwipeRefreshLayout swipeRefreshLayout)
    {
        super.OnRefresh(swipeRefreshLayout);
        // Emptied first so the two new replies don't add their live matches on top of the previous
        // ones.
        matchListBeans.clear();
        postMaych(1);
        postMaych(2);
        // Stops the spinner as soon as both requests are sent, since they finish asynchronously.
        swipeRefreshLayout.setRefreshing(false);
    }
    private void initDate()
    {
        // Both types are requested, and their live matches end up in the one shared list.
        postMaych(1);
        postMaych(2);


    }
    private void intiRecyclerview()
    {
        if (mRecyclerview==null)
            return;
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        baseQuickAdapter =new BaseQuickAdapter<Macth.DataBean.MatchListBean, BaseViewHolder>(R.layout.item_match,
                matchListBeans) {
            @Override
            protected void convert(BaseViewHolder helper, Macth.DataBean.MatchListBean item) {
                // No status label is set, since every row here comes through the status 1 filter.
                ImageView imageView1 = helper.getView(R.id.iv_1);
                ImageView imageView2 = helper.getView(R.id.iv_2);
                TextView timetest=helper.getView(R.id.tv_time);
                timetest.setText("开始时间"+item.getMatchdate());
                TextView bifen_testview=helper.getView(R.id.tv_bifen);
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
                // macth is set by any reply, so taps are ignored until one has arrived, and also
                // while the list is empty.
                if (macth==null)
                    return;
                if(matchListBeans.size()==0)
                    return;
                // The id comes from matchListBeans at the tapped position, the same list the
                // adapter shows.
                new SelectDialog(getActivity(), SPUtils.getInstance().getBoolean("QQ", false),
                        SPUtils.getInstance().getBoolean("QZONE", false),
                        matchListBeans.get(position).getMatchid(),mHandle,progressBar);


            }
        });

    }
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
                        // A failed request is only logged, so the list keeps whatever the other
                        // request added.
                        LogUtils.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e(response);
                        // Each reply overwrites macth, so after both replies it holds whichever
                        // came last.
                        macth= GsonUtil.GsonToBean(response,Macth.class);
                        // Keeps only status 1: a reply with statuses 0, 1, 2, 1 appends its second
                        // and fourth matches, in that order.
                        for (int i = 0; i <macth.getData().getMatchList().size() ; i++)
                        {
                            if (macth.getData().getMatchList().get(i).getStatus()==1)
                            {
                                matchListBeans.add(macth.getData().getMatchList().get(i));
                            }
                        }
                        mHandle.post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // Whichever reply is handled first builds the adapter; the other
                                // finds it set and only refreshes the rows.
                                if (baseQuickAdapter==null)
                                {
                                    intiRecyclerview();
                                }
                                else
                                {
                                    baseQuickAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                });
    }




}
