/*
 * Builds the home screen: a banner of slides, a four-column grid of VIP entries, and a vertical
 * list of modules, each showing up to six recommends in a three-column grid. onCreateView binds
 * the views and calls initView, which sets up the adapters and listeners over the shared lists.
 * intiData then requests the slides and VIP entries, and the module list 100 ms later. Each
 * response is parsed with GsonUtil and, on code 200 with data, copied into the list its adapter
 * reads; slide and VIP updates are posted to mHandle. Taps open the player, a web page, a VIP web
 * page, the module detail screen or the QR dialog.
 */
package com.brariro.watchlive.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huangyong.playerlib.PlayerActivity;
import com.brariro.watchlive.R;
import com.brariro.watchlive.Utils.GsonUtil;
import com.brariro.watchlive.Utils.WlActivityUtils;
import com.brariro.watchlive.base.BaseFragment;
import com.brariro.watchlive.base.Confing;
import com.brariro.watchlive.model.Wheel;
import com.brariro.watchlive.model.videoBean;
import com.brariro.watchlive.modle.AppVip;
import com.brariro.watchlive.modle.Moudle;
import com.brariro.watchlive.view.QRDialog;
import com.brariro.watchlive.web.VipWebViewActivity;
import com.brariro.watchlive.web.WebViewActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

public class IndexFragment extends BaseFragment {
    Unbinder unbinder;

