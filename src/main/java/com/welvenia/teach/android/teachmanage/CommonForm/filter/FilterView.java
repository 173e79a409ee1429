/*
 * A form widget that shows a filter entry as either a left or a right text, styled from the form's
 * attribute list, and that opens a filter form screen when tapped. setAttr walks the attributes
 * and sets the title, text style, icon, visibility, process id and click style. The shared click
 * listener reads rid, clickStyle and the inherited dt only at tap time, so it uses whatever the
 * last setAttr call left. isHide tells the host whether the filter belongs in the fixed navigation
 * bar rather than in the form.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.bean.FunctionFlowDTBean;
import com.welvenia.basic.Widget.commonFormExt.manager.PageForwardControl;
import com.welvenia.basic.bean.FormData;
import com.welvenia.teach.android.teachmanage.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 浏览过滤器组件
 */
public class FilterView extends BaseObserverLinearLayout {

    @BindView(R.id.tv_form_filter_left)
    TextView tv_form_filter_left;
    @BindView(R.id.tv_form_filter_right)
    TextView tv_form_filter_right;

    private String rid;
    private Context context;


    /**
     * Both text views share this listener. The map gets client and version first, then every entry
     * of dt, then rid, so later puts win. For example, if dt holds client 5, the map sends client
     * 5, and a non-empty rid replaces any rid that came from dt.
     */
    private View.OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            //组装跳转
            FunctionFlowDTBean functionFlowDTBean = new FunctionFlowDTBean();
            Map<String, Object> headMap = new HashMap<>();
            headMap.put("client", 2);
            headMap.put("version", "3.0.1");
            if (dt != null && dt.size() > 0) {
                headMap.putAll(dt);
            }
            if (!TextUtils.isEmpty(rid)) {
                headMap.put("rid", rid);
            }
            functionFlowDTBean.setDt(headMap);
            Bundle bn = new Bundle();
            // rid goes into the bundle even when it is null or empty, whereas the map skips it in
            // that case.
            bn.putString("rid", rid);
            bn.putSerializable("dt", functionFlowDTBean);
            if (clickStyle == FilterViewUtil.FilterClickInteractiveStyle.BOTTOM_DIALOG.getSytle()) {
                NewIntentUtil.haveResultNewActivityDown(context, FilterSubmitFormAtyDialogBottom.class,
                        PageForwardControl.FormRequestCodeEnum.FILTER_BOTTOM_FROM.getRequestCode(), bn);
            } else {
                NewIntentUtil.haveResultNewActivity(context, FilterSubmitFormAty.class,
                        PageForwardControl.FormRequestCodeEnum.FILTER_FROM.getRequestCode(), bn);
            }
        }
    };


    //表单点击交互样式
    private int clickStyle = FilterViewUtil.FilterClickInteractiveStyle.BOTTOM_DIALOG.getSytle();
    //是否显示固定导航条
    private boolean isHide = true;

    public FilterView(Context context) {
        this(context, null);
    }

    public FilterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public void initView(Context context) {
        // With attachToRoot false, inflate returns the layout's own root, which serves as the
        // binding's lookup root; addView below then attaches it to this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.view_form_filter, this, false);
        // This must run before the listeners are set, because it is what fills tv_form_filter_left
        // and tv_form_filter_right; a missing id throws here.
        ButterKnife.bind(this, view);

        tv_form_filter_left.setOnClickListener(onClickListener);
        tv_form_filter_right.setOnClickListener(onClickListener);
        addView(view);
    }

    @Override
    public void setAttr(FormData formData, @NonNull Map<String, Object> dt) {
        super.setAttr(formData, dt);
        //解析属性
        List<FormData.AttributeBean> attribute = formData.getAttribute();
        // The attribute list must not be null. Entries are applied in list order, so a later entry
        // with the same code overrides an earlier one, and codes not listed below are ignored.
        int length = attribute.size();
        for (int i = 0; i < length; i++) {
            int at = attribute.get(i).getAt();
            String tv = attribute.get(i).getTv();

            switch (at) {
                //样式
                case 0:
                    setShowStyle(tv);
                    break;
                //占位文本
                case 3:
                    setTitle(tv);
                    break;
                //字体大小
                case 36:
                    // Style codes 35 to 38 apply the same value to both texts, so the left and
                    // right variants look alike.
                    super.setTextSize(tv_form_filter_left, tv);
                    super.setTextSize(tv_form_filter_right, tv);
                    break;
                //字体颜色
                case 37:
                    super.setTextColor(tv_form_filter_left, tv);
                    super.setTextColor(tv_form_filter_right, tv);
                    break;
                //字体加粗
                case 38:
                    super.setTextBold(tv_form_filter_left, tv);
                    super.setTextBold(tv_form_filter_right, tv);
                    break;
                //文字对齐方式
                case 35:
                    super.setTextGravity(tv_form_filter_left, tv);
                    super.setTextGravity(tv_form_filter_right, tv);
                    break;
                //前缀图标
                case 90:
                    setIcon(tv);
                    break;
                //流程id
                case 91:
                    // rid is taken from the entry's tn value, and only when its tv is "1"; any
                    // other tv leaves rid as it was.
                    if ("1".equals(tv)) {
                        rid = attribute.get(i).getTn();
                    }
                    break;
                //表单点击交互样式
                case 86:
                    // Only the exact string "0" selects the bottom dialog; any other tv, null
                    // included, selects the full page.
                    clickStyle = "0".equals(tv) ?
                            FilterViewUtil.FilterClickInteractiveStyle.BOTTOM_DIALOG.getSytle() :
                            FilterViewUtil.FilterClickInteractiveStyle.FORWARD_PAGE.getSytle();
                    break;
            }
        }
    }


    /**
     * 设置标题文本
     */
    private void setTitle(String title) {
        // A null or empty title leaves the text the layout already had.
        if (!TextUtils.isEmpty(title)) {

            tv_form_filter_left.setText(title);
            tv_form_filter_right.setText(title);
        }
    }


    private void setShowStyle(String showStyle) {
        // showStyle is compared as text against the enum numbers. "0" sets isHide and hides both
        // texts, "1" shows only the left text and "2" only the right, and any other value hides
        // both and clears isHide.
        isHide = (FilterViewUtil.FilterShowStyleEnum.FIXED_NAVIGATION_BAR.getShowStyle() + "")
                .equals(showStyle);

        tv_form_filter_left.setVisibility(
                ((FilterViewUtil.FilterShowStyleEnum.FORM_LEFT.getShowStyle() + "").
                        equals(showStyle)) ? VISIBLE : GONE);
        tv_form_filter_right.setVisibility(
                ((FilterViewUtil.FilterShowStyleEnum.FORM_RIGHT.getShowStyle() + "").
                        equals(showStyle)) ? VISIBLE : GONE);
    }

    /**
     * 是否需要独占布局
     */
    public boolean isHide() {

        // Starts true and stays true until a style attribute arrives; after that it is true only
        // if that style was "0".
        return isHide;
    }


    private void setIcon(String icon) {
        // Caches both the source and the resized bitmap on disk, so the second load of the same
        // icon below can be served from the cache.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        if (!TextUtils.isEmpty(icon)) {
            if (tv_form_filter_left != null) {
                // The bitmap is requested at 30 by 30 and shown at the drawable's intrinsic bounds.
                Glide.with(context).asBitmap().load(icon).apply(requestOptions).into(new SimpleTarget<Bitmap>(30, 30) {
                    @Override
                    public void onResourceReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The icon takes the left slot, and the top, right and bottom compound
                        // drawables are cleared.
                        tv_form_filter_left.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(resource), null, null, null);
                    }

                });
            }

            if (tv_form_filter_right != null) {
                // The right text gets its own request and target rather than sharing one bitmap.
                Glide.with(context).asBitmap().load(icon).apply(requestOptions).into(new SimpleTarget<Bitmap>(30, 30) {
                    @Override
                    public void onResourceReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        tv_form_filter_right.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(resource), null, null, null);
                    }

                });
            }
        }
    }

    /**
     * 观察的事件类型
     */
    @Override
    protected Integer[] getObserverEventType() {
        // Returns an empty array, so this view names no event types; onChange below does nothing.
        return new Integer[0];
    }

    @Override
    protected void onChange(int eventType, Object... data) {

    }


    @Override
    protected void viewIsEdit(boolean isEditEnv) {

    }
}
