/*
 * Draws text titles only, with no icons as the library's bar has; items arrive through the
 * package-private addItem, which the adapter stub calls.
 */
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AHBottomNavigation (com.aurelhubert), which no registry here serves: a small
 * bottom bar of titles. A tap asks the listener and selects the item when it answers true;
 * setCurrentItem selects without asking. Translation, translucency, tint and title state are
 * accepted and left as they are: the titles always show.
 */
public class AHBottomNavigation extends LinearLayout {
    public enum TitleState { ALWAYS_SHOW }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<TextView> items = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int accentColor = Color.BLACK;
    private int currentItem = -1;

    public AHBottomNavigation(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    void addItem(final CharSequence title) {
        final int position = items.size();
        final TextView item = new TextView(getContext());
        item.setText(title);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        item.setOnClickListener(v -> {
            if (listener == null || listener.onTabSelected(position, position == currentItem)) {
                setCurrentItem(position);
            }
        });
        items.add(item);
        addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        setCurrentItem(currentItem);
    }

    public void setCurrentItem(final int position) {
        currentItem = position;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setTextColor(i == position ? accentColor : Color.GRAY);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnTabSelectedListener(final OnTabSelectedListener tabSelectedListener) {
        listener = tabSelectedListener;
    }

    public void setAccentColor(final int color) {
        accentColor = color;
        setCurrentItem(currentItem);
    }

    public void setDefaultBackgroundColor(final int color) {
        setBackgroundColor(color);
    }

    /**
     * The library hides the bar on scroll when this is enabled; here the call does nothing, so the
     * bar never moves.
     */
    public void setBehaviorTranslationEnabled(final boolean enabled) {
    }

    public void setTranslucentNavigationEnabled(final boolean enabled) {
    }

    public void setForceTint(final boolean forceTint) {
    }

    public void setTitleState(final TitleState titleState) {
    }
}
