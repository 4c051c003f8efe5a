/*
 * Drives the match section's module tabs through their views and checks the results against values
 * held in server().answers.data. module() opens the 比赛 tab, then one titled page of its inner
 * pager, and waits until that page's list has rows. sources() taps a row and takes the dialog that
 * tap opened. shownSources() reads which source labels that dialog shows. The tests compare
 * recorded request paths, row view types, row texts, started intents and toasts. Tests that edit
 * answers.data undo the edit in a finally block, so it is undone even when an assertion fails.
 */
package com.brariro.watchlive.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brariro.watchlive.AppTestCase;
import com.brariro.watchlive.R;
import com.brariro.watchlive.match.newmatch.nMatchAllFragment;
import com.brariro.watchlive.web.WebViewActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huangyong.playerlib.PlayerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import standin.StandIn;

/** 比赛: the five module tabs, their three row layouts and the source dialog of a row. */
public class MatchTest extends AppTestCase {

    /**
     * Waits for an adapter and at least one child view, because sources() reaches rows through
     * getChildAt, which gives null on an empty list.
     */
    private static nMatchAllFragment module(String title) throws Exception {
        MacthMainFragment main = tab(matchSection(), "比赛");
        nMatchAllFragment page = tab(main.getView().findViewById(R.id.viewpager), title);
        until(() -> page.mRecyclerview.getAdapter() != null && page.mRecyclerview.getChildCount() > 0);
        return page;
    }

