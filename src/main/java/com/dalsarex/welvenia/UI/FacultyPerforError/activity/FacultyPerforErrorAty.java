/*
 * Runs the staff performance-error registration screen. The user picks an impact range and a
 * severity from two grids loaded from the server, and their numeric levels are multiplied into a
 * displayed score. The user then fills in a reason and a remark, attaches pictures, and can link
 * an associated record whose people become the responsible persons. On submit, check() validates
 * the form, setMoImg uploads the pictures one at a time, and ssSupCheck posts the assembled
 * SubmitPerforError as JSON. The shared state is studentFw/studentCd for the grid choices,
 * selPersons as the submitted people, selectPersons and relationPersons for the responsible-person
 * label, and assocRecord with isCheck for the link.
 */
package com.dalsarex.welvenia.UI.FacultyPerforError.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Autolayout.utils.ScreenUtils;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.AttRecord.AssocRecord;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.Model.ClassExamine.Student;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.Model.PerForError.PerErrorStu;
import com.dalsarex.welvenia.Model.PerForError.SubmitPerforError;
import com.dalsarex.welvenia.Model.SupCheck.SupCheckLever;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.FacultyPerforError.FacultyPerForErrorUtil;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventChoosePeople;
import com.dalsarex.welvenia.UI.SupCheck.adapter.SupCheckManAdp;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.Dialog.ExplainDialog;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.ScrolGridView;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FacultyPerforErrorAty extends BaseRequActivity {
    /**
     * These codes are both permission request codes (see onRequestPermissionsResult) and activity
     * request codes that HorizontalPicView uses for the camera and the gallery picker.
     */
    public final static int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public final static int SELECT_PIC_REQUEST_CODE_1 = 1002;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.gv_fw)
    ScrolGridView gvFw;
    @BindView(R.id.gv_cd)
    ScrolGridView gvCd;
    @BindView(R.id.ed_reason)
    EditText edReason;
    @BindView(R.id.tv_range)
    TextView tv_range;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    private HorizontalPicView mPicView_1;
    private List<String> picList = new ArrayList<>();
    private SupCheckManAdp popClassManAdp2;
    private SupCheckManAdp popClassManAdp3;
    /**
     * Both stay null until their grid item is tapped, and check() refuses to submit while either
     * is null.
     */
    private Student studentFw, studentCd;//范围，程度
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.itme_checkbox)
    CheckBox itmeCheckbox;
    @BindView(R.id.imgUserHeadico)
    RImageView imgUserHeadico;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.relAssocContent)
    RelativeLayout relAssocContent;
    @BindView(R.id.imgDelRecord)
    ImageView imgDelRecord;
    @BindView(R.id.tvLine1)
    TextView tvLine1;
    @BindView(R.id.tvLine2)
    TextView tvLine2;
    //真实的责任人
    @BindView(R.id.tvPerforErrorMan)
    KeyValueView tvPerforErrorMan;
    @BindView(R.id.relAssocRecord)
    RelativeLayout relAssocRecord;
    @BindView(R.id.linAssoc)
    LinearLayout linAssoc;
    /**
     * Mirrors the checkbox state and decides whether check() sends the stored relationid and type
     * or "0" and 0.
     */
    private boolean isCheck = false;
    private AssocRecord assocRecord;
    /**
     * These are the people check() actually submits; each Person supplies the sid and pid copied
     * into a PerErrorStu. The Sid and Pid lists are only filled by result code 160.
     */
    private ArrayList<Person> selPersons  = new ArrayList<>();
    private ArrayList<String> selPersonsSid  = new ArrayList<>();
    private ArrayList<String> selPersonsPid  = new ArrayList<>();

    /**
     * Initialised from the launching bundle and overwritten by adapterAssocRecord whenever a
     * record is shown.
     */
    private String relationid = "0";
    private int type = 0;
    @BindView(R.id.tv_resp_value)
    TextView tv_resp_value;
    //预备责任人
    private ArrayList<PromoterDataItem> selectPersons = new ArrayList<>();
    //缓存已经选过的责任人
    private ArrayList<PromoterDataItem> relationPersons = new ArrayList<>();
    private Map<String, Integer> chooseGroup = new HashMap<>();
    /**
     * Holds the people of the linked record as loaded by getPerson; the responsible-person picker
     * requires it to be non-empty while the checkbox is checked.
     */
    private ArrayList<Person> persons = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_perfor_error_reg;
    }

    @Override
    public void initView() {
        // The matching unregister is in onDestroy; onEventBack receives the events.
        EventBus.getDefault().register(this);
        // Requires a "bundle" extra in the launching Intent; type falls back to 0 when the key is
        // absent.
        type = getIntent().getBundleExtra("bundle").getInt("type",0);
        relationid = getIntent().getBundleExtra("bundle").getString("relationid");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("教职工差错登记");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        // Both text fields are capped at 200 characters.
        edReason.addTextChangedListener(new MaxLengthWatcher(200, edReason, this));
        edRemark.addTextChangedListener(new MaxLengthWatcher(200, edRemark, this));
        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView_1.setImgeList(picList);
        popClassManAdp2 = new SupCheckManAdp(this, 1, true);
        gvFw.setAdapter(popClassManAdp2);
        popClassManAdp3 = new SupCheckManAdp(this, 1, true);
        gvCd.setAdapter(popClassManAdp3);
        initCheckBox();

        // A tap stores the chosen range item, highlights it and refreshes the score using whatever
        // severity is already chosen, which may still be null.
        gvFw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                edReason.clearFocus();
                edRemark.clearFocus();
                studentFw = ((Student) popClassManAdp2.getItem(position));
                popClassManAdp2.setSelPosition(position);
                popClassManAdp2.notifyDataSetChanged();

                tv_range.setText(studentFw.getSname() + " " + studentFw.getLevel());
                setResponsibilityValue(studentFw, studentCd);

            }
        });
        // Same flow as the range grid, but the severity label puts a minus sign before the level.
        gvCd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                edReason.clearFocus();
                edRemark.clearFocus();
                studentCd = ((Student) popClassManAdp3.getItem(position));
                popClassManAdp3.setSelPosition(position);
                popClassManAdp3.notifyDataSetChanged();

                tv_level.setText(studentCd.getSname() + " -" + studentCd.getLevel());
                setResponsibilityValue(studentFw, studentCd);
            }
        });

        relAssocContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FacultyPerForErrorUtil.perForErrorJump(assocRecord, FacultyPerforErrorAty.this);
            }
        });
        // A non-zero type means a record was passed in, so the manual record row and tvLine1 are
        // hidden; with type 0 the user can pick one.
        if (type != 0){
            relAssocRecord.setVisibility(View.GONE);
            tvLine1.setVisibility(View.GONE);
        }else {
            relAssocRecord.setVisibility(View.VISIBLE);
            tvLine1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Parses both levels and shows their negated product; for example range "2" and severity "3"
     * gives "-6". If either choice is missing or parses to 0, the placeholder text is shown
     * instead. A non-numeric level throws, the exception is caught, and the label keeps its
     * previous text.
     */
    private void setResponsibilityValue(Student stuFw, Student stuCd) {
        try {
            int fwValue = 0, cdValue = 0;
            if (stuFw != null) {
                fwValue = Integer.parseInt(stuFw.getLevel());
            }
            if (stuCd != null) {
                cdValue = Integer.parseInt(stuCd.getLevel());
            }
            if (fwValue != 0 && cdValue != 0) {
                int resp = fwValue * cdValue;
                tv_resp_value.setText("-" + resp);
            } else {
                tv_resp_value.setText("待选择");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // Loads both level lists; a null or empty list leaves that grid's adapter untouched. Only
        // the success path chains into getAssocRecord, so the record loads after the grids.
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/wxw/app/responslevel", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                SupCheckLever supCheckLever = GsonUtil.getInstance().getRequestEntity(returnStr, SupCheckLever.class);
                if (!(supCheckLever.getDdata() == null || supCheckLever.getDdata().size() <= 0)) {
                    popClassManAdp2.setData(supCheckLever.getDdata());
                }
                if (!(supCheckLever.getCdata() == null || supCheckLever.getCdata().size() <= 0)) {
                    popClassManAdp3.setData(supCheckLever.getCdata());
                }
                ScreenUtils.scrollViewScrollToTop(sv, true);
                getAssocRecord();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                ScreenUtils.scrollViewScrollToTop(sv, true);
            }

            @Override
            public void onFailure(String err) {
                ScreenUtils.scrollViewScrollToTop(sv,true);
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Does nothing for type 0. Otherwise it posts type and rid and shows the returned record with
     * isInterfaceData true, which locks the link checkbox.
     */
    public void getAssocRecord(){
        if (type != 0){
            showDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("type", type);
            map.put("rid",relationid);
            ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/teach/teacher/check/relationRecords", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    dissMissDialog();
                    assocRecord = gsonUtil.getRequestEntity(returnStr, AssocRecord.class);
                    adapterAssocRecord(assocRecord, true);
                }

                @Override
                public void noLogin() {
                    dissMissDialog();
                }

                @Override
                public void onFailure(String err) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast(err);
                }
            });
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through Goback, the same path as the header back
        // action.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // On a grant the camera opens with a fresh capture URI; on a denial only a toast is
            // shown.
            case TAKE_PIC_REQUEST_CODE_1: {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPicView_1.showCamera(mPicView_1.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
            }
            break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes select the picture branches, and the separate resultCode checks below
        // handle the picker screens. Because each is its own if, a picture result and a person or
        // record result can both be processed for one callback.
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            HorizontalPicView.setTakePicResult(this, mPicView_1);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1 && data != null && data.getStringArrayListExtra("files") != null) {
            ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
            HorizontalPicView.setSelectPicResult(this, mPicView_1, bundPhotoList);
        }
        // Result 124 carries a chosen AssocRecord, which is shown with isInterfaceData false so
        // the user can still remove it.
        if (resultCode == 124){
            assocRecord = (AssocRecord) data.getSerializableExtra("assocRecord");
            adapterAssocRecord(assocRecord,false);
        }
        if (resultCode == 107){
            // Replaces the whole selectPersons list rather than appending to it.
            selectPersons = (ArrayList<PromoterDataItem>)data.getSerializableExtra("choosePersons");
            chooseGroup = (Map<String, Integer>) data.getSerializableExtra("chooseGroup");
            setPerforErrorValue();
        }
        if (resultCode == 160){
            // Result 160 replaces selPersons together with its sid and pid lists; result 170 below
            // replaces only selPersons.
            selPersons  = (ArrayList<Person>)data.getSerializableExtra("selPersons");
            selPersonsSid  = (ArrayList<String>)data.getSerializableExtra("selPersonsSid");
            selPersonsPid  = (ArrayList<String>)data.getSerializableExtra("selPersonsPid");
            setFacultyValue();
        }
        if (resultCode == 170){
            selPersons  = (ArrayList<Person>)data.getSerializableExtra("selPersons");
            setFacultyValue();
        }
    }

    /**
     * Builds the label from the first person plus a count. For three people whose first has sname
     * X and s Y, the label is "X(Y)等3人"; when s is empty the bracket part is dropped. An empty or
     * null list clears the label.
     */
    private void setFacultyValue() {
        if (!(selPersons == null || selPersons.size() <= 0)) {
            int count = selPersons.size();
            Person per = selPersons.get(0);
            String perName = per.getSname();
            String pName = per.getS();
            if (count == 1) {
                tvPerforErrorMan.setValue(TextUtils.isEmpty(pName) ? perName : (perName + "(" + pName + ")"));
            } else {
                tvPerforErrorMan.setValue(TextUtils.isEmpty(pName) ? (perName + "等" + count + "人") : (perName + "(" + pName + ")等" + count + "人"));
            }
        } else {
            tvPerforErrorMan.setValue("");
        }
    }

    /**
     * Same pattern as setFacultyValue, but it uses PromoterDataItem realname only, with no bracket
     * part.
     */
    private void setPerforErrorValue() {
        if (!(selectPersons == null || selectPersons.size() <= 0)) {
            int count = selectPersons.size();
            PromoterDataItem per = selectPersons.get(0);
            String perName = per.getRealname();
            if (count == 1) {
                tvPerforErrorMan.setValue(perName);
            } else {
                tvPerforErrorMan.setValue(perName + "等" + count + "人");
            }
        } else {
            tvPerforErrorMan.setValue("");
        }
    }

    /**
     * Takes rid and type from the record, so a later submit uses them. Parsing the record type
     * throws if it is not numeric. The previously cached relation people are removed before
     * getPerson loads the new record's people.
     */
    private void adapterAssocRecord(AssocRecord assocRecord,boolean isInterfaceData){
        if (assocRecord != null){
            relAssocContent.setVisibility(View.VISIBLE);
            relationid = assocRecord.getRid();
            type = Integer.parseInt(assocRecord.getType());
            clearRelationPerson();
            getPerson(assocRecord,type);
            ImageLoadUtils.load(this, imgUserHeadico, assocRecord.getImg(), R.mipmap.img_head_defaut);
            tvName.setText(assocRecord.getRealname());
            tvTitle.setText(assocRecord.getTypeTitle());
            tvTime.setText(assocRecord.getTime());
            if (isInterfaceData){
                // Setting checked here fires the checked-change listener, which shows linAssoc and
                // tvLine2. Disabling the checkbox, the row and the delete icon keeps a
                // server-supplied record fixed.
                itmeCheckbox.setChecked(isCheck = true);
                itmeCheckbox.setEnabled(false);
                linAssoc.setEnabled(false);
                imgDelRecord.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Label format is realname(pname), with "等N人" appended when there is more than one person.
     */
    private void setTvPerForErrorValue() {
        if (!(selectPersons == null || selectPersons.size() <= 0)) {

            int count = selectPersons.size();
            PromoterDataItem pp = selectPersons.get(0);
            if (count == 1) {
                tvPerforErrorMan.setValue(pp.getRealname() + "(" + pp.getPname() + ")");
            } else {
                tvPerforErrorMan.setValue(pp.getRealname() + "(" + pp.getPname() + ")" + "等" + count + "人");
            }
        } else {
            tvPerforErrorMan.setValue("");
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    public void initCheckBox(){
        // The click toggles isCheck and pushes it into the checkbox, so the checked-change
        // listener below reacts to each tap.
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
                if (isChecked){
                    linAssoc.setVisibility(View.VISIBLE);
                    tvLine2.setVisibility(View.VISIBLE);
                }else{
                    // Unchecking drops the linked record, its display fields and all person lists,
                    // then refreshes the label, which becomes empty.
                    linAssoc.setVisibility(View.GONE);
                    tvLine2.setVisibility(View.GONE);
                    relAssocContent.setVisibility(View.GONE);
                    assocRecord = null;
                    tvName.setText("");
                    tvTitle.setText("");
                    tvTime.setText("");
                    cleanSelPersonInfo();
                    if (!isListNull(persons))persons.clear();
                    if (!isListNull(selPersons))selPersons.clear();
                    setTvPerForErrorValue();
                }
            }
        });
    }




    /**
     * The validations run in order, and the first failure shows a toast and returns before any
     * dialog opens. The order is: linked record when checked, at least one responsible person,
     * non-empty reason, range, then severity.
     */
    public void check(){
        if (isCheck && assocRecord == null) {
            MyApp.getInstance().ShowToast("至少选择一条关联记录");
            return;
        }
        if (selPersons.size() == 0) {
            MyApp.getInstance().ShowToast("请选择履职差错责任人");
            return;
        }

        String suggestion = edReason.getText().toString().trim();
        if (TextUtils.isEmpty(suggestion)) {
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
        // The dialog opened here is dismissed only in ssSupCheck's callbacks, after all uploads
        // are done.
        showDialog();
        String remark = edRemark.getText().toString().trim();
         SubmitPerforError spe = new SubmitPerforError();
        spe.setNaturetype(studentFw.getLevel());
        spe.setRemark(remark);
        // When unchecked, relationid "0" and type 0 are sent whatever values are stored in the
        // fields.
        if (isCheck){
            spe.setRelationid(relationid);
            spe.setType(type);
        }else {
            spe.setRelationid("0");
            spe.setType(0);
        }

        spe.setSeverity(studentCd.getLevel());
        spe.setSuggestion(suggestion);

        // Produces one PerErrorStu per selected person, carrying that person's sid and pid.
        List<PerErrorStu> perErStuList = new ArrayList<>();
        for (Person st:selPersons) {
            PerErrorStu sv = new PerErrorStu();
            sv.setStudentid(st.getSid());
            sv.setPostid(st.getPid());
            perErStuList.add(sv);
        }
        spe.setSpMistakestudentsModels(perErStuList);
        // fns collects the server file names returned by each successful upload.
        List<String> fns = new ArrayList<>();
        setMoImg(spe, mPicView_1.getPicList(),fns);
    }

    /**
     * Index of the next picture to upload. It is shared by the recursive chain in setMoImg and
     * reset to 0 in both submit callbacks.
     */
    int upDataImgPosition = 0;

    // Uploads the pictures one after another, then submits the record
    private void setMoImg(SubmitPerforError ssc, List<String> picList, List<String> fns) {
        // Each call uploads the picture at upDataImgPosition, and its callback advances the index
        // and recurses until every index is done. A failed upload is skipped; for example, with
        // three pictures where the second fails, fns ends with two names and the submit still
        // happens. An empty list goes straight to submit.
        if (!(picList == null || picList.size() <= 0)) {
            if (upDataImgPosition <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                ToolsUtil.upLoadFileForBack(FacultyPerforErrorAty.this, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        fns.add(code.getFn());
                        upDataImgPosition++;
                        setMoImg(ssc, picList, fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        upDataImgPosition++;
                        setMoImg(ssc, picList, fns);
                    }
                });
            } else {
                ssSupCheck(ssc, fns);
            }
        } else {
            ssSupCheck(ssc, fns);
        }
    }

    private void ssSupCheck(SubmitPerforError ssc, List<String> fns) {
        // files is set only when at least one upload succeeded, so with no pictures the field is
        // never assigned.
        if (!(fns == null || fns.size() <= 0)) {
            ssc.setFiles(fns);
        }
        ToolsUtil.postToJson(FacultyPerforErrorAty.this, "https://api.example:32070/teach/teacher/check/registerSubmit", gson.toJson(ssc), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                upDataImgPosition = 0;
                // The dialog dismissal is posted to the UI thread, while the toast and finish run
                // directly in the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast("提交成功");
                // On success the screen returns result code 106 and closes; a failure keeps it
                // open and shows the error text.
                setResult(106);
                finish();
            }

            @Override
            public void onFailure(String err) {
                upDataImgPosition = 0;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @OnClick({R.id.tv_submit,R.id.linAssoc,R.id.imgDelRecord,R.id.tvPerforErrorMan})
    public void onViewClicked(View view) {
        // Rapid repeated taps are ignored for every button handled here.
        if (!ViewUtil.isFastDoubleClick()){
            switch (view.getId()) {
                case R.id.tv_submit:
                    check();
                    break;
                // Opens the record picker with request code 1 and the current type; the chosen
                // record comes back as result code 124.
                case R.id.linAssoc:
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("type",type);
                    NewIntentUtil.haveResultNewActivity(this, FacultySelAssocRecordAty.class,1,bundle2);
                    break;
                // Removes the linked record and every person derived from it, including the cached
                // relation people, so the label becomes empty.
                case R.id.imgDelRecord:
                    relAssocContent.setVisibility(View.GONE);
                    assocRecord = null;
                    tvName.setText("");
                    tvTitle.setText("");
                    tvTime.setText("");
                    if (!isListNull(persons))persons.clear();
                    if (!isListNull(selPersons))selPersons.clear();
                    clearRelationPerson();
                    setTvPerForErrorValue();
                    break;
                    case R.id.tvPerforErrorMan:
                        Bundle bundle = new Bundle();
                        bundle.putString("title_type", "搜索并选择履职差错对象");
                        bundle.putString("tab_title", "选择履职差错对象");
                        // With a linked record, the picker opens on that record's people with type
                        // 2, and is refused if they are not loaded yet. Without one, an existing
                        // selection opens for editing with type 1; otherwise a fresh search picker
                        // opens with gotoType 1.
                        if (itmeCheckbox.isChecked()){
                            if (!(persons == null || persons.size() <= 0)) {
                                bundle.putSerializable("selResopnPerson", persons);
                                bundle.putInt("type", 2);
                                NewIntentUtil.haveResultNewActivity(this, HaveSelPersonAty.class, 1, bundle);
                            }else {
                                MyApp.getInstance().ShowToast("请选择关联记录人");
                            }
                        }else{
                            if (!(selPersons == null || selPersons.size() <= 0)) {
                                bundle.putSerializable("selResopnPerson", selPersons);
                                bundle.putInt("type", 1);
                                NewIntentUtil.haveResultNewActivity(this, HaveSelPersonAty.class, 1, bundle);
                            }else{
                                bundle.putInt("gotoType", 1);
                                NewIntentUtil.haveResultNewActivity(this, SelResponPersonAty.class, 1, bundle);
                            }
                        }

                        break;
            }
        }

    }


    /**
     * Clears only selectPersons; relationPersons and selPersons are left untouched.
     */
    private void cleanSelPersonInfo() {
        selectPersons.clear();

    }

    /**
     * Only events of type 8 are used, and each appends one item to selectPersons without a
     * duplicate check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(EventChoosePeople event) {
        int type = event.getType();
        PromoterDataItem dataItem = event.getDataItem();
        if (type == 8) {
            selectPersons.add(dataItem);
            setPerforErrorValue();
        }
    }

   /**
    * Fetches the linked record's people and makes them the submitted selPersons. Only the first
    * person is converted to a PromoterDataItem, cached in relationPersons and appended to
    * selectPersons, so clearRelationPerson can remove exactly that entry later. An empty data list
    * changes nothing.
    */
   private void getPerson(AssocRecord item,int type) {
       Map<String, Object> map = new HashMap<>();
       map.put("rid",item.getRid());
       map.put("type", type);
       showDialog();
       ToolsUtil.needLogicIsLoginForPost(FacultyPerforErrorAty.this, "https://api.example:32070/teach/teacher/check/recordPeoples", map, new IsLoginCallback() {

           @Override
           public void login(String returnStr) {
               dissMissDialog();
               Log.e("TAG", "获取责任人员:" + returnStr);
               BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
               if (base.getData() != null && base.getData().size() > 0) {
                   // persons is replaced by a new list, and the same list is attached to the
                   // record through setData.
                   persons = gsonUtil.fromJsonList(gson.toJson(base.getData()),Person.class);
                   item.setData(persons);
                   if (!isListNull(persons)){
                       selPersons.clear();
                       selPersons.addAll(persons);
                       Person person = persons.get(0);
                       PromoterDataItem promoterDataItem = new PromoterDataItem();
                       promoterDataItem.setUserid(person.getSid());
                       promoterDataItem.setPid(person.getPid());
                       promoterDataItem.setPname(person.getS());
                       promoterDataItem.setRealname(person.getSname());
                       relationPersons.add(promoterDataItem);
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
           public void onFailure(String err) {
               dissMissDialog();
               MyApp.getInstance().ShowToast(err);

           }
       });
    }

    /**
     * The cached relation people are removed only when all of them are still present in
     * selectPersons; the cache itself is always emptied.
     */
    private void clearRelationPerson(){
        if (selectPersons.containsAll(relationPersons)){
            selectPersons.removeAll(relationPersons);
        }
        relationPersons.clear();
    }

    /**
     * Tapping tvLine1 opens the explanation dialog.
     */
    @OnClick(R.id.tvLine1)
    public void onExplainClick() {
        ExplainDialog dialog = new ExplainDialog(this);
        dialog.initDialog();
        dialog.show();
    }
}
