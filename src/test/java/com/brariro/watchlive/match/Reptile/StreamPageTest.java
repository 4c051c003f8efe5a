/*
 * Opens Record666Web or DYHZWeb with a page address under "Url". pageRequests then replays request
 * addresses into the screen's WebViewClient. The tests check which address reaches PlayerActivity
 * or WebViewActivity, that only the first stream is played, and whether the screen finishes. In
 * one case no stream comes, and the main looper clock is moved past the close timeout.
 */
package com.brariro.watchlive.match.Reptile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brariro.watchlive.AppTestCase;
import com.brariro.watchlive.R;
import com.brariro.watchlive.web.WebViewActivity;
import com.huangyong.playerlib.PlayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * The stream finders load a page and hand the first stream it asks for to the player. The WebView
 * loads nothing under Robolectric, so the tests play the engine's part: they hand the page's
 * request addresses to the screen's WebViewClient.
 */
public class StreamPageTest extends AppTestCase {
    /**
     * One room page serves every test. Its host also appears inside the stream addresses.
     */
    private static final String PAGE = "http://m.zhuafan.live/room/101";

    /**
     * setup() runs the screen up to resume, so the page load has already been asked for when the
     * test looks.
     */
    private static <T extends Activity> T page(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(app(), screen).putExtra("Url", PAGE)).setup().get();
    }

    /** The engine asks on its own thread, as on a device. */
    private static void pageRequests(Activity activity, String... urls) throws InterruptedException {
        WebView web = activity.findViewById(R.id.webview);
        // The client comes from the WebView shadow. It is the one the activity installed, so
        // calling it directly matches what a real engine would call.
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Addresses go in array order, which stands for the order the page asks. join() then
        // idle() lets anything the client posted to the main looper run before the assertions.
        Thread engine = new Thread(() -> {
            for (String url : urls) client.shouldInterceptRequest(web, url);
        });
        engine.start();
        engine.join();
        idle();
    }

    @Test
    public void theFirstStreamThePageAsksForIsPlayed() throws Exception {
        Record666Web activity = page(Record666Web.class);
        assertEquals(PAGE, shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
        // The script request is no stream. The first m3u8 is played, and the later hd m3u8 and mp4
        // are not: a second look finds no player start.
        pageRequests(activity, "http://m.zhuafan.live/js/player.js", "https://stream.example/m.zhuafan.live/room_101.m3u8",
                "https://stream.example/m.zhuafan.live/room_101_hd.m3u8", "https://stream.example/clip/live.mp4?token=1");
        assertEquals("https://stream.example/m.zhuafan.live/room_101.m3u8", startedOf(PlayerActivity.class).getStringExtra("url"));
        assertNull(startedOf(PlayerActivity.class));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVideoFileOpensInTheWebScreenAndAnMp4StreamPlays() throws Exception {
        Record666Web activity = page(Record666Web.class);
        // intro.mp4 goes to the web screen and the page stays open. live.mp4?token=1 then starts
        // the player and closes the page.
        pageRequests(activity, "https://stream.example/clip/intro.mp4");
        assertEquals("https://stream.example/clip/intro.mp4", startedOf(WebViewActivity.class).getStringExtra("url"));
        assertFalse(activity.isFinishing());
        pageRequests(activity, "https://stream.example/clip/live.mp4?token=1");
        assertEquals("https://stream.example/clip/live.mp4?token=1", startedOf(PlayerActivity.class).getStringExtra("url"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAStreamInEightSecondsThePageCloses() throws Exception {
        Record666Web activity = page(Record666Web.class);
        pageRequests(activity, "http://m.zhuafan.live/css/room.css");
        // The close lands after 7900 ms but by 8100 ms of main-looper time. It comes with the
        // 暂无直播资源！ toast and no player start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7900));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(activity.isFinishing());
        assertEquals("暂无直播资源！", toast());
        assertNull(startedOf(PlayerActivity.class));
    }

    @Test
    public void theFilmPageFinderPlaysTheMp4ItAsksFor() throws Exception {
        DYHZWeb activity = page(DYHZWeb.class);
        // The film finder skips the m3u8 and plays the first mp4. The mp4 with a query that
        // follows is not played.
        pageRequests(activity, "https://stream.example/m.xdgyy8.cn/play_1.m3u8", "https://stream.example/m.xdgyy8.cn/play_1.mp4",
                "https://stream.example/m.xdgyy8.cn/play_1.mp4?part=2");
        assertEquals("https://stream.example/m.xdgyy8.cn/play_1.mp4", startedOf(PlayerActivity.class).getStringExtra("url"));
        assertNull(startedOf(PlayerActivity.class));
        assertTrue(activity.isFinishing());
    }
}
