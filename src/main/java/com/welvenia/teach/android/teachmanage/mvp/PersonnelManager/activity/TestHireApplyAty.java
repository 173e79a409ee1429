/*
 * Drives a form for applying to confirm a person after their probation period. A server call loads
 * candidate records. The chosen record's previous-post and new-post details are shown read-only.
 * The user then enters a confirmation date, four required texts, three optional texts and optional
 * attachments. On submit, the attachments are uploaded one after another and the server file names
 * are collected, then a SubHire built from the record and the form is posted as JSON. Leaving
 * through the title back button saves a draft under CACHE_TAG. Opening the screen restores that
 * draft, and a successful submit deletes it.
 */
package com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Filepicker.PickerManager;
import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.Interface.ClickCallBack;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.R2;
import com.welvenia.teach.android.teachmanage.dbstorage.personnelExamine.TestHireCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubAccessory;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.bean.SubHire;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.bean.TestHireRecord;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.weight.SelChangePostPop;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

@Route(path = "/teachManage/PersonnelManager/TestHireApplyAty", name = "试用转正申请")
public class TestHireApplyAty extends BaseRequActivity {

    /**
     * Attachments queued for upload. They are loaded from accessoryView on the first submitFile
     * call while this list is empty, and then read by index during the upload chain.
     */
    List<CallSelectData> callSelectDatas = new ArrayList<>();
    /**
     * Wraps the accessory RecyclerView. It is built with request code 10001, the same code
     * onActivityResult matches to refresh the attachment list.
     */
    private AccessoryView accessoryView;
    @BindView(R2.id.mTitleView)
    TitleHeadView mTitleView;
    @BindView(R2.id.keyDate)
    KeyValueView keyDate;
    @BindView(R2.id.keyEt41)
    KeyEditTextView keyEt41;
    @BindView(R2.id.keyEt42)
    KeyEditTextView keyEt42;
    @BindView(R2.id.keyEt43)
    KeyEditTextView keyEt43;
    @BindView(R2.id.keyEt44)
    KeyEditTextView keyEt44;
    @BindView(R2.id.keyEt45)
    KeyEditTextView keyEt45;
    @BindView(R2.id.keyEt46)
    KeyEditTextView keyEt46;
    @BindView(R2.id.keyEt47)
    KeyEditTextView keyEt47;
    @BindView(R2.id.accessory)
    RecyclerView accessory;
    @BindView(R2.id.rel_Accessory)
    RelativeLayout relAccessory;
    @BindView(R2.id.keyEt24)
    KeyEditTextView keyEt24;
    @BindView(R2.id.keyEt23)
    KeyEditTextView keyEt23;
    @BindView(R2.id.keyEt22)
    KeyEditTextView keyEt22;
    @BindView(R2.id.keyEt21)
    KeyEditTextView keyEt21;
    @BindView(R2.id.keyEt14)
    KeyEditTextView keyEt14;
    @BindView(R2.id.keyEt13)
    KeyEditTextView keyEt13;
    @BindView(R2.id.keyEt12)
    KeyEditTextView keyEt12;
    @BindView(R2.id.keyEt11)
    KeyEditTextView keyEt11;
    @BindView(R2.id.btnSubmit)
    Button btnSubmit;
    @BindView(R2.id.tvMan)
    TextView tvMan;
    @BindView(R2.id.relMan)
    RelativeLayout relMan;
    @BindView(R2.id.keyEt31)
    KeyEditTextView keyEt31;
    @BindView(R2.id.keyEt32)
    KeyEditTextView keyEt32;


    /**
     * Chooser shown when the server returns more than one record. While it is showing, touches and
     * back presses are held back from the activity.
     */
    private SelChangePostPop pop;
    private DatePicker picker;

    /**
     * Server file names from successful uploads, in upload order. Both failure paths clear it, so
     * a later submit rebuilds it from scratch.
     */
    private List<SubAccessory> subAccessList = new ArrayList<>();
    /**
     * Replaced as a whole by each getData response. It is indexed by the chooser's click position.
     */
    private List<TestHireRecord> recordList = new ArrayList<>();
    /**
     * Index last picked in the chooser, used to preselect that row when the chooser opens again.
     */
    private int selItemPosition = 0;
    /**
     * Record whose post fields go into the submission. It is set by a chooser click, by a
     * single-record response or by the restored draft. submit refuses to continue while it is
     * null.
     */
    private TestHireRecord mRecord;

