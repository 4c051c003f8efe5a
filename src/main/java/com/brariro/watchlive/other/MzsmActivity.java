/*
 * Screen that only sets the fragment_other layout on top of BaseActivity's setup.
 */
package com.brariro.watchlive.other;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brariro.watchlive.R;
import com.brariro.watchlive.base.BaseActivity;

public class MzsmActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_other);
    }

}
