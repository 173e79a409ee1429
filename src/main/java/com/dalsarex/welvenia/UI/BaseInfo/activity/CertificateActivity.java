/*
 * Lets the user add, edit or delete one qualification exam certificate, which is a name plus a
 * received date. getData reads the certificate, its list index, the source tag and the list of
 * already saved certificates from the launching Intent. A non-null certificate puts the screen
 * into edit mode and shows the delete button. Saving checks that both fields are filled and that
 * the name is not taken by another entry, then posts the form; on success it returns RESULT_OK and
 * closes. Deleting, and leaving with unsaved input, both go through confirmation dialogs.
 */
package com.dalsarex.welvenia.UI.BaseInfo.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.UserBaseInfo.StudentCertBean;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.KeyValueView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资格考试证书
 */
public class CertificateActivity extends BaseRequActivity {
    @BindView(R.id.tvReceivedTime)
    KeyValueView tvReceivedTime;
    @BindView(R.id.edCertificateName)
    EditText edCertificateName;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    /**
     * Title bar holder: its title changes to the edit title in initViewInfo, and its right button
     * triggers saveData.
     */
    HeadLayoutModel mHeadLayoutModel;
    private DatePicker datePicker;
    /**
     * Certificate being edited, or null when adding; every add/edit branch in this class depends
     * on whether it is null.
     */
    private StudentCertBean studentCertBean;
    /**
     * Tag taken from the "source" extra and sent unchanged as the "source" request parameter when
     * saving.
     */
    private String sources = "";
    /**
     * Index of the edited certificate inside saveLists, so that the duplicate check can skip that
     * one entry.
     */
    private int position = 0;
    /**
     * Replaced in getData by the "save_list" extra, so it can become null when that extra is
     * missing; saveData checks for null before looping.
     */
    private List<StudentCertBean> saveLists = new ArrayList<StudentCertBean>();

