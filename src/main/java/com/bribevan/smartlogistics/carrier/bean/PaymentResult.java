/*
 * Holds one payment option with public fields that callers read and write directly, with no
 * accessors. The select flag is plain mutable state with no exclusivity across instances, so
 * callers must clear other options themselves.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

public class PaymentResult extends BaseBean {

    public long id;

    public String name;

    public String payMode;

    public int path;

    public boolean select;

    @Override
    public String toString() {
        // Builds its text from id, name, path and select.
        return "PaymentResult{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", path='" + path + '\'' +
                ", select=" + select +
                '}';
    }
}
