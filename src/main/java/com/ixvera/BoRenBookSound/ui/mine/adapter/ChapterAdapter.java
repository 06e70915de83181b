/*
 * Binds a two-level expandable list in which each group is a book and each child is one of its
 * chapters. Two parallel lists supply the data: generalsTypes holds the books, and generals holds
 * one chapter list per book at the same index. getGroupView shows the book's number, name, lock
 * icon and expand arrow. getChildView shows a chapter's play count, tag, duration and lock or
 * clock-in state. Under the last chapter of each book it also adds a review row, whose look and
 * click action both depend on the book's isExam and finishPercent values.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.home.bean.SemesterDetailsBean;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.example.framwork.utils.DateUtil;
import com.example.framwork.utils.ToastUtil;

import java.util.List;

public class ChapterAdapter extends BaseExpandableListAdapter {
    /**
     * Indexed in step with generalsTypes: generals.get(i) holds the chapters of book i, so it
     * needs at least as many entries as generalsTypes has, or getChildrenCount and getChildView
     * fail for the extra groups.
     */
    private List<List<SemesterDetailsBean.TermBooksListDTO.TermBooksChapterListDTO>> generals;
    /**
     * Group data; its size alone sets how many groups the list shows.
     */
    private List<SemesterDetailsBean.TermBooksListDTO> generalsTypes;
    private Context context;
    private String openClassStatus,isBuy;


    public ChapterAdapter(Context context, List<SemesterDetailsBean.TermBooksListDTO> generalsTypes, List<List<SemesterDetailsBean.TermBooksListDTO.TermBooksChapterListDTO>> generals, String isBuy,String openClassStatus) {
        this.context = context;
        this.generals = generals;
        this.generalsTypes = generalsTypes;
        this.openClassStatus = openClassStatus;
        this.isBuy = isBuy;
    }

    @Override
    public int getGroupCount() {
        return generalsTypes.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads the chapter list at the same index as the book, so a book whose list is empty
        // shows no chapters and, with them, no review row.
        return generals.get(groupPosition).size();
    }

    //    获得某个父项的数据
    @Override
    public Object getGroup(int groupPosition) {
        return generalsTypes.get(groupPosition);
    }

    //    获得某个父项的某个子项
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return generals.get(groupPosition).get(childPosition);
    }

    //    获得父项的id
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    //    获得子项的id
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    //    指定位置的父级视图
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled convertView keeps the visibility and images set by its last bind, so each
        // branch below sets both states instead of relying on layout defaults.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.chapteradpter_father, null);
        }
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        TextView tv_order = convertView.findViewById(R.id.tv_order);
        ImageView img_arrow = convertView.findViewById(R.id.img_arrow);
        ImageView img_lock = convertView.findViewById(R.id.img_lock);
        // Display numbering is one-based: group 0 shows "1", group 4 shows "5".
        tv_order.setText((groupPosition + 1) + "");
        tv_name.setText(generalsTypes.get(groupPosition).toString());
        tv_name.setText(generalsTypes.get(groupPosition).getBookName());
        // An isUnlock of 0 marks the book locked and shows the padlock; any other value hides it.
        if (generalsTypes.get(groupPosition).getIsUnlock() == 0) {
            img_lock.setVisibility(View.VISIBLE);
        } else {
            img_lock.setVisibility(View.GONE);
        }
        // isExpanded comes from the list itself, so the arrow points up while the group is open
        // and down while it is closed.
        if (isExpanded) {
            img_arrow.setBackgroundResource(R.mipmap.img_arrow_top);
        } else {
            img_arrow.setBackgroundResource(R.mipmap.img_arrow_bttom);
        }
        return convertView;
    }

    //    指定位置的子级视图
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Reuses the row view when the list passes one back; every child view below has its state
        // set again for that reason.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.chapteradpter_child, null);
        }
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        ImageView iv_mark = convertView.findViewById(R.id.iv_mark);
        TextView tv_time = convertView.findViewById(R.id.tv_time);
        ImageView img_colcok = convertView.findViewById(R.id.img_colcok);
        TextView tv_status = convertView.findViewById(R.id.tv_status);
        LinearLayout ly_colock = convertView.findViewById(R.id.ly_colock);
        LinearLayout ly_lock = convertView.findViewById(R.id.ly_lock);
        View view_line = convertView.findViewById(R.id.view_line);
        LinearLayout ly_review = convertView.findViewById(R.id.ly_review);
        ImageView img_testlisen = convertView.findViewById(R.id.img_testlisen);
        TextView tv_reviewName = convertView.findViewById(R.id.tv_reviewName);
        TextView tv_reviewInfo = convertView.findViewById(R.id.tv_reviewInfo);
        TextView tv_counts = convertView.findViewById(R.id.tv_counts);
        ImageView img_testColock = convertView.findViewById(R.id.img_testColock);
        LinearLayout lyTestStatus = convertView.findViewById(R.id.lyTeststatus);
        TextView tv_test_lock = convertView.findViewById(R.id.tv_test_lock);
        ImageView img_test_lock = convertView.findViewById(R.id.img_test_lock);
        TextView tvTestDone = convertView.findViewById(R.id.tvTestDone);
        // Shows the chapter's study count, e.g. 12 becomes "12次学习".
        tv_counts.setText(generals.get(groupPosition).get(childPosition).getStudyNumber() + "次学习");


        // The tag icon appears only for the exact string "1". Putting the constant first keeps a
        // null isShowTag from throwing; null counts as hidden.
        if ("1".equals(generals.get(groupPosition).get(childPosition).getIsShowTag())) {
            iv_mark.setVisibility(View.VISIBLE);
        } else {
            iv_mark.setVisibility(View.GONE);
        }
        tv_name.setText(generals.get(groupPosition).get(childPosition).getChapterName());
        // audioLength is in seconds and is scaled to milliseconds, e.g. "90" becomes 90000. Empty
        // or "0" clears tv_time. Non-numeric text makes Long.valueOf
        // throw.
        if (!Utils.isEmpty(generals.get(groupPosition).get(childPosition).getAudioLength()) && !generals.get(groupPosition).get(childPosition).getAudioLength().equals("0")) {
            tv_time.setText("" + DateUtil.getMinAndSec(Long.valueOf(generals.get(groupPosition).get(childPosition).getAudioLength()) * 1000));
        } else {
            tv_time.setText("");
        }
        // For a locked chapter, only the first chapter of the first book (group 0, child 0) swaps
        // the lock row for the trial-listen icon. The clock-in row stays hidden for every locked
        // chapter.
        if (generals.get(groupPosition).get(childPosition).getIsUnlock() == 0) { //未解锁
            if (groupPosition == 0 && childPosition == 0) {
                img_testlisen.setVisibility(View.VISIBLE);
                ly_lock.setVisibility(View.GONE);
            } else {
                ly_lock.setVisibility(View.VISIBLE);
                img_testlisen.setVisibility(View.GONE);
            }
            ly_colock.setVisibility(View.GONE);
        } else {
            ly_lock.setVisibility(View.GONE);
            img_testlisen.setVisibility(View.GONE);
            ly_colock.setVisibility(View.VISIBLE);
            // Only the exact string "0" counts as not clocked in. Any other value, null included,
            // shows the done icon and "已打卡".
            if ("0".equals(generals.get(groupPosition).get(childPosition).getChapterStatus())) { //0是未打卡
                img_colcok.setBackgroundResource(R.mipmap.ic_player);
                tv_status.setText("未打卡");
            } else {
                img_colcok.setBackgroundResource(R.mipmap.img_bingle);
                tv_status.setText("已打卡");
            }
        }
        // The review row belongs only under a book's last chapter. For a book with 5 chapters, it
        // shows at childPosition 4 and stays hidden at 0 to 3.
        if (childPosition == generals.get(groupPosition).size() - 1) {
            ly_review.setVisibility(View.VISIBLE);
        } else {
            ly_review.setVisibility(View.GONE);
        }
        // When isExam is "1" or "2", the exam can be taken once finishPercent is exactly "100%".
        // Below that, the row is greyed out and the test lock is shown. A null finishPercent makes
        // the equals call throw.
        if ("1".equals(generalsTypes.get(groupPosition).getIsExam()) || "2".equals(generalsTypes.get(groupPosition).getIsExam())) {
            if (generalsTypes.get(groupPosition).getFinishPercent().equals("100%")) {
                tv_reviewInfo.setText("本周六周日内完成加积分");
                tv_reviewName.setTextColor(0xff333333);
                tv_reviewInfo.setTextColor(0xff333333);
                lyTestStatus.setVisibility(View.VISIBLE);
                tv_test_lock.setVisibility(View.GONE);
                img_test_lock.setVisibility(View.GONE);
                img_testColock.setBackgroundResource(R.mipmap.ic_player);
                tvTestDone.setText("未打卡");
            } else {
                tv_reviewInfo.setText("本周六周日内完成加积分");
                tv_reviewName.setTextColor(0xffB6B6B6);
                tv_reviewInfo.setTextColor(0xffB6B6B6);
                lyTestStatus.setVisibility(View.GONE);
                tv_test_lock.setVisibility(View.VISIBLE);
                img_test_lock.setVisibility(View.VISIBLE);
            }
        } else if ("0".equals(generalsTypes.get(groupPosition).getIsExam())) {
            if (generalsTypes.get(groupPosition).getFinishPercent().equals("100%")) {
                tv_reviewInfo.setText("本周六周日内完成加积分");
                tv_reviewName.setTextColor(0xffB6B6B6);
                tv_reviewInfo.setTextColor(0xffB6B6B6);
            } else {
                tv_reviewInfo.setText("本周六周日内完成加积分");
                tv_reviewName.setTextColor(0xffB6B6B6);
                tv_reviewInfo.setTextColor(0xffB6B6B6);
            }
            lyTestStatus.setVisibility(View.GONE);
            tv_test_lock.setVisibility(View.VISIBLE);
            img_test_lock.setVisibility(View.VISIBLE);
        } else {
            tv_reviewInfo.setText("您已完成考试,不可重复考试");
            tv_reviewName.setTextColor(0xff333333);
            tv_reviewInfo.setTextColor(0xff333333);
            img_testColock.setBackgroundResource(R.mipmap.img_bingle);
            tvTestDone.setText("已打卡");
            lyTestStatus.setVisibility(View.VISIBLE);
            tv_test_lock.setVisibility(View.GONE);
            img_test_lock.setVisibility(View.GONE);
        }
        // Follows the same isExam branches as the display above. For "1" or "2" at 100%, it opens
        // the review screen with the book id and "1"; below 100%, or for "0", it shows a toast.
        // Any other value opens the wrong-questions list with the id as a string. Each bind sets a
        // new listener, so a recycled row acts on its current groupPosition.
        ly_review.setOnClickListener(v -> {
            if ("1".equals(generalsTypes.get(groupPosition).getIsExam())||"2".equals(generalsTypes.get(groupPosition).getIsExam())) {
                if (generalsTypes.get(groupPosition).getFinishPercent().equals("100%")) {
                    Goto.goReviewActivity(context, generalsTypes.get(groupPosition).getId(),"1");
                } else {
                    ToastUtil.show(context, "书籍未学完,暂不可考试");
                }
            }else if ("0".equals(generalsTypes.get(groupPosition).getIsExam())) {
                if (generalsTypes.get(groupPosition).getFinishPercent().equals("100%")) {
                    ToastUtil.show(context, "考试时间未到,暂不可考试");
                } else {
                    ToastUtil.show(context, "书籍未学完,暂不可考试");
                }
            } else {
                Goto.goListOfWrongQuestionsActivity(context, generalsTypes.get(groupPosition).getId() + "");
            }
        });

        return convertView;
    }


    //    子项是否可选中，如果需要设置子项的点击事件，需要返回true
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    //   分组和子项是否会有唯一标识
    @Override
    public boolean hasStableIds() {
        return true;
    }


}
