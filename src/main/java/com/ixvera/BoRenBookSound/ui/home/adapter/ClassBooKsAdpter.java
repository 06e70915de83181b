/*
 * Feeds an ExpandableListView with books as groups and each book's chapters as children.
 * generalsTypes holds the groups, and generals holds one chapter list per group at the same index.
 * Group rows show an order number, the book name, a lock and an expand arrow. Child rows show the
 * chapter's lock or trial icon, tag, duration, study count and check-in state. The last chapter of
 * each book also shows a review/test entry whose look and tap action both depend on the book's
 * isExam and finishPercent strings. Recycled views are reused, and each branch resets the
 * visibility of the views it controls.
 */
package com.ixvera.BoRenBookSound.ui.home.adapter;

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

public class ClassBooKsAdpter extends BaseExpandableListAdapter {
    /**
     * Index i holds the chapters of the book at generalsTypes index i. Both lists must match in
     * length and order.
     */
    private List<List<SemesterDetailsBean.TermBooksListDTO.TermBooksChapterListDTO>> generals;
    private List<SemesterDetailsBean.TermBooksListDTO> generalsTypes;
    private Context context;
    private String openClassStatus;
    private String isBuy;

    public ClassBooKsAdpter(Context context, List<SemesterDetailsBean.TermBooksListDTO> generalsTypes, List<List<SemesterDetailsBean.TermBooksListDTO.TermBooksChapterListDTO>> generals, String isBuy, String openClassStatus) {
        this.context = context;
        this.generals = generals;
        this.generalsTypes = generalsTypes;
        this.openClassStatus = openClassStatus;
        this.isBuy = isBuy;

    }

