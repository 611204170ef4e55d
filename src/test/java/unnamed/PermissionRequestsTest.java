/*
 * Robolectric tests cover the permission request steps. Each test gets a fresh FragmentActivity,
 * builds a request or builder on it and runs the step. answer() then replies to the activity's
 * last recorded permission request the way the system would, granting only the permissions named.
 * The tests check when a step finishes at once, when it asks and for which permissions, how
 * accepted items are collected, and that the lazy provider reuses a single fragment.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.request.InvisibleFragment;
import com.tbruyelle.rxpermissions2.RxPermissionsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequestsTest {

    private static final String CAMERA = Manifest.permission.CAMERA;

    private static final String CONTACTS = Manifest.permission.READ_CONTACTS;

    private final Application app = RuntimeEnvironment.getApplication();

    private FragmentActivity activity;

    @Before
    public void setUp() {
        // A new activity for each test means no permission request is recorded at the start.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Answers the activity's last permission request, granting the permissions given. */
    private String[] answer(String... granted) {
        // Must follow a step that actually asked: with no request recorded, request is null and
        // the next line throws.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            // Each requested permission is granted only if it is listed in granted, so answer()
            // with no arguments denies everything.
            results[i] = Arrays.asList(granted).contains(request.requestedPermissions[i])
                    ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // The activity passes the result on to whichever fragment made the request, matched by
        // request code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // The requested permissions are returned so callers can check exactly what was asked.
        return request.requestedPermissions;
    }

    @Test
    public void backgroundLocationIsAskedWhenRequestedAndALocationIsHeld() {
        // With coarse location held and the builder flag set, the step asks for background
        // location through the invisible fragment with request code 2, and stays unfinished until
        // the answer arrives.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        PermissionRequestBuilder builder = new PermissionRequestBuilder(activity);
        builder.backgroundLocationRequested = true;
        BackgroundLocationPermissionRequest task = new BackgroundLocationPermissionRequest(builder);
        task.requestPermissionsIfNeeded();
        assertFalse(task.finished);
        answer(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        InvisibleFragment fragment = builder.getInvisibleFragment();
        assertEquals(2, fragment.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_BACKGROUND_LOCATION}, fragment.permissions);
        assertSame(builder, fragment.pb);
        assertTrue(task.finished);
    }

    @Test
    public void backgroundLocationFinishesAtOnceWhenNotRequestedOrNoLocationIsHeld() {
        PermissionRequestBuilder builder = new PermissionRequestBuilder(activity);
        builder.backgroundLocationRequested = true;
        // With the flag set but no location permission held, the step finishes without asking.
        BackgroundLocationPermissionRequest withoutLocation = new BackgroundLocationPermissionRequest(builder);
        withoutLocation.requestPermissionsIfNeeded();
        assertTrue(withoutLocation.finished);

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With fine location held but the flag left unset, the step also finishes at once; the
        // null check below shows that neither case sent a request to the activity.
        BackgroundLocationPermissionRequest notRequested = new BackgroundLocationPermissionRequest(new PermissionRequestBuilder(activity));
        notRequested.requestPermissionsIfNeeded();
        assertTrue(notRequested.finished);
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void theFilterAcceptsGrantedItemsAndAsksOnlyForTheMissingOnes() {
        shadowOf(app).grantPermissions(CAMERA);
        List<String> accepted = new ArrayList<>();
        // When every item is already granted, the filter accepts CAMERA and finishes without
        // asking.
        PendingListFilterTask allGranted = new PendingListFilterTask(new FilterRequest(activity, List.of(CAMERA), accepted));
        allGranted.runFilter();
        assertTrue(allGranted.finished);
        assertEquals(List.of(CAMERA), accepted);

        accepted.clear();
        // With CAMERA held and CONTACTS missing, only CONTACTS is asked for; once it is granted,
        // both are accepted in their original order.
        PendingListFilterTask someMissing = new PendingListFilterTask(new FilterRequest(activity, List.of(CAMERA, CONTACTS), accepted));
        someMissing.runFilter();
        assertFalse(someMissing.finished);
        assertArrayEquals(new String[] {CONTACTS}, answer(CONTACTS));
        assertTrue(someMissing.finished);
        assertEquals(List.of(CAMERA, CONTACTS), accepted);
    }

    @Test
    public void aResultIsMergedWithTheAcceptedItemsBeforeAskingAgain() {
        List<String> accepted = new ArrayList<>(List.of(CAMERA));
        PendingListFilterTask task = new PendingListFilterTask(new FilterRequest(activity, List.of(CONTACTS), accepted));
        // The result's items are merged with the already accepted CAMERA, so both are asked for
        // again. answer() denies both, the task finishes, and accepted still holds only CAMERA.
        task.onResult(List.of(CONTACTS, CAMERA));
        List<String> asked = Arrays.asList(answer());
        assertEquals(2, asked.size());
        assertTrue(asked.containsAll(List.of(CAMERA, CONTACTS)));
        assertTrue(task.finished);
        assertEquals(List.of(CAMERA), accepted);
    }

    @Test
    public void theLazyProviderAddsItsFragmentOnceAndHandsTheSameOneBack() {
        // The first call adds the fragment under PermissionsHelper.TAG. Later calls, even from a
        // new provider on the same manager, find that fragment and return it instead of adding
        // another.
        LazyRxPermissionsProvider provider = new LazyRxPermissionsProvider(new PermissionsHelper(), activity.getSupportFragmentManager());
        RxPermissionsFragment fragment = provider.getRxPermissionsFragment();
        assertSame(fragment, activity.getSupportFragmentManager().findFragmentByTag(PermissionsHelper.TAG));
        assertSame(fragment, provider.getRxPermissionsFragment());
        assertSame(fragment, new LazyRxPermissionsProvider(new PermissionsHelper(), activity.getSupportFragmentManager()).getRxPermissionsFragment());
    }
}
