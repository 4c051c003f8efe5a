/*
 * Scrapes one listing page of a match site, the category 2 list, into WholeMode entries, one per
 * anchor under div.index-div. Each entry gets team names, logos, title, start time and the
 * anchor's link. The fetch blocks, so get belongs off the main thread, and it returns a new list
 * on each call.
 */
package com.brariro.watchlive.match.Reptile;

import com.brariro.watchlive.match.model.WholeMode;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class Bask925 {
    public static List<WholeMode> get() {
        List<WholeMode> wholeModes = new ArrayList<>();
        try {
            Document doc = Jsoup.connect("http://www.925.tv/?catid=2").timeout(5000).get();
            Elements linkB = doc.select("body > div.main > div.index-div > a");
            // nth-child counts from 1, so i runs 1..size and the matching anchor is
            // linkB.get(i-1); with three anchors i = 1, 2, 3 reads indices 0, 1, 2.
            for (int i = 1; i < linkB.size() + 1; i++) {
                WholeMode wholeMode = new WholeMode();
                // These selectors search the whole document for an anchor that is the i-th child
                // of its parent, so only the first match is used, and each size check below leaves
                // a missing part unset.
                Elements  title = doc.select(" a:nth-child(" + i + ") > section > p.title");
                Elements  leftImg = doc.select(" a:nth-child(" + i + ") > section > div:nth-child(1) > img");
                Elements  rightImg = doc.select(" a:nth-child(" + i + ") > section > div:nth-child(3) > img");
                Elements time = doc.select(" a:nth-child(" + i + ") >section > div.center > p.eventtime");
                Elements name1 = doc.select(" a:nth-child(" + i + ") > section > div:nth-child(1) > p");
                Elements name2 = doc.select(" a:nth-child(" + i + ") > section > div:nth-child(3) > p");

                if (name1.size()>0){
                    wholeMode.setLiveLeftName(name1.get(0).text());
                }
                if (name2.size()>0){
                    wholeMode.setLiveRightName(name2.get(0).text());
                }
                if (title.size()>0){
                    wholeMode.setLiveTitle(title.get(0).text());
                }
                if (leftImg.size()>0){
                    wholeMode.setLiveLeftImage(leftImg.get(0).attr("src"));
                }
                if (rightImg.size()>0){
                    wholeMode.setLiveRightImage(rightImg.get(0).attr("src"));
                }
                if (time.size()>0){
                    wholeMode.setLivetime(time.get(0).text());
                }
                // The link is set even when every optional field above was absent.
                wholeMode.setLiveUrl(linkB.get(i-1).attr("href"));
                wholeModes.add(wholeMode);
            }

        } catch (Exception e) {
            // On any failure, such as a fetch slower than 5000 ms, the trace is printed and the
            // entries built so far are still returned.
            e.printStackTrace();
        }
        return wholeModes;
    }
}
