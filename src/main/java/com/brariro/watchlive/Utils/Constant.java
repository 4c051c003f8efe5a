package com.brariro.watchlive.Utils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class Constant {
    // 本地地址
    public static String dev = "http://10.254.15.233:80/";
    public static Calendar now = Calendar.getInstance();

    /**
     * Built once when the class loads, as year, two-digit month and two-digit day of the shifted
     * date. For example, month 3 and day 7 give the year followed by "0307".
     */
    public static String begin = String.valueOf(addYEAR(0)) + isMONTH(addMONTH(0)) + isEnd(addDay(0));
    public static String end = String.valueOf(addYEAR(2)) + isMONTH(addMONTH(2)) + isEnd(addDay(2));
    public static String Repalybegin = String.valueOf(addYEAR(-5)) + isMONTH(addMONTH(-5)) + isEnd(addDay(-5));
    public static String Repalyend = String.valueOf(addYEAR(0)) + isMONTH(addMONTH(0)) + isEnd(addDay(0));

    /**
     * Pads values below 10 to two digits: 7 gives "07", 12 gives "12".
     */
    public static String isEnd(int a) {
        if (a < 10) {
            return "0" + a;
        } else {
            return "" + a;
        }
    }

    /**
     * Same padding as isEnd, except values above 12 give "0". addMONTH only returns 1 to 12, so
     * that branch is never reached from this class.
     */
    public static String isMONTH(int a) {
        if (a < 10) {
            return "0" + a;
        } else if (a > 12) {
            return "0";
        } else {
            return "" + a;
        }
    }


    public static String fenxiangUrl = "https://www.pgyer.com/oiQe";

    //TG视频直播地址的判断
    public static synchronized boolean isTX(String url) {
        // True only when the first 30 characters match exactly, so URLs of 30 characters or fewer
        // are always false. A null url throws.
        String TXDz = "not";

        if (url.length() > 30) {
            TXDz = url.substring(0, 30);
        }
        if ("https://vzb.live.tc.qq.com:443".equals(TXDz)) {
            return true;
        } else {
            return false;
        }
    }

    //TG回放地址的判断

    public static synchronized boolean isTXRepaly(String url) {
        // Same check on a 20-character prefix.
        String TXDz = "not";

        if (url.length() > 20) {
            TXDz = url.substring(0, 20);
        }
        if ("https://ltsws.qq.com".equals(TXDz)) {
            return true;
        } else {
            return false;
        }
    }


    public static void main(String[] args) {
        System.out.print(addMONTH(0));
    }

    /**
     * 在使用Calendar操作时间就太简单了,通过add方法就可以加减各个时间段了.
     */
    private static int addDay(int a) {
        Date date = new Date();
        Calendar cal = new GregorianCalendar();
        cal.setTime(date);
        //时间增减a天
        cal.add(Calendar.DAY_OF_MONTH, a);
        //	DAY_OF_MONTH: 表示一个月中的第几天
        cal.get(Calendar.DAY_OF_MONTH);

        return cal.get(Calendar.DAY_OF_MONTH);
    }

    //增减a天后所在的年份
    private static int addYEAR(int a) {
        Calendar cal = new GregorianCalendar();
        cal.add(Calendar.DAY_OF_MONTH, a);
        return cal.get(Calendar.YEAR);
    }

    //增减a天后所在的月份
    private static int addMONTH(int a) {
        Date date = new Date();
        Calendar cal = new GregorianCalendar();
        cal.set(Calendar.DAY_OF_MONTH, 0);
        cal.setTime(date);
        //时间增减a天
        cal.add(Calendar.DAY_OF_MONTH, a);

        return cal.get(Calendar.MONTH) + 1;
    }
}
