/*
 * Lets a teacher pick parents from a class contact list. The screen shows an expandable
 * student-to-parent list under a header holding the class-name label, a search row and a
 * two-column organization grid. The presenter first loads classes into the class picker popup,
 * then fills the list through setDataList. Tapping a parent row flips its check flag, tapping an
 * organization entry moves a single selection tracked by oldPositon, and the confirm button sets
 * the screen's result.
 */
package com.dalsarex.welvenia.mvp.common.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LessonsSubstitution.utils.SpaceItemDecoration;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.mvp.common.IChoosePatriarchContract;
import com.dalsarex.welvenia.mvp.common.adapter.ChoosePatriarchAdapter;
import com.dalsarex.welvenia.mvp.common.adapter.ChoosePatriarchOrgAapter;
import com.dalsarex.welvenia.mvp.common.bean.PatriarchOrganizationBean;
import com.dalsarex.welvenia.mvp.common.presenter.ChoosePatriarchPresenter;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.ParentContactBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 家长选择页面
 */
public class ChoosePatriarchActivtiy extends BaseActivity<IChoosePatriarchContract.Presenter> implements IChoosePatriarchContract.View {


    @BindView(R.id.rv_choose_patriarch)
    RecyclerView mRvChoosePatriarch;
    @BindView(R.id.bt_selected_confirm)
    Button mBtSelectedConfirm;
    /**
     * These three header views are not bound by annotation. getHeaderView assigns them from the
     * inflated header, so they are null until initData has run.
     */
    RecyclerView mRvheaderPatriarchOrg;
    TextView mTvClassName;
    RelativeLayout mRlSearch;
    ChoosePatriarchAdapter mChoosePatriarchAdapter;
    @BindView(R.id.tv_selected_person)
    TextView mTvSelectedPreson;
    WheelBottomPopWindow mChooseClassPopWindow;
    ChoosePatriarchOrgAapter mChoosePatriarchOrgAapter;

    /**
     * This is the same list object that setDataList hands to the adapter, so dealOnItemChildClick
     * looks up clicked rows in it by the reported position.
     */
    List<MultiItemEntity> mStudentContactList;
    List<PatriarchOrganizationBean> mPatriarchGroupList;
    List<GradeTarget> mClassList;
    /**
     * Index of the selected organization entry, or -1 while none has been picked.
     */
    int oldPositon = -1;

    private int maxCheckedLimit = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.act_choose_patriarch;
    }

    @Override
    protected IChoosePatriarchContract.Presenter setPresenter() {
        return new ChoosePatriarchPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.str_choose_patriarch));
        // initData must run before initListener, because it creates the header views and the class
        // popup that the listeners use.
        initData();
        initListener();
    }

    private void initListener() {
        mTvClassName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChooseClassPopWindow.showPopWindow(v);
            }
        });

        mRlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                NewIntentUtil.ParamtoNewActivity(ChoosePatriarchActivtiy.this,PatriarchSearchActivtiy.class, bundle);
            }
        });
    }

    private void initData() {
        // Results come back through the view callbacks updateClassInfo and setDataList.
        mPresenter.queryTeacherClass();
        mChoosePatriarchAdapter = new ChoosePatriarchAdapter(null);
        mRvChoosePatriarch.setLayoutManager(new LinearLayoutManager(this));
        mStudentContactList = new ArrayList<>();
        // The header must be inflated here, before the grid's layout manager and decoration are
        // set, because inflating it is what assigns mRvheaderPatriarchOrg.
        View headerView = getHeaderView();
        mChoosePatriarchAdapter.setHeaderView(headerView);
        mChoosePatriarchOrgAapter = new ChoosePatriarchOrgAapter(R.layout.item_choose_patriarch_header_item, mPatriarchGroupList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRvheaderPatriarchOrg.setLayoutManager(gridLayoutManager);
        int space = (int) getResources().getDimension(R.dimen.dp10);
        // The same dp10 spacing is applied on all four sides of each grid cell.
        mRvheaderPatriarchOrg.addItemDecoration(new SpaceItemDecoration(space, space, space, space));
        mChoosePatriarchOrgAapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PatriarchOrganizationBean bean = (PatriarchOrganizationBean) adapter.getData().get(position);
                // setCheckedOrganization reads oldPositon before it is updated so it can clear the
                // previous choice. For example, selecting 2 after 0 unchecks 0, checks 2, then
                // stores 2.
                setCheckedOrganization(position, bean);
                if (oldPositon != position) {
                    oldPositon = position;
                }
            }
        });
        mRvheaderPatriarchOrg.setAdapter(mChoosePatriarchOrgAapter);
        mRvChoosePatriarch.setAdapter(mChoosePatriarchAdapter);
        mChoosePatriarchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                dealOnItemChildClick(adapter, view, position);
            }
        });

        // Class picker popup, shown from the class-name label; updateClassInfo fills in its wheel
        // data.
        mChooseClassPopWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
            }

            @Override
            public void Cancle() {
            }
        });
    }

    /**
     * Only the parent-row container is handled. Clicks on a student row's container reach this
     * method but match no case, so nothing changes.
     */
    private void dealOnItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MultiItemEntity multiItemEntity = mStudentContactList.get(position);
        switch (view.getId()) {
            case R.id.ll_choose_patriarch_child:
                // The cast matches because only type 1 rows register this container id.
                // notifyDataSetChanged then rebinds every row, so the checkbox shows the flipped
                // flag.
                ParentContactBean parentContactBean = (ParentContactBean) multiItemEntity;
                parentContactBean.setCheck(!parentContactBean.isCheck());
                mChoosePatriarchAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Clears the entry at oldPositon, if any, checks the tapped entry, then resets the adapter
     * data so both rows redraw. Tapping the current choice clears and re-checks it, so it stays
     * selected.
     */
    private void setCheckedOrganization(int position, PatriarchOrganizationBean bean) {
        mPatriarchGroupList = mChoosePatriarchOrgAapter.getData();
        if (oldPositon != -1) {
            mPatriarchGroupList.get(oldPositon).isChecked = false;
        }
        mPatriarchGroupList.get(position).isChecked = true;
        mChoosePatriarchOrgAapter.setNewData(mPatriarchGroupList);
    }

    private View getHeaderView() {
        // Inflated against the list so it gets the list's layout params, but not attached, because
        // setHeaderView adds it.
        View view = getLayoutInflater().inflate(R.layout.item_choose_patriarch_header, mRvChoosePatriarch, false);
        mRvheaderPatriarchOrg = view.findViewById(R.id.rv_choose_patriarch_head);
        mTvClassName = view.findViewById(R.id.tv_class_name);
        mRlSearch = view.findViewById(R.id.rl_search);
        return view;
    }

    @OnClick(R.id.bt_selected_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_selected_confirm:
                resultSelectedPerson();
                break;
        }
    }

    /**
     * Sets result code 11 with a list under the extra key checkedPersion.
     */
    private void resultSelectedPerson() {
        //Intent作为返回值时使用
        Intent intent = new Intent();
        intent.putExtra("checkedPersion", new ArrayList<>());
        setResult(11, intent);
    }

    @Override
    public void updateClassInfo(List<GradeTarget> classDatas, String cname, String classId) {
            mClassList = classDatas;
            if (mChooseClassPopWindow != null){
                mChooseClassPopWindow.setData(mClassList);
            }
    }

    @Override
    public void setDataList(List<MultiItemEntity> bean) {
        // Replaces the adapter data and expands every student so its parents show at once.
        mStudentContactList = bean;
        mChoosePatriarchAdapter.setNewData(mStudentContactList);
        mChoosePatriarchAdapter.expandAll();
    }
}
