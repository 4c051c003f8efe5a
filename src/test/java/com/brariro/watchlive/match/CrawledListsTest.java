/*
 * Exercises the match section's crawled tabs, recommendations, TV streams and nested live room
 * pager against server(). Crawled rows open their page URL in Record666Web. The server's "down"
 * list makes a host answer empty to test refreshes and first loads that find nothing. The
 * recommend host is given a 500 to check throttling and keeping rows.
 */
package com.brariro.watchlive.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.brariro.watchlive.AppTestCase;
import com.brariro.watchlive.R;
import com.brariro.watchlive.base.BaseListFragment;
import com.brariro.watchlive.match.Reptile.Record666Web;
import com.brariro.watchlive.television.TelevisionFragment;
import com.huangyong.playerlib.PlayerActivity;

import org.junit.Test;

/** The crawled lists, the recommendations, the TV list and the live room pager of the match section. */
public class CrawledListsTest extends AppTestCase {

    /**
     * Waits until the adapter holds exactly the expected count and at least one row is laid out,
     * so clicks have a view to hit.
     */
    private static BaseListFragment list(ViewPager section, String title, int rows) throws Exception {
        BaseListFragment page = tab(section, title);
        until(() -> page.mRecyclerview.getAdapter() != null && page.mRecyclerview.getAdapter().getItemCount() == rows
                && page.mRecyclerview.getChildCount() > 0);
        return page;
    }

    /**
     * Clicks the row and returns the "Url" extra of the Record666Web intent it started.
     */
    private static String opened(BaseListFragment page, int row) {
        page.mRecyclerview.getChildAt(row).performClick();
        return startedOf(Record666Web.class).getStringExtra("Url");
    }

    @Test
    public void crawledCardsOpenTheirPageInTheStreamFinder() throws Exception {
        ViewPager section = matchSection();
        BaseListFragment rooms = list(section, "直播间", 3);
        assertTrue(texts(rooms.mRecyclerview).contains("足球之夜"));
        assertEquals("http://m.zhuafan.live/room/101", opened(rooms, 0));

        assertEquals(4, list(section, "925热门", 4).mRecyclerview.getAdapter().getItemCount());
        BaseListFragment football = list(section, "925足球", 2);
        assertEquals("https://www.925.tv/live/liga.html", opened(football, 1));
        BaseListFragment basketball = list(section, "925篮球", 1);
        assertEquals("https://www.925.tv/live/nba.html", opened(basketball, 0));
        BaseListFragment videos = list(section, "录像", 2);
        assertEquals("http://www.kanqiu666.com/video/2.html", opened(videos, 1));

        // a refresh that finds the page empty leaves the rows and what they open
        for (String title : new String[]{"925热门", "925足球", "925篮球", "925体育"}) {
            BaseListFragment page = tab(section, title);
            until(() -> page.mRecyclerview.getChildCount() > 0);
            String first = opened(page, 0);
            java.util.List<standin.StandIn.Req> seen = server().seen;
            // Counts only requests to the crawled host, so the wait below ends on the refresh's
            // own fetch.
            java.util.function.LongSupplier fetched = () -> seen.stream().filter(r -> r.host.equals("www.925.tv")).count();
            long asked = fetched.getAsLong();
            // The host added to "down" gives an empty page. The finally block removes it before
            // the next tab.
            server().answers.data.getAsJsonArray("down").add("www.925.tv/");
            try {
                pullToRefresh(page.swipeRefreshLayout);
                until(() -> fetched.getAsLong() == asked + 1);
                settle(300);
                // After the empty refresh, the first row still opens the same page as before.
                assertEquals(first, opened(page, 0));
            } finally {
                server().answers.data.getAsJsonArray("down").remove(0);
            }
        }

        // an empty 925 page: the spinner goes off
        int asked = requests("/?catid=2");
        server().answers.data.getAsJsonArray("down").add("www.925.tv/");
        try {
            // A fresh section makes this tab's first load the one that finds an empty page, rather
            // than a refresh.
            BaseListFragment empty = tab(matchSection(), "925篮球");
            until(() -> requests("/?catid=2") == asked + 1);
            settle(500);
            assertFalse(empty.swipeRefreshLayout.isRefreshing());
        } finally {
            server().answers.data.getAsJsonArray("down").remove(0);
        }
    }

