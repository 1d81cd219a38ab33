package org.schabi.newpipe.extractor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Part of the extractor stand-in (see NewPipe), not of the real library: the video site that it
 * answers from. The site is a JSON file named by the system property extractor.site and read each
 * time it is asked: "streams" (each url, name, uploader, uploaderUrl, and videoStreams of url,
 * format, resolution) and "playlists" (each url, name, and streams: the urls of its streams).
 */
public final class SiteFile {
    private SiteFile() {
    }

    /** The site, or null where no file is named. */
    public static JSONObject read() throws IOException {
        final String path = System.getProperty("extractor.site");
        if (path == null) {
            return null;
        }
        try {
            return new JSONObject(new String(Files.readAllBytes(Paths.get(path)),
                    StandardCharsets.UTF_8));
        } catch (final JSONException e) {
            throw new IOException("The site file " + path + " is not JSON", e);
        }
    }

    /** The array of that name in the object, empty where it has none. */
    public static JSONArray array(final JSONObject object, final String name) {
        final JSONArray array = object == null ? null : object.optJSONArray(name);
        return array == null ? new JSONArray() : array;
    }

    /** The site's stream with that url, or null. */
    public static JSONObject stream(final JSONObject site, final String url) {
        final JSONArray streams = array(site, "streams");
        for (int i = 0; i < streams.length(); i++) {
            final JSONObject stream = streams.optJSONObject(i);
            if (stream.optString("url").equals(url)) {
                return stream;
            }
        }
        return null;
    }
}
