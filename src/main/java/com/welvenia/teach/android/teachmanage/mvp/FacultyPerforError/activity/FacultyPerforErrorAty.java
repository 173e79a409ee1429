/*
 * Collects and submits a staff duty-error report: the people held responsible, a reason, an impact
 * range and a severity picked from two grids, an optional linked record, a remark and pictures.
 * initView reads the incoming type and relationid. getData loads both grids' options and then
 * calls getAssocRecord, which, for a non-zero type, fetches the record and locks it in place.
 * getPerson then copies the record's people into selPersons, the list whose entries are sent. On
 * submit, check validates the form, setMoImg uploads pictures one at a time through recursive
 * callbacks, and ssSupCheck posts the JSON. upDataImgPosition carries the picture index between
 * those callbacks.
 */
package com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.guide.util.ScreenUtils;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.Model.AttRecord.AssocRecord;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.Student;
import com.welvenia.teach.android.teachmanage.Model.PerForError.PerErrorStu;
import com.welvenia.teach.android.teachmanage.Model.PerForError.SubmitPerforError;
import com.welvenia.teach.android.teachmanage.Model.SupCheck.SupCheckLever;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.Widget.Dialog.ExplainDialog;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.FacultyPerForErrorUtil;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean.PerforDetailData;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.net.Api;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventChoosePeople;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.SupCheckManAdp;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through ARouter at this path. Callers pass "type" and "relationid" either as plain
 * extras or inside a nested Bundle stored under the key "bundle".
 */
