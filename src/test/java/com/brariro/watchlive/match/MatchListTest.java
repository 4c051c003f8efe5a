/*
 * Checks the match lists fed by the server's "matches" data: row labels by status, which taps open
 * replays or the source dialog, and how the play URL request flows through basePost. That covers
 * the error toasts, the one retry after a timeout, and storing the share address. Tests that
 * change server data put it back in a finally block.
 */
package com.brariro.watchlive.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.brariro.watchlive.AppTestCase;
import com.brariro.watchlive.R;
import com.brariro.watchlive.base.BaseListFragment;
import com.brariro.watchlive.net.basePost;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huangyong.playerlib.PlayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The getMatchList lists, their status branches, and the live source dialog through basePost. */
public class MatchListTest extends AppTestCase {

    /**
     * Unlike the crawled lists, this waits for the laid-out row count to equal rows.
     */
    private static BaseListFragment list(String title, int rows) throws Exception {
        BaseListFragment page = tab(matchSection(), title);
        until(() -> page.mRecyclerview.getAdapter() != null && page.mRecyclerview.getChildCount() == rows);
        return page;
    }

    /**
     * Taps the row and returns the newest dialog, which for a live match is the source dialog.
     */
    private static Dialog select(BaseListFragment page, int row) {
        page.mRecyclerview.getChildAt(row).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Path of the play URL request, counted to see how often basePost asked.
     */
    private static final String PLAY = "/spider/qqSpider/getPlayUrl";

    /** The stream the player was started with; the player then starts, as on a device. */
    private static String played() throws Exception {
        Intent[] play = new Intent[1];
        until(() -> (play[0] = startedOf(PlayerActivity.class)) != null);
        int asked = requests(PLAY);
        Robolectric.buildActivity(PlayerActivity.class, play[0]).setup();
        settle(500);
        assertEquals("a start asks nothing more", asked, requests(PLAY));
        return play[0].getStringExtra("url");
    }

    /**
     * Counts basePost log lines reporting onError. The timeout test reads each failed request from
     * this.
     */
    private static long errors() {
        return ShadowLog.getLogsForTag("basePost").stream().filter(log -> log.msg.contains("onError")).count();
    }

    @Test
    public void listsShowTheirTypeWithinTheDateRangeLabelledByStatus() throws Exception {
        BaseListFragment basketball = list("篮球", 3);
        assertEquals(3, basketball.mRecyclerview.getAdapter().getItemCount());
        // The first basketball row shows both teams, the start label with today's date, the score
        // and the live label.
        assertEquals("[湖人, 开始时间" + com.brariro.watchlive.Utils.Constant.begin + ", 88   --   90, 正在直播, 勇士]",
                texts(basketball.mRecyclerview.getChildAt(0)).toString());
        assertTrue(texts(basketball.mRecyclerview.getChildAt(1)).contains("即将开始"));
        assertTrue(texts(basketball.mRecyclerview.getChildAt(2)).contains("比赛回放"));

        BaseListFragment important = list("热门直播", 2);
        assertEquals(2, important.mRecyclerview.getAdapter().getItemCount());
        assertTrue(texts(important.mRecyclerview).containsAll(java.util.Arrays.asList("湖人", "阿森纳")));
        // The hot list keeps two matches and leaves another team's match out.
        assertFalse(texts(important.mRecyclerview).contains("凯尔特人"));
    }

    @Test
    public void aPlayedMatchOpensItsReplaysAndALiveOneTheSourceDialog() throws Exception {
        BaseListFragment basketball = list("篮球", 3);
        basketball.mRecyclerview.getChildAt(2).performClick();
        // The replay row starts PlaybackActivity with its match id. The upcoming row below starts
        // nothing.
        assertEquals(1003, startedOf(PlaybackActivity.class).getIntExtra("Matchid", 0));

        basketball.mRecyclerview.getChildAt(1).performClick();
        assertEquals(null, startedOf(PlaybackActivity.class));

        Dialog dialog = select(basketball, 0);
        dialog.findViewById(R.id.iv_bq).performClick();
        assertEquals("https://vzb.live.tc.qq.com:443/live/1001/hd1.m3u8", played());
        // Choosing a source closes the dialog.
        assertFalse(dialog.isShowing());

        select(basketball, 0).findViewById(R.id.iv_pyq).performClick();
        // The share option shows a toast and opens a share dialog.
        assertEquals("朋友圈", toast());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_qq));
    }

    @Test
    public void sharedFlagsUnlockTheHdSources() throws Exception {
        // With the stored QQ flag true, the dialog shows a different icon on this source and it
        // plays the hd2 stream.
        SPUtils.getInstance().put("QQ", true);
        BaseListFragment basketball = list("篮球", 3);
        Dialog dialog = select(basketball, 0);
        assertEquals(R.drawable.ic_cqbf, shadowOf(((android.widget.ImageView) dialog.findViewById(R.id.iv_hy)).getDrawable()).getCreatedFromResId());
        dialog.findViewById(R.id.iv_hy).performClick();
        assertEquals("https://vzb.live.tc.qq.com:443/live/1001/hd2.m3u8", played());
    }

    @Test
    public void aRefreshedListOpensTheRowItShows() throws Exception {
        android.support.v4.view.ViewPager section = matchSection();
        // Each entry is a tab title, the team expected in its top row after the refresh, and the
        // match id that row must open.
        String[][] tabs = {{"足球", "利物浦", "4205"}, {"篮球", "浙江", "5302"}, {"比赛回放", "利物浦", "4205"}};
        for (String[] t : tabs) {
            BaseListFragment page = tab(section, t[0]);
            until(() -> page.mRecyclerview.getChildCount() > 0);
        }
        JsonArray matches = server().answers.data.getAsJsonArray("matches");
        JsonArray refreshed = new JsonArray();
        for (String played : new String[]{"4205,2,利物浦", "5302,1,浙江"}) {
            String[] m = played.split(",");
            // Two played matches (status 2) are put before the existing ones with distinct team
            // names. After a refresh each tab's top row shows the new match.
            refreshed.add(new JsonParser().parse("{matchid: " + m[0] + ", categoryid: " + m[1] + ", day: 0, begintime: 1800, status: 2, title: '', leftname: "
                    + m[2] + ", lefticon: 'https://assets.example/l.png', leftgoal: 2, rightname: '客队', righticon: 'https://assets.example/r.png', rightgoal: 1}"));
        }
        refreshed.addAll(matches);
        server().answers.data.add("matches", refreshed);
        try {
            for (String[] t : tabs) {
                BaseListFragment page = tab(section, t[0]);
                pullToRefresh(page.swipeRefreshLayout);
                until(() -> texts(page.mRecyclerview.getChildAt(0)).contains(t[1]));
                page.mRecyclerview.getChildAt(0).performClick();
                // The tap must open the refreshed row's match, not the row that was there before
                // the refresh.
                assertEquals(Integer.parseInt(t[2]), startedOf(PlaybackActivity.class).getIntExtra("Matchid", 0));
            }
        } finally {
            server().answers.data.add("matches", matches);
        }
    }

    @Test
    public void onlyATxAddressOfALiveMatchIsPlayed() throws Exception {
        BaseListFragment football = list("足球", 2);
        View progress = football.progressBar;
        // The progress bar shows while the play URL is fetched and hides once the busy-server
        // toast appears.
        select(football, 0).findViewById(R.id.iv_lc).performClick();
        assertEquals(View.VISIBLE, progress.getVisibility());
        until(() -> "服务器很忙，如果不能播放可以在推荐模块寻找你需要的直播".equals(toast()));
        assertEquals(View.GONE, progress.getVisibility());

        // getPaly is called directly for another match id. Its answer gives no playable address,
        // so only a toast appears.
        basePost.getinstance(app()).getPaly("2002", 0, football.mHandle, football.progressBar);
        until(() -> "暂无直播资源！请稍后再试！".equals(toast()));
        assertEquals(null, startedOf(PlayerActivity.class));
    }

    @Test
    public void aTimedOutRequestIsSentAgainOnce() throws Exception {
        BaseListFragment basketball = list("篮球", 3);
        JsonObject match = server().answers.data.getAsJsonArray("matches").get(0).getAsJsonObject();
        int[] asked = new int[1];
        // OkHttp's timer and the socket's own one race to end the request; only OkHttp's says
        // "timeout", the message the app retries on, so the tap is made again when the socket's
        // timer came first
        match.addProperty("delayMs", 11000);
        try {
            do {
                ShadowLog.clear();
                asked[0] = requests(PLAY);
                select(basketball, 0).findViewById(R.id.iv_lc).performClick();
                until(() -> errors() == 1);
                settle(300);
            } while (requests(PLAY) == asked[0] + 1);
            until(() -> errors() == 2);
            settle(500);
            assertEquals(asked[0] + 2, requests(PLAY));
        } finally {
            match.remove("delayMs");
        }

        do {
            ShadowLog.clear();
            asked[0] = requests(PLAY);
            // The delay applies only while the first request is in flight. It is removed 500 ms
            // after that request is seen, so the retry is answered at once.
            match.addProperty("delayMs", 11000);
            try {
                select(basketball, 0).findViewById(R.id.iv_lc).performClick();
                until(() -> requests(PLAY) == asked[0] + 1);
                Thread.sleep(500);
            } finally {
                match.remove("delayMs");
            }
            until(() -> errors() > 0);
        } while (ShadowLog.getLogsForTag("basePost").stream().anyMatch(log -> log.msg.contains("Read timed out")));
        assertEquals("https://vzb.live.tc.qq.com:443/live/1001/hd0.m3u8", played());
        // At least two requests were made in the last round: the timed-out one and the retry that
        // played.
        assertTrue(requests(PLAY) >= asked[0] + 2);
    }


    @Test
    public void shareAddressIsStoredWhenTheListHasOne() throws Exception {
        // postUrl stores the list's address under "postUrl". An empty list is asked for but leaves
        // the stored value as it was.
        basePost.getinstance(app()).postUrl();
        until(() -> SPUtils.getInstance().getString("postUrl", "").equals("https://download.example/app?from=share"));
        JsonArray share = server().answers.data.getAsJsonArray("share");
        server().answers.data.add("share", new JsonArray());
        try {
            int asked = requests("/sharl/list");
            basePost.getinstance(app()).postUrl();
            until(() -> requests("/sharl/list") == asked + 1);
            settle(300);
            assertEquals("https://download.example/app?from=share", SPUtils.getInstance().getString("postUrl", ""));
        } finally {
            server().answers.data.add("share", share);
        }
    }
}
