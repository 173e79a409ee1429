/*
 * Lets the user pick one person to receive a report. It loads offices with their staff from
 * Api.GET_REPORT_LIST and shows them as office rows followed by staff rows. When a person is
 * tapped, it returns that person to the caller under the "techer" extra and finishes. A person
 * passed in under the same extra is keyed into mCheckMap, which both adapters share, so the list
 * can mark or open the current choice. initView must run before login, because login fills
 * mTeaMultilItemList and the adapter that initAdapter created for the user type. Taps on the
 * search area open ReportedListSearchAty, and its pick is passed back the same way.
 */
package com.dalsarex.welvenia_student.mvp.report_suggestion.view;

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
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.report_suggestion.adapter.StuReportedAdapter;
import com.dalsarex.welvenia_student.mvp.report_suggestion.adapter.TeaReportedAdapter;
import com.dalsarex.welvenia_student.mvp.report_suggestion.bean.OfficeBean;
import com.dalsarex.welvenia_student.mvp.report_suggestion.bean.ReproteDanalysisBean;
import com.dalsarex.welvenia_student.mvp.report_suggestion.bean.TeacherBean;
import com.dalsarex.welvenia_student.mvp.report_suggestion.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportedStaffListAty extends BaseRequActivity implements HeadLayoutModel.BackActionListener, IsLoginCallback {

    @BindView(R.id.rv_search)
    RecyclerView mRecyclerview;
    @BindView(R.id.tv_tips)
    TextView mTextTip;
    @BindView(R.id.view_2f)
    View view2F;
    private TeaReportedAdapter mTeaReportedAdapter;
    private StuReportedAdapter mStuReportedAdapter;
    /**
     * Flat row list used by whichever adapter initAdapter creates. login appends office and staff
     * rows to it, and both init methods reset it by clearing rather than replacing it.
     */
    private List<MultiItemEntity> mTeaMultilItemList;
    private TeacherBean mTeacherBean;
    /**
     * Keys are getPostid() + getUserid() of a person. login builds the same expression to find the
     * preselected person, so both must stay identical. Here the map holds at most the one person
     * from the intent.
     */
    private Map<String, TeacherBean> mCheckMap = new HashMap<>();
    /**
     * Offices from the last successful response. The type 1 branch sets it directly; the other
     * branch sets it through initSub.
     */
    private List<OfficeBean> mMOfficeList;

    @Override
    public int setContentView() {
        return R.layout.activity_select_reported;
    }

    @Override
    public void initView() {
        // May be absent. Then nothing is preselected, and the search screen receives a null extra.
        mTeacherBean = (TeacherBean) getIntent().getSerializableExtra("techer");
        if (StringUtils.isNotNull(mTeacherBean)) {
            String check = mTeacherBean.getPostid() + mTeacherBean.getUserid();
            mCheckMap.put(check, mTeacherBean);
        }
        initTitle();
        initAdapter();
    }

    private void initAdapter() {
        // User type 1 takes the StuReportedAdapter path and hides view_2f. Every other type gets
        // TeaReportedAdapter with expandable offices.
        if (MyApp.getInstance().getUserType() == 1) {
            view2F.setVisibility(View.GONE);
            initStuAdapter();
        } else {
            view2F.setVisibility(View.VISIBLE);
            initTeacherAdapter();
        }
    }

    private void initStuAdapter() {
        if (mTeaMultilItemList == null) {
            mTeaMultilItemList = new ArrayList<>();
        } else {
            mTeaMultilItemList.clear();
        }

        mStuReportedAdapter = new StuReportedAdapter(mTeaMultilItemList);
        mStuReportedAdapter.setCheckMap(mCheckMap);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mStuReportedAdapter);

        mStuReportedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_sele:
                    case R.id.ll_choose_teacher:
                        // The cast holds only for staff rows, because office rows sit in the same
                        // list as OfficeBean entries.
                        TeacherBean teacherBean = (TeacherBean) mStuReportedAdapter.getData().get(position);
                        Intent intent = new Intent();
                        intent.putExtra("techer", teacherBean);
                        // The caller reads the chosen person from the "techer"
                        // extra.
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                }
            }
        });
    }

    private void initTeacherAdapter() {
        if (mTeaMultilItemList == null) {
            mTeaMultilItemList = new ArrayList<>();
        } else {
            mTeaMultilItemList.clear();
        }

        mTeaReportedAdapter = new TeaReportedAdapter(mTeaMultilItemList);
        mTeaReportedAdapter.setCheckMap(mCheckMap);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mTeaReportedAdapter);

        mTeaReportedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_sele:
                    case R.id.ll_choose_teacher:
                        TeacherBean teacherBean = (TeacherBean) mTeaReportedAdapter.getData().get(position);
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
        mTextTip.setHint("搜索并选择接收对象");
    }


    @Override
    public void getData() {
        requestReportData();
    }

    private void requestReportData() {
        showDialog();
        HashMap<String, Object> stringStringHashMap = new HashMap<>();
        // Posts an empty parameter map. The reply comes back through the IsLoginCallback methods
        // below.
        ToolsUtil.needLogicIsLoginForPost(this, Api.GET_REPORT_LIST, stringStringHashMap, this);
    }

    @Override
    public void back(View v) {
        finish();
    }

    @Override
    public void login(String res) {
        Log.i("TAG", "返回：" + res);
        dissMissDialog();
        // Parses with the gson instance from the base activity. When isSuccess is false, only the
        // dialog is dismissed and the list stays as it was.
        ReproteDanalysisBean reproteDanalysisBean = gson.fromJson(res, ReproteDanalysisBean.class);
        if (reproteDanalysisBean.isSuccess()) {
            //学生列表处理
            if (MyApp.getInstance().getUserType() == 1) {
                mMOfficeList = reproteDanalysisBean.getData();
                if (StringUtils.isNotNull(mMOfficeList)) {
                    // Each office is followed by all of its staff, with no expansion. For example,
                    // offices A(x, y) and B(z) give the rows A, x, y, B, z.
                    for (OfficeBean mOfficeBean : mMOfficeList) {
                        mTeaMultilItemList.add(mOfficeBean);
                        List<TeacherBean> staff = mOfficeBean.getStaff();
                        for (TeacherBean mTeacherBean : staff) {
                            mTeaMultilItemList.add(mTeacherBean);
                        }
                    }
                }
                mStuReportedAdapter.setNewData(mTeaMultilItemList);
                //老师列表处理
            } else {
                // Must run before the loop, so each office already holds its staff as sub items
                // that the adapter can expand later.
                initSub(reproteDanalysisBean);
                if (StringUtils.isNotNull(mMOfficeList)) {
                // Each office starts as a single row. Only an office that contains the preselected
                // person is marked expanded and gets its staff inserted right after it. With A(x,
                // y), B(z) and z preselected, the rows are A, B, z. The break stops after the
                // first match so the staff are not added twice.
                for (OfficeBean mOfficeBean : mMOfficeList) {
                    mTeaMultilItemList.add(mOfficeBean);
                    List<TeacherBean> staff = mOfficeBean.getStaff();
                    for (TeacherBean mTeacherBean : staff) {
                        String check = mTeacherBean.getPostid() + mTeacherBean.getUserid();
                        if (mCheckMap.containsKey(check)) {
                            mOfficeBean.setExpanded(true);
                            List<TeacherBean> staffSub = mOfficeBean.getStaff();
                            for (TeacherBean mTeacherBeansub : staffSub) {
                                mTeaMultilItemList.add(mTeacherBeansub);
                            }
                            break;
                        }
                    }
                }
                }
                mTeaReportedAdapter.setNewData(mTeaMultilItemList);
            }
        }
    }

    /**
     * Attaches each office's staff as sub items, so a collapsed office can open onto them. Nothing
     * is added when getData returns null.
     */
    private void initSub(ReproteDanalysisBean reproteDanalysisBean) {
        mMOfficeList = reproteDanalysisBean.getData();
        if (StringUtils.isNotNull(mMOfficeList)) {
            for (OfficeBean bean : mMOfficeList) {
                List<TeacherBean> staff = bean.getStaff();
                for (TeacherBean mTeacherBean : staff) {
                    bean.addSubItem(mTeacherBean);
                }
            }
        }
    }


    @Override
    public void noLogin() {

    }

    @Override
    public void onFailure(String res) {
        // Dismisses the loading dialog and shows the error text as a toast. The list is left
        // unchanged.
        dissMissDialog();
        MyApp.getInstance().ShowToast(res);
    }

    @OnClick({R.id.tv_tips, R.id.img_cc, R.id.rel_null})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tips:
            case R.id.img_cc:
            case R.id.rel_null:
                // All three views lead to the same search screen and pass it the current
                // preselection.
                Intent intent = new Intent(this, ReportedListSearchAty.class);
                intent.putExtra("techer", mTeacherBean);
                startActivityForResult(intent, 101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 is the search screen. Its pick is forwarded unchanged to this activity's
        // caller, so the caller gets one result whichever screen the choice came from. A cancelled
        // search leaves this screen open.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            mTeacherBean = (TeacherBean) data.getSerializableExtra("techer");
            Intent intent = new Intent();
            intent.putExtra("techer", mTeacherBean);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
