package com.xm.ark.deviceActivate;

/**
 * The server's answer to a device activation: the channel, and whether the install came on its own.
 */
public class DeviceActivateBean {

    public String activityChannel;

    public boolean isNatureChannel;
}
