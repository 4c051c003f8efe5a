/*
 * Scrapes a sports video listing into Live666Mode entries, each with a title, a cover and a link,
 * and prints them before returning. The three selections are read as parallel lists. main is a
 * separate manual check against the match site's front page: it prints each anchor's title and
 * href.
 */
package com.brariro.watchlive.match.Reptile;

import com.brariro.watchlive.match.model.Live666Mode;
import com.brariro.watchlive.match.model.WholeMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class Record666 {

    public static List<Live666Mode> live666Modes = new ArrayList<>();

    public static List<Live666Mode> get() {
        List<Live666Mode> live666Modes = new ArrayList<>();
        try {
            // No timeout or headers are set, so Jsoup's defaults apply.
            Document doc = Jsoup.connect("http://www.kanqiu666.com/filter-sportsvideo-0-0-0-new").get();

            Elements title = doc.select(" p.live-video-item_title");
            // This selector is broad, so any extra div > div > img on the page changes the count
            // and fails the size checks below.
            Elements image = doc.select("  div > div > img");
            Elements href = doc.select(" body > div:nth-child(3) > div > a");
            // Entries are built only when the title, cover and link counts are equal; otherwise
            // the list stays empty, so a cover can't attach to the wrong title.
            if (title.size() == image.size()) {
                if (image.size() == href.size()) {
                    for (int i = 0; i < title.size(); i++) {
                        Live666Mode live666Mode = new Live666Mode();
                        live666Mode.setImageUrl(image.get(i).attr("src"));
                        live666Mode.setLiveUrl(href.get(i).attr("href"));
                        live666Mode.setTitle(title.get(i).text());
                        live666Modes.add(live666Mode);

                    }

                }
            }

            for (int i = 0; i < live666Modes.size(); i++) {
                System.out.println(live666Modes.get(i).toString());
            }
        } catch (IOException e) {
            // A failed fetch returns an empty list; the entries are only printed once all of them
            // have been built.
            e.printStackTrace();
        }
        return live666Modes;
    }



    public static void main(String[] args) {
        List<Live666Mode> live666Modes = new ArrayList<>();

        try {
            Document doc = Jsoup.connect("http://www.925.tv/").get();
            Elements linkB = doc.select("body > div.main > div.index-div > a");
            // i counts from 0 here, so each selector uses i + 1 to match nth-child, which counts
            // from 1, while linkB.get(i) reads the same anchor.
            for (int i = 0; i < linkB.size(); i++) {
                WholeMode wholeMode = new WholeMode();

                Elements  title = doc.select(" a:nth-child(" + (i + 1) + ") > section > p.title");
                Elements  leftImg = doc.select(" a:nth-child(" + (i + 1) + ") > section > div:nth-child(1) > img");

                // An anchor without a title prints nothing here, but its href is still printed
                // below.
                if (title.size()>0){
                    System.out.println(title.get(0).text());
                    wholeMode.setLiveTitle(title.get(0).text());
                }
                System.out.println(linkB.get(i).attr("href"));
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Printed even after a failed fetch, since the catch doesn't stop the method.
        System.out.println("Run Main");
    }

}
