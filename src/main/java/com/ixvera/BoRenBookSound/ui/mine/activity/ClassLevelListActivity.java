/*
 * Lists the classes carried in a MineInfoBean passed by the launching intent, under a custom title
 * bar with a back area. Tapping a class opens ClassLevelActivity through Goto, passing the class
 * id and name and the check-in and total book counts as strings. Taps reach that navigation in two
 * ways, through the adapter's item click listener and through its own onItem callback. Both handle
 * only classes whose type is "1".
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.mine.adapter.ClassLevelListAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.MineInfoBean;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.utils.StatusBarUtil;

public class ClassLevelListActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.center_title)
    TextView center_title;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    private ClassLevelListAdapter classLevelListAdapter;
    MineInfoBean mineInfoBean;

    @Override
    protected void getIntentData(Intent intent) {
        // The bean arrives as a Serializable extra and is cast back to MineInfoBean.
        mineInfoBean = (MineInfoBean) getIntent().getSerializableExtra("mineInfoBean");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.asctivity_classlevellist;
    }

    @Override
    protected void initViewsAndEvents() {
        center_title.setText("班级列表");
        // The title bar is made transparent through StatusBarUtil. The screen then uses its own
        // back area and centred title.
        StatusBarUtil.setTitleBarTrans(this);
        rl_back.setOnClickListener(view -> finish());
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        classLevelListAdapter = new ClassLevelListAdapter();
        rv_content.setAdapter(classLevelListAdapter);
        // Appending "" makes the check work on the bean's string form instead of the reference
        // itself.
        if (!Utils.isEmpty(mineInfoBean + "")) {
            classLevelListAdapter.addNewData(mineInfoBean.getClassMsgList());
        }
        // Called whether or not data was added, so the list is redrawn in both cases.
        classLevelListAdapter.notifyDataSetChanged();
        classLevelListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Only rows of type "1" open the level screen; taps on any other type are ignored.
                if (classLevelListAdapter.getData().get(i).getType().equals("1")) {
                    Goto.goClassLevelActivity(ClassLevelListActivity.this, classLevelListAdapter.getData().get(i).getClassesId(),
                            classLevelListAdapter.getData().get(i).getClassesName(),
                            classLevelListAdapter.getData().get(i).getClockBookNumber() + "",
                            classLevelListAdapter.getData().get(i).getTotalBooksNumber() + "");
                }
            }

        });
        // This second route runs the same type check and the same navigation for clicks the
        // adapter reports through its own interface.
        classLevelListAdapter.setOnItem(new ClassLevelListAdapter.onClick() {
            @Override
            public void onItenclick(int position) {
                if (classLevelListAdapter.getData().get(position).getType().equals("1")) {
                    Goto.goClassLevelActivity(ClassLevelListActivity.this, classLevelListAdapter.getData().get(position).getClassesId(),
                            classLevelListAdapter.getData().get(position).getClassesName(),
                            classLevelListAdapter.getData().get(position).getClockBookNumber() + "",
                            classLevelListAdapter.getData().get(position).getTotalBooksNumber() + "");
                }
            }
        });
    }
}
