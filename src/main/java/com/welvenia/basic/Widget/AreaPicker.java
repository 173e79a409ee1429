/*
 * Three-column province/city/county wheel picker built on LinkagePicker. The constructors flatten
 * a ProvinceBean tree into the inherited firstList, secondList and thirdList string lists, while
 * keeping the beans in provinceList. makeCenterView lays out three WheelViews whose widths and
 * visibility follow the hide flags. Their listeners keep the selected indices in step, resetting
 * lower indices that fall out of range. onSubmit maps those indices back to beans and hands them
 * to the OnAddressPickListener.
 */
package com.welvenia.basic.Widget;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.qqtheme.framework.picker.LinkagePicker;
import cn.qqtheme.framework.widget.WheelView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.bean.CityBean;
import com.welvenia.basic.bean.CountyBean;
import com.welvenia.basic.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

public class AreaPicker extends LinkagePicker {
    private boolean hideProvince = false;//是否只显示二级地址
    private boolean hideCounty = false;
    /**
     * When set, only the first column is shown, at full screen width.
     */
    private boolean hideCityCounty = false;
    private OnAddressPickListener onAddressPickListener;
    /**
     * Kept alongside the name lists so selected indices can be mapped back to beans.
     */
    private List<ProvinceBean> provinceList = new ArrayList<>();
    private boolean isNotDataShowCol = true;//无区级时，显示市级的名称

    public AreaPicker(Activity activity, ArrayList<ProvinceBean> data) {
        super(activity);
        parseData(data);
    }

    /**
     * Sets isNotDataShowCol before parseData runs, because parseData reads it.
     */
    public AreaPicker(Activity activity, ArrayList<ProvinceBean> data, boolean isNotDataShowCol) {
        super(activity);
        this.isNotDataShowCol = isNotDataShowCol;
        parseData(data);
    }

    /**
     * Walks provinces, cities and counties in order, so index i in firstList, secondList.get(i)
     * and thirdList.get(i) describe the same province. A city without counties still gets one
     * third-column entry: its own name when isNotDataShowCol is true, or an empty string
     * otherwise. This gives every city's county list an index 0. provinceList is cleared first,
     * but the name lists are only appended to.
     */
    private void parseData(ArrayList<ProvinceBean> data) {
        int provinces = data.size();
        provinceList.clear();
        provinceList.addAll(data);
        for (int i = 0; i < provinces; i++) {
            ProvinceBean provinceBean = data.get(i);
            firstList.add(provinceBean.getName());
            ArrayList<CityBean> cities = provinceBean.getChild();
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> countyAreas = new ArrayList<>();
            int citysize = cities.size();
            for (int j = 0; j < citysize; j++) {
                CityBean cityBean = cities.get(j);
                cityList.add(cityBean.getName());
                ArrayList<CountyBean> counties = cityBean.getChild();
                ArrayList<String> countyList = new ArrayList<>();
                int countysize = counties.size();
                if (countysize == 0) {
                    String name = "";
                    if (isNotDataShowCol)
                        name = cityBean.getName();
                    countyList.add(name);
                } else {
                    for (int k = 0; k < countysize; k++) {
                        CountyBean countyBean = counties.get(k);
                        countyList.add(countyBean.getName());
                    }
                }
                countyAreas.add(countyList);
            }
            secondList.add(cityList);
            thirdList.add(countyAreas);
        }
    }


    @Override
    public void setSelectedItem(String provice, String city, String county) {
        super.setSelectedItem(provice, city, county);
    }

    /**
     * These deprecated getters only delegate to LinkagePicker; getSelectedProvince,
     * getSelectedCity and getSelectedCounty return the beans instead.
     */
    @Deprecated
    @Override
    public int getSelectedFirstIndex() {
        return super.getSelectedFirstIndex();
    }

    @Deprecated
    @Override
    public int getSelectedSecondIndex() {
        return super.getSelectedSecondIndex();
    }

    @Deprecated
    @Override
    public int getSelectedThirdIndex() {
        return super.getSelectedThirdIndex();
    }

    @Deprecated
    @Override
    public String getSelectedFirstText() {
        return super.getSelectedFirstText();
    }

    @Deprecated
    @Override
    public String getSelectedSecondText() {
        return super.getSelectedSecondText();
    }

    @Deprecated
    @Override
    public String getSelectedThirdText() {
        return super.getSelectedThirdText();
    }

