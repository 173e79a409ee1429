/*
 * Lets the user search students by name, page through the results and pick several, then sends the
 * picks out over EventBus. initView attaches the adapter to childses and hooks the keyboard search
 * key and pull-up paging to initData. initData posts name, page and size to the search endpoint,
 * and its observer adds each page to childses. Tapping a row toggles that student and updates the
 * count label, while the confirm button posts the adapter's checked list plus an EventPageFinish
 * and then closes. pageNum, pageSize, mDisposable and the dialog helpers are not declared here, so
 * every request path shares the base class's copies.
 */
package com.dalsarex.welvenia.mvp.form.common.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.ApiSerPersonnel;
import com.dalsarex.welvenia.mvp.form.common.adapter.SearchStuAdp;
import com.dalsarex.welvenia.mvp.form.common.bean.StuLevelTwo;
import com.dalsarex.welvenia.mvp.form.common.eventbus.EventPageFinish;
import com.dalsarex.welvenia.mvp.form.common.eventbus.SearchSelStuEvent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StuSearchAty extends BaseRequActivity {

    @BindView(R.id.activity_mainsearch_search)
    ImageView activityMainsearchSearch;
    @BindView(R.id.activity_mainsearch_et)
    EditText activityMainsearchEt;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.student_search)
    PullToRefreshListView studentSearch;
    @BindView(R.id.select_data)
    TextView selectData;
    @BindView(R.id.sure_btn)
    Button sureBtn;
    @BindView(R.id.linearss)
    RelativeLayout linearss;
    /**
     * The adapter's list. It is cleared for a blank query or a new first page, and each successful
     * page is added to it.
     */
    List<StuLevelTwo> childses = new ArrayList<>();
    private SearchStuAdp adapter;
    /**
     * The trimmed query from the last search-key press. Pull-up paging reuses it, so editing the
     * box without pressing search does not change later pages.
     */
    private String schar;
    private List<StuLevelTwo> childses1;
    /**
     * Number of rows selected on this screen, shown as for example "3人". Only row taps change it.
     */
    private int selStuIndex;

    @Override
    public int setContentView() {
        return R.layout.activity_major_search;
    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        // Focus is requested and the keyboard is shown at once, so the user can type without
        // tapping the field first.
        activityMainsearchEt.setFocusable(true);
        activityMainsearchEt.setFocusableInTouchMode(true);
        activityMainsearchEt.requestFocus();

        showAllKeyBord(activityMainsearchEt);
        activityMainsearchEt.setHint("搜索学生姓名");
        adapter = new SearchStuAdp(this);
        adapter.setData(childses);
        studentSearch.setAdapter(adapter);


        activityMainsearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Only a fully blank query clears the shown results, and whitespace counts as
                // blank. Typing new text keeps the old results until search is pressed.
                if (s.toString().trim().equals("")) {
                    if (childses != null) {
                        childses.clear();
                        adapter.removeAll();
                        adapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        activityMainsearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key starts a query, and it always restarts from page
                // 1. Both branches return true, so every editor action is consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    schar = activityMainsearchEt.getText().toString().trim();
                    pageNum = 1;
                    initData();
                } else {

                    return true;
                }
                return true;
            }
        });
        // Only pulling from the end is enabled, and that gesture runs onPullUpToRefresh to load
        // the next page.
        studentSearch.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        studentSearch.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                childses.clear();
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page number moves forward before the request; if the request fails, onError
                // steps it back.
                pageNum++;
                initData();

            }
        });

        studentSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position - 1 skips the pull-to-refresh header row
                StuLevelTwo bean2 = (StuLevelTwo) adapter.getData().get(position - 1);
                bean2.setSelected(!bean2.getSelected());

                adapter.notifyDataSetChanged();
                // Selecting raises the count and deselecting lowers it, and the zero check keeps
                // the count from going negative. For example, selecting two rows and then
                // deselecting one shows "1人".
                if (bean2.getSelected()) {
                    selStuIndex++;
                    selectData.setText(selStuIndex + "人");
                } else if (selStuIndex == 0) {
                    ;
                } else {
                    selStuIndex--;
                    selectData.setText(selStuIndex + "人");
                }
            }
        });
    }


    @Override
    public void getData() {

    }

    private void initData() {
        // Hides the keyboard and shows the loading dialog before each request. Both the result
        // path and the error path dismiss the dialog.
        hideAllKeyBord(activityMainsearchEt);

        showDialog();

        // Untyped query map: name is schar, page is the current pageNum and size is the base
        // class's pageSize.
        Map map = new HashMap();
        map.put("name", schar);
        map.put("page", pageNum);
        map.put("size", pageSize);

        XRetrofit.create(ApiSerPersonnel.class).getSearchStuList2(HttpUrlUtil.BASE_URL + "org/dim/search/student/list", map)
                .compose(RxSchedulers.<BaseResponse<List<StuLevelTwo>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<StuLevelTwo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Stores the subscription in the shared mDisposable field.
                        mDisposable = d;
                    }

                    @Override
                    protected void onResult(BaseResponse<List<StuLevelTwo>> response) {
                        dissMissDialog();
                        if (response != null && response.success()) {
                            // Page 1 replaces the list and later pages add to it, so results from
                            // a new search never mix with results from an old one.
                            if (pageNum == 1 && childses != null) {
                                childses.clear();
                            }

                            if (response.data != null) {

                                if (response.data.size() > 0) {
                                    List<StuLevelTwo> msgFormlInfoParfList2 = ToolsUtil.cloneTo(response.data);
                                    childses.addAll(msgFormlInfoParfList2);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // An empty page 1 shows the already cleared list. An empty
                                    // later page only shows a "no more data" toast.
                                    if (pageNum == 1) {
                                        adapter.setData(childses);
                                    } else
                                        MyApp.getInstance().ShowToast("没有更多数据了");
                                }


                            } else {
                                adapter.notifyDataSetChanged();
                            }

                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                        // Ends the pull-to-refresh spinner whether or not the response succeeded.
                        studentSearch.onRefreshComplete();
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dissMissDialog();
                        // Rolls back a failed forward page. If page 3 fails, pageNum returns to 2,
                        // so the next pull-up asks for page 3 again; page 1 is never decremented.
                        if (pageNum > 1) pageNum--;
                        studentSearch.onRefreshComplete();
                    }
                });

    }

    /**
     * Cancel hides the keyboard, finishes the screen and sets result code 1. The clear icon hides
     * itself and empties the box, and the text watcher then clears the results.
     */
    @OnClick({R.id.tv_cancle, R.id.img_search_clean})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                hideAllKeyBord(activityMainsearchEt);
                finish();
                setResult(1);
                break;
            case R.id.img_search_clean:
                imgSearchClean.setVisibility(View.GONE);
                activityMainsearchEt.setText("");
                break;
        }
    }

    @OnClick(R.id.sure_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure_btn:

                // Posts the adapter's checked students to subscribers, then posts EventPageFinish,
                // then finishes this screen.
                List<StuLevelTwo> list = adapter.getCheckList();
                EventBus.getDefault().post(new SearchSelStuEvent(list));
                EventBus.getDefault().post(new EventPageFinish());
                finish();
                break;
        }
    }

    /**
     * Sticky, so a SearchSelStuEvent posted before this subscriber is registered is still
     * delivered. The list it carries goes to adapter.setReturnSelStu, and this screen's own
     * confirm button posts the same event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventStuBack(SearchSelStuEvent event) {
        List<StuLevelTwo> childses1 = event.getList();
        adapter.setReturnSelStu(childses1);
    }
}
