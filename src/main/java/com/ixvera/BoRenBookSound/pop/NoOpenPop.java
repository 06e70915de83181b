/*
 * Shows a centered notice dialog with a message and one or two buttons, and reports which button
 * was tapped to an AlertListener. It keeps the dialog's views in its own fields, which the inner
 * dialog fills in onCreate during dialog(). After that, setButtonText and showTitle act on the
 * live views; before it, setButtonText only stores the texts for onCreate to apply.
 */
package com.ixvera.BoRenBookSound.pop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.utils.Utils;

public class NoOpenPop {
    private NoOpenPop.AlertListener listener;
    private Context context;
    private String str;
    private String type;
    /**
     * Assigned in onCreate, so they are null until dialog() has shown the dialog. A second
     * dialog() call repoints them to the newer dialog's views.
     */
    private TextView ok,cancel,title,tv_content;
    private String cancelStr;
    private String okStr;

    // type 1,一个按钮 2，两个按钮
    public NoOpenPop(Context context, String str, String type) {
        this.context = context;
        this.str = str;
        this.type = type;
    }
    /**
     * Call only after dialog(); before onCreate runs, title is null and this throws.
     */
    public void showTitle() {
        title.setVisibility(View.VISIBLE);
    }
    public void setButtonText(String cancel, String ok) {
        this.cancelStr = cancel;
        this.okStr = ok;
        // before the dialog is created the texts are applied in onCreate
        if (!Utils.isEmpty(cancelStr) && this.cancel != null){
            this.cancel.setText(cancelStr);
        }

        if (!Utils.isEmpty(okStr) && this.ok != null){
            this.ok.setText(okStr);
        }
    }
    public void dialog() {
        try {
            // Needs an Activity context that is not finishing. Any exception, such as one from a
            // non-Activity context, is swallowed and nothing is shown.
            if (!((Activity) context).isFinishing() && !Utils.isEmpty("" + context)) {
                NoOpenPop.FindPassword dialog = new NoOpenPop.FindPassword(context);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.show();
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                DisplayMetrics metrics = new DisplayMetrics();
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // For example, a 1080-pixel screen gives an 810-pixel dialog; the width is set
                // once the dialog is shown.
                params.width = (int) (metrics.widthPixels * 0.75);//设置dialog宽度为屏幕的3/4
                dialog.getWindow().setAttributes(params);
            }
        } catch (Exception e) {
        }
    }

    class FindPassword extends AlertDialog implements View.OnClickListener {

        public FindPassword(Context context) {
            super(context, R.style.Theme_dialog);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_center);
            ok = (TextView) findViewById(R.id.yes);
            cancel = (TextView) findViewById(R.id.cancel);
            title = (TextView) findViewById(R.id.title);
            tv_content = (TextView) findViewById(R.id.tv_content);
            tv_content.setText(str);
            ok.setOnClickListener(this);
            cancel.setOnClickListener(this);
            // 如果是只有一个按钮，隐藏取消按钮
            if (type.equals("1")){
                cancel.setVisibility(View.GONE);
            }
            if (!Utils.isEmpty(cancelStr)){
                cancel.setText(cancelStr);
            }

            if (!Utils.isEmpty(okStr)){
                ok.setText(okStr);
            }
        }

        @Override
        public void onClick(View v) {

            // Dismisses first, then calls the listener if one is set.
            if (v == cancel) {
                dismiss();
                if (listener != null)
                    listener.cancel();
            }
            if (v == ok) {
                dismiss();
                if (listener != null) {
                    listener.ok();
                }
            }
        }
    }

    public void setOnAlertListener(NoOpenPop.AlertListener listener) {
        this.listener = listener;
    }

    public interface AlertListener {
        void cancel();

        void ok();
    }
}
