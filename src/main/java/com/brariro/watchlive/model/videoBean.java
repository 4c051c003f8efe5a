/*
 * Holds one video entry's text fields plus a String-to-String liveSourceMap and a json string;
 * each field has a getter and a setter, and toString prints them all.
 */
package com.brariro.watchlive.model;

import java.util.HashMap;
import java.util.Map;

public class videoBean {
    /**
     * Each String field starts as an empty string, not null, so getters return non-null values
     * until a setter stores null.
     */
    String url="";
    String sTitle="";
    String stype="";
    String sStartTime="";
    String sProject="";
    String json="";
    Map<String,String>liveSourceMap=new HashMap<>();

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    /**
     * Returns the bean's own map, not a copy, so changes made through it alter this bean.
     * setLiveSourceMap likewise keeps the caller's map by reference.
     */
    public Map<String, String> getLiveSourceMap() {
        return liveSourceMap;
    }

    public void setLiveSourceMap(Map<String, String> liveSourceMap) {
        this.liveSourceMap = liveSourceMap;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getsTitle() {
        return sTitle;
    }

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getStype() {
        return stype;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    public String getsStartTime() {
        return sStartTime;
    }

    public void setsStartTime(String sStartTime) {
        this.sStartTime = sStartTime;
    }

    public String getsProject() {
        return sProject;
    }

    public void setsProject(String sProject) {
        this.sProject = sProject;
    }

    /**
     * The map prints through HashMap's own toString, which gives no fixed key order.
     */
    @Override
    public String toString() {
        return "videoBean{" +
                "url='" + url + '\'' +
                ", sTitle='" + sTitle + '\'' +
                ", stype='" + stype + '\'' +
                ", sStartTime='" + sStartTime + '\'' +
                ", sProject='" + sProject + '\'' +
                ", json='" + json + '\'' +
                ", liveSourceMap=" + liveSourceMap +
                '}';
    }
}
