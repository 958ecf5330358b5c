/*
 * Holds the decoded home-page payload as two lists: banner entries and picture-and-title items.
 * Each nested class is a plain holder with getters and setters. The outer toString prints both
 * lists through the nested toString methods, so one log line shows every entry. Neither list is
 * created here, so each stays null until set.
 */
package com.bribevan.smartlogistics.carrier.bean;

import java.util.List;

/**
 * 首页数据对象
 * The old demo home page (GET /mock/15/home): banner images and a list of items.
 */
public class HomeBean {

    /**
     * Null until setBanner runs; getBanner returns this same list object, not a copy.
     */
    private List<BannerBean> banner;
    private List<ListBean> list;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "HomeBean{" +
                "banner=" + banner +
                ", list=" + list +
                '}';
    }

    /**
     * A banner can name its picture by url or by a local resource id; this class holds both and
     * does not choose between them.
     */
    public static class BannerBean {

        private String url;//图片地址
        private int resId;//本地图片资源

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getResId() {
            return resId;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        @Override
        public String toString() {
            return "BannerBean{" +
                    "url='" + url + '\'' +
                    ", resId=" + resId +
                    '}';
        }
    }

    public static class ListBean {

        private String url;//图片地址
        private String title;//标题

        /**
         * The only constructor, so every ListBean starts with both values; the setters can change
         * them later.
         */
        public ListBean(String url, String title) {
            this.url = url;
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "url='" + url + '\'' +
                    ", title='" + title + '\'' +
                    '}';
        }
    }
}
