/*
 * Collects and submits a form applying to move from a trial appointment to a regular one. initView
 * loads the user's personnel details from the server into the read-only rows, prepares the date
 * picker and the attachment list, then restores any draft saved under CACHE_TAG. On submit the
 * required fields are checked, submitFile uploads the attachments one at a time, and once every
 * upload has returned, ssSibmit posts the whole form as JSON. The title bar's back action saves a
 * draft, and a successful post deletes it.
 */
package com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Filepicker.PickerManager;
import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TeaSondata;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.dbstorage.personnelExamine.TestEmplogCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubAccessory;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.bean.SubTestEmplog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

@Route(name = "试聘转正申请", path = "/teachManage/PersonnelManager/TestEmplogApplyAty")
public class TestEmplogApplyAty extends BaseRequActivity {


    /**
     * Key under which the draft is saved, read and deleted through CacheUtils.
     */
    public static final String CACHE_TAG = "TestEmplogApplyAty";
    @BindView(R.id.titleView)
    TitleHeadView mTitleView;

    @BindView(R.id.btnSubmit)
    Button btnSubmit;


    @BindView(R.id.keyEtMan)
    KeyEditTextView keyEtMan;

    @BindView(R.id.keyEt11)
    KeyEditTextView keyEt11;
    @BindView(R.id.keyEt12)
    KeyEditTextView keyEt12;

    @BindView(R.id.keyEt13)
    KeyEditTextView keyEt13;

    @BindView(R.id.keyEt14)
    KeyEditTextView keyEt14;

    @BindView(R.id.keyDate)
    KeyValueView keyDate;


    @BindView(R.id.keyEt21)
    KeyEditTextView keyEt21;

    @BindView(R.id.keyEt22)
    KeyEditTextView keyEt22;

    @BindView(R.id.keyEt23)
    KeyEditTextView keyEt23;

    @BindView(R.id.keyEt24)
    KeyEditTextView keyEt24;

    @BindView(R.id.keyEt31)
    KeyEditTextView keyEt31;

    @BindView(R.id.keyEt32)
    KeyEditTextView keyEt32;

    @BindView(R.id.keyEt33)
    KeyEditTextView keyEt33;

    @BindView(R.id.rel_Accessory)
    RelativeLayout relAccessory;

    @BindView(R.id.accessory)
    RecyclerView accessory;
    /**
     * Server list parsed from the personnel response; only its first element is used.
     */
    private List<TeaSondata> departs;
    /**
     * Source of the post, department, level and entry-time values sent with the form and stored in
     * the draft; set from the server or from a cached draft, and submit refuses to continue while
     * it is null.
     */
    private TeaSondata depart;
    private DatePicker picker;
    /**
     * Attachments to upload, taken from accessoryView only when this list is empty, so once filled
     * it is kept across resubmits rather than re-read.
     */
    List<CallSelectData> callSelectDatas = new ArrayList<>();
    private AccessoryView accessoryView;
    /**
     * Server file name and title for each attachment whose upload succeeded; cleared when the
     * final post fails so a resubmit starts empty.
     */
    private List<SubAccessory> subAccessList = new ArrayList<SubAccessory>();

    /**
     * These five values are copied from the form by submit after validation and read later by
     * ssSibmit, because the asynchronous upload chain runs between the two calls.
     */
    private String turntime = "";
    private String understand = "";
    private String descript = "";
    private String personswot = "";
    private String jobswot = "";

