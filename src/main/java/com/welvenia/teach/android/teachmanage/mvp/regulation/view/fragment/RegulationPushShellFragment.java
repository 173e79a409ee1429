/*
 * Shows one regulation's push-type rows in a RecyclerView built by RegulationPushAdapter, and
 * keeps each row's sort order and tab titles in step with outside input. Data comes from the
 * arguments Bundle read in initView, or later through setData, which refreshes the adapter only
 * once it exists. Tapping a row's sort control opens a bottom wheel popup. Confirming a choice
 * stores the numeric sort code and redraws only that row. Two EventBus handlers run on the main
 * thread; each finds the row whose content type matches its event and rewrites that row's three
 * tab titles, both in its child pager pages and in its tab layout.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegulationPushAdapter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationsDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationsPushBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.events.ExperienceBeanEvent;
import com.welvenia.teach.android.teachmanage.mvp.regulation.events.RegulationUserDataBeanEvent;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.SelfHeightViewPagerN;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.RegulationSearchUserAty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegulationPushShellFragment extends BaseFragment {

    /**
     * Assigned by the generated ViewBinding class; it is null before binding and again after
     * unbind.
     */
    @BindView(R.id.rv_regulations_shell_user)
    RecyclerView mRvRegulationsUser;
    /**
     * These are the string ids of the three popup choices, and Confirm maps them back to mOrderBy
     * values 0, 1 and 2.
     */
    public static  final String ORDER_BY_0 ="0";
    public static  final String ORDER_BY_1 ="1";
    public static  final String ORDER_BY_2 ="2";


    /**
     * Marks that no row has opened the sort popup yet; initOrderByPop overwrites it with 1 during
     * initView.
     */
    public final static int  ORDER_BY_MINUS_ONE =-1;

    /**
     * The same list is handed to the adapter by setNewData, and item clicks and both event
     * handlers index into it by adapter position.
     */
    List<RegulationsPushBean> mList;
    int mPushType;
    RegulationPushAdapter mRegulationPushAdapter;

    RegulationsDetailsBean currentBean;
    int mOrderBy =1; //默认是  1  最热排序

    WheelBottomPopWindow mOderByPop;
    int mCheckedTabPosition;  //悦读，测验，考试
    /**
     * Adapter position of the row whose sort control was tapped last; Confirm redraws that row.
     */
    int mCurrentPosition  = ORDER_BY_MINUS_ONE;
    GradeTarget mCurrentTag;
    boolean isPolicy ;

    int mFlag = 3;  //悦读，测验，考试的筛选类型

    /**
     * The list is cast to Serializable, so the caller must pass a serializable List implementation
     * such as ArrayList, or the cast throws ClassCastException.
     */
    public static RegulationPushShellFragment newInstance(List<RegulationsPushBean> beans, int pushtype, RegulationsDetailsBean regulationsDetails, boolean isPolicy) {
        RegulationPushShellFragment fragment = new RegulationPushShellFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) beans);
        bundle.putInt("pushtype", pushtype);
        bundle.putSerializable("Regulations_Details_Bean",regulationsDetails);
        bundle.putBoolean("isPolicy",isPolicy);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_regulation_child_push;
    }

    @Override
    protected void initView(View view) {

        // getArguments() is null unless arguments were set, as newInstance does, so these reads
        // rely on the fragment having been created through it.
        currentBean  = (RegulationsDetailsBean) getArguments().getSerializable("Regulations_Details_Bean");
        mList = (List<RegulationsPushBean>) getArguments().getSerializable("list");
        mPushType = getArguments().getInt("pushtype");
        isPolicy = getArguments().getBoolean("isPolicy");


        // The adapter starts with an empty list; real rows are set below only when the list is
        // non-empty.
        mRegulationPushAdapter = new RegulationPushAdapter(R.layout.teach_item_regulation_push_type, new ArrayList<>(),this);
        mRegulationPushAdapter.setOrderBy(mOrderBy);
        mRvRegulationsUser.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvRegulationsUser.setAdapter(mRegulationPushAdapter);

        // The position passed in is used both as the index into mList and as the row to redraw
        // after sorting.
        mRegulationPushAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_search) {
                    RegulationsPushBean regulationsPushBean = mList.get(position);


                    // mFlag reflects the last setCheckedPosition call, or 3 if none was made.
                    RegulationSearchUserAty.startRegulationSearchUserAty(getActivity(),currentBean.rid,mPushType,regulationsPushBean.pushContentItemType,4,mCheckedTabPosition,isPolicy,mFlag,false,false);
                } else if (view.getId() == R.id.tv_experience_sort) {

                    // The row is stored before the popup opens because Confirm runs later and
                    // needs to know which row to refresh.
                    mCurrentPosition = position;
                    mOderByPop.showPopWindow(view);
                }
            }
        });

        // These adapter settings are applied before setNewData, so rows bound from the new data
        // already see them.
        mRegulationPushAdapter.setPushType(mPushType);
        mRegulationPushAdapter.setPolicy(isPolicy);
        mRegulationPushAdapter.setRegulationsDetails(currentBean);
        // A null or empty list shows a text empty view instead of rows.
        if(mList != null && !mList.isEmpty() ){
            mRegulationPushAdapter.setNewData(mList);
        }else{
            mRegulationPushAdapter.setEmptyView(R.layout.view_welvenia_text_empty,mRvRegulationsUser);
            TextView textView = mRegulationPushAdapter.getEmptyView().findViewById(R.id.tv_empty_tips);
            textView.setText(R.string.empty_data);
        }
        // getString needs an attached fragment, which holds while initView runs.
        initOrderByPop();
    }


    /**
     * Replaces the list, push type and details; isPolicy is not changed here. Values stored before
     * initView runs are replaced by the arguments read there, because the adapter is still null at
     * that point.
     */
    public void setData(List<RegulationsPushBean> beans ,int pushtype,RegulationsDetailsBean regulationsDetailsBean){
        mList = beans;
        mPushType =pushtype;
        currentBean =regulationsDetailsBean;

        if(mRegulationPushAdapter != null){

            mRegulationPushAdapter.setPushType(mPushType);
            mRegulationPushAdapter.setRegulationsDetails(currentBean);
            mRegulationPushAdapter.setNewData(mList);
        }
    }

    /**
     * Records the outer tab index and recomputes mFlag; for example, 1 gives mFlag 4.
     */
    public void setCheckedPosition(int formPosition){
        mCheckedTabPosition =formPosition;
        setFlag(mCheckedTabPosition);

    }



    /**
     * The parameter shadows the field of the same name. The mapping is 0 to 3 and 1 to 4, and any
     * other value, negative ones included, to 2.
     */
    private void setFlag(int mCheckedTabPosition){
        if(mCheckedTabPosition== 0){
            mFlag= 3;
        }else if(mCheckedTabPosition ==1){
            mFlag =4;
        }else{
            mFlag = 2;
        }
    }


    /**
     * Choices are added in the order time, hot, score, so each wheel index equals its numeric sort
     * code.
     */
    private void initOrderByPop() {
        List<GradeTarget> mOderby = new ArrayList<>();
        GradeTarget gradeTarget = new GradeTarget(ORDER_BY_0, getString(R.string.teach_str_order_by_time));
        mOderby.add(gradeTarget);
        GradeTarget gradeTarget1 = new GradeTarget(ORDER_BY_1, getString(R.string.teach_str_order_by_hot));
        mOderby.add(gradeTarget1);
        GradeTarget gradeTarget2 = new GradeTarget(ORDER_BY_2, getString(R.string.teach_str_order_by_score));
        mOderby.add(gradeTarget2);
        mOderByPop = new WheelBottomPopWindow<>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                // Any sid other than "0" or "1" becomes sort code 2.
                mCurrentTag = (GradeTarget) o;
                if (ORDER_BY_0.equals(mCurrentTag.sid)) {  // 按时间排列
                    mOrderBy = 0;
                } else if(ORDER_BY_1.equals(mCurrentTag.sid)){
                    mOrderBy =1;
                }else{
                    mOrderBy= 2;
                }
                // Looks up the stored row's child pager and passes its adapter as the change
                // payload to notifyItemChanged, so only that row is rebound with the new order.
                mRegulationPushAdapter.setOrderBy(mOrderBy);
                SelfHeightViewPagerN selfHeightViewPagerN = (SelfHeightViewPagerN) mRegulationPushAdapter.getViewByPosition(mRvRegulationsUser,mCurrentPosition, R.id.vp_regulations_child_user);
                BaseFragmentAdapter baseFragmentAdapter =(BaseFragmentAdapter) selfHeightViewPagerN.getAdapter();
                mRegulationPushAdapter.notifyItemChanged(mCurrentPosition,baseFragmentAdapter);
            }
            @Override
            public void Cancle() {

            }
        });
        // Index 1 preselects the hot entry to match the default mOrderBy of 1; it also replaces
        // the -1 marker in mCurrentPosition.
        mCurrentPosition = 1;
        mOderByPop.setData(mOderby, mCurrentPosition);
    }




    //心得
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(ExperienceBeanEvent event) {
            // Null check for a list that is not set yet.
            if(mList == null ){
                return;
            }

        // Only the first row with content type 3 is updated by this event.
        int position = -1;
        for (int i = 0; i < mList.size(); i++) {
            RegulationsPushBean regulationsPushBean = mList.get(i);
            if(regulationsPushBean.pushContentItemType == 3){
                position = i;
                break;
            }
        }
        if(position == -1){
            return;
        }

        // The code treats a null result from getViewByPosition as the row having no view, so both
        // lookups are null-checked before use.
        XTabLayout childXTabLayout = (XTabLayout)mRegulationPushAdapter.getViewByPosition(mRvRegulationsUser,position, R.id.xtab_layout);
        // Tab 0 gets anum, tab 1 gets cnum and tab 2 gets bnum, each appended to its label string.
        String name1= getString(R.string.teach_str_experience_submit_on_time)+ event.bean.anum;
        String name2= getString(R.string.teach_str_experience_submit_time_out)+ event.bean.cnum;
        String name3= getString(R.string.teach_str_experience_not_submit)+ event.bean.bnum;
        SelfHeightViewPagerN selfHeightViewPagerN = (SelfHeightViewPagerN) mRegulationPushAdapter.getViewByPosition(mRvRegulationsUser,position, R.id.vp_regulations_child_user);
        if(selfHeightViewPagerN != null){
            BaseFragmentAdapter baseFragmentAdapter =(BaseFragmentAdapter) selfHeightViewPagerN.getAdapter();
            int mCount =  baseFragmentAdapter.getCount();
            for(int i =0; i<mCount;i++){
                // Each page receives its own new list holding the same three titles.
                RegulationPushFragment  fragment = (RegulationPushFragment)baseFragmentAdapter.getItem(i);
                List<String> mTitle = new ArrayList<>();
                mTitle.add(0,name1);
                mTitle.add(1,name2);
                mTitle.add(2,name3);
                fragment.setTitles(mTitle);
            }
        }
        if(childXTabLayout != null){
            // getTabAt here expects the tab layout to hold at least three tabs.
            childXTabLayout.getTabAt(0).setText(name1);
            childXTabLayout.getTabAt(1).setText(name2);
            childXTabLayout.getTabAt(2).setText(name3);
        }
    }


    //悦读，测验，考试
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(RegulationUserDataBeanEvent event) {

        if(event == null || mList == null){
            return;
        }

        // The event's content type selects both the row and the label set.
        int  currentType =  event.pushContentItemType;


        String name1="";
        String name2="";
        String name3="";

        int position = -1;
        // mList was null-checked above, so an event arriving before any data is set is ignored.
        for (int i = 0; i < mList.size(); i++) {
            RegulationsPushBean regulationsPushBean = mList.get(i);
            // Rows of type 3 are skipped because the ExperienceBeanEvent handler updates them.
            if(regulationsPushBean.pushContentItemType == 3){
                continue;
            }
            // The first row whose type equals the event's type and is 0, 1 or 2 wins. Any other
            // type matches nothing and leaves position at -1.
            if(regulationsPushBean.pushContentItemType == currentType){

                if(regulationsPushBean.pushContentItemType == 0){ //悦读
                    position = i;
                    name1= getString(R.string.teach_str_reading_on_time)+ event.bean.anum;
                    name2= getString(R.string.teach_str_reading_timeout)+ event.bean.cnum;
                    name3= getString(R.string.teach_str_not_read)+ event.bean.bnum;
                    break;
                }else if(regulationsPushBean.pushContentItemType == 1){ //测验
                    position = i;

                    name1= getString(R.string.teach_str_test_on_time)+ event.bean.anum;
                    name2= getString(R.string.teach_str_test_timeout)+ event.bean.cnum;
                    // Unlike the other labels, this resource is read with an empty format
                    // argument.
                    name3= getString(R.string.teach_str_not_test,"")+ event.bean.bnum;

                    break;
                }else if(regulationsPushBean.pushContentItemType == 2){ //考试
                    position = i;

                    name1= getString(R.string.teach_str_examination_on_time)+ event.bean.anum;
                    name2= getString(R.string.teach_str_examination_timeout)+ event.bean.cnum;
                    name3= getString(R.string.teach_str_not_examination)+ event.bean.bnum;
                    break;
                }

            }
        }
        // With no matching row, neither titles nor tabs change.
        if(position == -1){
            return;
        }

        // Same update order as the other handler: the pager pages first, then the visible tabs.
        XTabLayout childXTabLayout = (XTabLayout)mRegulationPushAdapter.getViewByPosition(mRvRegulationsUser,position, R.id.xtab_layout);
        SelfHeightViewPagerN selfHeightViewPagerN = (SelfHeightViewPagerN) mRegulationPushAdapter.getViewByPosition(mRvRegulationsUser,position, R.id.vp_regulations_child_user);
        if(selfHeightViewPagerN != null){
            BaseFragmentAdapter baseFragmentAdapter =(BaseFragmentAdapter) selfHeightViewPagerN.getAdapter();
            int mCount =  baseFragmentAdapter.getCount();
            for(int i =0; i<mCount;i++){
                RegulationPushFragment  fragment = (RegulationPushFragment)baseFragmentAdapter.getItem(i);
                List<String> mTitle = new ArrayList<>();
                mTitle.add(0,name1);
                mTitle.add(1,name2);
                mTitle.add(2,name3);

                fragment.setTitles(mTitle);

            }
        }
        if(childXTabLayout != null){
            childXTabLayout.getTabAt(0).setText(name1);
            childXTabLayout.getTabAt(1).setText(name2);
            childXTabLayout.getTabAt(2).setText(name3);
        }


    }


}
