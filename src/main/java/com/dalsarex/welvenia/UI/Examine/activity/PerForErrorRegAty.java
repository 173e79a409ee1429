/*
 * Registers a duty-performance error record. The screen loads impact-scope and severity level
 * lists, lets the user pick the responsible persons, optionally links an associated record, and
 * attaches photos before submitting. initView reads "type" and "relationid" from the launching
 * bundle. getData fills the two level grids and then calls getAssocRecord, which fetches the
 * linked record only when type is nonzero. onActivityResult brings back the chosen persons, photos
 * and records. check validates the form and builds the payload; setMoImg uploads the photos one at
 * a time and then hands the payload to ssSupCheck, which posts it as JSON.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.Model.ClassExamine.Student;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.Model.PerForError.PerErrorStu;
import com.dalsarex.welvenia.Model.PerForError.SubmitPerforError;
import com.dalsarex.welvenia.Model.SupCheck.SupCheckLever;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.SupCheck.adapter.SupCheckManAdp;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PerForErrorUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.Dialog.ExplainDialog;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.ScrolGridView;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Function: 履职差错登记
 */
public class PerForErrorRegAty extends BaseRequActivity {


    /**
     * Optional remark text; initView caps its length at 200 characters.
     */
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;

    @BindView(R.id.gv_fw)
    ScrolGridView gvFw;

    @BindView(R.id.gv_cd)
    ScrolGridView gvCd;

    @BindView(R.id.tv_range)
    TextView tv_range;

    @BindView(R.id.tv_level)
    TextView tv_level;

    @BindView(R.id.tv_resp_value)
    TextView tv_resp_value;

    @BindView(R.id.tvLine1)
    TextView tvLine1;