    /**
     * The row is a child-view index, so it can only reach rows that are laid out. The result is
     * whatever dialog ShadowDialog saw last, so it belongs to this row only if the tap opens one.
     */
    private static Dialog sources(nMatchAllFragment page, int row) {
        page.mRecyclerview.getChildAt(row).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Checks tv1 to tv4 in that fixed order and keeps only VISIBLE labels. Hidden or gone slots
     * drop out, and the list order follows the id order.
     */
    private static List<String> shownSources(Dialog dialog) {
        List<String> shown = new ArrayList<>();
        for (int id : new int[]{R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4}) {
            TextView source = dialog.findViewById(id);
            if (source.getVisibility() == View.VISIBLE) shown.add(source.getText().toString());
        }
        return shown;
    }

    @Test
    public void tabsAskByModuleIdAndShowTheDateHeaderAndThreeRowLayouts() throws Exception {
        nMatchAllFragment all = module("全部");
        List<String> asked = new ArrayList<>();
        // Keeps the query part of each list request, so "/app/match/item/list?moduleid=2" becomes
        // "?moduleid=2". Because containsAll is used, extra or repeated requests pass; only a
        // missing module id fails.
        for (StandIn.Req r : server().seen) {
            if (r.path.startsWith("/app/match/item/list")) asked.add(r.path.replace("/app/match/item/list", ""));
        }
        assertTrue(asked.toString(), asked.containsAll(java.util.Arrays.asList("?moduleid=", "?moduleid=1", "?moduleid=2", "?moduleid=3", "?moduleid=4")));
        // The header must equal today's date in the default time zone, formatted yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), all.tvData.getText().toString());
        RecyclerView.Adapter rows = all.mRecyclerview.getAdapter();
        // The 全部 answer gives four rows. The view types 1, 2 and 0 of the first three rows fix
        // which of the three layouts each one uses.
        assertEquals(4, rows.getItemCount());
        assertEquals(1, rows.getItemViewType(0));
        assertEquals(2, rows.getItemViewType(1));
        assertEquals(0, rows.getItemViewType(2));
        List<String> cba = texts(all.mRecyclerview.getChildAt(0));
        // The row's texts are compared as one string, so both their content and their order in the
        // layout count.
        assertEquals("[CBA 常规赛, 广东, 辽宁, 19:35, 第一节, 直播中, 央视]", cba.toString());

        nMatchAllFragment replays = module("录播");
        assertEquals(1, replays.mRecyclerview.getAdapter().getItemCount());
        assertTrue(texts(replays.mRecyclerview).contains("录播：德比之战"));
    }

    @Test
    public void aFailedAnswerStopsTheSpinner() throws Exception {
        // Maps the host-plus-path key to status 500 under "codes". After the failed answer, the
        // refresh spinner must be off.
        server().answers.data.getAsJsonObject("codes").addProperty("api.example/app/match/item/list", 500);
        try {
            MacthMainFragment main = tab(matchSection(), "比赛");
            nMatchAllFragment all = tab(main.getView().findViewById(R.id.viewpager), "全部");
            // settle(300) runs after the first 全部 request is recorded, giving the failure callback
            // time to land before isRefreshing is read.
            until(() -> requests("/app/match/item/list?moduleid=") > 0);
            settle(300);
            assertFalse(all.swipeRefreshLayout.isRefreshing());
        } finally {
            server().answers.data.getAsJsonObject("codes").remove("api.example/app/match/item/list");
        }
    }

    @Test
    public void swipingFarFromTheMatchesAndBackKeepsThemAndTheirNeighbours() throws Exception {
        ViewPager section = matchSection();
        MacthMainFragment main = tab(section, "比赛");
        nMatchAllFragment all = tab(main.getView().findViewById(R.id.viewpager), "全部");
        com.brariro.watchlive.base.BaseListFragment important = tab(section, "热门直播");
        // Both lists must be filled first. The test then leaves for 电视直播 and comes back, and both
        // pages must still hold their rows.
        until(() -> all.mRecyclerview.getChildCount() > 0 && important.mRecyclerview.getChildCount() == 2);
        tab(section, "电视直播");
        tab(section, "比赛");
        assertEquals(4, all.mRecyclerview.getAdapter().getItemCount());
        assertTrue(texts(all.mRecyclerview).contains("广东"));
        assertTrue(texts(important.mRecyclerview).containsAll(java.util.Arrays.asList("湖人", "阿森纳")));
    }

    @Test
    public void aRowOffersItsSourcesToPlayOrToOpenOnTheWeb() throws Exception {
        nMatchAllFragment all = module("全部");
        // Row 0 shows two sources. tv1 starts the player with that source's stream and closes the
        // dialog, and tv2 opens the web screen with the page address.
        Dialog dialog = sources(all, 0);
        assertEquals("[高清, 网页]", shownSources(dialog).toString());
        dialog.findViewById(R.id.tv1).performClick();
        assertEquals("https://stream.example/live/cba1.m3u8", startedOf(PlayerActivity.class).getStringExtra("url"));
        assertTrue(!dialog.isShowing());

        sources(all, 0).findViewById(R.id.tv2).performClick();
        assertEquals("https://www.925.tv/live/cba1.html", startedOf(WebViewActivity.class).getStringExtra("url"));

        // tv3 is not among the shown sources, yet a tap on it still gives this toast.
        sources(all, 0).findViewById(R.id.tv3).performClick();
        assertEquals("资源暂时失效请稍后再试！", toast());

        // The friend button gives a toast and opens a share dialog that holds tv_wx.
        sources(all, 0).findViewById(R.id.iv_hy).performClick();
        assertEquals("好友", toast());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_wx) != null);
    }

    @Test
    public void sourceButtonsFollowTheSourceCount() throws Exception {
        // epl is the source list of the second newMatches entry, whose row shows all four labels.
        // Row 0 of 体育 shows none.
        JsonArray epl = server().answers.data.getAsJsonArray("newMatches").get(1).getAsJsonObject().getAsJsonArray("appMatchItemLives");
        nMatchAllFragment all = module("全部");
        assertEquals("[线路一, 线路二, 网页一, 网页二]", shownSources(sources(all, 1)).toString());
        assertEquals("[]", shownSources(sources(module("体育"), 0)).toString());

        // A deep copy of the first source raises the list to five, and the 足球 row then shows no
        // source buttons. finally removes index 4, the copy, which restores four.
        JsonObject fifth = epl.get(0).getAsJsonObject().deepCopy();
        epl.add(fifth);
        try {
            nMatchAllFragment again = module("足球");
            assertEquals("[]", shownSources(sources(again, 0)).toString());
        } finally {
            epl.remove(4);
        }
    }

    @Test
    public void matchTimeFillsItsFourPartsOnlyWhenAllFourAreThere() throws Exception {
        JsonObject cba = server().answers.data.getAsJsonArray("newMatches").get(0).getAsJsonObject();
        // A matchTime whose fourth comma part is empty leaves tv_time_1 blank while the title
        // still shows. finally restores the four-part value.
        cba.addProperty("matchTime", "19:35,第一节,直播中,");
        try {
            nMatchAllFragment basket = module("篮球");
            assertEquals("", ((TextView) basket.mRecyclerview.getChildAt(0).findViewById(R.id.tv_time_1)).getText().toString());
            assertEquals("CBA 常规赛", ((TextView) basket.mRecyclerview.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        } finally {
            cba.addProperty("matchTime", "19:35,第一节,直播中,央视");
        }
    }
}
