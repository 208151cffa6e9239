/*
 * Reports whether the given permission is granted to the SDK service's context, by comparing
 * ContextCompat's result with PERMISSION_GRANTED.
 */
package app.core;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.group_ib.sdk.MobileSdkService;

public final class PermissionChecker {
    public static boolean hasPermission(MobileSdkService context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
