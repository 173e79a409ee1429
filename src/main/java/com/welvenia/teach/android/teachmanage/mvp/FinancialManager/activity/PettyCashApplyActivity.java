/*
 * Collects a petty-cash request (reason, amount, use and return dates, remark, pictures,
 * attachments, applicant and approvers) and posts it as JSON. initView attaches the input
 * watchers, builds the date pickers, restores a cached draft, loads the default applicant and the
 * audit type from the server, then sets up the picture and attachment selectors. On submit the
 * form is validated, then the selected pictures are uploaded one at a time, then the attachments
 * one at a time, each success callback starting the next step, and ssSbumit finally posts the
 * assembled PettyCashBean. The values captured at submit time, the two upload positions and
 * subAccessList are shared across these callbacks. Each onPause writes the form to the draft cache
 * until a successful submit clears isSave.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.dbstorage.apply.PettyCashCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubAccessory;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.AusersBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.PettyCashBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.SubCost;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.utils.ConvertUpMoneyUtil;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.ApprovesData;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 备用金申请
 */
@Route(path = "/teachManage/FinancialManager/PettyCashApplyActivity", name = "备用金申请")
public class PettyCashApplyActivity extends BaseRequActivity implements DataObserverCallBack {

    @BindView(R.id.mTitleView)
    TitleHeadView mTitleView;

    @BindView(R.id.et_reason)
    ScrollEditText et_reason;

    @BindView(R.id.et_amount)
    ScrollEditText et_amount;

    /**
     * Shows the amount in the form returned by ConvertUpMoneyUtil.toChinese, or a dash when the
     * amount is empty; only DecimalTextWatcher writes it.
     */
    @BindView(R.id.tv_money_upcase)
    TextView tv_money_upcase;

    /**
     * Holds the return date as "year-month-day" text; the start picker reads it to reject a use
     * date that comes after it.
     */
    @BindView(R.id.kv_end_date)
    KeyValueView kv_end_date;

    /**
     * Holds the use date as "year-month-day" text; the end picker reads it to reject a return date
     * that comes before it.
     */
    @BindView(R.id.kv_start_date)
    KeyValueView kv_start_date;

    @BindView(R.id.et_remark)
    ScrollEditText et_remark;

    @BindView(R.id.recyclerPicture)
    RecyclerView recyclerPicture;

    @BindView(R.id.accessory)
    RecyclerView accessory;

    //点击添加图片
    @BindView(R.id.imgPic)
    ImageView imgPic;

    /**
     * Displays the chosen applicant as "sname(pname)"; the server URL set in initIdentity is
     * handed to it for picking another identity.
     */
    @BindView(R.id.keyIdentity)
    IdentitySelectView keyIdentity;

    @BindView(R.id.approveView)
    ApproveProcessView approveView;

    /**
     * Approver list kept in the draft cache: getDBData replaces it with a new empty list when
     * isListNull reports it, and saveDBData writes it back.
     */
    private List<ApprovesData> approvelists = new ArrayList<>();

    /**
     * Companion to approvelists for the report recipients, restored and saved the same way.
     */
    private List<ApprovesData> relationslists = new ArrayList<>();

    @BindView(R.id.relSelPic)
    RelativeLayout relSelPic;

    @BindView(R.id.rel_Accessory)
    RelativeLayout relAccessory;

    private PictureSelectorView pictureSelectorView;
    private AccessoryView accessoryView;
    private HeadLayoutModel mHeadLayoutModel;
    /**
     * onPause writes the draft only while this is true; the submit success path sets it false just
     * before finish so the deleted draft is not saved again.
     */
    boolean isSave = true;
    /**
     * Cache key shared by saveDBData, getDBData and the cache delete after a successful submit.
     */
    String dbTag = "PettyCashApplyActivity";

