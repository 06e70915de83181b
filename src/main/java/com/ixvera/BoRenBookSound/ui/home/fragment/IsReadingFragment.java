/*
 * Shows one book the user is reading, as a card built from a ReadingBooksListDTO passed in the
 * arguments under "data". initViewsAndEvents fills in the title, the chapter progress and the
 * cover. It then picks one of two progress layouts from the total book count, and one of two
 * clock-in labels. Tapping the book area opens that book's details. Tapping the top bar opens the
 * reading screen.
 */
package com.ixvera.BoRenBookSound.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseFragment;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.home.bean.HomeTopsBean;
import com.example.framwork.glide.ImageLoaderUtils;

public class IsReadingFragment extends BaseFragment {
    @BindView(R.id.ll_book)
    LinearLayout ll_book;
    @BindView(R.id.ly_top)
    LinearLayout ly_top;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_classCounts)
    TextView tv_classCounts;
    @BindView(R.id.tv_noClock)
    TextView tv_noClock;
    @BindView(R.id.tv_haveClock)
    TextView tv_haveClock;
    @BindView(R.id.tvBooksCounts)
    TextView tvBooksCounts;
    @BindView(R.id.lyRead)
    LinearLayout lyRead;
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.tvEnd)
    TextView tvEnd;
    @BindView(R.id.tv_classCountsEnd)
    TextView tv_classCountsEnd;
    @BindView(R.id.img_book)
    ImageView img_book;
    /**
     * Set only in initViewsAndEvents and read again by click, so clicks depend on that setup
     * having run.
     */
    HomeTopsBean.ReadingBooksListDTO readTabBean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_isreading;
    }


    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // The arguments must hold a Serializable ReadingBooksListDTO under "data"; if the bundle
        // is missing or holds another type, this line throws.
        readTabBean = (HomeTopsBean.ReadingBooksListDTO) getArguments().getSerializable("data");

        // For example, book "X" at chapter 3 shows "《X》  第3章".
        tv_name.setText("《"+readTabBean.getBooksName()+"》  第"+readTabBean.getChapterSort()+"章");
        tv_classCounts.setText(readTabBean.getClockInNumber()+ "/" + readTabBean.getTotalChapterNumber());
        ImageLoaderUtils.display(getContext(),img_book,readTabBean.getPicture());
        // getTotalBooksNumber is compared as the string "0". When it is "0", tvBooksCounts shows
        // chapter progress such as "5/20" and the tv_classCounts pair is hidden; INVISIBLE keeps
        // their layout space. Otherwise it shows books finished such as "2/6".
        if(readTabBean.getTotalBooksNumber().equals("0")){
            tvStart.setText("本书籍已阅读");
            tvEnd.setText("节");
            tvBooksCounts.setText(readTabBean.getClockInNumber()+ "/" + readTabBean.getTotalChapterNumber());
            tv_classCountsEnd.setVisibility(View.INVISIBLE);
            tv_classCounts.setVisibility(View.INVISIBLE);
        }else {
            tvStart.setText("本学期已读完");
            tvEnd.setText("本书");
            tv_classCountsEnd.setVisibility(View.VISIBLE);
            tv_classCounts.setVisibility(View.VISIBLE);
            tvBooksCounts.setText(readTabBean.getFinishBooksNumber()+ "/" + readTabBean.getTotalBooksNumber());
        }
        // 显示或隐藏打卡状态
        if (("0").equals(readTabBean.getIsClockIn() + "")) {
            tv_noClock.setVisibility(View.VISIBLE);
            tv_haveClock.setVisibility(View.GONE);
        } else {
            tv_noClock.setVisibility(View.GONE);
            tv_haveClock.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    @OnClick({R.id.ll_book, R.id.ly_top})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_book:
                // The type is sent on as a string by appending "".
                Goto.goBookDetailsActivity(getContext(),readTabBean.getBooksId(),readTabBean.getType()+"");
                break;

            case R.id.ly_top:
                    Goto.goIsRadingActivity(getContext());
                break;
        }
    }
}
