package com.welvenia.basic.mvp.common.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.mvp.common.ISelectorParentCommitteeContract;
import com.welvenia.basic.mvp.common.adapter.ParentCommitteeAdapter;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelOneData;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelTwoBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.event.CommitteTeacherResultEvents;
import com.welvenia.basic.mvp.common.event.NotifiyAdapterEvents;
import com.welvenia.basic.mvp.common.event.ParentCommitChangeEvents;
import com.welvenia.basic.mvp.common.event.ParentTeacherChangeEvents;
import com.welvenia.basic.mvp.common.event.SeachCommitteeAndTeacherEvents;
import com.welvenia.basic.mvp.common.presenter.ParentsCommitteeChoosePresenter;
import com.welvenia.basic.mvp.common.view.SearchCommitteeChooseAty;
import com.welvenia.basic.net.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Parent-committee (家委) tab of FacultyAndCommitteeChooseAty: grades expand to classes and classes
 * to committee parents, who are ticked; the count and the limit are shared with the staff tab,
 * the two keeping in step through EventBus.
 */
public class ParentCommitteeFragment extends BaseFragment<ISelectorParentCommitteeContract.Presenter>
        implements ISelectorParentCommitteeContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tv_tips)
    TextView tv_tip;

    private List<MultiItemEntity> mCommitteeList;
    /** Chosen parents by fid, so one person is chosen at most once. */
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap = new HashMap<>();
    private ParentCommitteeAdapter mSelectorAdapter;
    private List<MultiItemEntity> mTeacherList;
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();
    private int maxNum = Integer.MAX_VALUE;

    /** Lists, chosen maps (shared with the staff tab, not copied) and limit; call before the view is made. */
    public void setData(List<MultiItemEntity> committeeList, Map<String, ParentCommitteeLevelThreeBean> committeeMap,
                        List<MultiItemEntity> teacherList, Map<String, StaffBean> chooseTeacherMap, int maxNum) {
        this.mCommitteeList = committeeList;
        this.mCommitteeMap = committeeMap;
        this.mTeacherList = teacherList;
        this.mChooseTeacherMap = chooseTeacherMap;
        this.maxNum = maxNum;
    }

    @Override
    protected ISelectorParentCommitteeContract.Presenter setPresenter() {
        return new ParentsCommitteeChoosePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_select_teacher;
    }

    @Override
    protected void initView(View view) {
        tv_tip.setText("搜索家委");
        mSelectorAdapter = new ParentCommitteeAdapter(mCommitteeList);
        rvSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSearch.setAdapter(mSelectorAdapter);
        mSelectorAdapter.setOnItemChildClickListener(this);
        if (StringUtils.isNotNull(mCommitteeList)) {
            mSelectorAdapter.setNewData(mCommitteeList);
        } else {
            mPresenter.requestParentCommitteeData("");
        }
        setChooseNum();
    }

    @Override
    public void parentCommitteeCallback(BaseResponse<List<ParentCommitteeLevelOneData>> response) {
        // Cleared in place so the activity, which holds the same list, sees the new rows.
        if (mCommitteeList == null) {
            mCommitteeList = new ArrayList<>();
        } else {
            mCommitteeList.clear();
        }
        if (response.data != null) {
            mCommitteeList.addAll(response.data);
        }
        mSelectorAdapter.setNewData(mCommitteeList);
        // Row 0 ("全部") shows the members of its first class right under it when it comes expanded.
        ParentCommitteeLevelOneData all = (ParentCommitteeLevelOneData) mSelectorAdapter.getItem(0);
        if (all != null && all.isExpanded()) {
            mSelectorAdapter.addData(1, all.getSubItem(0).getSubItems());
            mSelectorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.rl_parent_item) {
            ParentCommitteeLevelOneData item = (ParentCommitteeLevelOneData) mSelectorAdapter.getItem(position);
            if (position == 0) {
                // "全部": its members sit right under it, without a class row.
                List<ParentCommitteeLevelThreeBean> members = item.getSubItem(0).getSubItems();
                if (item.isExpanded()) {
                    item.setExpanded(false);
                    for (int size = members.size(); size > 0; size--) {
                        mSelectorAdapter.remove(size);
                    }
                } else {
                    item.setExpanded(true);
                    mSelectorAdapter.addData(1, members);
                    mSelectorAdapter.notifyDataSetChanged();
                }
            } else if (item.isExpanded()) {
                mSelectorAdapter.collapse(position);
            } else {
                mSelectorAdapter.expand(position);
            }
        } else if (id == R.id.rl_class_item) {
            ParentCommitteeLevelTwoBean item = (ParentCommitteeLevelTwoBean) mSelectorAdapter.getItem(position);
            if (item.isExpanded()) {
                mSelectorAdapter.collapse(position);
            } else {
                mSelectorAdapter.expand(position);
            }
        } else if (id == R.id.rl_patriarch) {
            ParentCommitteeLevelThreeBean item = (ParentCommitteeLevelThreeBean) mSelectorAdapter.getItem(position);
            if (mCommitteeMap.containsKey(item.getFid())) {
                // Only the same entry (same fid and pid) may untick a chosen person.
                ParentCommitteeLevelThreeBean chosen = mCommitteeMap.get(item.getFid());
                if (!chosen.getPid().equals(item.getPid())) {
                    MyApp.getInstance().ShowToast("同一个人不能多次选择~");
                    return;
                }
            } else if (getCheckCount() > maxNum - 1) {
                MyApp.getInstance().ShowToast("最多只可以选择" + maxNum + "人");
                return;
            }
            item.setCheckState(item.getCheckState() == 2 ? 0 : 2);
            if (item.getCheckState() == 2) {
                mCommitteeMap.put(item.getFid(), item);
            } else {
                mCommitteeMap.remove(item.getFid());
            }
            mSelectorAdapter.notifyDataSetChanged();
            mCommitteeList = mSelectorAdapter.getData();
            EventBus.getDefault().post(new ParentCommitChangeEvents(mCommitteeList, mCommitteeMap));
            setChooseNum();
        }
    }

    @OnClick({R.id.rel_null, R.id.tvSubmit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rel_null) {
            NewIntentUtil.noParamtoNewActivity(getContext(), SearchCommitteeChooseAty.class);
            EventBus.getDefault().postSticky(new SeachCommitteeAndTeacherEvents(mCommitteeList, mCommitteeMap, mTeacherList, mChooseTeacherMap, maxNum));
        } else if (view.getId() == R.id.tvSubmit) {
            EventBus.getDefault().post(new CommitteTeacherResultEvents(mCommitteeList, mCommitteeMap, mTeacherList, mChooseTeacherMap));
        }
    }

    /** Chosen staff plus chosen committee parents, counted against the limit. */
    public int getCheckCount() {
        return (mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size()) + (mCommitteeMap == null ? 0 : mCommitteeMap.size());
    }

    private void setChooseNum() {
        tvSelPerson.setText(getString(R.string.str_selected_committee_person, getCheckCount() + "人"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(ParentTeacherChangeEvents event) {
        mTeacherList = event.getList();
        mChooseTeacherMap = event.getChooseTeacherMap();
        setChooseNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(NotifiyAdapterEvents event) {
        mSelectorAdapter.notifyDataSetChanged();
        setChooseNum();
    }
}
