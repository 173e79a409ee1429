/*
 * Searches for report persons by keyword and lets the user add one of them to an existing
 * selection. A sticky ReportEvent supplies that selection together with the grouped list and the
 * tag of the calling fragment. Typing only toggles the clear icon; the keyboard's search action
 * posts the trimmed keyword, flattens every returned group's members into one list and marks those
 * already selected by matching both user id and pid. Tapping a result adds it, marks the matching
 * members in the grouped list, posts ReportReturnEvent and FinishEvent, and closes the screen. The
 * event handler, the network callback and the click listener all share the selection, grouped list
 * and result fields.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LessonsSubstitution.adapter.SearchReportAdapter;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportFirstLevelBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportUserBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.ReportBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus.FinishEvent;
import com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus.ReportEvent;
import com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus.ReportReturnEvent;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseReportSearchAty extends BaseRequActivity {


    /**
     * These four views are filled in by the generated binding class once the layout is set, and
     * are set back to null when it unbinds.
     */
    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.rv_searcg)
    RecyclerView mRecyclerview;

    //报备人适配器
    private SearchReportAdapter mReportAdapter;
    private View mNoDataView;
    //搜索到的人员列表
    private List<ReportUserBean> mUserList;
    /**
     * Holds the current selection: it is replaced by the list from ReportEvent and grows by one on
     * each accepted tap, and the tap handler refuses to add once it holds ten.
     */
    private List<ReportUserBean> mSeleUserList;
    //用于给fragment返回事件
    private List<MultiItemEntity> mList;
    //点击的fragment的哪一个
    private int mTagFromFragment;

    @Override
    public int setContentView() {

        return R.layout.activity_seach_teach;

    }

    @Override
    public void initView() {
        mNoDataView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
        // The existing list is reused when present, so the adapter and the search callback keep
        // working on one instance that starts empty.
        if (mUserList == null) {
            mUserList = new ArrayList<>();
        } else {
            mUserList.clear();
        }
        initEdt();
        initAdapter();
    }

    /**
     * Nothing loads when the screen opens; results appear only after a search action.
     */
    @Override
    public void getData() {

    }

    private void initAdapter() {
        // The adapter starts with no data; setNewData later hands it mUserList itself, which is
        // why clearing that list before a new search empties the display.
        mReportAdapter = new SearchReportAdapter(R.layout.item_applicant_level_two_no_sele, null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mReportAdapter);

        mReportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_choose_teacher://添加报备人

                        ReportUserBean userBean = (ReportUserBean) mReportAdapter.getData().get(position);
                        // When StringUtils.isNotNull accepts the selection, the tap must pass the
                        // ten-person limit and the duplicate check: with nine already chosen a
                        // tenth is still added, and with ten the toast appears instead.
                        if (StringUtils.isNotNull(mSeleUserList)) {
                            if (mSeleUserList.size() < 10) {
                                //选中人和分组id拼接有可能相同
                                chechNowIsSele(userBean);
                            } else {
                                MyApp.getInstance().ShowToast("报备人最多只能选择10个");
                            }
                        } else {
                            // Otherwise the tapped person becomes the first selection without any
                            // duplicate check, and the list is created if no ReportEvent supplied
                            // one.
                            if (mSeleUserList == null) {
                                mSeleUserList = new ArrayList<>();
                            }
                            mSeleUserList.add(userBean);
                            //将下级列表对应的数据也改变选中状态
                            changeAllListState(userBean);
                            // Both events are posted before finish(), so the grouped list with its
                            // new marks, the selection and the fragment tag go out even though the
                            // screen closes right after.
                            EventBus.getDefault().post(new ReportReturnEvent(mList, mSeleUserList, mTagFromFragment));
                            EventBus.getDefault().post(new FinishEvent());
                            finish();
                        }
                        break;
                }
            }
        });
    }


    /**
     * 将下级列表对应的数据也改变选中状态
     *
     * @param userBean
     */
    private void changeAllListState(ReportUserBean userBean) {
        // Only first-level groups and their members are visited, and every member matching both
        // user id and pid is marked; the loop does not stop at the first match, so a person listed
        // twice under one pid is marked in both places.
        for (MultiItemEntity m : mList) {
            if (m instanceof ReportFirstLevelBean) {
                ReportFirstLevelBean levelBean = (ReportFirstLevelBean) m;
                if (levelBean.getSubItems() != null) {
                    for (ReportUserBean u : levelBean.getSubItems()) {
                        //选中人和分组id拼接有可能相同
                        if (u.getUserid().equals(userBean.getUserid()) && u.getPid().equals(userBean.getPid())) {
                            u.setSelected(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Rejects the tap if any selected entry has the same user id, whatever its pid: u1 already
     * selected under p1 blocks u1 under p2. Otherwise it adds, marks, posts and closes exactly
     * like the first-selection path.
     */
    private void chechNowIsSele(ReportUserBean userBean) {
        for (ReportUserBean s : mSeleUserList) {
            if (s.getUserid().equals(userBean.getUserid())) {
                MyApp.getInstance().ShowToast("同一个报备人只能选择一个职务");
                return;
            }
        }
        mSeleUserList.add(userBean);
        changeAllListState(userBean);
        EventBus.getDefault().post(new ReportReturnEvent(mList, mSeleUserList, mTagFromFragment));
        EventBus.getDefault().post(new FinishEvent());
        finish();
    }

    /**
     * 初始化edittext
     */
    private void initEdt() {

        mEdtSearch.setHint("搜索并选择报备人");
        // The clear icon shows whenever the field holds any text and hides when it is empty;
        // typing never starts a search.
        mEdtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    imgSearchClean.setVisibility(View.VISIBLE);
                } else {
                    imgSearchClean.setVisibility(View.GONE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action runs a query; the field is rewritten with its
                // trimmed text and the cursor moved to its end before requesting. Returning true
                // consumes that action, while other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                    requestTeacherList();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 调用搜索请求
     */
    private void requestTeacherList() {
        String name = mEdtSearch.getText().toString().trim();
        // A keyword that is empty after trimming only shows a toast; no request is sent and no
        // dialog opens.
        if (TextUtils.isEmpty(name)) {
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
        } else {
            showDialog();
            // The keyword is sent as the single "search" parameter through the login-aware POST
            // helper, which answers through one of three callbacks.
            Map<String, Object> map = new HashMap<>();
            map.put("search", name);
            ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/schoolteach/work/selecttomeetingteacher", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    // Every callback path closes the loading dialog opened before the request.
                    dissMissDialog();
                    Log.i("TAG", "返回搜索结果：" + returnStr);
                    // Old results are cleared and the adapter refreshed even when the reply cannot
                    // be parsed, so a failed parse leaves the shown list empty.
                    if (mUserList != null) {
                        mUserList.clear();
                        mReportAdapter.notifyDataSetChanged();
                    }
                    ReportBean reportBean = gson.fromJson(returnStr, ReportBean.class);
                    if (reportBean != null) {
                        List<ReportFirstLevelBean> levelBeanList = reportBean.getData();
                        if (StringUtils.isNotNull(levelBeanList)) {
                            // Members of all groups are appended in group order into one flat
                            // list, so a person who belongs to two groups appears once per group.
                            for (ReportFirstLevelBean u : levelBeanList) {
                                mUserList.addAll(u.getData());
                            }
                        }
                        // An empty result leaves the adapter showing the cleared, empty list.
                        if (StringUtils.isNotNull(mUserList)) {
                            //用于检查是否有选中数据，有添加
                            if (StringUtils.isNotNull(mSeleUserList)) {
                                // Results pick up the selected marks before being shown.
                                setUpSeleState();
                            } else {
                                mReportAdapter.setNewData(mUserList);
                            }
                        }
                    }
                }

                @Override
                public void noLogin() {
                    // A not-logged-in answer only closes the dialog; the list keeps whatever the
                    // earlier clearing left.
                    dissMissDialog();
                }

                @Override
                public void onFailure(String err) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast(err);
                }
            });
        }
    }


    /**
     * 遍历将选中的数据在搜索出来的列表中也选中,
     * 这里需要对比userid和pid
     * 因为存在有相同用户对应多个pid的情况
     */
    private void setUpSeleState() {
        // For each selected entry the inner loop stops at the first result with the same user id
        // and pid; with results (u1,p1), (u1,p1), (u1,p2) and u1/p1 selected, only the first row
        // is marked.
        for (int i = 0; i < mSeleUserList.size(); i++) {
            for (int j = 0; j < mUserList.size(); j++) {
                ReportUserBean mSeleReport = mSeleUserList.get(i);
                ReportUserBean mSearchReport = mUserList.get(j);
                if (mSeleReport.getUserid().equals(mSearchReport.getUserid()) && mSeleReport.getPid().equals(mSearchReport.getPid())) {
                    mSearchReport.setSelected(true);
                    break;
                }
            }
        }
        // The list is shown whether or not any selected entry matched.
        mReportAdapter.setNewData(mUserList);
    }

    @OnClick({R.id.img_search_clean, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cancel closes the screen without posting any event.
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.img_search_clean:
                // Hiding the icon here matches what the TextWatcher does once the text is empty;
                // the shown results stay.
                imgSearchClean.setVisibility(View.GONE);
                mEdtSearch.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering delivers the last sticky ReportEvent at once, so the selection and grouped
        // list arrive without an intent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // This removes every sticky event on the default bus, not only ReportEvent, so none of
        // them is replayed to the next subscriber that registers.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReportEvent event) {
        // The event's lists are kept as given; if results already exist the marks are reapplied,
        // which covers the event arriving either before or after a search.
        mSeleUserList = event.getUserList();
        mList = event.getList();
        mTagFromFragment = event.getTagFromFragment();
        if (StringUtils.isNotNull(mUserList) && StringUtils.isNotNull(mSeleUserList)) {
            setUpSeleState();
        }
    }
}
