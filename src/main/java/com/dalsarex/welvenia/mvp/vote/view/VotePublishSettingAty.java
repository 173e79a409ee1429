/*
 * Screen for editing and submitting a vote's publish settings: reporting to chosen users,
 * deadline, summary-notice timing, open voting and head-teacher statistics. initView reads rid,
 * is_edit and isClose from the intent's "bundle", wires the check rows and their explain dialogs,
 * builds the notice wheel, and then asks the presenter for the current settings. Those settings
 * come back through updateSettingView, which fills the form only in edit mode. Picker screens
 * return through onActivityResult, which rebuilds ruserList from the chosen people. The publish
 * click copies widget state, ruserList and antype into a ModifyVoteSettingBean for the presenter,
 * and saveSuccuss closes the screen.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.CommonForm.DateSelectView;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.Dialogs.MessageDialog;
import com.dalsarex.welvenia.UI.GmApproval.activity.GeneralOptionAity;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Widget.CheckItemView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.pickerview.TimePickerView;
import com.dalsarex.welvenia.mvp.vote.IVotePublishSettingContract;
import com.dalsarex.welvenia.mvp.vote.bean.ModifyVoteSettingBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteReportInfoBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteRuserBean;
import com.dalsarex.welvenia.mvp.vote.presenter.VotePublishSettingPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VotePublishSettingAty extends BaseActivity<IVotePublishSettingContract.Presenter> implements IVotePublishSettingContract.View {
    @BindView(R.id.kv_range)
    KeyValueView kv_range;
    @BindView(R.id.item_report_state)
    CheckItemView item_report_state;
    @BindView(R.id.report_user)
    TextView report_user;
    @BindView(R.id.ll_report_layout)
    LinearLayout ll_report_layout;
    @BindView(R.id.date_view)
    DateSelectView date_view;
    @BindView(R.id.item_anonymous)
    CheckItemView item_anonymous;
    @BindView(R.id.kv_statistics_notice)
    KeyValueView kvStatisticsNotice;
    @BindView(R.id.item_open_voting)
    CheckItemView item_open_voting;
    @BindView(R.id.item_class_statistics)
    CheckItemView item_class_statistics;
    @BindView(R.id.item_help_student_submit)
    CheckItemView item_help_student_submit;

    @BindView(R.id.btn_publsh)
    Button btn_publsh;

    /**
     * Vote id taken from the launching intent; sent with both the settings query and the save
     * request.
     */
    private String rid = "";
    /**
     * True when existing settings are being changed: the button reads "修改设置" and updateSettingView
     * fills the form from the server data.
     */
    private boolean is_edit = false;
    private boolean isVoteClose = false;//为时间到了，如果时间到了不可以再对投票汇总通知等选择栏再操作

    /**
     * Reporting users in the shape the save request needs; filled from server data in edit mode or
     * rebuilt from picker results, and sent only while reporting is checked.
     */
    private List<VoteRuserBean> ruserList = new ArrayList<>();//回显结果集合
    /**
     * People returned by the reporting-user picker; passed back as "choosePersons" so the picker
     * opens with them already selected.
     */
    private List<PromoterDataItem> baobeirenList = new ArrayList<>();//选中的结果集合

    /**
     * Wheel popup for the summary-notice type; created in initWheelView and shown from the
     * kv_statistics_notice click.
     */
    private WheelBottomPopWindow mPopupWindow;
    /**
     * Code sent as antype. It is set either from loaded data or from the wheel choice, and stays 0
     * if neither happens.
     */
    private int antype; //反馈时机（汇总通知类型）

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote_publish_setting;
    }

    @Override
    protected void initView() {
        super.initView();

        // The launching intent must carry a Bundle under "bundle"; all three reads below depend on
        // it, and missing keys fall back to "" or false.
        rid = getIntent().getBundleExtra("bundle").getString("rid", "");

        is_edit = getIntent().getBundleExtra("bundle").getBoolean("is_edit", false);
        isVoteClose = getIntent().getBundleExtra("bundle").getBoolean("isClose", false);
        initTitleBar();

        //是否需要报备 默认需要
        item_report_state.setCheck(true);
        // Showing the reporter layout hides the row's own divider and hiding the layout shows it
        // again, so only one separator line is drawn at a time.
        item_report_state.setOnCheckListener(new CheckItemView.OnCheckListener() {
            @Override
            public void onCheck() {
                ll_report_layout.setVisibility(View.VISIBLE);

                item_report_state.isShowItemLine(false);
            }

            @Override
            public void unCheck() {
                ll_report_layout.setVisibility(View.GONE);

                item_report_state.isShowItemLine(true);
            }
        });
        item_report_state.setOnExplainListner(new CheckItemView.OnExplainListner() {
            @Override
            public void onExplainClick() {
                showExplainDialog("报备对象","开启后，可选择报备多人，报备对象也可查看统计结果","我知道了");
            }
        });
        date_view.initPicker(TimePickerView.Type.ALL, true);
        date_view.setTitle("截止时间");
        item_anonymous.setOnCheckListener(new CheckItemView.OnCheckListener() {
            @Override
            public void onCheck() {
            }

            @Override
            public void unCheck() {
            }
        });
        item_anonymous.setOnExplainListner(new CheckItemView.OnExplainListner() {
            @Override
            public void onExplainClick() {
                showExplainDialog("匿名投票","开启后，投票提示匿名，统计看不到填写对象，后续不能修改","我知道了");
            }
        });

        // Must run before any click on kv_statistics_notice, because that click calls
        // mPopupWindow.showPopWindow.
        initWheelView();

        item_open_voting.setOnCheckListener(new CheckItemView.OnCheckListener() {
            @Override
            public void onCheck() {

            }

            @Override
            public void unCheck() {

            }
        });
        item_open_voting.setOnExplainListner(new CheckItemView.OnExplainListner() {
            @Override
            public void onExplainClick() {
                showExplainDialog("公开投票","开启后，投票人提交后\n能查看投票的结果(投票数量/占比)","我知道了");
            }
        });
        item_class_statistics.setOnCheckListener(new CheckItemView.OnCheckListener() {
            @Override
            public void onCheck() {

            }

            @Override
            public void unCheck() {

            }
        });
        item_class_statistics.setOnExplainListner(new CheckItemView.OnExplainListner() {
            @Override
            public void onExplainClick() {
                showExplainDialog("班主任可查看本班统计","开启后，各班班主任\n能看到本班学生的统计数据","我知道了");
            }
        });

        item_help_student_submit.setOnCheckListener(new CheckItemView.OnCheckListener() {
            @Override
            public void onCheck() {

            }

            @Override
            public void unCheck() {

            }
        });
        item_help_student_submit.setOnExplainListner(new CheckItemView.OnExplainListner() {
            @Override
            public void onExplainClick() {
                showExplainDialog("班主任帮助学生提交","开启后，学生不会收到填报通知，只有班主任会收到填报通知，班主任帮助学生提交","我知道了");
            }
        });

        if(is_edit){
            btn_publsh.setText("修改设置");
        }else {
            btn_publsh.setText("发布");
        }

        // A closed vote keeps the form on screen but removes the button, so nothing can be
        // submitted from it.
        if (isVoteClose){
            btn_publsh.setVisibility(View.GONE);
        }

        //查询默认设置
        mPresenter.queryVoteReportInfo(3, rid);
    }

    @Override
    protected IVotePublishSettingContract.Presenter setPresenter() {
        return new VotePublishSettingPresenter();
    }

    private void initTitleBar() {
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(getString(R.string.voting_publish_setting));
    }

    /**
     * Click handler for four views, attached by the view binding with debounced listeners.
     */
    @OnClick({R.id.kv_range, R.id.rl_select_report, R.id.kv_statistics_notice, R.id.btn_publsh})
    public void onClickEvent(View view) {
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.kv_range://范围(选择对象)
                bundle = new Bundle();
                String tempUrl = "https://app.example:2091/#/SelectRange";
                bundle.putString("tempUrl", tempUrl);
                // Request code 117 is checked in onActivityResult together with result code 1.
                NewIntentUtil.haveResultNewActivity(this, WebSuperVisionExamReportAty.class, 117, bundle);
                break;
            case R.id.rl_select_report://选择报备人

                Bundle mBundle = new Bundle();

                bundle = new Bundle();
                // Picker settings: at most 20 people, picker type 5, and the current selection
                // passed in so it shows as already chosen.
                bundle.putInt("limitNum", 20);
                bundle.putString("tab_title", "选择报备人");
                bundle.putInt("type", 5);
                bundle.putString("title_type", "搜索并选择报备人");
                bundle.putSerializable("choosePersons", (Serializable) baobeirenList);
                // Request code 107 is handled in onActivityResult only when the result code is
                // also 107.
                NewIntentUtil.haveResultNewActivity(this, GeneralOptionAity.class, 107, bundle);

                break;
            case R.id.kv_statistics_notice://汇总通知
                mPopupWindow.showPopWindow(kvStatisticsNotice);
                break;
            case R.id.btn_publsh://发布
                ModifyVoteSettingBean saveVoteSettingBean = new ModifyVoteSettingBean();
                saveVoteSettingBean.setType(3);
                saveVoteSettingBean.setRid(rid);
                // The reporting flag is always sent, but the user list is attached only when the
                // flag is 1; an unchecked row leaves rusers unset.
                saveVoteSettingBean.setIsNeed(item_report_state.getCheckState()?1:0); //是否需要报备  1=需要,0=不需要
                if (item_report_state.getCheckState()){
                    saveVoteSettingBean.setRusers(ruserList); //报备对象
                }

                //1.截至时间
                saveVoteSettingBean.setStime(date_view.getDtate());
                //2.汇总通知类型
                saveVoteSettingBean.setAntype(antype);
                //3.是否公开投票  1=需要,0=不需要
                saveVoteSettingBean.setOp(item_open_voting.getCheckState()?1:0);
                //4.班主任可查看本班统计 1=需要,0=不需要
                if (item_class_statistics.getVisibility() == View.VISIBLE){
                    // The row is made visible in updateSettingView only when the loaded setting
                    // has a non-null htview; when it is not visible, null is sent instead of 0, so
                    // the value is omitted rather than set to off.
                    saveVoteSettingBean.setHtview(item_class_statistics.getCheckState()?1:0);
                }else {
                    saveVoteSettingBean.setHtview(null);
                }

                mPresenter.modifyVoteSetting(saveVoteSettingBean);
                break;
        }
    }

    @Override
    public void saveSuccuss() {

        ToastUtil.showLogToast(this, "修改成功");

        finish();
    }


    @Override
    public void updateSettingView(List<VoteReportInfoBean> datas) {
        // Only the first element is used; a null or empty list leaves the form at its defaults.
        if (datas != null && datas.size() != 0){
            VoteReportInfoBean data = datas.get(0);

            // Outside edit mode the fetched data is not applied, so a new vote keeps the widget
            // defaults from initView.
            if (is_edit){
                //1.报备范围
                String areas = data.getAreas();
                kv_range.setValue(data.getRanges(), R.color.main_text);

                // The range cannot be changed once the vote exists; the same goes for the
                // anonymous row and the help-submit row further down.
                kv_range.setClickable(false);

                //2.是否需要报备
                ruserList = data.getRusers();
                // Server data may have no rusers; an empty list keeps later clear() and add()
                // calls and the publish step from hitting null.
                if (ruserList == null){
                    ruserList = new ArrayList<>();
                }
                setReportUserText();
                int isNeed = data.getIsNeed(); //是否需要报备  1=需要,0=不需要
                if (isNeed == 1){
                    item_report_state.setCheck(true);

                    ll_report_layout.setVisibility(View.VISIBLE);
                }else {
                    item_report_state.setCheck(false);

                    ll_report_layout.setVisibility(View.GONE);
                }

                //3.是否匿名
                String anonymous = data.getAnonymous(); //是否是匿名填报  0匿名  1不是匿名
                // Any value other than "0", including null, leaves the anonymous row unchecked.
                if ("0".equals(anonymous)){
                    item_anonymous.setCheck(true);
                }else {
                    item_anonymous.setCheck(false);
                }
                item_anonymous.setCanClick(false);

                //时间
                date_view.setRightValue(data.getStime());
                //反馈时机（汇总通知类型）
                antype = data.getAntype();
                // The presenter turns the stored code into the label shown on the row.
                String antypeText = mPresenter.getAnTypeText(antype);
                kvStatisticsNotice.setValue(antypeText);
                if (data.getOp()== 1){
                    item_open_voting.setCheck(true);
                }else {
                    item_open_voting.setCheck(false);
                }
                //班主任可查看本班统计 1
                Integer htView = data.getHtview();
                // A null value keeps the row's layout visibility, and that visibility decides at
                // publish time whether htview is sent.
                if (htView != null){
                    item_class_statistics.setVisibility(View.VISIBLE);
                    if (htView == 1){
                        item_class_statistics.setCheck(true);
                    }else {
                        item_class_statistics.setCheck(false);
                    }
                }
                //5.班主任帮助学生提交1=需要
                Integer htRecord = data.getHtrecord();
                if (htRecord != null){
                    item_help_student_submit.setVisibility(View.VISIBLE);
                    if (htRecord == 1){
                        item_help_student_submit.setCheck(true);
                    }else {
                        item_help_student_submit.setCheck(false);
                    }
                }

                item_help_student_submit.setCanClick(false);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 117 && resultCode == 1) {
            try {
                String dd = data.getStringExtra("data");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reporting-user picker result: the returned people replace the previous selection.
        if (requestCode == 107 && resultCode == 107) {
            baobeirenList = (ArrayList) data.getSerializableExtra("choosePersons");

            if (ruserList == null){
                ruserList = new ArrayList<>();
            }

            // Cleared before rebuilding so an earlier selection is not mixed with the new one.
            ruserList.clear();

            // Each picked person becomes a VoteRuserBean with name, post id and user id, which is
            // the form the save request sends.
            for (int i = 0; i < baobeirenList.size(); i++) {
                PromoterDataItem promoterDataItem = baobeirenList.get(i);

                //构建封装好的数据
                VoteRuserBean voteRuserBean = new VoteRuserBean();
                voteRuserBean.setName(promoterDataItem.getRealname());
                voteRuserBean.setPostid(promoterDataItem.getPid());
                voteRuserBean.setUserid(promoterDataItem.getUserid());
                ruserList.add(voteRuserBean);
            }

            setReportUserText();
        }
    }

    /**
     * 设置报备用户
     */
    private void setReportUserText(){
        // Shows at most three names joined by "、", and "等人" always follows the last one shown. For
        // example, two users A and B give "A、B等人", and five users give the first three names. An
        // empty list leaves the previous text in place.
        if (ruserList != null && ruserList.size() > 0){
            String reportStr = "";
            int size = ruserList.size();
            if (ruserList.size() > 3){
                size = 3;
            }

            for (int i = 0; i < size; i++) {
                VoteRuserBean voteRuserBean = ruserList.get(i);
                if (i == size-1){
                    reportStr = reportStr+voteRuserBean.getName()+"等人";
                }else {
                    reportStr = reportStr+voteRuserBean.getName()+"、";
                }
            }

            report_user.setText(reportStr);
        }
    }

    private void showExplainDialog(String title,String msssage,String buttonText){
        // The dialog builder gets the host cast to FragmentActivity. It has a single confirm
        // button that closes the dialog, and its text is centred.
        new MessageDialog.Builder((FragmentActivity) getActivity())
                .setAutoDismiss(true)
                .setConfirm(buttonText)
                .setTitle(title)
                .setMessage(msssage).setSingle(true).setTextGavity(Gravity.CENTER)
                .show();
    }

    /**
     * 初始化汇总通知类型选择弹窗
     */
    private void initWheelView() {
        // Confirm receives the GradeTarget picked on the wheel, shows its name on the row, and
        // maps its sid to antype.
        mPopupWindow = new WheelBottomPopWindow<GradeTarget>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {

                GradeTarget g = (GradeTarget) obj;
                String prizetype = g.getSid();
                String sname = g.getSname();
                kvStatisticsNotice.setValue(sname,R.color.main_text);
                // Wheel ids and sent codes differ: sid "0" gives antype 3, "1" gives 1, "2" gives
                // 2 and "3" gives 0. Any other sid keeps the previous antype while still showing
                // the new label.
                if (prizetype.equals("0")) {
                    antype = 3;
                } else if (prizetype.equals("1")) {
                    antype = 1;
                } else if (prizetype.equals("2")) {
                    antype = 2;
                }else if (prizetype.equals("3")){
                    antype = 0;
                }
            }

            @Override
            public void Cancle() {

            }
        });
        // Entries are built in this order with sids "0" to "3", and those sids drive the antype
        // mapping in Confirm.
        List<GradeTarget> typeData = new ArrayList<>();
        GradeTarget g = new GradeTarget("0", "投票截止时间后通知");
        typeData.add(g);
        g = new GradeTarget("1", "所有人提交后通知");
        typeData.add(g);
        g = new GradeTarget("2", "提交一次通知一次");
        typeData.add(g);
        g = new GradeTarget("3", "有提交即通知，仅通知一次");
        typeData.add(g);
        mPopupWindow.setData(typeData);
    }
}
