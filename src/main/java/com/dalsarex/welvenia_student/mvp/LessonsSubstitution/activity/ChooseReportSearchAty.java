/*
 * Lets the user search for reporting people by keyword and pick one, returning the choice over
 * EventBus to the screen that opened it. The opener supplies the current selections, the grouped
 * list and a tag in a sticky ReportEvent, which onEventMainThread stores. A keyboard search action
 * calls requestTeacherList. It flattens the grouped server reply into mUserList and marks entries
 * already chosen. Tapping a row either refuses it (10-pick cap, or same userid already chosen) or
 * accepts it. An accepted pick is appended, its matching rows in the grouped list are flagged,
 * ReportReturnEvent and FinishEvent are posted, and the activity closes.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity;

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
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.adapter.SearchReportAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportFirstLevelBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.ReportBean;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.eventbus.FinishEvent;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.eventbus.ReportEvent;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.eventbus.ReportReturnEvent;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 搜索并选择报备人
 */

public class ChooseReportSearchAty extends BaseRequActivity {

    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.rv_searcg)
    RecyclerView mRecyclerview;


    /**
     * Flat list of search hits shown by the adapter; created in initView and afterwards only
     * cleared and refilled, so the adapter and setUpSeleState keep working on one instance.
     */
    private List<ReportUserBean> mUserList;
    private View mNoDataView;

    /**
     * Value taken from ReportEvent and only passed back unchanged in ReportReturnEvent.
     */
    private int mTagFromFragment;
    /**
     * Selections received from ReportEvent; a pick is appended here and the list is posted back.
     * Null until the event arrives or a first pick creates it.
     */
    private List<ReportUserBean> mSeleUserList;
    /**
     * Grouped list from ReportEvent, holding ReportFirstLevelBean parents with ReportUserBean
     * children; changeAllListState walks it to flag the pick.
     */
    private List<MultiItemEntity> mList;
    private SearchReportAdapter mReportAdapter;

    @Override
    public int setContentView() {
        return R.layout.activity_seach_teach;
    }


    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        mNoDataView = LayoutInflater.from(ChooseReportSearchAty.this).inflate(R.layout.view_no_data, null);
        if (mUserList == null) {
            mUserList = new ArrayList<>();
        }else {
            mUserList.clear();
        }

        initEdt();
        initAdapter();
    }

    private void initAdapter() {
        // Starts without data; rows appear only after a search reply, through setNewData.
        mReportAdapter = new SearchReportAdapter(R.layout.item_applicant_level_two_no_sele,null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(ChooseReportSearchAty.this));
        mRecyclerview.setAdapter(mReportAdapter);
        mReportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                int id = view.getId();

                // Only taps on the ll_choose_teacher child are handled; other child views do
                // nothing.
                if (id == R.id.ll_choose_teacher) {

                    //选择老师
                    ReportUserBean bean = mReportAdapter.getData().get(position);

                    if (StringUtils.isNotNull(mSeleUserList)) {
                        // With 9 selections the tap is checked and may bring the count to 10; with
                        // 10 it is refused with a toast and nothing is posted.
                        if (mSeleUserList.size() < 10) {
                            chechNowIsSele(bean);
                        } else {
                            MyApp.getInstance().ShowToast("报备人最多只能选择10个");
                        }
                    } else {
                        // Branch taken when there are no existing selections: no duplicate check
                        // is needed, so the pick is accepted directly, creating the list if it is
                        // null.
                        if (mSeleUserList == null)
                            mSeleUserList = new ArrayList<>();

                        mSeleUserList.add(bean);

                        changeAllListState(bean);//改变全部数据的状态

                        // The grouped list, the selections and the original tag go back together;
                        // FinishEvent is posted separately just before this activity closes
                        // itself.
                        EventBus.getDefault().post(new ReportReturnEvent(mList, mSeleUserList, mTagFromFragment));

                        EventBus.getDefault().post(new FinishEvent());

                        finish();
                    }

                }
            }
        });


    }

    /**
     * Flags every child in mList whose userid and pid both equal the pick's, so a user listed
     * under several parents is flagged only under the matching pid. For example, picking (7, 2)
     * flags child (7, 2) but not (7, 3). Entries that are not ReportFirstLevelBean are skipped.
     */
    private void changeAllListState(ReportUserBean bean) {


        for (MultiItemEntity temp : mList) {
            if (temp instanceof ReportFirstLevelBean) {//如果是父类item
                ReportFirstLevelBean childOne = (ReportFirstLevelBean) temp;
                if (childOne.getSubItems() != null) {
                    List<ReportUserBean> childTwos = childOne.getSubItems();
                    if (childTwos != null) {

                        for (ReportUserBean child : childTwos) {
                            if (child.getUserid().equals(bean.getUserid()) && child.getPid().equals(bean.getPid())) {//将选中的老师状态改变了
                                child.setSelected(true);
                            }

                        }
                    }
                }
            }


        }
    }

    /**
     * The duplicate check compares userid only, while the flagging code also compares pid. Once a
     * user is chosen under one pid, choosing the same user under another pid is refused with a
     * toast, and nothing is posted.
     */
    private void chechNowIsSele(ReportUserBean bean) {

        for (ReportUserBean temp : mSeleUserList) {
            if (temp.getUserid().equals(bean.getUserid())) {//说明这个老师id之前有的
                MyApp.getInstance().ShowToast("同一个报备人只能选择一个职务");
                return;
            }
        }

        mSeleUserList.add(bean);

        changeAllListState(bean);//改变全部数据的状态


        EventBus.getDefault().post(new ReportReturnEvent(mList, mSeleUserList,mTagFromFragment));

        EventBus.getDefault().post(new FinishEvent());

        finish();


    }

    /**
     * The clear icon follows the text length on every change; a search runs only on the keyboard's
     * search action, not while typing.
     */
    private void initEdt() {
        mEdtSearch.setHint("搜索并选择报备人");
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {

                    imgSearchClean.setVisibility(View.VISIBLE);
                } else {
                    imgSearchClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击键盘搜索
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());

                    // setText puts the cursor back at the start, so it is moved to the end of the
                    // trimmed text.
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());

                    requestTeacherList();
                    // Returning true consumes the search action; other actions return false and
                    // keep their default handling.
                    return true;
                }
                return false;
            }
        });

    }


    /**
     * Cancel closes without posting any event, so the opener's selections stay as they were.
     */
    @OnClick({R.id.img_search_clean, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering delivers any sticky ReportEvent posted before this activity started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes every sticky event on the default bus, not only ReportEvent, so a later screen
        // does not receive the one this activity consumed.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * If a search has already filled mUserList, the received selections are applied to it at once;
     * otherwise they are applied when the search reply arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(ReportEvent event) {
        mSeleUserList = event.getUserList();
        mList = event.getList();
        mTagFromFragment = event.getTagFromFragment();
        if (StringUtils.isNotNull(mUserList) && StringUtils.isNotNull(mSeleUserList)) {
            setUpSeleState();
        }
    }

    private void requestTeacherList() {
        String msg = mEdtSearch.getText().toString().trim();
        // An empty or whitespace-only keyword shows a toast and sends no request.
        if (TextUtils.isEmpty(msg)) {
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
            return;
        }

        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("search", msg);
        ToolsUtil.needLogicIsLoginForPost(ChooseReportSearchAty.this, Api.chooseReport, map, new IsLoginCallback() {

            @Override
            public void login(String result) {
                dissMissDialog();
                Log.i("TAG", "返回搜索结果：" + result);

                // Earlier results are cleared before parsing, and the adapter is told at once, so
                // a search that finds nobody leaves the list empty.
                if (mUserList != null) {
                    mUserList.clear();
                    mReportAdapter.notifyDataSetChanged();
                }

                ReportBean jsonBean = gson.fromJson(result, ReportBean.class);
                if (jsonBean != null) {
                    List<ReportFirstLevelBean> firstLevelBeanList = jsonBean.getData();
                    if (StringUtils.isNotNull(firstLevelBeanList)) {
                        // Children of each group are appended in reply order, so a user listed in
                        // two groups appears once per group in the flat list.
                        for (ReportFirstLevelBean firstBean : firstLevelBeanList) {
                            mUserList.addAll(firstBean.getData());
                        }
                    }

                    // An empty result skips setNewData, leaving the cleared list on screen.
                    if (StringUtils.isNotNull(mUserList)) {

                        if (StringUtils.isNotNull(mSeleUserList)) {
                            setUpSeleState();
                        } else {
                            mReportAdapter.setNewData(mUserList);
                        }
                    }
                }


            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }
        });
    }
    /**
     * Pairs entries by both userid and pid. For each selection, only the first matching hit is
     * flagged, because of the break. For example, selection (7, 2) against hits [(7, 3), (7, 2)]
     * flags only the second hit. Flags are only ever set here, never cleared.
     */
    private void setUpSeleState() {//更新报备数据实体的选中状态
        for (int i = 0; i < mSeleUserList.size(); i++) {//二层循环

            for (int j = 0; j < mUserList.size(); j++) {
                ReportUserBean temp = mSeleUserList.get(i);//已选的老师数据
                ReportUserBean objJ = mUserList.get(j);//查询出来的老师数据
                if (temp.getUserid().equals(objJ.getUserid()) && temp.getPid().equals(objJ.getPid())) {
                    objJ.setSelected(true);

                    break;
                }
            }

        }

        mReportAdapter.setNewData(mUserList);
    }

}
