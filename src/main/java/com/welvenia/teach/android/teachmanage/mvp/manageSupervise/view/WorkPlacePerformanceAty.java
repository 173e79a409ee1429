/*
 * Shows the faculty address book as an expandable, multi-level list and opens a person's
 * performance page when one of their rows is tapped. The presenter's teacherAddressList delivers
 * top-level beans through setDataList, which refills the same mList the adapter was built on. Taps
 * on a department row toggle it open or closed, taps on a user row start WorkPlaceShowAty with
 * that row's userid, and the search row opens WorkPlacePerformanceSearchAty.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.mvp.common.adapter.FacultyAddressBookAdapter;
import com.welvenia.basic.mvp.common.bean.FacultyAddressBookBean;
import com.welvenia.basic.mvp.common.bean.FacultyAddressBookFiveBean;
import com.welvenia.basic.mvp.common.bean.FacultyAddressBookFourBean;
import com.welvenia.basic.mvp.common.bean.FacultyAddressBookOneBean;
import com.welvenia.basic.mvp.common.bean.FacultyAddressBookThreeBean;
import com.welvenia.basic.mvp.common.bean.FacultyAddressBookTwoBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.IWorkPlacePerformanceContract;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.presenter.WorkPlacePerformancePresenter;

import java.util.ArrayList;
import java.util.List;

public class WorkPlacePerformanceAty extends BaseActivity<IWorkPlacePerformanceContract.Presenter> implements IWorkPlacePerformanceContract.View {

    @BindView(R.id.rv_faculty_address_book)
    RecyclerView mRvFacultyAddressBook;
    /**
     * Shared with the adapter through setNewData, so the position from a click indexes this list
     * directly, including rows added by expanding.
     */
    List<MultiItemEntity> mList;
    FacultyAddressBookAdapter mAdapter;
    private HeadLayoutModel mHeadLayoutModel;
    @BindView(R.id.rl_search)
    RelativeLayout mRlSearch;
    @BindView(R.id.tv_search_tips)
    TextView mTvSearchTips;

    /**
     * Starts this screen with request code 1 and an empty Bundle.
     */
    public static void startAty(Context context) {
        NewIntentUtil.haveResultNewActivity(context, WorkPlacePerformanceAty.class, 1, new Bundle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_faculty_address_book;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        // Reuses the search hint string as the tip shown inside the search row.
        mTvSearchTips.setText(getString(R.string.teach_str_managesup_work_place_search_h));
        mList = new ArrayList<MultiItemEntity>();
        mAdapter = new FacultyAddressBookAdapter(mList);
        mRvFacultyAddressBook.setLayoutManager(new LinearLayoutManager(this));
        mRvFacultyAddressBook.setAdapter(mAdapter);
        // Child-view clicks are used instead of whole-item clicks so that rl_department and
        // rl_user_info can be told apart by view id.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {    // 点击事件
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onItemClick(adapter, view, position);
            }
        });
        // Requested last, after the list and adapter exist, so that setDataList has somewhere to
        // put the results.
        mPresenter.teacherAddressList();
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(getString(R.string.teach_str_managesup_work_place_search));
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
    }

    /**
     * The clicked view's id chooses the action, and the row's concrete bean type chooses which
     * fields to read.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int itemId = view.getId();
        // Expand and collapse handle the top level through FacultyAddressBookFourBean; for any
        // other row type, such as FacultyAddressBookFiveBean, this branch does nothing.
        if (itemId == R.id.rl_department) {
            MultiItemEntity multiItemEntity = mList.get(position);
            if (multiItemEntity instanceof FacultyAddressBookBean) {
                FacultyAddressBookBean facultyAddressBookBean = (FacultyAddressBookBean) multiItemEntity;
                boolean isExpanded = facultyAddressBookBean.isExpanded();
                setExpanded(isExpanded, position);
            } else if (multiItemEntity instanceof FacultyAddressBookOneBean) {
                FacultyAddressBookOneBean facultyAddressBookBean = (FacultyAddressBookOneBean) multiItemEntity;
                boolean isExpanded = facultyAddressBookBean.isExpanded();
                setExpanded(isExpanded, position);
            } else if (multiItemEntity instanceof FacultyAddressBookTwoBean) {
                FacultyAddressBookTwoBean facultyAddressBookBean = (FacultyAddressBookTwoBean) multiItemEntity;
                boolean isExpanded = facultyAddressBookBean.isExpanded();
                setExpanded(isExpanded, position);
            } else if (multiItemEntity instanceof FacultyAddressBookThreeBean) {
                FacultyAddressBookThreeBean facultyAddressBookBean = (FacultyAddressBookThreeBean) multiItemEntity;
                boolean isExpanded = facultyAddressBookBean.isExpanded();
                setExpanded(isExpanded, position);
            } else if (multiItemEntity instanceof FacultyAddressBookFourBean) {
                FacultyAddressBookFourBean facultyAddressBookBean = (FacultyAddressBookFourBean) multiItemEntity;
                boolean isExpanded = facultyAddressBookBean.isExpanded();
                setExpanded(isExpanded, position);
            }
        } else if (itemId == R.id.rl_user_info) {
            MultiItemEntity multiItemEntity = mList.get(position);
            // If the row matches none of the six types, userid stays "" and WorkPlaceShowAty is
            // still started with it.
            String userid = "";
            if (multiItemEntity instanceof FacultyAddressBookBean) {
                FacultyAddressBookBean facultyAddressBookBean = (FacultyAddressBookBean) multiItemEntity;
                userid = facultyAddressBookBean.userid;
            } else if (multiItemEntity instanceof FacultyAddressBookOneBean) {
                FacultyAddressBookOneBean facultyAddressBookOneBean = (FacultyAddressBookOneBean) multiItemEntity;
                userid = facultyAddressBookOneBean.userid;
            } else if (multiItemEntity instanceof FacultyAddressBookTwoBean) {
                FacultyAddressBookTwoBean facultyAddressBookTwoBean = (FacultyAddressBookTwoBean) multiItemEntity;
                userid = facultyAddressBookTwoBean.userid;
            } else if (multiItemEntity instanceof FacultyAddressBookThreeBean) {
                FacultyAddressBookThreeBean facultyAddressBookThreeBean = (FacultyAddressBookThreeBean) multiItemEntity;
                userid = facultyAddressBookThreeBean.userid;
            } else if (multiItemEntity instanceof FacultyAddressBookFourBean) {
                FacultyAddressBookFourBean facultyAddressBookFourBean = (FacultyAddressBookFourBean) multiItemEntity;
                userid = facultyAddressBookFourBean.userid;
            } else if (multiItemEntity instanceof FacultyAddressBookFiveBean) {
                FacultyAddressBookFiveBean facultyAddressBookFiveBean = (FacultyAddressBookFiveBean) multiItemEntity;
                userid = facultyAddressBookFiveBean.userid;
            }

            WorkPlaceShowAty.startAty(this, userid);
        }
    }

    /**
     * Toggles a row from its current state: an expanded row at position 3 is collapsed, and a
     * collapsed one is expanded.
     */
    private void setExpanded(boolean isExpanded, int position) {
        if (isExpanded) {
            mAdapter.collapse(position);
        } else {
            mAdapter.expand(position);
        }
    }

    /**
     * Supplies WorkPlacePerformancePresenter as this screen's presenter.
     */
    @Override
    protected IWorkPlacePerformanceContract.Presenter setPresenter() {
        return new WorkPlacePerformancePresenter();
    }

    @Override
    public void setDataList(List<FacultyAddressBookBean> datas) {
        // Clearing and refilling mList, rather than replacing it, keeps the adapter and the click
        // handlers working on the same list.
        mList.clear();
        mList.addAll(datas);
        mAdapter.setNewData(mList);
        // Set after the data, so an empty result shows custommeeting_layout_null inside the
        // recycler.
        mAdapter.setEmptyView(R.layout.custommeeting_layout_null, mRvFacultyAddressBook);
    }

    /**
     * Opens the search screen without parameters or a request code.
     */
    @OnClick(R.id.rl_search)
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.rl_search) {
            NewIntentUtil.noParamtoNewActivity(this, WorkPlacePerformanceSearchAty.class);
        }
    }
}
