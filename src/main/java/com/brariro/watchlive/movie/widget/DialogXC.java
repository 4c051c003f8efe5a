/*
 * Shows a full-width dialog anchored at the bottom, holding a SubsamplingScaleImageView that
 * displays the image whose URL is in BigImageActivity.bigpicture. Glide downloads the image to a
 * file, and the file is then given to the view by URI. A long press copies
 * BigImageActivity.wechatNumber to the clipboard and shows a toast.
 */
package com.brariro.watchlive.movie.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.brariro.watchlive.R;
import com.brariro.watchlive.propagate.BigImageActivity;
import com.brariro.watchlive.view.commonDialog.CommonDialog;

import java.io.File;

public class DialogXC {

    Context mContext;
    public DialogXC(Context mContext) {
        this.mContext = mContext;
    }
    public void SelectDialogShow() {
        final CommonDialog.Builder dialog;
        dialog = new CommonDialog.Builder(mContext)
                .setView(R.layout.activity_bigimage);
        dialog.fullWidth();
        dialog.fromBottom();
        dialog.create()
                .show();
        SubsamplingScaleImageView imageview = dialog.getView(R.id.imageview);
        loadImage(imageview);
        imageview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copy(BigImageActivity.wechatNumber);
                // Returning false reports the long press as not consumed, so other long-click
                // handling on the view may still run.
                return false;
            }
        });
    }


    private void loadImage(final SubsamplingScaleImageView imageview) {

       String bigpicture = BigImageActivity.bigpicture;
        // A custom scale type with min and max both set to 1 keeps the image at its native pixel
        // scale, so users can pan it but not zoom.
        imageview.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
        imageview.setMinScale(1F);
        imageview.setMaxScale(1F);
        Glide.with(mContext)
                .load(bigpicture)
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        // The view starts at scale 1, centred on source point (0,0), with rotation
                        // 0.
                        imageview.setImage(ImageSource.uri(Uri.fromFile(resource)),
                                new ImageViewState(1f, new PointF(0, 0), 0));
                    }
                });
    }

    /**
     * Returns false if any exception occurs while getting the clipboard or setting the clip, for
     * example if getSystemService returns null; the toast is then skipped.
     */
    private boolean copy(String copyURL) {
        try {
            // 得到剪贴板管理器
            ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            clip.setPrimaryClip(ClipData.newPlainText("Label", copyURL));//将文本内容放到系统剪贴板里。
            ToastUtils.showShort("微信号以复制到剪贴板！");
        } catch (Exception e) {
            return false;
        }
        return true;
    }
    /**
     * Works like copy but shows a different toast; on failure it returns false and shows no toast.
     */
    private boolean copyyqm(String copyURL) {
        try {
            // 得到剪贴板管理器
            ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            clip.setPrimaryClip(ClipData.newPlainText("Label", copyURL));//将文本内容放到系统剪贴板里。
            ToastUtils.showShort("邀请码以复制到剪贴板！");
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
