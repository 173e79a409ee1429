/*
 * Lets the user search people by keyword and pick one for the selection screen that opened it. The
 * caller's state arrives through a sticky PeopleSureStickySeachEvent: the group tree mList, the
 * current selection, the mode mTagFrom and a type. The mode picks the endpoint, the selection cap
 * and the messages. A search posts the keyword, flattens the returned groups into mUserList and
 * shows them, with people who are already chosen marked. A tap on a row updates the selection and
 * the selected flags in mList, posts PeopleSureEvent and FinishEvent, and closes the screen.
 */
package com.dalsarex.welvenia.UI.AttendanceDeclaration.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttendanceDeclaration.events.PeopleSureEvent;
import com.dalsarex.welvenia.UI.AttendanceDeclaration.events.PeopleSureStickySeachEvent;
import com.dalsarex.welvenia.UI.LessonsSubstitution.adapter.SearchReportAdapter;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportFirstLevelBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportUserBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.ReportBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus.FinishEvent;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：组织架构搜索
 */
public class PeopleSearchAty extends BaseRequActivity {

    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;

    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;

    @BindView(R.id.rv_searcg)
    RecyclerView mRecyclerview;

    @BindView(R.id.layout_no_data)
    LinearLayout mNoDataView;

    /**
     * Flat search results from the latest response. The list is cleared before each response is
     * parsed, and the adapter shows it.
     */
    private List<ReportUserBean> mUserList;
    private SearchReportAdapter mReportAdapter;
    /**
     * Selection received from the caller and extended by a tap. It is sent back in
     * PeopleSureEvent.
     */
    private List<ReportUserBean> mSeleUserList;
    /**
     * Group tree from the caller. The selected flags of its child entries are changed in place
     * before the tree is posted back.
     */
    private List<MultiItemEntity> mList;
    /**
     * Mode set by the sticky event. Modes 2, 3 and 5 share one endpoint, while 6 and 4 each have
     * their own. Mode 5 also switches taps to single choice.
     */
    private int mTagFrom;
    private String hint;
    /**
     * Selection cap, unlimited until the sticky event sets 20 for mode 3, 1 for mode 5 or 10 for
     * mode 2. Mode 6 keeps whatever value is already there.
     */
    private int mMaxSeleSize = Integer.MAX_VALUE;
    /**
     * Shown when a tapped user id is already chosen. maxToast, below, is the prefix of the cap
     * message.
     */
    private String toastHint = "";

    private String maxToast ="";
    /**
     * Running tap counter seeded from the "index" intent extra, or 0 if it is absent. Each tap
     * increments it, stamps it on the tapped bean and sends it back.
     */
    private int index;
    /**
     * Sent as the "type" parameter only in mode 4.
     */
    private int type ;


    @Override
    public int setContentView() {
        return R.layout.activity_seach_teach;
    }

    @Override
    public void initView() {
        index = getIntent().getIntExtra("index",0);
        // Reuses the result list if it already exists, so later code can add to it without null
        // checks.
        if (mUserList == null) {
            mUserList = new ArrayList<>();
        } else {
            mUserList.clear();
        }
        initEdt();
        initAdapter();
    }

    @Override
    public void getData() {

    }

