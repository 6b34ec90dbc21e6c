/*
 * Layouts that name this class inflate as a FrameLayout.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the SwipeToLoadLayout library, which no reachable registry serves: a plain layout
 * that holds its swipe_target child. It has no pull to refresh and no load-more.
 */
public class SwipeToLoadLayout extends FrameLayout {

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
