/*
 * Lets the user add, edit or delete one qualification certificate entry, made of a name and a
 * received date, and posts each change to the server. The launching intent supplies the entry
 * being edited (absent when adding), its index and the list of entries already saved. initViewInfo
 * fills the form from these and snapshots the combined name and date text. Saving requires both
 * fields and a name not used by another entry, then posts and returns RESULT_OK on success;
 * deleting asks for confirmation first. Leaving by the back key or the title bar compares the form
 * with the snapshot and asks before discarding edits.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.bean.StudentCertBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CertificateActivity extends BaseRequActivity {

    @BindView(R.id.tvReceivedTime)
    KeyValueView tvReceivedTime;
    @BindView(R.id.edCertificateName)
    EditText edCertificateName;
    private HeadLayoutModel mHeadLayoutModel;
    private DatePicker datePicker;
    /**
     * Value of the "source" extra, passed on unchanged as the "source" parameter when saving.
     */
    private String sources = "";
    /**
     * Entry being edited; null means a new entry is being added, which decides the title, whether
     * delete is shown, the rid sent and how the duplicate check treats position.
     */
    private StudentCertBean studentCertBean;
    /**
     * Index of studentCertBean inside saveLists; that index is skipped in the duplicate-name check
     * so an edited entry is not compared with itself.
     */
    private int position = 0;
    /**
     * Saved entries, used only for the duplicate-name check; getData replaces it with the intent
     * extra, which can leave it null.
     */
    private List<StudentCertBean> saveLists = new ArrayList<>();
    /**
     * Name and date snapshot taken once in initViewInfo; backEvent compares the current form with
     * it to decide whether to warn about unsaved edits.
     */
    private String chacheInfoStr = "";
    @BindView(R.id.btn_delete)
    Button btn_delete;//删除按钮

    @Override
    public void initView() {
        initTitleBar();
        initDatePicker();
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(getString(R.string.add_qual_cert));
        mHeadLayoutModel.setRightText(getString(R.string.save_str));

        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                backEvent();
            }
        });

        mHeadLayoutModel.setRightTextActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View view) {
                // Ignores a second tap in quick succession so one save does not send two posts.
                if (ViewUtil.isFastDoubleClick())
                    return;

                saveData();
            }
        });
        //限制证书名称输入
        edCertificateName.addTextChangedListener(new MaxLengthWatcher(20, edCertificateName, CertificateActivity.this));
    }

    @Override
    public void getData() {
        Intent intent = getIntent();
        sources =  intent.getStringExtra("source");
        studentCertBean = (StudentCertBean) intent.getSerializableExtra("cert_bean");
        position = intent.getIntExtra("position", 0);
        // Unchecked cast of the serialized list; if the extra is absent the field becomes null,
        // which saveData checks before looping.
        saveLists = (List<StudentCertBean>) intent.getSerializableExtra("save_list");
        initViewInfo();
    }

    //初始化填充数据
    private void initViewInfo() {
        // Hidden first so a new entry never shows delete; it is shown again only when an existing
        // entry was passed in.
        btn_delete.setVisibility(View.GONE);
        if(studentCertBean != null){
            mHeadLayoutModel.setTitle(getString(R.string.edit_qual_exam_cert));
            edCertificateName.setText(studentCertBean.getName());//证书名称
            tvReceivedTime.setValue(studentCertBean.getTime(), R.color.main_text);   //获取时间
            btn_delete.setVisibility(View.VISIBLE);
        }
        // Taken after the fields are filled, so pre-filled values of an edited entry do not count
        // as changes on back.
        chacheInfoStr = getAllData();
    }

    //保存数据
    private void saveData() {
        String timeDate = tvReceivedTime.getRightValue();
        String certificateName = edCertificateName.getText().toString().trim();

        // Both values are required; the name is trimmed, so a name of only spaces counts as empty.
        if(TextUtils.isEmpty(timeDate) || TextUtils.isEmpty(certificateName)){
            ToastUtil.showLogToast(this, getString(R.string.input_all_qualification));
            return;
        }

        Map<String, Object> params = new HashMap<>();
        // Stays an empty string when adding, since there is no existing entry to give an rid.
        String rId = "";
        if(studentCertBean != null){
            rId = studentCertBean.getRid();
        }

        // Exact, case-sensitive match against the trimmed name. Example: editing the entry at
        // position 2 and keeping its name skips index 2, so no clash; when adding, studentCertBean
        // is null and every index is checked.
        boolean isRepeat = false;
        if(saveLists != null && saveLists.size() > 0){
            for(int i=0;i<saveLists.size(); i ++){
                if(studentCertBean != null && i == position)
                    continue;

                if(saveLists.get(i).getName().equals(certificateName)){
                    isRepeat = true;
                    break;
                }
            }
        }

        if(isRepeat) {
            showDialog(getString(R.string.str_qual_cert_is_added));
            return;
        }

        params.put("rid", rId);
        params.put("source", sources);
        params.put("name", certificateName);
        params.put("time", timeDate);

        // On success the screen reports RESULT_OK and closes so the caller can refresh; on noLogin
        // or failure it only dismisses the loading dialog and stays open with the input kept.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.UPDATE_STUDENT_CREDENTIALS, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                ToastUtil.showLogToast(CertificateActivity.this, getString(R.string.save_succ));
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
            }
        });

    }

    private void initDatePicker() {
        //获取当前时间,用来设置默认选中的年月日
        Calendar instance = Calendar.getInstance();
        datePicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        MyApp app = MyApp.getInstance();
        // Picker height is one third of the screen, e.g. 640 px on a 1920 px tall screen.
        int vHeight = app.getScreenHeight() / 3;
        datePicker.setHeight(vHeight);                             //设置view显示的高度。
        datePicker.setCancelText(getString(R.string.cancle));
        datePicker.setCancelTextColor(app.getResources().getColor(R.color.main_color));
        datePicker.setSubmitText(getString(R.string.sure));
        datePicker.setSubmitTextColor(app.getResources().getColor(R.color.main_color));
        datePicker.setTopBackgroundColor(app.getResources().getColor(R.color.date_pick_top_bg));
        int year = instance.get(Calendar.YEAR);                     //年
        // Calendar.MONTH counts from 0, so 1 is added to match the picker's 1 to 12 months, e.g.
        // March is 2 and becomes 3.
        int month = instance.get(Calendar.MONTH) + 1;               //月
        int day = instance.get(Calendar.DAY_OF_MONTH);              //日

        datePicker.setCancelTextSize(15);
        datePicker.setSubmitTextSize(15);

        datePicker.setRangeStart(1900, 1, 1);                       //开始时间点
        datePicker.setRangeEnd(2100, 12, 12);                           //结束时间点
        //默认显示的时间
        if (TextUtils.isEmpty(tvReceivedTime.getRightValue())) {
            datePicker.setSelectedItem(year, month, day);                   //设置默认选中的时间控件
        } else {
            // Reopens at the date already shown, expecting year-month-day with three numeric
            // parts, e.g. "2020-5-9" selects 2020, 5, 9.
            String[] split = tvReceivedTime.getRightValue().split("-");
            String yearTmp = split[0];                                 //年
            String monthTmp = split[1];                                   //月
            String dayTmp = split[2];                                     //日
            datePicker.setSelectedItem(Integer.parseInt(yearTmp), Integer.parseInt(monthTmp), Integer.parseInt(dayTmp));
        }
        //选中日期回调
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Same hyphenated form that is parsed above and posted as the "time" parameter.
                String dateTime = year + "-" + month + "-" + day;
                tvReceivedTime.setValue(dateTime, R.color.main_text);
            }
        });
    }

    @OnClick(R.id.tvReceivedTime)
    public void onClick() {
        datePicker.show();
    }

    @Override
    public int setContentView() {
        return R.layout.activity_certificate;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key by returning true so the activity does not close before the
        // unsaved-changes check.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            backEvent();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void backEvent(){
        String str = getAllData();
        // Any difference between the current name and date and the snapshot counts as unsaved,
        // including an edit later undone by hand only if the text differs.
        if(!chacheInfoStr.equals(str)){
            backEventDialog();
        }else{
            finish();
        }
    }

    private void backEventDialog(){

        TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextDialog(getString(R.string.exit_not_save), getString(R.string.cancle), getString(R.string.sure), new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                // Confirming closes the screen and discards the edits without saving.
                finish();
                textDialog.dismiss();
            }
        });
        textDialog.show();

    }

    @OnClick(R.id.btn_delete)
    public void onBtnDeleteClick() {
        textDialog(getString(R.string.save_to_delete_qual_cert));
    }

    private void textDialog(String alarm) {
        TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextDialog(alarm, getString(R.string.cancle), getString(R.string.sure), new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void leftActionCallback() {
                textDialog.dismiss(); // 关闭对话框
            }

            @Override
            public void rightActionCallback() {
                textDialog.dismiss();
                // The dialog is dismissed before the request so it does not stay on screen while
                // deleting.
                deleteRecord();
            }
        });
        textDialog.show();
    }

    private void deleteRecord() {
        // Only an existing entry can be deleted; the button is hidden otherwise.
        if(studentCertBean == null)
            return;

        // Guards against repeated confirmations sending the delete twice.
        if (ViewUtil.isFastDoubleClick())
            return;

        // Argument-free overload, not the message dialog showDialog(String) below; every callback
        // closes it with dissMissDialog.
        showDialog();

        Map<String,Object> params = new HashMap<>();
        params.put("rid",studentCertBean.getRid());//id
        params.put("type","2");//type

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_OTHER_INFO, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                ToastUtil.showLogToast(CertificateActivity.this, getString(R.string.delete_succ));
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                // Unlike save, a failed delete shows the error text it received.
                MyApp.getInstance().ShowToast(error);
            }
        });

    }

    /**
     * Message-only dialog whose buttons all just dismiss it; used to warn about a duplicate name.
     */
    private void showDialog(String alarm){
        TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextDialog(alarm, getString(R.string.cancle), getString(R.string.sure), new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void leftActionCallback() {
                textDialog.dismiss(); // 关闭对话框
            }

            @Override
            public void rightActionCallback() {
                textDialog.dismiss(); // 关闭对话框
            }
        });
        textDialog.show();
    }

    /**
     * Trimmed name followed directly by the date with no separator; used both for the snapshot and
     * for the back check.
     */
    private String getAllData(){
        String str = edCertificateName.getText().toString().trim()
                     + tvReceivedTime.getRightValue();
        return  str;
    }

}
