/*
 * Wraps a context that also serves as its view, so a context that does not implement ITestNetView
 * makes the constructor throw ClassCastException.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

public class TestNetPresenter implements ITestNetImpl{
    private Context mContext;
    private ITestNetView mView;

    public TestNetPresenter(Context mContext) {
        this.mContext = mContext;
        mView = (ITestNetView) mContext;
    }

    @Override
    public void requestTest() { }
}
