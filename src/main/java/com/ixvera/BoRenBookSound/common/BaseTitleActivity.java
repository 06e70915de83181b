// Base of the screens with the default title bar.
package com.ixvera.BoRenBookSound.common;

/**
 * A BaseActivity that shows the default title bar unless isLoadDefaultTitleBar() says otherwise;
 * each screen gives its title (null for none).
 */
public abstract class BaseTitleActivity extends BaseActivity {

    @Override
    protected abstract String getActionBarTitle();

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }
}
