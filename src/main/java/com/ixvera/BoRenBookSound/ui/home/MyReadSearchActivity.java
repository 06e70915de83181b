/*
 * Lets the user search their reading records and shows saved search terms as a wrapping list of
 * chips. A search can start from the search button, the keyboard's search key or a tapped history
 * term; each one saves the term, swaps the history panel for the results panel and asks
 * MyReadPresenter for page 1. The presenter answers through dataList, which fills MyReadAdapter
 * page by page and turns load-more off once a page holds fewer than 20 records. The page counter,
 * the stored term list and the chip beans are shared by all these handlers. The page counter is
 * reset to 1 before each fresh search or refresh, and only dataList advances it.
 */
package com.ixvera.BoRenBookSound.ui.home;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.pop.HistoryDeletePop;
import com.ixvera.BoRenBookSound.ui.home.adapter.MyReadAdapter;
import com.ixvera.BoRenBookSound.ui.home.adapter.SearchHistoryListAdapter;
import com.ixvera.BoRenBookSound.ui.home.bean.MyReadBean;
import com.ixvera.BoRenBookSound.ui.home.bean.SearchHistoryBean;
import com.ixvera.BoRenBookSound.ui.home.presenter.MyReadPresenter;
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

public class MyReadSearchActivity extends BaseActivity implements MyReadPresenter.MyReadView {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.rl_delete)
    RelativeLayout rl_delete;
    @BindView(R.id.tv_nohistory)
    TextView tv_nohistory;
    @BindView(R.id.rl_delete_history)
    RelativeLayout rl_delete_history;
    @BindView(R.id.rv_history)
    RecyclerView rv_history;
    @BindView(R.id.ly_history)
    LinearLayout ly_history;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;


    /**
     * Next page to request. It is reset to 1 for each new search or pull-to-refresh and advanced
     * by dataList after every response, so load-more asks for the page after the last one shown.
     */
    private int page = 1;
    /**
     * Saved search terms in stored order, where new or repeated terms are appended so the most
     * recent one is last. It stays this empty list until set_historyList loads it from storage.
     */
    List<String> datalist_local = new ArrayList<>();
    /**
     * Chip rows built from datalist_local in the same order, so an adapter position is also an
     * index into datalist_local.
     */
    private List<SearchHistoryBean> datalist_bean = new ArrayList<>();

    private MyReadAdapter myReadAdapter;
    private SearchHistoryListAdapter searchHistoryListAdapter;

    MyReadPresenter myReadPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_search;
    }

    /**
     * No extras are read; the screen starts from the stored history alone.
     */
    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        LinearLayoutManager api_manager = new LinearLayoutManager(MyReadSearchActivity.this);
        api_manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_content.setLayoutManager(api_manager);
        myReadAdapter = new MyReadAdapter();
        rv_content.setAdapter(myReadAdapter);

        myReadPresenter = new MyReadPresenter(this, this);


        // The stored list is checked first by its string form and then by its size. Either empty
        // case shows the no-history text and hides the chips and the clear-all button, and only a
        // non-empty list builds the chips.
        if (Utils.isEmpty("" + LocationSpUtils.get_search_list(MyReadSearchActivity.this))) {
            tv_nohistory.setVisibility(View.VISIBLE);
            rl_delete_history.setVisibility(View.GONE);
            rv_history.setVisibility(View.GONE);
        } else {
            if (LocationSpUtils.get_search_list(MyReadSearchActivity.this).size() == 0) {
                tv_nohistory.setVisibility(View.VISIBLE);
                rl_delete_history.setVisibility(View.GONE);
                rv_history.setVisibility(View.GONE);
            } else {
                tv_nohistory.setVisibility(View.GONE);
                rv_history.setVisibility(View.VISIBLE);
                set_historyList();
            }
        }

        rl_back.setOnClickListener(v -> {
            finish();
        });

        // The clear button is visible only while the field has text. Clearing through rl_delete
        // fires this watcher and hides the button again.
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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

        // Empty input only shows a prompt toast. Otherwise the term is saved to history first, the
        // history panel gives way to the results, and page 1 is requested with the field text.
        rl_search.setOnClickListener(v -> {

            KeyboardUtils.hideSoftInput(et_content);

            if (Utils.isEmpty(et_content.getText().toString())) {
                ToastUtils.showShort("请输入课程名称");
            } else {
                KeyboardUtils.hideSoftInput(rl_delete_history);
                if_exit_and_save();
                ly_history.setVisibility(View.GONE);
                rl_content.setVisibility(View.VISIBLE);
                page = 1;
                myReadPresenter.getMyReadSearch(page, et_content.getText().toString());
            }

        });
        // Does the same as the search button, but for the keyboard's search key. Returning true
        // consumes that action, while any other action returns false and keeps its default
        // handling.
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //actionId来判断点击的是什么按钮
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(et_content);
                    if (Utils.isEmpty(et_content.getText().toString())) {
                        ToastUtils.showShort("请输入课程名称");
                    } else {
                        KeyboardUtils.hideSoftInput(rl_delete_history);
                        if_exit_and_save();
                        ly_history.setVisibility(View.GONE);
                        rl_content.setVisibility(View.VISIBLE);
                        page = 1;
                        myReadPresenter.getMyReadSearch(page, et_content.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });

        rl_delete.setOnClickListener(v -> {
            et_content.setText("");
        });

        // Pull-to-refresh restarts at page 1 with the current field text, so dataList drops the
        // old rows before adding the new ones.
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                myReadPresenter.getMyReadSearch(page, et_content.getText().toString());
            }
        });
        // Load-more requests the current page value, which dataList has already moved past the
        // last page it received.
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                myReadPresenter.getMyReadSearch(page, et_content.getText().toString());
            }
        });

        // The tapped record's id and type are passed on as strings.
        myReadAdapter.setOnItemClickListener((adapter, view, position) -> {
            Goto.goBookDetailsActivity(this, myReadAdapter.getData().get(position).getId() + "", myReadAdapter.getData().get(position).getType() + "");
        });
        // 评价 opens the evaluation of that finished book.
        myReadAdapter.setOnItemChildClickListener((adapter, view, position) -> Goto.goEvaluateActivity(this,
                myReadAdapter.getData().get(position).getPicture(), myReadAdapter.getData().get(position).getBookName(),
                myReadAdapter.getData().get(position).getTitle(), myReadAdapter.getData().get(position).getId() + "", "1"));
    }

    /**
     * Reloads the stored terms and rebuilds the chip beans with none selected. It then sets up the
     * chip list with a row flexbox layout that wraps, and adds its tap, delete, long-press and
     * clear-all handlers.
     */
    private void set_historyList() {
        datalist_local = LocationSpUtils.get_search_list(MyReadSearchActivity.this);
        datalist_bean.clear();

        for (int i = 0; i < datalist_local.size(); i++) {
            SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
            searchHistoryBean.setName(datalist_local.get(i));
            searchHistoryBean.setIs_select(false);
            datalist_bean.add(searchHistoryBean);
        }

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        rv_history.setLayoutManager(flexboxLayoutManager);
        searchHistoryListAdapter = new SearchHistoryListAdapter();

        rv_history.setAdapter(searchHistoryListAdapter);


        searchHistoryListAdapter.setList(datalist_bean);

        // Tapping a chip puts its term in the field and runs the same save-and-search steps as the
        // search button, without the empty-input check.
        searchHistoryListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                KeyboardUtils.hideSoftInput(rl_delete_history);
                et_content.setText(datalist_local.get(position));
                if_exit_and_save();
                ly_history.setVisibility(View.GONE);
                rl_content.setVisibility(View.VISIBLE);
                page = 1;
                myReadPresenter.getMyReadSearch(page, et_content.getText().toString());
            }
        });

        searchHistoryListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_delete:
                        // Deleting one chip first asks for confirmation. On ok, the same position
                        // is removed from the adapter and from datalist_local, which share their
                        // order, and the shorter list is written back to storage.
                        HistoryDeletePop historyDeletePop = new HistoryDeletePop(MyReadSearchActivity.this, "确定删除历史记录？", "2");
                        historyDeletePop.dialog();
                        historyDeletePop.setButtonText("取消", "确认");
                        historyDeletePop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
                            @Override
                            public void ok() {
                                searchHistoryListAdapter.remove(position);
                                datalist_local.remove(position);
                                LocationSpUtils.put_search_list(MyReadSearchActivity.this, datalist_local);

                                // An emptied list switches back to the no-history view; otherwise
                                // the chips and the clear-all button stay shown.
                                if (datalist_local.size() == 0) {
                                    rv_history.setVisibility(View.GONE);
                                    tv_nohistory.setVisibility(View.VISIBLE);
                                    rl_delete_history.setVisibility(View.GONE);
                                } else {
                                    rv_history.setVisibility(View.VISIBLE);
                                    tv_nohistory.setVisibility(View.GONE);
                                    rl_delete_history.setVisibility(View.VISIBLE);
                                }

                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        break;
                }

            }
        });

        searchHistoryListAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press only marks that bean as selected and redraws the whole list; it
                // deletes nothing.
                datalist_bean.get(position).setIs_select(true);
                searchHistoryListAdapter.notifyDataSetChanged();
                return true;
            }
        });

        // Clear-all asks for confirmation, then empties datalist_local and stores the empty list.
        // It then shows the no-history text and hides the chips and the clear-all button.
        rl_delete_history.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(rl_delete_history);
            HistoryDeletePop historyDeletePop = new HistoryDeletePop(MyReadSearchActivity.this, "确定删除历史记录？", "2");
            historyDeletePop.dialog();
            historyDeletePop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
                @Override
                public void ok() {

                    datalist_local.clear();
                    LocationSpUtils.put_search_list(MyReadSearchActivity.this, datalist_local);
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
     * Saves the field's term as the newest history entry. If storage reads as empty, the term is
     * simply appended and stored. Otherwise any existing copy is removed first and the term is
     * appended at the end. Example: with history [a, b, c], searching b gives [a, c, b], while a
     * new term d gives [a, b, c, d].
     */
    private void if_exit_and_save() {
        if (Utils.isEmpty("" + LocationSpUtils.get_search_list(MyReadSearchActivity.this))) {
            datalist_local.add(et_content.getText().toString());
            LocationSpUtils.put_search_list(MyReadSearchActivity.this, datalist_local);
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
            LocationSpUtils.put_search_list(MyReadSearchActivity.this, datalist_local);
        }
    }

    /**
     * Presenter callback with one page of records. Both the refresh and load-more spinners are
     * stopped, whichever one started the request. On page 1 the old rows are cleared so a new
     * search or refresh replaces them, and the no-data text shows only when page 1 comes back
     * empty.
     */
    @Override
    public void dataList(List<MyReadBean.RecordsDTO> recordsDTOS) {
        sml.finishRefresh();
        sml.finishLoadMore();
        if (page == 1) {
            myReadAdapter.getData().clear();
            myReadAdapter.notifyDataSetChanged();
        }
        if (recordsDTOS.size() == 0 && page == 1) {
            tv_nodata.setVisibility(View.VISIBLE);
        } else {
            tv_nodata.setVisibility(View.GONE);
        }
        // A page shorter than 20 records is taken as the last one. Example: page 1 returns 20
        // records, so load-more stays on and page becomes 2; page 2 then returns 7, so load-more
        // turns off and page becomes 3.
        if (recordsDTOS.size() < 20) {
            sml.setEnableLoadMore(false);
        } else {
            sml.setEnableLoadMore(true);
        }
        myReadAdapter.addData(recordsDTOS);
        page++;
    }
}
