/*
 * Shows a three-column wheel picker for province, city and county, built on LinkagePicker. The
 * constructor flattens the ProvinceBean tree into the inherited firstList, secondList and
 * thirdList name lists and keeps the original beans in provinceList. makeCenterView then builds
 * three WheelViews from those lists. Each wheel's listener updates the inherited selected indices
 * and refills the wheels to its right. On submit, those indices are mapped back to beans and
 * passed to an OnAddressPickListener. The hide flags are read when makeCenterView runs.
 */
package com.dalsarex.welvenia.mvp.userSystem.view.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import cn.qqtheme.framework.picker.LinkagePicker;
import cn.qqtheme.framework.widget.WheelView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.CityBean;
import com.welvenia.basic.bean.CountyBean;
import com.welvenia.basic.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

import static android.view.View.GONE;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * 三级联动选择器，数据为 省/市/区县 三层结构
 * */


public class ClassPicker extends LinkagePicker {
    /**
     * Hides the first column, but makeCenterView clears this flag when hideCounty is set, so the
     * two never apply together.
     */
    private boolean hideProvince = false;
    private boolean hideCounty = false;
    /**
     * Shows only the province column, stretched to the screen width.
     */
    private boolean hideCityCounty = false;

    private boolean isNotDataShowCol = true; //无区县数据时第三栏显示城市名称

    /**
     * Kept in the same order as firstList, so a first-wheel index maps straight back to a
     * ProvinceBean.
     */
    private List<ProvinceBean> provinceList = new ArrayList<>();
    /**
     * Only this listener receives results, because the base class's linkage listener is blocked.
     */
    private OnAddressPickListener onAddressPickListener;

    public ClassPicker(Activity activity, ArrayList<ProvinceBean> data) {
        super(activity);
        parseData(data);
    }

    /**
     * isShowCol decides what the third column shows for a city without counties, so it must be set
     * before parseData reads it.
     */
    public ClassPicker(Activity activity, ArrayList<ProvinceBean> data, boolean isShowCol) {
        super(activity);
        isNotDataShowCol = isShowCol;
        parseData(data);
    }

    /**
     * Builds parallel name lists, so firstList.get(i), secondList.get(i).get(j) and
     * thirdList.get(i).get(j) describe the same province and city. For example, a province whose
     * city A has counties a1, a2 and a3 and whose city B has none gives the secondList entry [A,
     * B] and the thirdList entry [[a1, a2, a3], [B]] when isNotDataShowCol is true. Only
     * provinceList is cleared first, and the name lists are appended to.
     */
    private void parseData(ArrayList<ProvinceBean> data) {
        int countryCount = data.size();
        provinceList.clear();
        provinceList.addAll(data);

        for (int i = 0; i < countryCount; i++) {// 遍历全国省份
            ProvinceBean province = data.get(i);
            firstList.add(province.getName());// 添加省份区域名称

            // citys.size() is called directly, so each province's child list must be non-null, and
            // an empty list gives that province an empty city column.
            ArrayList<CityBean> citys = province.getChild();//子类型

            ArrayList<String> city = new ArrayList<>();// 该省份的所有地级市
            ArrayList<ArrayList<String>> countyList = new ArrayList<>();// 该省份的所有地级市的所有区县
            for (int j = 0, citySize = citys.size(); j < citySize; j++) {
                CityBean cityName = citys.get(j);
                city.add(cityName.getName());

                ArrayList<CountyBean> county;
                if (!ToolsUtil.isListNull(cityName.getChild()))
                    county = cityName.getChild();
                else
                    county = new ArrayList<>();

                ArrayList<String> areaNameList = new ArrayList();// 该地级市的所有区县
                int countySize = county.size();
                //城市下不存在区县时只放一项
                if (countySize == 0) {
                    // Keeps one row so every city has a third-column entry for the wheel listeners
                    // to index into. That row shows the city name or a blank label, depending on
                    // isNotDataShowCol.
                    String areaName = "";
                    if (isNotDataShowCol) {
                        areaName = cityName.getName();
                    }
                    areaNameList.add(areaName);
                } else {
                    for (int k = 0; k < countySize; k++) {
                        areaNameList.add(county.get(k).getName());
                    }
                }
                countyList.add(areaNameList);
            }
            secondList.add(city);
            thirdList.add(countyList);
        }
    }

