/*
 * Collects a record of how a repair request was handled and submits it: the handler, the handling
 * time, one cause and one handling method each picked from a three-item grid, a required text
 * record, optional materials and up to nine pictures. initView fills the form; the presenter's
 * role request supplies a default handler through getRepairRole, and a person picker can replace
 * it by posting an event tagged with keyEtMan's random tag. Confirm runs checkForm, has the
 * presenter upload the pictures, and only the presenter's submitPic callback leads to submitData,
 * which builds a SubDispose for the presenter. submitInfoSuccess returns RESULT_OK and closes the
 * screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.Filebean;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.IDisposeContract;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.adapter.DamageAdp;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.DamageBean;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.RepairRole;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.SubDispose;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.prsenter.DisposerPresenter;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.util.RepairUtil;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.CheckPersonBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.MeetCheckResultEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.utils.PersonUtil;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.CheckMeetingPersonAty;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.util.ReplayUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pickerview.builder.TimePickerBuilder;
import pickerview.listener.OnTimeSelectChangeListener;
import pickerview.listener.OnTimeSelectListener;
import pickerview.view.TimePickerView;

public class DisposeRepairAty  extends BaseActivity<IDisposeContract.Presenter> implements IDisposeContract.View {
    /**
     * Filled from the "date" extra and sent as the request's rid, so it must be read before
     * submitData runs.
     */
    private String rid ="";
    @BindView(R.id.keyEtMan)
    KeyValueView keyEtMan;
    @BindView(R.id.keyEtTime)
    KeyValueView keyEtTime;
    @BindView(R.id.keyReason)
    KeyEditTextView keyReason;
    @BindView(R.id.keyEtStuff)
    KeyEditTextView keyEtStuff;
    @BindView(R.id.picView)
    PicView picView;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    private TimePickerView pvTime;
    /**
     * Accumulates the people chosen in the person picker; it carries the same tag as keyEtMan so
     * that only this form's picker events are applied to it.
     */
    private CheckPersonBean replayGroup = new CheckPersonBean();
    private Calendar currentDate;
    /**
     * One pattern is used for both the prefilled value and the picker's output, so the value sent
     * as rtimeStr always has minute precision.
     */
    private String outType = "yyyy-MM-dd HH:mm";
    @BindView(R.id.gv_Logic)
    ScrolGridView gvLogic;
    @BindView(R.id.gv_severity)
    ScrolGridView gvSeverity;
    private DamageAdp damageAdp;
    /**
     * -1 means no handling method is chosen; checkForm blocks submission until a grid click sets
     * it, because submitData uses it directly as a list index.
     */
    private int damagePosition = -1;
    private List<String> severityList = Arrays.asList("报废更换","内部维修","第三方维修");
    private List<DamageBean> damageList = new ArrayList<>();
    /**
     * -1 until a cause is chosen; it is kept in the same way as damagePosition and indexes
     * logicList in submitData.
     */
    private int logicPosition = -1;
    private List<String> logics = Arrays.asList("人为损坏","故障/自损","其他原因");
    private List<DamageBean> logicList = new ArrayList<>();
    @BindView(R.id.rootView)
    LinearLayout linRoot;
    @BindView(R.id.sc_des)
    NestedScrollView scrollview;
    private DamageAdp logicAdp;
    private RepairRole role;
    /**
     * Passes the repair id under the "date" key and opens this screen for a result with request
     * code 1, so the caller can see the RESULT_OK set on success.
     */
    public static void startAty(Context context,String date){
        Bundle bundle = new Bundle();
        bundle.putString("date",date);
        NewIntentUtil.haveResultNewActivity(context, DisposeRepairAty.class, 1, bundle);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_dispose_repair;
    }

    @Override
    protected IDisposeContract.Presenter setPresenter() {
        return new DisposerPresenter();
    }

    @Override
    protected void initView() {
        // initBundleData runs first because it sets the tag that the person picker and its result
        // events depend on.
        super.initView();
        initBundleData();
        initPicView();
        initPickerTime();
        initDamageAdp();
        initLogicAdp();
        RepairUtil.scrollViewTreeObserver(getActivity(),linRoot,scrollview);
        Display metrics = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // The window is sized to 90% of the display width, so a 1080 px wide display gives a 972
        // px window.
        lp.width = (int)(metrics.getWidth() * 0.9);
        this.getWindow().setAttributes(lp);
    }

    /**
     * Builds one DamageBean per cause label, with id position + 1 (position 0 gives "1"), and
     * makes the grid single-select: a click stores the position and redraws the adapter so only
     * that cell shows as selected.
     */
    private void initLogicAdp() {
        logicAdp = new DamageAdp(this);
        for (int i = 0; i < logics.size(); i++) {
            DamageBean damageBean = new DamageBean();
            damageBean.setId(""+(i+1));
            damageBean.setReason(logics.get(i));
            logicList.add(damageBean);
        }
        gvLogic.setAdapter(logicAdp);
        logicAdp.setData(logicList);
        gvLogic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                logicPosition = position;
                logicAdp.setSelPosition(position);
                logicAdp.notifyDataSetChanged();
            }
        });
    }

    /**
     * Works like initLogicAdp for the handling-method grid; the id of the chosen item is later
     * sent as dtype.
     */
    private void initDamageAdp() {
        damageAdp = new DamageAdp(this);
        for (int i = 0; i < severityList.size(); i++) {
            DamageBean damageBean = new DamageBean();
            damageBean.setId(""+(i+1));
            damageBean.setReason(severityList.get(i));
            damageList.add(damageBean);
        }
        gvSeverity.setAdapter(damageAdp);
        damageAdp.setData(damageList);
        gvSeverity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                damagePosition = position;
                damageAdp.setSelPosition(position);
                damageAdp.notifyDataSetChanged();
            }
        });

    }

    /**
     * The picker allows any time from three months before to three months after now, and starts at
     * now. keyEtTime is prefilled with the current time, so the time check in checkForm passes
     * even if the picker is never opened.
     */
    private void initPickerTime() {
        currentDate = Calendar.getInstance();
        currentDate.setTime(new Date());
        Calendar startDate = Calendar.getInstance();  //起始时间
        Calendar endDate = Calendar.getInstance();  //结束时间
        startDate.setTime(new Date());//设置起始时间
        startDate.setTime(new Date());//设置起始时间
        startDate.add(Calendar.MONTH, -3);//起始时间设置为前3月;
        endDate.add(Calendar.MONTH, 3);//结束时间设置为后3月;
        keyEtTime.setValue(DateUtils.currentTime(outType));
        pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String s = TimeUtil.transferTimeFromDate(date, outType);
                keyEtTime.setValue(s);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }

        }).setRangDate(startDate, endDate).setDate(currentDate)
                .setType(new boolean[]{true, true, true, true, true, true, false})
                .isDialog(false)//是否显示为对话框样式

                .setItemVisibleCount(5)
                .setCancelColor(getResources().getColor(R.color.tab_select_color))//取消按钮文字颜色
                .setSubmitColor(getResources().getColor(R.color.tab_select_color))//确定按钮文字颜色
                .isCyclic(false)//是否循环滚动

                .setTitleText(getString(R.string.teach_str_dispose_time))//标题文字
                .setLineSpacingMultiplier(2.0f)//设置两横线之间的间隔倍数
                .isAlphaGradient(true)//透明度渐变
                .build();
    }
    /**
     * Sets the picture grid's display style, blanks its left label and limits it to nine pictures.
     */
    private void initPicView() {
        picView.checkViewStyle(1);
        picView.setLeftValue("");
        picView.setMaxSelectPicLengh(9);
    }

    /**
     * Reads the extras directly, or the nested "bundle" extra when there are no extras or they
     * hold a "bundle" key. It then requests the default handler and gives keyEtMan a random tag,
     * copied into replayGroup so picker results can be matched to this form.
     */
    private void initBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        rid = bundle.getString("date");
        mPresenter.reqRepairRole();
        keyEtMan.setTag(TimeUtil.getRandomInt(5)+"");
        replayGroup.setTag(keyEtMan.getTag().toString());
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying the picture album request code are handed to picView; all other
        // results are ignored here.
        if (requestCode == picView.getPhotoAlbumReqCode()) {
            picView.onActivityResult(requestCode, resultCode, data);
        }
    }
    /**
     * Events with no tag or a different tag are dropped, so selections made for other forms do not
     * change this one. A matching result is merged into replayGroup, and the selected names
     * replace the handler text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMeetCheckResultEvents(MeetCheckResultEvents msg) {
        if (msg == null) {
            return;
        }
        if (TextUtils.isEmpty(msg.getTag())) {
            return;
        }
        if (!msg.getTag().equals(keyEtMan.getTag().toString())) {
            return;
        }
        CheckPersonBean dataGroup  = ReplayUtil.getEventObj(msg, replayGroup);
        String names = PersonUtil.getPersonStr(dataGroup.getSelUsers());
        keyEtMan.setValue(names);
    }
    /**
     * Fields are checked in on-screen order (handler, time, cause, handling method, record), and
     * only the first missing one is reported. Materials and pictures are optional.
     */
    private boolean checkForm() {
        if (TextUtils.isEmpty(keyEtMan.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.str_selected) + getString(R.string.teach_str_dispose_man));
            return false;
        }
        if (TextUtils.isEmpty(keyEtTime.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_dispose_time_pls_sel));
            return false;
        }
        if(logicPosition == -1){
            MyApp.getInstance().ShowToast(getString(R.string.str_selected) + getString(R.string.teach_str_damage_logic));
            return false;
        }
        if (damagePosition == -1) {
            MyApp.getInstance().ShowToast(getString(R.string.str_selected) + getString(R.string.teach_str_dispose_time_manner));
            return false;
        }
        if (TextUtils.isEmpty(keyReason.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.str_pls_input) + getString(R.string.teach_str_dispose_record));
            return false;
        }
        return true;
    }
    @OnClick({R.id.keyEtMan, R.id.btnCancel, R.id.btnConfirm, R.id.keyEtTime})
    public void onClick(View view) {
        // A rapid second tap is ignored, and the keyboard is hidden before any action so it does
        // not cover the picker or the dialog.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        ToolsUtil.hideInputManager(getActivity(), btnConfirm);
        int id = view.getId();
        if (id == R.id.keyEtMan) {
            // Passes replayGroup and its tag so that earlier picks are carried into the picker and
            // its result event comes back with this form's tag.
            CheckMeetingPersonAty.singleTabStart(getActivity(), getString(R.string.teach_str_sel_dispose_grouper), getString(R.string.str_search_choose_adjustable), replayGroup, replayGroup.getTag(), true, false);
        } else if (id == R.id.keyEtTime) {
            if (pvTime != null) {
                pvTime.show();
            }
        } else if (id == R.id.btnCancel) {
            GoBack();
        } else if (id == R.id.btnConfirm) {
            if (checkForm()) {
                List<String> selectPicPathData = picView.getPicList();
                ArrayList<Filebean> upLoadPicList = new ArrayList<>();
                // Only the pictures are uploaded here; the presenter reports back through
                // submitPic or uploadPicFail, and submitData runs only after that.
                mPresenter.submitPic(selectPicPathData,upLoadPicList,this);
            }
        }
    }
    @Override
    public void getRepairRole(RepairRole role) {
        if(role != null){
            this.role = role;
            keyEtMan.setValue(role.getName());
        }
    }

    @Override
    public void submitPic(List<Filebean> fns) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                submitData(fns);
            }
        });

    }

    @Override
    public void uploadPicFail() {
        ToastUtil.showLogToast(this,getString(R.string.str_upload_pic_fail));
    }
    @Override
    public void submitInfoSuccess(BaseResponse result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                MyApp.getInstance().ShowToast(getString(R.string.teach_str_dispose_success));
                setResult(RESULT_OK);
                GoBack();
            }
        });

    }

    @Override
    public void submitError(String err) {
        MyApp.getInstance().ShowToast(err);
    }
    /**
     * Images are attached only when the upload returned a non-empty list. The handler is the first
     * person picked in the picker, or the stored role if nobody was picked. Both type codes come
     * from the ids of the chosen grid items, so picking the third item (position 2) sends 3.
     */
    private void submitData(List<Filebean> FileData) {
        SubDispose subDispose = new SubDispose();
        if(!ToolsUtil.isListNull(FileData)){
            subDispose.setImgs(FileData);
        }
        subDispose.setRid(rid);
        StaffBean man = !ToolsUtil.isListNull(replayGroup.getSelUsers()) ? replayGroup.getSelUsers().get(0) : null;
        if(man == null){
            subDispose.setUserid(role.getUserid());
            subDispose.setPostid(role.getPostid());
        }else {
            subDispose.setUserid(replayGroup.getSelUsers().get(0).getUserid());
            subDispose.setPostid(replayGroup.getSelUsers().get(0).getPid());
        }
        subDispose.setRtimeStr(keyEtTime.getRightValue());
        subDispose.setDtype(Integer.parseInt(damageList.get(damagePosition).getId()));
        subDispose.setRtype(Integer.parseInt(logicList.get(logicPosition).getId()));
        subDispose.setContent(keyReason.getRightValue());
        subDispose.setMaterial(keyEtStuff.getRightValue());
        mPresenter.submitData(subDispose);
    }
    private void GoBack() {
        finish();
    }

}