    /**
     * Snapshot taken by submitApply and read later by ssSbumit once the asynchronous uploads
     * finish, so the posted values are those present at the moment of the tap.
     */
    private String reason, amount, stime, etime, remark;
    /**
     * Null until getUserInfo or an identity-switch event supplies one; submitApply refuses to
     * continue while it is null, and its pid becomes the request's postid.
     */
    private PersonIdentity personIdentity;
    /**
     * Audit type from the server; 0 or 1 shows the approval view. It starts at 0, so a failed
     * lookup that calls setAuditType(atype) keeps 0.
     */
    int atype;

    private DatePicker startDatePicker, endDatePicker;

    /**
     * Attachments to upload; submitFile fills it from accessoryView only when it is empty.
     */
    List<CallSelectData> callSelectDatas = new ArrayList<>();
    /**
     * Server file name and title of each attachment uploaded so far; ssSbumit turns these into the
     * request's files, and every failure path clears it.
     */
    private List<SubAccessory> subAccessList = new ArrayList<>();
    /**
     * Index of the next attachment for submitFile to upload; each success advances it and each
     * failure resets it to 0.
     */
    int upDataDocPosition = 0;

    @Override
    public int setContentView() {
        return R.layout.teach_aty_petty_cash_apply;
    }

    @Override
    public void initView() {
        // Registers this activity for the event types named in getObserverEventType, which routes
        // identity switches to onChange.
        setDataObserverCallBack(this);
        initTitleBar();

        initStartPicker();
        initEndPicker();

        // Reason is capped at 1000 characters, amount at 10 via DecimalTextWatcher, remark at
        // 5000.
        et_reason.addTextChangedListener(new MaxLengthWatcher(1000, et_reason, this));
        et_amount.addTextChangedListener(new DecimalTextWatcher(10, et_amount, this));

        et_remark.addTextChangedListener(new MaxLengthWatcher(5000, et_remark, this));

        // Runs after the watchers are attached, so the restored amount passes through
        // DecimalTextWatcher and tv_money_upcase shows its converted form at once.
        getDBData();

        initIdentity();
        // The post type 10054 is sent as is; the server's answer decides atype and whether
        // approvers are required.
        getAuditType(10054);

        initSelPic();
        initSelAccessory();
    }


    private void initSelAccessory() {
        // 10001 is the request code that onActivityResult matches before loading the chosen
        // attachments.
        accessoryView = new AccessoryView(this, accessory, 10001);
    }

    private void initSelPic() {
        // Both listeners below keep the preview grid and the add button in step with the number of
        // selected pictures.
        pictureSelectorView = new PictureSelectorView(this, recyclerPicture, 0, true, false);
        pictureSelectorView.setPictureSelectorDeleteLinstener(new GridImageAdapter.PictureSelectorDeleteLinstener() {
            @Override
            public void delete(int position) {
                YLWLog.d("PictureSelectorView  >>>> delete >>>> position = " + position + " >>>> size = " + (pictureSelectorView.getSelectList() == null || pictureSelectorView.getSelectList().size() == 0 ? 0 : pictureSelectorView.getSelectList().size()));
                // The grid hides once the last picture is removed, and the add button hides while
                // the count is at or above getMaxSelectNum().
                recyclerPicture.setVisibility(pictureSelectorView.getSelectList() == null || pictureSelectorView.getSelectList().size() == 0 ? View.GONE : View.VISIBLE);
                imgPic.setVisibility(pictureSelectorView.getSelectList() != null && pictureSelectorView.getSelectList().size() >= pictureSelectorView.getMaxSelectNum() ? View.GONE : View.VISIBLE);
            }
        });
        pictureSelectorView.setResultDataLinstenter(new PictureSelectorView.ResultDataLinstenter() {
            @Override
            public void resultData(List<LocalMedia> selectList, List<LocalMedia> allpotolist) {
                // For example, if getMaxSelectNum() returns 3 and three pictures come back, imgPic
                // hides; after a delete drops the count to two, the delete listener shows it
                // again.
                recyclerPicture.setVisibility(allpotolist == null || allpotolist.size() == 0 ? View.GONE : View.VISIBLE);
                imgPic.setVisibility(allpotolist == null || allpotolist.size() < pictureSelectorView.getMaxSelectNum() ? View.VISIBLE : View.GONE);
            }
        });
    }