    /**
     * 设置默认选中的项
     *
     * @param provinceName 省级名称
     * @param cityName     地级名称
     * @param countyName   县级名称
     */
    @Override
    public void setSelectedItem(String provinceName, String cityName, String countyName) {
        super.setSelectedItem(provinceName, cityName, countyName);
    }

    @Override
    @Deprecated
    public int getSelectedFirstIndex() {
        return super.getSelectedFirstIndex();
    }

    @Override
    @Deprecated
    public int getSelectedSecondIndex() {
        return super.getSelectedSecondIndex();
    }

    @Override
    @Deprecated
    public int getSelectedThirdIndex() {
        return super.getSelectedThirdIndex();
    }

    @Override
    @Deprecated
    public String getSelectedFirstText() {
        return super.getSelectedFirstText();
    }

    @Override
    @Deprecated
    public String getSelectedSecondText() {
        return super.getSelectedSecondText();
    }

    @Override
    @Deprecated
    public String getSelectedThirdText() {
        return super.getSelectedThirdText();
    }

    /**
     * Maps the first wheel's index back to the bean kept by parseData.
     */
    public ProvinceBean getSelectedProvince() {
        if (StringUtils.isNotNull(provinceList))
            return provinceList.get(selectedFirstIndex);
        else
            return null;
    }

    /**
     * Goes from the selected province to its city bean with selectedSecondIndex, which follows the
     * order of that province's child list.
     */
    public CityBean getSelectedCity() {
        if (StringUtils.isNotNull(getSelectedProvince().getChild()))
            return getSelectedProvince().getChild().get(selectedSecondIndex);
        else
            return null;
    }

    public CountyBean getSelectedCounty() {
        if (StringUtils.isNotNull(getSelectedCity().getChild()))
            return getSelectedCity().getChild().get(selectedThirdIndex);
        else
            return null;
    }

    public void setHideProvince(boolean hide) {
        this.hideProvince = hide;
    }

    public void setHideCounty(boolean hide) {
        this.hideCounty = hide;
    }

    public void setHideCityCounty(boolean hide) {
        this.hideCityCounty = hide;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.onAddressPickListener = listener;
    }

    @Deprecated
    @Override
    public void setOnLinkageListener(OnLinkageListener listener) {
        throw new UnsupportedOperationException("Please use setOnAddressPickListener instead.");
    }

