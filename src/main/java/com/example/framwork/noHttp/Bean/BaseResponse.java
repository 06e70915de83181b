// Base of typed answer shapes.
package com.example.framwork.noHttp.Bean;

/**
 * Parent of answer classes that declare their own typed data field.
 */
public class BaseResponse {
}
