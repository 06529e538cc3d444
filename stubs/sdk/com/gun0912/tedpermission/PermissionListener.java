// Stand-in for TedPermission 2.x (io.github.ParkSangGwon:tedpermission; not served by any registry here): only the members the app calls.
package com.gun0912.tedpermission;

import java.util.List;

/** Result of {@link TedPermission.Builder#check()}. */
public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(List<String> deniedPermissions);
}
