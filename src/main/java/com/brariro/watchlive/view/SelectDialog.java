/*
 * Builds and immediately shows a selection dialog from dialog_select_layout, then wires its views
 * so that each of four images asks basePost.getPaly to play the match with an option code from 0
 * to 3, passing the caller's handler and progress bar along. The last two options depend on
 * hyEnabled and pyqEnabled. When a flag is set, its image is swapped and a tap sends the request.
 * When it is clear, a tap closes the dialog, opens a QRDialog and shows a toast. Closing goes
 * through the builder, not the dialog object.
 */
package com.brariro.watchlive.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.ToastUtils;
import com.brariro.watchlive.R;
import com.brariro.watchlive.net.basePost;
import com.brariro.watchlive.view.commonDialog.CommonDialog;

public class SelectDialog {
    private Context       mContext;


    public SelectDialog(final Context context,final boolean hyEnabled,final boolean pyqEnabled,final int Matchid,final Handler handler,final ProgressBar progressBar) {
        mContext=context;
        final CommonDialog.Builder builder = new CommonDialog.Builder(context)
                .setView(R.layout.dialog_select_layout);


        // The dialog is shown before any listener is attached, and every view below is looked up
        // through the builder.
        final CommonDialog mCommonDialog = builder.create();
        mCommonDialog.show();
        // Tapping ll_select only closes the dialog and sends no request.
        builder.getView(R.id.ll_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        builder.getView(R.id.iv_lc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Codes follow the images in order: iv_lc 0, iv_bq 1, iv_hy 2, iv_pyq 3. A Matchid
                // of 42 is sent as the text "42" with code 0.
                basePost.getinstance(context).getPaly(Matchid+"",0,handler,progressBar);
                builder.dismiss();
            }
        });
        builder.getView(R.id.fl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other taps, this one opens a QRDialog and leaves this dialog open.
                new QRDialog(context);
            }
        });
        builder.getView(R.id.iv_bq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                basePost.getinstance(context).getPaly(Matchid+"",1,handler,progressBar);
                builder.dismiss();
            }
        });
        // The image is replaced only when the option is enabled; otherwise the layout's own image
        // stays.
        if(hyEnabled){
            ((ImageView)builder.getView(R.id.iv_hy)).setImageResource(R.drawable.ic_cqbf);
        }
        builder.getView(R.id.iv_hy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // hyEnabled is a captured final copy, so the branch taken is fixed when the dialog
                // is built.
                if(hyEnabled){
                    basePost.getinstance(context).getPaly(Matchid+"",2,handler,progressBar);
                    builder.dismiss();;
                }else{
                    // When disabled, no request is sent: the dialog closes first, then a QRDialog
                    // and a short toast appear.
                    builder.dismiss();
                    new QRDialog(context);
                    ToastUtils.showShort("好友");
                }
            }
        });

        if(pyqEnabled){
            ((ImageView)builder.getView(R.id.iv_pyq)).setImageResource(R.drawable.ic_lgbf);
        }
        builder.getView(R.id.iv_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pyqEnabled behaves the same way as hyEnabled above, with code 3 and its own
                // toast text.
                if(pyqEnabled){
                    basePost.getinstance(context).getPaly(Matchid+"",3,handler,progressBar);
                    builder.dismiss();
                }else{
                    builder.dismiss();
                    new QRDialog(context);
                    ToastUtils.showShort("朋友圈");
                }
            }
        });




    }



}
