/*
 * A staff picker page for a screen that also picks committee members. It shows departments that
 * expand into staff rows, toggles a staff member's check state on tap, and keeps a map of chosen
 * staff keyed by userid. The committee map arrives through setData or a ParentCommitChangeEvents,
 * and it counts toward the same maxNum cap as staff. Each accepted toggle posts
 * ParentTeacherChangeEvents with the current list and map, and submit posts
 * CommitteTeacherResultEvents with both selections. The staff list comes from setData when one is
 * given; otherwise it comes from the presenter, whose reply arrives in teacherDataCallback.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.view.fragment;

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
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.selectorchannel.ISelectorPersonContract;
import com.welvenia.teach.android.course.mvp.selectorchannel.adapter.SelectorUserAdapter;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.CommitteTeacherResultEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.NotifiyAdapterEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.ParentCommitChangeEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.ParentTeacherChangeEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.SeachCommitteeAndTeacherEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.presenter.FacultyAndCommitteeChoosePresenter;
import com.welvenia.teach.android.course.mvp.selectorchannel.view.activity.SearchTeacherChooseAty;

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
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.tv_tips)
    TextView tv_tip;

    /**
     * Both maps are keyed by user id. setData swaps in the caller's own map objects, so later puts
     * and removes here change those same objects.
     */
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap = new HashMap<>();
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();


    private SelectorUserAdapter mTeacherAdapter;
    private List<MultiItemEntity>  mTeacherList;
    private List<MultiItemEntity>  mCommitteeList;
    /**
     * Caps staff picks and committee picks combined. The default leaves the count unbounded until
     * setData supplies a limit.
     */
    private int maxNum=Integer.MAX_VALUE;

    /**
     * Call this before initView so the passed teacher list is shown instead of a fresh presenter
     * request. Every reference is stored as given, not copied.
     */
    public void setData(List<MultiItemEntity> committeeList , Map<String, ParentCommitteeLevelThreeBean> committeeMap, List<MultiItemEntity>  teacherList,Map<String, StaffBean> teachers , int maxNum){
        this.mCommitteeList=committeeList;
        this.mCommitteeMap=committeeMap;
        this.mTeacherList = teacherList;
        this.mChooseTeacherMap = teachers;
        this.maxNum=maxNum;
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
        mTeacherAdapter=new SelectorUserAdapter(null);
        rvSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSearch.setAdapter(mTeacherAdapter);
        mTeacherAdapter.setOnItemChildClickListener(this);
        // An empty or absent list triggers a load with an empty keyword, and the result fills the
        // adapter in teacherDataCallback.
        if(StringUtils.isNotNull(mTeacherList)){
            mTeacherAdapter.setNewData(mTeacherList);
        }else {
            mPresenter.requestTeacherData("",null);
        }
        // Shows the combined count at once; for example, 2 staff plus 1 committee member shows 3.
        setChooseNum();

    }

    @OnClick({R.id.rel_null, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_null:
                //跳转到搜索页；包含数据；
                NewIntentUtil.noParamtoNewActivity(getContext(), SearchTeacherChooseAty.class);
                //发送数据给Activity
                SeachCommitteeAndTeacherEvents event1=new SeachCommitteeAndTeacherEvents(mCommitteeList,mCommitteeMap,mTeacherList,mChooseTeacherMap,maxNum);
                // Posted as sticky so the search screen still receives the current selection if it
                // subscribes after this post.
                EventBus.getDefault().postSticky(event1);

                break;
            case R.id.tvSubmit:
                setResultData();
                break;
        }
    }
    /**
     * A plain post rather than a sticky one, so only subscribers already registered receive the
     * final selection.
     */
    public void setResultData(){
        CommitteTeacherResultEvents event=new CommitteTeacherResultEvents(mCommitteeList,mCommitteeMap,mTeacherList,mChooseTeacherMap);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.cl_item: {
                StaffBean staffBean = (StaffBean) mTeacherAdapter.getItem(position);
                YLWLog.i("最大选中数量：" + maxNum);
                int checkCount = getCheckCount();
                    // A user id already in the map may only be toggled from the identical row,
                    // with the same did and pid. The same person listed under another department
                    // is refused with a toast.
                    boolean sameUser = false;
                    //如果包含key，则选中人员与之前不能相同
                    if (mChooseTeacherMap.containsKey(staffBean.getUserid())) {
                        StaffBean oldBean = mChooseTeacherMap.get(staffBean.getUserid());
                        if (oldBean.userid.equals(staffBean.getUserid()) && oldBean.getDid().equals(staffBean.getDid()) && oldBean.getPid().equals(staffBean.getPid())) {
                            sameUser = true;
                        } else {
                            sameUser = false;
                        }
                        if (!sameUser) {
                            MyApp.getInstance().ShowToast("同一个人不能多次选择~");
                            return;
                        }
                    } else {
                        // A new pick needs room under the cap. With maxNum 3 and 2 staff plus 1
                        // committee member chosen, checkCount 3 is not <= 2, so the tap is
                        // refused.
                        if (checkCount <= maxNum - 1) {
                            sameUser = true;
                        } else {
                            sameUser = false;
                        }
                        if (!sameUser) {
                            MyApp.getInstance().ShowToast("最多只可以选择" + maxNum + "人");
                            return;
                        }
                    }

                    // State 2 means checked. Any other state, not just 0, becomes 2 on tap, and 2
                    // goes back to 0; the map is then updated to match.
                    staffBean.setCheckState(staffBean.getCheckState() == 2 ? 0 : 2);
                    if (staffBean.getCheckState() == 2) {
                        mChooseTeacherMap.put(staffBean.getUserid(), staffBean);
                    } else if (staffBean.getCheckState() == 0) {
                        mChooseTeacherMap.remove(staffBean.getUserid());
                    }
                    mTeacherAdapter.notifyDataSetChanged();
                    // Re-reading the adapter data keeps the list posted below the same one the
                    // adapter displays.
                    mTeacherList = mTeacherAdapter.getData();
                    //通知上级界面的数据源
                ParentTeacherChangeEvents event=new ParentTeacherChangeEvents(mTeacherList,mChooseTeacherMap);
                // Sent after every accepted toggle, including unchecks, so the receiver always
                // gets the latest list and map.
                EventBus.getDefault().post(event);

                setChooseNum();

                }
            break;
            // Department rows switch between expanded and collapsed, which shows or hides their
            // staff rows in the adapter.
            case R.id.ll_level_one:{
                DepartmentBean bean =(DepartmentBean) mTeacherAdapter.getItem(position);
                //展开状态则收起，否则展开
                if (bean.isExpanded()) {
                    mTeacherAdapter.collapse(position);
                } else {
                    mTeacherAdapter.expand(position);
                }
            }

            break;
        }
    }


    @Override
    public void changeStateLevelTwo(StaffBean staffBeanTwo, boolean currentCheck, Iterator<Map.Entry<String, StaffBean>> iterator) {

    }
    /**
     * Adds the sizes of both maps, treating a null map as zero, so the cap applies to staff and
     * committee picks together.
     */
    public int getCheckCount() {
        return (mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size()) + (mCommitteeMap == null ? 0 : mCommitteeMap.size());
    }


    @Override
    public void refreshResultData() {

    }
    @SuppressLint("StringFormatMatches")
    private void setChooseNum() {
        // The same sum as getCheckCount, formatted into the selected-count label.
        int count = mChooseTeacherMap.size() + mCommitteeMap.size();
        tvSelPerson.setText(getString(R.string.str_selected_committee_person, count + ""));
    }
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void EventCallBack(ParentCommitChangeEvents event){
        mCommitteeMap=event.getCommitteeMap();
        mCommitteeList=event.getList();
        setChooseNum();
    }
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void EventCallBack(NotifiyAdapterEvents event){
        mTeacherAdapter.notifyDataSetChanged();
        setChooseNum();
    }
    @Override
    public void teacherDataCallback(BaseResponse<List<DepartmentBean>> response) {

        // Only status 200 loads data. Otherwise a non-empty msg is shown as a toast and the
        // current list is left unchanged.
        if (response.status == 200) {
            // Clearing and refilling keeps the existing list object when there is one, so anything
            // holding that reference from setData or earlier events sees the new rows.
            if(StringUtils.isNotNull(mTeacherList)){
                mTeacherList.clear();
            }else{
                mTeacherList=new ArrayList<>();
            }
            mTeacherList.addAll(response.data);
            mTeacherAdapter.setNewData(mTeacherList);
            setChooseNum();

        } else if (!TextUtils.isEmpty(response.msg))
            MyApp.getInstance().ShowToast(response.msg);
    }
}
