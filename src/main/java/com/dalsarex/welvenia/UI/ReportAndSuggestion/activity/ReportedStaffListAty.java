/*
 * Shows the staff who can receive a report, grouped by office, and returns the chosen TeacherBean
 * to the caller under "techer" with RESULT_OK. The user type decides the layout. Type 1 gets
 * StuReportedAdapter, with every office's staff listed flat. Other types get TeaReportedAdapter,
 * where offices expand and only offices holding the preselected receiver start open. getData posts
 * an empty parameter map, and login builds the list from the response. The search entry opens
 * ReportedListSearchAty with request code 101 and forwards its pick as this screen's own result.
 */
package com.dalsarex.welvenia.UI.ReportAndSuggestion.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.ReportAndSuggestion.adapter.StuReportedAdapter;
import com.dalsarex.welvenia.UI.ReportAndSuggestion.adapter.TeaReportedAdapter;
import com.dalsarex.welvenia.UI.ReportAndSuggestion.bean.OfficeBean;
import com.dalsarex.welvenia.UI.ReportAndSuggestion.bean.ReproteDanalysisBean;
import com.dalsarex.welvenia.UI.ReportAndSuggestion.bean.TeacherBean;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportedStaffListAty extends BaseRequActivity implements HeadLayoutModel.BackActionListener, IsLoginCallback {

    @BindView(R.id.rv_search)
    RecyclerView mRecyclerview;
    @BindView(R.id.tv_tips)
    TextView mTextTip;
    /**
     * Hidden for type-1 users and shown for everyone else.
     */
    @BindView(R.id.view_2f)
    View view2F;
    private List<OfficeBean> mMOfficeList;

    private TeacherBean mTeacherBean;

    /**
     * Holds the preselected receiver under the postid-plus-userid key. login uses it to decide
     * which offices open expanded.
     */
    private Map<String, TeacherBean> mCheckMap = new HashMap<>();

    /**
     * Shared by whichever adapter initAdapter creates. login appends office and staff rows to it.
     */
    private List<MultiItemEntity> mTeaMultilItemList;


    /**
     * Only one of these two adapters is created, depending on user type. The other stays null.
     */
    private TeaReportedAdapter mTeaReportedAdapter;
    private StuReportedAdapter mStuReportedAdapter;


    @Override
    public int setContentView() {
        return R.layout.activity_select_reported;
    }

    @Override
    public void initView() {
        mTeacherBean = (TeacherBean) getIntent().getSerializableExtra("techer");
        if (StringUtils.isNotNull(mTeacherBean)) {
            String key = mTeacherBean.getPostid() + mTeacherBean.getUserid();
            mCheckMap.put(key, mTeacherBean);
        }

        initTitle();
        initAdapter();
    }

    private void initAdapter() {
        // 用户类型 1 为学生
        if(MyApp.getInstance().getUserType() == 1){
            view2F.setVisibility(View.GONE);
            initStuAdapter();
        }else {
            view2F.setVisibility(View.VISIBLE);
            initTeacherAdapter();
        }
    }

    private void initStuAdapter() {
        if(mTeaMultilItemList == null){
            mTeaMultilItemList = new ArrayList<>();
        }else {
            mTeaMultilItemList.clear();
        }

        mStuReportedAdapter = new StuReportedAdapter(mTeaMultilItemList);
        // 传递集合
        mStuReportedAdapter.setCheckMap(mCheckMap);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mStuReportedAdapter);


        // The tapped row is cast to TeacherBean and returned directly, without going through the
        // search screen.
        mStuReportedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_choose_teacher:
                    case R.id.img_sele:
                        TeacherBean teacherBean =
                                (TeacherBean) mStuReportedAdapter.getData().get(position);
                        Intent intent = new Intent();
                        intent.putExtra("techer", teacherBean);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                }
            }
        });
    }

    private void initTeacherAdapter() {

        if(mTeaMultilItemList == null){
            mTeaMultilItemList = new ArrayList<>();
        }else {
            mTeaMultilItemList.clear();
        }

        mTeaReportedAdapter = new TeaReportedAdapter(mTeaMultilItemList);
        // 传递集合
        mTeaReportedAdapter.setCheckMap(mCheckMap);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mTeaReportedAdapter);


        // Same selection handling as the type-1 list, applied to the expandable adapter's current
        // data.
        mTeaReportedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_choose_teacher:
                    case R.id.img_sele:
                        TeacherBean teacherBean =
                                (TeacherBean) mTeaReportedAdapter.getData().get(position);
                        Intent intent = new Intent();
                        intent.putExtra("techer", teacherBean);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                }
            }
        });
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(this);
        headLayoutModel.setTitle("选择接收对象");
        // mTextTip is only a tappable search entry. Tapping it opens the search screen through
        // onViewClicked.
        mTextTip.setHint("搜索并选择接收对象");
    }

    @Override
    public void getData() {
        // Loads the whole receiver list right away, with no search term.
        requestReportData();
    }

    /**
     * 被上报人
     */
    private void requestReportData() {
        showDialog();
        // The map stays empty, so the request carries no filter.
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/service/app/get/superior/staff/list", map, this);
    }

    @Override
    public void back(View v) {
        finish();
    }

    @Override
    public void login(String returnStr) {
        Log.i("TAG", "返回：" + returnStr);
        dissMissDialog();
        ReproteDanalysisBean danalysisBean = gson.fromJson(returnStr, ReproteDanalysisBean.class);
        if (danalysisBean.isSuccess()) {
            // Example for type 1: offices A (t1, t2) and B (t3) become [A, t1, t2, B, t3], with
            // all staff visible.
            if(MyApp.getInstance().getUserType() == 1){
                mMOfficeList = danalysisBean.getData();
                if (StringUtils.isNotNull(mMOfficeList)) {
                    for (OfficeBean officeBean : mMOfficeList) {
                        mTeaMultilItemList.add(officeBean);
                        for (TeacherBean bean : officeBean.getStaff()) {
                            mTeaMultilItemList.add(bean);
                        }
                    }
                }
                mStuReportedAdapter.setNewData(mTeaMultilItemList);
            }else {
                // Registers staff as sub items first, so collapsed offices can still be expanded
                // by the adapter later.
                initSub(danalysisBean);
                // Each office header is added, but its staff rows are added only when the office
                // holds the preselected receiver.
                if (mMOfficeList != null) {
                    for (OfficeBean officeBean : mMOfficeList) {
                        mTeaMultilItemList.add(officeBean);
                        for (TeacherBean bean : officeBean.getStaff()) {
                            String key = bean.getPostid() + bean.getUserid();
                            // Example: offices A (t1, t2) and B (t3) with t3 preselected give [A,
                            // B, t3], and B is marked expanded.
                            if (mCheckMap.containsKey(key)) {
                                officeBean.setExpanded(true);
                                for (TeacherBean bean1 : officeBean.getStaff()) {
                                    mTeaMultilItemList.add(bean1);
                                }
                                // Stops after the first match, so an office's staff are added once
                                // rather than once per match.
                                break;
                            }
                        }
                    }
                }
                mTeaReportedAdapter.setNewData(mTeaMultilItemList);
            }
        }
    }

    private void initSub(ReproteDanalysisBean danalysisBean) {
        // Stores the office list on the field, which login then walks in the expandable branch.
        mMOfficeList = danalysisBean.getData();
        //添加二级
        if (StringUtils.isNotNull(mMOfficeList)) {
            for (OfficeBean bean : mMOfficeList) {
                for (TeacherBean teacherBean : bean.getStaff()) {
                    bean.addSubItem(teacherBean);
                }
            }
        }
    }

    @Override
    public void noLogin() {
    }

    @Override
    public void onFailure(String err) {
        // Closes the loading dialog opened in requestReportData and shows the error text.
        dissMissDialog();
        MyApp.getInstance().ShowToast(err);
    }


    /**
     * Each of the three views opens the same search screen.
     */
    @OnClick({R.id.img_cc,R.id.tv_tips,R.id.rel_null})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.img_cc:
            case R.id.tv_tips:
            case R.id.rel_null:
                Intent intent = new Intent(this, ReportedListSearchAty.class);
                // Passes the current selection on, so the search screen can seed its own check map
                // with it.
                intent.putExtra("techer",mTeacherBean);
                startActivityForResult(intent,101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled search, or any other request code, leaves this screen open.
        if(resultCode == RESULT_OK && requestCode == 101){
            // The search pick replaces mTeacherBean and is passed straight back to this screen's
            // caller.
            mTeacherBean = (TeacherBean) data.getSerializableExtra("techer");
            Intent intent = new Intent();
            intent.putExtra("techer",mTeacherBean);
            setResult(RESULT_OK,intent);
            finish();
        }
    }
}
