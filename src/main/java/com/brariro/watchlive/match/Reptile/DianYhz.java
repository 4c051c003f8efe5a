/*
 * Posts a search form to a film site and turns the results into Live666Mode entries, each with a
 * cover, a title and a detail-page link. The three selections are read as parallel lists, and the
 * entries are printed before get returns them. main runs one sample search.
 */
package com.brariro.watchlive.match.Reptile;

import com.brariro.watchlive.match.model.Live666Mode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class DianYhz {

    public static List<Live666Mode> live666Modes = new ArrayList<>();
    /**
     * Searches the film site for the keyword, a title as main passes. Returns one entry per search
     * hit.
     */
    public static List<Live666Mode> get(String keyword) {
        List<Live666Mode> live666Modes = new ArrayList<>();

        try {
            Map<String, String> header = new HashMap<String, String>();
            header.put("User-Agent", "Android");
            // The keyword goes in the form field "wd" of a POST; no timeout is set, so Jsoup's
            // default applies.
            Document doc = Jsoup.connect("http://xdg234.com/index.php?m=vod-search").
                    headers(header).data("wd", keyword).post();

            Elements title = doc.select("  li> p > a");
            Elements image = doc.select("  li> div > a > img");
            // Uses the same selector as title, so each hit's anchor supplies both its text and its
            // href.
            Elements href = doc.select("  li> p > a");
            // If the list counts differ, nothing is added and the list comes back empty, which
            // avoids pairing a cover with the wrong title.
            if (title.size() == image.size()) {
                if (image.size() == href.size()) {
                    for (int i = 0; i < title.size(); i++) {
                        Live666Mode live666Mode = new Live666Mode();
                        live666Mode.setImageUrl(image.get(i).attr("src"));
                        // The href is appended to a fixed base string, so a relative value such as
                        // "detail/1.html" becomes an absolute link.
                        live666Mode.setLiveUrl("http://m.xdgyy8.cn/"+href.get(i).attr("href"));
                        live666Mode.setTitle(title.get(i).text());
                        live666Modes.add(live666Mode);
                    }
                }
            }
            for (int i = 0; i < live666Modes.size(); i++) {
                System.out.println(live666Modes.get(i).toString());
            }
        } catch (IOException e) {
            // Only IOException is caught; it comes from the request, so the list returned then is
            // empty.
            e.printStackTrace();
        }
        return live666Modes;
    }
    public static void main(String[] args) {
        List<Live666Mode> live666Modes = new ArrayList<>();
        live666Modes.addAll(get("一拳超人"));
        for (Live666Mode s : live666Modes) {
            s.toString();
        }
    }
}
