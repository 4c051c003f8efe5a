/*
 * Covers the film tab after Confing.setIs_movie(3): category pages with their posters or empty
 * state, and the toolbar that starts the search. It also covers the detail page with its streams
 * and recommendations, the rule that a blank title asks for nothing, and the 轮播间 room cards.
 * detail() taps a poster and builds the detail screen from the recorded intent. The later checks
 * run on that built screen.
 */
package com.brariro.watchlive.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brariro.watchlive.AppTestCase;
import com.brariro.watchlive.R;
import com.brariro.watchlive.base.BaseListFragment;
import com.brariro.watchlive.base.Confing;
import com.brariro.watchlive.match.Reptile.Record666Web;
import com.brariro.watchlive.model.OnlinePlayInfo;
import com.brariro.watchlive.movie.presenter.GetRandomRecpresenter;
import com.brariro.watchlive.movie.presenter.online.iview.IRandom;
import com.brariro.watchlive.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** 电影: category pages, the detail page with its streams and recommendations, and 轮播间. */
public class FilmTest extends AppTestCase {

    /** The film tab's pager, after a start on which films are on. */
    private static ViewPager filmSection() throws Exception {
        // The setting is made before section() builds the tab, so it is already in place when the
        // fragments are created.
        Confing.setIs_movie(3);
        return section(MovieAllFragment.class);
    }

    /**
     * Waits for the loading view to go and for exactly the given number of posters. With 0, only
     * the loading view's hiding ends the wait.
     */
    private static MoviesListFragment category(OnlineFilmRootFragment root, String title, int films) throws Exception {
        MoviesListFragment page = tab(root.btvp, title);
        until(() -> page.loadingView.getVisibility() == View.GONE && page.rvlist.getChildCount() == films);
        return page;
    }

    /**
     * Robolectric records started intents without launching them, so the captured intent is
     * replayed into a freshly built activity.
     */
    private static OnlineDetailPageActivity detail(RecyclerView posters, int index) {
        posters.getChildAt(index).performClick();
        Intent intent = startedOf(OnlineDetailPageActivity.class);
        return Robolectric.buildActivity(OnlineDetailPageActivity.class, intent).setup().get();
    }

    @Test
    public void categoriesListTheirFilmsAndTheToolbarOpensTheSearch() throws Exception {
        OnlineFilmRootFragment root = tab(filmSection(), "电影");
        assertEquals(5, root.btvp.getAdapter().getCount());
        MoviesListFragment action = category(root, "动作片", 2);
        assertEquals("[追光, 追风]", texts(action.rvlist).toString());
        assertEquals(View.GONE, action.empFram.getVisibility());

        // 爱情片 has no films: the empty frame shows with 暂无影片.
        MoviesListFragment love = category(root, "爱情片", 0);
        assertEquals(View.VISIBLE, love.empFram.getVisibility());
        assertEquals("暂无影片", love.empImg.getText().toString());

        root.toobar.performClick();
        assertEquals(OnlineSearchActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void detailShowsTheFilmItsStreamsAndFilmsLikeIt() throws Exception {
        MoviesListFragment action = category(tab(filmSection(), "电影"), "动作片", 2);
        OnlineDetailPageActivity page = detail(action.rvlist, 1);
        // The detail shows title, description, director and both stream names. Three recommended
        // films then appear under a visible title.
        assertTrue(texts(page).containsAll(java.util.Arrays.asList("追风", "边境线上的追捕。", "导演：赵四", "正片", "花絮")));
        until(() -> page.recList.getChildCount() == 3);
        assertEquals("[追光, 长河, 回声]", texts(page.recList).toString());
        assertEquals(View.VISIBLE, page.recTitle.getVisibility());

        // The second stream's episode dialog opens its m3u8 address in the web screen.
        page.playList2.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_paly).performClick();
        assertEquals("https://stream.example/vod/f2b.m3u8", startedOf(WebViewActivity.class).getStringExtra("url"));

        // The third recommended film has no description and no streams, so both parts are hidden.
        OnlineDetailPageActivity bare = detail(page.recList, 2);
        assertEquals(View.GONE, bare.descContent.getVisibility());
        assertEquals(View.GONE, bare.m3u8Title.getVisibility());
    }

    @Test
    public void seriesAreRecommendedSeries() throws Exception {
        MoviesListFragment series = category(tab(filmSection(), "电影"), "电视剧", 2);
        // A series' detail recommends only series, so the list holds just 山海.
        OnlineDetailPageActivity page = detail(series.rvlist, 0);
        until(() -> page.recList.getChildCount() > 0);
        assertEquals("[山海]", texts(page.recList).toString());
    }

    @Test
    public void anEmptyTitleAsksForNoRecommendation() throws Exception {
        // The callback throws if any recommendation is delivered. An empty title and a null title
        // must both leave server().seen empty.
        GetRandomRecpresenter presenter = new GetRandomRecpresenter(app(), new IRandom() {
            @Override
            public void loadRandomData(OnlinePlayInfo model) {
                throw new AssertionError("asked");
            }

            @Override
            public void loadRError(String error) {
            }
        });
        presenter.getMovieRecommend("");
        presenter.getSeriRecommend(null);
        settle(300);
        assertTrue(server().seen.isEmpty());
    }

    @Test
    public void liveRoomCardsOpenTheirRoom() throws Exception {
        // The second card opens Record666Web with the room address under "Url", the same key the
        // stream finder reads.
        BaseListFragment rooms = tab(filmSection(), "轮播间");
        until(() -> rooms.mRecyclerview.getChildCount() == 2);
        assertEquals("[经典球赛重温, 一起看电影]", texts(rooms.mRecyclerview).toString());
        rooms.mRecyclerview.getChildAt(1).performClick();
        assertEquals("https://www.huya.com/10002", startedOf(Record666Web.class).getStringExtra("Url"));
    }
}
