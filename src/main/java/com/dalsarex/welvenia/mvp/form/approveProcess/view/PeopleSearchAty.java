/*
 * Search screen for picking a person by keyword. Launch options arrive in the intent's "bundle"
 * extra, and the caller's group list and current selection arrive through a sticky
 * PeopleSureStickySeachEvent. Pressing the keyboard search action sends the keyword to the server,
 * flattens the grouped reply into mUserList, marks people already selected and shows the result.
 * Tapping a result marks that person in the caller's group list, updates the selection, posts
 * PeopleSureEvent and FinishEvent and closes. In mode 5 the tap replaces the whole selection. The
 * sticky event must have arrived before a tap, since the tap handler walks mList.
 */
package com.dalsarex.welvenia.mvp.form.approveProcess.view;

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
import com.welvenia.basic.Widget.commonFormExt.bean.ReportFirstLevelBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.basic.Widget.commonFormExt.eventbus.FinishEvent;
import com.welvenia.basic.Widget.commonFormExt.eventbus.PeopleSureEvent;
import com.welvenia.basic.Widget.commonFormExt.eventbus.PeopleSureStickySeachEvent;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.ApproveApiService;
import com.dalsarex.welvenia.mvp.form.approveProcess.adapter.SearchReportAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 人员查询
 */

