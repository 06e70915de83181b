/*
 * Runs a question-and-answer chat screen. On start it shows a greeting; on the keyboard's send
 * action it stores the text and asks ConnectServicePresenter for answers, and getContentSuccess
 * then appends the question and the answers to listData and hands that list to
 * ConnectServiceaAdapter, which draws sent items on the right and replies on the left. Tapping any
 * item opens a WeChat customer-service chat. A separate request at start stores a returned string
 * in phone.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.ui.mine.bean.ConnectServiceBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.ConnectServicePresenter;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系客服界面
 */
public class ConnectServiceActivity extends BaseActivity implements ConnectServicePresenter.ConnectServiceView {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @BindView(R.id.center_title)
    TextView center_title;//标题

    @BindView(R.id.edContent)
    EditText edContent;//输入内容

    @BindView(R.id.rvContent)
    RecyclerView rvContent;

    private ConnectServiceaAdapter connectServiceaAdapter;//问答Adapter

    private String phone="";

    /**
     * All messages shown, in order; each new entry is appended here and the whole list is passed
     * to the adapter again.
     */
    private List<ConnectServiceBean> listData=new ArrayList<>();//消息集合

    /**
     * Set on send so the success callback can show the question, since the input is cleared
     * afterwards.
     */
    private String question;//最后发送的问题

    ConnectServicePresenter connectServicePresenter;

    @Override
    protected void initViewsAndEvents() {
        rl_back.setOnClickListener(v -> finish());
        connectServicePresenter=new ConnectServicePresenter(this,this);
        center_title.setText("联系客服");

        // Requests the article keyed customerServiceNum; its result arrives in
        // onArticleSuccessSuccess.
        connectServicePresenter.getArticle("customerServiceNum");

        edContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is handled and consumed; any other action returns false so
                // the editor's default handling runs.
                if (actionId==EditorInfo.IME_ACTION_SEND){
                    KeyboardUtils.hideSoftInput(edContent);
                    // The keyboard is hidden before the check, so an empty send still closes it
                    // and only shows a toast.
                    if (Utils.isEmpty(edContent.getText().toString())){
                        ToastUtils.showShort("请先输入内容");
                    }else {
                        question=edContent.getText().toString();
                        connectServicePresenter.getContent(edContent.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });

        rvContent.setLayoutManager(new LinearLayoutManager(this));
        connectServiceaAdapter = new ConnectServiceaAdapter();
        rvContent.setAdapter(connectServiceaAdapter);

        // The greeting has ifSend false, so the adapter draws it on the reply side, where its
        // newline becomes a line break.
        ConnectServiceBean connectServiceBean = new ConnectServiceBean();
        connectServiceBean.setContent("亲爱的书友你好！我是您的AI助手小童，很高兴为你服务，\n" +
                "请问有什么可以帮您的？请在下方输入您要咨询的问题。");
        connectServiceBean.setIfSend(false);
        listData.add(connectServiceBean);

        connectServiceaAdapter.addNewData(listData);


        connectServiceaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Every item, question or answer, leads to the same customer-service request.
                IWXAPI wxapi = WXAPIFactory.createWXAPI(ConnectServiceActivity.this, "YOUR_WX_APP_ID");

                int wxSdkVersion = wxapi.getWXAppSupportAPI();

                // 微信版本需支持打开企业微信客服
                if (wxSdkVersion >= 671090490) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = "YOUR_CORP_ID"; // 企业ID
                    req.url ="https://work.weixin.qq.com/kfid/YOUR_KF_ID";// 客服URL
                       wxapi.sendReq(req);

                }

            }
        });


    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_connectservice;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    public void getContentSuccess(List<ConnectServiceBean> connectServiceBeans) {
        // The question is the one last sent, whatever the input holds now. The input is cleared
        // right after.
        ConnectServiceBean questBean = new ConnectServiceBean();
        questBean.setContent(question);
        questBean.setIfSend(true);
        listData.add(questBean);
        connectServiceaAdapter.addNewData(listData);
        edContent.setText("");

        // Each returned answer is forced to the reply side, whatever flag it came with.
        for (int i=0;i<connectServiceBeans.size();i++){
            connectServiceBeans.get(i).setIfSend(false);
        }
        // With no answers a fallback reply is added; its font tag shows as coloured text because
        // the adapter passes replies through Html.fromHtml.
        if (connectServiceBeans.size()==0){
            ConnectServiceBean answerBean = new ConnectServiceBean();
            answerBean.setContent("小童暂时无法回答您的问题，请联系<font color='#2AACDE'>【人工客服】</font>进行详细咨询。\n给您造成的不便敬请谅解！");
            answerBean.setIfSend(false);
            listData.add(answerBean);
        }else {
            listData.addAll(connectServiceBeans);
        }
        connectServiceaAdapter.addNewData(listData);
        // Scrolls toward the end once both the question and the replies are in the list.
        rvContent.smoothScrollToPosition(connectServiceaAdapter.getData().size());

    }

    @Override
    public void onArticleSuccessSuccess(String bean) {
        phone=bean;
    }
}
