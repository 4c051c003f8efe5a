/*
 * Shows a dialog that offers three actions for a URL: open it in the in-app WebViewActivity, open
 * it in an external browser through Confing.openBrowser, or show a QRDialog. It also sets a status
 * text from Confing.dialogShowText as HTML. It loads two images named by Confing fields with
 * Glide, and Confing.getIs_Display_Advertisement decides whether they load. Clicking the info
 * image calls Confing.openWX in both branches.
 */
package com.brariro.watchlive.movie.widget;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brariro.watchlive.R;
import com.brariro.watchlive.base.Confing;
import com.brariro.watchlive.view.QRDialog;
import com.brariro.watchlive.view.commonDialog.CommonDialog;
import com.brariro.watchlive.web.WebViewActivity;

public class DialogSelect {

    Context mContext;

    public DialogSelect(Context mContext) {
        this.mContext = mContext;


    }

    public void SelectDialogShow(final String url) {
       final CommonDialog.Builder dialog;
                dialog = new CommonDialog.Builder(mContext)
                        .setView(R.layout.dialog_dy_select_layout);
                // The views are looked up only after create().show(), so every listener and image
                // below is attached to the dialog that is showing.
                dialog.create()
                        .show();
                dialog.getView(R.id.iv_paly).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The URL is trimmed for the in-app viewer but passed to the browser
                        // action untrimmed.
                        WebViewActivity.loadUrl(mContext, url.trim());

                        dialog.dismiss();
                    }
                });
                dialog.getView(R.id.iv_llq_paly).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Confing.openBrowser(mContext,
                                url);
                        dialog.dismiss();
                    }
                });

            dialog.getView(R.id.iv_sharl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The share action leaves the dialog open; only the two play actions dismiss
                    // it.
                    new QRDialog(mContext);

                }
            });
        TextView statusTextView = dialog.getView(R.id.tv_show);
        // Html.fromHtml renders markup in dialogShowText, so tags in that string format the text
        // instead of showing as literal characters.
        statusTextView.setText(Html.fromHtml(Confing.dialogShowText));
        //获取广告类型
        if (Confing.getIs_Display_Advertisement()==0){
            // A picture whose URL lacks the substring keeps whatever the layout gives it by
            // default.
            if (Confing.commodity_picture.contains("xxgg")){
                ImageView picture;
                picture = dialog.getView(R.id.picture);
                Glide.with(mContext)
                        .load(Confing.commodity_picture)

                        .into(picture);
            }
                ImageView pictureInfo = dialog.getView(R.id.picture_info);
                if (Confing.commodity_info_picture.contains("xxgg")){
                    Glide.with(mContext)
                            .load(Confing.commodity_info_picture)

                            .into(pictureInfo);
                }
                // The listener is attached whether or not the info image was loaded.
                pictureInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Confing.openWX(mContext);
                    }
                });

        }else {
            ImageView picture;
            picture = dialog.getView(R.id.picture);
            Glide.with(mContext)
                    .load(Confing.commodity_picture)

                    .into(picture);

            ImageView pictureInfo = dialog.getView(R.id.picture_info);
            Glide.with(mContext)
                    .load(Confing.commodity_info_picture)

                    .into(pictureInfo);
            pictureInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Confing.openWX(mContext);
                }
            });
        }


    }
}
