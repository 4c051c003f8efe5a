/*
 * What the stand-in server answers: each reply is computed from the request (host, path, query,
 * body) over the records in stubs/standin/data.json. JSON is shaped by the app's models, HTML by
 * its crawlers' CSS selectors, and images are small solid PNGs. Unknown ids and words get what
 * the API gives for none.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class Answers {
    private static final int PAGE = 12;
    /** The records; a test may change them to get another answer. */
    public final JsonObject data;

    Answers() {
        data = new JsonParser().parse(new InputStreamReader(Answers.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    StandIn.Resp answer(StandIn.Req r) {
        String where = r.host + r.path.split("\\?")[0];
        if (data.getAsJsonArray("down").contains(new JsonPrimitive(where))) {
            // this API is down
            return new StandIn.Resp(503, "text/plain", new byte[0]);
        }
        JsonElement delay = data.getAsJsonObject("slow").get(where);
        if (delay != null) {
            // this API answers late
            try {
                Thread.sleep(delay.getAsLong());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        StandIn.Resp resp = route(r);
        JsonElement code = data.getAsJsonObject("codes").get(where);
        if (code == null) return resp;
        // the API answers this path with another code, as on a server error
        JsonObject o = new JsonParser().parse(new String(resp.body, StandardCharsets.UTF_8)).getAsJsonObject();
        o.add("code", code);
        return json(o);
    }

    private StandIn.Resp route(StandIn.Req r) {
        String path = r.path, query = "";
        int q = path.indexOf('?');
        if (q >= 0) {
            query = path.substring(q + 1);
            path = path.substring(0, q);
        }
        Map<String, String> p = params(query);
        if (r.method.equals("POST") && !r.bodyText().startsWith("{")) {
            p.putAll(params(r.bodyText()));
        }
        JsonObject body = r.bodyText().startsWith("{") ? new JsonParser().parse(r.bodyText()).getAsJsonObject() : new JsonObject();
        try {
            switch (r.host + path) {
                case "api.example/app/match/configure/list":
                    return json(coded(200, list(arrayOf(data.get("configure")))));
                case "api.example/app/match/heard/list":
                    return json(coded(200, list(data.getAsJsonArray("heard"))));
                case "api.example/app/match/item/list":
                    return json(newMatches(p.get("moduleid")));
                case "api.watchlive.example/app/moudle/applist":
                    return json(coded(200, list(filter(data.getAsJsonArray("modules"), "moduletitle", p.get("name")))));
                case "api.watchlive.example/app/live/list":
                    JsonArray links = new JsonArray();
                    for (JsonElement e : filter(data.getAsJsonArray("liveSports"), "categoryId", p.get("categoryId"))) {
                        JsonObject link = new JsonObject();
                        link.add("link", e.getAsJsonObject().get("url"));
                        links.add(link);
                    }
                    return new StandIn.Resp(200, "application/json; charset=utf-8", links.toString().getBytes(StandardCharsets.UTF_8));
                case "api.watchlive.example/app/match/configure/viplist":
                    return json(coded(200, list(data.getAsJsonArray("vip"))));
                case "api.watchlive.example/app/moudle/appwheel":
                    return json(coded(200, list(data.getAsJsonArray("wheel"))));
                case "share-api.example/sharl/list":
                    return json(coded(200, list(data.getAsJsonArray("share"))));
                case "wx.recommend-host.example/recommend/list":
                    return json(coded(200, list(data.getAsJsonArray("recommend"))));
                case "lltyzb.com/client/match/getMatchList":
                    return json(matches(body, false));
                case "sports-api.example/client/match/getMatchReplayList":
                    return json(matches(body, true));
                case "sports-api.example/spider/qqSpider/getReplayList":
                    return json(replayList(body.get("matchid").getAsString()));
                case "sports-api.example/spider/qqSpider/getPlayUrl":
                    return json(replayUrl(body.get("matchid").getAsString(), body.get("hd").getAsInt()));
                case "live-backend.example/spider/qqSpider/getPlayUrl":
                    return json(playUrl(body.get("matchid").getAsString(), body.get("hd").getAsInt()));
                case "live-backend.example/spider/qqSpider/getRePlayUrl":
                case "replay-api.example/spider/qqSpider/getRePlayUrl":
                    return json(replayUrl(body.get("vid").getAsString(), body.get("hd").getAsInt()));
                case "203.0.113.10:8080/api/services/liveSports/liveSports/GetLiveSportsItemsByCategory":
                    JsonObject sports = new JsonObject();
                    sports.addProperty("success", true);
                    sports.add("result", filter(data.getAsJsonArray("liveSports"), "categoryId", body.get("categoryId").getAsString()));
                    return json(sports);
                case "www.925.tv/":
                    return html(cards925(p.get("catid")));
                case "m.kuaiyuzb.com/":
                    return html(kuaiyu());
                case "xdg234.com/index.php":
                    return html(search(p.get("wd")));
                case "jx33.178du.com/jx2223.php":
                    String id = p.containsKey("id") ? p.get("id") : p.get("url");
                    return html("<div id=\"player\"><video src=\"https://stream.example/jx/" + esc(id) + "\"></video></div>");
                case "www.huya.com/g/seeTogether":
                    return html(huya());
                case "www.kanqiu666.com/filter-sportsvideo-0-0-0-new":
                    return html(kanqiu());
                case "m.zhuafan.live/":
                    return html(zhuafan());
                default:
                    return other(r.host, path, p);
            }
        } catch (IOException | RuntimeException e) {
            return new StandIn.Resp(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private StandIn.Resp other(String host, String path, Map<String, String> p) throws IOException {
        if (host.equals("assets.example") || host.equals("cdn.example")) {
            return image(path);
        }
        if (host.equals("wx.sample-app.example") && path.startsWith("/api/")) {
            return json(films(path, p));
        }
        if (host.equals("m.xdgyy8.cn") && path.startsWith("/detail/")) {
            String detail = detail(path.substring("/detail/".length()).replace(".html", ""));
            return detail == null ? new StandIn.Resp(404, "text/html", new byte[0]) : html(detail);
        }
        // a live or play page of a crawled site: the page's player asks for its stream
        String stream = "https://stream.example/" + host + path.replaceAll("[^A-Za-z0-9/]", "_")
                + (host.equals("m.xdgyy8.cn") ? ".mp4" : ".m3u8");
        return html("<div class=\"player\"><video src=\"" + stream + "\" autoplay></video></div>");
    }

    private static Map<String, String> params(String query) {
        Map<String, String> map = new HashMap<>();
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) map.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonArray arrayOf(JsonElement e) {
        if (e.isJsonArray()) return e.getAsJsonArray();
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static JsonObject list(JsonArray list) {
        JsonObject d = new JsonObject();
        d.add("list", list);
        return d;
    }

    private static JsonObject coded(int code, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.add("data", data);
        return o;
    }

    /** The records whose key holds the word (all of them for an empty or missing word). */
    private static JsonArray filter(JsonArray records, String key, String word) {
        JsonArray out = new JsonArray();
        for (JsonElement e : records) {
            if (word == null || e.getAsJsonObject().get(key).getAsString().contains(word)) out.add(e);
        }
        return out;
    }

    /** yyyyMMdd of today moved by the record's "day". */
    private static String day(JsonObject record, String format) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, record.get("day").getAsInt());
        return new SimpleDateFormat(format).format(c.getTime());
    }

    private JsonObject newMatches(String moduleid) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("newMatches")) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            if (moduleid == null || moduleid.isEmpty() || row.get("matchMoudule").getAsString().equals(moduleid)) {
                row.addProperty("matchData", day(row, "yyyy-MM-dd"));
                rows.add(row);
            }
        }
        JsonObject o = coded(200, list(rows));
        o.addProperty("message", "success");
        return o;
    }

    /** Matches dated within the body's begin and end, of its type (0 for all), only played ones for replays. */
    private JsonObject matches(JsonObject body, boolean replays) {
        int begin = Integer.parseInt(body.get("begin").getAsString());
        int end = Integer.parseInt(body.get("end").getAsString());
        int type = body.get("type").getAsInt();
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("matches")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            int date = Integer.parseInt(day(m, "yyyyMMdd"));
            if (date >= begin && date <= end && (type == 0 || m.get("categoryid").getAsInt() == type)
                    && (!replays || m.get("status").getAsInt() == 2)) {
                m.addProperty("matchdate", date);
                list.add(m);
            }
        }
        JsonObject d = new JsonObject();
        d.add("matchList", list);
        return coded(1, d);
    }

    private JsonObject match(String matchid) {
        for (JsonElement e : data.getAsJsonArray("matches")) {
            if (e.getAsJsonObject().get("matchid").getAsString().equals(matchid)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A live match's stream (its own address, or one on the TX host) for the definition asked (hd 0 to 3); code 0 when there is none. */
    private JsonObject playUrl(String matchid, int hd) {
        JsonObject m = match(matchid);
        if (m != null && m.has("delayMs")) {
            try {
                Thread.sleep(m.get("delayMs").getAsLong());
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
        }
        if (m == null || m.get("status").getAsInt() != 1) return coded(0, null);
        JsonObject d = new JsonObject();
        d.addProperty("playurl", m.has("playurl") ? m.get("playurl").getAsString() + "?hd=" + hd
                : "https://vzb.live.tc.qq.com:443/live/" + matchid + "/hd" + hd + ".m3u8");
        return coded(1, d);
    }

    private JsonObject replayList(String matchid) {
        JsonArray clips = data.getAsJsonObject("replays").getAsJsonArray(matchid);
        if (clips == null) {
            JsonObject none = coded(2, null);
            none.addProperty("msg", "ERROR");
            return none;
        }
        JsonObject replayList = new JsonObject();
        replayList.add("playbackList", clips);
        JsonObject d = new JsonObject();
        d.add("replayList", replayList);
        JsonObject o = coded(1, d);
        o.addProperty("msg", "SUCCESS");
        return o;
    }

    /** A replay clip's (or a played match's) stream for the definition asked; empty when unknown. */
    private JsonObject replayUrl(String vid, int hd) {
        boolean known = data.getAsJsonObject("replays").has(vid);
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("replays").entrySet()) {
            for (JsonElement clip : e.getValue().getAsJsonArray()) {
                known |= clip.getAsJsonObject().get("vid").getAsString().equals(vid);
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("replayurl", known ? "https://ltsws.qq.com/replay/" + vid + "/hd" + hd + ".mp4" : "");
        return coded(1, d);
    }

    /** The film API: search, random and category lists of films or series. */
    private JsonObject films(String path, Map<String, String> p) {
        String kind = path.startsWith("/api/series/") ? "series" : "movie";
        int page = p.containsKey("page") ? Integer.parseInt(p.get("page")) : 1;
        JsonArray list = new JsonArray();
        int index = 0;
        for (JsonElement e : data.getAsJsonArray("films")) {
            JsonObject f = e.getAsJsonObject();
            String title = f.get("title").getAsString();
            boolean wanted;
            if (path.endsWith("/search")) {
                wanted = f.get("kind").getAsString().equals(kind) && title.contains(p.get("key"));
            } else if (path.endsWith("/random")) {
                wanted = f.get("kind").getAsString().equals(kind) && !title.equals(p.get("title"));
            } else {
                wanted = f.get("type").getAsString().equals(p.get("type")) && index++ / PAGE == page - 1;
            }
            if (wanted) list.add(film(f));
        }
        JsonObject o = new JsonObject();
        o.add("data", list);
        return o;
    }

    private static JsonObject film(JsonObject f) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"title", "poster"}) o.add(key, f.get(key));
        JsonObject desc = new JsonObject();
        desc.add("desc", f.get("desc"));
        desc.add("header", f.get("header"));
        o.addProperty("description", desc.toString());
        JsonArray m3u8 = new JsonArray();
        for (JsonElement e : f.getAsJsonArray("m3u8")) {
            JsonObject stream = new JsonObject();
            stream.add("title", e.getAsJsonArray().get(0));
            stream.add("url", e.getAsJsonArray().get(1));
            m3u8.add(stream);
        }
        JsonObject play = new JsonObject();
        play.add("m3u8", m3u8);
        o.addProperty("playUrl", play.toString());
        return o;
    }

    private String cards925(String catid) {
        StringBuilder sb = new StringBuilder("<div class=\"header\"><a href=\"/\">925</a></div><div class=\"main\"><div class=\"index-div\">");
        for (JsonElement e : data.getAsJsonArray("cards925")) {
            JsonObject c = e.getAsJsonObject();
            if (catid != null && !c.get("cat").getAsString().equals(catid)) continue;
            sb.append("<a href=\"").append(s(c, "href")).append("\"><section>")
                    .append("<div>").append(img(s(c, "leftImg"))).append("<p>").append(s(c, "left")).append("</p></div>")
                    .append("<div class=\"center\"><p class=\"eventtime\">").append(s(c, "time")).append("</p></div>")
                    .append("<div>").append(img(s(c, "rightImg"))).append("<p>").append(s(c, "right")).append("</p></div>")
                    .append("<p class=\"title\">").append(s(c, "title")).append("</p></section></a>");
        }
        return sb.append("</div></div>").toString();
    }

    private String kuaiyu() {
        StringBuilder sb = new StringBuilder("<div class=\"match-list\"><ul>");
        for (JsonElement e : data.getAsJsonArray("kuaiyu")) {
            JsonObject m = e.getAsJsonObject();
            sb.append("<li><div class=\"clearfix team-info\">")
                    .append("<div class=\"team home-team fl\">").append(img(s(m, "homeImg"))).append("<p>").append(s(m, "home")).append("</p></div>")
                    .append("<div class=\"live-info fl\"><div class=\"live-state\"><a href=\"").append(s(m, "href")).append("\">直播</a></div></div>")
                    .append("<div class=\"team away-team fr\">").append(img(s(m, "awayImg"))).append("<p>").append(s(m, "away")).append("</p></div>")
                    .append("</div><div class=\"prompt\">").append(s(m, "prompt")).append("</div></li>");
        }
        return sb.append("</ul></div>").toString();
    }

    private String search(String word) {
        StringBuilder sb = new StringBuilder("<ul>");
        for (JsonElement e : filter(data.getAsJsonArray("searchSite"), "title", word == null ? "" : word)) {
            JsonObject f = e.getAsJsonObject();
            String href = "detail/" + s(f, "id") + ".html";
            sb.append("<li><div><a href=\"").append(href).append("\">").append(img(s(f, "image"))).append("</a></div>")
                    .append("<p><a href=\"").append(href).append("\">").append(s(f, "title")).append("</a></p></li>");
        }
        return sb.append("</ul>").toString();
    }

    private String detail(String id) {
        for (JsonElement e : data.getAsJsonArray("searchSite")) {
            JsonObject f = e.getAsJsonObject();
            if (!s(f, "id").equals(id)) continue;
            StringBuilder sb = new StringBuilder("<div id=\"Cover\">").append(img(s(f, "image"))).append("</div>")
                    .append("<font><b>").append(s(f, "title")).append("</b></font>")
                    .append("<div><div class=\"media-body\"><dl>")
                    .append("<dt>主演</dt><dd class=\"ff-text-right text-nowrap\">").append(links(f.getAsJsonArray("actors"))).append("</dd>")
                    .append("<dt>导演</dt><dd><a>").append(s(f, "director")).append("</a></dd>")
                    .append("<dt>类型</dt><dd>").append(links(f.getAsJsonArray("genre"))).append("</dd>")
                    .append("<dt>地区</dt><dd><a>").append(s(f, "area")).append("</a></dd>")
                    .append("<dt>年份</dt><dd><a>").append(s(f, "year")).append("</a></dd>")
                    .append("</dl></div></div><div id=\"ypxq\">").append(s(f, "synopsis")).append("</div><div class=\"payl\"><div>");
            JsonArray sources = f.getAsJsonArray("sources");
            for (JsonElement source : sources) {
                sb.append("<label><span>").append(s(source.getAsJsonObject(), "name")).append("</span></label>");
            }
            sb.append("</div></div>");
            for (int i = 0; i < sources.size(); i++) {
                sb.append("<div id=\"d").append(i + 1).append("\"><ul>");
                for (JsonElement ep : sources.get(i).getAsJsonObject().getAsJsonArray("episodes")) {
                    sb.append("<li><a href=\"").append(esc(ep.getAsJsonArray().get(1).getAsString())).append("\">")
                            .append(esc(ep.getAsJsonArray().get(0).getAsString())).append("</a></li>");
                }
                sb.append("</ul></div>");
            }
            return sb.toString();
        }
        return null;
    }

    private String huya() {
        StringBuilder sb = new StringBuilder("<ul>");
        for (JsonElement e : data.getAsJsonArray("huya")) {
            JsonObject h = e.getAsJsonObject();
            sb.append("<li><a class=\"video-info new-clickstat\" href=\"").append(s(h, "href")).append("\"><img data-original=\"")
                    .append(s(h, "img")).append("\"></a><a class=\"title new-clickstat\" href=\"").append(s(h, "href")).append("\">")
                    .append(s(h, "title")).append("</a></li>");
        }
        return sb.append("</ul>").toString();
    }

    private String kanqiu() {
        StringBuilder sb = new StringBuilder("<div class=\"top\">看球</div><div class=\"nav\">录像</div><div class=\"list\">");
        for (JsonElement e : data.getAsJsonArray("kanqiu")) {
            JsonObject k = e.getAsJsonObject();
            sb.append("<div class=\"item\"><a href=\"").append(s(k, "href")).append("\"><p class=\"live-video-item_title\">")
                    .append(s(k, "title")).append("</p></a><div class=\"cover\">").append(img(s(k, "img"))).append("</div></div>");
        }
        return sb.append("</div>").toString();
    }

    private String zhuafan() {
        StringBuilder sb = new StringBuilder("<div class=\"live-channel-panel\"><ul>");
        for (JsonElement e : data.getAsJsonArray("zhuafan")) {
            JsonObject z = e.getAsJsonObject();
            sb.append("<li><a href=\"").append(s(z, "href")).append("\"><div class=\"imgshow\">").append(img(s(z, "img")))
                    .append("</div><div class=\"info\"><div class=\"desc\">").append(s(z, "title")).append("</div></div></a></li>");
        }
        return sb.append("</ul></div>").toString();
    }

    private static String links(JsonArray words) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement w : words) sb.append("<a>").append(esc(w.getAsString())).append("</a>");
        return sb.toString();
    }

    private static String img(String src) {
        return src.isEmpty() ? "" : "<img src=\"" + src + "\">";
    }

    private static String s(JsonObject o, String key) {
        return esc(o.get(key).getAsString());
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static StandIn.Resp json(JsonObject o) {
        return new StandIn.Resp(200, "application/json; charset=utf-8", new Gson().toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static StandIn.Resp html(String body) {
        return new StandIn.Resp(200, "text/html; charset=utf-8",
                ("<html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** A small square in a colour of its own, taken from the image's path. */
    private static StandIn.Resp image(String path) throws IOException {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        int rgb = path.hashCode() & 0xFFFFFF;
        for (int x = 0; x < 32; x++) for (int y = 0; y < 32; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new StandIn.Resp(200, "image/png", out.toByteArray());
    }
}
