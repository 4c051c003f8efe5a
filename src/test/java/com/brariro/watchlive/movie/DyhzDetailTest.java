/*
 * Opens OnlineDYHZActivity on a film detail address and checks its title, description, source list
 * (playList2) and episode list (playList). A source tap reloads the episodes. An episode tap opens
 * a dialog whose buttons open the web screen, hand the page to a browser, or open the share
 * dialog. A page without episodes hides the sources. A screen destroyed before its delayed answer
 * arrives must not throw.
 */
package com.brariro.watchlive.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.brariro.watchlive.AppTestCase;
import com.brariro.watchlive.R;
import com.brariro.watchlive.base.Confing;
import com.brariro.watchlive.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** A film site's detail page: sources, their episodes, and the ways to play an episode. */
public class DyhzDetailTest extends AppTestCase {

    /**
     * The wait ends on either a title or hidden sources, since a page without episodes may never
     * set a title. settle(200) lets the remaining list updates land.
     */
    private static OnlineDYHZActivity page(String url) throws Exception {
        Intent intent = new Intent(app(), OnlineDYHZActivity.class).putExtra("Url", url);
        OnlineDYHZActivity activity = Robolectric.buildActivity(OnlineDYHZActivity.class, intent).setup().get();
        until(() -> activity.toolbarTitle.getText().length() > 0 || activity.playList2.getVisibility() == View.GONE);
        settle(200);
        return activity;
    }

    /**
     * The index is a child-view index of playList.
     */
    private static Dialog episode(OnlineDYHZActivity activity, int index) {
        activity.playList.getChildAt(index).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void detailShowsTheFilmAndASourceTapSwitchesTheEpisodes() throws Exception {
        OnlineDYHZActivity activity = page("http://m.xdgyy8.cn/detail/123634.html#ypxq");
        assertEquals("一拳超人", activity.mvTitle.getText().toString());
        assertEquals("一个只用一拳就能打倒敌人的英雄。", activity.lineDesc.getText().toString());
        assertEquals("[播放地址：1, 播放地址：2]", texts(activity.playList2).toString());
        assertEquals("[第01集, 第02集, 第03集]", texts(activity.playList).toString());

        // The second source has two episodes, hence the wait for two children. Its second
        // episode's play button opens 123634-2-2 in the web screen.
        activity.playList2.getChildAt(1).performClick();
        until(() -> activity.playList.getChildCount() == 2);
        assertEquals("[第01集, 第02集]", texts(activity.playList).toString());
        episode(activity, 1).findViewById(R.id.iv_paly).performClick();
        assertEquals("http://m.xdgyy8.cn/play/123634-2-2.html", startedOf(WebViewActivity.class).getStringExtra("url"));
    }

    @Test
    public void anEpisodeOffersTheBrowserAndTheShareSheet() throws Exception {
        OnlineDYHZActivity activity = page("http://m.xdgyy8.cn/detail/200101.html");
        Dialog dialog = episode(activity, 0);
        // The dialog text must equal Confing.dialogShowText after Html.fromHtml, with both sides
        // compared as plain strings.
        assertEquals(Html.fromHtml(Confing.dialogShowText).toString(), ((TextView) dialog.findViewById(R.id.tv_show)).getText().toString());
        // With no browser installed, the button only shows the download toast. Once
        // browserFor(play) registers one, the same button hands over the play page.
        dialog.findViewById(R.id.iv_llq_paly).performClick();
        assertEquals("请下载浏览器", toast());

        String play = "http://m.xdgyy8.cn/play/200101-1-1.html";
        browserFor(play);
        episode(activity, 0).findViewById(R.id.iv_llq_paly).performClick();
        assertEquals(play, chosenPage());

        episode(activity, 0).findViewById(R.id.iv_sharl).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_wx) != null);
    }

    @Test
    public void aPageWithoutEpisodesHidesTheSources() throws Exception {
        OnlineDYHZActivity activity = page("http://m.xdgyy8.cn/detail/0.html");
        assertEquals(View.GONE, activity.playList2.getVisibility());
        assertEquals(View.GONE, activity.m3u8Title.getVisibility());
        assertEquals(0, activity.playList.getAdapter().getItemCount());
    }

    @Test
    public void aPageClosedBeforeItsAnswerShowsNothing() throws Exception {
        // The slow entry delays this detail answer by 1000 ms. The screen is paused, stopped and
        // destroyed first, and settle(1500) lets the answer arrive afterwards. There is no
        // assertion, so the test passes as long as nothing throws.
        server().answers.data.getAsJsonObject("slow").addProperty("m.xdgyy8.cn/detail/123634.html", 1000);
        try {
            Intent intent = new Intent(app(), OnlineDYHZActivity.class).putExtra("Url", "http://m.xdgyy8.cn/detail/123634.html");
            Robolectric.buildActivity(OnlineDYHZActivity.class, intent).setup().pause().stop().destroy();
            settle(1500);
        } finally {
            server().answers.data.getAsJsonObject("slow").remove("m.xdgyy8.cn/detail/123634.html");
        }
    }
}
