package com.bribevan.smartlogistics.carrier.ui.view.azlist;

/**
 * 字母列表的一项: the value shown and the letter ("A"…"Z" or "#") it is sorted under.
 */
public class AZItemEntity<T> {
    private T value;
    private String sortLetters;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
