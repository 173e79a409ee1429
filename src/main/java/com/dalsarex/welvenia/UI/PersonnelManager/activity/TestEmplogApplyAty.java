/*
 * Collects a trial-period confirmation request and sends it as JSON. On start it fetches the
 * user's post info and fills five read-only fields from the first record. The same startup sets up
 * a date picker and an attachment picker. submit checks the required fields in order, then
 * submitFile uploads attachments one at a time, tracking progress with upDataDocPosition and
 * collecting results in subAccessList. Once every attachment has been tried, ssSibmit posts the
 * form. If that post fails, the upload state is reset so the next submit uploads again.
 */
package com.dalsarex.welvenia.UI.PersonnelManager.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.TeaSondata;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.SubAccessory;
import com.dalsarex.welvenia.UI.PersonnelManager.bean.SubTestEmplog;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AccessoryView;
import com.dalsarex.welvenia.Widget.KeyEditTextView;
import com.dalsarex.welvenia.Widget.KeyValueView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestEmplogApplyAty extends BaseRequActivity {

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
    @BindView(R.id.accessory)
    RecyclerView accessory;
    @BindView(R.id.rel_Accessory)
    RelativeLayout relAccessory;
    /**
     * Attachments waiting to be uploaded; filled from accessoryView on the first submitFile call
     * while empty, and then kept for later attempts.
     */
    List<CallSelectData> callSelectDatas = new ArrayList<>();
    private AccessoryView accessoryView;

    private DatePicker picker;
    /**
     * Upload results in order of success; ssSibmit sends only the first entry's name and source.
     */
    private List<SubAccessory> subAccessList = new ArrayList<>();
    /**
     * turntime and the four fields below are captured by submit and then read by ssSibmit once
     * uploads finish.
     */
    private String turntime = "";
    private String understand = "";
    private String descript = "";
    private String personswot = "";
    private String jobswot = "";
    /**
     * Index of the next attachment to upload; it moves forward after both success and failure and
     * goes back to 0 when the final post fails.
     */
    int upDataDocPosition = 0;
    private List<TeaSondata> departs;
    /**
     * First record from getUserHighest; it stays null until that request returns data, and submit
     * refuses to continue without it.
     */
    private TeaSondata depart;

    @Override
    public int setContentView() {
        return R.layout.aty_test_emplog_apply;
    }

    @Override
    public void initView() {

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("试聘期转正");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        getUserHighest();
        initDatePicker();
        initSelAccessory();
    }


    /**
     * Posts an empty map. In the login callback it parses the reply into BaseMode and fills the
     * fields from the first record, or leaves them empty when there is no data. The loading dialog
     * is dismissed in every one of the three callbacks.
     */
    public void getUserHighest() {
        showDialog();
        final String url = "https://api.example:32070/teach/teacher/highest/post/info";
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                if (base != null && !isListNull(base.getData())) {
                    // Turns the reply's data back into JSON with gson and parses it as a list of
                    // TeaSondata.
                    departs = GsonUtil.getInstance().fromJsonList(gson.toJson(base.getData()), TeaSondata.class);
                    if (isListNull(departs)) {
                        return;
                    }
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
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    /**
     * 初始化日期选择器
     */
    private void initDatePicker() {
        picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        MyApp app = MyApp.getInstance();
        // The picker takes up one third of the screen height.
        picker.setHeight(app.getScreenHeight() / 3);
        picker.setCancelTextColor(app.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(app.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(app.getResources().getColor(R.color.date_pick_top_bg));
        int mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives the 1 to 12 the picker expects.
        int mMonth = calendar.get(Calendar.MONTH) + 1;
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setTitleText("请选择转正日期");
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        // In year Y the range runs from 1 January of Y-1 to today's month and day in Y+1, and
        // today is preselected.
        picker.setRangeStart(mYear-1, 1, 1);
        picker.setRangeEnd(mYear + 1, mMonth, mDay);
        picker.setSelectedItem(mYear, mMonth, mDay);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked parts are joined with hyphens and shown in keyDate, where submit
                // reads them back as turntime.
                String time = year+"-"+month+"-"+day;
                keyDate.setValue(time);
            }
        });
    }

    private void initSelAccessory() {
        // 10001 is the request code the picker starts with; onActivityResult matches on the same
        // value.
        accessoryView = new AccessoryView(this, accessory, 10001);
    }

    @Override
    public void getData() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for 10001 are handled; the picked files are read from
        // AccessoryView and shown in the list.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            List<CallSelectData> fileInfo = AccessoryView.getPathForData();
            accessoryView.setData(fileInfo);
        }
    }


    @OnClick({R.id.keyDate, R.id.rel_Accessory, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                submit();
                break;
            case R.id.keyDate:
                if (picker != null) {
                    picker.show();
                }
                break;
            case R.id.rel_Accessory:
                accessoryView.SelAccessoryPopShow(1);
                break;
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // Required fields are checked in screen order, and the first empty one shows a toast and
        // stops submission; keyEt31 to keyEt33 are optional and are not checked.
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
        // depart is checked after the text fields, so the user fills the form before seeing that
        // post info is missing.
        if (depart == null) {
            MyApp.getInstance().ShowToast("未获取到岗位信息");
            return;
        }
        // The dialog shown here is dismissed only in ssSibmit's callbacks, after all uploads and
        // the post.
        showDialog();
        submitFile();
    }

    /**
     * Each upload callback advances the index and calls submitFile again, and the final post runs
     * once the index passes the end. For example, if the second of three uploads fails,
     * subAccessList ends up with the first and third.
     */
    public void submitFile() {
        // The list is filled only while empty, so a retry after a failed post reuses the
        // attachments captured the first time.
        if (callSelectDatas.size() == 0) {
            callSelectDatas = accessoryView.getAccessoryList();
        }
        if (!isListNull(callSelectDatas)) {
            // Same as upDataDocPosition < size: there is still an attachment left to upload.
            if (upDataDocPosition <= callSelectDatas.size() - 1) {
                CallSelectData moItem = callSelectDatas.get(upDataDocPosition);
                final String filepath = moItem.getFilepath();
                final String title = moItem.getTitle();
                ToolsUtil.upLoadFileForBack(this, title, filepath, 0, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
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
                ssSibmit();
            }
        } else {
            ssSibmit();
        }
    }

    /**
     * Combines depart's post, department, level and entry time with the captured text fields. The
     * three optional fields and the first attachment are added only when present.
     */
    private void ssSibmit() {

        final String url = "https://api.example:32070/app/post/trialc";
        SubTestEmplog st = new SubTestEmplog();
        st.setPostid(depart.getPid());
        st.setEntertime(depart.getEntertime());
        st.setDepartid(depart.getDid());
        st.setPostlevel(depart.getLevel());
        st.setTurntime(turntime);
        st.setUnderstand(understand);
        st.setDescript(descript);
        st.setPersonswot(personswot);
        st.setJobswot(jobswot);
        if (!isListNull(subAccessList)) {
            st.setFname(subAccessList.get(0).getFn());
            st.setSource(subAccessList.get(0).getSource());
        }
        String suggest = keyEt31.getRightValue();
        String plan = keyEt32.getRightValue();
        String improve = keyEt33.getRightValue();
        if (!TextUtils.isEmpty(suggest)) {
            st.setSuggest(suggest);
        }
        if (!TextUtils.isEmpty(plan)) {
            st.setPlan(plan);
        }
        if (!TextUtils.isEmpty(improve)) {
            st.setImprove(improve);
        }

        // Dismissal goes through runOnUiThread so it runs on the UI thread whatever thread
        // delivers the callback.
        ToolsUtil.postToJson(this, url, gson.toJson(st), new UpLoadPicCallback() {

            @Override
            public void onSuccess(String returnStr) {
                MyApp.getInstance().ShowToast("提交成功");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                finish();
            }

            @Override
            public void onFailure(String err) {
                // Resetting the index and clearing results means the next submit uploads every
                // attachment again instead of sending stale file names.
                upDataDocPosition = 0;
                subAccessList.clear();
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


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean canBeBack = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            canBeBack = true;
            Goback();
        } else {
            canBeBack = super.onKeyDown(keyCode, event);
        }
        return canBeBack;

    }

    /**
     * Shared by the header back action and the back key; both simply close the screen.
     */
    private void Goback() {

        finish();

    }

}
