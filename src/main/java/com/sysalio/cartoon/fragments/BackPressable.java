package com.sysalio.cartoon.fragments;

/** A fragment that handles back itself. */
public interface BackPressable {
    /** @return whether back was consumed */
    boolean onBackPressed();
}
