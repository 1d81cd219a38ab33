package org.schabi.newpipe.extractor.stream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.schabi.newpipe.extractor.SiteFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the extractor library's stream details (see NewPipe): those of the site file's
 * stream with that url (SiteFile), empty for a url that the site lacks or when no file is named.
 */
public class StreamInfo {
    private final JSONObject stream;

    private StreamInfo(final JSONObject stream) {
        this.stream = stream;
    }

    public static StreamInfo getInfo(final String url) throws IOException {
        final JSONObject stream = SiteFile.stream(SiteFile.read(), url);
        return new StreamInfo(stream == null ? new JSONObject() : stream);
    }

    public String getName() {
        return stream.optString("name", null);
    }

    public String getUploaderName() {
        return stream.optString("uploader", null);
    }

    public String getUploaderUrl() {
        return stream.optString("uploaderUrl", null);
    }

    public List<VideoStream> getVideoStreams() {
        final List<VideoStream> streams = new ArrayList<>();
        final JSONArray videoStreams = SiteFile.array(stream, "videoStreams");
        for (int i = 0; i < videoStreams.length(); i++) {
            final JSONObject videoStream = videoStreams.optJSONObject(i);
            streams.add(new VideoStream(videoStream.optString("url"),
                    videoStream.optString("format"), videoStream.optString("resolution")));
        }
        return streams;
    }
}
