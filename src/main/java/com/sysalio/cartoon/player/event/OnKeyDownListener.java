package com.sysalio.cartoon.player.event;

/** A player that takes key presses. */
public interface OnKeyDownListener {
    /** @return whether the key was consumed */
    boolean onKeyDown(int keyCode);
}
