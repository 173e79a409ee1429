/*
 * Runs the petty cash application screen: it collects a reason, an amount with a live uppercase
 * Chinese reading, a usage date and a return date, plus approvers and reporters, and posts
 * everything as JSON. People arrive from GeneralOptionAity results (request codes 15 and 107) or
 * from EventChoosePeople events (types 9 and 5). Either way they land in approvelists or
 * relationslists. Those two lists drive the adapters, the count labels, the add-icon visibility
 * and the submitted ausers and rusers. The date pickers are built in initView, and each one checks
 * its pick against the other field's current value.
 */
package com.dalsarex.welvenia.UI.FinancialManager.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.FinancialManager.bean.AusersBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.PettyCashBean;
import com.dalsarex.welvenia.UI.FinancialManager.utils.ConvertUpMoneyUtil;
import com.dalsarex.welvenia.UI.GmApproval.activity.GeneralOptionAity;
import com.dalsarex.welvenia.UI.GmApproval.adapter.AddApproverAdapter;
import com.dalsarex.welvenia.UI.GmApproval.adapter.AddReportAdpter;
import com.dalsarex.welvenia.UI.GmApproval.bean.ApprovesData;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;
import com.dalsarex.welvenia.UI.MettingNotice.ScrollEditText;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventChoosePeople;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.ScrolGridView;
import com.dalsarex.welvenia.Widget.ScrolListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 备用金申请
 */
public class PettyCashApplyActivity extends BaseRequActivity {

    /**
     * Add-approver icon; shenpinumber hides it once exactly 10 approvers are listed, matching the
     * limitNum sent to the chooser.
     */
    @BindView(R.id.img_add)
    ImageView img_add;

    /**
     * Reporter summary label, rewritten by Rpeople to a count or to the "选择报备人" prompt.
     */
    @BindView(R.id.baobei)
    TextView baobei;

    @BindView(R.id.lv_approver)
    ScrolListView mScrolListView;

    /**
     * Approver summary label, rewritten by shenpinumber to a count or to the "选择审批人" prompt.
     */
    @BindView(R.id.shenpiren)
    TextView shenpiren;

    @BindView(R.id.img_add_report)
    ImageView img_add_report;

    @BindView(R.id.gv_report)
    ScrolGridView mScrolGridView;

    @BindView(R.id.et_reason)
    ScrollEditText et_reason;

    @BindView(R.id.et_amount)
    ScrollEditText et_amount;

    /**
     * Shows the amount as uppercase Chinese money text, or "—" when the amount field is blank;
     * DecimalTextWatcher updates it.
     */
    @BindView(R.id.tv_money_upcase)
    TextView tv_money_upcase;

    /**
     * Usage date; submitApply and the return-date picker read its text through getRightValue, and
     * an empty value counts as not chosen.
     */
    @BindView(R.id.kv_start_date)
    KeyValueView kv_start_date;

    /**
     * Return date; the usage-date picker compares against it and submitApply requires it.
     */
    @BindView(R.id.kv_end_date)
    KeyValueView kv_end_date;

    @BindView(R.id.et_remark)
    ScrollEditText et_remark;

    private DatePicker startDatePicker;
    private DatePicker endDatePicker;
    private HeadLayoutModel mHeadLayoutModel;
    private AddApproverAdapter mAddApproverAdapter;
    private AddReportAdpter mAddReportAdpter;

    private List<PromoterDataItem> relslist = new ArrayList<>();
    /**
     * Rebuilt from relationslists on every Rpeople call and handed to the reporter chooser as
     * "choosePersons", so that screen opens with the current reporters.
     */
    private List<PromoterDataItem> baobeirenList = new ArrayList<>();

