/*
 * Lets the user search people by keyword and pick one for an approval or report step, then hands
 * the choice back to the other screens through EventBus. A sticky PeopleSureStickySeachEvent,
 * delivered once onCreate registers, supplies the shared tree list mList, the current selection
 * mSeleUserList and the role tag mTagFrom, and sets role-specific texts. Pressing the keyboard
 * search action runs requestTeacherList, which flattens the server's grouped result into
 * mUserList, marks people already selected and shows them. Tapping a person updates the selection
 * flags in mList, posts PeopleSureEvent and FinishEvent, and then closes this screen.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.approveProcess.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.CommonForm.approveProcess.ApiSerApprove;
import com.welvenia.teach.android.teachmanage.CommonForm.approveProcess.adapter.SearchReportAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportFirstLevelBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.teach.android.teachmanage.CommonForm.approveProcess.eventbus.FinishEvent;
import com.welvenia.teach.android.teachmanage.CommonForm.approveProcess.eventbus.PeopleSureEvent;
import com.welvenia.teach.android.teachmanage.CommonForm.approveProcess.eventbus.PeopleSureStickySeachEvent;
import com.welvenia.teach.android.teachmanage.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * DESC: 审批流程 搜索人员
 */

public class PeopleSearchAty extends BaseRequActivity {

    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.rv_approveProcess_search)
    RecyclerView mRecyclerview;
    // 无数据
    @BindView(R.id.layout_no_data)
    LinearLayout mNoDataView;


    // adapter
    private SearchReportAdapter mReportAdapter;
    /**
     * Flat list of people from the latest search. It is cleared and refilled on each successful
     * response before it is given to the adapter.
     */
    private List<ReportUserBean> mUserList;

    // 自定义
    private String hint = "";
    /**
     * Toast shown when a tapped person's userid is already in mSeleUserList. The sticky handler
     * sets it for roles 2 and 3; for other roles it stays empty.
     */
    private String toastHint = "";
    /**
     * Prefix of the limit toast. The limit and "个" are appended to it, so a limit of 3 shows
     * maxToast + "3个".
     */
    private String maxToast = "";
    // 标记跳转过来的身份   和父界面统一
    private int mTagFrom;
    /**
     * Mixed list of first-level groups and their people. It is assigned only by the sticky
     * handler, its people's flags are changed in place, and the list is sent back in
     * PeopleSureEvent.
     */
    private List<MultiItemEntity> mList;
    /**
     * Counter stamped onto each tapped person through setIndex and returned in PeopleSureEvent. It
     * starts from the intent extra (0 when absent) and rises by one per tap.
     */
    private int index;
    // 标记是否选择了一个
    private boolean isUniqueness = false;
    // 最多只能选择几个
    private int maxSelectedSize= Integer.MAX_VALUE;
    // 对应上个界面传递过来已经选择的人员
    private List<ReportUserBean> mSeleUserList;

    // 传递的参数
    private String url;
    private FormData formData;
    private  int requestCode;

    @Override
    public int setContentView() {
        return R.layout.aty_approve_process_seach_people;
    }

    @Override
    public void initView() {
        // Most arguments come from a Bundle stored under the extra "bundle", but index and
        // mTagFrom are plain intent extras. mTagFrom defaults to 2, and the sticky handler also
        // assigns it.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        url = bundle.getString("url");
        requestCode = bundle.getInt("requestCode");
        formData = (FormData) bundle.getSerializable("FormData");
        index = getIntent().getIntExtra("index", 0);
        mTagFrom = getIntent().getIntExtra("mTagFrom", 2);
        isUniqueness = bundle.getBoolean("isUniqueness");
        maxSelectedSize = bundle.getInt("maxSelectedSize");

        mEdtSearch.setHint(getString(R.string.str_search_choose_adjustable));

        // Makes sure the list exists and is empty before any search result arrives, because
        // onResult adds to it without creating it.
        if (mUserList == null) {
            mUserList = new ArrayList<>();
        } else {
            mUserList.clear();
        }

        initEdt();
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts with no data. Rows appear only after a search response calls
        // setNewData.
        mReportAdapter = new SearchReportAdapter(R.layout.item_approve_process_applicant_level_two_no_sele, null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mReportAdapter);

        mReportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only a click on the ll_choose_teacher child view selects the person; clicks on
                // other child views do nothing.
                if (view.getId() == R.id.ll_choose_teacher) {

                    // index is raised before it is stamped, so the first tap after an incoming
                    // index of 0 gives the person index 1.
                    index++;

                    ReportUserBean reportUserBean = mReportAdapter.getData().get(position);

                    reportUserBean.setIndex(index);

                    // 处理 只选一个的情况
                    if (mTagFrom == 5) {
                        // 循环遍历
                        for (MultiItemEntity entityone : mList
                                ) {
                            // When mTagFrom is 5, only one person may be chosen. Every person in
                            // every group is set selected only if both userid and pid match the
                            // tapped one, so all earlier marks are cleared.
                            if (entityone instanceof ReportFirstLevelBean) {

                                // 在一级 里面遍历是否有选择了
                                ReportFirstLevelBean oneLevelReprotBean = (ReportFirstLevelBean) entityone;

                                // Groups that have no sub-items are skipped.
                                if (oneLevelReprotBean.getSubItems() != null) {
                                    for (ReportUserBean reportUserBeanTwo : oneLevelReprotBean.getSubItems()
                                            ) {

                                        // A person is identified by userid together with pid, so
                                        // the same userid under another pid is set unselected.
                                        if (reportUserBean.getUserid().equals(reportUserBeanTwo.getUserid()) && reportUserBean.getPid().equals(reportUserBeanTwo.getPid())) {
                                            // 表示 true
                                            reportUserBeanTwo.setSelected(true);
                                        }else {
                                            reportUserBeanTwo.setSelected(false);
                                        }
                                    }
                                }
                            }
                        }

                        // 重新赋值
                        mSeleUserList = new ArrayList<>();
                        // The selection is replaced rather than extended, so it holds only the
                        // tapped person. The return then skips the limit and duplicate checks
                        // below.
                        mSeleUserList.add(reportUserBean);

                        // PeopleSureEvent carries the changed mList, the new selection, the role
                        // tag and the raised index to its subscribers. FinishEvent is posted
                        // before this screen finishes itself.
                        EventBus.getDefault().post(new PeopleSureEvent(mList,mSeleUserList, mTagFrom, index));
                        // 关闭找人的界面
                        EventBus.getDefault().post(new FinishEvent());
                        finish();
                        return;
                    }

                    // 优先处理 最大限制的数量
                    if (StringUtils.isNotNull(mSeleUserList)) {
                        // Once someone is already chosen, a tap counts only while the selection is
                        // below maxSelectedSize. For example, with a limit of 2 and 2 people
                        // chosen, the toast reads maxToast + "2个" and nothing else changes.
                        if (mSeleUserList.size() < maxSelectedSize) {
                            chechNowIsSele(reportUserBean);
                        } else {
                            MyApp.getInstance().ShowToast(maxToast + maxSelectedSize +"个");
                        }
                    } else {
                        // 没有选择的人
                        if (mSeleUserList == null) {
                            // 避免空指针
                            mSeleUserList = new ArrayList<>();
                        }
                        // For the first selection there is nothing to compare against, so the
                        // person is added without the duplicate check. The person is then marked
                        // in mList and the result is posted.
                        mSeleUserList.add(reportUserBean);

                        // 修改状态  只用修改2级的bean data数据状态   即mList
                        changeAllListState(reportUserBean);
                        /************* EventBus ********************/
                        EventBus.getDefault().post(new PeopleSureEvent(mList,mSeleUserList, mTagFrom, index));
                        // 关闭找人的界面
                        EventBus.getDefault().post(new FinishEvent());
                        finish();
                    }
                }
            }
        });
    }

    // 修改父界面的的状态
    private void changeAllListState(ReportUserBean reportUserBean) {
        // 循环遍历
        for (MultiItemEntity entityone : mList
                ) {
            // This method only sets matches to selected and never clears a flag, so earlier picks
            // in mList keep their marks, unlike the single-choice branch.
            if (entityone instanceof ReportFirstLevelBean) {
                ReportFirstLevelBean oneLevelReprotBean = (ReportFirstLevelBean) entityone;

                if (oneLevelReprotBean.getSubItems() != null) {
                    for (ReportUserBean reportUserBeanTwo : oneLevelReprotBean.getSubItems()
                            ) {
                        if (reportUserBeanTwo.getUserid().equals(reportUserBean.getUserid()) && reportUserBeanTwo.getPid().equals(reportUserBean.getPid())) {
                            // 表示 true
                            reportUserBeanTwo.setSelected(true);
                        }
                    }
                }
            }
        }
    }

    // 判断 当前选择的人是否已经选择了
    private void chechNowIsSele(ReportUserBean reportUserBean) {

        // The duplicate check compares userid only and ignores pid. Picking the same user under a
        // different pid therefore shows toastHint and returns without posting or closing the
        // screen.
        for (ReportUserBean userBean : mSeleUserList
                ) {
            if (userBean.getUserid().equals(reportUserBean.getUserid())) {
                MyApp.getInstance().ShowToast(toastHint);
                return;
            }
        }
        // Otherwise the person is appended and marked in mList, and the result is posted, which
        // also closes this screen.
        mSeleUserList.add(reportUserBean);

        changeAllListState(reportUserBean);

        EventBus.getDefault().post(new PeopleSureEvent(mList,mSeleUserList, mTagFrom, index));
        // 关闭找人的界面
        EventBus.getDefault().post(new FinishEvent());
        finish();
    }

    // 编辑框监听
    private void initEdt() {
        // The clear icon follows the text: it is hidden when the field is empty and shown as soon
        // as there is one character.
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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

        // 设置搜索按钮
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a request. The text is first trimmed in place
                // and the cursor moved to its end, and returning true consumes the action.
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

    // 请求 搜索对应的 人
    private void requestTeacherList() {
        String mSearchStr = mEdtSearch.getText().toString().trim();

        // Empty or whitespace-only input is rejected with a toast before any dialog is shown or
        // request sent.
        if (TextUtils.isEmpty(mSearchStr)) {
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
            return;
        }

        // The dialog shown here is dismissed in both onResult and onError.
        showDialog();
        // The keyword goes under "search" as query parameters, because getReport uses @QueryMap.
        Map mDatas = new HashMap();
        mDatas.put("search", mSearchStr);
        // suffix stays empty for roles other than 2 and 3, so such requests go to BASE_URL alone.
        String suffix = "";

        // 要区分 是申请人 审批人 还是 报备人  以确定接口
        if (mTagFrom == ApiSerApprove.KEY_FROM_APPROVE || mTagFrom == ApiSerApprove.KEY_FROM_REPORT) {
            suffix = ApiSerApprove.chooseReport;
        }


        XRetrofit.create(ApiSerApprove.class).getReport(HttpUrlUtil.BASE_URL + suffix, mDatas)
                .compose(RxSchedulers.<BaseResponse<List<ReportFirstLevelBean>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<ReportFirstLevelBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ReportFirstLevelBean>> response) {
                        dissMissDialog();
                        // On failure the server message is shown, and the previous rows and views
                        // stay as they were.
                        if (response == null || !response.success()) {
                            MyApp.getInstance().ShowToast(response.msg);
                            return;
                        }

                        // 设置 RecylcerView 显示出来
                        mRecyclerview.setVisibility(View.VISIBLE);
                        // The list is shown first and is swapped back to the empty view at the end
                        // if the adapter holds no rows.
                        mNoDataView.setVisibility(View.GONE);

                        // Old results are cleared so that each search replaces the previous one
                        // rather than adding to it.
                        if (mUserList != null) {
                            mUserList.clear();
                        }

                        // The people of each first-level group are appended in order, which
                        // flattens the groups into one list. For example, groups of 2 and 3 people
                        // give 5 rows.
                        if (StringUtils.isNotNull(response.data)) {
                            for (ReportFirstLevelBean firstLevelBean : response.data
                                    ) {
                                mUserList.addAll(firstLevelBean.getData());
                            }
                        }
                        // If some people are already selected, the rows are marked against them
                        // before they are displayed.
                        if (StringUtils.isNotNull(mUserList)) {
                            // 需要判断存不存在 已经选择的人
                            if (StringUtils.isNotNull(mSeleUserList)) {
                                setUpSeleState();
                            } else {
                                mReportAdapter.setNewData(mUserList);
                            }
                        }

                        // The empty-state check reads the adapter's data, not mUserList.
                        if (!StringUtils.isNotNull(mReportAdapter.getData())) {
                            mRecyclerview.setVisibility(View.GONE);
                            mNoDataView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dissMissDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is kept in mDisposable, a field inherited from
                        // BaseRequActivity.
                        super.onSubscribe(d);
                        mDisposable = d;
                    }
                });

    }

    // 设置已经选择的状态 上的数据状态
    private void setUpSeleState() {
        // For each selected person, the first row with the same userid and pid is marked and the
        // inner loop stops there, so at most one row is marked per selected person. For example, 2
        // selected people against 10 rows mark at most 2 rows. Rows are only set, never cleared.
        for (int j = 0; j < mSeleUserList.size(); j++) {
            for (int i = 0; i < mUserList.size(); i++) {
                ReportUserBean reportUserBean = mSeleUserList.get(j);
                ReportUserBean reportUserBeanOn = mUserList.get(i);
                if (reportUserBean.getUserid().equals(reportUserBeanOn.getUserid()) &&
                        reportUserBean.getPid().equals(reportUserBeanOn.getPid())) {
                    reportUserBeanOn.setSelected(true);
                    // 跳出循环遍历 以免有多个一样的 人 显示都选择了状态
                    break;
                }
            }
        }

        // Gives the marked list to the adapter for display.
        mReportAdapter.setNewData(mUserList);
    }


    // 注册 EventBus
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    // 注册EventBus了，记得解绑，否则会引起内存泄露
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // removeAllStickyEvents clears every sticky event on the default bus, so the selection
        // sent to this screen is not delivered again to a later subscriber.
        EventBus.getDefault().removeAllStickyEvents();
    }

    // 接收粘性事件
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PeopleSureStickySeachEvent event) {
        // Takes the selection, tree list and role from the event. Because the subscription is
        // sticky, the latest such event is delivered on registration, on the main thread.
        mSeleUserList = event.getUserList();
        mList = event.getList();
        mTagFrom = event.getTagFrom();

        // The role decides the prompt and toast texts. Any role other than 2 or 3, including 5,
        // keeps the empty default texts.
        if (mTagFrom == ApiSerApprove.KEY_FROM_APPROVE) {
            hint = "请选择审批人";
            mEdtSearch.setHint("搜索并选择审批人");
            toastHint = "同一审批人只能选择一个职务";
            maxToast = "审批人最多只能选择";
        } else if (mTagFrom == ApiSerApprove.KEY_FROM_REPORT) {
            hint = "请选择报备人";
            toastHint = "同一个报备人只能选择一个职务";
            mEdtSearch.setHint("搜索并选择报备人");
            maxToast = "报备人最多只能选择";
        }

        /************  判断 是否已经选择的人  *****************/
        if (StringUtils.isNotNull(mUserList)) {
            if (StringUtils.isNotNull(mSeleUserList)) {
                setUpSeleState();
            }
        }
    }


    @Override
    public void getData() {

    }


    @OnClick({R.id.img_search_clean, R.id.tv_cancle})
    public void onViewClicked(View view) {
        // The clear icon empties the field and hides itself. Cancel closes the screen without
        // posting any event.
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
}