    @Test
    public void cardsHideWhatTheirPageLacks() throws Exception {
        BaseListFragment sports = list(matchSection(), "925体育", 1);
        View card = sports.mRecyclerview.getChildAt(0);
        assertEquals(View.GONE, card.findViewById(R.id.tv_name_1).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.tv_name_2).getVisibility());
        // With both names hidden, only the time, title and link label remain on the card, in this
        // order.
        assertEquals("[21:00, 斯诺克 英锦赛, 视频播放]", texts(card).toString());
    }

    @Test
    public void recommendationsPlayAndAreAskedForAtMostOnceInThreeSeconds() throws Exception {
        BaseListFragment recommend = list(matchSection(), "推荐", 2);
        recommend.mRecyclerview.getChildAt(1).performClick();
        Intent play = startedOf(PlayerActivity.class);
        assertEquals("https://stream.example/rec/2.m3u8", play.getStringExtra("url"));
        // The default is true, so false shows the activity set the extra itself.
        assertFalse(play.getBooleanExtra("ishttps", true));

        int asked = requests("/recommend/list");
        com.google.gson.JsonArray shown = server().answers.data.getAsJsonArray("recommend"), other = new com.google.gson.JsonArray();
        // The list is reversed, so an answer that got through would change which stream row 1
        // plays.
        for (int i = shown.size() - 1; i >= 0; i--) other.add(shown.get(i));
        server().answers.data.add("recommend", other);
        server().answers.data.getAsJsonObject("codes").addProperty("wx.recommend-host.example/recommend/list", 500);
        try {
            // Sleeping past three seconds lets the first refresh ask. The second, made within
            // three seconds of it, must not.
            Thread.sleep(3100);
            pullToRefresh(recommend.swipeRefreshLayout);
            until(() -> requests("/recommend/list") == asked + 1);
            pullToRefresh(recommend.swipeRefreshLayout);
            settle(300);
            assertEquals(asked + 1, requests("/recommend/list"));
            // a failed answer leaves the rows and what they play
            recommend.mRecyclerview.getChildAt(1).performClick();
            // Row 1 still plays the same stream, so the 500 answer left the rows unchanged.
            assertEquals("https://stream.example/rec/2.m3u8", startedOf(PlayerActivity.class).getStringExtra("url"));
        } finally {
            server().answers.data.add("recommend", shown);
            server().answers.data.getAsJsonObject("codes").remove("wx.recommend-host.example/recommend/list");
        }
    }


    @Test
    public void tvStreamsPlayAndTheLiveRoomPagerHostsTheRooms() throws Exception {
        ViewPager section = matchSection();
        TelevisionFragment tv = tab(section, "电视直播");
        android.support.v7.widget.RecyclerView streams = tv.getView().findViewById(R.id.m_recyclerview);
        until(() -> streams.getChildCount() > 0);
        // Ten streams are listed. The detach and attach below rebuild the view, and the count
        // stays at ten rather than doubling.
        assertEquals(10, streams.getAdapter().getItemCount());
        streams.getChildAt(3).findViewById(R.id.ll1).performClick();
        assertEquals("http://bc.jsocn.com/live/jsocn/sv5/jsocn,sv5_1200K_live.m3u8", startedOf(PlayerActivity.class).getStringExtra("url"));
        // the view made anew lists the streams once
        tv.getFragmentManager().beginTransaction().detach(tv).commitNow();
        tv.getFragmentManager().beginTransaction().attach(tv).commitNow();
        assertEquals(10, ((android.support.v7.widget.RecyclerView) tv.getView().findViewById(R.id.m_recyclerview)).getAdapter().getItemCount());

        MacthLiveRoomFragment room = tab(section, "直播间（一）");
        // The live room fragment hides this frame, and its inner pager holds a single page whose
        // list opens rooms like the outer tab.
        assertEquals(View.GONE, room.getView().findViewById(R.id.fl).getVisibility());
        ViewPager inner = room.getView().findViewById(R.id.viewpager);
        assertEquals(1, inner.getAdapter().getCount());
        BaseListFragment rooms = list(inner, "直播间（一）", 3);
        assertEquals("http://m.zhuafan.live/room/103", opened(rooms, 2));
    }
}
