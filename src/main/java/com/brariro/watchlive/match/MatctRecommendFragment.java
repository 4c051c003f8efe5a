/*
 * Requests a recommendation list over HTTP, parses it into Eecommend and shows the entries as
 * rows; tapping a row opens PlayerActivity with that entry's watch URL. iniView and OnRefresh both
 * go through initDate, which starts postRecommend only when more than 3 seconds have passed since
 * the previous call. A code 200 answer refills the shared listBeans in place. The answer then
 * builds the adapter while none exists, and otherwise notifies the existing one. openBrowser is a
 * separate static helper that opens a URL through a chooser.
 */
package com.brariro.watchlive.match;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huangyong.playerlib.PlayerActivity;
import com.brariro.watchlive.R;
import com.brariro.watchlive.Utils.GsonUtil;
import com.brariro.watchlive.Utils.WlActivityUtils;
import com.brariro.watchlive.base.BaseListFragment;
import com.brariro.watchlive.base.Confing;
import com.brariro.watchlive.model.Eecommend;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MatctRecommendFragment extends BaseListFragment {

    private Eecommend eecommend = new Eecommend();
    public List<Eecommend.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Time of the previous initDate call in milliseconds. Starting at 0 makes the first call's
     * difference far above 3000, so the first load always goes out.
     */
    private long lastClickTime = 0L;


    @Override
    public void iniView() {
        super.iniView();
        initDate();
    }

    // 3 秒内重复调用时不重新请求
    private void initDate() {
        // The timestamp is updated whether or not the request is skipped. Calls 2 s apart
        // therefore keep suppressing each other: after a load at 0 s, calls at 2 s and 4 s are
        // each 2000 ms after the call before them, so neither requests.
        if (System.currentTimeMillis() - lastClickTime <= 3 * 1000) {
            lastClickTime = System.currentTimeMillis();
        } else {
            lastClickTime = System.currentTimeMillis();
            LogUtils.e("initDate" + (System.currentTimeMillis() - lastClickTime));
            postRecommend();
        }
    }

    private void intiRecyclerview() {
        // The answer can come after the view is gone, when 比赛 is dropped from the main screen.
        if (mRecyclerview == null) return;
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter keeps this listBeans object. Later loads clear and refill it in place, so it
        // must not be reassigned.
        baseQuickAdapter = new BaseQuickAdapter<Eecommend.DataBean.ListBean, BaseViewHolder>(R.layout.item_playback, listBeans) {
            @Override
            protected void convert(BaseViewHolder helper, Eecommend.DataBean.ListBean item) {
                ImageView iv_fenmian = helper.getView(R.id.iv_fenmian);
                // thumbnail(0.1f) shows a tenth-size version of the same image while the full one
                // loads.
                Glide.with(mContext).load(item.getImage()).thumbnail(0.1f).into(iv_fenmian);

                TextView tv_title = helper.getView(R.id.tv_title);
                tv_title.setText(item.getTitile());

                TextView tv_content = helper.getView(R.id.tv_content);
                // Concatenating turns the type into text, so the CharSequence form of setText is
                // used.
                tv_content.setText("" + item.getType());

            }
        };
        mRecyclerview.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), PlayerActivity.class);
                // The URL is read from listBeans, the adapter's list, which only a code 200 answer
                // refills.
                intent.putExtra("url", listBeans.get(position).getWatch());
                // The player also receives a fixed false "ishttps" flag and the two Confing values
                // under "floorPage" and "floorlmage".
                intent.putExtra("ishttps", false);
                intent.putExtra("floorPage", Confing.floorPage);
                intent.putExtra("floorlmage", Confing.floorlmage);

                // The intent is handed to WlActivityUtils.StartPalyActivity rather than started
                // here.
                WlActivityUtils.StartPalyActivity(intent);
            }
        });

    }

    /**
     * @param context
     * @param url
     * @Description 调用系统浏览器打开网址
     */
    public static void openBrowser(Context context, String url) {
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        // The chooser is shown only when at least one installed activity can view the URI;
        // otherwise the user gets a toast instead.
        if (intent.resolveActivity(context.getPackageManager()) != null) { // android
            // 系统中判断默认浏览器是否存在
            intent.resolveActivity(context.getPackageManager());
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            Toast.makeText(context.getApplicationContext(), "请下载浏览器",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void OnRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        super.OnRefresh(swipeRefreshLayout);
        // initDate may skip the request when called within 3 s of the last call. The indicator is
        // stopped at once either way, because a request, when made, answers asynchronously.
        initDate();
        swipeRefreshLayout.setRefreshing(false);
        ToastUtils.showShort("刷新");

    }


    private void postRecommend() {
        // Fire-and-forget GET; the callbacks below are the only place the list changes.
        OkHttpUtils
                .get()
                .url("https://wx.recommend-host.example/recommend/list")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request is only logged, so the rows already shown stay as they
                        // were.
                        LogUtils.e(e.getMessage());

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        eecommend = null;
                        eecommend = GsonUtil.GsonToBean(response, Eecommend.class);
                        // Only a code 200 answer replaces the rows; any other code leaves
                        // listBeans and the adapter unchanged, while eecommend keeps the last
                        // parsed answer.
                        if (eecommend.getCode() == 200) {
                            // Clearing and refilling the same object keeps the adapter's list in
                            // step without building a new adapter.
                            listBeans.clear();
                            listBeans.addAll(eecommend.getData().getList());

                            // The adapter work goes through mHandle. If intiRecyclerview returns
                            // early because the list view is gone, the adapter stays null and the
                            // next code 200 answer tries to build it again.
                            mHandle.post(new Runnable() {
                                @Override
                                public void run() {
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
