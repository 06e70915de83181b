/*
 * Book search screen: the user types a term or picks a past one, results load page by page into a
 * list, and tapping a result opens that book's details. Past searches are kept in a locally stored
 * string list. This class holds that list in datalist_local, reorders it so the latest term sits
 * last, and writes it back after every change. HomePresenter makes the network call and reports
 * through newBooksList, which uses the shared page counter to decide whether to replace or append
 * results. The history panel and the results panel are swapped by visibility.
 */
package com.ixvera.BoRenBookSound.ui.home.search;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.pop.HistoryDeletePop;
import com.ixvera.BoRenBookSound.ui.home.adapter.SearchHistoryListAdapter;
import com.ixvera.BoRenBookSound.ui.home.adapter.SearchResultAdapter;
import com.ixvera.BoRenBookSound.ui.home.bean.NewBooksBean;
import com.ixvera.BoRenBookSound.ui.home.bean.SearchHistoryBean;
import com.ixvera.BoRenBookSound.ui.home.presenter.HomePresenter;
import com.ixvera.BoRenBookSound.utils.LocationSpUtils;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements HomePresenter.HomeView {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.rl_delete)
    RelativeLayout rl_delete;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.rv_history)
    RecyclerView rv_history;
    private SearchHistoryListAdapter searchHistoryListAdapter;

    @BindView(R.id.ly_history)
    LinearLayout ly_history;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.tv_nohistory)
    TextView tv_nohistory;
    @BindView(R.id.rl_delete_history)
    RelativeLayout rl_delete_history;

    /**
     * In-memory copy of the stored history, filled in set_historyList and written back through
     * LocationSpUtils whenever it changes; its positions match the history adapter's rows.
     */
    List<String> datalist_local = new ArrayList<>();
    /**
     * Wrapper rows built from datalist_local in the same order, each carrying the selection flag
     * the history adapter shows.
     */
    private List<SearchHistoryBean> datalist_bean = new ArrayList<>();

    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    private SearchResultAdapter searchResultAdapter;

    HomePresenter homePresenter;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    /**
     * Page of the current search. Every new search or pull-to-refresh resets it to 1 and each
     * load-more bumps it, and newBooksList reads it to decide whether to clear the list.
     */
    private int page = 1;
    /**
     * Term of the last search actually run. Load-more pages use it instead of the box text, so
     * editing the box does not change which query is being paged.
     */
    private String searchKey = "";
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_search;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    /**
     * Sets up the results list, the presenter, the history panel and every listener; the presenter
     * is created before any listener can start a search.
     */
    @Override
    protected void initViewsAndEvents() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_content.setLayoutManager(layoutManager);
        searchResultAdapter = new SearchResultAdapter();
        rv_content.setAdapter(searchResultAdapter);

        homePresenter = new HomePresenter(this, this);
        // History is shown only when the stored list has entries; otherwise the empty-history text
        // takes its place and the list is hidden.
        if (Utils.isEmpty(LocationSpUtils.get_search_list(this)+"")){
            tv_nohistory.setVisibility(View.VISIBLE);
            rl_delete_history.setVisibility(View.GONE);
            rv_history.setVisibility(View.GONE);
        }else if (LocationSpUtils.get_search_list(this).size()==0){
            tv_nohistory.setVisibility(View.VISIBLE);
            rl_delete_history.setVisibility(View.GONE);
            rv_history.setVisibility(View.GONE);
        }else {
            tv_nohistory.setVisibility(View.GONE);
            rv_history.setVisibility(View.VISIBLE);
            set_historyList();
        }

        //顶部返回
        rl_back.setOnClickListener(v -> {
            finish();
        });
        //监听输入框
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear-text button is visible only while the box holds text: typing one
                // character shows it, and deleting that character hides it again.
                if (s.length() == 0) {
                    rl_delete.setVisibility(View.GONE);
                } else {
                    rl_delete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // With an empty box the search button only shows a prompt toast. With any text it saves
        // the term to history, swaps the history panel for results and requests page 1.
        rl_search.setOnClickListener(v -> {
            //搜索
            KeyboardUtils.hideSoftInput(et_content);
            if (Utils.isEmpty(et_content.getText().toString())) {
                ToastUtils.showShort("请输入课程名称");
            } else {
                KeyboardUtils.hideSoftInput(rl_delete_history);
                if_exit_and_save();
                ly_history.setVisibility(View.GONE);
                rl_content.setVisibility(View.VISIBLE);
                page = 1;
                homePresenter.getSearchBooks(et_content.getText().toString(), page + "");
            }
        });

        // The keyboard's search action runs the same steps as the search button. It returns true
        // to mark the action handled, and any other action returns false so default handling
        // continues.
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索
                    KeyboardUtils.hideSoftInput(et_content);
                    if (Utils.isEmpty(et_content.getText().toString())) {
                        ToastUtils.showShort("请输入课程名称");
                    } else {
                        KeyboardUtils.hideSoftInput(rl_delete_history);
                        if_exit_and_save();
                        ly_history.setVisibility(View.GONE);
                        rl_content.setVisibility(View.VISIBLE);
                        page = 1;
                        homePresenter.getSearchBooks(et_content.getText().toString(), page + "");

                    }
                    return true;
                }
                return false;
            }
        });

        //清空输入框
        rl_delete.setOnClickListener(v -> {
            et_content.setText("");
        });

        // Load-more asks for the next page of searchKey: after pages 1 and 2 it requests page 3,
        // and newBooksList appends the result.
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                homePresenter.getSearchBooks(searchKey, page + "");
            }
        });
        // Refresh restarts at page 1 and first copies the box text into searchKey, so later
        // load-more pages follow the refreshed term.
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                searchKey = et_content.getText().toString();
                homePresenter.getSearchBooks(et_content.getText().toString(), page + "");
            }
        });

        searchResultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped item's id is converted to text and passed with its type to open the
                // book details.
                Goto.goBookDetailsActivity(SearchActivity.this,searchResultAdapter.getData().get(position).getId()+"",searchResultAdapter.getData().get(position).getType());
            }
        });
    }

    //最近搜索
    private void set_historyList() {
        // Rebuilds the rows from storage each time it runs and clears the old rows first, so
        // entries are not doubled.
        datalist_local = LocationSpUtils.get_search_list(this);
        datalist_bean.clear();
        for (int i = 0; i < datalist_local.size(); i++) {
            SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
            searchHistoryBean.setName(datalist_local.get(i));
            searchHistoryBean.setIs_select(false);
            datalist_bean.add(searchHistoryBean);
        }

        // A flexbox layout with row direction and wrapping lays history terms out side by side and
        // flows them onto new lines.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        rv_history.setLayoutManager(layoutManager);
        searchHistoryListAdapter = new SearchHistoryListAdapter();
        rv_history.setAdapter(searchHistoryListAdapter);
        searchHistoryListAdapter.setList(datalist_bean);
        //点击记录
        searchHistoryListAdapter.setOnItemClickListener((adapter, view, position) -> {
            KeyboardUtils.hideSoftInput(rl_delete_history);
            et_content.setText(datalist_local.get(position));
            if_exit_and_save();
            ly_history.setVisibility(View.GONE);
            rl_content.setVisibility(View.VISIBLE);
            page = 1;
            homePresenter.getSearchBooks(et_content.getText().toString(), page + "");
        });

        // Only taps on a row's rl_delete child open the confirm dialog. On confirm, the same
        // position is removed from the adapter and from datalist_local, the shorter list is
        // stored, and the panels switch according to whether any history is left.
        searchHistoryListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.rl_delete) {
                    HistoryDeletePop historyDeletePop = new HistoryDeletePop(SearchActivity.this, "确定删除历史记录？", "2");
                    historyDeletePop.dialog();
                    historyDeletePop.setButtonText("取消", "确认");
                    historyDeletePop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
                        @Override
                        public void ok() {
                            searchHistoryListAdapter.remove(position);
                            datalist_local.remove(position);
                            LocationSpUtils.put_search_list(SearchActivity.this, datalist_local);
                            if (datalist_local.size()==0){
                                rv_history.setVisibility(View.GONE);
                                tv_nohistory.setVisibility(View.VISIBLE);
                                rl_delete_history.setVisibility(View.GONE);
                            }else {
                                rv_history.setVisibility(View.VISIBLE);
                                tv_nohistory.setVisibility(View.GONE);
                                rl_delete_history.setVisibility(View.VISIBLE);
                            }
                        }
                        @Override
                        public void cancel() {

                        }
                    });
                }
            }
        });
        //长按标记选中
        searchHistoryListAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            // A long press only sets that row's selection flag and redraws the whole list;
            // returning true marks the press as handled.
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                datalist_bean.get(position).setIs_select(true);
                searchHistoryListAdapter.notifyDataSetChanged();
                return true;
            }
        });

        //删除搜索历史
        rl_delete_history.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(rl_delete_history);
            HistoryDeletePop historyDeletePop = new HistoryDeletePop(this, "确定删除历史记录？", "2");
            historyDeletePop.dialog();
            historyDeletePop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
                @Override
                public void ok() {
                    datalist_local.clear();
                    LocationSpUtils.put_search_list(SearchActivity.this, datalist_local);
                    tv_nohistory.setVisibility(View.VISIBLE);
                    rl_delete_history.setVisibility(View.GONE);
                    rv_history.setVisibility(View.GONE);
                }

                @Override
                public void cancel() {

                }
            });

        });
    }

    /**
     * Records the current box text as the latest search: the text becomes searchKey, is appended
     * to the history after any equal entries are removed, and the list is stored. For example,
     * history [a, b, c] and a search for b gives [a, c, b], while a new term d gives [a, b, c, d].
     */
    private void if_exit_and_save() {
        searchKey = et_content.getText().toString();
        // When the stored list counts as empty the term is simply appended; otherwise equal
        // entries are removed before appending.
        if (Utils.isEmpty(LocationSpUtils.get_search_list(this) + "")) {
            datalist_local.add(et_content.getText().toString());
            LocationSpUtils.put_search_list(this, datalist_local);
        } else {
            if (datalist_local.contains(et_content.getText().toString())) {
                for (int i = 0; i < datalist_local.size(); i++) {
                    if (datalist_local.get(i).equals(et_content.getText().toString())) {
                        datalist_local.remove(i);
                    }
                }
                datalist_local.add(et_content.getText().toString());
            } else {
                datalist_local.add(et_content.getText().toString());
            }
            LocationSpUtils.put_search_list(this, datalist_local);
        }
    }

    /**
     * Results callback from HomePresenter; it stops both the refresh and the load-more indicators,
     * whichever one started the request.
     */
    @Override
    public void newBooksList(List<NewBooksBean.RecordsDTO> list) {
        sml.finishRefresh();
        sml.finishLoadMore();
        // A first page replaces the current rows, and later pages are appended below them.
        if (page == 1) {
            searchResultAdapter.getData().clear();
            searchResultAdapter.notifyDataSetChanged();
        }
        // The no-results text appears only when page 1 comes back empty; an empty later page
        // leaves the existing rows visible.
        if (page == 1 && list.size() == 0) {
            tv_nodata.setVisibility(View.VISIBLE);
            rv_content.setVisibility(View.GONE);
        } else {
            tv_nodata.setVisibility(View.GONE);
            rv_content.setVisibility(View.VISIBLE);
        }

        // A page shorter than 20 items is taken as the last one: 13 items turn load-more off,
        // while exactly 20 keep it on.
        if (list.size() < 20) {
            sml.setEnableLoadMore(false);
        } else {
            sml.setEnableLoadMore(true);

        }
        searchResultAdapter.addData(list);
    }
}
