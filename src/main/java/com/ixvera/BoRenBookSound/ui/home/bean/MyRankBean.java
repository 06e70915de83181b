/*
 * Empty class: no fields or methods, so instances hold no data.
 */
package com.ixvera.BoRenBookSound.ui.home.bean;

public class MyRankBean {
}
