package com.sysalio.cartoon.player.playqueue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The streams to play and the position of the one playing. */
public class PlayQueue implements Serializable {
    private final ArrayList<PlayQueueItem> items;
    private final int index;

    public PlayQueue(final int index, final List<PlayQueueItem> items) {
        this.index = index;
        this.items = new ArrayList<>(items);
    }

    public PlayQueueItem getItem() {
        return items.get(index);
    }
}
