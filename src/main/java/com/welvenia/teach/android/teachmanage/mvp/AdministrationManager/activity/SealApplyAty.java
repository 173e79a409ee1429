/*
 * Drives a form for applying to use a seal: the applicant identity, usage date, seal type, one or
 * more per-file detail rows, a reason, images, attachments and, when the server enables it,
 * approvers. initView builds the pickers and list, fetches the user's identities and the
 * audit-flow flag, and getData refills the form from a saved draft. On submit the fields are
 * validated, then a callback chain uploads the images one by one, then the attachments one by one,
 * then posts the form as JSON. Upload indices, file names and uploaded attachments live in fields
 * shared across that chain. onPause saves a draft unless submission succeeded, and success deletes
 * it.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.DateTimePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Filepicker.PickerManager;
import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StatusBarUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.commonFormExt.ApproveProcessView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportAndAuditorsBean;
import com.welvenia.basic.Widget.pictureSelector.GridImageAdapter;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.R2;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.dbstorage.reportcache.SubmitSealChacheBean;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.adapter.AddSealDetailAdp;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.SealDetail;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.SubmitSeal;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubAccessory;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.Interface.PaymentValueCallBack;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.view.SelPartolSendManAty;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/teachManage/AdministrationManager/SealApplyAty", name = "用印申请")
public class SealApplyAty extends BaseRequActivity {
    @BindView(R2.id.mTitleView)
    TitleHeadView mTitleView;
    /**
     * Wheel popup for the seal type; confirming it sets typeTarget and the displayed value.
     */
    private WheelBottomPopWindow typePop;
    /**
     * Wheel popup for a detail row's file category; it edits the row at index position, so
     * position must be set before it is shown.
     */
    private WheelBottomPopWindow fileTypePop;

    @BindView(R2.id.keyIdentity)
    KeyValueView keyIdentity;//申请身份
    @BindView(R2.id.keyDate)
    KeyValueView keyDate;//使用日期
    @BindView(R2.id.keySealType)
    KeyValueView keySealType;//印章类型
    @BindView(R2.id.scListView)
    ScrolListView scListView;
    @BindView(R2.id.relAddprocess)
    RelativeLayout relAddprocess;
    @BindView(R2.id.et_Remark)
    EditText etRemark;//申请理由
    @BindView(R2.id.relSelPic)
    RelativeLayout relSelPic;
    @BindView(R2.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R2.id.imgPic)
    ImageView imgPic;
    @BindView(R2.id.accessory)
    RecyclerView accessory;
    @BindView(R2.id.btnSubmit)
    Button btnSubmit;
    @BindView(R2.id.approveView)
    ApproveProcessView approveView;

    /**
     * Selected applicant identity, which supplies the post id and department id sent on submit; it
     * may come from the draft, the server's first identity or the picker screen.
     */
    private Person person;
    private List<GradeTarget> sealType = new ArrayList<>();
    private List<GradeTarget> fileTypes = new ArrayList<>();
    /**
     * Chosen seal type; submit refuses to continue while it is null.
     */
    private GradeTarget typeTarget;
    private AddSealDetailAdp adp;
    /**
     * Detail rows shown by adp; the same list object is validated, edited by the category popup
     * and sent on submit.
     */
    private List<SealDetail> datas;
    /**
     * Uploaded attachments, each pairing the server file name with the attachment title; cleared
     * whenever an upload or the final post fails, so a retry does not duplicate entries.
     */
    private List<SubAccessory> subAccessList = new ArrayList<SubAccessory>();
    /**
     * Set only after a successful post, so onPause stops writing a draft that was just deleted.
     */
    private boolean isSubmitSuccess = false;
    /**
     * Index of the detail row whose category button was tapped last.
     */
    public int position = 0;
    /**
     * Key under which the draft is stored, read and deleted.
     */
    public static final String CACHE_TAG = "SealApplyAty";
    /**
     * Audit-flow flag from the server; 1 enables the approver section, and any other value,
     * including the default 0, hides it.
     */
    private int atype;

    @Override
    public int setContentView() {
        return R.layout.teach_aty_seal_apply;
    }

    @Override
    public void initView() {
        // Order matters: initRecyclerView and the picture and attachment helpers create the
        // objects that getData later fills from the draft.
        initTitle();
        initWordLimit();
        getSendMeId();
        getSealType();
        getFileType();
        initDatePicker();
        initSelPic();
        initSelAccessory();
        initRecyclerView();
        getAuditType(10018);
    }

    private void initTitle() {
        hasFullScreen = true;
        StatusBarUtil.transparencyBar(this);
        setTranslucentStatus(true);
        mTitleView.setTitleViewBackground(R.mipmap.teach_yysq_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_seal_main_title));
        mTitleView.setSecondTitle(getString(R.string.teach_str_seal_sub_title));
    }

    //获取审批流类型
    private void getAuditType(int auditType) {
        // The response is parsed twice: once into Code for the success flag and message, and once
        // as raw JSON to read data.atype.
        XRetrofit.create(TeachApiService.class).getAuditType(auditType)
                .compose(RxSchedulers.observable2())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody t) {
                        String response = XRetrofit.getResponseBodyString(t);
                        Code code = GsonUtil.getInstance().fromJson(response, Code.class);
                        if (code.isSuccess()) {
                            JSONObject jo = null;
                            try {
                                jo = new JSONObject(response);
                                JSONObject json = jo.getJSONObject("data");
                                // optInt yields 0 when atype is absent, which hides the approver
                                // section; a missing data object throws, is logged, and leaves the
                                // field at its current value.
                                int atype = json.optInt("atype");
                                setAuditType(atype);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtil.showLogToast(SealApplyAty.this, code.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //审批流(1:是 0否)
    private void setAuditType(int atype) {
        this.atype = atype;
        // The view must be made visible before initApprove, because initApprove only configures it
        // while it is visible.
        approveView.setVisibility(atype == 1 ? View.VISIBLE : View.GONE);
        if (atype == 1) {
            initApprove();
        }
    }

    //审批过程
    private void initApprove() {
        if (approveView.getVisibility() == View.VISIBLE){
            this.approveView.setPersonUniquenes(false);
            this.approveView.setRePersonUniquenes(true);
            // Caps the selection at 10 approvers and 20 report persons; the two uniqueness flags
            // are set opposite ways for the two groups.
            this.approveView.setMaxSelPerson(10);
            this.approveView.setMaxReSelPerson(20);
            this.approveView.setUrl("educiotteach/work/selecttomeetingteacher");
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void getData() {
        // Relies on adp, pictureSelectorView and accessoryView already existing, so this must run
        // after initView; with no draft nothing changes and the defaults from initView stay.
        SubmitSealChacheBean submitSealBean = getCache();
        if (submitSealBean != null) {
            // The identity is rebuilt only when a name was saved, so a draft without one leaves
            // person null and lets getSendMeId preselect the first identity.
            if (!TextUtils.isEmpty(submitSealBean.getPostName())) {
                person = new Person();
                person.setDname(submitSealBean.getPostName());
                person.setPid(submitSealBean.getPostid());
                person.setDid(submitSealBean.getDepartid());
                keyIdentity.setValue(person.getDname());
            }
            // The type is rebuilt from the saved id and name so submit sees a chosen seal type
            // without reopening the popup.
            keySealType.setValue(submitSealBean.getTypeName());
            if (!TextUtils.isEmpty(submitSealBean.getTypeName())) {
                typeTarget = new GradeTarget();
                typeTarget.setSid(submitSealBean.getType());
                typeTarget.setSname(submitSealBean.getTypeName());
            }
            keyDate.setValue(submitSealBean.getStime(), R.color.main_text);
            String remarkStr = submitSealBean.getRemark();
            etRemark.setText(remarkStr);
            datas = submitSealBean.getDetails();
            // The restored rows replace the single empty row only when the draft has at least one;
            // each row is also indexed by its time id, with a later row overwriting an earlier one
            // that shares the id.
            if (null != datas && datas.size() > 0) {
                HashMap<String, SealDetail> weights = new HashMap();
                for (SealDetail model : datas) {
                    weights.put(model.getTimeId(), model);
                }
                adp.setWeights(weights);
                adp.setData(datas);
            }
            // The image list stays hidden unless the draft held at least one image path.
            List<String> leftList = submitSealBean.getImagelist();
            if (null != leftList && leftList.size() > 0) {
                pictureSelectorView.addLocalMediaString(submitSealBean.getImagelist());
                recycler_picture.setVisibility(View.VISIBLE);
            }
            // The saved attachment list is pushed both into the picker manager and, converted to
            // display rows, into the attachment list.
            List<FileEntity> fileEntityList = FileUtil.checkFileUrl2(submitSealBean.getFilelist());
            accessoryView.setPickManagerFile(fileEntityList);
            List<CallSelectData> accessoryDatas = accessoryView.getFileData(fileEntityList);
            accessoryView.setData(accessoryDatas);
        }
    }

    /**
     * 申请理由 字数限制
     */
    private void initWordLimit() {
        // Caps the reason at 5000 characters through the shared input-filter helper.
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, etRemark, 5000, true);
    }

    /**
     * 印章类型
     */
    private void getSealType() {
        // The sid is the code sent to the server, not the list position: the last two entries
        // carry sids 5 and 4, so the wheel order and code order differ there.
        sealType.add(new GradeTarget("0", "公章"));
        sealType.add(new GradeTarget("1", "法人章"));
        sealType.add(new GradeTarget("2", "财务章"));
        sealType.add(new GradeTarget("3", "合同章"));
        sealType.add(new GradeTarget("5", "发票章"));
        sealType.add(new GradeTarget("4", "其他"));
        typePop = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object item) {
                // The shared typeTarget field is replaced on every confirm, and saveCache later
                // finds the sid again by matching the displayed name against this list.
                typeTarget = (GradeTarget) item;
                keySealType.setValue(typeTarget.sname);
            }

            @Override
            public void Cancle() {

            }


        });
        typePop.setData(sealType);
    }

    /**
     * 文件类型
     */
    private void getFileType() {
        fileTypes.add(new GradeTarget("0", "规章制度"));
        fileTypes.add(new GradeTarget("1", "通知通告"));
        fileTypes.add(new GradeTarget("2", "法律文书"));
        fileTypes.add(new GradeTarget("3", "商务合同"));
        fileTypes.add(new GradeTarget("4", "财务单据"));
        fileTypes.add(new GradeTarget("5", "其他类别"));
        fileTypePop = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object item) {
                // A local with the same name as the field, so confirming a file category never
                // changes the chosen seal type.
                GradeTarget typeTarget = (GradeTarget) item;
                if (typeTarget != null) {
                    // Writes the category into the row last tapped, then refreshes the whole list
                    // so that row shows the new name.
                    datas.get(position).setType(typeTarget.getSid());
                    datas.get(position).setTypeName(typeTarget.getSname());
                    adp.notifyDataSetChanged();
                }
            }

            @Override
            public void Cancle() {

            }


        });
        fileTypePop.setData(fileTypes);
    }

    /**
     * 获取部门身份
     */
    private void getSendMeId() {
        // The dialog opened here is closed in each of the three callback paths: success, not
        // logged in and failure.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        // Posts an empty parameter map; the endpoint answers with the user's post and department
        // identities.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.MY_POST_DEPART, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(json);
                List<Person> persons = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), Person.class);
                // When the server returns no identity, person stays null, and the user has to pick
                // one before submitting. Otherwise the first identity is preselected, unless one is
                // already set, such as one restored from the cache.
                if (persons == null || persons.size() == 0) {
                    persons = new ArrayList<>();
                } else if (person == null) {
                    person = persons.get(0);
                    keyIdentity.setValue(person.getDname());
                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String errMsg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errMsg);
            }
        });
    }

    /**
     * 使用日期
     */
    private DatePicker picker;

    private void initDatePicker() {
        // Day-level date picker sized to a third of the screen height.
        picker = new DatePicker(this, DateTimePicker.YEAR_MONTH_DAY);
        MyApp myApp = MyApp.getInstance();
        picker.setHeight(myApp.getScreenHeight() / 3);
        picker.setCancelTextColor(myApp.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(myApp.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(myApp.getResources().getColor(R.color.date_pick_top_bg));
        // Calendar.MONTH is zero-based, hence the +1 so the range and selection use months 1 to
        // 12.
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setTitleText("请选择使用日期");
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        // Range runs from 1 January of last year to today's month and day five years ahead; for a
        // current year Y that is Y-1/1/1 to Y+5 on today's date, with today preselected.
        picker.setRangeStart(currentYear - 1, 1, 1);
        picker.setRangeEnd(currentYear + 5, currentMonth, currentDay);
        picker.setSelectedItem(currentYear, currentMonth, currentDay);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked parts are joined with hyphens, and this string is what submit reads
                // back from keyDate as the usage date.
                String date = year + "-" + month + "-" + day;
                keyDate.setValue(date);
            }
        });
    }

    /**
     * 选择图片组件
     */
    private PictureSelectorView pictureSelectorView;

    private void initSelPic() {
        // Image selector bound to recycler_picture; the numeric and boolean arguments configure
        // the PictureSelectorView helper.
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0, true, false);
        pictureSelectorView.setPictureSelectorDeleteLinstener(new GridImageAdapter.PictureSelectorDeleteLinstener() {
            @Override
            public void delete(int position) {
                YLWLog.d("PictureSelectorView  >>>> delete >>>> position = " + position + " >>>> size = " + (pictureSelectorView.getSelectList() == null || pictureSelectorView.getSelectList().size() == 0 ? 0 : pictureSelectorView.getSelectList().size()));
                // After a deletion the grid is hidden once it is empty, and the add icon comes
                // back as soon as the count drops below the selector's maximum.
                recycler_picture.setVisibility(pictureSelectorView.getSelectList() == null || pictureSelectorView.getSelectList().size() == 0 ? View.GONE : View.VISIBLE);
                imgPic.setVisibility(pictureSelectorView.getSelectList() == null || pictureSelectorView.getSelectList().size() < pictureSelectorView.getMaxSelectNum() ? View.VISIBLE : View.GONE);
            }
        });
        pictureSelectorView.setResultDataLinstenter(new PictureSelectorView.ResultDataLinstenter() {
            @Override
            public void resultData(List<LocalMedia> allMedia, List<LocalMedia> selectedMedia) {
                // Same visibility rule after a new selection: the grid appears with at least one
                // image, and the add icon hides only at the maximum.
                recycler_picture.setVisibility(selectedMedia == null || selectedMedia.size() == 0 ? View.GONE : View.VISIBLE);
                imgPic.setVisibility(selectedMedia == null || selectedMedia.size() < pictureSelectorView.getMaxSelectNum() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * 选择附件组件
     */
    private AccessoryView accessoryView;

    private void initSelAccessory() {
        // 10001 is the request code the attachment picker reports back with, matched in
        // onActivityResult.
        accessoryView = new AccessoryView(this, accessory, 10001);
    }

    /**
     * 初始化Recycler
     */
    private void initRecyclerView() {
        // The form starts with one empty detail row, so the list is never empty until the user
        // edits it.
        datas = new ArrayList<>();
        datas.add(new SealDetail());
        adp = new AddSealDetailAdp<>(this);
        scListView.setAdapter(adp);
        adp.setData(datas);
        adp.setPaymentValueCallBack(new PaymentValueCallBack() {
            @Override
            public void onClicker(int position, int index) {
                // Stores the tapped row before showing the category popup, whose confirm callback
                // reads this index.
                SealApplyAty.this.position = position;
                if (fileTypePop != null) {
                    hideAllKeyBord(etRemark);
                    fileTypePop.showPopWindow(scListView, "请选择文件类别");
                }
            }
        });
    }

    /**
     * 回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        // For request codes 107 and 15 with no result data, nothing else is handled; the picture
        // helper has already seen the result.
        if ((requestCode == 107 || requestCode == 15) && data == null) {
            return;
        }
        // Result code 129 carries the identity chosen on the picker screen, whatever the request
        // code; a null extra leaves the current identity.
        if (resultCode == 129) {
            person = (Person) data.getSerializableExtra("selSendMan");
            if (person != null) {
                keyIdentity.setValue(person.getDname());
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            // Attachment picker results are read from AccessoryView's static accessor rather than
            // from the intent.
            List<CallSelectData> datas = AccessoryView.getPathForData();
            accessoryView.setData(datas);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen and consumes the key; onPause then saves the draft because
        // nothing was submitted.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    @OnClick({R2.id.keyIdentity, R2.id.keyDate, R2.id.relAddprocess, R2.id.keySealType, R2.id.btnSubmit, R2.id.rel_Accessory, R2.id.relSelPic, R2.id.imgPic})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped, which also keeps submit from starting a second upload
        // chain.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.keyIdentity) { //选择申请身份
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putString("title", "选择申请身份");
            // Opens the identity picker with request code 1; its answer arrives in
            // onActivityResult as result code 129.
            NewIntentUtil.haveResultNewActivity(this, SelPartolSendManAty.class, 1, bundle);
        } else if (id == R.id.keyDate) {    //使用日期
            if (picker != null) {
                picker.show();
            }
        } else if (id == R.id.keySealType) {    //印章类型
            if (typePop != null) {
                hideAllKeyBord(etRemark);
                typePop.showPopWindow(view, "请选择所需印章");
            }

        } else if (id == R.id.rel_Accessory) {  //上传附件
            // Opens the attachment source popup with a limit of 10.
            accessoryView.SelAccessoryPopShow(10);
        } else if (id == R.id.relAddprocess) { //添加用印明细
            // Appends an empty row to the list the adapter already holds; submit will reject it
            // until its name, category and count are filled.
            SealDetail model = new SealDetail();
            datas.add(model);
            adp.notifyDataSetChanged();
        } else if (id == R.id.btnSubmit) {  //提交
            submit();
        } else if (id == R.id.relSelPic || id == R.id.imgPic) {//添加图片
            if (pictureSelectorView != null) {
                pictureSelectorView.showPop(findViewById(R.id.relSelPic));
            }
        }
    }

    private void submit() {
        // Checks run in order and stop at the first failure with a toast: identity, seal type,
        // date, detail list, each row, then approvers.
        if (person == null) {
            MyApp.getInstance().ShowToast("请选择用印部门身份");return;
        }
        if (typeTarget == null) {
            MyApp.getInstance().ShowToast("请选择印章类型");return;
        }
        stime = keyDate.getRightValue();
        if (TextUtils.isEmpty(stime)) {
            MyApp.getInstance().ShowToast("请选择使用日期");return;
        }
        // Row checks name the row by its 1-based number; for the second row with no count the
        // message refers to file 2, and null rows are skipped.
        if (isListNull(datas)) {
            MyApp.getInstance().ShowToast("请填写用印明细");return;
        }
        for (int i = 0; i < datas.size(); i++) {
            SealDetail model = datas.get(i);
            if (null != model) {
                String tag = "用印文件(" + (i + 1) + ")的";
                if (TextUtils.isEmpty(model.getName())) {
                    MyApp.getInstance().ShowToast("请填写" + tag + "文件名称");return;
                }
                if (TextUtils.isEmpty(model.getType())) {
                    MyApp.getInstance().ShowToast("请选择" + tag + "文件类别");return;
                }
                if (TextUtils.isEmpty(model.getFilepart())) {
                    MyApp.getInstance().ShowToast("请填写" + tag + "文件份数");return;
                }
            }
        }
        // With the approver section active and no approvers chosen, submit stops here without
        // showing a toast or opening the dialog.
        if (atype == 1 && approveView.getVisibility() == View.VISIBLE && ToolsUtil.isListNull(approveView.getApprovePersons())){return;}
        showDialog();
        // A new name list is passed down the whole chain and collects the server file name of each
        // uploaded image.
        List<String> fileNames = new ArrayList<>();
        setMoImg(pictureSelectorView.getSelectData(), fileNames);
    }

    /**
     * Usage date captured by submit and sent by ssSbumit.
     */
    private String stime = "";
    /**
     * Next image and attachment to upload; both persist between calls so the recursive callbacks
     * can advance them.
     */
    int upDataImgPosition = 0;
    int upDataDocPosition = 0;
    /**
     * Attachment snapshot used by the upload chain; it is refilled from accessoryView only while
     * empty, so once read it stays fixed for later steps and retries.
     */
    private List<CallSelectData> callSelectDatas = new ArrayList<>();

    /**
     * Uploads the selected images one at a time, in order. Each success moves upDataImgPosition
     * on by one and calls this method again. When the index passes the last image, or the list is
     * empty or null, control passes to submitFile. A failed upload stops the submit and shows
     * the error.
     */
    private void setMoImg(List<String> moImgList, List<String> fileNames) {
        if (null != moImgList && moImgList.size() > 0) {
            // Example: with 3 images the index runs 0, 1, 2. At 3 the test 3 <= 2 fails and the
            // chain goes on to the attachments. The index is a field and is reset to 0 when an
            // upload or ssSbumit fails, so a retry after a failed submit starts again from the
            // first image.
            if (upDataImgPosition <= moImgList.size() - 1) {
                String moItem = moImgList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                YLWLog.i("评论上传图片参数 photoName:" + photoName + "  moItem:" + moItem);
                ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {

                    @Override
                    public void onSuccess(String state) {
                        YLWLog.i("评论上传图片参数返回结果：" + state);
                        Code code = GsonUtil.getInstance().getRequestEntity(state, Code.class);
                        fileNames.add(code.getFn());
                        upDataImgPosition++;
                        setMoImg(moImgList, fileNames);
                    }

                    @Override
                    public void onFailure(String msg) {
                        upDataImgPosition = 0;
                        MyApp.getInstance().ShowToast(msg);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                    }
                });
            } else {
                submitFile(fileNames);
            }
        } else {
            submitFile(fileNames);
        }
    }

    /**
     * Uploads the attachments with the same one-at-a-time chain as setMoImg, using
     * upDataDocPosition. Each successful upload adds the returned file name and the attachment's
     * title to subAccessList. A failed upload stops the submit like ssSbumit's onFailure. After
     * the last item, ssSbumit sends the form.
     */
    public void submitFile(List<String> fileNames) {
        if (callSelectDatas.size() == 0) {
            callSelectDatas = accessoryView.getAccessoryList();
        }
        if (!isListNull(callSelectDatas)) {
            // Example: with two attachments the index goes 0, 1, then at 2 the test fails and the
            // form is posted.
            if (upDataDocPosition <= callSelectDatas.size() - 1) {
                CallSelectData data = callSelectDatas.get(upDataDocPosition);
                String path = data.getFilepath();
                String schedule = data.getTitle();
                // The attachment title serves as the upload name, and the same title is stored as
                // the attachment's source name.
                ToolsUtil.upLoadFileForBack(this, schedule, path, 0, new UpLoadPicCallback() {

                    @Override
                    public void onSuccess(String state) {
                        Code code = GsonUtil.getInstance().getRequestEntity(state, Code.class);
                        String fd = code.getFn();
                        // Entries are appended in upload order, which is the order of the
                        // attachment list.
                        subAccessList.add(new SubAccessory(fd, schedule));
                        upDataDocPosition++;
                        submitFile(fileNames);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Both indices are reset so the next submit starts the images and
                        // attachments again from the start.
                        upDataImgPosition = 0;
                        upDataDocPosition = 0;
                        subAccessList.clear();
                        MyApp.getInstance().ShowToast(msg);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                    }
                });
            } else {
                ssSbumit(fileNames);
            }
        } else {
            ssSbumit(fileNames);
        }
    }

    private void ssSbumit(List<String> fileNames) {
        // Reads person and typeTarget without null checks; submit has already ensured both are
        // set.
        SubmitSeal submitSeal = new SubmitSeal();
        submitSeal.setPostid(person.getPid());
        submitSeal.setDepartid(person.getDid());
        submitSeal.setType(typeTarget.getSid());
        submitSeal.setStime(stime);
        // Optional parts are only attached when non-empty: the trimmed reason, image names,
        // attachments and detail rows.
        String remark = etRemark.getText().toString().trim();
        if (!TextUtils.isEmpty(remark)) {
            submitSeal.setRemark(remark);
        }
        if (!isListNull(fileNames)) {
            submitSeal.setImgs(fileNames);
        }
        // Each uploaded attachment becomes a file entry holding the server file name and the
        // source title.
        if (!isListNull(subAccessList)) {
            ArrayList<SubmitSeal.Files> files = new ArrayList<>();
            for (SubAccessory accessory : subAccessList) {
                SubmitSeal.Files file = new SubmitSeal.Files();
                file.setFname(accessory.getFn());
                file.setSname(accessory.getSource());
                files.add(file);
            }
            submitSeal.setFiles(files);
        }
        if (!isListNull(datas)) {
            submitSeal.setDetails(datas);
        }
        // The flag is always sent, but approvers and report persons are attached only when the
        // section is shown and the flag is 1.
        submitSeal.setAtype(atype);
        if (approveView.getVisibility() == View.VISIBLE && atype == 1) {
            submitSeal.setAusers(approveView.getApprovePersons());
            List<ReportAndAuditorsBean> rusers =  approveView.getReportPersons();
            if (!ToolsUtil.isListNull(rusers)){
                submitSeal.setRusers(rusers);
            }
        }
        // The whole request object is serialised with Gson and posted as the JSON body.
        ToolsUtil.postToJson(this, HttpUrlUtil.ADMIN_SEAL_APPLY_SUBMIT, gson.toJson(submitSeal), new UpLoadPicCallback() {

            @Override
            public void onSuccess(String state) {
                MyApp.getInstance().ShowToast("提交成功");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                            // The flag and draft deletion run on the UI thread, while finish is
                            // called directly from the callback.
                            isSubmitSuccess = true;
                            deleteCache();
                            dissMissDialog();
                    }
                });
                finish();
            }

            @Override
            public void onFailure(String msg) {
                // A failed post resets the upload state like an upload failure, so the next
                // attempt uploads everything again.
                upDataImgPosition = 0;
                upDataDocPosition = 0;
                subAccessList.clear();
                MyApp.getInstance().ShowToast(msg);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
            }
        });
    }

    /**
     * 获取保存数据
     */
    private SubmitSealChacheBean getCache() {
        return CacheUtils.getCacheEntityBean(this, CACHE_TAG, SubmitSealChacheBean.class);
    }

    private void saveCache() {
        // Snapshot of the current form; it is built on every pause and overwrites the previous
        // draft under CACHE_TAG.
        String remark = etRemark.getText().toString().trim();
        SubmitSealChacheBean bean = new SubmitSealChacheBean();
        if (null != person) {
            bean.setPostid(person.getPid());
            bean.setPostName(keyIdentity.getRightValue());
            bean.setDepartid(person.getDid());
        }
        // The type code is found by matching the displayed name against sealType, defaulting to 0
        // when nothing matches, such as when no type was picked.
        String type = "0";
        String selType = keySealType.getRightValue();
        for (GradeTarget target : sealType) {
            if (target.getSname().equals(selType)) {
                type = target.sid;
                break;
            }
        }
        bean.setType(type);
        bean.setTypeName(keySealType.getRightValue());
        bean.setRemark(remark);
        bean.setStime(keyDate.getRightValue());
        // Rows are taken from the adapter, so edits made inside the list are kept in the draft.
        bean.setDetails(adp.getData());
        List<String> imagelist = pictureSelectorView.getSelectData();
        if (null != imagelist && imagelist.size() > 0) {
            bean.setImagelist(imagelist);
        }
        // Attachments come from the PickerManager singleton, not from accessoryView's list.
        bean.setFilelist(PickerManager.getInstance().getFiles());
        CacheUtils.saveCache(this, CACHE_TAG, bean);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //存草稿
        if (!isSubmitSuccess) {
            saveCache();
        }
    }

    private void deleteCache() {
        // Called only after a successful post, so a failed submission keeps the draft.
        CacheUtils.deleteCache(this, CACHE_TAG);
    }
}
