// Replacement for Android-PickerView (com.bigkoo.pickerview), written for this app from its caller
// (MyProfileActivity): a bottom dialog with up to three linked wheels and cancel / confirm.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

/**
 * The wheels are linked: the second shows options2.get(first wheel's item), the third
 * options3.get(first).get(second), and each resets to its top when the wheel before it moves.
 * Confirm reports the three positions to the listener and closes the dialog.
 */
public class OptionsPickerView {
    private final Dialog dialog;
    private final TextView title;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;

    public OptionsPickerView(PickerOptions options) {
        Context context = options.context;
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(options.cancelColor);
        cancel.setPadding(padding, padding, padding, padding);
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setTextColor(options.submitColor);
        submit.setPadding(padding, padding, padding, padding);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(options.titleBgColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setBackgroundColor(options.bgColor);
        wheel1 = addWheel(wheels, options);
        wheel2 = addWheel(wheels, options);
        wheel3 = addWheel(wheels, options);
        wheel1.setOnItemSelectedListener(this::showLevel2);
        wheel2.setOnItemSelectedListener(index -> showLevel3(wheel1.getCurrentItem(), index));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(wheels);
        // Unlike the library, this stub always shows the picker in its own Dialog. The library's
        // picker by default adds its view to the activity's decor view and uses a dialog only when
        // it is built as one.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            options.listener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(), wheel3.getCurrentItem(), v);
            dialog.dismiss();
        });
    }

    private static WheelView addWheel(LinearLayout parent, PickerOptions options) {
        WheelView wheel = new WheelView(options.context, null);
        wheel.setDividerColor(options.dividerColor);
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setTextColorOut(options.textColorOut);
        wheel.setTextSize(options.contentTextSize);
        wheel.setItemsVisibleCount(options.itemVisibleCount);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * The options of each wheel; a null second or third level hides that wheel.
     */
    public void setPicker(List<?> options1, List<? extends List<?>> options2,
                          List<? extends List<? extends List<?>>> options3) {
        this.options2 = options2;
        this.options3 = options3;
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1));
        showLevel2(0);
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    public void show() {
        dialog.show();
    }

    private void showLevel2(int index1) {
        wheel2.setAdapter(new ArrayWheelAdapter<>(itemAt(options2, index1)));
        showLevel3(index1, 0);
    }

    private void showLevel3(int index1, int index2) {
        List<? extends List<?>> level3 = options3 != null && index1 < options3.size() ? options3.get(index1) : null;
        wheel3.setAdapter(new ArrayWheelAdapter<>(itemAt(level3, index2)));
    }

    /**
     * lists.get(index), or an empty list where there is none.
     */
    private static List<?> itemAt(List<? extends List<?>> lists, int index) {
        return lists != null && index < lists.size() ? lists.get(index) : Collections.emptyList();
    }
}
