/*
 * Sets up random group allocation for one class. The class id arrives in the launching bundle, and
 * the presenter reports the member count and the student list. dataList holds one slot per group,
 * and each slot stays an empty ClassStudentBean until a leader is picked through
 * ChooseGroupMembersDialog. updateCount picks the starting number of groups, the plus and minus
 * buttons grow or shrink dataList in step with the number shown in tvGroupCount, and the leader
 * switch only shows or hides the slot list. Confirm hands classid, the slots and the switch state
 * to the presenter, and a successful submit returns the resulting group list to the caller with
 * RESULT_OK and closes the screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.ClickCallBack;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.CheckItemView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.IRandomAllocationContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.GroupLeaderAdapter;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.AllocationGroupBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.ClassStudentBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.RandomAllocationResultBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter.RandomAllocationPresenter;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view.dialog.ChooseGroupMembersDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RandomAllocationAty extends BaseActivity<IRandomAllocationContract.Presenter> implements IRandomAllocationContract.View {

    @BindView(R.id.tv_student_count)
    TextView tvStudentCount;
    @BindView(R.id.tv_group_count)
    TextView tvGroupCount;
    @BindView(R.id.item_group_leader)
    CheckItemView itemGroupLeader;
    @BindView(R.id.ll_group_list)
    LinearLayout llGroupList;
    @BindView(R.id.rv_group_leader)
    RecyclerView rvGroupLeader;

    /**
     * One entry per group. The same list instance is given to GroupLeaderAdapter, so every change
     * here must be followed by notifyDataSetChanged to show up. An empty ClassStudentBean marks a
     * group with no leader chosen.
     */
    private List<ClassStudentBean> dataList = new ArrayList<>();
    private GroupLeaderAdapter adapter;
    /**
     * Set by updateCount, then overwritten by updateStudentData with the list size, so whichever
     * answer arrives last wins. It caps the plus button and blocks submit while it is 0.
     */
    private int studentCounts = 0; //全班总人数
    private String classid = "";

    /**
     * Opens the screen for a result. initView reads the class id back from the intent extra
     * "bundle" under the key "classid", so both keys must match what is put here.
     */
    public static void startRandomAllocationAty(Context context, String classid, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("classid", classid);
        NewIntentUtil.haveResultNewActivity(context, RandomAllocationAty.class, requestCode, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_random_allocation;
    }

    @Override
    protected void initView() {
        super.initView();

        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        classid = bundle.getString("classid", "");

        initTitleBar();

        String strCount = getString(R.string.str_person_count);
        // Shows 0 until updateCount replaces it with the real count.
        tvStudentCount.setText(String.format(strCount, 0));

        adapter = new GroupLeaderAdapter(this, dataList);
        rvGroupLeader.setLayoutManager(new LinearLayoutManager(this));
        rvGroupLeader.setAdapter(adapter);
        rvGroupLeader.addItemDecoration(new CommItemDecoration(this, LinearLayoutManager.VERTICAL, getResources().getColor(R.color.trans_parent), 35));
        adapter.setOnItemClickListener(new GroupLeaderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ClassStudentBean bean, int position, int action) {
                // Action 0 opens the chooser for that slot. Action 1 replaces the slot with an
                // empty bean instead of removing it, so the number of slots still matches the
                // group count.
                if (action == 0) { //新增
                    showSelectUserDialog(position);
                } else if (action == 1) { //删除
                    dataList.set(position, new ClassStudentBean());
                    adapter.notifyDataSetChanged();
                }
            }
        });

        itemGroupLeader.setItemMarginLeft(0);
        itemGroupLeader.setItemMarginRight(0);
        // Only visibility changes here. Chosen leaders stay in dataList when the switch is turned
        // off, and the switch state is read again on submit.
        itemGroupLeader.setOnCheckListener(new CheckItemView.OnCheckListener() {
            @Override
            public void onCheck() {
                llGroupList.setVisibility(View.VISIBLE);
            }

            @Override
            public void unCheck() {
                llGroupList.setVisibility(View.GONE);
            }
        });
        itemGroupLeader.setOnExplainListner(new CheckItemView.OnExplainListner() {
            @Override
            public void onExplainClick() {
                displayDialog(getString(R.string.fixed_group_leader), getString(R.string.str_set_group_leader_members_random), getString(R.string.str_is_know));
            }
        });

        // With no class id nothing is fetched, studentCounts stays 0, and the confirm button only
        // shows the no-student toast.
        if (!TextUtils.isEmpty(classid)) {
            mPresenter.getClassMemberCount(classid);
            mPresenter.getStudentList(classid);
        }
    }

    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.random_allocation));
    }

    private void showSelectUserDialog(final int selPosition) {
        ChooseGroupMembersDialog.Builder builder = new ChooseGroupMembersDialog.Builder((RandomAllocationAty) getActivity());
        builder.setChooseGroupLeader(true);
        // The presenter builds the dialog's candidate list from the current slots.
        builder.setGroupMembers(mPresenter.getShowStudentList(dataList));
        builder.setOnChooseGroupMemberListener(new ChooseGroupMembersDialog.OnChooseGroupMemberListener() {
            @Override
            public void onSingleSelected(ClassStudentBean selectStudent) {
                // The slot is not reassigned here, so the row changes only through what
                // updateSelectGroupLeader does with currentLeader before the adapter refresh.
                ClassStudentBean currentLeader = dataList.get(selPosition);

                //更新选中的leader节点
                mPresenter.updateSelectGroupLeader(currentLeader, selectStudent);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onMultiSelected(List<ClassStudentBean> multiSelected) {

            }
        });
        builder.show();
    }

    /**
     * Resets the slots whenever a count arrives, discarding any leaders already chosen.
     * tvGroupCount and dataList.size() are set to the same value.
     */
    @Override
    public void updateCount(int count) {
        this.studentCounts = count;

        String strCount = getString(R.string.str_person_count);
        tvStudentCount.setText(String.format(strCount, count));

        // 1-4人 1组
        // 5-10人 5组
        // 10人以上 5组
        int groupCount = 1;
        // Any count of 5 or more gives 5 groups: 3 students give 1 group, and 12 students give 5.
        if (studentCounts >= 5) {
            groupCount = 5;
        }

        tvGroupCount.setText("" + groupCount);
        dataList.clear();
        for (int i = 0; i < groupCount; i++) {
            ClassStudentBean bean = new ClassStudentBean();
            dataList.add(bean);
        }
    }

    @Override
    public void updateStudentData(List<ClassStudentBean> list) {

        // Replaces the count from updateCount with the list size and leaves dataList as it is.
        studentCounts = list.size();
    }

    @Override
    public void submitSuccess(String msg, RandomAllocationResultBean resultBean) {
        // The screen closes only when both the result and its group list are non-null; otherwise
        // it stays open with no message.
        if (resultBean != null) {
            List<AllocationGroupBean> groupList = resultBean.getData();
            if (groupList != null) {
                Intent intent = new Intent();
                // The list is passed as Serializable, so the caller reads it back under
                // "user_group_list" with the same cast.
                intent.putExtra("user_group_list", (Serializable) groupList);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @OnClick({R.id.btn_minus_group, R.id.btn_plus_group, R.id.btn_cancel, R.id.btn_sure})
    public void onClickEvent(View v) {

        // Taps that come too quickly after the last one are dropped before any branch runs.
        if (ViewUtil.isFastDoubleClick())
            return;

        switch (v.getId()) {
            // An empty dataList means updateCount has not run yet, so both group buttons ignore
            // taps until it does.
            case R.id.btn_minus_group:
                //删除分组
                if (dataList.size() == 0) {
                    return;
                }
                // The shown text is the source of the count and is kept equal to dataList.size().
                // For example, from 5, minus shows 4 and drops the last slot along with any leader
                // in it.
                int groupCount = Integer.parseInt(tvGroupCount.getText().toString().trim());
                // At least one group always remains.
                if (groupCount == 1) {
                    return;
                }
                tvGroupCount.setText("" + (groupCount - 1));
                dataList.remove(dataList.size() - 1);
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_plus_group:
                //添加分组
                if (dataList.size() == 0) {
                    return;
                }

                groupCount = Integer.parseInt(tvGroupCount.getText().toString().trim());
                // Groups cannot outnumber students: with 6 students, plus stops once 6 groups are
                // shown.
                if (groupCount >= studentCounts) {
                    return;
                }
                tvGroupCount.setText("" + (groupCount + 1));

                ClassStudentBean bean = new ClassStudentBean();
                dataList.add(bean);
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_cancel:
                //取消按钮
                finish();
                break;
            // Submitting is refused while studentCounts is 0. Otherwise the presenter gets the
            // slots as they stand, empty ones included, together with the leader switch state.
            case R.id.btn_sure:
                //提交随机分配之前进行检查提示
                if (studentCounts == 0) {
                    ToastUtil.showLogToast(getActivity(), getString(R.string.str_no_class_student));
                    return;
                }
                boolean isSet = itemGroupLeader.getCheckState();

                mPresenter.submitData(classid, dataList, isSet);
                break;
        }
    }

    /**
     * Hook for the presenter to report leader slots that are still empty; the message comes from
     * str_please_select_all_group_leader.
     */
    @Override
    public void showHaveGroupLeaderNoSelectToast() {
        ToastUtil.showLogToast(getActivity(), getString(R.string.str_please_select_all_group_leader));
    }

    /**
     * One-button dialog whose button only dismisses it; it is used for the leader switch's
     * explanation.
     */
    public void displayDialog(String title, String content, String cancleTxt) {
        TextDialog textDialog = new TextDialog(this);
        textDialog.initSingleTitleTextAndButton(title, content, cancleTxt, new ClickCallBack() {
            @Override
            public void onClick() {
                textDialog.dismiss();
            }
        });
        textDialog.show();
    }

    @Override
    protected IRandomAllocationContract.Presenter setPresenter() {
        return new RandomAllocationPresenter();
    }
}
