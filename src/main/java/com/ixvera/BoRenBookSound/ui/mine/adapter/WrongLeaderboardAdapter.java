/*
 * Lists test questions ranked by how many users answered them wrong. Each row shows a numbered
 * title and the error count, and holds a nested two-column grid of answer options filled by its
 * own ErrorRankAdapter.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.text.Html;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.bean.TestMisTakeRankBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.ricyclerview.GridSpacingItemDecoration;

public class WrongLeaderboardAdapter extends CommonQuickAdapter<TestMisTakeRankBean.RecordsDTO> {

    public WrongLeaderboardAdapter() {
        super(R.layout.layout_wrong_leaderboard_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestMisTakeRankBean.RecordsDTO item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvError = helper.getView(R.id.tv_error);
        RecyclerView rv_Chose = helper.getView(R.id.rv_chose);

        // Numbering is one-based from the data index, so the first item reads "1." and so on;
        // concatenating the fromHtml result into a String drops its styling and keeps plain text.
        tvTitle.setText((getItemPosition(item) + 1) + "." + Html.fromHtml(item.getSubject()));
        tvError.setText(item.getErrorNum() + "人答错");

        // A new layout manager and adapter are made on every bind, so the nested grid is rebuilt
        // from this item's answers each time the row is shown.
        rv_Chose.setLayoutManager(new GridLayoutManager(getContext(),2));
        ErrorRankAdapter mAdapter = new ErrorRankAdapter();
        // add the spacing only once, since recycled rows keep their decorations
        if (rv_Chose.getItemDecorationCount()==0){
            rv_Chose.addItemDecoration(new GridSpacingItemDecoration(2,
                    10,false));
        }
        rv_Chose.setAdapter(mAdapter);

        // Fills the fresh nested adapter with this question's answer options.
        mAdapter.addNewData(item.getAnswerVOList());

    }

}
