/*
 * Edit screen for a single family member record. It fills nine key-value rows from a
 * PersonalFamilyInfo passed in the intent's "bundle" extra, then lets the user change the
 * relation, birthday, name, job and work unit. The relation is picked from a wheel popup and only
 * changes the displayed text. Name, job and unit are edited in CommonModifyActivity, started for a
 * result with request codes 101 to 103 and written back in onActivityResult. The birthday comes
 * from a date wheel, is posted to the server by midifyValue under type code 104, and is displayed
 * only after the request succeeds.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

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
import com.dalsarex.welvenia_student.Model.MainUser.PersonalFamilyInfo;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FamilyInfoEditActivity extends CommentActivity {

    @BindView(R.id.fm_edit_relation_kvv)
    KeyValueView personalRelationKVV;
    @BindView(R.id.fm_edit_birthday_kvv)
    KeyValueView personalBirthdayKVV;
    @BindView(R.id.fm_edit_age_kvv)
    KeyValueView personalAgeKVV;
    @BindView(R.id.fm_edit_name_kvv)
    KeyValueView personalNameKVV;
    @BindView(R.id.fm_edit_profession_kvv)
    KeyValueView personalJobKVV;
    @BindView(R.id.fm_edit_phone_kvv)
    KeyValueView personalPhoneKVV;
    @BindView(R.id.fm_edit_wx_kvv)
    KeyValueView personalWxAcKVV;
    @BindView(R.id.fm_edit_unit_kvv)
    KeyValueView personalUnitKVV;
    @BindView(R.id.fm_edit_note_kvv)
    KeyValueView personalNoteKVV;


    private WheelBottomPopWeekWindow wheelBottomPopWeekWindow;
    private WheelBottomPopWindow mPopupRelationWindow;
    /**
     * Code-name pairs that feed the relation wheel; the name is what reaches the screen.
     */
    private List<GradeTarget> srelationData  = new ArrayList<>();

    /**
     * The record received from the caller; when it is null, setData leaves every row as the layout
     * defines it.
     */
    private PersonalFamilyInfo data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_info_edit);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Requires the "bundle" extra; its "PersonalFamilyInfo" entry may be absent, in which case
        // data is null.
        data = (PersonalFamilyInfo) bundle.getSerializable("PersonalFamilyInfo");
        initView();
        setData();
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("信息编辑");
        // When a date is confirmed, the picked value is cast to String and reformatted to
        // yyyy-MM-dd. It is then tagged with type 104 and sent to the server.
        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow<>(this, new PopActionCallBack() {
            @Override
            public void Confirm(Object value) {
                sendValueTemp = (String) value;
                sendValueTemp = DateUtils.formateStringYMD(sendValueTemp,"yyyy-MM-dd");
                // Type 104 selects the birthday branch both when midifyValue builds the request
                // and when its success callback runs.
                sendTypeTemp = 104;
                midifyValue();
            }

            @Override
            public void Cancle() {
            }
        });

        // 父母关系 1:父亲 2:母亲 3:叔叔 4:爷爷 5:奶奶 6:外公 7:外婆 1001:子女
        srelationData.add(new GradeTarget("1", "父亲"));
        srelationData.add(new GradeTarget("2", "母亲"));
        srelationData.add(new GradeTarget("3", "叔叔"));
        srelationData.add(new GradeTarget("4", "爷爷"));
        srelationData.add(new GradeTarget("5", "奶奶"));
        srelationData.add(new GradeTarget("6", "外公"));
        srelationData.add(new GradeTarget("7", "外婆"));
        srelationData.add(new GradeTarget("1001", "子女"));

        // Confirming a relation only updates the displayed name; the code is not kept and no
        // request is sent.
        mPopupRelationWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object value) {
                GradeTarget target = (GradeTarget) value;
                personalRelationKVV.setValue(target.sname);
            }

            @Override
            public void Cancle() {
            }
        });
        mPopupRelationWindow.setData(srelationData);

    }

    /**
     * Only five rows respond to taps; the age, phone, wx and note rows are display-only.
     */
    @OnClick({ R.id.fm_edit_relation_kvv, R.id.fm_edit_birthday_kvv, R.id.fm_edit_name_kvv, R.id.fm_edit_profession_kvv, R.id.fm_edit_unit_kvv})
    public void onViewClicked(View view) {
        // A fresh bundle is built per click. mType and the request code share a number, so the
        // result comes back to the matching row.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.fm_edit_relation_kvv:
                if (mPopupRelationWindow != null)
                   mPopupRelationWindow.showPopWindow(view);
                break;
            case R.id.fm_edit_birthday_kvv:
                if (wheelBottomPopWeekWindow != null)
                    wheelBottomPopWeekWindow.showPopWindow(personalBirthdayKVV);
                break;
            case R.id.fm_edit_name_kvv:
                bundle.putInt("mType", 101);
                // The row's trimmed left label is passed as the title of the edit screen.
                bundle.putString("mTitle", personalNameKVV.getLeftValue().trim());
                NewIntentUtil.haveResultNewActivity(FamilyInfoEditActivity.this, CommonModifyActivity.class, 101, bundle);

                break;
            case R.id.fm_edit_profession_kvv:
                bundle.putInt("mType", 102);
                bundle.putString("mTitle", personalJobKVV.getLeftValue().trim());
                NewIntentUtil.haveResultNewActivity(FamilyInfoEditActivity.this, CommonModifyActivity.class, 102, bundle);
                break;
            case R.id.fm_edit_unit_kvv:
                bundle.putInt("mType", 103);
                bundle.putString("mTitle", personalUnitKVV.getLeftValue().trim());
                NewIntentUtil.haveResultNewActivity(FamilyInfoEditActivity.this, CommonModifyActivity.class, 103, bundle);
                break;

        }
    }

    /**
     * Holds the pending change between the picker callback and the server response; a new pick
     * overwrites it even if an earlier request has not yet answered.
     */
    private String sendValueTemp = "";
    private int sendTypeTemp;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results that carry an intent are applied; a cancelled edit leaves the row
        // unchanged. The new text is read from the "valueTemp" extra.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case 101:
                    personalNameKVV.setValue(data.getStringExtra("valueTemp"));
                    break;
                case 102:
                    personalJobKVV.setValue(data.getStringExtra("valueTemp"));
                    break;
                case 103:
                    personalUnitKVV.setValue(data.getStringExtra("valueTemp"));
                    break;
            }
        }
    }

    /**
     * Copies the record's fields into the rows as they are, without checking or formatting each
     * value.
     */
    private void setData(){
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


    /**
     * Builds the URL and parameters from sendTypeTemp and posts them through ToolsUtil. For 104,
     * the birthday is sent under the "birthday" key to the family birthday endpoint.
     */
    public void midifyValue() {
        String url = "";
        Map<String, Object> params = new HashMap<>();
        if(sendTypeTemp == 104){
            url = HttpUrlUtil.ED_FAMILYL_INFO_BIR;
            params.put("birthday",sendValueTemp);
        }

        // The callback separates success (login), failure with a message, and the not-logged-in
        // case, for which nothing is done here.
        ToolsUtil.needLogicIsLoginForPost(this, url, params, new IsLoginCallback() {
            @Override
            public void login(String data) {
                if(sendTypeTemp == 104) {
                    // The row changes only after the server accepts, so the screen shows what was
                    // stored.
                    personalBirthdayKVV.setValue(sendValueTemp);
                }
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });
    }


    @Override
    protected void loadData() {

    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    public void initEntity(String data) {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View itemView, Object entity, int position) {

    }
}
