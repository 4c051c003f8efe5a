/*
 * Holds app-wide constants and switches, two of them backed by SPUtils preferences, plus static
 * helpers that open a mini program, a chat intent or a browser chooser from a given Context. The
 * preference getters read storage on every call, while the matching static fields keep the values
 * read when the class first loads.
 */
package com.brariro.watchlive.base;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class Confing {
    public final static String BaseUrl = "https://wx.sample-app.example";
    public static String commodity_picture = "";
    public static String commodity_info_picture = "";
    public static String floorPage = "";
    public static String floorlmage = "";
    /**
     * Read once when the class initialises; the setters below write only to preferences, so
     * neither this field nor is_Display_Advertisement follows later changes.
     */
    public static int is_movie = SPUtils.getInstance().getInt("is_movie", 2);
    public static int is_Display_Advertisement = SPUtils.getInstance().getInt("is_Display_Advertisement", 0);
    public static int advertisingTime = 0;
    public static String analysisAddress = "";
    public static String dialogShowText = "如果遇到无法播放、BUG或者您有想看的影视都可以添加示例影视官方公众号<font color='#FF0000'>示例官方号</font>反馈 （第一时间更新信息，更多免费资源资讯，就等你关注哦）";
    /**
     * Returns true for any stored value other than 2, and false when the key is missing because
     * the default is 2; a stored 0 or 1 both give true.
     */
    public static boolean getIs_movie() {
        Log.e("getIs_movie", "getIs_movie: " + SPUtils.getInstance().getInt("is_movie", 2));
        if (SPUtils.getInstance().getInt("is_movie", 2) != 2) {
            return true;
        } else {
            return false;
        }
    }

    public static void setIs_movie(int is_movie) {
        SPUtils.getInstance().put("is_movie", is_movie);

    }

    public static int getIs_Display_Advertisement() {
        return SPUtils.getInstance().getInt("is_Display_Advertisement", 0);
    }

    public static void setIs_Display_Advertisement(int is_Display_Advertisement) {
        SPUtils.getInstance().put("is_Display_Advertisement", is_Display_Advertisement);

    }
  /**
   * Builds a launch request for the release build of the mini program at its root path and sends
   * it through the API object; the result of the send is not checked.
   */
  public static void openWX( Context context) {
      IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
      WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
      req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
      req.path = "";
      req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
      api.sendReq(req);

  }
    /**
     * The number is appended to the URL without encoding; if no app handles the scheme,
     * startActivity throws and the catch shows a toast instead.
     */
    public static void openQQChat(Context context,String qq) {
        try {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
            //调用打开手机QQ应用程序的intent（android中通过intent来启用另外一个activity）
            Intent intent = new Intent(
                    Intent.ACTION_VIEW, Uri.parse(url));
            //上下文context启动intent
            context.startActivity(intent);

        } catch (Exception e) {
            ToastUtils.showShort("您还没有安装QQ，请先安装软件");
        }
    }

    public static void openBrowser(Context mContext, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);

        Uri uri = Uri.parse(url);
        intent.setData(uri);

        // The chooser opens only when some activity can handle the URL; otherwise a toast is shown
        // using the application context.
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            intent.resolveActivity(mContext.getPackageManager());

            ToastUtils.showShort("打开浏览器");
            // The chooser is wrapped in a PendingIntent with request code 0 and then sent, which
            // starts it from the given context; a cancelled intent is only logged.
            PendingIntent pendingIntent = PendingIntent
                    .getActivity(mContext, 0, Intent.createChooser(intent, "请选择浏览器"), 0);
            try {
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }

        } else {
            Toast.makeText(mContext.getApplicationContext(), "请下载浏览器", Toast.LENGTH_SHORT).show();
        }
    }


}
