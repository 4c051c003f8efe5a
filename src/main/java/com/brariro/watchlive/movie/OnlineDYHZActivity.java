/*
 * Shows a detail page for one listing whose address arrives in the "Url" intent extra: a worker
 * thread fetches the listing, and the result is posted back through mHandler to fill the title,
 * intro, poster and play lists. initData stores the poster address in posterUrl before
 * initPlayerData and initThemeColor read it, and initPlayerData reads the shared dyhzLsting field
 * that the fetch replaced. The poster also drives the page colours, which animate from a fixed
 * grey to a darkened muted colour that Palette takes from the poster. A horizontal list shows one
 * row per play source; tapping a row refills, in place, the lists behind a four-column grid of
 * that source's episodes, and tapping an episode passes its address to DialogSelect.
 */
package com.brariro.watchlive.movie;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.gson.Gson;
import com.brariro.watchlive.R;
import com.brariro.watchlive.base.BaseActivity;
import com.brariro.watchlive.base.Confing;
import com.brariro.watchlive.match.Reptile.DianYhzLsting;
import com.brariro.watchlive.match.model.DYHZLsting;
import com.brariro.watchlive.model.OnlinePlayInfo;
import com.brariro.watchlive.movie.adapter.OnlineCategoryAdapter;
import com.brariro.watchlive.movie.adapter.OnlineDyhzPlayM3u8Adapter;
import com.brariro.watchlive.movie.model.DescBean;
import com.brariro.watchlive.movie.model.PlayUrlBean;
import com.brariro.watchlive.movie.presenter.GetRandomRecpresenter;
import com.brariro.watchlive.movie.presenter.online.iview.IRandom;
import com.brariro.watchlive.movie.utils.ColorHelper;
import com.brariro.watchlive.movie.widget.DialogSelect;
import com.brariro.watchlive.movie.widget.GlideRoundTransform;
import com.brariro.watchlive.web.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 电影播放页面
 */
