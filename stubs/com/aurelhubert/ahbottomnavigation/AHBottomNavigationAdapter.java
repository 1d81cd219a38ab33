package com.aurelhubert.ahbottomnavigation;

import android.app.Activity;
import android.view.Menu;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Stand-in for AHBottomNavigation's menu adapter (com.aurelhubert), which no registry here
 * serves: it reads a menu resource and gives the bar one item for each menu item's title.
 */
public class AHBottomNavigationAdapter {
    private final Menu menu;

    public AHBottomNavigationAdapter(final Activity activity, final int menuRes) {
        menu = new MenuBuilder(activity);
        activity.getMenuInflater().inflate(menuRes, menu);
    }

    public void setupWithBottomNavigation(final AHBottomNavigation bottomNavigation) {
        for (int i = 0; i < menu.size(); i++) {
            bottomNavigation.addItem(menu.getItem(i).getTitle());
        }
    }
}
