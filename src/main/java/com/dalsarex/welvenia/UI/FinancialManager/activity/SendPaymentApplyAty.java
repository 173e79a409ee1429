/*
 * Collects a payment request and submits it as one JSON request. The form holds the payee, a
 * payment method that decides which account fields show and are required, a payment date, one or
 * more detail rows (each with department, type, amount and reason), photos, attachments, approvers
 * and reporters. initView wires the adapters and pickers, then fetches a default department into
 * the first row. Child screens report back through onActivityResult and EventBus events, and the
 * shared field position decides which detail row a department or type result lands in. On submit,
 * the fields are validated and captured, photos and then attachments are uploaded one at a time,
 * and ssSbumit builds and posts the request.
 */
package com.dalsarex.welvenia.UI.FinancialManager.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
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

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.ClassExamine.TeaSondata;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.SubAccessory;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.SubmitInspectors;
import com.dalsarex.welvenia.UI.FinancialManager.Interface.PaymentValueCallBack;
import com.dalsarex.welvenia.UI.FinancialManager.adapter.AddPaymentAdp;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FinanceType;
import com.dalsarex.welvenia.UI.FinancialManager.bean.PaymentDetail;
import com.dalsarex.welvenia.UI.FinancialManager.bean.SubCost;
import com.dalsarex.welvenia.UI.GmApproval.adapter.AddApproverAdapter;
import com.dalsarex.welvenia.UI.GmApproval.adapter.AddReportAdpter;
import com.dalsarex.welvenia.UI.GmApproval.bean.ApprovesData;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;
import com.dalsarex.welvenia.UI.MainTool.activity.OwnershipGroupAty;
import com.dalsarex.welvenia.UI.MainTool.bean.ChildBean;
import com.dalsarex.welvenia.UI.MainTool.bean.ValueBean;
import com.dalsarex.welvenia.UI.MainTool.events.OwnerShipEvent;
import com.dalsarex.welvenia.UI.MainTool.events.OwnerShipEventReturn;
import com.dalsarex.welvenia.UI.MettingNotice.activity.SelectPromoterActivity;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventChoosePeople;
import com.dalsarex.welvenia.Utils.Constant;
import com.dalsarex.welvenia.Utils.MoneyUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AccessoryView;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.ScrolGridView;
import com.dalsarex.welvenia.Widget.ScrolListView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发送付款申请Activity
 */
public class SendPaymentApplyAty extends BaseRequActivity {


    @BindView(R.id.tvTitleH)
    TextView            tvTitleH;
    @BindView(R.id.etTitle)
    EditText            etTitle;
    /**
     * Shows the name of the payment method confirmed in typePop; submit reads the method from
     * typeTarget, not from this view.
     */
    @BindView(R.id.key_type)
    KeyValueView        keyType;
    /**
     * Filled only by the amount-changed callback, from the same blanked total text that
     * tvPaymentCost shows.
     */
    @BindView(R.id.tvConversion)
    TextView            tvConversion;//人民币转大写
    /**
     * Shown only for bank transfer (sid "2"); the payment-method confirm callback toggles it.
     */
    @BindView(R.id.linBank)
    LinearLayout        linBank;//开户行 整个是否可见
    @BindView(R.id.tvBankH)
    TextView            tvBankH;//开户行 是否必填
    @BindView(R.id.etBank)
    EditText            etBank;//开户行编辑框
    /**
     * Shown for sids "2", "3" and "4" and hidden for every other method; its label text and hints
     * are rewritten on each confirm.
     */
    @BindView(R.id.linPayType)
    LinearLayout        linPayType;//支付宝名称、微信名称、账户名称  这整个可见

    @BindView(R.id.tvAccountNameH)
    TextView            tvAccountNameH; //支付宝名称、微信名称、账户名称 是否必填
    @BindView(R.id.etAccountName)
    EditText            etAccountName; //支付宝名称、微信名称、账户名称
    @BindView(R.id.tvAccountNumH)
    TextView            tvAccountNumH; //支付宝账号、微信账号、银行账号 是否必填
    @BindView(R.id.etAccountNum)
    EditText            etAccountNum; //支付宝账号、微信账号、银行账
    /**
     * Set to the payment_tips string resource, formatted with the current account-name label.
     */
    @BindView(R.id.tvPayTypeTips)
    TextView            tvPayTypeTips; //支付宝名称、微信名称、账户名称 底部校验规则

    @BindView(R.id.imgPic)
    ImageView           imgPic;
    /**
     * Hidden while the picture count is zero and shown otherwise, through the OnPicSizeListener
     * set in initSelPic.
     */
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView      imgListLL;
    /**
     * Handed to AccessoryView with request code 10001; picked files come back through the
     * RESULT_OK branch of onActivityResult.
     */
    @BindView(R.id.accessory)
    RecyclerView        accessory;
    @BindView(R.id.relSelPic)
    RelativeLayout      relSelPic;


