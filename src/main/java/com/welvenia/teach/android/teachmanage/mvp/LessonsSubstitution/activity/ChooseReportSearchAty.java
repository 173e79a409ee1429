/*
 * Lets the user search reporting persons by keyword and pick one to add to a selection that a
 * caller passes in. The caller's state (tree list mList, selected users mSeleUserList and a tag)
 * arrives as a sticky ReportEvent once the activity registers with EventBus in onCreate. A search
 * flattens the returned groups into mUserList and marks entries that are already selected. Tapping
 * a row enforces the ten-person limit and the one-post-per-person rule, marks the pick in mList,
 * posts ReportReturnEvent and FinishEvent, and closes. onDestroy unregisters and clears every
 * sticky event.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.adapter.SearchReportAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportFirstLevelBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.basic.mvp.common.bean.ReportBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.FinishEvent;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.ReportEvent;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.ReportReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseReportSearchAty extends BaseRequActivity {

    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.rv_searcg)
    RecyclerView mRecyclerview;

    private SearchReportAdapter mReportAdapter;
    /**
     * Flattened search results, reused and cleared between searches.
     */
    private List<ReportUserBean> mUserList;
    /**
     * Tag received in ReportEvent and echoed back unchanged in ReportReturnEvent.
     */
    private int mTagFromFragment;
    private List<MultiItemEntity> mList;
    /**
     * Current selection shared with the caller; picks are appended here before being posted back.
     */
    private List<ReportUserBean> mSeleUserList;
    private View mNoDataView;

    @Override
    public int setContentView() {
        return R.layout.activity_seach_teach;
    }

    @Override
    public void initView() {
        mNoDataView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);;
        // The list object is kept if it already exists, so any reference to it stays valid.
        if (mUserList == null)
            mUserList = new ArrayList<>();
        else
            mUserList.clear();

        initEdt();
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts without data; it is filled only by setNewData after a search.
        mReportAdapter = new SearchReportAdapter(R.layout.item_applicant_level_two_no_sele, null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mReportAdapter);
        mReportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the ll_choose_teacher child count as a pick.
                if (view.getId()==R.id.ll_choose_teacher){
                    ReportUserBean data = mReportAdapter.getData().get(position);
                    // Limit example: with 9 people selected a tap may add the tenth; with 10 every
                    // tap is refused with a toast.
                    if (StringUtils.isNotNull(mSeleUserList)){
                        if (mSeleUserList.size()<10){
                            chechNowIsSele(data);
                        }else {
                            MyApp.getInstance().ShowToast("报备人最多只能选择10个");
                        }
                    }else {
                        // In this branch the selection may be null, so it is created before the
                        // pick is added.
                        if (mSeleUserList==null)
                            mSeleUserList = new ArrayList<>();

                        mSeleUserList.add(data);
                        changeAllListState(data);
                        // The selection and mList are updated before posting, so receivers of
                        // ReportReturnEvent see the new pick; FinishEvent is posted as well before
                        // this screen closes.
                        EventBus.getDefault().post(new  ReportReturnEvent(mList,mSeleUserList,mTagFromFragment));
                        EventBus.getDefault().post(new FinishEvent());
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Marks each entry in the first-level groups of mList that matches on both userid and pid, so
     * the same person under another post stays unselected; other entry types and groups without
     * sub-items are skipped.
     */
    private void changeAllListState(ReportUserBean data) {
        for (MultiItemEntity entity:mList) {
            if (entity instanceof ReportFirstLevelBean){
                ReportFirstLevelBean firstLevelBean = (ReportFirstLevelBean) entity;
                if (firstLevelBean.getSubItems()!=null){
                    for (ReportUserBean bean:firstLevelBean.getSubItems()) {
                        if (bean.getUserid().equals(data.getUserid())&&bean.getPid().equals(data.getPid()))
                            bean.setSelected(true);
                    }
                }
            }
        }
    }

    /**
     * Duplicates are judged by userid alone, unlike the marking: a person already picked under
     * post A is refused under post B, and nothing is added or posted.
     */
    private void chechNowIsSele(ReportUserBean data) {
        for (ReportUserBean bean:mSeleUserList) {
            if (bean.getUserid().equals(data.getUserid())){
                MyApp.getInstance().ShowToast("同一个报备人只能选择一个职务");
                return;
            }
        }

        mSeleUserList.add(data);
        changeAllListState(data);
        EventBus.getDefault().post(new  ReportReturnEvent(mList,mSeleUserList,mTagFromFragment));
        EventBus.getDefault().post(new FinishEvent());
        finish();
    }

    private void initEdt() {
        mEdtSearch.setHint("搜索并选择报备人");
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible exactly while the field holds text.
                if (s.length() > 0)
                    imgSearchClean.setVisibility(View.VISIBLE);
                else {
                    imgSearchClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Other editor actions fall through to the
                // default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // The trimmed text is written back and the cursor moved to its end before
                    // searching.
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                    requestTeacherList();
                    return true;
                }
                return false;
            }
        });
    }

    private void requestTeacherList() {
        String str = mEdtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(str)) {
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
            return;
        }
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("search", str);
        ToolsUtil.needLogicIsLoginForPost(this, Api.chooseReport, map, new IsLoginCallback() {
            @Override
            public void login(String str) {
                dissMissDialog();
                Log.i("TAG", "返回搜索结果：" + str);
                // Old results are cleared first, so a new search never appends to the previous
                // one.
                if (mUserList != null) {
                    mUserList.clear();
                    mReportAdapter.notifyDataSetChanged();
                }

                ReportBean teach = gson.fromJson(str, ReportBean.class);
                if (teach != null) {
                    List<ReportFirstLevelBean> datas = teach.getData();
                    if (StringUtils.isNotNull(datas)){
                        // Each group's users are appended in order, flattening the two-level
                        // response into one list.
                        for (ReportFirstLevelBean group:datas) {
                            mUserList.addAll(group.getData());
                        }
                    }

                    // When the search finds nobody, setNewData is not called, so the list stays
                    // empty.
                    if (StringUtils.isNotNull(mUserList)){
                        //此处应该判断是否是已经选择过的人，已经选择的就置为选择状态
                        if (StringUtils.isNotNull(mSeleUserList)){
                            setUpSeleState();
                        }else {
                            mReportAdapter.setNewData(mUserList);
                        }
                    }
                }
            }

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

    /**
     * For each selected user, scans the results for the first entry with the same userid and pid
     * and marks it; break stops at that first match. The marked list then replaces the adapter
     * data.
     */
    private void setUpSeleState() {
        for (int i = 0; i < mSeleUserList.size(); i++) {
            for (int j = 0; j < mUserList.size(); j++) {
                ReportUserBean s = mSeleUserList.get(i);
                ReportUserBean t = mUserList.get(j);
                if (s.getUserid().equals(t.getUserid())&&s.getPid().equals(t.getPid())){
                    t.setSelected(true);
                    break;
                }
            }
        }
        mReportAdapter.setNewData(mUserList);
    }

    @Override
    public void getData() {
    }

    @OnClick({R.id.img_search_clean, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search_clean:
                // Emptying the text also triggers onTextChanged, which hides the icon as well.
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
        // Registering after super.onCreate makes EventBus deliver any sticky ReportEvent that is
        // already posted straight to onEventMainThread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Every sticky event on the default bus is removed, not only ReportEvent, so a later
        // instance does not receive stale caller state.
        EventBus.getDefault().removeAllStickyEvents();
    }

    //刷新adapter
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(ReportEvent reportEvent) {
        // Caller state is replaced; marking runs now only if results already exist, otherwise the
        // next search applies it.
        mSeleUserList = reportEvent.getUserList();
        mList = reportEvent.getList();
        mTagFromFragment = reportEvent.getTagFromFragment();
        if (StringUtils.isNotNull(mUserList)&&StringUtils.isNotNull(mSeleUserList)){
            setUpSeleState();
        }
    }

}
