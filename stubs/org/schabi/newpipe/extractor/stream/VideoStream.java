/*
 * Holds the url, format name and resolution it is given, and returns each unchanged.
 */
package org.schabi.newpipe.extractor.stream;

/** Stand-in for the extractor library's downloadable video stream (see NewPipe). */
public class VideoStream {
    private final String url;
    private final String formatName;
    private final String resolution;

    public VideoStream(final String url, final String formatName, final String resolution) {
        this.url = url;
        this.formatName = formatName;
        this.resolution = resolution;
    }

    public String getUrl() {
        return url;
    }

    public String getFormatName() {
        return formatName;
    }

    public String getResolution() {
        return resolution;
    }
}
