package com.eltevio.dgc.util;

/**
 * Reads a channel's k_status flags.
 */
public class KindUtil {

    /**
     * The highest flag bit of k_status: 2048 marks a group, for example 2048 | 4 gives 2048.
     */
    public static int getKindLevel(int kStatus) {
        return Integer.highestOneBit(kStatus);
    }
}