@Route(path = "/teachManage/FacultyPerforError/FacultyPerforErrorAty", name = "提交教职工履职差错")
public class FacultyPerforErrorAty extends BaseRequActivity {

    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    @BindView(R.id.tv_resp_value)
    TextView tv_resp_value;   //责任值
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.title)
    TitleHeadView mTitleView;
    @BindView(R.id.ed_reason)
    EditText edReason;  //具体事由
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;  //图片列表
    @BindView(R.id.tvPerforErrorMan)
    KeyValueView tvPerforErrorMan;  //责任人
    @BindView(R.id.itme_checkbox)
    CheckBox itmeCheckbox;   //关联按钮
    @BindView(R.id.lin_assoc)
    LinearLayout linAssoc;  //关联按钮布局
    @BindView(R.id.tv_range)
    TextView tv_range;//影响范围
    @BindView(R.id.tv_level)
    TextView tv_level;//严重程度
    @BindView(R.id.img_delRecord)
    ImageView imgDelRecord;  //删除关联记录按钮
    @BindView(R.id.rel_assocContent)
    RelativeLayout relAssocContent;  //关联记录的内容层
    @BindView(R.id.img_userHeadico)
    RImageView imgUserHeadico;   //用户头像
    @BindView(R.id.tv_name)
    TextView tvName;  //责任人
    @BindView(R.id.tv_title)
    TextView tvTitle;  //关联记录标题
    @BindView(R.id.tv_time)
    TextView tvTime;  //关联时间
    @BindView(R.id.ed_remark)
    EditText edRemark;  //备注
    @BindView(R.id.gv_fw)
    ScrolGridView gvFw;  //影响范围
    @BindView(R.id.gv_cd)
    ScrolGridView gvCd;  //严重程度
    @BindView(R.id.tv_line_1)
    TextView tvLine1;
    @BindView(R.id.tv_line_2)
    TextView tvLine2;
    @BindView(R.id.rel_assocRecord)
    RelativeLayout relAssocRecord;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * Built in initView over recycler_picture. It receives every activity result, and its selected
     * paths are the pictures uploaded on submit.
     */
    private PictureSelectorView pictureSelectorView;
    /**
     * One adapter for the impact-range grid and one for the severity grid, so each grid keeps its
     * own selected position.
     */
    private SupCheckManAdp popClassManAdp2, popClassManAdp3;
    /**
     * Both stay null until the user taps an option, and check refuses to submit while either is
     * null. Each one's getLevel string is parsed for the displayed value and sent as naturetype or
     * severity.
     */
    private Student studentFw, studentCd; //范围 程度

    private List<String> picList = new ArrayList<>();

    /**
     * Mirrors the link checkbox. The click listener toggles it, and adapterAssocRecord forces it
     * to true when a record is locked.
     */
    private boolean isCheck = false; //是否关联记录

    /**
     * The linked record. getAssocRecord or result code 124 sets it, and unchecking the link clears
     * it.
     */
    private AssocRecord assocRecord;
    /**
     * The people actually submitted: check turns each entry's sid and pid into one PerErrorStu.
     * Result codes 160 and 170 fill it, and so does getPerson from the linked record.
     */
    private ArrayList<Person> selPersons = new ArrayList<>();
    private ArrayList<String> selPersonsSid = new ArrayList<>();
    private ArrayList<String> selPersonsPid = new ArrayList<>();
    /**
     * Sent only while the link is checked, otherwise "0" is sent. It is replaced by the linked
     * record's rid.
     */
    private String relationid = "0";
    /**
     * Non-zero means a record was passed in, which hides the link row and triggers getAssocRecord.
     * It is overwritten by the linked record's own type.
     */
    private int type = 0;
    /**
     * Drives the responsible-person label. It is filled by result code 107, by events of type 8
     * and by the first person of a linked record.
     */
    private ArrayList<PromoterDataItem> selectPersons = new ArrayList<>();
    /**
     * Holds the items made from a linked record's people, kept apart so clearRelationPerson can
     * take exactly those out of selectPersons.
     */
    private ArrayList<PromoterDataItem> relationPersons = new ArrayList<>();
    private Map<String, Integer> chooseGroup = new HashMap<>();
    /**
     * People of the current linked record as loaded by getPerson. They are also added to
     * selPersons, so removeAll(persons) can take them out again when the link changes.
     */
    private ArrayList<Person> persons = new ArrayList<>();
    @Override
    public int setContentView() {
        return R.layout.teach_aty_perfor_error_reg;
    }

    @Override
    public void initView() {
        // Registration is needed for onEventBack to receive EventChoosePeople; onDestroy undoes
        // it.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        // When there are no extras, or they contain "bundle", the nested bundle is read instead of
        // the top-level extras.
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        type = bundle.getInt("type", 0);
        // Replaces the field's default "0" with whatever the caller passed.
        relationid = bundle.getString("relationid");
        mTitleView.setTitleViewBackground(R.mipmap.teach_lzccdj_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_facu_main_title));
        mTitleView.setSecondTitle(getString(R.string.teach_str_facu_sub_title));
        edReason.addTextChangedListener(new MaxLengthWatcher(200, edReason, this));   //200字限制
        edRemark.addTextChangedListener(new MaxLengthWatcher(200, edRemark, this));   //200字限制
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);

        // Both grids get adapters built with the same arguments; they differ only in the data
        // getData feeds them.
        popClassManAdp2 = new SupCheckManAdp(this, 1, true);
        gvFw.setAdapter(popClassManAdp2);
        popClassManAdp3 = new SupCheckManAdp(this, 1, true);
        gvCd.setAdapter(popClassManAdp3);


        // Wires the link checkbox; it must run after view binding, because it touches itmeCheckbox
        // directly.
        initCheckBox();

        //影响范围
        gvFw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Takes focus off both text fields so a grid tap ends any editing in progress.
                edReason.clearFocus();
                edRemark.clearFocus();
                // The tapped option becomes the current range. The adapter is told the position so
                // it can highlight it, and the value is recomputed against the severity, which may
                // still be null.
                studentFw = (Student) popClassManAdp2.getItem(position);
                popClassManAdp2.setSelPosition(position);
                popClassManAdp2.notifyDataSetChanged();
                // The range label joins name and level with a space, while the severity label
                // below puts " -" before its level.
                tv_range.setText(studentFw.getSname() + " " + studentFw.getLevel());
                setResponsibilityValue(studentFw, studentCd);
            }
        });
        //严重程度
        gvCd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                edReason.clearFocus();
                edRemark.clearFocus();
                // Same steps as the range grid, but for severity and popClassManAdp3.
                studentCd = (Student) popClassManAdp3.getItem(position);
                popClassManAdp3.setSelPosition(position);
                popClassManAdp3.notifyDataSetChanged();
                tv_level.setText(studentCd.getSname() + " -" + studentCd.getLevel());
                setResponsibilityValue(studentFw, studentCd);
            }
        });

        // Opens the linked record's detail through the shared jump helper. Every path that clears
        // assocRecord also hides this view.
        relAssocContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FacultyPerForErrorUtil.perForErrorJump(assocRecord, FacultyPerforErrorAty.this);

            }
        });
        // A record passed in by the caller is fetched and locked by getAssocRecord, so the manual
        // link row and its divider are hidden.
        if (type != 0) {
            relAssocRecord.setVisibility(View.GONE);
            tvLine1.setVisibility(View.GONE);
        } else {
            relAssocRecord.setVisibility(View.VISIBLE);
            tvLine1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Multiplies the two parsed levels into a negative value. For example, range level "2" and
     * severity level "3" show "-6". If either side is null or parses to 0, the placeholder text is
     * shown instead.
     */
    private void setResponsibilityValue(Student studentFw, Student studentCd) {
        int rangeValue = 0;
        int levelValue = 0;
        try {
            if (studentFw != null) {
                rangeValue = Integer.parseInt(studentFw.getLevel());
            }
            if (studentCd != null) {
                levelValue = Integer.parseInt(studentCd.getLevel());
            }
            if (rangeValue != 0 && levelValue != 0) {
                tv_resp_value.setText("-" + (rangeValue * levelValue));
            } else {
                tv_resp_value.setText("待选择");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getData() {
        // The progress dialog is dismissed in each of the three callbacks.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SUPER_CHECKING_LEVER, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                // Ddata feeds the range grid and Cdata the severity grid. A null or empty list
                // leaves that grid's data as it was.
                SupCheckLever supCheckLever = GsonUtil.getInstance().getRequestEntity(result, SupCheckLever.class);

                if (supCheckLever.getDdata() != null && supCheckLever.getDdata().size() > 0) {
                    popClassManAdp2.setData(supCheckLever.getDdata());
                }
                if (supCheckLever.getCdata() != null && supCheckLever.getCdata().size() > 0) {
                    popClassManAdp3.setData(supCheckLever.getCdata());
                }
                ScreenUtils.scrollViewScrollToTop(sv, true);
                // The passed-in record is loaded only after the options arrive and only on a
                // logged-in success. noLogin and failure skip it.
                getAssocRecord();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                ScreenUtils.scrollViewScrollToTop(sv, true);
            }

            @Override
            public void onFailure(String result) {
                ScreenUtils.scrollViewScrollToTop(sv, true);
                dissMissDialog();
                MyApp.getInstance().ShowToast(result);
            }
        });
    }

    /**
     * Runs only when the caller passed a non-zero type. It posts that type with relationid, takes
     * the first item of the response as the linked record and shows it locked.
     */
    public void getAssocRecord() {
        if (type != 0) {
            showDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("type", type);
            map.put("rid", relationid);
            ToolsUtil.needLogicIsLoginForPost(this, Api.TEACHER_CHECK_RECORD_DETAILS, map, new IsLoginCallback() {
                @Override
                public void login(String result) {
                    dissMissDialog();
                    PerforDetailData perforDetailData = gsonUtil.getRequestEntity(result, PerforDetailData.class);
                    if (perforDetailData != null && !ToolsUtil.isListNull(perforDetailData.getData())) {
                        assocRecord = perforDetailData.getData().get(0);
                        adapterAssocRecord(assocRecord, true);
                    }
                }

                @Override
                public void noLogin() {
                    dissMissDialog();
                }

                @Override
                public void onFailure(String result) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast(result);
                }
            });
        }
    }

    /**
     * Back is consumed here and routed through Goback, which just finishes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //退出
    private void Goback() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the picture selector first so taken or chosen pictures reach it.
        // The branches below match on resultCode, not requestCode; every launch in onViewClicked
        // uses request code 1.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);

        // Result 124 carries a chosen AssocRecord. It is shown unlocked, so the checkbox and the
        // delete icon stay usable.
        if (resultCode == 124) {
            assocRecord = (AssocRecord) data.getSerializableExtra("assocRecord");
            adapterAssocRecord(assocRecord, false);
        }

        // Result 107 replaces selectPersons and chooseGroup wholesale, then redraws the label from
        // selectPersons without position names.
        if (resultCode == 107) {
            selectPersons = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            chooseGroup = (Map<String, Integer>) data.getSerializableExtra("chooseGroup");
            setPerforErrorValue();
        }
        // Result 160 replaces selPersons along with the sid and pid lists, while result 170
        // replaces only selPersons. Both redraw the label from selPersons.
        if (resultCode == 160) {
            selPersons = (ArrayList<Person>) data.getSerializableExtra("selPersons");
            selPersonsSid = (ArrayList<String>) data.getSerializableExtra("selPersonsSid");
            selPersonsPid = (ArrayList<String>) data.getSerializableExtra("selPersonsPid");
            setFacultyValue();
        }
        if (resultCode == 170) {
            selPersons = (ArrayList<Person>) data.getSerializableExtra("selPersons");
            setFacultyValue();
        }

    }

    /**
     * Builds the label from the first Person and the count. One person "A" with post "P" gives
     * "A(P)", three such people give "A(P)等3人", and with no post the parentheses are left out. A
     * null or empty list clears the label.
     */
    private void setFacultyValue() {
        if (selPersons != null && selPersons.size() > 0) {
            int personNum = selPersons.size();
            Person person = selPersons.get(0);
            String realName = person.getSname();
            String pname = person.getS();
            if (personNum == 1) {
                if (!TextUtils.isEmpty(pname)) {
                    realName += ("(" + pname + ")");
                }
                tvPerforErrorMan.setValue(realName);
            } else {
                if (TextUtils.isEmpty(pname)) {
                    realName += ("等" + personNum + "人");
                } else {
                    realName += ("(" + pname + ")" + "等" + personNum + "人");
                }
                tvPerforErrorMan.setValue(realName);
            }

        } else {
            tvPerforErrorMan.setValue("");
        }
    }


    /**
     * Labels from the first PromoterDataItem's real name only: "Name" for one, "Name等N人" for more.
     * A null or empty list clears the label.
     */
    private void setPerforErrorValue() {
        if (selectPersons != null && selectPersons.size() > 0) {
            int personNum = selectPersons.size();
            PromoterDataItem item = selectPersons.get(0);
            if (personNum == 1) {
                tvPerforErrorMan.setValue(item.getRealname());
            } else {
                tvPerforErrorMan.setValue(item.getRealname() + "等" + personNum + "人");
            }
        } else {
            tvPerforErrorMan.setValue("");
        }
    }


    /**
     * 适配关联记录数据
     */
    private void adapterAssocRecord(AssocRecord assocRecord, boolean isLock) {
        // A null record does nothing. Otherwise relationid and type switch to the record's, the
        // previous record's items leave selectPersons and its people leave selPersons, and the new
        // people are fetched asynchronously by getPerson, which redraws the label when it returns.
        if (assocRecord != null) {
            relAssocContent.setVisibility(View.VISIBLE);
            relationid = assocRecord.getRid();
            type = Integer.parseInt(assocRecord.getType());
            clearRelationPerson();
            if (!isListNull(persons)) {
                selPersons.removeAll(persons);
            }
            getPerson(assocRecord, type);

            ImageLoadUtils.load(this, imgUserHeadico, assocRecord.getImg(), R.mipmap.img_head_defaut);
            tvName.setText(assocRecord.getRealname());
            tvTitle.setText(assocRecord.getTypeTitle());
            tvTime.setText(assocRecord.getTime());
            // isLock is true only on the getAssocRecord path. The record then cannot be unchecked,
            // re-chosen or deleted.
            if (isLock) {
                isCheck = true;
                itmeCheckbox.setChecked(isCheck);
                itmeCheckbox.setEnabled(false);
                linAssoc.setEnabled(false);
                imgDelRecord.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Like setPerforErrorValue, but puts the first item's pname in parentheses after the name, for
     * example "Name(Post)等2人".
     */
    private void setTvPerForErrorValue() {
        if (selectPersons != null && selectPersons.size() > 0) {
            int personNum = selectPersons.size();
            PromoterDataItem item = selectPersons.get(0);
            if (personNum == 1) {
                tvPerforErrorMan.setValue(item.getRealname() + "(" + item.getPname() + ")");
            } else {
                tvPerforErrorMan.setValue(item.getRealname() + "(" + item.getPname() + ")" + "等" + personNum + "人");
            }

        } else {
            tvPerforErrorMan.setValue("");
        }
    }


    @Override
    protected void onDestroy() {
        // Pairs with the register call in initView.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void initCheckBox() {
        // A tap flips isCheck and pushes it onto the box. The change listener below reacts to
        // every real state change, including the one adapterAssocRecord makes.
        itmeCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCheck = !isCheck;
                itmeCheckbox.setChecked(isCheck);
            }
        });
        itmeCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checking only reveals the record row and its divider; a record still has to be
                // chosen through lin_assoc.
                if (isChecked) {
                    linAssoc.setVisibility(View.VISIBLE);
                    tvLine2.setVisibility(View.VISIBLE);
                } else {
                    // Unchecking drops the linked record, its people and the chooser selection, so
                    // no one from the record is sent as responsible.
                    linAssoc.setVisibility(View.GONE);
                    tvLine2.setVisibility(View.GONE);
                    relAssocContent.setVisibility(View.GONE);
                    assocRecord = null;
                    tvName.setText("");
                    tvTitle.setText("");
                    tvTime.setText("");
                    cleanSelPersonInfo();
                    if (!isListNull(persons)) persons.clear();
                    if (!isListNull(selPersons)) selPersons.clear();
                    // With selectPersons just emptied, this sets the label to an empty string.
                    setTvPerForErrorValue();
                }
            }
        });
    }

    /**
     * The checks run in this order, and the first failure shows a toast and stops: record when
     * linked, at least one person in selPersons, a non-blank reason, a range, a severity. The
     * report then gets range and severity levels, the trimmed remark, link data only while linked,
     * and one PerErrorStu per selected person.
     */
    public void check() {
        if (isCheck && assocRecord == null) {
            MyApp.getInstance().ShowToast("至少选择一条关联记录");
            return;
        }
        if (selPersons.size() == 0) {
            MyApp.getInstance().ShowToast("请选择履职差错责任人");
            return;
        }
        String suggession = edReason.getText().toString().trim();
        if (TextUtils.isEmpty(suggession)) {
            MyApp.getInstance().ShowToast("请填写具体事由");
            return;
        }
        if (studentFw == null) {
            MyApp.getInstance().ShowToast("请选择影响范围");
            return;
        }
        if (studentCd == null) {
            ToastUtil.showLogToast(this, "请选择严重程度");
            return;
        }
        // This dialog stays up through all uploads; only an upload failure or the final submit
        // callback dismisses it.
        showDialog();
        String remark = edRemark.getText().toString().trim();
        SubmitPerforError submitPerforError = new SubmitPerforError();
        submitPerforError.setNaturetype(studentFw.getLevel());
        submitPerforError.setRemark(remark);
        if (isCheck) {
            submitPerforError.setRelationid(relationid);
            submitPerforError.setType(type);
        } else {
            submitPerforError.setRelationid("0");
            submitPerforError.setType(0);
        }
        submitPerforError.setSeverity(studentCd.getLevel());
        submitPerforError.setSuggestion(suggession);
        List<PerErrorStu> stus = new ArrayList<>();
        for (Person per : selPersons) {
            PerErrorStu perErrorStu = new PerErrorStu();
            perErrorStu.setStudentid(per.getSid());
            perErrorStu.setPostid(per.getPid());
            stus.add(perErrorStu);
        }
        submitPerforError.setSpMistakestudentsModels(stus);

        // Collects the file name the server returns for each picture, in upload order, for
        // ssSupCheck to attach.
        List<String> fns = new ArrayList<>();
        setMoImg(submitPerforError, pictureSelectorView.getSelectData(), fns);
    }

    /**
     * Index of the next picture to upload. It persists across calls and is reset to 0 after the
     * final submit returns or an upload fails.
     */
    int upDataImgPosition = 0;

    /**
     * Uploads the pictures one at a time. Each success moves to the next index and calls this
     * method again, and the form is submitted once the index passes the last picture. A failed
     * upload stops the submit and shows the error.
     */
    private void setMoImg(final SubmitPerforError submitPerforError, final List<String> data, final List<String> fns) {
        if (data != null && data.size() > 0) {

            // With two pictures, indexes 0 and 1 upload in turn. At index 2 the condition fails
            // and the form is submitted.
            if (upDataImgPosition <= data.size() - 1) {
                String path = data.get(upDataImgPosition);
                ToolsUtil.upLoadFileForBack(FacultyPerforErrorAty.this, ToolsUtil.returnPhotoName(path), path, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Code code = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                        // The server's file name is parsed from the upload response's Code and
                        // appended before moving on.
                        fns.add(code.getFn());

                        upDataImgPosition++;
                        setMoImg(submitPerforError, data, fns);
                    }

                    @Override
                    public void onFailure(String result) {
                        upDataImgPosition = 0;
                        // runOnUiThread runs the dismissal at once on the UI thread and posts it
                        // otherwise.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                        MyApp.getInstance().ShowToast(result);
                    }
                });
            } else {
                ssSupCheck(submitPerforError, fns);
            }
        } else {
            // With no pictures selected the form goes straight to submit, and fns stays empty.
            ssSupCheck(submitPerforError, fns);
        }
    }

    /**
     * Attaches the file list only when at least one picture was uploaded, then posts the whole
     * report as JSON.
     */
    private void ssSupCheck(SubmitPerforError submitPerforError, List<String> fns) {
        if (fns != null && fns.size() > 0) {
            submitPerforError.setFiles(fns);
        }
        ToolsUtil.postToJson(this, Api.TEACHER_CHECK_REGISTER_SUBMIT, gson.toJson(submitPerforError), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                upDataImgPosition = 0;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast("提交成功");
                // Result code 106 tells the caller that a report was submitted before this
                // activity closes.
                setResult(106);
                finish();
            }

            @Override
            public void onFailure(String result) {
                upDataImgPosition = 0;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast(result);
            }
        });
    }

    @OnClick({R.id.tv_submit, R.id.tvPerforErrorMan, R.id.img_delRecord, R.id.lin_assoc})
    public void onViewClicked(View view) {
        // Ignores a tap that follows the previous one too quickly, which also keeps a second
        // submit from starting while the first is in flight.
        if (ViewUtil.isFastDoubleClick())
            return;//重复点击
        int id = view.getId();
        if (id == R.id.tv_submit) {
            check();
        } else if (id == R.id.tvPerforErrorMan) {
            Bundle bundle = new Bundle();
            bundle.putString("title_type", "搜索并选择履职差错对象");
            bundle.putString("tab_title", "选择履职差错对象");
            // When linked, the person list comes from the record's people and opens in
            // HaveSelPersonAty with type 2; until getPerson has loaded them, a toast is shown
            // instead. When not linked, an existing selection opens in HaveSelPersonAty with type
            // 1, and an empty one opens SelResponPersonAty.
            if (itmeCheckbox.isChecked()) {

                if (persons != null && persons.size() > 0) {
                    bundle.putSerializable("selResopnPerson", persons);
                    bundle.putInt("type", 2);
                    NewIntentUtil.haveResultNewActivity(this, HaveSelPersonAty.class, 1, bundle);
                } else {
                    MyApp.getInstance().ShowToast("请选择关联记录人");
                }
            } else {
                if (selPersons != null && selPersons.size() > 0) {
                    bundle.putSerializable("selResopnPerson", selPersons);
                    bundle.putInt("type", 1);
                    NewIntentUtil.haveResultNewActivity(this, HaveSelPersonAty.class, 1, bundle);
                } else {
                    bundle.putInt("gotoType", 1);
                    NewIntentUtil.haveResultNewActivity(this, SelResponPersonAty.class, 1, bundle);
                }
            }
        } else if (id == R.id.imgDelRecord) {
            relAssocContent.setVisibility(View.GONE);
            assocRecord = null;
            tvName.setText("");
            tvTitle.setText("");
            tvTime.setText("");
            if(!isListNull(persons)){
                persons.clear();
            }
            if(!isListNull(selPersons)){
                selPersons.clear();
            }
            clearRelationPerson();
            setTvPerForErrorValue();
        } else if (id == R.id.linAssoc) {
            Bundle bundle1 = new Bundle();
            bundle1.putInt("type",type);
            NewIntentUtil.haveResultNewActivity(this,FacultySelAssocRecordAty.class,1,bundle1);
        }
    }

    /**
     * Empties every chooser-selected item, not only the ones that came from the linked record.
     */
    private void cleanSelPersonInfo() {
        selectPersons.clear();
    }

    /**
     * Delivered on the main thread. Only events of type 8 are used, and each one appends a single
     * item to selectPersons and redraws the label. The local type shadows the field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(EventChoosePeople event) {

        int type = event.getType();
        PromoterDataItem item = event.getDataItem();

        if (type == 8) {
            selectPersons.add(item);
            setPerforErrorValue();
        }
    }

    /**
     * Posts the record's rid with the given type. When data comes back, its people become persons,
     * are stored on the record and appended to selPersons; the first one is also turned into a
     * PromoterDataItem for relationPersons and selectPersons. Empty data leaves every list
     * unchanged.
     */
    private void getPerson(AssocRecord assocRecord, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", assocRecord.getRid());
        map.put("type", type);
        showDialog();
        ToolsUtil.needLogicIsLoginForPost(this, Api.TEACHER_CHECK_RECORD_PEOPLES, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                Log.e("TAG", "获取责任人员:" + result);
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(result);
                if (baseMode.getData() != null && baseMode.getData().size() > 0) {
                    // A Gson round trip: the generic data is serialized to JSON and parsed back as
                    // a list of Person.
                    persons = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), Person.class);
                    assocRecord.setData(persons);
                    if (!isListNull(persons)) {
                        //相关人员复制给责任人
                        selPersons.addAll(persons);
                        //关联人员（责任人唯一）关联人员复制给责任人
                        Person per = persons.get(0);
                        PromoterDataItem dataItem = new PromoterDataItem();
                        dataItem.setUserid(per.getSid());
                        dataItem.setPid(per.getPid());
                        dataItem.setPname(per.getS());
                        dataItem.setRealname(per.getSname());
                        relationPersons.add(dataItem);
                        Log.e("TAG",relationPersons.size()+"责任人员");
                        selectPersons.addAll(relationPersons);
                        setTvPerForErrorValue();

                    }
                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();

            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * Removes the relation items from selectPersons only when all of them are still there. If
     * result code 107 already replaced the list, nothing is removed. relationPersons is emptied in
     * every case.
     */
    private void clearRelationPerson() {
        if (selectPersons.containsAll(relationPersons)) {
            selectPersons.removeAll(relationPersons);
        }
        relationPersons.clear();
    }

    @OnClick(R.id.rel_line_3)
    public void onExplainClick(){
        // initDialog must run before show.
        ExplainDialog dialog = new ExplainDialog(this);
        dialog.initDialog();
        dialog.show();
    }

}
