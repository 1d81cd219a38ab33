package com.sysalio.cartoon;

import android.app.Application;

import com.sysalio.cartoon.util.StateSaver;

/** The application: keeps its context for code that has none, and sets up the state files. */
public class App extends Application {
    private static App app;

    public static App getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        StateSaver.init(this);
    }
}
