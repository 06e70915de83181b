// One uploaded image in the upload answer.
package com.ixvera.BoRenBookSound.common;

/**
 * An entry of the upload answer's data list; the screens read none of its fields.
 */
public class ImagesBean {
}
