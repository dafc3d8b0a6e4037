// Stand-in for the maker's framework permission helper: shows the reason, then asks through utilcode's PermissionUtils.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    /**
     * Pseudo-permission for reading the device's images and videos.
     */
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (!ACCESS_IMAGE_VIDEO.equals(p)) {
                list.add(p);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                list.add(Manifest.permission.READ_MEDIA_IMAGES);
                list.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        mPermissions = list.toArray(new String[0]);
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        boolean granted = true;
        for (String p : mPermissions) {
            granted &= ContextCompat.checkSelfPermission(Utils.getApp(), p) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            if (mCallback != null) mCallback.onGranted();
            return;
        }
        Activity top = ActivityUtils.getTopActivity();
        if (mDesc == null || top == null) {
            ask();
            return;
        }
        new AlertDialog.Builder(top)
                .setMessage(mDesc)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> ask())
                .show();
    }

    private void ask() {
        PermissionUtils.permission(mPermissions).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (mCallback != null) mCallback.onGranted();
            }

            @Override
            public void onDenied() {
            }
        }).request();
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }
}
