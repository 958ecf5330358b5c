/*
 * Models one page of the comments the carrier received. DataBean carries limit, offset, total and
 * the page's rows. Each row holds the comment text, star count, tag list, anonymity flag, time,
 * and a ConsignorBean with the commenter's avatar and nickname. All members are plain field access
 * with no logic, so paging and display decisions sit with the callers. A caller goes through
 * getData(), then getRows(), then getConsignor() for each row, and any level may be null.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

/**
 * [我收到的评价列表]响应对象
 * One page of the comments consignors left about the carrier (GET crir/comments?offset&limit).
 */
public class CrirCommentsResult extends BaseBean {

    /**
     * Null until it is set; getData() never creates an empty page.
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
        return "CrirCommentsResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        /**
         * The paging numbers are kept as sent. Nothing here checks them against the size of rows.
         */
        private int limit;
        private int offset;
        private int total;
        /**
         * getRows() returns this same list, not a copy, so a caller that edits it edits the page.
         */
        private List<RowsBean> rows;

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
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
                    "limit=" + limit +
                    ", offset=" + offset +
                    ", total=" + total +
                    ", rows=" + rows +
                    '}';
        }

        public static class RowsBean {

            private String content;//评价内容
            /**
             * A float, so it can hold a fraction such as 4.5; it reads 0 when never set.
             */
            private float starRatingNum;//星级
            /**
             * Null when the row has no tags. A caller that calls size() or loops over it must
             * handle null apart from an empty list.
             */
            private List<String> tags;//评价标签
            /**
             * Only 1 is named as anonymous, so 0 (the int default) and any other value read as not
             * anonymous. The consignor bean is kept either way, so hiding the name or avatar is
             * left to the caller.
             */
            private int anonymous;//是否匿名：1，匿名
            private String createTime;//评价时间
            /**
             * Can be null; nothing here fills it from anywhere else.
             */
            private ConsignorBean consignor;//评价人

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public float getStarRatingNum() {
                return starRatingNum;
            }

            public void setStarRatingNum(float starRatingNum) {
                this.starRatingNum = starRatingNum;
            }

            public List<String> getTags() {
                return tags;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            public int getAnonymous() {
                return anonymous;
            }

            public void setAnonymous(int anonymous) {
                this.anonymous = anonymous;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public ConsignorBean getConsignor() {
                return consignor;
            }

            public void setConsignor(ConsignorBean consignor) {
                this.consignor = consignor;
            }

            @Override
            public String toString() {
                return "RowsBean{" +
                        "content='" + content + '\'' +
                        ", starRatingNum=" + starRatingNum +
                        ", tags=" + tags +
                        ", anonymous=" + anonymous +
                        ", createTime='" + createTime + '\'' +
                        ", consignor=" + consignor +
                        '}';
            }

            /**
             * Carries only the commenter's avatar and nickname. No id is kept, so a row cannot be
             * tied back to a consignor record from this bean alone.
             */
            public static class ConsignorBean {

                private String avatar;//头像地址
                private String nickname;//昵称

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                @Override
                public String toString() {
                    return "ConsignorBean{" +
                            "avatar='" + avatar + '\'' +
                            ", nickname='" + nickname + '\'' +
                            '}';
                }
            }
        }
    }
}
