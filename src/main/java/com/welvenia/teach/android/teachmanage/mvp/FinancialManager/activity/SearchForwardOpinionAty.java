/*
 * Lets the user search for people by keyword and pick one; the choice is passed on to
 * ForwardopinionAty. Pressing the keyboard's search action trims the text and posts it to
 * Api.chooseReport. The reply is parsed as SeleBean and flattened into mSearchList, with each
 * LevelOneBean followed by its LevelTwoBean entries, and SelePeopleSearchAdp shows that list.
 * Tapping a row's cl_item opens ForwardopinionAty with that person's ids plus the mId and mType
 * this screen was started with. The activity is registered on the default EventBus from onCreate
 * to onDestroy, so a FinishEvent posted elsewhere closes it.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity;

import android.content.Intent;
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
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.events.FinishEvent;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.net.Api;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter.SelePeopleSearchAdp;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.LevelOneBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.LevelTwoBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.SeleBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchForwardOpinionAty extends BaseRequActivity implements HeadLayoutModel.BackActionListener {

    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.rv_searcg)
    RecyclerView mRecyclerview;

    private SelePeopleSearchAdp mAdapter;
    private int mType;
    /**
     * Passed through unchanged from this screen's Intent to ForwardopinionAty, along with mType.
     */
    private String mId;
    /**
     * Inflated once in initView and handed to the adapter as its empty view when a search returns
     * no rows.
     */
    private View mNoDataView;
    /**
     * The adapter is built on this list, and each reply refills it in place and passes the same
     * instance back to setNewData.
     */
    List<MultiItemEntity> mSearchList = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_seach_teach;
    }

    @Override
    public void initView() {
        mId = getIntent().getStringExtra("mId");
        // Defaults to 0 when the caller sends no mType.
        mType = getIntent().getIntExtra("mType", 0);
        mNoDataView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
        // These calls only wire listeners and the list, so nothing is requested until the user
        // submits a search.
        initEdt();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new SelePeopleSearchAdp(mSearchList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cl_item:
                        // The cast holds only while cl_item clicks come from LevelTwoBean rows; a
                        // click reported from a LevelOneBean row would throw ClassCastException.
                        LevelTwoBean twoBean = (LevelTwoBean) mAdapter.getData().get(position);
                        Intent intent = new Intent(SearchForwardOpinionAty.this, ForwardopinionAty.class);
                        intent.putExtra("uid", twoBean.getUserid());
                        intent.putExtra("pid", twoBean.getPid());
                        intent.putExtra("mId", mId);
                        intent.putExtra("mType", mType);
                        intent.putExtra("realname", twoBean.getRealname());
                        startActivity(intent);

                        break;
                }

            }
        });
    }

    @Override
    public void getData() {

    }

    private void initEdt() {
        //文字变化监听
        mEdtSearch.setHint("\u641c\u7d22\u5e76\u9009\u62e9\u62a5\u5907\u4eba");
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the box holds text, including text that is
                // only spaces.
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
        //软件盘搜索监听
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimming rewrites the box so it matches the string requestTeacherList will
                    // send, and setSelection then puts the cursor after the last character.
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                    requestTeacherList();
                    // Returning true marks the search action as handled; any other editor action
                    // returns false and keeps its default behaviour.
                    return true;
                }
                return false;
            }
        });
    }

    private void requestTeacherList() {
        String search = mEdtSearch.getText().toString().trim();
        // A blank or whitespace-only keyword shows a toast and returns before any dialog or
        // request, so the previous results stay on screen.
        if (TextUtils.isEmpty(search)) {
            MyApp.getInstance().ShowToast("\u8bf7\u8f93\u5165\u641c\u7d22\u5173\u952e\u8bcd~");
            return;
        }
        // Each of the three callbacks below dismisses this dialog first, whatever the outcome.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("search", search);
        ToolsUtil.needLogicIsLoginForPost(this, Api.chooseReport, map
                , new IsLoginCallback() {
                    @Override
                    public void onFailure(String msg) {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(msg);
                    }

                    @Override
                    public void login(String official) {
                        dissMissDialog();
                        SeleBean success = gson.fromJson(official, SeleBean.class);
                        // A status other than 200 leaves the list and the adapter untouched and
                        // shows no message.
                        if (success.getStatus() == 200) {
                            List<LevelOneBean> list = success.getData();
                            // A missing or empty list clears mSearchList instead of refilling it;
                            // in both cases the adapter is reset onto the same list.
                            if (StringUtils.isNotNull(list)) {
                                handleData(list);
                                mAdapter.setNewData(mSearchList);
                            } else {
                                mSearchList.clear();
                                mAdapter.setNewData(mSearchList);
                            }
                            // The empty view is attached only after a search leaves the adapter
                            // with no rows, so nothing of it shows before the first search.
                            if (!StringUtils.isNotNull(mAdapter.getData())) {
                                mAdapter.setEmptyView(mNoDataView);
                            }
                        }
                    }

                    @Override
                    public void noLogin() {
                        dissMissDialog();
                    }

                });

    }

    /**
     * Flattens the two-level reply into header-then-children order: headers A with children x and
     * y, and B with null children, give A, x, y, B. Old rows are cleared first, so results never
     * pile up across searches.
     */
    private void handleData(List<LevelOneBean> list) {
        if (StringUtils.isNotNull(mSearchList))
            mSearchList.clear();
        for (LevelOneBean bean : list) {
            mSearchList.add(bean);
            if (bean.getData() != null) {
                for (LevelTwoBean twoBean : bean.getData()) {
                    mSearchList.add(twoBean);
                }
            }
        }
    }

    @OnClick({R.id.img_search_clean, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search_clean:
                // Hiding the icon here matches what the text watcher does when the text becomes
                // empty.
                imgSearchClean.setVisibility(View.GONE);
                mEdtSearch.setText("");
                break;
            case R.id.tv_cancle:
                // Cancel closes the screen without choosing anyone.
                finish();
                break;
        }
    }


    @Override
    public void back(View view) {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must stay paired with the unregister in onDestroy, because EventBus throws when the same
        // subscriber registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Besides unregistering, this removes every sticky event on the default bus, not only ones
        // tied to this screen.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * ThreadMode.MAIN delivers the FinishEvent on the UI thread, so finish() runs there whichever
     * thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishEvent event) {
        finish();
    }

}
