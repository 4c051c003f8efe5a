package com.brariro.watchlive.Utils;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.brariro.watchlive.base.Confing;

public class WlActivityUtils {
    /**
     * 跳转到播放页面统一方法
     */
    public static void StartPalyActivity(Intent intent) {

        intent.putExtra("advertisingTime", Confing.advertisingTime);//广告时间
        if (Confing.getIs_Display_Advertisement() == 0) {
            Confing.floorPage = "";//底部页面为空
            Confing.floorlmage = "";//底部图片
            intent.putExtra("floorPage", Confing.floorPage);//底部页面跳转文字
            intent.putExtra("floorlmage", Confing.floorlmage);//底部图片地址
        }
        ActivityUtils.startActivity(intent);
    }
}
