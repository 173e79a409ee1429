/*
 * Shows and edits the publish settings of an existing vote identified by rid, then submits the
 * changes. initView reads rid, isClose and loadFlag from the launching intent, wires the check
 * items and explain dialogs, and asks the presenter for the current settings. loadFlag 0 uses the
 * class-side presenter calls and any other value uses the parent-side ones. The presenter's answer
 * arrives in updateSettingView, which fills the form and seeds ruserList and antype. Reporter
 * picks come back through onActivityResult and replace ruserList, and the button in onClickEvent
 * builds a ModifyVoteSettingBean from the form; saveSuccuss then closes the screen.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.CheckItemView;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.DateSelectView;
import com.welvenia.basic.Widget.commonFormExt.interfaces.DateCheckCallBack;
import com.welvenia.basic.Widget.pickerview.TimePickerView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.basic.mvp.common.view.GeneralOptionAity;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.dialogs.MessageDialog;
import com.welvenia.homeschool.mvp.vote.IVotePublishSettingContract;
import com.welvenia.homeschool.mvp.vote.bean.MVoteRuserBean;
import com.welvenia.homeschool.mvp.vote.bean.ModifyVoteSettingBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteReportInfoBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteRuserBean;
import com.welvenia.homeschool.mvp.vote.presenter.VotePublishSettingPresenter;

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
    @BindView(R.id.rl_select_report)
    RelativeLayout rl_select_report;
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
     * Bottom wheel picker for the statistics-notice choice, built once in initWheelView and shown
     * from onClickEvent.
     */
    private WheelBottomPopWindow mPopupWindow;
    /**
     * Id of the vote being edited, sent with every presenter query and with the saved bean; stays
     * empty when the extra lacks it.
     */
    private String rid = "";

    /**
     * When true, initView hides the save button and disables every editable item, leaving the
     * screen read-only.
     */
    private boolean isVoteClose = false;//默认不是结束
    /**
     * Statistics-notice code sent as antype; first set from the loaded settings, then overwritten
     * when the user confirms a wheel item.
     */
    private int antype;//统计公布

    /**
     * Any nonzero value takes the parent path in initView and onClickEvent, where the
     * class-statistics and help-submit items are neither wired nor filled.
     */
    private int loadFlag = 0;//0班级 1家长

    /**
     * Reporters shown and submitted; replaced by the loaded list in updateSettingView and rebuilt
     * from baobeirenList in onActivityResult.
     */
    private List<VoteRuserBean> ruserList = new ArrayList<>();
    /**
     * Reporters last returned by the picker, handed back to it as choosePersons on the next open;
     * empty until the picker has returned once.
     */
    private List<PromoterDataItem> baobeirenList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote_publish_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        // The launching intent must carry a Bundle under "bundle"; rid, isClose and loadFlag
        // default to empty, false and 0 when it lacks those keys.
        rid = getIntent().getBundleExtra("bundle").getString("rid", "");
        isVoteClose = getIntent().getBundleExtra("bundle").getBoolean("isClose", false);
        loadFlag = getIntent().getBundleExtra("bundle").getInt("loadFlag", 0);//0班级 1家长
        initTitleBar();

        // Reporting starts checked so the reporter row shows before the server answers, and
        // updateSettingView later sets the loaded state. The listener shows the reporter layout
        // and hides the item's divider while checked.
        item_report_state.setCheck(true);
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
                showExplainDialog(getString(R.string.str_reporter),
                        getString(R.string.str_reporter_descript), getString(R.string.str_is_know));
            }
        });

        //初始化截至时间
        date_view.initPicker(TimePickerView.Type.ALL, true);
        // The picked date is only written back into the view; onClickEvent reads it again with
        // getDtate when saving.
        date_view.setDateCheckCallBack(new DateCheckCallBack() {
            @Override
            public void onDateCheckedChange(String createmodel) {
                date_view.setRightValue(createmodel);
            }
        });
        date_view.setTitle(getString(R.string.str_deadline_time));

        // Nothing happens on toggle, because updateSettingView locks this item after loading.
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
                showExplainDialog(getString(R.string.str_anonymous_voting),
                        getString(R.string.str_anonymous_voting_descript), getString(R.string.str_is_know));
            }
        });

        initWheelView();

        // The open-voting state is read straight from the item at save time, so toggling needs no
        // action here.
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
                showExplainDialog(getString(R.string.str_public_voting),
                        getString(R.string.str_public_voting_descript), getString(R.string.str_is_know));
            }
        });
        // The shared publish button is relabelled as a modify-settings button.
        btn_publsh.setText(getString(R.string.str_modify_setting));

        // Plain views (kv_range, the reporter row, the statistics row) are disabled with
        // setClickable, and the check items with setCanClick.
        if(isVoteClose){
            btn_publsh.setVisibility(View.GONE);
            kv_range.setClickable(false);
            item_report_state.setCanClick(false);
            rl_select_report.setClickable(false);
            date_view.setCanClick(false);
            item_anonymous.setCanClick(false);
            kvStatisticsNotice.setClickable(false);
            item_open_voting.setCanClick(false);
            item_class_statistics.setCanClick(false);
            item_help_student_submit.setCanClick(false);
        }

        // The class side wires the two class-only items and loads with queryVoteReportInfo; the
        // parent side skips them. The first argument 3 matches the type set on the saved bean.
        if (loadFlag == 0) {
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
                    showExplainDialog(getString(R.string.str_teacher_can_view_statistics),
                            getString(R.string.str_teacher_can_view_statistics_descript), getString(R.string.str_is_know));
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
                    showExplainDialog(getString(R.string.str_help_student_submit),
                            getString(R.string.str_help_student_submit_descript), getString(R.string.str_is_know));
                }
            });
            mPresenter.queryVoteReportInfo(3, rid);
        } else {
            mPresenter.queryParentVoteReportInfo(3, rid);
        }
    }

    @Override
    protected IVotePublishSettingContract.Presenter setPresenter() {
        return new VotePublishSettingPresenter();
    }

    private void initTitleBar() {
        HeadLayoutModel layoutModel = new HeadLayoutModel(this);
        layoutModel.setTitle(getString(R.string.voting_publish_setting));
    }

    /**
     * One handler serves the three views that the binding class gives debounced click listeners.
     */
    @OnClick({R.id.rl_select_report, R.id.kv_statistics_notice, R.id.btn_publsh})
    public void onClickEvent(View v) {
        switch (v.getId()) {

            case R.id.rl_select_report://选择报备人
                // Opens the reporter picker for result with request code 107, limited to 20
                // people; onActivityResult accepts only result code 107.
                Bundle bundle = new Bundle();
                bundle.putInt("limitNum", 20); //限制报备人个数
                bundle.putString("tab_title", getString(R.string.str_choose_reporter));
                bundle.putInt("type", 5);
                bundle.putString("title_type", getString(R.string.str_search_and_choose_reporter));
                bundle.putSerializable("choosePersons", (Serializable) baobeirenList);
                NewIntentUtil.haveResultNewActivity(this, GeneralOptionAity.class, 107, bundle);
                break;

            case R.id.kv_statistics_notice://统计公布
                // Shows the wheel under the statistics row; its Confirm callback updates antype
                // and the row text.
                mPopupWindow.showPopWindow(kvStatisticsNotice);
                break;

            case R.id.btn_publsh:
                // Builds the save request: type 3 and rid identify the vote, and isNeed mirrors
                // the reporting check as 1 or 0.
                ModifyVoteSettingBean modifyVoteSettingBean = new ModifyVoteSettingBean();
                modifyVoteSettingBean.setType(3);
                modifyVoteSettingBean.setRid(rid);
                modifyVoteSettingBean.setIsNeed(item_report_state.getCheckState() ? 1 : 0);
                // When checked but ruserList is empty, rusers also stays unset. With two
                // reporters, each is copied into an MVoteRuserBean carrying only userid and
                // postid.
                if(item_report_state.getCheckState()){//不勾选 传null
                    List<MVoteRuserBean> mvoteruserList = new ArrayList<>();
                    if (ruserList != null && ruserList.size() > 0) {
                        for (VoteRuserBean voteRuserBean : ruserList) {
                            MVoteRuserBean mVoteRuserBean = new MVoteRuserBean();
                            mVoteRuserBean.setUserid(voteRuserBean.getUserid());
                            mVoteRuserBean.setPostid(voteRuserBean.getPostid());
                            mvoteruserList.add(mVoteRuserBean);
                        }
                        modifyVoteSettingBean.setRusers(mvoteruserList);
                    }
                }

                // Deadline, statistics-notice code and open-voting flag (1 or 0) are sent whatever
                // loadFlag is.
                modifyVoteSettingBean.setStime(date_view.getDtate());
                modifyVoteSettingBean.setAntype(antype);
                modifyVoteSettingBean.setOp(item_open_voting.getCheckState() ? 1 : 0);
                // htview is only set on the class side: 1 or 0 when updateSettingView made the
                // item visible, null when it stayed hidden.
                if (loadFlag == 0) {
                    if (item_class_statistics.getVisibility() == View.VISIBLE) {
                        modifyVoteSettingBean.setHtview(item_class_statistics.getCheckState() ? 1 : 0);
                    } else {
                        modifyVoteSettingBean.setHtview(null);//字段传空
                    }
                }

                // The same bean goes to the class or the parent save call, and success comes back
                // through saveSuccuss.
                if (loadFlag == 0) {
                    mPresenter.modifyVoteSetting(modifyVoteSettingBean);
                } else {//家长端 改设置
                    mPresenter.modifyParentVoteSetting(modifyVoteSettingBean);
                }
                break;
        }
    }

    @Override
    public void saveSuccuss() {
        ToastUtil.showLogToast(this, getString(R.string.str_modify_success));
        finish();
    }

    @Override
    public void updateSettingView(List<VoteReportInfoBean> list) {
        if (list == null || list.size() == 0) {
            return;

        }
        VoteReportInfoBean voteReportInfoBean = list.get(0);

        kv_range.setValue(voteReportInfoBean.getRanges(), R.color.main_text);
        // The range is display-only once loaded.
        kv_range.setClickable(false);

        // The loaded reporters replace ruserList. A null list becomes empty, so the summary and
        // the save see no reporters.
        ruserList = voteReportInfoBean.getRusers();
        if (ruserList == null) {
            ruserList = new ArrayList<>();
        }
        setReportUserText();

        if (voteReportInfoBean.getIsNeed() == 1) {
            item_report_state.setCheck(true);
            ll_report_layout.setVisibility(View.VISIBLE);
        } else {
            item_report_state.setCheck(false);
            ll_report_layout.setVisibility(View.GONE);
        }

        // Anonymity is shown but always locked after loading.
        if ("0".equals(voteReportInfoBean.getAnonymous())) {//0匿名
            item_anonymous.setCheck(true);
        } else {
            item_anonymous.setCheck(false);
        }
        item_anonymous.setCanClick(false);

        date_view.setRightValue(voteReportInfoBean.getStime());

        // antype keeps the raw loaded code so an untouched setting is saved unchanged; the
        // presenter supplies the label text.
        antype = voteReportInfoBean.getAntype();
        String atypeStr = mPresenter.getAnTypeText(antype);
        kvStatisticsNotice.setValue(atypeStr);

        if (voteReportInfoBean.getOp() == 1) {
            item_open_voting.setCheck(true);
        } else {
            item_open_voting.setCheck(false);
        }

        if (loadFlag == 0) {
            //可能为空 1汇总老师查看统计 0不汇总
            Integer htview = voteReportInfoBean.getHtview();
            // Each class-only item is made visible only when the server sends its value; null
            // leaves the visibility the layout gives it.
            if (htview != null) {//不等与空
                item_class_statistics.setVisibility(View.VISIBLE);
                if (htview == 1) {
                    item_class_statistics.setCheck(true);
                } else {//0
                    item_class_statistics.setCheck(false);
                }

            }
            Integer htrecord = voteReportInfoBean.getHtrecord();
            if (htrecord != null) {//不为空
                item_help_student_submit.setVisibility(View.VISIBLE);
                if (htrecord == 1) {
                    item_help_student_submit.setCheck(true);
                } else {//0
                    item_help_student_submit.setCheck(false);
                }
            }
            // Help-submit stays locked on the class side whatever its loaded value.
            item_help_student_submit.setCanClick(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 107 && resultCode == 107) {
            baobeirenList = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            if (ruserList == null) {
                ruserList = new ArrayList<>();
            }
            ruserList.clear();
            for (int i = 0; i < baobeirenList.size(); i++) {
                PromoterDataItem promoterDataItem = baobeirenList.get(i);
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
     * Summarises at most three reporter names, joined with "、", and the last one shown gets "等人".
     * Five reporters A to E give "A、B、C等人", and one reporter gives "A等人". An empty list leaves the
     * current text unchanged.
     */
    private void setReportUserText() {
        String userstr = "";

        if (ruserList != null && ruserList.size() > 0) {
            int realReportSize = ruserList.size();
            if (ruserList.size() > 3) {
                realReportSize = 3;
            }
            for (int i = 0; i < realReportSize; i++) {

                VoteRuserBean voteRuserBean = ruserList.get(i);
                if (i == realReportSize - 1) {
                    userstr += voteRuserBean.getName() + "等人";
                } else {
                    userstr += voteRuserBean.getName() + "、";
                }
            }

            report_user.setText(userstr);
        }
    }

    /**
     * 显示消息弹框
     *
     * @param strTitle
     * @param strContent
     * @param strTip
     */
    private void showExplainDialog(String strTitle, String strContent, String strTip){
        // Single-button dialog titled strTitle with centred text; its confirm label is strTip and
        // it dismisses itself.
        new MessageDialog.Builder((FragmentActivity) getActivity())
                .setAutoDismiss(true)

                .setConfirm(strTip)

                .setTitle(strTitle)
                .setMessage(strContent)
                .setSingle(true)
                .setTextGavity(Gravity.CENTER)

                .show();
    }

    /**
     * Creates the statistics-notice wheel. Its items come from arr_voting_notify in array order.
     */
    private void initWheelView() {
        mPopupWindow = new WheelBottomPopWindow(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object Object) {
                GradeTarget gradeSelectTarget = (GradeTarget) Object;
                String strID = gradeSelectTarget.getSid();
                String strName = gradeSelectTarget.getSname();
                kvStatisticsNotice.setValue(strName, R.color.main_text);
                // Maps the chosen sid to antype: "0" to 3, "1" to 1, "2" to 2, "3" to 0. Any other
                // sid keeps the current antype while the label still changes.
                if (strID.equals("0")) {
                    antype = 3;
                } else if (strID.equals("1")) {
                    antype = 1;
                } else if (strID.equals("2")) {
                    antype = 2;
                } else if (strID.equals("3")) {
                    antype = 0;
                }
            }

            @Override
            public void Cancle() {
            }
        });

        List<GradeTarget> mGrades = new ArrayList<>();
        String[] texts = getResources().getStringArray(R.array.arr_voting_notify);
        for (int i = 0; i < texts.length; i++) {
            // sid is the 1-based array position as a string, so the first entry gets "1".
            mGrades.add(new GradeTarget((i + 1) + "", texts[i]));
        }
        mPopupWindow.setData(mGrades);
    }
}
