package com.sysalio.cartoon.player.playqueue;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.StreamingService;

import java.io.Serializable;

/** A stream, channel or playlist as the app's lists and play queues hold it. */
public class PlayQueueItem implements Serializable {
    public final int serviceId;
    public final String url;
    public final String title;
    public final StreamingService.LinkType linkType;
    /** The uploader's name and channel url, null where unknown. */
    public final String uploader;
    public final String uploaderUrl;

    public PlayQueueItem(final int serviceId, final String url, final String title,
                         final StreamingService.LinkType linkType, final String uploader,
                         final String uploaderUrl) {
        this.serviceId = serviceId;
        this.url = url;
        this.title = title;
        this.linkType = linkType;
        this.uploader = uploader;
        this.uploaderUrl = uploaderUrl;
    }

    public PlayQueueItem(final InfoItem item) {
        this(item.getServiceId(), item.getUrl(), item.getName(), item.getInfoType(),
                item.getUploaderName(), item.getUploaderUrl());
    }
}
