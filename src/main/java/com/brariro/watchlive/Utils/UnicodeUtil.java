package com.brariro.watchlive.Utils;

public class UnicodeUtil {


    /**
     * 文字转unicode
     */
    public static String stringToUnicode(String gbString) {
        char[] utfBytes = gbString.toCharArray();

        String unicodeBytes = "";

        for (int i = 0; i < gbString.length(); i++) {

            String hexB = Integer.toHexString(utfBytes[i]);

            unicodeBytes = unicodeBytes + "\\u" + hexB;

        }

        return unicodeBytes;

    }

    /**
     * unicode转字符串
     */
    public static String unicodeToString(String hex) {
        StringBuffer output = new StringBuffer();
        String[] tempStr = hex.split("\\\\u");
        for (int i = 1; i < tempStr.length; i++) {
            int hexInt = Integer.parseInt(tempStr[i], 16);
            output.append((char) hexInt);
        }
        return output.toString();
    }



}
