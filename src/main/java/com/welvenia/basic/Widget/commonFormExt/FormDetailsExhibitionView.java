/*
 * Shows a read-only title and value pair for form details. setAttr sets both texts from FormData,
 * then applies the alignment, size, colour and bold attributes to the value text only. initView
 * inflates the layout, binds both TextViews and adds the layout as a child. The edit and
 * attribute-set hooks are empty.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.R;
import com.welvenia.basic.bean.FormData;

import java.util.List;

/**
 * 详情公用展示样式,只负责展示,不做任何操作
 */

public class FormDetailsExhibitionView extends BaseLinearLayout {

    @BindView(R.id.tv_formDetailsExhibition_title)
    TextView tvTitle;
    @BindView(R.id.tv_formDetailsExhibition_value)
    TextView tvValue;


    public FormDetailsExhibitionView(Context con) {
        super(con);
    }

    public FormDetailsExhibitionView(Context con, @Nullable AttributeSet attrs) {
        super(con, attrs);
    }

    public FormDetailsExhibitionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context) {
        // Inflates through the inherited context field, not through the parameter. The TextView
        // fields stay null until ButterKnife.bind runs, so binding must happen before setAttr.
        View v= LayoutInflater.from(this.context).inflate(R.layout.view_form_details_exhibition_view,this, false);
        ButterKnife.bind(this,v);
        addView(v);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setValue(String value) {
        tvValue.setText(value);
    }

    @Override
    public void setAttr(FormData data) {
        setTitle(data.getTitle());
        setValue(data.getValue());

        List<FormData.AttributeBean> attributeList = data.getAttribute();

        // A null attribute list counts as empty, in which case only the title and value are set.
        int size = attributeList == null ? 0 : attributeList.size();
        for (int i = 0; i < size; i++) {
            int at = attributeList.get(i).getAt();
            String tv = attributeList.get(i).getTv();

            switch (at) {
                // Codes 27 and 28 are matched and skipped, just like any code that is not listed.
                case 27:
                case 28:
                    break;
                // Styling applies to tvValue alone; the title keeps the look set by its layout.
                case 35:
                    setTextGravity(tvValue, tv);
                    break;
                case 36:
                    setTextSize(tvValue, tv);
                    break;
                case 37:
                    setTextColor(tvValue, tv);
                    break;
                case 38:
                    setTextBold(tvValue, tv);
                    break;
            }
        }
    }

    @Override
    public void initAttrs(Context context, @Nullable AttributeSet attrs) {

    }

    @Override
    protected void viewIsEdit(boolean edit) {

    }
}
