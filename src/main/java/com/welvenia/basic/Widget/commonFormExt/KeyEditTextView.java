/*
 * A form row that pairs a label with an input field and can switch between editing and read-only
 * display. The constructor reads XML attributes into fields, and initView inflates the layout and
 * applies them through the public setters. setAttr then reconfigures the same row from a FormData
 * record by walking its attribute list. When getCt() is 49, the main field is hidden and one or
 * two special fields are shown, and getRightValue and createSubmitData read those instead. In view
 * mode, viewIsEdit swaps the whole layout for a LabelView, and setLeftKey, isOpenTelephone and
 * isOpenPrivacy write to that LabelView.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.MyTextChange;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.MatcherUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.MoneyUtil;
import com.welvenia.basic.Utils.MoneyValueFilter;
import com.welvenia.basic.Widget.ChildClickableLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitBuild;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.Widget.commonFormExt.interfaces.FormEdTextChange;
import com.welvenia.basic.bean.FormData;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


public class KeyEditTextView extends BaseObserverLinearLayout {

    /**
     * Values for location, as read from the etViewAlign attribute. LOCATION_DOWN moves et1 below
     * the label block, and setEditTextLocationDown and initView act only on that value.
     */
    public static final int LOCATION_RIGHT = 0;//键值,编辑框为一行 默认
    public static final int LOCATION_DOWN = 1;//键值,编辑框为多行

    /**
     * NOT_FOUND is the fallback resource id for rightImageIcon, so initView can tell "no image"
     * from a real drawable. NUMBER_MODE and DECIMAL_MODE are the inPutType values that
     * setEtViewInputType acts on; any other value leaves et1 unchanged.
     */
    public static final int NOT_FOUND = -1;//未设置
    public static final int NUMBER_MODE = 1;//输入框只能输入数字
    public static final int DECIMAL_MODE = 2;//输入框只能输入带小数点 默认


    private Context mContext;
    private FormEdTextChange textChangeCallBack;//表单编辑Callback
    private OnKeyEditTextViewOnClick onKeyEditTextViewOnClick;//表单整体点击监听


    private RelativeLayout relLeft;
    private TextView tv1h;
    private TextView tv2h;//左边 键+值模式
    private TextView tvLeftDownKey;//左边默认键颜色 辅助文字键  默认不显示
    private TextView tv2;//右边 键+值模式
    private TextView tvStar;//左边必填星号键 默认不显示
    private EditText et1;//右边
    private TextView tvRightUnit;//右边默认不显示
    private ImageView ivRight;//右边图片 默认不显示

    private ChildClickableLinearLayout liRootView;

    private LabelView labelView;//查看模式布局

    //特殊输入框
    private RelativeLayout rl_editView_top;
    private EditText edit_view_top_1; //顶部
    private EditText edit_view_top_2;
    private TextView tv_editView_top_line;

    private LinearLayout ll_editView_bottom;
    private EditText edit_view_bottom_1;//底部
    private EditText edit_view_bottom_2;


    private MyTextChange change;

    private boolean fullLine = true;//竖线 默认显示

    private boolean isFilter = false;//是否过滤非法字符

    private boolean isEdit = true;//view显示编辑/查看模式 true为编辑模式 默认  false为查看模式
    private boolean isShowLeftTxt = true;//是否显示左边键 默认为显示
    private boolean isAmountMode = false;//是否为金额样式模式 默认false
    private boolean isShowEtViewBg = false;//是否显示输入框框背景 默认false

    private int location = LOCATION_RIGHT;//默认为右方编辑框模式
    private int inPutType = 0;//输入框类型 默认0普通输入 1数字限制输入 2金额限制输入
    private int etDigits = DECIMAL_MODE;//默认以小数点形式限制
    private int etView_routineBg = -1;//编辑框默认背景样式
    private int etView_gravity = Gravity.RIGHT;//编辑框对齐方式

    /**
     * These initializers call getResources() before the constructor body runs, which works because
     * Java runs field initializers after super(...) returns. The XML attributes can then override
     * them.
     */
    private int leftColor = getResources().getColor(R.color.main_text);//左边键颜色
    private int rightColor = getResources().getColor(R.color.main_text);//右边值颜色
    private int hintColor = getResources().getColor(R.color.main_grey_color);//右边值hint颜色
    /**
     * Starting limit passed to setMaxLength from initView. Decimal input mode and some
     * checkViewStyle cases later reset it to 100, and attribute 4 in setAttr reset it again.
     */
    private int maxLength = 100;//最大输入
    private int rightImageId;//右边图片
    private String unit = "";//单位
    private String calculateStr = "";

    private String leftKey;
    private String rightValue;
    private String rightHintValue;
    private String rightUnitValue;
    private String leftAmountModeTxt;//金额模式左边键文字

    private boolean isKeyBold = false;//键值是否为粗体字


    /**
     * Pixel sizes for 5, 10 and 15 dp, computed once in the constructor and reused by every
     * layout-param change below.
     */
    private int padding_5;
    private int padding_10;
    private int padding_15;


    /**
     * Each watcher is kept in a field so that the method installing it can first remove the
     * previous one, so repeated calls do not stack duplicate listeners on et1.
     */
    private TextWatcher et1MaxLengthWatcher3 = null;
    private MaxLengthWatcher et1MaxLengthWatcher = null;
    private MaxLengthWatcher et1MaxLengthWatcher2 = null;


    /**
     * 特殊EditText规范输入
     */
    private MaxLengthWatcher specialInputMaxLengthWatcher = null;
    /**
     * True when setAttr saw getCt() == 49. getRightValue then reads the special fields instead of
     * et1.
     */
    private boolean isSpecialTypeEdittext = false;
    /**
     * Holds one of the enum's data types. It is set only in setEtNumberType's edit-mode branch and
     * is read by getSpecialTypeEdittextData and isOpenPrivacy.
     */
    private int specialTypeEdittextDataType = SpecialTypeEdittextDataTypeEnum.TMOBILE.getDataType();
    /**
     * Chooses which special container the helpers use: 0 uses edit_view_top_1/2 and 1 uses
     * edit_view_bottom_1/2. checkViewStyle sets it, so it must run before setEtNumberType reads
     * it.
     */
    private int specialTypeEdittextStyle = 0;//默认 0为 顶部  1为底部
    private boolean isOpenCheck = false;
    private boolean isOpenPrivacy = false;
    private boolean isOpenTelephone = false;//是否开启拨打电话功能
    /**
     * Copy of the record's value captured in setAttr. It is used to prefill a masked phone number
     * and to restore the real number when the masked text is submitted unchanged.
     */
    private String defaultValue = "";//默认value


    public KeyEditTextView(Context context) {
        this(context, null);
    }

    public KeyEditTextView(Context mContext, @Nullable AttributeSet attrs) {
        this(mContext, attrs, 0);
    }


    /**
     * Reads every styleable attribute into the fields first and only then calls initView. The
     * setters initView calls read those fields, so this order matters.
     */
    public KeyEditTextView(Context mContext, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;

        padding_5 = DensityUtil.dip2px(getContext(), 5);
        padding_10= DensityUtil.dip2px(getContext(), 10);
        padding_15 = DensityUtil.dip2px(getContext(), 15);

        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.KeyEditTextView);


        try {
            leftKey = typedArray.getString(R.styleable.KeyEditTextView_leftKey);
            rightValue = typedArray.getString(R.styleable.KeyEditTextView_rightValue);
            rightHintValue = typedArray.getString(R.styleable.KeyEditTextView_rightHintValue);
            rightUnitValue = typedArray.getString(R.styleable.KeyEditTextView_rightUnitTxt);
            leftAmountModeTxt = typedArray.getString(R.styleable.KeyEditTextView_leftAmountModeTxt);

            fullLine = typedArray.getBoolean(R.styleable.KeyEditTextView_fullline, fullLine);
            kvHasStar = typedArray.getBoolean(R.styleable.KeyEditTextView_hasStar, kvHasStar);
            isFilter = typedArray.getBoolean(R.styleable.KeyEditTextView_isFilter, isFilter);

            isAmountMode = typedArray.getBoolean(R.styleable.KeyEditTextView_amountMode, isAmountMode);
            isEdit = typedArray.getBoolean(R.styleable.KeyEditTextView_isEdit, isEdit);
            isShowLeftTxt = typedArray.getBoolean(R.styleable.KeyEditTextView_isShowLeftTxt, isShowLeftTxt);//是否显示左边键值
            isShowEtViewBg = typedArray.getBoolean(R.styleable.KeyEditTextView_isShowEtViewBg, isShowEtViewBg);//是否显示编辑框背景

            leftColor = typedArray.getInt(R.styleable.KeyEditTextView_leftColor, leftColor);
            rightColor = typedArray.getInt(R.styleable.KeyEditTextView_rightColor, rightColor);
            hintColor = typedArray.getInt(R.styleable.KeyEditTextView_rightHintColor, hintColor);

            // The default here is a literal 100 rather than the field, so any earlier value of
            // maxLength is ignored.
            maxLength = typedArray.getInt(R.styleable.KeyEditTextView_maxLength, 100);
            location = typedArray.getInt(R.styleable.KeyEditTextView_etViewAlign, LOCATION_RIGHT);
            inPutType = typedArray.getInt(R.styleable.KeyEditTextView_etInputType, inPutType);
            etDigits = typedArray.getInt(R.styleable.KeyEditTextView_etDigits, etDigits);
            // When the attribute is absent, getResourceId returns NOT_FOUND (-1), and initView
            // hides ivRight.
            rightImageId = typedArray.getResourceId(R.styleable.KeyEditTextView_rightImageIcon, NOT_FOUND);

            isKeyBold = typedArray.getBoolean(R.styleable.KeyEditTextView_isKeyBold, isKeyBold);//是否键值粗体显示

            etView_routineBg = typedArray.getResourceId(R.styleable.KeyEditTextView_etView_routineBg, -1);
            etView_gravity = typedArray.getInt(R.styleable.KeyEditTextView_etView_gravity, Gravity.RIGHT);
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }


        initView(mContext);

    }

    private void initView(Context mContext) {
        // Inflates with a null root and then adds the view as this layout's only child.
        // viewIsEdit(false) later removes that child, while the field references below keep
        // pointing at the removed views.
        View view = LayoutInflater.from(mContext).inflate(R.layout.key_edittext_view, null);
        addView(view);

        liRootView = (ChildClickableLinearLayout) view.findViewById(R.id.liRootView);
        relLeft = (RelativeLayout) view.findViewById(R.id.relLeft);
        tv1h = (TextView) view.findViewById(R.id.tv1h);
        tv2h = (TextView) view.findViewById(R.id.tv2h);
        tvLeftDownKey = (TextView) view.findViewById(R.id.tvLeftDownKey);
        tv2 = (TextView) view.findViewById(R.id.tv2);
        tvStar = (TextView) view.findViewById(R.id.tvStar);
        et1 = (EditText) view.findViewById(R.id.et1);
        ivRight = (ImageView) view.findViewById(R.id.ivRight);
        tvRightUnit = (TextView) view.findViewById(R.id.tvRightUnit);

        rl_editView_top = (RelativeLayout) view.findViewById(R.id.rl_editView_top);
        edit_view_top_1 = (EditText) view.findViewById(R.id.edit_view_top_1);
        tv_editView_top_line = (TextView) view.findViewById(R.id.tv_editView_top_line);
        edit_view_top_2 = (EditText) view.findViewById(R.id.edit_view_top_2);

        ll_editView_bottom = (LinearLayout) view.findViewById(R.id.ll_editView_bottom);
        edit_view_bottom_1 = (EditText) view.findViewById(R.id.edit_view_bottom_1);
        edit_view_bottom_2 = (EditText) view.findViewById(R.id.edit_view_bottom_2);
        // Touch listeners go on all five editable fields at once, because any of them may be the
        // visible one depending on the special-input style.
        initListener();

        // Same re-layout as setEditTextLocationDown(LOCATION_DOWN): the label block is pinned to
        // the top and et1 spans the full width below it, left-aligned.
        if (this.location == LOCATION_DOWN) {//编辑框在下 设置编辑框模式
            RelativeLayout.LayoutParams paramsLeft = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            paramsLeft.addRule(RelativeLayout.ALIGN_PARENT_TOP, R.id.relLeft);
            relLeft.setPadding(0, padding_10, 0, 0);
            relLeft.setLayoutParams(paramsLeft);

            RelativeLayout.LayoutParams paramsRight = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            paramsRight.addRule(RelativeLayout.BELOW, R.id.relLeft);
            et1.setGravity(Gravity.LEFT);
            et1.setPadding(0, padding_10, 0, padding_10);
            et1.setLayoutParams(paramsRight);
        }

        if (!fullLine) {//是否显示默认竖线  默认显示
            view.findViewById(R.id.tvLine).setVisibility(GONE);
        }
        if (kvHasStar) {//默认左方键不显示这个星号
            tvStar.setVisibility(VISIBLE);
        }
        if (rightImageId != NOT_FOUND) {//设置右边图片
            ivRight.setImageResource(rightImageId);
            ivRight.setVisibility(VISIBLE);
        } else {
            ivRight.setVisibility(GONE);
        }

        // The setters that follow run in a set order, and later ones can override earlier gravity,
        // padding or layout params. For example, setShowLeftTxt(false) forces left gravity, and
        // setAmountMode(true, ...) then forces right gravity.
        setViewEdit(isEdit);//设置模式
        tv1h.setTextColor(leftColor);
        et1.setTextColor(rightColor);
        et1.setHintTextColor(hintColor);

        setShowLeftTxt(isShowLeftTxt);//默认显示左键
        setShowEtViewBg(isShowEtViewBg);

        setLeftKey(leftKey);//设置左边键值
        setRightValue(rightValue);//设置右边值
        setRightHintValue(rightHintValue);//设置右边值hint
        setRightUnitValue(rightUnitValue);//设置右边单位值
        setMaxLength(maxLength);//设置输入限制长度
        // Must run before setEtViewInputType. Decimal mode replaces et1's whole filter array, so a
        // character filter installed here would be dropped.
        setEditTextFilter(isFilter);

        setEtViewInputType(inPutType);
        // Passes true for isShowAmount, so an XML amount-mode row always starts with tv2h and tv2
        // visible.
        setAmountMode(isAmountMode, true);//是否是金额模式
        setKeyBold(isKeyBold);


        // A click anywhere on the row container is forwarded to the listener registered through
        // setOnKeyEditTextViewOnClick. Nothing happens while none is set.
        liRootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onKeyEditTextViewOnClick != null) {
                    onKeyEditTextViewOnClick.onClick(v);
                }
            }
        });


        // The background and gravity attributes are applied last so they override what the earlier
        // setters chose. Gravity is applied only when it differs from RIGHT, so an explicit RIGHT
        // does not undo a LEFT set earlier.
        if (etView_routineBg != -1)
            et1.setBackgroundResource(etView_routineBg);//设置编辑框默认背景

        if (etView_gravity != Gravity.RIGHT)
            et1.setGravity(etView_gravity);

    }

    private void initListener() {

        et1.setOnTouchListener(touchListener);

        edit_view_top_1.setOnTouchListener(touchListener);

        edit_view_top_2.setOnTouchListener(touchListener);

        edit_view_bottom_1.setOnTouchListener(touchListener);

        edit_view_bottom_2.setOnTouchListener(touchListener);

    }


    //触摸输入框时不让父布局拦截事件，抬起后恢复
    View.OnTouchListener touchListener = new OnTouchListener() {
        // While a finger is on a field, asks the parent chain not to intercept the touch, so an
        // enclosing scroller does not take scroll gestures meant for a multi-line field. The
        // request is lifted on ACTION_UP.
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
            // Returns false so the EditText still gets the event and handles focus, the cursor and
            // scrolling normally.
            return false;
        }
    };


    /**
     * 键值是否为粗体字
     * @param isKeyBold
     */
    public void setKeyBold(boolean isKeyBold){
        // Only switches bold on. Passing false leaves whatever typeface tv1h already has.
        if(isKeyBold){
            tv1h.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }



    public EditText getEditText(){
        return et1;
    }


    /**
     * Makes et1 focusable, gives it focus and puts the cursor after the last character.
     */
    public void setEtFocusable() {
        et1.setFocusable(true);
        et1.setFocusableInTouchMode(true);
        et1.requestFocus();
        et1.setSelection(et1.getText().length());
    }



    /**
     * 设置右边单位值
     *
     * @param rightUnitValue
     */
    private void setRightUnitValue(String rightUnitValue) {
        // An empty or null unit hides tvRightUnit entirely instead of showing blank space.
        if (TextUtils.isEmpty(rightUnitValue)) {
            tvRightUnit.setVisibility(GONE);
        } else {
            tvRightUnit.setVisibility(VISIBLE);
            tvRightUnit.setText(rightUnitValue);
        }
    }

    /**
     * Passes the flag to ChildClickableLinearLayout.setChildClickable on the row container.
     */
    public void setRootViewClickable(boolean canBeClick) {
        liRootView.setChildClickable(canBeClick);
    }

    /**
     * view整体监听设置
     *
     * @param onKeyEditTextViewOnClick
     */
    public void setOnKeyEditTextViewOnClick(OnKeyEditTextViewOnClick onKeyEditTextViewOnClick) {
        this.onKeyEditTextViewOnClick = onKeyEditTextViewOnClick;
    }

    /**
     * 设置编辑框模式
     *
     * @param location 位置
     */
    public void setEditTextLocationDown(int location) {
        // Stores the location but re-lays out only for LOCATION_DOWN. Passing LOCATION_RIGHT after
        // a DOWN layout does not restore the side-by-side arrangement.
        this.location = location;
        if (this.location == LOCATION_DOWN) {//编辑框在下 设置编辑框模式
            RelativeLayout.LayoutParams paramsLeft = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            paramsLeft.addRule(RelativeLayout.ALIGN_PARENT_TOP, R.id.relLeft);
            relLeft.setPadding(0, padding_10, 0, 0);
            relLeft.setLayoutParams(paramsLeft);

            RelativeLayout.LayoutParams paramsRight = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            paramsRight.addRule(RelativeLayout.BELOW, R.id.relLeft);
            et1.setGravity(Gravity.LEFT);
            et1.setPadding(0, padding_10, 0, padding_10);
            et1.setLayoutParams(paramsRight);
        }
    }

    /**
     * 设置金额模式
     *
     * @param isAmountMode 是否为金额
     * @param isShowAmount 是否显示金额值
     */
    public void setAmountMode(boolean isAmountMode, boolean isShowAmount) {//是否是金额模式
        // Does nothing when isAmountMode is false; there is no path back to the plain layout. In
        // amount mode, et1 sits right of the label block, and tv2h and tv2 sit on a second row
        // below it, with tv2 to the right of tv2h.
        if (isAmountMode) {
            // isShowAmount decides whether the second row is shown. When it is hidden, the label
            // block gets bottom padding instead, so the row keeps its height.
            if (isShowAmount) {
                tv2h.setVisibility(VISIBLE);
                tv2.setVisibility(VISIBLE);

                RelativeLayout.LayoutParams paramsLeft = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                paramsLeft.addRule(RelativeLayout.ALIGN_PARENT_TOP, R.id.relLeft);
                relLeft.setPadding(0, padding_15, 0, 0);
                relLeft.setLayoutParams(paramsLeft);

            } else {
                tv2h.setVisibility(GONE);
                tv2.setVisibility(GONE);

                RelativeLayout.LayoutParams paramsLeft = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                paramsLeft.addRule(RelativeLayout.ALIGN_PARENT_TOP, R.id.relLeft);
                relLeft.setPadding(0, padding_15, 0, padding_15);
                relLeft.setLayoutParams(paramsLeft);
            }


            // leftAmountModeTxt comes only from the XML attribute. An empty value leaves tv2h's
            // existing text in place.
            if (!TextUtils.isEmpty(leftAmountModeTxt)) {
                tv2h.setText(leftAmountModeTxt);
            }

            RelativeLayout.LayoutParams paramsRight = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            paramsRight.addRule(RelativeLayout.RIGHT_OF, R.id.relLeft);
            et1.setGravity(Gravity.RIGHT);
            et1.setPadding(padding_5, padding_15, 0, 0);
            et1.setLayoutParams(paramsRight);


            RelativeLayout.LayoutParams paramsAmountTitle = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            paramsAmountTitle.addRule(RelativeLayout.BELOW, R.id.relLeft);
            tv2h.setPadding(0, padding_5, 0, padding_15);
            tv2h.setLayoutParams(paramsAmountTitle);


            RelativeLayout.LayoutParams paramsAmountV = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            paramsAmountV.addRule(RelativeLayout.BELOW, R.id.relLeft);
            paramsAmountV.addRule(RelativeLayout.RIGHT_OF, R.id.tv2h);
            tv2.setPadding(0, padding_5, 0, padding_15);
            tv2.setLayoutParams(paramsAmountV);
        }
    }


    /**
     * 设置右边EditText回调
     *
     * @param textChangeCallBack
     */
    public void setEtTextChangeCallBack(FormEdTextChange textChangeCallBack) {
        this.textChangeCallBack = textChangeCallBack;
    }


    /**
     * Stores the decimal digit count first, because the DECIMAL_MODE branch of setEtViewInputType
     * reads etDigits when it builds MoneyValueFilter.
     */
    public void setEtViewInputType(int viewInputType, int digits) {
        this.etDigits = digits;
        setEtViewInputType(viewInputType);
    }


    /**
     * 设置输入框的类型
     *
     * @param viewInputType 类型：0 为默认普通输入 1 为数字限制输入 2 为金额限制输入
     */
    public void setEtViewInputType(int viewInputType) {
        // NUMBER_MODE switches the keyboard to digits and routes each change through
        // setTextChangedListener, so textChangeCallBack gets the text along with this row's cid.
        if (viewInputType == NUMBER_MODE) {
            et1.setInputType(InputType.TYPE_CLASS_NUMBER);
            setTextChangedListener(new MyTextChange() {
                @Override
                public void changeStr(String str) {
                    if (textChangeCallBack != null) {
                        textChangeCallBack.changeStr(cid, str);
                    }
                }
            });
        } else if (viewInputType == DECIMAL_MODE) {

            // Decimal mode resets the length limit to 100 and installs a MoneyValueFilter with
            // etDigits. The new filter array replaces every earlier filter on et1, including the
            // one from setEditTextFilter.
            setMaxLength(100);
            et1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            MoneyValueFilter filter = new MoneyValueFilter();
            filter.setDigits(etDigits);
            et1.setFilters(new InputFilter[]{filter});


            //记录修改前的内容
            final String[] bb = {""};
            // Removes the watcher from a previous decimal-mode call, so only one overflow watcher
            // ever runs on et1.
            if (et1MaxLengthWatcher3 != null) {
                et1.removeTextChangedListener(et1MaxLengthWatcher3);
            }


            et1MaxLengthWatcher3 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Snapshots the full text before the edit. The overflow branch below restores
                    // this snapshot when the new text contains a decimal point.
                    bb[0] = s.toString();
                    YLWLog.e(s.toString() + "=====before=====");
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {

                    Editable editable = et1.getText();
                    String edText = editable.toString();
                    // When MoneyUtil.logicNumMax reports that the text exceeds 10, the text is
                    // rolled back. With a "." it returns to the snapshot; without one it is cut to
                    // the first 10 characters. For example, "12345678901" becomes "1234567890".
                    // Otherwise the trimmed text goes straight to the callback.
                    if (MoneyUtil.logicNumMax(edText, 10)) {
                        int cursorPos = Selection.getSelectionEnd(editable);
                        //超出字数范围提示,返回上一个
                        String shopOnlyMoney = editable.toString();
                        // Calling setText inside onTextChanged re-enters this watcher and the
                        // other watchers on et1 with the restored text.
                        String back ;
                        if(shopOnlyMoney.indexOf(".") != -1){
                            back = bb[0];
                        }else {
                            back  = shopOnlyMoney.substring(0, 10);
                        }
                        //超出最大范围
                        et1.setText(back);
                        editable = et1.getText();
                        // The cursor returns to where it was, clamped to the shorter restored
                        // text. For a cursor at 11 and text cut to 10, it lands at 10.
                        int newLen = editable.length();
                        if (newLen > cursorPos) {
                            newLen = cursorPos;
                        }
                        Selection.setSelection(editable, newLen);
                        MyApp.getInstance().ShowToast("最多输入10个字!");

                        // In the overflow case the callback receives the restored text, not the
                        // text the user typed.
                        if (textChangeCallBack != null) {
                            textChangeCallBack.changeStr(cid, back.trim().toString());
                        }

                    } else {
                        if (textChangeCallBack != null) {
                            textChangeCallBack.changeStr(cid, edText.trim().toString());
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    YLWLog.e(s.toString() + "=====after=====");
                }
            };
            et1.addTextChangedListener(et1MaxLengthWatcher3);
        }
    }


    /**
     * 设置是否显示左边键值
     *
     * @param isShowLeftTxt
     */
    public void setShowLeftTxt(boolean isShowLeftTxt) {
        // Only hiding changes et1. It becomes left-aligned with vertical padding, and showing the
        // label again does not undo that.
        tv1h.setVisibility(isShowLeftTxt ? VISIBLE : GONE);
        if (!isShowLeftTxt) et1.setGravity(Gravity.LEFT);//编辑框模式时以左对齐
        if (!isShowLeftTxt) et1.setPadding(0, padding_10, 0, padding_10);
    }

    /**
     * 设置view显示编辑/查看模式
     *
     * @param isEdit
     */
    public void setViewEdit(boolean isEdit) {
        // Only enables or disables et1. The actual switch to LabelView display happens in
        // viewIsEdit.
        et1.setEnabled(isEdit);
    }

    /**
     * 是否显示编辑框背景
     * @param isShow
     */
    public void setShowEtViewBg(boolean isShow) {
        // true turns et1 into a bordered 5-to-7-line box below the label block, with margins and
        // inner padding. false does nothing and does not record the choice in isShowEtViewBg.
        if (isShow) {
            et1.setBackgroundResource(R.drawable.yuanjiao_7);
            RelativeLayout.LayoutParams paramsRight = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            paramsRight.topMargin = padding_10;
            paramsRight.bottomMargin = padding_10;

            paramsRight.addRule(RelativeLayout.BELOW, R.id.relLeft);
            et1.setMinLines(5);
            et1.setMaxLines(7);
            et1.setGravity(Gravity.LEFT);
            et1.setPadding(padding_10, padding_10, padding_10, padding_10);
            et1.setLayoutParams(paramsRight);
        }
    }

    public void cleanEtViewBg(){
        // Checks the XML flag isShowEtViewBg, not whether setShowEtViewBg(true) ran later. A box
        // turned on from setAttr case 2 is therefore not cleared by this method.
        if(isShowEtViewBg) {
            et1.setBackgroundResource(R.color.white);
            RelativeLayout.LayoutParams paramsRight = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            paramsRight.addRule(RelativeLayout.BELOW, R.id.relLeft);
            et1.setGravity(Gravity.LEFT);
            et1.setLayoutParams(paramsRight);
        }
    }

    /**
     * 设置ET背景
     * @param resID
     */
    public void setEtViewBg(@DrawableRes int resID,int gravity){
        // Both arguments are applied directly; the gravity replaces any value set by the layout
        // helpers.
        et1.setBackgroundResource(resID);
        et1.setGravity(gravity);
    }

    /**
     * 设置左边键值，查看模式时设置到labelView
     *
     * @param leftKey
     */
    public void setLeftKey(String leftKey) {
        // An empty key returns immediately, so neither tv1h nor the label view is updated or
        // cleared.
        if(TextUtils.isEmpty(leftKey))return;
        // viewIsEdit decides the target. In view mode, labelView must already exist, which means
        // viewIsEdit(false) has run, and formData must be non-null.
        if (viewIsEdit) {
            tv1h.setText(leftKey);
        } else {
            if (location == LOCATION_DOWN) {
                labelView.setLabelLocation(location);
            }
            labelView.isShowLeftText(true);
            labelView.isShowRightText(true);
            labelView.setTitle(leftKey);
            // The label value is taken from formData, not from et1. If this runs after
            // isOpenPrivacy, it overwrites a masked value with the raw one.
            labelView.setValue(formData.getValue());

            YLWLog.d(KeyEditTextView.class.getSimpleName()+" >>>> labelView >>>>  setLeftKey >>>> title = "+leftKey+" >>>> value = "+formData.getValue());
        }
    }


    public void setRightHintValue(CharSequence rightHintValue) {
        // Ignores empty hints, so an existing hint survives a call with null or "".
        if(!TextUtils.isEmpty(rightHintValue)) {
            et1.setHint(rightHintValue);
        }
    }


    public void setRightValue(String rightValue) {
        // Writes to et1 directly. Any text watchers on et1, such as the length, change and decimal
        // overflow watchers, fire on this text.
        et1.setText(rightValue);
    }


    /**
     * 设置不带*号的左边辅助文字键
     *
     * @param leftDownKey
     */
    public void setLeftDownKey(String leftDownKey) {
        // This String overload always shows the view, even for null or empty text. The
        // CharSequence overload below skips empty values. A String argument selects this one.
        tvLeftDownKey.setVisibility(View.VISIBLE);
        tvLeftDownKey.setText(leftDownKey);
    }

    /**
     * 设置不带*号的左边辅助文字键
     *
     * @param leftDownKey
     */
    public void setLeftDownKey(CharSequence leftDownKey) {
        if (!TextUtils.isEmpty(leftDownKey)) {
            tvLeftDownKey.setVisibility(View.VISIBLE);
            tvLeftDownKey.setText(leftDownKey);
        }
    }
    public void setLeftDownKeyState(boolean isShow){
        tvLeftDownKey.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setRightImageState(boolean isShow){
        ivRight.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置金额的值
     *
     * @param amountValue
     */
    public void setAmountValue(String amountValue) {
        // Drops the last character of the incoming text and appends the stored unit. For example,
        // "1234X" with unit "元" becomes "1234元". An empty value is shown as is, and a
        // one-character value becomes just the unit.
        if (!TextUtils.isEmpty(amountValue)) {
            amountValue = amountValue.substring(0, amountValue.length() - 1) + unit;
        }
        tv2.setText(amountValue);
    }


    /**
     * 设置金额的单位
     *
     * @param unit 金额单位
     */
    public void setAmountUnit(String unit) {
        // null or empty is stored as "", so setAmountValue then just removes the last character.
        this.unit = TextUtils.isEmpty(unit) ? "" : unit;
    }


    /**
     * 获取输入值
     *
     * @return
     */
    public String getRightValue() {
        // For special rows the value is assembled from the special fields. Otherwise it is et1's
        // trimmed text, or "" when that is blank.
        if (isSpecialTypeEdittext) {
            return getSpecialTypeEdittextData();
        } else {
            return TextUtils.isEmpty(et1.getText().toString().trim()) ? "" : et1.getText().toString().trim();
        }
    }

    /**
     * 设置Edittext 提示值
     *
     * @param format
     */
    public void setRightHintValueEmpty(String format) {
        et1.setHint(format);
    }


    /**
     * 设置Edittext 提示值
     *
     * @param format
     */
    public void setRightHintValue(int ct, String format) {
        // A ct of 49 in edit mode skips the hint, because et1 is hidden then. An empty format is
        // also skipped, so the existing hint stays.
        if (ct == 49 && viewIsEdit) {
            //为特殊EditText 不设置hint

        } else {
            if (TextUtils.isEmpty(format)) {
                //为空不设置
            } else {
                et1.setHint(format);
            }
        }
    }

    /**
     * 是否有左边必输*号
     *
     * @param isHasStart
     */
    public void hasSatr(String isHasStart) {
        // "0" and "1" set the required flag kvHasStar; any other string keeps its previous value.
        if ("0".equals(isHasStart)) {
            this.kvHasStar = false;
        } else if ("1".equals(isHasStart)) {
            this.kvHasStar = true;
        }
        // The star shows only when the flag is set and tv1h is visible. Attribute 3 with an empty
        // value hides tv1h, so the star result depends on whether attribute 28 comes before or
        // after it.
        if (this.kvHasStar && tv1h.getVisibility() == VISIBLE) {
            tvStar.setVisibility(VISIBLE);
        } else {
            tvStar.setVisibility(GONE);
        }
    }



    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        // Replaces the previous length watcher, so only the newest limit is enforced by this slot.
        if (et1MaxLengthWatcher != null) {
            et1.removeTextChangedListener(et1MaxLengthWatcher);
        }
        et1MaxLengthWatcher = new MaxLengthWatcher(maxLength, et1, mContext);
        et1.addTextChangedListener(et1MaxLengthWatcher);
    }

    public void setTextChangedListener(MyTextChange change) {
        // Uses the separate et1MaxLengthWatcher2 slot, built with the maxLength current at call
        // time. A later setMaxLength updates only the first slot, not this one.
        this.change = change;
        if (et1MaxLengthWatcher2 != null) {
            et1.removeTextChangedListener(et1MaxLengthWatcher2);
        }
        et1MaxLengthWatcher2 = new MaxLengthWatcher(maxLength, et1, mContext, change);
        et1.addTextChangedListener(et1MaxLengthWatcher2);
    }

    /**
     * RightEt 输入框输入的类型
     *
     * @param inputType 属性值如下
     *                  <flag name="datetime" value="0x04" />
     *                  <flag name="date" value="0x14" />
     *                  <flag name="time" value="0x24" />
     *                  <flag name="number" value="0x02" />
     *                  <flag name="numberSigned" value="0x12" />
     *                  <flag name="numberDecimal" value="0x2002" />
     *                  <flag name="phone" value="0x03" />
     *                  <flag name="text" value="0x01" />
     *                  <flag name="textCapSentences" value="0x4001" />
     *                  <flag name="textCapWords" value="0x2001" />
     *                  <flag name="textEmailAddress" value="0x21" />
     *                  <flag name="textMultiLine" value="0x20001" />
     *                  <flag name="textNoSuggestions" value="0x80001" />
     *                  <flag name="textNormal" value="0x0" />
     *                  <flag name="textPassword" value="0x81" />
     *                  <flag name="textUri" value="0x11" />
     *                  <flag name="textVisiblePassword" value="0x91" />
     *                  <flag name="textWebEditText" value="0xa1" />
     *                  <flag name="textWebEmailAddress" value="0xd1" />
     *                  <flag name="textWebPassword" value="0xe1" />
     */
    public void setRightEtInputType(int inputType) {
        // Sets only the input type; the filters and watchers installed by the other setters stay
        // on et1.
        et1.setInputType(inputType);
    }


    /**
     * 设置过滤字符
     * @param isSetFilter
     */
    public void setEditTextFilter(boolean isSetFilter){
        // false leaves et1's current filters in place. true replaces the whole filter array with
        // the character filter.
        if(isSetFilter){
            et1.setFilters(new InputFilter[]{getEdtInputFilter()});
        }
    }


    /**
     * 限制非中/英文/数字/特殊符号，可输入空格
     */
    private InputFilter getEdtInputFilter() {

        // The pattern is a negated character class, so find() succeeds as soon as the inserted
        // text holds a character outside the allowed set.
        InputFilter inputFilter = new InputFilter() {
            //自定义过滤规则
            Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;…~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/♀♂#¥£¢€\"^` ，。？！：；……～“”、“（）”、（——）‘’＠‘·’＆＊＃《》￥《〈〉》〈＄〉［］￡［］｛｝｛｝￠【】【】％〖〗〖〗／〔〕〔〕＼『』『』＾「」「」｜﹁﹂｀．。，\n]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                Matcher matcher = pattern.matcher(source);
                //找到匹配内容
                if (matcher.find()) {
                    MyApp.getInstance().ShowToast("非法字符！");
                    // Returning "" rejects the whole inserted text, not just the bad character,
                    // and shows a toast.
                    return "";
                }

                // null keeps the source unchanged, so allowed input and deletions (empty source)
                // pass.
                return null;
            }
        };

        return  inputFilter;
    }



    /**
     * 供当前判断表单类型为特殊EditText 方法使用
     */

    //特殊EditText输入方式 输入限制为字母/数字
    private void setSpecialInputEditTextFilter(){


        // One filter instance is shared by all four special fields, and setting it replaces any
        // filters they already had.
        InputFilter caseFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start,int end, Spanned dest, int dstart, int dend) {

                // An empty source is a deletion, and returning "" lets it go through unchanged.
                if (TextUtils.isEmpty(source.toString()))
                    return "";

                //输入的是字母或数字且不全是汉字时，放行
                boolean isAllChineseOrWord = Pattern.matches("^[\\u4e00-\\u9fa5]+$", source.toString());
                // Character.isLetterOrDigit also accepts CJK characters, so all-Chinese input is
                // rejected separately. Only the character at start is tested, so "a-" passes but
                // "-a" does not. "中" is rejected even though it counts as a letter.
                if (Character.isLetterOrDigit(source.charAt(start)) && !isAllChineseOrWord){
                    return null;
                }else{
                    return "";
                }
            }
        };
        edit_view_top_1.setFilters(new InputFilter[]{caseFilter});
        edit_view_top_2.setFilters(new InputFilter[]{caseFilter});
        edit_view_bottom_1.setFilters(new InputFilter[]{caseFilter});
        edit_view_bottom_2.setFilters(new InputFilter[]{caseFilter});
    }


    /**
     * The single specialInputMaxLengthWatcher field tracks only the latest watcher, and removal is
     * tried on the field passed in. After calls for two fields in a row, the first field keeps its
     * watcher.
     */
    public void setSpecialInputMaxLength(int maxLength,EditText editText) {
        if (specialInputMaxLengthWatcher != null) {
            editText.removeTextChangedListener(specialInputMaxLengthWatcher);
        }
        specialInputMaxLengthWatcher = new MaxLengthWatcher(maxLength, editText, mContext);
        editText.addTextChangedListener(specialInputMaxLengthWatcher);
    }

    public String getCalculateStr() {
        return calculateStr;
    }


    /**
     * ****数据解析
     */


    @Override
    public void setAttr(FormData data, Map<String, Object> dArrayMap) {
        // super.setAttr runs first. The code below reads formData-dependent state and viewIsEdit.
        super.setAttr(data, dArrayMap);

        // ct 49 hides et1 and restricts the special fields to letters and digits. Any other ct
        // makes et1 visible again.
        if (data.getCt() == 49) {
            isSpecialTypeEdittext = true;
            et1.setVisibility(GONE);
            setSpecialInputEditTextFilter();
        } else {
            isSpecialTypeEdittext = false;
            et1.setVisibility(VISIBLE);
        }

        // Captured before the attribute loop, because setEtNumberType reads defaultValue when it
        // prefills a phone number.
        this.defaultValue = data.getValue();

        // Attributes are applied in list order, and some depend on others. Attribute 0 sets the
        // special style that attribute 5 reads, and attribute 3 can hide tv1h before attribute 28
        // decides whether the star shows.
        List<FormData.AttributeBean> attribute = data.getAttribute();
        for (int i = 0, size = attribute.size(); i < size; i++) {
            int type = attribute.get(i).getAt();
            String value = attribute.get(i).getTv().toString().trim();
            switch (type) {
                case 0:
                    checkViewStyle(data.getCt(), value);
                    break;
                case 3:
                    if (TextUtils.isEmpty(value)) {
                        this.tv1h.setVisibility(GONE);
                    }
                    setLeftKey(value);
                    break;
                case 4:
                    // A missing or non-numeric value sets the limit to 5000. For example, "abc"
                    // gives 5000 and "200" gives 200.
                    setMaxLength(!TextUtils.isEmpty(value) && MatcherUtil.isNumeric(value) ? Integer.parseInt(value) : 5000);
                    break;
                case 5:
                    // Attribute 5 chooses the numeric or special-field data type through
                    // setEtNumberType.
                    setEtNumberType(data.getCt(), value);
                    break;
                case 6:
                    // Attribute 6 stores the unit used later by setAmountValue; attribute 7 stores
                    // the string returned by getCalculateStr.
                    this.unit = value;
                    break;
                case 7:
                    this.calculateStr = value;
                    break;
                case 27:
                    setRightHintValue(data.getCt(), value);
                    break;
                case 28:
                    this.hasSatr(value);
                    break;
                case 87:
                    //是否开启拨打电话功能
                    isOpenTelephone(value);
                    break;
                case 88:
                    //是否开启隐私保护功能
                    isOpenPrivacy(value);
                    break;
                case 89:
                    // Only the exact string "1" enables it; the flag is stored and nothing else in
                    // this file reads it.
                    isOpenCheck = "1".equals(value);
                    break;
            }
        }
        //金额模式
        if (data.getCt() == 4) {
            // ct 4 forces amount mode with the second row visible and forwards each text change,
            // with cid, to textChangeCallBack.
            setAmountMode(true, true);
            setTextChangedListener(new MyTextChange() {
                @Override
                public void changeStr(String str) {
                    if (textChangeCallBack != null) {
                        textChangeCallBack.changeStr(cid, str);
                    }
                }
            });
        }
    }

    private void isOpenTelephone(String value){
        isOpenTelephone = "1".equals(value);
        // The call handler is attached only in view mode with an existing label view. Turning the
        // option off later does not remove a handler already attached.
        if(!viewIsEdit && labelView != null && isOpenTelephone){
            labelView.setValueClick(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The value is dialled only if MatcherUtil accepts it as a mobile or landline
                    // number; otherwise the click does nothing. ACTION_CALL dials directly and
                    // needs the CALL_PHONE permission.
                    if (MatcherUtil.isPhone(formData.getValue()) || MatcherUtil.isTel(formData.getValue())) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + formData.getValue()));
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

    private void isOpenPrivacy(String value){
        isOpenPrivacy = "1".equals(value);
        // Masking applies only in view mode with a non-empty value. The data type changes only in
        // setEtNumberType's edit-mode branch, so in view mode it normally keeps its TMOBILE
        // default.
        if(!viewIsEdit && labelView != null && formData != null && !TextUtils.isEmpty(formData.getValue()) && isOpenPrivacy){
            String span = formData.getValue();
            // The regex replaces the middle four of any 11-digit run. For example, "13800001111"
            // becomes "138****1111"; shorter values are left as they are.
            if(specialTypeEdittextDataType == SpecialTypeEdittextDataTypeEnum.TMOBILE.getDataType())
            span = span.replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2");
            labelView.setValue(span);
        }
    }

    /**
     * 编辑状态下顶部下底部不显示
     */
    private void isShowEditTextGeneral(int num){
        // Sets et1 to the given visibility and hides both special containers. It only writes a
        // visibility when it differs from the current one.
        if(et1.getVisibility() != num){
            et1.setVisibility(num);
        }
        if(rl_editView_top.getVisibility() != GONE){
            rl_editView_top.setVisibility(GONE);
        }
        if(ll_editView_bottom.getVisibility() != GONE){
            ll_editView_bottom.setVisibility(GONE);
        }
    }


    private void checkViewStyle(int ct, String value) {
        // Each call first restores the plain layout. Only case 49 then hides et1 again and shows
        // the chosen special container.
        isShowEditTextGeneral(VISIBLE);
        switch (ct) {
            // ct 5 makes et1 read-only with a 100-character limit. Value "0" shows amount mode
            // without the second row and "1" shows it with the second row.
            case 5:
                et1.setEnabled(false);
                setMaxLength(100);
                if ("0".equals(value)) {
                    setAmountMode(true, false);
                } else if ("1".equals(value)) {
                    setAmountMode(true, true);
                }
                break;
            // ct 1: "0" leaves the layout as is, "1" moves et1 below the label (parseInt gives 1,
            // which is LOCATION_DOWN), and "2" hides the label so et1 fills the row.
            case 1:
                if ("0".equals(value)) {
                    return;
                } else if ("1".equals(value)) {
                    setEditTextLocationDown(Integer.parseInt(value));
                } else if ("2".equals(value)) {
                    isShowLeftTxt = false;
                    setShowLeftTxt(isShowLeftTxt);
                }
                break;
            // ct 2 always moves et1 below the label. Only value "1" adds the bordered multi-line
            // box.
            case 2://多行文本
                //键值 编辑框在下
                setEditTextLocationDown(1);
                if ("0".equals(value)) {

                } else if ("1".equals(value)) {
                    setShowEtViewBg(true);
                }
                break;
            // Value "0" selects the top container and "1" the bottom one. Any other value leaves
            // both hidden and keeps the previous style.
            case 49:  //特殊EditText
                isShowEditTextGeneral(GONE);
                if ("0".equals(value)) {
                    specialTypeEdittextStyle = 0;
                    rl_editView_top.setVisibility(VISIBLE);
                } else if ("1".equals(value)) {
                    specialTypeEdittextStyle = 1;
                    ll_editView_bottom.setVisibility(VISIBLE);
                }
                break;
        }
    }

    private void setEtNumberType(int ct, String numType) {
        // An empty value counts as 0. A non-numeric value makes Integer.valueOf throw
        // NumberFormatException.
        int ty = TextUtils.isEmpty(numType) ? 0 : Integer.valueOf(numType);
        // The special-field branch runs only in edit mode. In view mode a ct 49 row falls through
        // to the et1 handling below.
        if (ct == 49&&viewIsEdit) {
            if (ty == 0) {
                // Mobile number: only the second field is used, with a phone keyboard and an
                // 11-character limit.
                specialTypeEdittextDataType = SpecialTypeEdittextDataTypeEnum.TMOBILE.getDataType();
                if (specialTypeEdittextStyle == 0) {
                    edit_view_top_1.setVisibility(GONE);
                    tv_editView_top_line.setVisibility(GONE);
                    // A default that MatcherUtil accepts as a phone number is shown through
                    // setPhoneXing. Any other default is shown unchanged.
                    if(!TextUtils.isEmpty(defaultValue)){//初始显示打码的手机号
                        edit_view_top_2.setText(MatcherUtil.isPhone(defaultValue)?MatcherUtil.setPhoneXing(defaultValue):defaultValue);
                    }
                    edit_view_top_2.setVisibility(VISIBLE);
                    edit_view_top_2.setInputType(InputType.TYPE_CLASS_PHONE);
                    setSpecialInputMaxLength(11, edit_view_top_2);
                } else {
                    edit_view_bottom_1.setVisibility(GONE);
                    if(!TextUtils.isEmpty(defaultValue)){//初始显示打码的手机号
                        edit_view_bottom_2.setText(MatcherUtil.isPhone(defaultValue)?MatcherUtil.setPhoneXing(defaultValue):defaultValue);
                    }
                    edit_view_bottom_2.setVisibility(VISIBLE);
                    edit_view_bottom_2.setInputType(InputType.TYPE_CLASS_PHONE);
                    setSpecialInputMaxLength(11, edit_view_bottom_2);
                }
            } else if (ty == 1) {
                // Landline: both fields are shown with number keyboards, capped at 4 and 8
                // characters. getSpecialTypeEdittextData joins them with "-".
                specialTypeEdittextDataType = SpecialTypeEdittextDataTypeEnum.TEL.getDataType();
                if (specialTypeEdittextStyle == 0) {
                    edit_view_top_1.setVisibility(VISIBLE);
                    tv_editView_top_line.setVisibility(VISIBLE);
                    edit_view_top_2.setVisibility(VISIBLE);
                    edit_view_top_1.setInputType(InputType.TYPE_CLASS_NUMBER);
                    edit_view_top_2.setInputType(InputType.TYPE_CLASS_NUMBER);
                    // Two setSpecialInputMaxLength calls in a row share one watcher field, so only
                    // the second field's watcher is still tracked afterwards.
                    setSpecialInputMaxLength(4, edit_view_top_1);
                    setSpecialInputMaxLength(8, edit_view_top_2);
                } else {
                    edit_view_bottom_1.setVisibility(VISIBLE);
                    edit_view_bottom_2.setVisibility(VISIBLE);
                    edit_view_bottom_1.setInputType(InputType.TYPE_CLASS_NUMBER);
                    edit_view_bottom_2.setInputType(InputType.TYPE_CLASS_NUMBER);
                    setSpecialInputMaxLength(4, edit_view_bottom_1);
                    setSpecialInputMaxLength(8, edit_view_bottom_2);
                }
            } else if (ty == 2) {
                // Type 2 uses one text field capped at 50. Types 3 and 4 below follow the same
                // pattern with 20 (text) and 30 (number) characters.
                specialTypeEdittextDataType = SpecialTypeEdittextDataTypeEnum.WEIXIN.getDataType();
                if (specialTypeEdittextStyle == 0) {
                    edit_view_top_1.setVisibility(GONE);
                    tv_editView_top_line.setVisibility(GONE);
                    edit_view_top_2.setVisibility(VISIBLE);
                    edit_view_top_2.setInputType(InputType.TYPE_CLASS_TEXT);
                    setSpecialInputMaxLength(50, edit_view_top_2);
                } else {
                    edit_view_bottom_1.setVisibility(GONE);
                    edit_view_bottom_2.setVisibility(VISIBLE);
                    edit_view_bottom_2.setInputType(InputType.TYPE_CLASS_TEXT);
                    setSpecialInputMaxLength(50, edit_view_bottom_2);
                }
            } else if (ty == 3) {
                specialTypeEdittextDataType = SpecialTypeEdittextDataTypeEnum.IDCARD.getDataType();
                if (specialTypeEdittextStyle == 0) {
                    edit_view_top_1.setVisibility(GONE);
                    tv_editView_top_line.setVisibility(GONE);
                    edit_view_top_2.setVisibility(VISIBLE);
                    edit_view_top_2.setInputType(InputType.TYPE_CLASS_TEXT);
                    setSpecialInputMaxLength(20, edit_view_top_2);
                } else {
                    edit_view_bottom_1.setVisibility(GONE);
                    edit_view_bottom_2.setVisibility(VISIBLE);
                    edit_view_bottom_2.setInputType(InputType.TYPE_CLASS_TEXT);
                    setSpecialInputMaxLength(20, edit_view_bottom_2);
                }
            } else if (ty == 4) {
                specialTypeEdittextDataType = SpecialTypeEdittextDataTypeEnum.BANK.getDataType();
                if (specialTypeEdittextStyle == 0) {
                    edit_view_top_1.setVisibility(GONE);
                    tv_editView_top_line.setVisibility(GONE);
                    edit_view_top_2.setVisibility(VISIBLE);
                    edit_view_top_2.setInputType(InputType.TYPE_CLASS_NUMBER);
                    setSpecialInputMaxLength(30, edit_view_top_2);
                } else {
                    edit_view_bottom_1.setVisibility(GONE);
                    edit_view_bottom_2.setVisibility(VISIBLE);
                    edit_view_bottom_2.setInputType(InputType.TYPE_CLASS_NUMBER);
                    setSpecialInputMaxLength(30, edit_view_bottom_2);
                }
            }
        } else {
            // For non-special rows, 0 selects NUMBER_MODE and 1 selects DECIMAL_MODE with 2
            // decimal places. Other values change nothing.
            if (ty == 0) {
                setEtViewInputType(1);
            } else if (ty == 1) {
                setEtViewInputType(2, 2);
            }

        }
    }

    /**
     * The data-type codes 0 to 4 match the numbers setEtNumberType parses from attribute 5 and are
     * compared by value, not by enum identity.
     */
    public enum SpecialTypeEdittextDataTypeEnum {
        /**
         * 0手机号(限制11位，例如：13800001111)
         */
        TMOBILE(0),
        /**
         * 1固定号(例如 010-12345678)
         */
        TEL(1),
        /**
         * 2微信（限制50位）
         */
        WEIXIN(2),

        /**
         * 3身份证（限制20位）
         */
        IDCARD(3),
        /**
         * 4银行卡(银行卡限制输入30位)
         */
        BANK(4);

        /**
         * The integer code stored in specialTypeEdittextDataType and compared in
         * getSpecialTypeEdittextData.
         */
        private int dataType;

        SpecialTypeEdittextDataTypeEnum(int dataType) {
            this.dataType = dataType;
        }

        public int getDataType() {
            return dataType;
        }
    }


    /**
     * Reads whichever container specialTypeEdittextStyle selects and trims each field. Types other
     * than the five enum codes return "".
     */
    private String getSpecialTypeEdittextData() {
        if (specialTypeEdittextDataType == SpecialTypeEdittextDataTypeEnum.TMOBILE.getDataType()) {
            if (specialTypeEdittextStyle == 0) {
                // Text containing "*" is taken to be the untouched masked prefill. When a
                // defaultValue exists, the stored default is returned instead; for example,
                // "138****1111" yields the original 11-digit number.
                String mobileData = TextUtils.isEmpty(edit_view_top_2.getText().toString().trim()) ? "" : edit_view_top_2.getText().toString().trim();
                //当手机号中间数字被打码时，提交替换为defaultValue(例如：138****1111，替换为13800001111 提交)
                if(!TextUtils.isEmpty(mobileData) && mobileData.contains("*") && !TextUtils.isEmpty(defaultValue)){
                    mobileData = defaultValue;
                }
                return mobileData;
            } else {
                String mobileData = TextUtils.isEmpty(edit_view_bottom_2.getText().toString().trim()) ? "" : edit_view_bottom_2.getText().toString().trim();
                //当手机号中间数字被打码时，提交替换为defaultValue(例如：138****1111，替换为13800001111 提交)
                if(!TextUtils.isEmpty(mobileData) && mobileData.contains("*") && !TextUtils.isEmpty(defaultValue)){
                    mobileData = defaultValue;
                }
                return mobileData;
            }
        } else if (specialTypeEdittextDataType == SpecialTypeEdittextDataTypeEnum.TEL.getDataType()) {
            if (specialTypeEdittextStyle == 0) {
                String first = TextUtils.isEmpty(edit_view_top_1.getText().toString().trim()) ? "" : edit_view_top_1.getText().toString().trim();
                String end = TextUtils.isEmpty(edit_view_top_2.getText().toString().trim()) ? "" : edit_view_top_2.getText().toString().trim();
                // Joins the two parts with "-". "010" and "12345678" give "010-12345678". An empty
                // first part returns just the second, and a first part with an empty second gives
                // "010-".
                return TextUtils.isEmpty(first) ? end : first + "-" + end;
            } else {
                String first = TextUtils.isEmpty(edit_view_bottom_1.getText().toString().trim()) ? "" : edit_view_bottom_1.getText().toString().trim();
                String end = TextUtils.isEmpty(edit_view_bottom_2.getText().toString().trim()) ? "" : edit_view_bottom_2.getText().toString().trim();
                return TextUtils.isEmpty(first) ? end : first + "-" + end;
            }
        } else if (specialTypeEdittextDataType == SpecialTypeEdittextDataTypeEnum.WEIXIN.getDataType()) {
            if (specialTypeEdittextStyle == 0) {
                return TextUtils.isEmpty(edit_view_top_2.getText().toString().trim()) ? "" :edit_view_top_2.getText().toString().trim();
            } else {
                return TextUtils.isEmpty(edit_view_bottom_2.getText().toString().trim()) ? "" : edit_view_bottom_2.getText().toString().trim();
            }
        } else if (specialTypeEdittextDataType == SpecialTypeEdittextDataTypeEnum.IDCARD.getDataType()) {
            if (specialTypeEdittextStyle == 0) {
                return TextUtils.isEmpty(edit_view_top_2.getText().toString().trim()) ? "" : edit_view_top_2.getText().toString().trim();
            } else {
                return TextUtils.isEmpty(edit_view_bottom_2.getText().toString().trim()) ? "" : edit_view_bottom_2.getText().toString().trim();
            }
        } else if (specialTypeEdittextDataType == SpecialTypeEdittextDataTypeEnum.BANK.getDataType()) {
            if (specialTypeEdittextStyle == 0) {
                return TextUtils.isEmpty(edit_view_top_2.getText().toString().trim()) ? "" : edit_view_top_2.getText().toString().trim();
            } else {
                return TextUtils.isEmpty(edit_view_bottom_2.getText().toString().trim()) ? "" : edit_view_bottom_2.getText().toString().trim();
            }
        } else {
            return "";
        }
    }

    /**
     * 检测该内容是否有值
     *
     * @return false无值
     */
    public boolean haveContent() {
        // True when getRightValue is non-empty after trimming, so whitespace-only input counts as
        // empty.
        return !TextUtils.isEmpty(getRightValue());
    }


    /**
     * No observer events are handled; getObserverEventType returns an empty array, so no event
     * types are listed for this row.
     */
    @Override
    protected void onChange(int type, Object... objects) {
    }

    @Override
    protected Integer[] getObserverEventType() {
        return new Integer[0];
    }


    /**
     * 检查必填校验
     *
     * @return 数据有误返回 false
     */
    public boolean isCheckData() {
        // A required row with empty content fails and shows a toast built from tv1h's current
        // text.
        if (kvHasStar && !haveContent()) {
            MyApp.getInstance().ShowToast("请输入" + tv1h.getText());
            return false;
        }
        return true;
    }

    public boolean isVisibility() {
        // A row in view mode always reports false, whatever its actual visibility.
        return viewIsEdit ? getVisibility() == View.VISIBLE : false;
    }

    /**
     * Returns null when formData is missing or the value is empty, so callers must handle null.
     * Otherwise it wraps one SubmitBuild carrying the value under this row's groupKey.
     */
    public SubmitForm createSubmitData() {
        SubmitForm editTextSubmitForm = null;
        if (formData != null && !TextUtils.isEmpty(getRightValue())) {
            editTextSubmitForm = new SubmitForm<String>(formData);
            editTextSubmitForm.setGroupKey(groupKey);
            SubmitBuild submitBuild = new SubmitBuild();
            submitBuild.setDt(0);
            // For ct 49 in edit mode, the special fields are read directly. The other branches go
            // through getRightValue, which also reads them when isSpecialTypeEdittext is set.
            if (formData.getCt() == 49) {
                if (viewIsEdit) {
                    submitBuild.setAv(getSpecialTypeEdittextData());
                } else {
                    submitBuild.setAv(getRightValue());
                }
            } else {
                submitBuild.setAv(getRightValue());
            }
            editTextSubmitForm.getData().add(submitBuild);
        }
        return editTextSubmitForm;
    }

    @Override
    protected void viewIsEdit(boolean isEdit) {
        if (!isEdit) {
            // Switching to view mode replaces the inflated edit layout with a new LabelView. The
            // edit-view fields still exist but are detached, and setLeftKey and the privacy and
            // telephone helpers need labelView to exist. Passing true changes nothing.
            labelView = new LabelView(mContext);
            removeAllViews();
            addView(labelView);
        }
    }

    /**
     * Callback for a click on the whole row container, registered with
     * setOnKeyEditTextViewOnClick.
     */
    public interface OnKeyEditTextViewOnClick {
        void onClick(View v);
    }


}
