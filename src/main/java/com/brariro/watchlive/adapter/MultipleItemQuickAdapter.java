/*
 * Binds match list rows to one of three layouts, chosen by each item's type, and fills in titles,
 * Glide-loaded images and a four-part time line. convert switches on the holder's view type. Each
 * branch looks up its views, fills the times through initTime, and loads images only when the
 * content list has exactly as many entries as the layout has image slots. Both initTime overloads
 * use one splitting rule; the holder version first looks up the time views for the type 0 and type
 * 2 layouts.
 */
package com.brariro.watchlive.adapter;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brariro.watchlive.R;
import com.brariro.watchlive.match.model.NewMatchModle;

import java.util.List;

public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<NewMatchModle.DataBean.ListBean, BaseViewHolder> {


    /**
     * The type each list item reports selects one of the three layouts registered below.
     */
    public MultipleItemQuickAdapter(List data) {
        super(data);
        addItemType(0, R.layout.item_new_one_match);
        addItemType(1, R.layout.item_new_match);
        addItemType(2, R.layout.item_new_two_match);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewMatchModle.DataBean.ListBean item) {
        switch (helper.getItemViewType()) {

            case 0:
                ImageView iv1 = helper.getView(R.id.iv_1);
                TextView tv1 = helper.getView(R.id.tv_1);


                initTime(item,helper);

                // Type 0 has one image slot, so the image loads only when there is exactly one
                // content entry; with any other count this code leaves iv_1 as it is.
                if (item.getAppMatchItemContents().size() == 1) {
                    Glide.with(mContext).load(item.getAppMatchItemContents().get(0).getImageUrl()).into(iv1);
                }
                tv1.setText(item.getMatchTitile());
                break;
            case 1:
                // Type 1 holders are kept out of the recycled-view pool, so a holder filled here
                // is not reused for another item.
                helper.setIsRecyclable(false);

                // Only items whose match item id is 1 are filled; this code sets none of the views
                // for any other type 1 item.
                if (item.getMatchItemId() ==1){

                    // Logs the whole item at error level each time such a row is bound.
                    Log.e(TAG, "convert: "+item.toString() );
                    ImageView ivLeft = helper.getView(R.id.iv_left);
                    ImageView ivRight = helper.getView(R.id.iv_right);
                    TextView tvLeft = helper.getView(R.id.tv_left);
                    TextView tvRight = helper.getView(R.id.tv_right);
                    TextView tvTitle = helper.getView(R.id.tv_title);
                    TextView time_1 = helper.getView(R.id.tv_time_1);
                    TextView time_2 = helper.getView(R.id.tv_time_2);
                    TextView time_3 = helper.getView(R.id.tv_time_3);
                    TextView time_4 = helper.getView(R.id.tv_time_4);
                    initTime(item,time_1,time_2,time_3,time_4);
                    tvTitle.setText(item.getMatchTitile());
                    // The two image and label slots are filled only when there are exactly two
                    // contents, with the first on the left and the second on the right.
                    if (item.getAppMatchItemContents().size() == 2) {
                        Glide.with(mContext).load(item.getAppMatchItemContents().get(0).getImageUrl()).into(ivLeft);
                        Glide.with(mContext).load(item.getAppMatchItemContents().get(1).getImageUrl()).into(ivRight);
                        tvLeft.setText(item.getAppMatchItemContents().get(0).getImageText());
                        tvRight.setText(item.getAppMatchItemContents().get(1).getImageText());
                    }

                }
                break;
            case 2:
                ImageView iv21 = helper.getView(R.id.iv_1);
                ImageView iv22 = helper.getView(R.id.iv_2);
                ImageView iv23 = helper.getView(R.id.iv_3);
                TextView tv2 = helper.getView(R.id.tv_1);

                initTime(item,helper);
                // Type 2 has three image slots, which load in list order only when there are
                // exactly three contents; the title is set either way.
                if (item.getAppMatchItemContents().size() == 3) {
                    Glide.with(mContext).load(item.getAppMatchItemContents().get(0).getImageUrl()).into(iv21);
                    Glide.with(mContext).load(item.getAppMatchItemContents().get(1).getImageUrl()).into(iv22);
                    Glide.with(mContext).load(item.getAppMatchItemContents().get(2).getImageUrl()).into(iv23);
                }
                tv2.setText(item.getMatchTitile());

                break;
        }
    }

    /**
     * matchTime must split into exactly four comma-separated parts. For example, "a,b,c,d" fills
     * all four views, but "a,b,c," yields three parts because split drops trailing empties, so
     * nothing is set. A null matchTime throws inside the try and is ignored. The views are
     * emptied first, so a reused row keeps no earlier times.
     */
    private void initTime(NewMatchModle.DataBean.ListBean item, TextView time_1, TextView time_2, TextView time_3, TextView time_4) {
        String matchTime = item.getMatchTime();
        for (TextView time : new TextView[]{time_1, time_2, time_3, time_4}) time.setText("");
        try {
            String[] split = matchTime.split(",");
            if (split.length == 4) {
                time_1.setText(split[0]);
                time_2.setText(split[1]);
                time_3.setText(split[2]);
                time_4.setText(split[3]);
            }

        } catch (Exception e) {
        }

    }

    /**
     * Same rule as the overload above, with the four time views looked up on this holder first.
     */
    private void initTime(NewMatchModle.DataBean.ListBean item, BaseViewHolder helper) {
        TextView time_1 = helper.getView(R.id.tv_time_1);
        TextView time_2 = helper.getView(R.id.tv_time_2);
        TextView time_3 = helper.getView(R.id.tv_time_3);
        TextView time_4 = helper.getView(R.id.tv_time_4);
        initTime(item, time_1, time_2, time_3, time_4);
    }
}
