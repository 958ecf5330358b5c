/*
 * Serializable carrier of loosely typed public fields (a string, flags, an id, two arbitrary
 * objects, an index and a type) with no behaviour of its own.
 */
package com.bribevan.smartlogistics.carrier.bean;

import java.io.Serializable;

public class AppObj implements Serializable {
    public String str;
    public boolean bool;
    public long id;
    /**
     * Serializing an AppObj works only if whatever is stored here and in object2 is itself
     * Serializable.
     */
    public Object object;//第一个,对象
    public Object object2;
    public int index;
    public String type;

    public AppObj() {
    }

    /**
     * Sets only str and bool; every other field keeps its default (null, false or 0).
     */
    public AppObj(String s, boolean b) {
        str = s;
        bool = b;
    }

    /**
     * Boxed Boolean, so it starts as null, unlike the primitive bool, which starts as false;
     * unboxing it before it is set throws NullPointerException.
     */
    public Boolean hasObj;
}
