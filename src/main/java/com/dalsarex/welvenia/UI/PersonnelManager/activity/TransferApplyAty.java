/*
 * Collects a job-transfer application from a form and posts it to the server as JSON. The user
 * picks the person to transfer, the target post and the direct superior in SelectPromoterActivity.
 * Picks come back either as activity results or as EventChoosePeople events on the main thread,
 * and each person or post pick calls getUserHighest, which loads level data into departOut or
 * departIn and fills the read-only rows. Once both sides are loaded, checkLevel compares their
 * levels to set applytype. submit checks departOut, departIn, selLeader and the chosen date, then
 * builds a ScbTransfer from these shared fields; initView registers with EventBus and onDestroy
 * unregisters.
 */
package com.dalsarex.welvenia.UI.PersonnelManager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.ClickCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.ClassExamine.TeaSondata;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;
import com.dalsarex.welvenia.UI.MettingNotice.activity.SelectPromoterActivity;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventChoosePeople;
import com.dalsarex.welvenia.UI.PersonnelManager.bean.ScbTransfer;
import com.dalsarex.welvenia.UI.PersonnelManager.bean.TransferBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.KeyEditTextView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.SCheckBox;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 调岗申请
 */
public class TransferApplyAty extends BaseRequActivity {

    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.keyIdentity)
    KeyValueView keyIdentity;
    @BindView(R.id.keyEt11)
    KeyEditTextView keyEt11;
    @BindView(R.id.keyEt12)
    KeyEditTextView keyEt12;
    @BindView(R.id.keyEt13)
    KeyEditTextView keyEt13;
    @BindView(R.id.keyEt14)
    KeyEditTextView keyEt14;
    @BindView(R.id.keyPost)
    KeyValueView keyPost;
    @BindView(R.id.keyUpMan)
    KeyValueView keyUpMan;
    @BindView(R.id.keyEt21)
    KeyEditTextView keyEt21;
    @BindView(R.id.keyEt22)
    KeyEditTextView keyEt22;
    @BindView(R.id.keyEt23)
    KeyEditTextView keyEt23;
    @BindView(R.id.keyDate)
    KeyValueView keyDate;
    @BindView(R.id.scb_report)
    SCheckBox scbReport;
    @BindView(R.id.keyEt31)
    KeyEditTextView keyEt31;
    @BindView(R.id.keyEt32)
    KeyEditTextView keyEt32;
    /**
     * Read from the launching bundle and passed on to the person and post pickers.
     */
    private String typeId = "";
    /**
     * Read from the launching bundle and passed only to the post picker.
     */
    private String hint = "";
    /**
     * Copies of the picked items. selLeader is also overwritten with a default built from the
     * outgoing post's leader in getOutDetail.
     */
    private PromoterDataItem selMan, selJob, selLeader;
    /**
     * Server level data for the current post (departOut) and the target post (departIn); submit
     * refuses to send until both are set.
     */
    private TeaSondata departOut, departIn;
    private DatePicker picker;

    /**
     * Each list is handed to its picker as the current selection and replaced by the list the
     * picker returns.
     */
    private List<PromoterDataItem> identitys = new ArrayList<>();
    private List<PromoterDataItem> supervices = new ArrayList<>();
    private List<PromoterDataItem> leaders = new ArrayList<>();
    /**
     * Changed only in checkLevel, so it stays 0 until both departOut and departIn have loaded.
     */
    private int applytype = 0;   //类型 0平调1晋升2降职

    private int isTry = 2; //是否试用 1是2否
    /**
     * Filled from the date row only when submit runs.
     */
    private String effecttime = ""; //生效时间


    @Override
    public int setContentView() {
        return R.layout.aty_transfer_apply;
    }

    @Override
    public void initView() {
        // Must happen before any picker is opened, or EventChoosePeople posts go unreceived;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        // The launching intent must carry a Bundle under "bundle", since getString is called on it
        // directly.
        typeId = getIntent().getBundleExtra("bundle").getString("type");
        hint = getIntent().getBundleExtra("bundle").getString("hint");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("调岗申请");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        initCheckBox();
        initDatePicker();
    }

    private void initCheckBox() {
        // Starts unchecked so the view agrees with the default isTry value of 2.
        scbReport.setChecked(false);
        scbReport.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View view, boolean isChecked) {
                if (isChecked) {
                    isTry = 1;
                } else {
                    isTry = 2;
                }
            }
        });
    }

    /**
     * @param uid  调岗人id
     * @param pid  岗位id
     * @param type 1代表调出岗位， 2代表调入岗位
     */
    public void getUserHighest(String uid, String pid, final int type) {
        // The loading dialog is dismissed in each of the three callbacks below, whatever the
        // outcome.
        showDialog();
        Map<String, Object> map = new HashMap<String, Object>();
        // Post lookups pass an empty uid, so the request then carries only pid.
        if (!TextUtils.isEmpty(uid)) {
            map.put("uid", uid);
        }
        map.put("pid", pid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/teach/teacher/depart/level/info", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // If parsing yields null, neither side is updated and the form stays as it was.
                TransferBean bean = gsonUtil.getRequestEntity(returnStr, TransferBean.class);
                if (bean != null) {
                    if (type == 1) {
                        departOut = bean.getData();
                        // The requested uid is stored on the result because submit reads the user
                        // id from departOut.
                        departOut.setUserid(uid);
                        //检查什么调岗
                        checkLevel();
                        // getOutDetail also replaces selLeader with the current post's leader, so
                        // picking the person again discards a superior chosen earlier.
                        getOutDetail(departOut);
                    } else if (type == 2) {
                        departIn = bean.getData();
                        //检查什么调岗
                        checkLevel();
                        getInDetail(departIn);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * 判断什么调岗
     */
    private void checkLevel() {
        // Runs from both lookup callbacks, but classifies only after the second side arrives.
        if (departOut != null && departIn != null) {
            String msgDetail = "";
            int out = Integer.parseInt(departOut.getLevel());
            int in = Integer.parseInt(departIn.getLevel());
            // Example: outgoing level 3 and incoming level 5 give check -2, so applytype 2; equal
            // levels give 0; outgoing 5 and incoming 3 give 1.
            int check = out - in;
            if (check < 0) {
                applytype = 2;
                msgDetail = "降职";
            } else if (check == 0) {
                applytype = 0;
                msgDetail = "平调";
            } else {
                applytype = 1;
                msgDetail = "晋升";
            }
            // The matching label is shown in keyEt32, and applytype is what submit sends.
            keyEt32.setRightValue(msgDetail);
        }
    }

    private void initDatePicker() {
        //日期
        picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        MyApp application = MyApp.getInstance();
        picker.setHeight(application.getScreenHeight() / 3);//屏幕高度的3分之一
        picker.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(application.getResources().getColor(R.color.date_pick_top_bg));

        int mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to match the picker's 1-based months.
        int mMonth = calendar.get(Calendar.MONTH) + 1;
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        // For current year Y the selectable range runs from Y-1, January 1 to Y+5 on today's month
        // and day, and today is preselected.
        picker.setRangeStart(mYear - 1, 1, 1);//开始日期范围
        picker.setRangeEnd(mYear + 5, mMonth, mDay);//结束日期范围
        picker.setSelectedItem(mYear, mMonth, mDay);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Year, month and day are joined with hyphens; submit later reads this string back
                // from keyDate as the effective time.
                String time = year + "-" + month + "-" + day;
                keyDate.setValue(time);
            }
        });
    }

    /**
     * Nothing is fetched when the screen opens; every request follows a user pick.
     */
    @Override
    public void getData() {
    }

    /**
     * Event types 13, 14 and 12 match the type values that onViewClicked puts into the person,
     * post and superior picker bundles.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EventChoosePeople event) {
        PromoterDataItem dataItem = event.getDataItem();
        if (dataItem != null) {
            int type = event.getType();
            if (type == 13) {
                // Clearing before adding keeps each list at exactly one item, in line with
                // limitNum 1.
                if (!isListNull(identitys)) {
                    identitys.clear();
                }
                identitys.add(dataItem);
                selMan = ToolsUtil.cloneTo(dataItem);
                keyIdentity.setValue(selMan.getRealname());
                //获取调价人最高岗位
                getUserHighest(selMan.getUserid(), selMan.getPid(), 1);
            } else if (type == 14) {
                if (!isListNull(supervices)) {
                    supervices.clear();
                }
                supervices.add(dataItem);
                selJob = ToolsUtil.cloneTo(dataItem);
                keyPost.setValue(selJob.getPname());
                //获取岗位最高岗位
                getUserHighest("", selJob.getPid(), 2);
            } else if (type == 12) {
                if (!isListNull(leaders)) {
                    leaders.clear();
                }
                leaders.add(dataItem);
                selLeader = ToolsUtil.cloneTo(dataItem);
                // The superior is shown as real name followed by post name in parentheses.
                keyUpMan.setValue(selLeader.getRealname() + "(" + selLeader.getPname() + ")");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result is ignored only for these request codes; any other code matches none of
        // the branches below, so data is not read.
        if (requestCode == 107 ||
                requestCode == 1000 ||
                requestCode == 10000 || requestCode == 10003) {
            if (data == null) {
                return;
            }
        }

        if (requestCode == 1000) {//职责人员
            // The picker returns a whole list, which replaces the field.
            identitys = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            if (!isListNull(identitys)) {
                // Only the first entry is used, since the picker was opened with limitNum 1.
                selMan = ToolsUtil.cloneTo(identitys.get(0));
                if (!isListNull(identitys)) {
                    // Emptying the list after the copy means the next picker opens with nothing
                    // preselected.
                    identitys.clear();
                }
                keyIdentity.setValue(selMan.getRealname());
                //获取调价人最高岗位
                getUserHighest(selMan.getUserid(), selMan.getPid(), 1);
            } else {
                keyIdentity.setValue("");
            }
        } else if (requestCode == 10000) {//岗位(角色)标签
            supervices = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            if (!isListNull(supervices)) {
                selJob = ToolsUtil.cloneTo(supervices.get(0));
                if (!isListNull(supervices)) {
                    supervices.clear();
                }
                keyPost.setValue(selJob.getPname());
                //获取岗位最高岗位
                getUserHighest("", selJob.getPid(), 2);
            } else {
                keyPost.setValue("");
            }
        } else if (requestCode == 10003) {
            // Picking a superior here does not trigger a lookup; it only replaces selLeader.
            leaders = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            if (!isListNull(leaders)) {
                selLeader = ToolsUtil.cloneTo(leaders.get(0));
                if (!isListNull(leaders)) {
                    leaders.clear();
                }
                keyUpMan.setValue(selLeader.getRealname() + "(" + selLeader.getPname() + ")");
            } else {
                keyUpMan.setValue("");
            }
        }
    }

    /**
     * 赋值调岗人信息
     *
     * @param departOut
     */
    private void getOutDetail(TeaSondata departOut) {
        // Shows four values of the current post: post name, owning organisation, and two further
        // values from the response.
        keyEt11.setRightValue(departOut.getPname());
        keyEt12.setRightValue(departOut.getOwnerorg());
        keyEt13.setRightValue(departOut.getHname());
        keyEt14.setRightValue(departOut.getLname());

        //默认赋值岗位领导
        selLeader = new PromoterDataItem();
        // Only user id and post id are set, which is all submit reads from selLeader, so an
        // application can be sent without opening the superior picker.
        selLeader.setUserid(departOut.getLuserid());
        selLeader.setPid(departOut.getLpostid());
        keyUpMan.setValue(departOut.getLeader());
    }

    /**
     * 获取调入岗位的信息
     *
     * @param departIn
     */
    private void getInDetail(TeaSondata departIn) {
        // The incoming side shows only the organisation and two values, because keyPost already
        // shows the chosen post name.
        keyEt21.setRightValue(departIn.getOwnerorg());
        keyEt22.setRightValue(departIn.getHname());
        keyEt23.setRightValue(departIn.getLname());
    }

    @OnClick({R.id.btnSubmit, R.id.keyIdentity, R.id.keyDate, R.id.keyPost, R.id.keyUpMan, R.id.img_q})
    public void onViewClicked(View view) {
        // Each picker request uses limitNum 1 and passes the current list so the picker can show
        // the existing choice.
        switch (view.getId()) {
            case R.id.keyIdentity:
                Bundle b = new Bundle();
                b.putString("tab_title", "选择调岗人员");
                b.putInt("limitNum", 1);
                b.putInt("type", 13);
                b.putString("typeId", typeId);
                b.putString("title_type", "搜索并选择调岗人员");
                b.putSerializable("choosePersons", (Serializable) identitys);
                NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 1000, b);
                break;
            case R.id.img_q:
                String msg = "调岗试用";
                String remind = "开启后，此申请单审批通过后，该人员为调岗试用状态，后续需要发起试用转正才可正式调岗完成。";
                String ok = "我知道了";
                // Explains the trial-transfer checkbox in a dialog with a single dismiss button.
                displayDialog(msg, remind, ok);
                break;
            case R.id.btnSubmit://提交
                submit();
                break;
            case R.id.keyDate:
                if (picker != null) {
                    picker.show();
                }
                break;
            case R.id.keyPost:
                // The post picker needs the selected person's did and pid, so a person must be
                // chosen first.
                if (selMan != null) {
                    Bundle b2 = new Bundle();
                    b2.putString("tab_title", "选择岗位角色");
                    b2.putInt("limitNum", 1);
                    b2.putInt("type", 14);
                    b2.putString("hint", hint);
                    b2.putString("typeId", typeId);
                    b2.putString("did", selMan.getDid());
                    b2.putString("pid", selMan.getPid());
                    b2.putString("title_type", "搜索并选择岗位角色");
                    b2.putBoolean("isExpanda", true);
                    b2.putSerializable("choosePersons", (Serializable) supervices);
                    NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 10000, b2);
                } else {
                    MyApp.getInstance().ShowToast("请选择调岗人员");
                }
                break;
            case R.id.keyUpMan:
                Bundle b3 = new Bundle();
                b3.putString("tab_title", "选择直接上级");
                b3.putInt("limitNum", 1);
                b3.putInt("type", 12);
                b3.putString("title_type", "搜索并直接上级");
                b3.putSerializable("choosePersons", (Serializable) leaders);
                NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 10003, b3);
                break;
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // Checks run in this order and stop at the first gap, showing one toast per attempt.
        if (departOut == null) {
            MyApp.getInstance().ShowToast("请选择调岗申请人");
            return;
        }
        if (departIn == null) {
            MyApp.getInstance().ShowToast("请选择调入岗位");
            return;
        }
        if (selLeader == null) {
            MyApp.getInstance().ShowToast("请选择直接上级");
            return;
        }
        //生效日期
        effecttime = keyDate.getRightValue();
        if (TextUtils.isEmpty(effecttime)) {
            MyApp.getInstance().ShowToast("请选择调岗生效日期");
            return;
        }

        // Dismissed in both callbacks through runOnUiThread, because the callbacks are not assumed
        // to run on the main thread.
        showDialog();

        ScbTransfer st = new ScbTransfer();
        st.setUserid(departOut.getUserid());
        st.setPostid(departOut.getPid());
        st.setPredepartid(departOut.getDid());
        st.setPreplevel(departOut.getLevel());
        st.setPredline(departOut.getLid());

        st.setAfpostid(departIn.getPid());
        st.setAfdepartid(departIn.getDid());
        st.setAfplevel(departIn.getLevel());
        st.setAfdline(departIn.getLid());

        st.setLuserid(selLeader.getUserid());
        st.setLpostid(selLeader.getPid());
        // The reason is optional and is left unset on the request when blank.
        if (!TextUtils.isEmpty(keyEt31.getRightValue())) {
            st.setReason(keyEt31.getRightValue());
        }
        st.setEffecttime(effecttime);
        st.setIsTry(isTry);
        // applytype reflects the last classification made when both departOut and departIn were
        // loaded.
        st.setApplytype(applytype);

        ToolsUtil.postToJson(this, "https://school.example:32070/api/post/change", gson.toJson(st), new UpLoadPicCallback() {

            @Override
            public void onSuccess(String returnStr) {
                MyApp.getInstance().ShowToast("提交成功");

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // The screen closes only on success; on failure it stays open with all inputs kept
                // for another try.
                finish();
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
            }
        });
    }

    public void displayDialog(String msg, String remind, String ok) {
        // The single button simply closes the dialog; it changes no state.
        final TextDialog textDialog = new TextDialog(this);
        textDialog.initSingleTitleTextAndButton(msg, remind, ok, new ClickCallBack() {
            @Override
            public void onClick() {
                textDialog.dismiss();
            }
        });
        textDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This clears every sticky event on the default bus, not only those meant for this screen.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through Goback, the same path as the header back
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //返回
    private void Goback() {
        // Finishes without confirmation, so any unsubmitted input is discarded.
        finish();
    }
}
