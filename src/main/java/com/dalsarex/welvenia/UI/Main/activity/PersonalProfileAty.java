/*
 * Loads a teacher's personal profile from the server and shows it in sections: base details, work
 * history, training records, family members, education background and certificates. Each section
 * has a header that opens an editor screen. initView reads the launch extras and calls initdata1,
 * whose base-info response sets teachers and souces and fills the base views. Only then does it
 * start the five section loaders, since most of them fall back to souces for their "source"
 * parameter. Editors are started for a result, and onActivityResult reloads just the section
 * matching the request code; the submit button posts the changes for approval after a confirmation
 * dialog.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.UserBaseInfo.CertificateBean;
import com.dalsarex.welvenia.Model.UserBaseInfo.CertificateData;
import com.dalsarex.welvenia.Model.UserBaseInfo.EduBgDataBean;
import com.dalsarex.welvenia.Model.UserBaseInfo.TeacherEduBgBean;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BaseInfo.activity.BaseInfoActivity;
import com.dalsarex.welvenia.UI.BaseInfo.activity.EducationBackgroundActivity;
import com.dalsarex.welvenia.UI.BaseInfo.activity.ProfessionalQualificationActivity;
import com.dalsarex.welvenia.UI.BaseInfo.adapter.EduBgAdapter;
import com.dalsarex.welvenia.UI.BaseInfo.adapter.OtherCertificateAdapter;
import com.dalsarex.welvenia.UI.BaseInfo.utils.InfoUtil;
import com.dalsarex.welvenia.UI.Main.Model.FamilyBaseData;
import com.dalsarex.welvenia.UI.Main.Model.FamilyBaseDataItem;
import com.dalsarex.welvenia.UI.Main.Model.QueryResumptionData;
import com.dalsarex.welvenia.UI.Main.Model.QueryResumptionDataSon;
import com.dalsarex.welvenia.UI.Main.Model.TeacherPersonalData;
import com.dalsarex.welvenia.UI.Main.Model.Teachersperda;
import com.dalsarex.welvenia.UI.Main.adapter.FamilyTeacherAdp;
import com.dalsarex.welvenia.UI.Main.adapter.QueryResumptionAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.RrainingAdp;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.TitileView;
import com.dalsarex.welvenia.Widget.TitleContentView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * gson and mContext used below come from the BaseRequActivity hierarchy; setContentView supplies
 * the layout and initView is the entry point that starts all loading.
 */
public class PersonalProfileAty extends BaseRequActivity {


    @BindView(R.id.track_record)
    TitileView track_record;
    @BindView(R.id.ranning_record)
    TitileView ranning_record;
    @BindView(R.id.fraliy_record)
    TitileView fraliyrRecord;
    @BindView(R.id.record_recyclerview)
    RecyclerView record_recyclerview;
    @BindView(R.id.ranning_recyclerview)
    RecyclerView ranning_recyclerview;//培训记录
    @BindView(R.id.framily_recyclerview)
    RecyclerView framily_recyclerview;//家庭信息
    @BindView(R.id.submit_commit_teacher)
    Button SubmitCommit;//提交修改
    @BindView(R.id.wechat)
    KeyValueView wechat;
    @BindView(R.id.kvQQNumber)
    KeyValueView kvQQNumber;
    @BindView(R.id.ll_sex)
    KeyValueView ll_sex;
    @BindView(R.id.marital_status)
    KeyValueView marital_status;
    @BindView(R.id.native_place)
    KeyValueView native_place;
    @BindView(R.id.birthday)
    KeyValueView birthday;
    @BindView(R.id.mobile)
    KeyValueView mobile;
    @BindView(R.id.nation)
    KeyValueView nation;
    @BindView(R.id.country)
    KeyValueView country;
    @BindView(R.id.domicile_location)
    TitleContentView domicile_location;
    @BindView(R.id.address)
    TitleContentView address;


