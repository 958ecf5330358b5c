/*
 * Holds the industry news reply as plain getters and setters: the outer object carries the
 * inherited code and message plus one DataBean, which holds the news home URL and a list of
 * RowsBean items. Nothing is computed here; each field keeps whatever was last set, and unset
 * references stay null. Callers therefore check data, rows and each string before using them.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Industry news feed (GET js/class/class3_newnews.json on the news host). data stays null until
 * set.
 */
public class RealTimeInfo extends BaseBean {

    /**
     * Single reference with no default object, so getData returns null until setData has run.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // data is printed through DataBean.toString, which nests every row's own toString, so a
        // long feed gives one long string.
        return "RealTimeInfo{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * homeUrl is the news home page the home screen opens; rows are the news items.
     */
    public static class DataBean {

        private String homeUrl;
        /**
         * setRows stores the caller's list reference without copying it, so later changes made
         * through that list show here too; null is stored as is.
         */
        private List<RowsBean> rows;

        public String getHomeUrl() {
            return homeUrl;
        }

        public void setHomeUrl(String homeUrl) {
            this.homeUrl = homeUrl;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "homeUrl='" + homeUrl + '\'' +
                    ", rows=" + rows +
                    '}';
        }

        /**
         * One news item. It is Serializable because the home screen hands it to
         * IndustryInfoActivity in the intent. titleUrl is the article page, titlePic its picture.
         */
        public static class RowsBean implements Serializable {

            /**
             * The four strings are null until set, and toString wraps each in quotes, so a missing
             * title prints as title='null'. RowsBean is Serializable because every field is a
             * String; a new field of a non-serializable type would make serializing a RowsBean
             * fail.
             */
            private String title;
            private String smallText;
            private String titlePic;
            private String titleUrl;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSmallText() {
                return smallText;
            }

            public void setSmallText(String smallText) {
                this.smallText = smallText;
            }

            public String getTitlePic() {
                return titlePic;
            }

            public void setTitlePic(String titlePic) {
                this.titlePic = titlePic;
            }

            public String getTitleUrl() {
                return titleUrl;
            }

            public void setTitleUrl(String titleUrl) {
                this.titleUrl = titleUrl;
            }

            @Override
            public String toString() {
                return "RowsBean{" +
                        "title='" + title + '\'' +
                        ", smallText='" + smallText + '\'' +
                        ", titlePic='" + titlePic + '\'' +
                        ", titleUrl='" + titleUrl + '\'' +
                        '}';
            }
        }
    }
}