    /**
     * Last parsed slide response. The banner click listener indexes its list by the tapped
     * position.
     */
    Wheel wheel;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.m_recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private BaseQuickAdapter baseQuickAdapter;
    List<videoBean> videoBeans = new ArrayList<>();
    /**
     * images and titles are kept parallel by index and are rebuilt together on each slide
     * response.
     */
    List<String> images = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    /**
     * Modules shown by mRecyclerview, cleared and refilled by getAppList.
     */
    List<Moudle.DataBean.ListBean> listBeans = new ArrayList<>();
    Moudle moudle;
    @BindView(R.id.f_recyclerview)
    RecyclerView fRecyclerview;
    private BaseQuickAdapter fbaseQuickAdapter;
    AppVip appVip;
    /**
     * VIP entries shown by fRecyclerview, cleared and refilled by getAppVipList.
     */
    List<AppVip.DataBean.ListBean> listVips = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View inflate = inflater.inflate(R.layout.fragment_index, container, false);
        // The unbinder is kept so onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, inflate);
        // initView must come before intiData, because the response handlers refresh adapters that
        // initView creates.
        initView();
        intiData();
        return inflate;
    }

    private void initView() {


        //设置banner的样式
        banner.setBannerStyle(5);
        //设置图片加载的方式
        banner.setImageLoader(new GlideImageLoader());


        //设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            // Positions match wheel's list because getWheelList removes filtered slides from it,
            // and the size check skips any position past its end. The slide's newAdvertisement
            // flag picks the action: 1 opens a web page, 0 opens the player with the slide's watch
            // address, and 2 calls Confing.openWX. Any other value does nothing.
            @Override
            public void OnBannerClick(int position) {
                //位置信息
                if (wheel.getData().getList().size() > position) {
                    wheel.getData().getList().get(position);
                    if (wheel.getData().getList().get(position).getNewAdvertisement() == 1) {
                        WebViewActivity.loadUrl(getActivity(), wheel.getData().getList().get(position).getWatch(), 0);

                    } else if (wheel.getData().getList().get(position).getNewAdvertisement()==0) {
                        // A running PlayerActivity is finished before the new one starts, so the
                        // slide replaces it rather than stacking a second player.
                        ActivityUtils.finishActivity(PlayerActivity.class);
                        Intent intent = new Intent(getActivity(), PlayerActivity.class);
                        intent.putExtra("floorPage", Confing.floorPage);
                        intent.putExtra("floorlmage", Confing.floorlmage);
                        intent.putExtra("url", wheel.getData().getList().get(position).getWatch());
                        ActivityUtils.startActivity( intent);

                    } else if(wheel.getData().getList().get(position).getNewAdvertisement()==2){
                        Confing.openWX(getActivity());
                    }
                }
            }
        });


        //创建适配器对象
        baseQuickAdapter = new BaseQuickAdapter(R.layout.item_index, listBeans) {

            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                //该方法回调多次
                Moudle.DataBean.ListBean listBean = (Moudle.DataBean.ListBean) item;
                TextView tv_title = helper.getView(R.id.tv_title);
                tv_title.setText(listBean.getModuletitle());
                RecyclerView i_recyclerview = helper.getView(R.id.i_recyclerview);
                // Each module row builds a new grid layout and adapter every time it is bound.
                i_recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                List<Moudle.DataBean.ListBean.LitemallRecommendsBean> litemallRecommendsBeans = new ArrayList<>();
                // Copies at most six recommends: i runs from 0 to 5, and the loop breaks at 6. For
                // example, 10 recommends show 6, and 4 show all 4.
                for (int i = 0; i < (listBean.getLitemallRecommends().size()); i++) {
                    if (i > 5) {
                        break;
                    }
                    litemallRecommendsBeans.add(listBean.getLitemallRecommends().get(i));
                }
                //创建适配器对象
                BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter(R.layout.item_index_child, litemallRecommendsBeans) {


                    @Override
                    protected void convert(BaseViewHolder helper, Object item) {
                        Moudle.DataBean.ListBean.LitemallRecommendsBean listBean = (Moudle.DataBean.ListBean.LitemallRecommendsBean) item;
                        TextView post_title = helper.getView(R.id.post_title);
                        post_title.setText(listBean.getTitile());

                        ImageView post_img = helper.getView(R.id.post_img);


                        Glide.with(getActivity()).load(listBean.getImage()).into(post_img);


                    }
                };
                i_recyclerview.setAdapter(baseQuickAdapter);
                baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(getActivity(), PlayerActivity.class);
                        // litemallRecommendsBeans is this row's own capped copy, so position
                        // matches the grid the user tapped.
                        intent.putExtra("url", litemallRecommendsBeans.get(position).getWatch());
                        intent.putExtra("floorPage", Confing.floorPage);
                        intent.putExtra("floorlmage", Confing.floorlmage);
                        // Grid taps start the player through WlActivityUtils, while the banner and
                        // the detail screen call ActivityUtils directly.
                        WlActivityUtils.StartPalyActivity(intent);

                    }
                });
            }
        };
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guard for an empty list. Otherwise position indexes listBeans, the adapter's own
                // list.
                if (listBeans.size() == 0) {
                    return;
                }
                Intent intent = new Intent(getActivity(), IndexChildActivity.class);
                // The whole module is serialized to JSON, and IndexChildActivity reads it back
                // under the same "context" and "titile" keys.
                intent.putExtra("titile", listBeans.get(position).getModuletitle());
                intent.putExtra("context", GsonUtil.GsonString(listBeans.get(position)));
                ActivityUtils.startActivity(intent);

            }
        });
        //刷新控件样式
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // 设置下拉进度的主题颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark, R.color.colorAccent,
                R.color.colorPrimaryDark);
        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads only the module list, with an empty name, and hides the spinner at once
                // without waiting for the response. Slides and VIP entries are not refreshed here.
                mHandle.post(new Runnable() {
                    @Override
                    public void run() {
                        getAppList("");
                        swipeRefreshLayout.setRefreshing(false);
                        ToastUtils.showShort("首页");
                    }
                });

            }
        });


        //创建适配器对象listVips
        fbaseQuickAdapter = new BaseQuickAdapter(R.layout.item_vip, listVips) {

            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                //该方法回调多次
                AppVip.DataBean.ListBean ListBean = (AppVip.DataBean.ListBean) item;


                // The VIP layout reuses the id post_img for its single image.
                ImageView vip_img = helper.getView(R.id.post_img);
                //加载网络
                Glide.with(getActivity()).load(ListBean.getImage()).into(vip_img);


            }
        };
        // Four columns of VIP images.
        fRecyclerview.setLayoutManager(new GridLayoutManager
                (getActivity(), 4));
        fRecyclerview.setAdapter(fbaseQuickAdapter);
        fbaseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the entry's analysisUrl and stores its analysisAddress in the shared
                // Confing field.
                VipWebViewActivity.loadUrl(getActivity(), listVips.get(position).getAnalysisUrl(), 0);
                Confing.analysisAddress=listVips.get(position).getAnalysisAddress();

            }
        });

    }

    private void intiData() {

        //获取轮播图
        getWheelList();
        getAppVipList();

        // The module request starts 100 ms after the slide and VIP requests are issued.
        mHandle.postDelayed(new Runnable() {
            @Override
            public void run() {
                getAppList("");

            }
        }, 100);
    }

    /**
     * 发现列表
     */
    public void getAppList(String name) {

        // Requests the module list, passing name as a query parameter (every caller here passes an
        // empty string). A 200 response with a non-empty list replaces listBeans and refreshes the
        // adapter. An empty list shows a toast and keeps the old rows. Other codes, null data or
        // an unparseable body change nothing.
        OkHttpUtils.get()
                .addParams("name", name)
                .url("https://api.watchlive.example/app/moudle/applist")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("getAppList", e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The parsed response is also kept in the moudle field.
                        moudle = GsonUtil.GsonToBean(response, Moudle.class);
                        if (moudle == null) {
                            return;
                        }
                        if (moudle.getCode() == 200) {
                            if (moudle.getData() == null) {
                                return;
                            }
                            if (moudle.getData().getList().size() > 0) {
                                listBeans.clear();
                                listBeans.addAll(moudle.getData().getList());
                                baseQuickAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showShort("暂无此专题！");
                            }

                        }

                    }
                });
    }

    /**
     * Requests the VIP entries. On code 200 with a non-empty list, it replaces listVips and posts
     * the grid refresh to mHandle. An empty list, another code or an unparseable body leaves the
     * grid unchanged and shows no message.
     */
    public void getAppVipList() {
        OkHttpUtils.get()
                .url("https://api.watchlive.example/app/match/configure/viplist")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("getAppVipList", e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("getAppVipList", response);
                        appVip = GsonUtil.GsonToBean(response, AppVip.class);
                        if (appVip == null) {
                            return;
                        }
                        if (appVip.getCode() == 200) {
                            if (appVip.getData() == null) {
                                return;
                            }
                            if (appVip.getData().getList().size() > 0) {
                                listVips.clear();
                                listVips.addAll(appVip.getData().getList());
                                mHandle.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        fbaseQuickAdapter.notifyDataSetChanged();

                                    }
                                });


                            }

                        }

                    }
                });
    }

    /**
     * 获取轮播图
     */
    public void getWheelList() {
        // Requests the slides. On code 200 with data, it posts to mHandle the work of filtering
        // the slides, rebuilding images and titles, and restarting the banner.
        OkHttpUtils.get()
                .url("https://api.watchlive.example/app/moudle/appwheel")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("getReplayList", e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        wheel = GsonUtil.GsonToBean(response, Wheel.class);
                        if (wheel == null) {
                            return;
                        }
                        if (wheel.getCode() == 200) {
                            if (wheel.getData() == null) {
                                return;
                            }
                            mHandle.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Both lists are cleared first, so a repeated response
                                    // replaces the slides instead of appending to them.
                                    images.clear();
                                    titles.clear();
                                    // An explicit iterator lets the loop remove slides from
                                    // wheel's list while walking it, which list.remove inside a
                                    // for-each loop would not allow.
                                    for (Iterator<Wheel.DataBean.ListBean> shown = wheel.getData().getList().iterator(); shown.hasNext(); ) {
                                        Wheel.DataBean.ListBean listBean = shown.next();
                                        // When getIs_Display_Advertisement() is 0, only slides
                                        // with newAdvertisement 0 are kept; e.g. flags 0, 1 and 2
                                        // keep one slide. A slide left out leaves wheel too, so a
                                        // tap's position is that of the slide shown.
                                        if (Confing.getIs_Display_Advertisement()==0&&listBean.getNewAdvertisement()!=0){
                                            Log.e(TAG, "getNewAdvertisement: "+listBean.getNewAdvertisement() );
                                            shown.remove();
                                            continue;
                                        }else {
                                            images.add(listBean.getImage());
                                            titles.add(listBean.getTitile());
                                        }

                                    }
                                    if (images == null) {
                                        return;
                                    }
                                    // If no slides remain after filtering, the banner keeps
                                    // whatever it showed before.
                                    if (images.size() > 0) {
                                        // banner is null once onDestroyView has unbound the views,
                                        // so a late response stops here.
                                        if (banner == null) {
                                            return;
                                        }
                                        banner.setImages(images);
                                        //设置数据源
                                        banner.setBannerTitles(titles);
                                        // start applies the images and titles set just above.
                                        banner.start();
                                    }


                                }
                            });

                        }

                    }
                });

    }



    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and the search icon's listener that ButterKnife set up in
        // onCreateView.
        unbinder.unbind();
    }



    /**
     * The search icon opens the QR dialog.
     */
    @OnClick(R.id.iv_sousuo)
    public void onViewClicked() {
        new QRDialog(getActivity());
    }


}
