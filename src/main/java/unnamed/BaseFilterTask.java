package unnamed;

import java.util.List;

/**
 * Filters the pending items of a request: the accepted ones are kept, the rest asked for.
 */
public abstract class BaseFilterTask {

    public final FilterRequest filterSource;

    public boolean finished;

    public BaseFilterTask(FilterRequest filterSource) {
        this.filterSource = filterSource;
    }

    public abstract void runFilter();

    /** Asks again, for the items of an earlier answer. */
    public abstract void onResult(List<String> list);

    public void finish() {
        finished = true;
    }
}
