/*
 * Comparator for the A–Z list: sort letters compare as plain strings, and the "#" group is handled
 * before that comparison so it lands at the end.
 */
package com.bribevan.smartlogistics.carrier.ui.view.azlist;

import java.util.Comparator;

/**
 * Orders entries by sort letter, A to Z, with "#" last.
 */
public class LettersComparator implements Comparator<AZItemEntity<String>> {

    @Override
    public int compare(AZItemEntity<String> o1, AZItemEntity<String> o2) {
        boolean other1 = "#".equals(o1.getSortLetters());
        boolean other2 = "#".equals(o2.getSortLetters());
        // Boolean.compare puts true after false, so "#" against "B" gives 1, and two "#" entries
        // tie at 0.
        if (other1 || other2) {
            return Boolean.compare(other1, other2);
        }
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
