/*
 * Shows and edits the settings of one existing vote, identified by the rid passed in the launching
 * intent's "bundle" extra. initView reads the intent, wires the check rows, the date picker and
 * the notify-mode wheel, then asks the presenter for the current settings; updateSettingView fills
 * the form from that data. The reporter row opens a picker activity with request code 107, and
 * onActivityResult turns the chosen people into ruserList, the same list that updateSettingView
 * loads and the save button sends. Saving builds a ModifyVoteSettingBean from the form, and
 * saveSuccuss shows a toast and closes the screen. loadFlag selects the teacher or parent query
 * and save calls throughout.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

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
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.MessageDialog;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.activity.GeneralOptionAity;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.teach.android.teachmanage.mvp.vote.IVotePublishSettingContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.MVoteRuserBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.ModifyVoteSettingBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteReportInfoBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteRuserBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.presenter.VotePublishSettingPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VotePublishSettingAty extends BaseActivity<IVotePublishSettingContract.Presenter> implements IVotePublishSettingContract.View  {
    /**
     * Views are filled in from the layout by VotePublishSettingAty_ViewBinding; they can be used
     * only after binding and are set back to null on unbind.
     */
    @BindView(R.id.kv_range)
    KeyValueView   kv_range;
    @BindView(R.id.item_report_state)
    CheckItemView  item_report_state;
    @BindView(R.id.report_user)
    TextView       report_user;
    @BindView(R.id.ll_report_layout)
    LinearLayout   ll_report_layout;
    @BindView(R.id.rl_select_report)
    RelativeLayout rl_select_report;
    @BindView(R.id.date_view)
    DateSelectView date_view;
    @BindView(R.id.item_anonymous)
    CheckItemView  item_anonymous;
    @BindView(R.id.kv_statistics_notice)
    KeyValueView   kvStatisticsNotice;
    @BindView(R.id.item_open_voting)
    CheckItemView  item_open_voting;
    @BindView(R.id.item_class_statistics)
    CheckItemView  item_class_statistics;
    @BindView(R.id.item_help_student_submit)
    CheckItemView  item_help_student_submit;
    @BindView(R.id.btn_publsh)
    Button         btn_publsh;

    /**
     * Bottom wheel for choosing the statistics notify mode; it is created once in initWheelView
     * and shown from the kv_statistics_notice click.
     */
    private WheelBottomPopWindow mPopupWindow;

    /**
     * Notify mode code sent as antype on save. It is set from the server in updateSettingView and
     * overwritten by the wheel's Confirm mapping, and it stays 0 until one of them runs.
     */
    private int      antype;
   /**
    * Currently chosen reporters. The server list replaces it in updateSettingView and the picker
    * result rebuilds it in onActivityResult; it is then read when saving and when drawing
    * report_user.
    */
   private List<VoteRuserBean>     ruserList    = new ArrayList<>();
    private String                 rid          = "";
    private boolean                isVoteClose  = false;
    /**
     * Any value other than 0 takes the parent branch below, not only 1.
     */
    private int                    loadFlag     = 0;//0 是普通流程 1 表示是家长问卷//
    /**
     * Raw picker result, assigned only in onActivityResult and passed back to the picker as
     * choosePersons; it is not filled from the server data, so it starts empty each time the
     * screen opens.
     */
    private List<PromoterDataItem>    baobeirenList = new ArrayList<>();

    @Override
    protected IVotePublishSettingContract.Presenter setPresenter() {
        return new VotePublishSettingPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // All three values come from a Bundle stored under the "bundle" extra, so the launching
        // intent must carry it; missing keys fall back to an empty rid, not closed, and loadFlag
        // 0.
        rid = getIntent().getBundleExtra("bundle").getString("rid", "");
        isVoteClose = getIntent().getBundleExtra("bundle").getBoolean("isClose", false);
        loadFlag = getIntent().getBundleExtra("bundle").getInt("loadFlag", 0);

        initTitleBar();

        // Reporting starts checked until updateSettingView applies the server's isNeed value.
        item_report_state.setCheck(true);
        // Toggling the reporter switch shows or hides the reporter block, and it hides the row's
        // own divider while the block is open and restores it when closed.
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
                showExplainDialog(
                        getString(R.string.str_reporter),
                        getString(R.string.str_reporter_descript),
                        getString(R.string.str_is_know));
            }
        });

        // The deadline picker uses the full date-and-time type, and each chosen date is echoed
        // into the row as its displayed value.
        date_view.initPicker(TimePickerView.Type.ALL, true);
        date_view.setDateCheckCallBack(new DateCheckCallBack() {
            @Override
            public void onDateCheckedChange(String date) {
                date_view.setRightValue(date);
            }
        });
        date_view.setTitle(getString(R.string.str_deadline_time));
        // The anonymous, open-voting and statistics check listeners do nothing; their states are
        // only read back through getCheckState when saving.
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
                showExplainDialog(
                        getString(R.string.str_anonymous_voting),
                        getString(R.string.str_anonymous_voting_descript),
                        getString(R.string.str_is_know));
            }
        });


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
                showExplainDialog(
                        getString(R.string.str_public_voting),
                        getString(R.string.str_public_voting_descript),
                        getString(R.string.str_is_know));
            }
        });

        // The publish button is relabelled to modify settings; its click still goes to the
        // btn_publsh case of onClickEvent.
        btn_publsh.setText(getString(R.string.str_modify_setting));

        // A closed vote becomes read-only: the save button is hidden, the check rows are blocked
        // and the reporter and notify rows are set non-clickable.
        if (isVoteClose) {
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


        // Only the teacher flow wires the class statistics and help-submit rows. Both queries pass
        // type 3 with the vote's rid.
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
                    showExplainDialog(
                            getString(R.string.str_teacher_can_view_statistics),
                            getString(R.string.str_teacher_can_view_statistics_descript),
                            getString(R.string.str_is_know));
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
                    showExplainDialog(
                            getString(R.string.str_help_student_submit),
                            getString(R.string.str_help_student_submit_descript),
                            getString(R.string.str_is_know));
                }
            });

            mPresenter.queryVoteReportInfo(3, rid);
        } else {
            mPresenter.queryParentVoteReportInfo(3, rid);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote_publish_setting;
    }


    private void initTitleBar() {
        HeadLayoutModel headUtil = new HeadLayoutModel(this);
        headUtil.setTitle(getString(R.string.voting_publish_setting));
    }


    /**
     * Single click handler for the three views that are bound with listeners; the binding class
     * routes each click here, and the view id selects the case.
     */
    @OnClick({
            R.id.rl_select_report,
            R.id.kv_statistics_notice,
            R.id.btn_publsh

    })
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.rl_select_report:
                // Opens the reporter picker with limitNum 20, type 5 and the previous picker
                // result as choosePersons; request code 107 must match the check in
                // onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putInt("limitNum", 20);
                bundle.putString("tab_title", getString(R.string.str_choose_reporter));
                bundle.putInt("type", 5);
                bundle.putString("title_type", getString(R.string.str_search_and_choose_reporter));
                bundle.putSerializable("choosePersons", (Serializable) baobeirenList);
                NewIntentUtil.haveResultNewActivity(this, GeneralOptionAity.class, 107, bundle);
                break;
            case R.id.kv_statistics_notice:
                mPopupWindow.showPopWindow(kvStatisticsNotice);
                break;
            case R.id.btn_publsh:
                // The whole settings payload is rebuilt from the form on each save, always with
                // type 3 and the vote's rid.
                ModifyVoteSettingBean modifyVoteSettingBean = new ModifyVoteSettingBean();
                modifyVoteSettingBean.setType(3);
                modifyVoteSettingBean.setRid(rid);
                modifyVoteSettingBean.setIsNeed(item_report_state.getCheckState() ? 1 : 0);
                // Reporters are attached only when reporting is checked and at least one is
                // chosen; otherwise setRusers is not called. Each VoteRuserBean is reduced to
                // userid and postid, dropping the display name.
                if (item_report_state.getCheckState()) {
                    List<MVoteRuserBean> list = new ArrayList<>();
                    if (ruserList != null && ruserList.size() > 0) {
                        for (VoteRuserBean bean : ruserList) {
                            MVoteRuserBean mbean = new MVoteRuserBean();
                            mbean.setUserid(bean.getUserid());
                            mbean.setPostid(bean.getPostid());
                            list.add(mbean);
                        }
                        modifyVoteSettingBean.setRusers(list);
                    }
                }
                modifyVoteSettingBean.setStime(date_view.getDtate());
                modifyVoteSettingBean.setAntype(antype);
                modifyVoteSettingBean.setOp(item_open_voting.getCheckState() ? 1 : 0);


                // Htview is set only in the teacher flow: it is 1 or 0 from the row's check state
                // while the row is visible, and null while hidden, matching updateSettingView,
                // which shows the row only when the server sent a value.
                if (loadFlag == 0) {
                    if (item_class_statistics.getVisibility() == View.VISIBLE) {
                        modifyVoteSettingBean.setHtview(item_class_statistics.getCheckState() ? 1 : 0);
                    } else {
                        modifyVoteSettingBean.setHtview(null);
                    }
                }
                // The teacher and parent flows save through different presenter calls with the
                // same bean.
                if (loadFlag == 0) {
                    mPresenter.modifyVoteSetting(modifyVoteSettingBean);
                } else {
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
    public void updateSettingView(List<VoteReportInfoBean> data) {
        // An empty or null reply leaves the form at its initView defaults; only the first element
        // is used.
        if (data == null || data.size() == 0) {
            return;
        }
        VoteReportInfoBean item = data.get(0);
        // The range is display-only, so its row is made non-clickable.
        kv_range.setValue(item.getRanges(),R.color.main_text);
        kv_range.setClickable(false);

        // A null reporter list becomes empty, so that later saves and the picker result can rely
        // on ruserList being non-null.
        ruserList = item.getRusers();
        if(ruserList == null){
            ruserList = new ArrayList<>();
        }
        setReportUserText();

        // isNeed 1 checks reporting and shows the reporter block; any other value unchecks it and
        // hides the block.
        if (item.getIsNeed() == 1) {
            item_report_state.setCheck(true);
            ll_report_layout.setVisibility(View.VISIBLE);
        } else {
            item_report_state.setCheck(false);
            ll_report_layout.setVisibility(View.GONE);
        }


        // An anonymous value of "0" shows the row checked, and anything else, null included, shows
        // it unchecked; the row is then locked, so this screen displays anonymity but cannot
        // change it.
        if ("0".equals(item.getAnonymous())) {
            item_anonymous.setCheck(true);
        } else {
            item_anonymous.setCheck(false);
        }
        item_anonymous.setCanClick(false);

        date_view.setRightValue(item.getStime());
        // antype keeps the server value, so a save that leaves the wheel untouched sends the same
        // value back; the presenter supplies the matching label.
        antype = item.getAntype();
        String typeString = mPresenter.getAnTypeText(antype);
        kvStatisticsNotice.setValue(typeString);

        if (item.getOp() == 1) {
            item_open_voting.setCheck(true);
        } else {
            item_open_voting.setCheck(false);
        }


        // Each teacher-flow row appears only when the server sent its field, and a value of 1
        // means checked. The help-submit row is locked regardless, and htrecord is not part of the
        // save payload.
        if (loadFlag == 0) {
            Integer htview = item.getHtview();
            if (htview != null) {
                item_class_statistics.setVisibility(View.VISIBLE);
                if (htview == 1) {
                    item_class_statistics.setCheck(true);
                } else {
                    item_class_statistics.setCheck(false);
                }
            }
            Integer htrecord = item.getHtrecord();
            if (htrecord != null) {
                item_help_student_submit.setVisibility(View.VISIBLE);
                if (htrecord == 1)
                    item_help_student_submit.setCheck(true);
                else
                    item_help_student_submit.setCheck(false);
            }
            item_help_student_submit.setCanClick(false);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 107; any other result, such as a
        // cancel, leaves the reporters unchanged.
        if (requestCode == 107 && resultCode == 107) {
            // The picked list replaces ruserList wholesale, with each PromoterDataItem mapped from
            // realname to name, pid to postid and userid to userid.
            baobeirenList = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            if (ruserList == null) ruserList = new ArrayList<>();
            ruserList.clear();
            for (int i = 0; i < baobeirenList.size(); i++) {
                PromoterDataItem item = baobeirenList.get(i);
                VoteRuserBean target = new VoteRuserBean();
                target.setName(item.getRealname());
                target.setPostid(item.getPid());
                target.setUserid(item.getUserid());
                ruserList.add(target);
            }
            setReportUserText();
        }
    }


    /**
     * Shows at most the first three reporter names, with a separator between them and a suffix
     * after the last one shown. For example, four names A, B, C, D give A, separator, B,
     * separator, C, suffix, and one name gives A plus the suffix. An empty list leaves the
     * previous text in place.
     */
    private void setReportUserText() {
        if (ruserList != null && ruserList.size() > 0) {
            String name = "";
            int size = ruserList.size();
            if (ruserList.size() > 3) size = 3;
            for (int i = 0; i < size; i++) {
                VoteRuserBean item = ruserList.get(i);
                if (i == size - 1) {
                    name += item.getName() + "等人";
                } else {
                    name += item.getName() + "、";
                }
            }
            report_user.setText(name);
        }
    }


    /**
     * Builds a one-button explanation dialog with centered text and auto dismiss set; every
     * explain icon wired in initView uses it.
     */
    private void showExplainDialog(String title, String message, String confirm) {
        new MessageDialog.Builder((FragmentActivity) getActivity())
                .setAutoDismiss(true)
                .setConfirm(confirm)
                .setTitle(title)
                .setMessage(message)
                .setSingle(true)
                .setTextGavity(Gravity.CENTER)
                .show();
    }



    private void initWheelView() {
        // Confirm maps the chosen entry's sid to antype: "1" to 1, "2" to 2, "3" to 0 and "0" to
        // 3. Any other sid changes only the displayed label, not antype.
        mPopupWindow = new WheelBottomPopWindow<>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object item) {
                GradeTarget gradeTarget = (GradeTarget) item;
                String sid = gradeTarget.getSid();
                String sname = gradeTarget.getSname();
                kvStatisticsNotice.setValue(sname,R.color.main_text);
                if(sid.equals("0")){
                    antype = 3;
                }else if(sid.equals("1")){
                    antype = 1;
                }else if(sid.equals("2")){
                    antype = 2;
                }else if(sid.equals("3")){
                    antype = 0;
                }
            }

            @Override
            public void Cancle() {

            }
        });
        // Wheel entries come from the arr_voting_notify string array with sids numbered from "1",
        // so in Confirm the first entry maps to antype 1, the second to 2 and the third to 0.
        List<GradeTarget> modes = new ArrayList<>();
        String[] typeArray = getResources().getStringArray(R.array.arr_voting_notify);
        for (int i = 0; i < typeArray.length; i++) {
           GradeTarget model = new GradeTarget("" + (i + 1), typeArray[i]);
            modes.add(model);
        }
        mPopupWindow.setData(modes);
    }

}
