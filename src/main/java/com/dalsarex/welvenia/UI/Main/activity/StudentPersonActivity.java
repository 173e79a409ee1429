/*
 * Shows a student's profile and lets it be filled in. It loads base info from the server, then
 * loads the education history, certificates and family members, and gives each section a list plus
 * an entry point to its editor screen. initView reads the caller's bundle; a non-empty "source"
 * there makes the screen view-only. initData then fetches base info, stores the returned source in
 * souces and chains the three list queries, which send newsource if set and otherwise souces.
 * Editors are started for result with codes 13, 216, 218 and 220, and onActivityResult uses each
 * code to reload only the matching section. Submit checks four displayed fields, asks for
 * confirmation, then posts the submission and closes the screen.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.UserBaseInfo.EduExpBean;
import com.dalsarex.welvenia.Model.UserBaseInfo.StudentCertBean;
import com.dalsarex.welvenia.Model.UserBaseInfo.StudentCertData;
import com.dalsarex.welvenia.Model.UserBaseInfo.StudentEduExpBean;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BaseInfo.activity.BaseInfoActivity;
import com.dalsarex.welvenia.UI.BaseInfo.activity.CertificateActivity;
import com.dalsarex.welvenia.UI.BaseInfo.activity.EducationExperienceActivity;
import com.dalsarex.welvenia.UI.BaseInfo.adapter.CertificateAdapter;
import com.dalsarex.welvenia.UI.BaseInfo.adapter.EduExpAdapter;
import com.dalsarex.welvenia.UI.Main.Model.FamilyBaseData;
import com.dalsarex.welvenia.UI.Main.Model.FamilyBaseDataItem;
import com.dalsarex.welvenia.UI.Main.Model.QueryResumptionDataSon;
import com.dalsarex.welvenia.UI.Main.Model.TeacherPersonalData;
import com.dalsarex.welvenia.UI.Main.Model.Teachersperda;
import com.dalsarex.welvenia.UI.Main.adapter.FamilyTeacherAdp;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.TitileView;
import com.dalsarex.welvenia.Widget.TitleContentView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Overrides the base class hooks setContentView, initView and getData; all loading here starts
 * from initView.
 */
public class StudentPersonActivity extends BaseRequActivity {

    @BindView(R.id.ll_basic_information)
    TitileView ll_basic_information;
    @BindView(R.id.qualification_recyclerview)
    RecyclerView qualificationRecyclerview;
    @BindView(R.id.credentials)
    TitileView credentials;
    @BindView(R.id.framily_recyclerview)
    RecyclerView framily_recyclerview;
    @BindView(R.id.fraliy_record)
    TitileView fraliyrRecord;
    @BindView(R.id.ll_sex)
        KeyValueView ll_sex;
    @BindView(R.id.birthday)
        KeyValueView birthday;
    @BindView(R.id.wechat)
        KeyValueView wechat;
    @BindView(R.id.mobile)
        KeyValueView mobile ;
    @BindView(R.id.country)
        KeyValueView country ;
    @BindView(R.id.nation)
        KeyValueView nation ;
    @BindView(R.id.marital_status)
        KeyValueView marital_status;
    @BindView(R.id.kvQQNumber)
        KeyValueView kvQQNumber;
    @BindView(R.id.native_place)
        KeyValueView native_place;
    @BindView(R.id.domicile_location)
        TitleContentView domicile_location;
    @BindView(R.id.address)
        TitleContentView address;
    /**
     * Source value taken from the base-info response. List queries use it when no source was
     * passed in, and the three "add" editors receive it.
     */
    private String souces;
    @BindView(R.id.submit_commit)
    Button SubmitCommit;
    @BindView(R.id.text_top)
    TextView textTop;
    @BindView(R.id.text_bottom)
    TextView textBottom;
    /**
     * Single adapter instance that is reused on every family reload, so the row click listener set
     * in initData stays attached.
     */
    private FamilyTeacherAdp familyteaadp;
    /**
     * Last family list from the server. The adapter shows it, and the family editor receives it
     * whole as "save_list".
     */
    private List<FamilyBaseDataItem> familyitem;
    /**
     * Bundle string forwarded unchanged to the family adapter.
     */
    private String isfalse;
    /**
     * Caller-supplied source. If non-empty, the screen is read-only and this value overrides
     * souces in every list query.
     */
    private String newsource;
    private List<QueryResumptionDataSon> queryList;
    @BindView(R.id.ll_educational_background)
    TitileView ll_educational_background;
    /**
     * Replaced wholesale by updateEduExperienceView, so it holds whatever the server returned,
     * null included.
     */
    private List<EduExpBean> eduExpLists = new ArrayList<>();  //教育简历集合
    /**
     * Replaced wholesale by updateCertificateView, so it may become null the same way.
     */
    private List<StudentCertBean> studentCerlists = new ArrayList<>();  //证书集合
    @BindView(R.id.rcyclerViewEduBg)
    RecyclerView rcyclerViewEduBg;
    /**
     * Base-info object from the last successful load, passed to BaseInfoActivity. It stays null
     * until the first response arrives.
     */
    private Teachersperda teachers;
    /**
     * Sent only with the family query.
     */
    private String userId;


