/*
 * Shared manager handing out one PermissionChecker, which reports whether the app currently holds
 * the external storage read permission.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

public class CleanerManager {

    /**
     * Created eagerly when the class loads, so getInstance always returns this one object.
     */
    private static final CleanerManager INSTANCE = new CleanerManager();

    private final PermissionChecker permissionChecker = new PermissionChecker();

    public static CleanerManager getInstance() {
        return INSTANCE;
    }

    public PermissionChecker getPermissionChecker() {
        return permissionChecker;
    }

    public static class PermissionChecker {

        /** Whether the cleaner may read the storage. */
        public boolean hasPermissions() {
            return Utils.getApp().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;
        }
    }
}
