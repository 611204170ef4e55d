package com.xm.ark.base.common.events;

/**
 * The answer of a wheel coin doubling: 12 when it succeeded, 11 when it failed.
 */
public class WheelEvent {

    private final int what;

    public WheelEvent(int what) {
        this.what = what;
    }

    public int getWhat() {
        return what;
    }
}