    /**
     * Returns the bean at selectedFirstIndex, or null when StringUtils.isNotNull rejects
     * provinceList.
     */
    public ProvinceBean getSelectedProvince() {
        if (StringUtils.isNotNull(provinceList)) {
            return provinceList.get(selectedFirstIndex);
        }
        return null;
    }

    /**
     * Calls getSelectedProvince, so a null province there throws NullPointerException here;
     * otherwise returns the city at selectedSecondIndex.
     */
    public CityBean getSelectedCity() {
        if (StringUtils.isNotNull(getSelectedProvince().getChild())) {
            return getSelectedProvince().getChild().get(selectedSecondIndex);
        }
        return null;
    }

    /**
     * Same pattern one level down: the county at selectedThirdIndex of the selected city, or null
     * when StringUtils.isNotNull rejects its children.
     */
    public CountyBean getSelectedCounty() {
        if (StringUtils.isNotNull(getSelectedCity().getChild())) {
            return getSelectedCity().getChild().get(selectedThirdIndex);
        }
        return null;
    }

    /**
     * 设置是否隐藏省级，默认false
     *
     * @param hideProvince
     */
    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    /**
     * 设置是否隐藏区级，默认false
     *
     * @param hideCounty
     */
    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    /**
     * 设置是否隐藏市级和区级，默认false
     *
     * @param hideCounty
     */
    public void setHideCityCounty(boolean hideCounty) {
        this.hideCityCounty = hideCounty;
    }

