/*
 * Base fragment that gives subclasses a Handler, created on the thread that runs onCreateView, and
 * otherwise leaves view creation to Fragment.
 */
package com.brariro.watchlive.base;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseFragment extends Fragment {
    public Handler mHandle;
    public String TAG = BaseListFragment.class.getSimpleName();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mHandle is created again each time the view is created and is null before the first
        // onCreateView.
        mHandle = new Handler();

        return super.onCreateView(inflater, container, savedInstanceState);
    }




}
