/*
 * Shows one remote image at native size and copies configured strings to the clipboard on touch
 * gestures. The public static fields hold defaults that TelevisionActivity's configuration request
 * overwrites with non-blank server values, so whatever is stored when onCreate runs is what gets
 * shown and copied. onCreate binds the view and calls loadImage, which downloads the image through
 * Glide and then hands the file to the subsampling view. It then attaches a long-press handler
 * that copies wechatNumber and a double-tap handler that copies invitationCode.
 */
package com.brariro.watchlive.propagate;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.brariro.watchlive.R;
import com.brariro.watchlive.base.BaseActivity;
import com.brariro.watchlive.propagate.call.OnDoubleClickListener;

import java.io.File;

public class BigImageActivity extends BaseActivity {
    @BindView(R.id.imageview)
    SubsamplingScaleImageView imageview;
    /**
     * These values are static and mutable. TelevisionActivity.postMatchConfigure replaces
     * bigpicture, wechatNumber, invitationCode and samllouctrue in place, and samllouctrue is read
     * there for the fab icon rather than here.
     */
    public static String bigpicture="https://assets.example/xct2.jpg";
    public static String wechatNumber="wx_demo_user";
    public static String invitationCode="INVITATION_CODE";
    public static String samllouctrue="https://assets.example/ic_zhuan.png";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_WatchNoActionBar);
        setContentView(R.layout.activity_bigimage);
        BarUtils.setStatusBarLightMode(this, false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        ButterKnife.bind(this);
        loadImage();
        imageview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The boolean returned by copy is ignored. A failed copy just shows no toast.
                copy(wechatNumber);
                return false;
            }
        });
        // OnDoubleClickListener wraps the callback as a touch listener, and each reported double
        // tap copies the invitationCode value.
        imageview.setOnTouchListener(new OnDoubleClickListener(new OnDoubleClickListener.DoubleClickCallback() {
            @Override
            public void onDoubleClick() {
                copyyqm(invitationCode);

            }
        }));
    }
    //加载图片
    private void loadImage() {
        String url= bigpicture;
        // This looks up the same id that ButterKnife already bound, so it yields the same view.
        imageview=findViewById(R.id.imageview);
        // A custom minimum scale type with min and max scale both set to 1 locks the image at
        // native pixel size, so pinch zoom cannot change it and only panning remains.
        imageview.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
        imageview.setMinScale(1);
        imageview.setMaxScale(1);
        //开启线程，使用Glide进行下载操作，下载完成设置到imageView上
        Glide.with(this).load(url).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                // The state is scale 1f, centre point (0,0) and orientation 0. The view therefore
                // opens at native size positioned at the image's top-left corner instead of
                // centred.
                imageview.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(1f,new PointF(0, 0),0));
            }
        });

    }
    /**
     * 复制String到剪贴板
     */
    private boolean copy(String copyStr) {
        // Any exception, such as a null clipboard service, returns false without a toast.
        try {
            //获取剪贴板管理器
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("Label", copyStr);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            ToastUtils.showShort("微信号以复制到剪贴板！");
            return true;
        } catch (Exception e) {
            return false;
        }
    }    private boolean copyyqm(String copyStr) {
        // These are the same steps as copy, differing only in the toast text.
        try {
            //获取剪贴板管理器
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("Label", copyStr);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            ToastUtils.showShort("邀请码以复制到剪贴板！");
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