    @Override
    public int setContentView() {
        return R.layout.activity_student_person;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("完善个人档案 ");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                GoBack();
            }
        });
        // The launching intent must carry a Bundle extra under "bundle", because each read here
        // dereferences it directly; missing keys fall back to empty strings.
        userId = getIntent().getBundleExtra("bundle").getString("userId", "");
        String name = getIntent().getBundleExtra("bundle").getString("name", "");
       newsource = getIntent().getBundleExtra("bundle").getString("source", "");

        isfalse = getIntent().getBundleExtra("bundle").getString("isfalse", "");
        // In view-only mode the four section headers also lose their click listeners, the submit
        // button is hidden, and the caller's name replaces the title.
        if (!TextUtils.isEmpty(newsource)) {
            //传入source时只查看，隐藏编辑入口
            textBottom.setVisibility(View.GONE);
            textTop.setVisibility(View.GONE);
            headLayoutModel.setTitle(name);
            ll_educational_background.setOnClickListener(null);
            ll_educational_background.getRightimage();
            credentials.setOnClickListener(null);
            credentials.getRightimage();
            fraliyrRecord.setOnClickListener(null);
            fraliyrRecord.getRightimage();
            ll_basic_information.setOnClickListener(null);
            ll_basic_information.getRightimage();
            SubmitCommit.setVisibility(View.GONE);
        }
        // User type 21 only changes the top prompt text; nothing else differs.
        if (MyApp.getInstance().getUserType() == 21) {
            textTop.setText("让您的孩子在这里有一份完整的成长档案，帮Ta完善下信息吧");
        }
        // Created before initData so initData can attach the row click listener; rows arrive later
        // through initFamliy.
        familyteaadp = new FamilyTeacherAdp(this);
        // The marital-status row is hidden unconditionally on this screen.
        marital_status.setVisibility(View.GONE);
        ll_educational_background.setTitle("教育履历");
        initData();
    }

    /**
     * Posts newsource, an empty string for the user's own profile, to the base-info endpoint. Only
     * a response with non-null data continues the chain; otherwise no list is loaded. noLogin does
     * nothing, and a failure shows the error as a toast. The call also runs again for request 220,
     * which replaces the family listener and reloads everything.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("source", newsource);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/campus/app/get/student/base/info", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                TeacherPersonalData teachersperdata= gson.fromJson(returnStr, TeacherPersonalData.class);
                if( teachersperdata.getData() != null) {
                     teachers=  teachersperdata.getData();
                    // souces must be set before the three queries below, because each one falls
                    // back to it when newsource is empty.
                    souces = teachers.getSource();
                    updateBaseInfoView(teachers);
                    initEduExperience();
                    initCertificate();
                    initFamliy();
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

        // Tapping a family row opens the family editor with code 13. It passes the row object, its
        // index, its cid and the whole list; "studenttype" is put as a Serializable string "1".
        familyteaadp.setOnClickLienters(new FamilyTeacherAdp.OnClickLienter() {
            @Override
            public void onClick(int position) {
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("studenttype", "1");
                bundle2.putString("cid", familyitem.get(position).getCid());

                bundle2.putSerializable("queryData", (Serializable) familyitem.get(position));
                bundle2.putInt("position", position);  //index
                bundle2.putSerializable("save_list", (Serializable) familyitem);  //保存列表

                NewIntentUtil.haveResultNewActivity(StudentPersonActivity.this, FamilyInformationAty.class, 13, bundle2);
            }
        });

    }

    /**
     * Sends userId plus a source, preferring newsource over souces. Runs after the base load and
     * after every return with code 13, whatever the result code. Failures are ignored silently.
     */
    private void initFamliy() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userId", userId);
        if(!TextUtils.isEmpty(newsource)){
            map.put("source", newsource);
        }else {
            map.put("source", souces);
        }
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/campus/teacher/personal/queryTeacherFamilyInfList", map, new IsLoginCallback() {

            @Override
            public void login(String returnStr) {
                FamilyBaseData family = gson.fromJson(returnStr, FamilyBaseData.class);
                if (family.getData() != null) {
                    familyitem = family.getData();
                    // With 5 or more members, for example 5, the family header's listener is
                    // cleared so no more can be added; with 4 or fewer, setRightImage is called
                    // instead.
                    if (familyitem.size() > 4) {
                        fraliyrRecord.getRightimage();
                        fraliyrRecord.setOnClickListener(null);
                    } else {
                        fraliyrRecord.setRightImage();
                    }
                    // The adapter and layout manager are set again on every reload, and the list
                    // is then pushed into the same adapter instance.
                    framily_recyclerview.setAdapter(familyteaadp);
                    framily_recyclerview.setLayoutManager(new LinearLayoutManager(StudentPersonActivity.this));
                    familyteaadp.setFamilyBaseDataItems(familyitem);
                    familyteaadp.setIsfalse(isfalse);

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
     * The family header path opens the same editor as a row tap but sends no index or row object.
     * It sends only souces, type "1" and the current list.
     */
    @OnClick({R.id.submit_commit, R.id.fraliy_record})
    public void onCClick(View view) {
        switch (view.getId()) {
            case R.id.submit_commit:
                SubmitCommitDialog();
                break;
            case R.id.fraliy_record:
                Bundle bundle2 = new Bundle();
                bundle2.putString("souces",souces);
                bundle2.putString("studenttype", "1");
                bundle2.putSerializable("save_list", (Serializable) familyitem);  //保存列表
                NewIntentUtil.haveResultNewActivity(StudentPersonActivity.this, FamilyInformationAty.class, 13, bundle2);
                break;
        }
    }
    /**
     * Left empty; initView drives all loading.
     */
    @Override
    public void getData() {

    }

    private void GoBack() {
        finish();
    }

    /**
     * Code 13 reloads the family list even when the editor was cancelled. Codes 220, 218 and 216
     * reload only on RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 13) {
            initFamliy();
        }
        if (requestCode == 220 && resultCode == RESULT_OK) {
            // A base-info change re-runs initData, which also reloads all three lists once the
            // response arrives.
            initData();
        }
        if (requestCode == 218 && resultCode == RESULT_OK) {
            initEduExperience();
        }
        if (requestCode == 216 && resultCode == RESULT_OK) {
            initCertificate();
        }
    }

    /**
     * Checks the values shown in the gender, birthday, mobile and nationality rows, not the
     * teachers object; if any is empty, a toast asks for the required info. Only the right-hand
     * confirm button submits; the other two callbacks just dismiss.
     */
    private void SubmitCommitDialog() {
        String sex = ll_sex.getRightValue();
        String birday = birthday.getRightValue();
        String mobi = mobile.getRightValue();
        String cyardin = country.getRightValue();
        if (!TextUtils.isEmpty(sex) && !TextUtils.isEmpty(birday) && !TextUtils.isEmpty(mobi) && !TextUtils.isEmpty(cyardin)) {
            TextDialog textDialog = new TextDialog(this);
            textDialog.simpleTextDialog("提交后，需要班主任审批通过后修改的信息才会生效哦~", "取消", "确定", new DialogActionCallBack() {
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
                    // The dialog is dismissed before the request starts, so the confirm button
                    // cannot fire twice from the same dialog.
                    textDialog.dismiss();
                    SubmitCommit();
                }
            });
            textDialog.show();
        } else {
            ToastUtil.showLogToast(this, "请先完善必填信息");
        }
    }

    /**
     * Posts with no parameters. On success it toasts and finishes without setting a result; on
     * failure the error is shown and the screen stays.
     */
    private void SubmitCommit() {

        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/campus/app/student/compared/info/submit", null, new IsLoginCallback() {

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

    //------------证书---------------
    private void initCertificate() {
        // Uses the same source precedence as the other list queries: newsource if set, else
        // souces.
        Map<String, Object> map = new HashMap<String, Object>();
        if(!TextUtils.isEmpty(newsource)){
            map.put("source", newsource);
        }else {
            map.put("source", souces);
        }
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/campus/app/get/qualifications/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                StudentCertData studentCertData = gson.fromJson(returnStr, StudentCertData.class);
                // getData may be null; updateCertificateView handles a null list in its limit
                // check.
                List<StudentCertBean> studentCertLists = studentCertData.getData();
                updateCertificateView(studentCertLists);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                // Failure is only logged; unlike the base-info load, the user sees no toast.
                Log.e("ERROR:", "init query certificate error:" + err);
            }
        });
    }

    //---教育经历-----
    private void initEduExperience() {
        // Uses the same source precedence as initCertificate.
        Map<String, Object> map = new HashMap<String, Object>();
        if (!TextUtils.isEmpty(newsource)) {
            map.put("source", newsource);
        } else {
            map.put("source", souces);
        }
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/campus/app/get/education/experience", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                StudentEduExpBean studentEduExpBean = gson.fromJson(returnStr, StudentEduExpBean.class);
                List<EduExpBean> list = studentEduExpBean.getData();
                updateEduExperienceView(list);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                Log.e("ERROR:", "query edu_experience error:" + err);
            }
        });
    }

    /**
     * Stores the list and locks the header at 20 or more entries: 19 certificates keep it
     * clickable with its arrow, 20 hide the arrow and disable it. A new adapter is built on each
     * call. Tapping an item opens the certificate editor with code 216.
     */
    private void updateCertificateView(List<StudentCertBean> list) {
        studentCerlists = list;
        if (null != list && list.size() >= 20) {
            credentials.setClickable(false);
            credentials.setRightImageVisibility(View.INVISIBLE);
        } else {
            credentials.setClickable(true);
            credentials.setRightImageVisibility(View.VISIBLE);
        }

        qualificationRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        CertificateAdapter eduBgAdapter = new CertificateAdapter(this, list);
        qualificationRecyclerview.setAdapter(eduBgAdapter);
        eduBgAdapter.setOnItemClickListener(new CertificateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(StudentCertBean studentCertBean, int position) {
                Intent intent = new Intent(StudentPersonActivity.this, CertificateActivity.class);
                intent.putExtra("cert_bean", studentCertBean);
                intent.putExtra("position", position);
                intent.putExtra("save_list", (Serializable) list);
                // The item's own source is sent here, not souces.
                intent.putExtra("source", studentCertBean.getSource());
                startActivityForResult(intent, 216);

            }
        });
    }

    private void updateBaseInfoView(Teachersperda teachers) {
        // Gender "0" shows 女; any other value, null included, shows 男. Once loaded, this row is
        // therefore never empty for the submit check.
        ll_sex.setValue("0".equals(teachers.getGender()) ? "女" : "男", R.color.main_text);
        birthday.setValue(teachers.getBirthday(), R.color.main_text);
        wechat.setValue(teachers.getWx(),R.color.main_text);
        mobile.setValue(teachers.getPhone(), R.color.main_text);
        kvQQNumber.setValue(teachers.getQq(), R.color.main_text);
        country.setValue(teachers.getNationality(), R.color.main_text);
        nation.setValue(teachers.getNation(), R.color.main_text);
        native_place.setValue(teachers.getBirthPlace(), R.color.main_text);
        // Only address and residence get the 未填写 placeholder when empty; the other rows get the
        // raw values.
        address.setContentValue(TextUtils.isEmpty(teachers.getAddress()) ? "未填写" : teachers.getAddress());
        domicile_location.setContentValue(TextUtils.isEmpty(teachers.getResidence()) ? "未填写" : teachers.getResidence());
    }

    private void updateEduExperienceView(List<EduExpBean> list) {
        eduExpLists = list;
        // The lock applies only at exactly 7 entries; a list of 6 or 8 leaves the header clickable
        // with its arrow visible.
        if (null != list && list.size() == 7) {
            ll_educational_background.setClickable(false);
            ll_educational_background.setRightImageVisibility(View.INVISIBLE);
        } else {
            ll_educational_background.setClickable(true);
            ll_educational_background.setRightImageVisibility(View.VISIBLE);
        }

        rcyclerViewEduBg.setLayoutManager(new LinearLayoutManager(this));
        EduExpAdapter eduBgAdapter = new EduExpAdapter(this, list);
        rcyclerViewEduBg.setAdapter(eduBgAdapter);
        eduBgAdapter.setOnItemClickListener(new EduExpAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(EduExpBean eduExpDataBean, int position) {
                Intent intent = new Intent(StudentPersonActivity.this, EducationExperienceActivity.class);
                intent.putExtra("edu_exp_data", eduExpDataBean);
                // The editor gets the full list and the tapped index together with the item, and
                // the result returns under code 218.
                intent.putExtra("save_list", (Serializable) list);
                intent.putExtra("position", position);
                intent.putExtra("source", eduExpDataBean.getSource());
                startActivityForResult(intent, 218);

            }
        });
    }

    /**
     * A fast double-click guard prevents launching the editor twice. teachers is passed even when
     * it is still null before the first load.
     */
    @OnClick(R.id.ll_basic_information)
    public void onBaseInfoClick() {
        if (!ViewUtil.isFastDoubleClick()) {
            Intent intent = new Intent(this, BaseInfoActivity.class);
            intent.putExtra("base_info", teachers);
            startActivityForResult(intent, 220);
        }
    }

    /**
     * Opens the education editor without an item or index, passing souces and the current list.
     */
    @OnClick(R.id.ll_educational_background)
    public void onEducationalClick() {
        if (!ViewUtil.isFastDoubleClick()) {
            Intent intent = new Intent(this, EducationExperienceActivity.class);
            intent.putExtra("source", souces);
            intent.putExtra("save_list", (Serializable) eduExpLists);
            startActivityForResult(intent, 218);
        }
    }


    /**
     * Opens the certificate editor without an item or index, passing souces and the current list.
     */
    @OnClick(R.id.credentials)
    public void onCredentialsClick() {
        if (!ViewUtil.isFastDoubleClick()) {
            Intent intent = new Intent(this, CertificateActivity.class);
            intent.putExtra("source", souces);
            intent.putExtra("save_list", (Serializable) studentCerlists);
            startActivityForResult(intent, 216);
        }
    }

}
