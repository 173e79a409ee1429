/*
 * Shows a teacher's personal profile, built from several server queries and editable through child
 * screens. initView reads the launch bundle and calls initdata1, which loads basic info. Only when
 * that reply has data does it start the track-record, training, family, education and
 * qualification queries, and those reuse the source value that reply returns. Each section header
 * or list item opens an editor for a result under a fixed request code, and onActivityResult
 * reloads just that section. A non-empty "source" extra switches the screen to read-only, and
 * submitting checks four required values and asks for confirmation before posting.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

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
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.TitileView;
import com.welvenia.basic.Widget.TitleContentView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.adapter.EduBgAdapter;
import com.dalsarex.welvenia.mvp.userSystem.adapter.FamilyTeacherAdp;
import com.dalsarex.welvenia.mvp.userSystem.adapter.OtherCertificateAdapter;
import com.dalsarex.welvenia.mvp.userSystem.adapter.RrainingAdp;
import com.dalsarex.welvenia.mvp.userSystem.bean.CertificateBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.CertificateData;
import com.dalsarex.welvenia.mvp.userSystem.bean.EduBgDataBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.FamilyBaseData;
import com.dalsarex.welvenia.mvp.userSystem.bean.FamilyBaseDataItem;
import com.dalsarex.welvenia.mvp.userSystem.bean.QueryResumptionAdapter;
import com.dalsarex.welvenia.mvp.userSystem.bean.QueryResumptionData;
import com.dalsarex.welvenia.mvp.userSystem.bean.QueryResumptionDataSon;
import com.dalsarex.welvenia.mvp.userSystem.bean.TeacherEduBgBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.TeacherPersonalData;
import com.dalsarex.welvenia.mvp.userSystem.bean.Teachersperda;
import com.dalsarex.welvenia.mvp.userSystem.utils.InfoUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 老师完善个人档案
 */