    @Override
    public int setContentView() {
        return R.layout.activity_certificate;
    }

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
            public void back(View v) {
                backEvent();
            }
        });
        mHeadLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                // Ignores a rapid second tap so that one save does not send two requests.
                if (!ViewUtil.isFastDoubleClick()){
                    saveData();
                }
            }
        });
        // Limits the certificate name to 20 characters while the user types.
        edCertificateName.addTextChangedListener(new MaxLengthWatcher(20, edCertificateName,this));
    }

    @Override
    public void getData() {
        Intent intent = getIntent();
        sources = intent.getStringExtra("source");
        studentCertBean = (StudentCertBean) intent.getSerializableExtra("cert_bean");
        position = intent.getIntExtra("position", 0);
        saveLists = (List<StudentCertBean>) intent.getSerializableExtra("save_list");
        initViewInfo();
    }


    private void initViewInfo() {
        // Hidden by default and shown only in edit mode, so deleteRecord is normally reached only
        // when a certificate exists.
        btn_delete.setVisibility(View.GONE);
        if (studentCertBean != null) {
            mHeadLayoutModel.setTitle(getString(R.string.edit_qual_exam_cert));
            edCertificateName.setText(studentCertBean.getName());
            tvReceivedTime.setValue(studentCertBean.getTime(), R.color.main_text);
            btn_delete.setVisibility(View.VISIBLE);
        }
    }


    public void saveData() {
        // The name is trimmed before the empty check, so a name made only of spaces counts as
        // missing.
        String receivedTime = tvReceivedTime.getRightValue();
        String certificateName = edCertificateName.getText().toString().trim();
        if (TextUtils.isEmpty(receivedTime) || TextUtils.isEmpty(certificateName)) {
            ToastUtil.showLogToast(this, getString(R.string.input_all_qualification));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Stays an empty string when adding; in edit mode it carries the record id of the
        // certificate being changed.
        String rid = "";
        if (studentCertBean != null)
            rid = studentCertBean.getRid();

        // 检查名称是否与其他已保存的证书重复（编辑时跳过自身）
        boolean flag = false;
        if (saveLists != null && saveLists.size() > 0) {
            for (int i = 0; i < saveLists.size(); i++) {
                // In edit mode, index position is skipped so that keeping the same name is not
                // reported as a duplicate. Example: the list holds "A" and "B" and position is 1;
                // saving "B" finds no clash, while saving "A" matches index 0 and shows the
                // dialog. When adding, every entry is compared.
                if (studentCertBean == null || i != position) {
                    StudentCertBean studentCertBean = saveLists.get(i);
                    // This is an exact, case-sensitive comparison with the trimmed input.
                    if (studentCertBean.getName().equals(certificateName)) {
                        flag = true;
                        break;
                    }
                }
            }
        }
        if (flag){
            showDialog("资格考试证书名称已添加过");
            return;
        }
        map.put("rid", rid);
        map.put("source", sources);
        map.put("name", certificateName);
        map.put("time", receivedTime);
        String requestUrl = "https://campus.example:32070/campus/app/update/qualifications";
        // The callbacks close the base class's loading dialog; only a successful post sets
        // RESULT_OK and finishes.
        ToolsUtil.needLogicIsLoginForPost(this, requestUrl, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                ToastUtil.showLogToast(CertificateActivity.this,
                        getString(R.string.save_succ));
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
            }
        });
    }


    private void initDatePicker() {
        Calendar c = Calendar.getInstance();
        datePicker = new DatePicker(this, 0);
        final MyApp application = MyApp.getInstance();
        // The picker's height is one third of the screen height reported by the application.
        datePicker.setHeight(application.getScreenHeight() / 3);
        datePicker.setCancelText(getString(R.string.cancle));
        datePicker.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        datePicker.setSubmitText(getString(R.string.sure));
        datePicker.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        datePicker.setTopBackgroundColor(application.getResources().getColor(R.color.date_pick_top_bg));
        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        // Calendar.MONTH counts from zero, so March comes back as 2 and becomes 3 here, to match
        // the picker's one-based months.
        int mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        datePicker.setCancelTextSize(15);
        datePicker.setSubmitTextSize(15);
        datePicker.setRangeStart(1900, 1, 1);// 起始日期
        datePicker.setRangeEnd(2100, 12, 12);// 结束日期
        // Starts on today when the date field is empty. Otherwise it starts on the stored date,
        // which must be three numeric "year-month-day" parts; for example "2020-3-5" is split into
        // 2020, 3 and 5.
        if (TextUtils.isEmpty(tvReceivedTime.getRightValue())) {
            datePicker.setSelectedItem(mYear, mMonth, mDay);// 当前日期
        } else {
            String[] timeArray = tvReceivedTime.getRightValue().split("-");
            datePicker.setSelectedItem(Integer.parseInt(timeArray[0]), Integer.parseInt(timeArray[1]), Integer.parseInt(timeArray[2]));
        }
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Builds the same hyphen-separated form that initDatePicker later splits apart and
                // saveData sends as "time".
                String mDate = year + "-" + month + "-" + day;
                tvReceivedTime.setValue(mDate, R.color.main_text);
            }
        });
    }

    @OnClick({R.id.tvReceivedTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvReceivedTime:
                datePicker.show();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        // The back key is consumed (returns true), so the system does not finish the activity;
        // backEvent decides whether to close now or ask first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backEvent();
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    private void backEvent() {
        String receivedTime = tvReceivedTime.getRightValue();
        // Not trimmed, unlike in saveData, so a name made only of spaces still counts as input and
        // brings up the discard dialog.
        String certificateName = edCertificateName.getText().toString();
        if (TextUtils.isEmpty(receivedTime)
                && TextUtils.isEmpty(certificateName)){
            finish();
        }else {
            backEventDialog();
        }
    }

    public void backEventDialog(){//退出是否保存的dialog
        final TextDialog textDialog=new TextDialog(this);
        textDialog.simpleTextDialog(getString(R.string.exit_not_save),getString(R.string.cancle),getString(R.string.sure), new DialogActionCallBack() {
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
                // Confirming closes the screen without saving; the other buttons only close the
                // dialog.
                finish();
                textDialog.dismiss();
            }
        });
        textDialog.show();
    }

    @OnClick(R.id.btn_delete)
    public void onBtnDeleteClick() {
        //传递进来数据因为是非空，因此可以确定页面是编辑页
        textDialog(getString(R.string.save_to_delete_qual_cert));
    }

    public void textDialog(String titlecontent) {//删除确认的dialog
        final TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextDialog(titlecontent, getString(R.string.cancle), getString(R.string.sure), new DialogActionCallBack() {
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
                textDialog.dismiss();
                // The dialog is closed first, and the delete request is sent only on the
                // confirming button.
                deleteRecord();

            }
        });
        textDialog.show();
    }

    public void deleteRecord() {
        if (studentCertBean == null)
            return;
        // Drops a rapid repeat so that the delete request is not posted twice.
        if (ViewUtil.isFastDoubleClick())
            return;
        showDialog();
        Map<String, Object> map = new HashMap<>();
        String rid = studentCertBean.getRid();
        // The record id and this fixed type value are the only parameters sent to the delete
        // endpoint.
        String type = "2";
        map.put("rid", rid);
        map.put("type", type);

        String requestUrl = "https://campus.example:32070/campus/app/del/student/other/info";
        ToolsUtil.needLogicIsLoginForPost(this, requestUrl, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                ToastUtil.showLogToast(CertificateActivity.this,
                        getString(R.string.delete_succ));
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                // Unlike a failed save, a failed delete shows the error text to the user.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Overloads the no-argument showDialog that is called before requests; this version shows a
     * message dialog in which both buttons simply close it.
     */
    public void showDialog(String text) {
        final TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextDialog(text, getString(R.string.cancle), getString(R.string.sure), new DialogActionCallBack() {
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
                textDialog.dismiss();

            }
        });
        textDialog.show();
    }
}
