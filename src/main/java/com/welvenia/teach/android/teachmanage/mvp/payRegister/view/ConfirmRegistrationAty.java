/*
 * Shows one payment record's details and lets the user correct its amount, channel and time, then
 * submit the edit. initView reads a request bean and a record id from the intent extras and asks
 * the presenter for the payment detail and for the existing record. The presenter answers through
 * paymentDetailCallback and getEditPaymentRecordCallback, which fill the header, status, info rows
 * and form. Picker callbacks and the record callback all write into the shared mSubmitBean, which
 * submit checks against the total and earlier amounts before passing it to editPaymentRecord. A
 * non-empty reply in editPaymentRecordCallback closes the screen with result code 200.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.view;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.qqtheme.framework.picker.DatePicker;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.DecimalPointDigitsFilter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.IPaymentRegistrationConfirmContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.ModiRecordBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaymentDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.RequestPaymentDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.SubmitEditPaymentRecordsBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.presenter.PaymentRegistrationConfirmPresenter;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 缴费详情页面
 */
public class ConfirmRegistrationAty extends BaseActivity<IPaymentRegistrationConfirmContract.Presenter>
        implements IPaymentRegistrationConfirmContract.View, View.OnClickListener {

    /**
     * Amount being paid this time; submit requires it, and the text watcher in initView mirrors it
     * into tvTip.
     */
    @BindView(R.id.et_tuition)
    EditText etTuition;
    @BindView(R.id.kv_payment_type)
    KeyValueView kvPaymentType;//缴费方式
    @BindView(R.id.kv_payment_channels)
    KeyValueView kvPaymentChannels;//缴费渠道
    @BindView(R.id.kv_time)
    KeyValueView kvTime;//缴费时间
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.ll_expand_info)
    LinearLayout llExpandInfo;
    @BindView(R.id.btn_conmit)
    Button btnConmit;
    @BindView(R.id.ll_tuition)
    LinearLayout llTuition;

    @BindView(R.id.iv_head_img)
    RImageView ivHeadImg;//小孩头像
    @BindView(R.id.tv_user)
    TextView tvUser;//小孩
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.tv_lable1)
    TextView tvLable1;//入学缴费
    @BindView(R.id.tv_lable2)
    TextView tvLable2;//费用缴费
    @BindView(R.id.tv_state)
    TextView tvState;//缴费状态
    @BindView(R.id.ll_sp_st)
    LinearLayout llSpSt;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;

    /**
     * Wheel for the payment type. It is built only in initWheelView1, so it stays null until that
     * method runs, and onClick checks for null before showing it.
     */
    private WheelBottomPopWindow mPopupWindow1;
    /**
     * Wheel for the payment channel, built in initView through initWheelView2; its ids 1 to 7
     * match the codes mapped back to labels in getEditPaymentRecordCallback.
     */
    private WheelBottomPopWindow mPopupWindow2;
    private RequestPaymentDetailBean mRequestDetailBean;
    private String mRecordId = "";
    /**
     * Shared edit payload: the record id comes from the intent, type, channel and time from the
     * pickers or the loaded record, and pay from the loaded record or submit.
     */
    private SubmitEditPaymentRecordsBean mSubmitBean = new SubmitEditPaymentRecordsBean();
    private DatePicker datePicker;

    private List<SpstBean> mAllAhilds = new ArrayList<>();
    /**
     * Filled from the detail response; submit treats it as the upper bound before adding
     * mBeforPay, and skips the amount check and setPay while it is empty.
     */
    private String mPaid = "";//总缴费金额
    private String mBeforPay = "";//之前缴费的金额
    private String mEditPaid = "";//修正后的金额
    /**
     * Scratch maximum used only inside getMaxText, which resets it to -1 after each pass so a
     * later list is measured from scratch.
     */
    private int max = -1;
    /**
     * A run of "中" characters, one per character of the longest label, whose measured width gives
     * every left label column the same width.
     */
    private String max_text = "";
    @Override
    protected int getLayoutId() {
        return R.layout.aty_confirm_registration;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        initWheelView2();
        initDatePicker();
        // Limits input to 11 characters and applies a DecimalPointDigitsFilter set to 2 digits.
        etTuition.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11),new DecimalPointDigitsFilter().setDigits(2)});
        etTuition.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String correctedPay = s.toString();
                if(!TextUtils.isEmpty(correctedPay)){
                    if(!TextUtils.isEmpty(mBeforPay)){
                        tvTip.setText("修正前"+mBeforPay+"，修正后"+correctedPay);
                    }
                    else{
                        tvTip.setText("修正前0，修正后"+correctedPay);
                    }

                }
                else{
                    if(!TextUtils.isEmpty(mBeforPay)){
                        tvTip.setText("修正前"+mBeforPay+"，修正后0");
                    }else{
                        tvTip.setText("修正前0，修正后0");
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The extras must be read before the presenter calls below, which need the bean and the
        // record id; mSubmitBean gets the record id here so the final submit targets this record.
        if (getIntent().getExtras() != null) {
            mRequestDetailBean = (RequestPaymentDetailBean) getIntent().getExtras().get("bean");
            mRecordId = (String) getIntent().getExtras().get("recordid");
            mSubmitBean.setRecordid(mRecordId);
        }
        btnConmit.setOnClickListener(this);
        kvPaymentType.setOnClickListener(this);
        kvPaymentChannels.setOnClickListener(this);
        kvTime.setOnClickListener(this);
        ivExpand.setOnClickListener(this);

        // Each request runs only when its key arrived, so a missing extra leaves that part of the
        // screen empty.
        if (mRequestDetailBean != null) {
            mPresenter.paymentDetail(mRequestDetailBean);
        }
        if (!TextUtils.isEmpty(mRecordId)) {
            mPresenter.getEditPaymentRecord(mRecordId);
        }
    }

    /**
     * Builds the type wheel with three fixed options; confirming one shows its name and stores its
     * id ("1" to "3") as the submit type.
     */
    private void initWheelView1() {
        mPopupWindow1 = new WheelBottomPopWindow<>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object item) {
                GradeTarget bean = (GradeTarget) item;
                String sid = bean.getSid();
                String sname = bean.getSname();
                kvPaymentType.setValue(sname, R.color.main_text);
                mSubmitBean.setType(sid);
            }

            @Override
            public void Cancle() {

            }
        });
        List<GradeTarget> list = new ArrayList<>();
        list.add(new GradeTarget("1", "一次付清"));
        list.add(new GradeTarget("2", "补交尾款"));
        list.add(new GradeTarget("3", "学费分期"));
        mPopupWindow1.setData(list);
    }

    /**
     * Builds the channel wheel with seven fixed options; confirming one shows its name and stores
     * its id as the submit channel.
     */
    private void initWheelView2() {
        mPopupWindow2 = new WheelBottomPopWindow<>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object item) {
                GradeTarget bean = (GradeTarget) item;
                String sid = bean.getSid();
                String sname = bean.getSname();
                kvPaymentChannels.setValue(sname, R.color.main_text);
                mSubmitBean.setChannel(sid);
            }

            @Override
            public void Cancle() {

            }
        });
        List<GradeTarget> list = new ArrayList<>();
        list.add(new GradeTarget("1", "银行转账"));
        list.add(new GradeTarget("2", "刷卡缴费"));
        list.add(new GradeTarget("3", "现金缴费"));
        list.add(new GradeTarget("4", "微信支付"));
        list.add(new GradeTarget("5", "支付宝"));
        list.add(new GradeTarget("6", "自动扣费"));
        list.add(new GradeTarget("7", "其他方式"));
        mPopupWindow2.setData(list);
    }

    /**
     * Sets up a year-month-day picker a third of the screen high, opened on today's date within a
     * fixed 1900 to 2100 range.
     */
    private void initDatePicker() {
        Calendar calendar = Calendar.getInstance();
        datePicker = new DatePicker(this, 0);
        MyApp myApp = MyApp.getInstance();
        datePicker.setHeight(myApp.getScreenHeight() / 3);
        datePicker.setCancelText(getString(R.string.cancle));
        datePicker.setCancelTextColor(myApp.getResources().getColor(R.color.main_color));
        datePicker.setSubmitText(getString(R.string.sure));
        datePicker.setSubmitTextColor(myApp.getResources().getColor(R.color.main_color));
        datePicker.setTopBackgroundColor(myApp.getResources().getColor(R.color.date_pick_top_bg));
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to match the picker's 1-based months;
        // January gives 0 + 1 = 1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        datePicker.setCancelTextSize(15);
        datePicker.setSubmitTextSize(15);
        datePicker.setRangeStart(1900, 1, 1);//开始范围
        datePicker.setRangeEnd(2100, 12, 12);//结束范围
        datePicker.setSelectedItem(year, month, day);
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                kvTime.setValue(year + "-" + month + "-" + day, R.color.main_text);
                mSubmitBean.setPtime(year + "-" + month + "-" + day);
            }
        });
    }

    private void initTitleBar() {
        HeadLayoutModel model = new HeadLayoutModel(ConfirmRegistrationAty.this);
        model.setTitle("缴费详情");
    }

    @Override
    protected IPaymentRegistrationConfirmContract.Presenter setPresenter() {
        return new PaymentRegistrationConfirmPresenter();
    }

    @Override
    public void paymentDetailCallback(PaymentDetailBean bean) {
        if (bean != null) {
            String userimg = bean.getUserimg();//头像
            ImageLoadUtils.load(this,ivHeadImg,userimg,R.mipmap.default_avatar_bg);
            String sname = bean.getSname();//人名
            tvUser.setText(TextUtils.isEmpty(sname) ? "" : sname);
            String cname = bean.getCname();//班级
            String pname = bean.getPname();//班职
            // The class is shown alone, or with the post in brackets when both are present; with
            // no class the subtitle is blank even if a post exists.
            if (TextUtils.isEmpty(pname) && !TextUtils.isEmpty(cname)) {
                tvSubTitle.setText(cname);
            } else if (!TextUtils.isEmpty(pname) && !TextUtils.isEmpty(cname)) {
                tvSubTitle.setText(cname + "(" + pname + ")");
            } else {
                tvSubTitle.setText("");
            }
            mPaid = bean.getPaid();//总缴费
            int feestate = bean.getFeestate();//缴费状态
            int feestype = bean.getFeestype();//费用类型
            // Type 1 shows only the enrolment label, 2 only the fee label, 12 both, and any other
            // value neither.
            if (1 == feestype) {//入学缴费
                tvLable1.setVisibility(View.VISIBLE);
                tvLable2.setVisibility(View.GONE);
            } else if (2 == feestype) {//费用缴费
                tvLable1.setVisibility(View.GONE);
                tvLable2.setVisibility(View.VISIBLE);
            } else if (12 == feestype) {//入学缴费 费用缴费
                tvLable1.setVisibility(View.VISIBLE);
                tvLable2.setVisibility(View.VISIBLE);
            } else {//都不显示
                tvLable1.setVisibility(View.GONE);
                tvLable2.setVisibility(View.GONE);
            }
            // Status 4, 2 and 1 get their own text and colour; every other value, 0 or 3 included,
            // is shown as 全部未缴 in red.
            if (4 == feestate) {//缴费关闭
                tvState.setText("缴费关闭");
                tvState.setTextColor(getResources().getColor(R.color.assist_text2));
            } else if (2 == feestate) {//部分缴交
                tvState.setText("部分缴交");
                tvState.setTextColor(getResources().getColor(R.color.color_ff9639));
            } else if (1 == feestate) {//全部缴清
                tvState.setText("全部缴清");
                tvState.setTextColor(getResources().getColor(R.color.main_color));
            } else {//全部未缴
                tvState.setText("全部未缴");
                tvState.setTextColor(getResources().getColor(R.color.tips_red));
            }
            List<SpstBean> childs = bean.getChilds();
            List<SpstBean> families = bean.getFamilies();
            List<SpstBean> closeList = bean.getCloseList();
            // State 3 also merges closeList into mAllAhilds; clearing first stops repeated
            // callbacks from piling up duplicates.
            if (3 == feestate) {
                mAllAhilds.clear();
                buildChilds(childs);
                buildChilds(closeList);
            } else {
                mAllAhilds.clear();
                buildChilds(childs);
            }
            // Must run before updateInfoView, because getMaxText inside it sets the max_text width
            // that the info rows reuse. If childs is empty, max_text keeps whatever value it had
            // before.
            updateSpstView(childs);
            updateInfoView(families);
        }
    }

    @Override
    public void getEditPaymentRecordCallback(ModiRecordBean bean) {
        if (null != bean) {
            mEditPaid = bean.getPay();//修正后的金额
            mBeforPay = bean.getBeforpay();//修正前的金额
            String ptype = bean.getPtype();
            String channel = bean.getChannel();
            String ptime = bean.getPtime();
            // Setting the text fires the text watcher, which writes the tip; the branches below
            // then overwrite it and show llTip only when both amounts are present.
            etTuition.setText(mEditPaid);//本次缴费金额
            if (!TextUtils.isEmpty(mBeforPay) && !TextUtils.isEmpty(mEditPaid)) {
                llTip.setVisibility(View.VISIBLE);
                tvTip.setText("修正前"+mBeforPay+"，修正后"+mEditPaid);
            } else if (TextUtils.isEmpty(mBeforPay) && TextUtils.isEmpty(mEditPaid)){
                tvTip.setText("修正前"+mBeforPay+"，修正后0");
            }else{
                tvTip.setText("修正前0，修正后0");
            }
            // Maps the stored channel code to the same labels as the channel wheel; an unknown or
            // null code leaves the field unchanged.
            if ("1".equals(channel)) {
                kvPaymentChannels.setValue("银行转账");
            } else if ("2".equals(channel)) {
                kvPaymentChannels.setValue("刷卡缴费");
            } else if ("3".equals(channel)) {
                kvPaymentChannels.setValue("现金缴费");
            } else if ("4".equals(channel)) {
                kvPaymentChannels.setValue("微信支付");
            } else if ("5".equals(channel)) {
                kvPaymentChannels.setValue("支付宝");
            } else if ("6".equals(channel)) {
                kvPaymentChannels.setValue("自动扣费");
            } else if ("7".equals(channel)) {
                kvPaymentChannels.setValue("其他方式");
            }
            kvTime.setValue(ptime);
            mSubmitBean.setType(ptype);
            mSubmitBean.setPtime(ptime);
            mSubmitBean.setChannel(channel);
            mSubmitBean.setPay(mEditPaid);
        }
    }

    @Override
    public void editPaymentRecordCallback(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            setResult(200);
            finish();
        }
    }

    /**
     * Appends a list to mAllAhilds, skipping null or empty lists.
     */
    private void buildChilds(List<SpstBean> lists) {
        if (lists == null || lists.size() == 0)
            return;
        mAllAhilds.addAll(lists);
    }


    /**
     * Rebuilds the item rows from scratch with equal-width labels. A row whose value is empty is
     * inflated but never added, so it does not appear.
     */
    private void updateSpstView(List<SpstBean> lists) {
        llSpSt.removeAllViews();
        if(lists!=null && lists.size()>0){
            int size = lists.size();
            getMaxText(lists);
            for (int i = 0; i < size; i++) {
                SpstBean bean = lists.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.view_publish_user_info, llSpSt, false);
                TextView tv_left = view.findViewById(R.id.tv_left);
                TextView tv_right = view.findViewById(R.id.tv_right);
                //设置左边字体固定宽度显示
                ViewGroup.LayoutParams layoutParams = tv_left.getLayoutParams();
                layoutParams.width = (int) tv_left.getPaint().measureText(max_text);
                tv_left.setLayoutParams(layoutParams);
                tv_left.setText(bean.getSp());
                String st = bean.getSt();
                if(!TextUtils.isEmpty(st)){
                    tv_right.setText(st);
                    llSpSt.addView(view);
                }

            }
        }
    }

    /**
     * Rebuilds max_text from the longest sp in the list. If the longest label has 4 characters,
     * max_text becomes "中中中中", and its measured width sets the left column for every row.
     */
    private void getMaxText(List<SpstBean> lists){
        if(lists!=null && lists.size()>0){
            int size = lists.size();
            if(!TextUtils.isEmpty(max_text)){
                max_text = "";
            }
            for (int i = 0; i < size; i++) {
                int length = lists.get(i).getSp().length();
                if(length>max){
                    max = length;
                }
            }
            for (int i = 0; i < max; i++) {
                max_text += "中";
            }
            max = -1;
        }

    }

    /**
     * Rebuilds the expandable info rows, using the label width from the last updateSpstView call;
     * unlike the item rows, every entry is added even when its value is empty.
     */
    private void updateInfoView(List<SpstBean> lists) {
        llExpandInfo.removeAllViews();
        if(lists!=null && lists.size()>0){
            int size = lists.size();
            for (int i = 0; i < size; i++) {
                SpstBean bean = lists.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.view_publish_user_info, llSpSt, false);
                TextView tv_left = view.findViewById(R.id.tv_left);
                TextView tv_right = view.findViewById(R.id.tv_right);
                //设置左边字体固定宽度显示
                ViewGroup.LayoutParams layoutParams = tv_left.getLayoutParams();
                layoutParams.width = (int) tv_left.getPaint().measureText(max_text);
                tv_left.setLayoutParams(layoutParams);
                tv_left.setText(bean.getSp());
                String st = bean.getSt();
                // Values are read as "name number", split on spaces. When the second part has
                // exactly 11 characters, it is passed through StringUtils.setStarString with 3 and
                // 3. For example, "abc 12345678901" shows as "abc " followed by the starred form.
                if(st != null && st.contains(" ")){
                    String[] split = st.split(" ");
                    String st1 = split[0];
                    String st2 = split.length > 1 ? split[1] : "";
                    //11位手机号中间打星号显示
                    if(!TextUtils.isEmpty(st2) && st2.length()==11){
                        String s = StringUtils.setStarString(st2, 3, 3);
                        if(!TextUtils.isEmpty(st1)){
                            tv_right.setText(st1+" "+s);
                        }
                        else{
                            tv_right.setText(s);
                        }
                    }
                    else{
                        tv_right.setText(st);
                    }
                }
                else{
                    tv_right.setText(st);
                }
                llExpandInfo.addView(view);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Ignores a click that ViewUtil reports as a fast double click, so one tap cannot send the
        // submit twice.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_conmit) {//提交
            submit();
        } else if (id == R.id.kv_payment_type) {//缴费方式
            if (mPopupWindow1 != null) {
                mPopupWindow1.showPopWindow(v);
            }
        } else if (id == R.id.kv_payment_channels) {//缴费渠道
            if (mPopupWindow2 != null) {
                mPopupWindow2.showPopWindow(v);
            }
        } else if (id == R.id.kv_time) {//缴费时间
            if (datePicker != null) {
                datePicker.show();
            }
        }else if(id == R.id.iv_expand){
            // Toggles the info block and swaps the arrow icon to match, up when open and down when
            // closed.
            if(llExpandInfo.getVisibility()== View.GONE){
                llExpandInfo.setVisibility(View.VISIBLE);
                ivExpand.setImageResource(R.drawable.ic_arrow_small_up_999999_12_12);
            }
            else{
                llExpandInfo.setVisibility(View.GONE);
                ivExpand.setImageResource(R.drawable.ic_arrow_small_down_999999_12_12);
            }
        }
    }

    private void submit() {
        // Checks in order: the amount is present, it is within bounds, then a channel and a time
        // are chosen. The first failure shows a toast and stops.
        String s = etTuition.getText().toString().trim();//本次缴费金额，必填项
        if (!TextUtils.isEmpty(s)) {
            Float fCurrentTuition = Float.valueOf(s);
            if (!TextUtils.isEmpty(mPaid)) {
                Float fTotal_Pay = Float.valueOf(mPaid);//总缴费金额
                if (TextUtils.isEmpty(mBeforPay)) {
                    mBeforPay = "0";
                }
                Float fBeforTuition = Float.valueOf(mBeforPay);//之前缴费的金额
                // The limit is the outstanding total plus the earlier amount of this record. For
                // example, with paid 100 and earlier 50, an entry of 160 is rejected and an entry
                // of 150 is accepted.
                if (fCurrentTuition > fTotal_Pay+fBeforTuition) {//应缴金额
                    ToastUtil.showLogToast(ConfirmRegistrationAty.this, "缴费金额不能大于待缴金额");
                    return;
                }
                // The pay field is set here only when mPaid is known; otherwise mSubmitBean keeps
                // whatever pay getEditPaymentRecordCallback stored.
                mSubmitBean.setPay(s);
            }
            // Validation reads the displayed values, not mSubmitBean, so values filled in by
            // getEditPaymentRecordCallback also pass.
            if (TextUtils.isEmpty(kvPaymentChannels.getRightValue())) {
                ToastUtil.showLogToast(ConfirmRegistrationAty.this, "请选择缴费渠道");
                return;
            }
            if (TextUtils.isEmpty(kvTime.getRightValue())) {
                ToastUtil.showLogToast(ConfirmRegistrationAty.this, "请选择缴费时间");
                return;
            }
            mPresenter.editPaymentRecord(mSubmitBean);
        } else {
            ToastUtil.showLogToast(ConfirmRegistrationAty.this, "请输入缴费金额");
            return;
        }

    }


}
