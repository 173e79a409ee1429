/*
 * Shows a staff list grouped by department and lets the user tick staff members, keeping the picks
 * in a map keyed by user id. A caller can pass lists, maps and a limit through setData before the
 * view is built. Otherwise initView asks the presenter for staff, and teacherDataCallback fills
 * the list. Each tick or untick is broadcast as a ParentTeacherChangeEvents, and committee picks
 * made elsewhere arrive through ParentCommitChangeEvents. The counter and the limit add both maps
 * together. Submit posts everything at once as a CommitteTeacherResultEvents.
 */
package com.welvenia.basic.mvp.common.view.fragment;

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
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.ISelectorPersonContract;
import com.welvenia.basic.mvp.common.adapter.SelectorUserAdapter;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.event.CommitteTeacherResultEvents;
import com.welvenia.basic.mvp.common.event.NotifiyAdapterEvents;
import com.welvenia.basic.mvp.common.event.ParentCommitChangeEvents;
import com.welvenia.basic.mvp.common.event.ParentTeacherChangeEvents;
import com.welvenia.basic.mvp.common.event.SeachCommitteeAndTeacherEvents;
import com.welvenia.basic.mvp.common.presenter.FacultyAndCommitteeChoosePresenter;
import com.welvenia.basic.net.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeacherChooseFragment extends BaseFragment<ISelectorPersonContract.Presenter>implements ISelectorPersonContract.View,
        BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.tv_tips)
    TextView tv_tip;

    private SelectorUserAdapter mTeacherAdapter;
    private List<MultiItemEntity> mCommitteeList;
    private List<MultiItemEntity> mTeacherList;
    /**
     * Holds committee picks made elsewhere. Here only its size is used, for the counter and the
     * limit, and it is passed along in outgoing events.
     */
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap = new HashMap<>();

    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();// 选中的教师<key,value>-><id,StaffBean>
    /**
     * Caps teachers plus committee members combined. The default leaves the count effectively
     * unlimited.
     */
    private int maxNum = Integer.MAX_VALUE;


    /**
     * Keeps the caller's list and map references without copying them, so ticks made here also
     * change the caller's map. Call this before initView so the given teacher list is shown
     * instead of being fetched.
     */
    public void setData(List<MultiItemEntity> committeeList, Map<String, ParentCommitteeLevelThreeBean> committeeMap, List<MultiItemEntity> teacherList , Map<String, StaffBean> chooseTeacherMap,int maxNum){
            this.mCommitteeList = committeeList;
            this.mCommitteeMap = committeeMap;
            this.mTeacherList = teacherList;
            this.mChooseTeacherMap = chooseTeacherMap;
            this.maxNum = maxNum;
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



        // A list passed in through setData is shown as it is. Otherwise staff are requested with
        // an empty first argument, and teacherDataCallback fills the adapter.
        if (StringUtils.isNotNull(mTeacherList)){
            mTeacherAdapter.setNewData(mTeacherList);
        }else {
            mPresenter.requestTeacherData("",null);
        }

        setChooseNum();
    }

    @OnClick({R.id.rel_null, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_null:
                // Posted sticky so that a search screen which registers later still receives the
                // current lists, picks and limit.
                EventBus.getDefault().postSticky(new SeachCommitteeAndTeacherEvents(mCommitteeList,mCommitteeMap,mTeacherList,mChooseTeacherMap,maxNum));

                break;
            case R.id.tvSubmit:
                setResultData();
                break;
        }
    }

    /**
     * 提交返回数据
     */
    public void setResultData(){
        // Not sticky, so only subscribers already registered receive the result.
        EventBus.getDefault().post(new CommitteTeacherResultEvents(mCommitteeList,mCommitteeMap,mTeacherList,mChooseTeacherMap));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.cl_item:
                StaffBean t = (StaffBean) mTeacherAdapter.getItem(position);
                YLWLog.i("最大选中数量："+maxNum);


                // Counts picks in both maps, so the limit covers teachers and committee members
                // together.
                int allCount =getCheckCount();
                boolean checkPD = true;
                // A user id already in the map means either this row is being unticked or the same
                // person is listed under another did or pid. The stored bean's userid, did and pid
                // must all match the tapped row, or the tap is refused. Unticking skips the limit
                // check.
                if(mChooseTeacherMap.containsKey(t.getUserid())){
                    StaffBean dt =mChooseTeacherMap.get(t.getUserid());
                    if(!dt.userid.equals(t.getUserid())||!dt.getDid().equals(t.getDid())||!dt.getPid().equals(t.getPid())){
                        checkPD = false;
                    }
                    if(!checkPD){
                        MyApp.getInstance().ShowToast("同一个人不能多次选择~");
                        return;
                    }
                }else{
                    // allCount > maxNum - 1 is the same as allCount >= maxNum. With maxNum 3 and 3
                    // already picked, the fourth tap is refused. With the default
                    // Integer.MAX_VALUE, the subtraction cannot overflow.
                    if(allCount>maxNum-1){
                        MyApp.getInstance().ShowToast("最多只可以选择"+maxNum+"人");
                        return;
                    }
                }

                // Toggles between 2 and 0. Any state other than 2, such as 1, becomes 2.
                t.setCheckState(t.getCheckState() != 2 ? 2 : 0);// 如果t不等于2，则替换结果为2 否则替换结果就是0

                // The map mirrors the tick state: state 2 adds the bean under its user id, and
                // state 0 removes it.
                if (t.getCheckState() == 2) {
                    mChooseTeacherMap.put(t.getUserid(), t); // 选中的人加入mChooseTeacherMap集合
                } else if (t.getCheckState() == 0) {
                    mChooseTeacherMap.remove(t.getUserid());
                }
                mTeacherAdapter.notifyDataSetChanged();

                // Broadcasts the adapter's current data together with the picks. That same list
                // becomes mTeacherList for later events.
                mTeacherList = mTeacherAdapter.getData();
                EventBus.getDefault().post(new ParentTeacherChangeEvents(mTeacherList ,mChooseTeacherMap));

                setChooseNum();

                break;
            // Department rows switch between expanded and collapsed according to their own
            // isExpanded flag.
            case R.id.ll_level_one:// 展开或收起子项
                DepartmentBean bean = (DepartmentBean) mTeacherAdapter.getItem(position);

                if (bean.isExpanded()) {
                    mTeacherAdapter.collapse(position);
                } else {
                    mTeacherAdapter.expand(position);
                }
                break;
        }
    }
    /**
     * A null map counts as zero here.
     */
    public int getCheckCount(){
        int teacherCount = mChooseTeacherMap==null?0:mChooseTeacherMap.size();
        int committeeCount = mCommitteeMap!=null?mCommitteeMap.size():0;
        return (teacherCount+committeeCount);
    }

    @SuppressLint("StringFormatMatches")
    private void setChooseNum() {

        int totalCount = mChooseTeacherMap.size() + mCommitteeMap.size();
        tvSelPerson.setText(getString(R.string.str_selected_committee_person, totalCount + ""));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(ParentCommitChangeEvents events) {
        // Replaces the committee references with the ones from the event and recounts, so the
        // displayed total includes picks made on the committee side.
        mCommitteeMap = events.getCommitteeMap();
        mCommitteeList = events.getList();
        setChooseNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(NotifiyAdapterEvents events) {
        // Redraws the rows from their current beans and recounts. Nothing is fetched.
        mTeacherAdapter.notifyDataSetChanged();
        setChooseNum();
    }


    @Override
    public void teacherDataCallback(BaseResponse<List<DepartmentBean>> resp) {
        if (resp.status == 200) {
            // Clearing and refilling the existing list keeps the same object, so anyone holding
            // that reference, such as a caller of setData, sees the new rows.
            if (StringUtils.isNotNull(mTeacherList)){
                mTeacherList.clear();
            }else {
                mTeacherList = new ArrayList<>();
            }
            mTeacherList.addAll(resp.data);
            mTeacherAdapter.setNewData(mTeacherList);
            setChooseNum();
        } else if (!TextUtils.isEmpty(resp.msg)) {
            MyApp.getInstance().ShowToast(resp.msg);
        }
    }

    @Override
    public void changeStateLevelTwo(StaffBean bean, boolean isChecked, Iterator<Map.Entry<String, StaffBean>> iterator) {

    }

    @Override
    public void refreshResultData() {

    }
}
