package com.lf.tempcore.tempModule.tempUtils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the maker's base library (com.lf.tempcore): asks for the runtime permissions the app
 * needs; only those not granted yet are asked for.
 */
public class TempPermissionUtil {
    public static final int REQUEST_CODE_LOCATION = 101;
    public static final int REQUEST_CODE_CAMERA = 102;

    /**
     * Location, for the map and the nearby lists.
     */
    public static void requestAmapPermission(Activity activity) {
        request(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_LOCATION);
    }

    public static void checkCameraPermission(Activity activity) {
        request(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
    }

    public static void requestWriteAndReadPermissionGroup(Activity activity, int requestCode) {
        request(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
    }

    private static void request(Activity activity, String[] permissions, int requestCode) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (!denied.isEmpty()) {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[denied.size()]), requestCode);
        }
    }
}
