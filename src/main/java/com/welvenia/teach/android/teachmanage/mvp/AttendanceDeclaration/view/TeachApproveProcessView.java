/*
 * Provides a form widget inside a ScrollView where the user picks approvers and reporters, then
 * turns those picks into a submit entry. Construction inflates the layout, binds the views, builds
 * the two adapters and registers the view on the default EventBus. Each add button flattens its
 * grouped source list, passes a bundle to the picker path through ARouterHelper and posts a sticky
 * PeopleSureStickyEvent with the current state. The answer comes back as a PeopleSureEvent tagged
 * 2 for approvers or 3 for reporters. setAttr configures the limits before use, and onDestroy must
 * run to unregister the view and drop sticky events.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.view;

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
import com.welvenia.basic.Widget.commonFormExt.bean.ReportFirstLevelBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitBuildList;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitBuildUDI;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.Widget.commonFormExt.eventbus.PeopleSureEvent;
import com.welvenia.basic.Widget.commonFormExt.eventbus.PeopleSureStickyEvent;
import com.welvenia.basic.Widget.commonFormExt.manager.UpLoadDetailedFormData;
import com.welvenia.basic.bean.FormData;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.TeachReportAuditorBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeachApproveProcessView extends ScrollView {
    private Context context;
    @BindView(R.id.rl_recycleview)
    RelativeLayout rl_recycleview;
    @BindView(R.id.tv_approveProcess_star)
    TextView tv_approveProcess_star;
    @BindView(R.id.tv_approveProcess_title)
    TextView tv_approveProcess_title;
    @BindView(R.id.img_add)
    ImageView img_add;
    @BindView(R.id.img_add_report)
    ImageView img_add_report;
    @BindView(R.id.mDeclarantRecycleview)
    VerticallyAndHorizontallyNestedRecyclerview mDeclarantRecycleview;
    @BindView(R.id.mTvHintReporter)
    TextView mTvHintReporter;
    @BindView(R.id.mTvHintApprove)
    TextView mTvHintApprove;
    @BindView(R.id.mApproverRecyclerview)
    RecyclerView mApproverRecyclerview;
    /**
     * Tag of the last PeopleSureEvent handled: 2 means approvers, 3 means reporters, matching the
     * mTagFrom values put in the picker bundles.
     */
    private int mTagFrom;
    private List<ReportUserBean> mApproverSeleUserList;             //审核人已选择的
    /**
     * Grouped list (ReportFirstLevelBean headers holding ReportUserBean sub-items) taken from the
     * last picker result; the remove listeners clear selection flags in it.
     */
    private List<MultiItemEntity> mApproverList;                    //审核人原数据集合
    /**
     * Taken unchanged from the event's getCopyMList and handed back to the picker in the next
     * sticky event; this view never reads inside it.
     */
    private List<MultiItemEntity> copyMapproverList;                    //审核人原数据集合
    private List<ReportUserBean> mDeclarantSeleUserList;            //报备人已选择的
    private List<MultiItemEntity> mDeclarantList;                   //报备人原数据集合
    private List<MultiItemEntity> copyMdeclarantList;                   //报备人原数据集合
    private ApproverAdp mApproverAdapter;                           //审核人适配器
    private ReportedAdp mReportedAdapter;                           //报备人适配器
    public FormData formData;
    public boolean kvHasStar = false;//是否必填
    private boolean isUniqueness = false;//审核人是否唯一
    private boolean isReUniqueness = false;//报备人是否唯一
    /**
     * Integer.MAX_VALUE means no limit; setUpSeleData hides the add button only when the selected
     * count equals this value exactly.
     */
    private int maxSelectedSize = Integer.MAX_VALUE;
    private int maxReSelectedSize = Integer.MAX_VALUE;
    private String url;
    /**
     * Set once in initView from TimeUtil.getRandomInt(5) and sent in both picker bundles, so both
     * pickers opened from one view share the same code.
     */
    private int requestCode;
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();
    public int groupKey = 0;

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * Delegates down to the three-argument constructor, which already stores context and runs
     * initView; the assignment after it stores the same value again.
     */
    public TeachApproveProcessView(Context context) {
        this(context, null);
        this.context = context;
    }

    public TeachApproveProcessView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public TeachApproveProcessView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // context must be set before initView, because initAapter reads it for the layout managers
        // and the divider colour.
        this.context = context;
        initView(context);
    }


    public void initView(Context context) {
        // Registering here means every constructed view stays subscribed until onDestroy
        // unregisters it.
        requestCode = TimeUtil.getRandomInt(5);
        EventBus.getDefault().register(this);
        // Inflated with attachToRoot false, so the bind and adapter setup run on the detached view
        // before addView makes it the ScrollView's single child.
        View view = LayoutInflater.from(context).inflate(R.layout.teach_view_approve_process, this, false);
        ButterKnife.bind(this, view);
        initAapter();
        addView(view);
    }

    /**
     * 添加审核人员
     */
    @OnClick(R.id.img_add)
    void onClickedADD() {
        ToolsUtil.hideInput(context);

        // Works on the CloneObjectUtil copy rather than on mApproverList. Flattening puts each
        // group header first, followed by its sub-items only when the header is expanded. For
        // example, G1 (expanded, u1 and u2) and G2 (collapsed) become [G1, u1, u2, G2]. Entries
        // that are not ReportFirstLevelBean are dropped.
        List<MultiItemEntity> cloneL = CloneObjectUtil.cloneList(mApproverList);
        List<MultiItemEntity> list = new ArrayList<>();
        if (StringUtils.isNotNull(cloneL)) {
            for (MultiItemEntity entity : cloneL) {
                if (entity instanceof ReportFirstLevelBean) {
                    ReportFirstLevelBean firstLevelBean = (ReportFirstLevelBean) entity;
                    list.add(firstLevelBean);
                    if (firstLevelBean.isExpanded()) {
                        list.addAll(firstLevelBean.getSubItems());
                    }
                }
            }
        }

        Bundle bundle = new Bundle();
        // Tag 2 marks an approver request; the same value is carried in the sticky event and
        // decides which branch onEventMainThread takes.
        bundle.putInt("mTagFrom", 2);
        bundle.putString("url", url);
        bundle.putInt("requestCode", getRequestCode());
        bundle.putSerializable("FormData", formData);
        bundle.putBoolean("isUniqueness", isUniqueness);
        bundle.putInt("maxSelectedSize", maxSelectedSize);
        ARouterHelper.getInstance().build("/formModule/approveProcess/SelectPeopleAty", bundle);
        // The sticky event carries the flattened list, the copy list, the current selection and
        // the uniqueness flag, so the picker can read them after it starts.
        EventBus.getDefault().postSticky(new PeopleSureStickyEvent(list, copyMapproverList, mApproverSeleUserList, 2, isUniqueness));
    }

    /**
     * 添加报备人员
     */
    @OnClick(R.id.img_add_report)
    void onClickedReport() {
        ToolsUtil.hideInput(context);

        // Same flattening as the approver button, applied to the reporter groups.
        List<MultiItemEntity> cloneL = CloneObjectUtil.cloneList(mDeclarantList);
        List<MultiItemEntity> list = new ArrayList<>();
        if (StringUtils.isNotNull(cloneL)) {
            for (MultiItemEntity entity : cloneL) {
                if (entity instanceof ReportFirstLevelBean) {
                    ReportFirstLevelBean firstLevelBean = (ReportFirstLevelBean) entity;
                    list.add(firstLevelBean);
                    if (firstLevelBean.isExpanded()) {
                        list.addAll(firstLevelBean.getSubItems());
                    }
                }
            }
        }

        Bundle bundle = new Bundle();
        // Tag 3 marks a reporter request, which uses the reporter uniqueness flag and limit
        // instead of the approver ones.
        bundle.putInt("mTagFrom", 3);
        bundle.putString("url", url);
        bundle.putInt("requestCode", getRequestCode());
        bundle.putSerializable("FormData", formData);
        bundle.putBoolean("isUniqueness", isReUniqueness);
        bundle.putInt("maxSelectedSize", maxReSelectedSize);
        ARouterHelper.getInstance().build("/formModule/approveProcess/SelectPeopleAty", bundle);
        EventBus.getDefault().postSticky(new PeopleSureStickyEvent(list, copyMdeclarantList, mDeclarantSeleUserList, 3, isReUniqueness));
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

    /**
     * 审核人唯一性
     */
    public void setPersonUniquenes(boolean flag) {
        isUniqueness = flag;
    }

    /**
     * 报备人唯一性
     */
    public void setRePersonUniquenes(boolean flag) {
        isReUniqueness = flag;
    }

    /**
     * 是否必填
     */
    public void mustInput(String tv) {
        // Only "0" and "1" change the flag; any other text, null included, keeps the previous
        // value, and the star is redrawn either way.
        if ("0".equals(tv)) {
            kvHasStar = false;
        } else if ("1".equals(tv)) {
            kvHasStar = true;
        }
        tv_approveProcess_star.setVisibility(kvHasStar ? VISIBLE : GONE);
    }

    /**
     * 审核人选择最大值
     */
    public void setMaxSelPerson(int maxNum) {
        maxSelectedSize = maxNum;
    }

    /**
     * 报备人选择最大值
     */
    public void setMaxReSelPerson(int maxNum) {
        maxReSelectedSize = maxNum;
    }

    /**
     * Reads each attribute by its at code. 28 sets the required star. 30 and 80 set the approver
     * and reporter limits. 78 and 79 set uniqueness. 18 sets the url. Other codes are ignored.
     * Later attributes with the same code overwrite earlier ones.
     */
    public void setAttr(FormData formData) {
        setFormData(formData);
        List<FormData.AttributeBean> attributeBeans = formData.getAttribute();
        int size = attributeBeans.size();
        for (int i = 0; i < size; i++) {
            FormData.AttributeBean attributeBean = attributeBeans.get(i);
            switch (attributeBean.getAt()) {
                case 28://审核人必填
                    mustInput(attributeBean.getTv());
                    break;
                case 30://审核人选择人数限制
                    String maxNumAud = attributeBean.getTv();
                    // Empty or "0" means unlimited; other text goes through Integer.valueOf, so
                    // "3" allows three picks and a non-numeric value throws NumberFormatException.
                    maxSelectedSize = TextUtils.isEmpty(maxNumAud) || maxNumAud.equals("0") ? Integer.MAX_VALUE : Integer.valueOf(maxNumAud);
                    break;
                case 80://报备人选择人数限制
                    String maxReNumAud = attributeBean.getTv();
                    maxReSelectedSize = TextUtils.isEmpty(maxReNumAud) || maxReNumAud.equals("0") ? Integer.MAX_VALUE : Integer.valueOf(maxReNumAud);
                    break;
                case 78://审核人是否唯一
                    // Uniqueness is false only for the exact text "0"; null, empty, "1" or any
                    // other value all turn it on.
                    isUniqueness = !TextUtils.isEmpty(attributeBean.getTv()) && attributeBean.getTv().equals("0") ? false : true;
                    break;
                case 79://报备人是否唯一
                    isReUniqueness = !TextUtils.isEmpty(attributeBean.getTv()) && attributeBean.getTv().equals("0") ? false : true;
                    break;
                case 18://接口
                    setUrl(attributeBean.getTv());
                    break;
            }
        }
    }

    private void initAapter() {
        //审核人适配器
        mApproverAdapter = new ApproverAdp(com.welvenia.basic.R.layout.item_add_approver, mApproverSeleUserList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        mApproverRecyclerview.setLayoutManager(linearLayoutManager);
        mApproverRecyclerview.setAdapter(mApproverAdapter);
        mApproverAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The approver row's img_add child acts as the remove control for that row.
                if (view.getId() == com.welvenia.basic.R.id.img_add) {
                    ReportUserBean removeBean = mApproverAdapter.getData().get(position);
                    mApproverAdapter.remove(position);
                    // Re-points the selection field at the adapter's list after removal, so the
                    // field and the adapter share one list from here on.
                    mApproverSeleUserList = mApproverAdapter.getData();
                    if (StringUtils.isNotNull(mApproverList)) {
                        for (MultiItemEntity entity : mApproverList) {
                            if (entity instanceof ReportFirstLevelBean) {
                                ReportFirstLevelBean firstLevelBean = (ReportFirstLevelBean) entity;
                                if (StringUtils.isNotNull(firstLevelBean.getSubItems())) {
                                    for (ReportUserBean bean : firstLevelBean.getSubItems()) {
                                        // A source entry is unselected only when both userid and
                                        // pid match the removed row. This keeps the picker from
                                        // showing the person as still chosen the next time it
                                        // opens.
                                        if (bean.getUserid().equals(removeBean.getUserid()) && bean.getPid().equals(removeBean.getPid())) {
                                            bean.setSelected(false);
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
        //报备人适配器
        mReportedAdapter = new ReportedAdp(com.welvenia.basic.R.layout.item_add_report, mDeclarantSeleUserList);
        // Reporters are laid out four per row in a grid, with a transparent CommItemDecoration
        // between cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        mDeclarantRecycleview.setLayoutManager(gridLayoutManager);
        mDeclarantRecycleview.setAdapter(mReportedAdapter);
        CommItemDecoration commItemDecoration = new CommItemDecoration
                (context, 1, context.getResources().getColor(com.welvenia.basic.R.color.trans_parent), 35);
        mDeclarantRecycleview.addItemDecoration(commItemDecoration);

        mReportedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == com.welvenia.basic.R.id.img_delete) {
                    // Reporter removal mirrors approver removal but is triggered by the img_delete
                    // child and updates mDeclarantList.
                    ReportUserBean removeBean = mReportedAdapter.getData().get(position);
                    mReportedAdapter.remove(position);
                    mDeclarantSeleUserList = mReportedAdapter.getData();
                    if (StringUtils.isNotNull(mDeclarantList)) {
                        for (MultiItemEntity entity : mDeclarantList) {
                            if (entity instanceof ReportFirstLevelBean) {
                                ReportFirstLevelBean firstLevelBean = (ReportFirstLevelBean) entity;
                                if (StringUtils.isNotNull(firstLevelBean.getSubItems())) {
                                    for (ReportUserBean bean : firstLevelBean.getSubItems()) {
                                        if (bean.getUserid().equals(removeBean.getUserid()) && bean.getPid().equals(removeBean.getPid())) {
                                            bean.setSelected(false);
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
    public void onEventMainThread(PeopleSureEvent event) {
        // Runs on the main thread because it updates adapters and views. A tag other than 2 or 3
        // only refreshes the hints.
        mTagFrom = event.getTagFrom();
        if (mTagFrom == 2) {//审核人
            // With uniqueness on, the approver selection is replaced by the deduplicated event
            // list. With it off, the new users are appended to the existing selection, and a fresh
            // list is created first when ToolsUtil.isListNull reports none.
            if (event.isUniqueness()) {
                mApproverSeleUserList = uniquenessPerson(event.getUserList(), event.isUniqueness());
            } else {
                if (ToolsUtil.isListNull(mApproverSeleUserList)) {
                    mApproverSeleUserList = new ArrayList<>();
                }
                mApproverSeleUserList.addAll(event.getUserList());
            }
            mApproverList = event.getList();
            copyMapproverList = event.getCopyMList();
            // Sorted with the Order comparator before display, so the adapter order is the
            // comparator's order and not the picking order.
            Collections.sort(mApproverSeleUserList, new Order());
            mApproverAdapter.setNewData(mApproverSeleUserList);
        } else if (mTagFrom == 3) {//报备人
            // Reporters are always replaced, never appended; when uniqueness is off,
            // uniquenessPerson returns the event list itself.
            mDeclarantSeleUserList = uniquenessPerson(event.getUserList(), event.isUniqueness());
            mDeclarantList = event.getList();
            copyMdeclarantList = event.getCopyMList();
            Collections.sort(mDeclarantSeleUserList, new Order());
            mReportedAdapter.setNewData(mDeclarantSeleUserList);
        }
        setUpSeleData();
    }

    /**
     * Returns null for null input and the same list when needUni is false. Otherwise it builds a
     * new list keeping the first bean per userid and skipping null beans. Userids compare by
     * reference first, so two null userids count as equal. For example, userids [A, B, A, null,
     * null] become [A, B, null].
     */
    public List<ReportUserBean> uniquenessPerson(List<ReportUserBean> bList, boolean needUni) {
        if (bList == null) {
            return null;
        } else if (!needUni) {
            return bList;
        } else {
            List<ReportUserBean> list = new ArrayList<>();
            for (ReportUserBean b : bList) {
                if (b == null) {
                    continue;
                }
                if (list.size() > 0) {
                    boolean flag = false;
                    for (ReportUserBean mb : list) {
                        if (mb != null) {
                            if (mb.getUserid() == b.getUserid()
                                    || (mb.getUserid() != null && mb.getUserid().equals(b.getUserid()))) {
                                flag = true;
                                break;
                            }
                        }
                    }
                    if (flag) {
                        continue;
                    } else {
                        list.add(b);
                    }
                } else {
                    list.add(b);
                }
            }
            return list;
        }

    }

    /**
     * Refreshes both hint texts and add buttons from the adapters' current data. It runs after
     * every removal and every picker result.
     */
    private void setUpSeleData() {
        if (StringUtils.isNotNull(mApproverAdapter.getData())) {
            mTvHintApprove.setText("审批" + mApproverAdapter.getData().size() + "人");
            // With a limit of 3, exactly three approvers hide the add button; two show it again
            // after a removal, and so would a count that rose past the limit.
            if (mApproverAdapter.getData().size() == maxSelectedSize) {
                img_add.setVisibility(GONE);
            } else {
                img_add.setVisibility(VISIBLE);
            }
        } else {
            img_add.setVisibility(VISIBLE);
            mTvHintApprove.setText("添加审批人");
        }

        if (StringUtils.isNotNull(mReportedAdapter.getData())) {
            mTvHintReporter.setText("报备" + mReportedAdapter.getData().size() + "人");
            if (mReportedAdapter.getData().size() == maxReSelectedSize) {
                img_add_report.setVisibility(GONE);
            } else {
                img_add_report.setVisibility(VISIBLE);
            }
        } else {
            img_add_report.setVisibility(VISIBLE);
            mTvHintReporter.setText("添加报备人");
        }
    }

    /**
     * 审核人集合
     */
    public List<TeachReportAuditorBean> getApprovePersons() {
        // Returns null and shows a toast when StringUtils.isNotNull rejects the selection. Callers
        // treat null as "no approvers", and each call can raise the toast again.
        if (!StringUtils.isNotNull(mApproverSeleUserList)) {
            MyApp.getInstance().ShowToast("请添加审批人");
            return null;
        }
        List<TeachReportAuditorBean> beanList = new ArrayList<>();
        if (StringUtils.isNotNull(mApproverSeleUserList)) {
            for (ReportUserBean bean : mApproverSeleUserList) {
                TeachReportAuditorBean reportAuditorBean = new TeachReportAuditorBean();
                // Maps pid to postid, userid to userid and realname to username; classid is not
                // set on these beans.
                reportAuditorBean.setPostid(bean.getPid());
                reportAuditorBean.setUserid(bean.getUserid());
                reportAuditorBean.setUsername(bean.getRealname());
                beanList.add(reportAuditorBean);
            }
        }
        return beanList;
    }

    /**
     * 报备人集合
     */
    public List<TeachReportAuditorBean> getReportPersons() {
        // Never returns null: with no reporters the result is an empty list.
        List<TeachReportAuditorBean> beanList = new ArrayList<>();
        if (StringUtils.isNotNull(mDeclarantSeleUserList)) {
            for (ReportUserBean bean : mDeclarantSeleUserList) {
                TeachReportAuditorBean reportAuditorBean = new TeachReportAuditorBean();
                reportAuditorBean.setPostid(bean.getPid());
                reportAuditorBean.setUserid(bean.getUserid());
                reportAuditorBean.setUsername(bean.getRealname());
                beanList.add(reportAuditorBean);
            }
        }
        return beanList;
    }

    public boolean haveContent() {
        // Because getReportPersons never returns null, this depends only on the approvers, and it
        // can show the approver toast as a side effect.
        return !(getApprovePersons() == null || getReportPersons() == null);
    }

    public boolean isCheckData() {
        // Checked only when the field is marked required; a failing check can show both the
        // approver toast and this title toast.
        if (kvHasStar && !haveContent()) {
            MyApp.getInstance().ShowToast("请选择" + tv_approveProcess_title.getText().toString());
            return false;
        }
        return true;
    }

    public boolean isVisibility() {
        return this.getVisibility() == VISIBLE;

    }

    /**
     * Returns null without formData. The entry built has dt 15, with approvers in av and reporters
     * in ar. When there are no approvers, the entry stays null and null is still added to the form
     * data.
     */
    public SubmitForm createSubmitData() {
        if (formData != null) {
            SubmitForm submitForm = new SubmitForm(formData);
            submitForm.setGroupKey(groupKey);
            SubmitBuildList submitBuildList = null;
            if (getApprovePersons() != null && getReportPersons() != null) {
                submitBuildList = new SubmitBuildList();
                submitBuildList.setDt(15);
                List<SubmitBuildUDI> submitBuildUDIAList = new ArrayList<>();
                // Each getApprovePersons or getReportPersons call builds a new list, so the null
                // check above and these loops convert the selection again.
                for (TeachReportAuditorBean bean : getApprovePersons()) {
                    SubmitBuildUDI svBean = new SubmitBuildUDI();
                    svBean.setUserid(bean.getUserid());
                    svBean.setPostid(bean.getPostid());
                    svBean.setClassid(bean.getClassid());
                    submitBuildUDIAList.add(svBean);
                }
                List<SubmitBuildUDI> submitBuildUDIRList = new ArrayList<>();
                for (TeachReportAuditorBean bean : getReportPersons()) {
                    SubmitBuildUDI svBean = new SubmitBuildUDI();
                    svBean.setUserid(bean.getUserid());
                    svBean.setPostid(bean.getPostid());
                    svBean.setClassid(bean.getClassid());
                    submitBuildUDIRList.add(svBean);
                }
                submitBuildList.setAv(submitBuildUDIAList);
                submitBuildList.setAr(submitBuildUDIRList);
            }
            submitForm.getData().add(submitBuildList);
            return submitForm;
        }
        return null;
    }

    /**
     * Must be called by the owner: it unregisters this view and clears every sticky event on the
     * default bus, not only those this view posted.
     */
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
        mApproverSeleUserList = null;
        mApproverList = null;
        mDeclarantSeleUserList = null;
        mDeclarantList = null;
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
     * Creates a DetailedFormViewFactory for the group in the shared UpLoadDetailedFormData map
     * only when none exists, creating the map itself if needed. An existing factory for that group
     * is kept.
     */
    public void setGroupKey(int group) {
        groupKey = group;
        if (UpLoadDetailedFormData.getInstance().getFactorys() == null || !UpLoadDetailedFormData.getInstance().getFactorys().containsKey(group)) {
            DetailedFormViewFactory detailedFormViewFactory = new DetailedFormViewFactory();
            detailedFormViewFactory.setContext(context);
            if (UpLoadDetailedFormData.getInstance().getFactorys() == null) {
                LinkedHashMap<Integer, DetailedFormViewFactory> factoryMap = new LinkedHashMap<>();
                factoryMap.put(group, detailedFormViewFactory);
                UpLoadDetailedFormData.getInstance().setFactorys(factoryMap);
            } else {
                LinkedHashMap factoryMap = UpLoadDetailedFormData.getInstance().getFactorys();
                factoryMap.put(group, detailedFormViewFactory);
                UpLoadDetailedFormData.getInstance().setFactorys(factoryMap);
            }
        }
    }

    /**
     * Creates the factory on demand through setGroupKey, which also overwrites this view's
     * groupKey field with the argument.
     */
    public DetailedFormViewFactory getFactory(int groupKey) {
        if (UpLoadDetailedFormData.getInstance().getFactorys() == null || !UpLoadDetailedFormData.getInstance().getFactorys().containsKey(groupKey)) {
            setGroupKey(groupKey);
        }
        return UpLoadDetailedFormData.getInstance().getFactorys().get(groupKey);
    }

    public ApproverAdp getApproveAdp() {
        return mApproverAdapter;
    }

    public ReportedAdp getReportAdp() {
        return mReportedAdapter;
    }

    /**
     * Appends to an existing selection or adopts the caller's list instance as is; it updates
     * neither the adapter nor the hint texts.
     */
    public void setApproverSeleUserList(List<ReportUserBean> userList) {
        if (mApproverSeleUserList != null) {
            mApproverSeleUserList.addAll(userList);
        } else {
            mApproverSeleUserList = userList;
        }
    }

    /**
     * Same append-or-adopt rule for reporters, again without refreshing the adapter or the hints.
     */
    public void setReportSeleUserList(List<ReportUserBean> userList) {
        if (mDeclarantSeleUserList != null) {
            mDeclarantSeleUserList.addAll(userList);
        } else {
            mDeclarantSeleUserList = userList;
        }
    }
}
