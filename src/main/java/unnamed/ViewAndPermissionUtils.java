/*
 * One helper ties a cleanup to the removal of one particular child from its container; the other
 * checks whether a runtime permission is granted, and isAccepted reuses that check.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

public final class ViewAndPermissionUtils {

    /**
     * Runs the destroy once the view is taken out of its container.
     */
    public static void bindDestroyOnDetach(ViewGroup container, View view, Runnable destroy) {
        // This replaces any hierarchy listener the container already had, since a ViewGroup holds
        // only one.
        container.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                // Removals of other children are ignored, and the match is by identity.
                if (child == view) {
                    // The listener removes itself before the cleanup, so destroy runs only once
                    // even if the view is later added and removed again.
                    container.setOnHierarchyChangeListener(null);
                    destroy.run();
                }
            }
        });
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        // The result is compared with PERMISSION_GRANTED, so a denied permission gives false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** An item is accepted when its permission is granted. */
    public static boolean isAccepted(Context context, String permission) {
        return isPermissionGranted(context, permission);
    }
}
