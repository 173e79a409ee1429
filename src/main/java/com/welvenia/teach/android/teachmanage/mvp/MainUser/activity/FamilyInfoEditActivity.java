/*
 * Shows one family member's details, passed in the intent as a PersonalFamilyInfo, and lets the
 * user edit some of the fields. onCreate reads the record, initView builds the two wheel pop-ups,
 * and setData fills the fields, in that order. A birthday chosen on the date wheel is sent to the
 * server, and the field changes only once midifyValue's callback runs. Name, job and unit are
 * edited in CommonModifyActivity: request codes 101 to 103 go out, and the returned text is
 * written back locally. The relation choice is only shown on screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.CommentActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWeekWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.Model.MainUser.PersonalFamilyInfo;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 编辑家庭成员信息
 */
public class FamilyInfoEditActivity extends CommentActivity {
    /**
     * These views are assigned by ButterKnife.bind in onCreate, so they are null before that call.
     */
    @BindView(R.id.fm_edit_name_kvv)
    KeyValueView personalNameKVV;
    @BindView(R.id.fm_edit_birthday_kvv)
    KeyValueView personalBirthdayKVV;
    @BindView(R.id.fm_edit_age_kvv)
    KeyValueView personalAgeKVV;
    @BindView(R.id.fm_edit_profession_kvv)
    KeyValueView personalJobKVV;
    @BindView(R.id.fm_edit_unit_kvv)
    KeyValueView personalUnitKVV;
    @BindView(R.id.fm_edit_phone_kvv)
    KeyValueView personalPhoneKVV;
    @BindView(R.id.fm_edit_wxAc_kvv)
    KeyValueView personalWxAcKVV;
    @BindView(R.id.fm_edit_note_kvv)
    KeyValueView personalNoteKVV;
    @BindView(R.id.fm_edit_relation_kvv)
    KeyValueView personalRelationKVV;
    /**
     * Code of the pending server edit. Only 104 (birthday) is ever assigned or checked.
     */
    private int sendTypeTemp;
    /**
     * Formatted value waiting for the server. It is copied into the field only after the request
     * reports success.
     */
    private String sendValueTemp = "";
    private WheelBottomPopWeekWindow wheelBottomPopWeekWindow;
    private WheelBottomPopWindow mPopupRelationWindow;
    private PersonalFamilyInfo data;
    /**
     * Options for the relation wheel. Each option pairs an id string with the display name shown
     * in the wheel.
     */
    private List<GradeTarget> srelationData = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_info_edit);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // A missing "bundle" extra throws here. A missing record key leaves data null, and setData
        // then leaves the fields as the layout set them.
        data = (PersonalFamilyInfo) bundle.getSerializable("PersonalFamilyInfo");
        initView();
        setData();
    }

    @Override
    public void setView(View view, Object listEntity, int positon) {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void initEntity(String json) {

    }

    @Override
    public void initView() {
        new HeadLayoutModel(this).setTitle("信息编辑");
        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow<String>(this, new PopActionCallBack() {
            @Override
            public void Confirm(Object value) {
                String dateTemp = (String) value;
                // The chosen date is reformatted to yyyy-MM-dd and marked as edit type 104 before
                // the request is sent. The field itself is not touched yet.
                sendValueTemp = DateUtils.formateStringYMD(dateTemp, "yyyy-MM-dd");
                sendTypeTemp = 104;
                midifyValue();
            }

            @Override
            public void Cancle() {
            }
        });
        // The ids run 1 to 7 and then 1001. The confirm callback only reads sname, so the id is
        // not used in this screen.
        srelationData.add(new GradeTarget("1", "父亲"));
        srelationData.add(new GradeTarget("2", "母亲"));
        srelationData.add(new GradeTarget("3", "叔叔"));
        srelationData.add(new GradeTarget("4", "爷爷"));
        srelationData.add(new GradeTarget("5", "奶奶"));
        srelationData.add(new GradeTarget("6", "外公"));
        srelationData.add(new GradeTarget("7", "外婆"));
        srelationData.add(new GradeTarget("1001", "子女"));
        mPopupRelationWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object value) {
                GradeTarget gradeTarget = (GradeTarget) value;
                // The chosen relation is shown in the field only and is not sent to the server.
                personalRelationKVV.setValue(gradeTarget.sname);
            }

            @Override
            public void Cancle() {
            }
        });

        mPopupRelationWindow.setData(srelationData);

    }

    @OnClick({R.id.fm_edit_relation_kvv, R.id.fm_edit_birthday_kvv, R.id.fm_edit_name_kvv, R.id.fm_edit_profession_kvv, R.id.fm_edit_unit_kvv})
    public void onViewClicked(View view) {
        // A new Bundle is created for each click, so extras never carry over from an earlier edit.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.fm_edit_relation_kvv:   //家庭成员关系
                if (mPopupRelationWindow != null) {
                    mPopupRelationWindow.showPopWindow(view);
                }
                break;
            case R.id.fm_edit_birthday_kvv:  //出生日期
                if (wheelBottomPopWeekWindow != null) {
                    wheelBottomPopWeekWindow.showPopWindow(personalBirthdayKVV);
                }
                break;
            case R.id.fm_edit_name_kvv:  //姓名
                // mType and the request code use the same number, so onActivityResult can tell
                // which field the result is for. mTitle is taken from the field's own label text.
                bundle.putInt("mType", 101);
                bundle.putString("mTitle", personalNameKVV.getLeftValue().trim());
                NewIntentUtil.haveResultNewActivity(FamilyInfoEditActivity.this, CommonModifyActivity.class, 101, bundle);
                break;
            case R.id.fm_edit_profession_kvv:    //职业
                bundle.putInt("mType", 102);
                bundle.putString("mTitle", personalJobKVV.getLeftValue().trim());
                NewIntentUtil.haveResultNewActivity(FamilyInfoEditActivity.this, CommonModifyActivity.class, 102, bundle);
                break;
            case R.id.fm_edit_unit_kvv:    //工作单位
                bundle.putInt("mType", 103);
                bundle.putString("mTitle", personalUnitKVV.getLeftValue().trim());
                NewIntentUtil.haveResultNewActivity(FamilyInfoEditActivity.this, CommonModifyActivity.class, 103, bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor or an empty result leaves every field unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        String valueTemp = "";
        switch (requestCode) {
            case 101:   //姓名
                // The editor is expected to return the new text under "valueTemp". If that extra
                // is absent, the field is set to null.
                valueTemp = data.getStringExtra("valueTemp");
                personalNameKVV.setValue(valueTemp);
                break;
            case 102:   //职业
                valueTemp = data.getStringExtra("valueTemp");
                personalJobKVV.setValue(valueTemp);
                break;
            case 103:   //工作单位
                valueTemp = data.getStringExtra("valueTemp");
                personalUnitKVV.setValue(valueTemp);
                break;
        }
    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    protected void loadData() {

    }

    private void setData() {
        // Nothing is filled when no record was passed in.
        if (data != null) {
            personalRelationKVV.setValue(data.getRoleName());
            personalNameKVV.setValue(data.getName());
            personalBirthdayKVV.setValue(data.getBirthday());
            personalAgeKVV.setValue(data.getAge());
            personalJobKVV.setValue(data.getJob());
            personalUnitKVV.setValue(data.getCompany());
            personalPhoneKVV.setValue(data.getPhone());
            personalWxAcKVV.setValue(data.getWx());
            personalNoteKVV.setValue(data.getRemark());
        }
    }

    public void midifyValue() {
        String url = "";
        Map<String, Object> map = new HashMap<>();
        // Only edit type 104 sets a URL and the birthday parameter.
        if (sendTypeTemp == 104) {
            url = HttpUrlUtil.ED_FAMILYL_INFO_BIR;
            map.put("birthday", sendValueTemp);
        }
        // The birthday field is updated inside the login callback, so the displayed date changes
        // only when the helper calls it. onFailure shows the error text as a toast, and noLogin
        // does nothing here.
        ToolsUtil.needLogicIsLoginForPost(FamilyInfoEditActivity.this, url, map, new IsLoginCallback() {
            @Override
            public void login(String loginBean) {
                if (sendTypeTemp == 104) {
                    personalBirthdayKVV.setValue(sendValueTemp);
                }
            }

            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast(error);
            }

            @Override
            public void noLogin() {
            }
        });
    }
}
