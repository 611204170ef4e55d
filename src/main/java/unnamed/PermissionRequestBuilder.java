package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.permissionx.guolindev.request.InvisibleFragment;

/**
 * A permission request of an activity; its tasks ask through one invisible fragment.
 */
public class PermissionRequestBuilder {

    public static final String FRAGMENT_TAG = "InvisibleFragment";

    public final FragmentActivity activity;

    public boolean backgroundLocationRequested;

    public PermissionRequestBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    /** The invisible fragment of the activity, added the first time it is asked for. */
    public InvisibleFragment getInvisibleFragment() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment existing = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (existing != null) {
            return (InvisibleFragment) existing;
        }
        InvisibleFragment fragment = new InvisibleFragment();
        fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        return fragment;
    }
}
