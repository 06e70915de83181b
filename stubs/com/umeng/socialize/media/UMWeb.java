// Stand-in for the Umeng share SDK (com.umeng.socialize): no share service is reached from here.
// Not a rebuild of the SDK.
package com.umeng.socialize.media;

/**
 * A link to share, with its title, description and thumbnail (SharePop). With no service to send
 * it to, the stand-in keeps nothing.
 */
public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
