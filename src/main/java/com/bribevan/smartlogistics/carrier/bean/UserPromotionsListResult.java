/*
 * Models the invitee list returned to a promoter as three nested levels: a page wrapper, its rows
 * of invitees, and under each invitee that person's ships. Values only enter through the setters
 * and leave through the getters. Apart from toString, the only computed members are the Str
 * getters, which turn int status and spec codes into fixed Chinese labels. Each of them has a
 * default branch, so an unexpected or missing code still yields text. RowsBean and
 * TransportersBean are Serializable, so a row can be handed on with its ship list; their fields
 * are Strings, primitives and a List of the ship bean.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Result of GET user/promotions: one page of the users the promoter invited. data stays null until
 * set.
 */
public class UserPromotionsListResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A null data prints as the text null, so this can be logged even when the response carried no
     * page; otherwise it descends through the toString of DataBean, then RowsBean, then
     * TransportersBean in turn.
     */
    @Override
    public String toString() {
        return "UserPromotionsListResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * One page of invitees. The paging fields are primitive ints, so a missing key reads as 0.
     */
    public static class DataBean {

        /**
         * offset, limit and total are stored exactly as received; nothing in this class derives
         * one from another or from the size of rows.
         */
        private int offset;
        private int limit;
        private int total;
        /**
         * May be null if the response omits the key, so a caller iterating it should test for null
         * as well as for an empty list.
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

        /**
         * Returns the stored reference itself, so changes made through the returned list also
         * change this page.
         */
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
         * One invitee. It is Serializable because the list hands it to the screen showing its
         * ships. auditStatus is the real-name status: 1 verified, 2 not submitted, 3 under review,
         * 4 rejected.
         */
        public static class RowsBean implements Serializable {

            /**
             * realname and nickname are separate strings; nothing here falls back from one to the
             * other when either is empty.
             */
            private String realname;
            private String nickname;
            private String avatar;
            private String mobile;
            /**
             * Primitive, so an invitee sent without a status reads 0, which getAuditStatuStr maps
             * to the unknown label.
             */
            private int auditStatus;
            /**
             * Kept as the text received; nothing here parses or formats it.
             */
            private String createTime;
            /**
             * Null or empty hides the ships entry.
             */
            private List<TransportersBean> transporters;

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public int getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(int auditStatus) {
                this.auditStatus = auditStatus;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Hands back the stored list itself; when the row is passed on as Serializable, this
             * list goes with it, since TransportersBean is Serializable too.
             */
            public List<TransportersBean> getTransporters() {
                return transporters;
            }

            public void setTransporters(List<TransportersBean> transporters) {
                this.transporters = transporters;
            }

            /**
             * Short real-name label for the badge, which is only shown for status 1.
             */
            public String getAuditStatuStr() {
                // Worked example: auditStatus 3 returns 审核中, and a row parsed without the key
                // holds 0 and falls to the default 未知. These person labels differ from the ship
                // list's audit labels for the same numbers (1 is 已实名 here but 审核通过 there), so the
                // two must not be swapped.
                switch (auditStatus) {
                    case 1:
                        return "已实名";
                    case 2:
                        return "未实名";
                    case 3:
                        return "审核中";
                    case 4:
                        return "未通过";
                    default:
                        return "未知";
                }
            }

            /**
             * Prints each field and, through TransportersBean.toString, every ship; a null list
             * prints as null.
             */
            @Override
            public String toString() {
                return "RowsBean{" +
                        "realname='" + realname + '\'' +
                        ", nickname='" + nickname + '\'' +
                        ", avatar='" + avatar + '\'' +
                        ", mobile='" + mobile + '\'' +
                        ", auditStatus=" + auditStatus +
                        ", createTime='" + createTime + '\'' +
                        ", transporters=" + transporters +
                        '}';
            }

            /**
             * One ship of an invitee. auditStatus uses the ship codes (1 approved, 2 not submitted,
             * 3 under review, 4 rejected); idle 1 means free. The Str getters map the codes as the
             * ship detail does.
             */
            public static class TransportersBean implements Serializable {

                private String name;
                private String alias;
                private String mmsi;
                /**
                 * shipType, cockpitFloor and coverDevice are codes turned into labels by the Str
                 * getters below; as primitives, a missing value reads 0 and maps to 未知.
                 */
                private int shipType;
                private int cockpitFloor;
                private int coverDevice;
                /**
                 * Unlike the boxed tonnage of the carrier's own ship rows, these three are
                 * primitive doubles, so a missing value reads 0.0 and reading them never unboxes a
                 * null.
                 */
                private double dwct;
                private double holdDepth;
                private double fullDraft;
                /**
                 * No label getters exist here for auditStatus or idle; callers map them against
                 * the codes given in the class comment.
                 */
                private int auditStatus;
                private int idle;

                public String getName() {
                    return name;
                }

                public String getAlias() {
                    return alias;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getMmsi() {
                    return mmsi;
                }

                public void setMmsi(String mmsi) {
                    this.mmsi = mmsi;
                }

                public int getShipType() {
                    return shipType;
                }

                public void setShipType(int shipType) {
                    this.shipType = shipType;
                }

                public int getCockpitFloor() {
                    return cockpitFloor;
                }

                public void setCockpitFloor(int cockpitFloor) {
                    this.cockpitFloor = cockpitFloor;
                }

                public int getCoverDevice() {
                    return coverDevice;
                }

                public void setCoverDevice(int coverDevice) {
                    this.coverDevice = coverDevice;
                }

                public double getDwct() {
                    return dwct;
                }

                public void setDwct(double dwct) {
                    this.dwct = dwct;
                }

                public double getHoldDepth() {
                    return holdDepth;
                }

                public void setHoldDepth(double holdDepth) {
                    this.holdDepth = holdDepth;
                }

                public double getFullDraft() {
                    return fullDraft;
                }

                public void setFullDraft(double fullDraft) {
                    this.fullDraft = fullDraft;
                }

                public int getAuditStatus() {
                    return auditStatus;
                }

                public void setAuditStatus(int auditStatus) {
                    this.auditStatus = auditStatus;
                }

                public int getIdle() {
                    return idle;
                }

                public void setIdle(int idle) {
                    this.idle = idle;
                }

                /**
                 * Codes 1 to 6 each name a ship type; anything else is unknown.
                 */
                public String getShipTypeStr() {
                    // Worked example: shipType 5 returns 集装箱船, while 0 or 7 fall to the default.
                    switch (shipType) {
                        case 1:
                            return "散货船";
                        case 2:
                            return "自卸船";
                        case 3:
                            return "罐装船";
                        case 4:
                            return "干货船";
                        case 5:
                            return "集装箱船";
                        case 6:
                            return "多用途船";
                        default:
                            return "未知";
                    }
                }

                /**
                 * Codes 1 to 4 rise from one and a half floors to three; anything else is unknown.
                 */
                public String getCockpitFloorStr() {
                    // Worked example: cockpitFloor 3 returns 两层半; a value of 5 is unknown, not a
                    // higher floor.
                    switch (cockpitFloor) {
                        case 1:
                            return "层半";
                        case 2:
                            return "两层";
                        case 3:
                            return "两层半";
                        case 4:
                            return "三层";
                        default:
                            return "未知";
                    }
                }

                /**
                 * Codes 1 and 2 mean no cover, 3 means one is fitted; anything else is unknown.
                 */
                public String getCoverDeviceStr() {
                    // Case 1 has no body and falls through to case 2, so both return 无; only 3
                    // returns 有.
                    switch (coverDevice) {
                        case 1:
                        case 2:
                            return "无";
                        case 3:
                            return "有";
                        default:
                            return "未知";
                    }
                }

                /**
                 * Prints the codes, not their labels, so logs show the raw numbers the Str getters
                 * would translate.
                 */
                @Override
                public String toString() {
                    return "TransportersBean{" +
                            "name='" + name + '\'' +
                            ", mmsi='" + mmsi + '\'' +
                            ", shipType=" + shipType +
                            ", cockpitFloor=" + cockpitFloor +
                            ", coverDevice=" + coverDevice +
                            ", dwct=" + dwct +
                            ", holdDepth=" + holdDepth +
                            ", fullDraft=" + fullDraft +
                            ", auditStatus=" + auditStatus +
                            ", idle=" + idle +
                            '}';
                }
            }
        }
    }
}
