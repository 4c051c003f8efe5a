/*
 * Loads one module's match list from a remote endpoint and shows it in the inherited RecyclerView,
 * opening a NewSelectDialog for a tapped row. newInstance stores the module id under the "DATA"
 * argument. iniView reads it into the inherited data field, registers with EventBus and starts the
 * request. A successful response is parsed into the newMatchModle field and announced by posting
 * the string "1" on the default bus. userEventBus receives that on the main thread, stops the
 * spinner and builds the list from the field. Failures only log and stop the spinner.
 */
package com.brariro.watchlive.match.newmatch;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brariro.watchlive.Utils.GsonUtil;
import com.brariro.watchlive.adapter.MultipleItemQuickAdapter;
import com.brariro.watchlive.base.BaseListMatchFragment;
import com.brariro.watchlive.match.model.NewMatchModle;
import com.brariro.watchlive.match.model.WholeMode;
import com.brariro.watchlive.view.NewSelectDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class nMatchAllFragment extends BaseListMatchFragment {

    @Override
    public void iniView() {
        super.iniView();
        // This registration is paired with the unregister in onDestroy. EventBus throws if the
        // same instance registers twice, so iniView must not run again before onDestroy.
        EventBus.getDefault().register(this);
        // The spinner stays on until a network callback or the "1" event turns it off.
        swipeRefreshLayout.setRefreshing(true);
        // Precondition: the fragment must come from newInstance. Otherwise getArguments() returns
        // null and this call throws.
        data=getArguments().getString("DATA");
        Log.e(TAG, "iniView: "+data );
        postMaych();
    }
    /**
     * The module id goes into the arguments Bundle, which Android keeps when it recreates the
     * fragment, instead of into a plain field.
     */
    public static BaseListMatchFragment newInstance(String data){
        BaseListMatchFragment fragment=new nMatchAllFragment();
        Bundle bundle=new Bundle();
        bundle.putString("DATA",data);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Pull-to-refresh runs the base handling and then hides the spinner. It does not call
     * postMaych, so the list is not fetched again from here.
     */
    @Override
    public void OnRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        super.OnRefresh(swipeRefreshLayout);
        swipeRefreshLayout.setRefreshing(false);
    }
    List<WholeMode> wholeModes=new ArrayList<>();
    private MultipleItemQuickAdapter multipleItemQuickAdapter;
    /**
     * Returns without changes, keeping any earlier adapter, if the view, the model, its data or a
     * non-empty list is missing. The header text comes from the first item's getMatchData(). Each
     * call creates a new layout manager and adapter over the current list, so a repeated event
     * replaces the shown rows instead of adding to them.
     */
    private void intiRecyclerview() {
        if (mRecyclerview==null)
            return;
        if (newMatchModle==null)
            return;
        if (newMatchModle.getData()==null)
            return;
        if (newMatchModle.getData().getList().size()<=0)
            return;
        tvData.setText(newMatchModle.getData().getList().get(0).getMatchData());
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        multipleItemQuickAdapter=new MultipleItemQuickAdapter(newMatchModle.getData().getList());
        // This loop only logs each title, and only when data is empty; it changes no state.
        for (NewMatchModle.DataBean.ListBean wholeMode:newMatchModle.getData().getList()){
            if (StringUtils.isEmpty(data)){
                Log.e(TAG, "intiRecyclerview: "+wholeMode.getMatchTitile() );
            }

        }
        mRecyclerview.setAdapter(multipleItemQuickAdapter);
        multipleItemQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is looked up by position in newMatchModle's list and passed to
                // the dialog with the inherited mHandle and progressBar.
                new NewSelectDialog(getActivity(),newMatchModle.getData().getList().get(position),mHandle,progressBar);
            }
        });
    }

    private NewMatchModle newMatchModle;
    /**
     * The result is not returned. It is stored in newMatchModle, where intiRecyclerview reads it
     * once the event arrives.
     */
    private void postMaych() {
        OkHttpUtils
                .get()
                .url("https://api.example/app/match/item/list")
                .addParams("moduleid", data)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        // Guarded because this callback can run while swipeRefreshLayout is null.
                        if (swipeRefreshLayout != null)
                            swipeRefreshLayout.setRefreshing(false);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e(response);
                        // An empty body skips parsing, so newMatchModle keeps the value from any
                        // earlier response, and the code check below then tests that older value.
                        if (!StringUtils.isEmpty(response)){
                             newMatchModle=GsonUtil.GsonToBean(response,NewMatchModle.class);
                        }
                        // Only code 200 counts as success. On any other code, or a null parse, the
                        // list stays as it was and the spinner is cleared here.
                        if (newMatchModle != null && newMatchModle.getCode()==200){
                            // the list is built once the event reaches the main thread
                            EventBus.getDefault().post("1");


                        }else {
                            Log.e(TAG, "onResponse: "+response );
                            if (swipeRefreshLayout != null)
                                swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }



    /**
     * Every String posted on the default bus reaches each registered instance, so a success in one
     * fragment also makes the others rebuild from their own stored models. Only "1" has an effect;
     * any other string is just logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(String pushType){
        Log.e(TAG, "userEventBus: "+pushType );
        switch (pushType){
            case "1":
                swipeRefreshLayout.setRefreshing(false);
                intiRecyclerview();
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops bus events from reaching this fragment after destruction and drops the bus's
        // reference to it.
        EventBus.getDefault().unregister(this);
    }
}
