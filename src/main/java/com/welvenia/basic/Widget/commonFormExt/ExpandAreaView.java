/*
 * Form section built around an ExpandableLinearLayout: other form code adds item views into it and
 * toggles it open or closed. setAttr takes the expand and collapse texts and a start cid from the
 * form attributes. ellItem is filled by ExpandAreaView_ViewBinding when initView binds the
 * inflated layout, and every method here relies on that having run in the constructor.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.bean.FormData;

import java.util.List;
import java.util.Map;

public class ExpandAreaView extends BaseObserverLinearLayout {
    /**
     * Saved by each constructor before initView, which inflates with it.
     */
    private Context context;

    @BindView(R.id.ell_item)
    ExpandableLinearLayout ellItem;

    /**
     * Set from attribute 42 and read through getStartCid; null until such an attribute is seen.
     */
    private String startCid; //开头添加

    public ExpandAreaView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public ExpandAreaView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public ExpandAreaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public void initView(Context context) {
        View contentView = LayoutInflater.from(this.context).inflate(R.layout.view_form_expand_area, this, false);
        // Binds ellItem before the content is added, so the fields are ready as soon as the
        // constructor returns.
        ButterKnife.bind(this, contentView);
        addView(contentView);
    }


    public void removeView() {
        ellItem.removeView();
    }

    public void addItem(View itemView) {
        ellItem.addItem(itemView);
    }

    /**
     * open and close both call toggle, so each flips the current state; calling open on an open
     * area closes it.
     */
    public void open() {
        ellItem.toggle();
    }

    public void close() {
        ellItem.toggle();
    }

    public String getStartCid() {return startCid;}

    @Override
    public void setAttr(FormData formData, Map<String, Object> map) {
        super.setAttr(formData, map);
        List<FormData.AttributeBean> attribute = formData.getAttribute();
        for (int i = 0, size = attribute.size(); i < size; i++) {
            int at = attribute.get(i).getAt();
            String tv = attribute.get(i).getTv();
            switch (at) {
                // Codes 3 and 27 are accepted but change nothing.
                case 3://左侧标题
                    break;
                case 27://说明电文
                    break;
                case 43://展开标题
                    // An empty text keeps the layout's existing label.
                    if (!TextUtils.isEmpty(tv)) ellItem.setExpandText(tv);
                    break;
                case 44://收拢标题
                    if (!TextUtils.isEmpty(tv)) ellItem.setHideText(tv);
                    break;
                case 42://开始cid
                    startCid = tv;
                    break;
            }
        }
    }

    @Override
    protected Integer[] getObserverEventType() {
        return new Integer[0];
    }

    @Override
    protected void onChange(int code, Object... args) {

    }

    @Override
    protected void viewIsEdit(boolean viewIsEdit) {
    }
}
