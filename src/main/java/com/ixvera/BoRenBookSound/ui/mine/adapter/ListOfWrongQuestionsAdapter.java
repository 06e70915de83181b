/*
 * Binds one wrongly answered question per row: a numbered title, a two-column grid of answer
 * options and the standard answer letter. Before the options go to the child adapter, each
 * option's doFalse flag is cleared. The flag is then set only on the option whose id equals the
 * user's answer id, and MisTakeAnswerAdapter marks that option.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.text.Html;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.bean.MyMisTakeDetBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.ricyclerview.GridSpacingItemDecoration;

public class ListOfWrongQuestionsAdapter extends CommonQuickAdapter<MyMisTakeDetBean> {

    public ListOfWrongQuestionsAdapter() {
        super(R.layout.layout_lsit_of_wrong_questions_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMisTakeDetBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_right = helper.getView(R.id.tv_right);
        RecyclerView rv_chose = helper.getView(R.id.rv_chose);
        String title = item.getSubject();
        // The number is the item's index in the adapter data plus one, so the first question shows
        // "1.".
        int position= getItemPosition(item)+1;
        // Concatenating the parsed HTML with a string keeps only its text, so tags are removed and
        // no styling remains.
        tv_title.setText(position+"."+ Html.fromHtml(title+""));
        rv_chose.setLayoutManager(new GridLayoutManager(getContext(), 2));
        MisTakeAnswerAdapter adapter = new MisTakeAnswerAdapter();
        // The spacing decoration is added only once per RecyclerView, because a recycled row would
        // otherwise stack more spacing on each bind.
        if (rv_chose.getItemDecorationCount() == 0) {
            rv_chose.addItemDecoration(new GridSpacingItemDecoration(2, 10, false));
        }
        rv_chose.setAdapter(adapter);
        String answer ="";
        // The option index maps to the letters A to H. If several options are right, the last one
        // wins; a right option past index 7 leaves the answer empty.
        for (int k = 0; k < item.getAnswerVOList().size(); k++) {
            if (item.getAnswerVOList().get(k).getIsRight()==1){
                if (k==0){
                    answer = "A";
                }else if (k==1){
                    answer = "B";
                }else if (k==2){
                    answer ="C";
                }else if (k==3){
                    answer ="D";
                }else if (k==4){
                    answer ="E";
                }else if (k==5){
                    answer ="F";
                }else if (k==6){
                    answer ="G";
                }else if (k==7){
                    answer ="H";
                }
            }
            // The loop writes into the item's own option objects. Clearing the flag on every bind
            // keeps the mark tied only to the current myAnswerId.
            item.getAnswerVOList().get(k).setDoFalse(false);
            // Each option id must be non-null, since equals is called on it.
            if (item.getAnswerVOList().get(k).getId().equals(item.getMyAnswerId()) ){
                item.getAnswerVOList().get(k).setDoFalse(true);
            }
        }

        adapter.addNewData(item.getAnswerVOList());
        tv_right.setText("标准答案："+ Html.fromHtml(answer));
    }
}
