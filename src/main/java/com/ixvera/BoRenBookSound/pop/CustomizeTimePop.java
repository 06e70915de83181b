/*
 * Bottom-anchored, full-width input dialog that asks for a value, passes the non-empty text to
 * AlertListener.ok and then closes. dialog() builds the inner MyPop and shows it. Showing runs
 * MyPop.onCreate, which inflates the layout and assigns the shared fields et_content, sure, title
 * and cancel. After the window attributes are applied, the input field takes focus and the soft
 * keyboard is requested. Any exception inside dialog() is caught and dropped.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

public class CustomizeTimePop {

    private View view;
    private TextView title, cancel, sure;
    private EditText et_content;
    private RelativeLayout rl_close;
    /**
     * If this stays null, the ok button does nothing.
     */
    private AlertListener listener;
    private Context context;

    public CustomizeTimePop(Context context) {
        this.context = context;
    }

    public void dialog() {
        try {
            // If context is not an Activity, this cast throws and the catch swallows the
            // exception, so no dialog appears.
            if (((Activity) context).isFinishing() || Utils.isEmpty("" + context))
                return;

            // dialog布局
            MyPop myPop = new MyPop(context);
            // 可设置显示的View、位置、宽高等
            myPop.getWindow().setGravity(Gravity.BOTTOM);
            // show runs MyPop.onCreate, which sets et_content; the focus calls below depend on
            // that.
            myPop.show();
            WindowManager.LayoutParams attributes = myPop.getWindow().getAttributes();
            DisplayMetrics outMetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            attributes.width = (int) (outMetrics.widthPixels * 1.0);
            // Requests that the soft keyboard be shown when the window takes focus.
            attributes.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
            // Plain assignment replaces every existing window flag with the dim-behind flag alone.
            attributes.flags = attributes.FLAG_DIM_BEHIND; // dialog窗口后面的区域是阴影区域
            myPop.getWindow().setAttributes(attributes);
            et_content.setFocusable(true);
            et_content.findFocus();
            et_content.requestFocus();
        } catch (Exception e) {
        }
    }

    /**
     * 为Dialog设置多个按钮的监听器
     *
     * @param listener
     */
    public void setOnAlertListener(AlertListener listener) {
        this.listener = listener;
    }

    /**
     * The views are assigned in MyPop.onCreate, so call this only after dialog() has shown the
     * dialog.
     */
    public void setcontent(String hint1, String okString, String NoString, String content) {

        et_content.setHint(hint1);
        sure.setText(okString);
        cancel.setText(NoString);
        title.setText(content);

    }

    /**
     * 监听器接口，定义对话框的回调方法
     */
    public interface AlertListener {
        void ok(String ordertype); // 回调方法

    }

    class MyPop extends AlertDialog implements View.OnClickListener {

        public MyPop(Context context) {
            super(context, R.style.Theme_dialog);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.customze_time_pop);

            et_content = findViewById(R.id.et_content);

            sure = findViewById(R.id.tv_ok);
            sure.setOnClickListener(this);
            title = findViewById(R.id.tv_title);
            cancel = findViewById(R.id.tv_cancel);
            // Cancel only dismisses; the listener is not told.
            cancel.setOnClickListener(v -> dismiss());

        }

        @Override
        public void onClick(View v) {

            // If no listener is set, tapping ok does nothing, not even dismissing the dialog.
            if (v == sure && listener != null) {
                if (!Utils.isEmpty(et_content.getText().toString())) {
                    listener.ok(et_content.getText().toString());
                    // The keyboard is hidden at once. dismiss follows 300 ms later on the Timer's
                    // thread, and the timer is cancelled after that one run.
                    KeyboardUtils.hideSoftInput(et_content);
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            dismiss();
                            timer.cancel();
                        }
                    }, 300);
                }else {
                    // Empty input leaves the dialog open and shows a short prompt toast.
                    ToastUtils.showShort("请输入时长");
                }

            }

        }
    }
}
