/*
 * Sends the channel as the property of a channel_activate tracking event.
 */
package unnamed;

public final class ChannelReporter {

    public static void report(String channel) {
        SensorsTracker.track("channel_activate", "channel", channel);
    }
}
