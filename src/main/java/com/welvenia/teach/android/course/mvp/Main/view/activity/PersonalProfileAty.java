/*
 * Shows a teacher's personal profile (basic details, tracking and training records, family
 * relations, education background and certificates) and lets the teacher submit it for approval.
 * initView reads the launching "bundle" extra, then initdata1 posts the base-info request. Its
 * success callback stores the returned teacher and source, fills the basic rows, and only then
 * starts the five section queries, because each one falls back to that stored source when no
 * source was passed in. A non-empty passed-in source turns the screen into a read-only view.
 * onActivityResult re-runs single queries when child screens return, and submitting checks the
 * required rows before it asks for confirmation and posts.
 */
package com.welvenia.teach.android.course.mvp.Main.view.activity;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.TitileView;
import com.welvenia.basic.Widget.TitleContentView;
import com.welvenia.teach.android.course.Model.UserBaseInfo.CertificateBean;
import com.welvenia.teach.android.course.Model.UserBaseInfo.CertificateData;
import com.welvenia.teach.android.course.Model.UserBaseInfo.EduBgDataBean;
import com.welvenia.teach.android.course.Model.UserBaseInfo.TeacherEduBgBean;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.InfoUtil;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.Main.adapter.FamilyTeacherAdp;
import com.welvenia.teach.android.course.mvp.Main.adapter.QueryResumptionAdapter;
import com.welvenia.teach.android.course.mvp.Main.adapter.RrainingAdp;
import com.welvenia.teach.android.course.mvp.Main.bean.FamilyBaseData;
import com.welvenia.teach.android.course.mvp.Main.bean.FamilyBaseDataItem;
import com.welvenia.teach.android.course.mvp.Main.bean.QueryResumptionData;
import com.welvenia.teach.android.course.mvp.Main.bean.QueryResumptionDataSon;
import com.welvenia.teach.android.course.mvp.Main.bean.TeacherPersonalData;
import com.welvenia.teach.android.course.mvp.Main.bean.Teachersperda;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：完善个人档案
 */
public class PersonalProfileAty extends BaseRequActivity {
    /**
     * Header bar built in initView; its title is replaced by the passed-in name in read-only mode.
     */
    private HeadLayoutModel headLayoutModel;

    @BindView(R.id.ll_basic_information)
    TitileView ll_basic_information;
    //性别
    @BindView(R.id.ll_sex)
    KeyValueView ll_sex;
    //出生日期
    @BindView(R.id.birthday)
    KeyValueView birthday;
    //QQ
    @BindView(R.id.kv_QQ_number)
    KeyValueView kvQQNumber;

    //微信号
    @BindView(R.id.wechat)
    KeyValueView wechat;
    //手机号
    @BindView(R.id.mobile)
    KeyValueView mobile;
    //婚姻状况
    @BindView(R.id.marital_status)
    KeyValueView marital_status;
    //国籍
    @BindView(R.id.country)
    KeyValueView country;
    //民族
    @BindView(R.id.nation)
    KeyValueView nation;
    //籍贯
    @BindView(R.id.native_place)
    KeyValueView native_place;
    //联系地址
    @BindView(R.id.address)
    TitleContentView address;
    //户籍所在地
    @BindView(R.id.domicile_location)
    TitleContentView domicile_location;

    @BindView(R.id.ll_educational_background)
    TitileView ll_educational_background;

    /**
     * Teacher whose profile is queried; sent as "userId" in every request.
     */
    private String userId;
    /**
     * Source passed in by the caller; when non-empty it selects read-only mode and is sent instead
     * of the source from the base-info response.
     */
    private String newsource;
    /**
     * Passed to the three record adapters in initdata1, and hides the add arrows on their headers.
     */
    private String isfalse;

    @BindView(R.id.rcyclerView_edu_bg)
    RecyclerView rcyclerViewEduBg;

    @BindView(R.id.track_record)
    TitileView track_record;
    @BindView(R.id.recycler_view)
    RecyclerView record_recyclerview;

    @BindView(R.id.ranning_record)
    TitileView ranning_record;
    @BindView(R.id.ranning_recyclerview)
    RecyclerView ranning_recyclerview;

    @BindView(R.id.fraliy_record)
    TitileView fraliyrRecord;
    @BindView(R.id.fraliy_recyclerview)
    RecyclerView framily_recyclerview;

    @BindView(R.id.text_top)
    TextView textTop;
    @BindView(R.id.line_bottom)
    TextView textBottom;
    @BindView(R.id.submit_commit_teacher)
    Button SubmitCommit;//提交

