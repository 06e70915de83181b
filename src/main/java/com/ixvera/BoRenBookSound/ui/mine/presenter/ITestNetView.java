/*
 * Receives the TestResponse produced by a network connectivity test.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import com.ixvera.BoRenBookSound.ui.mine.bean.TestResponse;

public interface ITestNetView {
    void testNetCallBack(TestResponse beans);
}
