/*
 * Tests how TelevisionActivity starts up against the test server's heard and configure answers.
 * Each test reads the app state that start-up leaves behind: the tabs and pages, the static fields
 * on Confing and BigImageActivity, values stored in SPUtils, and the headers on requests the
 * server saw. Some tests edit the shared JSON in server().answers.data in place and put it back in
 * a finally block, so later tests see the usual answers. SPUtils values persist between starts
 * within a test, which is how a second start can read what the first one stored. The last tests
 * cover the about tab's disclaimer link and how a push notification tap is routed by its key.
 */
package com.brariro.watchlive.television;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.brariro.watchlive.AppTestCase;
import com.brariro.watchlive.R;
import com.brariro.watchlive.base.Confing;
import com.brariro.watchlive.net.HeardIntetceptor;
import com.brariro.watchlive.net.LoggingInterceptor;
import com.brariro.watchlive.other.MzsmActivity;
import com.brariro.watchlive.propagate.BigImageActivity;
import com.google.gson.JsonObject;
import com.umeng.message.PushAgent;
import com.umeng.message.UHandler;
import com.umeng.message.entity.UMessage;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import okhttp3.Interceptor;
import standin.StandIn;

/** The start, the remote configure, the headers of every request and the about tab. */
public class MainScreenTest extends AppTestCase {

    /**
     * Builds the activity through setup, then treats start-up as finished once a non-empty
     * "MacthHeard" string is stored, which shows the heard answer has been handled. The extra 300
     * settle covers work that runs after that value is written.
     */
    private TelevisionActivity start() throws Exception {
        TelevisionActivity activity = Robolectric.buildActivity(TelevisionActivity.class).setup().get();
        until(() -> SPUtils.getInstance().getString("MacthHeard", "").length() > 0);
        settle(300);
        return activity;
    }

    /**
     * Returns the bottom bar's labels in order, so their toString can be compared whole, for
     * example "[比赛, 关于]".
     */
    private static List<String> tabs(TelevisionActivity activity) {
        return texts(activity.findViewById(R.id.bottom_navigation_bar));
    }

    /**
     * The ViewPager's page count, which every test checks against the number of tabs.
     */
    private static int pages(TelevisionActivity activity) {
        return ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter().getCount();
    }

    @Test
    public void firstStartShowsMatchAndAboutThenTheHeardAnswerAddsHomeAndFilm() throws Exception {
        // Order matters here: HeardIntetceptor must be at index 0 of the client's interceptors and
        // LoggingInterceptor at index 1.
        List<Interceptor> interceptors = OkHttpUtils.getInstance().getOkHttpClient().interceptors();
        assertTrue(interceptors.get(0) instanceof HeardIntetceptor);
        assertTrue(interceptors.get(1) instanceof LoggingInterceptor);

        // On a first start no stored answer exists yet, so only the match and about tabs are
        // built. The heard answer is stored for the starts that follow.
        TelevisionActivity first = start();
        assertEquals("[比赛, 关于]", tabs(first).toString());
        assertEquals(2, pages(first));
        // the heard entry for this version name (1.0.0) says 3: films on from the next start
        assertTrue(Confing.getIs_movie());
        // The post url from the heard answer is stored in SPUtils; a later test sees the same
        // value as the "posturl" header on a request.
        assertEquals("https://download.example/app?from=heard", SPUtils.getInstance().getString("postUrl", ""));
        // The FAB stays hidden while the heard value is 3; adsOnInTheHeardAnswerShowTheFab shows
        // that a value of "1" makes it visible.
        assertEquals(View.GONE, first.findViewById(R.id.fab).getVisibility());

        // A second start in the same test reads what the first start stored, so the home and film
        // tabs come first, giving four tabs and four pages.
        TelevisionActivity next = start();
        assertEquals("[首页, 电影, 比赛, 关于]", tabs(next).toString());
        assertEquals(4, pages(next));
    }

    @Test
    public void configureAnswerFillsThePromoAndDialogValues() throws Exception {
        // Placeholder values are set first, so the assertions below can pass only if the configure
        // answer really overwrote them.
        BigImageActivity.invitationCode = "INVITATION_CODE";
        Confing.commodity_picture = "";
        start();
        // start() waits only for MacthHeard, so this test waits separately for the configure
        // answer to change invitationCode.
        until(() -> "WL2026".equals(BigImageActivity.invitationCode));
        assertEquals("https://assets.example/promo/big.png", BigImageActivity.bigpicture);
        assertEquals("WL2026", BigImageActivity.invitationCode);
        assertEquals("watchlive_service", BigImageActivity.wechatNumber);
        assertEquals("https://assets.example/promo/fab.png", BigImageActivity.samllouctrue);
        assertTrue(Confing.dialogShowText.startsWith("播放失败"));
        assertEquals("https://assets.example/floor/page.html", Confing.floorPage);
        assertEquals(5, Confing.advertisingTime);
        assertEquals("https://assets.example/xxgg/commodity.png", Confing.commodity_picture);

        // Swaps the configure object for an empty JsonArray. The original object is saved and put
        // back in the finally block, because answers.data is shared with the other tests.
        JsonObject configure = server().answers.data.getAsJsonObject("configure");
        server().answers.data.add("configure", new com.google.gson.JsonArray());
        try {
            BigImageActivity.invitationCode = "INVITATION_CODE";
            // The count is taken before the start, so the wait below ends on exactly one new
            // configure request, and the settle lets any late handling run.
            int asked = requests("/app/match/configure/list");
            start();
            until(() -> requests("/app/match/configure/list") == asked + 1);
            settle(300);
            // With an empty configure list, the placeholder invitation code stays as it was.
            assertEquals("INVITATION_CODE", BigImageActivity.invitationCode);
        } finally {
            server().answers.data.add("configure", configure);
        }
    }