    private void initAdapter() {
        // The adapter starts empty; rows appear only after a search response.
        mReportAdapter = new SearchReportAdapter(R.layout.item_applicant_level_two_no_sele, null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mReportAdapter);
        mReportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View viewq, int position) {
                switch (viewq.getId()) {
                    case R.id.ll_choose_teacher:
                        // The counter rises before stamping, so the first tap with no extra stamps
                        // 1.
                        index++;
                        ReportUserBean userBeanNow = (ReportUserBean) mReportAdapter.getData().get(position);
                        userBeanNow.setIndex(index);

                        // Mode 5 is single choice. Every child in the tree ends up selected only
                        // if both user id and pid match, which clears earlier picks. The selection
                        // is then replaced by a one-element list.
                        if (mTagFrom == 5) {
                            //执行对象
                            for (MultiItemEntity m : mList) {
                                if (m instanceof ReportFirstLevelBean) {
                                    ReportFirstLevelBean levelBean = (ReportFirstLevelBean) m;
                                    if (levelBean.getSubItems() != null) {
                                        for (ReportUserBean userbean : levelBean.getSubItems()) {
                                            if (userBeanNow.getUserid().equals(userbean.getUserid())&&userBeanNow.getPid().equals(userbean.getPid())) {
                                                userbean.setSelected(true);
                                            } else {
                                                userbean.setSelected(false);
                                            }
                                        }
                                    }
                                }
                            }
                            mSeleUserList = new ArrayList<>();
                            mSeleUserList.add(userBeanNow);
                            EventBus.getDefault().post(new PeopleSureEvent(mList, mSeleUserList, mTagFrom,index));
                            EventBus.getDefault().post(new FinishEvent());
                            finish();
                        } else {
                            // With an existing selection the cap is checked first. For example,
                            // mode 2 with 10 already chosen shows the cap message ending in 10 and
                            // keeps the screen open; otherwise the duplicate check decides.
                            if (StringUtils.isNotNull(mSeleUserList)) {
                                if (mSeleUserList.size() < mMaxSeleSize) {
                                    chechNowIsSele(userBeanNow);
                                } else {
                                    MyApp.getInstance().ShowToast(maxToast + mMaxSeleSize + "个");
                                }
                            } else {
                                //第一次点击
                                if (mSeleUserList == null) {
                                    // When StringUtils.isNotNull rejects the selection, the tapped
                                    // user becomes its first entry with no cap or duplicate check.
                                    // The list is created here if it is null.
                                    mSeleUserList = new ArrayList<>();
                                }
                                mSeleUserList.add(userBeanNow);
                                changeAllListState(userBeanNow);
                                EventBus.getDefault().post(new PeopleSureEvent(mList, mSeleUserList, mTagFrom,index));
                                EventBus.getDefault().post(new FinishEvent());
                                finish();
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Marks every child in the tree whose user id and pid both match. It only sets flags to true
     * and never clears others, so earlier selections stay marked.
     */
    private void changeAllListState(ReportUserBean userBean) {
        for (MultiItemEntity m : mList) {
            if (m instanceof ReportFirstLevelBean) {
                ReportFirstLevelBean levelBean = (ReportFirstLevelBean) m;
                if (levelBean.getSubItems() != null) {
                    for (ReportUserBean u : levelBean.getSubItems()) {
                        if (u.getUserid().equals(userBean.getUserid())&&u.getPid().equals(userBean.getPid())) {
                            u.setSelected(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * The duplicate rule compares user id only, not pid, so the same person under another position
     * is refused with toastHint. When nothing matches, it adds the user, marks the tree, posts
     * both events and finishes.
     */
    private void chechNowIsSele(ReportUserBean userBean) {
        for (ReportUserBean s : mSeleUserList) {
            if (s.getUserid().equals(userBean.getUserid())) {
                MyApp.getInstance().ShowToast(toastHint);
                return;
            }
        }
        //不相等时
        mSeleUserList.add(userBean);
        changeAllListState(userBean);
        EventBus.getDefault().post(new PeopleSureEvent(mList, mSeleUserList, mTagFrom,index));
        EventBus.getDefault().post(new FinishEvent());
        finish();
    }


    private void initEdt() {
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the field has text.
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
                boolean flag = false;
                switch (actionId) {
                    // Only the keyboard search action is consumed. Returning false for any other
                    // action leaves default handling in place.
                    case EditorInfo.IME_ACTION_SEARCH:
                        // Writes the trimmed text back and moves the cursor to its end, so the
                        // field shows exactly what is sent.
                        mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                        mEdtSearch.setSelection(mEdtSearch.getText().toString().length());

                        requestTeacherList();
                        flag = true;
                        break;
                }
                return flag;
            }
        });
    }


    //搜索
    private void requestTeacherList() {
        String name = mEdtSearch.getText().toString().trim();
        // Blank or whitespace-only input only shows a prompt; no request is sent.
        if (TextUtils.isEmpty(name)) {
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
        } else {
            showDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("search", name);
            String url = "";
            // The endpoint is chosen by mode, and mode 4 also adds the type parameter.
            if( mTagFrom == 2
                    || mTagFrom == 3
                    || mTagFrom == 5 ) {
                url = "https://server.example:32070/appteach/work/selecttomeetingteacher";
            }else if(mTagFrom == 6){
                url = "https://server.example:32070/app/classmeeting/choose/people/search";
            }else if(mTagFrom == 4){
                url = "https://server.example:32070/app/charge/rceiver";
                map.put("type",type);
            }
            // The helper posts the map and reports back through login, noLogin or onFailure. The
            // dialog shown above is closed in login and in onFailure.
            ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    dissMissDialog();
                    mRecyclerview.setVisibility(View.VISIBLE);
                    mNoDataView.setVisibility(View.GONE);
                    Log.i("TAG", "返回搜索结果：" + returnStr);
                    // Results from the previous search are dropped before parsing, so the new
                    // response replaces them.
                    if (mUserList != null) {
                        mUserList.clear();
                    }
                    ReportBean reportBean = gson.fromJson(returnStr, ReportBean.class);
                    if (reportBean != null) {
                        List<ReportFirstLevelBean> levelBeanList = reportBean.getData();
                        if (StringUtils.isNotNull(levelBeanList)) {
                            // Each group's users are appended in order, so a person returned in
                            // two groups appears twice, once per pid.
                            for (ReportFirstLevelBean u : levelBeanList) {
                                mUserList.addAll(u.getData());
                            }
                        }
                        if (StringUtils.isNotNull(mUserList)) {
                            // With an existing selection the results are marked before display;
                            // otherwise they are shown as returned.
                            if (StringUtils.isNotNull(mSeleUserList)) {
                                setUpSeleState();
                            } else {
                                mReportAdapter.setNewData(mUserList);
                            }
                        }
                    }


                    // The empty view replaces the list when the adapter ends up with no rows after
                    // this response.
                    if( !StringUtils.isNotNull(mReportAdapter.getData())){
                        mRecyclerview.setVisibility(View.GONE);
                        mNoDataView.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void noLogin() {

                }

                @Override
                public void onFailure(String err) {
                    // On failure the dialog closes and the error text is shown; the current list
                    // is left as it was.
                    dissMissDialog();
                    MyApp.getInstance().ShowToast(err);
                }
            });

        }
    }


    //搜索到结果  判断已选状态  可点多个人 或 单选
    private void setUpSeleState() {
        // For each selected bean, the first result with the same user id and pid is marked
        // selected, and flags are never cleared. For example, selection {A in group 1} with
        // results [A in group 2, A in group 1] marks only the second result.
        for (int i = 0; i < mSeleUserList.size(); i++) {
            for (int j = 0; j < mUserList.size(); j++) {
                ReportUserBean mSeleReport = mSeleUserList.get(i);
                ReportUserBean mSearchReport = mUserList.get(j);
                if (mSeleReport.getUserid().equals(mSearchReport.getUserid())&& mSeleReport.getPid().equals(mSearchReport.getPid())) {
                    mSearchReport.setSelected(true);
                    break;
                }
            }
        }
        mReportAdapter.setNewData(mUserList);
    }


    @OnClick({R.id.tv_cancle, R.id.img_search_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //取消搜索
            case R.id.tv_cancle:
                // Cancel closes without posting any event, so the caller gets no update.
                finish();
                break;
            //清空键盘输入值
            case R.id.img_search_clean:
                // Setting empty text also fires onTextChanged, which hides the icon as well.
                imgSearchClean.setVisibility(View.GONE);
                mEdtSearch.setText("");
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the handler's main-thread mode, registering here delivers the pending sticky
        // PeopleSureStickySeachEvent to the handler below.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes every sticky event on the default bus, not only the one consumed here.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PeopleSureStickySeachEvent event) {
        mSeleUserList = event.getUserList();
        mList = event.getList();
        mTagFrom = event.getTagFrom();
        type = event.getType();
        if( mTagFrom == 3 ){
            hint = "请选择报备人";
            mMaxSeleSize = 20;
            toastHint = "同一个报备人只能选择一个职务";
            mEdtSearch.setHint("搜索并选择报备人");
            maxToast = "报备人最多只能选择";
        } else if(mTagFrom == 5){
            //执行人为单选
            hint = "请选择执行对象";
            toastHint = "同一个执行对象只能选择一个职务";
            maxToast = "执行对象最多只能选择";
            mMaxSeleSize = 1;
            mEdtSearch.setHint("搜索并选择执行对象");
        }else if( mTagFrom == 2 ){
            hint = "请选择审批人";
            mEdtSearch.setHint("搜索并选择审批人");
            toastHint = "同一审批人只能选择一个职务";
            maxToast = "审批人最多只能选择";
            mMaxSeleSize = 10;
        }else if( mTagFrom == 4 ){
            hint = "请选择接收对象";
            toastHint = "同一个接收对象只能选择一个职务";
            maxToast = "接收对象最多只能选择";
            mMaxSeleSize = Integer.MAX_VALUE;
            mEdtSearch.setHint("搜索并选择接收对象");
        }
        if (StringUtils.isNotNull(mUserList) && StringUtils.isNotNull(mSeleUserList)) {
            setUpSeleState();
        }
    }

}
