package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the remote-config client (part of the ad set-up, not rebuilt here): no server is
 * asked, so each key answers the default that the app set.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, Object> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setDefaultsAsync(final Map<String, Object> defaultValues) {
        defaults.putAll(defaultValues);
    }

    public boolean getBoolean(final String key) {
        return Boolean.TRUE.equals(defaults.get(key));
    }
}
