/*
 * Activity form for writing and issuing a decree: title, content, type, importance, urgency,
 * sender identity, one recipient, optional supervisors, a completion time, optional report-node
 * times and pictures. Pressing submit validates the form and hands the pictures to the presenter
 * for upload. setUploadSuccess then builds a SubmitDecree from the fields and sends it through the
 * presenter, and decressReleaseSubmitSuccess ends the flow. The recipient and supervisors come
 * back from picker screens as EventBus events. The sender comes from the presenter's identity
 * lookup or from an activity result. The form is saved as a draft through CacheUtils under dbTag
 * on every pause, restored in initView, and deleted after a successful submit.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.basic.Widget.Dialog.UploadFileDialog;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.popwindows.WheelBottomPopWeekAndTimeWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.dbstorage.decree.DecreeCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.ReleaseDecreeContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter.DecreeReleaseAddReportNodeAdp;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubmitDecree;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubmitInspectors;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.presenter.ReleaseDecreePresenter;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.SelectPersonUtil;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.bean.MandatoryDataItem;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.eventbus.MandatoryEventChoosePeople;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.view.MandatorySelectAty;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.bean.SupervisorDataItem;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.eventbus.SupervisorEventChoosePeople;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.view.SupervisorSelectActivity;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.view.SelPartolSendManAty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布政令
 */
@Route(path = "/teachManage/DecreeIssued/ReleaseDecreeAty", name = "发布政令")
public class ReleaseDecreeAty extends BaseActivity<ReleaseDecreeContract.Presenter> implements ReleaseDecreeContract.View{
    /**
     * Report-node list; each row shows one time string from reportNodeTimeDatas, and tapping a row
     * opens the time picker for that position.
     */
    @BindView(R.id.scListView)
    ScrolListView scListView;  //增加节点列表.
    @BindView(R.id.etTitle)
    ScrollEditText etTitle;  //政令名称
    @BindView(R.id.key_type)
    KeyValueView keyType; //政令类型
    @BindView(R.id.etInputContent)
    ScrollEditText etInputContent; //政令内容
    @BindView(R.id.key_im_level)
    KeyValueView keyImLevel; //重要程度
    @BindView(R.id.key_ur_level)
    KeyValueView keyUrLevel; //紧急程度
    @BindView(R.id.kv_orderPeople_identity)
    KeyValueView kv_orderPeople_identity; //下令者身份
    @BindView(R.id.kv_mandatory)
    KeyValueView kv_mandatory; //受令者
    @BindView(R.id.key_ex_time)
    KeyValueView keyExTime; //预定完成时间
    @BindView(R.id.titleView)
    TitleHeadView titleView;

    @BindView(R.id.kv_supervise)
    KeyValueView kv_supervise; //督办者

    @BindView(R.id.tvTitleH)
    TextView tvTitleH;
    @BindView(R.id.tvRdContentH)
    TextView tvRdContentH;


