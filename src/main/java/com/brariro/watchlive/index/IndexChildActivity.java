/*
 * Shows every recommended title of one home-page module as a vertical list. IndexFragment sends
 * the module as JSON under "context" and its heading under "titile". initView parses the JSON into
 * listBean, copies its recommends into litemallRecommendsBeans, and binds that list to an adapter
 * that shows each item's title, type and poster. Tapping a row opens PlayerActivity with that
 * item's watch address. The back icon finishes the activity, and the share text opens a QR dialog.
 */
package com.brariro.watchlive.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huangyong.playerlib.PlayerActivity;
import com.brariro.watchlive.R;
import com.brariro.watchlive.Utils.GsonUtil;
import com.brariro.watchlive.base.BaseActivity;
import com.brariro.watchlive.base.Confing;
import com.brariro.watchlive.modle.Moudle;
import com.brariro.watchlive.view.QRDialog;

import java.util.ArrayList;
import java.util.List;

public class IndexChildActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_sharl)
    TextView tvSharl;
    @BindView(R.id.m_recyclerview)
    RecyclerView mRecyclerview;

    private BaseQuickAdapter baseQuickAdapter;
    /**
     * Backing list for the adapter, filled in initView before the adapter is built. The adapter
     * and the click listener read this same list object.
     */
    List<Moudle.DataBean.ListBean.LitemallRecommendsBean> litemallRecommendsBeans=new ArrayList<>();
    Moudle.DataBean.ListBean listBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_child);
        // Must run after setContentView, because it looks the views up in that layout; called
        // earlier, the bound fields would stay null.
        ButterKnife.bind(this);
        BarUtils.setStatusBarLightMode(this,false);
        //强制不全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        initView();
    }

    private void initView() {
        //接受由首页传递过来的数据
        String context = getIntent().getStringExtra("context");
        // The key "titile" must match the extra IndexFragment puts. Changing only one side leaves
        // the title at its layout default.
        String title = getIntent().getStringExtra("titile");
        //解析
        if (TextUtils.isEmpty(context) == false) {
            // The JSON is the ListBean that IndexFragment serialized with GsonUtil.GsonString. For
            // example, a module with 8 recommends adds 8 items and sets tvNum to "共8部大片".
            listBean = GsonUtil.GsonToBean(context, Moudle.DataBean.ListBean.class);
            litemallRecommendsBeans.addAll(listBean.getLitemallRecommends());
            tvNum.setText("共"+(litemallRecommendsBeans.size()) +"部大片");
        }
        if (TextUtils.isEmpty(title) == false) {
            tvTitle.setText(title);
        }
        // The adapter is raw, so each row casts its Object item back to LitemallRecommendsBean
        // before setting its title and type and loading its image with Glide.
        baseQuickAdapter = new BaseQuickAdapter(R.layout.item_indexchild_list, litemallRecommendsBeans) {


            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                Moudle.DataBean.ListBean.LitemallRecommendsBean listBean = (Moudle.DataBean.ListBean.LitemallRecommendsBean) item;
                ImageView imageView = helper.getView(R.id.iv_pc);

                TextView textView = helper.getView(R.id.tv_title);
                textView.setText(listBean.getTitile());
                TextView textView2 = helper.getView(R.id.tv_type);
                textView2.setText(listBean.getType());

                Glide.with(mContext).load(listBean.getImage()).into(imageView);

            }
        };
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guard for an empty list. Otherwise position indexes litemallRecommendsBeans
                // directly, because the adapter shows that list in order.
                if (litemallRecommendsBeans.size() == 0) {
                    return;
                }
                Intent intent = new Intent(IndexChildActivity.this, PlayerActivity.class);
                // The player gets the same floorPage and floorlmage extras from Confing that the
                // home page passes, plus the item's watch address under "url".
                intent.putExtra("floorPage", Confing.floorPage);
                intent.putExtra("floorlmage", Confing.floorlmage);
                intent.putExtra("url", litemallRecommendsBeans.get(position).getWatch());
                ActivityUtils.startActivity(intent);
            }
        });

    }

    /**
     * ButterKnife binds this one handler to both the back icon and the share text, and the view id
     * picks the action.
     */
    @OnClick({R.id.iv_left, R.id.tv_sharl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_sharl:
                new QRDialog(this);
                break;
        }
    }
}
