/*
 * Stand-in for rxpermissions' headless fragment (not served by any registry).
 */
package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.Fragment;

public class RxPermissionsFragment extends Fragment {
}
