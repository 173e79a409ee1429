/*
 * Android form for composing and submitting an expense request: reason, total amount, usage plan,
 * owning department, expense type, applicant identity, images, attachments and, when the approval
 * setting allows, approvers and reporters. initView wires the inputs, restores any cached draft,
 * and starts requests for the default department, applicant identity and approval setting. On
 * submit, the fields are validated, then images upload one at a time, then attachments, and
 * finally the SubCost JSON is posted. The position counters and the uploaded-attachment list are
 * shared across these callbacks. onPause writes the form to the cache under dbTag until a
 * submission succeeds.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Filepicker.PickerManager;
import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.MoneyUtil;
import com.welvenia.basic.Utils.MoneyValueFilter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StatusBarUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.basic.Widget.commonFormExt.ApproveProcessView;
import com.welvenia.basic.Widget.commonFormExt.IdentitySelectView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportAndAuditorsBean;
import com.welvenia.basic.Widget.pictureSelector.GridImageAdapter;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TeaSondata;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.dbstorage.apply.SendCostCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubAccessory;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubmitInspectors;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinanceType;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.SubCost;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.ApprovesData;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.activity.OwnershipGroupAty;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.ChildBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.ValueBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.OwnerShipEvent;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.OwnerShipEventReturn;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers the screen with ARouter under this path so other modules can open it by route.
 */
@Route(path = "/teachManage/FinancialManager/SendCostApplyAty",name = "发布费用申请")
public class SendCostApplyAty extends BaseRequActivity implements DataObserverCallBack{

