/*
 * Shows the same selection layout as the play dialog, but each of the four images asks
 * basePost.getReplayList for the match's replay with an option code from 0 to 3, passing only the
 * caller's handler. The last two options depend on hyEnabled and pyqEnabled. When a flag is set,
 * its image is swapped and the request is sent. When it is clear, a tap closes the dialog, opens a
 * QRDialog and shows a toast. The dialog is created and shown inside the constructor before its
 * listeners are attached.
 */
package com.brariro.watchlive.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.brariro.watchlive.R;
import com.brariro.watchlive.net.basePost;
import com.brariro.watchlive.view.commonDialog.CommonDialog;

public class SelectPalyBackDialog {
    private Context       mContext;


    public SelectPalyBackDialog(final Context context, final boolean hyEnabled, final boolean pyqEnabled, final String Matchid, final Handler handler) {
        mContext=context;
        final CommonDialog.Builder builder = new CommonDialog.Builder(context)
                .setView(R.layout.dialog_select_layout);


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
                // Matchid is already a String here, so appending "" leaves it as is; a null
                // Matchid would become the text "null". Code 0 belongs to iv_lc, then 1, 2 and 3
                // follow iv_bq, iv_hy and iv_pyq.
                basePost.getinstance(context).getReplayList(Matchid+"",0,handler);
                builder.dismiss();
            }
        });
        builder.getView(R.id.fl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This tap opens a QRDialog and leaves the selection dialog open.
                new QRDialog(context);
            }
        });
        builder.getView(R.id.iv_bq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                basePost.getinstance(context).getReplayList(Matchid+"",1,handler);
                builder.dismiss();
            }
        });
        // Only an enabled option gets the replacement image; a disabled one keeps the layout's
        // image.
        if(hyEnabled){
            ((ImageView)builder.getView(R.id.iv_hy)).setImageResource(R.drawable.ic_cqbf);
        }
        builder.getView(R.id.iv_hy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The captured flag decides on every tap; when it is false, no replay request is
                // made.
                if(hyEnabled){
                    basePost.getinstance(context).getReplayList(Matchid+"",2,handler);
                    builder.dismiss();;
                }else{
                    // The dialog is closed before the QRDialog opens, so the QRDialog does not
                    // appear over it.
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
                // This mirrors the hyEnabled branch, with code 3 and its own toast text.
                if(pyqEnabled){
                    basePost.getinstance(context).getReplayList(Matchid+"",3,handler);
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
