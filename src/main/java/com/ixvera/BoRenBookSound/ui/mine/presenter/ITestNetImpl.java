/*
 * Declares the single call that starts a network connectivity test.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

public interface ITestNetImpl {
    /**
     * 测试网络能否联通
     */
     void requestTest();
}
