package com.noah.pushactivity;

/**
 * A push message, filled by fastjson: what it says, the daily window it may show in ("HH:mm") and
 * how many times a day it may show.
 */
public class PushBean {

    public String id;

    public String title;

    public String content;

    public String startTime;

    public String endTime;

    public int showLimit;

    @Override
    public String toString() {
        return "PushBean{" + id + " " + startTime + "-" + endTime + " x" + showLimit + "}";
    }
}
