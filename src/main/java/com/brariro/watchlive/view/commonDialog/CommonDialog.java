/*
 * Wraps an Android Dialog around an AlertController that owns the content views. Callers set the
 * layout, texts, icons, listeners, size and animation on a Builder, whose AlertParams hold them
 * until create(). create() builds the dialog with the builder's theme, copies the params into its
 * controller, and sets the cancel, dismiss and key behaviour. Views can then be reached through
 * either the dialog or the builder.
 */
package com.brariro.watchlive.view.commonDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.brariro.watchlive.R;

public class CommonDialog extends Dialog {

    /**
     * The controller is made in the constructor from this dialog's window, and every view helper
     * below forwards to it.
     */
    private AlertController  mAlert;

    public CommonDialog(Context context, int theme) {

        super(context, theme);
        mAlert = new AlertController(getWindow(), this);
    }

    /**
     * 获取该Dialog内容中指定id的View
     */
    public <T extends View> T getView(int viewId) {
        return mAlert.getView(viewId);
    }

    public void setIcon(int viewId, int resoureId) {
        mAlert.setIcon(viewId, resoureId);
    }

    public void setIcon(int viewId, Drawable drawable) {
        mAlert.setIcon(viewId, drawable);
    }

    public void setText(int viewId, CharSequence s) {
        mAlert.setText(viewId, s);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        mAlert.setOnClickListener(viewId, listener);
    }


    /**
     * 建设者,封装了AlertController.AlertParams的所有参数
     */
    public static class Builder {
        private final AlertController.AlertParams P;
        private int                               mTheme;

        public Builder(Context context, int themeResId) {
            mTheme = themeResId;
            P = new AlertController.AlertParams(context);
        }

        public Builder(Context context) {
            // Without an explicit theme, R.style.dialog is used.
            this(context, R.style.dialog);
        }

        public CommonDialog create() {

            // Each call makes a new dialog from the current params and the theme chosen when the
            // builder was made.
            final CommonDialog dialog = new CommonDialog(P.mContext, mTheme);
            /**
             * 将该Builder对象的参数设置给dialog对象的mAlert对象
             */
            P.apply(dialog.mAlert);
            // Touch-outside cancelling is turned on only for a cancelable dialog; when mCancelable
            // is false, that setting is left at the Dialog default.
            dialog.setCancelable(P.mCancelable);
            if (P.mCancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            // Cancel and dismiss listeners are set even when null, while a key listener is set
            // only when one was given.
            dialog.setOnCancelListener(P.mOnCancelListener);
            dialog.setOnDismissListener(P.mOnDismissListener);
            if (P.mOnKeyListener != null) {
                dialog.setOnKeyListener(P.mOnKeyListener);
            }

            return dialog;
        }

        public Context getContext() {
            return P.mContext;
        }

        public Builder setIcon(int viewId, int resourceId) {
            P.setIcon(viewId, resourceId);
            return this;
        }
        public Builder setIcon(int viewId, Drawable drawable) {
            P.setIcon(viewId, drawable);
            return this;
        }
        /**
         * 设置为false 不可以用“返回键”取消
         */
        public Builder setCancelable(boolean cancelable) {
            P.mCancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            P.mOnCancelListener = onCancelListener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            P.mOnDismissListener = onDismissListener;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            P.mOnKeyListener = onKeyListener;
            return this;
        }

        public Builder setView(int layoutId) {
            // Only one content source is kept: a layout id clears any View, and setView(View)
            // resets the id to 0, so the last call wins.
            P.mView = null;
            P.mViewLayoutResId = layoutId;
            return this;
        }

        public Builder setView(View view) {
            P.mView = view;
            P.mViewLayoutResId = 0;
            return this;
        }

        /**
         * 设置dialog内部的文本
         */
        public Builder setText(int viewId, CharSequence text) {
            P.setText(viewId, text);
            return this;
        }

        public Builder setOnClickListener(int viewId, View.OnClickListener listener) {
            P.setOnClickListener(viewId, listener);
            return this;
        }

        /**
         * Closing goes through the params rather than a dialog object, so callers holding only the
         * builder can still close it.
         */
        public void dismiss() {
            P.dismiss();
        }

        /**
         * The type T is not checked here; a wrong cast fails where the caller uses the result.
         */
        public <T extends View> T getView(int viewId) {
            return P.<T>getView(viewId);
        }

        /**
         * 从底部动画到屏幕中间
         */
        public Builder fromBottomToMiddle() {
            P.fromBottomToMiddle();
            return this;
        }

        /**
         * 从底部出现
         */
        public Builder fromBottom() {
            P.fromBottom();
            return this;
        }

        /**
         * 对话框宽度为全屏
         */
        public Builder fullWidth() {
            P.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            return this;
        }

        public Builder loadAnimation() {
            P.loadAniamtion();
            return this;
        }

        public Builder setWidth(int width) {
            P.setWidth(width);
            return this;
        }

        public Builder setHeight(int height) {
            P.setHeight(height);
            return this;
        }

    }
}
