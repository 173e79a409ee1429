/*
 * Builds a labeled input row: a left label (tv1h), an optional star (tvStar), an EditText (et1)
 * and, in amount mode, a second row (tv2h, tv2) under the label. The constructor reads XML
 * attributes into fields, and initView then applies them through the public setters, so the same
 * setters also serve for runtime configuration. setAttr configures the row from a FormData record
 * by mapping attribute codes to those setters. Text changes reach the host through
 * MaxLengthWatcher instances or a decimal TextWatcher, which pass the text together with cid to
 * the FormEdTextChange callback when one is set. Layout changes replace the RelativeLayout params
 * wholesale, so the last layout call wins.
 */
package com.dalsarex.welvenia.Widget;

import android.content.Context;
import android.content.res.TypedArray;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.imagecompress.common.Logger;
import com.dalsarex.welvenia.CommonForm.BuildData.FormData;
import com.dalsarex.welvenia.CommonForm.Intrface.FormEdTextChange;
import com.dalsarex.welvenia.Interface.MyTextChange;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.MoneyUtil;
import com.dalsarex.welvenia.Utils.MoneyValueFilter;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义可编辑的edittext view
 */
public class KeyEditTextView extends LinearLayout {

    private boolean fullLine = true;   //是否有下边线
    private boolean kvHasStar = false; //是否有红星
    private boolean isFilter = false;  //是否特殊字符过滤
    private boolean isEdit = true;  //是否能编辑
    private boolean isShowLeftTxt = true;  //是否显示左边提示文字
    private boolean isAmountMode = false;  //是否是金额模式
    private boolean isShowEtViewBg = false;  //是否显示Et框底图
    /**
     * Only LOCATION_DOWN changes the layout; LOCATION_RIGHT keeps the inflated layout as it is.
     */
    private int location = 0;  //显示的位置 0右边 1下边
    /**
     * Values match NUMBER_MODE and DECIMAL_MODE; 0 leaves et1's input type untouched.
     */
    private int inPutType = 0;  //输入格式 0文本 1数字 2数字+小数点
    /**
     * Used only in decimal mode, where it is passed to MoneyValueFilter.setDigits.
     */
    private int etDigits = 2;    //数字+小数点的时候，那么默认是2位小数
    /**
     * These colors are resolved during field initialization, which runs after the LinearLayout
     * constructor returns, so getResources() is available; they act as defaults when the XML omits
     * the color attributes.
     */
    private int leftColor = getResources().getColor(R.color.main_text);    //左侧字体颜色
    private int rightColor = getResources().getColor(R.color.main_text);   //输入框的字体颜色
    private int hintColor = getResources().getColor(R.color.main_grey_color); //输入框的提示字体颜色

    private int maxLength = 100;  //最大输入长度
    /**
     * Kept so setMaxLength can detach the previous watcher before adding a new one.
     */
    private MaxLengthWatcher maxLengthWatcher;

    /**
     * Set from attribute code 6 and appended by setAmountValue.
     */
    private String unit = ""; //数字输入框的单位
    private String calculateStr = ""; //计算的公式
    /**
     * Form field id from FormData, passed as the first argument of every FormEdTextChange call.
     */
    private String cid = "";
    private TextView tv1h;
    private TextView tv2h;
    private TextView tv2;
    private TextView tvStar;
    private EditText et1;

    /**
     * Pixel sizes converted from dp once per instance; getContext() is usable here for the same
     * reason as the color fields.
     */
    private int padding_5 = DensityUtil.dip2px(getContext(), 5);
    private int padding_10 = DensityUtil.dip2px(getContext(), 10);
    private int padding_15 = DensityUtil.dip2px(getContext(), 15);

    public static final int LOCATION_RIGHT = 0;   //编辑的输入框居右
    public static final int LOCATION_DOWN = 1;   //编辑的输入框居下
    public static final int NUMBER_MODE = 1;   //数字模式 - 输入框只能输入数字
    public static final int DECIMAL_MODE = 2;   //数字模式 - 输入框可以输入小数

    public KeyEditTextView(Context context) {
        this(context, null);
    }