    @Override
    @NonNull
    protected View makeCenterView() {
        // Hiding the county column takes priority, so the province column is forced visible.
        if (hideCounty) {
            hideProvince = false;
        }
        // Fails early on empty data, since the wheels below index into these lists.
        if (firstList.size() == 0) {
            throw new IllegalArgumentException("please initial data at first, can't be empty");
        }
        int textSize = this.textSize;
        final int[] widths = getColumnWidths(hideProvince || hideCounty);
        if (hideCityCounty) {
            widths[0] = MyApp.getInstance().getScreenWidth();
            widths[1] = 0;
            widths[2] = 0;
        }
        int firstWidth = widths[0];
        int secondWidth = widths[1];
        int thirdWidth = widths[2];
        // With the province column hidden, the second and third wheels take the first two widths
        // and the first wheel gets zero width.
        if (hideProvince) {
            firstWidth = 0;
            secondWidth = widths[0];
            thirdWidth = widths[1];
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);

        final WheelView firstView = new WheelView(activity);
        firstView.setLayoutParams(new LinearLayout.LayoutParams(
                firstWidth, WRAP_CONTENT));
        firstView.setTextSize(textSize);
        firstView.setTextColor(textColorNormal, textColorFocus);
        firstView.setLineVisible(lineVisible);
        firstView.setLineColor(lineColor);
        firstView.setOffset(offset);
        layout.addView(firstView);
        if (hideProvince) {
            firstView.setVisibility(GONE);
        }

        final WheelView secondView = new WheelView(activity);
        secondView.setLayoutParams(new LinearLayout.LayoutParams(
                secondWidth, WRAP_CONTENT));
        secondView.setTextSize(textSize);
        secondView.setTextColor(textColorNormal, textColorFocus);
        secondView.setLineVisible(lineVisible);
        secondView.setLineColor(lineColor);
        secondView.setOffset(offset);
        layout.addView(secondView);

        final WheelView thirdView = new WheelView(activity);
        thirdView.setLayoutParams(new LinearLayout.LayoutParams(
                thirdWidth, WRAP_CONTENT));
        thirdView.setTextSize(textSize);
        thirdView.setTextColor(textColorNormal, textColorFocus);
        thirdView.setLineVisible(lineVisible);
        thirdView.setLineColor(lineColor);
        thirdView.setOffset(offset);
        layout.addView(thirdView);
        if (hideCounty) {
            thirdView.setVisibility(GONE);
        }
        if (hideCityCounty) {
            secondView.setVisibility(GONE);
            thirdView.setVisibility(GONE);
        }
        // The initial items use the stored selected indices, so any indices already set on the
        // picker are shown when the view opens.
        firstView.setItems(firstList, selectedFirstIndex);
        firstView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScrolled, int selectedIndex, String item) {
                selectedFirstText = item;
                selectedFirstIndex = selectedIndex;
                // Choosing a new province always restarts the county choice at the top.
                selectedThirdIndex = 0;
                ArrayList<String> cities = secondList.get(selectedFirstIndex);
                //切换省份时，原选中的地级市下标可能超出新省份的城市个数，需重置
                if (cities.size() <= selectedSecondIndex) {
                    selectedSecondIndex = 0;
                }
                // A user scroll resets the city wheel to its first row, while a programmatic
                // selection keeps the clamped index.
                secondView.setItems(cities, isUserScrolled ? 0 : selectedSecondIndex);

                //处理省份发生切换时，新城市的区县个数可能不相同
                ArrayList<ArrayList<String>> counties = thirdList.get(selectedFirstIndex);
                // Refills the county wheel from the new province's first city list, or empties it
                // if the province has no cities.
                if (counties.size() > 0){
                    thirdView.setItems(counties.get(0),  isUserScrolled ? 0 : selectedThirdIndex);
                }else {
                    thirdView.setItems(new ArrayList<String>());
                }
            }
        });
        secondView.setItems(secondList.get(selectedFirstIndex), selectedSecondIndex);
        secondView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScrolled, int selectedIndex, String item) {
                selectedSecondText = item;
                selectedSecondIndex = selectedIndex;
                // Looks up the counties of the newly chosen city in the current province and
                // clamps the county index to that list's size.
                ArrayList<String> counties = thirdList.get(selectedFirstIndex).get(selectedSecondIndex);
                if (counties.size() <= selectedThirdIndex) {
                    selectedThirdIndex = 0;
                }
                if (counties.size() > 0) {
                    thirdView.setItems(counties, isUserScrolled ? 0 : selectedThirdIndex);
                }else {
                    thirdView.setItems(new ArrayList<String>());
                }
            }
        });
        // Starts at the stored indices, so selectedSecondIndex must be valid for the stored
        // province.
        thirdView.setItems(thirdList.get(selectedFirstIndex).get(selectedSecondIndex), selectedThirdIndex);
        thirdView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScrolled, int selectedIndex, String item) {
                selectedThirdText = item;
                // Only records the choice, since no column to its right needs refreshing.
                selectedThirdIndex = selectedIndex;
            }
        });

        return layout;
    }

    @Override
    public void onSubmit() {
        if (onAddressPickListener != null) {
            ProvinceBean province = getSelectedProvince();
            CityBean city = getSelectedCity();
            // With the county column hidden, the county is reported as null and getSelectedCounty
            // is not called.
            CountyBean county = hideCounty ? null : getSelectedCounty();
            onAddressPickListener.onAddressPicked(province, city, county);
        }
    }

    public interface OnAddressPickListener {
        /**
         * 选择结果回调
         *
         * @param province 选择的省级地区
         * @param city     选择的地级地区
         * @param county   选择的县级地区，若隐藏县级或无区县数据，此项为null
         */
        void onAddressPicked(ProvinceBean province, CityBean city, CountyBean county);
    }

}
