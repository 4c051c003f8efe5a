/*
 * Shows a bottom dialog that shares one fixed link, title, text and image to one of several social
 * targets. The constructor sets the height and layout on a CommonDialog builder, attaches one
 * click listener per target plus a close button, and only then shows the dialog. Every target
 * reports to the shared umShareListener, which shows a toast and, on a QQ or QZONE success, stores
 * a flag in SPUtils. The QQ and QZONE buttons first request WRITE_EXTERNAL_STORAGE through
 * RxPermissions and share only if it is granted.
 */
package com.brariro.watchlive.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xgway.sharelibrary.ShareUtils;
import com.brariro.watchlive.R;
import com.brariro.watchlive.view.commonDialog.CommonDialog;

import io.reactivex.functions.Consumer;

public class QRDialog {
    private Context    mContext;
    private String con  = "nba，cba，英超，中高清超等蓝光直播，各大热映电影真的通通免费看！";
    /**
     * Read once, when the dialog is constructed: the stored "postUrl" if there is one, otherwise
     * the default. A value stored later is used only by the next QRDialog.
     */
    private String url = SPUtils.getInstance().getString("postUrl"  , "https://download.example/app");
    private String urlpng  = "https://cdn.example/share.jpg";
    private String title = "追球神器告诉您";
    /**
     * One listener object is shared by all four targets, so every result, error or cancel comes
     * here.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Matches on the enum's string form; once a flag is stored as true, nothing in this
            // class sets it back to false.
            if(share_media.toString().equals("QQ"))
            {
                SPUtils.getInstance().put("QQ",true);

            }
            if(share_media.toString().equals("QZONE"))
            {
                SPUtils.getInstance().put("QZONE",true);

            }
            // Both stored flags are logged after every success, not only the one that changed.
            LogUtils.e("QQ",SPUtils.getInstance().getBoolean("QQ",false));
            LogUtils.e("QZONE",SPUtils.getInstance().getBoolean("QZONE",false));
            ToastUtils.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showShort("分享失败");
            LogUtils.e(throwable.getMessage());
        }

        // A cancel shows the same toast as an error.
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.showShort("分享失败");
        }
    };

    /**
     * The context must be an Activity: every share path casts it to Activity when clicked, and any
     * other Context fails there with ClassCastException.
     */
    public QRDialog(final Context context) {
        mContext = context;
       // Height is 35% of the screen, truncated to an int; a 1920 px tall screen gives 672 px.
       final CommonDialog.Builder builder = new CommonDialog.Builder(context)
                .setHeight((int) (ScreenUtils.getScreenHeight() * 0.35))
                .setView(R.layout.dialog_qr_layout);
        builder.setOnClickListener(R.id.tv_wx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing starts and the dialog closes at once; the outcome arrives later through
                // umShareListener.
                ShareUtils.shareWeixin((Activity) context,url,title,con,urlpng,umShareListener);
                builder.dismiss();
            }
        });
        builder.setOnClickListener(R.id.tv_wx_circle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.shareWeixinCircle((Activity) context,url,title,con,urlpng,umShareListener);
                builder.dismiss();
            }
        });
        builder.setOnClickListener(R.id.tv_qq, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new RxPermissions instance is created for each click.
                RxPermissions rxPermissions = new RxPermissions((Activity) context);
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                               @Override
                                               public void accept(Boolean aBoolean) throws Exception {
                                                   if (aBoolean) {
                                                       ShareUtils.shareQQ((Activity) context,url,title,con,urlpng,umShareListener);

                                                   } else {
                                                       ToastUtils.showShort("权限获取失败");

                                                   }
                                               }
                                           }

                                );
                // Runs right after subscribing, before the permission answer arrives, so the QQ
                // share starts after the dialog has already closed.
                builder.dismiss();

            }
        });
        builder.setOnClickListener(R.id.tv_qzone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPermissions rxPermissions = new RxPermissions((Activity) context);

                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                               @Override
                                               public void accept(Boolean aBoolean) throws Exception {
                                                   if (aBoolean) {
                                                       // This path builds its own web share with the local
                                                       // mipmap image as thumbnail, not the urlpng address
                                                       // the other targets use.
                                                       UMImage umImage = new UMImage((Activity) context,R.mipmap.sharktv);
                                                       UMWeb umweb = new UMWeb(url);
                                                       umweb.setTitle(title);//标题
                                                       umweb.setThumb(umImage);
                                                       umweb.setDescription(con);//描述
                                                       new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.QZONE)
                                                               .withMedia(umweb)
                                                               .setCallback(umShareListener)//回调监听器
                                                               .share();




                                                   } else {
                                                       ToastUtils.showShort("权限获取失败");

                                                   }
                                                   // Here the dialog closes only after the permission
                                                   // answer arrives, whether or not it was granted.
                                                   builder.dismiss();

                                               }
                                           }
                                );


            }
        });
        builder.setOnClickListener(R.id.ic_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });

        // Shown last, after every listener is attached; the animation, full width and bottom
        // gravity are set on the builder before create.
        builder.loadAnimation().fullWidth().fromBottom().create().show();

    }



}
