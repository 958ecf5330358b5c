/*
 * Models a paged message list in three layers. The outer result holds the inherited code and
 * message, a page object holds offset, limit, total and the rows, and there is one row per
 * message. A caller reads getData, then getRows, then each row's target fields. toString at each
 * level calls the level below, so printing the result lists every row. Nothing here is computed;
 * every getter returns the stored value.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

/**
 * Result of GET crir/messages: one page of the carrier's messages. data stays null until set.
 */
public class MessagesResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "MessagesResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * One page of messages. The paging fields are primitive ints, so a missing key reads as 0.
     */
    public static class DataBean {

        /**
         * Position of this page's first row in the whole list, as the reply states it; for
         * example, offset 20 with limit 10 covers rows 20 to 29.
         */
        private int offset;
        /**
         * Page size as reported; an absent key gives 0, so check it before dividing by it.
         */
        private int limit;
        /**
         * Count over all pages, not this one's rows; for example, total 25 with offset 20 and 5
         * rows reaches 25, so no page remains.
         */
        private int total;
        /**
         * Null when the key is absent; callers check before adding the rows.
         */
        private List<RowsBean> rows;

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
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
                    "offset=" + offset +
                    ", limit=" + limit +
                    ", total=" + total +
                    ", rows=" + rows +
                    '}';
        }

        /**
         * One message. targetType says what a tap opens (1 text, 2 waybill, 4 identity, 5
         * enterprise, 6 ship, 7 trade record) and targetId/targetOwnerId point at it. readed is 1
         * once the message was read.
         */
        public static class RowsBean {

            /**
             * The id that MessagesPutAsk and MessagesDeleteAsk carry for this message.
             */
            private long id;
            private String title;
            private String content;
            /**
             * Kept as a raw int with no label mapping in this class. An absent key gives 0, which
             * is not among the listed types.
             */
            private int targetType;
            private long targetId;
            private long targetOwnerId;
            private long toId;
            /**
             * An int rather than a boolean; an absent key leaves 0, not the read value 1.
             */
            private int readed;
            /**
             * Kept as the server's text; nothing here parses it, so sorting or formatting is up to
             * the caller.
             */
            private String createTime;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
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

            public int getTargetType() {
                return targetType;
            }

            public void setTargetType(int targetType) {
                this.targetType = targetType;
            }

            public long getTargetId() {
                return targetId;
            }

            public void setTargetId(long targetId) {
                this.targetId = targetId;
            }

            public long getTargetOwnerId() {
                return targetOwnerId;
            }

            public void setTargetOwnerId(long targetOwnerId) {
                this.targetOwnerId = targetOwnerId;
            }

            public long getToId() {
                return toId;
            }

            public void setToId(long toId) {
                this.toId = toId;
            }

            public int getReaded() {
                return readed;
            }

            public void setReaded(int readed) {
                this.readed = readed;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            @Override
            public String toString() {
                return "RowsBean{" +
                        "id=" + id +
                        ", title='" + title + '\'' +
                        ", content='" + content + '\'' +
                        ", targetType=" + targetType +
                        ", targetId=" + targetId +
                        ", targetOwnerId=" + targetOwnerId +
                        ", toId=" + toId +
                        ", readed=" + readed +
                        ", createTime='" + createTime + '\'' +
                        '}';
            }
        }
    }
}