public class PeopleSearchAty extends BaseRequActivity {

    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.layout_no_data)
    LinearLayout mNoDataView;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.rv_approveProcess_search)
    RecyclerView mRecyclerview;

    private String url;
    private int requestCode;
    private FormData formData;
    private int index;
    /**
     * Mode: 2 for approvers and 3 for reporters, as the hint texts show, and 5 for single
     * replacement. It starts from the intent extra, defaulting to 2, and is overwritten by the
     * sticky event.
     */
    private int mTagFrom;

    /**
     * Passed back untouched in every PeopleSureEvent.
     */
    private List<MultiItemEntity> copyMList = new ArrayList<>();
    /**
     * The caller's grouped list; taps set selected flags on its beans in place before it is posted
     * back.
     */
    private List<MultiItemEntity> mList;
    /**
     * Current selection from the sticky event; mode 5 replaces it with a new one-element list.
     */
    private List<ReportUserBean> mSeleUserList;
    /**
     * Flattened search results, reused and cleared between searches.
     */
    private List<ReportUserBean> mUserList;

    private SearchReportAdapter mReportAdapter;
    private String hint = "";
    /**
     * Duplicate-person and maximum-count texts; they stay empty unless the sticky event sets mode
     * 2 or 3.
     */
    private String toastHint = "";
    private String maxToast = "";
    /**
     * Number of people already selected elsewhere; it counts toward the maxSelectedSize cap.
     */
    private int outSeleUserSize = 0;
    private boolean isUniqueness  = false;
    /**
     * The bundle overwrites this default, and Bundle.getInt yields 0 for a missing key, which
     * would make every non-first pick fail the cap check.
     */
    private int maxSelectedSize = Integer.MAX_VALUE;

    @Override
    public int setContentView() {
        return R.layout.aty_approve_process_seach_people;
    }

    @Override
    public void initView() {
        // The intent must carry a "bundle" extra; getString and getInt on a null bundle would
        // throw.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        url = bundle.getString("url");
        requestCode = bundle.getInt("requestCode");
        outSeleUserSize = bundle.getInt("outSeleUserSize");
        formData = (FormData) bundle.getSerializable("FormData");
        // Read from the intent itself, not the bundle, with 2 as the default.
        mTagFrom = getIntent().getIntExtra("mTagFrom",2);
        isUniqueness = bundle.getBoolean("isUniqueness");
        maxSelectedSize = bundle.getInt("maxSelectedSize");

        mEdtSearch.setHint(getString(R.string.str_search_choose_adjustable));
        // Starts each init with an empty result list so old results are not shown.
        if (mUserList == null)
            mUserList = new ArrayList<>();
        else
            mUserList.clear();

        initEdt();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no rows; rows appear only after a search.
        mReportAdapter = new SearchReportAdapter(R.layout.item_approve_process_applicant_level_two_no_sele,null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mReportAdapter);
        mReportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_choose_teacher:
                        ReportUserBean mBean =  mReportAdapter.getData().get(position);
                        // Stamps the current time onto the picked bean before it is handed back.
                        mBean.setIndex(System.currentTimeMillis());
                        // Single-choice mode: the tapped person, matched by userid and pid,
                        // becomes the only selected bean in every group, and the selection is
                        // replaced by that person alone.
                        if(mTagFrom==5){
                            for (MultiItemEntity itemEntity : mList) {
                                if (itemEntity instanceof ReportFirstLevelBean) { // Level one
                                    ReportFirstLevelBean dptBean = (ReportFirstLevelBean) itemEntity;
                                    if (dptBean.getSubItems() != null) {
                                        for (ReportUserBean ptItem : dptBean.getSubItems()) {
                                            if (mBean.getUserid().equals(ptItem.getUserid()) && mBean.getPid().equals(ptItem.getPid())) {
                                                ptItem.setSelected(true);
                                            } else {
                                                ptItem.setSelected(false);
                                            }
                                        }
                                    }
                                }
                            }
                            mSeleUserList = new ArrayList<>();
                            mSeleUserList.add(mBean);
                            EventBus.getDefault().post(new PeopleSureEvent(mList,copyMList,mSeleUserList,mTagFrom,isUniqueness));
                            EventBus.getDefault().post(new FinishEvent());
                            finish();
                        }else{
                            // First pick: when StringUtils.isNotNull rejects the selection list
                            // and nothing is selected outside, the person is added without a
                            // duplicate check.
                            if(!StringUtils.isNotNull(mSeleUserList) && outSeleUserSize <=0 ){//给已选人手机端可编辑使用，总数不超过maxSelectedSize个
                                if (mSeleUserList == null)
                                    mSeleUserList = new ArrayList<>();
                                mSeleUserList.add(mBean);

                                changeAllListState(mBean);
                                EventBus.getDefault().post(new PeopleSureEvent(mList,copyMList,mSeleUserList,mTagFrom,isUniqueness));
                                EventBus.getDefault().post(new FinishEvent());
                                finish();
                            }else if(mSeleUserList.size()+outSeleUserSize < maxSelectedSize){//给已选人手机端可编辑使用，总数不超过maxSelectedSize个
                                chechNowIsSele(mBean);
                            }else{
                                // Builds the toast from the mode prefix, the maximum and the
                                // counter word.
                                MyApp.getInstance().ShowToast(maxToast+maxSelectedSize+"个");
                            }
                        }

                        break;

                }
            }
        });
    }

    /**
     * Only sets flags to true and never clears others; every group entry with the same userid and
     * pid is marked.
     */
    private void changeAllListState(ReportUserBean mBean) {
        for (MultiItemEntity itemEntity : mList) {
            if (itemEntity instanceof ReportFirstLevelBean) { // Level one
                ReportFirstLevelBean dptBean = (ReportFirstLevelBean) itemEntity;
                if (dptBean.getSubItems() != null) {
                    for (ReportUserBean ptItem : dptBean.getSubItems()) {
                        if (ptItem.getUserid().equals(mBean.getUserid()) && ptItem.getPid().equals(mBean.getPid())) {
                            ptItem.setSelected(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Refuses a person whose userid is already selected, even under another pid, and shows
     * toastHint; otherwise it adds, marks, posts both events and closes.
     */
    private void chechNowIsSele(ReportUserBean userBean) {
        for(ReportUserBean bean:mSeleUserList){
            if(bean.getUserid().equals(userBean.getUserid())){
                MyApp.getInstance().ShowToast(toastHint);
                return;
            }
        }
        mSeleUserList.add(userBean);
        changeAllListState(userBean);

        EventBus.getDefault().post(new PeopleSureEvent(mList,copyMList,mSeleUserList,mTagFrom,isUniqueness));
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
                // The clear icon is visible only while the field has text.
                if(s.length()<=0){
                    imgSearchClean.setVisibility(View.GONE);
                }else{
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
                // Only the keyboard search action searches. The text is trimmed in place and the
                // cursor moved to its end before the request.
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
     * A keyword that is empty after trimming only shows a toast. Modes 2 and 3 use the
     * meeting-teacher endpoint path; any other mode leaves type empty, so the request goes to
     * BASE_URL itself.
     */
    private void requestTeacherList(){
        String edtSearch = mEdtSearch.getText().toString().trim();
        if(TextUtils.isEmpty(edtSearch)) {
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
            return;
        }
        // The progress dialog opened here is closed in both onResult and onError.
        showDialog();
        Map<String, Object> serchMap = new HashMap<>();
        serchMap.put("search", edtSearch);
        String type = "";
        if(mTagFrom ==2||mTagFrom ==3)
            type = "educiotteach/work/selecttomeetingteacher";
        XRetrofit.create(ApproveApiService.class)
                .getReport(HttpUrlUtil.BASE_URL+type,serchMap)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<List<ReportFirstLevelBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ReportFirstLevelBean>> response) {
                        dissMissDialog();
                        if (response != null && response.success()) {
                            mRecyclerview.setVisibility(View.VISIBLE);
                            mNoDataView.setVisibility(View.GONE);
                            // Clears the previous results before the new ones are added.
                            if (mUserList != null)
                                mUserList.clear();

                            if (StringUtils.isNotNull(response.data)) {
                                for (ReportFirstLevelBean bean : response.data) {
                                    // Flattens each group's people into one list, keeping the
                                    // server's group order.
                                    mUserList.addAll(bean.getData());
                                }
                            }

                            // With an existing selection, matching results are marked before
                            // display; otherwise they are shown as they are.
                            if (StringUtils.isNotNull(mUserList)) {
                                if(StringUtils.isNotNull(mSeleUserList)){
                                    setUpSeleState();
                                }else{
                                    mReportAdapter.setNewData(mUserList);
                                }
                            }
                            // An adapter left without rows swaps the list for the no-data view.
                            if(!StringUtils.isNotNull(mReportAdapter.getData())){
                                mRecyclerview.setVisibility(View.GONE);
                                mNoDataView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // On an unsuccessful response the server's message is shown as a
                            // toast.
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dissMissDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Keeps the subscription in the inherited mDisposable.
                        mDisposable = d;
                    }

                });
    }

    /**
     * For each selected person, marks the first result with equal userid and pid, then shows the
     * list. Flags are only set, never cleared. Example: selected (u1,p1) against results
     * (u1,p2),(u1,p1) marks the second row only.
     */
    private void setUpSeleState() {

        for (int i = 0; i < mSeleUserList.size(); i++) {
            for (int j = 0; j < mUserList.size(); j++) {
                ReportUserBean bean = mSeleUserList.get(i);
                ReportUserBean reportUserBean = mUserList.get(j);
                if (bean.getUserid().equals(reportUserBean.getUserid()) && bean.getPid().equals(reportUserBean.getPid())) {
                    reportUserBean.setSelected(true);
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
                imgSearchClean.setVisibility(View.GONE);
                // Clearing the text also hides the icon through the TextWatcher.
                mEdtSearch.setText("");
                break;
            case R.id.tv_cancle:
                // Cancel closes without posting any event, so the caller's selection stays as it
                // was.
                finish();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering delivers the latest sticky PeopleSureStickySeachEvent at once on the main
        // thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes every sticky event on the default bus, not only the type this screen consumes.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PeopleSureStickySeachEvent event) {
        // Takes the caller's lists and mode; any mode other than 2 or 3 keeps the empty toast
        // texts.
        mSeleUserList = event.getUserList();
        mList = event.getList();
        copyMList = event.getCopyMList();
        mTagFrom = event.getTagFrom();

        if(mTagFrom==2){
            hint = "请选择审批人";
            mEdtSearch.setHint("搜索并选择审批人");
            toastHint = "同一审批人只能选择一个职务";
            maxToast = "审批人最多只能选择";
        }else if(mTagFrom==3){
            hint = "请选择报备人";
            toastHint = "同一个报备人只能选择一个职务";
            mEdtSearch.setHint("搜索并选择报备人");
            maxToast = "报备人最多只能选择";
        }

        // Re-marks results already on screen so they reflect the received selection.
        if(StringUtils.isNotNull(mUserList)&&StringUtils.isNotNull(mSeleUserList)){
            setUpSeleState();
        }
    }
}
