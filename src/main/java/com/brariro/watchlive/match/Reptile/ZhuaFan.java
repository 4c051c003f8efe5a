/*
 * Fetches the mobile live-channel page with Jsoup and reads three selections from it:
 * descriptions, images and links. When all three have the same size, they are zipped by index into
 * Live666Mode items, with each link made absolute. Otherwise the list stays empty. Every item is
 * printed to standard output, and on IOException the list built so far is returned.
 */
package com.brariro.watchlive.match.Reptile;

import com.brariro.watchlive.match.model.Live666Mode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class ZhuaFan {
    public static List<Live666Mode> live666Modes = new ArrayList<Live666Mode>();

    public static List<Live666Mode> get() {
        List<Live666Mode> live666Modes = new ArrayList<Live666Mode>();
        try {
            Document doc = Jsoup.connect("http://m.zhuafan.live/").get();
            Elements liveTitle = doc.select(" div.live-channel-panel > ul > li > a > div.info > div.desc");
            Elements liveImage = doc.select(" div.live-channel-panel > ul > li> a > div.imgshow > img");
            Elements liveUrl = doc.select("  div.live-channel-panel > ul > li > a");
            // Pairing by index holds only if each list item yields one of each element. On any
            // size mismatch no item is built, rather than mixing titles and links from different
            // channels.
            if (liveTitle.size() == liveImage.size() && liveImage.size() == liveUrl.size()) {
                for (int i = 0; i < liveTitle.size(); i++) {
                    Live666Mode live666Mode = new Live666Mode();
                    live666Mode.setImageUrl(liveImage.get(i).attr("src"));
                    // A leading dot in the href is removed before the host is prefixed. For
                    // example, "./live/12" becomes "/live/12".
                    live666Mode.setLiveUrl("http://m.zhuafan.live" + (liveUrl.get(i).attr("href").replaceFirst("^\\.", "")));
                    live666Mode.setTitle(liveTitle.get(i).text());
                    live666Modes.add(live666Mode);
                }
            }
            for (int j = 0; j < live666Modes.size(); j++) {
                System.out.println(live666Modes.get(j).toString());
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return live666Modes;
    }

    /**
     * Runs the scrape as plain Java; the visible output comes from the printing inside get.
     */
    public static void main(String[] args) {
        List<Live666Mode> live666Modes = new ArrayList<Live666Mode>();
        live666Modes.addAll(get());
        for (Live666Mode live666Mode : live666Modes) {
            live666Mode.toString();
        }
    }
}