    @Override
    public int getGroupCount() {
        // The group count comes only from generalsTypes. If generals is shorter, getChildrenCount
        // for the extra groups throws IndexOutOfBoundsException.
        return generalsTypes.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        return generals.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return generalsTypes.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return generals.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so a child id repeats across groups. For example, the first
        // chapter of every book has id 0.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A view is inflated only when no recycled one is passed in. Every child view is then
            // looked up again and re-set below.
            convertView = LayoutInflater.from(context).inflate(R.layout.classbooksadpter_father, null);
        }
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        ImageView imgArrow = convertView.findViewById(R.id.img_arrow);
        ImageView img_lock = convertView.findViewById(R.id.img_lock);
        TextView tvOrder = convertView.findViewById(R.id.tv_order);
        // Evaluation runs left to right, so the int addition happens before the string conversion.
        // Group 0 shows "1", not "01".
        tvOrder.setText(groupPosition+1+"");
        tv_name.setText(generalsTypes.get(groupPosition).toString());
        // This call overwrites the text set on the previous line, so the row shows getBookName.
        tv_name.setText(generalsTypes.get(groupPosition).getBookName());
        //锁头显示
            if (generalsTypes.get(groupPosition).getIsUnlock() == 0) {// 0未解锁
                img_lock.setVisibility(View.VISIBLE);
            } else {
                img_lock.setVisibility(View.GONE);
            }
        // The arrow icon follows the expand state the list passes in, so it flips when the list
        // rebinds the group after a toggle.
        if (isExpanded) {
            imgArrow.setBackgroundResource(R.mipmap.img_arrow_top);
        } else {
            imgArrow.setBackgroundResource(R.mipmap.img_arrow_bttom);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.classbooksadpter_child, null);
        }
        //课程名称
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        //锁头图标
        ImageView img_test = convertView.findViewById(R.id.img_lock);
        ImageView img_testlisen = convertView.findViewById(R.id.img_testlisen);//试听
        //学习次数
        TextView tv_counts = convertView.findViewById(R.id.tv_counts);
        //标签
        ImageView iv_mark = convertView.findViewById(R.id.iv_mark);
        //课程时长
        TextView tv_time = convertView.findViewById(R.id.tv_time );
        //测评打卡文字
        TextView tvTestDone = convertView.findViewById(R.id.tvTestDone);
        ImageView img_testColock = convertView.findViewById(R.id.img_testColock);//测评打卡
        ImageView img_test_lock = convertView.findViewById(R.id.img_test_lock);//测评锁头
        LinearLayout lyTeststatus = convertView.findViewById(R.id.lyTeststatus);
        TextView tv_lock = convertView.findViewById(R.id.tv_lock);//锁头文字
        TextView tv_test_lock = convertView.findViewById(R.id.tv_test_lock);//考试锁头文字
        // Only the exact string "1" shows the tag. Null or any other value hides it.
        if ("1".equals(generals.get(groupPosition).get(childPosition).getIsShowTag())){  //0否 1是
            iv_mark.setVisibility(View.VISIBLE);
        }else {
            iv_mark.setVisibility(View.GONE);
        }
        // Audio length is a string of seconds. It is skipped when empty or "0"; "90" becomes 90000
        // ms before formatting. A value that is not a number makes Long.valueOf throw. When
        // skipped, tv_time is cleared.
        if (!Utils.isEmpty(generals.get(groupPosition).get(childPosition).getAudioLength()) && !generals.get(groupPosition).get(childPosition).getAudioLength().equals("0")){
            tv_time.setText(DateUtil.getMinAndSec(Long.valueOf(generals.get(groupPosition).get(childPosition).getAudioLength())*1000)+"");  //音频时长
        } else {
            tv_time.setText("");
        }
        // getStudyNumber is joined with "次学习", so 12 shows as "12次学习".
        tv_counts.setText(generals.get(groupPosition).get(childPosition).getStudyNumber()+ "次学习");//学习次数
        //打卡状态
        LinearLayout ly_colock = convertView.findViewById(R.id.ly_colock);
        ImageView img_colcok = convertView.findViewById(R.id.img_colcok);
        TextView tv_status = convertView.findViewById(R.id.tv_status);
        //复习测评的
        LinearLayout ly_review = convertView.findViewById(R.id.ly_review);
        TextView tv_reviewName = convertView.findViewById(R.id.tv_reviewName);
        TextView tv_reviewInfo = convertView.findViewById(R.id.tv_reviewInfo);
        tv_name.setText(generals.get(groupPosition).get(childPosition).getChapterName());
        //未解锁
        if (generals.get(groupPosition).get(childPosition).getIsUnlock() == 0 ) {
            ly_colock.setVisibility(View.GONE);
            if (childPosition == 0 && groupPosition == 0){
                img_testlisen.setVisibility(View.VISIBLE);
                img_test.setVisibility(View.GONE);
                tv_lock.setVisibility(View.GONE);
            }else {
                img_testlisen.setVisibility(View.GONE);
                img_test.setVisibility(View.VISIBLE);
                tv_lock.setVisibility(View.VISIBLE);
            }
        } else {
            img_testlisen.setVisibility(View.GONE);
            img_test.setVisibility(View.GONE);
            tv_lock.setVisibility(View.GONE);
            ly_colock.setVisibility(View.VISIBLE);
        }
        //判断当前课程是否打卡 status 0未打卡
        if ("0".equals(generals.get(groupPosition).get(childPosition).getChapterStatus())) {
            img_colcok.setBackgroundResource(R.mipmap.ic_player);
            tv_status.setText("未打卡");
        } else {
            img_colcok.setBackgroundResource(R.mipmap.img_bingle);
            tv_status.setText("已打卡");
        }
        //判断是否见复习测评，是否为最后一章
        if (childPosition == generals.get(groupPosition).size() - 1) {
            ly_review.setVisibility(View.VISIBLE);
        } else {
            ly_review.setVisibility(View.GONE);
        }

        //根据考试状态显示复习测评
        if (!"1".equals(generalsTypes.get(groupPosition).getIsExam()) && !"2".equals(generalsTypes.get(groupPosition).getIsExam())) {
            if ("0".equals(generalsTypes.get(groupPosition).getIsExam())){
                if(generalsTypes.get(groupPosition).getFinishPercent().equals("100%")){
                    tv_reviewInfo.setText("本周六周日内完成加积分");
                    tv_reviewName.setTextColor(0xFFB6B6B6);
                    tv_reviewInfo.setTextColor(0xFFB6B6B6);
                }else {
                    tv_reviewInfo.setText("本周六周日内完成加积分");
                    tv_reviewName.setTextColor(0xFFB6B6B6);
                    tv_reviewInfo.setTextColor(0xFFB6B6B6);
                }
                img_test_lock.setVisibility(View.VISIBLE);
                tv_test_lock.setVisibility(View.VISIBLE);
                lyTeststatus.setVisibility(View.GONE);
            }else {
                tv_reviewInfo.setText("您已完成考试,不可重复考试");
                tv_reviewName.setTextColor(0xFF333333);
                tv_reviewInfo.setTextColor(0xFF333333);
                img_test_lock.setVisibility(View.GONE);
                tv_test_lock.setVisibility(View.GONE);
                lyTeststatus.setVisibility(View.VISIBLE);
                tvTestDone.setText("已打卡");
                img_testColock.setBackgroundResource(R.mipmap.img_bingle);
            }
        } else {
            //判断书籍是否已学完
            if (generalsTypes.get(groupPosition).getFinishPercent().equals("100%")) {
                tv_reviewInfo.setText("本周六周日内完成加积分");
                tv_reviewName.setTextColor(0xFF333333);
                tv_reviewInfo.setTextColor(0xFF333333);
                img_test_lock.setVisibility(View.GONE);
                tv_test_lock.setVisibility(View.GONE);
                lyTeststatus.setVisibility(View.VISIBLE);
                tvTestDone.setText("未打卡");
                img_testColock.setBackgroundResource(R.mipmap.ic_player);

            } else {
                tv_reviewInfo.setText("本周六周日内完成加积分");
                tv_reviewName.setTextColor(0xFFB6B6B6);
                tv_reviewInfo.setTextColor(0xFFB6B6B6);
                img_test_lock.setVisibility(View.VISIBLE);
                tv_test_lock.setVisibility(View.VISIBLE);
                lyTeststatus.setVisibility(View.GONE);
            }
        }
        //进入复习测评试卷详情
        ly_review.setOnClickListener(view -> {
            if (!"1".equals(generalsTypes.get(groupPosition).getIsExam()) && !"2".equals(generalsTypes.get(groupPosition).getIsExam())) {
                if ("0".equals(generalsTypes.get(groupPosition).getIsExam())){
                    if(generalsTypes.get(groupPosition).getFinishPercent().equals("100%")){
                        ToastUtil.show(context,"考试时间未到,暂不可考试");
                    }else {
                        ToastUtil.show(context,"书籍未学完，暂不可考试");
                    }
                }else {
                    //跳转到查看测评
                    Goto.goListOfWrongQuestionsActivity(context,"" + generalsTypes.get(groupPosition).getId());
                }
            } else {
                if(generalsTypes.get(groupPosition).getFinishPercent().equals("100%")){
                    Goto.goReviewActivity(context, generalsTypes.get(groupPosition).getId(), "1");
                }else {
                    ToastUtil.show(context,"书籍未学完，暂不可考试");
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the ExpandableListView pass chapter taps to its child-click
        // listener.
        return true;
    }
}