    /**
     * Set the listener for selecting address.
     *
     * @param listener the listener
     */
    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.onAddressPickListener = listener;
    }

    /**
     * Use {@link #setOnAddressPickListener(OnAddressPickListener)} instead.
     *
     * @param listener the listener
     * @deprecated
     */
    @Deprecated
    @Override
    public void setOnLinkageListener(OnLinkageListener listener) {
        // Always throws, so callers must use setOnAddressPickListener; onSubmit reports only
        // through that listener.
        throw new UnsupportedOperationException("Please use setOnAddressPickListener instead.");
    }

    @NonNull
    @Override
    protected View makeCenterView() {
        // Hiding the county column forces the province column back on, so at most one of the two
        // is dropped.
        if (hideCounty)
            hideProvince = false;
        // Fails fast when the constructors parsed no provinces.
        if (firstList.size() == 0) {
            throw new IllegalArgumentException("please initial data at first, can't be empty");
        }
        // The base class computes the widths, passed true when one column is hidden;
        // hideCityCounty then gives the whole screen width to the first column and zero to the
        // others.
        int[] columnWidths = getColumnWidths(hideProvince || hideCounty);
        if (hideCityCounty) {
            columnWidths[0] = MyApp.getInstance().getScreenWidth();
            columnWidths[1] = 0;
            columnWidths[2] = 0;
        }
        int provinceWidth = columnWidths[0];
        int cityWidth = columnWidths[1];
        int countryWidth = columnWidths[2];
        //只显示市级，省级隐藏直接显示在市级
        if (hideProvince) {
            // Shifts widths left: the province wheel gets width 0 and is hidden below, while the
            // city and county wheels take the first two widths.
            provinceWidth = 0;
            cityWidth = columnWidths[0];
            countryWidth = columnWidths[1];
        }
        //主布局
        LinearLayout parentLayout = new LinearLayout(activity);
        parentLayout.setOrientation(LinearLayout.HORIZONTAL);
        parentLayout.setGravity(Gravity.CENTER);

        //初始化省级
        final WheelView firstView = new WheelView(activity);
        firstView.setLayoutParams(new LinearLayout.LayoutParams(provinceWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        firstView.setTextSize(textSize);
        firstView.setTextColor(textColorNormal, textColorFocus);
        firstView.setLineVisible(lineVisible);
        firstView.setLineColor(lineColor);
        firstView.setOffset(offset);
        parentLayout.addView(firstView);
        if (hideProvince) {
            firstView.setVisibility(View.GONE);
        }
        //初始化市级
        final WheelView secondView = new WheelView(activity);
        secondView.setLayoutParams(new LinearLayout.LayoutParams(cityWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        secondView.setTextSize(textSize);
        secondView.setTextColor(textColorNormal, textColorFocus);
        secondView.setLineVisible(lineVisible);
        secondView.setLineColor(lineColor);
        secondView.setOffset(offset);
        parentLayout.addView(secondView);
        //初始化区级
        final WheelView thirdView = new WheelView(activity);
        thirdView.setLayoutParams(new LinearLayout.LayoutParams(countryWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        thirdView.setTextSize(textSize);
        thirdView.setTextColor(textColorNormal, textColorFocus);
        thirdView.setLineVisible(lineVisible);
        thirdView.setLineColor(lineColor);
        thirdView.setOffset(offset);
        parentLayout.addView(thirdView);
        if (hideCounty) {
            thirdView.setVisibility(View.GONE);
        }

        if (hideCityCounty) {
            secondView.setVisibility(View.GONE);
            thirdView.setVisibility(View.GONE);
        }

        firstView.setItems(firstList, selectedFirstIndex);
        /**
         * 省级联动监听：
         * 1.切换省级后，第二级改变，默认定位到第一项
         * 2.判断范围，切换市级
         */
        firstView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int index, String item) {
                // Changing province resets the county index to 0, and keeps the city index only if
                // the new province has that many cities: a city index of 5 with 3 cities becomes
                // 0.
                selectedFirstText = item;
                selectedFirstIndex = index;
                selectedThirdIndex = 0;//省级改变，区级归零
                //第二级联动
                List<String> cities = secondList.get(selectedFirstIndex);
                // Resets when the index is past the last city of the new province.
                if (cities.size() <= selectedSecondIndex) {
                    selectedSecondIndex = 0;
                }
                //第二级滑动后定位到首项，否则定位到index位置
                secondView.setItems(cities, isUserScroll ? 0 : selectedSecondIndex);
                //第三级联动
                List<? extends List<String>> counties = thirdList.get(selectedFirstIndex);
                // When the province has cities, the county wheel is filled from its first city's
                // list; a province with no cities gets an empty county wheel.
                if (counties.size() > 0) {
                    List<String> county = counties.get(0);
                    //第三级滑动后定位到首项，否则定位到index位置
                    thirdView.setItems(county, isUserScroll ? 0 : selectedThirdIndex);
                } else {
                    thirdView.setItems(new ArrayList<String>());
                }
            }
        });

        /**
         * 市级联动监听：
         * 1.切换市级后，第三级改变，默认定位到第一项
         * 2.判断范围，切换区级
         */
        secondView.setItems(secondList.get(selectedFirstIndex), selectedSecondIndex);
        // The city wheel's initial items were set just above from selectedFirstIndex and
        // selectedSecondIndex. On a city change, the county index resets to 0 when the new city
        // has no entry at that index; parseData gives every city at least one county entry.
        secondView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int index, String item) {
                selectedSecondText = item;
                selectedSecondIndex = index;
                List<String> county = thirdList.get(selectedFirstIndex).get(selectedSecondIndex);
                if (county.size() <= selectedThirdIndex) {
                    selectedThirdIndex = 0;
                }
                if (county.size() > 0) {
                    thirdView.setItems(county, isUserScroll ? 0 : selectedThirdIndex);
                } else {
                    thirdView.setItems(new ArrayList<String>());
                }
            }
        });

        // The county wheel starts on the list for the selected province and city, at
        // selectedThirdIndex.
        thirdView.setItems(thirdList.get(selectedFirstIndex).get(selectedSecondIndex), selectedThirdIndex);

        /**
         * 区级选择监听：记录选中的区级
         */
        thirdView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int index, String item) {
                // Only records the choice; no other wheel depends on the county column.
                selectedThirdText = item;
                selectedThirdIndex = index;
            }
        });
        return parentLayout;
    }

    @Override
    public void onSubmit() {
        // Does nothing without a listener; with hideCounty set, the county argument is null even
        // if a county is selected.
        if (onAddressPickListener != null) {
            ProvinceBean provinceBean = getSelectedProvince();
            CityBean cityBean = getSelectedCity();
            CountyBean selectedCity = null;
            if (!hideCounty) {
                selectedCity = getSelectedCounty();
            }
            onAddressPickListener.onAddressPicked(provinceBean, cityBean, selectedCity);
        }
    }

    /**
     * Receives the beans for the final selection; selectedCounty is null when hideCounty is set.
     */
    public interface OnAddressPickListener {
        /**
         * @param selectedProvince 省级
         * @param selectedCity     市级
         */
        void onAddressPicked(ProvinceBean selectedProvince, CityBean selectedCity, CountyBean selectedCounty);
    }
}
