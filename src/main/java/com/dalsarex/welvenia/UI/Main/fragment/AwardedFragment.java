/*
 * Shows a sectioned list of supervision-check records for one date range, fetched by POST behind a
 * login check. create() stores the range, type and query flag in fields, and every request sends
 * them. initView builds the shared row list and adapter. initData then calls requestNet, which
 * appends a header, the records and possibly a "look more" footer for each group the server
 * returns. Tapping a footer calls requestMore to insert that group's next page in place. Tapping a
 * record opens a detail screen chosen by mType.
 */
package com.dalsarex.welvenia.UI.Main.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.ExamDetailAty;
import com.dalsarex.welvenia.UI.Main.Model.CheckTitleEntity;
import com.dalsarex.welvenia.UI.Main.Model.JianDuData;
import com.dalsarex.welvenia.UI.Main.Model.JianDuItemData;
import com.dalsarex.welvenia.UI.Main.Model.JianDuItemDatalist;
import com.dalsarex.welvenia.UI.Main.Model.LookMoreBean;
import com.dalsarex.welvenia.UI.Main.activity.SupervisionAndCheckAty;
import com.dalsarex.welvenia.UI.Main.adapter.CheckListAdp;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity.NewTeacherReportedCcAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 获得奖励扣分
 */

public class AwardedFragment extends BaseLazyFragment<SupervisionAndCheckAty> {

    /**
     * Rows for the adapter, mixing CheckTitleEntity headers, JianDuItemDatalist records and
     * LookMoreBean footers; this one instance is handed to the adapter in initAdapter and filled
     * by requestNet, so requestNet needs initView to have run first.
     */
    private List<MultiItemEntity> mList;
    private CheckListAdp mCheckListAdp;
    /**
     * Used only by the first request; further pages of each group come from that group's
     * LookMoreBean page and size, not from these fields.
     */
    private int mPage=1; private int mPageSize=10;
    private View emptyView;
    @BindView(R.id.reclerview)
    RecyclerView mReclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Picks both the section labels built in requestNet and the screen opened when a record is
     * tapped; only the values 1 and 2 have branches, so any other value adds no rows and opens
     * nothing.
     */
    private int mType;
    /**
     * Sent unchanged with both the first request and each "look more" request.
     */
    private int mQueryFlag;
    private String mBegin;
    private String mEnd;

    public void setBegin(String mBegin) {
        this.mBegin = mBegin;
    }

    public void setEnd(String mEnd) {
        this.mEnd = mEnd;
    }

    public void setType(int mType) {
        this.mType = mType;
    }

    public void setQueryFlag(int mQueryFlag) {
        this.mQueryFlag = mQueryFlag;
    }

    /**
     * Values are set straight into fields before the fragment is shown, and every request reads
     * them from there.
     */
    public static final AwardedFragment create(String begin,String end,int type,int queryFlag){
        AwardedFragment awardedFragment = new AwardedFragment();
        awardedFragment.setBegin(begin);
        awardedFragment.setEnd(end);
        awardedFragment.setType(type);
        awardedFragment.setQueryFlag(queryFlag);
        return  awardedFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_award_deduction;
    }

    @Override
    protected void initView() {
        // Inflated without a parent view, so no layout params from a container are applied to its
        // root.
        emptyView = LayoutInflater.from(getAttachActivity()).inflate(R.layout.view_no_data,null);
        // Clearing an existing list rather than replacing it keeps a re-run of initView from
        // showing old rows, and it must come before initAdapter, which binds to this exact list.
        if (StringUtils.isNotNull(mList)){
          mList.clear();
        }else {
            mList = new ArrayList<>();
        }
        initRefresh();
        initAdapter();
    }



    /**
     * Adds a vertical linear layout and a child-click listener that dispatches on the clicked
     * view's id. The position indexes the adapter data, which includes header and footer rows.
     */
    private void initAdapter() {
        mCheckListAdp = new CheckListAdp(mList);
        mReclerview.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mReclerview.setAdapter(mCheckListAdp);
        mCheckListAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    //查看
                    case R.id.ll_look_more:
                        // The cast assumes the ll_look_more view belongs only to footer rows; the
                        // footer and its adapter position are passed on so the next page can be
                        // inserted in front of it.
                        LookMoreBean moreBean = (LookMoreBean) mCheckListAdp.getData().get(position);
                        requestMore(moreBean,position);
                        break;
                    case R.id.item_check_content:
                        // The cast assumes item_check_content belongs only to record rows.
                        JianDuItemDatalist itemBean = (JianDuItemDatalist) mCheckListAdp.getData().get(position);
                        // Type 2 passes "1" plus the record's rid, cid and teacher id in a Bundle;
                        // type 1 opens ExamDetailAty with its ids instead.
                        if (mType == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "1");
                            bundle.putString("rid", itemBean.getRid());
                            bundle.putString("cid", itemBean.getCid());
                            bundle.putString("teacherid",itemBean.getTid());
                            NewIntentUtil.ParamtoNewActivity(getActivity(), NewTeacherReportedCcAty.class, bundle);
                        } else if (mType == 1) {
                            // getChildcheck must hold integer text, or parseInt throws
                            // NumberFormatException before the screen opens.
                            ExamDetailAty.startDetail(getAttachActivity(), itemBean.getCid(), "0", itemBean.getClassid(), itemBean.getRuleid(), Integer.parseInt(itemBean.getChildcheck()), itemBean.getSource(), 3);
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        requestNet();
    }

