/*
 * Adds or edits one family-member record, working in either a student mode (studenttype "1",
 * parents only) or a default mode (spouse, father, mother, child). initView reads the intent
 * bundle, sets the title and delete button, prefills the form from queryData and builds the
 * relation, birthday and nationality pickers. Those pickers write the shared fields relationtype,
 * bithday and nations, and the gender radio writes genderedit. The header's save action runs
 * initData, which validates the form, checks saveLists for duplicates and posts to one of two
 * endpoints. The back key, header back, delete button and failure callbacks close the screen
 * through confirmation dialogs.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.text.TextUtils;
import android.util.Log;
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
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.PopOtherTimeCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.FamilyBaseDataItem;
import com.dalsarex.welvenia.Utils.NationalityUtil;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.NewKeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.SingleCheckView;
import com.dalsarex.welvenia.Widget.Wheelview.RegistrationtypePopuwindow;
import com.dalsarex.welvenia.Widget.keyValueEditView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

//家庭成员新增，编辑
public class FamilyInformationAty extends BaseRequActivity {


    @BindView(R.id.key_birthday)
    KeyValueView keyBirthday;
    @BindView(R.id.domestic_key)
    KeyValueView domesticKey;
    @BindView(R.id.nation)
    KeyValueView nation;
    @BindView(R.id.key_edit_name)
    keyValueEditView keyEditName;
    @BindView(R.id.key_phone)
    NewKeyValueView keyPhone;
    @BindView(R.id.wx_key_value)
    NewKeyValueView wx_key_value;
    @BindView(R.id.remark_value)
    keyValueEditView remarkValue;
    @BindView(R.id.address_value)
    keyValueEditView address_value;
    @BindView(R.id.occupation_value)
    NewKeyValueView occupation_value;
    @BindView(R.id.inauguration_value)
    keyValueEditView inaugurationValue;
    @BindView(R.id.School_value)
    NewKeyValueView SchoolValue;
    @BindView(R.id.delete_button)
    Button deleteButton;
    @BindView(R.id.groupSex)
    SingleCheckView groupSex;
    /**
     * gender is the row made visible only for the child relation (1001). groupSex is the radio
     * group whose choice drives genderedit.
     */
    @BindView(R.id.gender)
    RelativeLayout gender;
    private HeadLayoutModel headLayoutModel;
    private RegistrationtypePopuwindow registrationtypes;
    private DatePicker datePicker;
    /**
     * Read once from the bundle. A non-empty cid means an existing record is being edited.
     * studenttype "1" selects student mode, and any other value, including the "" default, selects
     * the spouse/father/mother/child mode.
     */
    private String source;
   private String cid;
   private    String studenttype;
    /**
     * Relation code "1" father, "2" mother, "8" spouse, "1001" child. An empty value means none
     * chosen, which blocks saving and counts as untouched in GoBack.
     */
    private String relationtype="";
    /**
     * A year-month-day string set by the date picker or copied from queryData. It is sent as
     * birthday.
     */
    private String bithday="";
    /**
     * edittext and keyphone are assigned only inside initData, so they stay null until the user
     * first presses save.
     */
    private String edittext;
    /**
     * The index in saveLists of the entry being edited, defaulting to 0. It is used to exclude
     * that entry from the duplicate checks.
     */
    private int position;
    private String keyphone;
    private String nations = "";
    private String gendervalue;
    /**
     * Set to true only after a successful save. While it is true, GoBack shows no discard prompt.
     */
    private boolean isdianji;
    /**
     * The members already on file, passed in by the caller. When it is null or empty, both the
     * duplicate-name check and the two-per-relation check are skipped.
     */
    private List<FamilyBaseDataItem> saveLists;
    private WheelBottomPopWindow mNationPopupTypeWindow;
    private FamilyBaseDataItem familyBaseDataItem=null;
    /**
     * Starts at 2. It becomes 0 after the radio reports 男 (male) and 1 after 女 (female). It is
     * sent as the integer gender.
     */
    private int genderedit=2;

    @Override
    public int setContentView() {
        return R.layout.activity_family_information_aty;
    }
    @Override
    public void initView() {
        // The right header text "保存" (save) triggers initData, and the header back arrow shares
        // GoBack with the hardware back key.
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setRightText("保存");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                GoBack();
            }
        });
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                initData();
            }
        });

        // Any label other than the two known ones leaves genderedit unchanged.
        groupSex.setOnRadioCheckListener(new SingleCheckView.OnRadioCheckListener() {
            @Override
            public void oncheck(String value) {
                gendervalue=value;
                if (gendervalue.equals("男"))
                {
                    genderedit=0;
                }else  if (gendervalue.equals("女"))
                {
                    genderedit=1;
                }
            }
        });

        // getBundleExtra returns null when the caller omits "bundle", so each of these reads then
        // throws NullPointerException. Missing keys fall back to "" or 0.
        source = getIntent().getBundleExtra("bundle").getString("souces", "");
        cid = getIntent().getBundleExtra("bundle").getString("cid", "");
        studenttype= getIntent().getBundleExtra("bundle").getString("studenttype", "");
        position = getIntent().getBundleExtra("bundle").getInt("position",0);
        // Unchecked casts of serializable extras. Either may be null: a null saveLists skips the
        // duplicate checks, and a null queryData means no prefill.
        saveLists= (List<FamilyBaseDataItem>) getIntent().getBundleExtra("bundle").getSerializable("save_list");
        familyBaseDataItem= (FamilyBaseDataItem) getIntent().getBundleExtra("bundle").getSerializable("queryData");
        // Sets the default-mode title. In student mode, initStudent runs just after and replaces
        // it.
        if (!TextUtils.isEmpty(cid)) {
            headLayoutModel.setTitle( "编辑家庭成员");
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            headLayoutModel.setTitle( "添加家庭成员");
        }
        if (studenttype.equals("1"))
        {
            initStudent();
        }
        // Prefill branches on the stored relation code. Each branch also sets relationtype, so
        // saving an untouched edit sends the original relation. Copying the birthday into bithday
        // lets GoBack see the form as non-empty.
        if (familyBaseDataItem!=null) {
            bithday = familyBaseDataItem.getBirthday();
            // For a child, gender "0" checks the first radio option, and any other value checks
            // the second.
            if (familyBaseDataItem.getRelationtype().equals("1001")){
                keyEditName.setEditContent(familyBaseDataItem.getRealname());
                domesticKey.setValue("子女");
                relationtype = "1001";
                keyBirthday.setValue(familyBaseDataItem.getBirthday());
                keyPhone.setEdittext(familyBaseDataItem.getPhone());
                gender.setVisibility(View.VISIBLE);
                SchoolValue.setVisibility(View.VISIBLE);
                SchoolValue.setEdittext(familyBaseDataItem.getSchoolname());
                if (familyBaseDataItem.getGender().equals("0"))
                {
                    groupSex.setCheck1();
                }else {
                    groupSex.setCheck2();
                }

            }else if (familyBaseDataItem.getRelationtype().equals("1")||familyBaseDataItem.getRelationtype().equals("2")){

                if (familyBaseDataItem.getRelationtype().equals("1")) {
                    domesticKey.setValue("父亲");
                    relationtype="1";
                }else{
                    domesticKey.setValue("母亲");
                    relationtype="2";
                }
                // In student mode, nation and address are hidden and nations stays "", so an empty
                // nation is posted.
                if (studenttype.equals("1"))
                {
                    nation.setVisibility(View.GONE);
                    address_value.setVisibility(View.GONE);
                    keyEditName.setEditContent(familyBaseDataItem.getRealname());
                    keyBirthday.setValue(familyBaseDataItem.getBirthday());
                    keyPhone.setEdittext(familyBaseDataItem.getPhone());
                    remarkValue.setEditContent(familyBaseDataItem.getRemark());
                    inaugurationValue.setEditContent(familyBaseDataItem.getJob());
                    wx_key_value.setEdittext(familyBaseDataItem.getWx());
                    occupation_value.setEdittext(familyBaseDataItem.getCompany());
                }else{
                    keyEditName.setEditContent(familyBaseDataItem.getRealname());
                    keyBirthday.setValue(familyBaseDataItem.getBirthday());
                    keyPhone.setEdittext(familyBaseDataItem.getPhone());
                    wx_key_value.setVisibility(View.VISIBLE);
                    nation.setVisibility(View.VISIBLE);
                    address_value.setVisibility(View.VISIBLE);
                    remarkValue.setVisibility(View.VISIBLE);
                    wx_key_value.setEdittext(familyBaseDataItem.getWx());
                    nation.setValue(familyBaseDataItem.getNation());
                    nations = familyBaseDataItem.getNation();
                    address_value.setEditContent(familyBaseDataItem.getAddress());
                    remarkValue.setEditContent(familyBaseDataItem.getRemark());

                }
            }else  if (familyBaseDataItem.getRelationtype().equals("8")){

                relationtype = "8";
                keyEditName.setEditContent(familyBaseDataItem.getRealname());
                domesticKey.setValue( "配偶");
                keyBirthday.setValue(familyBaseDataItem.getBirthday());
                keyPhone.setEdittext(familyBaseDataItem.getPhone());
                wx_key_value.setVisibility(View.VISIBLE);
                wx_key_value.setEdittext(familyBaseDataItem.getWx());
                occupation_value.setVisibility(View.VISIBLE);
                occupation_value.setEdittext(familyBaseDataItem.getCompany());
                inaugurationValue.setVisibility(View.VISIBLE);
                inaugurationValue.setEditContent(familyBaseDataItem.getJob());
                remarkValue.setVisibility(View.VISIBLE);
                remarkValue.setEditContent(familyBaseDataItem.getRemark());

            }

        }
        // Runs after the prefill. It sets the phone input type and a 10-character name limit, then
        // builds the three pickers. getDatafive relies on studenttype already being read.
        keyPhone.inputtype();
        keyEditName.setMaxleng(10);
        initDatePicker();
        getDatafive();
        initNationWheelView();
    }

    /**
     * Gives student mode its own titles and shows WeChat, occupation, job and remark. The relation
     * picker in this mode does not change visibility, so these settings stay for the life of the
     * screen.
     */
    private void initStudent() {
        if (!TextUtils.isEmpty(cid)) {
            headLayoutModel.setTitle( "编辑亲属信息");
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            headLayoutModel.setTitle( "添加亲属信息");
        }
        wx_key_value.setVisibility(View.VISIBLE);
        occupation_value.setVisibility(View.VISIBLE);
        inaugurationValue.setVisibility(View.VISIBLE);
        remarkValue.setVisibility(View.VISIBLE);
    }

    /**
     * Left empty because this screen loads nothing itself; all starting data comes from the intent
     * bundle.
     */
    @Override
    public void getData() {

    }

    /**
     * Closes immediately only when name, relation, birthday and phone are all empty. Name and
     * phone are only read on save, so a new form with only typed text and nothing picked closes
     * without asking. Editing always has a relation, so it prompts unless a save already
     * succeeded.
     */
    private void GoBack() {
        if (TextUtils.isEmpty(edittext)&&
                TextUtils.isEmpty(relationtype)&&
                TextUtils.isEmpty(bithday)&&
                TextUtils.isEmpty(keyphone)){
            finish();
        }else{
            if (!isdianji) {

                returncallback();
            }

        }
    }

    /**
     * Returning true consumes the back key, so the default finish does not run and GoBack decides
     * instead.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Validation stops at the first missing value, in the order name, relation, then phone, and
     * shows a toast for it. Optional fields are sent even when empty or hidden.
     */
    private void initData() {
        edittext = keyEditName.getEdittext().toString().trim();
        keyphone = keyPhone.getEdittext().toString().trim();
        final  String wx=wx_key_value.getEdittext().toString().trim();
        final  String inauguration=inaugurationValue.getEdittext().toString().trim();
        final  String remark=remarkValue.getEdittext().toString().trim();
        final  String occupationVlaue=occupation_value.getEdittext().toString().trim();
        final  String addressValue=address_value.getEdittext().toString().trim();
        final   String schoolvalue=SchoolValue.getEdittext().toString().trim();
        if (TextUtils.isEmpty(edittext)){
            MyApp.getInstance().ShowToast("请填写完善成员姓名");
        }else if (TextUtils.isEmpty(relationtype)){
            MyApp.getInstance().ShowToast("请选择完善亲属关系");
        }else if (TextUtils.isEmpty(keyphone)){
            MyApp.getInstance().ShowToast("请填写完善手机号码");
        }else{
            //同一类型的亲属关系添加2个
            int len=0;
            //不允许添加相同姓名的成员
          boolean isxx=false;
            if (saveLists!=null&&saveLists.size()>0){
                for (int i = 0; i <saveLists.size() ; i++) {
                    FamilyBaseDataItem  familyBaseData=saveLists.get(i);
                    if (familyBaseData.getRelationtype().equals(relationtype) && (TextUtils.isEmpty(cid) || i != position))
                    {
                        len++;
                    }
                    //判断编辑下
                    if (familyBaseData!=null&&i==position){

                    }else {
                        if (familyBaseData.getRelationtype().equals(relationtype) && familyBaseData.getRealname().equals(edittext)) {
                            isxx=true;
                            break;
                        }
                    }
                }
            }

            // A duplicate name is reported before the per-relation limit is checked.
            if (isxx){
                showDialog("成员名称已添加过");
            }else {
                if (len>=2){
                    showDialog("同一类型的亲属关系只允许添加2个");
                }else{
                    // Opens the base class's progress dialog. The success and failure callbacks
                    // below close it with dissMissDialog.
                    showDialog();
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("source", source);
                    map.put("relationtype", relationtype);
                    map.put("phone", keyphone);
                    map.put("birthday", bithday);
                    map.put("wx", wx);
                    map.put("job", inauguration);
                    map.put("company", occupationVlaue);
                    map.put("nation", nations);
                    map.put("address", addressValue);
                    map.put("gender", genderedit);
                    map.put("schoolname", schoolvalue);
                    map.put("remark",remark);
                    // Student mode posts rid and name to the student family endpoint. Default mode
                    // posts cid and realname to the teacher family endpoint, and an empty cid
                    // there means a new record.
                    if (studenttype.equals("1"))
                    {
                        map.put("rid", cid);
                        map.put("name", edittext);
                        save_http = "https://campus.example:32070/service/app/update/family/info";
                    }else{
                        save_http = "https://campus.example:32070/service/teacher/personal/updateInsertTeacherFamilyInf";
                        map.put("cid", cid);
                        map.put("realname", edittext);

                    }
                    Log.e("aaaaaaa",new JSONObject(map).toString());
                    // On success, the screen marks itself saved, shows a toast and finishes. On
                    // failure, it shows the returned error and stays open so the user can retry.
                    ToolsUtil.needLogicIsLoginForPost(FamilyInformationAty.this, save_http, map, new IsLoginCallback() {
                        @Override
                        public void login(String returnStr) {
                            dissMissDialog();
                            isdianji =true;
                            MyApp.getInstance().ShowToast("保存成功");
                            FamilyInformationAty.this.finish();
                        }

                        @Override
                        public void noLogin() {

                        }

                        @Override
                        public void onFailure(String err) {
                            dissMissDialog();
                            MyApp.getInstance().ShowToast(err);
                        }
                    });
                }
            }
        }
    }

    /**
     * One handler for the four clickable rows. The pickers are created in initView, so the null
     * checks only guard against clicks that arrive before that.
     */
    @OnClick({R.id.domestic_key, R.id.nation, R.id.delete_button,R.id.key_birthday})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.domestic_key:
                if (registrationtypes != null) {
                    registrationtypes.showindow(domesticKey);
                }
                break;
            case R.id.key_birthday:
                if (datePicker != null) {
                    datePicker.show();
                }
                break;
            case R.id.nation:

                if (mNationPopupTypeWindow != null) {
                    mNationPopupTypeWindow.showPopWindow(nation);
                }
                break;
            case R.id.delete_button:
                textDialog();
                break;
        }
    }
    /**
     * Relation labels for the picker, in display order. getDatafive appends to this list, so it
     * expects a single call per screen.
     */
    List<String> strings=new ArrayList<>();
    private String url;
    public void getDatafive() {

        if (studenttype.equals("1")){
            strings.add(0, "父亲");
            strings.add(1,"母亲");
        }else{
            strings.add(0,"配偶");
            strings.add(1,"父亲");
            strings.add(2,"母亲");
            strings.add(3,"子女");
        }
        //初始化数据
        registrationtypes = new RegistrationtypePopuwindow<String>(this, strings, new PopOtherTimeCallBack() {
            @Override
            public void Confirm(Object obj) {
                String sta = (String) obj;
              //学生
                if (studenttype.equals("1"))
                {
                    if (sta.equals("父亲")) {
                        relationtype="1";
                    } else if (sta.equals("母亲")) {
                        relationtype="2";
                    }
                }else {
                    if (sta.equals("配偶")) {
                        relationtype="8";
                        //具有的
                        wx_key_value.setVisibility(View.VISIBLE);
                        occupation_value.setVisibility(View.VISIBLE);
                        inaugurationValue.setVisibility(View.VISIBLE);
                        remarkValue.setVisibility(View.VISIBLE);
                        //不具有的
                        address_value.setVisibility(View.GONE);
                        SchoolValue.setVisibility(View.GONE);
                        gender.setVisibility(View.GONE);
                        nation.setVisibility(View.GONE);
                    } else if (sta.equals("父亲")) {
                        relationtype="1";
                        address_value.setVisibility(View.VISIBLE);
                        inaugurationValue.setVisibility(View.GONE);
                        SchoolValue.setVisibility(View.GONE);
                        occupation_value.setVisibility(View.GONE);
                        wx_key_value.setVisibility(View.VISIBLE);
                        nation.setVisibility(View.VISIBLE);
                        remarkValue.setVisibility(View.VISIBLE);
                        gender.setVisibility(View.GONE);
                    } else if (sta.equals("母亲")) {
                        relationtype="2";
                        address_value.setVisibility(View.VISIBLE);
                        inaugurationValue.setVisibility(View.GONE);
                        SchoolValue.setVisibility(View.GONE);
                        wx_key_value.setVisibility(View.VISIBLE);
                        nation.setVisibility(View.VISIBLE);
                        occupation_value.setVisibility(View.GONE);
                        remarkValue.setVisibility(View.VISIBLE);
                        gender.setVisibility(View.GONE);
                    } else if (sta.equals("子女")) {
                        occupation_value.setVisibility(View.GONE);
                        wx_key_value.setVisibility(View.GONE);
                        nation.setVisibility(View.GONE);
                        remarkValue.setVisibility(View.GONE);
                        address_value.setVisibility(View.GONE);
                        relationtype="1001";
                        gender.setVisibility(View.VISIBLE);
                        SchoolValue.setVisibility(View.VISIBLE);
                        inaugurationValue.setVisibility(View.GONE);
                    }
                }
                // Shows the chosen label in the main text colour, which replaces the row's
                // placeholder look.
                domesticKey.setValue(sta, R.color.main_text);
            }

            @Override
            public void Cancle() {
            }

            @Override
            public void OtherTime() {

            }
        });
    }
    /**
     * Assigned in initData just before the post, according to studenttype.
     */
    private  String save_http;
    //选择出生年月日
    private void initDatePicker() {
        // Calendar.MONTH is zero-based, hence the +1; January gives 0+1=1. The picker opens on
        // today and runs from 1900-01-01 to 2100 at today's month and day.
        Calendar c = Calendar.getInstance();
        datePicker=new DatePicker(FamilyInformationAty.this, DatePicker.YEAR_MONTH_DAY);
        datePicker.setHeight(MyApp.getInstance().getScreenHeight() / 3);
        datePicker.setCancelTextColor(MyApp.getInstance().getResources().getColor(R.color.main_color));
        datePicker.setSubmitTextColor(MyApp.getInstance().getResources().getColor(R.color.main_color));
        datePicker.setTopBackgroundColor(MyApp.getInstance().getResources().getColor(R.color.date_pick_top_bg));
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH) + 1;
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        datePicker.setCancelTextSize(15);
        datePicker.setSubmitTextSize(15);
        datePicker.setRangeStart(1900, 1, 1);//    //范围设置
        datePicker.setRangeEnd(2100, mMonth, mDay);
        datePicker.setSelectedItem(mYear,mMonth,mDay);
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                bithday= year + "-" + month + "-" + day;
                keyBirthday.setValue(year + "-" + month + "-" + day, R.color.main_text);
            }
        });
    }
    /**
     * 初始化国籍信息
     */
    private void initNationWheelView() {
        mNationPopupTypeWindow = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {

            @Override
            public void Cancle() {

            }

            @Override
            public void Confirm(Object obj) {
                GradeTarget gradeTarget = (GradeTarget) obj;
                nations = gradeTarget.getSname();
                nation.setValue(gradeTarget.getSname(), R.color.main_text);
            }
        });
        mNationPopupTypeWindow.setData(NationalityUtil.getNationalityData());
    }
    //删除提示框
    public void textDialog() {
        final TextDialog textDialog = new TextDialog(this);

        textDialog.simpleTextDialog("确定要删除该成员？",
                "取消",
                "确定", new DialogActionCallBack() {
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

                     if (studenttype.equals("1"))
                     {
                         url="https://campus.example:32070/service/app/del/student/other/info";
                         Map<String,Object> map=new HashMap<>();
                         map.put("rid", cid);
                         map.put("type", "3");
                         deleteSubmit(url,map);
                     }else {
                         url = "https://campus.example:32070/service/teacher/personal/deleteInfById";
                         Map<String,Object> map=new HashMap<>();
                         map.put("cid", cid);
                         map.put("type", "4");
                         deleteSubmit(url,map);
                     }


                    }
                });
        textDialog.show();
    }

    /**
     * Posts the delete without a progress dialog. Success shows a toast and finishes, and failure
     * shows the error and keeps the screen open.
     */
    private void deleteSubmit(final String url, final Map<String,Object> hashMap) {

        ToolsUtil.needLogicIsLoginForPost(FamilyInformationAty.this, url, hashMap, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                MyApp.getInstance().ShowToast("删除成功");
                FamilyInformationAty.this.finish();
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
    /**
     * A discard prompt used by GoBack. The left button and outer button only dismiss, and only the
     * right button finishes the screen without saving.
     */
    public void  returncallback(){

        final TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextDialog("现在退出，内容将不会保存~",
                "取消",
                "确定", new DialogActionCallBack() {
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
                        FamilyInformationAty.this.finish();
                    }
                });
        textDialog.show();
    }

    /**
     * An information dialog for validation messages, overloading the base class's no-argument
     * showDialog. Every button only dismisses it, and the form stays as it was.
     */
    public void showDialog(  String name) {
        final TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextDialog(name,
                getString(R.string.cancle),
                getString(R.string.sure),
                new DialogActionCallBack() {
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
