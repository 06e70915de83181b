/*
 * Extends BaseResponse with a public data field that holds a raw String.
 */
package com.ixvera.BoRenBookSound.ui.mine.bean;

import com.example.framwork.noHttp.Bean.BaseResponse;

public class TestResponse extends BaseResponse {
    public String data;
}
