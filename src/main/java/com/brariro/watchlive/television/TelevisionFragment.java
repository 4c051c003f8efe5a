/*
 * Shows a fixed list of titled stream links in a vertical RecyclerView and opens a player for the
 * row the user taps. onCreateView inflates the layout, binds the views with ButterKnife, then
 * calls initDate, which refills the list and installs a new adapter. Each row's click puts the
 * row's url and two values from Confing into an Intent and hands it to WlActivityUtils to start
 * PlayerActivity. onDestroyView releases the binding, so mRecyclerview is only usable while a view
 * exists.
 */
package com.brariro.watchlive.television;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huangyong.playerlib.PlayerActivity;
import com.brariro.watchlive.R;
import com.brariro.watchlive.Utils.WlActivityUtils;
import com.brariro.watchlive.base.BaseFragment;
import com.brariro.watchlive.base.Confing;
import com.brariro.watchlive.model.videoBean;

import java.util.ArrayList;
import java.util.List;

public class TelevisionFragment extends BaseFragment {
    /**
     * Holds the binding returned in onCreateView; onDestroyView unbinds it, which sets
     * mRecyclerview back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.m_recyclerview)
    RecyclerView mRecyclerview;

    /**
     * This is a field, so it lives as long as the fragment instance, not the view; initDate fills
     * it anew for each view. Rows appear in the order initDate adds them.
     */
    List<videoBean> videoBeans = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view the superclass returns is ignored; this fragment returns its own inflated
        // layout instead.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // passing container still lets the layout root's parameters apply.
        View view = inflater.inflate(R.layout.fragment_match, container, false);
        // Binding has to come before initDate, which dereferences mRecyclerview; called in the
        // other order it would throw a NullPointerException.
        unbinder = ButterKnife.bind(this, view);
        initDate();
        return view;
    }

    /**
     * Sets only the title and url; setsStartTime is never called here, so the start time convert
     * puts into tv2 is whatever a new videoBean holds, and tv2 is hidden anyway.
     */
    private videoBean setVideoBean(String sTitle, String url) {
        videoBean videobean = new videoBean();
        videobean.setsTitle(sTitle);
        videobean.setUrl(url);
        return videobean;
    }

    /**
     * Runs on every onCreateView: it sets a layout manager, rebuilds the list from scratch and
     * attaches a fresh adapter to the new RecyclerView.
     */
    private void initDate() {
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Needed because videoBeans belongs to the fragment, not the view; when the view is
        // recreated, skipping this would append the ten entries again and show twenty rows.
        videoBeans.clear();
        videoBeans.add(setVideoBean("sport体育", "http://adtv.ercdn.net/adsport1/adsport1_720p.m3u8"));
        videoBeans.add(setVideoBean("疯狂的外星人", "https://vzb.live.tc.qq.com/zijian.hls.video.qq.com/05CB3102394701A793F357AD89C25F0FB1CF24AE93A0DAFEAE62DCA15F92558B0FF65E24E5FA54AD913A63D7CA0495B3229CB36CEDC6F6003A830E393AB460A6FE623C381B682328A7A88D2E1E3F3F924257670739D3C8B2/100209801.m3u8?cdncode=%2f18907E7BE0798990%2f&time=1552109880&cdn=zijian&sdtfrom=v10002212&platform=10201&butype=2&scheduleflag=1&HLSP2P=1&buname=qqlive&vkey=05CB3102394701A793F357AD89C25F0FB1CF24AE93A0DAFEAE62DCA15F92558B0FF65E24E5FA54AD913A63D7CA0495B3229CB36CEDC6F6003A830E393AB460A6FE623C381B682328A7A88D2E1E3F3F924257670739D3C8B2"));
        videoBeans.add(setVideoBean("新视觉HD直播", "http://203.0.113.1/chinanet4-live.bestvcdn.com.cn/live/program/live/xsjhd/2300000/live.m3u8"));
        videoBeans.add(setVideoBean("五星体育", "http://bc.jsocn.com/live/jsocn/sv5/jsocn,sv5_1200K_live.m3u8"));
        videoBeans.add(setVideoBean("Newtv超级体育", "http://203.0.113.2/PLTV/88888888/224/3221225925/index.m3u8"));
        videoBeans.add(setVideoBean("CCTV-5+高清", "http://203.0.113.3/ott.js.chinamobile.com/PLTV/3/224/3221225604/index.m3u8"));

        videoBeans.add(setVideoBean("白蛇", "https://135zyv6.xw0371.com/2019/03/03/lM0mXdUhoJ4HFi2G/playlist.m3u8"));
        videoBeans.add(setVideoBean("湖南卫视", "http://mgzb.live.miguvideo.com:8088/wd-hunanhd-350/index.m3u8?msisdn=1e4c0383acb185b714ba2c1d89724944&mdspid=&spid=699017&netType=0&sid=2201064496&pid=2028597139&timestamp=20190307174639&Channel_ID=1004_10010001005&ProgramID=621826681&ParentNodeID=-99&assertID=2201064496&SecurityKey=20190307174639&promotionId=&mvid=&mcid=&mpid=&encrypt=81a0a7cff55fdcbcd036456e252d17ad"));
        videoBeans.add(setVideoBean("nba", "https://549435807ee483cb59cd4035b92462d1.v.apcdns.net/zijian.hls.video.qq.com/76B42A79777C634681C1B789F74C52C6F999593C5CB6E59270F3229A7DFCBD105060D570A3C6C860985C4A6A6F4940A97E0A4FE268012BD1C0FBF234883F202FE417CE4C6D7A54AFEACE73A962B674DC313E750888CB3A8CC8CB40FFFAA3E287673AC0E61B46002D06DFFB2B5415FEFA/100209402.m3u8?cdncode=%2f18907E7BE0798990%2f&time=1552106199&cdn=zijian&sdtfrom=v10002212&platform=10201&butype=2&scheduleflag=1&HLSP2P=1&buname=qqlive&vkey=76B42A79777C634681C1B789F74C52C6F999593C5CB6E59270F3229A7DFCBD105060D570A3C6C860985C4A6A6F4940A97E0A4FE268012BD1C0FBF234883F202FE417CE4C6D7A54AFEACE73A962B674DC313E750888CB3A8CC8CB40FFFAA3E287673AC0E61B46002D06DFFB2B5415FEFA"));

        videoBeans.add(setVideoBean("勇士", "https://4503e29be405b79652bcdc136c25bce9.v.apcdns.net/zijian.hls.video.qq.com/1A6F1070FE717A6C97360B7167B715CC105801A4899AD79F252E65AE99EEA96A8134BC10FD927865A07C7CC48205A5305D4D3489C42EF69647C0CFFB3C5DF75C0FD0FBFA13372A63D1475113D8F6D96F4740B2411C764EF55A8E26926517D5604BBF2D4A34924B01A16EB07563B94886/100209801.m3u8?cdncode=%2f18907E7BE0798990%2f&time=1552105855&cdn=zijian&sdtfrom=v10002211&platform=10201&butype=2&scheduleflag=1&HLSP2P=1&buname=qqlive&vkey=1A6F1070FE717A6C97360B7167B715CC105801A4899AD79F252E65AE99EEA96A8134BC10FD927865A07C7CC48205A5305D4D3489C42EF69647C0CFFB3C5DF75C0FD0FBFA13372A63D1475113D8F6D96F4740B2411C764EF55A8E26926517D5604BBF2D4A34924B01A16EB07563B94886"));
        // The raw adapter type hands items to convert as Object. The adapter gets this same list
        // instance, so changing videoBeans later without notifying it leaves the rows out of step.
        mRecyclerview.setAdapter(new BaseQuickAdapter(R.layout.item_main, videoBeans) {


            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                // The cast relies on videoBeans holding nothing but videoBean objects.
                final videoBean video = (videoBean) item;
                TextView tv1 = helper.getView(R.id.tv_1);
                TextView tv2 = helper.getView(R.id.tv_2);
                tv1.setText(video.getsTitle());
                tv2.setText(video.getsStartTime());
                // tv2 gets its text and is then hidden, so each row shows only the title.
                tv2.setVisibility(View.GONE);
                // A new listener replaces the old one on every bind; it captures the final video
                // of this bind, so a recycled row opens the stream it currently shows.
                helper.getView(R.id.ll1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), PlayerActivity.class);
                        // The extra keys, spelling included, are the lookup keys on the receiving
                        // side; NewSelectDialog.play uses the same three keys for the same
                        // activity.
                        intent.putExtra("url", video.getUrl());
                        intent.putExtra("floorPage", Confing.floorPage);
                        intent.putExtra("floorlmage", Confing.floorlmage);
                        // The start is routed through WlActivityUtils rather than startActivity on
                        // this fragment.
                        WlActivityUtils.StartPalyActivity(intent);

                    }
                });
            }

        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView and clears mRecyclerview; a second unbind on the same
        // object throws IllegalStateException.
        unbinder.unbind();
    }
}
