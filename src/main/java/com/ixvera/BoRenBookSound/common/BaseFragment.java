// The app's base fragment.
package com.ixvera.BoRenBookSound.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.example.framwork.base.QuickActivity;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

/**
 * Inflates getContentViewLayoutID(), binds ButterKnife and calls initViewsAndEvents(); calls
 * lazyInit() once per view, the first time the fragment is shown (resumed while it is the current
 * pager page and not hidden). Registers on EventBus while its view exists when isUseEventBus() is
 * true.
 */
public abstract class BaseFragment extends Fragment {
    protected AppCompatActivity mActivity;
    private View rootView;
    private Bundle savedState;
    private boolean lazyDone;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (AppCompatActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentViewLayoutID(), container, false);
        savedState = savedInstanceState;
        lazyDone = false;
        ButterKnife.bind(this, rootView);
        if (isUseEventBus()) {
            EventBus.getDefault().register(this);
        }
        initViewsAndEvents(rootView, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyInit();
    }

    /** A FragmentPagerAdapter of the old behaviour marks the current page this way. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            tryLazyInit();
        }
    }

    /** Tabs switched by show/hide. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            tryLazyInit();
        }
    }

    private void tryLazyInit() {
        if (!lazyDone && getUserVisibleHint() && !isHidden()) {
            lazyDone = true;
            lazyInit(rootView, savedState);
        }
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents(View rootView, Bundle savedInstanceState);

    /** Work to do the first time the fragment is shown. */
    public abstract void lazyInit(View rootView, Bundle savedInstanceState);

    /** Refreshes what depends on the signed-in user. */
    public void loginRefreshView() {
    }

    /** True to register on EventBus; the fragment then needs a public @Subscribe method. */
    protected boolean isUseEventBus() {
        return false;
    }

    public void toast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    /** The host screen's two-button dialog (see QuickActivity). */
    public void showTwoDialog(String title, String msg, String left, String right, QuickActivity.IDialogListener listener) {
        ((QuickActivity) mActivity).showTwoDialog(title, msg, left, right, listener);
    }
}
