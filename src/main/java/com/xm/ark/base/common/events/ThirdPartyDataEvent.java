package com.xm.ark.base.common.events;

/**
 * The answer of a third-party doubling: 1 when it succeeded, 2 when it failed.
 */
public class ThirdPartyDataEvent {

    private final int what;

    public ThirdPartyDataEvent(int what) {
        this.what = what;
    }

    public int getWhat() {
        return what;
    }
}
