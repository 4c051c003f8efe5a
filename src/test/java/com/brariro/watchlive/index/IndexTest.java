/*
 * Drives the home tab inside TelevisionActivity against the answers in server(). It covers the
 * banner filtered by the ad flag, the VIP grid and the site screen it opens, and the module list
 * with its capped rows and full module page. It also covers refresh keeping the rows after a
 * failed or empty answer. home() waits until all three lists hold content before any test touches
 * them, and tests that edit the server's data restore it in a finally block.
 */
package com.brariro.watchlive.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.brariro.watchlive.AppTestCase;
import com.brariro.watchlive.R;
import com.brariro.watchlive.base.Confing;
import com.brariro.watchlive.television.TelevisionActivity;
import com.brariro.watchlive.web.VipWebViewActivity;
import com.brariro.watchlive.web.WebViewActivity;
import com.huangyong.playerlib.PlayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** 首页: banner, VIP grid, module list, the module page and the VIP web screen. */
public class IndexTest extends AppTestCase {
    /**
     * Host plus path used as a key under the server's "codes" object, which forces that status for
     * the module list request.
     */
    private static final String APPLIST = "api.watchlive.example/app/moudle/applist";

    /** The home tab, after a start on which films are on (as an earlier heard answer set). */
    private View home() throws Exception {
        Confing.setIs_movie(3);
        // The fragment is found among the activity's fragments rather than created here. The wait
        // ends only when both lists have laid-out rows and the banner has an adapter.
        TelevisionActivity activity = Robolectric.buildActivity(TelevisionActivity.class).setup().get();
        IndexFragment[] index = new IndexFragment[1];
        until(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof IndexFragment) index[0] = (IndexFragment) f;
            }
            return index[0] != null && index[0].getView() != null
                    && ((RecyclerView) index[0].getView().findViewById(R.id.m_recyclerview)).getChildCount() > 0
                    && ((RecyclerView) index[0].getView().findViewById(R.id.f_recyclerview)).getChildCount() > 0
                    && slides(index[0].getView()).getAdapter() != null;
        });
        return index[0].getView();
    }

    private static ViewPager slides(View home) {
        // The banner's first child is its ViewPager. The slide count and clicks go through that
        // pager.
        return (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
    }

    @Test
    public void bannerShowsOnlyPlayableSlidesWhileAdsAreOffAndATapPlaysTheSlideShown() throws Exception {
        View home = home();
        ViewPager slides = slides(home);
        // With ads off, two of the four slides remain. The next test shows all four with ads on.
        assertEquals(2, slides.getAdapter().getCount());
        assertTrue(texts(home).contains("今晚焦点战"));
        slides.getChildAt(0).performClick();
        Intent play = startedOf(PlayerActivity.class);
        assertEquals("https://stream.example/live/focus.m3u8", play.getStringExtra("url"));
        // The player also gets Confing.floorPage, as it stood at the tap.
        assertEquals(Confing.floorPage, play.getStringExtra("floorPage"));
        // the second slide shown comes after the two hidden ones
        slides.getChildAt(1).performClick();
        assertEquals("https://stream.example/vod/classic.m3u8", startedOf(PlayerActivity.class).getStringExtra("url"));
    }

    @Test
    public void withAdsOnEverySlideShowsAndAWebSlideOpensTheWebScreen() throws Exception {
        // The flag is set before home() builds the banner, so the banner is filtered with ads on.
        Confing.setIs_Display_Advertisement(1);
        ViewPager slides = slides(home());
        assertEquals(4, slides.getAdapter().getCount());
        slides.getChildAt(1).performClick();
        Intent web = startedOf(WebViewActivity.class);
        assertEquals("https://www.925.tv/event.html", web.getStringExtra("url"));
    }

    @Test
    public void vipTapOpensTheSiteAndItsVideosPlayThroughTheAnalysisAddress() throws Exception {
        RecyclerView vip = home().findViewById(R.id.f_recyclerview);
        assertEquals(2, vip.getAdapter().getItemCount());
        vip.getChildAt(1).performClick();
        Intent site = startedOf(VipWebViewActivity.class);
        assertEquals("https://www.huya.com/vip/b", site.getStringExtra("url"));
        // The analysis address is checked after the home screen has loaded, since the next step
        // depends on its value.
        assertEquals("https://jx33.178du.com/jx2223.php?do=web&url=", Confing.analysisAddress);

        VipWebViewActivity screen = Robolectric.buildActivity(VipWebViewActivity.class, site).setup().get();
        WebView web = screen.findViewById(R.id.webview);
        assertEquals("https://www.huya.com/vip/b", shadowOf(web).getLastLoadedUrl());
        // Calling the client directly stands for a link followed inside the site. The address then
        // loaded is the analysis address followed by the link.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.huya.com/vip/b/film1");
        assertEquals(Confing.analysisAddress + "https://www.huya.com/vip/b/film1", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void modulesShowAtMostSixItemsAndTapsPlayOrOpenTheModule() throws Exception {
        View home = home();
        RecyclerView modules = home.findViewById(R.id.m_recyclerview);
        assertEquals(2, modules.getAdapter().getItemCount());
        RecyclerView first = modules.getChildAt(0).findViewById(R.id.i_recyclerview);
        // The first module holds eight items (its own page lists all eight), yet the home row
        // shows six.
        assertEquals(6, first.getAdapter().getItemCount());
        RecyclerView second = modules.getChildAt(1).findViewById(R.id.i_recyclerview);
        assertEquals(2, second.getAdapter().getItemCount());

        first.getChildAt(2).performClick();
        Intent play = startedOf(PlayerActivity.class);
        assertEquals("https://stream.example/vod/3.m3u8", play.getStringExtra("url"));
        // The player is also given an advertising time of 5.
        assertEquals(5, play.getIntExtra("advertisingTime", 0));

        modules.getChildAt(0).performClick();
        Intent module = startedOf(IndexChildActivity.class);
        assertEquals("热门电影", module.getStringExtra("titile"));
        IndexChildActivity page = Robolectric.buildActivity(IndexChildActivity.class, module).setup().get();
        assertTrue(texts(page).contains("共8部大片"));
        RecyclerView all = page.findViewById(R.id.m_recyclerview);
        assertEquals(8, all.getAdapter().getItemCount());
        all.getChildAt(1).performClick();
        assertEquals("https://stream.example/vod/2.m3u8", startedOf(PlayerActivity.class).getStringExtra("url"));
        page.findViewById(R.id.tv_sharl).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_qzone));
        // Lets pending main-thread work run after the share dialog before the back button is
        // tapped.
        idle();
        page.findViewById(R.id.iv_left).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void refreshAsksAgainAndAnEmptyOrFailedAnswerKeepsTheList() throws Exception {
        View home = home();
        home.findViewById(R.id.iv_sousuo).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_wx));

        // Forces a 500 for the module list. The finally block removes the code, so later steps and
        // tests see normal answers.
        server().answers.data.getAsJsonObject("codes").addProperty(APPLIST, 500);
        try {
            server().seen.clear();
            pullToRefresh(home.findViewById(R.id.swipeRefreshLayout));
            until(() -> !server().seen.isEmpty());
            settle(300);
            RecyclerView modules = home.findViewById(R.id.m_recyclerview);
            assertEquals(2, modules.getAdapter().getItemCount());
            // A failed answer leaves the two module rows in place and shows a toast instead.
            assertEquals("首页", toast());
        } finally {
            server().answers.data.getAsJsonObject("codes").remove(APPLIST);
        }
        // The real modules are set aside under another key and replaced by an empty array, so the
        // refresh gets an empty list. The finally block moves them back.
        server().answers.data.add("modulesKept", server().answers.data.remove("modules"));
        server().answers.data.add("modules", new com.google.gson.JsonArray());
        try {
            pullToRefresh(home.findViewById(R.id.swipeRefreshLayout));
            until(() -> "暂无此专题！".equals(toast()));
            assertEquals(2, ((RecyclerView) home.findViewById(R.id.m_recyclerview)).getAdapter().getItemCount());
        } finally {
            server().answers.data.add("modules", server().answers.data.remove("modulesKept"));
        }
    }
}
