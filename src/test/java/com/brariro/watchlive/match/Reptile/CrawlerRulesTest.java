/*
 * Calls each crawler's static get() and checks the fields it paired up from the pages the test
 * server returns. The checks cover NBA rows with their teams and links, list links and pictures
 * made absolute, a film search with its detail and player page, and lists that come back empty.
 * The Record666 case blanks one picture field, so one selection is shorter than the others, and
 * the whole list is then dropped.
 */
package com.brariro.watchlive.match.Reptile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brariro.watchlive.AppTestCase;
import com.brariro.watchlive.match.model.DYHZLsting;
import com.brariro.watchlive.match.model.Live666Mode;
import com.brariro.watchlive.match.model.WholeMode;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/** How the crawlers (the `main` commands) pair the fields they select on the stand-in's pages. */
public class CrawlerRulesTest extends AppTestCase {

    @Test
    public void kuaiyuKeepsNbaMatchesWithTheirOwnTeams() {
        // Two NBA matches are kept. The second one must carry its own team names and its own link.
        List<WholeMode> nba = Baskkuaiyu.get();
        assertEquals(2, nba.size());
        assertEquals("凯尔特人", nba.get(1).getLiveLeftName());
        assertEquals("热火", nba.get(1).getLiveRightName());
        assertEquals("http://m.kuaiyuzb.com/live/nba2", nba.get(1).getLiveUrl());
    }

    @Test
    public void listLinksAndPicturesAreCompletedAsTheSitesNeed() {
        // The room link and the picture address come back as full http addresses.
        List<Live666Mode> rooms = ZhuaFan.get();
        assertEquals("http://m.zhuafan.live/room/102", rooms.get(1).getLiveUrl());
        List<Live666Mode> huya = HuYa.get();
        assertEquals("http://assets.example/huya/2.png", huya.get(1).getImageUrl());
        assertEquals("一起看电影", huya.get(1).getTitle());
    }

    @Test
    public void listsWhoseSelectionsDoNotPairAreDropped() throws Exception {
        // With every field in place, Record666 yields 2 items. An empty img on the first kanqiu
        // video makes get() return an empty list. finally restores the picture address.
        JsonObject video = server().answers.data.getAsJsonArray("kanqiu").get(0).getAsJsonObject();
        assertEquals(2, Record666.get().size());
        video.addProperty("img", "");
        try {
            assertTrue(Record666.get().isEmpty());
        } finally {
            video.addProperty("img", "https://assets.example/kq/1.png");
        }
    }

    @Test
    public void filmSearchDetailAndPlayerPage() {
        // A known title finds two films. An unknown title gives an empty list, not null.
        List<Live666Mode> found = DianYhz.get("一拳超人");
        assertEquals(2, found.size());
        assertEquals("http://m.xdgyy8.cn/detail/200101.html", found.get(1).getLiveUrl());
        assertTrue(DianYhz.get("没有这部").isEmpty());

        // getLiveUrls and getLiveTexts run in parallel, one inner list per source. [1][1] is the
        // second source's second episode.
        DYHZLsting detail = DianYhzLsting.get(found.get(0).getLiveUrl());
        assertEquals("一拳超人", detail.getTitle());
        assertEquals("[夏目真悟]", detail.getDaoyan().toString());
        assertEquals("日本", detail.getDiqu());
        assertEquals(2, detail.getLiveUrls().size());
        assertEquals("http://m.xdgyy8.cn/play/123634-2-2.html", detail.getLiveUrls().get(1).get(1));
        assertEquals("第02集", detail.getLiveTexts().get(1).get(1));
        // An unknown detail page still returns an object, and only its title is null.
        assertEquals(null, DianYhzLsting.get("http://m.xdgyy8.cn/detail/1.html").getTitle());

        // With an empty argument, the player page still yields this mp4 address.
        assertEquals("https://stream.example/jx/e508e645d87777ea.mp4", DianYhzPlay.get(""));
    }
}
