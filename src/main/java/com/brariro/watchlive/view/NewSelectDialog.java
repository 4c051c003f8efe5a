/*
 * Shows a dialog listing up to four live sources of one match and opens the one the user taps. The
 * constructor builds and shows a CommonDialog, fills tv1 to tv4 with livetitles according to the
 * list size, and wires each to play with index 0 to 3. The other controls close the dialog or open
 * QRDialog for sharing. play checks the index, then opens either the player activity or
 * WebViewActivity depending on the chosen entry's livetype. The only state is mContext, set before
 * any click can reach play.
 */
package com.brariro.watchlive.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.huangyong.playerlib.PlayerActivity;
import com.brariro.watchlive.R;
import com.brariro.watchlive.Utils.WlActivityUtils;
import com.brariro.watchlive.base.Confing;
import com.brariro.watchlive.match.model.NewMatchModle;
import com.brariro.watchlive.net.basePost;
import com.brariro.watchlive.view.commonDialog.CommonDialog;
import com.brariro.watchlive.web.WebViewActivity;

public class NewSelectDialog {

    /**
     * Kept so that play, which runs outside the constructor, has a context for the Intent and for
     * WebViewActivity.
     */
    private Context mContext;

    public NewSelectDialog(final Context context, final NewMatchModle.DataBean.ListBean newMatchModle, final Handler handler, final ProgressBar progressBar) {
        mContext = context;
       // Declared final so that each anonymous click listener below can capture it and dismiss the
       // dialog.
       final CommonDialog.Builder builder = new CommonDialog.Builder(context)
                .setView(R.layout.dialog_new_select_layout);
        builder.create().show();
        // Tapping ll_select only closes the dialog.
        builder.getView(R.id.ll_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        // Tapping fl opens the share dialog on top, without closing this one.
        builder.getView(R.id.fl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new QRDialog(context);
            }
        });
        // The number of sources decides how many of the four text views are shown and filled. For
        // example, size 2 fills and shows tv1 and tv2 and hides tv3 and tv4; any size above 4
        // falls to default and hides all four, so a match with five sources offers no choice.
        switch (newMatchModle.getAppMatchItemLives().size()) {
            // No sources: every choice is hidden and the dialog offers only its other controls.
            case 0:
                builder.getView(R.id.tv1).setVisibility(View.GONE);
                builder.getView(R.id.tv2).setVisibility(View.GONE);
                builder.getView(R.id.tv3).setVisibility(View.GONE);
                builder.getView(R.id.tv4).setVisibility(View.GONE);
                break;
            case 1:
                builder.getView(R.id.tv1).setVisibility(View.VISIBLE);
                ((TextView) builder.getView(R.id.tv1)).setText(newMatchModle.getAppMatchItemLives().get(0).getLivetitle());
                builder.getView(R.id.tv2).setVisibility(View.GONE);
                builder.getView(R.id.tv3).setVisibility(View.GONE);
                builder.getView(R.id.tv4).setVisibility(View.GONE);
                break;
            case 2:
                ((TextView) builder.getView(R.id.tv1)).setText(newMatchModle.getAppMatchItemLives().get(0).getLivetitle());
                ((TextView) builder.getView(R.id.tv2)).setText(newMatchModle.getAppMatchItemLives().get(1).getLivetitle());
                builder.getView(R.id.tv1).setVisibility(View.VISIBLE);
                builder.getView(R.id.tv2).setVisibility(View.VISIBLE);
                builder.getView(R.id.tv3).setVisibility(View.GONE);
                builder.getView(R.id.tv4).setVisibility(View.GONE);
                break;
            case 3:
                ((TextView) builder.getView(R.id.tv1)).setText(newMatchModle.getAppMatchItemLives().get(0).getLivetitle());
                ((TextView) builder.getView(R.id.tv2)).setText(newMatchModle.getAppMatchItemLives().get(1).getLivetitle());
                ((TextView) builder.getView(R.id.tv3)).setText(newMatchModle.getAppMatchItemLives().get(2).getLivetitle());
                builder.getView(R.id.tv1).setVisibility(View.VISIBLE);
                builder.getView(R.id.tv2).setVisibility(View.VISIBLE);
                builder.getView(R.id.tv3).setVisibility(View.VISIBLE);
                builder.getView(R.id.tv4).setVisibility(View.GONE);
                break;
            case 4:
                ((TextView) builder.getView(R.id.tv1)).setText(newMatchModle.getAppMatchItemLives().get(0).getLivetitle());
                ((TextView) builder.getView(R.id.tv2)).setText(newMatchModle.getAppMatchItemLives().get(1).getLivetitle());
                ((TextView) builder.getView(R.id.tv3)).setText(newMatchModle.getAppMatchItemLives().get(2).getLivetitle());
                ((TextView) builder.getView(R.id.tv4)).setText(newMatchModle.getAppMatchItemLives().get(3).getLivetitle());
                builder.getView(R.id.tv1).setVisibility(View.VISIBLE);
                builder.getView(R.id.tv2).setVisibility(View.VISIBLE);
                builder.getView(R.id.tv3).setVisibility(View.VISIBLE);
                builder.getView(R.id.tv4).setVisibility(View.VISIBLE);
                break;
            default:
                builder.getView(R.id.tv1).setVisibility(View.GONE);
                builder.getView(R.id.tv2).setVisibility(View.GONE);
                builder.getView(R.id.tv3).setVisibility(View.GONE);
                builder.getView(R.id.tv4).setVisibility(View.GONE);
                break;
        }
        // Listeners are attached whatever the size; a hidden view gets no taps, and play still
        // checks the index against the list, so a tap can never index past it.
        builder.getView(R.id.tv1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                // The dialog is dismissed before play runs, so it is already closed when play
                // shows its toast for a bad index.
                play(newMatchModle, 0);
            }
        });
        builder.getView(R.id.tv2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                play(newMatchModle, 1);
            }
        });
        builder.getView(R.id.tv3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                play(newMatchModle, 2);
            }
        });
        builder.getView(R.id.tv4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                play(newMatchModle, 3);
            }
        });

        builder.getView(R.id.iv_hy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (false) {
                    basePost.getinstance(context).getPaly("" + 0, 2, handler, progressBar);
                    builder.dismiss();
                } else {
                    // Closes this dialog, opens QRDialog in its place and shows a short toast
                    // naming the choice.
                    builder.dismiss();
                    new QRDialog(context);
                    ToastUtils.showShort("好友");
                }
            }
        });
        builder.getView(R.id.iv_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (false) {
                    basePost.getinstance(context).getPaly("" + 0, 3, handler, progressBar);
                    builder.dismiss();
                } else {
                    // Same as the previous button: close, open QRDialog, then show a toast naming
                    // this choice.
                    builder.dismiss();
                    new QRDialog(context);
                    ToastUtils.showShort("朋友圈");
                }
            }
        });

    }

    /**
     * Picks the i-th live source. Livetype 0 opens the native player, livetype 1 opens the url in
     * WebViewActivity, and any other livetype does nothing at all, not even a toast.
     */
    private void play(NewMatchModle.DataBean.ListBean bean, int i) {
        // Bounds check against the current list. With three sources, i = 3 shows the toast and
        // returns; the callers pass only 0 to 3, so i is never negative.
        if (i >= bean.getAppMatchItemLives().size()) {
            ToastUtils.showShort("资源暂时失效请稍后再试！");
            return;
        }
        if (bean.getAppMatchItemLives().get(i).getLivetype() == 0) {
            Intent intent = new Intent(mContext, PlayerActivity.class);
            // Same extra keys and the same launch route as TelevisionFragment, so both screens
            // open the player the same way.
            intent.putExtra("floorPage", Confing.floorPage);
            intent.putExtra("floorlmage", Confing.floorlmage);
            intent.putExtra("url", bean.getAppMatchItemLives().get(i).getLiveurl());
            WlActivityUtils.StartPalyActivity(intent);
        } else if (bean.getAppMatchItemLives().get(i).getLivetype() == 1) {
            // Livetype 1 hands the url to WebViewActivity.loadUrl with the context saved in the
            // constructor.
            WebViewActivity.loadUrl(mContext, bean.getAppMatchItemLives().get(i).getLiveurl());
        }
    }
}
