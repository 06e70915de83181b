// Replacement for XXPermissions (com.hjq.permissions), written for this app: the permission names
// its screens ask for.
package com.hjq.permissions;

import android.Manifest;

/**
 * Runtime permission names.
 */
public final class Permission {
    public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private Permission() {
    }
}
