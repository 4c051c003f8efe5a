/*
 * Formats a byte count as text in binary units, using the largest of TB, GB, MB, KB or B that the
 * size reaches and keeping at most two decimals.
 */
package com.brariro.watchlive.Utils.utils;

import java.text.DecimalFormat;

public class StringUtils {
    private static final long T = 1024 * 1024 * 1024 * 1024L;
    private static final long G = 1024 * 1024 * 1024;
    private static final long M = 1024 * 1024;
    private static final long K = 1024;

    public static String bytesToHuman(long size) {
        long[] dividers = new long[] {T, G, M, K, 1};
        String[] units = new String[] {"TB", "GB", "MB", "KB", "B"};
        if(size < 1)
            return "0 " + units[units.length - 1];
        String result = null;
        // Dividers run from largest to smallest and end at 1, so any size of at least 1 finds a
        // match and result is never null; 5,000,000 skips T and G and prints 4.77 MB.
        for(int i = 0; i < dividers.length; i++){
            final long divider = dividers[i];
            if(size >= divider) {
                result = format(size, divider, units[i]);
                break;
            }
        }
        return result;
    }

    private static String format(long value, long divider, String unit){
        double result =
                divider > 1 ? (double) value / (double) divider : (double) value;
        // The pattern drops trailing zeros, so 1536 bytes prints as 1.5 KB rather than 1.50 KB.
        return new DecimalFormat("#.##").format(result) + " " + unit;
    }

}
