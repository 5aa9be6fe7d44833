/*
 * Wraps Android runtime permissions. Each feature has a request code and a matching one-permission
 * array. The order of use is checkPermissions, then requestPermission if that returns false, then
 * verifyPermissions on the grant results the activity receives back. launchPickContacts opens the
 * system contact picker, with the chosen contact returned under the given request code.
 */
package com.solbetor.platform.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.ContactsContract;

public abstract class PermissionUtil {

    public static final String TAG = PermissionUtil.class.getSimpleName();

    /**
     * These codes are distinct, so a result callback can tell which request it is answering.
     */
    public static final int    CONTACTS_REQUEST            = 17;
    public static final int    CAMERA_REQUEST              = 18;
    public static final int    READ_EXTERNAL_STORAGE_REQUEST   = 19;
    public static final int    LOCATION_REQUEST            = 20;
    public static final int    READ_PHONE_STATE_REQUEST    = 21;
    public static final int    GET_TASK_REQUEST_ID         = 22;
    public static final int    WRITE_EXTERNAL_STORAGE_REQUEST  = 23;

    public static final String[] REQUEST_CONTACTS_PERMISSION = {
            Manifest.permission.READ_CONTACTS
    };

    public static final String[] REQUEST_CAMERA_PERMISSION = {
            Manifest.permission.CAMERA
    };

    public static final String[] READ_EXTERNAL_STORAGE_PERMISSION = {
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Holds only ACCESS_FINE_LOCATION.
     */
    public static final String[] LOCATION_COARSE_FINE_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    public static final String[] READ_PHONE_STATE_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE
    };

    public static final String[] REQUEST_GET_TASK_PERMISSIONS = {
            Manifest.permission.GET_TASKS
    };

    public static final String[] WRITE_EXTERNAL_STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * On API 23 and above, this returns false at the first permission not granted. An empty array
     * returns true. Below API 23 it always returns true, since permissions are granted at install
     * time there.
     */
    public static boolean checkPermissions(Activity activity, String[] permissions) {

        boolean result = true;

        // [Android Marshmallow] getting the user permissions (Run Time Permissions)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            for (String permission : permissions) {

                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    result = false;
                    break;
                } else {
                    result = true;
                }
            }

        } else {
            result = true;
        }

        return result;
    }

    /**
     * The picked contact arrives in the activity's onActivityResult under requestId.
     */
    public static void launchPickContacts(final Activity activity, int requestId) {

        Intent intent = new Intent(Intent.ACTION_PICK,
                                   ContactsContract.Contacts.CONTENT_URI);

        activity.startActivityForResult(intent, requestId);

    }

    /**
     * The annotation only affects lint. Activity.requestPermissions exists from API 23, so callers
     * must check the SDK level first.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void requestPermission(final Activity activity, String[] permissions, final int requestCode) {

        for (String permission : permissions) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {

                activity.requestPermissions(permissions, requestCode);

            } else {
                activity.requestPermissions(permissions, requestCode);
            }
        }
    }

    /**
     * An empty array means the request was interrupted and counts as a denial. For example,
     * GRANTED followed by DENIED returns false.
     */
    public static boolean verifyPermissions(final int[] grantResults) {
        // At least one result must be checked.

        if (grantResults.length < 1) {
            return false;
        }

        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }
}