    @BindView(R.id.imgUserHeadico)
    RImageView imgUserHeadico;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvTime)
    TextView tvTime;

    @BindView(R.id.tvPerforErrorMan)
    KeyValueView tvPerforErrorMan;

    @BindView(R.id.ed_reason)
    EditText edReason;

    @BindView(R.id.relAssocContent)
    RelativeLayout relAssocContent;

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.itme_checkbox)
    CheckBox itmeCheckbox;

    @BindView(R.id.linAssoc)
    LinearLayout linAssoc;

    @BindView(R.id.tvLine2)
    TextView tvLine2;

    @BindView(R.id.relAssocRecord)
    RelativeLayout relAssocRecord;

    @BindView(R.id.imgDelRecord)
    ImageView imgDelRecord;

    @BindView(R.id.sv)
    ScrollView sv;


    /**
     * Manages the horizontal photo strip; it holds picList, and check later reads the final list
     * back from it through getPicList.
     */
    private HorizontalPicView mPicView_1;

    /**
     * These request codes are handed to mPicView_1 so that camera permission and camera/album
     * results route back to onRequestPermissionsResult and onActivityResult.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;

    /**
     * popClassManAdp2 feeds the impact-scope grid (gvFw) and popClassManAdp3 the severity grid
     * (gvCd); both stay empty until getData fills them.
     */
    private SupCheckManAdp popClassManAdp2;
    private SupCheckManAdp popClassManAdp3;


    /**
     * The currently linked record, or null when none is linked; check refuses to submit when the
     * checkbox is on and this is null.
     */
    private AssocRecord assocRecord;


    /**
     * These stay null until the user taps a grid item, and check requires both to be set before it
     * submits.
     */
    private Student studentFw; //影响范围
    private Student studentCd; //严重程度

    private List<String> picList = new ArrayList<>();
    /**
     * Mirrors the link-record checkbox; it decides whether relationid and type go into the
     * payload.
     */
    private boolean isCheck = false;

    /**
     * The responsible persons that check converts to PerErrorStu entries. It is replaced wholesale
     * by picker results or by a linked record's data.
     */
    private ArrayList<Person> selPersons=new ArrayList<>();

    private ArrayList<String> selPersonsSid=new ArrayList<>(); //两个参数只为了传递参数用
    private ArrayList<String> selPersonsPid=new ArrayList<>();


    /**
     * "0" and 0 mean no linked record. adapterAssocRecord overwrites both from the chosen record.
     */
    private String relationid="0";
    private int type=0;

    /**
     * Index of the next photo to upload; it is shared across setMoImg recursion and reset to 0
     * after each submission attempt.
     */
    int upDataImgPosition = 0;


    @Override
    public int setContentView() {
        return R.layout.aty_perfor_error_reg;
    }


    @Override
    public void initView() {
        // Both values come from a Bundle stored under the extra "bundle". type defaults to 0 and
        // relationid is null when absent.
        type=getIntent().getBundleExtra("bundle").getInt("type",0);
        relationid=getIntent().getBundleExtra("bundle").getString("relationid");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("履职差错登记");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();

            }
        });

        // Both free-text fields share the same 200-character limit.
        edReason.addTextChangedListener(new MaxLengthWatcher(200, edReason, this));
        edRemark.addTextChangedListener(new MaxLengthWatcher(200, edRemark, this));

        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView_1.setImgeList(picList);

        popClassManAdp2 = new SupCheckManAdp(this, 1, true);
        gvFw.setAdapter(popClassManAdp2);

        popClassManAdp3 = new SupCheckManAdp(this, 1, true);
        gvCd.setAdapter(popClassManAdp3);


        initCheckBox();
        // Selecting a scope clears focus from both text fields, highlights the chosen cell, shows
        // its name and level, and recomputes the responsibility value from the latest scope and
        // severity choices.
        gvFw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                edReason.clearFocus();
                edRemark.clearFocus();
                studentFw = (Student) popClassManAdp2.getItem(position);
                popClassManAdp2.setSelPosition(position);
                popClassManAdp2.notifyDataSetChanged();

                tv_range.setText(studentFw.getSname() + " " + studentFw.getLevel());
                setResponsibilityValue(studentFw, studentCd);
            }
        });

        gvCd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                edReason.clearFocus();
                edRemark.clearFocus();
                studentCd = (Student) popClassManAdp3.getItem(position);
                popClassManAdp3.setSelPosition(position);
                popClassManAdp3.notifyDataSetChanged();

                // Severity is shown with a minus sign before its level, matching the negative
                // total that setResponsibilityValue shows.
                tv_level.setText(studentCd.getSname() + " -" + studentCd.getLevel());
                setResponsibilityValue(studentFw, studentCd);
            }
        });


        // Tapping the linked-record card opens it through PerForErrorUtil with the current
        // assocRecord.
        relAssocContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PerForErrorUtil.perForErrorJump(assocRecord,PerForErrorRegAty.this);

            }
        });

        // Coming from a record hides the row for choosing a record, because getAssocRecord will
        // supply the link instead.
        if(type!=0){
            //type不为0   证明通过记录过来的
            relAssocRecord.setVisibility(View.GONE);
            tvLine1.setVisibility(View.GONE);
        }else{
            relAssocRecord.setVisibility(View.VISIBLE);
            tvLine1.setVisibility(View.VISIBLE);
        }



    }

    /**
     * Multiplies the two selected levels and shows the product as a negative score. For example,
     * scope level "2" and severity level "3" display "-6". If either choice is missing or has
     * level 0, it shows "待选择" instead. A non-numeric level throws inside the try, so the text
     * keeps its previous value.
     */
    private void setResponsibilityValue(Student studentFw,Student studentCd) {
       try {
           int  fwValue=0; //影响范围
           if(studentFw!=null){
               fwValue=Integer.parseInt(studentFw.getLevel());
           }

           int  cdValue=0; //程度
           if(studentCd!=null){
               cdValue=Integer.parseInt(studentCd.getLevel());
           }

           if(fwValue!=0&&cdValue!=0){
              int totalValue=fwValue*cdValue;
               tv_resp_value.setText("-"+totalValue);
           }else{
               tv_resp_value.setText("待选择");
           }

       }catch (Exception e){
           e.printStackTrace();
       }

    }


    @Override
    public void getData() {
        // Posts an empty parameter map to fetch the level lists. Ddata fills the scope grid and
        // Cdata fills the severity grid; a null or empty list leaves its grid untouched. The
        // linked record is requested only after this succeeds, so the noLogin and failure paths
        // never load it.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.school.example:32070/wxw/app/responslevel", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                SupCheckLever supCheckLever = (SupCheckLever) GsonUtil.getInstance().getRequestEntity(returnStr, SupCheckLever.class);
                if (supCheckLever.getDdata() != null && supCheckLever.getDdata().size() > 0) {
                    popClassManAdp2.setData(supCheckLever.getDdata());
                }
                if (supCheckLever.getCdata() != null && supCheckLever.getCdata().size() > 0) {
                    popClassManAdp3.setData(supCheckLever.getCdata());
                }


                ScreenUtils.scrollViewScrollToTop(sv,true);
                getAssocRecord();

            }

            @Override
            public void noLogin() {
                dissMissDialog();
                ScreenUtils.scrollViewScrollToTop(sv,true);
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
     * Runs only when the screen was opened with a nonzero type. It sends type and rid, and passes
     * the result with isInterfaceData true so the link can't be changed afterwards.
     */
    public void getAssocRecord(){
        if(type!=0){
            showDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("type", type);
            map.put("rid", relationid);
            ToolsUtil.needLogicIsLoginForPost(this, "https://api.school.example:32070/wxw/teacher/mistakerecorddetails", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    dissMissDialog();
                    assocRecord = (AssocRecord) gsonUtil.getRequestEntity(returnStr, AssocRecord.class);
                    adapterAssocRecord(assocRecord,true);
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
        // The back key goes through Goback, which just finishes the activity; other keys keep
        // their default handling.
        boolean flag;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    private void Goback() {
        finish();
    }


    /**
     * 权限申请回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the camera request code is handled here; the granted case opens the camera with a
        // fresh URI from mPicView_1.
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:
                // An empty result from a cancelled request or a denied camera permission only
                // shows a toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPicView_1.showCamera(mPicView_1.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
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

        // Result codes 107 and 108 both deliver the three person lists from the picker. They
        // replace the current references and then refresh the responsible-person label.
        if (resultCode == 107 || resultCode == 108){
            selPersons = (ArrayList<Person>) data.getSerializableExtra("selPersons");
            selPersonsSid = (ArrayList<String>) data.getSerializableExtra("selPersonsSid");
            selPersonsPid = (ArrayList<String>) data.getSerializableExtra("selPersonsPid");

            setTvPerForErrorValue();

        }

        // These checks use requestCode and run independently of the resultCode checks above and
        // below. The camera branch reads the captured photo through mPicView_1, while the album
        // branch acts only when a "files" list came back.
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            HorizontalPicView.setTakePicResult(this, mPicView_1);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {//多选返回的相册数据
            if (data != null && data.getStringArrayListExtra("files") != null) {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                HorizontalPicView.setSelectPicResult(this, mPicView_1, bundPhotoList);
            }
        }



        // Result code 124 delivers a record chosen in SelAssocRecordAty. Passing false keeps the
        // checkbox and delete icon usable, so the user can still unlink it.
        if(resultCode==124){
            assocRecord = (AssocRecord) data.getSerializableExtra("assocRecord");
            adapterAssocRecord(assocRecord,false);

        }

    }



    /**
     * A null record changes nothing. Otherwise the record's rid and parsed type become the values
     * submitted, and any earlier persons are cleared and replaced by the record's own person list.
     * When the record came from the server, the checkbox is forced on and disabled, the record row
     * is disabled and the delete icon hidden. Calling setChecked(true) also fires the
     * checked-change listener, which shows the record row.
     */
    private void adapterAssocRecord(AssocRecord assocRecord, boolean isInterfaceData) {

        if (assocRecord != null) {
            relAssocContent.setVisibility(View.VISIBLE);
            relationid=assocRecord.getRid();
            type= Integer.parseInt(assocRecord.getType());

            cleanSelPersonInfo();
            selPersons= (ArrayList<Person>) assocRecord.getData();
            setTvPerForErrorValue();

            ImageLoadUtils.load(this, imgUserHeadico, assocRecord.getImg(),R.mipmap.img_head_defaut);
            tvName.setText(assocRecord.getRealname());
            tvTitle.setText(assocRecord.getTypeTitle());
            tvTime.setText(assocRecord.getShowTime());

            if(isInterfaceData){
                isCheck=true;
                itmeCheckbox.setChecked(isCheck);
                itmeCheckbox.setEnabled(false);
                linAssoc.setEnabled(false);
                imgDelRecord.setVisibility(View.GONE);
            }
        }
    }

    /**
     * One person shows just that person's name. Several show the first person's name followed by
     * "等" and the count, for example "等3人" for three people. A null or empty list shows an empty
     * value.
     */
    private void setTvPerForErrorValue() {
        if(!ToolsUtil.isListNull(selPersons)){
            int size=selPersons.size();

            Person pp=selPersons.get(0);
            if(size==1){
                tvPerforErrorMan.setValue(pp.getSname());
            }else{
                tvPerforErrorMan.setValue(pp.getSname()+"等"+size+"人");
            }

        }else{
            tvPerforErrorMan.setValue("");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * The click handler flips isCheck and sets the checkbox explicitly so the flag and the widget
     * stay in step. The change listener shows or hides the record row. Unchecking also drops the
     * linked record, blanks its card and clears the persons, since those may have come from the
     * record.
     */
    public void initCheckBox() {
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
                if(isChecked){
                    linAssoc.setVisibility(View.VISIBLE);
                    tvLine2.setVisibility(View.VISIBLE);
                }else{
                    linAssoc.setVisibility(View.GONE);
                    tvLine2.setVisibility(View.GONE);
                    relAssocContent.setVisibility(View.GONE);
                    assocRecord=null;
                    tvName.setText("");
                    tvTitle.setText("");
                    tvTime.setText("");

                    cleanSelPersonInfo();
                    setTvPerForErrorValue();
                }

            }
        });

    }


    /**
     * The checks run in a fixed order and stop at the first failure with a toast: linked record
     * when linking is on, at least one person, a non-blank reason, a scope, and then a severity.
     * Only then is the progress dialog shown and the payload built.
     */
    public void check() {

        if(isCheck&&assocRecord==null){
            MyApp.getInstance().ShowToast("至少选择一条关联记录");
            return;
        }

        if(selPersons==null||selPersons.size()==0){
            MyApp.getInstance().ShowToast("请选择履职差错责任人");
            return;
        }


        String suggestion = edReason.getText().toString().trim();

        if (TextUtils.isEmpty(suggestion)) {
            MyApp.getInstance().ShowToast("请填写具体事由");
            return;
        }

        if(studentFw==null){
            MyApp.getInstance().ShowToast("请选择影响范围");
            return;
        }

        if(studentCd==null){
            MyApp.getInstance().ShowToast("请选择严重程度");
            return;
        }



        showDialog();

        String remark = edRemark.getText().toString().trim();

        SubmitPerforError spe = new SubmitPerforError();
        // Naturetype takes the scope level and severity takes the severity level, both as their
        // raw level strings.
        spe.setNaturetype(studentFw.getLevel());
        spe.setRemark(remark);

        // relationid and type are sent only while linking is on; otherwise the payload carries "0"
        // and 0, even if a record was loaded earlier.
        if(isCheck){
           spe.setRelationid(relationid);
           spe.setType(type);
        }else{
            spe.setRelationid("0");
            spe.setType(0);
        }
        spe.setSeverity(studentCd.getLevel());
        spe.setSuggestion(suggestion);

        List<PerErrorStu> perErStuList = new ArrayList<>();
        // Each person becomes one entry carrying its sid as studentid and its pid as postid.
        for (Person st : selPersons) {
            PerErrorStu sv = new PerErrorStu();
            sv.setStudentid(st.getSid());
            sv.setPostid(st.getPid());
            perErStuList.add(sv);
        }

        spe.setSpMistakestudentsModels(perErStuList);

        // Collects the server file names returned by each successful upload; it starts empty for
        // every submission.
        final List<String> fns = new ArrayList<>();
        setMoImg(spe, mPicView_1.getPicList(), fns);
    }



    /**
     * Uploads the photo at upDataImgPosition, then calls itself again from the callback until the
     * index passes the end of the list, and then submits. A failed upload still advances the index
     * and adds no name. For example, with three photos where the second fails, fns ends up with
     * two names. With no photos it submits at once.
     */
    private void setMoImg(final SubmitPerforError ssc, final List<String> picList, final List<String> fns) {
        if (picList != null && picList.size() > 0) {
            if (upDataImgPosition <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                ToolsUtil.upLoadFileForBack(this,photoName, moItem, 400, new UpLoadPicCallback() {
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

    /**
     * The files field is set only when at least one upload succeeded. Both outcomes reset
     * upDataImgPosition to 0 so that a later submit starts from the first photo, and both post the
     * dialog dismissal to the UI thread. Success sets result code 106 and closes the screen, while
     * failure keeps the form open and shows the error.
     */
    private void ssSupCheck(SubmitPerforError ssc, List<String> fns) {

        if(fns!=null&&fns.size()>0){
            ssc.setFiles(fns);
        }

        ToolsUtil.postToJson(this, "https://api.school.example:32070/performancem/mistake/save", gson.toJson(ssc), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {

                upDataImgPosition = 0;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });

                MyApp.getInstance().ShowToast("提交成功");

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
        switch (view.getId()) {
            case R.id.tv_submit:
                check();
                break;
            // The person picker depends on the link state. With linking on, it opens
            // SelectedAccomAty with jumpType 3 and deletion disabled. With linking off and persons
            // already chosen, it opens SelectedAccomAty with jumpType 1. With none chosen, it
            // opens SelectAccomAty with the sid list. Every path uses request code 1, so
            // onActivityResult tells results apart by resultCode rather than requestCode.
            case R.id.tvPerforErrorMan:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putBoolean("perForErrorJump", true);
                bundle.putSerializable("selPersons", selPersons);

                if(itmeCheckbox.isChecked()){
                    //关联记录
                    bundle.putBoolean("perForErrorManDelete", false);
                    bundle.putInt("jumpType", 3);
                    NewIntentUtil.haveResultNewActivity(this, SelectedAccomAty.class, 1, bundle);
                }else{
                   //不关联记录
                   if(selPersons!=null&&selPersons.size()>0){
                       bundle.putInt("jumpType", 1);
                       NewIntentUtil.haveResultNewActivity(this, SelectedAccomAty.class, 1, bundle);
                   }else{
                       bundle.putSerializable("selPersonsSid", selPersonsSid);
                       NewIntentUtil.haveResultNewActivity(this, SelectAccomAty.class, 1, bundle);
                   }

                }

                break;

            // Opens the record chooser; its choice comes back through result code 124.
            case R.id.linAssoc:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type",0);
                NewIntentUtil.haveResultNewActivity(this, SelAssocRecordAty.class, 1, bundle2);
                break;

            // Unlinks the record the same way unchecking does, but leaves the checkbox and isCheck
            // as they are. With linking still on, check will then ask for a record again.
            case R.id.imgDelRecord:
                relAssocContent.setVisibility(View.GONE);
                assocRecord=null;
                tvName.setText("");
                tvTitle.setText("");
                tvTime.setText("");

                cleanSelPersonInfo();
                setTvPerForErrorValue();
                break;
        }
    }


    /**
     * 清空选中的履职差错人员  则sid和pid也得重置
     */
    private void cleanSelPersonInfo(){
        // Clears the lists in place; the null guards matter because onActivityResult can assign
        // whatever the extras hold, including null.
        if(selPersons!=null){
            selPersons.clear();
        }
        if(selPersonsSid!=null){
            selPersonsSid.clear();
        }
        if(selPersonsPid!=null){
            selPersonsPid.clear();
        }
    }

    /**
     * Tapping the record title opens an explanation dialog.
     */
    @OnClick(R.id.tvTitle)
    public void onExplainClick(){
        ExplainDialog dialog = new ExplainDialog(this);
        dialog.initDialog();
        dialog.show();
    }




}
