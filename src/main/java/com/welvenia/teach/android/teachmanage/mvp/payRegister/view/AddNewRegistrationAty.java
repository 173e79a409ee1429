/*
 * Records a new payment against one fee item. initView reads the request bean and flag from the
 * intent extras, seeds mSubmitBean and asks the presenter for payment details.
 * paymentDetailCallback then fills the header, the state text, the child rows and the parent rows,
 * and copies cid and termid into mSubmitBean. The channel popup and the date picker each write
 * their pick both into a KeyValueView and into mSubmitBean, so the request is built up across
 * several callbacks. submit checks the amount, channel and time shown on screen, then sends
 * mSubmitBean through the presenter; a non-empty reply closes the screen with result code 200.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.view;

import android.text.InputFilter;
import android.text.TextUtils;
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
import com.welvenia.teach.android.teachmanage.mvp.payRegister.IPaymentRegistrationAddNewContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaymentDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.RequestPaymentDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.SubmitNewPaymentRecordsBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.presenter.PaymentRegistrationAddNewPresenter;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 添加新的缴费登记
 */
public class AddNewRegistrationAty extends BaseActivity<IPaymentRegistrationAddNewContract.Presenter>
        implements IPaymentRegistrationAddNewContract.View, View.OnClickListener {

    @BindView(R.id.iv_head_img)
    RImageView ivHeadImg;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.ll_sp_st)
    LinearLayout llSpSt;
    @BindView(R.id.ll_tuition)
    LinearLayout llTuition;
    @BindView(R.id.et_tuition)
    EditText etTuition;
    @BindView(R.id.kv_payment_channels)
    KeyValueView kvPaymentChannels;
    @BindView(R.id.kv_time)
    KeyValueView kvTime;
    @BindView(R.id.btn_conmit)
    Button btnConmit;
    @BindView(R.id.ll_expand_info)
    LinearLayout llExpandInfo;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.tv_lable_1)
    TextView tvLable1;
    @BindView(R.id.tv_lable_2)
    TextView tvLable2;

    /**
     * Bottom wheel of payment channels, built once in initWheelView and shown when
     * kvPaymentChannels is tapped.
     */
    private WheelBottomPopWindow mPopupWindow;
    private DatePicker datePicker;
    /**
     * Request taken from the extras under "bean". Its sid, ptype and termid seed mSubmitBean, and
     * it is the argument of the detail request.
     */
    private RequestPaymentDetailBean mRequestDetailBean;
    /**
     * Taken from the "flag" extra. 1 selects the make-up time label and opstat "1"; any other
     * value selects the normal label and opstat "0".
     */
    private int mFlag;

    private String mSid = "";
    private String mPaid = "";  //待缴金额

    /**
     * Holds the child rows, plus the closeList rows when feestate is 3. It is cleared and refilled
     * on every detail callback.
     */
    private List<SpstBean> mAllAhilds = new ArrayList<>();
    /**
     * Request body filled in pieces: sid, ptype, termid and opstat in initView, cid and termid
     * from the detail callback, channel and ptime from the pickers, and pay in submit.
     */
    private SubmitNewPaymentRecordsBean mSubmitBean = new SubmitNewPaymentRecordsBean();

    /**
     * Scratch state for getMaxText. max is the longest label length found and is reset to -1 after
     * each pass. max_text holds that many placeholder characters and is kept so updateInfoView can
     * reuse it.
     */
    private int max = -1;
    private String max_text = "";


    @Override
    protected int getLayoutId() {
        return R.layout.aty_add_new_registration;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        initWheelView();
        initDatePicker();

        // Limits the amount to 11 characters and sets the decimal filter to 2 digits.
        etTuition.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11), new DecimalPointDigitsFilter().setDigits(2)});


        // Extras are read only when present. When they are present, the "flag" entry is unboxed to
        // int, so it must be there.
        if (getIntent().getExtras() != null) {
            mRequestDetailBean = (RequestPaymentDetailBean) getIntent().getExtras().get("bean");
            mFlag = (int) getIntent().getExtras().get("flag");
            if (1 == mFlag) {
                kvTime.setKey("补缴时间");
                mSubmitBean.setOpstat("1");
            } else {
                kvTime.setKey("缴费时间");
                mSubmitBean.setOpstat("0");
            }
            if (null != mRequestDetailBean) {
                mSid = mRequestDetailBean.getSid();
                mSubmitBean.setSid(mSid);
                mSubmitBean.setPtype(mRequestDetailBean.getPtype());
                mSubmitBean.setTermid(mRequestDetailBean.getTermid());
            }
        }

        // Runs whether or not a request bean was found; the reply arrives in
        // paymentDetailCallback.
        mPresenter.paymentDetail(mRequestDetailBean);


        btnConmit.setOnClickListener(this);
        kvPaymentChannels.setOnClickListener(this);
        kvTime.setOnClickListener(this);
        ivExpand.setOnClickListener(this);

    }

    private void initWheelView() {
        // Confirm receives the picked GradeTarget. Its name is shown on kvPaymentChannels and its
        // id becomes the submitted channel; for example, picking the third entry submits channel
        // "3".
        mPopupWindow = new WheelBottomPopWindow<>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget gradeTarget = (GradeTarget) obj;
                String id = gradeTarget.getSid();
                String name = gradeTarget.getSname();
                kvPaymentChannels.setValue(name, R.color.main_text);
                mSubmitBean.setChannel(id);     //缴费渠道
            }

            @Override
            public void Cancle() {

            }
        });


        // Fixed channel list. The first argument is the id that gets submitted and the second is
        // the label shown.
        List<GradeTarget> mDatas = new ArrayList<>();
        mDatas.add(new GradeTarget("1", "银行转账"));
        mDatas.add(new GradeTarget("2", "刷卡缴费"));
        mDatas.add(new GradeTarget("3", "现金缴费"));
        mDatas.add(new GradeTarget("4", "微信支付"));
        mDatas.add(new GradeTarget("5", "支付宝"));
        mDatas.add(new GradeTarget("6", "自动扣费"));
        mDatas.add(new GradeTarget("7", "其他方式"));


        mPopupWindow.setData(mDatas);
    }

    private void initDatePicker() {
        Calendar calendar = Calendar.getInstance();

        datePicker = new DatePicker(this, 0);
        MyApp app = MyApp.getInstance();
        // The picker is a third of the screen height reported by MyApp.
        datePicker.setHeight(app.getScreenHeight() / 3);
        datePicker.setCancelText(getString(R.string.cancle));
        datePicker.setCancelTextColor(app.getResources().getColor(R.color.main_color));
        datePicker.setSubmitText(getString(R.string.sure));
        datePicker.setSubmitTextColor(app.getResources().getColor(R.color.main_color));
        datePicker.setTopBackgroundColor(app.getResources().getColor(R.color.date_pick_top_bg));
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0 while the picker takes 1 to 12, hence the +1.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);


        datePicker.setCancelTextSize(15);
        datePicker.setSubmitTextSize(15);
        datePicker.setRangeStart(1900, 1, 1);
        datePicker.setRangeEnd(2100, 12, 12);
        // Opens on today's date.
        datePicker.setSelectedItem(currentYear, currentMonth, currentDay);
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The same hyphen-joined year-month-day string is shown and stored as ptime, so
                // the time check in submit matches the submitted value.
                kvTime.setValue(year + "-" + month + "-" + day, R.color.main_text);
                mSubmitBean.setPtime(year + "-" + month + "-" + day);
            }
        });
    }

    private void initTitleBar() {
        new HeadLayoutModel(this).setTitle("缴费详情");
    }

    @Override
    protected IPaymentRegistrationAddNewContract.Presenter setPresenter() {
        return new PaymentRegistrationAddNewPresenter();
    }


    @Override
    public void paymentDetailCallback(PaymentDetailBean bean) {
        // A null bean leaves the screen unchanged.
        if (null != bean) {
            String cid = bean.getCid();
            String termid = bean.getTermid();
            // The termid from the detail replaces the one copied from the request in initView.
            mSubmitBean.setCid(cid);
            mSubmitBean.setTermid(termid);
            String userimg = bean.getUserimg();
            ImageLoadUtils.load(this, ivHeadImg, userimg, R.mipmap.default_avatar_bg);
            String sname = bean.getSname();
            tvUser.setText(TextUtils.isEmpty(sname) ? "" : sname);
            String cname = bean.getCname();
            String pname = bean.getPname();
            // With only cname, the subtitle is cname. With both, it is cname followed directly by
            // pname, so "A" and "B" give "AB". Any other combination, including pname without
            // cname, gives an empty subtitle.
            if (TextUtils.isEmpty(pname) && !TextUtils.isEmpty(cname)) {
                tvSubTitle.setText(cname);
            } else if (!TextUtils.isEmpty(pname) && !TextUtils.isEmpty(cname)) {
                tvSubTitle.setText(cname + pname);
            } else {
                tvSubTitle.setText("");
            }
            //待缴费
            mPaid = bean.getPaid();
            //缴费状态 1全部缴清 2部分缴清 4关闭缴费, 0全部未缴
            int feestate = bean.getFeestate();
            //缴费类别 标识1普通缴费 2班级缴费  0默认  12 普通班级缴费
            int feestype = bean.getFeestype();
            // feestype 1 shows the first label, 2 shows the second, 12 shows both, and any other
            // value hides both.
            if (1 == feestype) {
                tvLable1.setVisibility(View.VISIBLE);
                tvLable2.setVisibility(View.GONE);
            } else if (2 == feestype) {
                tvLable1.setVisibility(View.GONE);
                tvLable2.setVisibility(View.VISIBLE);
            } else if (12 == feestype) {
                tvLable1.setVisibility(View.VISIBLE);
                tvLable2.setVisibility(View.VISIBLE);
            } else {
                tvLable1.setVisibility(View.GONE);
                tvLable2.setVisibility(View.GONE);
            }
            // Any feestate other than 4, 2 and 1 takes the last branch's text and color.
            if (4 == feestate) {
                tvState.setText("缴费关闭");
                tvState.setTextColor(getResources().getColor(R.color.assist_text2));
            } else if (2 == feestate) {
                tvState.setText("部分缴交");
                tvState.setTextColor(getResources().getColor(R.color.color_ff9639));
            } else if (1 == feestate) {
                tvState.setText("全部缴清");
                tvState.setTextColor(getResources().getColor(R.color.main_color));
            } else {
                tvState.setText("全部未缴");
                tvState.setTextColor(getResources().getColor(R.color.tips_red));
            }
            // Only childs is rendered. updateSpstView must run before updateInfoView because it
            // sets max_text, which the parent rows reuse for their label width.
            List<SpstBean> childs = bean.getChilds();
            List<SpstBean> families = bean.getFamilies();
            List<SpstBean> closeList = bean.getCloseList();
            // feestate 3 also collects the closeList rows. In both branches mAllAhilds is cleared
            // first, so repeated callbacks do not pile up rows.
            if (3 == feestate) {
                mAllAhilds.clear();
                buildChilds(childs);
                buildChilds(closeList);
            } else {
                mAllAhilds.clear();
                buildChilds(childs);
            }
            //完善孩子数据
            updateSpstView(childs);
            //完善家长数据
            updateInfoView(families);
        }
    }

    @Override
    public void addPaymentRecordCallback(String bean) {
        // An empty reply keeps the screen open. Otherwise result code 200 is set before finishing.
        if (!TextUtils.isEmpty(bean)) {
            setResult(200);
            finish();
        }
    }

    /**
     * A null or empty list adds nothing.
     */
    private void buildChilds(List<SpstBean> childs) {
        if (null != childs && 0 != childs.size()) {
            mAllAhilds.addAll(childs);
        }
    }

    /**
     * Rebuilds the child rows from scratch. getMaxText runs first so every left label gets the
     * width of the longest sp text. Rows with an empty st are inflated but not added, yet their sp
     * still counts toward that width.
     */
    private void updateSpstView(List<SpstBean> data) {
        llSpSt.removeAllViews();
        if (data != null && data.size() > 0) {
            int size = data.size();
            getMaxText(data);
            for (int i = 0; i < size; i++) {
                SpstBean stBean = data.get(i);
                // llSpSt is passed only to produce layout params. attachToRoot is false, and the
                // row is added below only if kept.
                View view = LayoutInflater.from(this).inflate(R.layout.view_publish_user_info, llSpSt, false);
                TextView tvLeft = view.findViewById(R.id.tv_left);
                TextView tvRight = view.findViewById(R.id.tv_right);
                ViewGroup.LayoutParams params = tvLeft.getLayoutParams();
                // Measures the placeholder string with this label's paint to get a pixel width,
                // which is truncated to int.
                float measureText = tvLeft.getPaint().measureText(max_text);
                params.width = (int) measureText;
                tvLeft.setLayoutParams(params);
                tvLeft.setText(stBean.getSp());
                String st = stBean.getSt();
                if (!TextUtils.isEmpty(st)) {
                    tvRight.setText(st);
                    llSpSt.addView(view);
                }
            }
        }
    }

    /**
     * Fills max_text with as many placeholder characters as the longest label,
     * used to give all left labels the same width.
     */
    private void getMaxText(List<SpstBean> data) {
        // Example: sp lengths 2, 4 and 3 raise max from -1 to 4 and build four placeholder
        // characters. A null or empty list leaves max_text as the previous pass set it.
        if (data != null && data.size() > 0) {
            int size = data.size();
            // Clearing first keeps the characters from piling up across calls.
            if (!TextUtils.isEmpty(max_text)) {
                max_text = "";
            }
            for (int i = 0; i < size; i++) {
                SpstBean stBean = data.get(i);
                int length = stBean.getSp().length();
                if (length > max) {
                    max = length;
                }
            }
            for (int i = 0; i < max; i++) {
                max_text += "中";
            }
            // Resetting max lets the next call start fresh instead of keeping an earlier, longer
            // length.
            max = -1;
        }
    }


    /**
     * Rebuilds the parent rows into llExpandInfo, which the expand arrow shows or hides. The label
     * width reuses max_text from the last updateSpstView call, so both sections line up.
     */
    private void updateInfoView(List<SpstBean> data) {
        llExpandInfo.removeAllViews();
        if (data != null && data.size() > 0) {
            int size = data.size();
            for (int i = 0; i < size; i++) {
                SpstBean stBean = data.get(i);
                // llSpSt only supplies layout params here; the row is added to llExpandInfo below.
                View view = LayoutInflater.from(this).inflate(R.layout.view_publish_user_info, llSpSt, false);
                TextView tvLeft = view.findViewById(R.id.tv_left);
                TextView tvRight = view.findViewById(R.id.tv_right);
                ViewGroup.LayoutParams params = tvLeft.getLayoutParams();
                float measureText = tvLeft.getPaint().measureText(max_text);
                params.width = (int) measureText;
                tvLeft.setLayoutParams(params);
                tvLeft.setText(stBean.getSp());
                String st = stBean.getSt();
                // Expects "nick phone". A value with a leading space gives an empty nick, and a
                // trailing space leaves the split with one element, so no phone is found and the
                // value is shown as received. A null st is shown as empty.
                if (st != null && st.contains(" ")) {
                    String[] values = st.split(" ");
                    String nick = values[0];
                    String phone = values.length > 1 ? values[1] : "";
                    // Only an 11-character second token goes through
                    // StringUtils.setStarString(phone, 3, 3) before display. Tokens after the
                    // second are dropped, and otherwise the raw st is shown.
                    if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                        String phoneNumber = StringUtils.setStarString(phone, 3, 3);
                        if (!TextUtils.isEmpty(nick)) {
                            tvRight.setText(nick + " " + phoneNumber);
                        } else {
                            tvRight.setText(phoneNumber);
                        }
                    } else {
                        tvRight.setText(st);
                    }

                } else {
                    tvRight.setText(st);
                }
                llExpandInfo.addView(view);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks that ViewUtil.isFastDoubleClick flags as rapid repeats are dropped before any
        // branch runs.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (R.id.btn_conmit == id) {
            submit();
        } else if (R.id.kv_payment_channels == id) {
            if (null != mPopupWindow) {
                mPopupWindow.showPopWindow(v);
            }
        } else if (R.id.iv_expand == id) {
            // Toggles the parent section and switches the arrow icon to match its new visibility.
            if (llExpandInfo.getVisibility() == View.GONE) {
                llExpandInfo.setVisibility(View.VISIBLE);
                ivExpand.setImageResource(R.drawable.ic_arrow_small_up_999999_12_12);
            } else {
                llExpandInfo.setVisibility(View.GONE);
                ivExpand.setImageResource(R.drawable.ic_arrow_small_down_999999_12_12);
            }
        } else if (R.id.kv_time == id) {
            if (null != datePicker) {
                datePicker.show();
            }
        }
    }

    /**
     * Checks amount, channel and time in that order, and stops at the first failure with a toast.
     */
    private void submit() {
        String fee = etTuition.getText().toString().trim();
        if (!TextUtils.isEmpty(fee)) {
            Float newFee = Float.valueOf(fee);
            // Example: with mPaid "100", an input of "120" is rejected and "80.5" is stored as pay
            // "80.5". The trimmed text, not the parsed float, is what gets submitted.
            if (!TextUtils.isEmpty(mPaid)) {
                Float paidFee = Float.valueOf(mPaid);
                if (newFee > paidFee) {
                    ToastUtil.showLogToast(AddNewRegistrationAty.this, "缴费金额不能大于待缴金金额");
                    return;
                } else {
                    mSubmitBean.setPay(fee);
                }
            }
        } else {
            ToastUtil.showLogToast(AddNewRegistrationAty.this, "请输入缴费金额");
            return;
        }
        // Checks the displayed value, which only the popup's Confirm sets, together with the
        // channel id.
        String channel = kvPaymentChannels.getRightValue();
        if (TextUtils.isEmpty(channel)) {
            ToastUtil.showLogToast(AddNewRegistrationAty.this, "请选择缴费渠道");
            return;
        }
        // Checks the displayed date, which only the picker's callback sets, together with ptime.
        String time = kvTime.getRightValue();
        if (TextUtils.isEmpty(time)) {
            ToastUtil.showLogToast(AddNewRegistrationAty.this, "请选择缴费时间");
            return;
        }
        mPresenter.addPaymentRecord(mSubmitBean);
    }
}
