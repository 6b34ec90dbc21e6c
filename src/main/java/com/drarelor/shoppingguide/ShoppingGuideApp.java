/*
 * Stores the application context in a static field when the process starts, so static helpers can
 * reach it; getContext returns null before onCreate has run.
 */
package com.drarelor.shoppingguide;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for the helpers that are given none.
 */
public class ShoppingGuideApp extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
