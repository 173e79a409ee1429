/*
 * Shows an expandable staff list of DepartmentBean groups with StaffBean rows and lets the user
 * tick staff under the same cap as ParentCommitteeFragment. setData must run before initView to
 * supply earlier lists, maps and the cap; otherwise the presenter loads the data and
 * teacherDataCallback fills the list. Ticks update mChooseTeacherMap keyed by user id and post
 * ParentTeacherChangeEvents, committee changes arrive as ParentCommitChangeEvents, and submit
 * posts all four collections as CommitteTeacherResultEvents.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.view.fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.ISelectorPersonContract;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.presenter.FacultyAndCommitteeChoosePresenter;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.selector_channel.adapter.SelectorUserAdapter;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.CommitteTeacherResultEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.NotifiyAdapterEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.ParentCommitChangeEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.ParentTeacherChangeEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.SeachCommitteeAndTeacherEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.view.activity.SearchTeacherChooseAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeacherChooseFragment extends BaseFragment<ISelectorPersonContract.Presenter> implements ISelectorPersonContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    /**
     * Starts with no data; rows come only through setNewData.
     */
    private SelectorUserAdapter mTeacherAdapter;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.tv_tips)
    TextView tv_tip;
    /**
     * Committee picks, owned by the committee screen and replaced on ParentCommitChangeEvents;
     * here they only count toward the cap.
     */
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap = new HashMap<>();
    /**
     * Staff picks keyed by getUserid(). setData can replace this with the caller's map object.
     */
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();

    /**
     * Shared cap for staff and committee picks combined; effectively unlimited until setData
     * passes callNum.
     */
    private int maxNum = Integer.MAX_VALUE;
    private List<MultiItemEntity> mCommitteeList;
    private List<MultiItemEntity> mTeacherList;

    /**
     * Keeps references, not copies, and has to run before initView for them to take effect.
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
    protected int getLayoutId() {
        return R.layout.frag_select_teacher;
    }

    @Override
    protected ISelectorPersonContract.Presenter setPresenter() {
        return new FacultyAndCommitteeChoosePresenter();
    }

    @Override
    protected void initView(View view) {
        tv_tip.setText("搜索教职工");
        mTeacherAdapter = new SelectorUserAdapter(null);
        rvSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSearch.setAdapter(mTeacherAdapter);
        mTeacherAdapter.setOnItemChildClickListener(this);
        // An existing list is reused; otherwise a load is requested with an empty string and null.
        if (StringUtils.isNotNull(mTeacherList)) {
            mTeacherAdapter.setNewData(mTeacherList);
        } else {
            mPresenter.requestTeacherData("", null);
        }
        setChooseNum();
    }

    @OnClick({R.id.rel_null, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_null:
                // The sticky post lets SearchTeacherChooseAty pick up the full state and the cap
                // once it registers, even though it is started first.
                NewIntentUtil.noParamtoNewActivity(getContext(), SearchTeacherChooseAty.class);
                EventBus.getDefault().postSticky(new SeachCommitteeAndTeacherEvents(mCommitteeList, mCommitteeMap, mTeacherList, mChooseTeacherMap, maxNum));
                break;
            case R.id.tvSubmit:
                setResultData();
                break;
        }
    }

    public void setResultData() {
        EventBus.getDefault().post(new CommitteTeacherResultEvents(mCommitteeList, mCommitteeMap, mTeacherList, mChooseTeacherMap));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.cl_item:
                StaffBean staffBean = (StaffBean) mTeacherAdapter.getItem(position);
                YLWLog.i("最大选中数量：" + maxNum);
                int checkCount = getCheckCount();
                boolean isSame = false;
                // The same user id counts as the same entry only when did and pid also match. A
                // user listed under another did or pid is refused while the first entry stays
                // chosen, and a matching entry is deselected.
                if (mChooseTeacherMap.containsKey(staffBean.getUserid())) {
                    StaffBean chooseBean = mChooseTeacherMap.get(staffBean.getUserid());
                    if (chooseBean.userid.equals(staffBean.getUserid()) && chooseBean.getDid().equals(staffBean.getDid()) && chooseBean.getPid().equals(staffBean.getPid())) {
                        isSame = true;
                    }
                    if (!isSame) {
                        MyApp.getInstance().ShowToast("同一个人不能多次选择~");
                        return;
                    }
                } else {

                    // Applies only to additions: with maxNum 3, one staff plus two committee picks
                    // make 3, which is over 2, so the tick is refused.
                    if (checkCount > maxNum - 1) {
                        MyApp.getInstance().ShowToast("最多只可以选择" + maxNum + "人");
                        return;
                    }
                }
                int stateLevelThree = staffBean.getCheckState();
                // Flips between 2 and 0, with any other value becoming 2, so one of the map
                // updates below always runs.
                staffBean.setCheckState(stateLevelThree==2?0:2);
                if (staffBean.getCheckState() == 2) {
                    mChooseTeacherMap.put(staffBean.getUserid(), staffBean);
                } else if (staffBean.getCheckState() == 0) {
                    mChooseTeacherMap.remove(staffBean.getUserid());
                }
                mTeacherAdapter.notifyDataSetChanged();
                mTeacherList = mTeacherAdapter.getData();
                // ParentCommitteeFragment uses this to refresh its count and cap check.
                EventBus.getDefault().post(new ParentTeacherChangeEvents(mTeacherList, mChooseTeacherMap));
                setChooseNum();
                break;
            // Group rows toggle through the adapter's own expand and collapse.
            case R.id.ll_level_one:
                DepartmentBean levelOneBean = (DepartmentBean) mTeacherAdapter.getItem(position);
                if (levelOneBean.isExpanded()) {
                    mTeacherAdapter.collapse(position);
                } else {
                    mTeacherAdapter.expand(position);
                }
                break;
        }
    }


    /**
     * Sum of both map sizes, with a null map counting as zero; this is the value compared with
     * maxNum.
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
     * Reads both maps directly, so they must be non-null here. The count is passed as bare digits,
     * without the 人 suffix used by the committee screen.
     */
    @SuppressLint("StringFormatMatches")
    private void setChooseNum() {
        int num = mChooseTeacherMap.size() + mCommitteeMap.size();
        tvSelPerson.setText(getString(R.string.str_selected_committee_person,""+num));
    }

    /**
     *家委修改了
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(ParentCommitChangeEvents noticefilter) {
        // References are kept so that later cap checks here include the committee picks.
        mCommitteeMap = noticefilter.getCommitteeMap();
        mCommitteeList = noticefilter.getList();
        setChooseNum();
    }

    /**
     * Redraws the rows from their current check states and recounts; nothing in the event is read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(NotifiyAdapterEvents infoSNBean) {
        mTeacherAdapter.notifyDataSetChanged();
        setChooseNum();
    }

    @Override
    public void changeStateLevelTwo(StaffBean StaffBean, boolean entry, Iterator<Map.Entry<String, StaffBean>> iteratorList) {
    }

    @Override
    public void teacherDataCallback(BaseResponse<List<DepartmentBean>> data) {
        // Only status 200 replaces the rows, and otherwise a non-empty msg is shown as a toast.
        // The existing list is cleared in place so that holders of the same object see the new
        // data.
        if(data.status == 200){
            if(StringUtils.isNotNull(mTeacherList)){
                mTeacherList.clear();
            }else{
                mTeacherList = new ArrayList<>();
            }
            mTeacherList.addAll(data.data);
            mTeacherAdapter.setNewData(mTeacherList);
            setChooseNum();
        }else{
            if(!TextUtils.isEmpty(data.msg)){
                MyApp.getInstance().ShowToast(data.msg);
            }
        }
    }

    @Override
    public void refreshResultData() {
    }
}
