/*
 * Shows a centered confirmation dialog with a message and one or two buttons, then reports which
 * button was tapped. The caller builds a HistoryDeletePop, may call setButtonText and
 * setOnAlertListener, and then calls dialog(). The inner dialog reads the message, type and button
 * texts from the outer fields only in its onCreate, which runs while dialog() shows it, so those
 * setters must come first to take effect.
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

public class HistoryDeletePop {
    private AlertListener listener;
    private Context context;
    private TextView title;
    private String str;
    private String type;
    private String cancelStr;
    private String okStr;

    // type 1,一个按钮 2，两个按钮
    public HistoryDeletePop(Context context, String str, String type) {
        this.context = context;
        this.str = str;
        this.type = type;
    }
    public void setButtonText(String cancel, String ok) {
        this.cancelStr = cancel;
        this.okStr = ok;
    }

    /**
     * Shows the dialog only when the context is an Activity that is not finishing. Any exception
     * on the way, including a ClassCastException for a non-Activity context, is caught, and the
     * dialog simply does not appear.
     */
    public void dialog() {
        try {
            if (!((Activity) context).isFinishing() && !Utils.isEmpty("" + context)) {
                FindPassword dialog = new FindPassword(context);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.show();
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                DisplayMetrics metrics = new DisplayMetrics();
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // The width is applied after show(). For example, a 1080-pixel-wide screen gives
                // an 810-pixel dialog.
                params.width = (int) (metrics.widthPixels * 0.75);//设置dialog宽度为屏幕的3/4
                dialog.getWindow().setAttributes(params);
            }
        } catch (Exception e) {
        }
    }


    class FindPassword extends AlertDialog implements View.OnClickListener {
        private TextView tv_content, ok, cancel;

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
            if (type.equals("1")) {
                cancel.setVisibility(View.GONE);
            }
            if (!Utils.isEmpty(cancelStr)) {
                cancel.setText(cancelStr);
            }
            if (!Utils.isEmpty(okStr)) {
                ok.setText(okStr);
            }
        }

        @Override
        public void onClick(View v) {
            // Each button dismisses the dialog before notifying the listener; with no listener
            // set, the dialog just closes.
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


    public void setOnAlertListener(AlertListener listener) {
        this.listener = listener;
    }

    public interface AlertListener {
        void cancel();

        void ok();
    }
}
