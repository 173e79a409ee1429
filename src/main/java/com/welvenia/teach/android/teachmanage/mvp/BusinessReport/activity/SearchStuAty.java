/*
 * Lets the user search students by name, tick them in or out of a selection, and hand that
 * selection back over EventBus. A sticky SeachEvent supplies the teachers and students already
 * chosen and a selection limit. The keyboard search action sends the keyword to the search
 * endpoint, and any result that matches a chosen student by class id and student id comes back
 * already ticked. With a limit of 1, a tap replaces the selection, posts it as a sticky event and
 * closes the screen. Otherwise each tap flips one student, edits mStuList and posts a plain
 * SearchReturnEven with the running selection.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter.SearchStuAdp;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.LevelTwo;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.StuSearchData;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.StuTwo;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens.SeachEvent;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens.SearchReturnEven;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchStuAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener  {


    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.rv_searcg)   RecyclerView mRecyclerview;
    private String mHint;
    private View mNoDataView;
    private SearchStuAdp mSearchStuAdapter;

    /**
     * Rows the adapter shows; this same list object is handed to SearchStuAdp, so clearing it and
     * notifying the adapter empties the screen.
     */
    List<MultiItemEntity> mList = new ArrayList<>();


    /**
     * Teachers chosen elsewhere; this screen never adds to it, only clears it in single-choice
     * mode and passes it back in every SearchReturnEven.
     */
    private List<LevelTwo> mTeaList = new ArrayList<>();
    /**
     * Students currently chosen; replaced from the incoming event, then grown or shrunk by taps,
     * and matched against search results by class id plus student id.
     */
    private List<StuTwo> mStuList = new ArrayList<>();
    /**
     * Selection limit; only the value 1 changes behaviour (single choice that closes the screen),
     * so any other value, including this default, means multi-choice.
     */
    private int maxSele = Integer.MAX_VALUE;
    @Override
    public int setContentView() {
        return R.layout.activity_seach_teach;
    }

    @Override
    public void initView() {
        initAdapter();
        mNoDataView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
        initEdt();

    }

    private void initAdapter() {
        mSearchStuAdapter = new SearchStuAdp(mList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mSearchStuAdapter);
        mSearchStuAdapter.setOnItemChildClickListener(this);
    }

    private void initEdt() {
        mEdtSearch.setHint(mHint);
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 输入框为空时隐藏清除按钮，否则显示
                if (s.length() <= 0) {
                    imgSearchClean.setVisibility(View.GONE);
                } else {
                    imgSearchClean.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 按下键盘搜索键时发起搜索
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // Trimming through setText puts the cursor back at the start, so the next line
                    // moves it to the end before the search starts.
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                    requestTeacherList();

                    // Consumes only the search action; every other editor action falls through to
                    // the default handling.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Runs one search for the trimmed keyword and asks for a single page of up to 100 matches; a
     * blank keyword only shows a toast and sends nothing.
     */
    private void requestTeacherList() {

        String str_search = mEdtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(str_search)) {
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
            return;
        }
        // Old results are dropped before the request, so an empty or failed response leaves the
        // list empty instead of showing the previous keyword's matches.
        if (StringUtils.isNotNull(mList)) {
            mList.clear();
            mSearchStuAdapter.notifyDataSetChanged();
        }
        showDialog();
        String url = HttpUrlUtil.SEARCH_LIST;
        Map<String, Object> params = new HashMap<>();
        params.put("name", str_search);
        params.put("page", pageNum);
        params.put("size", 100);


        ToolsUtil.needLogicIsLoginForPost(this, url, params, new IsLoginCallback() {
            @Override
            public void login(String result) {

                dissMissDialog();
                YLWLog.i("返回搜索学生："+result);
                // A null parse or an empty data list leaves the already cleared list as it is;
                // otherwise the results are pre-ticked by handleSearchData before they are shown.
                StuSearchData stuSearchData = gson.fromJson(result, StuSearchData.class);

                if (stuSearchData != null) {
                    List<StuTwo> data = stuSearchData.getData();
                    if (!isListNull(data)) {
                        mList.clear();
                        handleSearchData(data);
                        mList.addAll(data);
                        mSearchStuAdapter.setNewData(mList);
                    }
                }
            }

            // Both non-success paths close the progress dialog; only a failure also shows its
            // message.
            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });

    }

    @Override
    public void getData() {

    }

    /**
     * Sets selected on each result whose classId-studentId key is already in mStuList; for
     * example, class 12 with student 7 gives the key "12-7". It only ever sets the flag to true,
     * and because the key joins both ids, the same student id under another class counts as a
     * different entry.
     */
    private void handleSearchData(List<StuTwo> dataList) {
        Map<String, StuTwo> mStuBeanMap = new HashMap<>();
        for (StuTwo two : mStuList) {
            mStuBeanMap.put(two.getClassId() + "-"  + two.getStudentId(), two);
        }
        for (StuTwo two : dataList) {
            if (mStuBeanMap.containsKey(two.getClassId() + "-" + two.getStudentId())) {
                two.setSelected(true);
            }
        }
    }

    @OnClick({R.id.img_search_clean, R.id.tv_cancle })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing the text also hides the button; onTextChanged would hide it as well once
            // the length drops to 0.
            case R.id.img_search_clean:
                imgSearchClean.setVisibility(View.GONE);
                mEdtSearch.setText("");
                break;
            case R.id.tv_cancle:
                finish();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        StuTwo twoSearch = (StuTwo) mSearchStuAdapter.getItem(position);
        switch (view.getId() ) {
            // The row and its check icon both act on the same student.
            case R.id.cl_item:
            case R.id.img_check:
                // Single choice makes the selection exactly this student and no teacher. It posts
                // the selection as a sticky event, so a subscriber that registers later still
                // receives it, and then closes the screen.
                if (maxSele == 1) {
                    if (StringUtils.isNotNull(mTeaList)) {
                        mTeaList.clear();
                    }
                    if (StringUtils.isNotNull(mStuList)) {
                        mStuList.clear();
                    }
                    mStuList.add(twoSearch);
                    EventBus.getDefault().postSticky(new SearchReturnEven(mTeaList, mStuList, 1));
                    finish();
                } else {
                    // Multi-choice flips the flag: an unticked row becomes ticked and is appended
                    // to mStuList, and a ticked row is removed. Removal compares student id and
                    // class id, not object identity, so a matching entry carried in from the event
                    // is removed too, along with every duplicate match.
                    boolean selected = twoSearch.getSelected();
                    selected = !selected;
                    twoSearch.setSelected(selected);
                    if (selected) {
                        mStuList.add(twoSearch);
                    } else {
                        Iterator<StuTwo> it = mStuList.iterator();
                        while (it.hasNext()) {
                            StuTwo twol = it.next();

                            if (twoSearch.getStudentId().equals(twol.getStudentId()) && twoSearch.getClassId().equals(twol.getClassId())) {
                                it.remove();
                            }
                        }
                    }
                    // Only the tapped row is redrawn; the whole current selection is then posted,
                    // not sticky, after every tap.
                    mSearchStuAdapter.notifyItemChanged(position);
                    EventBus.getDefault().post(new SearchReturnEven(mTeaList, mStuList, 1));
                }

                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sticky SeachEvent posted before this screen opened is delivered as soon as
        // registration happens.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // removeAllStickyEvents clears every sticky event held by the default bus, not only
        // SeachEvent.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Replaces the selection state and limit with what the event carries. The adapter may not
     * exist yet when this runs, hence the null check; maxSele is stored either way and still
     * governs onItemChildClick.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void sendSelePerson(SeachEvent evens) {
        mTeaList = evens.getTeaList();
        mStuList = evens.getStuList();
        maxSele = evens.getMaxSele();
        if (mSearchStuAdapter != null) {
            mSearchStuAdapter.setMaxSele(maxSele);
        }
    }
}