    //附件选择
    private AccessoryView accessoryView;
    /**
     * Owns the chosen photo paths; submit uploads the entries of getPicList() and checkNumber
     * counts them as proof.
     */
    private HorizontalPicView      mPicView_1;
    /**
     * TAKE_PIC_REQUEST_CODE_1 serves both as the activity request code for the camera and as the
     * permission request code matched in onRequestPermissionsResult.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1  = 1001;  //拍照返回码
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;  //返回码

    @BindView(R.id.tvPaymentH)
    TextView            tvPaymentH;
    @BindView(R.id.scroll_list_view)
    ScrolListView       scListView;
    /**
     * Each detail row is edited in place in datas, then adp.notifyDataSetChanged() is called to
     * redraw the list.
     */
    private AddPaymentAdp adp; //付款明细
    /**
     * Starts with one empty PaymentDetail, and relAddDetail appends more; submit rejects the form
     * if any non-null row lacks a department, type, amount or reason.
     */
    private List<PaymentDetail> datas;


    /**
     * Holds the summed detail amounts, or an empty string when the sum is exactly "0"; submit
     * copies this text into total without checking it.
     */
    @BindView(R.id.tvPaymentCost)
    TextView            tvPaymentCost;
    @BindView(R.id.relAddDetail)
    RelativeLayout      relAddDetail;

    @BindView(R.id.key_date)
    KeyValueView        keyDate;

    private WheelBottomPopWindow<GradeTarget> typePop; //支付方式
    private DatePicker picker;
    /**
     * The default department: first set from getUserHighest, then replaced by each department
     * picker result, and copied into every row added through relAddDetail.
     */
    private TeaSondata depart; //部门

    /**
     * Index of the detail row whose department or type picker is open. The adapter callback sets
     * it before launching a picker, and the department event and the type result both write to
     * datas.get(position).
     */
    public int position = 0;
    private FinanceType financeType;

    /**
     * Null until the user confirms a method in typePop; submit stops with a toast while it is null
     * and otherwise takes ptype from its sid.
     */
    private GradeTarget           typeTarget; //选择支付方式
    private List<GradeTarget> payType = new ArrayList<>();
    private List<TeaSondata>  departs;

    private List<String> picList = new ArrayList<>();

    /**
     * Snapshot of the chosen attachments. submitFile fills it from accessoryView only while it is
     * empty, so the list is fixed once an upload pass has begun.
     */
    List<CallSelectData>  callSelectDatas = new ArrayList<>();
    /**
     * Server file names and titles of the attachments uploaded so far; it is cleared when the
     * final request fails, so a retry uploads again from scratch.
     */
    private List<SubAccessory>   subAccessList = new ArrayList<>();
    private AddApproverAdapter   mAddApproverAdapter;
    @BindView(R.id.img_add)
    ImageView                    img_add;
    @BindView(R.id.shenpiren)
    TextView                     shenpiren;
    @BindView(R.id.lv_approver)
    ScrolListView                mScrolListView;
    /**
     * Selected approvers, capped at 10: the selector result loop stops there, and shenpinumber
     * hides img_add at that size.
     */
    List<ApprovesData>           approvelists = new ArrayList<>();
    @BindView(R.id.img_add_report)
    ImageView                    img_add_report;
    @BindView(R.id.baobei)
    TextView                     baobei;
    @BindView(R.id.gv_report)
    ScrolGridView                mScrolGridView;
    private AddReportAdpter      mAddReportAdpter;
    /**
     * Selected reporters, unique by uid through addRelationItem and capped at 20 by hiding
     * img_add_report.
     */
    List<ApprovesData>           relationslists = new ArrayList<>();
    /**
     * shenpinumber appends a PromoterDataItem copy of each approver to this list every time it
     * runs.
     */
    List<PromoterDataItem>       relslist = new ArrayList<>();
    /**
     * Reporters converted back to PromoterDataItem by Rpeople and passed to the selector as the
     * current selection when img_add_report is tapped.
     */
    List<PromoterDataItem>       baobeiren = new ArrayList<>();

    //配置参数
    private String total = "";//总金额
    private String puser = "";//支付对象
    private String ptype = "";//支付方式
    private String bank  = "";//开户行
    private String pname = "";//支付宝名称、微信名称、账户名称
    private String account = "";//支付宝账号、微信账号和银行账号
    private String stime = "";//支付日期

    /**
     * choosePersons and choose2Group come back from the reporter selector (request 107), and
     * choose2Group is sent back to it on the next open.
     */
    private ArrayList<PromoterDataItem> choosePersons  = new ArrayList<>();
    private ArrayList<PromoterDataItem> realations     = new ArrayList<>();
    private HashMap<String, Integer>    choose2Group   = new HashMap<>();
    /**
     * mList, seleMap and parentNameMap go to the department picker through a sticky event and are
     * replaced by the picker's return event, so the last selection is shown again.
     */
    List<MultiItemEntity>   mList = new ArrayList<>();
    private Map<String, MultiItemEntity> seleMap       = new HashMap<>();
    private Map<String, String>          parentNameMap = new HashMap<>();
    /**
     * Last selection in the type picker, sent back to it to restore that choice; -1 means nothing
     * has been chosen yet.
     */
    private int parentIndex = -1;
    private int childIndex = -1;

