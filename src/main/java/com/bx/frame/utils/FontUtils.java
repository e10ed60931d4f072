/*
 * Walks a view tree depth-first and sets the sans-serif typeface on every TextView, including
 * subclasses such as Button and EditText.
 */
package com.bx.frame.utils;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 统一字体
 */
public class FontUtils {

    public static void logingViewFont(View view) {
        // TextView is tested first and is not a ViewGroup, so recursion only descends through
        // containers.
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(Typeface.SANS_SERIF);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                logingViewFont(group.getChildAt(i));
            }
        }
    }
}
