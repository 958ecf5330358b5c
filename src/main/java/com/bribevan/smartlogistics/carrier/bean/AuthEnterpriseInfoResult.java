/*
 * Maps the carrier-organisation details answer: code and message plus one DataBean with the name,
 * contact, phone, audit status text and licence photo URLs. DataBean has private fields and only
 * getters, so its values can only be set by reflection, such as by a JSON parser.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

/**
 * [承运机构详情]响应对象
 */
public class AuthEnterpriseInfoResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * name : 公司名称
         * contact : 联系人
         * phone : 联系电话
         * auditStatuStr : 审核状态
         * licensePhotos : 营业执照
         */
        private String name;
        private String contact;
        private String phone;
        private String auditStatuStr;
        private List<String> licensePhotos;

        public String getName() {
            return name;
        }

        public String getContact() {
            return contact;
        }

        public String getPhone() {
            return phone;
        }

        public String getAuditStatuStr() {
            return auditStatuStr;
        }

        /**
         * Returned as stored and possibly null or empty. Before passing it to
         * AuthEnterpriseInfoAdapter, make sure it is non-null, because getCount calls size() on
         * it.
         */
        public List<String> getLicensePhotos() {
            return licensePhotos;
        }
    }

    @Override
    public String toString() {
        return "AuthEnterpriseInfoResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