    //证书资质
    @BindView(R.id.ll_professional_qualification)
    TitileView ll_professional_qualification;

    @BindView(R.id.ll_teacher_certificate)
    KeyValueView ll_teacher_certificate;

    @BindView(R.id.ll_teacher_title)
    KeyValueView ll_teacher_title;

    @BindView(R.id.record_rightim)
    ImageView recotd_rightim;
    /**
     * Tracking records from the type 2 query; the whole list is replaced on each successful
     * refresh.
     */
    private List<QueryResumptionDataSon> queryList;
    private QueryResumptionAdapter queryResumptionAdapter;

    /**
     * Training records from the type 3 query, shown by rainingadp.
     */
    private List<QueryResumptionDataSon> cultivateDataList;
    private RrainingAdp rainingadp;
    /**
     * Family entries from the last successful family query; both family click paths put this list
     * in the editor's bundle, so it stays null until that query has succeeded once.
     */
    private List<FamilyBaseDataItem> familyitem;
    private FamilyTeacherAdp familyteaadp;
    /**
     * Replaced by whatever the education query returns, which can be null.
     */
    private List<EduBgDataBean> eduBgLists = new ArrayList<>();
    /**
     * Certificate data from the last non-null certificate response.
     */
    private CertificateBean certificateBean;

    @BindView(R.id.other_cert)
    LinearLayout ll_other_cert;

    @BindView(R.id.recyclerView)
    RecyclerView recycler_view;

    /**
     * Source value taken from the base-info response; used as the fallback "source" parameter and
     * passed to the family editor.
     */
    private String souces;
    /**
     * Teacher returned by the base-info query.
     */
    private Teachersperda teachers;

    @Override
    public int setContentView() {
        return R.layout.aty_personal_profile;
    }