    @Override
    public int setContentView() {
        return R.layout.teach_aty_test_emplog_apply;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        mTitleView.setTitleViewBackground(R.mipmap.teach_spqzz_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_testemp_main_title));
        mTitleView.setSecondTitle(getString(R.string.teach_str_testemp_sub_title));
        mTitleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View v) {
                saveDbCache();
                finish();
            }
        });
        // The server request returns asynchronously, so getDBData fills the rows from the draft
        // first, and a non-empty server response later overwrites depart and the personal rows;
        // initSelAccessory must run before getDBData, which uses accessoryView.
        getUserHighest();
        initDatePicker();
        initSelAccessory();
        getDBData();

    }

    //获取个人详情
    public void getUserHighest() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        // Posts with an empty parameter map; the dialog shown above is dismissed on every one of
        // the three callback paths.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_USER_HIGHEST_POST, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                BaseMode mode = ToolsUtil.jsonToBaseMode(result);
                // An unparsable response or an empty data list leaves the rows, and any depart
                // restored from the draft, unchanged.
                if (mode == null || isListNull(mode.getData())) {
                    return;
                }
                // The data is serialised back to JSON with gson and re-read as a list of
                // TeaSondata, so its fields map by their JSON names.
                departs = GsonUtil.getInstance().fromJsonList(gson.toJson(mode.getData()), TeaSondata.class);
                if (!isListNull(departs)) {
                    depart = departs.get(0);
                    keyEtMan.setRightValue(depart.getRealname());
                    keyEt11.setRightValue(depart.getEntertime());
                    keyEt12.setRightValue(depart.getPname());
                    keyEt13.setRightValue(depart.getOwnerorg());
                    keyEt14.setRightValue(depart.getHname());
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


    private void initDatePicker() {
        picker = new DatePicker(this, 0);
        MyApp myApp = MyApp.getInstance();
        picker.setHeight(myApp.getScreenHeight() / 3);
        picker.setCancelTextColor(myApp.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(myApp.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(myApp.getResources().getColor(R.color.date_pick_top_bg));

        // Calendar.MONTH counts from 0, so one is added to give the 1 to 12 month the picker
        // expects.
        int curYear = calendar.get(Calendar.YEAR);
        int curMonth = calendar.get(Calendar.MONTH) + 1;
        int curDay = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setTitleText("请选择转正日期");
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);

        /**
         * 设置可滚动的最大区间
         */
        picker.setRangeStart(curYear - 1, 1, 1);
        // The scroll range runs from January 1 of last year to today's month and day next year;
        // for year Y, month M and day D it is Y-1/1/1 to Y+1/M/D, with today selected.
        picker.setRangeEnd(curYear + 1, curMonth, curDay);
        picker.setSelectedItem(curYear, curMonth, curDay);

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The three parts are joined with hyphens; submit and saveCache later read this
                // text back from keyDate.
                String show = year + "-" + month + "-" + day;
                keyDate.setValue(show);
            }
        });

    }

    private void initSelAccessory() {
        // 10001 is the request code that onActivityResult matches to accept the chosen files.
        accessoryView = new AccessoryView(this, accessory, 10001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this screen's own request code replaces the attachment
        // list; AccessoryView supplies the selection through a static getter.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            List<CallSelectData> selData = AccessoryView.getPathForData();
            accessoryView.setData(selData);
        }
    }

    @OnClick({R.id.btnSubmit, R.id.keyDate, R.id.rel_Accessory})
    public void onViewClicked(View view) {
        int viewID = view.getId();
        if (viewID == R.id.btnSubmit) {
            submit();
        } else if (viewID == R.id.keyDate) {
            if (picker != null) {
                picker.show();
            }
        } else if (viewID == R.id.rel_Accessory) {
            accessoryView.SelAccessoryPopShow(10);
        }
    }

    private void submit() {
        // Checks run in order: the date, then the four required text fields, then depart; the
        // first failure shows a toast and returns before any dialog or upload, and the three
        // fields keyEt31 to keyEt33 are optional.
        turntime = keyDate.getRightValue();
        if (TextUtils.isEmpty(turntime)) {
            MyApp.getInstance().ShowToast("请选择转正日期");
            return;
        }
        understand = keyEt21.getRightValue();
        if (TextUtils.isEmpty(understand)) {
            MyApp.getInstance().ShowToast("请填写对本岗位的理解");
            return;
        }

        descript = keyEt22.getRightValue();
        if (TextUtils.isEmpty(descript)) {
            MyApp.getInstance().ShowToast("请填写试聘期间的业绩描述");
            return;
        }

        personswot = keyEt23.getRightValue();
        if (TextUtils.isEmpty(personswot)) {
            MyApp.getInstance().ShowToast("请填写试聘期间的能力描述");
            return;
        }

        jobswot = keyEt24.getRightValue();
        if (TextUtils.isEmpty(jobswot)) {
            MyApp.getInstance().ShowToast("请填写试聘期间工作表现");
            return;
        }
        if (depart == null) {
            MyApp.getInstance().ShowToast("未获取到个人信息");
            return;
        }
        // This dialog stays up through every upload and is dismissed only in ssSibmit's callbacks.
        showDialog();
        submitFile();

    }

    /**
     * Index of the next attachment to upload; it advances after each upload whether it succeeded
     * or failed, and goes back to 0 only when the final post fails.
     */
    int upDataDocPosition = 0;

    /**
     * Each call uploads one attachment and its callback calls submitFile again, so uploads run
     * strictly in sequence; with two attachments the calls see index 0, then 1, then 2, which
     * exceeds size - 1 = 1, so ssSibmit runs, and with none it runs at once.
     */
    public void submitFile() {
        if (!(callSelectDatas.size() > 0)) {
            callSelectDatas = accessoryView.getAccessoryList();
        }
        if (!isListNull(callSelectDatas)) {
            if (upDataDocPosition <= callSelectDatas.size() - 1) {
                CallSelectData mDoc = callSelectDatas.get(upDataDocPosition);
                String path = mDoc.getFilepath();
                final String title = mDoc.getTitle();
                ToolsUtil.upLoadFileForBack(this, title, path, 0, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String strResult) {
                        Code code = GsonUtil.getInstance().getRequestEntity(strResult, Code.class);
                        String fn = code.getFn();
                        // The file name the upload response returns is stored with the title for
                        // the files list of the post.
                        subAccessList.add(new SubAccessory(fn, title));
                        upDataDocPosition++;
                        submitFile();
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed upload is skipped rather than retried, so the form is posted
                        // without that file.
                        upDataDocPosition++;
                        submitFile();
                    }
                });
            } else {
                ssSibmit();
            }
        } else {
            ssSibmit();
        }

    }


    private void ssSibmit() {
        SubTestEmplog sub = new SubTestEmplog();
        // Post, entry time, department and level come from depart, not from the editable rows.
        sub.setPostid(depart.getPid());
        sub.setEntertime(depart.getEntertime());
        sub.setDepartid(depart.getDid());
        sub.setPostlevel(depart.getLevel());
        sub.setTurntime(turntime);
        sub.setUnderstand(understand);
        sub.setDescript(descript);
        sub.setPersonswot(personswot);
        sub.setJobswot(jobswot);
        // A files list is attached only when at least one upload succeeded.
        if (!isListNull(subAccessList)) {
            ArrayList<SubTestEmplog.Files> list = new ArrayList<>();
            for (SubAccessory accessory : subAccessList) {
                SubTestEmplog.Files file = new SubTestEmplog.Files();
                file.setFname(accessory.getFn());
                file.setSource(accessory.getSource());
                list.add(file);
            }
            sub.setFiles(list);
        }
        String suggest = keyEt31.getRightValue();
        String plan = keyEt32.getRightValue();
        String improve = keyEt33.getRightValue();
        // Optional fields are set only when non-empty, leaving SubTestEmplog's own defaults
        // otherwise.
        if (!TextUtils.isEmpty(suggest)) {
            sub.setSuggest(suggest);
        }
        if (!TextUtils.isEmpty(plan)) {
            sub.setPlan(plan);
        }
        if (!TextUtils.isEmpty(improve)) {
            sub.setImprove(improve);
        }


        ToolsUtil.postToJson(this, HttpUrlUtil.SUBMIT_TEST_EMPLOG, gson.toJson(sub), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String strResult) {
                MyApp.getInstance().ShowToast("提交成功");
                // The dialog is dismissed through runOnUiThread so that the view change runs on
                // the main thread whichever thread delivers this callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // The draft is removed before closing so the next opening starts with an empty
                // form.
                deleteCache();
                finish();
            }

            @Override
            public void onFailure(String msg) {
                // Resetting the index and the uploaded list makes a resubmit upload every
                // attachment again from the first.
                upDataDocPosition = 0;
                subAccessList.clear();
                MyApp.getInstance().ShowToast(msg);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
            }
        });
    }


    /*=========================================缓存处理开始===============================================*/

    @Override
    public void saveDbCache() {
        // Called from the title bar's back action; the base class's save runs first, then this
        // screen's draft.
        super.saveDbCache();
        saveCache();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The hardware back key is consumed and closes the screen through Goback, which, unlike
        // the title bar's back action, does not call saveDbCache.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }


    private void deleteCache() {
        CacheUtils.deleteCache(this, CACHE_TAG);
    }

    private TestEmplogCacheBean getCache() {
        return CacheUtils.getCacheEntityBean(this, CACHE_TAG, TestEmplogCacheBean.class);
    }

    private void saveCache() {
        // nothing to cache until the personnel details have been loaded
        if (depart == null) {
            return;
        }
        // The snapshot copies the ids from depart and the current text of every editable row, the
        // optional ones included, so reopening restores exactly what was typed.
        TestEmplogCacheBean cacheEntity = new TestEmplogCacheBean();
        cacheEntity.setDepart(depart);
        SubTestEmplog subTestEmplog = new SubTestEmplog();
        subTestEmplog.setPostid(depart.getPid());
        subTestEmplog.setEntertime(depart.getEntertime());
        subTestEmplog.setDepartid(depart.getDid());
        subTestEmplog.setPostlevel(depart.getLevel());
        subTestEmplog.setTurntime(keyDate.getRightValue());
        subTestEmplog.setUnderstand(keyEt21.getRightValue());
        subTestEmplog.setDescript(keyEt22.getRightValue());
        subTestEmplog.setPersonswot(keyEt23.getRightValue());
        subTestEmplog.setJobswot(keyEt24.getRightValue());
        subTestEmplog.setSuggest(keyEt31.getRightValue());
        subTestEmplog.setPlan(keyEt32.getRightValue());
        subTestEmplog.setImprove(keyEt33.getRightValue());
        cacheEntity.setSubTestEmplog(subTestEmplog);
        // Attachments for the draft come from the PickerManager singleton's current files, not
        // from accessoryView's list.
        cacheEntity.setFilelist(PickerManager.getInstance().getFiles());
        CacheUtils.saveCache(getBaseContext(), CACHE_TAG, cacheEntity);
    }

    private void getDBData() {
        // A draft replaces depart and refills the personal rows before the server response
        // arrives.
        TestEmplogCacheBean cacheEntity = getCache();
        if (cacheEntity != null) {
            depart = cacheEntity.getDepart();
            keyEtMan.setRightValue(depart.getRealname());
            keyEt11.setRightValue(depart.getEntertime());
            keyEt12.setRightValue(depart.getPname());
            keyEt13.setRightValue(depart.getOwnerorg());
            keyEt14.setRightValue(depart.getHname());


            List<FileEntity> files = cacheEntity.getFilelist();
            // Cached files pass through FileUtil.checkFileUrl2 and are handed to the picker
            // manager as well as shown, so a later saveCache stores them again.
            files = FileUtil.checkFileUrl2(files);
            accessoryView.setPickManagerFile(files);
            List<CallSelectData> accessList = accessoryView.getFileData(files);
            accessoryView.setData(accessList);

            SubTestEmplog subTestEmplog = cacheEntity.getSubTestEmplog();
            // The form rows are restored only when the draft holds the submission part.
            if (subTestEmplog != null) {
                YLWLog.d("Dhh ------title=" + TestEmplogApplyAty.CACHE_TAG);
                keyDate.setValue(subTestEmplog.getTurntime());
                keyEt21.setRightValue(subTestEmplog.getUnderstand());
                keyEt22.setRightValue(subTestEmplog.getDescript());
                keyEt23.setRightValue(subTestEmplog.getPersonswot());
                keyEt24.setRightValue(subTestEmplog.getJobswot());
                keyEt31.setRightValue(subTestEmplog.getSuggest());
                keyEt32.setRightValue(subTestEmplog.getPlan());
                keyEt33.setRightValue(subTestEmplog.getImprove());
            }
        }
    }
    /*=========================================缓存处理结束===============================================*/
}
