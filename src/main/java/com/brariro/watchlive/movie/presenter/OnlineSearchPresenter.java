/*
 * Searches by key across two ApiService endpoints at once and gathers every returned DataBean into
 * one OnlinePlayInfo, which the IOnlineSearch view receives when both finish. The two requests are
 * merged, subscribed on the IO scheduler and observed on the Android main thread. The subscription
 * handle is kept in disposable so that release can cancel a search that is still running.
 */
package com.brariro.watchlive.movie.presenter;

import android.content.Context;

import com.brariro.watchlive.model.OnlinePlayInfo;
import com.brariro.watchlive.movie.http.ApiService;
import com.brariro.watchlive.movie.http.BaseApi;
import com.brariro.watchlive.movie.presenter.online.iview.IOnlineSearch;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class OnlineSearchPresenter extends BasePresenter<IOnlineSearch> {
    /** The running search, disposed of on release. */
    private Disposable disposable;

    public OnlineSearchPresenter(Context mContext, IOnlineSearch iview) {
        super(mContext, iview);
    }

    @Override
    public void release() {
        // The null check covers release being called before any search has subscribed.
        if (disposable != null) disposable.dispose();
        unSubcription();
    }

    public void searchOnline(String key) {
        OnlinePlayInfo onlineData = new OnlinePlayInfo();
        // The list is attached to onlineData before any result arrives, so each onNext that
        // appends to it fills onlineData in place.
        final ArrayList<OnlinePlayInfo.DataBean> dataBeans = new ArrayList<>();
        onlineData.setData(dataBeans);

        Observable<OnlinePlayInfo> map1 = BaseApi.
                createApi(ApiService.class).
                getOnlineSearch(key);

        Observable<OnlinePlayInfo> map2 = BaseApi.createApi(ApiService.class).
                getOnlineSearchSeris(key);

        // merge emits items in the order they arrive, so results from the two endpoints may
        // interleave; if either source errors, onError fires and onComplete, and with it loadData,
        // does not run.
        Observable<OnlinePlayInfo> merge = Observable.merge(map1, map2);


        merge.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OnlinePlayInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that release can dispose it; a later searchOnline call
                        // replaces it with its own handle.
                        disposable = d;
                    }

                    @Override
                    public void onNext(OnlinePlayInfo onlinePlayInfo) {
                        dataBeans.addAll(onlinePlayInfo.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        iview.loadFail();
                    }

                    @Override
                    public void onComplete() {
                        iview.loadData(onlineData);
                    }
                });
    }
}
