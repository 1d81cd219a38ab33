package com.sysalio.cartoon.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps state that a Bundle should not carry in files under the cache folder, so that a recreated
 * screen can read it back.
 */
public final class StateSaver {
    private static final String TAG = "StateSaver";
    private static File stateDir;

    private StateSaver() {
    }

    public static void init(final Context context) {
        stateDir = new File(context.getCacheDir(), "state_cache");
    }

    /** Writes the state to a new file and returns its path, or null when it can't be written. */
    public static String writeState(final String prefix, final Serializable state) {
        try {
            stateDir.mkdirs();
            final File file = File.createTempFile(prefix, ".state", stateDir);
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
                out.writeObject(state);
            }
            return file.getPath();
        } catch (final IOException e) {
            Log.e(TAG, "writeState", e);
            return null;
        }
    }

    /** The state in the file at the path, or null when there is none. */
    public static Object readState(final String path) {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(path))) {
            return in.readObject();
        } catch (final IOException | ClassNotFoundException e) {
            Log.e(TAG, "readState", e);
            return null;
        }
    }

    public static void clearStateFiles() {
        final File[] files = stateDir.listFiles();
        if (files != null) {
            for (final File file : files) {
                file.delete();
            }
        }
    }
}
