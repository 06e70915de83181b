// Base of the app's screen launchers.
package com.example.framwork.base;

/**
 * Parent of the app's Goto class, which holds one static launcher per screen.
 */
public abstract class BaseGoto {
}
