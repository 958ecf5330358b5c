/*
 * Gives random integers in a closed range and random strings of ASCII letters, both from one
 * shared Random.
 */
package com.bribevan.smartlogistics.carrier.utils;

import java.util.Random;

/**
 * 随机数
 */
public class RandomUtils {
    private static final String LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final Random random = new Random();

    // [min, max] 之间的随机整数
    public static int getRandom(int min, int max) {
        // nextInt(max - min + 1) yields 0..max-min, so (3, 5) gives 3, 4 or 5; a max below min
        // makes nextInt throw.
        return min + random.nextInt(max - min + 1);
    }

    // length 个随机字母
    public static String getRandomLetters(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(LETTERS.charAt(random.nextInt(LETTERS.length())));
        }
        return sb.toString();
    }
}