public class PersonalProfileAty extends BaseRequActivity {
    @BindView(R.id.address)
    TitleContentView address;
    @BindView(R.id.domicile_location)
    TitleContentView domicile_location;
    @BindView(R.id.track_record)
    TitileView track_record;
    @BindView(R.id.record_recyclerview)
    RecyclerView record_recyclerview;
    @BindView(R.id.ranning_record)
    TitileView ranning_record;
    @BindView(R.id.country)
    KeyValueView country;
    @BindView(R.id.ranning_recyclerview)
    RecyclerView ranning_recyclerview;
    @BindView(R.id.fraliy_record)
    TitileView fraliyrRecord;
    @BindView(R.id.framily_recyclerview)
    RecyclerView framily_recyclerview;
    @BindView(R.id.nation)
    KeyValueView nation;
    @BindView(R.id.ll_basic_information)
    TitileView ll_basic_information;
    @BindView(R.id.native_place)
    KeyValueView native_place;
    @BindView(R.id.mobile)
    KeyValueView mobile;
    @BindView(R.id.wechat)
    KeyValueView wechat;
    @BindView(R.id.ll_sex)
    KeyValueView ll_sex;
    @BindView(R.id.birthday)
    KeyValueView birthday;
    @BindView(R.id.text_top)
    TextView textTop;
    @BindView(R.id.kvQQNumber)
    KeyValueView kvQQNumber;
    @BindView(R.id.marital_status)
    KeyValueView marital_status;
    @BindView(R.id.text_bottom)
    TextView textBottom;
    @BindView(R.id.ll_educational_background)
    TitileView ll_educational_background;
    @BindView(R.id.rcyclerViewEduBg)
    RecyclerView rcyclerViewEduBg;
    @BindView(R.id.ll_professional_qualification)
    TitileView ll_professional_qualification;
    @BindView(R.id.ll_teacher_certificate)
    KeyValueView ll_teacher_certificate;
    @BindView(R.id.ll_teacher_title)
    KeyValueView ll_teacher_title;
    @BindView(R.id.ll_other_cert)
    LinearLayout ll_other_cert;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.right_image)
    ImageView recotd_rightim;
    @BindView(R.id.ll_submit_tips)
    LinearLayout ll_submit_tips;
    @BindView(R.id.submit_commit_teacher)
    Button SubmitCommit;
    // 数据相关
    private HeadLayoutModel headLayoutModel; //标题栏
    /**
     * Adapter for the track-record list. It is created in initdata1 and filled by initresumption
     * each time that query succeeds.
     */
    private QueryResumptionAdapter queryResumptionAdapter;
    private RrainingAdp rainingadp;
    private FamilyTeacherAdp familyteaadp;
    /**
     * Teacher id taken from the launch bundle. Every query sends it as "userId".
     */
    private String userId;
    /**
     * Basic-info record from the last successful basic-info query. It is null until then, so
     * opening the basic-info editor earlier passes null.
     */
    private Teachersperda teachers;
    /**
     * Track records last returned by the server. It is null until initresumption succeeds, and the
     * item and header clicks pass it whole as "save_list".
     */
    private List<QueryResumptionDataSon> queryList;
    /**
     * Training records last returned by inittraining, handed to the editor the same way as
     * queryList.
     */
    private List<QueryResumptionDataSon> cultivateDataList;
    /**
     * Family members last returned by initFamliy. It is null until that query succeeds.
     */
    private List<FamilyBaseDataItem> familyitem;
    private String isfalse;
    /**
     * The "source" extra from the launch bundle. When it is non-empty, the screen shows someone
     * else's profile read-only, and it is sent as the query source instead of souces.
     */
    private String newsource;
    /**
     * Source value returned with the basic info. The section queries send it when newsource is
     * empty, and the editors receive it.
     */
    private String souces;
    /**
     * Qualification data from the last successful qualification query. It is null before then, and
     * it is passed as-is to the qualification editor.
     */
    private CertificateBean certificateBean;
    /**
     * Starts as an empty list so the education editor gets a list even before the first reply. It
     * is then replaced by whatever the server returns, which may be null.
     */
    private List<EduBgDataBean> eduBgLists = new ArrayList<>();//教育背景数据集合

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
        // All four extras are read from a nested bundle stored under the key "bundle", not from
        // the intent's own extras. A missing key gives an empty string.
        userId = getIntent().getBundleExtra("bundle").getString("userId", "");
        String UserName = getIntent().getBundleExtra("bundle").getString("name", "");
        newsource = getIntent().getBundleExtra("bundle").getString("source", "");
        isfalse = getIntent().getBundleExtra("bundle").getString("isfalse", "");

        //通过用户数据进来，直接显示用户的个人简历
        if (!TextUtils.isEmpty(newsource)) {
            ll_submit_tips.setVisibility(View.GONE);
            textTop.setVisibility(View.GONE);
            headLayoutModel.setTitle(UserName);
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

        kvQQNumber.setVisibility(View.GONE);
        // Loading starts here, once the views are bound and the mode flags have been read.
        initData();
    }

    private void initData() {
        initdata1(); //获取基本信息
    }

    /**
     * Posts the basic-info query with userId and newsource. The section queries are chained from
     * its reply because they need the returned source in souces when newsource is empty.
     */
    private void initdata1() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("source", newsource);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.PERSOAL_BASEINFO, map, new IsLoginCallback() {
            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void login(String returnResult) {
                TeacherPersonalData teacherpda = gson.fromJson(returnResult, TeacherPersonalData.class);
                // A reply without data leaves every section empty, because the follow-up queries
                // are only started from this branch.
                if (teacherpda.getData() != null) {
                    teachers = teacherpda.getData();
                    souces = teachers.getSource();
                    updateBaseInfoView(teachers);
                    initresumption();
                    inittraining();
                    initFamliy();
                    initTeacherEduBg();//教育背景
                    initTeacherNVQList();//职业资格等信息
                }
            }
        });

        // The adapters are built right after the request is posted. The section queries started
        // from the reply set their data on these instances.
        queryResumptionAdapter = new QueryResumptionAdapter(this);   //个人简历
        rainingadp = new RrainingAdp(this);      //培训进修
        familyteaadp = new FamilyTeacherAdp(this);     //家庭信息

        //跟踪记录
        queryResumptionAdapter.setOnClickListenters(new QueryResumptionAdapter.onClickListenter() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("typespage", "1");
                bundle.putString("cid", queryList.get(position).getCid());
                bundle.putString("type", "2");
                bundle.putSerializable("queryData", queryList.get(position));
                bundle.putSerializable("save_list", (Serializable) queryList);
                bundle.putInt("position", position);
                NewIntentUtil.haveResultNewActivity(PersonalProfileAty.this, RecordRrainingAty.class, 11, bundle);
            }
        });

        //培训进修
        rainingadp.setOnClickListenters(new RrainingAdp.onClickListenter() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("typespage", "2");
                bundle.putString("type", "3");
                bundle.putString("cid", cultivateDataList.get(position).getCid());
                bundle.putSerializable("queryData", cultivateDataList.get(position));
                bundle.putSerializable("save_list", (Serializable) cultivateDataList);
                bundle.putInt("position", position);
                NewIntentUtil.haveResultNewActivity(PersonalProfileAty.this, RecordRrainingAty.class, 12, bundle);
            }
        });


        //家庭成员
        familyteaadp.setOnClickLienters(new FamilyTeacherAdp.OnClickLienter() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("cid", familyitem.get(position).getCid());
                bundle.putString("souces", souces);
                bundle.putSerializable("queryData", familyitem.get(position));
                bundle.putInt("position", position);
                bundle.putSerializable("save_list", (Serializable) familyitem);
                NewIntentUtil.haveResultNewActivity(PersonalProfileAty.this, FamilyInformationAty.class, 13, bundle);
            }
        });

        // When the flag is set, the add arrows on the three list headers are hidden and the flag
        // is handed to each adapter.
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
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回
     */
    private void GoBack() {
        finish();
    }

    /**
     * 点击事件处理
     *
     * @param view
     */
    @OnClick({R.id.track_record, R.id.ranning_record, R.id.fraliy_record, R.id.submit_commit_teacher})
    public void onCClick(View view) {
        Bundle bundle;
        // The "save_list" values are the current in-memory lists and may be null if their query
        // has not returned yet.
        switch (view.getId()) {
            case R.id.ranning_record:  //进修培训列表
                bundle = new Bundle();
                bundle.putString("source", souces);
                bundle.putString("type", "3");
                bundle.putSerializable("save_list", (Serializable) cultivateDataList);
                NewIntentUtil.haveResultNewActivity(this, RecordRrainingAty.class, 12, bundle);
                break;
            case R.id.fraliy_record:  //家庭成员个人信息
                bundle = new Bundle();
                bundle.putString("souces", souces);
                bundle.putSerializable("save_list", (Serializable) familyitem);
                NewIntentUtil.haveResultNewActivity(this, FamilyInformationAty.class, 13, bundle);
                break;
            case R.id.track_record: //跟踪记录
                bundle = new Bundle();
                bundle.putString("source", souces);
                bundle.putString("type", "2");
                bundle.putSerializable("save_list", (Serializable) queryList);
                NewIntentUtil.haveResultNewActivity(this, RecordRrainingAty.class, 11, bundle);
                break;
            case R.id.submit_commit_teacher:
                SubmitCommitDialog();//提交流程
                break;
        }
    }

    /**
     * 弹窗提示
     */
    private void SubmitCommitDialog() {
        // Only gender, birthday, mobile and the value in the country view (named nation here) are
        // required. All four are read back from the displayed views rather than from the teachers
        // record.
        String sex = ll_sex.getRightValue();
        String birth = birthday.getRightValue();
        String phone = mobile.getRightValue();
        final String nation = country.getRightValue();
        // If any one value is empty, no dialog opens and only a toast asks the user to fill the
        // required fields.
        if (!TextUtils.isEmpty(sex) && !TextUtils.isEmpty(birth) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(nation)) {
            final TextDialog textDialog = new TextDialog(PersonalProfileAty.this);
            textDialog.simpleTextDialog("提交后，将进入审批流程，审核通过后信息才更新，确定要修改？", "取消", "确定",
                    new DialogActionCallBack() {
                        @Override
                        public void buttonActionCallback() {
                            textDialog.dismiss();
                        }

                        @Override
                        public void leftActionCallback() {
                            textDialog.dismiss();
                        }

                        // Only the right-hand confirm button starts the submission. The other two
                        // callbacks just close the dialog.
                        @Override
                        public void rightActionCallback() {
                            textDialog.dismiss();
                            SubmitCommit(); //提交审批
                        }
                    });
            textDialog.show();
        } else {
            ToastUtil.showLogToast(this, "请先完善必填信息");
        }
    }

    /// 提交审批流程
    private void SubmitCommit() {
        // Posts with no parameters, so the submission relies on the logged-in session. On success
        // it shows a toast and closes this screen.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SUBMIT_COMMIT, null, new IsLoginCallback() {
            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void login(String returnResult) {
                MyApp.getInstance().ShowToast("提交成功");
                finish();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 跟踪记录
        if (requestCode == 11) {
            initresumption();
        }
        // 进修培训
        if (requestCode == 12) {
            inittraining();
        }
        // 家庭成员
        if (requestCode == 13) {
            initFamliy();
        }
        //基本信息
        if (requestCode == 220 && resultCode == RESULT_OK) {
            // Reloading basic info also restarts all five section queries through its reply
            // handler.
            initdata1();
        }

        //教育背景
        if (requestCode == 218 && resultCode == RESULT_OK) {
            initTeacherEduBg();
        }

        //职业资格
        if (requestCode == 216 && resultCode == RESULT_OK) {
            initTeacherNVQList();
        }
    }

    /**
     * 跟踪记录  根据老师id查询跟踪记录
     */
    private void initresumption() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        if (!TextUtils.isEmpty(newsource)) {
            map.put("source", newsource);
        } else {
            map.put("source", souces);
        }

        map.put("type", 2);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.QUERY_TRACK_LIST, map, new IsLoginCallback() {
            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void login(String returnResult) {
                QueryResumptionData queryResumptionData = gson.fromJson(returnResult, QueryResumptionData.class);
                if (queryResumptionData.getData() != null) {
                    queryList = queryResumptionData.getData();
                    // Read-only mode always locks the header. Otherwise more than 4 records locks
                    // it, so adding stops at 5: with 4 records, 4 > 4 is false and the header
                    // stays tappable.
                    if (!TextUtils.isEmpty(newsource)) {
                        track_record.setClickable(false);
                        track_record.setRightImageVisibility(View.INVISIBLE);
                    } else if (queryResumptionData.getData().size() > 4) {
                        track_record.setClickable(false);
                        track_record.setRightImageVisibility(View.INVISIBLE);
                    } else {
                        track_record.setClickable(true);
                        track_record.setRightImageVisibility(View.VISIBLE);
                    }
                    // A new layout manager is set on every reload, and the same adapter instance
                    // is rebound with the fresh list.
                    record_recyclerview.setLayoutManager(new LinearLayoutManager(PersonalProfileAty.this));
                    queryResumptionAdapter.setQueryson(queryList);
                    record_recyclerview.setAdapter(queryResumptionAdapter);
                }

            }
        });

    }

    /**
     * 进修培训  查询所有的进修培训
     */
    private void inittraining() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        if (!TextUtils.isEmpty(newsource)) {
            map.put("source", newsource);
        } else {
            map.put("source", souces);
        }
        map.put("type", 3);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.QUERY_TRACK_LIST, map, new IsLoginCallback() {
            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void login(String returnResult) {
                QueryResumptionData queryResumptionData = gson.fromJson(returnResult, QueryResumptionData.class);
                if (queryResumptionData.getData() != null) {
                    cultivateDataList = queryResumptionData.getData();
                    // In read-only mode this branch changes the track-record header. In edit mode,
                    // 5 or more entries lock the training header, and fewer restore its arrow
                    // image and make it tappable again.
                    if (!TextUtils.isEmpty(newsource)) {
                        track_record.setClickable(false);
                        track_record.setRightImageVisibility(View.INVISIBLE);
                    } else if (queryResumptionData.getData().size() > 4) {
                        ranning_record.setClickable(false);
                        ranning_record.setRightImageVisibility(View.INVISIBLE);
                    } else {
                        ranning_record.setClickable(true);
                        ranning_record.setRightImage();
                        ranning_record.setRightImageVisibility(View.VISIBLE);
                    }
                    ranning_recyclerview.setLayoutManager(new LinearLayoutManager(PersonalProfileAty.this));
                    rainingadp.setQueryson(cultivateDataList);
                    ranning_recyclerview.setAdapter(rainingadp);

                }

            }
        });

    }

    /**
     * 家庭成员  根据 老师id查询 家庭成员
     */
    private void initFamliy() {
        Map map = new HashMap<>();
        map.put("userId", userId);
        if (!TextUtils.isEmpty(newsource)) {
            map.put("source", newsource);
        } else {
            map.put("source", souces);
        }
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.QUERY_FAMILYINLIST, map, new IsLoginCallback() {
            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void login(String returnResult) {
                FamilyBaseData resultList = gson.fromJson(returnResult, FamilyBaseData.class);
                if (resultList.getData() != null) {
                    familyitem = resultList.getData();
                    // In edit mode, a list of 5 or more members disables the add header. That is
                    // the same limit as the other lists, written as >= 5 instead of > 4.
                    if (!TextUtils.isEmpty(newsource)) {
                        track_record.setClickable(false);
                        track_record.setRightImageVisibility(View.INVISIBLE);
                    } else if (familyitem.size() >= 5) {
                        fraliyrRecord.setClickable(false);
                        fraliyrRecord.setRightImageVisibility(View.INVISIBLE);
                    } else {
                        fraliyrRecord.setClickable(true);
                        fraliyrRecord.setRightImageVisibility(View.VISIBLE);
                    }
                    // The adapter is attached before the layout manager and data are set, and it
                    // receives the new list on every successful reply.
                    framily_recyclerview.setAdapter(familyteaadp);
                    framily_recyclerview.setLayoutManager(new LinearLayoutManager(PersonalProfileAty.this));
                    familyteaadp.setFamilyBaseDataItems(familyitem);
                }
            }
        });

    }

    /**
     * 设置基本信息View值
     *
     * @param teachersperda
     */
    private void updateBaseInfoView(Teachersperda teachersperda) {
        ll_sex.setValue("0".equals(teachersperda.getGender()) ? "女" : "男", R.color.main_text);
        birthday.setValue(teachersperda.getBirthday(), R.color.main_text);
        wechat.setValue(teachersperda.getWx(), R.color.main_text);
        mobile.setValue(teachersperda.getPhone(), R.color.main_text);
        // Marital state "0" shows 未婚. Anything else shows 已婚.
        marital_status.setValue("0".equals(teachersperda.getUstate()) ? "未婚" : "已婚", R.color.main_text);
        country.setValue(teachersperda.getNationality(), R.color.main_text);
        nation.setValue(teachersperda.getNation(), R.color.main_text);
        native_place.setValue(teachersperda.getBirthPlace(), R.color.main_text);
        // Address and residence fall back to 未填写 when they are null or empty. The other rows take
        // the raw value.
        address.setContentValue(TextUtils.isEmpty(teachersperda.getAddress()) ? "未填写" : teachersperda.getAddress());
        domicile_location.setContentValue(TextUtils.isEmpty(teachersperda.getResidence()) ? "未填写" : teachersperda.getResidence());
    }

    /**
     * 显示教育背景View
     *
     * @param list
     */
    private void updateTeacherEduBgView(final List<EduBgDataBean> list) {
        eduBgLists = list;
        if (!TextUtils.isEmpty(newsource)) {
            ll_educational_background.setClickable(false);
            ll_educational_background.setRightImageVisibility(View.INVISIBLE);
        } else if (null != list && list.size() == 10) {
            ll_educational_background.setClickable(false);
            ll_educational_background.setRightImageVisibility(View.INVISIBLE);
        } else {
            ll_educational_background.setClickable(true);
            ll_educational_background.setRightImageVisibility(View.VISIBLE);
        }
        rcyclerViewEduBg.setLayoutManager(new LinearLayoutManager(this));
        EduBgAdapter eduAdapter = new EduBgAdapter(this, list);
        rcyclerViewEduBg.setAdapter(eduAdapter);
        // Tapping an entry opens the education editor with that entry, the whole list and its
        // position under request code 218. "source" is sent as an empty string here, whereas the
        // header click sends souces.
        eduAdapter.setOnItemClickListener(new EduBgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(EduBgDataBean data, int position) {
                //编辑
                Intent intent = new Intent(PersonalProfileAty.this, EducationBackgroundActivity.class);
                intent.putExtra("edu_bg_data", data);
                intent.putExtra("save_list",(Serializable)list);
                intent.putExtra("position", position);
                intent.putExtra("source", "");
                startActivityForResult(intent, 218);
            }
        });
    }

    /**
     * 教育背景
     */
    private void initTeacherEduBg() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        if (!TextUtils.isEmpty(newsource)) {
            map.put("source", newsource);
        } else {
            map.put("source", souces);
        }

        ToolsUtil.needLogicIsLoginForPost(PersonalProfileAty.this, HttpUrlUtil.QUERY_TEACHER_EDUBGLIST, map,
                new IsLoginCallback() {
                    @Override
                    public void onFailure(String msg) {
                        YLWLog.d("ERROR:init teacher edu_bg error:" + msg);
                    }

                    @Override
                    public void noLogin() {
                    }

                    @Override
                    public void login(String returnResult) {
                        // The parsed bean is used without a null check, unlike the qualification
                        // reply below.
                        final TeacherEduBgBean bean = gson.fromJson(returnResult, TeacherEduBgBean.class);
                        final List<EduBgDataBean> list = bean.getData();
                        updateTeacherEduBgView(list);
                    }
                });
    }

    /**
     * 职业资格证
     */
    private void initTeacherNVQList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        if (!TextUtils.isEmpty(newsource)) {
            map.put("source", newsource);
        } else {
            map.put("source", souces);
        }
        ToolsUtil.needLogicIsLoginForPost(PersonalProfileAty.this, HttpUrlUtil.QUERY_NVQLIST, map,
                new IsLoginCallback() {
                    @Override
                    public void onFailure(String msg) {
                        YLWLog.d("ERROR:init teacher nvqList error:" + msg);
                    }

                    @Override
                    public void noLogin() {
                    }

                    @Override
                    public void login(String returnResult) {
                        CertificateData certificateData = gson.fromJson(returnResult, CertificateData.class);
                        // Either a missing reply or a reply without data leaves certificateBean
                        // and the rows as they were.
                        if (certificateData == null || certificateData.getData() == null) {
                            return;
                        }
                        certificateBean = certificateData.getData();
                        String utitletype = certificateBean.getUtitletype();
                        // The title label comes from InfoUtil, which maps the stored title type
                        // code to display text.
                        String certType = InfoUtil.getTeacherCertTitleByType(utitletype);

                        // Teachcert "0" shows 有, meaning the teacher holds a certificate, and only
                        // then is the title row visible. Any other value shows 无 and hides the
                        // title row.
                        ll_teacher_certificate.setValue("0".equals(certificateBean.getTeachcert()) ? "有" : "无", R.color.main_text);
                        ll_teacher_title.setValue(certType, R.color.main_text);

                        if (!"0".equals(certificateBean.getTeachcert())) {
                            ll_teacher_title.setVisibility(View.GONE);
                        } else {
                            ll_teacher_title.setVisibility(View.VISIBLE);
                        }

                        //其他证书
                        List<String> others = certificateBean.getOthercert();
                        // A null list is replaced by an empty one, so the size check and the
                        // adapter below always get a list.
                        if (others == null) {
                            others = new ArrayList<>();
                        }

                        // The other-certificate section is hidden when the list is empty.
                        if (others.size() == 0) {
                            ll_other_cert.setVisibility(View.GONE);
                        } else {
                            ll_other_cert.setVisibility(View.VISIBLE);
                        }

                        // The flexbox manager lays certificate chips left to right and wraps them
                        // onto new rows from the start edge. A new manager and adapter are built
                        // on every reply.
                        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
                        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                        recycler_view.setLayoutManager(flexboxLayoutManager);

                        OtherCertificateAdapter otherCertificateAdapter = new OtherCertificateAdapter(mContext,
                                others);
                        // Delete buttons are turned off because this screen only displays the
                        // certificates. Editing happens in the qualification editor.
                        otherCertificateAdapter.setIshowDelelte(false);
                        recycler_view.setAdapter(otherCertificateAdapter);
                    }
                });
    }

    @OnClick(R.id.ll_basic_information)
    public void onBaseInfoClick() {
        Intent intent = new Intent(this, BaseInfoActivity.class);
        intent.putExtra("base_info", teachers);
        startActivityForResult(intent, 220);
    }

    @OnClick(R.id.ll_educational_background)
    public void onEducationalClick() {
        Intent intent = new Intent(PersonalProfileAty.this, EducationBackgroundActivity.class);
        intent.putExtra("save_list",(Serializable)eduBgLists);
        intent.putExtra("source", souces);
        startActivityForResult(intent, 218);
    }

    @OnClick(R.id.ll_professional_qualification)
    public void onProfessionalClick() {
        Intent intent = new Intent(PersonalProfileAty.this, ProfessionalQualificationActivity.class);
        intent.putExtra("other_cert", certificateBean);
        startActivityForResult(intent, 216);
    }
}