public class OnlineDYHZActivity extends BaseActivity implements IRandom {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.line_detail_poster)
    ImageView lineDetailPoster;
    @BindView(R.id.line_desc)
    ExpandableTextView lineDesc;
    @BindView(R.id.play_list)
    RecyclerView playList;
    @BindView(R.id.root)
    CoordinatorLayout root;
    @BindView(R.id.head_desc)
    TextView headDesc;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.desc_title)
    TextView descTitle;
    @BindView(R.id.m3u8_title)
    TextView m3u8Title;
    @BindView(R.id.play_list2)
    RecyclerView playList2;
    @BindView(R.id.weburl_title)
    TextView weburlTitle;
    @BindView(R.id.rec_title)
    TextView recTitle;
    @BindView(R.id.rec_list)
    RecyclerView recList;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.titleview)
    RelativeLayout titleview;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.scroll_content)
    NestedScrollView scrollContent;
    @BindView(R.id.toolbarIcon)
    ImageView toolbarIcon;
    @BindView(R.id.desc_content)
    LinearLayout descContent;
    @BindView(R.id.mv_title)
    TextView mvTitle;
    /**
     * Poster address, set in initData and loaded three times: into lineDetailPoster in initData,
     * and twice in initThemeColor.
     */
    private String posterUrl;
    private Gson gson;
    /**
     * JSON text that initDescData parses into a DescBean.
     */
    private String movDescription;
    private String downUrl;
    private String[] downItemList;
    private String downItemTitle;
    private String mvId;
    private GetRandomRecpresenter randomRecpresenter;
    private OnlineCategoryAdapter recAdapter;
    private String title;
    private String playUrl;
    private String mvType;
    private int isMovie;
    private BaseQuickAdapter baseQuickAdapter;//播放列表
    private BaseQuickAdapter play_listAdapter;//播放列表
    private String playTitle;
    /**
     * Receives one M3u8Bean for each address of getLiveUrl in initPlayerData.
     */
    private PlayUrlBean playUrlBean = new PlayUrlBean();
    private int blurColor;


    /**
     * Starts empty and is replaced on the worker thread in initDate; initPlayerData reads this
     * field rather than a parameter, so it must already hold the fetched listing when initData
     * runs.
     */
    DYHZLsting dyhzLsting = new DYHZLsting();
    /**
     * Binding must come before the first use of root and toolbar, because the bound fields are
     * null until then; setSupportActionBar must come before getSupportActionBar, or there is no
     * action bar whose title can be hidden.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_online_detail_page);
        ButterKnife.bind(this);
        // The grey rgb(110, 110, 100) is also the start value getColor animates from, so the
        // colour change begins without a jump.
        root.setBackgroundColor(Color.rgb(110, 110, 100));
        toolbar.setBackgroundColor(Color.rgb(110, 110, 100));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Only starts the fetch; every view that depends on the listing is filled later, when the
        // result is posted back.
        initDate();
        recTitle.setVisibility(View.GONE);
    }

    /**
     * 设置颜色
     */
    private void initThemeColor() {
            // This first load decodes the poster to a Bitmap only for colour extraction; the
            // second load below puts a rounded copy into the collapsed toolbar icon.
            Glide.with(this)
                    .asBitmap()
                    .load(posterUrl)
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The guard covers getColor's use of ValueAnimator.ofArgb and the
                            // window bar colours, which need API 21; below that level the page
                            // keeps its grey.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                getColor(resource);

                            }
                        }

                    });
        RequestOptions mRequestOptions = new RequestOptions();
        // Passes 4 as the rounding value to GlideRoundTransform for the small toolbar copy of the
        // poster.
        mRequestOptions.transform(new GlideRoundTransform(OnlineDYHZActivity.this, 4));
        Glide.with(this)
                .load(posterUrl)
                .apply(mRequestOptions).into(toolbarIcon);
        scrollContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Threshold in scroll pixels: scrolling from 299 to 301 shows the icon once with
                // anim_in and raises the app bar to elevation 8, and scrolling on to 500 changes
                // nothing because the isShown check is false; dropping back below 300 reverses
                // both.
                if (scrollY >= 300) {
                    if (!toolbarIcon.isShown()) {
                        toolbarIcon.setVisibility(View.VISIBLE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            appBar.setElevation(8);
                        }
                        Animation animation= AnimationUtils.loadAnimation(OnlineDYHZActivity.this,R.anim.anim_in);
                        toolbarIcon.setAnimation(animation);
                    }
                } else {
                    if (toolbarIcon.isShown()) {
                        Animation animation= AnimationUtils.loadAnimation(OnlineDYHZActivity.this,R.anim.anim_out);
                        toolbarIcon.setAnimation(animation);
                        // Set GONE right after attaching anim_out, so isShown turns false at once
                        // and the next scroll event below 300 does not start the animation again.
                        toolbarIcon.setVisibility(View.GONE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            appBar.setElevation(0);
                        }
                    }
                }
            }
        });
    }

    /**
     * Palette generates on a background task and calls back with the result; getMutedSwatch may be
     * null for some images, and then no colour changes at all.
     */
    public void getColor(final Bitmap resource) {
        Palette.from(resource).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {
                Palette.Swatch mutedSwatch = palette.getMutedSwatch();
                // root is null once the bindings have been cleared, and the callback can arrive at
                // any time after the request started.
                if (root != null&&mutedSwatch!=null) {
                    // Animates over 300 ms from the onCreate grey to the burned muted colour,
                    // writing each frame's value to both root and toolbar so the two always match.
                    ValueAnimator animator = ValueAnimator.ofArgb(Color.rgb(110, 110, 100),
                            ColorHelper.colorBurn(mutedSwatch.getRgb()));
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            root.setBackgroundColor((Integer) animation.getAnimatedValue());
                            toolbar.setBackgroundColor((Integer) animation.getAnimatedValue());
                        }
                    });
                    animator.setDuration(300);
                    animator.setRepeatMode(ValueAnimator.RESTART);
                    animator.start();
                // The status and navigation bars take the final colour at once instead of
                // animating with the background.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            Window window = getWindow();
                            window.setStatusBarColor(ColorHelper.colorBurn(mutedSwatch.getRgb()));
                            window.setNavigationBarColor(ColorHelper.colorBurn(mutedSwatch.getRgb()));
                        }
                }
            }
        });
    }

    /**
     * Fetches the listing off the main thread so the request cannot block the UI; the view updates
     * are posted through mHandler instead of running on the worker thread, since Android views
     * must be touched on the UI thread.
     */
    private void initDate() {
        String url = getIntent().getStringExtra("Url");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Assigns the field, not a local, because initPlayerData later reads dyhzLsting
                // directly.
                dyhzLsting = DianYhzLsting.get(url);
                Log.e(TAG, "run: "+dyhzLsting.toString());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The fetch can finish after the activity was closed; then nothing is shown.
                        if (isDestroyed()) return;
                        initData(dyhzLsting);
                    }
                });
            }
        }).start();

    }
    /**
     * Fills the header from the fetched listing; posterUrl must be assigned before initPlayerData
     * and initThemeColor, which both read it.
     */
    private void initData(DYHZLsting dyhzLsting) {
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        posterUrl = dyhzLsting.getImageUrl();
        playTitle = dyhzLsting.getTitle();
        title = dyhzLsting.getTitle();
        toolbarTitle.setText(title);
        mvTitle.setText(title);
        // Only a non-empty intro is passed to the expandable text; otherwise it keeps the content
        // it already has.
        if (!StringUtils.isEmpty(dyhzLsting.getJianjie())){
            lineDesc.setContent(dyhzLsting.getJianjie().trim());
        }
        Glide.with(this).load(posterUrl).into(lineDetailPoster);
        initPlayerData();
        initThemeColor();
    }
    private void initPlayerData() {

        // Builds labels from getLiveUrl: a single address gets the fixed label "播放"; 5 addresses
        // give "1" to "5"; 15 addresses give "1" to "10", because the loop breaks after j == 9.
        List<String> playM3u8List = new ArrayList<>();
        Log.e(TAG, "playM3u8List: "+dyhzLsting.getLiveUrl().size() );
        for (int j=0;j<dyhzLsting.getLiveUrl().size();j++){
            if(dyhzLsting.getLiveUrl().size()==1){
                playM3u8List.add("播放");
            }else {
             if(dyhzLsting.getLiveUrl().size()>=10){
                 playM3u8List.add(""+(j+1));
                 if(j==9){
                        break;
                 }
             }else {
                 playM3u8List.add(""+(j+1));
             }
            }
        }
        for (int i =0;i<playM3u8List.size();i++){
            Log.e(TAG, "playM3u8List: "+playM3u8List.get(i) );
        }
        // Wraps every address of getLiveUrl, not just the first ten, in an M3u8Bean that carries
        // the listing title, and stores them all in playUrlBean.
        List<PlayUrlBean.M3u8Bean> playM3u8Bean = new ArrayList<>();
        for(String url : dyhzLsting.getLiveUrl()) {
            PlayUrlBean.M3u8Bean m3u8Bean = new PlayUrlBean.M3u8Bean();
            m3u8Bean.setUrl( url );
            m3u8Bean.setTitle( dyhzLsting.getTitle() );
            playM3u8Bean.add(m3u8Bean);
            Log.e(TAG, "initPlayerData: "+url );
        }
        playUrlBean.setM3u8(playM3u8Bean);
        new OnlineDyhzPlayM3u8Adapter( this, playUrlBean, posterUrl, title );
        // One row per play source in getLiveUrls, labelled by its 1-based adapter position, so the
        // third source shows the number 3.
        baseQuickAdapter = new BaseQuickAdapter(R.layout.dyhz_play_item,dyhzLsting.getLiveUrls()) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                TextView textView=helper.getView(R.id.btPlayText);
                textView.setText("播放地址："+(helper.getAdapterPosition()+1));
            }
        };


            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            playList2.setLayoutManager(linearLayoutManager);
            playList2.setAdapter(baseQuickAdapter);



        // Four columns of episode buttons.
        playList.setLayoutManager(new GridLayoutManager(this, 4));
        // These two lists are the only data behind play_listAdapter and are captured by both click
        // listeners, so they must be refilled in place and never reassigned.
        List<String> LiveUrl=new ArrayList<>();
        List<String> LiveText=new ArrayList<>();
        // Preselects the first source so the grid shows its episodes when the page opens; with no
        // sources the grid stays empty.
        if(dyhzLsting.getLiveUrls().size()>0){
            LiveUrl.addAll(dyhzLsting.getLiveUrls().get(0));
            LiveText.addAll(dyhzLsting.getLiveTexts().get(0));
        }
        play_listAdapter = new BaseQuickAdapter(R.layout.online_play_item, LiveUrl) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                TextView textView = helper.getView( R.id.btPlayText );
                // Text is read from LiveText at the same position as the address in LiveUrl, so
                // each source's text list needs at least as many entries as its address list.
                textView.setText("" + LiveText.get(helper.getAdapterPosition() ));
            }
        };
        play_listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The episode address, not its text, is handed to DialogSelect.
                new DialogSelect(OnlineDYHZActivity.this).SelectDialogShow(LiveUrl.get(position));
            }
        });
        playList.setAdapter(play_listAdapter);
            baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Clearing and refilling the same list objects lets play_listAdapter see the
                    // chosen source: tapping row 2 loads getLiveUrls().get(1) and
                    // getLiveTexts().get(1), and notifyDataSetChanged then redraws the grid.
                    LiveUrl.clear();
                    LiveText.clear();
                    LiveUrl.addAll(dyhzLsting.getLiveUrls().get(position));
                    LiveText.addAll(dyhzLsting.getLiveTexts().get(position));
                    for (String name :LiveUrl){
                        Log.e(TAG, "onItemClick: "+String.valueOf(LiveUrl));
                    }
                   play_listAdapter.notifyDataSetChanged();
                }
            });

        // Hidden when getLiveUrls, which fills playList2, has no source.
        if(dyhzLsting.getLiveUrls().size() == 0){
            playList2.setVisibility(View.GONE);
            m3u8Title.setVisibility(View.GONE);
        }

    }
    /**
     * Two-choice dialog for one address: the first item opens the trimmed address in
     * WebViewActivity, the second passes the untrimmed address to Confing.openBrowser, and the
     * button only dismisses the dialog.
     */
    private void showListDialog(final String url) {
        final String[] items = {"应用内播放(如发现播放失败可选择浏览器播放)", "王卡专用免流播放(须选择QQ浏览器)"};
        AlertDialog.Builder listDialog =
                new AlertDialog.Builder( this );
        listDialog.setTitle( "选择播放方式" );
        listDialog.setItems( items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(which == 0){
                    WebViewActivity.loadUrl(OnlineDYHZActivity.this,url.trim());
                }
                if(which == 1){
                    Confing.openBrowser( OnlineDYHZActivity.this, url );
                }
            }
        } );
        listDialog.setPositiveButton( "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        } );
        listDialog.create().show();
    }

    /**
     * Parses movDescription into a DescBean and shows its trimmed description; header lines are
     * each followed by a newline, so the lines "A" and "B" become "A\nB\n", and the description
     * block is hidden when the description is empty.
     */
    private void initDescData() {
        gson = new Gson();
        DescBean movieDetailModel = gson.fromJson( movDescription, DescBean.class );
        lineDesc.setContent( movieDetailModel.getDesc().trim() );
        StringBuilder sb = new StringBuilder();
        if(movieDetailModel.getHeader()!=null){
            for (int i = 0; i < movieDetailModel.getHeader().size(); i++) {
                sb.append(movieDetailModel.getHeader().get(i));
                sb.append("\n");
            }
        }
        headDesc.setText(sb.toString());
        headDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        if(TextUtils.isEmpty(movieDetailModel.getDesc())){
            descContent.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu) {
        // Returns true without adding any items, so the options menu has nothing to show.
        return true;
    }

    /**
     * IRandom callback: shows the recommendations in a horizontal list, passing the mvType and
     * isMovie fields on to OnlineCategoryAdapter.
     */
    @Override
    public void loadRandomData(OnlinePlayInfo onlinePlayInfo) {
        recAdapter = new OnlineCategoryAdapter(OnlineDYHZActivity.this, onlinePlayInfo, mvType,isMovie);
        LinearLayoutManager manager = new LinearLayoutManager( this );
        manager.setOrientation( LinearLayoutManager.HORIZONTAL );
        recList.setLayoutManager( manager );
        recList.setAdapter( recAdapter );
    }

    @Override
    public void loadRError(String msg) {

    }
}
