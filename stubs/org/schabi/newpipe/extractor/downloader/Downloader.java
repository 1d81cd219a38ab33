package org.schabi.newpipe.extractor.downloader;

/**
 * Stand-in for the extractor library's downloader (see NewPipe): the app hands on whatever the
 * extractor was inited with and calls none of its members.
 */
public abstract class Downloader {
}
