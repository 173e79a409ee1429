/*
 * Gives a form a place to pick approvers and report (copy) recipients, and turns those picks into
 * submit data. Tapping either add button flattens the grouped people tree, opens a
 * people-selection screen through ARouter and hands it the tree and current picks as a sticky
 * EventBus event. The chosen people come back as a PeopleSureEvent tagged 2 for approvers or 3 for
 * report recipients. setAttr sets the limits, deduplication and required flag. The view registers
 * with EventBus when built, so onDestroy must be called to unregister it.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.R;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.CloneObjectUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.VerticallyAndHorizontallyNestedRecyclerview;
import com.welvenia.basic.Widget.commonFormExt.Factory.DetailedFormViewFactory;
import com.welvenia.basic.Widget.commonFormExt.adapter.ApproverAdp;
import com.welvenia.basic.Widget.commonFormExt.adapter.ReportedAdp;
import com.welvenia.basic.Widget.commonFormExt.bean.Order;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportAndAuditorsBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportFirstLevelBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitBuildList;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitBuildUDI;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.Widget.commonFormExt.eventbus.PeopleSureEvent;
import com.welvenia.basic.Widget.commonFormExt.eventbus.PeopleSureStickyEvent;
import com.welvenia.basic.Widget.commonFormExt.manager.UpLoadDetailedFormData;
import com.welvenia.basic.bean.FormData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApproveProcessView extends ScrollView {


    @BindView(R.id.rl_recycleview)
    RelativeLayout rl_recycleview;

    @BindView(R.id.tv_approveProcess_title)
    TextView tv_approveProcess_title;

    @BindView(R.id.tv_approveProcess_star)
    TextView tv_approveProcess_star;

    /**
     * Whether picks are required; mustInput sets it, it controls the star's visibility, and
     * isCheckData checks it.
     */
    public boolean kvHasStar=false;

    private Context context;
    public FormData formData;

    /**
     * Tag of the last PeopleSureEvent handled: 2 means approvers and 3 means report recipients,
     * matching the mTagFrom values put in the bundles.
     */
    private int mTagFrom;
    /**
     * Approvers currently shown; after a removal it points at the approver adapter's own data
     * list, and getApprovePersons reads it.
     */
    private List<ReportUserBean> mApproverSeleUserList;
    private List<ReportUserBean> mDeclarantSeleUserList;
    /**
     * Grouped people trees last returned by the selection screen; their items are matched against
     * removed picks to clear their selected flag.
     */
    private List<MultiItemEntity> mApproverList;
    private List<MultiItemEntity> mDeclarantList;
    /**
     * Copies returned with the trees and passed back unchanged in the next sticky event.
     */
    private List<MultiItemEntity> copyMapproverList;
    private List<MultiItemEntity> copyMdeclarantList;
    private ApproverAdp mApproverAdapter;
    private ReportedAdp mReportedAdapter;

    private boolean isUniqueness=false;//审批人是否去重

    private boolean isReUniqueness=false;//抄送人是否去重

    /**
     * Integer.MAX_VALUE means no practical limit, since setUpSeleData hides the add button only
     * when the count equals this value.
     */
    private int maxSelectedSize = Integer.MAX_VALUE;//审批人选择的最大个数

    private int maxReSelectedSize = Integer.MAX_VALUE;//报备人选择的最大个数


    @BindView(R.id.mApproverRecyclerview)
    RecyclerView mApproverRecyclerview;

    @BindView(R.id.img_add)
    ImageView img_add;

    @BindView(R.id.mTvHintApprove)
    TextView mTvHintApprove;

    @BindView(R.id.mDeclarantRecycleview)
    VerticallyAndHorizontallyNestedRecyclerview mDeclarantRecycleview;

    @BindView(R.id.img_add_report)
    ImageView img_add_report;

    @BindView(R.id.mTvHintReporter)
    TextView mTvHintReporter;

    private String url;

    /**
     * Random value from TimeUtil.getRandomInt(5), fixed for the view's lifetime and put into each
     * bundle sent to the selection screen.
     */
    private int requestCode;
    /**
     * Starts at FormActivityResultUtil's NONE type; this view only stores and returns it.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();

    public int getRequestCode()
    {
        return requestCode;
    }

    /**
     * Each shorter constructor delegates to the three-argument one, which already sets context,
     * inflates the layout and registers with EventBus.
     */
    public ApproveProcessView(Context context) {
        this(context, null);
        this.context = context;
    }

    public ApproveProcessView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public ApproveProcessView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public void initView(Context context)
    {
        // Picked once per view, so the approver and report buttons both send the same requestCode.
        requestCode= TimeUtil.getRandomInt(5);

        // Registering here lets PeopleSureEvent results reach onEventMainThread; the view stays
        // registered until onDestroy.
        EventBus.getDefault().register(this);
        // Inflated without attaching, so ButterKnife can bind the fields before initAapter uses
        // them and before the view is added.
        View view = LayoutInflater.from(context).inflate(R.layout.view_approve_process, this, false);
        ButterKnife.bind(this, view);
        initAapter();
        addView(view);
    }

    @OnClick({R.id.img_add})
    void onClickedADD() 
    {
         ToolsUtil.hideInput(context);
         // Works on a clone, so the flattened list sent to the selection screen shares no items
         // with mApproverList.
         List<MultiItemEntity> list = CloneObjectUtil.cloneList(mApproverList);

        List<MultiItemEntity> peopleCheckList = new ArrayList<>();
        if (StringUtils.isNotNull(list)

        )
        {

            // Builds the flat list an expandable adapter shows: each ReportFirstLevelBean header,
            // followed by its children only when it is expanded; items of other types are skipped.
            // For example, header A (expanded, two users) and header B (collapsed) give A, user,
            // user, B.
            for (MultiItemEntity multiItemEntity : list)
            {
                if (multiItemEntity instanceof ReportFirstLevelBean)
                {
                    ReportFirstLevelBean report = (ReportFirstLevelBean) multiItemEntity;//注：ReportBean实体类需要实现MultiItemEntity并且在GetMultiItemType方法中返回type类型
                    peopleCheckList.add(report);
                    if (report.isExpanded()) {//展开则添加展开item,否则只添加Header item
                        peopleCheckList.addAll(report.getSubItems());
                    }
                }
            }
        }
        Bundle bundle=new Bundle();
        // Tag 2 marks this request as the approver list; the reply event carries it back to
        // onEventMainThread.
        bundle.putInt("mTagFrom",2);
        bundle.putString("url",url);
        bundle.putInt("requestCode",getRequestCode());
        bundle.putSerializable("FormData", formData);
        bundle.putBoolean("isUniqueness",isUniqueness);
        bundle.putInt("maxSelectedSize",maxSelectedSize);
        // The screen is opened before the event is posted; because the event is sticky, the screen
        // still receives it when it subscribes later.
        ARouterHelper.getInstance().build("/formModule/approveProcess/SelectPeopleAty",bundle);
        EventBus.getDefault().postSticky(new PeopleSureStickyEvent(peopleCheckList,copyMapproverList,mApproverSeleUserList,2,isUniqueness));
    }


    @OnClick({R.id.img_add_report})
    void onClickedReport()
    {
          ToolsUtil.hideInput(context);
         // Same flattening as onClickedADD, applied to the report recipients tree.
         List<MultiItemEntity> list = CloneObjectUtil.cloneList(mDeclarantList);

        List<MultiItemEntity> peopleCheckList = new ArrayList<>();
        if (StringUtils.isNotNull(list)
        )
        {

            for (MultiItemEntity multiItemEntity : list)
            {
                if (multiItemEntity instanceof ReportFirstLevelBean)
                {
                    ReportFirstLevelBean report = (ReportFirstLevelBean) multiItemEntity;//注：ReportBean实体类需要实现MultiItemEntity并且在GetMultiItemType方法中返回type类型
                    peopleCheckList.add(report);
                    if (report.isExpanded()) {//展开则添加展开item,否则只添加Header item
                        peopleCheckList.addAll(report.getSubItems());
                    }
                }
            }
        }

        Bundle bundle=new Bundle();
        // Tag 3 selects the report branch in onEventMainThread; the report dedupe flag and limit
        // are sent in place of the approver ones.
        bundle.putInt("mTagFrom",3);
        bundle.putString("url",url);
        bundle.putInt("requestCode",getRequestCode());
        bundle.putSerializable("FormData", formData);
        bundle.putBoolean("isUniqueness",isReUniqueness);
        bundle.putInt("maxSelectedSize",maxReSelectedSize);
        ARouterHelper.getInstance().build("/formModule/approveProcess/SelectPeopleAty",bundle);
        EventBus.getDefault().postSticky(new PeopleSureStickyEvent(peopleCheckList,copyMdeclarantList,mDeclarantSeleUserList,3,isReUniqueness));
    }

    public FormData getFormData() {
        return formData;
    }

    public void setFormData(FormData formData) {
        this.formData = formData;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPersonUniquenes(boolean isUniqueness)
    {
        this.isUniqueness=isUniqueness;
    }

    public void setRePersonUniquenes(boolean isReUniqueness)
    {
        this.isReUniqueness=isReUniqueness;
    }

    public void setMaxSelPerson(int maxSelectedSize)
    {
        this.maxSelectedSize=maxSelectedSize;
    }

    public void setMaxReSelPerson(int maxReSelectedSize)
    {
        this.maxReSelectedSize=maxReSelectedSize;
    }

    /**
     * Only "0" and "1" change kvHasStar; any other value, null included, keeps the previous
     * setting but still refreshes the star.
     */
    public void mustInput(String sTrue)
    {
        //必填
        if ("0".equals(sTrue))
        {
            kvHasStar=false;
        }
        else if ("1".equals(sTrue))
        {
            kvHasStar=true;
        }
        tv_approveProcess_star.setVisibility(kvHasStar ? VISIBLE : GONE);
    }

    /**
     * 设置属性
     * @param formData
     */
    public void setAttr(FormData formData)
    {

        setFormData(formData);
        // Attributes are read in order, so if a code appears twice, the later value wins.
        List<FormData.AttributeBean> attrbutes = formData.getAttribute();
        int count = attrbutes.size();
        for(int i = 0; i < count; i++)
        {
            int at = attrbutes.get(i).getAt();
            String tv = attrbutes.get(i).getTv();
            switch (at)
            {
                case 18://组件网址

                    setUrl(tv);
                    break;
                // Empty text turns dedupe on, and so does any value except "0"; "0" is the only
                // way to allow duplicates.
                case 78://人员去重
                         if (!TextUtils.isEmpty(tv))
                         {
                            boolean bl = !tv.equals("0");
                             isUniqueness=bl;
                         }
                         else
                             isUniqueness=true;
                    break;
                case 79://抄送人员去重
                    if (!TextUtils.isEmpty(tv))
                    {
                        boolean bl = !tv.equals("0");
                        isReUniqueness=bl;
                    }
                    else
                        isReUniqueness=true;
                    break;
                // Empty text or "0" means unlimited (Integer.MAX_VALUE); other text is parsed, so
                // "3" gives a limit of 3, and non-numeric text makes Integer.valueOf throw
                // NumberFormatException.
                case 30://审批人人数
                    int c;
                    if (!TextUtils.isEmpty(tv))
                    {
                        if (!tv.equals("0"))
                        {
                            c = Integer.valueOf(tv);
                        }
                        else
                            c=Integer.MAX_VALUE;
                    }
                    else
                        c=Integer.MAX_VALUE;
                    maxSelectedSize=c;
                    break;

                // Same rule as code 30, applied to the report recipient limit.
                case 80://抄送人数
                    int maxCount;
                    if (!TextUtils.isEmpty(tv))
                    {
                        if (!tv.equals("0"))
                        {
                            maxCount = Integer.valueOf(tv);
                        }
                        else
                            maxCount=Integer.MAX_VALUE;
                    }
                    else
                        maxCount=Integer.MAX_VALUE;
                    maxReSelectedSize=maxCount;
                    break;
                // Delegates to mustInput, which also updates the star.
                case 28://必填
                    mustInput(tv);
                    break;


            }


        }

    }


    private void initAapter()
    {
        // No event has set mApproverSeleUserList yet at this point; onEventMainThread later
        // replaces the list through setNewData.
        mApproverAdapter = new ApproverAdp(R.layout.item_add_approver, mApproverSeleUserList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mApproverRecyclerview.setLayoutManager(layoutManager);
        mApproverRecyclerview.setAdapter(mApproverAdapter);
        mApproverAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Inside an approver row, the control with id img_add acts as the remove button.
                if (view.getId() == R.id.img_add) {
                    ReportUserBean onClickUser = mApproverAdapter.getData().get(position);
                    mApproverAdapter.remove(position);
                    // Points the field at the adapter's data, so getApprovePersons and later
                    // appends see the removal.
                    mApproverSeleUserList = mApproverAdapter.getData();
                    if (StringUtils.isNotNull(mApproverList)) {
                        for (MultiItemEntity multiItemEntity : mApproverList) {
                            if (multiItemEntity instanceof ReportFirstLevelBean) {
                                ReportFirstLevelBean reportAll = (ReportFirstLevelBean) multiItemEntity;
                                if (StringUtils.isNotNull(reportAll.getSubItems())) {
                                    for (ReportUserBean reportUserBean : reportAll.getSubItems()) {
                                        // A person matches only when both userid and pid are
                                        // equal, so the same user under another post keeps its
                                        // selected flag; clearing the flag keeps the tree in step
                                        // with the picks when it is sent back to the selection
                                        // screen.
                                        if (reportUserBean.getUserid().equals(onClickUser.getUserid()) && reportUserBean.getPid().equals(onClickUser.getPid())) {
                                            reportUserBean.setSelected(false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    setUpSeleData();
                }
            }
        });


        mReportedAdapter = new ReportedAdp(R.layout.item_add_report, mDeclarantSeleUserList);
        // Report recipients are shown four per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        mDeclarantRecycleview.setLayoutManager(gridLayoutManager);
        mDeclarantRecycleview.setAdapter(mReportedAdapter);
        CommItemDecoration itemDivider = new CommItemDecoration(context, 1, getResources().getColor(R.color.trans_parent), 35);
        mDeclarantRecycleview.addItemDecoration(itemDivider);
        mReportedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same removal flow as for approvers, triggered by a report item's img_delete
                // control.
                if (view.getId() == R.id.img_delete) {
                    ReportUserBean onClickUser = mReportedAdapter.getData().get(position);
                    mReportedAdapter.remove(position);
                    mDeclarantSeleUserList = mReportedAdapter.getData();
                    if (StringUtils.isNotNull(mDeclarantList)) {
                        for (MultiItemEntity multiItemEntity : mDeclarantList) {
                            if (multiItemEntity instanceof ReportFirstLevelBean) {
                                ReportFirstLevelBean reportAll = (ReportFirstLevelBean) multiItemEntity;
                                if (StringUtils.isNotNull(reportAll.getSubItems())) {
                                    for (ReportUserBean reportUserBean : reportAll.getSubItems()) {
                                        if (reportUserBean.getUserid().equals(onClickUser.getUserid()) && reportUserBean.getPid().equals(onClickUser.getPid())) {
                                            reportUserBean.setSelected(false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    setUpSeleData();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PeopleSureEvent event)
    {
        mTagFrom = event.getTagFrom();
        // For approvers with dedupe on, the incoming list replaces the current picks after
        // repeated userids are removed; with dedupe off, the incoming people are appended to the
        // existing list, which is created first if empty.
        if (mTagFrom == 2)
        {
            if (event.isUniqueness())
                mApproverSeleUserList=uniquenessPerson(event.getUserList(),event.isUniqueness());
            else
            {  if (ToolsUtil.isListNull(mApproverSeleUserList))
                mApproverSeleUserList = new ArrayList<>();
                mApproverSeleUserList.addAll(event.getUserList());}
            mApproverList = event.getList();
            copyMapproverList = event.getCopyMList();
            // Sorted with the Order comparator before being given to the adapter, so rows appear
            // in that order.
            Collections.sort(mApproverSeleUserList, new Order());
            mApproverAdapter.setNewData(mApproverSeleUserList);
        } else if (mTagFrom == 3)
        {mDeclarantSeleUserList = uniquenessPerson(event.getUserList(),event.isUniqueness());
            mDeclarantList = event.getList();
            copyMdeclarantList = event.getCopyMList();
            Collections.sort(mDeclarantSeleUserList, new Order());
            mReportedAdapter.setNewData(mDeclarantSeleUserList);
        }
        // Runs for either tag and refreshes counts and add buttons for both lists.
        setUpSeleData();
    }


    /**
     * Returns null for a null list and the same list object when dedupe is off. Otherwise it keeps
     * the first person per userid in input order and skips null entries; two userids match when
     * they are the same reference (including both null) or equal by equals. For example, userids
     * a, b, a give a, b.
     */
    public List<ReportUserBean> uniquenessPerson(List<ReportUserBean> list , boolean isUniquen) {

        List<ReportUserBean> newList = null;
        if (list == null) return null;
        if (!isUniquen) {   //不去重
            return list;
        }
        newList = new ArrayList<>();
        for (ReportUserBean reportAndAuditorsBean : list) {
            if (null == reportAndAuditorsBean) continue;
            // The first non-null entry is added without any check.
            if (newList.size() > 0) {
                boolean isChongfu = false;
                for (ReportUserBean reportBean : newList) {
                    if (null == reportBean) continue;
                    if (reportBean.getUserid() == reportAndAuditorsBean.getUserid()
                            || (reportBean.getUserid() != null && reportBean.getUserid().equals(reportAndAuditorsBean.getUserid()))) {
                        isChongfu = true;
                        break;
                    }
                }
                if (!isChongfu) newList.add(reportAndAuditorsBean);
            } else
                newList.add(reportAndAuditorsBean);

        }
         return newList;

    }

    /**
     * Each section shows a count hint, such as 审批2人 for two approvers, and hides its add button
     * once the count equals its limit; an empty or null list shows the add prompt and keeps the
     * button visible.
     */
    private void setUpSeleData() {
        //审批人显示
        if (StringUtils.isNotNull(mApproverAdapter.getData())) {
            mTvHintApprove.setText("审批" + mApproverAdapter.getData().size() + "人");
            if (mApproverAdapter.getData().size() == maxSelectedSize) {
                img_add.setVisibility(View.GONE);
            } else {
                img_add.setVisibility(View.VISIBLE);
            }
        }else{
            img_add.setVisibility(View.VISIBLE);
            mTvHintApprove.setText("添加审批人");
        }

        //报备人员显示
        if (StringUtils.isNotNull(mReportedAdapter.getData())) {
            mTvHintReporter.setText("报备" + mReportedAdapter.getData().size() + "人");
            if (mReportedAdapter.getData().size() == maxReSelectedSize) {
                img_add_report.setVisibility(View.GONE);
            } else {
                img_add_report.setVisibility(View.VISIBLE);
            }
        }else{
            img_add_report.setVisibility(View.VISIBLE);
            mTvHintReporter.setText("添加报备人");
        }
    }


    /**
     * 获取审批人
     * @return
     */
    public List<ReportAndAuditorsBean> getApprovePersons() {
        // With no approvers, this shows a toast and returns null; haveContent and createSubmitData
        // treat null as missing approvers.
        if (!StringUtils.isNotNull(mApproverSeleUserList))
        {MyApp.getInstance().ShowToast("请添加审批人");return null;}

        List<ReportAndAuditorsBean> AvList = new ArrayList<>();

            if (StringUtils.isNotNull(mApproverSeleUserList)) {
                for (ReportUserBean reportUserBean : mApproverSeleUserList) {
                    ReportAndAuditorsBean reportAndAuditorsBean = new ReportAndAuditorsBean();
                    // Maps pid to postid and realname to username; classid is not set here.
                    reportAndAuditorsBean.setPostid(reportUserBean.getPid());
                    reportAndAuditorsBean.setUserid(reportUserBean.getUserid());
                    reportAndAuditorsBean.setUsername(reportUserBean.getRealname());
                    AvList.add(reportAndAuditorsBean);
                }
            }



        return AvList;
    }

    /**
     * 获取抄送人
     * @return
     */
    public List<ReportAndAuditorsBean> getReportPersons()
    {

        // Unlike getApprovePersons, this never returns null; it returns an empty list when nothing
        // is picked.
        List<ReportAndAuditorsBean> ArList = new ArrayList<>();

            if (StringUtils.isNotNull(mDeclarantSeleUserList)) {
                for (ReportUserBean reportUserBean : mDeclarantSeleUserList) {
                    ReportAndAuditorsBean reportAndAuditorsBean = new ReportAndAuditorsBean();
                    reportAndAuditorsBean.setPostid(reportUserBean.getPid());
                    reportAndAuditorsBean.setUserid(reportUserBean.getUserid());
                    reportAndAuditorsBean.setUsername(reportUserBean.getRealname());
                    ArList.add(reportAndAuditorsBean);
                }

            }

         return ArList;


    }


    /**
     * getReportPersons always returns a list, so the result depends only on whether approvers are
     * picked; calling this with none also shows the approver toast.
     */
    public boolean haveContent()
    {
        String av=null;
        String ar=null;
        if (getApprovePersons()!=null)
            av="not null";
        if (getReportPersons()!=null)
            ar="not null";
        if (av!=null&&ar!=null)
            return true;
        else
            return false;
    }



    public boolean isCheckData()
    {
        // Fails only when the field is required and has no approvers; the toast uses the title
        // view's current text.
        if(kvHasStar && !haveContent())
        {
            MyApp.getInstance().ShowToast("请选择"+tv_approveProcess_title.getText().toString());
            return false;
        }
        return true;
    }


    /**
     * 判断View是否显示
     */
    public boolean isVisibility()
    {
        // True only for VISIBLE; INVISIBLE and GONE both give false.
        boolean visibility=false;
        if (getVisibility()==View.VISIBLE)
            visibility=true;
        return visibility;
    }


    /**
     * 创建提交表单数据
     *
     * @return
     */
    public SubmitForm createSubmitData()
    {
        // Returns null when no formData has been set.
        SubmitForm submitForm=null;
        if(formData != null)
        {
            submitForm=new SubmitForm(formData);
            // Uses the groupKey field, which stays 0 unless setGroupKey was called.
            submitForm.setGroupKey(groupKey);

            SubmitBuildList submitBuildList=null;
            // Each getApprovePersons call rebuilds the list and shows a toast when there are no
            // approvers. When approvers exist, one entry with dt 15 holds the approver and report
            // entries, each copying userid, postid and classid.
            if(getApprovePersons()!=null&&getReportPersons()!=null)
            {
                submitBuildList=new SubmitBuildList();
                submitBuildList.setDt(15);
                List<SubmitBuildUDI> submitBuildAvs=new ArrayList<>();
                for (ReportAndAuditorsBean av:getApprovePersons())
                {
                    SubmitBuildUDI submitBuildAv=new SubmitBuildUDI();
                    submitBuildAv.setUserid(av.getUserid());
                    submitBuildAv.setPostid(av.getPostid());
                    submitBuildAv.setClassid(av.getClassid());
                    submitBuildAvs.add(submitBuildAv);
                }
                List<SubmitBuildUDI> submitBuildArs=new ArrayList<>();
                for (ReportAndAuditorsBean ar:getReportPersons())
                {
                    SubmitBuildUDI submitBuildAr=new SubmitBuildUDI();
                    submitBuildAr.setUserid(ar.getUserid());
                    submitBuildAr.setPostid(ar.getPostid());
                    submitBuildAr.setClassid(ar.getClassid());
                    submitBuildArs.add(submitBuildAr);
                }

                submitBuildList.setAv(submitBuildAvs);
                submitBuildList.setAr(submitBuildArs);
            }
            submitForm.getData().add(submitBuildList);

        }
        return submitForm;
    }


    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Removes every sticky event on the default bus, not only those this view posted.
        EventBus.getDefault().removeAllStickyEvents();
        mApproverList = null;
        mApproverSeleUserList = null;
        mDeclarantList = null;
        mDeclarantSeleUserList = null;
        mApproverAdapter = null;
        mReportedAdapter = null;
        formData = null;
    }


    public int getFormActivityResultType() {
        return formActivityResultType;
    }

    public void setFormActivityResultType(int formActivityResultType) {
        this.formActivityResultType = formActivityResultType;
    }

    /**
     * Key of this view's DetailedFormViewFactory in the UpLoadDetailedFormData singleton map; it
     * is also copied into the submit data.
     */
    public int groupKey=0;

    /**
     * Stores the key, then creates a factory bound to this view's context and registers it if the
     * shared map is missing or lacks the key, building a new LinkedHashMap when none exists. An
     * existing factory for the key is left in place.
     */
    public void setGroupKey(int key)
    {
        groupKey=key;

        if(UpLoadDetailedFormData.getInstance().getFactorys()==null||!UpLoadDetailedFormData.getInstance().getFactorys().containsKey(key))
        {
            DetailedFormViewFactory factory=new DetailedFormViewFactory();
            factory.setContext(context);

            if(UpLoadDetailedFormData.getInstance().getFactorys()==null)
            {
                LinkedHashMap<Integer,DetailedFormViewFactory> map=new LinkedHashMap<>();
                map.put(key,factory);
                UpLoadDetailedFormData.getInstance().setFactorys(map);
            }
            else
            {

                LinkedHashMap<Integer,DetailedFormViewFactory> linkedHashMap=UpLoadDetailedFormData.getInstance().getFactorys();
                linkedHashMap.put(key,factory);
                UpLoadDetailedFormData.getInstance().setFactorys(linkedHashMap);


            }
        }

    }



    /**
     * When no factory exists for the key, this goes through setGroupKey, which registers one and
     * also sets groupKey to that key, so the lookup below finds an entry.
     */
    public DetailedFormViewFactory getFactory(int key)
    {
        if(UpLoadDetailedFormData.getInstance().getFactorys()==null||!UpLoadDetailedFormData.getInstance().getFactorys().containsKey(key))
        {
            setGroupKey(key);
        }
        DetailedFormViewFactory factory=UpLoadDetailedFormData.getInstance().getFactorys().get(key);

        return  factory;
    }

}
