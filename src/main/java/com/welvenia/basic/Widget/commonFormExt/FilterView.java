/*
 * Renders a form filter entry as a left and a right text view, set up from a FormData attribute
 * list, and on a click opens one of two filter form routes. setAttr reads each attribute code in
 * list order and sets the click style, the icon, rid, the title, which text view is visible and
 * the text styling. The shared click listener then builds a parameter map from fixed values, the
 * inherited dt map and rid. It wraps that map in a FunctionFlowDTBean and passes it, with rid, in
 * a Bundle to ARouterHelper.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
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
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.R;
import com.welvenia.basic.R2;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.bean.FunctionFlowDTBean;
import com.welvenia.basic.Widget.commonFormExt.utils.FilterViewUtil;
import com.welvenia.basic.bean.FormData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterView extends BaseObserverLinearLayout {

    @BindView(R2.id.tv_form_filter_left)
    TextView tv_form_filter_left;
    @BindView(R2.id.tv_form_filter_right)
    TextView tv_form_filter_right;
    /**
     * Set only by an attribute with code 91 whose text is "1", taken from that attribute's tn;
     * otherwise it stays null, is left out of the map, and goes into the Bundle as null.
     */
    private String rid;
    /**
     * Kept from the constructor so setIcon can start Glide loads with it.
     */
    private Context context;

    public FilterView(Context context) {
        this(context, null);
    }

    public FilterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here, so every construction path inflates the layout and
     * attaches the click listener.
     */
    public FilterView(Context context, @Nullable AttributeSet attrs, int i) {
        super(context, attrs, i);
        this.context = context;
        initView(context);
    }

    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_form_filter, this, false);
        // Binding against the inflated view fills both text view fields before the listener lines
        // below use them and before the view is added to this layout.
        ButterKnife.bind(this, view);
        tv_form_filter_left.setOnClickListener(onClickListener);
        tv_form_filter_right.setOnClickListener(onClickListener);
        addView(view);
    }

    @Override
    protected void onChange(int eventType, Object... msgs) {
    }

    /**
     * One listener serves both text views and reads clickStyle, rid and dt only when clicked, so
     * the most recent setAttr values apply.
     */
    private View.OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            FunctionFlowDTBean bean = new FunctionFlowDTBean();
            // The fixed keys go in first, so a dt entry with the same key replaces them; for
            // example, dt {"client":5} leaves client as 5. rid is put last and wins over any rid
            // in dt, but only when it is non-empty.
            Map<String, Object> map=new HashMap<>();
            map.put("client", 2);
            map.put("version", MyApp.getInstance().getBuildConfigFieldByKey("VERSION_NAME"));

            if(dt!=null&&dt.size()>0) {
                map.putAll(dt);
            }
            if (!TextUtils.isEmpty(rid)) {
                map.put("rid",rid);
            }
            bean.setDt(map);
            Bundle bundle = new Bundle();
            bundle.putString("rid",rid);
            bundle.putSerializable("dt",bean);
            // Any style other than the bottom dialog, which means FORWARD_PAGE from code 86, opens
            // the full page route.
            if (clickStyle==FilterViewUtil.FilterClickInteractiveStyle.BOTTOM_DIALOG.getSytle()){
                ARouterHelper.getInstance().build("/formModule/filter/FilterSubmitFormDialogBottomAty", bundle);
            }else{
                ARouterHelper.getInstance().build("/formModule/filter/FilterSubmitFormAty", bundle);
            }
        }
    };
    /**
     * Stays the bottom dialog style until an attribute with code 86 is applied.
     */
    private int clickStyle = FilterViewUtil.FilterClickInteractiveStyle.BOTTOM_DIALOG.getSytle();

    @Override
    public void setAttr(FormData bean, Map<String, Object> data) {
        super.setAttr(bean, data);
        // Attributes are applied in list order, so a later entry with the same code overrides an
        // earlier one; codes not matched below are ignored.
        List<FormData.AttributeBean> attr = bean.getAttribute();
        int size = attr.size();
        for (int i = 0; i < size; i++) {
            int at = attr.get(i).getAt();
            String tv = attr.get(i).getTv();
            switch (at) {
                case 86://点击交互
                    // Only the text "0" selects the bottom dialog; any other text, null included,
                    // selects the forward page style.
                    clickStyle = "0".equals(tv)?
                            FilterViewUtil.FilterClickInteractiveStyle.BOTTOM_DIALOG.getSytle()
                            :FilterViewUtil.FilterClickInteractiveStyle.FORWARD_PAGE.getSytle();
                    break;
                case 90:
                    setIcon(tv);
                    break;
                case 91:
                    if("1".equals(tv)){
                        rid = attr.get(i).getTn();
                    }
                    break;
                case 3://标题
                    setTitle(tv);
                    break;
                case 0://显示方式
                    setShowStyle(tv);
                    break;
                case 37://文字颜色
                    // Each styling code is applied to both text views, because either one may be
                    // the visible one.
                    super.setTextColor(tv_form_filter_left, tv);
                    super.setTextColor(tv_form_filter_right, tv);
                    break;
                case 38://文字加粗
                    super.setTextBold(tv_form_filter_left, tv);
                    super.setTextBold(tv_form_filter_right, tv);
                    break;
                case 35:
                    super.setTextGravity(tv_form_filter_left, tv);
                    super.setTextGravity(tv_form_filter_right, tv);
                    break;
                case 36:
                    super.setTextSize(tv_form_filter_left, tv);
                    super.setTextSize(tv_form_filter_right, tv);
                    break;
                default:
                    break;
            }
        }
    }

    private void setTitle(String title) {
        // A null or empty title keeps the text the layout already has.
        if (!TextUtils.isEmpty(title)) {
            tv_form_filter_left.setText(title);
            tv_form_filter_right.setText(title);
        }
    }
    /**
     * True until setShowStyle runs; after that, true only when the value matches the fixed
     * navigation bar style.
     */
    private boolean isHide = true;
    private void setShowStyle(String at0) {
        // Show style values are compared as strings, so each enum number is turned into text
        // first; a value matching neither FORM_LEFT nor FORM_RIGHT hides both text views.
        isHide = (FilterViewUtil.FilterShowStyleEnum.FIXED_NAVIGATION_BAR.getShowStyle()+"").equals(at0);
        tv_form_filter_left.setVisibility((FilterViewUtil.FilterShowStyleEnum.FORM_LEFT.getShowStyle()+"").equals(at0) ? VISIBLE : GONE);
        tv_form_filter_right.setVisibility((FilterViewUtil.FilterShowStyleEnum.FORM_RIGHT.getShowStyle()+"").equals(at0) ? VISIBLE : GONE);
    }
    public boolean isHide() {
        return isHide;
    }

    @Override
    protected void viewIsEdit(boolean isEdit) {
    }
    /**
     * Starts two loads of the same url, one per text view, each with a 30 by 30 target and every
     * disk cache strategy, and sets each bitmap as that view's left compound drawable; an empty
     * url leaves the icons unchanged.
     */
    private void setIcon(String url) {
        RequestOptions options= new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        if(!TextUtils.isEmpty(url)) {
            if(tv_form_filter_left!=null) {
                Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .apply(options)
                        .into(new SimpleTarget<Bitmap>(30, 30) {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                                tv_form_filter_left.setCompoundDrawablesWithIntrinsicBounds(bitmapDrawable, null, null, null);
                            }
                        });
            }
            if(tv_form_filter_right!=null) {
                Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .apply(options)
                        .into(new SimpleTarget<Bitmap>(30, 30) {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                                tv_form_filter_right.setCompoundDrawablesWithIntrinsicBounds(bitmapDrawable, null, null, null);
                            }
                        });
            }
        }
    }

    /**
     * Returns an empty array, so this view lists no observer event types, which matches its empty
     * onChange.
     */
    @Override
    protected Integer[] getObserverEventType() {
        return new Integer[0];
    }
}
