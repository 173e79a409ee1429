/*
 * Activity screen for composing and submitting a payment application: payee, payment method with
 * method-specific account fields, payment date, one or more line items (department, type, amount,
 * reason), pictures, attachments, approvers and the applicant identity. initView wires the
 * widgets, starts the server lookups and restores any draft cached under dbTag, and onPause writes
 * the form back to that cache while isSave is true. The adapter's callbacks set position, and the
 * department picker (EventBus), the type picker (onActivityResult) and the default-department
 * lookup then write into datas at that index. Submitting checks the fields in order, uploads
 * pictures one at a time, then attachments one at a time, then posts the SubCost JSON; success
 * deletes the draft and closes the screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.DateTimePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Filepicker.PickerManager;
import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MoneyUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StatusBarUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.commonFormExt.ApproveProcessView;
import com.welvenia.basic.Widget.commonFormExt.IdentitySelectView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportAndAuditorsBean;
import com.welvenia.basic.Widget.pictureSelector.GridImageAdapter;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TeaSondata;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.dbstorage.apply.SendPaymentCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubAccessory;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubmitInspectors;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.Interface.PaymentValueCallBack;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter.AddPaymentAdp;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinanceType;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.PaymentDetail;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.SubCost;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.ApprovesData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.PromoterDataItem;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.activity.OwnershipGroupAty;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.ChildBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.ValueBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.OwnerShipEvent;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.OwnerShipEventReturn;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.luck.picture.lib.entity.LocalMedia;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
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
 * Implements DataObserverCallBack so that applicant changes broadcast as event type 8 reach
 * onChange and replace personIdentity.
 */
