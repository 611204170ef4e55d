/*
 * Asks for runtime permissions through a headless fragment. request attaches a RequestFragment and
 * asks for the items. When the system answers, the fragment adds each newly granted permission to
 * its task's filterSource.acceptedItems, removes itself and calls finish on the task. The context
 * is always the constructor's activity, which is why request can cast it back.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Collection;

/**
 * Items (permissions) to ask the user for through an activity; the granted ones join acceptedItems.
 */
public class FilterRequest {

    public final Context context;

    public final Collection<String> pendingItems;

    public final Collection<String> acceptedItems;

    public FilterRequest(FragmentActivity activity, Collection<String> pendingItems, Collection<String> acceptedItems) {
        this.context = activity;
        this.pendingItems = pendingItems;
        this.acceptedItems = acceptedItems;
    }

    /** Asks the user for the items; once answered, the granted ones are accepted and the task finishes. */
    public void request(Collection<String> items, BaseFilterTask task) {
        RequestFragment fragment = new RequestFragment();
        fragment.task = task;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(fragment, null).commitNowAllowingStateLoss();
        fragment.requestPermissions(items.toArray(new String[0]), 1);
    }

    public static class RequestFragment extends Fragment {

        BaseFilterTask task;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // The two arrays run in parallel. If the request is interrupted, both come back empty,
            // nothing is added, and the task still finishes.
            for (int i = 0; i < permissions.length; i++) {
                // The contains check keeps a permission from being added twice.
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED && !task.filterSource.acceptedItems.contains(permissions[i])) {
                    task.filterSource.acceptedItems.add(permissions[i]);
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitNowAllowingStateLoss();
            task.finish();
        }
    }
}
