/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.ixvera.BoRenBookSound.ui.find.bean;

public class FollwsBean {
}
