/*
 * Plain holder for one dialog list item: a resource id, a drawable, text and a click listener, all
 * public and unchecked.
 */
package com.brariro.watchlive.view.commonDialog;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * dialog的列表项
 */

public class DialogItem {
    public int                 resouceId;
    public Drawable            drawable;
    public CharSequence        text;
    public View.OnClickListener listener;
}
