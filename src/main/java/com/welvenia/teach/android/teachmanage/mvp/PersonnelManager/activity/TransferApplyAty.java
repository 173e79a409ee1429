/*
 * Runs the form for a staff transfer ("调岗") request: the user picks the person to move, the target
 * post, the direct superior, an effective date and an optional reason, then submits it as JSON.
 * Picks arrive either as EventChoosePeople events or as results from SelectPromoterActivity. Each
 * person or post pick triggers getUserHighest, which loads level data into departOut or departIn.
 * checkLevel compares the two levels to classify the move. A draft of the form is kept in a
 * TransferApplyCacheBean under the key TAG: initView loads it before the date picker and checkbox
 * are built, because both read from it, and saveDbCache writes it back.
 */
package com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.DateTimePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.ClickCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TeaSondata;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.dbstorage.personnelExamine.TransferApplyCacheBean;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.SelectPromoterActivity;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventChoosePeople;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.bean.ScbTransfer;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.bean.TransferBean;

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
 * 人事- 调岗申请提交
 */
@Route(name = "调岗申请", path = "/teachManage/PersonnelManager/TransferApplyAty")
public class TransferApplyAty extends BaseRequActivity {

    @BindView(R.id.mTitleView)
    TitleHeadView mTitleView;
    @BindView(R.id.keyIdentity)
    KeyValueView keyIdentity;
    /**
     * keyEt11 to keyEt14 show the pname, ownerorg, hname and lname of the person's current post,
     * written by getOutDetail or setOutDetail.
     */
    @BindView(R.id.keyEt11)
    KeyEditTextView keyEt11;
    @BindView(R.id.keyEt12)
    KeyEditTextView keyEt12;
    @BindView(R.id.keyEt13)
    KeyEditTextView keyEt13;
    @BindView(R.id.keyEt14)
    KeyEditTextView keyEt14;
    /**
     * keyEt21 to keyEt23 show the ownerorg, hname and lname of the target post, written by
     * getInDetail.
     */
    @BindView(R.id.keyEt21)
    KeyEditTextView keyEt21;
    @BindView(R.id.keyEt22)
    KeyEditTextView keyEt22;
    @BindView(R.id.keyEt23)
    KeyEditTextView keyEt23;

    /**
     * keyEt31 holds the free-text reason, which is sent as reason on submit and cached as
     * adjustableDutyReasons; keyEt32 shows the level label written by checkLevel and is cached as
     * transferPositionType.
     */
    @BindView(R.id.keyEt31)
    KeyEditTextView keyEt31;
    @BindView(R.id.keyEt32)
    KeyEditTextView keyEt32;
    @BindView(R.id.keyPost)
    KeyValueView keyPost;
    @BindView(R.id.keyUpMan)
    KeyValueView keyUpMan;