    @BindView(R.id.linMethod)
    LinearLayout linMethod;
    /**
     * When checked, linMethod is visible and the report nodes are sent with stype "1"; when
     * unchecked the nodes are hidden and stype "0" is sent.
     */
    @BindView(R.id.scbCheckBox)
    SCheckBox scbCheckBox; //是否勾选汇报节点.

    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    private PictureSelectorView pictureSelectorView;  //选择图片

    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.relAddprocess)
    RelativeLayout relAddprocess;  //添加汇报节点

    private List<GradeTarget> typeData = new ArrayList<>(); //类型数据
    private List<GradeTarget> imLeverData = new ArrayList<>(); //重要程度数据
    private List<GradeTarget> urLeverData = new ArrayList<>(); //紧急程度数据

    /**
     * Each holds the entry confirmed in its wheel pop-up, or null until one is chosen; submit()
     * refuses to continue while any of the three is null.
     */
    private GradeTarget typeTarget, imLeverTarget, urLeverTarget;//多选单选用来显示，点击确定保存的值.

    private WheelBottomPopWindow typePop;  //类型选择框
    private WheelBottomPopWindow imLeverPop;  //重要级别选择框
    private WheelBottomPopWindow urLeverPop; //紧急级别选择框
    /**
     * Rebuilt by initReportTime on every open, so each pop-up starts at the current time; it
     * serves both the completion time and the report nodes, and isDistine tells them apart.
     */
    private WheelBottomPopWeekAndTimeWindow mTimeWindow;  //选择时间：

    private DecreeReleaseAddReportNodeAdp reportNodeAdp;   //汇报节点适配器.
    /**
     * Time labels in display form "y-m-d week H:M", or "" for a node added but not yet picked;
     * empty entries are skipped when the decree is built.
     */
    private List<String> reportNodeTimeDatas;
    /**
     * Sender post id restored from the draft; decressUserIdentitySuccess uses it to pick the
     * sender entry again from the identity list.
     */
    String postid = "";   //上一次在岗位
    /**
     * The sender; set by the identity callback or by the sender picker result, and goSubmit reads
     * its pid without a null check, so submit() checks it first.
     */
    private Person executionMan; //执行人
    private String realname; //姓名
    //时间.
    private String startYear = "";
    private String startMonth = "";
    private String startDay = "";
    private String startHour = "";
    private String startMin = "";

    /**
     * Read when the time picker confirms: true writes the completion time into keyExTime, false
     * writes the report node at addProcessTimePosition.
     */
    private boolean isDistine = true;
    /**
     * Index into reportNodeTimeDatas of the node being edited; the confirm branch writes only when
     * the index is still inside the list.
     */
    private int addProcessTimePosition = 0;  //当前点击添加节点时.


    /**
     * Recipients from the mandatory picker, limited to one; element 0 becomes identityMan, and the
     * whole list is passed back to the picker as its preselection.
     */
    private List<MandatoryDataItem> realations = new ArrayList<>();                       //受令者
    private List<SupervisorDataItem> supervices = new ArrayList<>();                     //督办者
    /**
     * Group choices returned by each picker, passed back on the next open so the picker can show
     * its earlier state.
     */
    private HashMap<String, Integer> chooseGroupMandatory = new HashMap<>();                //上次所选群组
    private HashMap<String, Integer> chooseGroupSupervisor = new HashMap<>();               //上次所选群组


    /**
     * The recipient sent as tuserid/tpostid; submit() refuses to continue while it is null.
     */
    private MandatoryDataItem identityMan;//受令者


    UploadFileDialog mUploadFileDialog;
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001; //照相
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002; //选择图片
    /**
     * Puts both flags in a Bundle for NewIntentUtil; initView looks for them either directly in
     * the extras or under the nested "bundle" extra.
     */
    public static void startActivity(Context context, boolean isShowLookReport,int decressHistorySelectPageIndex) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowLookReport",isShowLookReport);
        bundle.putInt("decressHistorySelectPageIndex",decressHistorySelectPageIndex);
        NewIntentUtil.ParamtoNewActivity(context, ReleaseDecreeAty.class,bundle);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.teach_decree_release;
    }

    @Override
    protected ReleaseDecreeContract.Presenter setPresenter() {
        return new ReleaseDecreePresenter();
    }


    /**
     * Cleared after a successful submit so the onPause that follows finish() does not save the
     * finished form as a new draft.
     */
    boolean isSave = true;
    /**
     * Cache key shared by saveDBDate, getDBData and the delete after submit; it is the same for
     * every visit, so the screen keeps one draft.
     */
    String dbTag = "ReleaseDecreeAty";

    private boolean isShowLookReport = false;
    private int decressHistorySelectPageIndex = 0;
    /**
     * Order matters: the word limits, adapter and option lists must exist before getDBData
     * restores into them, and postid is restored before the identity request starts.
     */
    @Override
    public void initView() {
        mUploadFileDialog = new UploadFileDialog(this);

        Bundle bundle=getIntent().getExtras();
        // Falls back to a nested "bundle" extra when the flags are not top-level; with neither,
        // both keep their defaults, false and 0.
        if (bundle == null || !bundle.containsKey("isShowLookReport")){
            bundle=getIntent().getBundleExtra("bundle");
        }
        isShowLookReport = bundle == null?false:bundle.getBoolean("isShowLookReport",false);
        decressHistorySelectPageIndex = bundle == null?0:bundle.getInt("decressHistorySelectPageIndex",0);
        YLWLog.e("isShowLookReport = " + isShowLookReport + " :::: decressHistorySelectPageIndex = " + decressHistorySelectPageIndex);

        titleView.setTitleViewBackground(R.mipmap.teach_zlxd_bg);
        titleView.setMainTitle(getResources().getString(R.string.teach_str_decree_title));
        titleView.setSecondTitle(getResources().getString(R.string.teach_str_decree_title_child));
        titleView.setRightImgParams(R.drawable.ic_time_ffffff_border_circle_25_25);
        titleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View view) {
                // The history screen gets the same two flags this screen received, plus a trailing
                // 1.
                DecressHistoryNewAty.startActivity(ReleaseDecreeAty.this,isShowLookReport,decressHistorySelectPageIndex,1);
            }
        });
        titleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });

        //设置必填标签
        formTextView(tvTitleH, "政令名称", "*");
        formTextView(tvRdContentH, "政令内容", "*");

        // Its selected paths are read by saveDBDate, submit and the draft restore, and it also
        // receives onActivityResult data for picture picking.
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);

        // The box starts checked, so the node area is visible and getDBData's restore of report
        // nodes (which runs only while checked) takes place.
        scbCheckBox.initChecked(true);
        scbCheckBox.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View checkBox, boolean isChecked) {
                if (isChecked) {  //选中设置
                    linMethod.setVisibility(View.VISIBLE);
                } else {
                    linMethod.setVisibility(View.GONE);
                }
            }
        });

        initWordLimit();
        initRecyclerView();   //初始化适配器
        // These three fill the option lists and create their pop-ups; getDBData matches saved sids
        // against these lists, so they must run before it.
        getRelDecType(); //政令类型
        imLeverData();   //重要程度
        urLeverData();   //紧急程度

        // Restores the previous draft, if any, before the identity request below so that postid is
        // already set when the identity callback runs.
        getDBData();
        mPresenter.decressUserIdentity();
    }

    /**
     * Builds the draft from whatever is filled in, with the same mapping as goSubmit but
     * null-checked everywhere, so half-finished forms can be saved. It stores local picture paths
     * instead of uploaded names, and keeps the picker lists whole so they can be reopened.
     */
    private void saveDBDate(){
        DecreeCacheBean decreeBean = new DecreeCacheBean();
        String title = etTitle.getText().toString().trim();
        String content = etInputContent.getText().toString().trim();

        SubmitDecree submitDecree = new SubmitDecree();
        submitDecree.setTitle(title);
        if (typeTarget != null)
            submitDecree.setType(typeTarget.getSid());
        if (!TextUtils.isEmpty(content))
            submitDecree.setContent(content);
        if (executionMan != null)
            submitDecree.setPostid(executionMan.getPid());
        if (imLeverTarget != null)
            submitDecree.setSeverity(imLeverTarget.getSid());
        if (urLeverTarget != null)
            submitDecree.setUrgency(urLeverTarget.getSid());
        if (identityMan != null){
            submitDecree.setTuserid(identityMan.getUserid());
            submitDecree.setTpostid(identityMan.getPid());
        }

        // An empty completion time becomes "" through checkTime's early return.
        submitDecree.setLasttime(checkTime(keyExTime.getRightValue()));
        //check选中添加汇报节点
        if (scbCheckBox.isChecked() && !ToolsUtil.isListNull(reportNodeTimeDatas)) {
            submitDecree.setStype("1");
            List<String> stime = new ArrayList<>();
            for (int i = 0; i < reportNodeTimeDatas.size(); i++) {
                String reportTime = reportNodeTimeDatas.get(i);
                if (!TextUtils.isEmpty(reportTime)) {
                    if (i == 0) { //添加的第一个时间
                        submitDecree.setNtime(checkTime(reportTime));
                    } else {   //将添加的时间添加到list里面
                        stime.add(checkTime(reportTime));
                    }
                }
            }
            if (!ToolsUtil.isListNull(stime))
                submitDecree.setStime(stime);
        } else {   //没有选中时 stype=0
            submitDecree.setStype("0");
        }
        decreeBean.setSubmitDecree(submitDecree);
        decreeBean.setImagelist(pictureSelectorView.getSelectData());
        decreeBean.setRealations(realations);
        decreeBean.setSupervices(supervices);

        // Replaces any earlier draft under dbTag; called from onPause while isSave is true.
        CacheUtils.saveCache(getBaseContext(), dbTag, decreeBean);
    }

    /**
     * Reverses saveDBDate: text fields are set directly, and type and levels are found again by
     * sid in the option lists so the same GradeTarget objects are selected.
     */
    private void getDBData(){
        DecreeCacheBean bean = CacheUtils.getCacheEntityBean(getBaseContext(), dbTag, DecreeCacheBean.class);
        if (bean == null)
            return;
        SubmitDecree submitDecree = bean.getSubmitDecree();
        if (submitDecree != null){
            Log.d("DevLog","title="+submitDecree.getTitle());
            etTitle.setText(submitDecree.getTitle());

            etInputContent.setText(submitDecree.getContent());

            // sids in each list are distinct, so at most one entry matches; a draft without that
            // field leaves both the label and the target unset.
            for (GradeTarget target : typeData){
                if (target.sid.equals(submitDecree.getType())){
                    typeTarget = target;
                    keyType.setValue(typeTarget.sname);
                }
            }

            for (GradeTarget target : imLeverData){
                if (target.sid.equals(submitDecree.getSeverity())) {
                    imLeverTarget = target;
                    keyImLevel.setValue(imLeverTarget.sname);
                }
            }

            for (GradeTarget target : urLeverData){
                if (target.sid.equals(submitDecree.getUrgency())) {
                    urLeverTarget = target;
                    keyUrLevel.setValue(urLeverTarget.sname);
                }
            }
        }
        // Saved times are in checkTime form ("y-m-d H:M", no weekday), so the restored label has
        // no weekday; checkTime on it again leaves it unchanged because its first and last spaces
        // are the same.
        if (!TextUtils.isEmpty(submitDecree.getLasttime()))
            keyExTime.setValue(submitDecree.getLasttime());

        postid = submitDecree.getPostid();


        // The draft lists replace the fields and are later passed back to the pickers; identityMan
        // is taken again from element 0, just as the event callback does.
        realations = bean.getRealations();
        if (!ToolsUtil.isListNull(realations)) {
            identityMan = realations.get(0);
            if (identityMan != null) {
                kv_mandatory.setValue(identityMan.getRealname()+"("+identityMan.getPname()+")");
            }
        }else{
            kv_mandatory.setValue("");
        }

        supervices = bean.getSupervices();
        if (!ToolsUtil.isListNull(supervices)){
            int size = supervices.size();
            SupervisorDataItem supervisorDataItem = supervices.get(0);
            if (size == 1){
                kv_supervise.setValue(supervisorDataItem.getRealname() + "(" + supervisorDataItem.getPname() + ")");
            }else {
                // With several supervisors only the first is named and the count is appended, e.g.
                // three selected shows "name(post)等3人".
                kv_supervise.setValue(supervisorDataItem.getRealname() + "(" + supervisorDataItem.getPname() + ")" + "等" + size + "人");
            }
        }else {
            kv_supervise.setValue("");
        }

        //设置显示汇报节点
        if (scbCheckBox.isChecked()){
            // Rebuilds the node list as ntime followed by stime, the same order goSubmit splits it
            // in. Restored entries also lack the weekday.
            reportNodeTimeDatas = new ArrayList<>();
            if (!TextUtils.isEmpty(submitDecree.getNtime()))
                reportNodeTimeDatas.add(submitDecree.getNtime());
            if (!ToolsUtil.isListNull(submitDecree.getStime())){
                reportNodeTimeDatas.addAll(submitDecree.getStime());
            }
            if (!ToolsUtil.isListNull(reportNodeTimeDatas))
                reportNodeAdp.setData(reportNodeTimeDatas);
        }

        // Saved image paths go through FileUtil.checkImageUrl before being put back into the
        // picture selector.
        List<String> mDatas = FileUtil.checkImageUrl(bean.getImagelist());
        pictureSelectorView.addLocalMediaString(mDatas);
    }


    /**
     * 时间选择器
     *
     * @param time
     */
    private void initReportTime(final String time)
    {
        // Confirm receives a String[] of {"y-m-d", hour, minute}; the date part is split on "-"
        // into year, month and day.
        mTimeWindow = new WheelBottomPopWeekAndTimeWindow<>(ReleaseDecreeAty.this, time, new PopActionCallBack()
        {
            @Override
            public void Confirm(Object obj)
            {
                String[] arrTime = (String[]) obj;
                String[] a = arrTime[0].split("-");  //年,月,日
                // isDistine is read when the user confirms, not when the window is built; the
                // click handlers set it just before showing the window.
                if (isDistine) {  //预定完成时间
                    startYear = a[0]; //年
                    startMonth = a[1];   //月
                    startDay = a[2]; //日
                    startHour = arrTime[1];   //小时
                    startMin = arrTime[2];   //分

                    String ymd = startYear + "-" + startMonth + "-" + startDay;    //年月日
                    String week = TimeUtil.getWeek(ymd); //返回星期几.
                    // The label stores the weekday between date and time; checkTime later removes
                    // it, so the label's spacing must stay "date week time".
                    keyExTime.setValue(ymd + " " + week + " " + startHour + ":" + startMin);
                } else {
                    String year = a[0]; //年
                    String month = a[1];   //月
                    String day = a[2]; //日
                    String hour = arrTime[1];   //小时
                    String min = arrTime[2];   //分
                    String ymd = year + "-" + month + "-" + day;    //年月日
                    // The node is replaced in place only when the index is still inside the list;
                    // otherwise the choice is dropped.
                    if (!ToolsUtil.isListNull(reportNodeTimeDatas) && reportNodeTimeDatas.size() > addProcessTimePosition) {
                        reportNodeTimeDatas.set(addProcessTimePosition, ymd + " " + TimeUtil.getWeek(ymd) + " " + hour + ":" + min);
                        reportNodeAdp.setData(reportNodeTimeDatas);
                    }
                }
            }

            @Override
            public void Cancle()
            {

            }
        });
    }

    /**
     * 表单字符处理支持变色
     *
     * @param decree         表单名称
     * @param imp            标记符号
     */
    private void formTextView(TextView tvTitle, String decree, String imp) {
        // The marker follows the label, wrapped in a red font tag, so it shows in colour after the
        // label text.
        tvTitle.setText(Html.fromHtml(decree + "<font color='#FA7770'>" + imp + "</font>"));
    }

    /**
     * 限制标题，内容字符
     */
    private void initWordLimit() {
        // Title is capped at 50 characters and content at 5000 through the shared ToolsUtil
        // helper.
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this,etTitle,50,true);
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this,etInputContent,5000,true);
    }

    //初始化适配器
    private void initRecyclerView() {
        // The adapter holds the same list this screen edits, so each change is followed by setData
        // to refresh the rows.
        reportNodeTimeDatas = new ArrayList<>();
        reportNodeAdp = new DecreeReleaseAddReportNodeAdp<String>(this);
        reportNodeAdp.setReportNodeInterface(new DecreeReleaseAddReportNodeAdp.ReportNodeInterface() {
            @Override
            public void reportNodeDelete(int position){
                // Deletes only when the position is still inside the list, keeping a late tap on a
                // removed row from failing.
                if (!ToolsUtil.isListNull(reportNodeTimeDatas) && reportNodeTimeDatas.size() > position) {
                    reportNodeTimeDatas.remove(position);
                    reportNodeAdp.setData(reportNodeTimeDatas);
                }
            }
        });
        scListView.setAdapter(reportNodeAdp);
        reportNodeAdp.setData(reportNodeTimeDatas);

        scListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The picker starts at the current time, and the error message shown by the window
                // says a node must be later than now.
                String time = DateUtils.currentTimeDeatil(new Date());   //当前时间
                initReportTime(time);
                if (mTimeWindow != null) {
                    mTimeWindow.setSelectTimeErrorMsg("汇报节点必须大于当前时间!");
                    isDistine = false;
                    addProcessTimePosition = position;     //当前点击列表的item
                    mTimeWindow.showPopWindow(keyExTime, "选择汇报节点");
                }
            }
        });
    }

    //政令类型
    private void getRelDecType() {
        // sids "1" to "13" are what the decree and the draft store; getDBData matches on them, so
        // changing a sid makes older drafts lose their type.
        typeData.add(new GradeTarget("1", "行政管理"));
        typeData.add(new GradeTarget("2", "人力资源"));
        typeData.add(new GradeTarget("3", "财务管理"));

        typeData.add(new GradeTarget("4", "资产管理"));
        typeData.add(new GradeTarget("5", "招生管理"));
        typeData.add(new GradeTarget("6", "教务教学"));

        typeData.add(new GradeTarget("7", "学生管理"));
        typeData.add(new GradeTarget("8", "班级管理"));
        typeData.add(new GradeTarget("9", "家校联育"));

        typeData.add(new GradeTarget("10", "实习就业"));
        typeData.add(new GradeTarget("11", "总务后勤"));
        typeData.add(new GradeTarget("12", "校园安全"));
        typeData.add(new GradeTarget("13", "其他类型"));

        // Confirm casts the selected object to GradeTarget, so the pop-up must only be given
        // GradeTarget data.
        typePop = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack()
        {
            @Override
            public void Confirm(Object obj)
            {   //确定返回
                typeTarget = (GradeTarget) obj;
                keyType.setValue(typeTarget.sname);

            }

            @Override
            public void Cancle()
            {
            }
        });

        typePop.setData(typeData);

    }

    //重要程度
    private void imLeverData() {
        // Stored sids are "1" to "3", from least to most important; urgency below uses the same
        // scale.
        imLeverData.add(new GradeTarget("1", "不重要"));
        imLeverData.add(new GradeTarget("2", "一般重要"));
        imLeverData.add(new GradeTarget("3", "重要"));

        imLeverPop = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack()
        {
            @Override
            public void Confirm(Object obj)
            {   //确定返回
                imLeverTarget = (GradeTarget) obj;
                keyImLevel.setValue(imLeverTarget.sname);
            }

            @Override
            public void Cancle()
            {
            }
        });
        imLeverPop.setData(imLeverData);
    }

    //紧急程度
    private void urLeverData() {
        urLeverData.add(new GradeTarget("1", "不紧急"));
        urLeverData.add(new GradeTarget("2", "一般紧急"));
        urLeverData.add(new GradeTarget("3", "紧急"));

        urLeverPop = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack()
        {
            @Override
            public void Confirm(Object obj)
            {   //确定返回
                urLeverTarget = (GradeTarget) obj;
                keyUrLevel.setValue(urLeverTarget.sname);
            }

            @Override
            public void Cancle()
            {
            }
        });
        urLeverPop.setData(urLeverData);
    }

    //下令者
    @Override
    public void decressUserIdentitySuccess(boolean hasNext, String msg, List<Person> list) {  //获取下令者成功的回调
        // hasNext false means the request failed, and msg is shown as a toast; an empty success
        // list leaves the sender unset.
        if (!hasNext) {  //失败.
            ToastUtil.showLogToast(this, msg);
        } else {
            if (!ToolsUtil.isListNull(list)){  //数据不为空.
                // With no saved post, the first identity is used. With a saved post, the last
                // entry whose pid matches wins. If nothing matches and none is set, the first is used.
                if (TextUtils.isEmpty(postid)) {  //没有提交过.
                    executionMan = list.get(0);   //取第一个.
                }else {   //如果上次有提交过政令，就取出上次提交政令的人.只有岗位id。有几个岗位，就有几条数据，
                    for(int i = 0;i < list.size(); i++){   //遍历
                        if (list.get(i).pid.equals(postid)){   //判断postid.
                            executionMan = list.get(i);
                        }
                    }
                }
                // Also covers a saved post that no longer appears in the list.
                if (executionMan == null)
                    executionMan = list.get(0);

             // The label is the name, with the post in parentheses when it is non-empty; the
             // sender picker result builds it the same way.
             realname = executionMan.getSname();
             String pname = executionMan.getS();
             String person;
             if (TextUtils.isEmpty(pname))  //岗位名称
                person=realname;
             else
                person=realname+"("+pname+")";

             kv_orderPeople_identity.setValue(person);

            }
        }
    }
    //字符串截取：格式化：年月日时分秒
    private BigDecimal replaceTimeStr(String str) {
        String check = str.replaceAll("-", "");
        String check1 = check.replaceAll(" ", "");
        String check2 = check1.replaceAll(":", "");
        String regexStr = check2.substring(0, 8);
        String minutesAndSeconds = check2.substring(10, check2.length());
        String digits = regexStr + minutesAndSeconds;
        return new BigDecimal(digits);
    }

    /**
     * 字符串截取
     *
     * @param z 年月日时分秒，用来限制日期
     */
    private String checkTime(String z) {
        String b = "";
        if (TextUtils.isEmpty(z))
            return b;

        int a = z.indexOf(" ");
        int c = z.lastIndexOf(" ");
        String ymd = z.substring(0, a);
        String hms = z.substring(c, z.length());
        b = ymd + hms;
        return b;
    }

    //提交
    private void submit() {
        //input条件判断：
        String title = etTitle.getText().toString().trim();  //标题
        String content = etInputContent.getText().toString().trim();  //内容

        if (TextUtils.isEmpty(title)) {
            MyApp.getInstance().ShowToast("请输入政令名称");
            return;
        }
        if (typeTarget == null) {
            MyApp.getInstance().ShowToast("请选择政令类别");
            return;
        }

        if (TextUtils.isEmpty(content)) {   //内容
            MyApp.getInstance().ShowToast("请输入政令内容");
            return;
        }

        if (imLeverTarget == null) {
            MyApp.getInstance().ShowToast("请选择重要程度");
            return;
        }
        if (urLeverTarget == null) {
            MyApp.getInstance().ShowToast("请选择紧急程度");
            return;
        }

        if (executionMan == null) {  //下令者
            MyApp.getInstance().ShowToast("请选择下令者身份");
            return;
        }
        if (identityMan == null) {  //受命者
            MyApp.getInstance().ShowToast("请选择受命者");
            return;
        }
        if (TextUtils.isEmpty(keyExTime.getRightValue())) {  //预定完成时间
            MyApp.getInstance().ShowToast("请选择预定完成时间");
            return;
        }

        List<String> mImages = pictureSelectorView.getSelectData();
        // Sends the local paths, possibly an empty list; the presenter answers through
        // onUploadSuccFile, setUploadError and setUploadSuccess.
        mPresenter.submitPic(mImages);
    }

    @Override
    public void onUploadSuccFile(int success, int total) {
        mUploadFileDialog.setTvUploadResult(success, total);
        if (success == total) {
            mUploadFileDialog.dismiss();
        } else if (!this.isFinishing()){
            mUploadFileDialog.showDialog();
        }
    }

    @Override
    public void setUploadError() {
        mUploadFileDialog.dismiss();
        ToastUtil.showLogToast(ReleaseDecreeAty.this, "上传文件失败");
    }

    @Override
    public void setUploadSuccess(List<FileBean> bean) {
        if (!ToolsUtil.isListNull(bean)){
            List<String> mImgs = new ArrayList<>();
            for (FileBean fileBean : bean) {
                if (fileBean != null && !TextUtils.isEmpty(fileBean.shortfn)) {
                    mImgs.add(fileBean.shortfn);
                }
            }
            goSubmit(mImgs);
        }else {
            goSubmit(null);
        }
    }

    /**
     * Builds the request from the current form. Sender and recipient are read without null checks,
     * which relies on submit() having checked both. Report nodes are split as in saveDBDate. Each
     * supervisor becomes one SubmitInspectors entry with its userid and post id.
     */
    private void goSubmit(List<String> mImgs){
        String title = etTitle.getText().toString().trim();  //标题
        String content = etInputContent.getText().toString().trim();  //内容
        SubmitDecree submitDecree = new SubmitDecree();
        submitDecree.setTitle(title);
        if (typeTarget != null)
            submitDecree.setType(typeTarget.getSid());
        if (!TextUtils.isEmpty(content))
            submitDecree.setContent(content);
        if (!ToolsUtil.isListNull(mImgs))
            submitDecree.setImgs(mImgs);
        // Needs executionMan and identityMan to be set; submit() checks both. executionMan comes
        // from the identity callback or from the sender picker.
        submitDecree.setPostid(executionMan.getPid());
        if (imLeverTarget != null)
            submitDecree.setSeverity(imLeverTarget.getSid());
        if (urLeverTarget != null)
            submitDecree.setUrgency(urLeverTarget.getSid());
        submitDecree.setTuserid(identityMan.getUserid());
        submitDecree.setTpostid(identityMan.getPid());
        submitDecree.setLasttime(checkTime(keyExTime.getRightValue()));
        //check选中添加汇报节点
        if (scbCheckBox.isChecked() && !ToolsUtil.isListNull(reportNodeTimeDatas)) {
            submitDecree.setStype("1");
            List<String> stime = new ArrayList<>();
            for (int i = 0; i < reportNodeTimeDatas.size(); i++) {
                String reportTime = reportNodeTimeDatas.get(i);
                if (!TextUtils.isEmpty(reportTime)) {
                    if (i == 0) { //添加的第一个时间
                        submitDecree.setNtime(checkTime(reportTime));
                    } else {   //将添加的时间添加到list里面
                        stime.add(checkTime(reportTime));
                    }
                }
            }
            if (!ToolsUtil.isListNull(stime))
                submitDecree.setStime(stime);
        } else {   //没有选中时 stype=0
            submitDecree.setStype("0");
        }
        // No inspectors are set when no supervisor was chosen.
        if (!ToolsUtil.isListNull(supervices)) {
            List<SubmitInspectors> inspectorsList = new ArrayList<>();
            for (SupervisorDataItem dataItem : supervices){
                SubmitInspectors inspectors = new SubmitInspectors();
                inspectors.setUserid(dataItem.getUserid());
                inspectors.setPostid(dataItem.getPid());
                inspectorsList.add(inspectors);
            }
            submitDecree.setInspectors(inspectorsList);
        }
        mPresenter.decressReleaseSubmit(submitDecree);
    }

    @Override
    public void decressReleaseSubmitSuccess(boolean hasNext, String msg) {
        // On success the draft is deleted and isSave cleared before finish(), so the onPause that
        // follows does not save the form again.
        if (hasNext){
            ToastUtil.showLogToast(this,"提交成功!");
            CacheUtils.deleteCache(getBaseContext(), dbTag);
            isSave = false;
            finish();
        }else {
            ToastUtil.showLogToast(this,msg);
        }
    }

    @OnClick({R.id.key_type, R.id.key_im_level, R.id.key_ur_level, R.id.kv_orderPeople_identity,
            R.id.kv_mandatory,R.id.key_ex_time, R.id.relAddprocess,R.id.kv_supervise, R.id.btnSubmit})
    public void onViewClicked(View view) {
        // Repeated fast taps are ignored, so a double tap cannot open two pop-ups or pickers or
        // submit twice.
        if (ViewUtil.isFastDoubleClick()) return;
        if (view.getId() == R.id.key_type) {   //类型
            if (typePop != null)
                typePop.showPopWindow(view);
        } else if (view.getId() == R.id.key_im_level) {   //重要程度.
            if (imLeverPop != null)
                imLeverPop.showPopWindow(view, "请选择重要程度");

        } else if (view.getId() == R.id.key_ur_level) {  //紧急程度
            if (urLeverPop != null)
                urLeverPop.showPopWindow(view, "请选择紧急程度");

        } else if (view.getId() == R.id.kv_orderPeople_identity){  //下令者
            Bundle bundle=new Bundle();
            bundle.putInt("type", 1);   //用type 值做标识符
            bundle.putString("title", "选择下令者身份");
           // Opened for a result with request code 1; the chosen sender comes back through
           // onActivityResult.
           NewIntentUtil.haveResultNewActivity(this, SelPartolSendManAty.class,1,bundle);

        } else if (view.getId() == R.id.kv_mandatory) {  //受令者
            // The recipient picker needs the sender's post id, so it opens only after a sender is
            // known; otherwise a toast asks the user to leave and try again.
            if (executionMan!=null) {
                Bundle bundle=new Bundle();
                bundle.putString("title", "选择受命者");
                bundle.putString("search_title", "搜索并选择受命者");
                bundle.putInt("type", SelectPersonUtil.FunctionType.GOVERNMENT_DECREE_MANDATORY.getType());
                // limitNum 1 limits this picker to a single recipient, while the supervisor picker
                // below allows up to 20000.
                bundle.putInt("limitNum",1);
                bundle.putString("pid",executionMan.getPid());
                // Both pickers get the current list and group map as their preselection, and send
                // their results back as EventBus events, not activity results.
                bundle.putSerializable("choosePersons",(Serializable)realations);
                bundle.putSerializable("chooseGroupMandatory", chooseGroupMandatory);
                bundle.putBoolean("isExpand",true);
                bundle.putBoolean("isDisableFoldListener",true);
                NewIntentUtil.ParamtoNewActivity(ReleaseDecreeAty.this, MandatorySelectAty.class,bundle);

            }else{
                MyApp.getInstance().ShowToast("获取本人职务信息失败,请退出重试");
            }

        }else if (view.getId() == R.id.kv_supervise){
            Bundle bundle=new Bundle();
            bundle.putInt("titleStyleType", SelectPersonUtil.TitleStyleType.TABLE.getType());
            bundle.putString("title","选择督办者");
            bundle.putString("search_title","搜索并选择督办者");
            bundle.putInt("type", SelectPersonUtil.FunctionType.GOVERNMENT_DECREE_SUPERVISOR.getType());
            bundle.putInt("limitNum",20000);
            bundle.putSerializable("choosePersons", (Serializable) supervices);
            bundle.putSerializable("chooseGroupMandatory", chooseGroupSupervisor);
            bundle.putBoolean("isExpand",true);
            bundle.putBoolean("isDisableFoldListener",true);
            NewIntentUtil.ParamtoNewActivity(ReleaseDecreeAty.this, SupervisorSelectActivity.class, bundle);

        } else if (view.getId() == R.id.key_ex_time) {   //预定完成时间
            // Same shared time window as the report nodes; isDistine true sends the confirmed time
            // to keyExTime.
            String time = DateUtils.currentTimeDeatil(new Date());
            initReportTime(time);
            if (mTimeWindow != null) {
                mTimeWindow.setSelectTimeErrorMsg("预定完成时间必须大于当前时间!");
                isDistine = true;
                mTimeWindow.showPopWindow(view, "选择预定完成时间");
            }

        } else if (view.getId() == R.id.relAddprocess) {   //添加节点
            // Adds an empty placeholder row; the user taps it to pick a time, and rows left empty
            // are skipped when the decree is built.
            reportNodeTimeDatas.add("");
            reportNodeAdp.setData(reportNodeTimeDatas);

        } else if (view.getId() == R.id.btnSubmit) {   //submit
            submit();
        }
    }

    @Override
    protected void onPause() {
        // Saves the form as a draft on every pause, including leaving through back, until a
        // successful submit clears isSave.
        super.onPause();
        if (isSave)
            saveDBDate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the default bus, not only the ones this screen received,
        // and unregisters this screen from the bus.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is sent to Goback and reported as handled, so the base class never sees the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback(){
        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MandatoryEventCallBack(MandatoryEventChoosePeople eventChoosePeople) {   //受命者
        if (eventChoosePeople!=null){
            if (eventChoosePeople.getType() == SelectPersonUtil.FunctionType.GOVERNMENT_DECREE_MANDATORY.getType()){
                realations = eventChoosePeople.getChoosePersonList();
                chooseGroupMandatory = eventChoosePeople.getChooseGroup();
                if (!ToolsUtil.isListNull(realations)){
                    identityMan = realations.get(0);
                    if (identityMan != null) {
                        kv_mandatory.setValue(identityMan.getRealname() + "(" + identityMan.getPname() + ")");
                    }
                }else{
                    kv_mandatory.setValue("");
                }
            }

        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SupervisorEventCallBack(SupervisorEventChoosePeople eventChoosePeople){   //督办者
        if (eventChoosePeople != null){
            if (eventChoosePeople.getType() == SelectPersonUtil.FunctionType.GOVERNMENT_DECREE_SUPERVISOR.getType()){
                supervices = eventChoosePeople.getChoosePersonList();
                chooseGroupSupervisor = eventChoosePeople.getChooseGroup();
                if (!ToolsUtil.isListNull(supervices)){
                    int size = supervices.size();
                    SupervisorDataItem supervisorDataItem = supervices.get(0);
                    if (size == 1){
                        kv_supervise.setValue(supervisorDataItem.getRealname() + "(" + supervisorDataItem.getPname() + ")");
                    }else {
                        kv_supervise.setValue(supervisorDataItem.getRealname() + "(" + supervisorDataItem.getPname() + ")" + "等" + size + "人");
                    }
                }else {
                    kv_supervise.setValue("");
                }

            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Picture results are passed to the selector first, and the sender result is then handled
        // by result code.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        switch (resultCode){
            case 129: //下令者
                // The chosen Person comes back under "selSendMan" and replaces the sender; the
                // label is built as in decressUserIdentitySuccess.
                executionMan = (Person)data.getSerializableExtra("selSendMan");
                realname = executionMan.getSname();
                String pname = executionMan.getS();
                String person;
                if (TextUtils.isEmpty(pname))  //岗位名称
                    person = realname;
                else
                    person = realname + "(" + pname + ")";
                kv_orderPeople_identity.setValue(person);
                break;
        }
    }
}
