/*
 * Shows a full-width dialog at the bottom of the screen that lists the chapter entries passed to
 * the constructor, and reports the tapped entry's position and id to a ChosetListener. itemClick
 * registers that listener. Because the listener is read only when an item is tapped, it may be set
 * before or after dialog().
 */
package com.ixvera.BoRenBookSound.pop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.player.bean.TestAlbum;
import com.ixvera.BoRenBookSound.ui.home.adapter.StudyContentAdapter;
import com.ixvera.BoRenBookSound.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PlatformRecommendationPop {

    private Context context;
    ChosetListener chosetListener;
    List<TestAlbum.BooksChapterDetailVOListDTO> list = new ArrayList<>();
    StudyContentAdapter contentAdapter;
    /**
     * The given list replaces the default empty one and is what onCreate passes to the adapter.
     */
    public PlatformRecommendationPop(Context context, List<TestAlbum.BooksChapterDetailVOListDTO> list ){
        this.context = context;
        this.list = list ;
    }

    public void dialog() {
        try {
            if (!((Activity) context).isFinishing() && !Utils.isEmpty("" + context)) {
                MyPop dialog = new MyPop(context);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.show();
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                DisplayMetrics metrics = new DisplayMetrics();
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // Full screen width, e.g. 1080 pixels on a 1080-pixel screen. Any exception, for
                // example from a non-Activity context, is caught, so the dialog just does not
                // appear.
                params.width = metrics.widthPixels*1;
                dialog.getWindow().setAttributes(params);
            }
        } catch (Exception e) {
        }
    }

    class MyPop extends AlertDialog implements View.OnClickListener {
        public MyPop(Context context) {
            super(context, R.style.Theme_dialog);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.layout_platform_recommendation_pop);
            RecyclerView rv_content = findViewById(R.id.rv_content);
            ImageView iv_close = findViewById(R.id.iv_close);
            rv_content.setLayoutManager(new LinearLayoutManager(context));
            contentAdapter = new StudyContentAdapter();
            rv_content.setAdapter(contentAdapter);
            contentAdapter.addNewData(list);
            iv_close.setOnClickListener(v -> { dismiss(); });
            // The id comes from the adapter's data at the tapped position. When the chosetListener
            // check passes, the listener is called and the dialog closes; otherwise the tap leaves
            // it open and only iv_close dismisses it.
            contentAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                if (!Utils.isEmpty(""+chosetListener)){
                    chosetListener.ok(position, contentAdapter.getData().get(position).getId()  );
                    dismiss();
                }
            });
        }

        @Override
        public void onClick(View v) {

        }

    }

    public interface ChosetListener{
        void ok(int position, String id);
    }
    public void itemClick(ChosetListener listener) {
        this.chosetListener = listener;
    }

}