    @Override
    public int setContentView() {
        return R.layout.aty_send_payment_apply;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("付款申请");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        // Marks the payment total, payee and bank labels as required by adding a star to the label
        // text.
        StringUtils.formTextView(tvPaymentH, "付款总额", "*");
        StringUtils.formTextView(tvTitleH, "支付对象", "*");
        StringUtils.formTextView(tvBankH, "开户行", "*");
        mAddApproverAdapter = new AddApproverAdapter(this);
        mScrolListView.setAdapter(mAddApproverAdapter);
        mAddReportAdpter = new AddReportAdpter(this);
        mScrolGridView.setAdapter(mAddReportAdpter);

        initWordLimit();
        initRecyclerView();
        initDatePicker();
        initSelPic();
        getPayType();
        initSelAccessory();
        getUserHighest();
    }

    //输入字数限制
    private void initWordLimit(){
        // Caps the payee at 20 characters, the bank at 100, and the account name and number at 20
        // each.
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, etTitle, 20, true);
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, etBank, 100, true);
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, etAccountName, 20, true);
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, etAccountNum, 20, true);
    }

    //初始化文件选择
    private void initSelAccessory() {
        // 10001 is the request code the attachment picker uses; onActivityResult matches it only
        // together with RESULT_OK.
        accessoryView = new AccessoryView(this, accessory, 10001);
    }

    //初始化图片选择器
    private void initSelPic() {
        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView_1.setImgeList(picList);

        // The size callback drives the visibility of both the thumbnail strip and the add-photo
        // button.
        mPicView_1.setOnPicSizeListener(new HorizontalPicView.OnPicSizeListener() {
            @Override
            public void onSize(int size) {
                if (size == 0) {
                    imgListLL.setVisibility(View.GONE);
                } else {
                    imgListLL.setVisibility(View.VISIBLE);
                }

                // Hides the add button once the photo count reaches
                // Constant.MAX_SELECT_PHOTO_SIZE, and shows it again after a photo is removed.
                if (size == Constant.MAX_SELECT_PHOTO_SIZE) {
                    imgPic.setVisibility(View.GONE);
                } else {
                    imgPic.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //初始化RecyclerView
    private void initRecyclerView() {
        datas = new ArrayList<>();
        datas.add(new PaymentDetail());
        adp = new AddPaymentAdp(this);
        scListView.setAdapter(adp);
        adp.setData(datas);

        adp.setPaymentValueCallBack(new PaymentValueCallBack() {
            @Override
            public void onClicker(int index, int style) {
                position = index;
                if(style==1){
                    //选择部门
                    EventBus.getDefault().postSticky(new OwnerShipEvent(mList, seleMap,parentNameMap));
                    Bundle bundles = new Bundle();
                    bundles.putInt("maxSelectSize", 1);
                    NewIntentUtil.haveResultNewActivity(SendPaymentApplyAty.this, OwnershipGroupAty.class, 10, bundles);
                }else if(style==2){
                    //选择类型
                    Bundle bundles=new Bundle();
                    bundles.putString("title","请选择类型");
                    bundles.putInt("parentIndex",parentIndex);
                    bundles.putInt("childIndex",childIndex);
                    bundles.putInt("type",1);
                    NewIntentUtil.haveResultNewActivity(SendPaymentApplyAty.this,SelTypeAty.class,10002,bundles);
                }else if(style==3){
                    //费用变化 刷新总金额
                    BigDecimal moneyCost = new BigDecimal("0");
                    for (int i = 0; i < datas.size(); i++) {
                        PaymentDetail item = datas.get(i);
                        if(item!=null){
                            if(!TextUtils.isEmpty(item.getMoney())){
                                moneyCost = moneyCost.add(new BigDecimal(item.getMoney()));
                            }else{
                                moneyCost = moneyCost.add(new BigDecimal("0"));
                            }
                        }
                    }
                    // With every amount empty the sum is "0", which initPaymentCost turns into "".
                    // A sum of "0.0" (for example from a single "0.0" row) is not blanked, because
                    // only the exact string "0" is.
                    tvPaymentCost.setText(initPaymentCost(moneyCost.toString()));
                    tvConversion.setText(MoneyUtil.toChinese(initPaymentCost(moneyCost.toString())));
                }
            }
        });
    }

    //初始化总金额
    private String initPaymentCost(String cost){
        if(TextUtils.isEmpty(cost) || "0".equals(cost)){
            return "";
        }else{
            return cost;
        }
    }

    //选择时间
    private void initDatePicker() {
        picker = new DatePicker(this, DateTimePicker.YEAR_MONTH_DAY);
        MyApp application = MyApp.getInstance();
        picker.setHeight(application.getScreenHeight()/3);
        picker.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(application.getResources().getColor(R.color.date_pick_top_bg));

        final int mYear = calendar.get(Calendar.YEAR);
        final int mMonth = calendar.get(Calendar.MONTH) + 1;
        final int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        picker.setTitleText("请选择支付日期");
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setRangeStart(mYear - 1, 1, 1);
        picker.setRangeEnd(mYear  + 5, mMonth, mDay);
        picker.setSelectedItem(mYear, mMonth, mDay);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked date is stored as "year-month-day" in keyDate, and submit reads it
                // back with getRightValue().
                String time = year + "-" + month + "-" + day;
                keyDate.setValue(time);
            }
        });
    }

    //选择支付方式 设置pop
    private void getPayType() {
        payType.add(new GradeTarget("2", "银行转账"));
        payType.add(new GradeTarget("3", "支付宝转账"));
        payType.add(new GradeTarget("4", "微信转账"));
        payType.add(new GradeTarget("1", "现金"));
        payType.add(new GradeTarget("5", "支票"));
        payType.add(new GradeTarget("6", "贷记"));
        payType.add(new GradeTarget("7", "其他"));

        typePop = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                typeTarget = (GradeTarget) obj;
                keyType.setValue(typeTarget.sname);

                // Bank transfer (sid "2") shows both the bank row and the account rows, and
                // restricts the account number to digits.
                if("2".equals(typeTarget.getSid())){
                    //银行转账
                    linPayType.setVisibility(View.VISIBLE);
                    linBank.setVisibility(View.VISIBLE);

                    StringUtils.formTextView(tvAccountNameH, "账户名称", "*");
                    StringUtils.formTextView(tvAccountNumH, "银行账号", "*");
                    etAccountName.setHint("请填写账户名称(限20字)");
                    etAccountNum.setHint("请填写银行账号(限20位数)");
                    etAccountNum.setInputType(InputType.TYPE_CLASS_NUMBER);

                    tvPayTypeTips.setText(getString(R.string.payment_tips, "账户名称"));
                }else if("3".equals(typeTarget.getSid())){
                    //支付宝转账
                    linPayType.setVisibility(View.VISIBLE);
                    linBank.setVisibility(View.GONE);

                    StringUtils.formTextView(tvAccountNameH, "支付宝名称", "*");
                    StringUtils.formTextView(tvAccountNumH, "支付宝账号", "*");
                    etAccountName.setHint("请填写支付宝名称(限20字)");
                    etAccountNum.setHint("请填写支付宝账号(限20位数)");
                    etAccountNum.setInputType(InputType.TYPE_CLASS_TEXT);

                    tvPayTypeTips.setText(getString(R.string.payment_tips, "支付宝名称"));
                }else if("4".equals(typeTarget.getSid())){
                    //微信转账
                    linPayType.setVisibility(View.VISIBLE);
                    linBank.setVisibility(View.GONE);

                    StringUtils.formTextView(tvAccountNameH, "微信名称", "*");
                    StringUtils.formTextView(tvAccountNumH, "微信账号", "*");
                    etAccountName.setHint("请填写微信名称(限20字)");
                    etAccountNum.setHint("请填写微信账号(限20位数)");
                    etAccountNum.setInputType(InputType.TYPE_CLASS_TEXT);

                    tvPayTypeTips.setText(getString(R.string.payment_tips, "微信名称"));
                }else{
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


    //初始化部门数据
    public void getUserHighest() {
        showDialog();

        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-app.example:32070/teachapi/teacher/highest/post/info", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // No usable response or an empty data list leaves the rows without a department;
                // submit will then ask for one.
                if (base == null || isListNull(base.getData()))
                    return;
                departs = gsonUtil.getInstance().fromJsonList(gson.toJson(base.getData()), TeaSondata.class);
                if (!isListNull(departs)) {
                    depart = departs.get(0);

                    datas.get(position).setDid(depart.getDid());
                    datas.get(position).setDname(depart.getOwnerorg());
                    adp.notifyDataSetChanged();// 更新数据填充进去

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

    @Override
    public void getData() {

    }

    /**
     * Handles the department picker's return: keeps its tree and selection for the next open, and
     * converts each selected entry into a TeaSondata. The first converted entry becomes depart and
     * fills the row at position; with maxSelectSize 1 there is a single entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OwnerShipEventReturn event) {
        List<TeaSondata> teaSondatas = new ArrayList<>();
        mList = event.getList();
        seleMap = event.getSeleMap();
        parentNameMap = event.getParentNameMap();

        for (Map.Entry<String, MultiItemEntity> entry : seleMap.entrySet()) {
            TeaSondata teaSon = new TeaSondata();
            // ValueBean entries are top-level choices, and every other entry is cast to ChildBean.
            // Parent names "学校" and "行政部门" give ownertype 3, "课部" gives 5, and any other name
            // leaves ownertype unset.
            if (entry.getValue() instanceof ValueBean) {
                ValueBean valueBean = (ValueBean) entry.getValue();
                Log.i("TAG", "第一层级："+entry.getKey() + "   值的did" + valueBean.getDid());
                teaSon.setDid(valueBean.getDid());
                teaSon.setOwnerorg(valueBean.getName());

                if (valueBean.getParentName().equals("学校")) {
                    teaSon.setOwnertype(3);
                } else if (valueBean.getParentName().equals("行政部门")) {
                    teaSon.setOwnertype(3);
                } else if (valueBean.getParentName().equals("课部")) {
                    teaSon.setOwnertype(5);
                }
                teaSondatas.add(teaSon);

            } else {
                ChildBean childBean = (ChildBean) entry.getValue();
                Log.i("TAG", "第二层级："+entry.getKey() + "   值的did" + childBean.getDid());
                teaSon.setDid(childBean.getDid());
                teaSon.setOwnerorg(childBean.getName());

                if (childBean.getParentName().equals("学校")) {
                    teaSon.setOwnertype(3);
                } else if (childBean.getParentName().equals("行政部门")) {
                    teaSon.setOwnertype(3);
                } else if (childBean.getParentName().equals("课部")) {
                    teaSon.setOwnertype(5);
                }
                teaSondatas.add(teaSon);
            }
        }

        depart = teaSondatas.get(0);
        datas.get(position).setDid(depart.getDid());
        datas.get(position).setDname(depart.getOwnerorg());
        adp.notifyDataSetChanged();// 更新数据填充进去
    }

    /**
     * 动态权限申请后结果回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //调用系统相机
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

        // Request codes 107 and 15 read extras from data further down without checking for null,
        // so they return early when no Intent comes back.
        if((requestCode==107||requestCode==15)&&data==null) return;

        // This branch is keyed on resultCode 10002, the value the type picker returns, not on the
        // request code. For example, typeName "A" and FinanceType name "B" give the row the type
        // name "A-B".
        if(resultCode==10002){
            parentIndex = data.getIntExtra("parentIndex",-1);
            childIndex = data.getIntExtra("childIndex",-1);
            String typeName = data.getStringExtra("TypeName");
            financeType = (FinanceType) data.getSerializableExtra("FinanceType");
            datas.get(position).setType(financeType.getTypeid());
            datas.get(position).setTypeName(typeName + "-" + financeType.getName());
            adp.notifyDataSetChanged();// 更新数据填充进去
        }else if(requestCode == TAKE_PIC_REQUEST_CODE_1){
            //调起系统相机 返回到本界面时 图片回调
            HorizontalPicView.setTakePicResult(this, mPicView_1);
        }else if(requestCode == SELECT_PIC_REQUEST_CODE_1){
            //图片选择
            if (data == null || data.getStringArrayListExtra("files") == null) {
                return;
            }
            ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
            HorizontalPicView.setSelectPicResult(this, mPicView_1, bundPhotoList);
        }else if(resultCode==RESULT_OK&&requestCode==10001){
            List<CallSelectData> fileInfo = AccessoryView.getPathForData();
            accessoryView.setData(fileInfo);
        }

       // New approvers are appended to the existing ones without removing duplicates. With 8
       // already chosen and 4 returned, the first 2 are added, then the toast shows and the rest
       // are dropped.
       if(requestCode==15) {
            realations = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            for (int i = 0; i < realations.size(); i++) {
                if (approvelists.size() == 10) {
                    MyApp.getInstance().ShowToast("只能添加10人审批,超出部分取消选择");
                    break;
                }
                addApproveItem(realations.get(i));
            }
            refreshApproves();
        }
    // The reporter list is rebuilt from the returned selection, which started from baobeiren, so
    // earlier reporters come back only if the user kept them.
    if (requestCode ==107) {
            if(relationslists!=null){
                relationslists.clear();
            }
            choosePersons = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            choose2Group = (HashMap<String, Integer>) data.getSerializableExtra("chooseGroup");
            for (int i = 0; i < choosePersons.size(); i++) {
                addRelationItem(choosePersons.get(i));
            }
            refreshRelations();
        }
    }


    /**
     * Copies the uid, post id, name and avatar into an ApprovesData and appends it. Null items are
     * ignored; nothing here checks for duplicates or the cap.
     */
    private void addApproveItem(PromoterDataItem item) {
        if (item != null) {
            String realname = item.getRealname();
            String userid = item.getUserid();
            String pid = item.getPid();
            String img=item.getImg();
            ApprovesData realdata = new ApprovesData();
            realdata.setUid(userid);
            realdata.setPid(pid);
            realdata.setRealname(realname);
            realdata.setImg(img);
             approvelists.add(realdata);
        }
    }

    /**
     * Pushes the list into the adapter, updates the header and add button, and installs a delete
     * handler that removes the tapped row by index, then refreshes the header again.
     */
    private void refreshApproves() {
        mAddApproverAdapter.setData(approvelists);
        shenpinumber(approvelists);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAddApproverAdapter.setONlcks(new AddApproverAdapter.onClick() {
                    @Override
                    public void onClick(int position) {
                        approvelists.remove(position);
                        mAddApproverAdapter.notifyDataSetChanged();
                        shenpinumber(approvelists);

                    }
                });
            }
        });

    }

    /**
     * Adds a reporter only if no existing entry has the same uid, rebuilding the uid list on each
     * call. Unlike approvers, no avatar is copied.
     */
    private void addRelationItem(PromoterDataItem item) {
        if (item != null) {
            String realname = item.getRealname();
            String userid = item.getUserid();
            String pid = item.getPid();
            ApprovesData approvesData = new ApprovesData();
            approvesData.setUid(userid);
            approvesData.setPid(pid);
            approvesData.setRealname(realname);
            List<String> temp = new ArrayList<>();
            for (int j = 0; j < relationslists.size(); j++) {
                ApprovesData a = relationslists.get(j);
                String ha = a.getUid();
                temp.add(ha);
            }
            if (!temp.contains(approvesData.getUid())) {
                relationslists.add(approvesData);
            }
            mAddReportAdpter.setData(relationslists);
        }
    }

    /**
     * Refreshes the reporter header and baobeiren, then installs a delete handler that removes the
     * tapped row by index.
     */
    private void refreshRelations() {
        Rpeople(relationslists);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAddReportAdpter.setONlcks(new AddReportAdpter.onClick() {
                    @Override
                    public void onClick(int position) {
                        relationslists.remove(position);
                        mAddReportAdpter.notifyDataSetChanged();
                        Rpeople(relationslists);

                    }
                });
            }
        });
    }

    /**
     * Handles a single person sent by event: type 10 adds an approver and type 5 a reporter, the
     * same type values this activity puts in the two selector bundles.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EventChoosePeople event) {
        PromoterDataItem dataItem = event.getDataItem();
        if (dataItem != null) {
            int type = event.getType();
            if (type == 10) {
                addApproveItem(dataItem);
                refreshApproves();
            } else if (type == 5) {
                addRelationItem(dataItem);
                refreshRelations();
            }
        }
    }
    //报备人
    public void Rpeople(List<ApprovesData> relationslists){
        if(baobeiren!=null){
            baobeiren.clear();
        }
        if(relationslists.size()>=20){
            img_add_report.setVisibility(View.GONE);
        }else if(relationslists.size()<20){
            img_add_report.setVisibility(View.VISIBLE);
        }
        if (relationslists != null && relationslists.size() > 0) {
            if (relationslists.size() == 1) {
                baobei.setText(relationslists.get(0).getRealname());
            }
            baobei.setText("报备" + relationslists.size() + "人");
        } else {
            baobei.setText("选择报备人");
        }
        for(int i=0;i< relationslists.size();i++){
            PromoterDataItem proter=new PromoterDataItem();
            ApprovesData appres= relationslists.get(i);
            proter.setPid(appres.getPid());
            proter.setImg(appres.getImg());
            proter.setRealname(appres.getRealname());
            proter.setUserid(appres.getUid());
            baobeiren.add(proter);
        }
    }
    /**
     * The add button is hidden at 10 or more approvers. The header ends up as "审批N人" whenever the
     * list is non-empty, or "选择审批人" when it is empty.
     */
    public void shenpinumber(List<ApprovesData> approvelists) {
        if(approvelists.size()>=10){
            img_add.setVisibility(View.GONE);
        }else if( approvelists.size()<10){
            img_add.setVisibility(View.VISIBLE);
        }
        if (approvelists != null && approvelists.size() > 0) {
            if (approvelists.size() == 1) {
                shenpiren.setText(approvelists.get(0).getRealname());
            }
            shenpiren.setText("审批" + approvelists.size() + "人");
        } else {
            shenpiren.setText("选择审批人");
        }
        for(int i=0;i<approvelists.size();i++){
            PromoterDataItem proter=new PromoterDataItem();
            ApprovesData appres=approvelists.get(i);
            proter.setPid(appres.getPid());
            proter.setImg(appres.getImg());
            proter.setRealname(appres.getRealname());
            proter.setUserid(appres.getUid());
            relslist.add(proter);
        }
    }
    /**
     * Handles every tap on the form; the detail-row actions come through the adapter callback in
     * initRecyclerView instead.
     */
    @OnClick({R.id.img_add, R.id.img_add_report,R.id.btnSubmit, R.id.key_type, R.id.key_date, R.id.relSelPic, R.id.rel_Accessory, R.id.relAddDetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                submit();
                break;
            case R.id.key_type:
                if (typePop != null)
                    typePop.showPopWindow(view, "请选择支付方式");
                break;

                // Opens the people selector for reporters with a cap of 20, type 5 and request
                // code 107, passing the current reporters and group map so they start out
                // selected.
                case R.id.img_add_report:
                Bundle data = new Bundle();
                data.putInt("limitNum", 20);
                data.putString("tab_title", "选择报备人");
                data.putInt("type", 5);
                data.putString("title_type", "搜索并选择报备人");
                data.putSerializable("choosePersons", (Serializable) baobeiren);
                data.putSerializable("chooseGroup", choose2Group);
                NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 107, data);
                break;
                // Opens the people selector for approvers with a cap of 10, type 10 and request
                // code 15. No current selection is passed, because results are appended in
                // onActivityResult.
                case R.id.img_add:
                Bundle bundles = new Bundle();
                bundles.putString("tab_title", "选择审批人");
                bundles.putInt("limitNum", 10);
                bundles.putInt("type", 10);
                bundles.putString("title_type", "搜索并选择审批人");
                NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 15, bundles);
                break;
            case R.id.key_date:
                if(picker!=null){
                    picker.show();
                }
                break;
            case R.id.relSelPic:
                mPicView_1.showSelPicPop();
                break;
            case R.id.rel_Accessory:
                //选择文件
                accessoryView.SelAccessoryPopShow(1);
                break;
            // Adds a detail row prefilled with the default department when one is known; the case
            // then runs on into default, which only breaks.
            case R.id.relAddDetail:
                PaymentDetail pd = new PaymentDetail();
                if (depart != null) {
                    pd.setDid(depart.getDid());
                    pd.setDname(depart.getOwnerorg());
                }
                datas.add(pd);
                adp.notifyDataSetChanged();
            default:
                break;
        }
    }

    //是否校验支付宝名称、微信名称
    private boolean checkNumber() {
        if ("2".equals(ptype) || "3".equals(ptype) || "4".equals(ptype)) {
            pname = etAccountName.getText().toString().trim();
            if (!pname.equals(puser) && mPicView_1.getPicList().size() == 0 && isListNull(accessoryView.getAccessoryList())) {

                String checkValue = "";
                if("2".equals(ptype)){
                    checkValue = "账户名称";
                }else if("3".equals(ptype)){
                    checkValue = "支付宝名称";
                }else if("4".equals(ptype)){
                    checkValue = "微信名称";
                }

                MyApp.getInstance().ShowToast("支付对象与" + checkValue + "不一致,请上传相应的图片或附件证明");
                return true;
            }
        }

        return false;
    }

    //提交
    public void submit() {
        total = tvPaymentCost.getText().toString().trim();
        puser = etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(puser)) {
            MyApp.getInstance().ShowToast("请填写支付对象");
            return;
        }

        if (typeTarget == null) {
            MyApp.getInstance().ShowToast("请选择支付方式");
            return;
        }
        ptype = typeTarget.getSid();


        if("2".equals(ptype)){
            //银行转账
            bank = etBank.getText().toString().trim();

            pname = etAccountName.getText().toString().trim();
            account = etAccountNum.getText().toString().trim();
            if (TextUtils.isEmpty(bank)) {
                MyApp.getInstance().ShowToast("请填写开户行");
                return;
            }

            if (TextUtils.isEmpty(pname)) {
                MyApp.getInstance().ShowToast("请填写账户名称");
                return;
            }

            // checkNumber runs after the account name is known to be non-empty and before the
            // account number is checked, so a name mismatch is reported first.
            if (checkNumber()) {
                return;
            }

            if (TextUtils.isEmpty(account)) {
                MyApp.getInstance().ShowToast("请填写银行账号");
                return;
            }
        }else  if("3".equals(ptype)){
            pname = etAccountName.getText().toString().trim();
            account = etAccountNum.getText().toString().trim();
            if (TextUtils.isEmpty(pname)) {
                MyApp.getInstance().ShowToast("请填写支付宝名称");
                return;
            }

            if (checkNumber()) {
                return;
            }

            if (TextUtils.isEmpty(account)) {
                MyApp.getInstance().ShowToast("请填写支付宝账号");
                return;
            }
        }else  if("4".equals(ptype)){
            pname = etAccountName.getText().toString().trim();
            account = etAccountNum.getText().toString().trim();
            if (TextUtils.isEmpty(pname)) {
                MyApp.getInstance().ShowToast("请填写微信名称");
                return;
            }

            if (checkNumber()) {
                return;
            }

            if (TextUtils.isEmpty(account)) {
                MyApp.getInstance().ShowToast("请填写微信账号");
                return;
            }
        }


        stime = keyDate.getRightValue();
        if (TextUtils.isEmpty(stime)) {
            MyApp.getInstance().ShowToast("请选择支付日期");
            return;
        }

        if (isListNull(datas)) {
            MyApp.getInstance().ShowToast("请填写付款明细");
            return;
        }

        // Checks each non-null row in turn, numbering rows from 1 in the message. For example, a
        // second row without a type gives "请选择付款明细(2)的付款类型".
        for (int i = 0;i < datas.size();i++) {
            PaymentDetail item = datas.get(i);
            if(item!=null){
                String hint = "付款明细(" + (i+1) + ")的";

                if (TextUtils.isEmpty(item.getDid())) {
                    MyApp.getInstance().ShowToast("请选择" + hint + "费用归属部门");
                    return;
                }

                if (TextUtils.isEmpty(item.getType())) {
                    MyApp.getInstance().ShowToast("请选择" + hint + "付款类型");
                    return;
                }

                if (TextUtils.isEmpty(item.getMoney())) {
                    MyApp.getInstance().ShowToast("请选择" + hint + "付款金额");
                    return;
                }

                if (TextUtils.isEmpty(item.getReason())) {
                    MyApp.getInstance().ShowToast("请填写" + hint + "款项事由");
                    return;
                }
            }
        }

        if(isListNull(approvelists)){
            MyApp.getInstance().ShowToast("请选择审批人");
            return;
        }

        showDialog();
        // Collects the server file names of uploaded photos; a new list is made on each submit.
        final List<String> fns = new ArrayList<>();
        setMoImg(mPicView_1.getPicList(), fns);
    }

    /**
     * Progress counters for the two upload chains. They persist across calls and are reset only
     * when the final request fails.
     */
    int upDataImgPosition = 0;
    int upDataDocPosition = 0;

    //逐张上传图片，全部完成后上传附件
    private void setMoImg(final List<String> picList, final List<String> fns) {

        if (picList != null && picList.size() > 0) {
            if (upDataImgPosition <= picList.size() - 1) {
                //上传图片

                String moItem = picList.get(upDataImgPosition);


                final String photoName = ToolsUtil.returnPhotoName(moItem);
                Log.i("TAG", "评论上传图片参数 photoName:" + photoName + "  moItem:" + moItem);
                ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        Log.i("TAG", "评论上传图片参数返回结果：" + returnStr);
                        Code code = gsonUtil.getInstance().getRequestEntity(returnStr, Code.class);

                        fns.add(code.getFn());

                        upDataImgPosition++;
                        setMoImg(picList, fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        upDataImgPosition++;
                        setMoImg(picList, fns);
                    }
                });

            } else {
                submitFile(fns);
            }

        } else {
            submitFile(fns);
        }

    }

    //提交附件
    public void submitFile(final List<String> fns) {
        if (callSelectDatas.size() == 0) {
            callSelectDatas = accessoryView.getAccessoryList();
        }

        if (!isListNull(callSelectDatas)) {
            if (upDataDocPosition <= callSelectDatas.size() - 1) {
                //上传附件

                final CallSelectData moItem = callSelectDatas.get(upDataDocPosition);
                String filepath = moItem.getFilepath();
                final String title = moItem.getTitle();

                ToolsUtil.upLoadFileForBack(this, title, filepath, 0, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        Code code = gsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        String dn = code.getFn();
                        subAccessList.add(new SubAccessory(dn, title));

                        upDataDocPosition++;
                        submitFile(fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        upDataDocPosition++;
                        submitFile(fns);
                    }
                });

            } else {
                ssSbumit(fns);
            }

        } else {
            ssSbumit(fns);
        }

    }

    /**
     * Builds the request with ftype "2" and the values captured in submit. Bank, account name and
     * account number are set only for the methods that show them.
     */
    private void ssSbumit(List<String> fns) {
        SubCost sc = new SubCost();
        sc.setFtype("2");
        sc.setTotal(total);
        sc.setPuser(puser);
        sc.setPtype(ptype);
        sc.setStime(stime);
        if("2".equals(ptype)){
            sc.setBank(bank);
            sc.setPname(pname);
            sc.setAccount(account);
        }else if("3".equals(ptype)){
            sc.setPname(pname);
            sc.setAccount(account);
        }else if("4".equals(ptype)){
            sc.setPname(pname);
            sc.setAccount(account);
        }

        // The detail rows go out as entered, including the department ids and type ids written in
        // by the pickers.
        if (!isListNull(datas))
            sc.setDetails(datas);

        if (!isListNull(fns)){
            sc.setImgs(fns);
        }

        // Only the first uploaded attachment is sent, as fname and sname.
        if(!isListNull(subAccessList)){
            sc.setFname(subAccessList.get(0).getFn());
            sc.setSname(subAccessList.get(0).getSource());
        }

        // Approvers and reporters are both reduced to user id and post id.
        if(!isListNull(approvelists)){
            List<SubmitInspectors> ips = new ArrayList<>();
            for (ApprovesData pd : approvelists){
                SubmitInspectors si = new SubmitInspectors();
                si.setUserid(pd.getUid());
                si.setPostid(pd.getPid());
                ips.add(si);
            }
            sc.setAusers(ips);
        }

        if(!isListNull(relationslists)){
            List<SubmitInspectors> ips = new ArrayList<>();
            for (ApprovesData pd : relationslists){
                SubmitInspectors si = new SubmitInspectors();
                si.setUserid(pd.getUid());
                si.setPostid(pd.getPid());
                ips.add(si);
            }
            sc.setRusers(ips);
        }

        ToolsUtil.postToJson(this, "https://school-app.example:32070/teachapi/finance/submitApply", gson.toJson(sc), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                MyApp.getInstance().ShowToast("提交成功");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();// 关闭提示框
                    }
                });
                finish();
            }

            @Override
            public void onFailure(String err) {
                // Resets both counters and the attachment results so a new submit uploads every
                // file again.
                upDataImgPosition = 0;
                upDataDocPosition = 0;
                subAccessList.clear();
                MyApp.getInstance().ShowToast(err);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();// 关闭提示框
                    }
                });
            }
        });
    }


    private void Goback() {
        finish();
    }


    /**
     * removeAllStickyEvents clears every sticky event on the default bus, including the
     * OwnerShipEvent posted for the department picker, before unregistering.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The back key is consumed and sent to Goback, which closes the screen; all other keys use the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean onKeyDown = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) // 监控/拦截/屏蔽返回键
        {
            Goback();
            onKeyDown = true;
        } else {
            onKeyDown = super.onKeyDown(keyCode, event);
        }
        return onKeyDown;
    }
}
