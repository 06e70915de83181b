// Replacement for XXPermissions (com.hjq.permissions), written for this app from its callers:
// asks the activity for runtime permissions and reports the result.
package com.hjq.permissions;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Builder for one permission request: {@code with(activity).permission(...).request(callback)}.
 * The request goes through the activity's result registry, which checks each permission with
 * checkSelfPermission, answers at once when all are granted, and otherwise asks the user with
 * ActivityCompat.requestPermissions and answers from onRequestPermissionsResult.
 */
public final class XXPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Activity activity;
    private String[] permissions = new String[0];

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * The activity must be a ComponentActivity (every screen of the app is an AppCompatActivity).
     */
    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    // One request, one answer: the registration is dropped once it has answered.
                    launcher.get().unregister();
                    List<String> granted = new ArrayList<>();
                    for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                        if (entry.getValue()) {
                            granted.add(entry.getKey());
                        }
                    }
                    callback.onGranted(granted, granted.size() == permissions.length);
                }));
        launcher.get().launch(permissions);
    }
}
