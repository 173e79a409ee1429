/*
 * Edits one family member's details, taken from the PersonalFamilyInfo passed in the intent's
 * "bundle" extra. setData fills nine key-value rows. Name, profession and unit open
 * CommonModifyActivity for a result and show the returned text. The relation row opens a wheel of
 * fixed choices and the birthday row opens a date wheel. Only the birthday is sent to the server:
 * its popup callback stores the formatted date and type 104 in shared fields, then midifyValue
 * posts them.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.CommentActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.MainUser.PersonalFamilyInfo;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWeekWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.Wheelview.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 家庭信息编辑
 */
public class FamilyInfoEditActivity extends CommentActivity {

    @BindView(R.id.fm_edit_relation_kvv)        // 关系
            KeyValueView personalRelationKVV;
    @BindView(R.id.fm_edit_name_kvv)        // 姓名
            KeyValueView personalNameKVV;
    @BindView(R.id.fm_edit_birthday_kvv)        // 出生日期
            KeyValueView personalBirthdayKVV;
    @BindView(R.id.fm_edit_age_kvv)        // 年龄
            KeyValueView personalAgeKVV;
    @BindView(R.id.fm_edit_profession_kvv)        // 职业
            KeyValueView personalJobKVV;
    @BindView(R.id.fm_edit_unit_kvv)        // 工作单位
            KeyValueView personalUnitKVV;
    @BindView(R.id.fm_edit_phone_kvv)        // 电话
            KeyValueView personalPhoneKVV;
    @BindView(R.id.fm_edit_wx_kvv)        // 微信
            KeyValueView personalWxAcKVV;
    @BindView(R.id.fm_edit_note_kvv)        // 备注
            KeyValueView personalNoteKVV;

    /**
     * Null skips setData entirely, so no row is filled from the intent.
     */
    private PersonalFamilyInfo data;
    private WheelBottomPopWindow mPopupRelationWindow;
    private WheelBottomPopWeekWindow wheelBottomPopWeekWindow;
    /**
     * sendValueTemp and sendTypeTemp carry the pending value and its type from the date popup into
     * midifyValue and into its callback. The birthday row shows sendValueTemp only from that
     * callback.
     */
    private String sendValueTemp="";
    private int sendTypeTemp;
    /**
     * Relation choices as code/name pairs, filled in initView before they are handed to the
     * relation popup.
     */
    private List<GradeTarget> srelationData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_info_edit);
        ButterKnife.bind(this);
        // The intent must carry a "bundle" Bundle holding a serializable "PersonalFamilyInfo".
        data = (PersonalFamilyInfo) getIntent().getBundleExtra("bundle").getSerializable("PersonalFamilyInfo");
        initView();
        setData();
    }

    @Override
    public void initEntity(String obj) {

    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initView() {
        new HeadLayoutModel(this)
                .setTitle("信息编辑");

        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow<>(this, new PopActionCallBack(){
            @Override
            public void Confirm(Object obj) {
                // The popup hands back the picked date as a string, and formateStringYMD turns it
                // into yyyy-MM-dd before it is sent.
                String beginTime = (String) obj;
                sendValueTemp = DateUtils.formateStringYMD(beginTime,"yyyy-MM-dd");
                // Both shared fields must be set before midifyValue runs, because it reads them to
                // choose the URL and the parameters.
                sendTypeTemp = 104;
                midifyValue();

            }
            @Override
            public void Cancle() {

            }
        });

        // Codes 1 to 7 and 1001 are paired with each relation name, but confirming a choice uses
        // only the name (sname).
        srelationData.add(new GradeTarget("1", "父亲"));
        srelationData.add(new GradeTarget("2", "母亲"));
        srelationData.add(new GradeTarget("3", "叔叔"));
        srelationData.add(new GradeTarget("4", "爷爷"));
        srelationData.add(new GradeTarget("5", "奶奶"));
        srelationData.add(new GradeTarget("6", "外公"));
        srelationData.add(new GradeTarget("7", "外婆"));
        srelationData.add(new GradeTarget("1001", "子女"));


        mPopupRelationWindow = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget gradeTarget = (GradeTarget)obj;
                // Only the displayed text changes; the chosen code is neither stored nor sent.
                personalRelationKVV.setValue(gradeTarget.sname);
            }

            @Override
            public void Cancle() {

            }
        });
        mPopupRelationWindow.setData(srelationData);
    }

    /**
     * The age, phone, WeChat and note rows are not in this list, so they cannot be edited from
     * this screen.
     */
    @OnClick({R.id.fm_edit_relation_kvv, R.id.fm_edit_name_kvv, R.id.fm_edit_birthday_kvv,
            R.id.fm_edit_profession_kvv, R.id.fm_edit_unit_kvv})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.fm_edit_relation_kvv:
                if (mPopupRelationWindow != null) {
                    mPopupRelationWindow.showPopWindow(view);
                }
                break;
            case R.id.fm_edit_name_kvv:
                // mType and the request code share one number (101 name, 102 profession, 103
                // unit), so onActivityResult can send the returned value to the right row. The
                // row's trimmed left label becomes the editor's title.
                bundle.putInt("mType", 101);
                bundle.putString("mTitle", personalNameKVV.getLeftValue().trim());
                NewIntentUtil.haveResultNewActivity(FamilyInfoEditActivity.this, CommonModifyActivity.class, 101, bundle);
                break;
            case R.id.fm_edit_birthday_kvv:
                if (wheelBottomPopWeekWindow!=null){
                    wheelBottomPopWeekWindow.showPopWindow(personalBirthdayKVV);
                }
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

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View convertView, Object mData, int position) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled edits, or results without data, leave the rows unchanged. The edited text
        // comes back under the "valueTemp" key.
        if (resultCode == RESULT_OK && data != null) {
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
                default:
                    break;
            }
        }
    }

    /**
     * 填充数据
     */
    private void setData() {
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

    public void midifyValue(){
        String mUrl="";
        Map<String, Object> map = new HashMap<>();
        // Only type 104 is mapped; it sets the birthday URL and a "birthday" parameter holding the
        // yyyy-MM-dd value.
        switch (sendTypeTemp){
            case 104:
                mUrl = "https://server.example:32070/wxw/user/my/archives/changefamilybirthday";
                map.put("birthday", sendValueTemp);
                break;
        }
        // The birthday row is updated only in the login callback, from sendValueTemp; the returned
        // string is ignored. noLogin does nothing here, and onFailure shows the error text as a
        // toast.
        ToolsUtil.needLogicIsLoginForPost(this, mUrl, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                switch (sendTypeTemp){
                    case 104:
                        personalBirthdayKVV.setValue(sendValueTemp);
                        break;
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });

    }



}