    @Test
    public void matchSwitchOneDropsTheMatchTabAndShowsTheServerText() throws Exception {
        // Edits the shared configure object in place; the finally block sets matchSwich back to 0.
        JsonObject configure = server().answers.data.getAsJsonObject("configure");
        configure.addProperty("matchSwich", 1);
        try {
            // Setting is_movie to 3 before the start turns the home and film tabs on. With
            // matchSwich at 1 the match tab is dropped, leaving three tabs.
            Confing.setIs_movie(3);
            TelevisionActivity activity = start();
            until(() -> "比赛频道维护中".equals(toast()));
            assertEquals("[首页, 电影, 关于]", tabs(activity).toString());
            assertEquals(3, pages(activity));
        } finally {
            configure.addProperty("matchSwich", 0);
        }
    }

    @Test
    public void adsOnInTheHeardAnswerShowTheFab() throws Exception {
        // Changes the first heard entry's value to "1"; the finally block restores "3".
        JsonObject entry = server().answers.data.getAsJsonArray("heard").get(0).getAsJsonObject();
        entry.addProperty("value", "1");
        try {
            TelevisionActivity activity = start();
            assertEquals(1, Confing.getIs_Display_Advertisement());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.fab).getVisibility());
        } finally {
            entry.addProperty("value", "3");
        }
    }

    @Test
    public void requestsCarryAUserAgentAndTheStoredHeadersOrTheDefaultOrigin() throws Exception {
        start();
        // Keeps the first heard/list request, the one sent during start-up before any headers were
        // stored. That request carries the default origin and referer; note that the referer ends
        // with a slash.
        StandIn.Req before = null;
        for (StandIn.Req r : server().seen) {
            if (before == null && r.path.equals("/app/match/heard/list")) before = r;
        }
        assertEquals("https://live-backend.example", before.headers.get("origin"));
        assertEquals("https://live-backend.example/", before.headers.get("referer"));
        assertTrue(before.headers.get("user-agent").startsWith("Mozilla/5.0"));

        // The list is cleared after a settle, so the only heard/list request found below is the
        // one sent next.
        settle(200);
        server().seen.clear();
        // Both callbacks are empty because only the outgoing request headers are checked.
        OkHttpUtils.get().url("https://api.example/app/match/heard/list").build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
            }
        });
        until(() -> server().seen.toString().contains("heard/list"));
        StandIn.Req after = null;
        for (StandIn.Req r : server().seen) {
            // Keeps the last matching request.
            if (r.path.equals("/app/match/heard/list")) after = r;
        }
        // Once headers are stored, the request carries one header named by the version name,
        // "1.0.0", with the value "3", plus posturl. It carries no origin, while the user agent
        // stays.
        assertEquals("3", after.headers.get("1.0.0"));
        assertEquals("https://download.example/app?from=heard", after.headers.get("posturl"));
        assertFalse(after.headers.containsKey("origin"));
        assertTrue(after.headers.get("user-agent").startsWith("Mozilla/5.0"));
    }

    @Test
    public void aboutTabShowsTheVersionAndOpensTheDisclaimer() throws Exception {
        TelevisionActivity activity = start();
        // The about tab shows the version name, 1.0.0.
        assertTrue(texts(activity).contains("1.0.0"));
        activity.findViewById(R.id.ll_mzsm).performClick();
        // started() gives back the intent launched by the click, which must target MzsmActivity.
        Intent intent = started();
        assertNotNull(intent);
        assertEquals(MzsmActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void pushTapRoutesByItsKey() throws Exception {
        TelevisionActivity activity = start();
        // The app's notification click handler is fetched from PushAgent and called directly,
        // which stands for a tap on a notification.
        UHandler tap = PushAgent.getInstance(app()).getNotificationClickHandler();
        // The key "app" opens TelevisionActivity.
        tap.handleMessage(activity, push("{\"key\":\"app\"}"));
        assertEquals(TelevisionActivity.class.getName(), started().getComponent().getClassName());

        String page = "https://www.925.tv/event.html";
        // browserFor is called for the page before the tap. The "浏览器" key carries the page in the
        // "velue" field, and chosenPage must come back equal to that page.
        browserFor(page);
        tap.handleMessage(activity, push("{\"key\":\"浏览器\",\"velue\":\"" + page + "\"}"));
        assertEquals(page, chosenPage());
        tap.handleMessage(activity, push("{\"key\":\"other\"}"));
        // Neither an unknown key nor a payload that is not JSON may start an activity or throw out
        // of handleMessage.
        tap.handleMessage(activity, push("not json"));
        assertNull(started());
    }

    /**
     * Only the custom payload is set; message_id stays null.
     */
    private static UMessage push(String custom) {
        UMessage message = new UMessage();
        message.custom = custom;
        return message;
    }
}
