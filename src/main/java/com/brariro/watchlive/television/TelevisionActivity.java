/*
 * Main tabbed screen: a ViewPager of fragments kept in step with a bottom navigation bar, plus a
 * floating image button. onCreate builds the pager, then the bar, and may drop the first two tabs
 * according to Confing.getIs_movie(). It then sends two GET requests whose responses write server
 * settings into static fields of BigImageActivity and Confing. UI changes from those responses,
 * such as removing the match tab or setting the fab image and visibility, are posted through
 * mHandler. Pager and bar are linked purely by position, so every change to mList must be mirrored
 * by the same change to the bar items and followed by initialise().
 */
package com.brariro.watchlive.television;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.brariro.watchlive.R;
import com.brariro.watchlive.Utils.GsonUtil;
import com.brariro.watchlive.adapter.ViewPagerAdapter;
import com.brariro.watchlive.base.BaseActivity;
import com.brariro.watchlive.base.Confing;
import com.brariro.watchlive.index.IndexFragment;
import com.brariro.watchlive.match.MacthAllFragment;
import com.brariro.watchlive.modle.MacthConfigure;
import com.brariro.watchlive.modle.MacthHeard;
import com.brariro.watchlive.movie.MovieAllFragment;
import com.brariro.watchlive.other.OtherFragment;
import com.brariro.watchlive.propagate.BigImageActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TelevisionActivity extends BaseActivity implements ViewPager.OnPageChangeListener, BottomNavigationBar.OnTabSelectedListener {
    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar bottomNavigationBar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.fab)
    ImageView fab;
    String baseUrl = "192.168.2.102:80";
    /**
     * Order defines pager positions and must match the bar's item order (index, movie, match,
     * about). onPageSelected and onTabSelected pass positions across unchanged.
     */
    private List<Fragment> mList;
    private ViewPagerAdapter mainAdapter;
    OtherFragment otherFragment;
    IndexFragment indexFragment;
    MovieAllFragment movieAllFragment;
    MacthAllFragment macthAllFragment;
    BottomNavigationItem movieNavigationItem;
    BottomNavigationItem matchNavigationItem;
    BottomNavigationItem indexNavigationItem;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_WatchNoActionBar);
        setContentView(R.layout.activity_television);
        ButterKnife.bind(this);
        // This is paired with unregister in onDestroy. EventBus rejects a subscriber class that
        // has no @Subscribe method, which is why the empty Event method exists.
        EventBus.getDefault().register(this);
        BarUtils.setStatusBarLightMode(this, false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        initViewPager();
        initBottomNavigationBar();
        // This must follow both init calls, because it edits mList and mainAdapter and removes the
        // navigation items created in initBottomNavigationBar.
        isCloseMvie();
        postMatchConfigure();
        // The heard response can change is_movie, but isCloseMvie has already run above. The tab
        // layout of this activity is therefore settled before that value arrives.
        postHeardConfigure();
        }

    private void initViewPager() {
        mList = new ArrayList<>();
        macthAllFragment = new MacthAllFragment();
        indexFragment = new IndexFragment();
        movieAllFragment = new MovieAllFragment();
        otherFragment = new OtherFragment();
        mList.add(indexFragment);
        mList.add(movieAllFragment);
        mList.add(macthAllFragment);
        mList.add(otherFragment);
        viewPager.addOnPageChangeListener(this);
        mainAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mList);
        // Up to two pages on each side of the current one stay alive. From position 0 that keeps
        // pages 1 and 2, and page 3 is created only when approached.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(mainAdapter);
    }

    /**
     * The fragment is removed from mList by identity and its item from the bar. initialise() is
     * needed to rebuild the bar's tabs after the item list changes.
     */
    private void closeMatch() {
        Log.e(TAG, "closeMatch: " );
        mList.remove(macthAllFragment);
        mainAdapter.notifyDataSetChanged();
        bottomNavigationBar.removeItem(matchNavigationItem);
        bottomNavigationBar.initialise();
    }
    /**
     * When movies are off, the index and movie tabs go from both pager and bar. This leaves match
     * at position 0 and about at position 1, so the two stay aligned.
     */
    private void isCloseMvie() {
        Log.e(TAG, "isCloseMvie: "+Confing.getIs_movie() );
        if (Confing.getIs_movie()==false){
            mList.remove(indexFragment);
            mList.remove(movieAllFragment);
            mainAdapter.notifyDataSetChanged();
            bottomNavigationBar.removeItem(indexNavigationItem);
            bottomNavigationBar.removeItem(movieNavigationItem);
            bottomNavigationBar.initialise();
        }

    }
    /**
     * Returns early when mList holds exactly 3 fragments, such as after closeMatch on the full set
     * of four. Otherwise a new match fragment and the match item are appended at the end of both,
     * placing match after the about tab while positions stay aligned.
     */
    private void openMatch() {
        Log.e(TAG, "openMatch: " );
        if (mList.size()==3){
            return;
        }
        mList.add(new MacthAllFragment());
        mainAdapter.notifyDataSetChanged();
        bottomNavigationBar.addItem(matchNavigationItem);
        bottomNavigationBar.initialise();
    }

    private void initBottomNavigationBar() {
        // This re-finds the view ButterKnife already bound to this field.
        bottomNavigationBar = findViewById(R.id.bottom_navigation_bar);
        bottomNavigationBar.setTabSelectedListener(this);
        bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        bottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);//背景样式
        bottomNavigationBar.setBarBackgroundColor(R.color.white);//底图色
        matchNavigationItem = new BottomNavigationItem(R.mipmap.ic_bisai, "比赛").setActiveColorResource(R.color.colorPrimary);
        indexNavigationItem = new BottomNavigationItem(R.mipmap.ic_shouye, "首页").setActiveColorResource(R.color.colorPrimary);
        movieNavigationItem = new BottomNavigationItem(R.mipmap.ic_dianyin, "电影").setActiveColorResource(R.color.colorPrimary);
        // Items added after initialise() only appear after another initialise() call, as
        // closeMatch and openMatch do.
        bottomNavigationBar.addItem(indexNavigationItem)
                .addItem(movieNavigationItem)
                .addItem(matchNavigationItem)
                .addItem(getBottomNavigationItem(R.mipmap.ic_gaugyu,"关于",R.color.colorPrimary))
                .setFirstSelectedPosition(0)
                .initialise();//initialise


    }

    private BottomNavigationItem getBottomNavigationItem(int image,String name,int color){
        BottomNavigationItem bottomNavigationItem = new BottomNavigationItem(image, name).setActiveColorResource(color);
        return bottomNavigationItem;

    }
    /**
     * Fetches the match configuration and copies the first list entry's non-blank values into
     * static fields read elsewhere, such as BigImageActivity's image, codes and icon, and
     * Confing's dialog, floor and commodity settings. The fab icon load and any tab change are
     * posted through mHandler to run later as UI work.
     */
    public void postMatchConfigure() {
        String url = "https://api.example/app/match/configure/list";
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e(TAG, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e(TAG, response);
                        MacthConfigure macthConfigure = GsonUtil.GsonToBean(response, MacthConfigure.class);
                        // Only the first list entry is read. An empty list or a code other than 200
                        // changes nothing.
                        if (macthConfigure.getCode() == 200 && !macthConfigure.getData().getList().isEmpty()) {
                            // These are read into locals so the posted Runnable can use them after
                            // this callback returns.
                            int matchSwich = macthConfigure.getData().getList().get(0).getMatchSwich();
                            String text = macthConfigure.getData().getList().get(0).getText();
                            // Each value replaces its static default only when it is not blank.
                            // Otherwise the earlier value stays.
                            if (!StringUtils.isTrimEmpty(macthConfigure.getData().getList().get(0).getBigpicture())){
                                BigImageActivity.bigpicture=macthConfigure.getData().getList().get(0).getBigpicture();
                            }
                            if (!StringUtils.isTrimEmpty(macthConfigure.getData().getList().get(0).getInvitationCode())){
                                BigImageActivity.invitationCode=macthConfigure.getData().getList().get(0).getInvitationCode();
                            }
                            if (!StringUtils.isTrimEmpty(macthConfigure.getData().getList().get(0).getSamllouctrue())){
                                BigImageActivity.samllouctrue=macthConfigure.getData().getList().get(0).getSamllouctrue();
                            }
                            if (!StringUtils.isTrimEmpty(macthConfigure.getData().getList().get(0).getWechatNumber())){
                                BigImageActivity.wechatNumber=macthConfigure.getData().getList().get(0).getWechatNumber();
                            }
                            if (!StringUtils.isTrimEmpty(macthConfigure.getData().getList().get(0).getShowText())){
                                Confing.dialogShowText=macthConfigure.getData().getList().get(0).getShowText();
                            }
                            if (!StringUtils.isTrimEmpty(macthConfigure.getData().getList().get(0).getFloorpage())){
                                Confing.floorPage=macthConfigure.getData().getList().get(0).getFloorpage();
                            }
                            if (!StringUtils.isTrimEmpty(macthConfigure.getData().getList().get(0).getFloorlmage())){
                                Confing.floorlmage=macthConfigure.getData().getList().get(0).getFloorlmage();
                            }
                            if (!StringUtils.isTrimEmpty(macthConfigure.getData().getList().get(0).getFloorlmage())){
                                Confing.advertisingTime=macthConfigure.getData().getList().get(0).getAdvertisingTime();
                            }
                            if (!StringUtils.isTrimEmpty(macthConfigure.getData().getList().get(0).getCommodityPicture())){
                                Confing.commodity_picture=macthConfigure.getData().getList().get(0).getCommodityPicture();
                            }
                            if (!StringUtils.isTrimEmpty(macthConfigure.getData().getList().get(0).getCommodityInfoPicture())){
                                Confing.commodity_info_picture=macthConfigure.getData().getList().get(0).getCommodityInfoPicture();
                            }
                            // Glide.with throws for a destroyed activity, hence the isDestroyed
                            // guard around the icon load. For example, matchSwich 1 with some text
                            // removes the match tab and toasts that text, while any other value
                            // keeps the tab.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isDestroyed()){
                                        Glide.with(TelevisionActivity.this).load(BigImageActivity.samllouctrue).into( fab);
                                    }
                                    if (matchSwich == 1) {
                                        closeMatch();
                                        ToastUtils.showShort(text);
                                    }
                                }
                            });


                        }

                    }
                });


    }



    /**
     * Fetches the heard list, saves the raw response under "MacthHeard" in SPUtils, then scans
     * every entry in order on the main thread. Entries matching the app's version name set the
     * advertisement and movie flags, and a "postUrl" entry saves its value under "postUrl". When
     * several entries match, later ones overwrite earlier results. Finally the fab is shown or
     * hidden from the advertisement flag.
     */
    public void postHeardConfigure() {
        String url = "https://api.example/app/match/heard/list";
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e(TAG, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MacthHeard macthHeard = GsonUtil.GsonToBean(response, MacthHeard.class);
                        if (macthHeard.getCode() == 200) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    SPUtils.getInstance().put("MacthHeard", response);

                                    for (int i = 0; i < macthHeard.getData().getList().size(); i++) {
                                        // An entry whose heard equals AppUtils.getAppVersionName() sets flags from
                                        // its value. "0" and "1" set advertisement display, "2"
                                        // and "3" set is_movie, and any other value changes
                                        // neither.
                                        if (macthHeard.getData().getList().get(i).getHeard().equals(AppUtils.getAppVersionName())) {
                                            Log.e(TAG, "get(i).getValue(): " + macthHeard.getData().getList().get(i).getValue());
                                            // For example, an entry whose heard equals the version
                                            // name with value "2" calls setIs_movie(2) and leaves
                                            // the advertisement flag as it was.
                                            if (macthHeard.getData().getList().get(i).getValue().equals("0")) {
                                                Confing.setIs_Display_Advertisement(0);
                                            } else if (macthHeard.getData().getList().get(i).getValue().equals("1")) {
                                                Confing.setIs_Display_Advertisement(1);
                                            }
                                            if (macthHeard.getData().getList().get(i).getValue().equals("3")) {
                                                Confing.setIs_movie(3);
                                            } else if (macthHeard.getData().getList().get(i).getValue().equals("2")) {
                                                Confing.setIs_movie(2);
                                            }
                                        }
                                        if (macthHeard.getData().getList().get(i).getHeard().equals("postUrl")) {
                                            SPUtils.getInstance().put("postUrl", macthHeard.getData().getList().get(i).getValue());
                                        }


                                    }
                                    // Only 0 hides the fab; any other flag value shows it. The
                                    // flag may come from a matching entry above or from an earlier
                                    // setting.
                                    if (Confing.getIs_Display_Advertisement()==0){
                                        fab.setVisibility(View.GONE);
                                    }else {
                                        fab.setVisibility(View.VISIBLE);
                                    }



                                }
                            });


                        }

                    }
                });


    }



    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Swiping the pager moves the bar's selection to the same index.
        bottomNavigationBar.selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void onTabSelected(int position) {
        // Tapping a tab moves the pager to the same index.
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are forwarded to UMShareAPI so that share or login flows it started can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    private void openWX() {
        // 创建微信API
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = "";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    @OnClick(R.id.fab)
    public void onViewClicked() {
        // The click comes through the binding's debouncing listener and delegates to
        // Confing.openWX.
        Confing.openWX(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String wxId) {
    }
}
