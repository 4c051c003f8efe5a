package com.brariro.watchlive.Utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Every Gson used here has the default configuration, whether it is the shared instance or one
 * created per call.
 */
public class GsonUtil {
    private static Gson gson = null;

    static {
        // Runs once at class load. gson is never reassigned afterwards, so the null checks below
        // always pass.
        if (gson == null) {
            gson = new Gson();
        }
    }

    /**
     * 获取json串当中对应的note的json字符
     *
     * @param json 你要格式化的josn数据
     * @param note json串中的json对象，字符串
     * @return json对象字符
     */
    public static String getNoteJsonString(String json, String note) {
        // Empty json or note throws. A top level that is not an object throws from
        // getAsJsonObject, and a missing note throws NullPointerException. The value comes back as
        // JSON text, so a string keeps its quotes: {"a":"x"} with note "a" gives "\"x\"".
        if (TextUtils.isEmpty(json)) {
            throw new RuntimeException("json字符串");
        }
        if (TextUtils.isEmpty(note)) {
            throw new RuntimeException("note标签不能为空");
        }
        JsonParser jsonParser = new JsonParser();
        JsonElement jsonElement = jsonParser.parse(json);
        if (jsonElement.isJsonNull()) {
            throw new RuntimeException("得到的jsonElement对象为空");
        }

        JsonObject jsonObject = jsonElement.getAsJsonObject();

        //获取json串当中note对应的值
        String res = jsonObject.get(note).toString();
        return res;
    }

    public static <T> List<T> parserJsonToArrayBeans(String json, String note, Class<T> cls) {
        String pareJson = getNoteJsonString(json, note);
        List<T> res = parserJsonToArrayBeans(pareJson, cls);
        return res;
    }


    /**
     * Empty input, a JSON null or a non-array throws. "[]" gives an empty list.
     */
    public static <T> List<T> parserJsonToArrayBeans(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) {
            throw new RuntimeException("json字符串为空");
        }
        JsonParser jsonParser = new JsonParser();
        JsonElement jsonElement = jsonParser.parse(json);
        if (jsonElement.isJsonNull()) {
            throw new RuntimeException("得到的jsonElement对象为空");
        }
        if (!jsonElement.isJsonArray()) {
            throw new RuntimeException("json字符不是一个数组对象集合");
        }
        JsonArray asJsonArray = jsonElement.getAsJsonArray();
        List<T> beans = new ArrayList<>();
        Iterator<JsonElement> iterator = asJsonArray.iterator();
        while (iterator.hasNext()) {
            JsonElement jsonElement1 = iterator.next();
            beans.add(new Gson().fromJson(jsonElement1, cls));
        }
        return beans;
    }

    /**
     * Accepts only a top-level JSON object and throws otherwise.
     */
    public static <T> T parserJsonToArrayBean(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) {
            throw new RuntimeException("json字符串为空");
        }
        JsonParser jsonParser = new JsonParser();
        JsonElement jsonElement = jsonParser.parse(json);
        if (jsonElement.isJsonNull()) {
            throw new RuntimeException("json字符串为空");
        }
        if (!jsonElement.isJsonObject()) {
            throw new RuntimeException("json不是一个对象");
        }

        return new Gson().fromJson(jsonElement, cls);
    }

    public static <T> T parserJsonToArrayBean(String json, String note, Class<T> cls) {
        String pareJson = getNoteJsonString(json, note);
        T res = parserJsonToArrayBean(pareJson, cls);
        return res;
    }

    /**
     * Throws on null instead of producing "null".
     */
    public static String toJsonString(Object object) {
        if (object == null) {
            throw new RuntimeException("对象不能为空");
        }
        return new Gson().toJson(object);
    }

    private GsonUtil() {
    }

    public <T> ArrayList<T> fromJsonList(String json, Class<T> cls) {
        ArrayList<T> mList = new ArrayList<>();
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (final JsonElement elem : array) {
            mList.add(gson.fromJson(elem, cls));
        }
        return mList;
    }

    /**
     * 转成json
     */
    public static String GsonString(Object object) {
        String gsonString = null;
        if (gson != null) {
            gsonString = gson.toJson(object);
        }
        return gsonString;
    }

    /**
     * 转成bean
     */
    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        T t = null;
        if (gson != null) {
            t = gson.fromJson(gsonString, cls);
        }
        return t;
    }

    /**
     * 转成list
     */
    public static <T> List<T> GsonToList(String gsonString, Class<T> cls) {
        List<T> list = null;
        if (gson != null) {
            list = gson.fromJson(gsonString, TypeToken.getParameterized(List.class, cls).getType());
        }
        return list;
    }

    /**
     * 转成list
     */
    public static <T> List<T> jsonToList(String gsonString, Class<T> cls) {

        List<T> list = new ArrayList<>();
        JsonArray array = new JsonParser().parse(gsonString).getAsJsonArray();
        Gson gson = new Gson();
        for (final JsonElement elem : array) {
            list.add(gson.fromJson(elem, cls));
        }
        return list;
    }

    /**
     * 转成list中有map的
     */
    public static <T> List<Map<String, T>> GsonToListMaps(String gsonString) {
        List<Map<String, T>> list = null;
        if (gson != null) {
            list = gson.fromJson(gsonString, new TypeToken<List<Map<String, T>>>() {
            }.getType());
        }
        return list;
    }

    /**
     * 转成map的
     */
    public static <T> Map<String, T> GsonToMaps(String gsonString) {
        Map<String, T> map = null;
        if (gson != null) {
            map = gson.fromJson(gsonString, new TypeToken<Map<String, T>>() {
            }.getType());
        }
        return map;
    }


}
