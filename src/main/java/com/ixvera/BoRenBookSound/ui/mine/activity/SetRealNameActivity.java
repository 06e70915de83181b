/*
 * A one-field editor used for several profile values, chosen by the type extra: userName,
 * nickName, school or edu. The type sets the title, the hint, the prompt for empty input and the
 * name of the extra that carries the text back to the caller with RESULT_OK. The content extra
 * fills the field first. Any other type gets an empty title, no hint, no empty check and a result
 * intent with no extra.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.ui.mine.bean.ChangeUserinfoParms;
import com.ixvera.BoRenBookSound.ui.mine.presenter.MinePresenter;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.example.framwork.utils.ToastUtil;

public class SetRealNameActivity extends BaseTitleActivity {


    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.ly_tips)
    LinearLayout ly_tips;
    /**
     * Replaced by the content extra in getIntentData, which may be null when the caller sets none.
     */
    private String content = "";
    private String type;

    MinePresenter minePresenter;
    ChangeUserinfoParms changeUserinfoParms;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_setrealname;
    }

    @Override
    protected void getIntentData(Intent intent)
    {
        // Reads the extras from getIntent() rather than the passed intent.
        type = getIntent().getStringExtra("type");
        content = getIntent().getStringExtra("content");
    }

    @Override
    protected String getActionBarTitle()
    {
        // Falls back to an empty title when the type is missing or unknown.
        if("userName".equals(type)){
            return "设置姓名";
        }else if("userName".equals(type)){
            return "设置姓名";
        }else if("nickName".equals(type)){
            return "设置昵称";
        }else if("school".equals(type)){
            return "设置所在学校";
        }else if("edu".equals(type)){
            return "设置所在教育局";
        }
        return "";
    }

    @Override
    protected void initViewsAndEvents()
    {

        etName.setText(content);
        if("userName".equals(type)){
            // Only the name type shows the tip row; the other types leave it as the layout has it.
            ly_tips.setVisibility(View.VISIBLE);
            etName.setHint("请输入姓名");
        }else if("nickName".equals(type)){
            etName.setHint("请输入昵称");
        }else if("school".equals(type)){
            etName.setHint("请输入学校名称");
        }else if("edu".equals(type)){
            etName.setHint("请输入教育局名称");
        }
        tvSave.setOnClickListener(view -> {
            if("userName".equals(type)){
                // The empty check runs on the raw text, and each type shows its own prompt while
                // the screen stays open.
                if (Utils.isEmpty(etName.getText().toString())) {
                    ToastUtil.show(SetRealNameActivity.this, "请输入姓名");
                    return;
                }
            }else if("nickName".equals(type)){
                if (Utils.isEmpty(etName.getText().toString())) {
                    ToastUtil.show(SetRealNameActivity.this, "请输入昵称");
                    return;
                }
            }else if("school".equals(type)){
                if (Utils.isEmpty(etName.getText().toString())) {
                    ToastUtil.show(SetRealNameActivity.this, "请输入学校名称");
                    return;
                }
            }else if("edu".equals(type)){
                if (Utils.isEmpty(etName.getText().toString())) {
                    ToastUtil.show(SetRealNameActivity.this, "请输入教育局名称");
                    return;
                }
            }

            // The result key equals the type, e.g. type "school" returns the text under the extra
            // "school".
            Intent intent = new Intent();
            if("userName".equals(type)){
                intent.putExtra("userName", etName.getText().toString());
            }else if("nickName".equals(type)){
                intent.putExtra("nickName", etName.getText().toString());
            }else if("school".equals(type)){
                intent.putExtra("school", etName.getText().toString());
            }else if("edu".equals(type)){
                intent.putExtra("edu", etName.getText().toString());
            }
            // RESULT_OK is set for every type, including ones that put no extra in the intent.
            SetRealNameActivity.this.setResult(RESULT_OK, intent);
            finish();


        });
    }
}
