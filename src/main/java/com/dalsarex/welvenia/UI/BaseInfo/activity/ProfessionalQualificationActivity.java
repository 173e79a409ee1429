/*
 * Backs a screen for editing a teacher's professional qualifications: a have / have-not teacher
 * certificate choice, a teacher title picked from a wheel popup, and up to three free-text other
 * certificates. getData loads a CertificateBean from the launching intent, fills the views and
 * keeps a copy of the loaded values as a baseline. Edits update the fields teachcert, utitletype
 * and otherlist, and the save action posts them to the server and finishes with RESULT_OK. Leaving
 * the screen compares the fields against the baseline and asks for confirmation only when
 * something changed.
 */
package com.dalsarex.welvenia.UI.BaseInfo.activity;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.UserBaseInfo.CertificateBean;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BaseInfo.utils.InfoUtil;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.SingleCheckView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 专业资格证书
 */

public class ProfessionalQualificationActivity extends BaseRequActivity {

    /**
     * Two-choice certificate selector; its current value decides whether the teacher title row is
     * shown.
     */
    @BindView(R.id.groupTeacherCertificate)
    SingleCheckView groupTeacherCertificate;
    @BindView(R.id.tvTeacherTitle)
    KeyValueView tvTeacherTitle;

    @BindView(R.id.tvNumber)
    TextView tvNumber;

    @BindView(R.id.edOthers)
    EditText edOthers;
    /**
     * Title bar holding the back and save actions, created in initTitleBar.
     */
    HeadLayoutModel mHeadLayoutModel;
    private WheelBottomPopWindow mPopupTypeWindow;
    private CertificateBean certificateBean;

    @BindView(R.id.ll_other_certificate)
    LinearLayout ll_other_certificate;

    /**
     * Labels of the other certificates as currently edited, capped at three by the editor action
     * handler.
     */
    private List<String> otherlist = new ArrayList<>();

    /**
     * Holds the selector's display string (the have or not-have text), not the "0"/"1" code sent
     * to the server.
     */
    private String teachcert = "";
    /**
     * Title type id sent as utitletype; the value "-1" is shown with a fixed placeholder text
     * instead of a looked-up title.
     */
    private String utitletype = "-1";

