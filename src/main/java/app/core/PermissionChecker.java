package app.core;

import androidx.core.content.ContextCompat;

import com.group_ib.sdk.MobileSdkService;

public final class PermissionChecker {
    public static boolean hasPermission(MobileSdkService context, String permission) {
        // Zero is PackageManager.PERMISSION_GRANTED, and any other result means not granted.
        return ContextCompat.checkSelfPermission(context, permission) == 0;
    }
}
