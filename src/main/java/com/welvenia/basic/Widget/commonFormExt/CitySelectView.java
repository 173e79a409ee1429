/*
 * A form field for choosing a province, city and county from a list fetched from the server, which
 * then submits the chosen IDs. setAttr reads the attribute codes, and when a data URL is given,
 * getDataForNet loads the province list and builds an AreaPicker trimmed to the levels set by
 * RANGE. Tapping the key-value row opens that picker, but only once the list has loaded. The
 * picker callback stores provinceId, cityId and countyId and shows the chosen names. haveContent,
 * isCheckData and createSubmitData all read those IDs.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AreaPicker;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitBuild;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.bean.CityBean;
import com.welvenia.basic.bean.CountyBean;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.bean.ProvinceBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 自定义组件，选择省市区
 */
public class CitySelectView extends BaseObserverLinearLayout {
    /**
     * Stays null until a province list arrives, so taps before then do nothing.
     */
    private AreaPicker addressPicker;
    public OnViewClickListener onViewClickListener;
    private KeyValueView kvRelatedPerson;
    /**
     * Whether a selection is required; set by mustInput and read by isCheckData.
     */
    private boolean kvHasStar = false;
    private LabelView labelView;
    private String url;
    /**
     * Random value chosen in initView and exposed through getRequCode.
     */
    private int requCode;
    private Context context;
    private int showType = 0;
    /**
     * Taken from attribute 93 and compared against PROVINCE, CITY and COUNTY, whose comments give
     * the levels each value selects; it controls both the picker columns and the text shown after
     * a pick.
     */
    private int RANGE = 0;
    private String dataUrl = "";
    /**
     * Empty until the fetch succeeds, and showAddressPicker treats empty as not loaded.
     */
    private ArrayList<ProvinceBean> provinceList = new ArrayList<>();
    /**
     * The three IDs are empty until a pick; after one, each holds the chosen aid, or "-1" for a
     * level with nothing picked.
     */
    private String provinceId = "";
    private String cityId = "";
    private String countyId = "";
    private static final int PROVINCE = 0;//选择省份+市+区县
    private static final int CITY = 1;//选择省份+市
    private static final int COUNTY = 2;//选择省份

    /**
     * Delegates down to the three-argument constructor, which does all the setup.
     */
    public CitySelectView(Context context) {
        this(context, null);
        this.context = context;
    }

