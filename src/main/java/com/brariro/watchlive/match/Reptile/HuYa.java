/*
 * Scrapes a streaming site's category page into Live666Mode entries, each with a title, thumbnail
 * and room link, and prints them before returning. The three selections are used as parallel
 * lists.
 */
package com.brariro.watchlive.match.Reptile;

import com.brariro.watchlive.match.model.Live666Mode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class HuYa {

    public static List<Live666Mode> live666Modes = new ArrayList<>();
    public static List<Live666Mode> get() {
        List<Live666Mode> live666Modes = new ArrayList<>();

        try {
            // No timeout or headers are set, so Jsoup's defaults apply.
            Document doc = Jsoup.connect("https://www.huya.com/g/seeTogether").get();
            Elements title = doc.select("  li> a.title.new-clickstat");
            Elements image = doc.select("  li> a.video-info.new-clickstat > img");
            Elements href = doc.select("li> a.video-info.new-clickstat");
            // Entries are built only when all three counts match; otherwise an empty list is
            // returned, so items can't shift out of alignment.
            if (title.size() == image.size()) {
                if (image.size() == href.size()) {
                    for (int i = 0; i < title.size(); i++) {
                        Live666Mode live666Mode = new Live666Mode();
                        // The thumbnail comes from data-original rather than src, with "http:" in
                        // front, which gives a full URL when that value starts with //.
                        live666Mode.setImageUrl("http:"+image.get(i).attr("data-original"));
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
            // An IOException from the fetch means an empty list is returned.
            e.printStackTrace();
        }
        return live666Modes;
    }
    public static void main(String[] args) {
        List<Live666Mode> live666Modes = new ArrayList<>();
        live666Modes.addAll(get());
        for (Live666Mode s : live666Modes) {
            s.toString();
        }
    }
}
