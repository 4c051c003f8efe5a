/*
 * Stand-in for com.xgway.sharelibrary, which no registry serves: builds the web page share and
 * hands it to the Umeng share stand-in, which never reports success.
 */
package com.xgway.sharelibrary;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtils {
    public static void shareWeixin(Activity activity, String url, String title, String desc, String image, UMShareListener listener) {
        share(activity, SHARE_MEDIA.WEIXIN, url, title, desc, image, listener);
    }

    public static void shareQQ(Activity activity, String url, String title, String desc, String image, UMShareListener listener) {
        share(activity, SHARE_MEDIA.QQ, url, title, desc, image, listener);
    }

    public static void shareWeixinCircle(Activity activity, String url, String title, String desc, String image, UMShareListener listener) {
        share(activity, SHARE_MEDIA.WEIXIN_CIRCLE, url, title, desc, image, listener);
    }

    private static void share(Activity activity, SHARE_MEDIA platform, String url, String title, String desc, String image, UMShareListener listener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(new UMImage(activity, image));
        web.setDescription(desc);
        new ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(listener).share();
    }
}