    /**
     * Last list returned by the approver chooser; its items are appended to approvelists, not
     * swapped in.
     */
    private ArrayList<PromoterDataItem> realations = new ArrayList<>();
    /**
     * Approvers shown in the list view and sent as ausers; submit refuses while it is empty.
     */
    private List<ApprovesData> approvelists = new ArrayList<>();
    private ArrayList<PromoterDataItem> choosePersons = new ArrayList<>();
    /**
     * Reporters shown in the grid and sent as rusers; entries are unique by uid because
     * addRelationItem skips repeats.
     */
    private List<ApprovesData> relationslists = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_petty_cash_apply;
    }

    @Override
    public void initView() {
        // The pickers must exist before any date field is tapped, because clickEvent calls show()
        // on them without a null check.
        initTitleBar();
        initStartPicker();
        initEndPicker();
        // Limits passed here are 100 for the reason, 10 for the amount and 500 for the remark; the
        // amount watcher also trims decimals and updates the uppercase text.
        et_reason.addTextChangedListener(new MaxLengthWatcher(100, et_reason, this));
        et_amount.addTextChangedListener(new DecimalTextWatcher(10, et_amount, this));
        et_remark.addTextChangedListener(new MaxLengthWatcher(500, et_remark, this));

        mAddApproverAdapter = new AddApproverAdapter(this);
        mScrolListView.setAdapter(mAddApproverAdapter);
        mAddReportAdpter = new AddReportAdpter(this);
        mScrolGridView.setAdapter(mAddReportAdpter);
    }

    @Override
    public void getData() {
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("备用金申请");
    }

    @OnClick({R.id.btn_submit, R.id.img_add, R.id.img_add_report, R.id.kv_start_date, R.id.kv_end_date})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // The double-click guard keeps a quick second tap from posting the same
                // application twice.
                if (!ViewUtil.isFastDoubleClick()) {
                    submitApply();
                }
                break;
            case R.id.img_add:
                Bundle bundle = new Bundle();
                bundle.putString("tab_title", "选择审批人");
                bundle.putInt("limitNum", 10);
                bundle.putInt("type", 9);
                bundle.putString("title_type", "搜索并选择审批人");
                // Request code 15 and type 9 tie this chooser to the approver branches in
                // onActivityResult and EventCallBack; no current approvers are sent along.
                NewIntentUtil.haveResultNewActivity(this, GeneralOptionAity.class, 15, bundle);
                break;
            case R.id.img_add_report:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("limitNum", 20);
                bundle1.putString("tab_title", "选择报备人");
                bundle1.putInt("type", 5);
                bundle1.putString("title_type", "搜索并选择报备人");
                bundle1.putSerializable("choosePersons", (Serializable) baobeirenList);
                // Request code 107 and type 5 tie this chooser to the reporter branches; the
                // current reporters are passed so the chooser can return the full updated set.
                NewIntentUtil.haveResultNewActivity(this, GeneralOptionAity.class, 107, bundle1);
                break;
            case R.id.kv_start_date:
                startDatePicker.show();
                break;
            case R.id.kv_end_date:
                endDatePicker.show();
                break;
            default:
                break;
        }
    }

    // 使用日期
    private void initStartPicker() {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so the month below gets +1 to preselect today in the
        // picker's 1-based months.
        startDatePicker = new DatePicker(this, 0);
        MyApp application = MyApp.getInstance();
        startDatePicker.setHeight(application.getScreenHeight() / 3);
        startDatePicker.setCancelText(getString(R.string.cancle));
        startDatePicker.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        startDatePicker.setSubmitText(getString(R.string.sure));
        startDatePicker.setTitleText("请选择使用日期");
        startDatePicker.setTitleTextSize(16);
        startDatePicker.setTitleTextColor(application.getResources().getColor(R.color.main_text));
        startDatePicker.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        startDatePicker.setTopBackgroundColor(application.getResources().getColor(R.color.date_pick_top_bg));
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH) + 1;
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        startDatePicker.setCancelTextSize(15);
        startDatePicker.setSubmitTextSize(15);
        startDatePicker.setRangeStart(1900, 1, 1);
        startDatePicker.setRangeEnd(2100, 12, 12);
        startDatePicker.setSelectedItem(mYear, mMonth, mDay);
        startDatePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Dates are compared as plain strings, so the order is right only while year,
                // month and day keep a fixed width. A start later than the chosen return date is
                // rejected with a toast and leaves the field unchanged; an equal date is accepted.
                String startTime = year + "-" + month + "-" + day;
                String endTime = kv_end_date.getRightValue();
                if (!TextUtils.isEmpty(endTime) && startTime.compareTo(endTime) > 0) {
                    ToastUtil.showLogToast(PettyCashApplyActivity.this, "使用期不能大于归还日日期");
                } else {
                    kv_start_date.setValue(startTime, R.color.main_text);
                }
            }
        });
    }

    // 归还日期
    private void initEndPicker(){
        Calendar c = Calendar.getInstance();
        endDatePicker = new DatePicker(this, 0);
        MyApp application = MyApp.getInstance();
        endDatePicker.setHeight(application.getScreenHeight() / 3);
        endDatePicker.setCancelText(getString(R.string.cancle));
        endDatePicker.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        endDatePicker.setSubmitText(getString(R.string.sure));
        endDatePicker.setTitleText("请选择归还日期");
        endDatePicker.setTitleTextSize(16);
        endDatePicker.setTitleTextColor(application.getResources().getColor(R.color.main_text));
        endDatePicker.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        endDatePicker.setTopBackgroundColor(application.getResources().getColor(R.color.date_pick_top_bg));
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH) + 1;
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        endDatePicker.setCancelTextSize(15);
        endDatePicker.setSubmitTextSize(15);
        endDatePicker.setRangeStart(1900, 1, 1);
        endDatePicker.setRangeEnd(2100, 12, 12);
        endDatePicker.setSelectedItem(mYear, mMonth, mDay);
        endDatePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Mirror of the start-date check: a return date earlier than the usage date is
                // rejected, and the same day is allowed.
                String endTime = year + "-" + month + "-" + day;
                String startTime = kv_start_date.getRightValue();
                if (!TextUtils.isEmpty(startTime) && endTime.compareTo(startTime) < 0) {
                    ToastUtil.showLogToast(PettyCashApplyActivity.this, "归还日期不能小于使用日期");
                } else {
                    kv_end_date.setValue(endTime, R.color.main_text);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For approvers, each returned person is appended to the existing list with no duplicate
        // check. Picking the same person in two rounds therefore lists them twice.
        if (requestCode == 15 && resultCode == 15) {
            realations = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            for (int i = 0; i < realations.size(); i++) {
                addApproveItem(realations.get(i));
            }
            refreshApproves();
        }
        if (requestCode == 107 && resultCode == 107) {
            choosePersons = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            // For reporters, the list is cleared and rebuilt from the returned set, because the
            // chooser was opened with the current reporters and hands back the whole selection.
            relationslists.clear();
            for (int i = 0; i < choosePersons.size(); i++) {
                addRelationItem(choosePersons.get(i));
            }
            refreshRelations();
        }
    }

    /**
     * Copies uid, pid, name and image from the picked person into an ApprovesData; a null item is
     * ignored.
     */
    private void addApproveItem(PromoterDataItem item) {
        if (item != null) {
            String realname = item.getRealname();
            String userid = item.getUserid();
            String pid = item.getPid();
            String img = item.getImg();

            ApprovesData realdata = new ApprovesData();
            realdata.setUid(userid);
            realdata.setPid(pid);
            realdata.setRealname(realname);
            realdata.setImg(img);

            approvelists.add(realdata);
        }
    }

    /**
     * After pushing the list to the adapter and updating the label and icon, it installs the
     * delete callback. That callback removes the tapped position from approvelists, refreshes the
     * view and recounts.
     */
    private void refreshApproves() {
        mAddApproverAdapter.setData(approvelists);
        shenpinumber(approvelists);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAddApproverAdapter.setONlcks(new AddApproverAdapter.onClick() {
                    @Override
                    public void onClick(int position) {
                        approvelists.remove(position);
                        mAddApproverAdapter.notifyDataSetChanged();
                        shenpinumber(approvelists);
                    }
                });
            }
        });
    }

    /**
     * Builds an ApprovesData without an image, then adds it only if no existing reporter has the
     * same uid. For example, with uids "3" and "7" present, adding "7" is skipped and adding "9"
     * makes three.
     */
    private void addRelationItem(PromoterDataItem item) {
        if (item != null) {
            String realname = item.getRealname();
            String userid = item.getUserid();
            String pid = item.getPid();

            ApprovesData approvesData = new ApprovesData();
            approvesData.setUid(userid);
            approvesData.setPid(pid);
            approvesData.setRealname(realname);

            List<String> temp = new ArrayList<>();
            for (int j = 0; j < relationslists.size(); j++) {
                ApprovesData approve = relationslists.get(j);
                temp.add(approve.getUid());
            }

            if (!temp.contains(approvesData.getUid())) {
                relationslists.add(approvesData);
            }

            mAddReportAdpter.setData(relationslists);
        }
    }

    /**
     * Updates the reporter label, icon and baobeirenList, then installs the delete callback that
     * removes the tapped position and recounts.
     */
    private void refreshRelations() {
        Rpeople(relationslists);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAddReportAdpter.setONlcks(new AddReportAdpter.onClick() {
                    @Override
                    public void onClick(int position) {
                        relationslists.remove(position);
                        mAddReportAdpter.notifyDataSetChanged();
                        Rpeople(relationslists);
                    }
                });
            }
        });
    }

    /**
     * Runs on the main thread and handles single picks outside the chooser result path. Type 9
     * adds an approver and type 5 adds a reporter, matching the "type" extras in clickEvent; other
     * types and null items are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EventChoosePeople event) {
        PromoterDataItem dataItem = event.getDataItem();
        if (dataItem != null) {
            int type = event.getType();
            if (type == 9) {
                addApproveItem(dataItem);
                refreshApproves();
            } else if (type == 5) {
                addRelationItem(dataItem);
                refreshRelations();
            }
        }
    }

    public void shenpinumber(List<ApprovesData> approvelists) {

        // Hides the add icon at exactly 10 and shows it below 10. A size above 10 leaves the
        // visibility as it was.
        if (approvelists.size() == 10) {
            img_add.setVisibility(View.GONE);
        } else if (approvelists.size() < 10) {
            img_add.setVisibility(View.VISIBLE);
        }
        // When the list is not empty, the label ends as "审批N人"; with 3 approvers it reads "审批3人".
        if (approvelists != null && approvelists.size() > 0) {
            if (approvelists.size() == 1) {
                shenpiren.setText(approvelists.get(0).getRealname());
            }
            shenpiren.setText("审批" + approvelists.size() + "人");
        } else {
            shenpiren.setText("选择审批人");
        }
        for (int i = 0; i < approvelists.size(); i++) {
            PromoterDataItem proter = new PromoterDataItem();
            ApprovesData appres = approvelists.get(i);
            proter.setPid(appres.getPid());
            proter.setImg(appres.getImg());
            proter.setRealname(appres.getRealname());
            proter.setUserid(appres.getUid());
            relslist.add(proter);
        }
    }

    public void Rpeople(List<ApprovesData> relationslists) {
        // Clearing first keeps baobeirenList equal to relationslists after the rebuild loop below.
        if (baobeirenList != null) baobeirenList.clear();

        // Same rule as for approvers, with the limit of 20 that the reporter chooser receives.
        if (relationslists.size() == 20) {
            img_add_report.setVisibility(View.GONE);
        } else if (relationslists.size() < 20) {
            img_add_report.setVisibility(View.VISIBLE);
        }
        if (relationslists != null && relationslists.size() > 0) {
            if (relationslists.size() == 1) {
                baobei.setText(relationslists.get(0).getRealname());
            }
            baobei.setText("报备" + relationslists.size() + "人");
        } else {
            baobei.setText("选择报备人");
        }
        for (int i = 0; i < relationslists.size(); i++) {
            PromoterDataItem proter = new PromoterDataItem();
            ApprovesData appres = relationslists.get(i);
            proter.setPid(appres.getPid());
            proter.setImg(appres.getImg());
            proter.setRealname(appres.getRealname());
            proter.setUserid(appres.getUid());
            baobeirenList.add(proter);
        }
    }

    private void submitApply() {
        // Checks run in this order and stop at the first gap with a toast: reason, amount, usage
        // date, return date, approvers. Only the reason is trimmed, and reporters are optional.
        String reason = et_reason.getText().toString().trim();
        String amount = et_amount.getText().toString();
        String stime = kv_start_date.getRightValue();
        String etime = kv_end_date.getRightValue();
        String remark = et_remark.getText().toString();
        if (TextUtils.isEmpty(reason)) {
            ToastUtil.showLogToast(mContext, "请输入申请理由及用途");
        } else if (TextUtils.isEmpty(amount)) {
            ToastUtil.showLogToast(mContext, "请输入申请金额");
        } else if (TextUtils.isEmpty(stime)) {
            ToastUtil.showLogToast(mContext, "请选择使用日期");
        } else if (TextUtils.isEmpty(etime)) {
            ToastUtil.showLogToast(mContext, "请选择归还日期");
        } else if (approvelists.size() == 0) {
            ToastUtil.showLogToast(mContext, "请选择审批人");
        } else {
            PettyCashBean pettyCashBean = new PettyCashBean();
            // The request is sent with ftype 4.
            pettyCashBean.setFtype(4);
            pettyCashBean.setReason(reason);
            pettyCashBean.setTotal(amount);
            pettyCashBean.setStime(stime);
            pettyCashBean.setEtime(etime);
            pettyCashBean.setRemark(remark);

            // Each approver becomes an AusersBean carrying its uid as userid and its pid as
            // postid.
            List<AusersBean> ausersList = new ArrayList<>();
            for (ApprovesData approvesData : approvelists) {
                AusersBean ausersBean = new AusersBean();
                ausersBean.setUserid(approvesData.getUid());
                ausersBean.setPostid(approvesData.getPid());
                ausersList.add(ausersBean);
            }
            pettyCashBean.setAusers(ausersList);

            // Reporters are converted the same way into rusers, which may be an empty list.
            List<AusersBean> rusersList = new ArrayList<>();
            for (ApprovesData approvesData : relationslists) {
                AusersBean ausersBean = new AusersBean();
                ausersBean.setUserid(approvesData.getUid());
                ausersBean.setPostid(approvesData.getPid());
                rusersList.add(ausersBean);
            }
            pettyCashBean.setRusers(rusersList);

            // gson is not declared in this class; the serialized bean is logged and then posted as
            // the request body.
            String resultJson = gson.toJson(pettyCashBean);
            Log.d("submit json ===", resultJson);

            ToolsUtil.postToJson(this, "https://server.example:32070/educiotteach/finance/submitApply",
                    resultJson, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(final String returnStr) {
                            Log.d("submitApply succ==", returnStr);
                            // The success callback switches to the UI thread before showing the
                            // toast and closing the screen.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showLogToast(mContext, "提交申请成功");
                                    finish();
                                }
                            });
                        }

                        @Override
                        public void onFailure(String err) {
                            // On failure the error text is shown through the application-wide
                            // toast, and the screen stays open so the user can retry.
                            MyApp.getInstance().ShowToast(err);
                        }
                    });
        }
    }

    /**
     * Extends the length watcher for the amount field; as an inner class it can update
     * tv_money_upcase directly.
     */
    class DecimalTextWatcher extends MaxLengthWatcher {

        public DecimalTextWatcher(int maxLen, EditText editText, Context context) {
            super(maxLen, editText, context);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            super.beforeTextChanged(s, start, count, after);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The uppercase text is computed from the trimmed input. Blank input shows "—" instead
            // of calling the converter.
            super.afterTextChanged(editable);
            String editStr = editable.toString().trim();
            if (TextUtils.isEmpty(editStr)) {
                tv_money_upcase.setText("—");
            } else {
                String moneyText = ConvertUpMoneyUtil.toChinese(editStr);
                tv_money_upcase.setText(moneyText);
            }
            // keep at most two digits after the decimal point
            int posDot = editStr.indexOf(".");
            if (posDot >= 0) {
                if (editStr.length() - posDot - 1 > 2) {
                    editable.delete(posDot + 3, posDot + 4);
                }
            }
        }
    }

}
