// The framework's base activity: progress, toasts, a confirm dialog, the open-activity stack.
package com.example.framwork.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.framwork.baseapp.AppManager;
import com.ixvera.BoRenBookSound.R;

/**
 * An AppCompatActivity that shows a progress dialog, toasts and a two-button dialog, and keeps
 * itself on AppManager's stack while it is open.
 */
public class QuickActivity extends AppCompatActivity {
    private Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        hideProgress();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    public void showProgress() {
        showProgress(null);
    }

    /**
     * Shows a spinner with the given text (none when it is null); a second call only changes the
     * text.
     */
    public void showProgress(String text) {
        if (progressDialog == null) {
            progressDialog = new Dialog(this, R.style.Theme_dialog);
            progressDialog.setContentView(R.layout.base_progress);
            progressDialog.setCancelable(false);
        }
        TextView tvText = progressDialog.findViewById(R.id.base_progress_text);
        tvText.setText(text);
        tvText.setVisibility(text == null ? View.GONE : View.VISIBLE);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A dialog with a left button that only closes it and a right button that calls
     * listener.rightClick().
     */
    public void showTwoDialog(String title, String msg, String left, String right, IDialogListener listener) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton(left, null)
                .setPositiveButton(right, (dialog, which) -> listener.rightClick())
                .show();
    }

    /**
     * What the right button of showTwoDialog does.
     */
    public interface IDialogListener {
        void rightClick();
    }
}
