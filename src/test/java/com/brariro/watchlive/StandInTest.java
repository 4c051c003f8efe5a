/*
 * Shows that both ways the app reaches the network end up at the server given by server(). One is
 * the crawler, called directly. The other is the shared OkHttpUtils client with a callback. The
 * answers match the records that server holds.
 */
package com.brariro.watchlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brariro.watchlive.match.Reptile.Foot925;
import com.brariro.watchlive.match.model.WholeMode;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.junit.Test;

import java.util.List;

import okhttp3.Call;

/** The setting sends the app's requests to the stand-in, which answers from its data file. */
public class StandInTest extends AppTestCase {

    @Test
    public void crawlerReachesTheStandInThroughTheSetting() throws Exception {
        // Foot925.get() returns its list directly in the test thread, so the two records can be
        // checked without waiting.
        List<WholeMode> football = Foot925.get();
        assertEquals(2, football.size());
        assertEquals("英超 第17轮", football.get(0).getLiveTitle());
        assertEquals("阿森纳", football.get(0).getLiveLeftName());
        assertEquals("https://www.925.tv/live/liga.html", football.get(1).getLiveUrl());
        // The first recorded request's host plus path shows which page the crawler asked for.
        assertEquals("www.925.tv/?catid=1", server().seen.get(0).host + server().seen.get(0).path);
    }

    @Test
    public void requestThroughTheSharedClientGetsTheDataRecords() throws Exception {
        // The anonymous callback can only capture effectively final locals, so it writes into a
        // one-element array. The test then polls that slot.
        final String[] answer = new String[1];
        OkHttpUtils.get().url("https://api.watchlive.example/app/moudle/applist").addParams("name", "体育").build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // An error is stored as text too, so the wait below ends on failure as
                        // well and the assertion message shows it.
                        answer[0] = "error " + e;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        answer[0] = response;
                    }
                });
        until(() -> answer[0] != null);
        // The name parameter selects which records come back. One module title must be present and
        // another must be absent.
        assertTrue(answer[0], answer[0].contains("\"moduletitle\":\"体育纪录\""));
        assertTrue(answer[0], !answer[0].contains("热门电影"));
    }
}
