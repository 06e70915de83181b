/*
 * Popup that shows a vertical list through a BookStudyDirectoryAdapter and closes when its close
 * icon is tapped. The base class inflates the layout named by getContentViewLayoutID.
 * initViewsAndEvents then sets up rvContent, which the generated BookStudyDirectoryPop_ViewBinding
 * fills.
 */
package com.ixvera.BoRenBookSound.pop;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.adapter.BookStudyDirectoryAdapter;
import com.example.framwork.widget.popup.BasPop;

public class BookStudyDirectoryPop extends BasPop<BookStudyDirectoryPop, Object> {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    public BookStudyDirectoryPop(Activity context) {
        super(context);

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_book_study_directory_pop;
    }


    @Override
    protected void initViewsAndEvents() {
        initAdapter();
    }

    private void initAdapter() {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is built without any items passed in, and no field keeps a reference to it.
        BookStudyDirectoryAdapter bookStudyDirectoryAdapter  = new BookStudyDirectoryAdapter();
        rvContent.setAdapter(bookStudyDirectoryAdapter);

    }


    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        // Only the close icon is bound to this handler, so today this check always matches.
        if (view.getId()==R.id.iv_close){
            dismiss();
        }
    }
}
