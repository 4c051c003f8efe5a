/*
 * Checks that SeePlayerActivity gives its VideoView the url extra as it is. With a json extra
 * instead, it fetches the list at that address and plays its first link. If that answer yields no
 * link, the video is left unset.
 */
package com.brariro.watchlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The full-screen player plays the url it is given, or the first link of the list it fetches. */
public class SeePlayerActivityTest extends AppTestCase {

    /**
     * Runs the activity through its whole setup with the given intent and returns its VideoView,
     * whose shadow reports which URI was set on it.
     */
    private static VideoView video(Intent intent) {
        return Robolectric.buildActivity(SeePlayerActivity.class, intent).setup().get().findViewById(R.id.video_view);
    }

    @Test
    public void urlExtraPlaysAtOnce() {
        VideoView view = video(new Intent(app(), SeePlayerActivity.class).putExtra("url", "https://stream.example/live/a.m3u8"));
        assertEquals("https://stream.example/live/a.m3u8", shadowOf(view).getVideoURIString());
    }

    @Test
    public void jsonExtraPlaysTheFirstLinkOfTheFetchedListIfThereIsOne() throws Exception {
        VideoView view = video(new Intent(app(), SeePlayerActivity.class)
                .putExtra("json", "https://api.watchlive.example/app/live/list?categoryId=7"));
        until(() -> shadowOf(view).getVideoURIString() != null);
        assertEquals("https://stream.example/live/epl1.m3u8", shadowOf(view).getVideoURIString());

        VideoView none = video(new Intent(app(), SeePlayerActivity.class)
                .putExtra("json", "https://api.watchlive.example/app/moudle/appwheel"));
        // An answer with no link sets nothing, so checking for null right away could pass before
        // the answer even arrives. Counting the request and pausing briefly lets its callback run
        // first.
        until(() -> requests("/app/moudle/appwheel") == 1);
        settle(300);
        assertNull(shadowOf(none).getVideoURIString());
    }
}
