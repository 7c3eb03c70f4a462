package com.qualetra.driver.ui.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Shows each option's text in the given TextView layout; getItem hands back the option itself.
 */
public class SpinnerAdapter<T> extends ArrayAdapter<T> {

    public SpinnerAdapter(Context context, int layout, List<T> list) {
        // ArrayAdapter shows each item's toString, which ItemBean makes its itemText.
        super(context, layout, list);
    }
}
