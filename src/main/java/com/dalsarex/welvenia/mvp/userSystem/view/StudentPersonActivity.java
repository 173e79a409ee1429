/*
 * Shows a student's profile in sections (basic details, education history, certificates and family
 * members) and lets the user open an editor for each section, then submit the profile. initView
 * reads the launch bundle and sets up the header and the read-only mode, then calls initData.
 * initData posts the base-info request; only when it succeeds does it store the server's source
 * and chain the education, certificate and family requests, and each of those rebuilds its own
 * RecyclerView. Editors are started for result with request codes 13, 216, 218 and 220, and
 * onActivityResult reloads the matching section. Submitting checks four required fields, then asks
 * for confirmation in a dialog before posting.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.TitileView;
import com.welvenia.basic.Widget.TitleContentView;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.adapter.CertificateAdapter;
import com.dalsarex.welvenia.mvp.userSystem.adapter.EduExpAdapter;
import com.dalsarex.welvenia.mvp.userSystem.adapter.FamilyTeacherAdp;
import com.dalsarex.welvenia.mvp.userSystem.bean.EduExpBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.FamilyBaseData;
import com.dalsarex.welvenia.mvp.userSystem.bean.FamilyBaseDataItem;
import com.dalsarex.welvenia.mvp.userSystem.bean.QueryResumptionDataSon;
import com.dalsarex.welvenia.mvp.userSystem.bean.StudentCertBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.StudentCertData;
import com.dalsarex.welvenia.mvp.userSystem.bean.StudentEduExpBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.TeacherPersonalData;
import com.dalsarex.welvenia.mvp.userSystem.bean.Teachersperda;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudentPersonActivity extends BaseRequActivity {
    @BindView(R.id.framily_recyclerview)
    RecyclerView framily_recyclerview;
    @BindView(R.id.qualification_recyclerview)
    RecyclerView qualificationRecyclerview;
    @BindView(R.id.rcyclerViewEduBg)
    RecyclerView rcyclerViewEduBg;
    @BindView(R.id.fraliy_record)
    TitileView fraliyrRecord;
    @BindView(R.id.birthday)
    KeyValueView birthday;
    @BindView(R.id.wechat)
    KeyValueView wechat;
    @BindView(R.id.mobile)
    KeyValueView mobile;
    @BindView(R.id.country)
    KeyValueView country;
    @BindView(R.id.ll_sex)
    KeyValueView ll_sex;
    @BindView(R.id.native_place)
    KeyValueView native_place;
    @BindView(R.id.marital_status)
    KeyValueView marital_status;
    @BindView(R.id.kvQQNumber)
    KeyValueView kvQQNumber;
    @BindView(R.id.nation)
    KeyValueView nation;
    @BindView(R.id.text_bottom)
    TextView textBottom;
    @BindView(R.id.text_top)
    TextView textTop;
    @BindView(R.id.ll_educational_background)
    TitileView ll_educational_background;
    @BindView(R.id.ll_basic_information)
    TitileView ll_basic_information;
    @BindView(R.id.credentials)
    TitileView credentials;
    @BindView(R.id.submit_commit)
    Button SubmitCommit;
    @BindView(R.id.domicile_location)
    TitleContentView domicile_location;
    @BindView(R.id.address)
    TitleContentView address;
    /**
     * Latest base-info payload, passed whole to BaseInfoActivity. It stays null until the first
     * successful base-info response, so a click before that sends a null extra.
     */
    private Teachersperda teachers;
    private List<QueryResumptionDataSon> queryList;
    private String userId;
    /**
     * Set only when a family query succeeds. Until then it is null, and both family click paths
     * serialize it as the "save_list" extra.
     */
    private List<FamilyBaseDataItem> familyitem;
    private FamilyTeacherAdp familyteaadp;
    /**
     * Starts empty so the education editor gets a non-null list before loading finishes.
     * updateEduExperienceView later replaces it with the server list, which may itself be null.
     */
    private List<EduExpBean> eduExpLists = new ArrayList<>();
    /**
     * Certificate counterpart of eduExpLists: starts empty and is replaced by whatever the
     * certificate query returns.
     */
    private List<StudentCertBean> studentCerlists = new ArrayList<>();
    /**
     * Source passed in by the caller. When it is non-empty the screen is read-only, and it
     * overrides souces in every section query.
     */
    private String newsource;
    /**
     * Source reported by the base-info response. The section queries use it only when newsource is
     * empty, and the editors opened from this screen always receive it.
     */
    private String souces;
    /**
     * Taken from the launch bundle and handed to the family adapter after each family load.
     */
    private String isfalse;

    /**
     * Precondition: the intent must carry a bundle extra named "bundle". Without it,
     * getBundleExtra returns null and the getString calls below throw.
     */
    @Override
    public void initView() {
        HeadLayoutModel headModel = new HeadLayoutModel(this);
        // User type 21 gets the child-archive title ("完善孩子档案信息"); every other type gets the
        // personal-archive title.
        if (MyApp.getInstance().getUserType() == 21) {
            headModel.setTitle("完善孩子档案信息");
        } else {
            headModel.setTitle("完善个人档案 ");
        }
        headModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                GoBack();
            }
        });
        userId = getIntent().getBundleExtra("bundle").getString("userId", "");
        String name = getIntent().getBundleExtra("bundle").getString("name", "");
        newsource = getIntent().getBundleExtra("bundle").getString("source", "");
        isfalse = getIntent().getBundleExtra("bundle").getString("isfalse", "");
        // A non-empty source means view-only mode. The prompt texts and submit button are hidden,
        // and the click listeners on the four section headers are cleared, which also detaches the
        // @OnClick bindings on those headers.
        if (!TextUtils.isEmpty(newsource)) {
            textBottom.setVisibility(View.GONE);
            textTop.setVisibility(View.GONE);
            // The caller's name replaces the title here, but the user-type-21 block below runs
            // afterwards. So a type-21 user viewing with a source still sees the child-archive
            // title, not the name.
            headModel.setTitle(name);
            //教育经历
            ll_educational_background.setOnClickListener(null);
            ll_educational_background.getRightimage();
            // 证书
            credentials.setOnClickListener(null);
            credentials.getRightimage();
            //家庭成员
            fraliyrRecord.setOnClickListener(null);
            fraliyrRecord.getRightimage();
            //基本信息
            ll_basic_information.setOnClickListener(null);
            ll_basic_information.getRightimage();
            // 提交
            SubmitCommit.setVisibility(View.GONE);
        }
        if (MyApp.getInstance().getUserType() == 21) {
            headModel.setTitle("完善孩子档案信息");
            textTop.setText("让您的孩子在这里有一份完整的成长档案，帮Ta完善下信息吧");
        }
        // Must be created before initData, because initData attaches the family click listener to
        // this instance.
        familyteaadp = new FamilyTeacherAdp(this);
        marital_status.setVisibility(View.GONE);
        ll_educational_background.setTitle("教育履历");
        initData();
    }

    /**
     * Base info is sent with source = newsource, which may be an empty string. The three section
     * queries start only inside the success callback, because when newsource is empty they depend
     * on souces from this response. Re-running initData (after request 220) reloads every section
     * and registers the family listener again.
     */
    private void initData() {
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("source", newsource);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_BASE_INFO, queryMap, new IsLoginCallback() {
            @Override
            public void login(String result) {
                TeacherPersonalData data = gson.fromJson(result, TeacherPersonalData.class);
                // If the response has no data, nothing is updated and none of the section queries
                // run.
                if (data.getData() != null) {
                    teachers = data.getData();
                    souces = teachers.getSource();
                    updateBaseInfoView(teachers);
                    // 教育履历
                    initEduExperience();
                    //证书
                    initCertificate();
                    //家庭成员
                    initFamliy();
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast(error);
            }
        });

        /*****
         * 家庭成员点击事件
         */
        familyteaadp.setOnClickLienters(new FamilyTeacherAdp.OnClickLienter() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("studenttype", "1");
                bundle.putString("cid", familyitem.get(position).getCid());
                bundle.putSerializable("queryData", familyitem.get(position));
                bundle.putInt("position", position);
                bundle.putSerializable("save_list", (Serializable) familyitem);
                NewIntentUtil.haveResultNewActivity(StudentPersonActivity.this, FamilyInformationAty.class, 13, bundle);
            }
        });
    }

    /*****
     * 家庭成员接口
     *
     */
    private void initFamliy() {
        // Only the family query includes userId. Like the other sections, it sends newsource when
        // that is set and otherwise falls back to souces.
        Map<String, Object> mapvalue = new HashMap<>();
        mapvalue.put("userId", userId);
        if (TextUtils.isEmpty(newsource)) {
            mapvalue.put("source", souces);
        } else {
            mapvalue.put("source", newsource);
        }
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.QUERY_FAMILYINLIST, mapvalue, new IsLoginCallback() {
            @Override
            public void login(String result) {
                FamilyBaseData familyBaseData = gson.fromJson(result, FamilyBaseData.class);
                if (familyBaseData.getData() != null) {
                    familyitem = familyBaseData.getData();
                    // More than four members locks the header: for example, 5 members clears its
                    // listener, so no more can be added. Four or fewer calls setRightImage
                    // instead.
                    if (familyitem.size() > 4) {
                        fraliyrRecord.getRightimage();
                        fraliyrRecord.setOnClickListener(null);
                    } else {
                        fraliyrRecord.setRightImage();
                    }
                    // The adapter and layout manager are reattached on every reload, and then the
                    // new items and the isfalse flag are pushed into the same adapter instance.
                    framily_recyclerview.setAdapter(familyteaadp);
                    framily_recyclerview.setLayoutManager(new LinearLayoutManager(StudentPersonActivity.this));
                    familyteaadp.setFamilyBaseDataItems(familyitem);
                    familyteaadp.setIsfalse(isfalse);
                }
            }

            @Override
            public void noLogin() {

            }

            // Failures are silent, so the family list keeps showing whatever it showed before.
            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * The family header opens FamilyInformationAty in add mode: unlike a row click, no cid or
     * position is sent, only souces, the type and the current list.
     */
    @OnClick({R.id.fraliy_record, R.id.submit_commit})
    public void onCClick(View view) {
        switch (view.getId()) {
            case R.id.fraliy_record:
                Bundle mb = new Bundle();
                mb.putString("souces", souces);
                mb.putString("studenttype", "1");
                mb.putSerializable("save_list", (Serializable) familyitem);
                NewIntentUtil.haveResultNewActivity(this, FamilyInformationAty.class, 13, mb);
                break;
            case R.id.submit_commit:
                SubmitCommitDialog();
                break;
        }
    }

    private void GoBack() {
        finish();
    }


    @Override
    public void getData() {

    }

    @Override
    public int setContentView() {
        return R.layout.activity_student_person;
    }


    /**
     * Request 13 reloads the family list whatever the result code is. The other three reload their
     * section only when the editor returned RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 13) {
            initFamliy();
        }
        // Reloading base info goes through initData, so education, certificates and family are
        // fetched again as well.
        if (requestCode == 220) {
            if (resultCode == RESULT_OK) {
                //基本信息
                initData();
            }
        }
        if (requestCode == 218) {
            if (resultCode == RESULT_OK) {
                //教育履历
                initEduExperience();
            }
        }
        if (requestCode == 216) {
            if (resultCode == RESULT_OK) {
                //证书
                initCertificate();
            }
        }
    }

    /**
     * Required fields are read back from the displayed values: sex, birthday, phone and
     * nationality. WeChat, QQ, nation and native place may stay empty.
     */
    private void SubmitCommitDialog() {
        String sex = ll_sex.getRightValue();
        String birthdays = birthday.getRightValue();
        String phone = mobile.getRightValue();
        String nationality = country.getRightValue();
        if (TextUtils.isEmpty(sex) || TextUtils.isEmpty(birthdays) || TextUtils.isEmpty(phone)
                 || TextUtils.isEmpty(nationality)) {
            ToastUtil.showLogToast(this, "请先完善必填信息");
        } else {
            TextDialog dialogs = new TextDialog(this);
            // The dialog warns that changes take effect only after the head teacher approves them.
            // The left button ("取消") and the generic callback only dismiss; the right button
            // ("确定") dismisses and then submits.
            dialogs.simpleTextDialog("提交后，需要班主任审批通过后修改的信息才会生效哦~", "取消", "确定", new DialogActionCallBack() {
                @Override
                public void buttonActionCallback() {
                    dialogs.dismiss();
                }

                @Override
                public void leftActionCallback() {
                    dialogs.dismiss();
                }

                @Override
                public void rightActionCallback() {
                    dialogs.dismiss();
                    SubmitCommit();
                }
            });
            dialogs.show();
        }
    }

    /**
     * The request is posted with no parameters. On success a toast is shown and the screen
     * finishes without refreshing, and on failure the error is shown as a toast.
     */
    private void SubmitCommit() {
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SUBMIT_STUDENT_COMMIT, null, new IsLoginCallback() {
            @Override
            public void login(String result) {
                MyApp.getInstance().ShowToast("提交成功");
                finish();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast(error);
            }
        });
    }

    /**
     * 获取证书
     */
    private void initCertificate() {
        // Unlike the family query, no userId is sent; only the chosen source is.
        Map<String, Object> certificateMap = new HashMap<>();
        if (TextUtils.isEmpty(newsource)) {
            certificateMap.put("source", souces);
        } else {
            certificateMap.put("source", newsource);
        }
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.QUERY_STUDENT_CREDENTIALS, certificateMap, new IsLoginCallback() {
            @Override
            public void login(String result) {
                StudentCertData certData = gson.fromJson(result, StudentCertData.class);
                // The list is passed on as returned, possibly null, and updateCertificateView
                // stores it as is.
                List<StudentCertBean> list = certData.getData();
                updateCertificateView(list);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String error) {
                // A failed certificate query is only logged, so the current certificate list stays
                // on screen.
                Log.e("ERROR:", "init query certificate error:" + error);
            }
        });
    }

    /**
     * 获取教育经历
     */
    private void initEduExperience() {
        Map<String, Object> mapvalue = new HashMap<>();
        if (TextUtils.isEmpty(newsource)) {
            mapvalue.put("source", souces);
        } else {
            mapvalue.put("source", newsource);
        }
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_EXPERIENCE, mapvalue, new IsLoginCallback() {
            @Override
            public void login(String result) {
                StudentEduExpBean eduEx = gson.fromJson(result, StudentEduExpBean.class);
                // As with certificates, a null data list is passed straight to
                // updateEduExperienceView.
                List<EduExpBean> list = eduEx.getData();
                updateEduExperienceView(list);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String error) {
                // A failed education query is only logged, so the current education list stays on
                // screen.
                Log.e("ERROR:", "query edu_experience error:" + error);
            }
        });
    }

    /**
     * Rebuilds the certificate list with a new adapter on every call and stores the list for the
     * add-certificate editor.
     */
    private void updateCertificateView(List<StudentCertBean> list) {
        studentCerlists = list;
        // Twenty or more certificates locks the header: it becomes non-clickable and its arrow is
        // hidden. For example, 20 locks it and 19 leaves it open. A null list counts as open.
        if (list != null && list.size() >= 20) {
            credentials.setClickable(false);
            credentials.setRightImageVisibility(View.INVISIBLE);
        } else {
            credentials.setClickable(true);
            credentials.setRightImageVisibility(View.VISIBLE);
        }
        qualificationRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        CertificateAdapter adapter = new CertificateAdapter(this, list);
        qualificationRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new CertificateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(StudentCertBean bean, int position) {
                Intent intent = new Intent(StudentPersonActivity.this, CertificateActivity.class);
                intent.putExtra("cert_bean", bean);
                intent.putExtra("position", position);
                intent.putExtra("save_list", (Serializable) list);
                intent.putExtra("source", bean.getSource());
                startActivityForResult(intent, 216);
            }
        });
    }

    private void updateBaseInfoView(Teachersperda teachersperda) {

        // A gender of "0" shows female ("女"); any other value, including null, shows male ("男").
        ll_sex.setValue("0".equals(teachersperda.getGender()) ? "女" : "男", R.color.main_text);
        birthday.setValue(teachersperda.getBirthday(), R.color.main_text);
        wechat.setValue(teachersperda.getWx(), R.color.main_text);
        mobile.setValue(teachersperda.getPhone(), R.color.main_text);
        kvQQNumber.setValue(teachersperda.getQq(), R.color.main_text);
        country.setValue(teachersperda.getNationality(), R.color.main_text);
        nation.setValue(teachersperda.getNation(), R.color.main_text);
        native_place.setValue(teachersperda.getBirthPlace(), R.color.main_text);
        // An empty or null address or residence shows "未填写" ("not filled"). The key-value fields
        // above are passed through unchanged.
        address.setContentValue( TextUtils.isEmpty(teachersperda.getAddress()) ? "未填写" : teachersperda.getAddress());
        domicile_location.setContentValue( TextUtils.isEmpty(teachersperda.getResidence()) ? "未填写" : teachersperda.getResidence());

    }

    /**
     * Stores the list for the add-education editor and rebuilds the education list with a new
     * adapter.
     */
    private void updateEduExperienceView(List<EduExpBean> list) {
        eduExpLists = list;
        // Only a size of exactly 7 locks the header and hides its arrow; any other size, or null,
        // leaves it clickable.
        if (list != null && list.size() == 7) {
            ll_educational_background.setClickable(false);
            ll_educational_background.setRightImageVisibility(View.INVISIBLE);
        } else {
            ll_educational_background.setClickable(true);
            ll_educational_background.setRightImageVisibility(View.VISIBLE);
        }
        rcyclerViewEduBg.setLayoutManager(new LinearLayoutManager(this));
        EduExpAdapter adapter = new EduExpAdapter(this, list);
        rcyclerViewEduBg.setAdapter(adapter);
        adapter.setOnItemClickListener(new EduExpAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(EduExpBean eduExpBean, int position) {
                Intent intent = new Intent(StudentPersonActivity.this, EducationExperienceActivity.class);
                intent.putExtra("edu_exp_data", eduExpBean);
                intent.putExtra("save_list", (Serializable) list);
                intent.putExtra("position", position);
                intent.putExtra("source", eduExpBean.getSource());
                startActivityForResult(intent, 218);
            }
        });
    }

    /**
     * 点击基础信息
     */
    @OnClick(R.id.ll_basic_information)
    public void onBaseInfoClick() {
        // Ignores a second tap within the double-click window, so only one editor is started.
        if (ViewUtil.isFastDoubleClick()) return;
        Intent intent = new Intent(this, BaseInfoActivity.class);
        // The whole cached payload is passed for editing. A RESULT_OK from request 220 triggers a
        // full reload through initData.
        intent.putExtra("base_info", teachers);
        intent.putExtra("source", souces);
        startActivityForResult(intent, 220);
    }

    /**
     * 点击教育经历
     */
    @OnClick(R.id.ll_educational_background)
    public void onEducationalClick() {
        // Add mode: no entry or position is sent, only souces and the current list, which the
        // editor receives as "save_list".
        if (ViewUtil.isFastDoubleClick()) return;
        Intent intent = new Intent(this, EducationExperienceActivity.class);
        intent.putExtra("source", souces);
        intent.putExtra("save_list", (Serializable) eduExpLists);
        startActivityForResult(intent, 218);
    }

    /**
     * 点击获取证书
     */
    @OnClick(R.id.credentials)
    public void onCredentialsClick() {
        // Add mode for certificates: like education, it sends only souces and the current list,
        // under request code 216.
        if (ViewUtil.isFastDoubleClick()) return;
        Intent intent = new Intent(this, CertificateActivity.class);
        intent.putExtra("source", souces);
        intent.putExtra("save_list", (Serializable) studentCerlists);
        startActivityForResult(intent, 216);
    }
}
