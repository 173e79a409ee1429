/*
 * Edits one make-up punch rule. In new mode the form starts blank with make-up switched on; in
 * modify mode it is filled from the RuleListBean that startCarReplaceRulesAty passed in. initView
 * reads the mode, sets up the title and form, then asks the presenter for attendance groups, which
 * come back through setAttendanceGropList and feed the group picker. The toggle and the picker
 * update isOpen and checkGroupList. saveRules reads those with the text fields to build the map
 * handed to the presenter, and submitCardReplaceRulesResult closes the page after a successful
 * save.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.forward.androids.utils.ViewUtil;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.ICardReplaceRulesContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CheckGroupListBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.RuleListBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.SelectAttendanceGroupDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.CardReplaceRulesPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：补卡规则
 */
public class CardReplaceRulesAty extends BaseActivity<ICardReplaceRulesContract.Presenter> implements ICardReplaceRulesContract.View {
    @BindView(R.id.et_input_shift)
    EditText etInputShift;
    @BindView(R.id.kv_scope_of_apply)
    KeyValueView kvScopeOfApply;
    @BindView(R.id.tv_allow_punch)
    TextView tvAllowPunch;
    @BindView(R.id.cb_open)
    SCheckBox cbOpen;
    @BindView(R.id.tv_limit_count)
    TextView tvLimitCount;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.tv_limit_time)
    TextView tvLimitTime;
    @BindView(R.id.et_time)
    EditText etTime;
    @BindView(R.id.btn_operate)
    Button btnOperate;
    @BindView(R.id.allow_replace_card)
    ConstraintLayout allowReplaceCard;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tvTips)
    TextView tvTips;
    /**
     * Holds "new_card_replace_rules" or "modify_card_replace_rules" as passed by the list page.
     * initTitle treats any value but the first as modify, but only the second makes saveRules add
     * aid.
     */
    private String type = "";//区分是新增还是修改
    /**
     * Drives both the toggle's look and the repairenable value that gets saved: true is sent as 0
     * and false as 1.
     */
    private boolean isOpen = true;//是否开启补卡，默认开启
    /**
     * Filled only in modify mode and sent back as the "aid" entry of the save map.
     */
    private String aid = "";
    private RuleListBean ruleListBean;
    /**
     * Options shown in the group picker: the rule's already chosen groups first, flagged isSelect,
     * then the groups returned by the presenter.
     */
    List<CheckGroupListBean> groupList = new ArrayList<>();
    /****************编辑补卡规则--start************************/
    private String repairenable = "1";//0开启 1关闭
    /**
     * Stays "" in new mode, so the empty-scope check in saveRules applies only when an edited rule
     * came with type "1".
     */
    String replaceType = "";//0-所有考勤组 1-选择考勤组
    /**
     * Groups whose gid values saveRules joins into gids; set from the rule in modify mode and
     * replaced by whatever list the picker returns.
     */
    List<CheckGroupListBean> checkGroupList = new ArrayList<>();//选择的列表
    /****************编辑补卡规则--end************************/

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_card_replace_rules;
    }

    /**
     * 启动补卡规则新增/修改页
     */
    public static void startCarReplaceRulesAty(Context context, String type, String aid, RuleListBean ruleListBean) {
        // initView and initTitle read these keys back from the intent's "bundle" extra, so the key
        // names here must match those reads.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("aid", aid);
        bundle.putSerializable("ruleListBean", ruleListBean);
        NewIntentUtil.haveResultNewActivity(context, CardReplaceRulesAty.class, 129, bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        // type must be read before initTitle, which branches on it to choose new or modify setup.
        type = getIntent().getBundleExtra("bundle").getString("type");
        initTitle();
        initEditText();
        // Runs after initTitle, so in modify mode checkGroupList already holds the rule's groups
        // when setAttendanceGropList merges them.
        mPresenter.getAttendanceCheckgroupList();
    }

    private void initEditText() {
        //补卡规则名称输入限制
        etInputShift.addTextChangedListener(new MaxLengthWatcher(20, etInputShift, CardReplaceRulesAty.this));
    }

    @Override
    protected ICardReplaceRulesContract.Presenter setPresenter() {
        return new CardReplaceRulesPresenter();
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        // Only the exact string "new_card_replace_rules" selects new mode; anything else reads aid
        // and the rule from the bundle.
        if ("new_card_replace_rules".equals(type)) {
            //新增
            headLayoutModel.setTitle("新增补卡规则");
            // New rules start with the toggle checked, matching isOpen's default of true.
            cbOpen.initChecked(true);
        } else {
            aid = getIntent().getBundleExtra("bundle").getString("aid");
            ruleListBean = (RuleListBean) getIntent().getBundleExtra("bundle").getSerializable("ruleListBean");
            // checkGroupList shares the bean's data list, so setting isSelect in
            // setAttendanceGropList marks the beans inside ruleListBean as well.
            checkGroupList = ruleListBean.data;
            headLayoutModel.setTitle("修改补卡规则");
            setDefaultView();
        }
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    /**
     * 编辑时，初始化界面
     */
    private void setDefaultView() {
        if (ruleListBean != null) {
            etInputShift.setText(ruleListBean.repairrule);
            checkGroupList = ruleListBean.data;//选择中的
            etCount.setText(ruleListBean.times);
            etTime.setText(ruleListBean.limitday);
            repairenable = ruleListBean.repairenable;
            isOpen = "1".equals(repairenable) ? false : true;
            // Any value other than "0", including null, hides the panel of make-up limits.
            if ("0".equals(repairenable)) {
                openReplaceCard();
            } else {
                closeReplaceCard();
            }

            replaceType = ruleListBean.type;//0-所有考勤组 1-选择考勤组
            // Type "0" means the rule covers every group. The scope row is locked, its arrow
            // hidden, and the explanation shown with wording that follows repairenable.
            if ("0".equals(replaceType)) {
                kvScopeOfApply.setClickable(false);
                kvScopeOfApply.setImageIconGone();
                tvExplain.setVisibility(View.VISIBLE);
                tvTips.setVisibility(View.VISIBLE);
                setTipsMsg(repairenable);
                kvScopeOfApply.setValue("所有考勤组");
            } else {
                // For a chosen-groups rule the row stays tappable and shows the count, e.g. three
                // beans in data give "3个考勤组"; with null data the row's value is left unchanged.
                kvScopeOfApply.setClickable(true);
                tvTips.setVisibility(View.GONE);
                if (ruleListBean.data != null)
                    kvScopeOfApply.setValue(ruleListBean.data.size() + "个考勤组");
            }
        }

    }


    /**
     * groupList receives the rule's selected groups with isSelect set to true, then the
     * presenter's list appended after them. When StringUtils.isNotNull rejects that list, only the
     * selected groups remain and a toast says nothing is selectable.
     */
    @Override
    public void setAttendanceGropList(List<CheckGroupListBean> list) {
        if (StringUtils.isNotNull(checkGroupList)) {
            for (int i = 0; i < checkGroupList.size(); i++) {
                CheckGroupListBean bean = checkGroupList.get(i);
                bean.isSelect = true;
                groupList.add(bean);
            }
        }

        if (StringUtils.isNotNull(list)) {
            groupList.addAll(list);
        } else {
            MyApp.getInstance().ShowToast("无可选考勤组\n或所有考勤组都已设置考勤规则");
        }
    }

    @Override
    public void submitCardReplaceRulesResult(boolean isSuccess) {
        // On false nothing happens here, so the page stays open with the form as entered.
        if (isSuccess) {
            MyApp.getInstance().ShowToast("保存成功");
            finish();
        }
    }

    //开启补卡
    public void openReplaceCard() {
        // Only changes the views; callers set isOpen themselves before calling this or
        // closeReplaceCard.
        cbOpen.setChecked(true);
        allowReplaceCard.setVisibility(View.VISIBLE);
    }

    //关闭补卡
    public void closeReplaceCard() {
        cbOpen.setChecked(false);
        allowReplaceCard.setVisibility(View.GONE);
    }

    /**
     * 设置Tips
     * <p>
     * 0开启 1关闭
     *
     * @param repairenable
     */
    public void setTipsMsg(String repairenable) {
        // onViewClicked builds this code from isOpen, so true maps to the default-rules text and
        // false to the not-allowed text.
        if ("0".equals(repairenable)) {
            tvExplain.setText(getText(R.string.str_default_card_replace_rules));
        } else {
            tvExplain.setText(getText(R.string.str_card_replacement_is_not_allowed_by_default));//默认不允许补卡
        }
    }

    @OnClick({R.id.kv_scope_of_apply, R.id.cb_open, R.id.btn_operate})
    public void onViewClicked(View view) {
        // Returns early when ViewUtil.isFastDoubleClick() reports a rapid repeat, on top of the
        // binding's debounced listener.
        if (ViewUtil.isFastDoubleClick()) return;
        int id = view.getId();
        if (id == R.id.kv_scope_of_apply) {
            //选择考勤组-重置列表
            SelectAttendanceGroupDialog.Builder diaBuilder = new SelectAttendanceGroupDialog.Builder(this);
            // The dialog receives groupList, and its result replaces checkGroupList entirely. An
            // empty or null result resets the row to its prompt text and leaves no gids to save.
            diaBuilder.setGravity(Gravity.BOTTOM)
                    .setData(groupList)
                    .setLinstener(new SelectAttendanceGroupDialog.OnReturnGroupList() {
                        @Override
                        public void onReturnGroupList(List<CheckGroupListBean> list) {
                            checkGroupList = list;
                            if (StringUtils.isNotNull(list)) {
                                kvScopeOfApply.setValue(list.size() + "个考勤组");
                            } else {
                                //清空数组,或者获取的列表数据为空
                                kvScopeOfApply.setValue("选择考勤组");
                            }
                        }
                    })
                    .show();
        } else if (id == R.id.cb_open) {
            // isOpen is flipped before the views are updated so the panel and tips follow the new
            // state; the same flag becomes repairenable in saveRules.
            isOpen = !isOpen;
            if (isOpen) {
                openReplaceCard();
            } else {
                closeReplaceCard();
            }
            setTipsMsg(isOpen ? "0" : "1");
        } else if (id == R.id.btn_operate) {
            //保存补卡规则
            saveRules();
        }
    }


    /**
     * Checks the name, the scope, the count and the days in that order and stops with a toast at
     * the first one that is missing; the map is built only after all of them pass.
     */
    private void saveRules() {
        //补卡规则名称
        String etInputShiftStr = etInputShift.getText().toString().trim();
        if (TextUtils.isEmpty(etInputShiftStr)) {
            MyApp.getInstance().ShowToast("请输入补卡规则名字");
            return;
        }

        // Joins gid values with commas and no trailing comma, e.g. gids 3, 7 and 9 give "3,7,9"
        // and a single group gives just its gid.
        StringBuffer gids = new StringBuffer();
        if (StringUtils.isNotNull(checkGroupList)) {
            for (int i = 0; i < checkGroupList.size(); i++) {
                CheckGroupListBean bean = checkGroupList.get(i);
                if (i == checkGroupList.size() - 1) {
                    gids.append(bean.gid);
                } else {
                    gids.append(bean.gid + ",");
                }
            }
        }
        // An empty scope blocks saving only for replaceType "1"; all-group rules and new rules
        // send an empty gids string.
        if (TextUtils.isEmpty(gids.toString()) && "1".equals(replaceType)) {
            MyApp.getInstance().ShowToast("请选择应用范围");
            return;
        }
        //补卡次数
        String countStr = etCount.getText().toString().trim();
        if (TextUtils.isEmpty(countStr)) {
            MyApp.getInstance().ShowToast("请输入限制补卡次数");
            return;
        }

        //补卡限制时间(单位天)
        String timeStr = etTime.getText().toString().trim();
        if (TextUtils.isEmpty(timeStr)) {
            MyApp.getInstance().ShowToast("请输入限制补卡时间");
            return;
        }


        // times and limitday are sent as ints parsed from the text, while gids stays a
        // comma-joined string.
        Map<String, Object> map = new HashMap<>();
        //补卡规则名称
        map.put("repairrule", etInputShiftStr);
        //补卡次数
        map.put("times", Integer.parseInt(countStr));
        //补卡限制时间
        map.put("limitday", Integer.parseInt(timeStr));
        map.put("repairenable", isOpen ? 0 : 1);//是否开启 0开启 1关闭
        //选中的考勤组
        map.put("gids", gids.toString());
        // Only modify mode carries aid; new mode sends the map without it.
        if ("modify_card_replace_rules".equals(type)) {
            map.put("aid", aid);
        }
        mPresenter.submitCardReplaceRules(map);
    }

}
