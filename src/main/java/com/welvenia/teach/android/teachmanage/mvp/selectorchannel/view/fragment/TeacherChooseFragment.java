/*
 * Shows staff grouped by department and lets the user check staff members, under a limit shared
 * with the parent-committee selection. Data either comes from setData before the view is built or
 * is requested from the presenter and delivered to teacherDataCallback. Each toggle updates
 * mChooseTeacherMap and posts ParentTeacherChangeEvents for the committee side.
 * ParentCommitChangeEvents replaces this fragment's committee references, so the counter covers
 * both selections. Submit and search post the same combined collections that
 * ParentCommitteeFragment posts.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.fragment;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.ISelectorPersonContract;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.adapter.SelectorUserAdapter;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.CommitteTeacherResultEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.NotifiyAdapterEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.ParentCommitChangeEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.ParentTeacherChangeEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.SeachCommitteeAndTeacherEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.presenter.FacultyAndCommitteeChoosePresenter;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.SearchTeacherChooseAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeacherChooseFragment extends BaseFragment<ISelectorPersonContract.Presenter> implements ISelectorPersonContract.View,
        BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.rv_search)       RecyclerView rvSearch;
    @BindView(R.id.tvSelPerson)     TextView tvSelPerson;
    @BindView(R.id.tvSubmit)        TextView tvSubmit;
    @BindView(R.id.lin_bottom)      LinearLayout linBottom;
    @BindView(R.id.tv_tips)         TextView tv_tip;

    private SelectorUserAdapter mTeacherAdapter;

    private List<MultiItemEntity> mTeacherList ;       // 教师队列
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>(); // 选中的教师列表

    /**
     * Used here only for counting against maxNum and for passing along; ParentCommitChangeEvents
     * replaces these whole.
     */
    private List<MultiItemEntity> mCommitteeList;
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap = new HashMap<>();


    /**
     * With this default, the maxNum - 1 in onItemChildClick cannot overflow.
     */
    private int maxNum = Integer.MAX_VALUE;// 可选中对象的上限
    /**
     * Keeps references, so the caller and this fragment share the same collections; it must run
     * before initView for the network request to be skipped.
     */
    public void setData(List<MultiItemEntity> mCommitteeList, Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap, List<MultiItemEntity> mTeacherList, Map<String, StaffBean> mChooseTeacherMap, int maxNum){
        this.mCommitteeList = mCommitteeList;
        this.mCommitteeMap  = mCommitteeMap;
        this.mTeacherList = mTeacherList;
        this.mChooseTeacherMap = mChooseTeacherMap;
        this.maxNum  = maxNum;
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

        tv_tip.setText("搜索教职工" );

        // Starts empty; rows come from mTeacherList or from teacherDataCallback.
        mTeacherAdapter = new SelectorUserAdapter(null);
        rvSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSearch.setAdapter(mTeacherAdapter);
        mTeacherAdapter.setOnItemChildClickListener(this);

        if(StringUtils.isNotNull(mTeacherList) ){
            mTeacherAdapter.setNewData(mTeacherList);
        }else{
            // Sends an empty keyword and a null second argument; the result returns through
            // teacherDataCallback.
            mPresenter.requestTeacherData("", null);
        }

        setChooseNum();
    }

    @OnClick({R.id.rel_null, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_null:        // 搜索操作
                NewIntentUtil.noParamtoNewActivity(getContext(), SearchTeacherChooseAty.class);
                // Sticky so the search screen, which subscribes after it starts, still gets the
                // collections and maxNum.
                EventBus.getDefault().postSticky(new SeachCommitteeAndTeacherEvents(mCommitteeList,mCommitteeMap,mTeacherList,mChooseTeacherMap, maxNum));
                break;
            case R.id.tvSubmit:        // 提交操作
                setResultData();
                break;
        }
    }


    // 提交处理
    public void setResultData(){
        EventBus.getDefault().post(new CommitteTeacherResultEvents(mCommitteeList,mCommitteeMap,mTeacherList,mChooseTeacherMap));
    }

    @Override
    public void changeStateLevelTwo(StaffBean entity, boolean isNewState, Iterator<Map.Entry<String, StaffBean>> childIt) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        int viewId = view.getId();
        if (viewId == R.id.cl_item) {
            StaffBean staffBean = (StaffBean) mTeacherAdapter.getItem(position);

            YLWLog.i("最大选中数量："+ maxNum);

            int checkCount = getCheckCount() ;
            // Keyed by userid: an existing entry is unchecked only if userid, did and pid all
            // match, so the same user under another department or post is rejected as already
            // chosen. Only new picks face the limit: with maxNum 5 and 5 chosen, 5 > 4 blocks the
            // pick.
            if( mChooseTeacherMap.containsKey(staffBean.getUserid() ) ){
                boolean isSamePerson = false;
                StaffBean staffBean1 =  mChooseTeacherMap.get(staffBean.getUserid());
                if (  staffBean1.getUserid().equals(staffBean.getUserid()) &&   staffBean1.getDid().equals(staffBean.getDid()) && staffBean1.getPid().equals(staffBean.getPid())   ) {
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

            // Toggles between 2 and 0, and the map follows: 2 adds the staff member under userid,
            // and 0 removes them.
            staffBean.setCheckState(staffBean.getCheckState() == 2 ? 0 : 2);

            if (staffBean.getCheckState() == 2) {
                mChooseTeacherMap.put(staffBean.getUserid(), staffBean);
            } else if (staffBean.getCheckState() == 0) {
                mChooseTeacherMap.remove(staffBean.getUserid());
            }

            mTeacherAdapter.notifyDataSetChanged();
            // Refreshes the reference from the adapter so posted events carry the current rows and
            // states.
            mTeacherList = mTeacherAdapter.getData();
            // Tells the committee fragment to adopt this teacher map and recount.
            EventBus.getDefault().post(new ParentTeacherChangeEvents(mTeacherList,mChooseTeacherMap));
            setChooseNum();

        } else if (viewId == R.id.ll_level_one) {
            // Department rows expand or collapse their staff rows.
            DepartmentBean item = (DepartmentBean) mTeacherAdapter.getItem(position);
            if (item.isExpanded()) {//展开学科或者岗位
                mTeacherAdapter.collapse(position);
            } else {
                mTeacherAdapter.expand(position);
            }
        }
    }


    // 累计选中数量
    public int getCheckCount() {

        // Teacher count (0 if the map is null) plus committee count (only if that map is not
        // null); 3 teachers and 2 members give 5.
        int count = 0 ;

        int chosenCount =  mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size();

        // 教师选择的结果列表不为空,累计结果
        if(chosenCount > 0){
            count = chosenCount ;
        }

        // 家委选择的结果列表不为空,累计结果
        if( mCommitteeMap != null ){
            count += mCommitteeMap.size();
        }

        return count;
    }


    @SuppressLint("StringFormatMatches")
    private void setChooseNum() {

        // Sums both maps directly, so both must be non-null here; the number is formatted with no
        // unit, so 2 + 1 shows "3".
        int checkCount =  mChooseTeacherMap.size() +  mCommitteeMap.size();

        tvSelPerson.setText(getString(R.string.str_selected_committee_person, checkCount + ""));
    }


    /**
     * 选中家委改变的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(ParentCommitChangeEvents menuEventBean) {
        // Adopts the committee fragment's map and list so the limit check and submit use its
        // latest selection.
        mCommitteeMap = menuEventBean.getCommitteeMap() ;
        mCommitteeList = menuEventBean.getList() ;
        setChooseNum();
    }

    /**
     * 外部更新适配器
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(NotifiyAdapterEvents menuEventBean) {
        // Redraws rows changed elsewhere, then recounts.
        mTeacherAdapter.notifyDataSetChanged();
        setChooseNum();
    }

    @Override
    public void refreshResultData() {
    }


    @Override
    public void teacherDataCallback(BaseResponse<List<DepartmentBean>> response) {

        // Only status 200 replaces the rows; a non-empty existing list is cleared in place so
        // shared references see the new data. Otherwise the server message, if any, is shown and
        // the list is kept.
        if(response.status == 200){
            if(StringUtils.isNotNull(mTeacherList)){
                mTeacherList.clear();
            }else{
                mTeacherList = new ArrayList<>() ;
            }
            mTeacherList.addAll(response.data);
            mTeacherAdapter.setNewData(mTeacherList);
            setChooseNum();
        }else{
            if(!TextUtils.isEmpty(response.msg)){
                MyApp.getInstance().ShowToast(response.msg);
            }
        }
    }
}
