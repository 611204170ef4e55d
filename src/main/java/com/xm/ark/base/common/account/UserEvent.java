package com.xm.ark.base.common.account;

/**
 * An event of the user's account; 13 is a failed network request, with its message.
 */
public class UserEvent {

    public final int what;

    public final String data;

    public UserEvent(int what, String data) {
        this.what = what;
        this.data = data;
    }
}