    @BindView(R.id.titleView)
    TitleHeadView mTitleView;
    @BindView(R.id.tv_title_h)
    TextView tvTitleH;
    @BindView(R.id.et_title)
    ScrollEditText etTitle;
    @BindView(R.id.tv_cost_h)
    TextView tvCostH;
    @BindView(R.id.et_cost)
    ScrollEditText etCost;
    @BindView(R.id.tv_conversion)
    TextView tvConversion;
    @BindView(R.id.tv_plan_h)
    TextView tvPlanH;
    @BindView(R.id.et_plan)
    ScrollEditText etPlan;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R.id.relSelPic)
    RelativeLayout relSelPic;
    @BindView(R.id.imgPic)
    ImageView imgPic;
    @BindView(R.id.keyIdentity)
    IdentitySelectView keyIdentity;
    @BindView(R.id.key_depart)
    KeyValueView keyDepart;
    @BindView(R.id.key_type)
    KeyValueView keyType;
    @BindView(R.id.rel_Accessory)
    RelativeLayout relAccessory;
    /**
     * Attachments queued for upload, filled from accessoryView on the first pass through
     * submitFile.
     */
    List<CallSelectData> callSelectDatas = new ArrayList<>();
    /**
     * Server names of attachments already uploaded in the current submission, read by
     * getSbumitData to build the files array.
     */
    private List<SubAccessory> subAccessList = new ArrayList<>();
    // 报告人和审核人
    @BindView(R.id.approve_view)
    ApproveProcessView approveView;
    /**
     * Approval mode sent with the request; stays 0 until the approval setting arrives, and the
     * values 0 and 1 show the approver section.
     */
    int atype;

    private AccessoryView accessoryView;
    private PictureSelectorView pictureSelectorView;
    private PersonIdentity personIdentity;
    private TeaSondata depart;
    private FinanceType financeType;
    private List<TeaSondata> departs;
    String typeName;
    List<ApprovesData> approvelists = new ArrayList<>();
    List<ApprovesData> relationslists = new ArrayList<>();

    /**
     * Cleared only after a successful submission, so the onPause that follows finish() does not
     * write the draft back into the cache.
     */
    boolean isSave = true;
    /**
     * Cache key shared by saveDBData, getDBData and the delete after a successful submission.
     */
    String dbTag = "SendCostApplyAty";

    /**
     * Selection state returned by the ownership picker and posted back to it, so the picker
     * reopens with the previous choice.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private Map<String,MultiItemEntity> seleMap = new HashMap<>();
    private Map<String,String> parentNameMap = new HashMap<>();

    /**
     * Positions last chosen in SelTypeAty, passed back when it is reopened; -1 means nothing has
     * been chosen yet.
     */
    private int parentIndex = -1;
    private int childIndex = -1;

    private String reason = "";
    private String cost = "";
    private String plan = "";

    @Override
    public int setContentView() {
        return R.layout.teach_aty_send_cost_apply;
    }

    /**
     * Order matters here: the picture and attachment helpers are created before getDBData, which
     * writes restored images and files into them. EventBus is registered first so the department
     * picker's reply can reach onEventMainThread.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        setDataObserverCallBack(this);
        initTitle();
        StringUtils.formTextView(tvTitleH, "经费用途", "*");
        StringUtils.formTextView(tvCostH, "费用总额", "*");
        StringUtils.formTextView(tvPlanH, "使用计划", "*");
        initWordLimit();
        initSelAccessory();
        initSelPic();
        getUserHighest();
        getDBData();
        initIdentity();
        // Asks the server for the approval setting for 10051; setAuditType then decides whether
        // the approver section is shown.
        getAuditType(10051);
    }

    private void initTitle() {
        hasFullScreen = true;
        StatusBarUtil.transparencyBar(this);
        setTranslucentStatus(true);
        mTitleView.setTitleViewBackground(R.mipmap.teach_fysq_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_cost_main_title));
        mTitleView.setSecondTitle(getString(R.string.teach_str_cost_sub_title));
    }

    /**
     * 获取审批配置
     */
    private void getAuditType(int atype) {
        // The parameter shadows the atype field; the field is only changed through setAuditType.
        XRetrofit
                .create(TeachApiService.class)
                .getAuditType(atype)
                .compose(RxSchedulers.observable2())
                .subscribe(new ResultObserver<ResponseBody>(){
                    @Override
                    protected void onResult(ResponseBody t){
                        // The body is read once as a string and parsed twice: as Code to check
                        // success, then as raw JSON to read data.atype.
                        final String str = XRetrofit.getResponseBodyString(t);
                        Code rs = GsonUtil.getInstance().fromJson(str, Code.class);
                        if (rs.isSuccess()){
                            try {
                                JSONObject jsonObject = new JSONObject(str);
                                JSONObject data = jsonObject.getJSONObject("data");
                                // optInt yields 0 when data has no atype, and 0 still shows the
                                // approver section.
                                int atype = data.optInt("atype");
                                setAuditType(atype);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else{
                            // On a server-side failure, the current field value is applied again,
                            // which is 0 by default and therefore shows the approver section.
                            ToastUtil.showLogToast(SendCostApplyAty.this,rs.getMsg());
                            setAuditType(SendCostApplyAty.this.atype);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取审批配置统一调用方法
     */
    private void setAuditType(int atype) {
        // Stored so that submit and getSbumitData see the same mode that controls the view's
        // visibility.
        SendCostApplyAty.this.atype = atype;
        // Only 0 and 1 show the approver section; any other value hides it, and getSbumitData then
        // leaves out approvers and reporters.
        approveView.setVisibility(atype == 1||atype == 0 ? View.VISIBLE : View.GONE);
        if (atype==1||atype == 0){
            initApprove();
        }
    }



    /**
     * The visibility check passes whenever setAuditType calls this, because setAuditType sets the
     * view visible just before. The limits are 10 selectable approvers and 20 reporters.
     */
    private void initApprove() {
        if (approveView.getVisibility() == View.VISIBLE){
            approveView.setPersonUniquenes(false);
            approveView.setRePersonUniquenes(true);
            approveView.setMaxSelPerson(10);
            approveView.setMaxReSelPerson(20);
            approveView.setUrl("educiotteach/work/selecttomeetingteacher");//获取审批、报告人调用接口
        }
    }

    /**
     * Configures the applicant picker and immediately loads the user's posts so that a default
     * applicant is filled in.
     */
    private void initIdentity() {
        keyIdentity.setTitle("申请人");
        keyIdentity.setHint("请选择申请人");
        keyIdentity.setHasStar(true);
        keyIdentity.setUrl("wxw/task/check/getmypostdepart"); //获取岗位身份选择
        getUserInfo("");
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(String url) {
        // The url argument is not used; the posts come from getUserPostList.
        XRetrofit
                .create(TeachApiService.class)
                .getUserPostList()
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<List<PersonIdentity>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<PersonIdentity>> t) {
                        // The first post in a non-empty list becomes the default applicant. A
                        // non-200 status or an error leads to setUserInfo(null), which leaves the
                        // field unchanged.
                        if (t != null && t.status == 200) {
                            List<PersonIdentity> datas = t.data;
                            if (!ToolsUtil.isListNull(datas)) {
                                setUserInfo(datas.get(0));
                            }
                        } else {
                            setUserInfo(null);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setUserInfo(null);
                    }
                });
    }
    /**
     * 设置默认人员为申请人
     *
     * @param personIdentity
     */
    private void setUserInfo(PersonIdentity personIdentity) {
        //申请人
        if (personIdentity != null)
            setPersonIdentity(personIdentity);
    }

    /**
     * Keeps the result of ToolsUtil.cloneTo for the submission, while the label is built from the
     * argument: sname "A" and pname "B" display as "A(B)".
     */
    private void setPersonIdentity(PersonIdentity personIdentity) {
        this.personIdentity = ToolsUtil.cloneTo(personIdentity);
        keyIdentity.setValue(personIdentity.getSname()+"("+personIdentity.getPname()+")");
    }

    /**
     * Setting isSaveDb first makes getSbumitData leave out approvers and reporters. The empty list
     * keeps imgs unset, because local image paths are stored separately through setImagelist and
     * picker files through setFilelist.
     */
    private void saveDBData() {
        isSaveDb = true;
        SendCostCacheBean bean = new SendCostCacheBean();
        bean.setSubCost(getSbumitData(new ArrayList<>()));
        bean.setDepart(depart);
        bean.setTypeName(typeName);
        bean.setFinanceType(financeType);
        bean.setApprovelists(approvelists);
        bean.setRelationslists(relationslists);
        bean.setImagelist(pictureSelectorView.getSelectData());
        bean.setFilelist(PickerManager.getInstance().getFiles());
        CacheUtils.saveCache(getBaseContext(), dbTag, bean);
    }

    /**
     * Each cached text field is written back only when it is non-empty. Null approver or reporter
     * lists are replaced with empty ones so later code can use them directly.
     */
    private void getDBData(){
        SendCostCacheBean bean = CacheUtils.getCacheEntityBean(getBaseContext(), dbTag, SendCostCacheBean.class);
        if (bean != null) {
            SubCost subCost = bean.getSubCost();
            if (!TextUtils.isEmpty(subCost.getReason())) {
                etTitle.setText(subCost.getReason());
            }
            if (!TextUtils.isEmpty(subCost.getPlan())) {
                etPlan.setText(subCost.getPlan());
            }
            if (!TextUtils.isEmpty(subCost.getTotal())) {
                etCost.setText(subCost.getTotal());
            }
            // The cached department is restored here; getUserHighest fills a default only while
            // depart is still null.
            depart = bean.getDepart();
            if (depart != null){
                keyDepart.setValue(depart.getOwnerorg());
            }
            financeType = bean.getFinanceType();
            typeName = bean.getTypeName();
            if (financeType != null){
                // The type label joins the group name and the type name, e.g. typeName "X" and
                // name "Y" show as "X-Y", the same format onActivityResult uses.
                keyType.setValue(typeName+"-"+financeType.getName());
            }
            approvelists = bean.getApprovelists();
            if (isListNull(approvelists)){
                approvelists = new ArrayList<>();
            }
            relationslists = bean.getRelationslists();
            if (isListNull(relationslists)){
                relationslists = new ArrayList<>();
            }
            if (!isListNull(bean.getImagelist())){
                // Cached image paths are passed through FileUtil.checkImageUrl before being added
                // back to the picture grid.
                pictureSelectorView.addLocalMediaString(FileUtil.checkImageUrl(bean.getImagelist()));
            }
            // The picker manager receives the cached files, and the attachment list is rebuilt
            // from the same checked list so both agree.
            List<FileEntity> mFileList = FileUtil.checkFileUrl2(bean.getFilelist());
            if (!isListNull(mFileList)){
                accessoryView.setPickManagerFile(mFileList);
                //附件信息
                List<CallSelectData> mData = accessoryView.getFileData(mFileList);
                accessoryView.setData(mData);
            }
        }
    }

    //上传图片
    private void initSelPic() {
        // Both listeners keep two views in step with the selection count: the grid is hidden when
        // nothing is selected, and the add icon is hidden once the count reaches getMaxSelectNum.
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0, true, false);
        pictureSelectorView.setPictureSelectorDeleteLinstener(new GridImageAdapter.PictureSelectorDeleteLinstener() {
            @Override
            public void delete(int position) {
                YLWLog.d("PictureSelectorView  >>>> delete >>>> position = " + position + " >>>> size = " + (pictureSelectorView.getSelectList() == null || pictureSelectorView.getSelectList().size() == 0 ? 0 : pictureSelectorView.getSelectList().size()));
                recycler_picture.setVisibility(pictureSelectorView.getSelectList() == null || pictureSelectorView.getSelectList().size() == 0 ? View.GONE : View.VISIBLE);
                imgPic.setVisibility(pictureSelectorView.getSelectList() != null && pictureSelectorView.getSelectList().size() >= pictureSelectorView.getMaxSelectNum() ? View.GONE : View.VISIBLE);
            }
        });
        pictureSelectorView.setResultDataLinstenter(new PictureSelectorView.ResultDataLinstenter() {
            @Override
            public void resultData(List<LocalMedia>  list, List<LocalMedia>  selectList) {
                recycler_picture.setVisibility(selectList == null || selectList.size() == 0 ? View.GONE : View.VISIBLE);
                imgPic.setVisibility(selectList == null || selectList.size() < pictureSelectorView.getMaxSelectNum()? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * The title is limited to 50 characters and the plan to 5000. The amount gets MoneyValueFilter
     * plus a 10-character MaxLengthWatcher.
     */
    private void initWordLimit() {
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, etTitle, 50, true);
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, etPlan, 5000, true);
        etCost.setFilters(new InputFilter[]{new MoneyValueFilter()});
        etCost.addTextChangedListener(new MaxLengthWatcher(10,etCost,this));
        etCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // After every edit, the trimmed amount is converted by MoneyUtil.toChinese and
                // shown below the field, so the amount and its written form never differ.
                String costStr = MoneyUtil.toChinese(etCost.getText().toString().trim());
                tvConversion.setText(costStr);
            }
        });
    }

    private void initSelAccessory() {
        // 10001 is the request code that onActivityResult matches when the attachment picker
        // returns.
        accessoryView = new AccessoryView(this, accessory, 10001);
    }

    //获取用户最高领导
    public void getUserHighest() {
        // The dialog opened here is closed on every callback path: success, not logged in, and
        // failure.
        showDialog();
        HashMap<String, Object> par = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_USER_HIGHEST_POST, par, new IsLoginCallback() {
            @Override
            public void login(String response) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(response);
                if (base != null && !isListNull(base.getData())) {
                    // data is serialized back to JSON with gson and parsed as a TeaSondata list.
                    departs = GsonUtil.getInstance().fromJsonList(gson.toJson(base.getData()), TeaSondata.class);
                    // The first department becomes the default only if no department was restored
                    // from the cache or picked by the user.
                    if (depart == null && !isListNull(departs)){
                        depart = departs.get(0);
                        keyDepart.setValue(depart.getOwnerorg());
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String errorMsg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errorMsg);
            }
        });
    }

    /**
     * Receives the department picker's result on the main thread and keeps its list and maps for
     * the next time the picker opens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OwnerShipEventReturn order1) {
        List<TeaSondata> depar = new ArrayList<>();
        mList = order1.getList();
        seleMap= order1.getSeleMap();
        parentNameMap= order1.getParentNameMap();

        // Each selected entry becomes a TeaSondata with did and name. Parent "学校" and "行政部门" map
        // to ownertype 3, "课部" maps to 5, and any other parent leaves ownertype unset.
        for (Map.Entry<String, MultiItemEntity> entry : seleMap.entrySet()) {
            TeaSondata tea=new TeaSondata();
            if (entry.getValue() instanceof ValueBean){
                ValueBean m=(ValueBean) entry.getValue();
                YLWLog.i("第一层级："+entry.getKey()+"   值的did"+m.getDid());
                tea.setDid(m.getDid());
                tea.setOwnerorg(m.getName());
                if (m.getParentName().equals("学校")){
                    tea.setOwnertype(3);
                }else if (m.getParentName().equals("行政部门")){
                    tea.setOwnertype(3);
                }else if (m.getParentName().equals("课部")){
                    tea.setOwnertype(5);
                }
                depar.add(tea);
            }else {
                ChildBean m=(ChildBean) entry.getValue();
                YLWLog.i("第二层级："+entry.getKey()+"   值的did"+m.getDid());
                tea.setDid(m.getDid());
                tea.setOwnerorg(m.getName());
                //判断是学校、行政部门、课部
                if (m.getParentName().equals("学校")){
                    tea.setOwnertype(3);
                }else if (m.getParentName().equals("行政部门")){
                    tea.setOwnertype(3);
                }else if (m.getParentName().equals("课部")){
                    tea.setOwnertype(5);
                }
                depar.add(tea);
            }
        }
        // Only the first converted entry is used; the picker is opened with maxSelectSize 1.
        // HashMap iteration order decides which entry is first when several exist.
        depart = depar.get(0);
        keyDepart.setValue(depart.getOwnerorg());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request codes 107 and 15, a null Intent stops processing before it reaches the
        // picture selector. All other results are forwarded to it first.
        if ((requestCode == 107 || requestCode == 15) && data == null) return;
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        // The type picker is recognised by its result code 10002, whatever the request code. Its
        // indices are kept so it reopens at the same position.
        if (resultCode == 10002) {
            parentIndex = data.getIntExtra("parentIndex",-1);
            childIndex = data.getIntExtra("childIndex",-1);
            typeName = data.getStringExtra("TypeName");
            financeType = (FinanceType) data.getSerializableExtra("FinanceType");
            keyType.setValue(typeName+"-"+financeType.getName());
        } else if (resultCode == RESULT_OK && requestCode == 10001) {
            List<CallSelectData> mPathForData = accessoryView.getPathForData();
            accessoryView.setData(mPathForData);
        }
    }

    @OnClick({R.id.key_depart, R.id.key_type, R.id.btnSubmit,R.id.rel_Accessory,R.id.relSelPic,R.id.imgPic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.key_depart:
                //所属部门
                EventBus.getDefault().postSticky(new OwnerShipEvent(mList,seleMap,parentNameMap));
                Bundle bundle = new Bundle();
                bundle.putInt("maxSelectSize", 1);
                NewIntentUtil.haveResultNewActivity(SendCostApplyAty.this, OwnershipGroupAty.class, 10, bundle);
                break;
            case R.id.key_type:
                Bundle type = new Bundle();
                type.putString("title","请选择类型");
                type.putInt("parentIndex",parentIndex);
                type.putInt("childIndex",childIndex);
                // Opens SelTypeAty with the last chosen indices, and type 1, with request code
                // 10002.
                type.putInt("type",1);
                NewIntentUtil.haveResultNewActivity(this, SelTypeAty.class, 10002,type);
                break;
            case R.id.rel_Accessory:
                accessoryView.SelAccessoryPopShow(10);
                break;
            case R.id.btnSubmit:
                submit();
                break;
            case R.id.relSelPic:
            case R.id.imgPic:
                if (pictureSelectorView != null)
                    pictureSelectorView.showPop(findViewById(R.id.relSelPic));
                break;
        }
    }

    /**
     * Checks run in this order: department with a did, reason, type, amount, plan, then approvers,
     * and each failure stops at the first message. Passing validation starts the upload chain,
     * with lis collecting the uploaded image names.
     */
    private void submit() {
        reason = etTitle.getText().toString().trim();
        cost = etCost.getText().toString().trim();
        plan = etPlan.getText().toString().trim();
        if (depart == null || TextUtils.isEmpty(depart.getDid())){
            MyApp.getInstance().ShowToast("请选择费用归属部门");
            return;
        }
        if (TextUtils.isEmpty(reason)){
            MyApp.getInstance().ShowToast("经费用途未填写");
            return;
        }
        if (financeType == null){
            MyApp.getInstance().ShowToast("费用类型未选择");
            return;
        }
        if (TextUtils.isEmpty(cost)){
            MyApp.getInstance().ShowToast("请填写费用总额");
            return;
        }
        if (TextUtils.isEmpty(plan)){
            MyApp.getInstance().ShowToast("请填写使用计划");
            return;
        }
        // When the approver section applies and is visible, an empty approver list stops
        // submission here without a toast from this method.
        if ((atype == 1 || atype == 0) && approveView.getVisibility() == View.VISIBLE && ToolsUtil.isListNull(approveView.getApprovePersons())) {
            return;
        }
        showDialog();
        ArrayList<String> lis = new ArrayList<>();
        setMoImg(pictureSelectorView.getSelectData(),lis);
    }

    //图片上传
    private void setMoImg(List<String> arrImg,List<String> filename){
        //上传完毕成功后提交
        if (arrImg !=null && arrImg.size() >0) {
            // Uploads images recursively: each success adds the returned fn and calls again with
            // the next position. With two images, positions 0 and 1 upload, and position 2 moves
            // on to submitFile.
            if (upDataImgPosition <= arrImg.size() -1) {
                //上传网络
                String moItem=arrImg.get(upDataImgPosition);
                String prictureEndName= ToolsUtil.returnPhotoName(moItem);
                YLWLog.i("评论上传图片参数 photoName:" + prictureEndName + "  moItem:" + moItem);
                ToolsUtil.upLoadFileForBack(SendCostApplyAty.this,prictureEndName,moItem,400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String success) {
                        Log.i("TAG","评论上传图片参数返回结果："+success);
                        Code rs=GsonUtil.getInstance().getRequestEntity(success,Code.class);
                        filename.add(rs.getFn());
                        upDataImgPosition++;
                        setMoImg(arrImg,filename);
                    }

                    @Override
                    public void onFailure(String error) {
                        // Resets the image position so the next submit starts again from the first
                        // image, then closes the dialog on the UI thread.
                        upDataImgPosition = 0;
                        MyApp.getInstance().ShowToast(error);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                    }
                });
            }else {
                submitFile(filename);
            }
        }else {
           // With no images selected, the chain goes straight to the attachment step.
           submitFile(filename);
        }
    }
    /**
     * Index of the next image to upload, shared by the recursive setMoImg callbacks.
     */
    int upDataImgPosition = 0;
    //全部文件上传
    public void submitFile(List<String> filename){
        // callSelectDatas is filled from accessoryView only while it is empty, so later attempts
        // reuse the list read on the first pass.
        if (callSelectDatas.size() == 0){
            callSelectDatas = accessoryView.getAccessoryList();
        }

        if (!isListNull(callSelectDatas)){
            if (upDataDocPosition <= callSelectDatas.size() -1) {
                //上传网络
                CallSelectData data=callSelectDatas.get(upDataDocPosition);
                String nodeImg=data.getFilepath();
                String nodeTilte=data.getTitle();
                // The title is sent as the upload name; the returned fn and the title are stored
                // together as a SubAccessory.
                ToolsUtil.upLoadFileForBack(this, nodeTilte, nodeImg,0, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String success) {
                        Code up_fileName=GsonUtil.getInstance().getRequestEntity(success,Code.class);
                        String fileN=up_fileName.getFn();
                        subAccessList.add(new SubAccessory(fileN,nodeTilte));
                        upDataDocPosition++;
                        submitFile(filename);
                    }
                    @Override
                    public void onFailure(String error) {
                        // Failure clears both positions and the uploaded-attachment list, so a
                        // retry uploads everything again instead of adding duplicates.
                        upDataImgPosition = 0;
                        upDataDocPosition = 0;
                        subAccessList.clear();
                        MyApp.getInstance().ShowToast(error);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                    }
                });
            }else {//成功后提交
                ssSbumit(filename);
            }
        }else {
            ssSbumit(filename);
        }
    }
    /**
     * Index of the next attachment to upload, shared by the recursive submitFile callbacks.
     */
    int upDataDocPosition = 0;

    //图片和文件上传完毕
    private void ssSbumit(List<String> filename){
        // Cleared so that getSbumitData includes approvers and reporters in the real submission.
        isSaveDb = false;
        SubCost subCost = getSbumitData(filename);
        ToolsUtil.postToJson(SendCostApplyAty.this,HttpUrlUtil.SUBMIT_COST, gson.toJson(subCost), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String success) {
                MyApp.getInstance().ShowToast("提交成功");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // After a successful post, the draft is deleted and isSave is cleared before
                // finish, so onPause does not recreate the cache entry.
                CacheUtils.deleteCache(getBaseContext(), dbTag);
                isSave = false;
                finish();
            }

            @Override
            public void onFailure(String error) {
                // Clears the upload state so a retry starts from the first image and attachment
                // again.
                upDataImgPosition = 0;
                upDataDocPosition = 0;
                subAccessList.clear();

                MyApp.getInstance().ShowToast(error);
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
     * Builds the request from the current field text, used both for the real submission and for
     * the draft. ftype is always "1". did and type are set only when a department and a type
     * exist, and imgs only when names were collected.
     */
    private SubCost getSbumitData(List<String> filename){
        reason = etTitle.getText().toString().trim();
        cost = etCost.getText().toString().trim();
        plan = etPlan.getText().toString().trim();
        SubCost subCost = new SubCost();
        subCost.setFtype("1");
        if (depart != null)
            subCost.setDid(depart.getDid());
        subCost.setReason(reason);
        if (financeType != null)
            subCost.setType(financeType.getTypeid());
        subCost.setTotal(cost);
        subCost.setPlan(plan);
        if (!isListNull(filename)){
            subCost.setImgs(filename);
        }
        // Each uploaded attachment becomes a Files entry, with fn as fname and the original title
        // as sname.
        if (!isListNull(subAccessList)) {
            ArrayList<SubCost.Files> files = new ArrayList<>();
            for (SubAccessory subAccessory : subAccessList) {
                SubCost.Files fs = new SubCost.Files();
                fs.setFname(subAccessory.getFn());
                fs.setSname(subAccessory.getSource());
                files.add(fs);
            }
            subCost.setFiles(files);
        }
        // 审核人与报告人
        if ((approveView.getVisibility() == View.VISIBLE) && !isSaveDb) {
            List<ReportAndAuditorsBean> approveData = approveView.getApprovePersons();
            List<SubmitInspectors> ausers=new ArrayList<>();
            if (StringUtils.isNotNull(approveData)){
                for (int i = 0; i < approveData.size(); i++) {
                    ReportAndAuditorsBean auditorsBean=approveData.get(i);
                    SubmitInspectors ins=new SubmitInspectors();
                    ins.setUserid(auditorsBean.getUserid());
                    ins.setPostid(auditorsBean.getPostid());
                    ausers.add(ins);
                }
                subCost.setAusers(ausers);
            }

            List<ReportAndAuditorsBean> reportData = approveView.getReportPersons();
            List<SubmitInspectors> rusers=new ArrayList<>();;
            if (!ToolsUtil.isListNull(reportData)){
                for (int i = 0; i < reportData.size(); i++) {
                    ReportAndAuditorsBean auditorsBean=reportData.get(i);
                    SubmitInspectors ins=new SubmitInspectors();
                    ins.setUserid(auditorsBean.getUserid());
                    ins.setPostid(auditorsBean.getPostid());
                    rusers.add(ins);
                }
                subCost.setRusers(rusers);
            }
        }
        // atype is sent even when the approver section is hidden. postid is taken from the
        // selected applicant identity, if there is one.
        subCost.setAtype(atype);
        if (personIdentity != null)
            subCost.setPostid(personIdentity.pid);
        return subCost;
    }

    private void Goback(){
        finish();
    }
    /**
     * Saves the draft every time the screen pauses, including when it closes, until a successful
     * submission clears isSave.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isSave){
            saveDBData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every sticky event, including the OwnerShipEvent posted for the picker, before
        // unregistering this screen.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen directly and consumes the event; the draft is still saved
        // by onPause.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getData() {

    }

    @Override
    public void onChange(int what, Object... obj) {
        // Event 8 is the only type declared in getObserverEventType; its first argument replaces
        // the applicant identity when it is not null.
        if (what == 8) {
            if (obj[0] != null) {
                setPersonIdentity((PersonIdentity) obj[0]);
            }
        }
    }

    @Override
    public Integer[] getObserverEventType() {
        return new Integer[]{8};
    }

    /**
     * True while saveDBData builds the draft and false for a real submission; getSbumitData reads
     * it to decide whether to include approvers.
     */
    boolean isSaveDb = false;

}
