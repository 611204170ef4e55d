/*
 * Single shared helper that registers subscribers with the default EventBus and removes them from
 * it.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers pages with the default event bus.
 */
public class EventRegistry {

    private static final EventRegistry INSTANCE = new EventRegistry();

    public static EventRegistry getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        // EventBus rejects registering the same subscriber twice, so this check makes repeated
        // register calls harmless.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
