/*
 * Shows a label row with a left title, a right value, an arrow and a line view, set up from a
 * FormData attribute list. setAttr sets the title and value text and styles only the right text.
 * setNotifyMode decides whether value text set afterwards is passed through
 * StringUtils.getStringByEnter. viewIsEdit and the inherited sourceType switch the row to a
 * compact read-only layout.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.R;
import com.welvenia.basic.R2;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.bean.FormData;

import java.util.List;
import java.util.Map;

public class FlexibleLabelView extends BaseObserverLinearLayout {
    @BindView(R2.id.tvLeft)
    TextView tvLeft;
    @BindView(R2.id.tvRight)
    TextView tvRight;
    @BindView(R2.id.imgArrow)
    ImageView imgArrow;
    @BindView(R2.id.tvLine)
    TextView tvLine;

    private Context context;
    private View view;
    private Resources res;
    /**
     * Read only when text is set, so setNotifyMode must come before setTvRight or setAttr to
     * change their output.
     */
    private boolean isNotify = false;
    /**
     * Field initializers run after the superclass constructor, so getContext() already returns the
     * context here.
     */
    private int dpLeft =  DensityUtil.dip2px(getContext(),10f);
    private int dpTop =  DensityUtil.dip2px(getContext(),12f);
    private int dp5 =  DensityUtil.dip2px(getContext(),5f);
    private int dp15 =  DensityUtil.dip2px(getContext(),15f);

    public FlexibleLabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        this.context = context;
        initView(context);
    }

    public FlexibleLabelView(Context context) {
        this(context,null);
        this.context = context;
    }

    public FlexibleLabelView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
        this.context = context;
    }

    public void initView(Context context) {
        res = context.getResources();
        view = LayoutInflater.from(context).inflate(R.layout.view_form_flexible_label, this,false);
        ButterKnife.bind(this,view);
        addView(view);
    }

    public void setTvLeft(String text){
        tvLeft.setText(text);
    }

    public void setTvRight(String text){
        if (isNotify) {
            // In notify mode the value is passed through StringUtils.getStringByEnter with 19
            // before it is shown.
            tvRight.setText(StringUtils.getStringByEnter(text, 19));
        }else {
            tvRight.setText(text);
        }
    }

    /**
     * 设置预知模式
     */
    public void setNotifyMode(boolean isNotify){
        this.isNotify = isNotify;
    }

    @Override
    public void setAttr(FormData bean, Map<String, Object> data) {
        super.setAttr(bean, data);

        List<FormData.AttributeBean> attr = bean.getAttribute();
        int size = attr.size();
        // Applied in list order; a later attribute with the same code overrides an earlier one.
        for (int i = 0; i < size; i++) {
            int at = attr.get(i).getAt();
            String tv = attr.get(i).getTv();
            switch (at) {
                case 60://组件类型默认灵动标签 无法调整

                    break;
                case 3://名称
                    tvLeft.setText(tv);
                    // The right text comes from bean.getValue(), not from the attribute, and is
                    // set only when a code 3 attribute is present.
                    setTvRight(bean.getValue());
                    break;
                case 37://文字颜色
                    // Styling codes change only the right-hand value; the left title keeps its
                    // layout styling.
                    super.setTextColor(tvRight, tv);
                    break;
                case 38://文字加粗
                    super.setTextBold(tvRight, tv);
                    break;
                case 35:
                    super.setTextGravity(tvRight, tv);
                    break;
                case 36:
                    super.setTextSize(tvRight, tv);
                    break;
                default:
                    break;
            }
        }
    }



    @Override
    protected void onChange(int eventType, Object... msgs) {
    }

    @Override
    protected void viewIsEdit(boolean isEdit) {
        // Only the read-only case with sourceType 0 changes the layout, and no branch restores it,
        // so a later call with isEdit true leaves the compact margins and the visible line in
        // place.
        if(!isEdit && sourceType==0){
            view.setPadding(0,0,0,0);
            ((RelativeLayout.LayoutParams)tvLeft .getLayoutParams()).setMargins(dp5,dpTop,dp5,dpTop);
            tvLeft.setTextColor(mContext.getResources().getColor(R.color.main_text));
            ((RelativeLayout.LayoutParams)tvRight.getLayoutParams()).setMargins(dp5,dpTop,dp15,dpTop);
            tvLine.setVisibility(VISIBLE);
        }

    }

    /**
     * sourceType is inherited and read in viewIsEdit, so it only affects calls made after it is
     * set.
     */
    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    protected Integer[] getObserverEventType() {
        return new Integer[0];
    }
}
