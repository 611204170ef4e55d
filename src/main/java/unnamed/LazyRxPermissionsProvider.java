/*
 * Lazily supplies the RxPermissions fragment for one FragmentManager. On the first call it reuses
 * a fragment already registered under the helper's tag, or adds a new one, and caches it in the
 * field for later calls. All access is synchronized on this provider, so concurrent first calls
 * create at most one fragment.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.tbruyelle.rxpermissions2.RxPermissionsFragment;

import java.util.Objects;

public class LazyRxPermissionsProvider implements PermissionsHelper.LazyValue<RxPermissionsFragment> {

    public final PermissionsHelper permissionsHelper;
    public final FragmentManager fragmentManager;

    public RxPermissionsFragment fragment;

    public LazyRxPermissionsProvider(
            PermissionsHelper permissionsHelper,
            FragmentManager fragmentManager) {
        this.permissionsHelper = permissionsHelper;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public RxPermissionsFragment getRxPermissionsFragment() {
        synchronized (this) {
            if (this.fragment == null) {
                Objects.requireNonNull(permissionsHelper);
                String tag = PermissionsHelper.TAG;
                RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(tag);
                if (fragment == null) {
                    fragment = new RxPermissionsFragment();
                    // commitNow attaches the fragment before returning, so a later lookup by the
                    // same tag on this FragmentManager finds it instead of adding a second one.
                    fragmentManager
                            .beginTransaction()
                            .add(fragment, tag)
                            .commitNow();
                }
                this.fragment = fragment;
            }

            return fragment;
        }
    }
}
