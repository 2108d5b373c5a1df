/*
 * Runtime-permission helper for the app's activities. requestRunTimePermission keeps only the
 * permissions not yet granted. If none remain it calls onGranted() at once; otherwise it shows the
 * system request, and onRequestPermissionsResult later sorts the answers into granted and denied
 * lists. The listener is one field, so a second request made before the first is answered sends
 * both answers to the newer listener.
 */
package com.cylelin.history.base;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import com.cylelin.history.util.PermissionListener;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends FragmentActivity {

    private PermissionListener mListener;

    public void requestRunTimePermission(String[] permissions, PermissionListener listener) {
        mListener = listener;
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                list.add(permission);
            }
        }
        if (list.isEmpty()) {
            listener.onGranted();
        } else {
            // The request code is always 1, and the result handler below never checks it, so every
            // permission result this activity receives goes to mListener.
            ActivityCompat.requestPermissions(this, list.toArray(new String[list.size()]), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        if (denied.isEmpty()) {
            mListener.onGranted();
        } else {
            // On a partial grant the listener gets onGranted(granted) first and then
            // onDenied(denied). For example, if a and b are asked and only a is allowed, it gets
            // onGranted([a]) and then onDenied([b]). When all are refused, the granted list passed
            // is empty.
            mListener.onGranted(granted);
            mListener.onDenied(denied);
        }
    }
}
