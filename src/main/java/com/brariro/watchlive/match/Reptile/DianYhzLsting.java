/*
 * Scrapes a film detail page into a single DYHZLsting holding its title, cover, cast, director,
 * type, region, year and synopsis, plus the episode links of each play source. get calls two
 * helpers: getList turns anchors into absolute links, and getListText collects the anchor texts. A
 * failed request still returns an object, with nothing set.
 */
package com.brariro.watchlive.match.Reptile;

import com.brariro.watchlive.match.model.DYHZLsting;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class DianYhzLsting {

    public static DYHZLsting get(String url) {
        DYHZLsting dianyhz = new DYHZLsting();
        try {
            Map<String, String> header = new HashMap<String, String>();
            header.put("User-Agent", "Android");
            Document doc = Jsoup.connect(url).headers(header).timeout(6000).get();
            Elements title = doc.select("  font > b");
            Elements image = doc.select("  #Cover > img");
            // Only the first source's episodes (#d1) feed setLiveUrl; every source is read again
            // in the loop below.
            Elements href = doc.select(" #d1 > ul > li > a");//剧集
            Elements zy = doc.select("   div > div.media-body > dl > dd.ff-text-right.text-nowrap > a");//主演
            Elements dy = doc.select(" div > div.media-body > dl > dd:nth-child(4) > a");//导演
            Elements lx = doc.select("  div > div.media-body > dl > dd:nth-child(6) > a");//类型
            Elements dq = doc.select(" div > div.media-body > dl > dd:nth-child(8) > a");//地区
            Elements nf = doc.select(" div > div.media-body > dl > dd:nth-child(10) > a");//年份
            Elements jj = doc.select("#ypxq");//简介
            Elements jz = doc.select("div.payl > div > label > span");//播放源

            // Elements.text joins the text of all matches with spaces, while attr returns the
            // value from the first matching element that has it, or "" if there is none.
            dianyhz.setTitle(title.text());
            dianyhz.setImageUrl(image.attr("src"));
            dianyhz.setLiveUrl(getList(href, "href"));
            dianyhz.setZhuyan(getListText(zy));
            dianyhz.setDaoyan(getListText(dy));
            dianyhz.setLeixing(getListText(lx));
            dianyhz.setDiqu(dq.text());
            dianyhz.setNianfen(nf.text());
            dianyhz.setJianjie(jj.text());

            List<List<String>> mLists = new ArrayList<>();
            List<List<String>> mTxtLists = new ArrayList<>();
            // One label span is counted per play source, and source n's episodes sit under #dn;
            // with two spans the loop reads #d1 and #d2, which gives two inner lists.
            for (int i = 1; i < jz.size() + 1; i++) {
                Elements linkB = doc.select(" #d" + i + " > ul > li > a");
                mLists.add(getList(linkB, "href"));
                mTxtLists.add(getListText(linkB));
                // The same list objects are set on each pass, so the final state is the same as
                // setting them once after the loop. With no sources, neither setter is called.
                dianyhz.setLiveUrls(mLists);
                // mTxtLists.get(k) holds the episode names that match the links in mLists.get(k),
                // index for index.
                dianyhz.setLiveTexts(mTxtLists);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return dianyhz;
    }

    /**
     * type names the attribute to read; each value gets the site's fixed base string in front, so
     * "x.html" becomes an absolute link.
     */
    private static List<String> getList(Elements elements, String type) {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < elements.size(); i++) {
            strings.add("http://m.xdgyy8.cn/" + elements.get(i).attr(type));
        }
        return strings;
    }

    /**
     * Returns the visible text of each element in order, or an empty list for no elements.
     */
    private static List<String> getListText(Elements elements) {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < elements.size(); i++) {
            strings.add(elements.get(i).text());
        }
        return strings;
    }

    public static void main(String[] args) {
        System.out.print(get("http://m.xdgyy8.cn/detail/123634.html#ypxq").toString());
    }
}
