/*
 * Fills the page in onCreate from the launching intent, then waits for one asynchronous answer.
 * Title and poster go straight to the header and toolbar. The desc and playUrl strings are parsed
 * from JSON by initDescData and initPlayerData, and each method hides its own section when its
 * data is absent. A GetRandomRecpresenter, given this activity as its IRandom, is then asked for
 * related films or series by title; loadRandomData fills the horizontal row, and onDestroy
 * releases the presenter.
 */
package com.brariro.watchlive.movie;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.gson.Gson;
import com.brariro.watchlive.R;
import com.brariro.watchlive.base.BaseActivity;
import com.brariro.watchlive.model.OnlinePlayInfo;
import com.brariro.watchlive.movie.adapter.OnlineCategoryAdapter;
import com.brariro.watchlive.movie.adapter.OnlineDyhzPlayM3u8Adapter;
import com.brariro.watchlive.movie.model.DescBean;
import com.brariro.watchlive.movie.model.PlayUrlBean;
import com.brariro.watchlive.movie.presenter.GetRandomRecpresenter;
import com.brariro.watchlive.movie.presenter.online.iview.IRandom;

/**
 * A film's detail page: poster, description, its streams and films like it. The film comes in the
 * extras "title", "poster", "desc" (DescBean JSON), "playUrl" (PlayUrlBean JSON), "type" and
 * "isMovie" (1 film, else series).
 */
public class OnlineDetailPageActivity extends BaseActivity implements IRandom {
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.line_detail_poster)
    ImageView lineDetailPoster;
    /**
     * ExpandableTextView takes its text through setContent, not setText.
     */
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
     * Created in onCreate and released in onDestroy.
     */
    private GetRandomRecpresenter randomRecpresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_online_detail_page);
        ButterKnife.bind(this);
        // setSupportActionBar must run before getSupportActionBar, which would otherwise return
        // null here. The built-in title is turned off, and the film title appears in toolbarTitle
        // and mvTitle instead.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String title = getIntent().getStringExtra("title");
        String poster = getIntent().getStringExtra("poster");
        toolbarTitle.setText(title);
        mvTitle.setText(title);
        // The same poster address is loaded twice, once into the large header image and once into
        // the small toolbar icon.
        Glide.with(this).load(poster).into(lineDetailPoster);
        Glide.with(this).load(poster).into(toolbarIcon);
        // Missing extras arrive as null. Both init methods treat null and empty text as no data
        // and hide their section.
        initDescData(getIntent().getStringExtra("desc"));
        initPlayerData(getIntent().getStringExtra("playUrl"), poster, title);
        // a film comes with its streams only: the episode section stays hidden
        weburlTitle.setVisibility(View.GONE);
        playList.setVisibility(View.GONE);
        // Created only after binding; the IRandom callback loadRandomData writes into the bound
        // recTitle and recList.
        randomRecpresenter = new GetRandomRecpresenter(this, this);
        // Defaults to 1, so an intent without isMovie is treated as a film.
        if (getIntent().getIntExtra("isMovie", 1) == 1) {
            randomRecpresenter.getMovieRecommend(title);
        } else {
            randomRecpresenter.getSeriRecommend(title);
        }
    }

    private void initDescData(String desc) {
        // Gson maps the text onto DescBean. Malformed JSON makes fromJson throw, and nothing here
        // catches it, so the exception leaves onCreate.
        DescBean descBean = TextUtils.isEmpty(desc) ? null : new Gson().fromJson(desc, DescBean.class);
        // The whole description block hides when the bean or its text is missing. A bean with text
        // but no header leaves headDesc as the layout set it.
        if (descBean == null || TextUtils.isEmpty(descBean.getDesc())) {
            descContent.setVisibility(View.GONE);
            return;
        }
        lineDesc.setContent(descBean.getDesc().trim());
        if (descBean.getHeader() != null) {
            // Header lines are joined with newlines, e.g. ["a", "b"] shows as two lines, a and b.
            headDesc.setText(TextUtils.join("\n", descBean.getHeader()));
        }
    }

    private void initPlayerData(String playUrl, String poster, String title) {
        PlayUrlBean playUrlBean = TextUtils.isEmpty(playUrl) ? null : new Gson().fromJson(playUrl, PlayUrlBean.class);
        // Only the m3u8 list decides this section: null or empty hides both its title and its
        // grid.
        if (playUrlBean == null || playUrlBean.getM3u8() == null || playUrlBean.getM3u8().isEmpty()) {
            m3u8Title.setVisibility(View.GONE);
            playList2.setVisibility(View.GONE);
            return;
        }
        // Streams are shown four per row in playList2, and the adapter receives the poster and
        // title along with the parsed bean.
        playList2.setLayoutManager(new GridLayoutManager(this, 4));
        playList2.setAdapter(new OnlineDyhzPlayM3u8Adapter(this, playUrlBean, poster, title));
    }

    @Override
    public void loadRandomData(OnlinePlayInfo model) {
        // recTitle becomes visible only when recommendations arrive, so after a failure the
        // section stays as the layout defines it.
        recTitle.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recList.setLayoutManager(manager);
        // The row reuses the grid adapter with this page's own type and isMovie extras; isMovie
        // again defaults to 1.
        recList.setAdapter(new OnlineCategoryAdapter(this, model, getIntent().getStringExtra("type"), getIntent().getIntExtra("isMovie", 1)));
    }

    /**
     * A failure leaves the page unchanged: recTitle and recList stay as they were.
     */
    @Override
    public void loadRError(String error) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter that was given this activity in onCreate.
        randomRecpresenter.release();
    }
}
