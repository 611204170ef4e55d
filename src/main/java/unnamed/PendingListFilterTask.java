/*
 * Splits the request's pending items by whether ViewAndPermissionUtils accepts them for the
 * request's context. Only the rejected ones are sent through request, with this task as the
 * callback. onResult then merges the returned list with everything accepted so far and requests
 * that combined set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Moves items that already pass the check into the accepted set and requests the rest.
 */
public class PendingListFilterTask extends BaseFilterTask {

    public PendingListFilterTask(FilterRequest filterSource) {
        super(filterSource);
    }

    @Override
    public void runFilter() {
        List<String> reRunList = new ArrayList<>();
        for (String permission : filterSource.pendingItems) {
            if (ViewAndPermissionUtils.isAccepted(filterSource.context, permission)) {
                filterSource.acceptedItems.add(permission);
                continue;
            }
            reRunList.add(permission);
        }
        // If the re-run list is empty, including when pendingItems itself is empty, finish is
        // called and no request is made.
        if (reRunList.isEmpty()) {
            finish();
        } else {
            filterSource.request(reRunList, this);
        }
    }

    @Override
    public void onResult(List<String> list) {
        // The HashSet removes overlap and loses order. For example, accepted {A} and result [A, B]
        // are requested as {A, B}.
        Set<String> filterSet = new HashSet<>(filterSource.acceptedItems);
        filterSet.addAll(list);
        filterSource.request(filterSet, this);
    }

}
