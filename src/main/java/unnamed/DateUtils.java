package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class DateUtils {

    /**
     * Runs the destroy once the view is taken out of its container.
     */
    public static void bindDestroyOnDetach(ViewGroup container, View view, Runnable destroy) {
        container.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                if (child == view) {
                    container.setOnHierarchyChangeListener(null);
                    destroy.run();
                }
            }
        });
    }
}
