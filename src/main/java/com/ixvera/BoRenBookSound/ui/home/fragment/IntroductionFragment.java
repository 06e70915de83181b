/*
 * Shows a book's HTML introduction in a WebView and up to four recommended books below it.
 * onCreate reads the bean and type from the arguments. initViewsAndEvents needs the bean by then,
 * because it uses the bean's id and brief introduction. Recommendations come back through
 * newBooksList, and tapping one opens that book's details.
 */
package com.ixvera.BoRenBookSound.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseFragment;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.home.adapter.RecommendBooksAdapter;
import com.ixvera.BoRenBookSound.ui.home.bean.CommonBooksDetBean;
import com.ixvera.BoRenBookSound.ui.home.bean.NewBooksBean;
import com.ixvera.BoRenBookSound.ui.home.presenter.BookDetailsPresenter;
import com.ixvera.BoRenBookSound.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class IntroductionFragment extends BaseFragment implements BookDetailsPresenter.BookDetailsView {

    @BindView(R.id.mWeb)
    WebView mWeb;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.lyRecommond)
    LinearLayout lyRecommond;
    private RecommendBooksAdapter latestBooksAdapter;
    CommonBooksDetBean commonBooksDetBean;
    private String type;

    public IntroductionFragment() {
    }

    /**
     * The bean and type also go into the arguments, so a fragment the system recreates has them.
     */
    public IntroductionFragment(CommonBooksDetBean commonBooksDetBean,String type) {
        this.commonBooksDetBean = commonBooksDetBean;
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", commonBooksDetBean);
        bundle.putString("type", type);
        setArguments(bundle);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_introduction;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments that the two-argument constructor sets, since the no-argument
        // constructor leaves none.
        commonBooksDetBean = (CommonBooksDetBean) getArguments().getSerializable("bean");
        type = getArguments().getString("type");
    }

    BookDetailsPresenter bookDetailsPresenter;

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        latestBooksAdapter = new RecommendBooksAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(latestBooksAdapter);
        bookDetailsPresenter = new BookDetailsPresenter(getActivity(), this);
        // Asks for recommendations by this book's id, with an empty first argument and "1"; the
        // result arrives in newBooksList.
        bookDetailsPresenter.newBooksList("", commonBooksDetBean.getId(), "1");
        web_config(mWeb, commonBooksDetBean.getBriefIntroduction());
        latestBooksAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Goto.goBookDetailsActivity(getContext(), latestBooksAdapter.getData().get(position).getId() + "", "" + latestBooksAdapter.getData().get(position).getType());
        });
    }

    /**
     * Keeps the first four records, so six give four rows and three give three. The section is
     * shown only for a non-empty list with a type other than "1", yet the adapter is filled either
     * way.
     */
    @Override
    public void newBooksList(List<NewBooksBean.RecordsDTO> records) {
        List<NewBooksBean.RecordsDTO> RecordsDTOList = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            if (i < 4) {
                RecordsDTOList.add(records.get(i));
            }
        }
        latestBooksAdapter.addNewData(RecordsDTOList);
        if (records.size() == 0) {
            lyRecommond.setVisibility(View.GONE);
        } else {
            if ("1".equals(type)) {
                lyRecommond.setVisibility(View.GONE);
            } else {
                lyRecommond.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Wraps the text through Utils.setHtmlBlack and loads it as UTF-8 HTML with no base URL, so
     * relative links inside it have nothing to resolve against.
     */
    private void web_config(WebView web, String arg) {//加载富文本
        web.loadDataWithBaseURL(null, Utils.setHtmlBlack(arg), "text/html", "utf-8", null);//加载html文件
    }
}
