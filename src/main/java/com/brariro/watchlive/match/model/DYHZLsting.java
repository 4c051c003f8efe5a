/*
 * Plain holder for one listing: title, image, synopsis, cast, directors, genres, region, year and
 * source links, with getters, setters and a toString that prints every field. Getters return the
 * stored lists themselves, so a caller that adds to them changes this object.
 */
package com.brariro.watchlive.match.model;

import java.util.ArrayList;
import java.util.List;

public class DYHZLsting {
    String title;// 标题
    String imageUrl;// 图片
    String jianjie; // 内容简介
    /**
     * Each inner list is a separate group, and toString prints the nesting, for example [[a, b],
     * [c]].
     */
    List<List<String>> LiveUrls = new ArrayList<>();// 直播源网页
    List<List<String>> LiveTexts = new ArrayList<>();// 直播源网页 文本
    List<String> LiveUrl = new ArrayList<>();// 直播源网页 外部链接
    List<String> zhuyan = new ArrayList<>(); // 主演
    List<String> daoyan = new ArrayList<>(); // 导演
    List<String> leixing = new ArrayList<>(); // 类型
    String diqu;// 地区
    String nianfen;// 年份

    /**
     * The Strings start null, while every list starts empty.
     */
    public DYHZLsting() {

    }

    public List<List<String>> getLiveTexts() {
        return LiveTexts;
    }

    /**
     * Setters store the given list itself without copying it. They accept null, after which the
     * matching getter returns null.
     */
    public void setLiveTexts(List<List<String>> liveTexts) {
        LiveTexts = liveTexts;
    }

    public List<List<String>> getLiveUrls() {
        return LiveUrls;
    }

    public void setLiveUrls(List<List<String>> liveUrls) {
        LiveUrls = liveUrls;
    }

    public String getJianjie() {
        return jianjie;
    }

    public void setJianjie(String jianjie) {
        this.jianjie = jianjie;
    }

    public List<String> getDaoyan() {
        return daoyan;
    }

    public void setDaoyan(List<String> daoyan) {
        this.daoyan = daoyan;
    }

    public List<String> getZhuyan() {
        return zhuyan;
    }

    public void setZhuyan(List<String> zhuyan) {
        this.zhuyan = zhuyan;
    }

    public List<String> getLeixing() {
        return leixing;
    }

    public void setLeixing(List<String> leixing) {
        this.leixing = leixing;
    }

    public String getDiqu() {
        return diqu;
    }

    public void setDiqu(String diqu) {
        this.diqu = diqu;
    }

    public String getNianfen() {
        return nianfen;
    }

    public void setNianfen(String nianfen) {
        this.nianfen = nianfen;
    }

    public List<String> getLiveUrl() {
        return LiveUrl;
    }

    public void setLiveUrl(List<String> liveUrl) {
        LiveUrl = liveUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String toString() {
        return "DYHZLsting{" +
                "title='" + title + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", jianjie='" + jianjie + '\'' +
                ", LiveUrls=" + LiveUrls +
                ", LiveTexts=" + LiveTexts +
                ", LiveUrl=" + LiveUrl +
                ", zhuyan=" + zhuyan +
                ", daoyan=" + daoyan +
                ", leixing=" + leixing +
                ", diqu='" + diqu + '\'' +
                ", nianfen='" + nianfen + '\'' +
                '}';
    }
}
