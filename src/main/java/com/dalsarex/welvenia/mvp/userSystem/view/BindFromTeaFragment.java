/*
 * Collects a parent's request to bind a child and submits it through the presenter. The form holds
 * the area, school, child name and child ID (ID card or student number), plus the parent's name,
 * relationship and own ID. initView sets length filters, builds the two wheel popups and attaches
 * text watchers. Each input path (text edit, popup confirm, area pick, school pick) re-runs
 * checkCommitState and enables the submit button only when it returns true. Area data is fetched
 * from the presenter on first tap and arrives in callbackAddress, and the submit result arrives in
 * bindCallback, which picks a dialog or toast by result code.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.dalsarex.welvenia.mvp.userSystem.view.dialog.SchoolListDialog;
import com.dalsarex.welvenia.mvp.userSystem.view.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BindFromTeaFragment extends BaseFragment<IBindStuContact.Presenter> implements IBindStuContact.View {
    @BindView(R.id.kv_area)
    KeyValueView mKvArea;
    @BindView(R.id.kv_school)
    KeyValueView mKvSchool;
    @BindView(R.id.et_child_name)
    EditText mEtChildName;
    @BindView(R.id.tv_identity_key)
    TextView mTvIdentityKey;
    @BindView(R.id.tv_identity_value)
    EditText mEvIdentityValue;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.kv_status)
    KeyValueView mKvStatus;
    @BindView(R.id.tv_identity_key_yourself)
    TextView mTvIdentityKeyYourself;
    @BindView(R.id.tv_identity_value_yourself)
    EditText mEtIdentityValueYourself;
    @BindView(R.id.btn_sure)
    Button brnSure;
    private AreaPicker addressPicker;
    private ArrayList<ProvinceBean> provinceList = new ArrayList<>();
    /**
     * Province, city and county ids from the area picker; empty means never picked, "-1" means the
     * picker gave no item for that level. The school dialog needs all three non-empty, so a preset
     * from setData, which fills only aid, still needs an area pick before a school can be chosen.
     */
    String aid = "", bid = "", cid = "";
    /**
     * Chosen school id; empty blocks submit, and it is cleared whenever the picked area changes.
     */
    private String schoolid="";
    /**
     * Relationship code parsed from the chosen popup item's sid; -1 means nothing chosen yet and
     * blocks submit.
     */
    private int relationtype = -1;
    private SchoolAreaBean data;
    /**
     * Child ID kind: "1" is an ID card checked with isIDLengthOk, "2" a student number of at most
     * 30 chars. It starts as "1" to match the 18-char filter set on the child ID field in
     * initView.
     */
    private String cardtype = "1";
    private String childname;
    private List<GradeTarget> mIDPopList = new ArrayList<GradeTarget>();
    private List<GradeTarget> mChildIDPopList = new ArrayList<GradeTarget>();
    private WheelBottomPopWindow mIDPop;
    private WheelBottomPopWindow mChildIDPop;

    /**
     * Read only in initView, so it must be called before the view is created for the preset area
     * and school to appear.
     */
    public void setData(SchoolAreaBean data) {
        this.data = data;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_from_teacher;
    }

    @Override
    protected IBindStuContact.Presenter setPresenter() {
        return new BindStuPresenter();
    }

    @Override
    protected void initView(View view) {
        // Starts disabled because no required input is filled yet; every watcher and picker
        // callback below re-evaluates it.
        brnSure.setEnabled(false);
        mKvArea.setTextSize(18);
        mKvSchool.setTextSize(18);
        mKvStatus.setTextSize(18);
        mEtName.setFilters(new InputFilter[]{new MaxTextLengthFilter(10, "字数限制10字")});
        mEtChildName.setFilters(new InputFilter[]{new MaxTextLengthFilter(10, "字数限制10字")});
        // Both ID fields start with an 18-char limit matching cardtype "1"; only the child field's
        // limit is swapped later, when the ID kind changes.
        mEtIdentityValueYourself.setFilters(new InputFilter[]{new MaxTextLengthFilter(18, "")});
        mEvIdentityValue.setFilters(new InputFilter[]{new MaxTextLengthFilter(18, "")});
        // A preset fills only schoolid and aid, leaving bid and cid empty.
        if (StringUtils.isNotNull(data)) {
            schoolid = data.schoolid;
            aid = data.aid;
            mKvArea.setValue(data.aname, R.color.color_333333);
            mKvSchool.setValue(data.name,R.color.color_333333);
        }

        // The popups must exist before any click, since onViewClicked uses mIDPop and mChildIDPop
        // without a null check.
        initIDPop();
        initChildPop();

        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Each watcher re-checks the whole form after every edit, so typing in any one field
            // can enable or disable submit.
            @Override
            public void afterTextChanged(Editable editable) {
                if (checkCommitState()) {
                    brnSure.setEnabled(true);
                } else {
                    brnSure.setEnabled(false);
                }
            }
        });

        mEvIdentityValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (checkCommitState()) {
                    brnSure.setEnabled(true);
                } else {
                    brnSure.setEnabled(false);
                }
            }
        });
        mEtChildName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                brnSure.setEnabled(checkCommitState());
            }
        });
        mEtIdentityValueYourself.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (checkCommitState()) {
                    brnSure.setEnabled(true);
                } else {
                    brnSure.setEnabled(false);
                }
            }
        });
    }

    /**
     * Builds the child ID kind popup with two items; confirming one swaps the label, cardtype,
     * hint and length filter together.
     */
    private void initChildPop() {
        mChildIDPopList.add(new GradeTarget("1", "身份证号"));
        mChildIDPopList.add(new GradeTarget("2", "学籍号"));
        mChildIDPop = new WheelBottomPopWindow<GradeTarget>(
                this.getContext(),
                R.layout.show_time_popup_window,
                new PopActionCallBack() {
                    @Override
                    public void Confirm(Object o) {
                        GradeTarget gradeTarget = (GradeTarget) o;
                        mTvIdentityKey.setText(gradeTarget.sname);
                        cardtype = gradeTarget.sid;
                        if ("1".equals(cardtype)) {
                            // The field is cleared on a kind change because text valid for one
                            // kind, such as a 25-char student number, would not fit the other's
                            // 18-char limit.
                            mEvIdentityValue.setFilters(new InputFilter[]{new MaxTextLengthFilter(18, "")});
                            mEvIdentityValue.setText("");
                            mEvIdentityValue.setHint("请输入您孩子的身份证号码");
                        } else if ("2".equals(cardtype)) {
                            mEvIdentityValue.setHint("请输入您孩子的学籍号");
                            mEvIdentityValue.setFilters(new InputFilter[]{new MaxTextLengthFilter(30, "学籍号限30字数")});
                            mEvIdentityValue.setText("");
                        }
                        // After the clear the child ID is empty, so this check disables submit
                        // until a new ID is typed.
                        if (checkCommitState()) {
                            brnSure.setEnabled(true);
                        } else {
                            brnSure.setEnabled(false);
                        }
                    }

                    @Override
                    public void Cancle() {

                    }
                });
        mChildIDPop.setData(mChildIDPopList);
    }

    /**
     * Each sid is parsed with Integer.valueOf on confirm, so every sid here must be a numeric
     * string or the confirm throws NumberFormatException; choosing the item with sid "102" sets
     * relationtype to 102.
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

        mIDPop = new WheelBottomPopWindow<GradeTarget>(
                this.getContext(),
                R.layout.show_time_popup_window,
                new PopActionCallBack() {
                    @Override
                    public void Confirm(Object o) {
                        GradeTarget gradeTarget = (GradeTarget) o;
                        mKvStatus.setValue(gradeTarget.sname, R.color.color_333333);
                        relationtype = Integer.valueOf(gradeTarget.sid);
                        if (checkCommitState()) {
                            brnSure.setEnabled(true);
                        } else {
                            brnSure.setEnabled(false);
                        }
                    }

                    @Override
                    public void Cancle() {

                    }
                });
        mIDPop.setData(mIDPopList);
    }

    /**
     * One handler serves all five clickable views wired by the view binding class.
     */
    @OnClick({R.id.kv_area, R.id.kv_school, R.id.kv_status, R.id.btn_sure, R.id.tv_identity_key})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kv_area:
                showAddressPicker();
                break;
            case R.id.kv_school:
                // Schools are requested with all three area ids, so the dialog opens only after a
                // full area pick.
                if (TextUtils.isEmpty(aid) || TextUtils.isEmpty(bid) || TextUtils.isEmpty(cid)) {
                    MyApp.getInstance().ShowToast("请先选择地区");
                    return;
                }
                new SchoolListDialog.Builder(getActivity())
                        .requestSchoolList(aid, bid, cid, "")
                        .setListener(new SchoolListDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, SchoolBean item, int position) {
                                // The school pick re-runs checkCommitState(), so the button
                                // state updates right away.
                                schoolid = item.getSid();
                                mKvSchool.setValue(item.getSname(),R.color.color_333333);
                                brnSure.setEnabled(checkCommitState());
                            }
                        }).show();

                break;
            case R.id.kv_status:
                mIDPop.showPopWindow(view);
                break;
            case R.id.tv_identity_key:
                mChildIDPop.showPopWindow(view);
                break;
            case R.id.btn_sure:
                // Submit does no checks of its own; a disabled Button delivers no clicks, and
                // checkCommitState controls whether it is enabled. The result comes back through
                // bindCallback.
                mPresenter.bindChild("1", "", aid, schoolid, mEtChildName.getText().toString(),
                        cardtype, mEvIdentityValue.getText().toString(), "",
                        relationtype, mEtName.getText().toString(), mEtIdentityValueYourself.getText().toString());
                break;
        }
    }

    /**
     * Returns true only when every required input is present and valid, checking in order with
     * early returns: aid, school, child name, child ID, parent name, relationship, parent ID. bid
     * and cid are not checked. Example: everything filled but no relationship picked stops at
     * relationtype == -1 and returns false.
     */
    private boolean checkCommitState() {
        if (TextUtils.isEmpty(aid))
            return false;
        if (TextUtils.isEmpty(schoolid)) {
            return false;
        }
        if (TextUtils.isEmpty(mEtChildName.getText())) {
            return false;
        }
        if (TextUtils.isEmpty(mEvIdentityValue.getText())) {
            return false;
        }
        // The child ID rule depends on cardtype: isIDLengthOk for "1", a 30-char maximum for "2".
        if ("1".equals(cardtype)) {
            if (!StringUtils.isIDLengthOk(mEvIdentityValue.getText().toString())) {
                return false;
            }
        } else if ("2".equals(cardtype)) {
            if (mEvIdentityValue.getText().toString().length() > 30) {
                return false;
            }
        }
        if (TextUtils.isEmpty(mEtName.getText())) {
            return false;
        }
        if (relationtype == -1) {
            return false;
        }
        if (TextUtils.isEmpty(mEtIdentityValueYourself.getText())) {
            return false;
        }
        if (!StringUtils.isIDLengthOk(mEtIdentityValueYourself.getText().toString())) {
            return false;
        }

        return true;
    }

    @Override
    public void callbackAddress(List<ProvinceBean> list) {
        provinceList = (ArrayList<ProvinceBean>) list;
        addressPicker = new AreaPicker(getActivity(), provinceList);
        addressPicker.setCancelText(R.string.cancle);
        addressPicker.setCancelTextColor(getResources().getColor(R.color.main_color));
        addressPicker.setSubmitText(R.string.sure);
        addressPicker.setSubmitTextColor(getResources().getColor(R.color.main_color));
        addressPicker.setOnAddressPickListener(new AreaPicker.OnAddressPickListener() {
            @Override
            public void onAddressPicked(ProvinceBean province, CityBean city, CountyBean county) {
                // A level with no selection shows "全部" and gets id "-1", so after any pick all
                // three ids are non-empty.
                String namea = StringUtils.isNotNull(province) ? province.getName() : "全部";
                String nameb = StringUtils.isNotNull(city) ? city.getName() : "全部";
                String namec = StringUtils.isNotNull(county) ? county.getName() : "全部";

                String aid = StringUtils.isNotNull(province) ? province.getAid() : "-1";
                String bid = StringUtils.isNotNull(city) ? city.getAid() : "-1";
                String cid = StringUtils.isNotNull(county) ? county.getAid() : "-1";

                mKvArea.setValue(namea + nameb + namec,R.color.main_text);

                // The locals shadow the fields, so the qualified this is needed to reach the old
                // ids, and the comparison must run before the assignments below. Example: an old
                // aid of "" against a new province id makes b true, which clears the school.
                boolean b = !BindFromTeaFragment.this.aid.equals(aid);
                boolean c = !BindFromTeaFragment.this.bid.equals(bid);
                boolean d = !BindFromTeaFragment.this.cid.equals(cid);
                if (b || c || d) {
                    // A school belongs to one area, so any area change drops the chosen school and
                    // checkCommitState fails until a new school is picked.
                    mKvSchool.setValue("");
                    schoolid = "";
                    if (checkCommitState()) {
                        brnSure.setEnabled(true);
                    } else {
                        brnSure.setEnabled(false);
                    }
                }
                // The ids are stored after the comparison, so the next pick is compared against
                // this one.
                BindFromTeaFragment.this.aid = aid;
                BindFromTeaFragment.this.bid = bid;
                BindFromTeaFragment.this.cid = cid;

            }
        });
        if (addressPicker != null) {
            addressPicker.show();
        }
    }

    @Override
    public void bindCallback(String msg, int code, BindSucessData data) {
        if (code == 200) {
            MyApp.getInstance().setUserType(21);
            MyApp.getInstance().setParentBindType(0);
            new SimpleDialog.Builder(getActivity())
                    .setTitle(getString(R.string.send_apply_wait_tea_verify))
                    .setContent(getString(R.string.wait_tea_verify_tips))
                    .setBotmLeftRightTxt("", getString(R.string.str_is_know))
                    .setAction(new SimpleDialog.SimpleActionCallBack() {
                        @Override
                        public void rightAction() {
                            NewIntentUtil.startMainActivity(getActivity(), MainActivity.class, 1, null);
                            EventBus.getDefault().post(new ChangeTabEvent(4));
                        }

                        @Override
                        public void leftAction() {

                        }
                    }).show();
        } else if (code == 10004) {
            new SimpleDialog.Builder(getActivity())
                    .setContent(msg, R.color.color_999999)
                    .setBotmLeftRightTxt("", R.color.color_00ccff, "我知道了", R.color.color_00ccff)
                    .show();
        } else if (code == 20004) {
            new SimpleDialog.Builder(getActivity())
                    .setTitle("您的孩子未绑定过手机号", R.color.color_333333)
                    .setBotmLeftRightTxt("", R.color.color_00ccff, "请通过班主任绑定>", R.color.color_00ccff)
                    .setAction(new SimpleDialog.SimpleActionCallBack() {
                        @Override
                        public void rightAction() {
                            // The cast requires the host activity to be BindStudentAccountAty; any
                            // other host throws ClassCastException here.
                            BindStudentAccountAty aty = ((BindStudentAccountAty) getActivity());
                            aty.setBindFromTea();
                        }

                        @Override
                        public void leftAction() {

                        }
                    }).show();
        } else if (code == 30004) {
            new SimpleDialog.Builder(getActivity())
                    .setTitle(msg, R.color.color_333333)
                    .setContent("若信息无误，请联系班主任处理", R.color.color_999999)
                    .setBotmLeftRightTxt("", R.color.color_00ccff, "我知道了", R.color.color_00ccff)
                    .show();
        } else if (code == 40004) {
            new SimpleDialog.Builder(getActivity())
                    .setTitle("该学生绑定的家长较多", R.color.color_333333)
                    .setContent("暂不支持绑定", R.color.color_999999)
                    .setBotmLeftRightTxt("", R.color.color_00ccff, "我知道了", R.color.color_00ccff)
                    .show();
        } else {
            MyApp.getInstance().ShowToast(msg);
        }
    }

    @Override
    public void codeCallback(String msg, int code) {
        if (code != 200) {
            MyApp.getInstance().ShowToast(msg);
        }
    }

    /**
     * The first tap asks the presenter for areas, and callbackAddress then shows the picker; later
     * taps reuse the stored list and picker. If the fetched list was empty, each tap requests
     * again.
     */
    private void showAddressPicker() {
        if (provinceList.isEmpty()) {
            mPresenter.getAddress("1");
        } else {
            if (addressPicker != null) {
                addressPicker.show();
            }
        }
    }

    @Override
    public void changeInfoSucess(String msg, int code, ChangeInfo data) {
    }
}
