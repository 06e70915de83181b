// The account's cancellation state, as LogoutStatusePresenter parses it.
package com.ixvera.BoRenBookSound.ui.mine.bean;

/**
 * Declares no members: its request's path is empty, so the server always refuses it and nothing
 * reads it.
 */
public class LogoutStatusBean {
}