    /**
     * Baseline values set once in initViewInfo; backEvent compares the live fields against these
     * to decide whether to warn before leaving.
     */
    private String originTeachcert = "";
    private String originTitletype = "-1";
    private List<String> originOtherlist = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_professional_qualification;
    }

    /**
     * The title bar must exist before the popup and editor listener are wired, because the
     * selector listener is registered inside initTitleBar.
     */
    @Override
    public void initView() {
        initTitleBar();
        initWheelView();

        edOthers.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                               @Override
                                               public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                                                   // Pressing Done adds the typed label unless three
                                                   // labels already exist or the same label is already
                                                   // present, in which case a dialog explains why.
                                                   if (actionId == EditorInfo.IME_ACTION_DONE) {
                                                       Log.i("keyEvent---", "EditorInfo.IME_ACTION_DONE");
                                                       if (otherlist.size() < 3) {
                                                           String mLabel = edOthers.getText().toString();
                                                           if (!otherlist.contains(mLabel)) {
                                                               otherlist.add(edOthers.getText().toString());
                                                               setOtherCertLabelView(otherlist);
                                                               edOthers.setText("");
                                                           } else {
                                                               showDialog(getString(R.string.added_certificate));
                                                           }
                                                       } else {
                                                           showDialog(getString(R.string.max_added_certificate));
                                                       }

                                                   }
                                                   // Returning false leaves the action unconsumed, so
                                                   // the editor's default Done handling still runs.
                                                   return false;
                                               }
                                           }
        );
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(getString(R.string.edit_qual_cert));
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
                // Debounces the save button so a quick double tap does not send the update twice.
                if (!ViewUtil.isFastDoubleClick()) {
                    updateTeacherNVQ();
                }


            }
        });


        // Keeps teachcert in step with the selector and hides or shows the title row immediately.
        groupTeacherCertificate.setOnRadioCheckListener(new SingleCheckView.OnRadioCheckListener() {
            @Override
            public void oncheck(String value) {
                teachcert = value;
                teacherTitleViewState();
            }
        });
    }


    @Override
    public void getData() {
        // initViewInfo ignores a null bean, so in that case the fields and baseline keep their
        // initial values.
        certificateBean = (CertificateBean) getIntent().getSerializableExtra("other_cert");
        initViewInfo(certificateBean);
        teacherTitleViewState();
    }

    /**
     * The title row is visible only when the selector's value equals the have string.
     */
    private void teacherTitleViewState() {
        String checkValue = groupTeacherCertificate.getValue();
        if (getString(R.string.have_str).equals(checkValue)) {
            tvTeacherTitle.setVisibility(View.VISIBLE);
        } else {
            tvTeacherTitle.setVisibility(View.GONE);
        }
    }

    private void initViewInfo(CertificateBean certificateBean) {
        if (certificateBean != null) {
            // The server code "0" maps to the have choice and any other code to not-have;
            // updateTeacherNVQ applies the reverse mapping.
            if ("0".equals(certificateBean.getTeachcert())) {
                groupTeacherCertificate.setCheck1();
                teachcert = getString(R.string.have_str);
            } else {
                groupTeacherCertificate.setCheck2();
                teachcert = getString(R.string.not_have_str);
            }

            utitletype = certificateBean.getUtitletype();

            if (utitletype.equals("-1")) {
                tvTeacherTitle.setValue("无", R.color.main_text);
            } else {
                String titleType = InfoUtil.getTeacherCertTitleByType(certificateBean.getUtitletype());
                tvTeacherTitle.setValue(titleType, R.color.main_text);
            }

            // otherlist now refers to the bean's own list, so later adds and removes change that
            // list directly.
            otherlist = certificateBean.getOthercert();
            setOtherCertLabelView(otherlist);

            originTeachcert = teachcert;
            originTitletype = utitletype;
            // A separate copy, so edits to otherlist do not move the baseline.
            originOtherlist = new ArrayList<>(otherlist);

        }
    }

    /**
     * Rebuilds every label row from scratch, so it is called after each add; a removal instead
     * drops only its own row.
     */
    private void setOtherCertLabelView(List<String> datas) {
        ll_other_certificate.removeAllViews();

        int size = datas.size();
        tvNumber.setText("（" + size + "/3）");

        for (int i = 0; i < datas.size(); i++) {

            final View view_item = LayoutInflater.from(this).inflate(R.layout.view_other_certificate, ll_other_certificate, false);
            final TextView btn_other_cert = view_item.findViewById(R.id.btn_other_cert);
            btn_other_cert.setText(datas.get(i));
            ImageView iv_del = view_item.findViewById(R.id.iv_del);
            iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_other_certificate.removeView(view_item);
                    // Removal goes by the label's text and drops the first equal entry; the
                    // counter is refreshed here because no rebuild follows.
                    otherlist.remove(btn_other_cert.getText().toString());
                    tvNumber.setText("（" + otherlist.size() + "/3）");
                }
            });

            ll_other_certificate.addView(view_item);
        }
    }


    private void initWheelView() {
        // Confirming a popup row stores its sid as utitletype and shows its sname; cancelling
        // leaves both unchanged.
        mPopupTypeWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window,
                new PopActionCallBack() {
                    @Override
                    public void Confirm(Object obj) {
                        GradeTarget gradeTarget = (GradeTarget) obj;
                        utitletype = gradeTarget.getSid();
                        tvTeacherTitle.setValue(gradeTarget.getSname(), R.color.main_text);
                    }

                    @Override
                    public void Cancle() {

                    }
                });
        mPopupTypeWindow.setData(InfoUtil.getTeacheTitleList());
    }


    @OnClick({R.id.tvTeacherTitle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvTeacherTitle:
                mPopupTypeWindow.showPopWindow(view);
                break;
        }
    }

    /**
     * titleType and title are read but not used further.
     */
    private void updateTeacherNVQ() {
        String titleType = tvTeacherTitle.getRightValue();
        String title = edOthers.getText().toString();


        // With the have choice, an empty title value blocks saving with a toast; with not-have,
        // any title type is sent as is.
        if (teachcert.equals(getString(R.string.have_str)) && tvTeacherTitle.getRightValue().equals("")) {
            ToastUtil.showLogToast(ProfessionalQualificationActivity.this, getString(R.string.please_sel_teacher_title));
            return;
        }

        // Every callback below dismisses the dialog opened here.
        showDialog();
        // Joins the labels with commas and no trailing separator, e.g. ["A","B","C"] becomes
        // "A,B,C", and an empty list gives "".
        String otsCert = "";
        int size = otherlist.size();
        for (int i = 0; i < size; i++) {
            if (i < size - 1) {
                otsCert += otherlist.get(i) + ",";
            } else {
                otsCert += otherlist.get(i);
            }

        }

        Map<String, Object> map = new HashMap<>();
        map.put("cid", certificateBean.getCid());
        map.put("utitletype", utitletype);
        map.put("teachcert", teachcert.equals(getString(R.string.have_str)) ? "0" : "1");
        map.put("othercert", otsCert);


        // Only the login callback returns RESULT_OK and closes the screen; noLogin just dismisses,
        // and a failure keeps the screen open with a toast.
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/app/teacher/personal/updateTeacherNVQ", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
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
                ToastUtil.showLogToast(ProfessionalQualificationActivity.this, err);
                Log.e("ERROR:", "updateTeacherNVQ error:" + err);
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The hardware back key takes the same unsaved-changes path as the title bar back button
        // and is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backEvent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backEvent() {
        // Any difference from the loaded title type, certificate choice or other list counts as
        // modified.
        if (!utitletype.equals(originTitletype) || !teachcert.equals(originTeachcert)
                || !otherlist.equals(originOtherlist)) { //说明信息有修改
            backEventDialog();
        } else {
            finish();
        }
    }

    /**
     * Only the right (confirm) button leaves the screen; the other two only close the dialog.
     */
    public void backEventDialog() {

        final TextDialog textDialog = new TextDialog(this);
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
                finish();
                textDialog.dismiss();
            }
        });
        textDialog.show();
    }

    /**
     * Message dialog used for the duplicate and limit warnings; all three buttons simply dismiss
     * it.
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
