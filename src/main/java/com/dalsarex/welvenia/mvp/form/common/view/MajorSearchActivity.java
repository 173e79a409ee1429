/*
 * Searches students by name and lets the user confirm a selection. The search key stores the
 * trimmed query and loads page 1 from the student list endpoint with name, page and size; pulling
 * up loads the next page with the same query, and results accumulate in childses, which the
 * adapter shows. The first request also registers this screen on EventBus, where EventMajorSearch
 * events report each record the user ticks or unticks so the selected count can be redrawn.
 * Confirm takes the adapter's selected list, posts it on EventBus and returns it under
 * "majorstudent"; cancel returns result code 1 with no data.
 */
package com.dalsarex.welvenia.mvp.form.common.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.ApiSerPersonnel;
import com.dalsarex.welvenia.mvp.form.common.adapter.MajorStudentSearchAdapter;
import com.dalsarex.welvenia.mvp.form.common.bean.EventMajorSearch;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MajorSearchActivity extends BaseRequActivity implements MajorStudentSearchAdapter.Call {

    @BindView(R.id.activity_mainsearch_et)
    EditText activityMainsearchEt;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.student_search)
    PullToRefreshListView studentSearch;
    @BindView(R.id.activity_mainsearch_search)
    ImageView activityMainsearchSearch;
    @BindView(R.id.select_data)
    TextView selectData;
    @BindView(R.id.sure_btn)
    Button sureBtn;
    @BindView(R.id.linearss)
    RelativeLayout linearss;
    private MajorStudentSearchAdapter majorStudentSearchAdapter;
    /**
     * The current result list; page 1 replaces its contents and later pages append to it.
     */
    List<MajorClassData.Childs> childses = new ArrayList<>();
    /**
     * Every record reported by an EventMajorSearch event, kept for the life of the screen and
     * never cleared, including records from earlier searches.
     */
    List<MajorClassData.Childs> childs = new ArrayList<>();
    /**
     * Set only when the search key is pressed, so pulling up for more pages reuses the last
     * searched query even if the text was edited since.
     */
    private String schar;
    /**
     * The list passed in by the launcher under "listremovelist"; it is handed to the adapter with
     * every non-empty page.
     */
    private List<MajorClassData.Childs> childses1;

    @Override
    public void getData() {

    }

    @Override
    public int setContentView() {
        return R.layout.activity_major_search;
    }

    @Override
    public void initView() {
        // The launcher must supply a Bundle under the extra "bundle".
        Bundle bundle = getIntent().getBundleExtra("bundle");
        childses1 = (List<MajorClassData.Childs>) bundle.getSerializable("listremovelist");
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        activityMainsearchEt.setFocusable(true);
        activityMainsearchEt.setFocusableInTouchMode(true);
        // Focus is requested and the keyboard shown at once so the user can type straight away.
        activityMainsearchEt.requestFocus();
        showAllKeyBord(activityMainsearchEt);
        activityMainsearchEt.setHint("搜索学生姓名");
        majorStudentSearchAdapter = new MajorStudentSearchAdapter(this);
        majorStudentSearchAdapter.setData(childses);
        majorStudentSearchAdapter.setCall(this);
        studentSearch.setAdapter(majorStudentSearchAdapter);


        activityMainsearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty, so clearing the field also empties the
                // result list and the adapter.
                if (s.toString().trim().equals("")) {
                    if (childses != null) {
                        childses.clear();
                        majorStudentSearchAdapter.removeAll();
                        majorStudentSearchAdapter.notifyDataSetChanged();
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
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        schar = activityMainsearchEt.getText().toString().trim();
                        // A new search restarts at page 1, which makes onResult clear the old
                        // results before adding the new ones.
                        pageNum = 1;
                        initData();
                        return true;
                }
                // True is returned for every editor action, so none of them reach default
                // handling.
                return true;
            }
        });
        // Only pulling from the end of the list is enabled, which reaches onPullUpToRefresh to
        // load the next page.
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
                // The page number moves forward before the request; onError moves it back if the
                // request fails.
                pageNum++;
                initData();
            }
        });
    }

    private void initData() {

        // Registration is deferred until the first request, and the check is needed because
        // EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        hideAllKeyBord(activityMainsearchEt);
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The query is sent as stored in schar, which is null if no search key press has happened
        // yet.
        map.put("name", schar);
        // pageNum and pageSize are inherited. pageNum starts over on pull-down and on a new
        // search from the keyboard.
        map.put("page", pageNum);
        map.put("size", pageSize);
        XRetrofit.create(ApiSerPersonnel.class)
                .getSearchStuList(HttpUrlUtil.BASE_URL + "org/dim/search/student/list", map)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<List<MajorClassData.Childs>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<MajorClassData.Childs>> result) {
                        dissMissDialog();
                        if (result != null && result.success()) {
                            List<MajorClassData.Childs> data;
                            // Page 1 clears the previous results before this page is added, for a
                            // new search and for a pull-down alike.
                            if (pageNum == 1) {
                                if (childses != null) {
                                    childses.clear();
                                }
                            }

                            if (result.data != null) {
                                if (result.data.size() > 0) {
                                    data = result.data;
                                    // The page is appended, e.g. a second page of 20 follows the
                                    // first 20 for 40 rows, and the adapter is given the
                                    // launcher's list before the new rows.
                                    childses.addAll(data);
                                    majorStudentSearchAdapter.getremovelist(childses1);
                                    majorStudentSearchAdapter.setChildses(childses);
                                    majorStudentSearchAdapter.notifyDataSetChanged();

                                } else {
                                    // An empty first page leaves the list empty; an empty later
                                    // page only shows a no-more-data toast.
                                    if (pageNum == 1) {
                                        majorStudentSearchAdapter.setData(childses);
                                    } else {
                                        MyApp.getInstance().ShowToast("没有更多数据了");

                                    }

                                }
                            } else {
                                majorStudentSearchAdapter.notifyDataSetChanged();
                            }

                        } else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                        // The pull indicator is stopped for both successful and unsuccessful
                        // responses.
                        studentSearch.onRefreshComplete();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is stored in the inherited mDisposable.
                        mDisposable = d;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dissMissDialog();
                        // A failed later page steps the number back, so pageNum 3 failing leaves 2
                        // and the next pull-up asks for 3 again; page 1 is never stepped below 1.
                        if (pageNum > 1) pageNum--;
                        studentSearch.onRefreshComplete();
                    }
                });
    }


    @Override
    protected void onDestroy() {
        // The check is needed because a screen closed before any search never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @OnClick({R.id.img_search_clean, R.id.tv_cancle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_search_clean:
                imgSearchClean.setVisibility(View.GONE);
                // Emptying the text fires onTextChanged, which clears the results.
                activityMainsearchEt.setText("");
                break;
            case R.id.tv_cancle:
                hideAllKeyBord(activityMainsearchEt);
                // Cancel and confirm both use result code 1; only confirm attaches an intent with
                // data.
                this.setResult(1);
                this.finish();
                break;
        }
    }


    @OnClick(R.id.sure_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure_btn:
                // The returned selection comes from the adapter, not from the records counted in
                // ondata.
                List<MajorClassData.Childs> studentMsg = majorStudentSearchAdapter.getStudentMsg();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The cast requires the list returned by the adapter to be Serializable.
                bundle.putSerializable("majorstudent", (Serializable) studentMsg);
                intent.putExtra("bundle", bundle);
                // The same list is also posted on EventBus, reaching any subscriber of its type;
                // this screen's own subscriber takes EventMajorSearch and does not receive it.
                EventBus.getDefault().post(studentMsg);

                setResult(1, intent);
                this.finish();
                break;

        }
    }

    @Override
    public void call(int position) {


    }

    @Subscribe
    public void ondata(EventMajorSearch event) {
        MajorClassData.Childs childs1 = (MajorClassData.Childs) event.getData();
        boolean ischeck = event.isIsidentification();
        // Records are kept whether ischeck is true or false. The displayed count follows what the
        // adapter's isCheck reports for each record.
        childs.add(childs1);
        // Duplicates are removed by HashSet, which relies on the record type's equals and
        // hashCode, while first-seen order is kept in distinctRecords.
        Set<MajorClassData.Childs> duplicatedRecords = new HashSet<>();
        List<MajorClassData.Childs> distinctRecords = new ArrayList<>();
        for (MajorClassData.Childs childs : childs) {
            if (duplicatedRecords.add(childs)) {
                distinctRecords.add(childs);
            }
        }
        List<MajorClassData.Childs> studentMsg = new ArrayList<>();
        for (int i = 0; i < distinctRecords.size(); i++) {
            if (distinctRecords.get(i).isCheck() == true) {
                studentMsg.add(distinctRecords.get(i));
            } else {
                studentMsg.remove(distinctRecords.get(i));
            }

        }
        // For example, ticking A, ticking B, then unticking A gives records A, B, A, distinct A
        // and B, and with A no longer checked the label shows 1 person.
        selectData.setText("已选择：" + studentMsg.size() + "人");

    }


}
