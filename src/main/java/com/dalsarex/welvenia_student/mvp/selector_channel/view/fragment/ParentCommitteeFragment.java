/*
 * Shows a three-level expandable list in a RecyclerView and lets the user tick level-three rows,
 * sharing one selection cap with TeacherChooseFragment over EventBus. setData must run before
 * initView for the fragment to reuse an earlier list, earlier chosen maps and the cap; without a
 * list, initView asks the presenter and parentCommitteeCallback fills it. Each tick updates
 * mCommitteeMap, posts ParentCommitChangeEvents and refreshes the count label, which adds
 * committee and staff choices together. Staff changes arrive as ParentTeacherChangeEvents, and
 * submit posts both lists and both maps as CommitteTeacherResultEvents.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.selector_channel.ISelectorParentCommitteeContract;
import com.dalsarex.welvenia_student.mvp.selector_channel.adapter.ParentCommitteeAdapter;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelOneData;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelTwoBean;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.CommitteTeacherResultEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.NotifiyAdapterEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.ParentCommitChangeEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.ParentTeacherChangeEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.SeachCommitteeAndTeacherEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.presenter.ParentsCommitteeChoosePresenter;
import com.dalsarex.welvenia_student.mvp.selector_channel.view.activity.SearchCommitteeChooseAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParentCommitteeFragment extends BaseFragment<ISelectorParentCommitteeContract.Presenter> implements ISelectorParentCommitteeContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    /**
     * Built in initView over mCommitteeList, which may still be null at that moment; rows are
     * supplied later through setNewData.
     */
    ParentCommitteeAdapter mSelectorAdapter;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.tv_tips)
    TextView tv_tip;
    /**
     * Chosen level-three items keyed by getFid(). setData replaces it with the caller's map
     * object, so changes made here are visible to whoever passed that map in.
     */
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap = new HashMap<>();
    /**
     * Staff choices are not edited here; they are only counted toward the cap and forwarded in
     * events, and they are replaced whenever ParentTeacherChangeEvents arrives.
     */
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();

    /**
     * Combined cap for both maps. The default leaves no practical limit until setData passes
     * callNum; with callNum 0, every new tick is refused because any count is greater than -1.
     */
    private int maxNum = Integer.MAX_VALUE;

    /**
     * Flat list of rows backing the adapter, null until setData or parentCommitteeCallback
     * provides one.
     */
    private List<MultiItemEntity> mCommitteeList;
    private List<MultiItemEntity> mTeacherList;


    /**
     * Stores references rather than copies, so it must be called before the view is created for
     * initView to see the values.
     */
    public void setData(List<MultiItemEntity> oldCommitteeList, Map<String, ParentCommitteeLevelThreeBean> CommitteeMap,
                        List<MultiItemEntity> oldTeacherList, Map<String, StaffBean> ChooseTeacherMap, int callNum) {
        this.mCommitteeList = oldCommitteeList;
        this.mCommitteeMap = CommitteeMap;
        this.mTeacherList = oldTeacherList;
        this.mChooseTeacherMap = ChooseTeacherMap;
        this.maxNum = callNum;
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
        // A list handed in through setData is shown as it is; otherwise a load is requested with
        // an empty argument.
        if (StringUtils.isNotNull(mCommitteeList)) {
            mSelectorAdapter.setNewData(mCommitteeList);
        } else {
            mPresenter.requestParentCommitteeData("");
        }

        // Runs now so that selections carried in through setData are counted before any click.
        setChooseNum();
    }

    public void setResultData() {
        EventBus.getDefault().post(new CommitteTeacherResultEvents(mCommitteeList, mCommitteeMap, mTeacherList, mChooseTeacherMap));
    }

    /**
     * Clears and refills the existing list object when there is one, so holders of that same list
     * see the new rows.
     */
    @Override
    public void parentCommitteeCallback(BaseResponse<List<ParentCommitteeLevelOneData>> data) {
        if(mCommitteeList==null){
            mCommitteeList = new ArrayList<>();
        }else{
            mCommitteeList.clear();
        }
        List<ParentCommitteeLevelOneData> levelOneDatas = data.data;
        mCommitteeList.addAll(levelOneDatas);
        mSelectorAdapter.setNewData(mCommitteeList);

        // The first level-one row is handled by hand: if it arrives expanded, the level-three
        // children of its first level-two item are inserted directly at index 1, with no level-two
        // row between them.
        ParentCommitteeLevelOneData levelOneData = (ParentCommitteeLevelOneData) mSelectorAdapter.getItem(0);
        if (levelOneData != null && levelOneData.isExpanded()) {
            mSelectorAdapter.addData(1, levelOneData.getSubItem(0).getSubItems());
            mSelectorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Dispatches on the clicked child view, so each of the three row levels reacts only to its own
     * view id.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.rl_parent_item:
                ParentCommitteeLevelOneData levelOneData = (ParentCommitteeLevelOneData) mSelectorAdapter.getItem(position);
                if (levelOneData.isExpanded()) {
                    // Position 0 mirrors the flattening done in parentCommitteeCallback instead of
                    // calling the adapter's collapse and expand.
                    if (position == 0) {
                        levelOneData.setExpanded(false);
                        ParentCommitteeLevelTwoBean levelTwoBean = levelOneData.getSubItems().get(0);
                        int count = levelTwoBean.getSubItems().size();
                        // Removes from the highest index down so that each removal leaves the rows
                        // still to be removed in place; with 3 children, rows 3, 2 and 1 are
                        // removed in that order.
                        for (int i = count; i > 0; i--) {
                            mSelectorAdapter.remove(i);
                        }
                    } else {
                        mSelectorAdapter.collapse(position);
                    }
                } else {
                    if (position == 0) {
                        levelOneData.setExpanded(true);
                        mSelectorAdapter.addData(1, levelOneData.getSubItem(0).getSubItems());
                        mSelectorAdapter.notifyDataSetChanged();
                    } else {
                        mSelectorAdapter.expand(position);
                    }
                }
                break;
            case R.id. rl_class_item:
                ParentCommitteeLevelTwoBean levelTwoBean = (ParentCommitteeLevelTwoBean) mSelectorAdapter.getItem(position);
                if (levelTwoBean.isExpanded()) {
                    mSelectorAdapter.collapse(position);
                } else {
                    mSelectorAdapter.expand(position);
                }
                break;
            case R.id.rl_patriarch:
                ParentCommitteeLevelThreeBean levelThreeBean = (ParentCommitteeLevelThreeBean) mSelectorAdapter.getItem(position);
                YLWLog.i("最大选中数量：" + maxNum);
                int checkCount = getCheckCount();
                boolean isSame = false;
                // If the fid is already chosen, the click counts as the same entry only when the
                // pid matches too. The same fid under a different pid is refused with a toast,
                // while a matching entry falls through and is deselected.
                if (mCommitteeMap.containsKey(levelThreeBean.getFid())) {
                    ParentCommitteeLevelThreeBean chooseBean = mCommitteeMap.get(levelThreeBean.getFid());
                    if (chooseBean.getFid().equals(levelThreeBean.getFid()) && chooseBean.getPid().equals(levelThreeBean.getPid())) {
                        isSame = true;
                    }
                    if (!isSame) {
                        MyApp.getInstance().ShowToast("同一个人不能多次选择~");
                        return;
                    }
                } else {

                    // Only new additions are checked against the cap, because checkCount > maxNum
                    // - 1 means checkCount >= maxNum. With maxNum 5, three staff plus two
                    // committee picks give 5, which is over 4, so the tick is refused; removals
                    // are always allowed.
                    if (checkCount > maxNum - 1) {
                        MyApp.getInstance().ShowToast("最多只可以选择" + maxNum + "人");
                        return;
                    }
                }
                int boxState = levelThreeBean.getCheckState();
                // Any state other than 2 becomes 2, and 2 becomes 0. After that exactly one of the
                // two branches below updates the map.
                levelThreeBean.setCheckState(boxState==2?0:2);
                if (levelThreeBean.getCheckState() == 2) {
                    mCommitteeMap.put(levelThreeBean.getFid(), levelThreeBean);
                } else if (levelThreeBean.getCheckState() == 0) {
                    mCommitteeMap.remove(levelThreeBean.getFid());
                }
                mSelectorAdapter.notifyDataSetChanged();
                // Takes the adapter's current rows so that the event and later posts carry the
                // same list object the screen shows.
                mCommitteeList = mSelectorAdapter.getData();
                // TeacherChooseFragment's EventCallBack takes this list and map so that its cap
                // check and count include these picks.
                EventBus.getDefault().post(new ParentCommitChangeEvents(mCommitteeList, mCommitteeMap));
                setChooseNum();
                break;
        }
    }

    /**
     * The search click posts a sticky event so that SearchCommitteeChooseAty, started just before,
     * can still receive the full state and the cap when it registers.
     */
    @OnClick({R.id.rel_null, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_null:
                NewIntentUtil.noParamtoNewActivity(getContext(), SearchCommitteeChooseAty.class);
                EventBus.getDefault().postSticky(new SeachCommitteeAndTeacherEvents(mCommitteeList, mCommitteeMap, mTeacherList, mChooseTeacherMap, maxNum));
                break;
            case R.id.tvSubmit:
                setResultData();
                break;
        }
    }

    /**
     * Adds the sizes of both maps, with a null map counting as zero. For example, two staff plus
     * one committee pick gives 3, which is the number compared with maxNum.
     */
    public int getCheckCount() {
        int count = 0;
        if(mChooseTeacherMap!=null){
            count+=mChooseTeacherMap.size();
        }
        if(mCommitteeMap!=null){
            count+=mCommitteeMap.size();
        }
        return count;
    }

    /**
     * Fills the label's format argument with the count followed by the 人 suffix.
     */
    private void setChooseNum() {
        int checkCount = getCheckCount();
        tvSelPerson.setText(getString(R.string.str_selected_committee_person, checkCount + "人"));
    }

    /**
     * 教职工修改了
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(ParentTeacherChangeEvents parentTeacherChangeEvents) {
        // Keeps the staff screen's list and map by reference, so later cap checks here include the
        // staff choices.
        mTeacherList = parentTeacherChangeEvents.getList();
        mChooseTeacherMap = parentTeacherChangeEvents.getChooseTeacherMap();
        setChooseNum();
    }

    /**
     * Carries no data that is used here; it redraws the rows from their current check states and
     * recounts the label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(NotifiyAdapterEvents notifiyAdapterEvents) {
        mSelectorAdapter.notifyDataSetChanged();
        setChooseNum();
    }

}
