/*
 * Callbacks that receive a random recommendation result or an error message.
 */
package com.brariro.watchlive.movie.presenter.iview;

import com.brariro.watchlive.model.OnlinePlayInfo;

public interface IRandom {
     void loadRandomData(OnlinePlayInfo model);
     void loadRError(String error);
}
