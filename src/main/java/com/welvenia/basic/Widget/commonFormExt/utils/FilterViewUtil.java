/*
 * Connects a filter button on a page header to a filter screen reached through ARouter. The header
 * may be a TitleHeadView or a HeadLayoutModel; any other object is left untouched. The constructor
 * first registers the click listener and then reads the item's attributes, which set the button's
 * visibility, icon, rid and click style. The listener reads rid and clickStyle only when it fires,
 * so it sees the values that setAttr stored. A click packs these values and the page's dt map into
 * a Bundle and passes it to the filter service.
 */
package com.welvenia.basic.Widget.commonFormExt.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.commonFormExt.bean.FunctionFlowDTBean;
import com.welvenia.basic.bean.FormData;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterViewUtil {
    private Context context;
    private Bundle bundle;
    private FormData item;
    private Object view;
    //创建单据的rid
    private String rid;
    //点击交互的样式
    private int clickStyle = FilterClickInteractiveStyle.BOTTOM_DIALOG.getSytle();

    public FilterViewUtil(Context ctx, Bundle bundle, FormData item, Object view,  Map<String, Object> dt) {
        this.context = ctx;
        this.bundle = bundle;
        this.item = item;
        this.view = view;
        // The listener is registered before setAttr runs, which is safe because it reads the
        // fields only on click.
        initView(ctx, dt);
        setAttr(item, dt);
    }



    /**
     * A null view, or a view of another type, gets no listener, so clicks do nothing.
     */
    private void initView(Context ctx,  Map<String, Object> dt) {
        if (view != null) {
            if (view instanceof TitleHeadView) {
                ((TitleHeadView) view).setFilterActionListener(new TitleHeadView.RightActionListener() {
                    @Override
                    public void rightAction(View v) {
                        filterClick(v, dt);
                    }
                });
            } else if (view instanceof HeadLayoutModel) {
                ((HeadLayoutModel) view).setFilterActionCallBack(new HeadLayoutModel.RightActionListener() {
                    @Override
                    public void rightAction(View v) {
                        filterClick(v, dt);
                    }
                });
            }
        }
    }
    private void filterClick(View view,  Map<String, Object> dt){
        YLWLog.e(FilterViewUtil.class.getSimpleName() + " >>>> filterClick >>>>> clickStyle = " + clickStyle + " >>>> rid = " + rid);
        FunctionFlowDTBean fdt = new FunctionFlowDTBean();
        Map<String, Object> map1 = new HashMap<>();
        // client and version are added first, so entries in dt with the same key replace them; a
        // non-empty rid is added last and wins.
        map1.put("client", 2);
        map1.put("version", MyApp.getInstance().getBuildConfigFieldByKey("VERSION_NAME"));
        if (dt != null && dt.size() > 0) {
            map1.putAll(dt);
        }
        if (!TextUtils.isEmpty(rid)) {
            map1.put("rid", rid);
        }
        Bundle bundle = new Bundle();
        // rid may be null here when no attribute 91 with tv "1" was found.
        bundle.putString("rid", rid);
        // fdt is a new, empty bean; the page data travels under newDT.
        bundle.putSerializable("dt", fdt);
        bundle.putInt("clickStyle", clickStyle);
        // The cast holds because map1 is a HashMap, which is Serializable.
        bundle.putSerializable("newDT", (Serializable) map1);
        // The service is looked up by path; if none is found the click has no effect.
        IBasicArouterService ibas = (IBasicArouterService) ARouterHelper.getInstance().buildService("/formModule/services/FilterViewServiceImpl");
        if (ibas != null) {
            ibas.setData(bundle);
        }
    }

    public void setAttr(FormData item, Map<String, Object> dt) {
        List<FormData.AttributeBean> attributes = item.getAttribute();
        int sizeAttrs = attributes.size();
        for (int j = 0; j < sizeAttrs; j++) {
            int at = attributes.get(j).getAt();
            String tv = attributes.get(j).getTv();
            switch (at) {
                case 0: //显示样式
                    setShowStyle(tv);
                    break;
                case 90://创建单据时图标
                    setIcon(tv);
                    break;
                case 91://创建单据的rid
                    if ("1".equals(tv)) {
                        // rid is taken from tn, and only when tv is exactly "1".
                        rid = attributes.get(j).getTn();
                    }
                    break;
                case 86://创建单据时传递的跳转样式
                    // Only "0" gives the bottom dialog; any other value, including null, gives
                    // page forwarding.
                    boolean isDialog = "0".equals(tv);
                    clickStyle = (isDialog ? FilterClickInteractiveStyle.BOTTOM_DIALOG : FilterClickInteractiveStyle.FORWARD_PAGE).getSytle();
                    break;
            }
        }
    }

    private void setShowStyle(String showStyle) {
        if (view != null) {
            if (view instanceof TitleHeadView) {
                ((TitleHeadView) view).setFilterVisibility(("" + FilterShowStyleEnum.FIXED_NAVIGATION_BAR.getShowStyle()).equals(showStyle) ? View.VISIBLE : View.GONE);
            } else if (view instanceof HeadLayoutModel) {
                ((HeadLayoutModel) view).setFilterVisibility(("" + FilterShowStyleEnum.FIXED_NAVIGATION_BAR.getShowStyle()).equals(showStyle) ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void setIcon(String icon){
        if (view != null) {
            if (view instanceof TitleHeadView) {
                ((TitleHeadView) view).setFilterImg(icon);
            } else if (view instanceof HeadLayoutModel) {
                ((HeadLayoutModel) view).setFilterImg(icon);
            }
        }
    }
    /**
     * Only FIXED_NAVIGATION_BAR is checked in this class; any other style hides the header button.
     */
    public enum FilterShowStyleEnum {
        FIXED_NAVIGATION_BAR(0),//固定在导航栏位置
        FORM_LEFT(1),//固定在表单左边位置
        FORM_RIGHT(2);//固定在表单右边位置
        int showStyle;

        FilterShowStyleEnum(int i) {
            showStyle = i;
        }

        public int getShowStyle() {
            return showStyle;
        }
    }
    /**
     * The numeric value is what filterClick puts into the Bundle as clickStyle.
     */
    public  enum  FilterClickInteractiveStyle{
        BOTTOM_DIALOG(0),
        FORWARD_PAGE(1);
        private int sytle;
        private FilterClickInteractiveStyle(int s){
            sytle = s;
        }
        public int getSytle(){
            return sytle;
        }
    }
}
