/*
 * Downloads the listing page with Jsoup, with a 5-second timeout, and builds one WholeMode per
 * anchor under div.index-div, in page order. For each anchor it runs separate selectors for the
 * title, both team names, both logos and the event time. It fills a field only when its selector
 * matched. Any exception, network or parse, is printed and the list built so far is returned, so
 * the result is never null but may be empty or short.
 */
package com.brariro.watchlive.match.Reptile;

import com.brariro.watchlive.match.model.WholeMode;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * 925体育直播列表抓取
 */
public class Sports925 {

    public static List<WholeMode> get() {
        List<WholeMode> wholeModes = new ArrayList<WholeMode>();
        try {
            Document doc = Jsoup.connect("http://www.925.tv/?catid=3")
                    .timeout(5000).get();
            Elements elementDiv = doc.select("body > div.main > div.index-div > a");
            Elements imgSrc;
            Elements time;
            Elements imgRightSrc;
            Elements titiles;
            Elements leftName;
            Elements rightName;
            // nth-child counts from 1, so i runs from 1 to size and elementDiv is read at i - 1.
            // For i = 1 the selectors target the first anchor and the URL comes from
            // elementDiv.get(0).
            for (int i = 1; i < elementDiv.size() + 1; i++) {
                WholeMode wholeMode = new WholeMode();
                // These selectors search the whole document rather than inside elementDiv, and
                // only the first match in document order is used for each field.
                titiles = doc.select(" a:nth-child(" + i + ") > section > p.title");
                imgSrc = doc.select(" a:nth-child(" + i + ") > section > div:nth-child(1) > img");
                imgRightSrc = doc.select(" a:nth-child(" + i + ") > section > div:nth-child(3) > img");
                time = doc.select(" a:nth-child(" + i + ") >section > div.center > p.eventtime");
                leftName = doc.select(" a:nth-child(" + i + ") > section > div:nth-child(1) > p");
                rightName = doc.select(" a:nth-child(" + i + ") > section > div:nth-child(3) > p");
                // A field whose selector finds nothing stays null in the WholeMode instead of
                // failing the row.
                if (leftName.size() > 0) {
                    wholeMode.setLiveLeftName(leftName.get(0).text());
                }
                if (rightName.size() > 0) {
                    wholeMode.setLiveRightName(rightName.get(0).text());
                }
                if (titiles.size() > 0) {
                    wholeMode.setLiveTitle((titiles.get(0).text()));
                }
                if (imgSrc.size() > 0) {
                    wholeMode.setLiveLeftImage((imgSrc.get(0).attr("src")));
                }

                if (imgRightSrc.size() > 0) {
                    wholeMode.setLiveRightImage((imgRightSrc.get(0).attr("src")));
                }
                if (time.size() > 0) {
                    wholeMode.setLivetime(time.get(0).text());
                }

                // The href is stored as written, so a relative link stays relative.
                wholeMode.setLiveUrl(elementDiv.get(i - 1).attr("href"));

                wholeModes.add(wholeMode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return wholeModes;
    }
}
