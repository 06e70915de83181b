// Stand-in for the Umeng share / sign-in SDK (com.umeng.socialize): no such service is reached
// from here. Not a rebuild of the SDK.
package com.umeng.socialize.bean;

/**
 * The platforms the app shares to (WeChat chat and Moments) and signs in with (WeChat, QQ).
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ
}
