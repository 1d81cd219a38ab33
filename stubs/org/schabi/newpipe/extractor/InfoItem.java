package org.schabi.newpipe.extractor;

/** Stand-in for the extractor library's list item (see NewPipe): a stream, channel or playlist. */
public class InfoItem {
    private final int serviceId;
    private final String url;
    private final String name;
    private final StreamingService.LinkType infoType;
    /**
     * Unlike this stub, the library's own list item keeps no uploader; stream items carry the
     * uploader in a subclass.
     */
    private final String uploaderName;
    private final String uploaderUrl;

    public InfoItem(final int serviceId, final String url, final String name,
                    final StreamingService.LinkType infoType, final String uploaderName,
                    final String uploaderUrl) {
        this.serviceId = serviceId;
        this.url = url;
        this.name = name;
        this.infoType = infoType;
        this.uploaderName = uploaderName;
        this.uploaderUrl = uploaderUrl;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public StreamingService.LinkType getInfoType() {
        return infoType;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public String getUploaderUrl() {
        return uploaderUrl;
    }
}
