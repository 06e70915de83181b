/*
 * Bottom popup with one non-cyclic wheel for picking a string from a list the caller supplies,
 * plus confirm and cancel buttons. The constructor inflates the layout and wires everything
 * through initView, so the list and the preselected value are fixed at construction. The wheel
 * listener and the initial preselection both write the shared selected field. Confirm passes that
 * value to the data callback and dismisses; with no callback set, confirm does nothing and the
 * popup stays open.
 */
package com.ixvera.BoRenBookSound.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.example.framwork.adapter.IDataCallback;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectGenderPop extends BasePopupWindow {

    private TextView tvCancel;
    private TextView tvConfirm;
    private WheelView wheelView;

    private final Context context;

    private final View rootView;

    private WheelView wheelview;

    /**
     * Value handed to the callback on confirm. It starts null and is set by preselection or by
     * turning the wheel.
     */
    private String selected;
    private List<String> dataList = new ArrayList<>();
    private String choseStr = "";

    private ArrayList<String> mOptionsItems;

    private TextView tv_title;

    IDataCallback dataCallback;

    public SelectGenderPop(Context context, List<String> dataList, String choseStr) {
        super(context);
        this.context = context;
        this.dataList = dataList;
        this.choseStr = choseStr;
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_selecte_gender, null, false);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setPopupGravity(Gravity.BOTTOM);

        initView();
    }


    private void initView() {
        tvCancel = rootView.findViewById(R.id.tv_cancel);
        tvConfirm = rootView.findViewById(R.id.tv_confirm);
        wheelView = rootView.findViewById(R.id.wheelview);
        tv_title = rootView.findViewById(R.id.tv_title);
        wheelView.setLineSpacingMultiplier(2.6f);

        wheelView.measure(80, 60);
        //分割线大小
        wheelView.setDividerWidth(0);

        wheelView.setItemsVisibleCount(6);

        int textColorCenter = context.getResources().getColor(R.color.black);
        int textColorOut = context.getResources().getColor(R.color.color_BFBFBF);
        wheelView.setTextColorCenter(textColorCenter);
        wheelView.setTextColorOut(textColorOut);
        wheelView.setDividerColor(context.getResources().getColor(R.color.white));
        wheelView.setTextSize(16);
        wheelView.setCyclic(false);
        mOptionsItems = new ArrayList<>();
        // The listener indexes this copy, which matches dataList position for position.
        mOptionsItems.addAll(dataList);
        ArrayWheelAdapter categoryAdapter = new ArrayWheelAdapter(mOptionsItems);
        wheelView.setAdapter(categoryAdapter);
        // Turning the wheel changes the selection through this listener.
        wheelView.setOnItemSelectedListener(index -> {
            selected = mOptionsItems.get(index);
        });

        // An empty choseStr selects the first entry without moving the wheel, so dataList must
        // hold at least one item. Otherwise each match sets both selected and the wheel position.
        // With duplicates, the last match wins. With no match, selected stays null until the wheel
        // is turned.
        if (Utils.isEmpty(choseStr)) {
            selected = dataList.get(0);
        } else {
            for (int i = 0; i < dataList.size(); i++) {
                String s = dataList.get(i);
                if (s.equals(choseStr)) {
                    selected = s;
                    wheelView.setCurrentItem(i);
                }
            }
        }
        //确定
        tvConfirm.setOnClickListener(view -> {
            if (dataCallback == null) {
                return;
            }
            dataCallback.onCallback(selected);
            dismiss();
        });
        //取消
        tvCancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * A title of "0" hides the title view and any other value shows it. The text itself is set
     * separately through setTitle. The color is applied only to the cancel label.
     */
    public void setstyle(String title, int color) {
        if (title.equals("0")) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);

        }
        tvCancel.setTextColor(color);
    }

    public void setTitle(String msg) {
        tv_title.setText(msg);
    }

    public void setDataCallback(IDataCallback callback) {
        this.dataCallback = callback;
    }

}
