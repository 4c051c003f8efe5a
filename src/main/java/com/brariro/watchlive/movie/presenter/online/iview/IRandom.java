/*
 * Callbacks GetRandomRecpresenter uses; it calls loadRandomData with each successful result.
 */
package com.brariro.watchlive.movie.presenter.online.iview;

import com.brariro.watchlive.model.OnlinePlayInfo;

public interface IRandom {
     void loadRandomData(OnlinePlayInfo model);
     void loadRError(String error);
}
