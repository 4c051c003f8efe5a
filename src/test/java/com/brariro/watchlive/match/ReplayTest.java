/*
 * Follows the replay path from the 比赛回放 list, through a match's clips, to a clip's stream. A list
 * tap starts PlaybackActivity with the match id. clips() builds that activity directly for any id,
 * and a clip tap opens a dialog whose buttons play or share. An id with no replays closes the
 * activity with a toast. A direct basePost call with an unknown clip id ends in a toast and no
 * player start.
 */
package com.brariro.watchlive.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.brariro.watchlive.AppTestCase;
import com.brariro.watchlive.R;
import com.brariro.watchlive.base.BaseListFragment;
import com.huangyong.playerlib.PlayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Replays: the replay list, a match's clips and a clip's stream through basePost. */
public class ReplayTest extends AppTestCase {

    /**
     * setup() takes the activity through create, start and resume. The id goes in as an int extra
     * under "Matchid", the key the list tap is checked to pass.
     */
    private static PlaybackActivity clips(int matchid) {
        Intent intent = new Intent(app(), PlaybackActivity.class).putExtra("Matchid", matchid);
        return Robolectric.buildActivity(PlaybackActivity.class, intent).setup().get();
    }

    @Test
    public void replayListShowsPlayedMatchesOfTheLastDaysAndOpensTheirClips() throws Exception {
        BaseListFragment replays = tab(matchSection(), "比赛回放");
        until(() -> replays.mRecyclerview.getChildCount() == 2);
        assertTrue(texts(replays.mRecyclerview).containsAll(java.util.Arrays.asList("广东", "国米", "比赛回放")));
        replays.mRecyclerview.getChildAt(1).performClick();
        // The second row stands for match 2003. A missing extra would read as the default 0.
        assertEquals(2003, startedOf(PlaybackActivity.class).getIntExtra("Matchid", 0));
    }

    @Test
    public void clipsOfAMatchPlayThroughTheReplayDialog() throws Exception {
        PlaybackActivity activity = clips(1003);
        RecyclerView list = activity.findViewById(R.id.m_recyclerview);
        until(() -> list.getChildCount() == 2);
        assertTrue(texts(activity).containsAll(java.util.Arrays.asList("录像回放", "CBA 广东vs辽宁 精彩集锦", "集锦")));

        list.getChildAt(1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_bq).performClick();
        // The player starts only after the clip's stream answer arrives, so the test polls. The
        // one-slot array lets the lambda store the intent it found.
        Intent[] play = new Intent[1];
        until(() -> (play[0] = startedOf(PlayerActivity.class)) != null);
        assertEquals("https://ltsws.qq.com/replay/v1003b/hd1.mp4", play[0].getStringExtra("url"));

        list.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_hy).performClick();
        assertEquals("好友", toast());
    }

    @Test
    public void aMatchWithoutReplaysClosesWithItsToast() throws Exception {
        PlaybackActivity activity = clips(9999);
        until(activity::isFinishing);
        assertEquals("暂无录播，请稍后在看！", toast());
    }

    @Test
    public void anUnknownClipIsNotPlayed() throws Exception {
        PlaybackActivity activity = clips(1003);
        // Passes the activity's own mHandler, so the answer for clip "v0" comes back the same way
        // as one from a clip tap.
        com.brariro.watchlive.net.basePost.getinstance(activity).getReplayList("v0", 0, activity.mHandler);
        until(() -> "服务器很忙，如果不能播放可以在推荐模块寻找你需要的直播".equals(toast()));
        // A null here means no PlayerActivity intent was started.
        assertEquals(null, startedOf(PlayerActivity.class));
    }
}
