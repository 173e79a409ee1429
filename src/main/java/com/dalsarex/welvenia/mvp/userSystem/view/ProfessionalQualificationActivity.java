/*
 * Edits a user's teaching qualifications and posts them to the server: whether they hold a teacher
 * certificate, a teacher title picked from a wheel popup, and up to 20 free-text other
 * certificates. getData reads a CertificateBean from the intent extra "other_cert", fills the
 * views, and takes a snapshot string of the state with getAllData. backEvent builds a fresh
 * snapshot and compares it with that one to decide whether to ask before leaving. The save action
 * first commits any pending text in edOthers, then sends the request map and finishes with
 * RESULT_OK on success. teachcert, utitletype and otherlist are shared state: the radio group, the
 * popup and the tag list write them, and saving and the snapshot read them.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SingleCheckView;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.adapter.OtherCertificateAdapter;
import com.dalsarex.welvenia.mvp.userSystem.bean.CertificateBean;
import com.dalsarex.welvenia.mvp.userSystem.utils.InfoUtil;
import com.dalsarex.welvenia.mvp.userSystem.view.dialog.ContentDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 专业资格证书
 */
public class ProfessionalQualificationActivity extends BaseRequActivity {

    @BindView(R.id.groupTeacherCertificate)
    SingleCheckView groupTeacherCertificate;
    @BindView(R.id.tvTeacherTitle)
    KeyValueView tvTeacherTitle;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.edOthers)
    EditText edOthers;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    /**
     * After initViewInfo this is the bean's own list; adding and deleting tags change it in place,
     * and the adapter and the delete callback hold the same list.
     */
    private List<String> otherlist = new ArrayList<>();
    private WheelBottomPopWindow mPopupTypeWindow;
    private CertificateBean certificateBean;//个人信息中的资质证书

    /**
     * Holds the displayed label (have_str or not_have_str, or whatever the radio group reports),
     * not the "0"/"1" code; updateTeacherNVQ converts it when sending.
     */
    private String teachcert = ""; //是否有教师资格证
    /**
     * "-1" means no title; initViewInfo shows the str_be_without text for it.
     */
    private String utitletype = "-1";  //教师职称
    /**
     * Snapshot from getAllData at load time, compared on back to detect unsaved edits.
     */
    private String chacheInfoStr = "";  //缓存的数据

    @Override
    public int setContentView() {
        return R.layout.activity_professional_qualification;
    }


    @Override
    public void initView() {
        initTitleBar();

        initWheelView();

        edOthers.addTextChangedListener(new MaxLengthWatcher(20, edOthers, mContext));
        edOthers.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_SEND adds a tag; returning false leaves the event unconsumed, so
                // the editor's default handling still runs.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEND:
                        saveInputTag();
                        break;
                }
                return false;
            }
        });


    }

    private void saveInputTag() {
        YLWLog.i("EditorInfo.IME_ACTION_SEND");
        // Empty input adds nothing and only hides the keyboard, so saving with an empty box goes
        // straight on to the upload.
        if (edOthers.getText().toString().isEmpty()) {
            hideSoftKeyboard();
            return;
        }
        // The limit of 20 matches the "/20" counter; at 20 tags the text is refused with a dialog
        // and stays in the box.
        if (otherlist.size() < 20) {
            String s = edOthers.getText().toString();
            // Duplicates are checked by exact string, so "ABC" and "abc" can both be added.
            if (!otherlist.contains(s)) {
                otherlist.add(edOthers.getText().toString());
                // The list view is rebuilt with a new adapter each time instead of being notified
                // of one insert.
                setOtherCertLabelView(otherlist);
                edOthers.setText("");
            } else {
                showDialog(getString(R.string.added_certificate));
            }
        } else {
            showDialog(getString(R.string.max_added_certificate));
        }
        hideSoftKeyboard();
    }

    private void initTitleBar() {
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle(getString(R.string.edit_qual_cert));
        model.setRightText(getString(R.string.save_str));
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                backEvent();
            }
        });

        model.setRightTextActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View view) {
                if (ViewUtil.isFastDoubleClick()) {
                    return;
                }

                // Committing pending text first means a typed but unsent tag is saved too; if it
                // is refused as a duplicate or over the limit, the dialog shows but the save still
                // goes ahead.
                saveInputTag();
                updateTeacherNVQ();
            }
        });

        groupTeacherCertificate.setOnRadioCheckListener(new SingleCheckView.OnRadioCheckListener() {
            @Override
            public void oncheck(String checkText) {
                // The checked text is stored as is and must equal have_str for the title row to be
                // shown and required.
                teachcert = checkText;
                teacherTitleViewState();
            }
        });
    }

    @Override
    public void getData() {
        // If the extra is absent the bean is null and initViewInfo leaves the views untouched.
        certificateBean = (CertificateBean) getIntent().getSerializableExtra("other_cert");
        initViewInfo(certificateBean);
        teacherTitleViewState();

        // The snapshot is taken after the views are filled, so unchanged data compares equal on
        // back.
        chacheInfoStr = getAllData();
    }

    private void teacherTitleViewState() {
        String checkStr = groupTeacherCertificate.getValue();
        // Reads the group's current value rather than teachcert; on a user check, oncheck sets
        // teachcert first, so both agree.
        if (getString(R.string.have_str).equals(checkStr)) {
            tvTeacherTitle.setVisibility(View.VISIBLE);

        } else {
            tvTeacherTitle.setVisibility(View.GONE);

        }


    }

    private void initViewInfo(CertificateBean mCertificateBean) {
        if (mCertificateBean != null) {

            // Server code "0" means a certificate is held; any other value, including null, is
            // shown as not held.
            if ("0".equals(mCertificateBean.getTeachcert())) {
                groupTeacherCertificate.setCheck1();
                teachcert = getString(R.string.have_str);
            } else {
                groupTeacherCertificate.setCheck2();
                teachcert = getString(R.string.not_have_str);
            }

            utitletype = mCertificateBean.getUtitletype();
            // "-1" shows the str_be_without text; any other code is turned into a title name by
            // InfoUtil.
            if (utitletype.equals("-1")) {
                tvTeacherTitle.setValue(getString(R.string.str_be_without), R.color.main_text);
            } else {
                String type1 = InfoUtil.getTeacherCertTitleByType(mCertificateBean.getUtitletype());
                tvTeacherTitle.setValue(type1, R.color.main_text);
            }
            // The bean's list is used as it is, so later adds and deletes change that list.
            otherlist = mCertificateBean.getOthercert();
            setOtherCertLabelView(otherlist);

        }
    }

    private void setOtherCertLabelView(List<String> datas) {

        // For three tags the counter reads （3/20）, with full-width parentheses.
        String s = "（" + datas.size() + "/20）";

        tvNumber.setText(s);

        // Row direction with wrap and start alignment makes the tags flow left to right and wrap
        // onto new lines.
        FlexboxLayoutManager fmManager = new FlexboxLayoutManager(this);
        fmManager.setFlexDirection(FlexDirection.ROW);
        fmManager.setFlexWrap(FlexWrap.WRAP);
        fmManager.setJustifyContent(JustifyContent.FLEX_START);
        recycler_view.setLayoutManager(fmManager);

        OtherCertificateAdapter adapter = new OtherCertificateAdapter(this, datas);
        adapter.setIshowDelelte(true);
        recycler_view.setAdapter(adapter);

        adapter.setOnItemDeleteListener(new OtherCertificateAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(String tagitem, int positon) {
                // Deletes by position from the list passed in, which is otherlist at both call
                // sites, so saving and the back-snapshot both see the removal.
                datas.remove(positon);
                String s = "（" + datas.size() + "/20）";
                tvNumber.setText(s);


            }
        });

    }


    private void initWheelView() {
        mPopupTypeWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Cancle() {
            }

            @Override
            public void Confirm(Object result) {
                // The popup result is cast to GradeTarget: its sid becomes the code sent as
                // utitletype, and its sname the displayed text.
                GradeTarget gradeTarget = (GradeTarget) result;
                utitletype = gradeTarget.getSid();
                tvTeacherTitle.setValue(gradeTarget.getSname(), R.color.main_text);
            }
        });
        mPopupTypeWindow.setData(InfoUtil.getTeacheTitleList());
    }



    @OnClick({R.id.tvTeacherTitle})
    public void onClick(View view) {
        // The keyboard is hidden before the popup opens over the screen.
        hideSoftKeyboard();
        mPopupTypeWindow.showPopWindow(view);
    }

    private void updateTeacherNVQ() {

        // Checks the displayed title text, not utitletype; a bean loaded with "-1" shows the
        // str_be_without text, which is not empty, so that state passes.
        if (teachcert.equals(getString(R.string.have_str)) && tvTeacherTitle.getRightValue().equals("")) {
            ToastUtil.showLogToast(this, getString(R.string.please_sel_teacher_title));
            return;
        }

        // This no-argument showDialog is the inherited progress dialog; each request callback
        // below dismisses it.
        showDialog();
        String resultStr = "";
        int size = otherlist.size();
        // Joins tags with commas and no trailing comma: [A, B, C] gives "A,B,C", and an empty list
        // gives "".
        for (int i = 0; i < size; i++) {
            if (i < size - 1) {
                resultStr += otherlist.get(i) + ",";
            } else {
                resultStr += otherlist.get(i);
            }

        }

        Map<String, Object> map = new HashMap<>();
        map.put("cid", certificateBean.getCid());
        map.put("utitletype", utitletype);
        // Converts the label back to the server code: "0" for have_str, "1" otherwise.
        map.put("teachcert", teachcert.equals(getString(R.string.have_str)) ? "0" : "1");
        map.put("othercert", resultStr);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.UPDATE_TEACHER_NVQ, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                Intent intent = new Intent();
                // The result carries no extras; the caller only learns that the save succeeded.
                setResult(RESULT_OK, intent);

                ProfessionalQualificationActivity.this.finish();
            }

            @Override
            public void noLogin() {
                dissMissDialog();

            }

            @Override
            public void onFailure(String s) {
                dissMissDialog();
                ToastUtil.showLogToast(ProfessionalQualificationActivity.this, s);
                YLWLog.d("updateTeacherNVQ error:" + s);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so it goes through the unsaved-changes check instead of closing
        // directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backEvent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backEvent() {
        String nowAllData = getAllData();
        // Any change to the certificate choice, the title code or the tags makes the strings
        // differ and brings up the confirm dialog.
        if (!chacheInfoStr.equals(nowAllData)) {
            backEventDialog();
        } else {
            finish();
        }
    }

    private void backEventDialog() {
        final TextDialog textDialog = new TextDialog(this);
        // The left button and outside dismissal only close the dialog; the right button leaves
        // without saving.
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
     * Shows a message in a ContentDialog; separate from the inherited no-argument showDialog used
     * for progress.
     */
    private void showDialog(String title) {
        final ContentDialog alertDialog = new ContentDialog(this);
        alertDialog.initDialog();
        alertDialog.setContentText(title);
        alertDialog.show();
    }

    private String getAllData() {
        String otherAllInfo = "";
        if (otherlist != null && otherlist.size() > 0) {
            for (int i = 0; i < otherlist.size(); i++) {
                otherAllInfo += otherlist.get(i);
            }
        }

        // Plain concatenation with no separators, used only for the equality check in backEvent.
        return teachcert + utitletype + otherAllInfo;
    }

    public void hideSoftKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // With no focused view, getCurrentFocus() returns null and this throws; the catch
            // turns that case into doing nothing.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