    /**
     * Base-info record from the last successful base-info load; null until then, and passed as it
     * stands to the base info editor.
     */
    private Teachersperda teachers;
    /**
     * Work-history rows (query type 2); null until the first load returns, so a header tap before
     * that sends a null save_list.
     */
    private List<QueryResumptionDataSon> queryList;
    /**
     * Training rows (query type 3), filled the same way as queryList by inittraining.
     */
    private List<QueryResumptionDataSon>cultivateDataList;
    /**
     * Family members from the family-list query; null until that query succeeds.
     */
    private List<FamilyBaseDataItem> familyitem;

    @BindView(R.id.text_top)
    TextView textTop;
    @BindView(R.id.text_bottom)
    TextView textBottom;


    @BindView(R.id.right_image)
    ImageView recotd_rightim;
    private QueryResumptionAdapter queryResumptionAdapter;
    private RrainingAdp rainingadp;
    private FamilyTeacherAdp familyteaadp;
    /**
     * userId comes from the launch bundle and is sent with every query; souces is the source
     * reported by the server in the base-info response.
     */
    private String userId,souces;
    private HeadLayoutModel headLayoutModel;
    /**
     * The "source" launch extra; when non-empty the section loaders send it in place of souces and
     * initView switches the screen to view mode.
     */
    private String newsource;

