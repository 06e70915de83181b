/*
 * Generic wheel picker popup over items that implement IwheelViewData. initData puts the list into
 * the wheel and adds a listener that tracks both the wheel position and the chosen item. show
 * clears the chosen item each time the popup opens. Commit then reports the item to onClicks and
 * the position to an optional ChoseInterface before dismissing. initData needs the views bound,
 * because it uses wvView directly.
 */
package com.ixvera.BoRenBookSound.pop;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.wheelViewSelector.ArrayWheelAdapter;
import com.ixvera.BoRenBookSound.wheelViewSelector.IwheelViewData;
import com.ixvera.BoRenBookSound.wheelViewSelector.WheelView;
import com.example.framwork.widget.popup.BasPop;

import java.util.List;

public class SelectorWheelPop<D extends IwheelViewData> extends BasPop<SelectorWheelPop, D> {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvCommit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.wv_view)
    WheelView wvView;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.rl_close)
    RelativeLayout rl_close;

    private List<D> classSelectorBeans;

    private boolean isSelector;
    /**
     * Null means the wheel has not been turned since the last show, and commit then falls back to
     * the first item.
     */
    private D listSelectBean;
    int currentItem = 0;

    public SelectorWheelPop(Activity activity) {
        super(activity);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_cllass_selector;
    }


    @Override
    protected void initViewsAndEvents() {
        //确定
        tvCommit.setOnClickListener(v -> {
            // Example: open the popup and tap commit without scrolling, and the bean at index 0 is
            // sent, matching the currentItem of 0 set by initData. With an empty or null list the
            // bean stays null and is still sent.
            if (this.listSelectBean == null && classSelectorBeans != null && classSelectorBeans.size() > 0) {
                this.listSelectBean =
                        classSelectorBeans.get(0);
            }
            if (onClicks != null) {
                onClicks.onClick(tvCommit, listSelectBean);
            }
            if (choseInterface != null) {
                choseInterface.chose(currentItem);
            }
            dismiss();
        });
        tvCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    protected boolean isContentWidthViewMatch() {
        return true;
    }

    public SelectorWheelPop initData(List<D> classSelectorBeans) {
        this.classSelectorBeans = classSelectorBeans;

        // A null list is stored and the method returns early, so the wheel gets no new adapter and
        // commit has no item to fall back on.
        if (classSelectorBeans == null) {
            return self();
        }

        wvView.setAdapter(new ArrayWheelAdapter(classSelectorBeans,4));
        wvView.setCurrentItem(0);
        currentItem = 0;
        wvView.setTextSize(14f);
        wvView.setDividerColor(Color.TRANSPARENT);
        wvView.setTextColorOut(Color.parseColor("#BFBFBF"));
        wvView.setTextColorCenter(Color.parseColor("#333333"));
        wvView.setIsOptions(true);
        wvView.setCyclic(false);


        wvView.setOnItemSelectedListener(index -> {
            currentItem = wvView.getCurrentItem();
            // Negative indexes are ignored, so the previous bean is kept.
            if (index >= 0) {
                listSelectBean = this.classSelectorBeans.get(index);
            }
        });

        return self();
    }


    @Override
    public SelectorWheelPop show(int animOffset) {
        listSelectBean = null;
        return super.show(animOffset);
    }

    public static interface ChoseInterface {
        void chose(int checkPos);}
        ChoseInterface choseInterface;
    public void onClick(ChoseInterface choseInterface) {
         this.choseInterface=choseInterface;
    }
}
