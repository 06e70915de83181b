/*
 * Lets the user pick who can see something, all or class, from a full-width bottom dialog, and
 * reports the choice to an AlertListener. The current setting passed as isClassSee decides which
 * of the two circle markers starts selected. The dialog itself keeps no result, so the caller
 * learns the pick only through choseAll, choseClass or cancel.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.utils.Utils;

public class PopWhoCanSee {
    private Context context;
    private TextView title;
    private String isClassSee;
    private AlertListener listener;

    public PopWhoCanSee(Context context,String isClassSee) {
        this.context = context;
        this.isClassSee = isClassSee;
    }

    public void dialog() {
        try {
            // Requires an Activity context that is not finishing. Any exception on the way,
            // including a ClassCastException, is caught and no dialog appears.
            if (!((Activity) context).isFinishing() && !Utils.isEmpty("" + context)) {
                FindPassword dialog = new FindPassword(context);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.show();
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                DisplayMetrics metrics = new DisplayMetrics();
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // Width equals the screen width, e.g. 1080 pixels on a 1080-pixel screen, with the
                // window anchored to the bottom.
                params.width = metrics.widthPixels * 1;
                dialog.getWindow().setAttributes(params);
            }
        } catch (Exception e) {
        }
    }


    class FindPassword extends AlertDialog implements View.OnClickListener {
        private RelativeLayout rl_close;
        private LinearLayout ll_all,ll_class;
        private ImageView img_choseAll,img_choseClass;

        public FindPassword(Context context) {
            super(context, R.style.Theme_dialog);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_whocansee);
            rl_close = findViewById(R.id.rl_close);
            ll_all = findViewById(R.id.ll_all);
            ll_class = findViewById(R.id.ll_class);
            img_choseAll = findViewById(R.id.img_choseAll);
            img_choseClass = findViewById(R.id.img_choseClass);
            rl_close.setOnClickListener(this);
            ll_all.setOnClickListener(this);
            ll_class.setOnClickListener(this);
            // Worked cases: an empty value leaves both markers unchosen, "0" chooses all, and "1"
            // or any other non-empty text chooses class. The markers are set as backgrounds once,
            // so tapping a row never redraws them before the dialog closes.
            if (Utils.isEmpty(isClassSee)){
                img_choseAll.setBackgroundResource(R.mipmap.img_circle_unchose);
                img_choseClass.setBackgroundResource(R.mipmap.img_circle_unchose);
            } else {
                if ("0".equals(isClassSee)){
                    img_choseAll.setBackgroundResource(R.mipmap.img_circle_chose);
                    img_choseClass.setBackgroundResource(R.mipmap.img_circle_unchose);
                } else {
                    img_choseAll.setBackgroundResource(R.mipmap.img_circle_unchose);
                    img_choseClass.setBackgroundResource(R.mipmap.img_circle_chose);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // Each handled view dismisses first, then calls its listener method if a listener is
            // set: close maps to cancel, ll_all to choseAll and ll_class to choseClass.
            if (v == rl_close) {
                dismiss();
                if (listener != null)
                    listener.cancel();
            }
            if (v == ll_all) {
                dismiss();
                if (listener != null) {
                    listener.choseAll();
                }
            }
            if (v == ll_class) {
                dismiss();
                if (listener != null) {
                    listener.choseClass();
                }
            }
        }
    }


    public void setOnAlertListener(AlertListener listener) {
        this.listener = listener;
    }

    public interface AlertListener {
        void cancel();
        void choseAll();
        void choseClass();
    }
}
