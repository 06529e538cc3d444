// Stand-in for TedPermission 2.x (io.github.ParkSangGwon:tedpermission; not served by any registry here): only the members the app calls.
package com.gun0912.tedpermission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checks runtime permissions against the real permission state of the context. There is no UI to
 * ask the user here, so check() only reports: granted if every permission is held, otherwise
 * denied with the ones that are not; the answer is posted to the main looper.
 */
public final class TedPermission {

    private TedPermission() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** True when every one of {@code permissions} is granted to {@code context}'s app. */
    public static boolean isGranted(Context context, String... permissions) {
        return deniedPermissions(context, permissions).isEmpty();
    }

    static List<String> deniedPermissions(Context context, String... permissions) {
        List<String> denied = new ArrayList<>();
        if (permissions == null) return denied;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
                    && !denied.contains(permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    public static final class Builder {
        private final Context context;
        private PermissionListener listener;
        private String[] permissions;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public void check() {
            final PermissionListener target = listener;
            final List<String> denied = deniedPermissions(context, Arrays.copyOf(permissions, permissions.length));
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (denied.isEmpty()) {
                        target.onPermissionGranted();
                    } else {
                        target.onPermissionDenied(denied);
                    }
                }
            });
        }
    }
}