    /**
     * Read at each text change rather than captured, so it can be set before or after setAttr and
     * setEtViewInputType.
     */
    private FormEdTextChange textChangeCallBack;

    private String leftKey;
    /**
     * XML initial values, applied once in initView; later changes go through the setters.
     */
    private String rightValue;
    private String rightHintValue;
    private Context mContext;

    public KeyEditTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyEditTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // The indexed getters below use positions within R.styleable.KeyEditTextView, so they
        // depend on the order of attributes in that declaration; maxLength and location use
        // literal defaults 100 and 0, which equal their initializers.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.KeyEditTextView);
        try {
            leftKey = typedArray.getString(0);
            rightValue = typedArray.getString(1);
            rightHintValue = typedArray.getString(2);
            fullLine = typedArray.getBoolean(3, fullLine);
            kvHasStar = typedArray.getBoolean(4, kvHasStar);
            isFilter = typedArray.getBoolean(5, isFilter);
            isAmountMode = typedArray.getBoolean(16, isAmountMode);
            isEdit = typedArray.getBoolean(10, isEdit);
            isShowLeftTxt = typedArray.getBoolean(11, isShowLeftTxt);
            isShowEtViewBg = typedArray.getBoolean(12, isShowEtViewBg);
            leftColor = typedArray.getInt(6, leftColor);
            rightColor = typedArray.getInt(7, rightColor);
            hintColor = typedArray.getInt(8, hintColor);
            maxLength = typedArray.getInt(9, 100);
            location = typedArray.getInt(13, 0);
            inPutType = typedArray.getInt(14, inPutType);
            etDigits = typedArray.getInt(15, etDigits);
        } finally {
            if (typedArray != null)
                typedArray.recycle();
        }
        // Must run after the attribute reads, since initView builds the row from these fields.
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with a null parent and then added, so the root's layout_ attributes from XML
        // are ignored and addView supplies default LinearLayout params.
        View view = LayoutInflater.from(context).inflate(R.layout.key_edittext_view, null);
        addView(view);
        tv1h = view.findViewById(R.id.tv1h);
        tv2h = view.findViewById(R.id.tv2h);
        tv2 = view.findViewById(R.id.tv2);
        tvStar = view.findViewById(R.id.tvStar);
        et1 = view.findViewById(R.id.et1);

        // Same layout as setEditTextLocationDown: the label on top, the star to its right, and et1
        // below the label at full width and left aligned.
        if ( location == LOCATION_DOWN ) {   //位置在下面的时候
            RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // ALIGN_PARENT_TOP is a boolean rule; RelativeLayout treats any non-zero value as
            // true, so passing the id here simply enables it.
            tvParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, R.id.tv1h);
            tv1h.setPadding(0, padding_15, 0, 0);
            tv1h.setLayoutParams(tvParams);

            RelativeLayout.LayoutParams tvStarParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            tvStarParams.addRule(RelativeLayout.RIGHT_OF, R.id.tv1h);
            tvStar.setPadding(0, padding_15, 0, 0);
            tvStar.setLayoutParams(tvStarParams);

