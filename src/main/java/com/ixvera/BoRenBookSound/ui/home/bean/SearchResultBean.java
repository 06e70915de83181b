/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.ixvera.BoRenBookSound.ui.home.bean;

public class SearchResultBean {
}
