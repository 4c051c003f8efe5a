/*
 * Declares a bare activity whose onCreate only calls the base class. It sets no layout of its own.
 */
package com.brariro.watchlive.index;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brariro.watchlive.base.BaseActivity;

public class IndexSearchActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
