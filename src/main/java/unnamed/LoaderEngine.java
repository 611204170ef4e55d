package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the image display tasks that have no handler to post to.
 */
public class LoaderEngine {

    private final ExecutorService taskDistributor = Executors.newSingleThreadExecutor();

    public void fireCallback(Runnable task) {
        taskDistributor.execute(task);
    }
}