    @BindView(R.id.ll_basic_information)
    TitileView ll_basic_information;
    @BindView(R.id.ll_educational_background)
    TitileView ll_educational_background;
    @BindView(R.id.rcyclerViewEduBg)
    RecyclerView rcyclerViewEduBg;
    /**
     * Education rows currently shown, replaced by each education load and handed to the education
     * editor as save_list.
     */
    private List<EduBgDataBean> eduBgLists=new ArrayList<>();
    @BindView(R.id.ll_professional_qualification)
    TitileView ll_professional_qualification;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.ll_other_cert)
    LinearLayout ll_other_cert;
    /**
     * The "isfalse" launch extra, forwarded to the three record adapters and used to hide the
     * record header icons.
     */
    private String isfalse;

    @BindView(R.id.ll_teacher_certificate)
    KeyValueView ll_teacher_certificate;
    @BindView(R.id.ll_teacher_title)
    KeyValueView ll_teacher_title;
    /**
     * Certificate data from the last certificate load; null until then and passed to the
     * qualification editor.
     */
    private CertificateBean certificateBean;

    @Override
    public int setContentView() {
        return R.layout.aty_personal_profile;
    }

    @Override
    public void initView() {
        // The header model owns the title bar; its back arrow goes through GoBack, the same path
        // as the hardware back key.
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("完善个人档案");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                GoBack();
            }
        });
        // The launching intent must carry a Bundle under the key "bundle"; each getString call
        // reads it again and falls back to "" for a missing key.
        userId = getIntent().getBundleExtra("bundle").getString("userId","");
        String name=getIntent().getBundleExtra("bundle").getString("name","");
        newsource=getIntent().getBundleExtra("bundle").getString("source","");
        isfalse=getIntent().getBundleExtra("bundle").getString("isfalse","");
        // View mode: the hint texts and submit button are hidden, the title becomes the passed
        // name, and the section headers have their click listeners cleared.
        if (!TextUtils.isEmpty(newsource)){
            textBottom.setVisibility(View.GONE);
            textTop.setVisibility(View.GONE);
            headLayoutModel.setTitle(name);
            ll_basic_information.setOnClickListener(null);
            ll_basic_information.getRightimage();

            ll_educational_background.setOnClickListener(null);
            ll_educational_background.getRightimage();

            ll_professional_qualification.setOnClickListener(null);
            ll_professional_qualification.getRightimage();

            track_record.setOnClickListener(null);
            track_record.getRightimage();

            ranning_record.setOnClickListener(null);
            ranning_record.getRightimage();

            fraliyrRecord.setOnClickListener(null);
            fraliyrRecord.getRightimage();

            SubmitCommit.setVisibility(View.GONE);
        }

        //未开放项，需隐藏 视图 visibility 为 gone
        kvQQNumber.setVisibility(View.GONE);

        initData();
    }

    private void initData() {
        initdata1();
    }

    private void initdata1() {
        // The base-info request sends newsource even when empty, because souces is only known once
        // this response arrives.
        Map<String,Object> map=new HashMap<>();
        map.put("userId",userId);
        map.put("source",newsource);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/service/teacher/personal/baseInfo",map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // A response without data leaves every section untouched and starts none of the
                // follow-up loads.
                TeacherPersonalData teachersperdata=gson.fromJson(returnStr,TeacherPersonalData.class);
                if(teachersperdata.getData()!=null){
                    teachers=teachersperdata.getData();
                    souces=teachers.getSource();

                    //更新基本信息
                    updateBaseInfoView(teachers);
                    // The section loaders are started from this callback rather than from initView
                    // so that souces is already set when they read it.
                    initresumption();
                    inittraining();
                    initFamliy();

                    //初始化老师教育背景列表
                    initTeacherEduBg();
                    //初始化老师资格证
                    initTeacherNVQList();


                }

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                // On failure only a toast is shown and no section loader runs.
                MyApp.getInstance().ShowToast(err);
            }
        });
        // These three adapters are created once here and reused on every reload; the list loaders
        // only give them new data.
        queryResumptionAdapter=new QueryResumptionAdapter(this);
        rainingadp=new RrainingAdp(this);
        familyteaadp=new FamilyTeacherAdp(this);

        //跳转简历页面
        queryResumptionAdapter.setOnClickListenters(new QueryResumptionAdapter.onClickListenter() {
            @Override
            public void onClick(int position) {
                // Editing one work-history row passes typespage "1", its cid, the row itself, the
                // whole list and its position; request code 11 makes onActivityResult reload work
                // history.
                Bundle bundle=new Bundle();
                bundle.putString("typespage","1");
                bundle.putString("cid",queryList.get(position).getCid());
                bundle.putSerializable("queryData",queryList.get(position));
                bundle.putSerializable("save_list", (Serializable) queryList);
                bundle.putInt("position", position);
                NewIntentUtil.haveResultNewActivity(PersonalProfileAty.this,RecordRrainingAty.class,11,bundle);

            }
        });

        //跳转培训页面
        rainingadp.setOnClickListenters(new RrainingAdp.onClickListenter() {
            @Override
            public void onClick(int position) {
                // Same as the work-history row click but with typespage "2" and request code 12,
                // which reloads training.
                Bundle bundle=new Bundle();
                bundle.putString("typespage","2");
                bundle.putString("cid",cultivateDataList.get(position).getCid());
                bundle.putSerializable("queryData",cultivateDataList.get(position));
                bundle.putSerializable("save_list", (Serializable) cultivateDataList);
                bundle.putInt("position", position);
                NewIntentUtil.haveResultNewActivity(PersonalProfileAty.this,RecordRrainingAty.class,12,bundle);

            }
        });

        //家庭信息页面跳转
        familyteaadp.setOnClickLienters(new FamilyTeacherAdp.OnClickLienter() {
            @Override
            public void onClick(int position) {
                // Family rows go to FamilyInformationAty with the row, its position, the full list
                // and souces; request code 13 reloads the family list.
                Bundle bundle=new Bundle();
                bundle.putString("cid",familyitem.get(position).getCid());
                bundle.putString("souces",souces);
                bundle.putSerializable("queryData",familyitem.get(position));
                bundle.putInt("position", position);
                bundle.putSerializable("save_list", (Serializable) familyitem);
                NewIntentUtil.haveResultNewActivity(PersonalProfileAty.this,FamilyInformationAty.class,13,bundle);

            }
        });
        // Hides the edit icons on the three record headers and hands the flag to each record
        // adapter; the list loaders later set these icons again from their row counts.
        if (isfalse!=null){
            //屏蔽右边的图片
            track_record.setRightImageVisibility(View.GONE);;
            ranning_record.setRightImageVisibility(View.GONE);;
            fraliyrRecord.setRightImageVisibility(View.GONE);;

            queryResumptionAdapter.setIsfalse(isfalse);
            rainingadp.setIsfalse(isfalse);
            familyteaadp.setIsfalse(isfalse);

        }


    }

    @Override
    public void getData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed (returns true) so the activity closes through GoBack; every
        // other key goes to the superclass.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            GoBack();
            return true ;
        }
        return super.onKeyDown(keyCode,event);
    }
    private void GoBack() {
        finish();
    }

    @OnClick({R.id.submit_commit_teacher, R.id.track_record,R.id.fraliy_record,R.id.ranning_record})
    public  void onCClick(View view){
        Bundle bundle;
        // Header taps open the editors with the current list and source but no row or position,
        // unlike the row clicks; they reuse request codes 11, 13 and 12 so the same sections
        // reload on return.
        switch (view.getId()){
            case R.id.submit_commit_teacher:
                SubmitCommitDialog();
                break;
            case R.id.track_record://履历记录
                 bundle=new Bundle();
                bundle.putString("source",souces);
                // type "2" matches the work-history query type used by initresumption.
                bundle.putString("type","2");
                bundle.putSerializable("save_list", (Serializable) queryList);
                NewIntentUtil.haveResultNewActivity(PersonalProfileAty.this,RecordRrainingAty.class,11,bundle);

                break;
            case R.id.fraliy_record://家庭信息
                bundle=new Bundle();
                bundle.putString("souces",souces);
                bundle.putSerializable("save_list", (Serializable) familyitem);
                NewIntentUtil.haveResultNewActivity(PersonalProfileAty.this ,FamilyInformationAty.class,13,bundle);

                break;
            case R.id.ranning_record://跳转培训
                bundle=new Bundle();
                bundle.putString("source",souces);
                // type "3" matches the training query type used by inittraining.
                bundle.putString("type","3");
                bundle.putSerializable("save_list", (Serializable) cultivateDataList);
                NewIntentUtil.haveResultNewActivity(PersonalProfileAty.this,RecordRrainingAty.class,12,bundle);

                break;


        }
    }
        /**
         * Validation reads the values shown on screen, not the teachers object; if sex, birthday,
         * mobile or country is empty a toast asks for the required fields and nothing is sent.
         */
        private void SubmitCommitDialog() {
        //校验必填信息
        String sex=ll_sex.getRightValue();
        String birday=birthday.getRightValue();
        String mb=mobile.getRightValue();
        String cy=country.getRightValue();

        if( TextUtils.isEmpty(sex) || TextUtils.isEmpty(birday) || TextUtils.isEmpty(mb)
                || TextUtils.isEmpty(cy)) {
            ToastUtil.showLogToast(this, "请先完善必填信息");
            return;
        }


        // Cancel and the dialog's generic button only dismiss it; only the right-hand confirm
        // button goes on to SubmitCommit.
        final TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextDialog("提交后，将进入审批流程，审核通过后信息才更新，确定要修改？", "取消", "确定", new DialogActionCallBack() {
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
                SubmitCommit();
            }
        });
        textDialog.show();
    }

    private void SubmitCommit() {
        // The submit request carries no parameter map. On success a toast is shown and the
        // activity closes; on failure the error text is shown and the screen stays open.
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/service/teacher/change/info/submit",null, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                MyApp.getInstance().ShowToast("提交成功");
                finish();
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
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            // Request codes 11, 12 and 13 reload work history, training and family whatever the
            // result code, so coming back with the back key still refreshes those lists.
            if(requestCode==11) {
                initresumption();
            }
            if(requestCode==12) {
                inittraining();
            }
            if(requestCode==13) {
                initFamliy();
            }
        //如果修改了教师基本信息，
        if (requestCode == 220 && resultCode == Activity.RESULT_OK) {
            // Base info (220) reloads the whole profile, which also reruns every section loader;
            // education (218) and certificates (216) reload only themselves. All three require
            // RESULT_OK.
            initdata1();
        }
        if (requestCode == 218 && resultCode == Activity.RESULT_OK) { //如果修改了教师教育背景信
            initTeacherEduBg();
        }
        if (requestCode == 216 && resultCode == Activity.RESULT_OK) { //如果修改了老师证书，
            initTeacherNVQList();
        }
    }

        /**
         * Work history is queried with type 2; the source is the launch extra when present,
         * otherwise the server-reported souces, so this depends on initdata1 having succeeded
         * first.
         */
        private void initresumption() {
        Map<String ,Object> map=new HashMap<>();
        map.put("userId", userId);
        if(!TextUtils.isEmpty(newsource)){
            map.put("source",newsource);
        }else {
            map.put("source",souces);
        }
        map.put("type",2);

        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/service/teacher/personal/queryTrackWorkList",  map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                QueryResumptionData queryResumptionData=gson.fromJson(returnStr,QueryResumptionData.class);
                if(queryResumptionData.getData()!=null){
                    queryList=queryResumptionData.getData();
                    //超过4条数据时编辑图标不显示
                    if (queryResumptionData.getData().size()>4){
                        // More than four rows, for example five, disables the header and makes its
                        // icon invisible while keeping its space; four or fewer make it clickable
                        // with a visible icon again.
                        track_record.setClickable(false);
                        track_record.setRightImageVisibility(View.INVISIBLE);
                    }else {
                        track_record.setClickable(true);
                        track_record.setRightImageVisibility(View.VISIBLE);
                    }
                    // A new LinearLayoutManager and the shared adapter are set on every reload, so
                    // the list is redrawn from queryList each time.
                    record_recyclerview.setLayoutManager(new LinearLayoutManager(PersonalProfileAty.this));
                    queryResumptionAdapter.setQueryson(queryList);
                    record_recyclerview.setAdapter(queryResumptionAdapter);
                }
            }

            @Override
            public void noLogin() {

            }

            // Failures are ignored and the previous list stays on screen.
            @Override
            public void onFailure(String err) {

            }
        });
    }
    private void inittraining() {
        Map<String ,Object> map=new HashMap<>();
        map.put("userId", userId);
        if(!TextUtils.isEmpty(newsource)){
            map.put("source",newsource);
        }else {
            map.put("source",souces);
        }
        // Training uses the same endpoint as work history, told apart only by type 3.
        map.put("type",3);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/service/teacher/personal/queryTrackWorkList",  map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                QueryResumptionData cultivateData=gson.fromJson(returnStr,QueryResumptionData.class);
                if (cultivateData.getData()!=null){
                    cultivateDataList=cultivateData.getData();
                    // Same five-row limit as work history; the else branch shows the icon through
                    // setRightImage and does not call setClickable itself.
                    if (cultivateData.getData().size()>4){
                        ranning_record.setClickable(false);
                        ranning_record.setRightImageVisibility(View.INVISIBLE);
                    }else {
                        ranning_record.setRightImage();
                        ranning_record.setRightImageVisibility(View.VISIBLE);
                    }
                    ranning_recyclerview.setLayoutManager(new LinearLayoutManager(PersonalProfileAty.this));
                    rainingadp.setQueryson(cultivateDataList);
                    ranning_recyclerview.setAdapter(rainingadp);
                }

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });
    }
            //家庭信息
            private void  initFamliy(){
                // The family query sends newsource as given, without the souces fallback the other
                // section loaders use.
                Map<String ,Object> map=new HashMap<>();
                map.put("userId", userId);
                map.put("source",newsource);
                ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/service/teacher/personal/queryTeacherFamilyInfList",  map, new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {
                        FamilyBaseData family=gson.fromJson(returnStr,FamilyBaseData.class);
                        if(family.getData()!=null){
                            familyitem=family.getData();
                            //达到5条时编辑图标不显示
                            if (familyitem.size()>=5){
                                // At five or more members, for example exactly five, the header is
                                // also made unclickable; at four it stays editable.
                                fraliyrRecord.setClickable(false);
                                fraliyrRecord.setRightImageVisibility(View.INVISIBLE);
                            }else {
                                fraliyrRecord.setClickable(true);
                                fraliyrRecord.setRightImageVisibility(View.VISIBLE);
                            }
                            framily_recyclerview.setLayoutManager(new LinearLayoutManager(PersonalProfileAty.this));
                            // The adapter is attached before its data is set, the reverse of the
                            // order in the work-history loader.
                            framily_recyclerview.setAdapter(familyteaadp);
                            familyteaadp.setFamilyBaseDataItems(familyitem);
                        }
                    }
                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void onFailure(String err) {

                    }
                });
            }
       /**
        * Gender and marital state arrive as codes: "0" shows 女 or 未婚, and any other value, null
        * included, shows 男 or 已婚. An empty address or residence shows 未填写; the other fields are
        * shown as received.
        */
       private void updateBaseInfoView(Teachersperda teachers){
           ll_sex.setValue("0".equals(teachers.getGender())?"女":"男", R.color.main_text);
           birthday.setValue(teachers.getBirthday(), R.color.main_text);
           wechat.setValue(teachers.getWx(), R.color.main_text);
           mobile.setValue(teachers.getPhone(),R.color.main_text);
           marital_status.setValue("0".equals(teachers.getUstate())?"未婚":"已婚", R.color.main_text);
           country.setValue(teachers.getNationality(),R.color.main_text);
           nation.setValue(teachers.getNation(), R.color.main_text);
           native_place.setValue(teachers.getBirthPlace(), R.color.main_text);
           address.setContentValue(TextUtils.isEmpty(teachers.getAddress()) ? "未填写" : teachers.getAddress());
           domicile_location.setContentValue(TextUtils.isEmpty(teachers.getResidence()) ? "未填写" : teachers.getResidence());
       }

    /**
     * Stores the list as eduBgLists for the header editor and builds a fresh EduBgAdapter on each
     * call, so row clicks always see the list from the latest load.
     */
    private void updateTeacherEduBgView(final List<EduBgDataBean> list) {
        eduBgLists=list;
        //达到10条时编辑图标不显示
        if (list != null && list.size() == 10) {
            ll_educational_background.setClickable(false);
            ll_educational_background.setRightImageVisibility(View.INVISIBLE);
        } else {
            ll_educational_background.setClickable(true);
            ll_educational_background.setRightImageVisibility(View.VISIBLE);
        }
        rcyclerViewEduBg.setLayoutManager(new LinearLayoutManager(this));
        EduBgAdapter eduBgAdapter = new EduBgAdapter(this, list);
        rcyclerViewEduBg.setAdapter(eduBgAdapter);
        eduBgAdapter.setOnItemClickListener(new EduBgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(EduBgDataBean eduBgDataBean, int position) {
                // Editing a row passes the row, the full list, its position and an empty source;
                // request code 218 with RESULT_OK brings control back to initTeacherEduBg.
                Intent intent = new Intent(PersonalProfileAty.this, EducationBackgroundActivity.class);
                intent.putExtra("edu_bg_data", eduBgDataBean);
                intent.putExtra("save_list", (Serializable) list);
                intent.putExtra("position", position);
                intent.putExtra("source", "");
                startActivityForResult(intent, 218);
            }
        });
    }
    private void initTeacherEduBg() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        if (!TextUtils.isEmpty(newsource)) {
            map.put("source", newsource);
        } else {
            map.put("source", souces);
        }
        // The data list, null or not, goes straight to updateTeacherEduBgView; failures are only
        // written to the log.
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/service/teacher/personal/queryTeacherEduBgList", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                TeacherEduBgBean teacherEduBgBean = gson.fromJson(returnStr, TeacherEduBgBean.class);
                List<EduBgDataBean> list = teacherEduBgBean.getData();
                updateTeacherEduBgView(list);

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                YLWLog.e("ERROR:init teacher edu_bg error:" + err);
            }
        });
    }


    /**
     * Request code 220 makes onActivityResult reload the whole profile when this editor returns
     * RESULT_OK.
     */
    @OnClick(R.id.ll_basic_information)
    public void onBaseInfoClick(){
        Intent intent=new Intent(this,BaseInfoActivity.class);
        intent.putExtra("base_info",teachers);
        startActivityForResult(intent,220);
    }
    @OnClick(R.id.ll_educational_background)
    public void onEducationalClick(){
        // The header opens the education editor without a row or position and with souces as
        // source, whereas a row click passes "".
        Intent intent=new Intent(this,EducationBackgroundActivity.class);
        intent.putExtra("save_list",(Serializable)eduBgLists);
        intent.putExtra("source",souces);
        startActivityForResult(intent,218);
    }
    @OnClick(R.id.ll_professional_qualification)
    public void onProfessionalClick(){
        Intent intent=new Intent(this,ProfessionalQualificationActivity.class);
        // certificateBean is null until initTeacherNVQList has succeeded at least once.
        intent.putExtra("other_cert",certificateBean);
        startActivityForResult(intent,216);
    }


    /*获取老师证书信息*/
    private void initTeacherNVQList() {
        // Same source fallback as the other section loaders: the launch extra if non-empty,
        // otherwise souces.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        if (!TextUtils.isEmpty(newsource)) {
            map.put("source", newsource);
        } else {
            map.put("source", souces);
        }
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/service/teacher/personal/queryTeacherNVQList", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                CertificateData certificateData = gson.fromJson(returnStr, CertificateData.class);
                // A missing response or missing data leaves the certificate views as they were.
                if (certificateData == null || certificateData.getData() == null) {
                    return;
                }
                certificateBean = certificateData.getData();
                String tTitle = InfoUtil.getTeacherCertTitleByType(certificateBean.getUtitletype());
                // teachcert "0" shows 有 and makes the title row visible; any other value shows 无
                // and hides it. The title text comes from InfoUtil mapping the title type.
                ll_teacher_certificate.setValue("0".equals(certificateBean.getTeachcert())?"有":"无", R.color.main_text);
                ll_teacher_title.setValue(tTitle, R.color.main_text);

                String tc=certificateBean.getTeachcert();
                if ("0".equals(tc)){
                    ll_teacher_title.setVisibility(View.VISIBLE);
                }else {
                    ll_teacher_title.setVisibility(View.GONE);
                }
                // A null other-certificate list is treated as empty, which hides its container
                // while the adapter is still built with the empty list.
                List<String> otherlist =certificateBean.getOthercert();
                if (otherlist == null) {
                    otherlist = new ArrayList<>();
                }
                if(otherlist.size()==0){
                    ll_other_cert.setVisibility(View.GONE);
                }else{
                    ll_other_cert.setVisibility(View.VISIBLE);
                }
                // A new layout manager and adapter are created on each load, replacing whatever
                // the previous load attached.
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
                //设置主轴排列方式
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                //设置是否换行
                flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                //设置单行元素如何排列，类似于父布局中的android:gravity属性
                flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

                recycler_view.setLayoutManager(flexboxLayoutManager);
                OtherCertificateAdapter otherCertificateAdapter=new OtherCertificateAdapter(mContext,otherlist);
                otherCertificateAdapter.setIshowDelelte(false);
                recycler_view.setAdapter(otherCertificateAdapter);

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                YLWLog.e("ERROR:init teacher nvqList error:" + err);
            }
        });
    }



}
