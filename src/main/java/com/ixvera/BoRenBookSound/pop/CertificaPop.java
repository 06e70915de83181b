/*
 * Shows a centered, full-width dialog with one image. Glide loads the image from a fixed base
 * address plus the url given at construction. dialog() creates the inner FindPassword dialog and
 * shows it; show runs that dialog's onCreate, which inflates the layout and starts the image load.
 * context must be an Activity, because dialog() casts it for the finishing check and for the
 * screen width.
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
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.bumptech.glide.Glide;

public class CertificaPop {

    private HistoryDeletePop.AlertListener listener;
    private Context context;
    private String str;
    private TextView title;
    private String url;

    public CertificaPop(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public void dialog() {
        try {
            // If context is not an Activity, this cast throws and the catch below swallows the
            // exception, so nothing is shown.
            if (((Activity) context).isFinishing() || Utils.isEmpty("" + context))
                return;

            // dialog布局
            FindPassword myPop = new FindPassword(context);
            // 可设置显示的View、位置、宽高等
            myPop.getWindow().setGravity(Gravity.CENTER);
            myPop.show();
            WindowManager.LayoutParams attributes = myPop.getWindow().getAttributes();
            DisplayMetrics outMetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            // The width is the full display width in pixels, since the factor is 1.0.
            attributes.width = (int) (outMetrics.widthPixels * 1.0);
            myPop.getWindow().setAttributes(attributes);

        } catch (Exception e) {
        }
    }

    /**
     * 为Dialog设置多个按钮的监听器
     *
     * @param listener
     */
    public void setOnAlertListener(HistoryDeletePop.AlertListener listener) {
        this.listener = listener;
    }

    /**
     * 监听器接口，定义对话框的回调方法
     */
    public interface AlertListener {
        void ok(); // 回调方法
        void cancel();
    }

    /**
     * Inner non-static class, so onCreate can read the outer context and url.
     */
    class FindPassword extends AlertDialog implements View.OnClickListener {


        private ImageView imgPic;

        public FindPassword(Context context) {
            super(context, R.style.Theme_dialog);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_zhengshu);
            imgPic=findViewById(R.id.image);
            // If the load fails, the default wide image from mipmap is shown.
            Glide.with(context).load("https://media.example/"+url).error(R.mipmap.ic_default_wide).into(imgPic);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
