package unnamed;

import java.util.List;

/**
 * One step of a permission request: it asks for its permissions if needed, then finishes.
 */
public abstract class PermissionTask {

    public final PermissionRequestBuilder pb;

    public boolean finished;

    public PermissionTask(PermissionRequestBuilder pb) {
        this.pb = pb;
    }

    public abstract void requestPermissionsIfNeeded();

    public abstract void requestPermissionsFromFragment(List<String> permissions);

    public void finish() {
        finished = true;
    }
}
