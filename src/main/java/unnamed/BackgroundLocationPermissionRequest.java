/*
 * A permission-chain step that asks for background location only when the builder flagged it and
 * fine or coarse location is already granted; in every other case it calls finish() at once. The
 * request goes through the builder's invisible fragment, which is first given the builder and this
 * task so its result handling can carry on the chain.
 */
package unnamed;

import android.Manifest;

import com.permissionx.guolindev.request.InvisibleFragment;

import java.util.List;
import java.util.Objects;

public class BackgroundLocationPermissionRequest extends PermissionTask {

    public BackgroundLocationPermissionRequest(PermissionRequestBuilder pb) {
        super(pb);
    }

    @Override
    public void requestPermissionsFromFragment(List<String> permissions) {
        InvisibleFragment fragment = pb.getInvisibleFragment();
        fragment.pb = pb;
        fragment.task = this;
        // Only background location is requested, whatever list is passed, under request code 2.
        fragment.requestPermissions(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 2);

    }

    @Override
    public void requestPermissionsIfNeeded() {
        if (pb.backgroundLocationRequested) {
            boolean hasFineLocation = ViewAndPermissionUtils.isPermissionGranted(pb.activity, Manifest.permission.ACCESS_FINE_LOCATION);
            boolean hasCoarseLocation = ViewAndPermissionUtils.isPermissionGranted(pb.activity, Manifest.permission.ACCESS_COARSE_LOCATION);
            // Either foreground grant is enough; with neither, the step falls through to finish().
            if (hasFineLocation || hasCoarseLocation) {
                Objects.requireNonNull(this.pb);
                Objects.requireNonNull(this.pb);
                requestPermissionsFromFragment(null);
                return;
            }
        }
        finish();
    }
}
