/*
 * Sets selection flags on lists of MyCollectBean items. It can set or clear the chose flag on
 * every item, set the select flag on every item, or make one item the only chosen one. The list is
 * passed in on each call, and only radio notifies the optional view.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import com.ixvera.BoRenBookSound.ui.mine.bean.MyCollectBean;

import java.util.List;

public class ChosePresenter <T extends MyCollectBean> {
    private ChoseView choseView;

    //无参初始化
    public ChosePresenter() {
    }

    //有参初始化
    public ChosePresenter(ChoseView choseView) {
        this.choseView = choseView;
    }

    public interface ChoseView {
        void choseOnSuccess();
    }

    /**
     * 全选
     *
     * @param list
     */
    public void allChose(List<T> list) {
        allChose(list, true);
    }

    /**
     * 全选条目
     *
     * @param list
     */
    public void allChose(List<T> list, boolean b) {
        for (T classesTestListBean : list) {
            classesTestListBean.setChose(b);
        }
    }


    /**
     * 全不选（清空选择）
     *
     * @param list
     */
    public void allNoChose(List<T> list) {
        for (T classesTestListBean : list) {
            classesTestListBean.setChose(false);
        }
    }

    /**
     * 批量操作
     */
    public void selector(List<T> list) {
        // Delegates to allChose, so this sets the chose flag and not the select flag that the
        // two-argument selector changes.
        allChose(list, true);
    }

    /**
     * 批量操作
     */
    public void selector(List<T> list, boolean b) {
        for (T classesTestListBean : list) {
            classesTestListBean.setSelect(b);
        }
    }

    /**
     * 单选
     *
     * @param list
     * @param position
     */
    public void radio(List<T> list, int position) {
        // Every item is cleared first, so after the call only position is chosen. position must be
        // within the list, or list.get throws IndexOutOfBoundsException after the flags have
        // already been cleared.
        for (T classesTestListBean : list) {
            classesTestListBean.setChose(false);
        }
        list.get(position).setChose(true);
        if (choseView != null) {
            choseView.choseOnSuccess();
        }
    }


}