    @Override
    public void initView() {
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("完善个人档案");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                GoBack();
            }
        });
        // Each of the four keys is read with a default, so a missing key does not yield null from
        // getString.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        userId = bundle.getString("userId", "");
        String name = bundle.getString("name", "");
        newsource = bundle.getString("source", "");
        isfalse = bundle.getString("isfalse", "");
        // Read-only mode: hides the prompt texts and the submit button, removes the section
        // headers' click listeners and shows the teacher's name as the title.
        if (!TextUtils.isEmpty(newsource)) {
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
        // The QQ row is hidden in every mode.
        kvQQNumber.setVisibility(View.GONE);
        initData();
    }

    private void initData() {
        initdata1();
    }

    /**
     * Issues the base-info request and then builds the three record adapters; the queries that
     * fill those adapters start only from the success callback.
     */
    private void initdata1() {
        Map<String, Object> requestParames = new HashMap<>();
        requestParames.put("userId", userId);
        requestParames.put("source", newsource);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.PERSOAL_BASEINFO, requestParames, new IsLoginCallback() {
            @Override
            public void login(String result) {
                TeacherPersonalData data = gson.fromJson(result,TeacherPersonalData.class);
                // With no data in the response, nothing is shown and none of the section queries
                // run.
                if(data.getData()!=null){
                     teachers = data.getData();
                     // souces must be stored before the five section queries below, since each of
                     // them sends it when newsource is empty.
                     souces = teachers.getSource();
                     updateBaseInfoView(teachers);
                     initresumption();
                     inittraining();
                     initFamliy();
                     initTeacherEduBg();
                     initTeacherNVQList();
                }
            }
            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String errorMsg) {
                MyApp.getInstance().ShowToast(errorMsg);
            }
        });
        // The adapters are rebuilt every time this runs, including the reload after request code
        // 220.
        queryResumptionAdapter = new QueryResumptionAdapter(this);
        rainingadp = new RrainingAdp(this);
        familyteaadp = new FamilyTeacherAdp(this);
        // Tapping a family entry opens the family editor for that entry with request code 13,
        // passing its cid, the entry, its position and the whole list; returning reloads the
        // family section.
        familyteaadp.setOnClickLienters(new FamilyTeacherAdp.OnClickLienter() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("cid", familyitem.get(position).getCid());
                bundle.putString("souces", souces);
                bundle.putSerializable("queryData", (Serializable) familyitem.get(position));
                bundle.putInt("position", position);
                bundle.putSerializable("save_list", (Serializable) familyitem);
                NewIntentUtil.haveResultNewActivity(PersonalProfileAty.this, FamilyInformationAty.class, 13, bundle);
            }
        });
        // Hides the add arrows on the three record headers and passes the flag to their adapters
        // so rows can adjust.
        if (isfalse != null) {
            track_record.setRightImageVisibility(View.GONE);
            ranning_record.setRightImageVisibility(View.GONE);
            fraliyrRecord.setRightImageVisibility(View.GONE);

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
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Shared exit path for the header back button and the hardware back key.
     */
    private void GoBack() {
        finish();
    }

    /**
     * <p>点击事件</p>
     */
    @OnClick({R.id.track_record, R.id.ranning_record, R.id.fraliy_record, R.id.submit_commit_teacher})
    public void onCClick(View view) {
        switch (view.getId()) {
            case R.id.fraliy_record:
                // Opens the family editor with no cid or position, only the current list, under
                // request code 13.
                Bundle bundle = new Bundle();
                bundle.putString("souces", souces);
                bundle.putSerializable("save_list", (Serializable) familyitem);
                NewIntentUtil.haveResultNewActivity(PersonalProfileAty.this, FamilyInformationAty.class, 13, bundle);
                break;
            case R.id.submit_commit_teacher:
                SubmitCommitDialog();
                break;
            default:
                break;

        }
    }

    /**
     * 提交认证（弹窗）
     */
    private void SubmitCommitDialog() {
        String leftText = "取消";
        String rightText = "确定";
        //性別
        String sex = ll_sex.getRightValue();
        //出生日期
        String birthdays = birthday.getRightValue();
        //手机
        String phonenum = mobile.getRightValue();
        //国籍
        String nationality = country.getRightValue();
        // If any one is empty, a toast is shown and no dialog opens; the sex row always holds a
        // value once base info has loaded, because updateBaseInfoView writes either 女 or 男.
        if(TextUtils.isEmpty(sex)||TextUtils.isEmpty(birthdays)||TextUtils.isEmpty(phonenum)||TextUtils.isEmpty(nationality)){
            ToastUtil.showLogToast(PersonalProfileAty.this, "请先完善必填信息");
            return;
        }
        final TextDialog textDialog = new TextDialog(this);
        // Only the right button goes on to submit; the other two callbacks just close the dialog.
        textDialog.simpleTextDialog("提交后，将进入审批流程，审核通过后信息才更新，确定要修改？", leftText, rightText, new DialogActionCallBack() {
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

    /**
     * 提交确定
     */
    private void SubmitCommit() {
        // Posts with no parameters; success shows a toast and closes the screen, failure shows the
        // server message and stays.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SUBMIT_COMMIT, null, new IsLoginCallback() {
            @Override
            public void login(String result) {
                MyApp.getInstance().ShowToast("提交成功");
                finish();
            }
            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String errorMsg) {
                MyApp.getInstance().ShowToast(errorMsg);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 11, 12 and 13 reload their section whatever the result code, so a cancelled child
        // screen still triggers a reload; 220, 218 and 216 react only to RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11) {
            initresumption();
        }
        if (requestCode == 12) {
            inittraining();
        }
        if (requestCode == 13) {
            initFamliy();
        }
        if (requestCode == 220 && resultCode == RESULT_OK) {
            // Code 220 re-runs the whole base-info chain, which also refreshes every section and
            // rebuilds the adapters.
            initdata1();
        }
        if(requestCode == 218&&resultCode == RESULT_OK){
            initTeacherEduBg();
        }
        if(requestCode == 216&&resultCode == RESULT_OK){
            initTeacherNVQList();
        }
    }

    /**
     * Tracking records use the shared track-list endpoint with type 2; inittraining uses the same
     * endpoint with type 3.
     */
    private void initresumption() {
        Map<String, Object> requestParames = new HashMap<>();
        requestParames.put("userId", userId);
        if (!TextUtils.isEmpty(newsource)) {
            requestParames.put("source", newsource);
        } else {
            requestParames.put("source", souces);
        }
        //跟踪记录接口查询需要传类型
        requestParames.put("type", 2);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.QUERY_TRACK_LIST, requestParames, new IsLoginCallback() {
            @Override
            public void login(String result) {
                QueryResumptionData data = gson.fromJson(result,QueryResumptionData.class);
                if(data.getData()!=null){
                    queryList = data.getData();
                    // More than four entries locks the header: with 5 records it stops responding
                    // to clicks and hides its arrow, while with 4 it stays clickable with the
                    // arrow visible.
                    if (data.getData().size() > 4) {
                        track_record.setClickable(false);
                        track_record.setRightImageVisibility(View.INVISIBLE);
                    } else {
                        track_record.setClickable(true);
                        track_record.setRightImageVisibility(View.VISIBLE);
                    }
                    // A new LinearLayoutManager is attached on every refresh, before the adapter
                    // receives the new list.
                    record_recyclerview.setLayoutManager(new LinearLayoutManager(PersonalProfileAty.this));
                    queryResumptionAdapter.setQueryson(queryList);
                    record_recyclerview.setAdapter(queryResumptionAdapter);
                }
            }
            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });

    }

    /**
     * 培养记录
     */
    private void inittraining() {
        // Builds the same userId and source parameters as the tracking query, with type 3
        // selecting training records.
        Map<String, Object> requestParames = new HashMap<>();
        requestParames.put("userId", userId);
        if (!TextUtils.isEmpty(newsource)) {
            requestParames.put("source", newsource);
        } else {
            requestParames.put("source", souces);
        }
        //培养记录查询需要传类型
        requestParames.put("type", 3);
        ToolsUtil.needLogicIsLoginForPost(this,HttpUrlUtil.QUERY_TRACK_LIST, requestParames, new IsLoginCallback() {
            @Override
            public void login(String result) {
                QueryResumptionData data = gson.fromJson(result,QueryResumptionData.class);
                if(data.getData()!=null){
                    cultivateDataList = data.getData();
                    // Uses the same cap of more than four entries as the tracking section to hide
                    // the arrow.
                    if (data.getData().size() > 4) {
                        ranning_record.setClickable(false);
                        ranning_record.setRightImageVisibility(View.INVISIBLE);
                    } else {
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
            public void onFailure(String errorMsg) {

            }
        });

    }

    /**
     * 家庭关系
     */
    private void initFamliy() {
        // Family relations take no type parameter, unlike the two record queries.
        Map<String, Object> requestParames = new HashMap<>();
        requestParames.put("userId", userId);
        if (!TextUtils.isEmpty(newsource)) {
            requestParames.put("source", newsource);
        } else {
            requestParames.put("source", souces);
        }
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.QUERY_FAMILYINLIST, requestParames, new IsLoginCallback() {
            @Override
            public void login(String result) {
                FamilyBaseData data= gson.fromJson(result,FamilyBaseData.class);
                if(data.getData()!=null){
                    familyitem = data.getData();
                    // For an int size, ">= 5" is the same cap as "> 4" in the record sections: 5
                    // members lock the header, 4 leave it open.
                    if (familyitem.size() >= 5) {
                        fraliyrRecord.setClickable(false);
                        fraliyrRecord.setRightImageVisibility(View.INVISIBLE);
                    } else {
                        fraliyrRecord.setClickable(true);
                        fraliyrRecord.setRightImageVisibility(View.VISIBLE);
                    }
                    // Here the adapter is attached before the layout manager, and it receives the
                    // list only after both are set.
                    framily_recyclerview.setAdapter(familyteaadp);
                    framily_recyclerview.setLayoutManager(new LinearLayoutManager(PersonalProfileAty.this));
                    familyteaadp.setFamilyBaseDataItems(familyitem);
                }
            }
            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });

    }


    /**
     * 刷新ui
     */
    private void updateBaseInfoView(Teachersperda teachers) {

        //性别 0 女 1男
        String sex = "0".equals(teachers.getGender())?"女":"男";
        // Gender "0" is shown as 女, and any other value, including null, is shown as 男.
        ll_sex.setValue(sex,  R.color.main_text);
        //出生日期
        birthday.setValue(teachers.getBirthday(),  R.color.main_text);
        //微信号
        wechat.setValue(teachers.getWx(),  R.color.main_text);
        //手机号
        mobile.setValue(teachers.getPhone(),  R.color.main_text);
        //婚姻状况 0未婚 1已婚
        String maritalStatus = "0".equals(teachers.getUstate())?"未婚":"已婚";
        // ustate "0" is shown as 未婚, and any other value, including null, is shown as 已婚.
        marital_status.setValue(maritalStatus,  R.color.main_text);
        //国籍
        country.setValue(teachers.getNationality(),  R.color.main_text);
        //民族
        nation.setValue(teachers.getNation(),  R.color.main_text);
        //籍贯
        native_place.setValue(teachers.getBirthPlace(),  R.color.main_text);
        //联系地址
        address.setContentValue(TextUtils.isEmpty(teachers.getAddress())?"未填写":teachers.getAddress());

        //户籍所在地
        domicile_location.setContentValue(TextUtils.isEmpty(teachers.getResidence())?"未填写":teachers.getResidence());
    }

    /**
     * 刷新学历背景
     */
    private void updateTeacherEduBgView(List<EduBgDataBean> eduBgLists) {
        // Only a list of exactly 10 entries locks the header; a null list, a shorter list or a
        // longer one all leave it clickable with the arrow visible.
        this.eduBgLists = eduBgLists;
        if(eduBgLists!=null&&eduBgLists.size()==10){
            ll_educational_background.setClickable(false);
            ll_educational_background.setRightImageVisibility(View.INVISIBLE);
        }else{
            ll_educational_background.setClickable(true);
            ll_educational_background.setRightImageVisibility(View.VISIBLE);
        }
        // Only the layout manager is set here.
        rcyclerViewEduBg.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Education query; unlike the other list queries, the response data is passed on even when it
     * is null.
     */
    private void initTeacherEduBg() {
        Map<String, Object> requestParames = new HashMap<>();
        requestParames.put("userId", userId);
        if (!TextUtils.isEmpty(newsource)) {
            requestParames.put("source", newsource);
        } else {
            requestParames.put("source", souces);
        }
        ToolsUtil.needLogicIsLoginForPost(this,HttpUrlUtil.QUERY_TEACHER_EDUBGLIST, requestParames, new IsLoginCallback() {
            @Override
            public void login(String result) {
                TeacherEduBgBean baseResponse = gson.fromJson(result,TeacherEduBgBean.class);
                // A null list goes straight to updateTeacherEduBgView, which accepts null.
                List<EduBgDataBean> eduBgListss = baseResponse.getData();
                updateTeacherEduBgView(eduBgListss);
            }
            @Override
            public void noLogin() {

            }
            @Override
            public void onFailure(String errorMsg) {
                // Failures are only logged, so the section keeps whatever it showed before.
                YLWLog.e("ERROR:init teacher edu_bg error:" + errorMsg);
            }
        });
    }

    /**
     * Certificate query; it sends the same userId and source fallback as the other sections.
     */
    private void initTeacherNVQList(){
        Map<String, Object> requestParames = new HashMap<>();
        requestParames.put("userId", userId);
        if (!TextUtils.isEmpty(newsource)) {
            requestParames.put("source", newsource);
        } else {
            requestParames.put("source", souces);
        }
        ToolsUtil.needLogicIsLoginForPost(this,HttpUrlUtil.QUERY_NVQLIST, requestParames, new IsLoginCallback() {
            @Override
            public void login(String result) {
                CertificateData certificateData = gson.fromJson(result,CertificateData.class);
                // A null parse result or null data leaves the certificate rows exactly as they
                // were.
                if (certificateData == null || certificateData.getData() == null) {
                    return;
                }
                certificateBean = certificateData.getData();
                // The title text is looked up by InfoUtil from the title type code.
                String teacherCertTitle = InfoUtil.getTeacherCertTitleByType(certificateBean.getUtitletype());
                // teachcert "0" is shown as 有 and any other value as 无; the title row is visible
                // only in the "0" case.
                ll_teacher_certificate.setValue("0".equals(certificateBean.getTeachcert())?"有":"无",  R.color.main_text);
                ll_teacher_title.setValue(teacherCertTitle,  R.color.main_text);
                if(!"0".equals(certificateBean.getTeachcert())){
                    ll_teacher_title.setVisibility(View.GONE);
                }else{
                    ll_teacher_title.setVisibility(View.VISIBLE);
                }

                // A missing or empty list hides the other-certificates block.
                if(certificateBean.getOthercert()==null||certificateBean.getOthercert().size()==0){
                    ll_other_cert.setVisibility(View.GONE);
                }else{
                    ll_other_cert.setVisibility(View.VISIBLE);
                }
                // A row-direction flexbox that wraps lays out the other certificates left to
                // right, starting a new line when a row fills, with each line aligned to the
                // start.
                FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
                manager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
                manager.setFlexWrap(FlexWrap.WRAP);
                manager.setJustifyContent(JustifyContent.FLEX_START);
                recycler_view.setLayoutManager(manager);
            }
            @Override
            public void onFailure(String errorMsg) {
                YLWLog.e("ERROR:init teacher nvqList error:" + errorMsg);
            }
            @Override
            public void noLogin() {

            }
        });

    }

}
