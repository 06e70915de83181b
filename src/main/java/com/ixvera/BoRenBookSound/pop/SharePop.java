// Share sheet of the detail screens, written for the missing class.
package com.ixvera.BoRenBookSound.pop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Bottom sheet with WeChat, Moments and, by type, report or delete. Type "1" is a post (delete
 * when userId is the signed-in user, report otherwise), "2" a user's page (report when it is
 * another user's), "3" anything else (share only, userId unused). Each button closes the sheet
 * and then calls the listener; the screens answer wechat() / circle() with shareContent.
 */
public class SharePop {
    private final Context context;
    private final String userId;
    private final String type;
    private AlertListener listener;

    public SharePop(Context context, String userId, String type) {
        this.context = context;
        this.userId = userId;
        this.type = type;
    }

    public void dialog() {
        ShareDialog dialog = new ShareDialog(context);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOnAlertListener(AlertListener listener) {
        this.listener = listener;
    }

    /**
     * Shares a link to WeChat (channel "1") or Moments ("2"); the outcome goes to shareListener.
     */
    public void shareContent(String channel, String title, String content, String imageUrl, String url,
                             Activity activity, UMShareListener shareListener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(content);
        web.setThumb(new UMImage(activity, imageUrl));
        new ShareAction(activity)
                .withMedia(web)
                .setPlatform("2".equals(channel) ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }

    class ShareDialog extends AlertDialog implements View.OnClickListener {

        ShareDialog(Context context) {
            super(context, R.style.Theme_dialog);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.stub_pop_share);
            boolean own = !"3".equals(type)
                    && userId.equals(AccountManger.getInstance(context).getUserInfo().getId());
            View report = findViewById(R.id.tv_share_report);
            View delete = findViewById(R.id.tv_share_delete);
            report.setVisibility(("1".equals(type) || "2".equals(type)) && !own ? View.VISIBLE : View.GONE);
            delete.setVisibility("1".equals(type) && own ? View.VISIBLE : View.GONE);
            report.setOnClickListener(this);
            delete.setOnClickListener(this);
            findViewById(R.id.tv_share_wechat).setOnClickListener(this);
            findViewById(R.id.tv_share_circle).setOnClickListener(this);
            findViewById(R.id.tv_share_cancel).setOnClickListener(this);
        }

        /**
         * Dismisses first and then notifies, so the listener may open the next screen or popup.
         */
        @Override
        public void onClick(View v) {
            dismiss();
            if (listener == null) {
                return;
            }
            int id = v.getId();
            if (id == R.id.tv_share_wechat) {
                listener.wechat();
            } else if (id == R.id.tv_share_circle) {
                listener.circle();
            } else if (id == R.id.tv_share_report) {
                listener.report();
            } else if (id == R.id.tv_share_delete) {
                listener.delete();
            }
        }
    }

    public interface AlertListener {
        void wechat();

        void circle();

        void delete();

        void report();
    }
}
