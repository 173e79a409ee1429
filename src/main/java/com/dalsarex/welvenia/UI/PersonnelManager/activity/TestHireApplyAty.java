/*
 * Screen that loads records from a query endpoint, shows the chosen record's values, and collects
 * a date, free-text answers and optional attachments, which it then posts as JSON. initView sets
 * up the header, the date picker, the attachment view and the record popup. getData fetches the
 * records and either opens the popup when there are several or uses the only one directly. A
 * submit click runs submit to validate, then submitFile uploads attachments one at a time through
 * its own callbacks, and ssSbumit builds a SubHire from mRecord and the validated text and posts
 * it. mRecord, the text fields, upDataDocPosition and subAccessList are the state shared along
 * that chain.
 */
package com.dalsarex.welvenia.UI.PersonnelManager.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.ClickCallBack;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.SubAccessory;
import com.dalsarex.welvenia.UI.PersonnelManager.bean.SubHire;
import com.dalsarex.welvenia.UI.PersonnelManager.bean.TestHireRecord;
import com.dalsarex.welvenia.UI.PersonnelManager.weight.SelChangePostPop;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AccessoryView;
import com.dalsarex.welvenia.Widget.KeyEditTextView;
import com.dalsarex.welvenia.Widget.KeyValueView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestHireApplyAty extends BaseRequActivity {
    /**
     * showDetail writes the selected record's values into keyEt11 through keyEt32; submit and
     * ssSbumit read keyEt41 through keyEt47.
     */
    @BindView(R.id.keyEt11)
    KeyEditTextView keyEt11;
    @BindView(R.id.keyEt12)
    KeyEditTextView keyEt12;
    @BindView(R.id.keyEt13)
    KeyEditTextView keyEt13;
    @BindView(R.id.keyEt14)
    KeyEditTextView keyEt14;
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
    @BindView(R.id.keyDate)
    KeyValueView keyDate;
    @BindView(R.id.keyEt41)
    KeyEditTextView keyEt41;
    @BindView(R.id.keyEt42)
    KeyEditTextView keyEt42;
    @BindView(R.id.keyEt43)
    KeyEditTextView keyEt43;
    @BindView(R.id.keyEt44)
    KeyEditTextView keyEt44;
    @BindView(R.id.keyEt45)
    KeyEditTextView keyEt45;
    @BindView(R.id.keyEt46)
    KeyEditTextView keyEt46;
    @BindView(R.id.keyEt47)
    KeyEditTextView keyEt47;
    @BindView(R.id.tvMan)
    TextView tvMan;
    @BindView(R.id.relMan)
    RelativeLayout relMan;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    @BindView(R.id.rel_Accessory)
    RelativeLayout relAccessory;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Attachments to upload. The list is filled from accessoryView only while it is empty, so
     * later submit attempts reuse the list taken on the first one.
     */
    List<CallSelectData> callSelectDatas = new ArrayList<>();
    private AccessoryView accessoryView;

    private DatePicker picker;
    private SelChangePostPop pop;
    /**
     * Records from getData. The list is replaced on each response that has data, and the popup's
     * click positions index into it.
     */
    private List<TestHireRecord> recordList;
    /**
     * Server results of successful uploads, in upload order. Only the first entry is sent by
     * ssSbumit, and the list is cleared when the post fails.
     */
    private List<SubAccessory> subAccessList;
    /**
     * Index of the last record picked in the popup, passed back in whenever the popup is reopened.
     */
    private int selItemPosition = 0;

    /**
     * submit fills these just before it calls submitFile, and ssSbumit reads them later, so the
     * post carries the values from the latest validated submit.
     */
    private String turntime = "",
            understand = "",
            descript = "",
            personswot = "",
            jobswot = "";
    /**
     * Record the form is submitted against. It stays null until one is picked or the response
     * holds exactly one, and submit refuses to continue while it is null.
     */
    private TestHireRecord mRecord;

    /**
     * Starts both lists empty, so size and emptiness checks work before any response arrives.
     */
    public TestHireApplyAty() {
        subAccessList = new ArrayList<>();
        recordList = new ArrayList<>();
    }

    @Override
    public int setContentView() {
        return R.layout.aty_test_hire_apply;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("试用期转正");

        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        initDatePicker();

        initSelAccessory();

        initChangePost();
    }

    private void initDatePicker() {
        picker = new DatePicker(this, 0);
        MyApp instance = MyApp.getInstance();
        picker.setHeight(instance.getScreenHeight() / 3);
        picker.setCancelTextColor(instance.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(instance.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(instance.getResources().getColor(R.color.date_pick_top_bg));
        // Calendar.MONTH counts from 0, so a month index of 4 becomes month 5. The picker's range
        // then runs from January 1 of that year to the same month and day two years later, and
        // that day is preselected.
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH) + 1;
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setTitleText("请选择转正日期");
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setRangeStart(mYear, 1, 1);//最小值
        picker.setRangeEnd(mYear + 2, mMonth, mDay);//最大值
        picker.setSelectedItem(mYear, mMonth, mDay);//初始值
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Joins the picker's year, month and day strings with hyphens as they are
                // delivered; submit later reads this row back as turntime.
                String time = year + "-" + month + "-" + day;
                keyDate.setValue(time);
            }
        });
    }

    private void initChangePost() {
        pop = new SelChangePostPop(this);
        pop.setClickItem(new ISpanClick() {
            @Override
            public void onClick(int position) {
                // Skips a null entry. A valid pick updates selItemPosition and replaces mRecord
                // with the result of ToolsUtil.cloneTo before the rows are refreshed.
                TestHireRecord mTHR = recordList.get(position);
                if (mTHR != null) {
                    selItemPosition = position;
                    mRecord = ToolsUtil.cloneTo(mTHR);
                    showDetail(mRecord);
                }
            }
        });
    }

    /**
     * Only writes to tvMan and rows keyEt11 through keyEt32; it does not touch the typed fields or
     * mRecord.
     */
    public void showDetail(TestHireRecord mRecord) {
        tvMan.setText(mRecord.getRealname());
        keyEt11.setRightValue(mRecord.getPrename());
        keyEt12.setRightValue(mRecord.getPredname());
        keyEt13.setRightValue(mRecord.getPrelevel());
        keyEt14.setRightValue(mRecord.getPrelname());
        keyEt21.setRightValue(mRecord.getAfpname());
        keyEt22.setRightValue(mRecord.getAfdname());
        keyEt23.setRightValue(mRecord.getAflevel());
        keyEt24.setRightValue(mRecord.getAflname());
        keyEt31.setRightValue(mRecord.getTime());
        keyEt32.setRightValue(mRecord.getMessage());
    }

    private void initSelAccessory() {
        // The 10001 passed here is the request code that onActivityResult matches in order to load
        // the picked files into this view.
        accessoryView = new AccessoryView(this, accessory, 10001);
    }

    @Override
    public void getData() {
        // Each of the three callbacks below dismisses this dialog.
        showDialog();
        Map<String, Object> map = new HashMap<String, Object>();
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/app/post/positive/record/query", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode baseModes = ToolsUtil.jsonToBaseMode(returnStr);
                // An empty data list leaves mRecord null, so a later submit stops before
                // reading it.
                if (baseModes == null || isListNull(baseModes.getData())) return;

                // Round-trips the data through JSON to turn the generic payload into
                // TestHireRecord objects.
                recordList = GsonUtil.getInstance().fromJsonList(gson.toJson(baseModes.getData()), TestHireRecord.class);
                if (!isListNull(recordList)) {
                    // With several records, the user must pick one in the popup anchored to tvMan.
                    // With exactly one, that record becomes mRecord directly, without the clone
                    // used for popup picks.
                    if (recordList.size() > 1) {
                        pop.setData(recordList);
                        pop.showPopWindow(tvMan, selItemPosition);
                    } else {
                        mRecord = recordList.get(0);
                        showDetail(mRecord);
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
                displayDialog("提示", err, "我知道了");
            }
        });
    }

    /**
     * Shows a one-button dialog whose button only dismisses it.
     */
    public void displayDialog(String title, String content, String btnText) {

        final TextDialog textDialog = new TextDialog(this);
        textDialog.initSingleTitleTextAndButton(title, content, btnText,
                new ClickCallBack() {
                    @Override
                    public void onClick() {
                        textDialog.dismiss();
                    }
                });
        textDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result for request codes 107 or 15 is dropped before the result code is checked.
        // Only 10001 with RESULT_OK is handled, and it takes the files from
        // AccessoryView.getPathForData.
        if ((requestCode == 107 || requestCode == 15) && data == null)
            return;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10001:
                    List<CallSelectData> fileInfo = AccessoryView.getPathForData();
                    accessoryView.setData(fileInfo);
                    break;
            }
        }
    }

    @OnClick({R.id.relMan, R.id.btnSubmit, R.id.keyDate, R.id.rel_Accessory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relMan:
                // The popup reopens only when there is a choice, that is, more than one record.
                if (pop != null && recordList.size() > 1) {
                    pop.showPopWindow(view, selItemPosition);
                }
                break;
            case R.id.btnSubmit:
                submit();
                break;
            case R.id.keyDate:
                if (picker != null) picker.show();
                break;
            case R.id.rel_Accessory:
                accessoryView.SelAccessoryPopShow(1);
                break;
        }
    }

    /**
     * Checks in a fixed order and stops at the first failure with a toast: record, then date, then
     * keyEt41 to keyEt44. keyEt45 to keyEt47 are optional and are read only in ssSbumit.
     */
    private void submit() {
        if (mRecord == null) {
            MyApp.getInstance().ShowToast("请选择转正记录");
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
     * Index of the next attachment to upload. It advances after each upload callback and is reset
     * to 0 only when the final post fails.
     */
    int upDataDocPosition = 0;

    // Uploads the attachments one by one, then submits the form
    public void submitFile() {

        if (callSelectDatas.size() == 0) {
            callSelectDatas = accessoryView.getAccessoryList();
        }
        // Each callback, on success or failure, advances the index and calls submitFile again, so
        // the uploads run in sequence. With two attachments, index 0 uploads, then index 1, then 2
        // exceeds size − 1 = 1 and ssSbumit runs. A failed upload adds nothing to subAccessList.
        if (!isListNull(callSelectDatas)) {
            if (upDataDocPosition <= callSelectDatas.size() - 1) {
                final CallSelectData moItem = callSelectDatas.get(upDataDocPosition);
                String filepath = moItem.getFilepath();
                final String title = moItem.getTitle();
                ToolsUtil.upLoadFileForBack(TestHireApplyAty.this, title, filepath, 0, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        // Parses the response as Code and stores its getFn value together with the
                        // attachment's title.
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        String dn = code.getFn();
                        subAccessList.add(new SubAccessory(dn, title));
                        upDataDocPosition++;
                        submitFile();
                    }

                    @Override
                    public void onFailure(String err) {
                        upDataDocPosition++;
                        submitFile();

                    }
                });
            } else {
                ssSbumit();
            }
        } else {
            ssSbumit();
        }
    }

    private void ssSbumit() {
        // Maps mRecord's ids and types into the request. changetime comes from the record, while
        // turntime and the texts come from the fields validated in submit.
        SubHire sh = new SubHire();
        sh.setPostid(mRecord.getPrepostid());
        sh.setPredepartid(mRecord.getPredid());
        sh.setPreplevel(mRecord.getPreleveltype());
        sh.setPredline(mRecord.getPrelid());
        sh.setAfpostid(mRecord.getAfpostid());
        sh.setAfdepartid(mRecord.getAfdid());
        sh.setAfplevel(mRecord.getAfleveltype());
        sh.setAfdline(mRecord.getAflid());
        sh.setApplytype(mRecord.getApplytype());
        sh.setChangetime(mRecord.getTime());
        sh.setTurntime(turntime);
        sh.setUnderstand(understand);
        sh.setDescript(descript);
        sh.setPersonswot(personswot);
        sh.setJobswot(jobswot);
        if (!TextUtils.isEmpty(keyEt45.getRightValue())) {
            sh.setSuggest(keyEt45.getRightValue());
        }
        if (!TextUtils.isEmpty(keyEt46.getRightValue())) {
            sh.setPlan(keyEt46.getRightValue());
        }
        if (!TextUtils.isEmpty(keyEt47.getRightValue())) {
            sh.setImprove(keyEt47.getRightValue());
        }
        // Only the first successful upload is attached, through its getFn and getSource values.
        if (!isListNull(subAccessList)) {
            sh.setFname(subAccessList.get(0).getFn());
            sh.setSource(subAccessList.get(0).getSource());
        }
        String url = "https://api.example:32070/app/post/positive";
        // Both callbacks dismiss the dialog through runOnUiThread; on success the screen also
        // shows a toast and finishes.
        ToolsUtil.postToJson(TestHireApplyAty.this, url, gson.toJson(sh), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                MyApp.getInstance().ShowToast("提交成功");
                TestHireApplyAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                finish();
            }

            @Override
            public void onFailure(String err) {
                // Resetting the index and clearing the results means a retry uploads every
                // attachment again instead of reusing earlier uploads.
                upDataDocPosition = 0;
                subAccessList.clear();
                MyApp.getInstance().ShowToast(err);
                TestHireApplyAty.this.runOnUiThread(new Runnable() {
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
        // Back finishes the screen directly when the popup exists and is hidden. When the popup is
        // showing, or pop is null, the key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && pop != null
                && !pop.isShowing()) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false while the popup is showing stops touches from reaching the activity's
        // views.
        if (pop != null && pop.isShowing()) return false;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the popup is showing, so the popup stays on screen.
        if (pop == null || !pop.isShowing())
            super.onBackPressed();
    }
}