@Route(path = "/teachManage/FinancialManager/SendPaymentApplyAty", name = "发布付款申请")
public class SendPaymentApplyAty extends BaseRequActivity implements DataObserverCallBack {
    @BindView(R.id.tv_paymentCost)
    TextView tvPaymentCost;
    @BindView(R.id.tv_conversion)
    TextView tvConversion;
    @BindView(R.id.key_type)
    KeyValueView keyType;
    @BindView(R.id.lin_payType)
    LinearLayout linPayType;
    @BindView(R.id.tv_accountName_h)
    TextView tvAccountNameH;
    @BindView(R.id.et_accountName)
    EditText etAccountName;
    @BindView(R.id.lin_bank)
    LinearLayout linBank;
    @BindView(R.id.key_date)
    KeyValueView keyDate;
    @BindView(R.id.imgPic)
    ImageView imgPic;
    @BindView(R.id.relSelPic)
    RelativeLayout relSelPic;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    /**
     * Built in initDatePicker and shown from the date row click, which checks it for null first.
     */
    private DatePicker picker;
    @BindView(R.id.scListView)
    ScrolListView scListView;
    @BindView(R.id.approveView)
    ApproveProcessView approveView;
    @BindView(R.id.titleView)
    TitleHeadView mTitleView;
    @BindView(R.id.tv_bank_h)
    TextView tvBankH;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.tv_payment_h)
    TextView tvPaymentH;
    @BindView(R.id.tv_accountNum_h)
    TextView tvAccountNumH;
    @BindView(R.id.et_accountNum)
    EditText etAccountNum;
    @BindView(R.id.tv_payType_tips)
    TextView tvPayTypeTips;
    @BindView(R.id.key_identity)
    IdentitySelectView keyIdentity;
    @BindView(R.id.tv_title_h)
    TextView tvTitleH;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.relAddDetail)
    RelativeLayout relAddDetail;
    /**
     * Line items shown by adp. initRecyclerView starts it with one empty PaymentDetail, and
     * getDBData replaces it with the cached list. Adapter callbacks and picker results edit the
     * item at index position.
     */
    private List<PaymentDetail> datas;
    private AddPaymentAdp adp;
    /**
     * Chosen payment method. It stays null until the popup confirms or a draft restores it, and
     * submit refuses to continue while it is null.
     */
    private GradeTarget typeTarget;
    private WheelBottomPopWindow typePop;
    /**
     * Filled by getPayType with seven sid/name pairs. Only sids "2", "3" and "4" need account
     * fields, and only "2" also shows the bank row.
     */
    private List<GradeTarget> payType = new ArrayList<>();
    private PictureSelectorView pictureSelectorView;
    private AccessoryView accessoryView;
    /**
     * Attachments to upload. submitFile fills it from accessoryView only while it is empty, so a
     * list taken on one attempt is kept for the next.
     */
    List<CallSelectData> callSelectDatas = new ArrayList<>();
    /**
     * File names returned by the attachment uploads during one submit. Each failure path clears it
     * so a retry does not send duplicates.
     */
    private List<SubAccessory> subAccessList = new ArrayList<>();
    /**
     * Saved into and restored from the draft together with relationslists. The request body reads
     * its approvers from approveView instead.
     */
    List<ApprovesData> approvelists = new ArrayList<>();
    List<ApprovesData> relationslists = new ArrayList<>();
    /**
     * Cleared after a successful submit so the onPause that follows finish does not save again the
     * draft that was just deleted.
     */
    boolean isSave = true;
    String dbTag = "SendPaymentApplyAty";
    /**
     * Index in datas of the row whose department or type picker is open. The adapter callback sets
     * it before launching a picker. getUserHighest also uses it, and its value at start is 0.
     */
    public int position = 0;
    /**
     * mList, seleMap and parentNameMap are the selection state of the department picker. They are
     * posted to OwnershipGroupAty as a sticky event and replaced from OwnerShipEventReturn, so
     * reopening the picker starts from the last choice.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private Map<String, MultiItemEntity> seleMap = new HashMap<>();
    private Map<String, String> parentNameMap = new HashMap<>();
    /**
     * Last category chosen in SelTypeAty; -1 means none yet. Both indexes are sent back to that
     * screen the next time it opens.
     */
    private int parentIndex = -1;
    private int childIndex = -1;
    /**
     * The fields from total to stime are read from the views by submit and saveDBData, and
     * getSbumitData only reads these fields. They must therefore be refreshed before any body is
     * built.
     */
    private String total = "";//金额
    private String puser = "";//对象
    private String ptype = "";//类型
    private String bank = "";//银行
    private String pname = "";//姓名
    private String account = "";//账号
    private String stime = "";//日期
    private FinanceType financeType;
    private PersonIdentity personIdentity;
    /**
     * Approval type returned by the server. Values 0 and 1 show the approver panel and turn on the
     * approver check in submit; any other value hides the panel.
     */
    private int atype;
    /**
     * True while saveDBData builds a draft, so that getSbumitData leaves out the approvers;
     * ssSbumit sets it to false before the real request.
     */
    private boolean isSaveDb;

    @Override
    public int setContentView() {
        return R.layout.teach_aty_send_payment_apply;
    }

    @Override
    public void initView() {
        // Needed for onEventMainThread to receive the department picker's reply; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        // Registers this screen for the event types returned by getObserverEventType, which is
        // only type 8.
        setDataObserverCallBack(this);
        // The order below matters. initRecyclerView must create adp and datas before getDBData and
        // before the getUserHighest reply writes into datas. initSelPic and initSelAccessory must
        // create the views that getDBData fills from the cache.
        initTitle();
        StringUtils.formTextView(tvPaymentH, "付款总额", "*");
        StringUtils.formTextView(tvTitleH, "支付对象", "*");
        StringUtils.formTextView(tvBankH, "开户行", "*");
        initWordLimit();
        initRecyclerView();
        initDatePicker();
        initSelPic();
        getPayType();
        initSelAccessory();
        // The reply is asynchronous, so it writes the default department into whatever list datas
        // refers to when it arrives, which may be the list getDBData restored.
        getUserHighest();
        getDBData();
        initIdentity();
        // The form code is sent unchanged; the reply decides whether the approver panel appears.
        getAuditType(10052);
    }

    private void initTitle() {
        hasFullScreen = true;
        StatusBarUtil.transparencyBar(this);
        setTranslucentStatus(true);
        mTitleView.setTitleViewBackground(R.mipmap.teach_fksq_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_pay_main_title));
        mTitleView.setSecondTitle(getString(R.string.teach_str_pay_sub_title));
    }


    //获取审批类型
    private void getAuditType(int auditType) {
        XRetrofit.create(TeachApiService.class)
                .getAuditType(auditType)
                .compose(RxSchedulers.observable2())
                .subscribe(new ResultObserver<ResponseBody>(){
                    @Override
                    protected void onResult(ResponseBody t) {
                        String jsonData = XRetrofit.getResponseBodyString(t);
                        Code code = GsonUtil.getInstance().fromJson(jsonData,Code.class);
                        if(code.isSuccess()){
                            try {
                                JSONObject jsonObject = new JSONObject(jsonData);
                                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                int auditType = jsonObject1.optInt("atype");
                                setAuditType(auditType);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            ToastUtil.showLogToast(SendPaymentApplyAty.this,code.getMsg());
                            setAuditType(atype);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    // 控制审批人弹框是否显示
    private void setAuditType(int atype) {
        this.atype = atype;
        if (atype == 1 || atype == 0) {
            approveView.setVisibility(View.VISIBLE);
        } else {
            approveView.setVisibility(View.GONE);
        }
        if (atype == 1 || atype == 0) {
            initApprove();
        }
    }

    //初始化审批人
    private void initApprove() {
        // This only has effect when visible, which setAuditType has just ensured before calling.
        // It allows at most 10 approvers and 20 report persons and sets the endpoint path the
        // panel uses for its person search.
        if (approveView.getVisibility() == View.VISIBLE) {
            approveView.setPersonUniquenes(false);
            approveView.setRePersonUniquenes(true);
            // 最多选择人数
            approveView.setMaxSelPerson(10);
            approveView.setMaxReSelPerson(20);
            approveView.setUrl("educiotteach/work/selecttomeetingteacher");

        }
    }

    // 初始化身份
    private void initIdentity() {
        // Sets up the applicant selector and then loads the user's posts, taking the first one as
        // the default applicant.
        keyIdentity.setTitle("申请人");
        keyIdentity.setHint("请选择申请人");
        keyIdentity.setHasStar(true);
        keyIdentity.setUrl("wxw/task/check/getmypostdepart");
        getUserInfo("");
    }
    /**
     * The tag argument is not read. With status 200 and a non-empty list the first post becomes
     * the applicant. Any other status, or an error, calls setUserInfo with null, which keeps
     * whatever identity is already set.
     */
    private void getUserInfo(String tag) {
        XRetrofit.create(TeachApiService.class)
                .getUserPostList()
                .compose(RxSchedulers.<BaseResponse<List<PersonIdentity>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<PersonIdentity>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<PersonIdentity>> list) {
                        if(list != null && list.status == 200){
                            List<PersonIdentity> data = list.data;
                            if(!ToolsUtil.isListNull(data)){
                                setUserInfo(data.get(0));
                            }
                        }else {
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
     * Ignores null, so a failed lookup never clears an identity that onChange or an earlier reply
     * already set.
     */
    private void setUserInfo(PersonIdentity personIdentity) {
        if(personIdentity != null){
            PersonIdentity mIdentity = personIdentity;
            setPersonIdentity(mIdentity);
        }
    }

    /**
     * Keeps the result of ToolsUtil.cloneTo for the request and shows the argument as
     * sname(pname). For example sname "Math" with pname "Head" displays "Math(Head)".
     */
    private void setPersonIdentity(PersonIdentity personIdentity) {
        this.personIdentity = ToolsUtil.cloneTo(personIdentity);
        keyIdentity.setValue(personIdentity.getSname() + "(" + personIdentity.getPname() + ")");
    }

    /**
     * Snapshots the form into the cache bean. ptype keeps its previous value when no method is
     * chosen. Bank, name and account are re-read only for methods "2", "3" and "4", and
     * getSbumitData writes them only for those methods.
     */
    private void saveDBData() {
        isSaveDb = true;
        SendPaymentCacheBean sendPaymentCacheBean = new SendPaymentCacheBean();
        total = tvPaymentCost.getText().toString().trim();
        puser = etTitle.getText().toString().trim();
        if(typeTarget != null){
            ptype = typeTarget.getSid();
        }
        if ("2".equals(ptype)) {//银行转账
            bank = etBank.getText().toString().trim();
            pname = etAccountName.getText().toString().trim();
            account = etAccountNum.getText().toString().trim();
        }else if ("3".equals(ptype)) {//支付宝转账
            pname = etAccountName.getText().toString().trim();
            account = etAccountNum.getText().toString().trim();
        }else if ("4".equals(ptype)) {//微信转账
            pname = etAccountName.getText().toString().trim();
            account = etAccountNum.getText().toString().trim();
        }
        stime = keyDate.getRightValue();
        // An empty picture list is passed because the draft stores local image paths separately in
        // imagelist, not uploaded file names.
        SubCost cost = getSbumitData(new ArrayList<>());
        sendPaymentCacheBean.setSubCost(cost);
        sendPaymentCacheBean.setTypeTarget(typeTarget);
        sendPaymentCacheBean.setDatas(datas);
        sendPaymentCacheBean.setApprovelists(approvelists);
        sendPaymentCacheBean.setRelationslists(relationslists);
        sendPaymentCacheBean.setImagelist(pictureSelectorView.getSelectData());
        sendPaymentCacheBean.setFilelist(PickerManager.getInstance().getFiles());
        CacheUtils.saveCache(getBaseContext(), dbTag, sendPaymentCacheBean);
    }
    /**
     * Restores the draft saved by saveDBData; a null cache means a fresh form. Each method branch
     * sets the same row visibility that the popup's Confirm would, and the method-specific values
     * go back into both the fields and the text boxes.
     */
    private void getDBData() {
        SendPaymentCacheBean sendPaymentCacheBean = CacheUtils.getCacheEntityBean(getBaseContext(), dbTag, SendPaymentCacheBean.class);
        if (sendPaymentCacheBean != null) {
            SubCost cost = sendPaymentCacheBean.getSubCost();
            // The amount in words is rebuilt from the cached total, because only the numeric total
            // is stored.
            if(!TextUtils.isEmpty(cost.getTotal())){
                tvPaymentCost.setText(cost.getTotal());
                tvConversion.setText(MoneyUtil.toChinese(cost.getTotal()));
            }
            if(!TextUtils.isEmpty(cost.getPuser())){
                etTitle.setText(cost.getPuser());
            }
            typeTarget = sendPaymentCacheBean.getTypeTarget();
            if(typeTarget != null){
                keyType.setValue(typeTarget.sname);
                ptype = typeTarget.getSid();
                if ("2".equals(ptype)) {//银行转账
                    linPayType.setVisibility(View.VISIBLE);
                    linBank.setVisibility(View.VISIBLE);
                    bank = cost.getBank();
                    etBank.setText(bank);
                    pname = cost.getPname();
                    etAccountName.setText(pname);
                    account = cost.getAccount();
                    etAccountNum.setText(account);
                }else if ("3".equals(ptype)) {
                    linPayType.setVisibility(View.VISIBLE);
                    linBank.setVisibility(View.GONE);
                    pname = cost.getPname();
                    etAccountName.setText(pname);
                    account = cost.getAccount();
                    etAccountNum.setText(account);
                }else if ("4".equals(ptype)) {
                    linPayType.setVisibility(View.VISIBLE);
                    linBank.setVisibility(View.GONE);
                    pname = cost.getPname();
                    etAccountName.setText(pname);
                    account = cost.getAccount();
                    etAccountNum.setText(account);
                }else {
                    linPayType.setVisibility(View.GONE);
                    linBank.setVisibility(View.GONE);
                }
            }
            stime = cost.getStime();
            keyDate.setValue(stime);
            datas = sendPaymentCacheBean.getDatas();
            // A cached list with rows replaces the initial rows in the adapter.
            if(!isListNull(datas)){
                adp.setData(datas);
            }else {
                datas = new ArrayList<>();
            }
            approvelists = sendPaymentCacheBean.getApprovelists();
            if(isListNull(approvelists)){
                approvelists = new ArrayList<>();
            }
            relationslists = sendPaymentCacheBean.getRelationslists();
            if(isListNull(relationslists)){
                relationslists = new ArrayList<>();
            }
            List<String> imagelist = sendPaymentCacheBean.getImagelist();
            if(!isListNull(imagelist)){
                // Cached paths pass through FileUtil.checkImageUrl before being added. The picture
                // list is then shown only if the selector ends up holding at least one item.
                List<String> listUrl = FileUtil.checkImageUrl(imagelist);
                pictureSelectorView.addLocalMediaString(listUrl);
                int pscount = 0;
                if(pictureSelectorView.getSelectList() != null && pictureSelectorView.getSelectList().size() != 0){
                    pscount = pictureSelectorView.getSelectList().size();
                }
                recycler_picture.setVisibility((pscount == 0) ? View.GONE : View.VISIBLE);
            }
            // Cached files are passed through FileUtil.checkFileUrl2 and given back to both the
            // pick manager and the attachment list. This means saveDBData's later
            // PickerManager.getFiles call sees them too.
            List<FileEntity> files = FileUtil.checkFileUrl2(sendPaymentCacheBean.getFilelist());
            if(!isListNull(files)){
                accessoryView.setPickManagerFile(files);
                List<CallSelectData> callSelectData = accessoryView.getFileData(files);
                accessoryView.setData(callSelectData);
            }
        }
    }
    //输入字数限制
    private void initWordLimit() {
        // Payee up to 50 characters, bank up to 100, account name up to 20 and account number up
        // to 30.
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, etTitle, 50, true);
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, etBank, 100, true);
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, etAccountName, 20, true);
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, etAccountNum, 30, true);
    }

    private void initSelAccessory() {
        // Request code 10001 comes back in onActivityResult, where a RESULT_OK reply reloads the
        // list from AccessoryView.getPathForData.
        accessoryView = new AccessoryView(this, accessory, 10001);
    }
    //选择照片初始化
    private void initSelPic() {
        // Both listeners below recompute visibility from the current selection. The grid is hidden
        // at zero items, and the add icon is hidden once the count reaches getMaxSelectNum. For
        // example, with a maximum of 9 and 9 selected, imgPic is GONE.
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0, true, false);
        pictureSelectorView.setPictureSelectorDeleteLinstener(new GridImageAdapter.PictureSelectorDeleteLinstener() {
            @Override
            public void delete(int position) {
                int size = 0;
                if(pictureSelectorView.getSelectList() != null && pictureSelectorView.getSelectList().size() != 0){
                    size = pictureSelectorView.getSelectList().size();
                }
                YLWLog.d("PictureSelectorView"+"  >>>> "+"delete"+" >>>> position = "+position+" >>>> size = "+size);
                recycler_picture.setVisibility((size == 0) ? View.GONE : View.VISIBLE);
                imgPic.setVisibility((size >= pictureSelectorView.getMaxSelectNum()) ? View.GONE : View.VISIBLE);
            }
        });
        pictureSelectorView.setResultDataLinstenter(new PictureSelectorView.ResultDataLinstenter() {
            @Override
            public void resultData(List<LocalMedia> list, List<LocalMedia> selectData) {
                int size = 0;
                if(selectData != null && selectData.size() != 0){
                    size = selectData.size();
                }
                recycler_picture.setVisibility((size == 0) ? View.GONE : View.VISIBLE);
                imgPic.setVisibility((size >= pictureSelectorView.getMaxSelectNum()) ? View.GONE : View.VISIBLE);
            }
        });
    }
    /**
     * Starts with one blank row. Callback type 1 opens the department picker (request 10, one
     * choice), type 2 opens the type picker (request 10002), and type 3 recalculates the total
     * after an amount changes.
     */
    private void initRecyclerView() {
        datas = new ArrayList<>();
        datas.add(new PaymentDetail());
        adp = new AddPaymentAdp(this);
        scListView.setAdapter(adp);
        adp.setData(datas);
        adp.setPaymentValueCallBack(new PaymentValueCallBack() {
            @Override
            public void onClicker(int position, int type) {
                SendPaymentApplyAty.this.position = position;
                if (type == 1) {
                    // Posted as sticky so the picker screen can still receive the current
                    // selection after it registers, which happens after this post.
                    EventBus.getDefault().postSticky(new OwnerShipEvent(mList, seleMap, parentNameMap));
                    Bundle bundle = new Bundle();
                    bundle.putInt("maxSelectSize",1);
                    NewIntentUtil.haveResultNewActivity(SendPaymentApplyAty.this, OwnershipGroupAty.class, 10, bundle);
                } else if (type == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "请选择类型");
                    bundle.putInt("parentIndex",parentIndex);
                    bundle.putInt("childIndex", childIndex);
                    bundle.putInt("type", 1);
                    NewIntentUtil.haveResultNewActivity(SendPaymentApplyAty.this, SelTypeAty.class, 10002, bundle);
                } else if (type == 3) {//加金额
                    // Sums the amounts with BigDecimal, counting empty amounts as zero. For
                    // example "12.5", "" and "7.5" give "20.0", and the amount in words is built
                    // from that same string.
                    BigDecimal bigDecimal = new BigDecimal("0");
                    for (int i = 0; i < datas.size(); i++) {
                        PaymentDetail entity = datas.get(i);
                        if (entity != null) {
                            if (!TextUtils.isEmpty(entity.getMoney())) {
                                bigDecimal = bigDecimal.add(new BigDecimal(entity.getMoney()));
                            }else {
                                bigDecimal = bigDecimal.add(new BigDecimal("0"));
                            }
                        }
                    }
                    tvPaymentCost.setText(initPaymentCost(bigDecimal.toString()));
                    tvConversion.setText(MoneyUtil.toChinese(initPaymentCost(bigDecimal.toString())));
                }
            }
        });
    }
    /**
     * Only an empty string or exactly "0" becomes empty, so a form with no amounts shows a blank
     * total rather than zero. A sum such as "0.00" is returned unchanged.
     */
    private String initPaymentCost(String paymentCost) {
        if(TextUtils.isEmpty(paymentCost) || "0".equals(paymentCost)){
            return "";
        }
        return paymentCost;
    }

    /**
     * If the current year is Y, the range runs from 1 January of Y-1 to today's month and day in
     * Y+5, and today is preselected. A pick is joined as year-month-day from the strings the
     * picker supplies.
     */
    private void initDatePicker() {
        picker = new DatePicker(this, DateTimePicker.YEAR_MONTH_DAY);
        MyApp instance = MyApp.getInstance();
        picker.setHeight(instance.getScreenHeight() / 3);
        picker.setCancelTextColor(instance.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(instance.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(instance.getResources().getColor(R.color.date_pick_top_bg));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setTitleText("请选择支付日期");
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setRangeStart(year - 1, 1, 1);
        picker.setRangeEnd(year + 5, month, day);
        picker.setSelectedItem(year, month, day);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                String date = year + "-" + month + "-" + day;
                keyDate.setValue(date);
            }
        });
    }

    /**
     * The list order is the order shown in the wheel. Confirm updates the labels, hints, tip text
     * and input type of the account fields to match the chosen method, and hides both rows for
     * methods other than "2", "3" and "4".
     */
    private void getPayType() {
        payType.add(new GradeTarget("2", "银行转账"));
        payType.add(new GradeTarget("3", "支付宝转账"));
        payType.add(new GradeTarget("4", "微信转账"));
        payType.add(new GradeTarget("1", "现金"));
        payType.add(new GradeTarget("5", "支票"));
        payType.add(new GradeTarget("6", "贷记"));
        payType.add(new GradeTarget("7", "其他"));
        typePop = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {

            @Override
            public void Confirm(Object o) {
                typeTarget = (GradeTarget) o;
                keyType.setValue(typeTarget.sname);
                if ("2".equals(typeTarget.getSid())) {//银行转账
                    linPayType.setVisibility(View.VISIBLE);
                    linBank.setVisibility(View.VISIBLE);
                    StringUtils.formTextView(tvAccountNameH, "账户名称", "*");
                    StringUtils.formTextView(tvAccountNumH, "银行账号", "*");
                    etAccountName.setHint("请填写账户名称(限20字)");
                    etAccountNum.setHint("请填写银行账号");
                    // The bank branch restricts the account number to digits. The Alipay and
                    // WeChat branches set it back to text.
                    etAccountNum.setInputType(InputType.TYPE_CLASS_NUMBER);
                    tvPayTypeTips.setText(getString(R.string.payment_tips,"账户名称"));
                }else if ("3".equals(typeTarget.getSid())) {
                    linPayType.setVisibility(View.VISIBLE);
                    linBank.setVisibility(View.GONE);
                    StringUtils.formTextView(tvAccountNameH, "支付宝名称", "*");
                    StringUtils.formTextView(tvAccountNumH, "支付宝账号", "*");
                    etAccountName.setHint("请填写支付宝名称(限20字)");
                    etAccountNum.setHint("请填写支付宝账号");
                    etAccountNum.setInputType(InputType.TYPE_CLASS_TEXT);
                    tvPayTypeTips.setText(getString(R.string.payment_tips,"支付宝名称"));
                }else if ("4".equals(typeTarget.getSid())) {
                    linPayType.setVisibility(View.VISIBLE);
                    linBank.setVisibility(View.GONE);
                    StringUtils.formTextView(tvAccountNameH, "微信名称", "*");
                    StringUtils.formTextView(tvAccountNumH, "微信账号", "*");
                    etAccountName.setHint("请填写微信名称(限20字)");
                    etAccountNum.setHint("请填写微信账号");
                    etAccountNum.setInputType(InputType.TYPE_CLASS_TEXT);
                    tvPayTypeTips.setText(getString(R.string.payment_tips,"微信名称"));
                }else {
                    linPayType.setVisibility(View.GONE);
                    linBank.setVisibility(View.GONE);
                }
            }

            @Override
            public void Cancle() {
            }
        });
        typePop.setData(payType);
    }

    private TeaSondata depart;
    private List<TeaSondata> departs;
    /**
     * Loads the user's highest post departments. The first one becomes the default department of
     * the row at position and of every row added later through relAddDetail. The progress dialog
     * is dismissed on each of the three outcomes.
     */
    public void getUserHighest() {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_USER_HIGHEST_POST, params, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                BaseMode bean = ToolsUtil.jsonToBaseMode(data);
                if(bean != null && !isListNull(bean.getData())){
                    // The data is turned back into JSON and parsed as a TeaSondata list, so the
                    // reply's objects must match that type's fields.
                    departs = GsonUtil.getInstance().fromJsonList(gson.toJson(bean.getData()), TeaSondata.class);
                    if(!isListNull(departs)){
                        depart = departs.get(0);
                        datas.get(position).setDid(depart.getDid());
                        datas.get(position).setDname(depart.getOwnerorg());
                        adp.notifyDataSetChanged();

                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String e) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(e);
            }
        });
    }

    /**
     * Converts each picked department into a TeaSondata with ownertype 3 for the school or
     * administrative parents and 5 for the course parent; other parents leave ownertype unset. The
     * picker was opened with maxSelectSize 1, and only the first converted entry is written to the
     * row at position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OwnerShipEventReturn event) {
        List<TeaSondata> departss = new ArrayList<>();
        mList = event.getList();
        seleMap = event.getSeleMap();
        parentNameMap = event.getParentNameMap();
        for (Map.Entry<String, MultiItemEntity> entry : seleMap.entrySet()) {
            TeaSondata sondata = new TeaSondata();
            if (entry.getValue() instanceof ValueBean) {
                ValueBean valueBean = (ValueBean) entry.getValue();
                YLWLog.i("第一层级：" + entry.getKey() + "   值的did" + valueBean.getDid());
                sondata.setDid(valueBean.getDid());
                sondata.setOwnerorg(valueBean.getName());
                if (valueBean.getParentName().equals("学校")) {
                    sondata.setOwnertype(3);
                }else if (valueBean.getParentName().equals("行政部门")) {
                    sondata.setOwnertype(3);
                }else if (valueBean.getParentName().equals("课部")) {
                    sondata.setOwnertype(5);
                }
                departss.add(sondata);
            } else {
                ChildBean valueBean = (ChildBean) entry.getValue();
                YLWLog.i("第二层级：" + entry.getKey() + "   值的did" + valueBean.getDid());
                sondata.setDid(valueBean.getDid());
                sondata.setOwnerorg(valueBean.getName());
                if (valueBean.getParentName().equals("学校")) {
                    sondata.setOwnertype(3);
                }else if (valueBean.getParentName().equals("行政部门")) {
                    sondata.setOwnertype(3);
                }else if (valueBean.getParentName().equals("课部")) {
                    sondata.setOwnertype(5);
                }
                departss.add(sondata);
            }
        }
        // With more than one entry, which one comes first depends on HashMap iteration order.
        depart = departss.get(0);
        datas.get(position).setDid(depart.getDid());
        datas.get(position).setDname(depart.getOwnerorg());
        adp.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These two request codes return early when no data came back. Every other code goes on to
        // the picture selector with the data as received.
        if (requestCode == 107 || requestCode == 15) {
            if (data == null) {
                return;
            }
        }
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        // The type picker is recognised by its resultCode 10002, not by the request code. The row
        // label joins the category and the type name, so "Office" and "Paper" become
        // "Office-Paper".
        if (resultCode == 10002) {//选择类型
            parentIndex = data.getIntExtra("parentIndex", -1);
            childIndex = data.getIntExtra("childIndex", -1);
            String typeName = data.getStringExtra("TypeName");
            financeType = (FinanceType) data.getSerializableExtra("FinanceType");
            datas.get(position).setType(financeType.getTypeid());
            datas.get(position).setTypeName(typeName + "-" + financeType.getName());
            adp.notifyDataSetChanged();
        } else {
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    // The attachment picker reports through the static
                    // AccessoryView.getPathForData rather than through the returned Intent.
                    case 10001:
                        List<CallSelectData> accessoryList = AccessoryView.getPathForData();
                        accessoryView.setData(accessoryList);
                        break;
                }
            }
        }
    }

    /**
     * Maps a promoter to an ApprovesData holding user id, post id, name and image and appends it
     * to approvelists; null input is ignored.
     */
    private void addApproveItem(PromoterDataItem promoterDataItem) {
        if (promoterDataItem != null) {
            String realname = promoterDataItem.getRealname();
            String tid = promoterDataItem.getUserid();
            String pid = promoterDataItem.getPid();
            String img = promoterDataItem.getImg();
            ApprovesData approves = new ApprovesData();
            approves.setUid(tid);
            approves.setPid(pid);
            approves.setRealname(realname);
            approves.setImg(img);
            approvelists.add(approves);
        }
    }
    /**
     * Dispatches the row clicks. The picture row and its icon open the same selector popup,
     * anchored on relSelPic.
     */
    @OnClick({R.id.key_date,R.id.relAddDetail,R.id.key_type,R.id.btnSubmit,R.id.rel_Accessory,R.id.relSelPic,R.id.imgPic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.key_date:
                if (picker != null) {
                    picker.show();
                }
                break;
            case R.id.key_type:
                if (typePop != null) {
                    typePop.showPopWindow(view, "请选择支付方式");
                }
                break;
            case R.id.rel_Accessory:
                accessoryView.SelAccessoryPopShow(10);
                break;
            case R.id.relAddDetail:
                // A new row takes the default department from getUserHighest if it has already
                // arrived; otherwise the user picks one per row.
                PaymentDetail paymentDetail = new PaymentDetail();
                // 默认部门可能尚未加载完成
                if (depart != null) {
                    paymentDetail.setDid(depart.getDid());
                    paymentDetail.setDname(depart.getOwnerorg());
                }
                datas.add(paymentDetail);
                adp.notifyDataSetChanged();
                break;
            case R.id.btnSubmit:
                submit();
                break;
            case R.id.relSelPic:
            case R.id.imgPic:
                if(pictureSelectorView != null){
                    pictureSelectorView.showPop(findViewById(R.id.relSelPic));
                }
                break;

        }
    }

    /**
     * Returns true to block submission. For bank, Alipay and WeChat transfers, if the account name
     * differs from the payee (puser), at least one picture or attachment must be present as proof.
     * Attachments are counted through the list currently held by accessoryView.
     */
    private boolean checkNumber() {
        if ("2".equals(ptype) || "3".equals(ptype) || "4".equals(ptype)) {
            pname = etAccountName.getText().toString().trim();
            // Trimmed text is compared exactly. For example payee "Acme" with account name "Acme
            // Ltd" and no pictures or attachments blocks the submit, while identical names pass
            // even when nothing is attached.
            if(!pname.equals(puser) && pictureSelectorView.getSelectData().size() == 0 && isListNull(accessoryView.getAccessoryList())){
                String payType = "";
                if("2".equals(ptype)){
                    payType = "账户名称";
                }else if("3".equals(ptype)){
                    payType = "支付宝名称";
                }else if("4".equals(ptype)){
                    payType = "微信名称";
                }
                MyApp.getInstance().ShowToast("支付对象与"+payType+"不一致,请上传相应的图片或附件证明");
                return true;
            }
        }
        return false;
    }
    //提交
    public void submit() {
        // Checks run in screen order, and the first failure shows a toast and stops. For methods
        // "2", "3" and "4" the name-mismatch proof check runs after the name is known to be
        // present and before the account number is checked.
        total = tvPaymentCost.getText().toString().trim();
        puser = etTitle.getText().toString().trim();
        if(TextUtils.isEmpty(puser)){
            MyApp.getInstance().ShowToast("请填写支付对象");
            return;
        }
        if(typeTarget == null){
            MyApp.getInstance().ShowToast("请选择支付方式");
            return;
        }
        ptype = typeTarget.getSid();
        if ("2".equals(ptype)) {//银行转账
            bank = etBank.getText().toString().trim();
            pname = etAccountName.getText().toString().trim();
            account = etAccountNum.getText().toString().trim();
            if(TextUtils.isEmpty(bank)){
                MyApp.getInstance().ShowToast("请填写开户行");
                return;
            }
            if(TextUtils.isEmpty(pname)){
                MyApp.getInstance().ShowToast("请填写账户名称");
                return;
            }
            if(checkNumber()){
                return;
            }
            if(TextUtils.isEmpty(account)){
                MyApp.getInstance().ShowToast("请填写银行账号");
                return;
            }
        }else if ("3".equals(ptype)) {//支付宝转账
            pname = etAccountName.getText().toString().trim();
            account = etAccountNum.getText().toString().trim();
            if(TextUtils.isEmpty(pname)){
                MyApp.getInstance().ShowToast("请填写支付宝名称");
                return;
            }
            if(checkNumber()){
                return;
            }
            if(TextUtils.isEmpty(account)){
                MyApp.getInstance().ShowToast("请填写支付宝账号");
                return;
            }
        }else if ("4".equals(ptype)) {//微信转账
            pname = etAccountName.getText().toString().trim();
            account = etAccountNum.getText().toString().trim();
            if(TextUtils.isEmpty(pname)){
                MyApp.getInstance().ShowToast("请填写微信名称");
                return;
            }
            if(checkNumber()){
                return;
            }
            if(TextUtils.isEmpty(account)){
                MyApp.getInstance().ShowToast("请填写微信账号");
                return;
            }
        }
        stime = keyDate.getRightValue();
        if(TextUtils.isEmpty(stime)){
            MyApp.getInstance().ShowToast("请选择支付日期");
            return;
        }
        // Null rows are skipped. Messages number rows from 1, so a second row without a type
        // reports 付款明细(2)的付款类型.
        if(isListNull(datas)){
            MyApp.getInstance().ShowToast("请填写付款明细");
            return;
        }else {
            for (int i = 0; i < datas.size(); i++) {
                PaymentDetail detail = datas.get(i);
                if(detail != null){
                    String content = "付款明细" + "(" + (i+1) + ")" + "的";
                    if(TextUtils.isEmpty(detail.getDid())){
                        MyApp.getInstance().ShowToast("请选择"+content+"费用归属部门");
                        return;
                    }
                    if(TextUtils.isEmpty(detail.getType())){
                        MyApp.getInstance().ShowToast("请选择"+content+"付款类型");
                        return;
                    }
                    if(TextUtils.isEmpty(detail.getMoney())){
                        MyApp.getInstance().ShowToast("请选择"+content+"付款金额");
                        return;
                    }
                    if(TextUtils.isEmpty(detail.getReason())){
                        MyApp.getInstance().ShowToast("请填写"+content+"款项事由");
                        return;
                    }
                }
            }
        }
        // An empty approver list stops the submit here without a toast of its own.
        if((atype == 1 || atype == 0) && approveView.getVisibility() == View.VISIBLE){//审批人
            //验证审批人
            List<ReportAndAuditorsBean> approvePersons = approveView.getApprovePersons();
            if (ToolsUtil.isListNull(approvePersons)) {
                return;
            }
        }
        // The dialog stays up through the upload chain until the final request finishes or an
        // upload fails.
        showDialog();
        // A new picList is made on each attempt, so names uploaded on a failed attempt are not
        // carried into the next one.
        List<String> picList = new ArrayList<>();
        List<String> selectData = pictureSelectorView.getSelectData();
        setMoImg(selectData, picList);
    }


    /**
     * Index of the next picture to upload. It only moves forward on success, and it is reset to 0
     * when any step of the chain fails.
     */
    int upDataImgPosition = 0;
    /**
     * Uploads the selected pictures one at a time. Each callback advances upDataImgPosition and
     * calls this method again, and once the cursor passes the last item the chain moves on to
     * submitFile. A failed upload stops the submit and shows the error, so the form is not sent
     * without that picture. An empty or null list goes straight to submitFile.
     */
    private void setMoImg(List<String> moItem, List<String> picList) {
        if(moItem != null && moItem.size() > 0){
            if (upDataImgPosition <= moItem.size() - 1) {
                String str = moItem.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(str);
                YLWLog.i("评论上传图片参数 photoName:" + photoName + "  moItem:" + str);
                ToolsUtil.upLoadFileForBack(this, photoName, str, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String response) {
                        YLWLog.i("评论上传图片参数返回结果：" + response);
                        Code code = GsonUtil.getInstance().getRequestEntity(response, Code.class);
                        String fileName = code.getFn();
                        // The server's file name, not the local path, is what goes into the
                        // request body.
                        picList.add(fileName);
                        upDataImgPosition++;
                        setMoImg(moItem, picList);
                    }

                    @Override
                    public void onFailure(String e) {
                        // Both cursors and the collected attachments are reset so the next submit
                        // starts the whole chain again from the first picture.
                        upDataImgPosition = 0;
                        upDataDocPosition = 0;
                        subAccessList.clear();
                        MyApp.getInstance().ShowToast(e);
                        SendPaymentApplyAty.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                    }
                });
            }else {
                submitFile(picList);
            }
        }else {
            submitFile(picList);
        }
    }

    /**
     * Index of the next attachment to upload, reset to 0 by any failure in the chain.
     */
    int upDataDocPosition = 0;
    /**
     * Uploads the attachments in the same sequential way as setMoImg. Each success adds a
     * SubAccessory holding the returned file name and the original title, and a failure stops
     * the submit as in setMoImg. callSelectDatas is taken from accessoryView only while it is still
     * empty, so a list captured on an earlier attempt is reused on retry.
     */
    public void submitFile(List<String> picList) {
        if(callSelectDatas.size() == 0){
            callSelectDatas = accessoryView.getAccessoryList();
        }
        if(!isListNull(callSelectDatas)){
            if(upDataDocPosition <= callSelectDatas.size() - 1){
                CallSelectData callSelectData = callSelectDatas.get(upDataDocPosition);
                String path = callSelectData.getFilepath();
                String name = callSelectData.getTitle();
                ToolsUtil.upLoadFileForBack(this, name, path, 0,new UpLoadPicCallback(){
                    @Override
                    public void onSuccess(String response) {
                        Code code = GsonUtil.getInstance().getRequestEntity(response, Code.class);
                        String fileName = code.getFn();
                        // Keeps the returned name together with the display title. getSbumitData
                        // sends them as fname and sname.
                        subAccessList.add(new SubAccessory(fileName,name));
                        upDataDocPosition++;
                        submitFile(picList);
                    }

                    @Override
                    public void onFailure(String e) {
                        upDataImgPosition = 0;
                        upDataDocPosition = 0;
                        subAccessList.clear();
                        MyApp.getInstance().ShowToast(e);
                        SendPaymentApplyAty.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                    }
                });
            }else {
                ssSbumit(picList);
            }
        }else {
            ssSbumit(picList);
        }
    }
    /**
     * Sends the final request. isSaveDb is cleared first so the body includes the approvers.
     * Success deletes the draft and clears isSave before finish, so onPause does not save the
     * draft again.
     */
    private void ssSbumit(List<String> picList) {
        isSaveDb = false;
        SubCost cost = getSbumitData(picList);
        ToolsUtil.postToJson(SendPaymentApplyAty.this, HttpUrlUtil.SUBMIT_COST,gson.toJson(cost), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String response) {
                MyApp.getInstance().ShowToast("提交成功");
                SendPaymentApplyAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                CacheUtils.deleteCache(getBaseContext(), dbTag);
                isSave = false;
                finish();
            }

            @Override
            public void onFailure(String e) {
                // A failed post resets the upload state, so a retry uploads every picture and
                // attachment again.
                upDataImgPosition = 0;
                upDataDocPosition = 0;
                subAccessList.clear();
                MyApp.getInstance().ShowToast(e);
                SendPaymentApplyAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
            }
        });
    }

    /**
     * Builds the request body from the fields last read into total, puser, ptype and the rest.
     * Callers must refresh those fields first, as submit and saveDBData do. Approvers are added
     * only when the panel is visible and this is a real submit, not a draft. The pid of
     * personIdentity is added only when it is set.
     */
    private SubCost getSbumitData(List<String> picList) {
        SubCost cost = new SubCost();
        // The fee type is fixed at "2" for every request built by this screen.
        cost.setFtype("2");//费用类型
        cost.setTotal(total);
        cost.setPuser(puser);
        cost.setPtype(ptype);
        cost.setStime(stime);

        if ("2".equals(ptype)) {//银行转账
            cost.setBank(bank);
            cost.setPname(pname);
            cost.setAccount(account);
        }else if ("3".equals(ptype)) {
            cost.setPname(pname);
            cost.setAccount(account);
        }else if ("4".equals(ptype)) {
            cost.setPname(pname);
            cost.setAccount(account);
        }

        // Details, images and files are set only when non-empty, so a draft built with an empty
        // picList carries no images field.
        if(!isListNull(datas)){
            cost.setDetails(datas);
        }
        if(!isListNull(picList)){
            cost.setImgs(picList);
        }
        if(!isListNull(subAccessList)){
            ArrayList<SubCost.Files> files= new ArrayList<>();
            for (SubAccessory accessory : subAccessList) {
                SubCost.Files sub = new SubCost.Files();
                sub.setFname(accessory.getFn());
                sub.setSname(accessory.getSource());
                files.add(sub);
            }
            cost.setFiles(files);
        }
        // Approvers and report persons are reduced to userid and postid pairs. Each list is set
        // only when it has entries.
        if(approveView.getVisibility() == View.VISIBLE && !isSaveDb){//审批人
            List<ReportAndAuditorsBean> approvePersons = approveView.getApprovePersons();
            List<SubmitInspectors> ausers = new ArrayList<>();
            if(StringUtils.isNotNull(approvePersons)){//审批人
                for (int i = 0; i < approvePersons.size(); i++) {
                    ReportAndAuditorsBean bean = approvePersons.get(i);
                    SubmitInspectors inspectors = new SubmitInspectors();
                    inspectors.setUserid(bean.getUserid());
                    inspectors.setPostid(bean.getPostid());
                    ausers.add(inspectors);
                }
                cost.setAusers(ausers);
            }
            List<ReportAndAuditorsBean> reportPersons = approveView.getReportPersons();
            List<SubmitInspectors> rusers = new ArrayList<>();
            if(!ToolsUtil.isListNull(reportPersons)){
                for (int i = 0; i < reportPersons.size(); i++) {
                    ReportAndAuditorsBean bean = reportPersons.get(i);
                    SubmitInspectors inspectors = new SubmitInspectors();
                    inspectors.setUserid(bean.getUserid());
                    inspectors.setPostid(bean.getPostid());
                    rusers.add(inspectors);
                }
                cost.setRusers(rusers);
            }
        }
        // atype is sent even when the panel is hidden, so the server receives the approval type
        // the lookup returned.
        cost.setAtype(atype);
        if (personIdentity != null) {
            cost.setPostid(personIdentity.pid);
        }
        return cost;
    }

    /**
     * Only closes the screen; the draft is saved by the onPause that finish triggers, while isSave
     * is still true.
     */
    private void Goback() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the draft on every pause, including leaving for the pickers, so the form survives
        // being recreated. After a successful submit isSave is false and nothing is written.
        if (isSave) {
            saveDBData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the default bus, including the OwnerShipEvent posted for
        // the department picker, and then stops receiving events.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly and consumes the key; other keys keep the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onChange(int type, Object... object) {
        // Event type 8 carries the newly chosen PersonIdentity as its first argument; a null
        // argument is ignored.
        if (type == 8 && object[0] != null) {
            setPersonIdentity((PersonIdentity) object[0]);
        }
    }

    @Override
    public void getData() {

    }

    /**
     * Only type 8 is requested, which matches the single case handled in onChange.
     */
    @Override
    public Integer[] getObserverEventType() {
        return new Integer[]{8};
    }
}
