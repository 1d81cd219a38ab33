package org.schabi.newpipe.extractor.stream;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the extractor library's stream details (see NewPipe). Without the site it knows
 * nothing of the stream: no name, no uploader, no streams.
 */
public class StreamInfo {
    public static StreamInfo getInfo(final String url) {
        return new StreamInfo();
    }

    public String getName() {
        return null;
    }

    public String getUploaderName() {
        return null;
    }

    public String getUploaderUrl() {
        return null;
    }

    public List<VideoStream> getVideoStreams() {
        return new ArrayList<>();
    }
}
