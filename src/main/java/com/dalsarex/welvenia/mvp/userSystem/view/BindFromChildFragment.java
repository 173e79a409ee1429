/*
 * Runs a two-step flow that binds a parent account to a child. Step one collects the area, school,
 * child name and child phone. Step two collects a verification code, the relation, a name and an
 * ID number. Text watchers and picker callbacks write into shared fields such as aid, schoolid,
 * childname, phoneNum and relationtype, then recompute whether btnNext or btnSure is enabled
 * through checkNext and checkCommitState. Both buttons call the presenter's bindChild after
 * setting step to "1" or "2". bindCallback reads that same step field to either reveal the second
 * panel or show the success dialog, whose action leads through changeInfo to changeInfoSucess.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Event.ChangeTabEvent;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.MaxTextLengthFilter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.AreaPicker;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.bean.CityBean;
import com.welvenia.basic.bean.CountyBean;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.bean.ProvinceBean;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.view.MainActivity;
import com.dalsarex.welvenia.mvp.userSystem.IBindStuContact;
import com.dalsarex.welvenia.mvp.userSystem.bean.BindSucessData;
import com.dalsarex.welvenia.mvp.userSystem.bean.ChangeInfo;
import com.dalsarex.welvenia.mvp.userSystem.bean.SchoolAreaBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.SchoolBean;
import com.dalsarex.welvenia.mvp.userSystem.presenter.BindStuPresenter;
import com.dalsarex.welvenia.mvp.userSystem.view.dialog.NewFeatureDialog;
import com.dalsarex.welvenia.mvp.userSystem.view.dialog.SchoolListDialog;
import com.dalsarex.welvenia.mvp.userSystem.view.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Child binding
 */
public class BindFromChildFragment extends BaseFragment<IBindStuContact.Presenter> implements IBindStuContact.View {

