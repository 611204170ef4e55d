/*
 * One shared instance tracks an event by name alone, with empty properties.
 */
package unnamed;

public class StatsReporter {

    private static final StatsReporter INSTANCE = new StatsReporter();

    public static StatsReporter getInstance() {
        return INSTANCE;
    }

    public void report(String event) {
        SensorsTracker.track(event);
    }
}
