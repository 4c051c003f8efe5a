/*
 * Scrapes a mobile match list into WholeMode entries, keeping only the matches whose prompt text
 * contains "NBA". Six selectors run once over the page, and their results are treated as parallel
 * lists: index i of each is taken to describe the same list item. main runs get and prints every
 * entry.
 */
package com.brariro.watchlive.match.Reptile;

import com.brariro.watchlive.match.model.WholeMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class Baskkuaiyu {

    public static List<WholeMode> get(){
        List<WholeMode> liveModes = new ArrayList<>();
        try {
            Map<String, String> header = new HashMap<String, String>();
            // Sends a fixed "Android" User-Agent, which asks the site for its mobile markup.
            header.put("User-Agent", "Android");
            Document doc = Jsoup.connect("http://m.kuaiyuzb.com/").headers(header).timeout(8000).get();
            Elements linkB = doc.select("div.match-list > ul > li > div.clearfix.team-info > div.live-info.fl > div.live-state > a");
            Elements content = doc.select(" div.match-list > ul > li> div.prompt");
            Elements leftImag = doc.select("  div.match-list > ul > li> div.clearfix.team-info > div.team.home-team.fl > img");
            Elements rightImag = doc.select("  div.match-list > ul > li> div.clearfix.team-info > div.team.away-team.fr > img");
            Elements name1 = doc.select(" div.match-list > ul > li> div.clearfix.team-info > div.team.home-team.fl > p");
            Elements name2 = doc.select("  div.match-list > ul > li> div.clearfix.team-info > div.team.away-team.fr > p");
            // The loop is bounded by the link count only; if another list is shorter, get(i)
            // throws, and the catch returns what was gathered up to then.
            for (int i = 0; i < linkB.size(); i++){
                // The prompt text is both the filter and the title; a prompt without "NBA" drops
                // the whole item.
                if (content.get(i).text().contains("NBA")) {
                    WholeMode wholeMode = new WholeMode();
                    wholeMode.setLiveLeftName(name1.get(i).text());
                    wholeMode.setLiveRightName(name2.get(i).text());
                    wholeMode.setLiveTitle(content.get(i).text());
                    wholeMode.setLiveLeftImage(leftImag.get(i).attr("src"));
                    wholeMode.setLiveRightImage(rightImag.get(i).attr("src"));
                    wholeMode.setLiveUrl(linkB.get(i).attr("href"));
                    liveModes.add(wholeMode);
                }
            }
        } catch (Exception e) {
            // Any exception, including a timeout past 8000 ms, ends the scan and keeps the entries
            // added so far.
            e.printStackTrace();
        }
        return liveModes;
    }

    /**
     * Manual check that fetches live and prints each entry's toString without a newline between
     * them.
     */
    public static void main(String[] args) {
        List<WholeMode> mWholeModes = get();
        for (WholeMode s : mWholeModes) {
            System.out.print(s.toString());
        }
    }

}
