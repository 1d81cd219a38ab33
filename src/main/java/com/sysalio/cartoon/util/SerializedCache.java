package com.sysalio.cartoon.util;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Hands objects between screens by key, as serialized copies: what the giver changes later does
 * not reach the taker. Each copy can be taken once.
 */
public final class SerializedCache {
    private static final String TAG = "SerializedCache";
    private static final SerializedCache INSTANCE = new SerializedCache();
    private final Map<String, byte[]> cache = new HashMap<>();

    private SerializedCache() {
    }

    public static SerializedCache getInstance() {
        return INSTANCE;
    }

    /** Keeps a copy of the item and returns its key, or null when it can't be serialized. */
    public synchronized String put(final Serializable item) {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(item);
        } catch (final IOException e) {
            Log.e(TAG, "put", e);
            return null;
        }
        final String key = UUID.randomUUID().toString();
        cache.put(key, bytes.toByteArray());
        return key;
    }

    /** Removes the copy kept under the key and returns it, or null when there is none of the type. */
    public synchronized <T> T take(final String key, final Class<T> type) {
        final byte[] bytes = cache.remove(key);
        if (bytes == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            final Object item = in.readObject();
            return type.isInstance(item) ? type.cast(item) : null;
        } catch (final IOException | ClassNotFoundException e) {
            Log.e(TAG, "take", e);
            return null;
        }
    }
}
