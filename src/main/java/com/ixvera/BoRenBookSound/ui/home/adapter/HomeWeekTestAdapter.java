/*
 * Binds each weekly test entry to a card. The card shows the book picture, a title built from the
 * book name, a progress line and a test-status badge. getType chooses the title wording and the
 * unit of the progress line, and getIsFinishExam chooses the badge text.
 */
package com.ixvera.BoRenBookSound.ui.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.home.bean.HomeTopsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

/**
 * 周测适配器
 */

public class HomeWeekTestAdapter extends CommonQuickAdapter<HomeTopsBean.EvaluationTimeListDTO> {

    public HomeWeekTestAdapter() {
        super(R.layout.adapter_homeweektest);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeTopsBean.EvaluationTimeListDTO item) {
         TextView tv_weekTestName = holder.getView(R.id.tv_weekTestName);
         TextView tvTestStatus = holder.getView(R.id.tvTestStatus);
         ImageView img_book = holder.getView(R.id.img_book);
         TextView tv_classCounts = holder.getView(R.id.tv_classCounts);
         TextView tvStart = holder.getView(R.id.tvStart);//本书籍已阅读的词语
         TextView tvBooksCounts = holder.getView(R.id.tvBooksCounts);
         TextView tvEnd = holder.getView(R.id.tvEnd);
         ImageLoaderUtils.display(getContext(), img_book, item.getBooksPicture());
        // 2只测评，其余为复习 / 测评
        if (item.getType() == 2){
                tv_weekTestName.setText("《" + item.getBooksName() + "》" + " 测评 ");
        }else {
            tv_weekTestName.setText("《"+item.getBooksName()+"》"+" "+"复习"+" / 测评 ");
        }

        // Type 1 counts chapters read in this book, and any other type counts books read in the
        // semester. The same counter field fills both, so a type-1 row reads "本书籍已阅读 3/10 节".
        if (item.getType() == 1){
            tvStart.setText("本书籍已阅读");
            tvEnd.setText("节");
        }else {
            tvStart.setText("本学期已阅读");
            tvEnd.setText("本书");
        }
        // The counter is clockInNumber/totalChapterNumber, so 3 and 10 give "3/10".
        tvBooksCounts.setText(item.getClockInNumber()+"/"+item.getTotalChapterNumber());

        //获取测评状态 考试状态 0未考试 1已考试
        if(item.getIsFinishExam().equals("0")||item.getIsFinishExam().equals("2")){
            tvTestStatus.setText("未测评");
            tvTestStatus.setTextColor(0xFF00BF7F);
            tvTestStatus.setBackgroundResource(R.drawable.shape_59d5a6);
        }else {
            tvTestStatus.setText("已测评");
            tvTestStatus.setBackgroundResource(R.drawable.shape_59d5a6);
            tvTestStatus.setTextColor(0xFF00BF7F);
        }
    }
}
