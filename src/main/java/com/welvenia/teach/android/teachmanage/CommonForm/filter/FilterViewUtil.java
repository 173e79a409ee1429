/*
 * Attaches filter behaviour to a header that is either a TitleHeadView or a HeadLayoutModel,
 * driven by the same attribute codes that FilterView reads. The constructor first registers a
 * filter-tap callback on the header and then applies the attributes. These set the header's filter
 * icon and visibility and this object's rid and click style. A tap builds the same parameter map
 * as FilterView and opens the bottom-dialog or full-page filter form for a result.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.filter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.commonFormExt.bean.FunctionFlowDTBean;
import com.welvenia.basic.Widget.commonFormExt.manager.PageForwardControl;
import com.welvenia.basic.bean.FormData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterViewUtil {

    //表单点击交互样式
    private int clickStyle = FilterClickInteractiveStyle.BOTTOM_DIALOG.getSytle();
    private Context context;
    private Object view;
    private String rid;
    private Bundle bundle;
    private FormData item;

    /**
     * initView runs before setAttr, and this order does no harm, because the callback reads rid
     * and clickStyle only when the filter is tapped.
     */
    public FilterViewUtil(Context context, Bundle bundle, FormData item, Object view, Map<String, Object> dt) {
        this.context = context;
        this.bundle = bundle;
        this.item = item;
        this.view = view;
        initView(context, dt);
        setAttr(item, dt);
    }

    private void initView(Context context, Map<String, Object> dt) {
        // view is typed as Object, so each supported header type is checked and cast; a null or
        // any other type gets no callback, icon or visibility change.
        if (view != null) {
            if (view instanceof TitleHeadView) {
                ((TitleHeadView) view).setFilterActionListener(new TitleHeadView.RightActionListener() {
                    @Override
                    public void rightAction(View view) {
                        // The dt passed to the constructor is captured here, so later changes to
                        // that same map appear on the next tap, while a dt given to a later
                        // setAttr call does not.
                        filterClick(view, dt);
                    }
                });

            } else if (view instanceof HeadLayoutModel) {
                ((HeadLayoutModel) view).setFilterActionCallBack(new HeadLayoutModel.RightActionListener() {
                    @Override
                    public void rightAction(View view) {
                        filterClick(view, dt);
                    }
                });
            }
        }
    }

    private void filterClick(View v, Map<String, Object> dt) {
        YLWLog.d(FilterViewUtil.class.getSimpleName() + " >>>> filterClick >>>>> clickStyle = " + clickStyle + " >>>> rid = " + rid);
        //组装跳转
        FunctionFlowDTBean functionFlowDTBean = new FunctionFlowDTBean();
        // Entries override in put order: client and version, then dt, then a non-empty rid. For
        // example, a dt holding version "2" replaces the fixed version.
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

    public void setAttr(FormData formData, @NonNull Map<String, Object> dt) {
        //解析属性
        List<FormData.AttributeBean> attribute = formData.getAttribute();
        // Only the style, icon, process id and click style codes are read here; the title and text
        // style codes that FilterView handles are ignored.
        int length = attribute.size();
        for (int i = 0; i < length; i++) {
            int at = attribute.get(i).getAt();
            String tv = attribute.get(i).getTv();

            switch (at) {
                //样式
                case 0:
                    setShowStyle(tv);
                    break;
                //前缀图标
                case 90:
                    setIcon(tv);
                    break;
                //流程id
                case 91:
                    if ("1".equals(tv)) {
                        rid = attribute.get(i).getTn();
                    }
                    break;
                //表单点击交互样式
                case 86:
                    // "0" keeps the bottom dialog; any other value, null included, switches to the
                    // full-page form.
                    clickStyle = "0".equals(tv) ?
                            FilterClickInteractiveStyle.BOTTOM_DIALOG.getSytle() :
                            FilterClickInteractiveStyle.FORWARD_PAGE.getSytle();
                    break;
            }
        }
    }


    private void setShowStyle(String showStyle) {
        // The header filter is shown only for style "0", the fixed navigation bar; "1", "2" or any
        // other value hides it.
        if (view != null) {
            if (view instanceof TitleHeadView) {
                ((TitleHeadView) view).setFilterVisibility(
                        (FilterViewUtil.FilterShowStyleEnum.FIXED_NAVIGATION_BAR.getShowStyle() + "").equals(showStyle) ?
                                View.VISIBLE : View.GONE);
            } else if (view instanceof HeadLayoutModel) {
                ((HeadLayoutModel) view).setFilterVisibility(
                        (FilterViewUtil.FilterShowStyleEnum.FIXED_NAVIGATION_BAR.getShowStyle() + "").equals(showStyle) ?
                                View.VISIBLE : View.GONE);
            }
        }
    }


    private void setIcon(String icon) {
        // The icon string is passed on as given, without the empty check that FilterView makes.
        if (view != null) {
            if (view instanceof TitleHeadView) {
                ((TitleHeadView) view).setFilterImg(icon);
            } else if (view instanceof HeadLayoutModel) {
                ((HeadLayoutModel) view).setFilterImg(icon);
            }
        }
    }



    /**
     * Codes for where a filter shows, compared as strings against attribute tv values: 0 puts it
     * in the fixed navigation bar, 1 makes it the left form text and 2 the right form text.
     */
    public enum FilterShowStyleEnum {
        FIXED_NAVIGATION_BAR(0),
        FORM_LEFT(1),
        FORM_RIGHT(2);


        int showStyle;

        public int getShowStyle() {
            return showStyle;
        }

        FilterShowStyleEnum(int showStyle) {
            this.showStyle = showStyle;
        }
    }

    /**
     * Codes for what a filter tap opens: 0 opens the bottom-dialog form and 1 the full-page form.
     */
    public enum FilterClickInteractiveStyle {
        BOTTOM_DIALOG(0),
        FORWARD_PAGE(1);

        private int sytle;

        public int getSytle() {
            return sytle;
        }

        FilterClickInteractiveStyle(int sytle) {
            this.sytle = sytle;
        }

    }
}
