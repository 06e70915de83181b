// Stand-in for the Umeng third-party sign-in (com.umeng.socialize): no sign-in service is reached
// from here. Not a rebuild of the SDK.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Outcome of asking a platform for the user's account.
 */
public interface UMAuthListener {
    void onStart(SHARE_MEDIA platform);

    /**
     * @param data "uid": the user's open id on the platform
     */
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
