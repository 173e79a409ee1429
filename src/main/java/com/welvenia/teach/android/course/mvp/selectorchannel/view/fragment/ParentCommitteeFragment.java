/*
 * Shows a three-level expandable list of parent-committee members and lets the user check members,
 * up to a cap shared with a separate teacher selection. Data can be handed in through setData
 * before the view is built; otherwise initView asks the presenter to load it, and
 * parentCommitteeCallback fills the list from the response. Each toggle updates mCommitteeMap,
 * keyed by fid, refreshes the selected-count label and posts the new state over EventBus.
 * Teacher-side changes arrive through the @Subscribe methods, and submit posts both selections
 * together as one result event.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.view.fragment;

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
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.R2;
import com.welvenia.teach.android.course.mvp.selectorchannel.ISelectorParentCommitteeContract;
import com.welvenia.teach.android.course.mvp.selectorchannel.adapter.ParentCommitteeAdapter;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelOneData;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelTwoBean;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.CommitteTeacherResultEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.NotifiyAdapterEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.ParentCommitChangeEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.ParentTeacherChangeEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.SeachCommitteeAndTeacherEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.presenter.ParentsCommitteeChoosePresenter;
import com.welvenia.teach.android.course.mvp.selectorchannel.view.activity.SearchCommitteeChooseAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParentCommitteeFragment extends BaseFragment<ISelectorParentCommitteeContract.Presenter> implements ISelectorParentCommitteeContract.View,
        BaseQuickAdapter.OnItemChildClickListener{
    @BindView(R2.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R2.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R2.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R2.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R2.id.tv_tips)
    TextView tv_tip;

    /**
     * Rows shown by the adapter, mixing level-one groups, level-two classes and level-three
     * members; null until setData or the first response.
     */
    private List<MultiItemEntity> mCommitteeList;
    private List<MultiItemEntity> mTeacherList;

    /**
     * Checked committee members keyed by fid; its size counts toward maxNum together with
     * mChooseTeacherMap.
     */
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap = new HashMap<>();
    /**
     * Teacher choices made on another screen; only counted here and passed along in events.
     */
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();
    ParentCommitteeAdapter mSelectorAdapter;

    /**
     * Combined cap on committee plus teacher selections; without setData there is effectively no
     * limit.
     */
    private int maxNum = Integer.MAX_VALUE;

    /**
     * Must run before initView for the rows to be used there. The maps are kept as given, and
     * committeeMap must be non-null because onItemChildClick calls containsKey on it.
     */
    public void setData(List<MultiItemEntity> committeeList, Map<String, ParentCommitteeLevelThreeBean> committeeMap,List<MultiItemEntity> teacherList, Map<String, StaffBean> chooseTeacherMap,int maxNum){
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

        // When StringUtils.isNotNull accepts the handed-in rows they are shown as is; otherwise
        // the full list is requested with an empty string argument.
        if (StringUtils.isNotNull(mCommitteeList)) {
            mSelectorAdapter.setNewData(mCommitteeList);
        } else {
            mPresenter.requestParentCommitteeData("");

        }
        setChooseNum();
    }

    public void setResultData(){
        EventBus.getDefault().post(new CommitteTeacherResultEvents(mCommitteeList,mCommitteeMap,mTeacherList,mChooseTeacherMap));
    }

    @Override
    public void parentCommitteeCallback(BaseResponse<List<ParentCommitteeLevelOneData>> response) {
        // Reuses the existing list object when there is one, so any holder of that reference sees
        // the new rows.
        if (mCommitteeList == null) {
            mCommitteeList = new ArrayList<>();
        } else {
            mCommitteeList.clear();
        }
        List<ParentCommitteeLevelOneData> mDataList = response.data;
        // response.data must be non-null, or addAll throws.
        mCommitteeList.addAll(mDataList);
        mSelectorAdapter.setNewData(mCommitteeList);

        // The first group's children are not added through the adapter's expand mechanism. If it
        // arrives already expanded, the level-three members of its first level-two item are
        // spliced in at position 1, and the level-two row itself is not shown.
        ParentCommitteeLevelOneData topData = (ParentCommitteeLevelOneData) mSelectorAdapter.getItem(0);
        if (topData != null && topData.isExpanded()) {
            ParentCommitteeLevelTwoBean mTwoBean = topData.getSubItem(0);
            mSelectorAdapter.addData(1, mTwoBean.getSubItems());
            mSelectorAdapter.notifyDataSetChanged();
        }

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked child id tells the row type apart: a level-one header, a level-two class row
        // or a level-three member row.
        if (view.getId() == R.id.rl_parent_item) {
            ParentCommitteeLevelOneData mOneData = (ParentCommitteeLevelOneData) mSelectorAdapter.getItem(position);
            if (mOneData.isExpanded()) {
                // The first group's children are inserted by hand, so they are also removed by hand
                if (position == 0) {
                    mOneData.setExpanded(false);
                    ParentCommitteeLevelTwoBean mTwoBean = mOneData.getSubItems().get(0);
                    int size = mTwoBean.getSubItems().size();
                    // Removes from the highest index down so that earlier removals don't shift the
                    // rows still to delete; with 3 children, rows 3, 2 and 1 go, and the header at
                    // 0 stays.
                    for (int i = size; i > 0; i--) {
                        mSelectorAdapter.remove(i);
                    }
                } else {
                    // Groups other than the first use the adapter's own collapse and expand, which
                    // manage their nested rows.
                    mSelectorAdapter.collapse(position);
                }
            } else {
                if (position == 0) {
                    mOneData.setExpanded(true);
                    ParentCommitteeLevelTwoBean mTwoBean = mOneData.getSubItem(0);
                    // Mirrors parentCommitteeCallback: only the first level-two item's members are
                    // inserted directly after the header.
                    mSelectorAdapter.addData(1, mTwoBean.getSubItems());
                    mSelectorAdapter.notifyDataSetChanged();
                } else {
                    mSelectorAdapter.expand(position);
                }
            }
        } else if (view.getId() == R.id.rl_class_item) {
            ParentCommitteeLevelTwoBean mTwoBean = (ParentCommitteeLevelTwoBean) mSelectorAdapter.getItem(position);
            if (mTwoBean.isExpanded()) {
                mSelectorAdapter.collapse(position);
            } else {
                mSelectorAdapter.expand(position);
            }
        } else if (view.getId() == R.id.rl_patriarch) {
            ParentCommitteeLevelThreeBean mThreeBean = (ParentCommitteeLevelThreeBean) mSelectorAdapter.getItem(position);
            YLWLog.i("最大选中数量：" + maxNum);
            // The count includes teachers chosen elsewhere, so the cap applies to both selections
            // together.
            int chooseNum = getCheckCount();
            // A fid already in the map passes only when the stored entry also has the same pid, so
            // it is the same entry being toggled off. The same fid with another pid is refused
            // with a toast. New fids skip this branch and face the cap instead.
            if (mCommitteeMap.containsKey(mThreeBean.getFid())) {
                ParentCommitteeLevelThreeBean mLastSelBean = mCommitteeMap.get(mThreeBean.getFid());
                boolean isEqual = false;
                if (mLastSelBean.getFid().equals(mThreeBean.getFid()) && mLastSelBean.getPid().equals(mThreeBean.getPid())) {
                    isEqual = true;
                }
                if (!isEqual) {
                    MyApp.getInstance().ShowToast("同一个人不能多次选择~");
                    return;
                }
            }else {
                // Refuses an addition once chooseNum >= maxNum; with maxNum 5 and 5 already
                // chosen, 5 > 4 shows the limit toast. Unchecking never reaches this check.
                if (chooseNum > maxNum - 1) {
                    MyApp.getInstance().ShowToast("最多只可以选择" + maxNum + "人");
                    return;
                }
            }
            //如果已存在，则移除，否则选中
            mThreeBean.setCheckState( mThreeBean.getCheckState() != 2 ? 2 : 0);
            // State 2 means checked and 0 means unchecked here; the map is kept in step with the
            // row's state.
            if( mThreeBean.getCheckState() == 2){
                mCommitteeMap.put(mThreeBean.getFid(), mThreeBean);
            }else if (mThreeBean.getCheckState() == 0) {
                mCommitteeMap.remove(mThreeBean.getFid());
            }
            mSelectorAdapter.notifyDataSetChanged();

            // Takes the adapter's current rows so listeners receive the list as it is now shown,
            // with its expanded and collapsed groups.
            mCommitteeList = mSelectorAdapter.getData();
            // Tells other subscribers about the committee change before the local count label is
            // refreshed.
            EventBus.getDefault().post(new ParentCommitChangeEvents(mCommitteeList,mCommitteeMap));
            setChooseNum();
        }
    }

    @OnClick({R2.id.rel_null,R2.id.tvSubmit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rel_null) {
            // Posting sticky lets the search screen pick up the current lists, maps and cap even
            // if it subscribes after this post.
            NewIntentUtil.noParamtoNewActivity(getContext(), SearchCommitteeChooseAty.class);
            EventBus.getDefault().postSticky(new SeachCommitteeAndTeacherEvents(mCommitteeList,mCommitteeMap,mTeacherList,mChooseTeacherMap, maxNum));
        } else if (view.getId() == R.id.tvSubmit) {
            setResultData();
        }
    }


    /*获取选中总人数*/
    public int getCheckCount() {
        // Null maps count as zero; 2 teachers plus 3 members give 5.
        int selectedNumber = 0;
        if (mChooseTeacherMap != null) {
            selectedNumber += mChooseTeacherMap.size();
        }
        if (mCommitteeMap != null) {
            selectedNumber += mCommitteeMap.size();
        }
        return selectedNumber;
    }


    private void setChooseNum() {
        int selectedNumber = getCheckCount();
        // The count is joined with its unit text before it is formatted into the string resource.
        tvSelPerson.setText(getString(R.string.str_selected_committee_person, selectedNumber + "人"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(ParentTeacherChangeEvents events) {
        mTeacherList = events.getList();
        mChooseTeacherMap = events.getChooseTeacherMap();
        setChooseNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(NotifiyAdapterEvents events) {
        // Redraws rows whose check state another screen may have changed, then recounts.
        mSelectorAdapter.notifyDataSetChanged();
        setChooseNum();
    }
}