    /**
     * Shows a progress dialog, posts the range, page, size, type and flag, and on success parses
     * the reply with gson. It appends to mList without clearing it.
     */
    public void requestNet() {
        showProgDialog();
        Map<String,Object> map = new HashMap<>();
        map.put("begin",mBegin);
        map.put("end",mEnd);
        map.put("page",mPage);
        map.put("size",mPageSize);
        map.put("type",mType);
        map.put("queryFlag",mQueryFlag);
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), "https://api.example:32070/moral/target/reports/supervisionCheck", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                JianDuData jianDuData = gson.fromJson(returnStr,JianDuData.class);
                JianDuItemData jianDuItemData = jianDuData.getData();
                // When the reply carries no data object, nothing is added and the list stays as it
                // was, though the dialog is still dismissed.
                if (StringUtils.isNotNull(jianDuItemData)){
                    List<JianDuItemDatalist> stList = jianDuItemData.getStList();//学生list
                    List<JianDuItemDatalist> cdList = jianDuItemData.getCdList();//班级list
                    List<JianDuItemDatalist> dmList = jianDuItemData.getDmList();//宿舍list
                    // Sections are always appended in the order stList, cdList, dmList, and only
                    // for lists that are not null.
                    if (mType ==2) {//教职工
                       if (StringUtils.isNotNull(stList)){
                           CheckTitleEntity checkTitleEntity = new CheckTitleEntity();
                           checkTitleEntity.setTitle("教职工 "+jianDuItemData.getStTotal()+"人次");
                           checkTitleEntity.setLeft("考核指标");
                           checkTitleEntity.setMiddle("教职工");
                           checkTitleEntity.setRight("得分");
                           mList.add(checkTitleEntity);
                           mList.addAll(stList);
                           // Ten equals mPageSize, so a full first page means more may exist. For
                           // example, 10 rows give header + 10 + footer = 12 entries, while 7 rows
                           // give 8 entries and no footer. The footer type records which group
                           // requestMore should fetch.
                           if (stList.size()>=10){
                               LookMoreBean lookMoreBean = new LookMoreBean();
                               lookMoreBean.setType(1);
                               mList.add(lookMoreBean);
                           }
                       }

                        if (StringUtils.isNotNull(cdList)){
                            CheckTitleEntity checkTitleEntity = new CheckTitleEntity();
                            checkTitleEntity.setTitle("部门 "+jianDuItemData.getCdTotal()+"次");
                            checkTitleEntity.setLeft("考核指标");
                            checkTitleEntity.setMiddle("部门");
                            checkTitleEntity.setRight("得分");
                            mList.add(checkTitleEntity);
                            mList.addAll(cdList);
                            // Type 2 on the footer marks it as belonging to the cdList group.
                            if (cdList.size()>=10) {
                                LookMoreBean lookMoreBean = new LookMoreBean();
                                lookMoreBean.setType(2);
                                mList.add(lookMoreBean);
                            }
                        }

                        if (StringUtils.isNotNull(dmList)){
                            CheckTitleEntity checkTitleEntity = new CheckTitleEntity();
                            checkTitleEntity.setTitle("部门 "+jianDuItemData.getDmTotal()+"次");
                            checkTitleEntity.setLeft("考核指标");
                            checkTitleEntity.setMiddle("院系");
                            checkTitleEntity.setRight("得分");
                            mList.add(checkTitleEntity);
                            mList.addAll(dmList);
                            // Type 3 marks the dmList group.
                            if (dmList.size()>=10) {
                                LookMoreBean lookMoreBean = new LookMoreBean();
                                lookMoreBean.setType(3);
                                mList.add(lookMoreBean);
                            }
                        }

                    }else if (mType == 1){//学生
                        // Same layout as the type 2 branch, with student, class and dormitory
                        // labels in place of staff and department ones.
                        if (StringUtils.isNotNull(stList)){
                            CheckTitleEntity checkTitleEntity = new CheckTitleEntity();
                            checkTitleEntity.setTitle("学生 "+jianDuItemData.getStTotal()+"人次");
                            checkTitleEntity.setLeft("考核指标");
                            checkTitleEntity.setMiddle("学生");
                            checkTitleEntity.setRight("得分");
                            mList.add(checkTitleEntity);
                            mList.addAll(stList);
                            if (stList.size()>=10) {
                                LookMoreBean lookMoreBean = new LookMoreBean();
                                lookMoreBean.setType(1);
                                mList.add(lookMoreBean);
                            }
                        }

                        if (StringUtils.isNotNull(cdList)){
                            CheckTitleEntity checkTitleEntity = new CheckTitleEntity();
                            checkTitleEntity.setTitle("班级 "+jianDuItemData.getCdTotal()+"次");
                            checkTitleEntity.setLeft("考核指标");
                            checkTitleEntity.setMiddle("班级");
                            checkTitleEntity.setRight("得分");
                            mList.add(checkTitleEntity);
                            mList.addAll(cdList);
                            if (cdList.size()>=10) {
                                LookMoreBean lookMoreBean = new LookMoreBean();
                                lookMoreBean.setType(2);
                                mList.add(lookMoreBean);
                            }
                        }

                        if (StringUtils.isNotNull(dmList)){
                            CheckTitleEntity checkTitleEntity = new CheckTitleEntity();
                            checkTitleEntity.setTitle("宿舍 "+jianDuItemData.getDmTotal()+"次");
                            checkTitleEntity.setLeft("考核指标");
                            checkTitleEntity.setMiddle("宿舍");
                            checkTitleEntity.setRight("得分");
                            mList.add(checkTitleEntity);
                            mList.addAll(dmList);
                            if (dmList.size()>=10) {
                                LookMoreBean lookMoreBean = new LookMoreBean();
                                lookMoreBean.setType(3);
                                mList.add(lookMoreBean);
                            }
                        }
                    }
                    // Hands the same list object back to the adapter so it redraws with the new
                    // sections.
                    mCheckListAdp.setNewData(mList);
                }
            }

            @Override
            public void noLogin() {

            }

            // Dismisses the dialog and shows the error text as a toast; the list is left
            // unchanged.
            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Pure scroll mode with over-scroll drag gives the list only an elastic bounce. No refresh
     * listener is attached here, so pulling down does not reload. A drag rate of 0.5 moves the
     * content half the finger distance, and the rebound takes 300 ms.
     */
    private void initRefresh(){
        mRefreshLayout.setDragRate(0.5f);
        mRefreshLayout.setReboundDuration(300);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableOverScrollBounce(true);
        mRefreshLayout.setEnablePureScrollMode(true);
        mRefreshLayout.setEnableOverScrollDrag(true);
        mRefreshLayout.setEnableNestedScroll(true);
    }

    /**
     * Repeats the first request with the footer's own page and size, then inserts only the group
     * named by the footer's type. Rows of the other groups in the reply are ignored.
     */
    private void requestMore(LookMoreBean moreBean, int position) {
        showProgDialog();
        Map<String,Object> map = new HashMap<>();
        map.put("begin",mBegin);
        map.put("end",mEnd);
        map.put("page",moreBean.getPage());
        map.put("size",moreBean.getPageSize());
        map.put("type",mType);
        map.put("queryFlag",mQueryFlag);
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), "https://api.example:32070/moral/target/reports/supervisionCheck", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                JianDuData jianDuData = gson.fromJson(returnStr,JianDuData.class);
                JianDuItemData jianDuItemData = jianDuData.getData();
                if (StringUtils.isNotNull(jianDuItemData)) {
                    List<JianDuItemDatalist> stList = jianDuItemData.getStList();//学生list
                    List<JianDuItemDatalist> cdList = jianDuItemData.getCdList();//班级list
                    List<JianDuItemDatalist> dmList = jianDuItemData.getDmList();//宿舍list

                    if (moreBean.getType()==1){
                        if (StringUtils.isNotNull(stList)){
                           // The footer's page moves on only when rows come back, so a null list
                           // leaves it asking for the same page next time.
                           moreBean.mPage++;
                           // Inserting at the footer's position puts the rows in front of it and
                           // pushes the footer down by the list size. For example, a footer at 12
                           // with 10 new rows ends up at 22.
                           mCheckListAdp.addData(position,stList);
                           int newLookMorePos = position + stList.size();
                           // Fewer than ten rows is read as the last page, so the footer, now at
                           // position + size, is removed. For example, 4 rows move a footer at 12
                           // to 16, and 16 is removed.
                           if (stList.size()<10){
                               mCheckListAdp.remove(newLookMorePos);
                           }
                       }
                    }else if (moreBean.getType()==2){
                        if (StringUtils.isNotNull(cdList)){
                            moreBean.mPage++;
                            mCheckListAdp.addData(position,cdList);
                            // Same insert-then-trim step for the cdList group.
                            int newLookMorePos = position + cdList.size();
                            if (cdList.size()<10){
                                mCheckListAdp.remove(newLookMorePos);
                            }
                      }
                    }else if (moreBean.getType()==3){
                        if (StringUtils.isNotNull(dmList)){
                            moreBean.mPage++;
                            mCheckListAdp.addData(position,dmList);
                            // Same insert-then-trim step for the dmList group.
                            int newLookMorePos = position + dmList.size();
                            if (dmList.size()<10){
                                mCheckListAdp.remove(newLookMorePos);
                            }
                       }
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            // On failure nothing is inserted and the footer's page is not advanced, so tapping it
            // again retries the same page.
            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }
}
