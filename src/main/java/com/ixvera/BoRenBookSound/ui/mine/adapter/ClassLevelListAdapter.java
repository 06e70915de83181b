/*
 * Renders one row per class with its name, clocked-in book count and a horizontal ten-segment
 * progress bar. The bar is its own ProgressAdapter, built fresh on each bind. Tapping any segment
 * sends the outer row's position to the listener set through setOnItem.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.bean.MineInfoBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.ProgressBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClassLevelListAdapter extends CommonQuickAdapter<MineInfoBean.ClassMsgListDTO> {
    /**
     * Stays null until setOnItem is called; segment taps are ignored until then.
     */
    public onClick onClick;

    public ClassLevelListAdapter() {
        super(R.layout.adapter_classlevellist);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineInfoBean.ClassMsgListDTO item) {
        TextView className = helper.getView(R.id.tv_className);
        TextView books = helper.getView(R.id.tv_colockBooks);
        RecyclerView rvProgress = helper.getView(R.id.rvProgress);
        className.setText(item.getClassesName());
        books.setText("已打卡课本:" + item.getClockBookNumber() + "/" + item.getTotalBooksNumber());
        // A new layout manager and adapter are made on every bind, so a recycled row never keeps
        // segments from the class it showed before.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvProgress.setLayoutManager(manager);
        ProgressAdapter progressAdapter = new ProgressAdapter();
        rvProgress.setAdapter(progressAdapter);
        List<ProgressBean> mlist = new ArrayList<>();
        // Starts with all ten segments unlit; the proportional ones are lit below.
        for (int i = 0; i < 10; i++) {
            ProgressBean progressBean = new ProgressBean();
            progressBean.setChose(false);
            mlist.add(progressBean);
        }
        progressAdapter.addNewData(mlist);
        // Needs clockBookNumber to be at most totalBooksNumber, and the total to be above 0, so
        // that x stays within 0 to 10. Example: 3 of 8 gives 3.75, and intValue truncates that to
        // 3 lit segments.
        if (item.getClockBookNumber() != 0) {
            // 按已打卡比例点亮 10 格进度
            Double x = new Double(item.getClockBookNumber()) / new Double(item.getTotalBooksNumber() + "") * 10;
            for (int i = 0; i < x.intValue(); i++) {
                progressAdapter.getData().get(i).setChose(true);
            }
            progressAdapter.notifyDataSetChanged();
        }
        // The segment position is ignored: the outer item's position is passed on instead.
        progressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (onClick != null) {
                    onClick.onItenclick(getItemPosition(item));
                }
            }
        });

    }

    /**
     * Callback that receives the position of the class row whose progress bar was tapped.
     */
    public interface onClick {
        void onItenclick(int position);
    }

    public void setOnItem(onClick onClick) {
        this.onClick = onClick;
    }
}
