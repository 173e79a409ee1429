/*
 * Shows a short first page of users or shared experiences in one tab and offers a footer that
 * opens the full list screen. newInstance stores every parameter as an argument, and initView
 * reads them back, picks an adapter and layout manager by pushContentItemType, wires row clicks
 * and then calls getData. The presenter answers through setRegulationUser or
 * setPolicyExperienceList, which swap in the rows and call isAddFoot to show either an empty view
 * or the footer. setData reloads with new parameters, and the footer click forwards the tab
 * position last set through setCheckedPosition.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.BulletinReadData;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommitShareBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.IdBean;
import com.welvenia.teach.android.teachmanage.mvp.policy.adapter.ExperienceAdapter;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.ExperienceBean;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.ExperienceDetailsAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicyTestAnalysisAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.IRegulationDetailsExamineUserContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegulationPushTypeAdapter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationUserBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationUserDataBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.events.ExperienceBeanEvent;
import com.welvenia.teach.android.teachmanage.mvp.regulation.events.RegulationUserDataBeanEvent;
import com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter.RegulationDetailsExamineUserPresenter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.RegulationDetailsExamineUserAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.TestAnalysisAty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RegulationPushFragment extends BaseFragment<IRegulationDetailsExamineUserContract.Presenter>implements IRegulationDetailsExamineUserContract.View {
    @BindView(R.id.rv_regulations_user)
    RecyclerView mRvRegulationsUser;
    /**
     * Tab index: getData maps 0, 1 and any other value to different server type codes, and tab 2
     * also switches the experience item layout, turns on the unread state and disables user row
     * clicks.
     */
    int mTabType;
    View mFootView;
    /**
     * Rows of the user list, replaced by the presenter result in setRegulationUser, so it can be
     * null afterwards.
     */
    List<RegulationUserBean> mDataList;
    int mPushType;
    String mRelationId;
    List<String> mTitle;
    RegulationPushTypeAdapter mAdapter;
    ExperienceAdapter mExperienceAdapter;
    /**
     * Experience rows for pushContentItemType 3, null when the presenter returns no bean.
     */
    List<CommitShareBean> mExperienceList;

    /**0：成就栏目，1：物际关联，2：发文转发，3：经验分享*/
    int pushContentItemType;
    boolean isPolicy;
    /**
     * Stays 0 until setCheckedPosition is called.
     */
    int mCheckedTabPosition;
    int mOrderBy;
    /**
     * The title list is stored as Serializable, so the caller must pass a list type that
     * implements it, such as ArrayList.
     */
    public static RegulationPushFragment newInstance (int type, String relationId, int pushType,List<String> title,int pushContentItemType,boolean isPolicy,int mOrderBy) {
        Bundle args = new Bundle();
        RegulationPushFragment placeholderFragment = new RegulationPushFragment();
        args.putInt("type", type);
        args.putString("relationid", relationId);
        args.putSerializable("titles", (Serializable) title);
        args.putInt("pushtype",pushType);
        args.putInt("pushContentItemType",pushContentItemType);
        args.putBoolean("isPolicy",isPolicy);
        args.putInt("orderby",mOrderBy);
        placeholderFragment.setArguments(args);
        return placeholderFragment;
    }
    @Override
    protected int getLayoutId () {
        return R.layout.teach_fragment_regulation_push;
    }

    @Override
    protected void initView (View view) {
        // Needs the arguments set by newInstance, since every field below is read from them.
        mTabType = getArguments().getInt("type");
        mPushType = getArguments().getInt("pushtype");
        mRelationId = getArguments().getString("relationid");
        mTitle = (List<String>) getArguments().getSerializable("titles");
        pushContentItemType=getArguments().getInt("pushContentItemType");
        isPolicy=getArguments().getBoolean("isPolicy");
        mOrderBy = getArguments().getInt("orderby");
        if (pushContentItemType==3){
            // The adapter starts empty and is filled later in setPolicyExperienceList; tab 2 uses
            // the second push layout and unread state, other tabs the share layout.
            mExperienceAdapter=new ExperienceAdapter(mTabType==2?R.layout.teach_item_regulation_push_type_two:R.layout.teach_item_commit_share_new,new ArrayList<>());
            mRvRegulationsUser.setLayoutManager(new LinearLayoutManager(getActivity()));
            mExperienceAdapter.setUnReadState(mTabType == 2);
        }else {
            mDataList=new ArrayList<>();
            mAdapter = new RegulationPushTypeAdapter(pushContentItemType==0?R.layout.teach_item_regulation_push_type_one:R.layout.teach_item_regulation_push_type_two, mDataList);
            mAdapter.setType(pushContentItemType);
            // Type 0 lays out six items per row, so its page of 12 fills two rows.
            mRvRegulationsUser.setLayoutManager(pushContentItemType==0?new GridLayoutManager(getActivity(), 6):new LinearLayoutManager(getActivity()));
        }

        mRvRegulationsUser.setAdapter(pushContentItemType==3?mExperienceAdapter:mAdapter);
        // Type 0 rows get no click handler, type 3 opens the experience detail and every other
        // type opens an exam analysis.
        if (pushContentItemType==0||pushContentItemType==3) {
            if (pushContentItemType==3){
                mExperienceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener(){
                    @Override
                    public void onItemChildClick (BaseQuickAdapter adapter, View view, final int position) {
                        if (view.getId() == R.id.ll_commit_item) {
                            CommitShareBean bean= mExperienceList.get(position);
                            // Passes the aid of every loaded item, together with the tapped
                            // position, to the detail screen.
                            List<IdBean> idList = new ArrayList<>();
                            for (CommitShareBean bean1 : mExperienceList) {
                                IdBean idBean = new IdBean("", bean1.getAid());
                                idList.add(idBean);
                            }
                            ExperienceDetailsAty.startExperienceDetailsAty(getActivity(),bean.getAid(),mPushType,bean,idList,position);

                        }
                    }
                });
            }

        }else{
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener(){
                @Override
                public void onItemChildClick (BaseQuickAdapter adapter, View view, final int position) {
                    // Returns early when PreventRepeatCilck reports a fast double click.
                    if (PreventRepeatCilck.isFastDoubleClick()) {
                        return;
                    }
                    if (view.getId() == R.id.rl_item) {
                        RegulationUserBean bean=mDataList.get(position);
                        // Only rows with clickcheck 1 open a screen, never on tab 2, and isPolicy
                        // picks which analysis screen.
                        if (bean.clickcheck==1&&mTabType!=2){
                            if (!isPolicy) {
                                TestAnalysisAty.startAty(getActivity(),bean.examid,bean.examtype, bean.userid, false);//校本系校本研修晚上审核详情
                            } else {
                                PolicyTestAnalysisAty.startAty(getActivity(),bean.examid,bean.examtype,bean.userid, false);//规划系校本研修晚上审核详情
                            }
                        }

                    }
                }
            });
        }

        // Inflated once with no parent and reused as the footer; getData runs last because its
        // callbacks need both the adapter and this view.
        mFootView = LayoutInflater.from(getActivity()).inflate(R.layout.teach_view_foot_more_btn, null);
        getData();
    }

    /**
     * Runs after each load to choose between the empty view and the footer. A footer is added only
     * when a full first page came back, matching the page size asked for in getData: 5 for type 3,
     * 12 for type 0 and 5 for the rest. Once a footer exists, later loads for user lists only
     * toggle its visibility.
     */
    private void isAddFoot() {
        if (pushContentItemType==3){
            if (mExperienceList == null || mExperienceList.isEmpty()) {
                mExperienceAdapter.setEmptyView(R.layout.view_welvenia_text_empty,mRvRegulationsUser);
                View emptyView = mExperienceAdapter.getEmptyView();
                TextView emptyTips = emptyView.findViewById(R.id.tv_empty_tips);
                emptyTips.setText(R.string.empty_data);
            }else{
                if (mExperienceAdapter.getFooterLayout()!=null){
                    mExperienceAdapter.getFooterLayout().setVisibility(mExperienceList == null ||  mExperienceList.isEmpty()?View.GONE:View.VISIBLE);
                }else{
                    if (mExperienceList.size() >=5){
                        mExperienceAdapter.addFooterView(mFootView);
                    }
                    if (mExperienceAdapter.getFooterLayout()!=null){
                        mExperienceAdapter.getFooterLayout().setVisibility(mExperienceList.size() >=5?View.VISIBLE:View.GONE);
                    }

                    if (mExperienceAdapter.getFooterLayout()!=null){
                        mExperienceAdapter.getFooterLayout().setOnClickListener(new View.OnClickListener(){
                            @Override
                            public void onClick (View v) {
                                // Opens the full list with the flag true; the user-list footer
                                // passes false.
                                RegulationDetailsExamineUserAty.startRegulationDetailsExamineUserAty(getActivity(),pushContentItemType,mRelationId,mPushType,mTitle,mCheckedTabPosition,isPolicy,true,mOrderBy);
                            }
                        });
                    }

                }


            }
        }else{
            // For user lists the empty view is set only while no footer has been added.
            if (mAdapter.getFooterLayout()!=null){
                mAdapter.getFooterLayout().setVisibility(mDataList == null ||  mDataList.isEmpty()?View.GONE:View.VISIBLE);
            }else{
                if (mDataList == null || mDataList.isEmpty()) {
                    mAdapter.setEmptyView(R.layout.view_welvenia_text_empty,mRvRegulationsUser);
                    View emptyView = mAdapter.getEmptyView();
                    TextView emptyTips = emptyView.findViewById(R.id.tv_empty_tips);
                    emptyTips.setText(R.string.empty_data);
                }else{
                    if (pushContentItemType==0){
                        // Example: 12 items with type 0 fill the requested page, so the footer is
                        // added and shown, while 11 items leave it out.
                        if (mDataList.size() >=12){
                            mAdapter.addFooterView(mFootView);
                        }
                        if (mAdapter.getFooterLayout()!=null){
                            mAdapter.getFooterLayout().setVisibility(mDataList.size() >=12?View.VISIBLE:View.GONE);
                        }
                    }else{
                        if (mDataList.size() >=5){
                            mAdapter.addFooterView(mFootView);
                        }
                        if (mAdapter.getFooterLayout()!=null){
                            mAdapter.getFooterLayout().setVisibility(mDataList.size() >=5?View.VISIBLE:View.GONE);
                        }
                    }


                    if (mAdapter.getFooterLayout()!=null){
                        mAdapter.getFooterLayout().setOnClickListener(new View.OnClickListener(){
                             @Override
                            public void onClick (View v) {
                                RegulationDetailsExamineUserAty.startRegulationDetailsExamineUserAty(getActivity(),pushContentItemType,mRelationId,mPushType,mTitle,mCheckedTabPosition,isPolicy,false,mOrderBy);
                            }
                        });
                    }

                }


            }
        }
    }

    /**
     * Only replaces the titles handed to the full list screen; nothing is reloaded.
     */
    public void setTitles(List<String> title) {
        mTitle = title;
    }

    /**
     * Replaces the query parameters and reloads at once; isPolicy keeps the value read from the
     * arguments.
     */
    public void setData (int tabType, String relationId, int pushType,List<String> title,int pushContentItemType,int mOrderBy) {
        mTabType = tabType;
        mPushType = pushType;
        mRelationId = relationId;
        mTitle = title;
        this.pushContentItemType=pushContentItemType;
        this.mOrderBy=mOrderBy;
        getData();
    }

    @Override
    protected IRegulationDetailsExamineUserContract.Presenter setPresenter() {
        return new RegulationDetailsExamineUserPresenter();
    }

    private void getData() {
        if (pushContentItemType==3){
            // Tab 0 becomes 1, tab 1 becomes 2 and any other tab 0, always for page 1 with 5
            // items.
            int type = mTabType == 0 ? 1 : mTabType == 1 ? 2 : 0;
            mPresenter.getPolicyExperienceList(mRelationId,type,mOrderBy,1,5,false,mPushType);
        }else{
            // User lists map tab 0 to 3, tab 1 to 4 and others to 2; type 0 asks for 12 rows to
            // fill two grid rows of six, others for 5.
            int type = mTabType == 0 ? 3 : mTabType == 1 ? 4 : 2;
            int pageSize= pushContentItemType==0?12:5;
            mPresenter.getUserList(4,mRelationId,mPushType,type,pushContentItemType,1,pageSize,0,"",false,"",isPolicy,false);
        }

    }

    @Override
    public void setRegulationUser(List<RegulationUserBean> bean) {
        // Keeps the presenter's list itself, so the click handler indexes the same rows the
        // adapter shows.
        mDataList=bean;
        mAdapter.setNewData(mDataList);
        isAddFoot();
    }

    @Override
    public void setPolicyExperienceList(ExperienceBean bean) {
        // Posts the whole result on EventBus, then keeps only its list; a null bean clears the
        // list and leads isAddFoot to show the empty view.
        if (bean!=null){
            EventBus.getDefault().post(new ExperienceBeanEvent(bean));
        }
        mExperienceList=bean!=null?bean.list:null;
        mExperienceAdapter.setNewData(mExperienceList);
        isAddFoot();
    }

    @Override
    public void setPolicyExperienceReadList (BulletinReadData bean) {

    }

    @Override
    public void setTabTitle (RegulationUserDataBean bean) {
        // Only tab 0 forwards the data, tagged with the current pushContentItemType.
        if (mTabType == 0){
            RegulationUserDataBeanEvent beanEvent = new RegulationUserDataBeanEvent();
            beanEvent.bean = bean;
            beanEvent.pushContentItemType = pushContentItemType;
            EventBus.getDefault().post(beanEvent);
        }
    }

    public void setCheckedPosition (int mCurrentPosition) {
        mCheckedTabPosition = mCurrentPosition;
    }

    @Override
    public void onError (Throwable e) {

    }




}
