package org.schabi.newpipe.extractor;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the extractor library's lists (see NewPipe). Without the site it knows of no
 * items, so every list it answers is empty.
 */
public final class ListInfo {
    private ListInfo() {
    }

    /** The items behind a channel or playlist url, or the service's trending list for null. */
    public static List<InfoItem> getItems(final int serviceId, final String url) {
        return new ArrayList<>();
    }

    public static List<InfoItem> search(final int serviceId, final String query) {
        return new ArrayList<>();
    }
}
