/*
 * Maps the ad-slot answer: a list of ads, each holding what to draw (an image URL or a local
 * resource id), where a tap leads (target type and content) and how to share it. DataBean and its
 * nested ShareInfoBean implement Serializable so an ad can be put into an Intent or Bundle. The
 * outer result is Serializable too, through BaseBean. All three types are plain holders with
 * getters, setters and a toString for logs.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * [广告投放]响应对象
 * The ads of one slot (GET cfg/ad-puts?clientType&appType&slotType), in the order to show them.
 */
public class AdPutsResult extends BaseBean {

    /**
     * Null until filled; check for null as well as empty before reading an ad.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "AdPutsResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * One ad. Serializable, as it is handed to WebActivity inside an AppObj.
     */
    public static class DataBean implements Serializable {

        /**
         * A plain String rather than an enum, so a slot name this app does not know is kept rather
         * than rejected.
         */
        private String adSlotType;//广告位类型：launch、banner、float、activity、special、myfloat
        private String title;//标题
        private String content;//内容（分享摘要）
        private String imageUrl;//图片地址
        /**
         * Zero means no local resource, because Android resource ids are never 0. When data comes
         * from the server this stays 0 and the picture must come from imageUrl.
         */
        private int imageUrlResId;//本地图片资源（仅本地占位数据使用）
        /**
         * Kept as the raw int with no check; values other than 1 and 3 are not rejected here, so a
         * caller that branches on it needs a default path.
         */
        private int targetType;//跳转类型：1，网页；3，小程序
        private String targetContent;//跳转内容：网页地址或小程序路径
        /**
         * 0 is also what an absent value becomes, so a missing share type reads the same as the
         * general type.
         */
        private int shareType;//分享类型：0，通用
        /**
         * ShareInfoBean must also stay Serializable: serialising a DataBean writes this field, and
         * a non-serializable value here would throw NotSerializableException.
         */
        private ShareInfoBean shareInfoBean;//小程序分享信息，可为空

        public String getAdSlotType() {
            return adSlotType;
        }

        public void setAdSlotType(String adSlotType) {
            this.adSlotType = adSlotType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getImageUrlResId() {
            return imageUrlResId;
        }

        public void setImageUrlResId(int imageUrlResId) {
            this.imageUrlResId = imageUrlResId;
        }

        public int getTargetType() {
            return targetType;
        }

        public void setTargetType(int targetType) {
            this.targetType = targetType;
        }

        public String getTargetContent() {
            return targetContent;
        }

        public void setTargetContent(String targetContent) {
            this.targetContent = targetContent;
        }

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public ShareInfoBean getShareInfoBean() {
            return shareInfoBean;
        }

        public void setShareInfoBean(ShareInfoBean shareInfoBean) {
            this.shareInfoBean = shareInfoBean;
        }

        @Override
        public String toString() {
            // Prints the nested share block through its own toString, or "null" when there is
            // none.
            return "DataBean{" +
                    "adSlotType='" + adSlotType + '\'' +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", imageUrlResId=" + imageUrlResId +
                    ", targetType=" + targetType +
                    ", targetContent='" + targetContent + '\'' +
                    ", shareType=" + shareType +
                    ", shareInfoBean=" + shareInfoBean +
                    '}';
        }

        /**
         * What is shared as a WeChat mini-program card; when absent the page is shared as a web link.
         */
        public static class ShareInfoBean implements Serializable {

            /**
             * All share fields are passed on as received and none is checked here, so code that
             * builds a share card must cope with any of them being null.
             */
            private String defaultUrl;//兼容低版本的网页地址
            private String imgUrl;//缩略图
            private String title;//标题
            private String description;//描述
            private String targetUrl;//小程序页面路径
            private String appId;//小程序原始id
            private String versionType;//小程序版本类型

            public String getDefaultUrl() {
                return defaultUrl;
            }

            public void setDefaultUrl(String defaultUrl) {
                this.defaultUrl = defaultUrl;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getTargetUrl() {
                return targetUrl;
            }

            public void setTargetUrl(String targetUrl) {
                this.targetUrl = targetUrl;
            }

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public String getVersionType() {
                return versionType;
            }

            public void setVersionType(String versionType) {
                this.versionType = versionType;
            }

            @Override
            public String toString() {
                return "ShareInfoBean{" +
                        "defaultUrl='" + defaultUrl + '\'' +
                        ", imgUrl='" + imgUrl + '\'' +
                        ", title='" + title + '\'' +
                        ", description='" + description + '\'' +
                        ", targetUrl='" + targetUrl + '\'' +
                        ", appId='" + appId + '\'' +
                        ", versionType='" + versionType + '\'' +
                        '}';
            }
        }
    }
}
