/*
 * A popup that shows two count texts and closes when its confirm text is tapped.
 */
package com.ixvera.BoRenBookSound.pop;

import android.app.Activity;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.example.framwork.widget.popup.BasPop;

public class LikesAndFavoritesPop extends BasPop<LikesAndFavoritesPop, Object> {

    TextView tv_coillectionCounts;

    TextView tv_dynamicCounts;

    TextView tv_likeCounts;

    TextView tv_sure;

    public LikesAndFavoritesPop(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_dynamicCounts = findViewById(R.id.tv_dynamicCounts);
        tv_likeCounts = findViewById(R.id.tv_likeCounts);
        tv_sure = findViewById(R.id.tv_sure);
        // Tapping tv_sure only dismisses; no result goes back to the caller.
        tv_sure.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_likes_and_favorites;
    }


    /**
     * Works only after initViewsAndEvents has found the views; before that the fields are null and
     * setText throws.
     */
    public void setCounts(String dynamic, String like) {
        tv_dynamicCounts.setText(dynamic);
        tv_likeCounts.setText(like);
    }
}
