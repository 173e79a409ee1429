/*
 * Collects a job-interview arrangement and submits it through the presenter. The arrangement holds
 * a candidate name and phone, a post, a time, an interview type, the responsible people, an
 * optional resume file and a scoring template. initView fills the interview types and asks the
 * presenter for the template list; that list's callback builds the template picker, and confirming
 * a template fetches its details into the score list. Choices made in other screens come back
 * through onActivityResult or the EventMultiChoose subscription and are stored in fields that
 * commitInterview reads later. For a new arrangement with a file, the upload runs first and the
 * commit happens only in uploadSucc.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Filepicker.PickerManager;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.Recorder.utils.DateUtils;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.pickerview.TimePickerView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.SelectPromoterActivity;
import com.welvenia.basic.mvp.common.event.EventMultiChoose;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.InterviewArrangementContract;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.adapter.InterviewTypeAdapter;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.adapter.ScoreTemplateAdapter;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.CandidateBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.InterViewBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.InterviewTypeBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.LevelTwoBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.PersonliableBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ScoreItemChildBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ScoreTemplateBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ScoreTemplateChildBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.SubmitScoreItemBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.presenter.InterviewArrangementPresenter;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteRuserBean;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述:招聘面试安排页面
 */
@Route(path = "/teachManage/jobInterview/InterviewArrangementAty", name = "招聘面试")
public class InterviewArrangementAty extends BaseActivity<InterviewArrangementContract.Presenter>
        implements InterviewArrangementContract.View {
    /**
     * Request code matched in onActivityResult; the other screens opened here use the literal
     * codes 107, 158 and 10001 instead.
     */
    private static final int SELECT_POST_REQUEST = 80;
    private static final int SELECT_CANDIDATE = 79;
    /**
     * Accepted resume types, matched by substring anywhere in the picked file path, so a path
     * containing ".pdf" passes whatever follows it.
     */
    private static final String fileSuffix[] = {".pptx", ".ppt", ".xlsx", ".docx", ".xls", ".doc", ".pdf", ".txt", ".png", ".jpeg","jpg"};
    @BindView(R.id.m_title_head_view)
    TitleHeadView mTitleHeadView;
    @BindView(R.id.edit_name)
    EditText etName;
    @BindView(R.id.edit_mobile)
    EditText etMobile;
    @BindView(R.id.edt_remark)
    EditText etRemark;   //备注

    @BindView(R.id.key_date)
    KeyValueView mkeyDate;  //时间
    @BindView(R.id.key_post)
    KeyValueView mKeyPost; //岗位
    @BindView(R.id.key_template)
    KeyValueView mKeyTemplate;  //评分模板
    @BindView(R.id.key_personliable)
    KeyValueView mKeyPersonliable; //面试负责人

    @BindView(R.id.mReclerviewType)
    RecyclerView mReclerviewType; //面试类型
    @BindView(R.id.mReclerviewFile)
    RecyclerView mReclerviewFile; //简历文件列表
    @BindView(R.id.mRecyclerTemplate)
    RecyclerView mRecyclerTemplate;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout llBottomBtn;

    private InterviewTypeAdapter interviewTypeAdapter;
    private AccessoryView accessoryView;
    private ScoreTemplateAdapter scoreTemplateAdapter;

    private WheelBottomPopWindow mTemplateWindow;
    /**
     * Starts at 1, the value the click listener gives the first type position, and is sent as the
     * type by commitInterview.
     */
    private int interviewType = 1;//面试类型
    /**
     * Picked resume files; only the first entry is validated and uploaded, and whether the list is
     * empty decides if commitInterview sends fileUrl and fileName or empty strings.
     */
    private List<CallSelectData> fileInfos = new ArrayList<>();
    /**
     * Responsible people in the shape sent with the arrangement; the submit check requires it to
     * be non-empty, and setReportUserData rebuilds it from interviewRepList.
     */
    private List<VoteRuserBean> ruserList = new ArrayList<>();
    /**
     * Responsible people in the selection screen's shape, handed to that screen under
     * "choosePersons" and replaced by what it returns.
     */
    private List<PromoterDataItem> interviewRepList = new ArrayList<>();
    /**
     * Last chosen post, passed back to ChooseRoleAty when the post row is tapped again.
     */
    private LevelTwoBean twoBean = null;
    /**
     * Sent as postid; filled from the chosen post or from a quick-selected candidate.
     */
    private String postId = "";
    /**
     * Set only by setCandidateInfo and never cleared in this class; commitInterview, the submit
     * branch and templateInfoCallback all branch on it.
     */
    private boolean isEditFlag = false;
    /**
     * Cleared each time the template picker is opened and set again on confirm or from a
     * candidate, so cancelling the picker leaves it empty while the listed template items stay.
     */
    private String templateId = "";
    private String rid  = "";
    /**
     * These two values come from uploadSucc or from a quick-selected candidate; commitInterview
     * uses them only while fileInfos is non-empty.
     */
    private String fileUrl = "";
    private String fileName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_interview_arrangement;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        // setCandidateInfo later changes the check state of entries in the adapter's list and sets
        // that list back.
        List<InterviewTypeBean> typeList = mPresenter.getInterviewType();
        mReclerviewType.setLayoutManager(new GridLayoutManager(this, 3));
        interviewTypeAdapter = new InterviewTypeAdapter(this);
        interviewTypeAdapter.setDataList(typeList);
        mReclerviewType.setAdapter(interviewTypeAdapter);
        interviewTypeAdapter.setOnItemClickListener(new InterviewTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(InterviewTypeBean typeBean, int position) {
                // The position-to-type mapping is 0 to 1, 1 to 3 and 2 to 2; setCandidateInfo
                // applies the reverse mapping, so the two must change together.
                if (position == 0) {
                    interviewType = 1;
                } else if (position == 1) {
                    interviewType = 3;
                } else if (position == 2) {
                    interviewType = 2;
                }
            }
        });

        // The 10001 given here is the request code onActivityResult checks for the file pick
        // result.
        accessoryView = new AccessoryView(this, mReclerviewFile, 10001);

        mRecyclerTemplate.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerTemplate.addItemDecoration(new CommItemDecoration(this, 1, getResources().getColor(R.color.color_F2F2F2),30));
        // Starts empty; filled by templateInfoCallback or by the edited list returned from
        // EditTemplateAty.
        scoreTemplateAdapter = new ScoreTemplateAdapter(this,new ArrayList<>());
        mRecyclerTemplate.setAdapter(scoreTemplateAdapter);

        // The answer arrives in templateListCallback, which creates mTemplateWindow; until then,
        // tapping the template row only clears templateId.
        mPresenter.getTemplateList();
    }


    private void initTitleBar() {
        mTitleHeadView.setTitleViewBackground(R.mipmap.ic_interview_bg);
        mTitleHeadView.setMainTitle(getString(R.string.interview_arrangement));
        mTitleHeadView.setSecondTitle(getString(R.string.interview_tips_text));
    }

    @OnClick({R.id.layout_record, R.id.key_post, R.id.key_date, R.id.key_personliable, R.id.key_template,
            R.id.ll_edit_template, R.id.ll_re_sel_template, R.id.ll_add_file,R.id.btn_conmit})
    public void onClickEvent(View view) {
        // Ignores rapid repeat taps, which would otherwise open a screen twice or submit twice.
        if (ViewUtil.isFastDoubleClick()){
            return;
        }
        int viewId = view.getId();
        // Choosing a candidate through quick selection switches the page into edit mode: from
        // then on, submitting sends status 2 with the chosen candidate's rid, and no resume upload runs.
        if (viewId == R.id.layout_record) {//快速选择
            NewIntentUtil.haveResultNewActivity(InterviewArrangementAty.this, SelectCandidatesAty.class,SELECT_CANDIDATE,new Bundle());
        } else if (viewId == R.id.key_post) {//岗位
            ChooseRoleAty.startChooseRoleAty(this, twoBean, SELECT_POST_REQUEST);
        } else if (viewId == R.id.key_date) {
            selectDate();
        } else if (viewId == R.id.key_personliable) {  //面试负责人
            Bundle bundle = new Bundle();
            bundle.putString("tab_title", "选择面试责任人");
            // The value 16 is the same one onEventBack filters on, so the selection can come back
            // through that event or through result code 107.
            bundle.putInt("type", 16);
            bundle.putString("title_type", "搜索并选择面试责任人");
            bundle.putSerializable("choosePersons", (Serializable) interviewRepList);
            NewIntentUtil.haveResultNewActivity(InterviewArrangementAty.this, SelectPromoterActivity.class, 107, bundle);
        } else if (viewId == R.id.key_template
                || viewId == R.id.ll_re_sel_template) {//选择模板
            templateId = "";
            if (mTemplateWindow != null){
                mTemplateWindow.showPopWindow(mKeyTemplate);
            }
        } else if (viewId == R.id.ll_add_file) { //添加文件
            accessoryView.SelAccessoryPopShow(1);
        } else if (viewId == R.id.ll_edit_template) {//编辑模板
            // Sends the current template items to EditTemplateAty; the edited list returns under
            // the same key with request code 158.
            List<ScoreTemplateBean> beanslist = scoreTemplateAdapter.getDataList();
            Bundle tempBundle = new Bundle();
            tempBundle.putSerializable("template_list", (Serializable) beanslist);
            NewIntentUtil.haveResultNewActivity(InterviewArrangementAty.this, EditTemplateAty.class, 158, tempBundle);
        } else if (viewId == R.id.btn_conmit) {//提交
            // Checks run in order, and the first failure shows its toast and stops; the
            // responsible people and template items are checked from in-memory lists, not from
            // label text.
            String name = etName.getText().toString();
            String mobile = etMobile.getText().toString();
            String post = mKeyPost.getRightValue();
            String date = mkeyDate.getRightValue();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showLogToast(this,  "请输入候选人姓名");
                return;
            }
            if (TextUtils.isEmpty(mobile)) {
                ToastUtil.showLogToast(this,  "请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(post)) {
                ToastUtil.showLogToast(this,  "请选择应聘岗位");
                return;
            }
            if (TextUtils.isEmpty(date)) {
                ToastUtil.showLogToast(this,  "请选择面试时间");
                return;
            }
            if (ruserList == null || ruserList.size() == 0) {
                ToastUtil.showLogToast(this,  "请选择面试责任人");
                return;
            }
            List<ScoreTemplateBean> beans = scoreTemplateAdapter.getDataList();
            if (beans == null || beans.size() == 0 ){
                ToastUtil.showLogToast(this,  "请选择评分模板");
                return;
            }
            // Edit mode commits at once; a new arrangement with a file uploads first and commits
            // from uploadSucc, and one without a file commits with status 1 directly.
            if (isEditFlag){
                commitInterview(2);
            }else {
                if (fileInfos != null && fileInfos.size() > 0){
                    CallSelectData bean = fileInfos.get(0);
                    mPresenter.uploadFile(bean.getFilepath());
                }else {
                    commitInterview(1);
                }
            }
        }
    }

    @Override
    public void uploadSucc(Code codeInfo) {
        // Kept in fields because commitInterview reads them instead of taking them as parameters.
        fileUrl = codeInfo.getFn();
        fileName = codeInfo.getSource();
        // Posted to the main thread so that commitInterview, which reads views, runs there
        // whatever thread delivers this callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                commitInterview(1);
            }
        });
    }

    /**
     * Builds the request from the view text and fields as they are at call time, so edits made
     * while an upload is running are included.
     */
    private void commitInterview(int status) {
        String name = etName.getText().toString();
        String mobile = etMobile.getText().toString();
        String remark = etRemark.getText().toString();
        String date = mkeyDate.getRightValue();

        InterViewBean interViewBean = new InterViewBean();
        interViewBean.setStatus(status);
        // rid is set only in edit mode, because only setCandidateInfo fills it.
        if (isEditFlag){
            interViewBean.setRid(rid);
        }

        if (fileInfos != null && fileInfos.size()>0){
            interViewBean.setUrl(fileUrl);
            interViewBean.setSname(fileName);
        }else {
            interViewBean.setUrl("");
            interViewBean.setSname("");
        }
        interViewBean.setName(name);
        interViewBean.setPhone(mobile);
        interViewBean.setPostid(postId);
        interViewBean.setTime(date);
        interViewBean.setType(interviewType);
        interViewBean.setRemark(remark);
        interViewBean.setTemplate(templateId);
        interViewBean.setUsers(ruserList);
        List<SubmitScoreItemBean> itemInfo = new ArrayList<>();

        List<ScoreTemplateBean> beans = scoreTemplateAdapter.getDataList();

        // Converts each template group into its submit shape; a group with no child items is sent
        // without setItemChild being called.
        for (int i = 0; i < beans.size(); i++) {
            ScoreTemplateBean itemBean = beans.get(i);
            SubmitScoreItemBean submitItemBean = new SubmitScoreItemBean();
            submitItemBean.setName(itemBean.getTitle());
            List<ScoreTemplateChildBean> child = itemBean.getItem();
            if (child != null && child.size() > 0) {
                List<ScoreItemChildBean> childlist = new ArrayList<>();
                for (int j = 0; j < child.size(); j++) {
                    ScoreTemplateChildBean itemChildBean = child.get(j);
                    ScoreItemChildBean childBean =  new ScoreItemChildBean();
                    childBean.setName(itemChildBean.getTitle());
                    // A score that is not an integer, such as "4.5" or an empty string, throws
                    // here; the error is printed, the child's score stays unset, and the child is
                    // still added.
                    try {
                        childBean.setScore(Integer.parseInt(itemChildBean.getScore()));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    childlist.add(childBean);
                }
                submitItemBean.setItemChild(childlist);
            }
            itemInfo.add(submitItemBean);
        }
        interViewBean.setItem(itemInfo);
        // Logs the whole request as JSON before sending it.
        YLWLog.i("result==" + new Gson().toJson(interViewBean));
        mPresenter.commitInterviewArrangement(interViewBean);
    }

    @Override
    public void commitCallback(int status, String msg) {
        ToastUtil.showLogToast(this, msg);
        // Any status other than 200 keeps the page open with the message shown, so the user can
        // submit again.
        if (status == 200){
            finish();
        }
    }

    /**
     * 选择时间
     */
    private void selectDate() {
        TimePickerView dateTimePickerView = new TimePickerView(this);
        dateTimePickerView.initView(TimePickerView.Type.ALL, true);
        Date date = new Date();
        dateTimePickerView.setTime(date);
        dateTimePickerView.setCyclic(false);
        dateTimePickerView.setTitle(getString(R.string.select_interview_date));
        dateTimePickerView.setCancelable(true);
        Button btnSubmit = (Button) dateTimePickerView.findViewById(R.id.btnSubmit);
        Button btnCancel = (Button) dateTimePickerView.findViewById(R.id.btnCancel);
        btnSubmit.setTextColor(getResources().getColor(R.color.main_color));
        btnCancel.setTextColor(getResources().getColor(R.color.main_color));
        dateTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String startTime2) {
                if(!TextUtils.isEmpty(startTime2)){
                    // The current time is formatted as yyyy-MM-dd HH:mm and compared as a string.
                    // This orders correctly only when the picker returns the same pattern, and a
                    // time equal to the current minute compares as 0 and is accepted.
                    String curtime = System.currentTimeMillis() + "";
                    String curDate = DateUtils.timeStampToDate(curtime, "yyyy-MM-dd HH:mm");
                    if(curDate.compareTo(startTime2)>0){
                        ToastUtil.showLogToast(getActivity(), getString(R.string.interview_date_err));
                        return;
                    }
                }
                // An empty pick skips the check and still sets the label to the empty string,
                // which the submit check then rejects.
                mkeyDate.setValue(startTime2,R.color.main_text);
            }
        });

        dateTimePickerView.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_POST_REQUEST && resultCode == RESULT_OK) {   //岗位选择返回
            twoBean = (LevelTwoBean) data.getSerializableExtra("key_role");
            if (twoBean != null){
                mKeyPost.setValue(twoBean.getPname(), R.color.main_text);
                postId = twoBean.getPid();
            }
            YLWLog.i("twoBean==" + twoBean);
        } else if (requestCode == 10001 && resultCode == RESULT_OK) { //附件选择返回
            // Reads the picked files from accessoryView rather than from the returned Intent.
            fileInfos = accessoryView.getPathForData();
            if (fileInfos != null && fileInfos.size() > 0) {
                CallSelectData bean = fileInfos.get(0);
                String fileName = bean.getFilepath();
                boolean sel = false;
                for (int i = 0; i < fileSuffix.length; i++) {
                    if (fileName.contains(fileSuffix[i])) {
                        sel = true;
                        break;
                    }
                }
                // A rejected file clears the picker's selection and the selected file list.
                if (!sel){
                    PickerManager.getInstance().cleanSelFiles();
                    fileInfos = new ArrayList<>();
                    accessoryView.setData(fileInfos);
                    ToastUtil.showLogToast(this, "不支持的简历格式");
                    return;
                }
                accessoryView.setData(fileInfos);
            }
        } else if (requestCode == 107 && resultCode == 107) {//面试负责人
            // Replaces the whole list with the returned one rather than merging it.
            interviewRepList = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            setReportUserData();
        }else if (requestCode == SELECT_CANDIDATE && resultCode == RESULT_OK){//选择候选人
            // Only the first returned candidate is used.
            List<CandidateBean> candidateList = (ArrayList<CandidateBean>) data.getSerializableExtra("chooseCandidate");
            if (candidateList != null && candidateList.size() > 0){
                CandidateBean bean = candidateList.get(0);
                setCandidateInfo(bean);
            }
        }else if (requestCode == 158 && resultCode == RESULT_OK){//修改模板返回
            List<ScoreTemplateBean> templateList = (ArrayList<ScoreTemplateBean>) data.getSerializableExtra("template_list");
            // An empty or missing returned list is ignored, so the current template items stay.
            if (templateList != null && templateList.size() > 0){
                templateInfoCallback(templateList);
            }
        }
    }

    /**
     * 快速选择后回显数据
     *
     * @param bean
     */
    private void setCandidateInfo(CandidateBean bean) {
        // Set before the template request below so that templateInfoCallback already sees edit
        // mode when its answer arrives.
        isEditFlag = true;
        postId = bean.getPostid();
        rid = bean.getRid();
        etName.setText(bean.getName());
        // Name, phone and post are locked because they come from the chosen candidate.
        etName.setEnabled(false);
        etMobile.setText(bean.getPhone());
        etMobile.setEnabled(false);
        mKeyPost.setValue(bean.getPname(), R.color.main_text);
        mKeyPost.setClickable(false);
        mKeyPost.setImageIconGone();
        mkeyDate.setValue(bean.getTime(), R.color.main_text);
        etRemark.setText(bean.getRemark());
        String type = bean.getType();
        List<InterviewTypeBean> typelist = interviewTypeAdapter.getDataList();
        // All entries are unchecked first; a type other than "1", "2" or "3" leaves none checked
        // and keeps interviewType at its previous value.
        for (int i = 0; i < typelist.size(); i++) {
            InterviewTypeBean typeBean = typelist.get(i);
            typeBean.setCheck(false);
        }

        if ("1".equals(type)) {
            InterviewTypeBean typeBean = typelist.get(0);
            typeBean.setCheck(true);
            interviewType = 1;
        }else if ("2".equals(type)){
            InterviewTypeBean typeBean = typelist.get(2);
            typeBean.setCheck(true);
            interviewType = 2;
        }else if ("3".equals(type)){
            InterviewTypeBean typeBean = typelist.get(1);
            typeBean.setCheck(true);
            interviewType = 3;
        }
        interviewTypeAdapter.setDataList(typelist);
        //文件信息
        fileInfos.clear();
        // Only a non-empty getTfn value becomes a file entry, while fileUrl and fileName are taken
        // from the candidate in both cases.
        if (!TextUtils.isEmpty(bean.getTfn())){
            CallSelectData fileBean = new CallSelectData();
            fileBean.setTitle(bean.getSource());
            fileBean.setContent("附件");
            fileBean.setFilepath(bean.getTfn());
            fileBean.setImg("");
            fileInfos.add(fileBean);
        }
        accessoryView.setData(fileInfos);
        fileUrl = bean.getFn();
        fileName = bean.getSource();

        //面试负责人
        interviewRepList.clear();
        ruserList.clear();
        // Both people lists are rebuilt here from the same users, so setReportUserData is not
        // called; a user whose state is 1 is marked hasScore.
        List<PersonliableBean> userList = bean.getJobInterviewUser();
        for (int i = 0; i < userList.size(); i++) {
            PersonliableBean itemBean = userList.get(i);
            VoteRuserBean voteRuserBean = new VoteRuserBean();
            voteRuserBean.setName(itemBean.getName());
            voteRuserBean.setPostid(itemBean.getPostid());
            voteRuserBean.setUserid(itemBean.getUserid());
            ruserList.add(voteRuserBean);
            PromoterDataItem promoterDataItem = new PromoterDataItem();
            if (itemBean.getState() == 1){
                promoterDataItem.setHasScore(true);
            }else {
                promoterDataItem.setHasScore(false);
            }
            promoterDataItem.setRealname(itemBean.getName());
            promoterDataItem.setPid(itemBean.getPostid());
            promoterDataItem.setUserid(itemBean.getUserid());
            interviewRepList.add(promoterDataItem);
        }
        setReportUserText();
        //评分模板
        templateId = bean.getScoretemplate();
        // Edit mode requests template details with 2 as the first argument, while a picker confirm
        // passes 1.
        mPresenter.getTemplateInfo(2,templateId);
    }

    /**
     * 设置面试负责人
     */
    private void setReportUserText() {
        // Shows up to three names, and adds the total when there are more. For example, five users
        // A to E give "A、B、C等5人", and three give "A、B、C". An empty list leaves the label
        // unchanged.
        if (ruserList != null && ruserList.size() > 0) {
            String text = "";
            int length = ruserList.size();
            if (ruserList.size() > 3) {
                length = 3;
            }
            for (int i = 0; i < length; i++) {
                VoteRuserBean promoterReplyBean = ruserList.get(i);
                if (i == length - 1) {
                    if (ruserList.size() > 3) {
                        text += promoterReplyBean.getName() + "等" + ruserList.size() + "人";
                    } else {
                        text += promoterReplyBean.getName();
                    }
                } else {
                    text += promoterReplyBean.getName() + "、";
                }
            }
            mKeyPersonliable.setValue(text);
        }
    }

    /**
     * 评分模板返回
     *
     * @param list
     */
    @Override
    public void templateInfoCallback(List<ScoreTemplateBean> list) {
        // Replaces the listed items; edit mode then hides the bottom buttons and the template row,
        // and otherwise shows them.
        scoreTemplateAdapter.setDataList(list);
        if (isEditFlag){
            llBottomBtn.setVisibility(View.GONE);
            mKeyTemplate.setVisibility(View.GONE);
        }else {
            llBottomBtn.setVisibility(View.VISIBLE);
            mKeyTemplate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 模板列表
     * @param list
     */
    @Override
    public void templateListCallback(List<GradeTarget> list) {
        initTemplateWheelView(list);
    }

    private void initTemplateWheelView(List<GradeTarget> list) {
        // Confirm receives the chosen GradeTarget; its sid becomes templateId, its name fills the
        // row, and its details are fetched with 1 as the first argument.
        mTemplateWindow = new WheelBottomPopWindow<GradeTarget>(this,
                R.layout.show_time_popup_window, new PopActionCallBack() {
                    @Override
                    public void Confirm(Object index) {
                        GradeTarget item = (GradeTarget) index;
                        templateId = item.getSid();
                        mKeyTemplate.setValue(item.getSname(),R.color.main_text);
                        mPresenter.getTemplateInfo(1,templateId);
                    }
                    @Override
                    public void Cancle() {
                    }
                });

        mTemplateWindow.setData(list);
    }

    @Override
    protected InterviewArrangementContract.Presenter setPresenter() {
        return new InterviewArrangementPresenter();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(EventMultiChoose eventBack) {
        // Only selections tagged 16, the type sent to SelectPromoterActivity, are taken.
        if (eventBack.getType() == 16) {
            interviewRepList = eventBack.getDataList();
            setReportUserData();

        }
    }

    /**
     * 设置面试负责人
     */
    private void setReportUserData() {
        if (ruserList == null) {
            ruserList = new ArrayList<>();
        }
        // Rebuilt from scratch so that people removed in the selection screen disappear from what
        // is submitted.
        ruserList.clear();
        for (int i = 0; i < interviewRepList.size(); i++) {
            PromoterDataItem item = interviewRepList.get(i);
            VoteRuserBean ruserBean = new VoteRuserBean();
            ruserBean.setName(item.getRealname());
            ruserBean.setPostid(item.getPid());
            ruserBean.setUserid(item.getUserid());
            ruserList.add(ruserBean);
        }
        setReportUserText();
    }

}
