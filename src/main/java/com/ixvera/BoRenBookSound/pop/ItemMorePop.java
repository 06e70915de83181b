/*
 * A popup menu for an item that holds a single action chosen by ownership: a delete entry when the
 * given user id matches the signed-in account, otherwise an anonymous report entry. if_self builds
 * the list and its click handling. A tap passes the chosen ItemMoreBean to the popup's onClicks
 * callback and then closes the popup.
 */
package com.ixvera.BoRenBookSound.pop;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.adapter.ItemMoreAdapter;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.model.ItemMoreBean;
import com.example.framwork.ricyclerview.DividerItemWideDecoration;
import com.example.framwork.widget.popup.BasPop;

import java.util.ArrayList;
import java.util.List;

public class ItemMorePop extends BasPop<ItemMorePop, ItemMoreBean> {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;


    public ItemMorePop(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViewsAndEvents() {
    }


    /**
     * userId must be non-null, since equals is called on it, and it is compared with the id in
     * AccountManger's stored user info. Both branches build the same non-scrolling list with a
     * one-pixel divider and differ only in the entry.
     */
    public void if_self(Context context, String userId) {
        //判断是否是自己的看听
        if (userId.equals(AccountManger.getInstance(context).getUserInfo().getId())) {
            rvContent.setLayoutManager(new LinearLayoutManager(mActivity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            ItemMoreAdapter adapter = new ItemMoreAdapter();
            rvContent.addItemDecoration(new DividerItemWideDecoration(mActivity, DividerItemDecoration.VERTICAL, 1, R.color.color_EEEEEE));
            rvContent.setAdapter(adapter);
            List<ItemMoreBean> list = new ArrayList<>();

            // Type code 1 marks delete and the report branch uses code 2, so the receiver can tell
            // the two apart from the bean.
            list.add(new ItemMoreBean(R.mipmap.ic_orange_delete, "删除", 1));

            adapter.addNewData(list);
            // position indexes the local list, which holds one entry, so a tap always yields that
            // entry. If onClicks is null, the popup only closes.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                if (onClicks != null) {
                    onClicks.onClick(view, list.get(position));
                }
                dismiss();
            });
        } else {
            rvContent.setLayoutManager(new LinearLayoutManager(mActivity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            ItemMoreAdapter adapter = new ItemMoreAdapter();
            rvContent.addItemDecoration(new DividerItemWideDecoration(mActivity, DividerItemDecoration.VERTICAL, 1, R.color.color_EEEEEE));
            rvContent.setAdapter(adapter);
            List<ItemMoreBean> list = new ArrayList<>();

            list.add(new ItemMoreBean(R.mipmap.ic_report, "匿名举报", 2));

            adapter.addNewData(list);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                if (onClicks != null) {
                    onClicks.onClick(view, list.get(position));
                }
                dismiss();
            });
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_item_more_pop;
    }

}
