// Builds the RequestInfo of a server path.
package com.ixvera.BoRenBookSound.common;

import android.content.Context;

import com.example.framwork.noHttp.Bean.RequestInfo;
import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.model.UserInfo;

/**
 * Makes the RequestInfo for a path of the API server: the server address (the system property
 * "server.address", else R.string.server_address) followed by the path.
 */
public class BaseRequestInfo {
    private final Context context;

    private BaseRequestInfo(Context context) {
        this.context = context;
    }

    public static BaseRequestInfo getInstance(Context context) {
        return new BaseRequestInfo(context);
    }

    /**
     * withUser true sends the signed-in user's token in the "token" header, by which the server
     * knows the user (nothing is added when nobody is signed in).
     */
    public RequestInfo getRequestInfo(String path, boolean withUser) {
        String address = System.getProperty("server.address");
        if (address == null) {
            address = context.getString(R.string.server_address);
        }
        RequestInfo info = new RequestInfo(address + path);
        UserInfo user = withUser ? AccountManger.getInstance(context).getUserInfo() : null;
        if (user != null && user.getToken() != null) {
            info.addHeader("token", user.getToken());
        }
        return info;
    }
}
