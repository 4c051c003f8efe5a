/*
 * Stand-in for com.ctetin ExpandableTextView, which no registry serves: shows the first four
 * lines of its content, and all of it after a tap.
 */
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class ExpandableTextView extends TextView {
    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(4);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setMaxLines(getMaxLines() == 4 ? Integer.MAX_VALUE : 4);
            }
        });
    }

    public void setContent(String content) {
        setText(content);
    }
}
