// Replacement for XXPermissions (com.hjq.permissions), written for this app: the result callback
// its screens pass as a lambda.
package com.hjq.permissions;

import java.util.List;

/**
 * Receives the outcome of one request.
 */
public interface OnPermissionCallback {
    /**
     * Called once per request, on the main thread.
     *
     * @param permissions the requested permissions that are granted (may be empty)
     * @param all         whether every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);
}
