/*
 * Callbacks OnlineSearchPresenter drives: merged search results, or a failure signal.
 */
package com.brariro.watchlive.movie.presenter.online.iview;

import com.brariro.watchlive.model.OnlinePlayInfo;

public interface IOnlineSearch {
    void loadData(OnlinePlayInfo model);

    void loadFail();
}
