/*
 * Abstract base for form field views. The constructors store the context and then call initAttrs
 * (only when attrs are passed) and initView, so subclasses inflate their layout during
 * construction. setAttr copies the id and edit flag from FormData and tells the subclass whether
 * to be editable. The style helpers apply alignment, weight, size and color strings to text views.
 * The group-key methods keep one DetailedFormViewFactory per key in the shared
 * UpLoadDetailedFormData map and create it on first use.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.welvenia.basic.Utils.MatcherUtil;
import com.welvenia.basic.Widget.commonFormExt.Factory.DetailedFormViewFactory;
import com.welvenia.basic.Widget.commonFormExt.manager.UpLoadDetailedFormData;
import com.welvenia.basic.bean.FormData;

import java.util.LinkedHashMap;

public abstract class BaseLinearLayout extends LinearLayout {
    /**
     * 0 means editable; any other value makes the field read-only (see setAttr).
     */
    public int edit;                                    // 是否可编辑
    public String cid;
    protected String flow22Type;                        // 文字对齐方式
    protected String flow22Value;                       // 文字对齐方式 值
    protected String flow68Type;                        // 文字样式
    protected String flow68Value;                       // 文字样式 值
    public boolean viewIsEdit = true;                   // 整个项可编辑
    public boolean kvHasStar = false;                  // 是否需要非空判断
    /**
     * Called by setAttr with the resulting flag so the subclass can enable or disable its inputs.
     */
    protected abstract void viewIsEdit(boolean viewIsEdit);
    /**
     * Starts as the NONE type.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();
    public int groupKey = 0;                // 分组key
    public FormData formData;               // 表单基础数据类
    public Context context;

    /**
     * The single-argument constructor skips initAttrs. In every constructor, subclass field
     * initializers run only after initView returns, so initView must not rely on them.
     */
    public BaseLinearLayout(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public BaseLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(context, attrs);
        initView(context);
    }

    public BaseLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(context, attrs);
        initView(context);
    }

    public String getCid() { return cid; }

    public FormData getFormData() {
        return formData;
    }

    public void setFormData(FormData formData) {
        this.formData = formData;
    }

    public abstract void initAttrs(Context context, @Nullable AttributeSet attrs);

    public abstract void initView(Context context);

    /**
     * Example: edit 0 gives viewIsEdit true; edit 1 or 2 gives false, and viewIsEdit(false) is
     * called.
     */
    protected void setAttr(FormData formData) {
        this.formData = formData;
        this.cid = formData.getCid();
        this.edit = formData.getEdit();
        if (edit == 0) {
            viewIsEdit = true;
            viewIsEdit(true);
        } else {
            viewIsEdit = false;
            viewIsEdit(false);
        }
    }

    /**
     * Only stored here; subclasses read these fields.
     */
    protected void setFlow22(String type, String value) {
        flow22Type = type;
        flow22Value = value;
    }

    protected void setFlow68(String type, String value) {
        flow68Type = type;
        flow68Value = value;
    }


    // 水平垂直
    public void setTextGravity(View v, String value) {
        if (v == null) return;
        try {
            // Starts from CENTER, so an unlisted value such as "5" centers the text.
            int gravity = Gravity.CENTER;
            if (TextUtils.isEmpty(value) || value.equals("0")) // 居左垂直居中
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            else if (value.equals("1")) // 垂直水平居中
                gravity = Gravity.CENTER;
            else if (value.equals("2")) // 居右垂直 居中
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;

            // Views that match none of these types are left unchanged.
            if (v instanceof TextView) {
                ((TextView) v).setGravity(gravity);
            } else if (v instanceof EditText) {
                ((EditText) v).setGravity(gravity);
            } else if (v instanceof LinearLayout) {
                ((LinearLayout) v).setGravity(gravity);
            } else if (v instanceof Button) {
                ((Button) v).setGravity(gravity);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 加黑
    public void setTextBold(View v, String value) {
        if (v == null) return;
        try {
            int temp = 0;
            if (!TextUtils.isEmpty(value))
                temp = Integer.valueOf(value);
            Typeface t = Typeface.defaultFromStyle(Typeface.NORMAL); // 不加黑
            // Only "1" makes the text bold; "0" or "2" keeps it normal.
            if (temp == 1)
                t = Typeface.defaultFromStyle(Typeface.BOLD); // 加黑

            if (v instanceof TextView) {
                ((TextView) v).setTypeface(t);
            } else if (v instanceof EditText) {
                ((EditText) v).setTypeface(t);
            } else if (v instanceof Button) {
                ((Button) v).setTypeface(t);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 字体大小 demo 36px
    public void setTextSize(View v, String value) {
        if (v == null) return;
        try {
            int temp = -1;
            // Non-numeric text throws here and is caught, leaving the size unchanged.
            if (!TextUtils.isEmpty(value) && Integer.valueOf(value) > 0) {
                temp = Integer.valueOf(value);
            }
            if (temp <= 0) return;

            // Halves the value with integer division: "36" gives 18sp, "35" gives 17sp, and "1"
            // gives 0sp.
            if (v instanceof TextView) {
                ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, temp/2);
            } else if (v instanceof EditText) {
                ((EditText) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, temp/2);
            } else if (v instanceof Button) {
                ((Button) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, temp/2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 字体颜色 demo #ffffff
    public void setTextColor(View v, String value) {
        if (v == null) return;
        try {
            // White is the fallback. "#fff" is shorter than 7 characters and falls back to white,
            // while "#ff0000" is used as given.
            String temp = "#ffffff";
            if (TextUtils.isEmpty(value)) {
                temp = "#ffffff";
            } else if (value.indexOf("#") != -1) {
                if (value.length() < 7) temp = "#ffffff";
                else temp = value;
            } else {
                // A numeric value with no '#', such as "123456", reaches Color.parseColor, which
                // throws; the exception is caught and the color is left unchanged.
                if (!MatcherUtil.isNumeric(value))
                    temp = "#ffffff";
                else temp = value;
            }

            if (v instanceof TextView) {
                ((TextView) v).setTextColor(Color.parseColor(temp));
            } else if (v instanceof EditText) {
                ((EditText) v).setTextColor(Color.parseColor(temp));
            } else if (v instanceof Button) {
                ((Button) v).setTextColor(Color.parseColor(temp));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getFormActivityResultType() {
        return formActivityResultType;
    }

    public void setFormActivityResultType(int formActivityResultType) {
        this.formActivityResultType = formActivityResultType;
    }

    /**
     * Records the key, and creates a factory holding this view's context only if the shared map is
     * missing or lacks the key. An existing factory is kept, so the first view that registers a
     * key supplies its context.
     */
    public void setGroupKey(int groupKey) {
        this.groupKey = groupKey;
        // A duplicate key does nothing beyond updating this view's groupKey.
        if (UpLoadDetailedFormData.getInstance().getFactorys() == null || !UpLoadDetailedFormData.getInstance().getFactorys().containsKey(groupKey)) {
            DetailedFormViewFactory factory = new DetailedFormViewFactory();
            factory.setContext(context);
            if (UpLoadDetailedFormData.getInstance().getFactorys() == null) {
                LinkedHashMap<Integer, DetailedFormViewFactory> obj = new LinkedHashMap<>();
                obj.put(groupKey, factory);
                UpLoadDetailedFormData.getInstance().setFactorys(obj);
            } else {
                LinkedHashMap<Integer, DetailedFormViewFactory> obj = UpLoadDetailedFormData.getInstance().getFactorys();
                obj.put(groupKey, factory);
                UpLoadDetailedFormData.getInstance().setFactorys(obj);
            }
        }
    }

    /**
     * When the key is missing, this goes through setGroupKey, which also sets this view's groupKey
     * field to the requested key.
     */
    public DetailedFormViewFactory getFactory(int groupKey) {
        if (UpLoadDetailedFormData.getInstance().getFactorys() == null || !UpLoadDetailedFormData.getInstance().getFactorys().containsKey(groupKey))
            setGroupKey(groupKey);
        return UpLoadDetailedFormData.getInstance().getFactorys().get(groupKey);
    }

}