    /**
     * These five are filled only after submit validates them, and ssSbumit copies them into the
     * request.
     */
    private String turntime = "";//转正时间
    private String understand = "";//对本岗位的理解
    private String descript = "";//试用期间的业绩描述
    private String personswot = "";//试用期间的能力描述
    private String jobswot = "";//试用期间工作表现


    @Override
    public int setContentView() {
        return R.layout.teach_aty_test_hire_apply;
    }

    @Override
    public void initView() {
        mTitleView.setTitleViewBackground(R.mipmap.teach_syqzz_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_testhire_main_title));
        mTitleView.setSecondTitle(getString(R.string.teach_str_testhire_sub_title));
        mTitleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View view) {
                // Saving before finish is what lets getDBData restore the draft on the next visit.
                saveDbCache();
                finish();
            }
        });
        // Order matters: accessoryView must exist before getDBData, because restoring a draft
        // pushes cached files into it.
        initDatePicker();
        initSelAccessory();
        initChangePost();
        getDBData();
    }

    private void initDatePicker() {
        picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        MyApp app = MyApp.getInstance();
        picker.setHeight(app.getScreenHeight() / 3);
        picker.setCancelTextColor(app.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(app.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(app.getResources().getColor(R.color.date_pick_top_bg));
        // Calendar.MONTH is zero-based, hence the +1, so month matches the picker's 1-based
        // months.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        picker.setTitleText("请选择转正日期");
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        // The range runs from 1 January of the current year to today's month and day two years
        // later, with today preselected. For example, if today is day 20 of month 5 in year Y,
        // dates from Y-1-1 through (Y+2)-5-20 can be picked.
        picker.setRangeStart(year, 1, 1);
        picker.setRangeEnd(year + 2, month, day);
        picker.setSelectedItem(year, month, day);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picker hands back strings, so the date is simply joined with hyphens and
                // shown in keyDate, which submit later reads back.
                String daystr = year + "-" + month + "-" + day;
                keyDate.setValue(daystr);
            }
        });
    }


    private void initChangePost() {
        pop = new SelChangePostPop(this);
        pop.setClickItem(new ISpanClick() {
            @Override
            public void onClick(int position) {
                // The null check skips a null entry in the list. A valid pick stores the position
                // and the record returned by cloneTo, then refreshes the display.
                TestHireRecord bean = recordList.get(position);
                if (bean != null) {
                    selItemPosition = position;
                    mRecord = ToolsUtil.cloneTo(bean);
                    showDetail(mRecord);
                }
            }
        });
    }

    /**
     * Fills the read-only rows: the 1x rows from the previous-post fields, the 2x rows from the
     * new-post fields, and keyEt31/keyEt32 from time and message. A null bean leaves every view
     * untouched, which is why getDBData can pass a cached record that may be null.
     */
    public void showDetail(TestHireRecord bean) {
        if (bean != null) {
            tvMan.setText(bean.getRealname());
            keyEt11.setRightValue(bean.getPrename());//原岗位职责等级
            keyEt12.setRightValue(bean.getPredname());//原岗位所属部门
            keyEt13.setRightValue(bean.getPrelevel());//原岗位等级
            keyEt14.setRightValue(bean.getPrelname());

            keyEt21.setRightValue(bean.getAfpname());//现岗位职责等级
            keyEt22.setRightValue(bean.getAfdname());//现岗位所属部门
            keyEt23.setRightValue(bean.getAflevel());
            keyEt24.setRightValue(bean.getAflname());

            keyEt31.setRightValue(bean.getTime());
            keyEt32.setRightValue(bean.getMessage());
        }
    }

    private void initSelAccessory() {
        // The 10001 here must match the check in onActivityResult, or picked files will not
        // appear.
        accessoryView = new AccessoryView(this, accessory, 10001);
    }

    @Override
    public void getData() {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        // The params map is empty. The endpoint is reached through needLogicIsLoginForPost, whose
        // login callback receives the response body as its string argument.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SUBMIT_CAN_CHANGE_POST, params, new IsLoginCallback() {
            @Override
            public void login(String error) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(error);
                // An empty or unparsable response changes nothing, so a record restored from the
                // draft stays in place.
                if (baseMode != null && !isListNull(baseMode.getData())) {
                    recordList = GsonUtil.getInstance().fromJsonList(gson.toJson(baseMode.getData()), TestHireRecord.class);
                    if (!isListNull(recordList)) {
                        // With several records the user must pick one from the chooser anchored on
                        // tvMan. With exactly one, it is taken directly and the chooser is never
                        // needed.
                        if (recordList.size() > 1) {
                            pop.setData(recordList);
                            pop.showPopWindow(tvMan, selItemPosition);
                        } else {
                            mRecord = recordList.get(0);
                            showDetail(mRecord);
                        }
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(final String message) {
                dissMissDialog();
                // The dialog's only button also closes the screen, so a failed load ends the
                // activity.
                displayDialog("提示", message, "我知道了");
            }
        });
    }

    /**
     * Whatever is shown here, pressing the button dismisses the dialog and then finishes the
     * activity.
     */
    public void displayDialog(String title, String tip, String btnName) {
        final TextDialog textDialog = new TextDialog(TestHireApplyAty.this);
        textDialog.initSingleTitleTextAndButton(title, tip, btnName, new ClickCallBack() {
            @Override
            public void onClick() {
                textDialog.dismiss();
                finish();
            }
        });
        textDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request codes 107 and 15, a result with no data is ignored before any other
        // handling.
        if ((requestCode == 107 || requestCode == 15) && data == null) {
            return;
        }
        // Only a successful result for the accessory request refreshes the list, using
        // AccessoryView.getPathForData().
        if (resultCode == RESULT_OK && requestCode == 10001) {
            List<CallSelectData> selectDataList = AccessoryView.getPathForData();
            accessoryView.setData(selectDataList);
        }
    }


    @OnClick({R2.id.btnSubmit, R2.id.rel_Accessory, R2.id.keyDate, R2.id.relMan})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.relMan) {
            // With one record or none there is nothing to choose, so tapping the person row does
            // nothing.
            if (pop != null && recordList.size() > 1) {
                pop.showPopWindow(view, selItemPosition);
            }
        } else if (id == R.id.btnSubmit) {
            submit();
        } else if (id == R.id.rel_Accessory) {
            accessoryView.SelAccessoryPopShow(10);
        } else if (id == R.id.keyDate) {
            if (picker != null) {
                picker.show();
            }
        }
    }

    private void submit() {
        // Checks run in screen order: person, date, then the four required texts. The first
        // missing value shows its toast and stops. keyEt45–keyEt47 are optional and are not
        // checked.
        if (mRecord == null) {
            MyApp.getInstance().ShowToast("请选择人员");
            return;
        }
        turntime = keyDate.getRightValue();
        if (TextUtils.isEmpty(turntime)) {
            MyApp.getInstance().ShowToast("请选择转正日期");
            return;
        }
        understand = keyEt41.getRightValue();
        if (TextUtils.isEmpty(understand)) {
            MyApp.getInstance().ShowToast("请填写对本岗位的理解");
            return;
        }
        descript = keyEt42.getRightValue();
        if (TextUtils.isEmpty(descript)) {
            MyApp.getInstance().ShowToast("请填写试用期间的业绩描述");
            return;
        }
        personswot = keyEt43.getRightValue();
        if (TextUtils.isEmpty(personswot)) {
            MyApp.getInstance().ShowToast("请填写试用期间的能力描述");
            return;
        }
        jobswot = keyEt44.getRightValue();
        if (TextUtils.isEmpty(jobswot)) {
            MyApp.getInstance().ShowToast("请填写试用期间工作表现");
            return;
        }
        submitFile();
    }


    /**
     * Index of the next attachment to upload. It advances after each successful upload and resets
     * to 0 when an upload or the final post fails.
     */
    int upDataDocPosition = 0;//上传附件角标

    /**
     * Uploads the attachments one at a time, each success calling back in with the index moved up
     * one. The step after the last attachment, or the only step when there are none, is posting
     * the form. A failed upload stops the submit and shows the error.
     */
    public void submitFile() {
        if (callSelectDatas.size() == 0) {
            // Reloading only when empty means attachments already queued keep their order across
            // the callback chain.
            callSelectDatas = accessoryView.getAccessoryList();
        }
        if (!isListNull(callSelectDatas)) {
            // Example with three attachments: calls at index 0, 1 and 2 each upload one file. The
            // call at index 3 fails 3 <= 2 and posts the form.
            if (upDataDocPosition <= callSelectDatas.size() - 1) {
                CallSelectData bean = callSelectDatas.get(upDataDocPosition);
                String filepath = bean.getFilepath();
                final String title = bean.getTitle();
                ToolsUtil.upLoadFileForBack(this, title, filepath, 0, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String error) {
                        // The success string is parsed as a Code. Its fn is paired with the
                        // attachment title, which ssSbumit sends as fname and source.
                        Code code = GsonUtil.getInstance().getRequestEntity(error, Code.class);
                        String fn = code.getFn();
                        subAccessList.add(new SubAccessory(fn, title));
                        upDataDocPosition += 1;
                        submitFile();
                    }

                    @Override
                    public void onFailure(String error) {
                        // Resetting both the index and the collected names means the next submit
                        // uploads every attachment again from the first.
                        upDataDocPosition = 0;
                        subAccessList.clear();
                        MyApp.getInstance().ShowToast(error);
                    }
                });
            } else {
                ssSbumit();
            }
        } else {//没有文件
            ssSbumit();
        }
    }


    /**
     * Precondition: mRecord is non-null, which submit guarantees before the upload chain starts.
     * The record supplies the pre* and af* post, department, level and line fields plus the apply
     * type, and the record's time becomes changetime.
     */
    private void ssSbumit() {
        SubHire hire = new SubHire();
        hire.setPostid(mRecord.getPrepostid());
        hire.setPredepartid(mRecord.getPredid());
        hire.setPreplevel(mRecord.getPreleveltype());
        hire.setPredline(mRecord.getPrelid());
        hire.setAfpostid(mRecord.getAfpostid());
        hire.setAfdepartid(mRecord.getAfdid());
        hire.setAfplevel(mRecord.getAfleveltype());
        hire.setAfdline(mRecord.getAflid());
        hire.setApplytype(mRecord.getApplytype());
        hire.setChangetime(mRecord.getTime());

        hire.setTurntime(turntime);
        hire.setUnderstand(understand);
        hire.setDescript(descript);
        hire.setPersonswot(personswot);
        hire.setJobswot(jobswot);
        // The three optional texts are set only when non-empty, so blank ones stay unset in the
        // JSON.
        if (!TextUtils.isEmpty(keyEt45.getRightValue())) {
            hire.setSuggest(keyEt45.getRightValue());
        }
        if (!TextUtils.isEmpty(keyEt46.getRightValue())) {
            hire.setPlan(keyEt46.getRightValue());
        }
        if (!TextUtils.isEmpty(keyEt47.getRightValue())) {
            hire.setImprove(keyEt47.getRightValue());
        }
        // Files are attached only when some uploads succeeded. Each SubAccessory maps fn to fname
        // and keeps its source.
        if (!isListNull(subAccessList)) {
            ArrayList<SubHire.Files> files = new ArrayList<>();
            for (SubAccessory bean : subAccessList) {
                SubHire.Files hairFile = new SubHire.Files();
                hairFile.setFname(bean.getFn());
                hairFile.setSource(bean.getSource());
                files.add(hairFile);
            }
            hire.setFiles(files);
        }
        String requestJson = gson.toJson(hire);
        ToolsUtil.postToJson(this, HttpUrlUtil.SUBMIT_CHANGE_HIRE_POST, requestJson, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String error) {
                MyApp.getInstance().ShowToast("提交成功");
                // The loading dialog is dismissed on the UI thread because these callbacks may not
                // run there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // Deleting the draft means the next visit opens with an empty form instead of the
                // submitted values.
                deleteCache();
                finish();
            }

            @Override
            public void onFailure(final String error) {
                // Clears upload progress as the upload failure does, so a retried submit
                // re-uploads all attachments before posting.
                upDataDocPosition = 0;
                subAccessList.clear();
                MyApp.getInstance().ShowToast(error);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the chooser is closed, the back key finishes the screen directly and returns
            // true, skipping the base handling and the saveDbCache call made by the title back
            // button. When the chooser is showing, or pop is null, the key goes to the superclass.
            if (pop != null && !pop.isShowing()) {
                Goback();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning false while the chooser is showing keeps every touch from reaching the
        // activity's views.
        if (pop != null && pop.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the chooser is open, so the chooser has to be closed first.
        if (pop == null || !pop.isShowing()) {
            super.onBackPressed();
        }
    }

    /**
     * One key shared by save, read and delete, so only a single draft exists for this screen.
     */
    public static final String CACHE_TAG = "TestHireApplyAty";

    private void deleteCache() {
        CacheUtils.deleteCache(this, CACHE_TAG);
    }

    private TestHireCacheBean getCache() {
        return CacheUtils.getCacheEntityBean(this, CACHE_TAG, TestHireCacheBean.class);
    }

    @Override
    public void saveDbCache() {
        // The superclass's cache step runs first, then this screen's draft is written.
        super.saveDbCache();
        saveCache();
    }

    private void saveCache() {

        // A bean is written even with no record selected. The post fields are filled only when
        // mRecord exists, while every text field is copied as is, empties included, so a restore
        // also brings back blank fields.
        TestHireCacheBean bean = new TestHireCacheBean();
        SubHire hire = new SubHire();
        if (mRecord != null) {
            bean.setmRecord(mRecord);
            hire.setPostid(mRecord.getPrepostid());
            hire.setPredepartid(mRecord.getPredid());
            hire.setPreplevel(mRecord.getPreleveltype());
            hire.setPredline(mRecord.getPrelid());
            hire.setAfpostid(mRecord.getAfpostid());
            hire.setAfdepartid(mRecord.getAfdid());
            hire.setAfplevel(mRecord.getAfleveltype());
            hire.setAfdline(mRecord.getAflid());
            hire.setApplytype(mRecord.getApplytype());
            hire.setChangetime(mRecord.getTime());
        }
        hire.setTurntime(keyDate.getRightValue());
        hire.setUnderstand(keyEt41.getRightValue());
        hire.setDescript(keyEt42.getRightValue());
        hire.setPersonswot(keyEt43.getRightValue());
        hire.setJobswot(keyEt44.getRightValue());
        hire.setSuggest(keyEt45.getRightValue());
        hire.setPlan(keyEt46.getRightValue());
        hire.setImprove(keyEt47.getRightValue());
        bean.setSubHire(hire);
        // Attachments come from the PickerManager singleton's current files, not from
        // accessoryView's list.
        bean.setFilelist(PickerManager.getInstance().getFiles());
        CacheUtils.saveCache(getBaseContext(), CACHE_TAG, bean);
    }


    private void getDBData() {
        // With no draft, nothing changes and the form stays blank until getData fills the person
        // details.
        TestHireCacheBean cacheBean = getCache();
        if (cacheBean != null) {
            mRecord = cacheBean.getmRecord();
            showDetail(mRecord);
            // Cached files pass through FileUtil.checkFileUrl2 before being pushed into both the
            // picker manager and the visible attachment list.
            List<FileEntity> files = FileUtil.checkFileUrl2(cacheBean.getFilelist());
            accessoryView.setPickManagerFile(files);
            List<CallSelectData> data = accessoryView.getFileData(files);
            accessoryView.setData(data);
            SubHire subhire = cacheBean.getSubHire();
            // Text fields are restored only when the draft holds a SubHire. The person details
            // above are restored from the cached record regardless.
            if (subhire != null) {
                YLWLog.d("Kqm ------title=" + CACHE_TAG);
                keyDate.setValue(subhire.getTurntime());
                keyEt41.setRightValue(subhire.getUnderstand());
                keyEt42.setRightValue(subhire.getDescript());
                keyEt43.setRightValue(subhire.getPersonswot());
                keyEt44.setRightValue(subhire.getJobswot());
                keyEt45.setRightValue(subhire.getSuggest());
                keyEt46.setRightValue(subhire.getPlan());
                keyEt47.setRightValue(subhire.getImprove());
            }
        }
    }

}
