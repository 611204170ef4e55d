/*
 * Stand-in for permissionx's InvisibleFragment: the served one is final with private fields. This one
 * asks the activity for the permissions of its task, keeps the last answer and finishes the task.
 */
package com.permissionx.guolindev.request;

import androidx.fragment.app.Fragment;

import unnamed.PermissionRequestBuilder;
import unnamed.PermissionTask;

public class InvisibleFragment extends Fragment {

    public PermissionRequestBuilder pb;

    public PermissionTask task;

    public int requestCode;

    public String[] permissions;

    public int[] grantResults;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        this.requestCode = requestCode;
        this.permissions = permissions;
        this.grantResults = grantResults;
        if (task != null) {
            task.finish();
        }
    }
}
