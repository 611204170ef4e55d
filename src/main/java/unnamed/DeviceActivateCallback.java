package unnamed;

/**
 * What the caller of a device activation hears: no channel, or the activation done.
 */
public abstract class DeviceActivateCallback {

    /** The activation request that was sent. */
    public Object data;

    public abstract void onChannelEmpty();

    public abstract void onActivateComplete();
}
