/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.ixvera.BoRenBookSound.ui.mine.bean;

public class MyBookShelfBean {
}
