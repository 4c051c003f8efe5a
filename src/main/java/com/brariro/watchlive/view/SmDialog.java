/*
 * Shows dialog_sm_layout at once, and a tap on its ll_select view opens a QRDialog while this
 * dialog stays open.
 */
package com.brariro.watchlive.view;

import android.content.Context;
import android.view.View;

import com.brariro.watchlive.R;
import com.brariro.watchlive.view.commonDialog.CommonDialog;

public class SmDialog {
    private Context       mContext;


    public SmDialog(final Context context) {
        mContext=context;
        final CommonDialog.Builder builder = new CommonDialog.Builder(context)
                .setView(R.layout.dialog_sm_layout);


        final CommonDialog mCommonDialog = builder.create();
        mCommonDialog.show();
        builder.getView(R.id.ll_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new QRDialog(context);
            }
        });




    }



}
