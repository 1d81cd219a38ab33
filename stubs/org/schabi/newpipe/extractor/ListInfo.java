package org.schabi.newpipe.extractor;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the extractor library's lists (see NewPipe). It answers from the site file
 * (SiteFile): no file named, no items.
 */
public final class ListInfo {
    private ListInfo() {
    }

    /**
     * The streams of a playlist url in its order, or those whose uploader's channel is the url,
     * or every stream of the site (trending) for null.
     */
    public static List<InfoItem> getItems(final int serviceId, final String url)
            throws IOException {
        // Unlike the library, which asks the service over the network and hands back one page with
        // a link to the next, this returns the whole list at once, and serviceId only stamps the
        // items.
        final JSONObject site = SiteFile.read();
        final List<InfoItem> items = new ArrayList<>();
        final JSONArray playlists = SiteFile.array(site, "playlists");
        for (int i = 0; i < playlists.length(); i++) {
            final JSONObject playlist = playlists.optJSONObject(i);
            if (playlist.optString("url").equals(url)) {
                final JSONArray urls = SiteFile.array(playlist, "streams");
                for (int j = 0; j < urls.length(); j++) {
                    final JSONObject stream = SiteFile.stream(site, urls.optString(j));
                    if (stream != null) {
                        items.add(streamItem(serviceId, stream));
                    }
                }
                return items;
            }
        }
        final JSONArray streams = SiteFile.array(site, "streams");
        for (int i = 0; i < streams.length(); i++) {
            final JSONObject stream = streams.optJSONObject(i);
            if (url == null || url.equals(stream.optString("uploaderUrl", null))) {
                items.add(streamItem(serviceId, stream));
            }
        }
        return items;
    }

    /**
     * The streams, then the channels (uploaders, once each), then the playlists whose name holds
     * the text, ignoring case.
     */
    public static List<InfoItem> search(final int serviceId, final String query)
            throws IOException {
        final JSONObject site = SiteFile.read();
        // The library hands the query to the service's own search; here a name matches when it
        // holds the query, so an empty query matches every name.
        final String text = query.toLowerCase(Locale.ROOT);
        final List<InfoItem> items = new ArrayList<>();
        final Map<String, InfoItem> channels = new LinkedHashMap<>();
        final JSONArray streams = SiteFile.array(site, "streams");
        for (int i = 0; i < streams.length(); i++) {
            final JSONObject stream = streams.optJSONObject(i);
            if (holds(stream.optString("name"), text)) {
                items.add(streamItem(serviceId, stream));
            }
            final String uploader = stream.optString("uploader");
            final String uploaderUrl = stream.optString("uploaderUrl", null);
            if (uploaderUrl != null && holds(uploader, text)) {
                channels.putIfAbsent(uploaderUrl, new InfoItem(serviceId, uploaderUrl, uploader,
                        StreamingService.LinkType.CHANNEL, uploader, uploaderUrl));
            }
        }
        items.addAll(channels.values());
        final JSONArray playlists = SiteFile.array(site, "playlists");
        for (int i = 0; i < playlists.length(); i++) {
            final JSONObject playlist = playlists.optJSONObject(i);
            if (holds(playlist.optString("name"), text)) {
                items.add(new InfoItem(serviceId, playlist.optString("url"),
                        playlist.optString("name"), StreamingService.LinkType.PLAYLIST, null,
                        null));
            }
        }
        return items;
    }

    private static boolean holds(final String name, final String text) {
        return name.toLowerCase(Locale.ROOT).contains(text);
    }

    private static InfoItem streamItem(final int serviceId, final JSONObject stream) {
        return new InfoItem(serviceId, stream.optString("url"), stream.optString("name"),
                StreamingService.LinkType.STREAM, stream.optString("uploader", null),
                stream.optString("uploaderUrl", null));
    }
}
