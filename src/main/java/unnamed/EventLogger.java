/*
 * Records a tracking event by name alone, with no properties.
 */
package unnamed;

public final class EventLogger {

    public static void log(String event) {
        SensorsTracker.track(event);
    }
}