            RelativeLayout.LayoutParams etParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            etParams.addRule(RelativeLayout.BELOW, R.id.tv1h);
            et1.setGravity(Gravity.LEFT);
            et1.setPadding(0, padding_10, 0, padding_10);
            et1.setLayoutParams(etParams);
        }

        if ( !fullLine ) {
            view.findViewById(R.id.tvLine).setVisibility(GONE);
        }

        if ( kvHasStar ) {
            tvStar.setVisibility(VISIBLE);
        }

        setViewEdit(isEdit);
        tv1h.setTextColor(leftColor);
        et1.setTextColor(rightColor);
        et1.setHintTextColor(hintColor);

        // Order matters. setMaxLength runs before setEtViewInputType, and decimal mode calls
        // setMaxLength(100), so in that mode an XML maxLength is replaced. Likewise, decimal
        // mode's setFilters replaces the special-character filter installed just before.
        setShowLeftTxt(isShowLeftTxt);
        setShowEtViewBg(isShowEtViewBg);
        setLeftKey(leftKey);
        setRightValue(rightValue);
        setRightHintValue(rightHintValue);
        setMaxLength(maxLength);
        setEditTextFilter(isFilter);
        setEtViewInputType(inPutType);
        // Called last with tips shown; when amount mode is on, it rewrites the label and et1
        // params and overrides the below-label placement from location or the background box.
        setAmountMode(isAmountMode, true);
    }


    /**
     * Only LOCATION_DOWN changes the layout; any other value is stored but leaves the current
     * params in place, so it cannot move et1 back to the right.
     */
    public void setEditTextLocationDown(int style) {
        location = style;
        if ( location == LOCATION_DOWN ) {   //位置在下面的时候
            RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            tvParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, R.id.tv1h);
            tv1h.setPadding(0, padding_15, 0, 0);
            tv1h.setLayoutParams(tvParams);

            RelativeLayout.LayoutParams tvStarParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            tvStarParams.addRule(RelativeLayout.RIGHT_OF, R.id.tv1h);
            tvStar.setPadding(0, padding_15, 0, 0);
            tvStar.setLayoutParams(tvStarParams);

            RelativeLayout.LayoutParams etParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            etParams.addRule(RelativeLayout.BELOW, R.id.tv1h);
            et1.setGravity(Gravity.LEFT);
            et1.setPadding(0, padding_10, 0, padding_10);
            et1.setLayoutParams(etParams);
        }
    }

    public void setAmountMode(boolean isAmountMode, boolean isShowBottomTips) {
        // Passing false does nothing, so amount mode cannot be turned off through this method.
        // Layout: label at top, et1 to its right and right aligned, tv2h below the label, and tv2
        // below the label to the right of tv2h.
        if ( isAmountMode ) {
            if ( isShowBottomTips ) {  //是否显示下方的说明文字
                tv2h.setVisibility(VISIBLE);
                tv2.setVisibility(VISIBLE);
                RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                tvParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, R.id.tv1h);
                tv1h.setPadding(0, padding_15, 0, 0);
                tv1h.setLayoutParams(tvParams);
            } else {
                tv2h.setVisibility(GONE);
                tv2.setVisibility(GONE);
                RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                tvParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, R.id.tv1h);
                // With the bottom row hidden, the label gets bottom padding as well, so the single
                // row keeps its spacing.
                tv1h.setPadding(0, padding_15, 0, padding_15);
                tv1h.setLayoutParams(tvParams);
            }

            RelativeLayout.LayoutParams etParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            etParams.addRule(RelativeLayout.RIGHT_OF, R.id.tv1h);
            et1.setGravity(Gravity.RIGHT);
            et1.setPadding(padding_5, padding_15, 0, 0);
            et1.setLayoutParams(etParams);


            RelativeLayout.LayoutParams tvhParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            tvhParams.addRule(RelativeLayout.BELOW, R.id.tv1h);
            tv2h.setPadding(0, padding_5, 0, padding_15);
            tv2h.setLayoutParams(tvhParams);

            RelativeLayout.LayoutParams tv2Params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            tv2Params.addRule(RelativeLayout.BELOW, R.id.tv1h);
            tv2Params.addRule(RelativeLayout.RIGHT_OF, R.id.tv2h);
            tv2.setPadding(0, padding_5, 0, padding_15);
            tv2.setLayoutParams(tv2Params);
        }
    }

    public void setEtTextChangeCallBack(FormEdTextChange textChangeCallBack) {
        this.textChangeCallBack = textChangeCallBack;
    }

    /**
     * Stores the digit count before delegating so the decimal filter built there uses it; for
     * example, (2, 4) passes 4 to MoneyValueFilter.setDigits.
     */
    public void setEtViewInputType(int inPutType, int etDigits) {
        this.etDigits = etDigits;
        setEtViewInputType(inPutType);
    }

    public void setEtViewInputType(int inPutType) {
        // Number mode adds a MaxLengthWatcher carrying a MyTextChange that forwards to
        // textChangeCallBack with cid; this watcher is added alongside the one from setMaxLength
        // and stays attached.
        if ( inPutType == 1 ) {
            et1.setInputType(InputType.TYPE_CLASS_NUMBER);
            setTextChangedListener(new MyTextChange() {
                @Override
                public void changeStr(String str) {
                    if ( textChangeCallBack != null )
                        textChangeCallBack.changeStr(cid, str);
                }
            });
        } else if ( inPutType == 2 ) {
            // Replaces the length watcher with one for 100 characters; the ten-character limit is
            // handled by the watcher below.
            setMaxLength(100);
            et1.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
            MoneyValueFilter moneyFilter = new MoneyValueFilter();
            moneyFilter.setDigits(etDigits);
            // setFilters replaces the whole filter array, so only the money filter applies
            // afterwards.
            et1.setFilters(new InputFilter[]{moneyFilter});

            // A one-element array, so the anonymous watcher can overwrite the captured value; it
            // holds the text as it was before each edit.
            final String[] before = {""};
            et1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    before[0] = s.toString();
                    Logger.e(s.toString() + "=====before=====");
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                    Editable editable = et1.getText();
                    String changeTxt = editable.toString();
                    // When MoneyUtil.logicNumMax flags the text against 10, the text is cut back.
                    // With a dot it reverts to the pre-edit text; otherwise it keeps the first ten
                    // characters, so "12345678901" becomes "1234567890".
                    if ( MoneyUtil.logicNumMax(changeTxt, 10) ) {

                        int selEndIndex = Selection.getSelectionEnd(editable);
                        String str = editable.toString();
                        String newStr = "";

                        if ( str.indexOf(".") != -1 ) {
                            newStr = before[0];
                        } else {
                            newStr = str.substring(0, 10);
                        }
                        // setText runs inside onTextChanged, so it triggers this watcher and the
                        // other attached watchers again with the shortened text.
                        et1.setText(newStr);
                        editable = et1.getText();
                        int newLen = editable.length();
                        // The caret is clamped to the new length; a caret at 11 after truncation
                        // to 10 characters lands at 10.
                        if ( selEndIndex > newLen ) {
                            selEndIndex = editable.length();
                        }
                        Selection.setSelection(editable, selEndIndex);

                        MyApp.getInstance().ShowToast("最多输入10个字!");
                        // The callback receives the shortened text, not the rejected input.
                        if ( textChangeCallBack != null )
                            textChangeCallBack.changeStr(cid, newStr.trim().toString());
                    } else {
                        if ( textChangeCallBack != null )
                            textChangeCallBack.changeStr(cid, changeTxt.trim().toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    Logger.e(s.toString() + "=====after=====");
                }
            });
        }
    }

    /**
     * 设置输入框的输入格式
     *
     * @param inPutType 0数字, 1小数
     */
    private void setEtNumberType(int inPutType) {
        // Maps form codes to the view's input modes: 0 gives integer mode and 1 gives decimal mode
        // with two digits. Other codes are ignored.
        if ( inPutType == 0 ) {
            setEtViewInputType(NUMBER_MODE);
        } else if ( inPutType == 1 ) {
            setEtViewInputType(DECIMAL_MODE, 2);
        }
    }

    /**
     * 是否显示左侧文字
     *
     * @param isShowLeftTxt
     */
    public void setShowLeftTxt(boolean isShowLeftTxt) {
        // Hiding the label left-aligns and pads et1; showing it again restores neither gravity nor
        // padding.
        tv1h.setVisibility(isShowLeftTxt ? VISIBLE : GONE);
        if ( !isShowLeftTxt ) {
            et1.setGravity(Gravity.LEFT);
        }
        if ( !isShowLeftTxt ) {
            et1.setPadding(0, padding_10, 0, padding_10);
        }
    }

    public void setViewEdit(boolean isEdit) {
        et1.setEnabled(isEdit);
    }

    public void setShowEtViewBg(boolean isShowEtViewBg) {
        // Passing false does nothing. Passing true turns et1 into a boxed area of five to seven
        // lines, placed below the label with top and bottom margins.
        if ( isShowEtViewBg ) {
            et1.setBackgroundResource(R.drawable.yuanjiao_7);
            RelativeLayout.LayoutParams etParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            etParams.topMargin = padding_10;
            etParams.bottomMargin = padding_10;
            etParams.addRule(RelativeLayout.BELOW, R.id.tv1h);
            et1.setMinLines(5);
            et1.setMaxLines(7);
            et1.setGravity(Gravity.LEFT);
            et1.setPadding(padding_10, padding_10, padding_10, padding_10);
            et1.setLayoutParams(etParams);
        }
    }

    public void cleanEtViewBg() {
        // Tests the field, which is set only from XML; setShowEtViewBg does not update it, so a
        // box added at runtime is not cleared here. Padding and line counts are also left as they
        // are.
        if ( isShowEtViewBg ) {
            et1.setBackgroundResource(R.color.white);
            RelativeLayout.LayoutParams etParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            etParams.addRule(RelativeLayout.BELOW, R.id.tv1h);
            et1.setGravity(Gravity.LEFT);
            et1.setLayoutParams(etParams);
        }
    }

    public void setLeftKey(String key) {
        tv1h.setText(key);
    }

    public void setRightValue(String key) {
        et1.setText(key);
    }

    public void setAmountValue(String value) {
        // Drops the last character of the value and appends unit, so "12.50" with unit "kg" shows
        // "12.5kg". The value must not be empty, since substring(0, -1) throws
        // StringIndexOutOfBoundsException.
        String s = value.substring(0, value.length() - 1) + unit;
        tv2.setText(s);
    }

    public String getRightValue() {
        // Returns the trimmed text, or "" when the field is blank.
        return TextUtils.isEmpty(et1.getText().toString().trim()) ? "" : et1.getText().toString().trim();
    }

    public void setRightHintValue(String key) {
        // Null or empty hints are skipped, so they never clear an existing hint.
        if ( !TextUtils.isEmpty(key) ) {
            et1.setHint(key);
        }
    }

    public void hasSatr(String tv) {
        // Only "0" and "1" change the flag; any other value keeps the previous one. The star shows
        // only while the label is visible, so this must be called after any setShowLeftTxt that
        // hides the label.
        if ( "0".equals(tv) ) {   //字段后面是否是红点
            kvHasStar = false;
        } else if ( "1".equals(tv) ) {
            kvHasStar = true;
        }
        if ( kvHasStar && tv1h.getVisibility() == VISIBLE ) {
            tvStar.setVisibility(VISIBLE);
        } else {
            tvStar.setVisibility(GONE);
        }
    }

    public void setMaxLength(int length) {
        maxLength = length;
        // Each call replaces the MaxLengthWatcher added by the previous call, so only the latest
        // length set here applies.
        if ( maxLengthWatcher != null ) {
            et1.removeTextChangedListener(maxLengthWatcher);
        }
        maxLengthWatcher = new MaxLengthWatcher(length, et1, mContext);
        et1.addTextChangedListener(maxLengthWatcher);
    }

    /**
     * Stored here, but only the watcher created below uses it.
     */
    private MyTextChange change;

    public void setTextChangedListener(MyTextChange change) {
        this.change = change;
        // Adds a new MaxLengthWatcher bound to the current maxLength on each call. It is not the
        // tracked maxLengthWatcher, so setMaxLength neither removes it nor changes its limit.
        et1.addTextChangedListener(new MaxLengthWatcher(maxLength, et1, mContext, change));
    }

    public void setRightEtInputType(int inputType) {
        et1.setInputType(inputType);
    }

    /**
     * 设置过滤特殊字符
     *
     * @param isFilter
     */
    public void setEditTextFilter(boolean isFilter) {
        // Passing false leaves existing filters in place; passing true replaces the whole filter
        // array with this single filter.
        if ( isFilter ) {
            et1.setFilters(new InputFilter[]{getEdtInputFilter()});
        }
    }

    private InputFilter getEdtInputFilter() {
        InputFilter inputFilter = new InputFilter() {
            //匹配不在允许范围内的字符
            Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;…~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/♀♂#¥£¢€\"^` ，。？！：；……～“”、“（）”、（——）‘’＠‘·’＆＊＃《》￥《〈〉》〈＄〉［］￡［］｛｝｛｝￠【】【】％〖〗〖〗／〔〕〔〕＼『』『』＾「」「」｜﹁﹂｀．。，\n]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only the inserted text (source) is checked, not the existing content. A single
                // character outside the allowed set rejects the whole insertion, so pasting "ab"
                // plus one disallowed symbol inserts nothing.
                Matcher matcher = pattern.matcher(source);
                if ( matcher.find() ) {
                    MyApp.getInstance().ShowToast("非法字符！");
                    // Returning "" drops the insertion; returning null keeps it unchanged.
                    return "";
                }
                return null;
            }
        };
        return inputFilter;
    }

    public String getCalculateStr() {
        return calculateStr;
    }


    /*
     * 设置显示内容
     * @param formData
     */
    public void setAttr(FormData formData) {
        // Attributes are applied in list order, so a later one can undo an earlier one, e.g. a
        // second length attribute replaces the first.
        cid = formData.getCid();
        // Codes 4 and 5 parse tv with Integer.parseInt, so a non-numeric value throws
        // NumberFormatException; codes not listed are ignored.
        List<FormData.AttributeBean> attrList = formData.getAttribute();
        int size = attrList.size();
        for ( int i = 0; i < size; i++ ) {
            int at = attrList.get(i).getAt();
            String tv = attrList.get(i).getTv();
            switch ( at ) {
                case 0:  //文本框样式
                    // The style passed is the record's ct, not at; checkViewStyle interprets tv
                    // according to ct.
                    checkViewStyle(formData.getCt(), tv);
                    break;
                case 3: //左侧文字
                    setLeftKey(tv);
                    break;
                case 4: //最大输入长度
                    setMaxLength(Integer.parseInt(tv));
                    break;
                case 5: //输入框类型 0数字, 1数字+小数点
                    setEtNumberType(Integer.parseInt(tv));
                    break;
                case 6: //单位
                    unit = tv;
                    break;
                case 7: //计算公式
                    calculateStr = tv;
                    break;
                case 27: //输入内容的提示文字
                    setRightHintValue(tv);
                    break;
                case 28: //是否显示小红点
                    hasSatr(tv);
                    break;
            }
        }
        // ct 4 always gets amount mode with the tip row plus a forwarding MaxLengthWatcher. This
        // is applied after all attributes, so it overrides any layout set by code 0.
        if ( formData.getCt() == 4 ) {   //金额的展示模式
            setAmountMode(true, true);
            setTextChangedListener(new MyTextChange() {
                @Override
                public void changeStr(String str) {
                    if ( textChangeCallBack != null )
                        textChangeCallBack.changeStr(cid, str);
                }
            });
        }
    }

    /**
     * 设置文本框样式
     * <p>
     * ct5 时 tv 0 = 不显示下方说明文字
     * 1 = 显示下方说明文字
     *
     * @param type
     * @param tv
     */
    private void checkViewStyle(int type, String tv) {
        // For ct 1, "1" passes 1, which equals LOCATION_DOWN. For ct 2, tv is parsed first, so a
        // non-numeric value throws, and "2" leaves the location unchanged before adding the box
        // below the label. Other ct values change nothing.
        switch ( type ) {
            case 1:  //单行文本框
                if ( "0".equals(tv) ) {
                    //居右
                } else if ( "1".equals(tv) ) {   //居下
                    setEditTextLocationDown(Integer.parseInt(tv));
                } else if ( "2".equals(tv) ) {   //无左侧文字
                    isShowLeftTxt = false;
                    setShowLeftTxt(isShowLeftTxt);
                }
                break;
            case 2:  //多行文本框
                setEditTextLocationDown(Integer.parseInt(tv));
                if ( "1".equals(tv) ) {
                    //居下

                } else if ( "2".equals(tv) ) {
                    setShowEtViewBg(true);    //居下带边框
                }
                break;
            case 5:  //金额
                // In this style the user cannot type into et1; the tip row under the label appears
                // only when tv is "1".
                et1.setEnabled(false);
                setMaxLength(100);
                if ( "0".equals(tv) ) {
                    setAmountMode(true, false);
                } else if ( "1".equals(tv) ) {
                    setAmountMode(true, true);
                }

                break;
        }
    }


}
