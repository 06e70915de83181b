/*
 * Banner adapter where each page is a shareable poster built from a GlodenContentBean. Background
 * and avatar images are loaded by URL, a QR code image is decoded from embedded Base64 text, and
 * the quote, book, user, time and day fields fill the text views. Two share rows hand the poster
 * container to listeners the host registers through setShareFriends and setShareCirecle; those
 * must be set before a user taps, since the click handlers call them directly.
 */
package com.ixvera.BoRenBookSound.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.home.bean.GlodenContentBean;
import com.example.framwork.glide.ImageLoaderUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class PosterBannerAdapter extends BannerAdapter<GlodenContentBean, PosterBannerAdapter.BannerViewHolder> {

    public Context context;
    ShareFriendsLiserter shareFriendsLiserter;
    ShareCircleLiserter shareCircleLiserter;
    public PosterBannerAdapter(Context context, List<GlodenContentBean> data) {
        super(data);
        this.context = context;
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_posterpop_item, parent, false);
        return new BannerViewHolder(view);
    }


    @Override
    public void onBindView(BannerViewHolder holder, GlodenContentBean data, int position, int size) {
        ImageLoaderUtils.display(context,holder.imgbg,data.getPic_bg());
        ImageLoaderUtils.display(context,holder.imgHeader,data.getAvatar());

        String qrCodeURL = data.getQrCodeURL();
        // The QR field must contain at least one comma: only the segment after the first comma is
        // Base64-decoded, and those bytes are decoded into a Bitmap. For "a,b,c" the decoded part
        // is "b".
        String[] url = qrCodeURL.split(",");
        byte[] decode = Base64.decode(url[1], Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        holder.imgCode.setImageBitmap(bitmap);

        holder.tvTitle.setText(Html.fromHtml(data.getQuotes()));  // 富文本有颜色展示


        // Example: book name X and title Y produce " — 《X》 Y", with the title after the closing
        // bracket.
        holder.tv_bookName.setText(" — 《" + data.getBookName() + "》 " + data.getTitle());
        holder.tv_userName.setText(data.getNickName());
        holder.tv_time.setText(data.getNowTime());
        holder.tv_days.setText(data.getChapterDay());


        holder.lyFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both share handlers pass lyView, the poster container, rather than the tapped
                // row, so the listener receives the whole poster view.
                shareFriendsLiserter.shareFriends(holder.lyView);
            }
        });
        holder.lyCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareCircleLiserter.shareCircle(holder.lyView);
            }
        });

    }
    /**
     * The setters only store the listener; since click handlers read the field at tap time,
     * setting it after pages are bound still works.
     */
    public void setShareFriends(ShareFriendsLiserter shareFriendsLiserter) {
        this.shareFriendsLiserter = shareFriendsLiserter;
    }

    public void setShareCirecle(ShareCircleLiserter shareCircleLiserter) {
        this.shareCircleLiserter = shareCircleLiserter;
    }

    public interface ShareFriendsLiserter {
        void shareFriends(View view);
    }

    public interface ShareCircleLiserter {
        void shareCircle(View view);
    }

    /**
     * Looks up the poster's views once per holder so that binding each page only sets content.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imgHeader;
        ImageView imgbg;
        TextView tvTitle;
        TextView tv_userName;
        TextView tv_bookName;
        TextView tv_time;
        TextView tv_days;
        ImageView imgCode;
        LinearLayout lyView;
        LinearLayout lyFriends;
        LinearLayout lyCircle;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            imgHeader = view.findViewById(R.id.imgHeader);
            imgbg = view.findViewById(R.id.imgbg);
            tvTitle = view.findViewById(R.id.tvTitle);
            tv_userName = view.findViewById(R.id.tv_userName);
            tv_bookName = view.findViewById(R.id.tv_bookName);
            tv_time = view.findViewById(R.id.tv_time);
            tv_days = view.findViewById(R.id.tv_days);
            imgCode = view.findViewById(R.id.imgCode);
            lyView = view.findViewById(R.id.lyView);

            lyFriends = view.findViewById(R.id.lyFriends);
            lyCircle = view.findViewById(R.id.lyCircle);
        }
    }
}
