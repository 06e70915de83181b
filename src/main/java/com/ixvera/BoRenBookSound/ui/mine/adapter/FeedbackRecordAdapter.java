/*
 * Binds one feedback record per row. It shows the contact and time lines and maps the feedback
 * type code to a category label. It splits the comma-separated image path string into full image
 * URLs for a three-column grid. When the record carries handle content, it shows a one-item
 * platform reply list. Each bind builds new child adapters for the grid and the reply list, so a
 * recycled row keeps nothing from the record it showed before. Tapping a grid image opens a
 * preview of this record's whole image list at the tapped index.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoRenBookSound.AppApplication;
import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.model.UserInfo;
import com.ixvera.BoRenBookSound.ui.mine.bean.FeedbackRecordBean;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.widget.expandabletextview.ExpandableTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class FeedbackRecordAdapter extends CommonQuickAdapter<FeedbackRecordBean.RecordsDTO> {
    /**
     * Current user's info, read once from the application object when the adapter is built.
     */
    private final UserInfo userInfo;

    public FeedbackRecordAdapter() {
        super(R.layout.layout_feedback_record_item);
        userInfo = AppApplication.get().getUserInfo();
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackRecordBean.RecordsDTO item) {
        RecyclerView rvReply = helper.getView(R.id.rv_reply);
        // A new reply adapter on every bind, so a recycled row can never show the reply of the
        // record it displayed earlier.
        FeedbackRecordReplyAdapter feedbackRecordReplyAdapter = new FeedbackRecordReplyAdapter();

        // The expandable content view is hidden when the content is empty, but its text is still
        // set further down.
        helper.setGone(R.id.etv_text, StringUtils.isEmpty(item.getContent()))
                .setText(R.id.tv_phone, String.format("联系方式：%s", item.getContactWay()))
                .setText(R.id.tv_feedback_time, String.format("反馈时间：%s", item.getCreateTime()));
        RoundedImageView sivHead = helper.getView(R.id.siv_head);
        ExpandableTextView tvText = helper.getView(R.id.etv_text);

        ImageLoaderUtils.display(getContext(), sivHead, item.getAvatar());

        TextView tvFeedbackType = helper.getView(R.id.tv_feedback_type);
        String feedbackTypeStr = "反馈类型:";
        // Codes "1" to "6" each append one category label; any other code leaves only the
        // "feedback type:" prefix.
        if (item.getFeedbackType().equals("1")) {
            feedbackTypeStr += "下载/加载问题";
        } else if (item.getFeedbackType().equals("2")) {
            feedbackTypeStr += "会员付费问题";
        } else if (item.getFeedbackType().equals("3")) {
            feedbackTypeStr += "章节/图片问题";
        } else if (item.getFeedbackType().equals("4")) {
            feedbackTypeStr += "APP体验问题";
        } else if (item.getFeedbackType().equals("5")) {
            feedbackTypeStr += "卡顿/不流畅";
        } else if (item.getFeedbackType().equals("6")) {
            feedbackTypeStr += "其他";
        }
        tvFeedbackType.setText(feedbackTypeStr);
        tvText.setText(item.getContent());

        List<String> imgList = new ArrayList<>();
        // Example: "a.jpg,,b.jpg" splits into three parts. The empty middle part is skipped, so
        // two URLs result, each with the fixed storage base address prefixed.
        String[] split = item.getImgUrl().split(",");
        for (int i = 0; i < split.length; i++) {
            // 跳过空的图片路径
            if (StringUtils.isEmpty(split[i])) {
                continue;
            }
            imgList.add("https://oss-bucket.example/" + split[i]);
        }
        RecyclerView nvView = helper.getView(R.id.nv_view);
        ImageAdapter imageAdapter = new ImageAdapter();

        // The layout manager and adapter are set on every bind, so the grid shows only this
        // record's images. It is hidden when no non-empty path remains.
        nvView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        nvView.setAdapter(imageAdapter);

        if (!imgList.isEmpty()) {
            nvView.setVisibility(View.VISIBLE);
            List<String> list = new ArrayList<>();
            list.addAll(imgList);
            imageAdapter.setList(list);
        } else {
            nvView.setVisibility(View.GONE);
        }

        // The lambda captures this bind's imgList, so the tapped position indexes straight into
        // the same list the grid was filled from.
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (imgList == null || imgList.isEmpty()) {
                return;
            }
            Goto.previewImageActivity(getContext(), new ArrayList<>(imgList), position);
        });

        // The reply list becomes visible only when both this check and the check on the raw handle
        // content pass. Every other path hides it, which also clears a reply left on a recycled
        // row.
        if (!Utils.isEmpty(item.getHandleContent() + "")) {
            String handleContent = item.getHandleContent();
            if (!StringUtils.isEmpty(handleContent)) {
                List<String> list = new ArrayList<>();
                list.add(handleContent);
                // The single reply string is wrapped in a one-item list because the reply adapter
                // takes a list.
                feedbackRecordReplyAdapter.addNewData(list);
                rvReply.setAdapter(feedbackRecordReplyAdapter);
                rvReply.setVisibility(View.VISIBLE);
            } else {
                rvReply.setVisibility(View.GONE);
            }
        } else {
            rvReply.setVisibility(View.GONE);
        }
    }
}