    public CitySelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public CitySelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Runs during construction, so kvRelatedPerson exists before any setter or setAttr call.
        initView(context);
    }

    public int getRequCode() {
        return requCode;
    }

    public void initView(Context context) {

        requCode = TimeUtil.getRandomInt(5);
        // Inflated without attaching and added explicitly at the end of this method.
        View v = LayoutInflater.from(context).inflate(R.layout.view_select_grade, this, false);
        kvRelatedPerson = (KeyValueView) v.findViewById(R.id.kv_select_grade);

        kvRelatedPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard so it does not cover the picker.
                ToolsUtil.hideInput(context);
                showAddressPicker();
            }
        });
        addView(v);
    }

    private void showAddressPicker() {
        // Returns until getDataForNet has stored a non-empty list, which is also when
        // addressPicker is created.
        if (ToolsUtil.isListNull(provinceList)) return;
        if (null != addressPicker) {
            addressPicker.show();
        }
    }

    public void setTitle(String title) {
        // In read-only mode labelView is used, and it is only assigned in viewIsEdit(false), so
        // that call must come before attribute 3 is applied.
        if (viewIsEdit) {
            kvRelatedPerson.setKey(title);
        } else {
            labelView.setAttr(formData, dt);
            labelView.isShowLeftText(true);
            labelView.isShowRightText(true);
            labelView.setTitle(title);
            labelView.setValue(formData.getValue());
        }
    }

    public void setValue(String value) {
        kvRelatedPerson.setValue(value, R.color.main_text);
    }

    public void setTip(boolean has, boolean must) {
        kvRelatedPerson.hasTip(has, must);
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;

    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setHint(String hint) {
        kvRelatedPerson.setEtHint(hint);
    }

    public void mustInput(String type) {
        // "0" clears and "1" sets the required flag; any other value keeps the previous flag,
        // which is pushed to the row either way.
        if ("0".equals(type)) {
            kvHasStar = false;
        } else if ("1".equals(type)) {
            kvHasStar = true;

        }
        kvRelatedPerson.hasSatr(kvHasStar);
    }

    @Override
    public void setAttr(FormData formData, Map<String, Object> dt) {
        super.setAttr(formData, dt);

        List<FormData.AttributeBean> attrList = formData.getAttribute();
        int size = attrList.size();
        for (int i = 0; i < size; i++) {
            int at = attrList.get(i).getAt();
            String attrValue = attrList.get(i).getTv();
            switch (at) {
                case 3:
                    setTitle(attrValue);
                    break;
                case 28: //是否必填
                    mustInput(attrValue);
                    break;
                case 27: //提示文字
                    setHint(attrValue);
                    break;
                case 25: //提示
                    boolean hasStar = false;
                    // A value of "2" shows the tip in its required style; any other value shows it
                    // without.
                    if (attrValue.equals("2")) {
                        hasStar = true;
                    }
                    setTip(true, hasStar);
                    break;

                case 31: //显示类型
                    showType = Integer.parseInt(attrValue);
                    break;

                case 18: //dataUrl
                    dataUrl = attrValue;
                    break;
                case 93: //地址范围
                    RANGE = Integer.parseInt(attrValue);
                    break;
            }
        }

        // With no data URL the picker is never built and tapping the row does nothing.
        if (!TextUtils.isEmpty(dataUrl)) {
            getDataForNet(dataUrl);
        }
    }


    /**
     * 判断是否有内容
     */
    public boolean haveContent() {
        // Only the province ID is checked, because every pick fills it, with "-1" when no province
        // came back.
        if (TextUtils.isEmpty(provinceId)) {

            return false;
        } else {
            return true;
        }
    }

    /**
     * 校验
     */
    public boolean isCheckData() {
        // Only required fields are checked; the toast names the field using the row's key text.
        if (kvHasStar) {
            if (!haveContent()) {
                MyApp.getInstance().ShowToast("请选择" + kvRelatedPerson.getLeftValue());
                return false;
            }
        }
        return true;
    }

    /**
     * 判断是否可见
     */
    public boolean isVisibility() {
        if (getVisibility() == View.VISIBLE) {//可见
            return true;
        }
        return false;
    }

    /**
     * Returns null when no formData is set. Otherwise the form carries the group key and, after a
     * pick, one entry of type 26 with the IDs comma-joined; for example province "11" with no city
     * or county gives "11,-1,-1".
     */
    public SubmitForm createSubmitData() {
        SubmitForm submitForm = null;
        if (null != formData) {
            //将数据返回
            submitForm = new SubmitForm<>(formData);
            submitForm.setGroupKey(groupKey);

            //将ID拼接后添加到data
            if (!TextUtils.isEmpty(provinceId)) {
                SubmitBuild submitBuildId = new SubmitBuild();
                submitBuildId.setDt(26);
                submitBuildId.setAv(provinceId + "," + cityId + "," + countyId);
                submitForm.getData().add(submitBuildId);
            }
        }
        return submitForm;
    }

    /**
     * 1.获取数据
     */
    public void getDataForNet(String dataUrl) {

        // Builds the service on the app's base URL and passes dataUrl as the request argument.
        ApiService apiService = XRetrofit.createBaseUrl(ApiService.class, MyApp.getInstance().getBaseUrl());
        apiService.getFormProvince(dataUrl)
                .compose(RxSchedulers.<BaseResponse<List<ProvinceBean>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<ProvinceBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ProvinceBean>> result) {

                        // Responses with any other status, or with an empty list, leave the picker
                        // unbuilt.
                        if (result.status == 200) {
                            List<ProvinceBean> data = result.data;
                            if (ToolsUtil.isListNull(data)) return;
                            // The cast requires the response list to be an ArrayList.
                            provinceList = (ArrayList<ProvinceBean>) data;

                            // Requires the view's mContext to be an Activity.
                            addressPicker = new AreaPicker((Activity) mContext, provinceList, false);
                            // The picker title copies the row's key as it stands when the response
                            // arrives.
                            addressPicker.setTitleText(kvRelatedPerson.getLeftValue());
                            addressPicker.setCancelText(R.string.cancle);
                            addressPicker.setCancelTextColor(getResources().getColor(R.color.main_color));
                            addressPicker.setSubmitText(R.string.sure);
                            addressPicker.setSubmitTextColor(getResources().getColor(R.color.main_color));
                            // RANGE 1 hides the county column, 2 hides both the city and county
                            // columns, and 0 or any other value keeps all three.
                            if (RANGE != 0/*PROVINCE*/) {
                                if (RANGE == CITY) {
                                    addressPicker.setHideCounty(true);
                                } else if (RANGE == COUNTY) {
                                    addressPicker.setHideCityCounty(true);
                                }
                            }
                            addressPicker.setOnAddressPickListener(new AreaPicker.OnAddressPickListener() {
                                @Override
                                public void onAddressPicked(ProvinceBean province, CityBean city, CountyBean county) {

                                    ToolsUtil.hideInput(context);
                                    // Missing levels show as "全部". The county name carries its own
                                    // "-" prefix so it is appended only when present; province A
                                    // and city B with no county display "A-B".
                                    String provinceName = StringUtils.isNotNull(province) ? province.getName() : "全部";
                                    String cityName = StringUtils.isNotNull(city) ? city.getName() : "全部";
                                    String countyName = StringUtils.isNotNull(county) ? "-" + county.getName() : "";

                                    provinceId = StringUtils.isNotNull(province) ? province.getAid() : "-1";
                                    cityId = StringUtils.isNotNull(city) ? city.getAid() : "-1";
                                    countyId = StringUtils.isNotNull(county) ? county.getAid() : "-1";

                                    // For RANGE values other than 0, 1 or 2 the IDs still update
                                    // but the displayed text does not.
                                    if (RANGE == PROVINCE) {
                                        kvRelatedPerson.setValue(provinceName + "-" + cityName + countyName);
                                    } else if (RANGE == CITY) {
                                        kvRelatedPerson.setValue(provinceName + "-" + cityName);
                                    } else if (RANGE == COUNTY) {
                                        kvRelatedPerson.setValue(provinceName);
                                    }
                                }
                            });

                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Keeps the subscription in the inherited mDisposable field.
                        mDisposable = d;
                    }
                });
    }

    @Override
    protected Integer[] getObserverEventType() {
        // Subscribes to no event types, so onChange never has work to do here.
        return new Integer[0];
    }

    @Override
    protected void onChange(int type, Object... o) {

    }

    /**
     * @param isEdit 是否可编辑
     */
    @Override
    protected void viewIsEdit(boolean isEdit) {
        // Read-only mode replaces the inflated row with a LabelView; kvRelatedPerson is no longer
        // on screen, but the other setters still write to it.
        if (!isEdit) {
            labelView = new LabelView(context);
            removeAllViews();
            addView(labelView);
        }

    }

    public interface OnViewClickListener {
        void onViewClick(CitySelectView view);

    }
}
