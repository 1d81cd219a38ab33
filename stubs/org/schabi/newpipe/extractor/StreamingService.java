package org.schabi.newpipe.extractor;

/** Stand-in for the extractor library's service (see NewPipe): only its link types. */
public abstract class StreamingService {
    public enum LinkType { STREAM, CHANNEL, PLAYLIST }
}
