/*
 * Fetches a fixed player page and returns the src of its video element, or an empty string when
 * the request fails or no video element is found.
 */
package com.brariro.watchlive.match.Reptile;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class DianYhzPlay {
    public static String get(String url) {
        // This "" is what comes back when the request throws.
        String liveUrl = "";
        try {
            Map<String, String> header = new HashMap<String, String>();
            header.put("User-Agent", "Android");
            Document doc = Jsoup.connect("http://jx33.178du.com/jx2223.php?do=h5&id=e508e645d87777ea.mp4").headers(header).timeout(8000).get();
            Elements video = doc.select("#player > video");
            liveUrl = video.attr("src");

        } catch (IOException e) {
            e.printStackTrace();
        }
        return liveUrl;
    }

    public static void main(String[] args) {
        System.out.print(get(""));
    }

}