    @BindView(R.id.kv_area)
    KeyValueView kvArea;
    @BindView(R.id.kv_school)
    KeyValueView kvSchool;
    @BindView(R.id.et_child_name)
    EditText etChildName;
    @BindView(R.id.et_child_phone)
    EditText etChildPhone;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.ll_step_one)
    LinearLayout mLlStepOne;
    @BindView(R.id.ll_step_two)
    LinearLayout mLlStepTwo;
    @BindView(R.id.kv_status)
    KeyValueView kvStatus;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id)
    EditText etId;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;


    /**
     * An empty list means address data has not been fetched yet; showAddressPicker uses this to
     * choose between asking the presenter and reshowing the cached picker.
     */
    private ArrayList<ProvinceBean> provinceList = new ArrayList<>();
    /**
     * Built only in callbackAddress, so it stays null until the first address response arrives.
     */
    private AreaPicker addressPicker;
    /**
     * Province, city and county ids. They are empty until the first pick; after a pick, a missing
     * level is stored as "-1", which is non-empty. The school selector requires all three to be
     * non-empty.
     */
    String aid = "", bid = "", cid = "";
    /**
     * schoolid starts as an empty string and phoneNum and childname start as null;
     * TextUtils.isEmpty treats both as empty, so checkNext fails until they are filled.
     */
    private String schoolid = "", phoneNum, childname;
    /**
     * Records which bindChild request was sent last; bindCallback branches on it, so it must be
     * set before each request.
     */
    private String step = "1";
    /**
     * -1 means no relation has been chosen yet, and checkCommitState rejects that value. The wheel
     * popup sets it from the chosen entry's sid.
     */
    private int relationtype = -1;
    /**
     * Optional prefill supplied through setData; it must be set before initView runs to have any
     * effect.
     */
    private SchoolAreaBean data;
    private List<GradeTarget> mIDPopList = new ArrayList<>();
    /**
     * Wheel popup fed from mIDPopList. Its confirm callback updates kvStatus and relationtype.
     */
    private WheelBottomPopWindow mIDPop;

    public void setData(SchoolAreaBean data) {
        this.data = data;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_from_child;
    }

    @Override
    protected IBindStuContact.Presenter setPresenter() {
        return new BindStuPresenter();
    }

    @Override
    protected void initView(View view) {
        kvArea.setTextSize(18);
        kvSchool.setTextSize(18);
        kvStatus.setTextSize(18);
        mLlStepOne.setVisibility(View.VISIBLE);
        mLlStepTwo.setVisibility(View.GONE);
        // Both buttons start disabled and only become enabled through the checks run by the
        // watchers and callbacks below.
        btnNext.setEnabled(false);
        btnSure.setEnabled(false);
        // Each field gets a length filter: 10 for names, 11 for the child phone and 18 for the ID
        // number.
        etName.setFilters(new InputFilter[]{new MaxTextLengthFilter(10, "字数限制10字")});
        etChildPhone.setFilters(new InputFilter[]{new MaxTextLengthFilter(11, "字数限制11字")});
        etChildName.setFilters(new InputFilter[]{new MaxTextLengthFilter(10, "字数限制10字")});
        etId.setFilters(new InputFilter[]{new MaxTextLengthFilter(18, "")});
        initIDPop();
        // Prefill path. Only aid is restored, not bid or cid, so tapping the school row still
        // shows the area toast until an area is picked again.
        if (StringUtils.isNotNull(data)) {
            schoolid = data.schoolid;
            aid = data.aid;
            kvArea.setValue(data.aname, R.color.color_333333);
            kvSchool.setValue(data.name, R.color.color_333333);
            phoneNum = data.phone;
            childname = data.realname;
            if (!TextUtils.isEmpty(phoneNum)) {
                etChildPhone.setText(phoneNum);
            }
            if (!TextUtils.isEmpty(childname)) {
                etChildName.setText(childname);
            }
            // The watchers are attached only after this block, so the setText calls above do not
            // trigger them; this explicit check sets the initial btnNext state instead.
            btnNext.setEnabled(checkNext());
            // A usertype of 1 skips step one and opens the second panel with the prefilled phone
            // number already shown.
            if (data.usertype == 1) {
                mLlStepOne.setVisibility(View.GONE);
                mLlStepTwo.setVisibility(View.VISIBLE);
                tvPhoneNum.setText(phoneNum);
            }
        }

        // Each watcher stores its text and re-evaluates the button state after every edit.
        etChildName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores an empty string for an empty edit so checkNext sees an empty name rather
                // than stale text.
                childname = TextUtils.isEmpty(s) ? "" : s.toString();
                if (checkNext()) {
                    btnNext.setEnabled(true);
                } else {
                    btnNext.setEnabled(false);
                }
            }
        });

        etChildPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    // phoneNum mirrors the edit text; checkPhoneNum later validates this field
                    // before a code is requested.
                    phoneNum = s.toString();
                } else {
                    phoneNum = "";
                }
                if (checkNext()) {
                    btnNext.setEnabled(true);
                } else {
                    btnNext.setEnabled(false);
                }
            }
        });

        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Changes to the code, name and ID fields all rerun the step-two gate, so btnSure
                // tracks every field that checkCommitState reads.
                if (checkCommitState()) {
                    btnSure.setEnabled(true);
                } else {
                    btnSure.setEnabled(false);
                }
            }
        });

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (checkCommitState()) {
                    btnSure.setEnabled(true);
                } else {
                    btnSure.setEnabled(false);
                }
            }
        });

        etId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (checkCommitState()) {
                    btnSure.setEnabled(true);
                } else {
                    btnSure.setEnabled(false);
                }
            }
        });
    }

    /**
     * Builds the relation choices. Each sid is the relation code that reaches bindChild as
     * relationtype, and sname is the label shown in kvStatus.
     */
    private void initIDPop() {
        mIDPopList.add(new GradeTarget("1", "爸爸"));
        mIDPopList.add(new GradeTarget("2", "妈妈"));
        mIDPopList.add(new GradeTarget("4", "爷爷"));
        mIDPopList.add(new GradeTarget("5", "奶奶"));
        mIDPopList.add(new GradeTarget("6", "外公"));
        mIDPopList.add(new GradeTarget("7", "外婆"));
        mIDPopList.add(new GradeTarget("3", "叔叔"));
        mIDPopList.add(new GradeTarget("3", "叔叔"));
        mIDPopList.add(new GradeTarget("102", "婶婶"));
        mIDPopList.add(new GradeTarget("105", "姑父"));
        mIDPopList.add(new GradeTarget("106", "姑姑"));
        mIDPopList.add(new GradeTarget("201", "姨父"));
        mIDPopList.add(new GradeTarget("202", "姨母"));
        mIDPopList.add(new GradeTarget("203", "舅舅"));
        mIDPopList.add(new GradeTarget("204", "舅妈"));
        mIDPopList.add(new GradeTarget("12", "其他监护人"));
        // The popup is created once here and reused each time kv_status is tapped.
        mIDPop = new WheelBottomPopWindow<>(getContext(), R.layout.show_time_popup_window,
                new PopActionCallBack() {
                    @Override
                    public void Confirm(Object o) {
                        GradeTarget item = (GradeTarget) o;
                        kvStatus.setValue(item.sname, R.color.color_333333);
                        // Every sid in the list is a numeric string, so Integer.valueOf parses
                        // each entry. For example, picking the entry with sid "102" sets
                        // relationtype to 102.
                        relationtype = Integer.valueOf(item.sid);
                        if (checkCommitState()) {
                            btnSure.setEnabled(true);
                        } else {
                            btnSure.setEnabled(false);
                        }

                    }

                    @Override
                    public void Cancle() {
                    }
                });
        mIDPop.setData(mIDPopList);

    }

    @OnClick({R.id.kv_area, R.id.kv_school, R.id.btn_next, R.id.btn_sure, R.id.tv_get_code, R.id.kv_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kv_area://区域切换
                showAddressPicker();
                break;
            case R.id.kv_school://学校切换
                // The school list needs all three region ids. After any area pick they are
                // non-empty, because missing levels become "-1", so this mainly blocks taps before
                // the first pick.
                if (!TextUtils.isEmpty(aid) && !TextUtils.isEmpty(bid) && !TextUtils.isEmpty(cid)) {
                    new SchoolListDialog.Builder(getActivity())
                            .requestSchoolList(aid, bid, cid, "")
                            .setListener(new SchoolListDialog.OnListener() {
                                @Override
                                public void onSelected(BaseDialog dialog, SchoolBean item, int pos) {
                                    // Choosing a school can complete the step-one requirements, so
                                    // btnNext is re-evaluated here.
                                    schoolid = item.getSid();
                                    kvSchool.setValue(item.getSname(), R.color.color_333333);
                                    if (checkNext()) {
                                        btnNext.setEnabled(true);
                                    } else {
                                        btnNext.setEnabled(false);
                                    }
                                }
                            }).show();
                } else {
                    MyApp.getInstance().ShowToast("请先选择地区");
                }
                break;
            case R.id.btn_next://下一步
                // step is assigned before the request because bindCallback reads it to decide what
                // a 200 response means.
                step = "1";
                // Step one sends empty code, name and ID values together with the current
                // relationtype. That value is still -1 unless a relation was already picked,
                // because the picker lives on the second panel.
                mPresenter.bindChild("0", step, aid, schoolid, childname, "0", etChildPhone.getText().toString(), "", relationtype,
                        "", "");
                break;
            case R.id.btn_sure:
                step = "2";
                // This re-checks the step-two fields at tap time and disables the button again if
                // they no longer pass.
                if (checkCommitState()) {
                    mPresenter.bindChild("0", step, aid, schoolid, childname, "0", etChildPhone.getText().toString(),
                            mEtCode.getText().toString(), relationtype, etName.getText().toString(), etId.getText().toString());
                } else {
                    btnSure.setEnabled(false);
                }
                break;
            case R.id.tv_get_code:
                // checkPhoneNum validates the phoneNum field and shows a toast on failure; the
                // request itself sends the edit text contents, which the phone watcher keeps in
                // step with phoneNum.
                if (checkPhoneNum(phoneNum)) {
                    mPresenter.requestCode(0, etChildPhone.getText().toString());
                }
                break;
            case R.id.kv_status:
                mIDPop.showPopWindow(view);
                break;
        }
    }

    /**
     * Step-two gate. It needs a non-empty code and name, a chosen relation, and an ID whose length
     * StringUtils.isIDLengthOk accepts. Any failing check returns false at once.
     */
    private boolean checkCommitState() {
        if (TextUtils.isEmpty(mEtCode.getText())) {
            return false;
        }

        if (TextUtils.isEmpty(etName.getText())) {
            return false;
        }

        if (relationtype == -1) {
            return false;
        }

        if (TextUtils.isEmpty(etId.getText())) {
            return false;
        }

        if (!StringUtils.isIDLengthOk(etId.getText().toString())) {
            return false;
        }
        return true;
    }

    /**
     * Step-one gate. It needs an area id, a school id and a child name, plus a phone that passes
     * isMobileNum.
     */
    private boolean checkNext() {
        if (TextUtils.isEmpty(aid)) {
            return false;
        }
        if (TextUtils.isEmpty(schoolid)) {
            return false;
        }
        if (TextUtils.isEmpty(childname)) {
            return false;
        }
        if (TextUtils.isEmpty(etChildPhone.getText())) {
            return false;
        }
        if (!isMobileNum(etChildPhone.getText().toString())) {
            return false;
        }
        return true;
    }

    /**
     * The presenter calls this after getAddress. The cast expects an ArrayList. The picker is
     * built once and shown immediately, and later taps reuse it through showAddressPicker.
     */
    @Override
    public void callbackAddress(List<ProvinceBean> proList) {
        provinceList = (ArrayList<ProvinceBean>) proList;
        addressPicker = new AreaPicker(getActivity(), provinceList);
        addressPicker.setCancelText(R.string.cancle);
        addressPicker.setCancelTextColor(getResources().getColor(R.color.main_color));
        addressPicker.setSubmitText(R.string.sure);
        addressPicker.setSubmitTextColor(getResources().getColor(R.color.main_color));
        addressPicker.setOnAddressPickListener(new AreaPicker.OnAddressPickListener() {
            @Override
            public void onAddressPicked(ProvinceBean province, CityBean city, CountyBean county) {
                String showAddressName;
                // A level missing from the pick is shown with the fallback label and stored with
                // id "-1".
                String first = StringUtils.isNotNull(province) ? province.getName() : "全部";
                String second = StringUtils.isNotNull(city) ? city.getName() : "全部";
                String third = StringUtils.isNotNull(county) ? county.getName() : "全部";
                String aid1 = StringUtils.isNotNull(province) ? province.getAid() : "-1";
                String bid1 = StringUtils.isNotNull(city) ? city.getAid() : "-1";
                String cid1 = StringUtils.isNotNull(county) ? county.getAid() : "-1";
                showAddressName = first + second + third;
                kvArea.setValue(showAddressName, R.color.main_text);
                // If any level differs from the stored ids, the chosen school no longer matches
                // the region, so it is cleared. For example, a stored aid of "" against a picked
                // aid of "11" sets aflag and empties schoolid, which makes checkNext fail.
                boolean aflag = !aid.equals(aid1);
                boolean bflag = !bid.equals(bid1);
                boolean cflag = !cid.equals(cid1);
                if (bflag || cflag || aflag) {
                    kvSchool.setValue("");
                    schoolid = "";
                    if (checkNext()) {
                        btnNext.setEnabled(true);
                    } else {
                        btnNext.setEnabled(false);
                    }
                }
                // The ids are overwritten only after the comparison, so the flags above compare
                // the previous pick with the new one.
                aid = aid1;
                bid = bid1;
                cid = cid1;
            }
        });
        if (addressPicker != null) {
            addressPicker.show();
        }
    }

    /**
     * Branches on the result code. A 200 response is read against step, and the other known codes
     * each show their own dialog. The casts to BindStudentAccountAty require the fragment to be
     * hosted by that activity.
     */
    @Override
    public void bindCallback(String message, int code, BindSucessData data) {
        if (code == 200) {
            // After a successful step one, the second panel is shown with the phone number the
            // code was sent to.
            if ("1".equals(step)) {
                mLlStepOne.setVisibility(View.GONE);
                mLlStepTwo.setVisibility(View.VISIBLE);
                tvPhoneNum.setText(phoneNum);
            } else if ("2".equals(step)) {
                new NewFeatureDialog.Builder((BindStudentAccountAty) getActivity())
                        .setActionListener(new NewFeatureDialog.Builder.ActionCallBack() {
                            @Override
                            public void goAction() {
                                // data here is the BindSucessData parameter, not the
                                // SchoolAreaBean field, so the student and school ids come from
                                // the bind response.
                                mPresenter.changeInfo(data.getStudentid(), data.getSchoolid());
                            }
                        })
                        .setCanceledOnTouchOutside(false)
                        .show();
            }
        } else if (code == 10004) {
            new SimpleDialog.Builder(getActivity())
                    .setContent(message, R.color.color_999999)
                    .setBotmLeftRightTxt("", R.color.color_00ccff, "我知道了", R.color.color_00ccff).show();
        } else if (code == 20004) {
            // The right button on this dialog hands control to the host activity's teacher-binding
            // path.
            new SimpleDialog.Builder(getActivity())
                    .setTitle("您的孩子未绑定过手机号", R.color.color_333333)
                    .setBotmLeftRightTxt("", R.color.color_00ccff, "请通过班主任绑定>", R.color.color_00ccff)
                    .setAction(new SimpleDialog.SimpleActionCallBack() {
                        @Override
                        public void rightAction() {
                            ((BindStudentAccountAty) getActivity()).setBindFromTea();
                        }

                        @Override
                        public void leftAction() {
                        }
                    }).show();

        } else if (code == 30004) {
            new SimpleDialog.Builder(getActivity())
                    .setTitle(message, R.color.color_333333)
                    .setContent("若信息无误，请联系班主任处理", R.color.color_999999)
                    .setBotmLeftRightTxt("", R.color.color_00ccff, "我知道了", R.color.color_00ccff).show();
        } else if (code == 40004) {
            new SimpleDialog.Builder(getActivity())
                    .setTitle("该学生绑定的家长较多", R.color.color_333333)
                    .setContent("暂不支持绑定", R.color.color_999999)
                    .setBotmLeftRightTxt("", R.color.color_00ccff, "我知道了", R.color.color_00ccff).show();
        } else {
            // Codes not handled above fall back to showing the server message as a toast.
            MyApp.getInstance().ShowToast(message);
        }
    }

    @Override
    public void codeCallback(String msg, int code) {
        if (code == 200) {
            // On success this starts a 60-second countdown that ticks every second. For example,
            // with 42,300 ms left, 42300 / 1000 gives 42 and the label reads "42s后重发". The timer
            // is kept in a field so onDestroyView can cancel it.
            mCountDownTimer = new CountDownTimer(1000 * 60, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The label stays disabled for the whole countdown, so a second code request
                    // cannot start while a timer is running.
                    mTvGetCode.setClickable(false);
                    mTvGetCode.setEnabled(false);
                    int s = (int) (millisUntilFinished / 1000);
                    mTvGetCode.setText(s + "s后重发");
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, the label is re-enabled and its text restored,
                    // which allows another request.
                    mTvGetCode.setClickable(true);
                    mTvGetCode.setEnabled(true);
                    mTvGetCode.setText("获取验证码");
                }
            }.start();
        } else {
            MyApp.getInstance().ShowToast(msg);
        }
    }

    @Override
    public void changeInfoSucess(String msg, int code, ChangeInfo changeinfo) {
        // The school id and user type are copied to app-wide state only when the response carries
        // them. The parent bind type is reset to 0 in every case before the main screen opens.
        if (changeinfo != null) {
            MyApp.getInstance().setSchoolId(changeinfo.getSchoolid());
            MyApp.getInstance().setUserType(changeinfo.getUserType());
        }
        MyApp.getInstance().setParentBindType(0);
        NewIntentUtil.startMainActivity(getActivity(), MainActivity.class, 1, null);
        // The tab-change event is posted after starting MainActivity, with tab index 4.
        EventBus.getDefault().post(new ChangeTabEvent(4));
    }

    /**
     * 选择省市区
     */
    private void showAddressPicker() {
        // The first tap fetches addresses, and callbackAddress then shows the picker. Later taps
        // reshow the cached picker without another request.
        if (provinceList.isEmpty()) {
            mPresenter.getAddress("1");
        } else {
            if (addressPicker != null) {
                addressPicker.show();
            }
        }
    }

    /**
     * 验证手机号
     */
    private boolean checkPhoneNum(String code) {
        // Unlike isMobileNum, this variant shows a toast that tells the user whether the number
        // was missing or badly formatted.
        if (TextUtils.isEmpty(code)) {
            MyApp.getInstance().ShowToast("请输入手机号");
            return false;
        }
        if (isMobileNum(code)) {
            return true;
        }
        MyApp.getInstance().ShowToast("手机号码格式不对");
        return false;
    }

    /**
     * A loose format check that only needs at least 11 characters and a leading "1". For example,
     * "13800000000" passes, while "23800000000" and "1380000" fail.
     */
    private boolean isMobileNum(String code) {
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        if (code.length() < 11) {
            return false;
        }
        return code.startsWith("1");
    }

    private CountDownTimer mCountDownTimer;

    @Override
    public void onDestroyView() {
        // Cancelling here stops onTick and onFinish from touching mTvGetCode after the fragment's
        // views are destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroyView();
    }
}