    @BindView(R.id.scbReport)
    SCheckBox scbReport;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.keyDate)
    KeyValueView keyDate;
    /**
     * departOut is the level data of the person's current post (getUserHighest type 1) and
     * departIn that of the target post (type 2); submit refuses to send until both are set.
     */
    private TeaSondata departOut, departIn;
    /**
     * Both come from the launching bundle and are forwarded to the selection screen, typeId for
     * the person and post pickers and hint only for the person picker.
     */
    private String typeId = "", hint = "";
    /**
     * These lists are passed as "choosePersons" when a picker opens; they are replaced by each
     * event or activity result.
     */
    private List<PromoterDataItem> identitys = new ArrayList<>();
    private List<PromoterDataItem> supervices = new ArrayList<>();
    private List<PromoterDataItem> leaders = new ArrayList<>();
    /**
     * Copies made with ToolsUtil.cloneTo from the picked items; selLeader can also be created by
     * getOutDetail from the current post's leader fields.
     */
    private PromoterDataItem selMan, selJob, selLeader;

    /**
     * 0 flat move, 1 promotion, 2 demotion, set only by checkLevel; it stays 0 until both levels
     * are known.
     */
    private int applytype = 0;
    /**
     * 1 when the trial checkbox is checked, 2 when not; sent as isTry on submit.
     */
    private int isTry = 2;
    private String effecttime = "";
    private DatePicker picker;

    /**
     * Also the key under which the draft is cached, read and deleted.
     */
    private static final String TAG = TransferApplyAty.class.getSimpleName();
    TransferApplyCacheBean mCacheBean;

    @Override
    public int setContentView() {
        return R.layout.teach_aty_transfer_apply;
    }

    /**
     * Nothing is loaded up front; server calls start only when the user makes a selection.
     */
    @Override
    public void getData() {

    }

    /**
     * Registers for EventBus first so selection events can reach EventCallBack; onDestroy
     * unregisters.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        // The arguments may sit directly in the extras or be nested under the "bundle" key; the
        // nested one is used when the extras are missing or contain that key.
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        typeId = bundle.getString("type");
        hint = bundle.getString("hint");

        mTitleView.setTitleViewBackground(R.mipmap.teach_tgsq_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_trans_main_title));
        mTitleView.setSecondTitle(getString(R.string.teach_str_trans_sub_title));

        // The title bar's back arrow saves the draft before closing.
        mTitleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View view) {
                saveDbCache();
                finish();
            }
        });
        // With no cached draft a blank bean is made; otherwise its content is pushed back into the
        // fields and views.
        mCacheBean = CacheUtils.getCacheEntityBean(TransferApplyAty.this, TAG, TransferApplyCacheBean.class);
        if (mCacheBean == null) {
            mCacheBean = new TransferApplyCacheBean();
        } else {
            setSaveCacheContent();
        }
        initDatePicker();
        initCheckBox();
    }

    /**
     * applytype is not cached, so it is recomputed through checkLevel when a level label was
     * saved; the date row is filled only when year, month and day are all present.
     */
    private void setSaveCacheContent() {
        selMan = mCacheBean.selMan;
        departOut = mCacheBean.departOut;
        departIn = mCacheBean.departIn;
        selJob = mCacheBean.selJob;
        selLeader = mCacheBean.selLeader;
        // Runs after selLeader is restored above, since setOutDetail writes the current post
        // leader's userid and pid into it.
        setOutDetail(mCacheBean.departOut);
        getInDetail(mCacheBean.departIn);
        if (mCacheBean.selMan != null && !TextUtils.isEmpty(mCacheBean.selMan.getRealname())) {
            keyIdentity.setValue(mCacheBean.selMan.getRealname());
        }
        if (mCacheBean.selJob != null && !TextUtils.isEmpty(mCacheBean.selJob.getPname())) {
            keyPost.setValue(mCacheBean.selJob.getPname());
        }
        if (!TextUtils.isEmpty(mCacheBean.adjustableDutyReasons)) {
            keyEt31.setRightValue(mCacheBean.adjustableDutyReasons);
        }
        if (!TextUtils.isEmpty(mCacheBean.mYear) && !TextUtils.isEmpty(mCacheBean.mMonth) && !TextUtils.isEmpty(mCacheBean.mDay)) {
            keyDate.setValue(getString(R.string.str_year_month_day_format, mCacheBean.mYear, mCacheBean.mMonth, mCacheBean.mDay));
        }
        if (!TextUtils.isEmpty(mCacheBean.transferPositionType)) {
            keyEt32.setRightValue(mCacheBean.transferPositionType);
            checkLevel();
        }
    }
    private void initCheckBox() {
        // The listener is attached after the cached state is set, so isTry is set from the cache
        // here: 1 when checked, 2 (not on trial) when not.
        scbReport.setChecked(mCacheBean.isTry);
        isTry = mCacheBean.isTry ? 1 : 2;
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
     * 根据部门和人物id获取岗位等级信息
     */
    public void getUserHighest(String uid, String pid, int type) {
        // Posts pid, plus uid when non-empty, to GET_DEPART_LEVEL_INFO. Type 1 stores the result
        // as departOut and fills the current-post rows, type 2 stores it as departIn and fills the
        // target-post rows, any other type is ignored. The loading dialog is closed in all three
        // callbacks.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The target-post lookup passes an empty uid, so only pid is sent.
        if (!TextUtils.isEmpty(uid)) {
            map.put("uid", uid);
        }
        map.put("pid", pid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_DEPART_LEVEL_INFO, map, new IsLoginCallback() {
            @Override
            public void login(String jsonData) {
                dissMissDialog();
                TransferBean entity = gsonUtil.getRequestEntity(jsonData, TransferBean.class);
                if (entity != null) {
                    if (type == 1) {
                        departOut = entity.getData();
                        // Stamps the chosen person's id on the result so submit can send it as
                        // userid.
                        departOut.setUserid(uid);
                        // checkLevel acts only once both sides exist, so the two lookups may
                        // finish in either order.
                        checkLevel();
                        getOutDetail(departOut);
                    } else if (type == 2) {
                        departIn = entity.getData();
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
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * 检查调岗级别
     */
    private void checkLevel() {
        // Levels are numeric strings. Example: out "3", in "5" gives diff -2, so applytype 2 and
        // the demotion label; out "5", in "3" gives 2, a promotion (1); equal levels give 0, a
        // flat move. A larger number on the target side therefore counts as a demotion.
        if (departOut != null && departIn != null) {
            int diff = Integer.parseInt(departOut.getLevel()) - Integer.parseInt(departIn.getLevel());
            String text = "";
            if (diff < 0) {
                applytype = 2;
                text = getString(R.string.str_demotion);
            } else if (diff == 0) {
                applytype = 0;
                text = getString(R.string.str_flat_regulation);
            } else {
                applytype = 1;
                text = getString(R.string.str_promote);
            }
            // The label is later cached as transferPositionType, which is what triggers the
            // recompute on restore.
            keyEt32.setRightValue(text);
        }
    }

    /**
     * Builds the year/month/day picker at a third of the screen height; the starting date is today
     * for a new draft or the cached date otherwise.
     */
    private void initDatePicker() {
        picker = new DatePicker(this, DateTimePicker.YEAR_MONTH_DAY);
        int screenHeight = MyApp.getInstance().getScreenHeight();
        picker.setHeight(screenHeight / 3);
        picker.setCancelTextColor(MyApp.getInstance().getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(MyApp.getInstance().getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(MyApp.getInstance().getResources().getColor(R.color.date_pick_top_bg));
        int curYear = 0;
        int curMonth = 0;
        int curDay = 0;
        if (TextUtils.isEmpty(mCacheBean.mYear)) {
            // Calendar.MONTH is zero-based, hence the +1 so the picker gets months 1 to 12.
            curYear = calendar.get(Calendar.YEAR);
            curMonth = calendar.get(Calendar.MONTH) + 1;
            curDay = calendar.get(Calendar.DAY_OF_MONTH);
            // Today's date goes into the cache at once, but the date row itself is not written
            // here.
            setCacheTime(String.valueOf(curYear), String.valueOf(curMonth), String.valueOf(curDay));
        } else {
            // The cached strings come from setCacheTime, either today's numbers or picker output.
            curYear = Integer.parseInt(mCacheBean.mYear);
            curMonth = Integer.parseInt(mCacheBean.mMonth);
            curDay = Integer.parseInt(mCacheBean.mDay);
        }
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        // For a start date of year Y, month 6, day 15, the selectable range runs from Y-1/1/1 to
        // Y+5/6/15.
        picker.setRangeStart(curYear - 1, 1, 1); //开始范围
        picker.setRangeEnd(curYear + 5, curMonth, curDay);//结束范围
        picker.setSelectedItem(curYear, curMonth, curDay);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // A pick updates both the cached date and the visible row, which submit reads as
                // effecttime.
                setCacheTime(year, month, day);
                keyDate.setValue(getString(R.string.str_year_month_day_format, year, month, day));
            }
        });
    }

    private void setCacheTime(String year, String month, String day) {
        mCacheBean.mYear = year;
        mCacheBean.mMonth = month;
        mCacheBean.mDay = day;
    }

    @Override
    public void saveDbCache() {
        super.saveDbCache();
        YLWLog.d("ccy", "子类TransferApplyAty保存数据中。。。。。");
        mCacheBean.departOut = departOut;
        mCacheBean.departIn = departIn;
        mCacheBean.selMan = selMan;
        mCacheBean.selJob = selJob;
        mCacheBean.selLeader = selLeader;
        // isTry in the cache follows the checkbox; the isTry int sent on submit is set from it on
        // restore and then by the listener.
        mCacheBean.isTry = scbReport.isChecked();
        mCacheBean.adjustableDutyReasons = keyEt31.getRightValue();
        mCacheBean.transferPositionType = keyEt32.getRightValue();
        CacheUtils.saveCache(TransferApplyAty.this, TAG, mCacheBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EventChoosePeople event) {
        PromoterDataItem dataItem = event.getDataItem();
        if (dataItem != null) {
            int type = event.getType();
            if (type == 13) {
                if (!isListNull(identitys))
                    identitys.clear();
                identitys.add(dataItem);
                selMan = ToolsUtil.cloneTo(dataItem);
                keyIdentity.setValue(selMan.getRealname());
                // A new person reloads the current-post data, which also resets the superior's ids
                // in getOutDetail.
                getUserHighest(selMan.getUserid(), selMan.getPid(), 1);
            } else if (type == 14) {
                if (!isListNull(supervices))
                    supervices.clear();
                supervices.add(dataItem);
                selJob = ToolsUtil.cloneTo(dataItem);
                keyPost.setValue(selJob.getPname());
                // An empty uid makes the lookup return only the target post's data.
                getUserHighest("", selJob.getPid(), 2);
            } else if (type == 12) {
                if (!isListNull(leaders))
                    leaders.clear();
                leaders.add(dataItem);
                selLeader = ToolsUtil.cloneTo(dataItem);
                keyUpMan.setValue(getString(R.string.str_immediate_superior_format, selLeader.getRealname(), selLeader.getPname()));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 107 || requestCode == 1000 || requestCode == 10000 || requestCode == 10003) {
            if (data != null) {
                if (requestCode == 1000) {
                    identitys = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
                    if (!isListNull(identitys)) {
                        selMan = ToolsUtil.cloneTo(identitys.get(0));
                        if (!isListNull(identitys))
                            identitys.clear();
                        keyIdentity.setValue(selMan.getRealname());
                        getUserHighest(selMan.getUserid(), selMan.getPid(), 1);
                    } else {
                        keyIdentity.setValue("");
                    }
                } else if (requestCode == 10000) {
                    supervices = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
                    if (!isListNull(supervices)) {
                        selJob = ToolsUtil.cloneTo(supervices.get(0));
                        if (!isListNull(supervices))
                            supervices.clear();
                        keyPost.setValue(selJob.getPname());
                        getUserHighest("", selJob.getPid(), 2);
                    } else {
                        keyPost.setValue("");
                    }
                } else if (requestCode == 10003) {
                    leaders = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
                    if (!isListNull(leaders)) {
                        selLeader = ToolsUtil.cloneTo(leaders.get(0));
                        if (!isListNull(leaders))
                            leaders.clear();
                        keyUpMan.setValue(getString(R.string.str_immediate_superior_format, selLeader.getRealname(), selLeader.getPname()));
                    } else {
                        keyUpMan.setValue("");
                    }
                }
            }
        }
    }

    /**
     * Besides filling the current-post rows, it takes the post's leader as the default superior,
     * creating selLeader if needed; a later superior pick replaces it.
     */
    private void getOutDetail(TeaSondata data) {
        keyEt11.setRightValue(data.getPname());
        keyEt12.setRightValue(data.getOwnerorg());
        keyEt13.setRightValue(data.getHname());
        keyEt14.setRightValue(data.getLname());
        if (selLeader == null) {
            selLeader = new PromoterDataItem();
        }
        selLeader.setUserid(data.getLuserid());
        selLeader.setPid(data.getLpostid());
        keyUpMan.setValue(data.getLeader());
    }

    /**
     * Restore-time variant: skips a null cache entry and does not create selLeader.
     */
    private void setOutDetail(TeaSondata data) {
        if (data != null) {
            keyEt11.setRightValue(data.getPname());
            keyEt12.setRightValue(data.getOwnerorg());
            keyEt13.setRightValue(data.getHname());
            keyEt14.setRightValue(data.getLname());
            selLeader.setUserid(data.getLuserid());
            selLeader.setPid(data.getLpostid());
            keyUpMan.setValue(data.getLeader());
        }
    }

    /**
     * Null-guarded so a draft cached before a target post was chosen restores cleanly.
     */
    private void getInDetail(TeaSondata data) {
        if (data != null) {
            keyEt21.setRightValue(data.getOwnerorg());
            keyEt22.setRightValue(data.getHname());
            keyEt23.setRightValue(data.getLname());
        }
    }

    @OnClick({R.id.keyIdentity, R.id.keyPost, R.id.keyUpMan, R.id.keyDate, R.id.img_q, R.id.btnSubmit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.keyIdentity) {
            Bundle bundle = new Bundle();
            bundle.putString("tab_title", getString(R.string.str_adjustable_duty_personnel));
            bundle.putInt("limitNum", 1);
            bundle.putInt("type", 13);
            bundle.putString("typeId", typeId);
            bundle.putString("hint", hint);
            bundle.putString("title_type", getString(R.string.str_search_choose_adjustable_duty_personnel));
            bundle.putSerializable("choosePersons", (Serializable) identitys);
            NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 1000, bundle);
        } else if (id == R.id.keyPost) {
            if (selMan != null) {
                Bundle bundle = new Bundle();
                bundle.putString("tab_title", getString(R.string.str_job_selection_role));
                bundle.putInt("limitNum", 1);
                bundle.putInt("type", 14);
                bundle.putString("typeId", typeId);
                bundle.putString("did", selMan.getDid());
                bundle.putString("pid", selMan.getPid());
                bundle.putString("title_type", getString(R.string.str_search_choose_job_selection_role));
                bundle.putBoolean("isExpanda", true);
                bundle.putSerializable("choosePersons", (Serializable) supervices);
                NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 10000, bundle);
            } else {
                MyApp.getInstance().ShowToast(getString(R.string.str_please_choose_job_selection_role));
            }
        } else if (id == R.id.keyUpMan) {
            Bundle bundle = new Bundle();
            bundle.putString("tab_title", getString(R.string.str_choose_your_immediate_superior));
            bundle.putInt("limitNum", 1);
            bundle.putInt("type", 12);
            bundle.putString("title_type", getString(R.string.str_search_and_direct_superior));
            bundle.putSerializable("choosePersons", (Serializable) leaders);
            NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 10003, bundle);
        } else if (id == R.id.keyDate) {
            if (picker != null) {
                picker.show();
            }
        } else if (id == R.id.img_q) {
            displayDialog(getString(R.string.str_adjustable_duty_try), getString(R.string.str_transfer_apply_tips_content), getString(R.string.str_is_know));
        } else if (id == R.id.btnSubmit) {
            submit();
        }
    }

    /**
     * Checks the person's post, the target post, the superior and the date in that order, stopping
     * with a toast at the first one missing.
     */
    private void submit() {
        if (departOut == null) {
            MyApp.getInstance().ShowToast(getString(R.string.str_transfer_apply_person));
            return;
        }
        if (departIn == null) {
            MyApp.getInstance().ShowToast(getString(R.string.str_call_in_post));
            return;
        }
        if (selLeader == null) {
            MyApp.getInstance().ShowToast(getString(R.string.str_choose_superior));
            return;
        }
        effecttime = keyDate.getRightValue();
        if (TextUtils.isEmpty(effecttime)) {
            MyApp.getInstance().ShowToast(getString(R.string.str_choose_transfer_position_time));
            return;
        }
        showDialog();
        // The pre* fields come from departOut and the af* fields from departIn; the superior ids
        // come from selLeader, whether picked or taken from getOutDetail.
        ScbTransfer data = new ScbTransfer();
        data.setUserid(departOut.getUserid());
        data.setPostid(departOut.getPid());
        data.setPredepartid(departOut.getDid());
        data.setPreplevel(departOut.getLevel());
        data.setPredline(departOut.getLid());
        data.setAfpostid(departIn.getPid());
        data.setAfdepartid(departIn.getDid());
        data.setAfplevel(departIn.getLevel());
        data.setAfdline(departIn.getLid());
        data.setLuserid(selLeader.getUserid());
        data.setLpostid(selLeader.getPid());
        // The reason is set only when typed, so an empty row leaves it unset in the JSON.
        if (!TextUtils.isEmpty(keyEt31.getRightValue()))
            data.setReason(keyEt31.getRightValue());
        data.setEffecttime(effecttime);
        data.setIsTry(isTry);
        data.setApplytype(applytype);
        ToolsUtil.postToJson(this, HttpUrlUtil.SUBMIT_TRANSFER_APPLY, gson.toJson(data), new UpLoadPicCallback() {
            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
            }

            @Override
            public void onSuccess(String dataBack) {
                MyApp.getInstance().ShowToast(getString(R.string.str_submit_succ));
                // After success the cached draft is deleted so the next visit starts blank, and
                // the screen closes.
                deleteCurrentUserSaveCacheData(TAG);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                finish();
            }
        });
    }

    /**
     * Shows a one-button dialog whose button only dismisses it.
     */
    public void displayDialog(String title, String contentText, String textLeft) {
        final TextDialog textDialog = new TextDialog(this);
        textDialog.initSingleTitleTextAndButton(title, contentText, textLeft, new ClickCallBack() {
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
        // removeAllStickyEvents clears sticky events on the shared default bus, not just this
        // screen's, before unregistering.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes to Goback, which finishes without calling saveDbCache, unlike
        // the title bar's back arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void Goback() {
        finish();
    }

}
