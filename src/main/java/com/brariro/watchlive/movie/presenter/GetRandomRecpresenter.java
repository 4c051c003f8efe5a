/*
 * Fetches a random recommendation for a title, using either the movie endpoint or the series
 * endpoint of ApiService, and passes the result to the IRandom view through loadRandomData. Both
 * methods build the request with BaseApi.createApi and run it through BaseApi.request. release
 * hands cleanup to the base class's unSubcription.
 */
package com.brariro.watchlive.movie.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.brariro.watchlive.model.OnlinePlayInfo;
import com.brariro.watchlive.movie.http.ApiService;
import com.brariro.watchlive.movie.http.BaseApi;
import com.brariro.watchlive.movie.presenter.online.iview.IRandom;

import io.reactivex.Observable;

public class GetRandomRecpresenter extends BasePresenter<IRandom> {
    public GetRandomRecpresenter(Context mContext, IRandom iview) {
        super(mContext, iview);
    }

    @Override
    public void release() {
        unSubcription();
    }

    /**
     * 电影
     */
    public void getMovieRecommend(String title) {
        // An empty or null title returns before any request is built, so the view gets no callback
        // at all.
        if (TextUtils.isEmpty(title))
            return;

        Observable<OnlinePlayInfo> btRandomRecomend = BaseApi.createApi(ApiService.class).getBtRandomRecomend(title);
        BaseApi.request(btRandomRecomend, new BaseApi.IResponseListener<OnlinePlayInfo>() {
            @Override
            public void onSuccess(OnlinePlayInfo model) {
                iview.loadRandomData(model);
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * 电视剧
     */
    public void getSeriRecommend(String title) {
        if (TextUtils.isEmpty(title))
            return;

        // Same flow as getMovieRecommend; only the ApiService method called differs.
        Observable<OnlinePlayInfo> btRandomRecomend = BaseApi.createApi(ApiService.class).getSeriRandomRecomend(title);
        BaseApi.request(btRandomRecomend, new BaseApi.IResponseListener<OnlinePlayInfo>() {
            @Override
            public void onSuccess(OnlinePlayInfo model) {
                iview.loadRandomData(model);
            }

            @Override
            public void onFail() {

            }
        });
    }
}