    /**
     * 查询审批类型
     */
    private void getAuditType(int posttype) {
        // Parses the raw body twice, first into Code for the success flag and then as a JSONObject
        // to read data.atype; a non-success reply shows its message and reapplies the current
        // atype.
        XRetrofit.create(TeachApiService.class)
                .getAuditType(posttype)
                .compose(RxSchedulers.<ResponseBody>observable2())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody o) {
                        String result = XRetrofit.getResponseBodyString(o);
                        Code code = GsonUtil.getInstance().fromJson(result, Code.class);
                        if (code.isSuccess()) {
                            try {
                                JSONObject json = new JSONObject(result);
                                JSONObject jobj = json.getJSONObject("data");
                                // optInt gives 0 when the key is absent, and 0 is one of the
                                // values that shows the approval view.
                                int atype = jobj.optInt("atype");

                                setAuditType(atype);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtil.showLogToast(PettyCashApplyActivity.this, code.getMsg());
                            setAuditType(atype);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Any value other than 0 or 1 hides approveView; submitApply and ssSbumit then skip the
     * approver checks and leave ausers and rusers unset.
     */
    private void setAuditType(int atype) {
        this.atype = atype;
        approveView.setVisibility((atype == 1 || atype == 0) ? View.VISIBLE : View.GONE);
        if (atype == 1 || atype == 0) {
            initApprove();
        }
    }

    private void initApprove() {
        // The check relies on setAuditType having set the visibility just before this call.
        if (approveView.getVisibility() == View.VISIBLE) {
            approveView.setPersonUniquenes(false);
            approveView.setRePersonUniquenes(true);
            // Limits are up to 10 approvers and 20 report recipients, with people looked up at the
            // URL set below.
            approveView.setMaxSelPerson(10);
            approveView.setMaxReSelPerson(20);
            approveView.setUrl("educiotteach/work/selecttomeetingteacher");
        }
    }


    private void initIdentity() {
        keyIdentity.setTitle("申请人");
        keyIdentity.setHint("请选择申请人");
        keyIdentity.setHasStar(true);
        keyIdentity.setUrl("wxw/task/check/getmypostdepart");
        // Loads the user's post list so that the first entry becomes the default applicant without
        // any user action.
        getUserInfo("");
    }

    private void getUserInfo(String msg) {
        XRetrofit.create(TeachApiService.class)
                .getUserPostList()
                .compose(RxSchedulers.<BaseResponse<List<PersonIdentity>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<PersonIdentity>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<PersonIdentity>> response) {
                        // Only a status of 200 with a non-empty list picks an identity; other
                        // replies and errors pass null, which setUserInfo ignores, so an earlier
                        // choice stays.
                        if (response != null && response.status == 200) {
                            List<PersonIdentity> result = response.data;
                            if (!ToolsUtil.isListNull(result)) {
                                setUserInfo(result.get(0));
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
     * Null is skipped so that a failed load never clears an identity that is already chosen.
     */
    private void setUserInfo(PersonIdentity personIdentity) {
        if (personIdentity != null) {
            setPersonIdentity(personIdentity);
        }
    }


    private void setPersonIdentity(PersonIdentity ps) {
        personIdentity = ToolsUtil.cloneTo(ps);
        // For example, an sname of A and a pname of B are displayed as A(B).
        keyIdentity.setValue(ps.getSname() + "(" + ps.getPname() + ")");
    }


    /**
     * Reads the fields the same way submitApply does, trimming only the reason, and stores them
     * with the approver lists as one PettyCashCacheBean under dbTag; ftype 4 matches the value
     * ssSbumit sends.
     */
    private void saveDBData() {
        PettyCashCacheBean PettyCashCacheBean = new PettyCashCacheBean();
        String reason = et_reason.getText().toString().trim();
        String amount = et_amount.getText().toString();
        String stime = kv_start_date.getRightValue();
        String etime = kv_end_date.getRightValue();
        String remark = et_remark.getText().toString();

        PettyCashBean pettyCashBean = new PettyCashBean();
        pettyCashBean.setFtype(4);
        pettyCashBean.setReason(reason);
        pettyCashBean.setTotal(amount);
        pettyCashBean.setStime(stime);
        pettyCashBean.setEtime(etime);
        pettyCashBean.setRemark(remark);

        PettyCashCacheBean.setPettyCashBean(pettyCashBean);
        PettyCashCacheBean.setApprovelists(approvelists);
        PettyCashCacheBean.setRelationslists(relationslists);

        CacheUtils.saveCache(getBaseContext(), dbTag, PettyCashCacheBean);
    }


    /**
     * A missing cache entry leaves the form blank; a missing PettyCashBean skips the field restore
     * but still restores the two lists.
     */
    private void getDBData() {
        PettyCashCacheBean PettyCashCacheBean = CacheUtils.getCacheEntityBean(getBaseContext(), dbTag, PettyCashCacheBean.class);
        if (PettyCashCacheBean != null) {
            PettyCashBean pettyCashBean = PettyCashCacheBean.getPettyCashBean();
            if (pettyCashBean != null) {
                String reason = pettyCashBean.getReason();
                et_reason.setText(reason);
                String amount = pettyCashBean.getTotal();
                et_amount.setText(amount);
                String stime = pettyCashBean.getStime();
                // Restored dates use setValue without a colour, unlike the pickers, which pass
                // main_text.
                kv_start_date.setValue(stime);
                String etime = pettyCashBean.getEtime();
                kv_end_date.setValue(etime);
                String remark = pettyCashBean.getRemark();
                et_remark.setText(remark);
            }
            approvelists = PettyCashCacheBean.getApprovelists();
            if (isListNull(approvelists)) {
                approvelists = new ArrayList();
            }
            relationslists = PettyCashCacheBean.getRelationslists();
            if (isListNull(relationslists)) {
                relationslists = new ArrayList();
            }
        }
    }

    /**
     * DataObserverCallBack 回调
     */
    @Override
    public void onChange(int tag, Object... obj) {
        // Tag 8 carries a PersonIdentity in obj[0]; any other tag is ignored.
        switch (tag) {
            case 8://切换身份
                if (obj[0] != null) {
                    setPersonIdentity((PersonIdentity) obj[0]);
                }
                break;
        }
    }

    @Override
    public Integer[] getObserverEventType() {
        // Subscribes to tag 8 only, so onChange receives nothing else.
        return new Integer[]{8};
    }

    @Override
    public void getData() {

    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        // The full-screen flag and the transparent status bar are set before the title view is
        // styled.
        hasFullScreen = true;
        StatusBarUtil.transparencyBar(this);
        setTranslucentStatus(true);
        mTitleView.setTitleViewBackground(R.mipmap.teach_byqsq_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_pettycash_main_title));
        mTitleView.setSecondTitle(getString(R.string.teach_str_pettycash_sub_title));
    }


    @OnClick({R.id.kv_start_date, R.id.kv_end_date, R.id.btn_submit, R.id.relSelPic, R.id.imgPic, R.id.rel_Accessory})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.kv_start_date:
                //选择开始时间
                startDatePicker.show();
                break;
            case R.id.kv_end_date:
                //选择结束时间
                endDatePicker.show();
                break;

            case R.id.btn_submit:
                // Drops a second quick tap so a second upload-and-submit chain cannot start over
                // the shared positions.
                if (ViewUtil.isFastDoubleClick()) {
                    return;
                }

                submitApply();

                break;

            case R.id.relSelPic:
            case R.id.imgPic:
                if (pictureSelectorView != null) {
                    // Both entry points anchor the popup to relSelPic, even when imgPic was
                    // tapped.
                    pictureSelectorView.showPop(findViewById(R.id.relSelPic));
                }
                break;
            case R.id.rel_Accessory://点击添加附件
                // The argument 10 is passed to the attachment popup unchanged.
                accessoryView.SelAccessoryPopShow(10);
                break;
        }
    }


    /**
     * 开始时间選擇器
     */
    private void initStartPicker() {
        // The picker is a third of the screen tall, limited to the years 1900 to 2100, and opens
        // on today's date.
        final Calendar calendar = Calendar.getInstance();
        startDatePicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        MyApp res = MyApp.getInstance();
        int screenHeight = res.getScreenHeight();
        startDatePicker.setHeight(screenHeight / 3);
        startDatePicker.setCancelText(getString(R.string.cancle));
        startDatePicker.setCancelTextColor(res.getResources().getColor(R.color.main_color));
        startDatePicker.setSubmitText(getString(R.string.sure));
        startDatePicker.setTitleText("请选择使用日期");
        startDatePicker.setTitleTextSize(16);
        startDatePicker.setTitleTextColor(res.getResources().getColor(R.color.main_text));
        startDatePicker.setSubmitTextColor(res.getResources().getColor(R.color.main_color));
        startDatePicker.setTopBackgroundColor(res.getResources().getColor(R.color.date_pick_top_bg));
        // minute holds the year, hour the month plus one because Calendar months start at 0, and
        // minute1 the day of the month.
        int minute = calendar.get(Calendar.YEAR);
        int hour = calendar.get(Calendar.MONTH) + 1;
        int minute1 = calendar.get(Calendar.DAY_OF_MONTH);
        startDatePicker.setCancelTextSize(15);
        startDatePicker.setSubmitTextSize(15);
        startDatePicker.setRangeStart(1900, 1, 1);
        startDatePicker.setRangeEnd(2100, 12, 12);
        startDatePicker.setSelectedItem(minute, hour, minute1);
        startDatePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Dates are compared as strings, which orders them by date only while each part
                // has a fixed width, such as a four-digit year and two-digit month and day.
                String str = year + "-" + month + "-" + day;
                // 校验 开始时间 不能大于结束时间
                String endDateValue = kv_end_date.getRightValue();
                if (!TextUtils.isEmpty(endDateValue)) {
                    // A rejected pick shows a toast and leaves the previous start date in place.
                    if (str.compareTo(endDateValue) > 0) {
                        ToastUtil.showLogToast(PettyCashApplyActivity.this, "使用期不能大于归还日日期");
                        return;
                    }
                }
                kv_start_date.setValue(str, R.color.main_text);
            }
        });
    }

    /**
     * 结束时间選擇器
     */
    private void initEndPicker() {
        // Built like the start picker, but its listener checks the picked day against the start
        // date instead.
        final Calendar calendar = Calendar.getInstance();
        endDatePicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        MyApp res = MyApp.getInstance();
        int screenHeight = res.getScreenHeight();
        endDatePicker.setHeight(screenHeight / 3);
        endDatePicker.setCancelText(getString(R.string.cancle));
        endDatePicker.setCancelTextColor(res.getResources().getColor(R.color.main_color));
        endDatePicker.setSubmitText(getString(R.string.sure));
        endDatePicker.setTitleText("请选择归还日期");
        endDatePicker.setTitleTextSize(16);
        endDatePicker.setTitleTextColor(res.getResources().getColor(R.color.main_text));
        endDatePicker.setSubmitTextColor(res.getResources().getColor(R.color.main_color));
        endDatePicker.setTopBackgroundColor(res.getResources().getColor(R.color.date_pick_top_bg));
        int minute = calendar.get(Calendar.YEAR);
        int hour = calendar.get(Calendar.MONTH) + 1;
        int minute1 = calendar.get(Calendar.DAY_OF_MONTH);
        endDatePicker.setCancelTextSize(15);
        endDatePicker.setSubmitTextSize(15);
        endDatePicker.setRangeStart(1900, 1, 1);
        endDatePicker.setRangeEnd(2100, 12, 12);
        endDatePicker.setSelectedItem(minute, hour, minute1);
        endDatePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                String str = year + "-" + month + "-" + day;
                // 校验 结束时间 不能小于开始时间
                String startDateValue = kv_start_date.getRightValue();
                if (!TextUtils.isEmpty(startDateValue)) {
                    // For example, a picked date that differs from the start only by a day of 04
                    // instead of 09 compares below it and is rejected, keeping the old return
                    // date.
                    if (str.compareTo(startDateValue) < 0) {
                        ToastUtil.showLogToast(PettyCashApplyActivity.this, "归还日期不能小于使用日期");
                        return;
                    }
                }
                kv_end_date.setValue(str, R.color.main_text);
            }
        });
    }


    // 监听数字输入
    class DecimalTextWatcher extends MaxLengthWatcher {


        /**
         * Inherits the length cap from MaxLengthWatcher and adds the upper-case display and the
         * two-decimal limit in afterTextChanged.
         */
        public DecimalTextWatcher(int maxLength, EditText editText, Context context) {
            super(maxLength, editText, context);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            super.beforeTextChanged(s, start, count, after);


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);

        }

        /**
         * After the parent's length check, refreshes the converted amount and then trims any digit
         * beyond the second decimal place.
         */
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            String text = s.toString().trim();
            if (TextUtils.isEmpty(text)) {
                // An empty amount shows a dash instead of passing an empty string to toChinese.
                tv_money_upcase.setText("—");
            } else {
                String money_upper = ConvertUpMoneyUtil.toChinese(text);
                tv_money_upcase.setText(money_upper);
            }
            // No dot means a whole number, so nothing is trimmed.
            int posDot = text.indexOf(".");
            if (posDot < 0) return;
            // For example, with "12.345" the dot is at index 2 and 6 - 2 - 1 = 3 digits follow it,
            // so index 5 is deleted and "12.34" is left; editing the Editable here fires the
            // watcher again, so any further extra digit is removed on the next call.
            if (text.length() - posDot - 1 > 2) {
                //删掉后面内容
                s.delete(posDot + 3, posDot + 4);
                return;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request codes 107 and 15 a null Intent ends handling here, before the picture
        // selector sees the result.
        switch (requestCode) {
            case 107:
            case 15:
                if (data == null) {
                    return;
                }
                break;
        }

        // Every other result goes to the picture selector first, which applies its own
        // request-code checks.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Only a successful result for the attachment code 10001 reloads the list from
                // AccessoryView.getPathForData.
                case 10001:
                    List<CallSelectData> list = AccessoryView.getPathForData();
                    accessoryView.setData(list);
                    break;
            }

        }
    }


    /**
     * Checks reason, amount, use date, return date and applicant in that order, showing a toast
     * and stopping at the first one missing.
     */
    private void submitApply() {
        reason = et_reason.getText().toString().trim();
        amount = et_amount.getText().toString();
        stime = kv_start_date.getRightValue();
        etime = kv_end_date.getRightValue();
        remark = et_remark.getText().toString();

        if (TextUtils.isEmpty(reason)) {
            ToastUtil.showLogToast(mContext, "请输入申请理由及用途");
            return;
        }
        if (TextUtils.isEmpty(amount)) {
            ToastUtil.showLogToast(mContext, "请输入申请金额");
            return;
        }
        if (TextUtils.isEmpty(stime)) {
            ToastUtil.showLogToast(mContext, "请选择使用日期");
            return;
        }
        if (TextUtils.isEmpty(etime)) {
            ToastUtil.showLogToast(mContext, "请选择归还日期");
            return;
        }
        if (personIdentity == null) {
            ToastUtil.showLogToast(mContext, "请选择申请人");
            return;
        }


        // When the approval view is showing, an empty approver list stops the submit here, without
        // a toast from this method.
        if (atype == 1 || atype == 0) {
            if (approveView.getVisibility() == View.VISIBLE) {
                List<ReportAndAuditorsBean> approvePersons = approveView.getApprovePersons();
                if (ToolsUtil.isListNull(approvePersons)) {
                    return;
                }
            }
        }

//       最后都走到这里
        List<String> fileNames = new ArrayList();
        List<String> seleImgs = pictureSelectorView.getSelectData();
        setMoImg(seleImgs, fileNames);


    }


    /**
     * This is a field rather than a local so the recursive callbacks share one position. It is set
     * back to 0 when an upload or the submit fails, so a retry after failure starts over from the
     * first image.
     */
    int upDataImgPosition = 0;

    /**
     * 上传图片
     */
    private void setMoImg(final List<String> seleImgs, final List<String> fns) {

        // With no pictures selected, control goes straight to the attachment step.
        if (seleImgs == null || seleImgs.size() <= 0) {
            submitFile(fns);
            return;
        }

        // Each call uploads the picture at upDataImgPosition; on success the callback advances the
        // position and calls this method again, so with two pictures the calls run at positions 0,
        // 1 and then 2, which falls through to submitFile.
        if (upDataImgPosition <= seleImgs.size() - 1) {
            String moItem = seleImgs.get(upDataImgPosition);
            String photoName = ToolsUtil.returnPhotoName(moItem);
            YLWLog.i("评论上传图片参数 photoName:" + photoName + "  moItem:" + moItem);
            ToolsUtil.upLoadFileForBack(PettyCashApplyActivity.this, photoName, moItem, 400, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String data) {
                    Log.i("TAG", "评论上传图片参数返回结果：" + data);
                    Code code = GsonUtil.getInstance().getRequestEntity(data, Code.class);
                    // The returned Code's fn is the server name that ssSbumit sends in imgs.
                    fns.add(code.getFn());

                    upDataImgPosition++;
                    setMoImg(seleImgs, fns);  // 上传下一张
                }

                @Override
                public void onFailure(String msg) {
                    // A failure ends the chain here: nothing more is uploaded and only the
                    // progress dialog is dismissed.
                    upDataImgPosition = 0;
                    MyApp.getInstance().ShowToast(msg);
                    PettyCashApplyActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                        }
                    });
                }
            });
        } else {
            submitFile(fns);  //上传附件
        }


    }


    /**
     * 提交附件一部分
     */
    public void submitFile(final List<String> fns) {
        // The attachment list is taken from accessoryView only when empty, so later calls in the
        // chain keep the same list.
        if (callSelectDatas.size() == 0) {
            callSelectDatas = accessoryView.getAccessoryList();
        }

        // With no attachments, the request is posted directly with the picture names.
        if (isListNull(callSelectDatas)) {
            ssSbumit(fns);
        } else {
            // Uploads the attachment at upDataDocPosition in the same recursive way as setMoImg,
            // recording each result in subAccessList until the position passes the last index.
            if (upDataDocPosition <= callSelectDatas.size() - 1) {
                CallSelectData callSelectData = callSelectDatas.get(upDataDocPosition);
                final String filePath = callSelectData.getFilepath();
                final String titlePath = callSelectData.getTitle();

                // The attachment's title is sent as its name and also kept as the source name
                // shown with the server file name.
                ToolsUtil.upLoadFileForBack(PettyCashApplyActivity.this, titlePath, filePath, 0, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String data) {
                        Code code = GsonUtil.getInstance().getRequestEntity(data, Code.class);
                        String fn = code.getFn();
                        subAccessList.add(new SubAccessory(fn, titlePath));
                        upDataDocPosition++;
                        submitFile(fns);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Both positions and the uploaded attachment list are reset so that the
                        // next tap re-uploads everything from the start.
                        upDataImgPosition = 0;
                        upDataDocPosition = 0;
                        subAccessList.clear();
                        MyApp.getInstance().ShowToast(msg);
                        PettyCashApplyActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                    }
                });
            } else {
                ssSbumit(fns);  //最后的提交
            }
        }
    }


    /**
     * 最后的提交
     */
    private void ssSbumit(List<String> fns) {
        // Builds the request from the values captured in submitApply; imgs and files are set only
        // when non-empty, while atype and postid are always set.
        PettyCashBean pettyCashBean = new PettyCashBean();
        pettyCashBean.setFtype(4);
        pettyCashBean.setReason(reason);
        pettyCashBean.setTotal(amount);
        pettyCashBean.setStime(stime);
        pettyCashBean.setEtime(etime);
        pettyCashBean.setRemark(remark);

        if (!isListNull(fns)) {
            pettyCashBean.setImgs(fns);
        }
        if (!isListNull(subAccessList)) {
            List<SubCost.Files> list = new ArrayList<>();
            // Each uploaded attachment becomes a Files entry whose fname is the server name and
            // whose sname is the original title.
            for (SubAccessory sa : subAccessList) {
                SubCost.Files files = new SubCost.Files();
                files.setFname(sa.getFn());
                files.setSname(sa.getSource());
                list.add(files);
            }

            pettyCashBean.setFiles(list);
        }


        List<AusersBean> ausersList = null;
        List<AusersBean> rusersList = null;

        // Approvers and report recipients are included only while approveView is visible, that is,
        // when atype is 0 or 1.
        if (approveView.getVisibility() == View.VISIBLE) {

            //审核人
            List<ReportAndAuditorsBean> approvePersons = approveView.getApprovePersons();
            // ausersList is attached to the request only when getApprovePersons returned a list
            // for StringUtils.isNotNull to accept.
            boolean notNull = StringUtils.isNotNull(approvePersons);
            ausersList = new ArrayList<>();
            if (notNull) {
                AusersBean ausers;
                for (int i = 0; i < approvePersons.size(); i++) {
                    ausers = new AusersBean();
                    ReportAndAuditorsBean rab = approvePersons.get(i);
                    ausers.setUserid(rab.getUserid());
                    ausers.setPostid(rab.getPostid());
                    ausersList.add(ausers);
                }
                pettyCashBean.setAusers(ausersList);
            }


            //报告人
            List<ReportAndAuditorsBean> reportPersons = approveView.getReportPersons();
            rusersList = new ArrayList<>();
            // Report recipients are optional: an empty list leaves rusers unset and does not block
            // the submit.
            if (!ToolsUtil.isListNull(reportPersons)) {
                AusersBean rusers;
                for (int i = 0; i < reportPersons.size(); i++) {
                    rusers = new AusersBean();
                    ReportAndAuditorsBean rab = reportPersons.get(i);
                    rusers.setUserid(rab.getUserid());
                    rusers.setPostid(rab.getPostid());
                    rusersList.add(rusers);
                }
                pettyCashBean.setRusers(rusersList);
            }

        }

        pettyCashBean.setAtype(atype);
        pettyCashBean.setPostid(personIdentity.getPid());

        // gson is not declared in this class and is inherited from the base activity.
        String paramData = gson.toJson(pettyCashBean);
        YLWLog.d(paramData);

        // Posts the JSON to FINANCE_SUBMIT_APPLY; the UI work in both callbacks is wrapped in
        // runOnUiThread.
        ToolsUtil.postToJson(PettyCashApplyActivity.this, HttpUrlUtil.FINANCE_SUBMIT_APPLY, paramData, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String data) {
                Log.d("submitApply succ==", data);
                PettyCashApplyActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showLogToast(mContext, "提交申请成功");
                        PettyCashApplyActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                        // Deleting the draft and clearing isSave before finish stops the onPause
                        // that follows from writing the submitted form back to the cache.
                        CacheUtils.deleteCache(getBaseContext(), dbTag);
                        isSave = false;
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                // Resetting the picture and attachment positions and clearing subAccessList lets a
                // retry upload everything again from the first file.
                upDataImgPosition = 0;
                upDataDocPosition = 0;
                subAccessList.clear();
                MyApp.getInstance().ShowToast(msg);
                PettyCashApplyActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });

            }

        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including when the picture or attachment pickers open, so the draft
        // stays current until a successful submit clears isSave.
        if (isSave) {
            saveDBData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
