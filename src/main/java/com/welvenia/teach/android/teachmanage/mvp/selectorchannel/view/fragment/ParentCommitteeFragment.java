/*
 * Shows a multi-level list of grades, classes and parent-committee members, and lets the user
 * check members up to a limit. The count also includes teachers chosen elsewhere. The collections
 * can be handed in through setData before the view is built; otherwise initView asks the presenter
 * for the tree and parentCommitteeCallback fills the adapter. Each check toggle updates
 * mCommitteeMap and posts ParentCommitChangeEvents so the teacher side can recount, while
 * ParentTeacherChangeEvents brings the teacher selection back here. Submit posts every collection
 * in one CommitteTeacherResultEvents, and the search row passes them, with maxNum, to the search
 * screen as a sticky event.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.fragment;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.ISelectorParentCommitteeContract;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.adapter.ParentCommitteeAdapter;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelOneData;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelTwoBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.CommitteTeacherResultEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.NotifiyAdapterEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.ParentCommitChangeEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.ParentTeacherChangeEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.SeachCommitteeAndTeacherEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.presenter.ParentsCommitteeChoosePresenter;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.SearchCommitteeChooseAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParentCommitteeFragment extends BaseFragment<ISelectorParentCommitteeContract.Presenter> implements ISelectorParentCommitteeContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_search)        RecyclerView rvSearch;
    @BindView(R.id.tvSelPerson)      TextView tvSelPerson;
    @BindView(R.id.tvSubmit)         TextView tvSubmit;
    @BindView(R.id.lin_bottom)       LinearLayout linBottom;
    @BindView(R.id.tv_tips)          TextView tv_tip;

    /**
     * Flattened rows shown by the adapter; after a check toggle it is replaced by the adapter's
     * own data list, so it then includes expanded rows.
     */
    private List<MultiItemEntity> mCommitteeList;
    /**
     * Checked committee members keyed by fid; only one entry per fid can exist, which is why a
     * different person with an equal fid is rejected in onItemChildClick.
     */
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap = new HashMap<>();
    ParentCommitteeAdapter mSelectorAdapter;
    private List<MultiItemEntity> mTeacherList ;       // 教师队列
    /**
     * Only read here for counting and passing along; ParentTeacherChangeEvents replaces it whole.
     */
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>(); // 选中的教师列表


    /**
     * With this default, the maxNum - 1 in onItemChildClick cannot overflow.
     */
    private int maxNum = Integer.MAX_VALUE;// 可选中对象的上限

    /**
     * Keeps the caller's collections by reference, so both fragments given the same objects see
     * each other's changes; call before initView, which uses mCommitteeList to decide whether to
     * request data.
     */
    public void setData(List<MultiItemEntity> mCommitteeList, Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap,List<MultiItemEntity> teacherList,Map<String, StaffBean>  chooseTeacherMap,int maxNum){
        this.mCommitteeList = mCommitteeList;
        this.mCommitteeMap  = mCommitteeMap;
        this.mTeacherList   = teacherList;
        this.mChooseTeacherMap = chooseTeacherMap;
        this.maxNum         = maxNum;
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

        // A preset list that passes StringUtils.isNotNull is shown as is; otherwise the tree is
        // requested with an empty argument and arrives in parentCommitteeCallback.
        if(StringUtils.isNotNull(mCommitteeList) ){
            mSelectorAdapter.setNewData(mCommitteeList);
        }else {
            mPresenter.requestParentCommitteeData("");
        }

        // Runs before any data arrives so the counter reflects selections passed in through
        // setData.
        setChooseNum();
    }

    /**
     * Publishes the committee and teacher selections together in one event.
     */
    public void setResultData(){
        EventBus.getDefault().post(new CommitteTeacherResultEvents(mCommitteeList, mCommitteeMap, mTeacherList,mChooseTeacherMap));
    }

    @Override
    public void parentCommitteeCallback(BaseResponse<List<ParentCommitteeLevelOneData >> response) {
        // Reuses the existing list object when there is one, so anything holding the same
        // reference from setData sees the refreshed rows.
        if (mCommitteeList == null) {
            mCommitteeList = new ArrayList<>();
        } else {
            mCommitteeList.clear();
        }
        List<ParentCommitteeLevelOneData> data = response.data;
        mCommitteeList.addAll(data);
        mSelectorAdapter.setNewData(mCommitteeList);
        // Index 0 is handled as the "all" grade; when it arrives expanded, its first class's
        // members are inserted right after it at index 1, the same layout the click handler
        // builds.
        ParentCommitteeLevelOneData item = (ParentCommitteeLevelOneData) mSelectorAdapter.getItem(0);
        if (item != null && item.isExpanded()) {
                List<ParentCommitteeLevelThreeBean> subItems = item.getSubItem(0).getSubItems();
                mSelectorAdapter.addData(1, subItems);
                mSelectorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // Grade rows: the first row has its own expand path, and other rows use the adapter's
        // expand and collapse.
        if (id == R.id.rl_parent_item) {//年级
            ParentCommitteeLevelOneData item = (ParentCommitteeLevelOneData) mSelectorAdapter.getItem(position);
            if (item.isExpanded()) {
                // Collapsing "all" removes the members that were inserted at positions 1..size,
                // starting from the last so earlier positions do not shift; with 3 members it
                // removes positions 3, 2, then 1.
                if (position == 0) {//全部
                    item.setExpanded(false);
                    int size = item.getSubItems().get(0).getSubItems().size();
                    while (size > 0) {
                        mSelectorAdapter.remove(size);
                        size--;
                    }
                } else {
                    mSelectorAdapter.collapse(position);
                }
            } else {
                if (position == 0) {//全部
                    // The flag is set here because these rows are inserted with addData rather
                    // than expand; only the first class's members are inserted, with no class row.
                    item.setExpanded(true);
                    List<ParentCommitteeLevelThreeBean> subItems = item.getSubItem(0).getSubItems();
                    mSelectorAdapter.addData(1, subItems);
                    mSelectorAdapter.notifyDataSetChanged();
                } else {
                    mSelectorAdapter.expand(position);
                }
            }
        } else if (id == R.id.rl_class_item) {//展开班级
            // Class rows toggle their member rows through the adapter.
            ParentCommitteeLevelTwoBean item = (ParentCommitteeLevelTwoBean) mSelectorAdapter.getItem(position);
            if (item.isExpanded()) {
                mSelectorAdapter.collapse(position);
            } else {
                mSelectorAdapter.expand(position);
            }
        } else if (id == R.id.rl_patriarch) {
            ParentCommitteeLevelThreeBean item = (ParentCommitteeLevelThreeBean) mSelectorAdapter.getItem(position);

            YLWLog.i("最大选中数量："+ maxNum);

            // Counts teachers and committee members together, so maxNum is a shared limit.
            int checkCount = getCheckCount() ;
            // A member already in the map may only be unchecked if both fid and pid match; an
            // equal fid with another pid is reported as the same person and rejected. Only new
            // selections face the limit: with maxNum 3 and 3 already chosen, 3 > 2 shows the toast
            // and nothing changes.
            if( mCommitteeMap.containsKey(item.getFid() ) ){
                boolean isSamePerson = false;
                ParentCommitteeLevelThreeBean staffBean =  mCommitteeMap.get(item.getFid());

                 if (  staffBean.getFid().equals(item.getFid()) &&   staffBean.getPid().equals(item.getPid())   ) {
                     isSamePerson = true;
                 }

                if(isSamePerson == false){
                    MyApp.getInstance().ShowToast("同一个人不能多次选择~");
                    return;
                }
            }else if(checkCount > ( maxNum - 1 ) ){
                MyApp.getInstance().ShowToast("最多只可以选择"+ maxNum + "人");
                return;
            }


            // Toggles between 2 and 0, and any other state becomes 2; the map follows the result,
            // adding under fid on 2 and removing on 0.
            item.setCheckState(item.getCheckState() == 2 ? 0 : 2);
            if (item.getCheckState() == 2) {
                mCommitteeMap.put(item.getFid(), item);
            } else if (item.getCheckState() == 0) {
                mCommitteeMap.remove(item.getFid());
            }
            mSelectorAdapter.notifyDataSetChanged();
            // Takes the adapter's list so the event and a later search carry the current rows and
            // check states.
            mCommitteeList = mSelectorAdapter.getData();
            // Lets the teacher fragment adopt this committee map and recount.
            EventBus.getDefault().post(new ParentCommitChangeEvents(mCommitteeList,mCommitteeMap));
            setChooseNum();
        }
    }


    @OnClick({R.id.rel_null, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_null:
                NewIntentUtil.noParamtoNewActivity(getContext(), SearchCommitteeChooseAty.class);
                // Posted sticky so the search screen, which subscribes after it starts, still
                // receives it; it carries maxNum so the limit holds there too.
                EventBus.getDefault().postSticky(new SeachCommitteeAndTeacherEvents(mCommitteeList,mCommitteeMap,mTeacherList,mChooseTeacherMap, maxNum));
                break;
            case R.id.tvSubmit:
                 setResultData();
                break;
        }
    }

    /**
     * Sum of the teacher map size (0 when null) and the committee map size (skipped when null); 2
     * teachers and 1 member give 3.
     */
    public int getCheckCount() {
        int nums = 0;

         int chosenCount =  mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size();

         // 教师选择的结果列表不为空,累计结果
         if(chosenCount > 0){
             nums = chosenCount ;
         }

        // 家委选择的结果列表不为空,累计结果
        if( mCommitteeMap != null ){
            nums += mCommitteeMap.size();
        }

        return nums;
    }


    private void setChooseNum() {
        int checkCount = getCheckCount();
        // The count is passed with its unit appended into the format string, so 3 becomes "3人".
        tvSelPerson.setText(getString(R.string.str_selected_committee_person, checkCount + "人"));
    }


    /**
     * 选中教师改变的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(ParentTeacherChangeEvents menuEventBean) {
        // Replaces the teacher references with those posted by the teacher side; only the counter
        // is refreshed because no teacher rows are shown here.
        mTeacherList = menuEventBean.getList();
        mChooseTeacherMap = menuEventBean.getChooseTeacherMap();
        setChooseNum();
    }

    /**
     * 外部更新适配器
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(NotifiyAdapterEvents menuEventBean) {
        // Redraws rows whose check state was changed outside this fragment, then recounts.
        mSelectorAdapter.notifyDataSetChanged();
        setChooseNum();
    }
}
