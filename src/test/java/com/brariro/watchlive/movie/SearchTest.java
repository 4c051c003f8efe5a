/*
 * Runs film searches through OnlineSearchActivity and checks the merged result count, the list of
 * titles, and the single series request. It also checks the keyword history, which keeps the
 * newest first, moves a re-used keyword to the front, and can be cleared. When the series half is
 * marked down in answers.data, the whole search shows the failure text.
 */
package com.brariro.watchlive.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brariro.watchlive.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** The film search: films and series merged, the keyword history, and a failed search. */
public class SearchTest extends AppTestCase {
    /**
     * Host-plus-path key for the series search, as entered in answers.data's "down" list.
     */
    private static final String SERIES_SEARCH = "wx.sample-app.example/api/series/search";

    /**
     * Types the key and taps search, then waits until the title leaves 搜索中.... The result is then
     * either a count or the failure text.
     */
    private static OnlineSearchActivity search(String key) throws Exception {
        OnlineSearchActivity activity = Robolectric.buildActivity(OnlineSearchActivity.class).setup().get();
        activity.etSearch.setText(key);
        activity.searchNow.performClick();
        until(() -> !activity.listTitle.getText().toString().equals("搜索中..."));
        return activity;
    }

    @Test
    public void filmsAndSeriesAreMergedOnceEach() throws Exception {
        // One film and one series merge into two results. After settle(300), exactly one series
        // request must have been made.
        OnlineSearchActivity activity = search("追光");
        assertEquals("搜索结果：2部", activity.listTitle.getText().toString());
        until(() -> activity.searchrv.getChildCount() == 2);
        List<String> found = texts(activity.searchrv);
        assertTrue(found.toString(), found.contains("追光") && found.contains("追光者"));
        settle(300);
        assertEquals(1, server().seen.stream().filter(r -> r.path.startsWith("/api/series/search")).count());
    }

    @Test
    public void keywordsAreKeptNewestFirstAndCanBeCleared() throws Exception {
        // Each search builds a new activity, yet the second one lists 山. A tap on 山, at index 1,
        // searches it again and moves it to the front.
        search("山");
        OnlineSearchActivity activity = search("追");
        assertEquals("[追, 山]", texts(activity.flKeyword).toString());
        activity.flKeyword.getChildAt(1).performClick();
        until(() -> activity.listTitle.getText().toString().equals("搜索结果：1部"));
        assertEquals("[山, 追]", texts(activity.flKeyword).toString());
        // An empty field gives the 请输入片名 toast instead of a search.
        activity.clearEt.performClick();
        assertEquals("", activity.etSearch.getText().toString());
        activity.searchNow.performClick();
        assertEquals("请输入片名", toast());
        activity.clearHistory.performClick();
        assertEquals(0, activity.flKeyword.getChildCount());
    }

    @Test
    public void aFailedHalfFailsTheSearch() throws Exception {
        // Marking only the series search as down fails the whole search, although the film half
        // still answers. finally removes the first "down" entry again.
        server().answers.data.getAsJsonArray("down").add(SERIES_SEARCH);
        try {
            assertEquals("搜索失败，请稍后再试", search("追光").listTitle.getText().toString());
        } finally {
            server().answers.data.getAsJsonArray("down").remove(0);
        }
    }
}
