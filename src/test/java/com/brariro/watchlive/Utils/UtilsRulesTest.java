/*
 * Pins down the helper rules in Utils and its StringUtils that screens depend on. These cover Gson
 * parsing and what it refuses, the match date window built from today, stream address prefix
 * checks, and byte sizes shown in the largest fitting unit.
 */
package com.brariro.watchlive.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brariro.watchlive.Utils.utils.StringUtils;
import com.brariro.watchlive.match.model.WholeMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/** The rules in Utils that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {

    @Test
    public void gsonParsersReadObjectsArraysAndNotes() {
        // jsonToList and GsonToList both read a top-level array into WholeMode objects, in order.
        List<WholeMode> list = GsonUtil.jsonToList("[{\"liveUrl\":\"a\"},{\"liveUrl\":\"b\"}]", WholeMode.class);
        assertEquals("b", list.get(1).getLiveUrl());
        assertEquals("b", GsonUtil.GsonToList("[{\"liveUrl\":\"a\"},{\"liveUrl\":\"b\"}]", WholeMode.class).get(1).getLiveUrl());
        // parserJsonToArrayBean takes the object under the named key. parserJsonToArrayBeans takes
        // the array under the named key.
        assertEquals("a", GsonUtil.parserJsonToArrayBean("{\"data\":{\"liveUrl\":\"a\"}}", "data", WholeMode.class).getLiveUrl());
        assertEquals(2, GsonUtil.parserJsonToArrayBeans("{\"list\":[{},{}]}", "list", WholeMode.class).size());
        // getNoteJsonString returns the raw JSON of the value, so a string comes back with its
        // quotes.
        assertEquals("\"x\"", GsonUtil.getNoteJsonString("{\"a\":\"x\"}", "a"));
        // Parsing an object and writing it back gives the same one-field JSON.
        assertEquals("{\"liveUrl\":\"c\"}", GsonUtil.GsonString(GsonUtil.GsonToBean("{\"liveUrl\":\"c\"}", WholeMode.class)));
    }

    @Test
    public void gsonParsersRefuseWrongShapes() {
        // Each call must throw a RuntimeException. Here that means an object where an array is
        // expected, the reverse, an empty text, an empty key, and null.
        expectFailure(() -> GsonUtil.parserJsonToArrayBeans("{}", WholeMode.class));
        expectFailure(() -> GsonUtil.parserJsonToArrayBean("[]", WholeMode.class));
        expectFailure(() -> GsonUtil.parserJsonToArrayBeans("", WholeMode.class));
        expectFailure(() -> GsonUtil.getNoteJsonString("{\"a\":1}", ""));
        expectFailure(() -> GsonUtil.toJsonString(null));
    }

    /**
     * A call that returns normally reaches fail(). Its AssertionError is an Error, not a
     * RuntimeException, so it passes through the catch and fails the test.
     */
    private static void expectFailure(Runnable r) {
        try {
            r.run();
            fail("accepted");
        } catch (RuntimeException expected) {
            // refused
        }
    }

    /**
     * The expected dates come from the same calendar. end is two days after today. Repalybegin is
     * 2 − 7 = −5, so five days before today. begin and Repalyend are both today.
     */
    @Test
    public void matchDatesRunFromTodayAndBack() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        assertEquals(day.format(c.getTime()), Constant.begin);
        assertEquals(Constant.begin, Constant.Repalyend);
        c.add(Calendar.DAY_OF_MONTH, 2);
        assertEquals(day.format(c.getTime()), Constant.end);
        c.add(Calendar.DAY_OF_MONTH, -7);
        assertEquals(day.format(c.getTime()), Constant.Repalybegin);
        // isEnd pads a single digit to two, so 7 becomes "07". isMONTH gives "0" for 13, which is
        // past the months.
        assertEquals("07", Constant.isEnd(7));
        assertEquals("0", Constant.isMONTH(13));
    }

    @Test
    public void streamAddressesAreRecognisedByTheirPrefix() {
        // A host and port alone are not enough: isTX needs a path after them and the matching
        // host. isTXRepaly likewise needs a path after its host and is false for an empty string.
        assertTrue(Constant.isTX("https://vzb.live.tc.qq.com:443/live/1.m3u8"));
        assertFalse(Constant.isTX("https://vzb.live.tc.qq.com:443"));
        assertFalse(Constant.isTX("https://other.example.com:443/live/1.m3u8"));
        assertTrue(Constant.isTXRepaly("https://ltsws.qq.com/replay/1.mp4"));
        assertFalse(Constant.isTXRepaly("https://ltsws.qq.com"));
        assertFalse(Constant.isTXRepaly(""));
    }

    @Test
    public void sizesAreShownInTheLargestUnit() {
        assertEquals("0 B", StringUtils.bytesToHuman(0));
        assertEquals("512 B", StringUtils.bytesToHuman(512));
        // 1536 is 1.5 × 1024, so it shows as 1.5 KB. Whole results such as 512 B or 1 GB show no
        // decimal.
        assertEquals("1.5 KB", StringUtils.bytesToHuman(1536));
        assertEquals("1 GB", StringUtils.bytesToHuman(1024L * 1024 * 1024));
        assertEquals("2 TB", StringUtils.bytesToHuman(2L * 1024 * 1024 * 1024 * 1024));
    }
}
