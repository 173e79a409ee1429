/*
 * Shows a form field as a title/value pair in a KeyValueView and passes taps on it to an optional
 * listener. The base-class constructor calls initView, which inflates the layout and binds
 * kv_area. setAttr then reads the form's attribute list to fill in the title, value and tip. The
 * three location objects, jump type and warning location are only stored here and returned to
 * callers.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataOne;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataThree;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataTwo;
import com.welvenia.basic.bean.FormData;

import java.util.List;

public class AreaSelectView extends BaseLinearLayout {
    @BindView(R.id.kv_area)
    public KeyValueView kv_area;
    /**
     * May stay null; onClicked checks it before calling.
     */
    public OnViewClickListener onViewClickListener;
    private LocationDataOne one;
    private LocationDataTwo two;
    private LocationDataThree three;
    private int jumpType;
    private FormData formData;
    /**
     * The field initializer runs after the base constructor, so this becomes "" only after
     * initView has run.
     */
    private String waringLocation = "";

    public AreaSelectView(Context context) {
        super(context);
    }

    public AreaSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AreaSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initAttrs(Context context, @Nullable AttributeSet attrs) {
    }

    @Override
    public void initView(Context context) {
        // Inflates without attaching and then adds the view, so the layout root becomes a single
        // child; this.context is already set by the base constructor at this point.
        View v = LayoutInflater.from(this.context).inflate(R.layout.view_area_select, this, false);
        // Binds with v as the source, so ids are looked up in the inflated tree.
        ButterKnife.bind(this, v);
        addView(v);
    }

    /**
     * Left empty: edit mode does not change this view.
     */
    @Override
    protected void viewIsEdit(boolean viewIsEdit) {
    }

    @OnClick(R.id.kv_area)
    void onClicked() {
        if (onViewClickListener != null)
            onViewClickListener.onViewClick(this);
    }

    public void setTitle(String title) {
        kv_area.setKey(title);
    }

    public void setValue(String value) {
        // The value is always drawn in the main_text color.
        kv_area.setValue(value, R.color.main_text);
    }

    public void setTip(boolean haHint, boolean hasTip) {
        kv_area.hasTip(haHint, hasTip);
    }

    public void setHint(String hint){
        kv_area.setEtHint(hint);
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    public interface OnViewClickListener {
        void onViewClick(AreaSelectView areaSelectView);
    }

    public LocationDataOne getOne() {
        return one;
    }

    public void setOne(LocationDataOne one) {
        this.one = one;
    }

    public LocationDataTwo getTwo() {
        return two;
    }

    public void setTwo(LocationDataTwo two) {
        this.two = two;
    }

    public LocationDataThree getThree() {
        return three;
    }

    public void setThree(LocationDataThree three) {
        this.three = three;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    @Override
    public FormData getFormData() {
        return formData;
    }

    @Override
    public void setFormData(FormData formData) {
        this.formData = formData;
    }

    public String getWaringLocation() {
        return waringLocation;
    }

    public void setWaringLocation(String waringLocation) {
        this.waringLocation = waringLocation;
    }

    /**
     * This overload does not call the base setAttr(FormData), so cid, edit and viewIsEdit keep
     * their previous values. formData and its attribute list must be non-null. Example: attributes
     * {at 3, "Area"}, {at 27, "X"}, {at 25, "2"} set the title "Area", the value "X" and a visible
     * tip. Any other at code is ignored, and a repeated code overwrites the earlier one.
     */
    public void setAttr(int jumpType, FormData formData) {
        setJumpType(jumpType);
        setFormData(formData);
        List<FormData.AttributeBean> attributeBeans = formData.getAttribute();
        int count = attributeBeans.size();
        for (int attri = 0; attri < count; attri++) {
            int at = attributeBeans.get(attri).getAt();
            String tv = attributeBeans.get(attri).getTv();
            switch (at) {
                case 27: //值
                    setValue(tv);
                    break;
                case 3: //标题
                    setTitle(tv);
                    break;
                case 25: //提示
                    // The hint flag is always true, and the tip shows only for "2"; "1" gives
                    // setTip(true, false). tv must not be null for this code.
                    setTip(true, tv.equals("2"));
                    break;
            }
        }

    }
}
