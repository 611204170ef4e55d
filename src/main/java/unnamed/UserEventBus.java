package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The event bus of the user's account events.
 */
public final class UserEventBus {

    private static final EventBus BUS = new EventBus();

    public static EventBus getDefault() {
        return BUS;
    }
}
