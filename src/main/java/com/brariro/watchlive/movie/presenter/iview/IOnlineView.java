/*
 * Callbacks a view implements to receive loaded data, more data, or error text.
 */
package com.brariro.watchlive.movie.presenter.iview;

import com.brariro.watchlive.model.OnlinePlayInfo;

public interface IOnlineView {
    void loadData(OnlinePlayInfo model);

    void loadMore(OnlinePlayInfo model);

    void loadError(String error);
}
