/*
 * Renders a collapsible child table for a form field. setAttr reads the field's attributes to pick
 * a display style, a request path and flow settings, and hands those settings to
 * TableChildAdapter. When a map is supplied, setAttr also fetches the rows. The network callback
 * stores the rows, refreshes the arrow row and pushes style, rows and the expansion flag into the
 * adapter. Tapping the arrow row flips that flag and pushes it again. Style 0 uses the first item
 * list with a threshold of five rows, and every other style value uses the second list with a
 * threshold of three.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.adapter.TableChildAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.TableChildStyle1;
import com.welvenia.basic.Widget.commonFormExt.bean.TableChildStyle2;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class TableChildView extends BaseObserverLinearLayout{

    @BindView(R.id.ll_form_tableChild_arrow)
    LinearLayout ll_form_tableChild_arrow;
    @BindView(R.id.tv_form_tableChild_arrow_title)
    TextView tv_form_tableChild_arrow_title;
    @BindView(R.id.iv_form_tableChild_arrow)
    ImageView iv_form_tableChild_arrow;
    @BindView(R.id.hlv_form_tableChild)
    HeaderListView hlv_tablechild;

    /**
     * Row counts above which the arrow row appears: five for style 0 and three for any other
     * style. The arrow title shows how many rows exceed the count.
     */
    private final int style0DefaultShowNum = 5;
    private final int style1DefaultShowNum = 3;
    /**
     * The first list holds rows for style 0 and the second holds rows for every other style. The
     * response callback fills only the list matching the requested style and gives the adapter
     * null for the other.
     */
    private List<TableChildStyle1.TableChildStyle1Item> tableChildStyle1Items;
    private List<TableChildStyle2.TableChildStyle2Item> tableChildStyle2Items;
    /**
     * Starts true; onClickedArrow flips it, and the adapter receives each new value.
     */
    private boolean isExpansion = true;
    /**
     * Defaults to 1, so until setAttr runs the second list and the three-row threshold apply.
     * Attribute 57 overrides it.
     */
    private int style = 1;
    /**
     * Relative path appended to HttpUrlUtil.BASE_URL; it stays unless attribute 57 supplies
     * another.
     */
    private String url = "educiotteach/get/reply/list";
    /**
     * Assigned in each constructor before initView, because initView inflates through this field
     * rather than its parameter.
     */
    private Context context;
    private TableChildAdapter tableChildAdapter;
    /**
     * Set from attribute 64: true only when its value parses to a number above zero.
     */
    private boolean isDelete = false;

    public TableChildView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public TableChildView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public TableChildView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public void initView(Context context) {
        // Inflated without attaching so ButterKnife can bind the fields against the content view.
        // It is added as a child only after the adapter is in place.
        View contentView = LayoutInflater.from(this.context).inflate(R.layout.view_form_table_child, this, false);
        ButterKnife.bind(this, contentView);
        // The item fields are still null and style is still 1 here, so the adapter starts empty.
        // requestData fills it later through its setters.
        tableChildAdapter = new TableChildAdapter(this.context, style, tableChildStyle1Items, tableChildStyle2Items);
        hlv_tablechild.setAdapter(tableChildAdapter);
        addView(contentView);
    }

    /**
     * 点击箭头
     */
    @OnClick({R.id.ll_form_tableChild_arrow,R.id.tv_form_tableChild_arrow_title,R.id.iv_form_tableChild_arrow})
    void onClickedArrow() {

        // A missing or empty list hides the arrow row and returns without flipping the expansion
        // state, so a tap before data arrives changes nothing.
        if (style == 0) {
            if (tableChildStyle1Items == null || tableChildStyle1Items.size() == 0) {
                ll_form_tableChild_arrow.setVisibility(GONE);
                return;
            } else {
                ll_form_tableChild_arrow.setVisibility(VISIBLE);
            }
        } else {
            if (tableChildStyle2Items == null || tableChildStyle2Items.size() == 0) {
                ll_form_tableChild_arrow.setVisibility(GONE);
                return;
            } else {
                ll_form_tableChild_arrow.setVisibility(VISIBLE);
            }
        }


        // expansionArrow runs after the flip so the title and icon describe the new state. It can
        // still hide the row when the list is no longer than the threshold.
        isExpansion = !isExpansion;
        expansionArrow();
        tableChildAdapter.setExpansion(isExpansion);
    }


    /**
     * Shows the arrow row only when the current style's list is longer than its threshold. It then
     * writes a title built from a state word picked by isExpansion, the surplus count and a fixed
     * suffix, and shows an up arrow when collapsed and a down arrow when expanded. Example: style
     * 0 with 8 rows gives a surplus of 8 - 5 = 3, while style 1 with 3 rows hides the row.
     */
    private void expansionArrow() {

        if (style == 0) {
            if (tableChildStyle1Items == null || tableChildStyle1Items.size() <= style0DefaultShowNum) {
                ll_form_tableChild_arrow.setVisibility(GONE);
                return;
            } else {
                ll_form_tableChild_arrow.setVisibility(VISIBLE);
            }

            tv_form_tableChild_arrow_title.setText((!isExpansion ? "折起了" : "收起") + (tableChildStyle1Items.size() - style0DefaultShowNum) + "条历史消息");
            iv_form_tableChild_arrow.setImageResource(!isExpansion ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);

        } else {
            if (tableChildStyle2Items == null || tableChildStyle2Items.size() <= style1DefaultShowNum) {
                ll_form_tableChild_arrow.setVisibility(GONE);
                return;
            } else {
                ll_form_tableChild_arrow.setVisibility(VISIBLE);
            }
            tv_form_tableChild_arrow_title.setText((!isExpansion ? "折起了" : "收起") + (tableChildStyle2Items.size() - style1DefaultShowNum) + "条历史消息");
            iv_form_tableChild_arrow.setImageResource(!isExpansion ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
        }

    }

    /**
     * 按样式请求子表数据
     */
    private void requestData(int style, String url) {

        // The style parameter, not the field, selects the endpoint and is what the callback passes
        // to setStyle. setAttr calls this with the field's value, so the two match. Both branches
        // build the URL as BASE_URL plus url.
        if (style == 0) {
            XRetrofit.create(ApiService.class).getTableChildStyle1(HttpUrlUtil.BASE_URL + url, dt).compose(RxSchedulers.observable())
                    .subscribe(new ResultObserver<BaseResponse<TableChildStyle1>>() {

                        @Override
                        protected void onResult(BaseResponse<TableChildStyle1> response) {
                            // A null response or any status other than 200 leaves the stored rows
                            // and the adapter untouched.
                            if (response==null || response.status != 200) {
                                return;
                            }
                            // A missing data body stores null, which makes expansionArrow hide the
                            // arrow row.
                            tableChildStyle1Items= response.data == null ? null : response.data.getData();
                            // Must run after the list is stored, since it measures that list.
                            expansionArrow();
                            tableChildAdapter.setStyle(style);
                            tableChildAdapter.setTableChildStyle1Items(tableChildStyle1Items);
                            // Clearing the other style's list means only rows of the requested
                            // style reach the adapter.
                            tableChildAdapter.setTableChildStyle2Items(null);
                            tableChildAdapter.setExpansion(isExpansion);
                        }

                        // onError and onSubscribe only delegate to ResultObserver, so nothing in
                        // this view changes on failure.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);

                        }
                    });
        } else {

            XRetrofit.create(ApiService.class).getTableChildStyle2(HttpUrlUtil.BASE_URL + url, dt).compose(RxSchedulers.observable())
                    .subscribe(new ResultObserver<BaseResponse<TableChildStyle2>>() {

                        @Override
                        protected void onResult(BaseResponse<TableChildStyle2> response) {
                            // Same rule as the style 0 branch: a null response or a non-200 status
                            // returns early.
                            if (response==null || response.status != 200) {
                                return;
                            }
                            tableChildStyle2Items= response.data == null ? null : response.data.getData();
                            expansionArrow();
                            tableChildAdapter.setStyle(style);
                            tableChildAdapter.setTableChildStyle2Items(tableChildStyle2Items);
                            // Mirrors the style 0 branch by clearing the first list in the
                            // adapter.
                            tableChildAdapter.setTableChildStyle1Items(null);
                            tableChildAdapter.setExpansion(isExpansion);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);

                        }
                    });


        }
    }


    /**
     * Walks every attribute, keyed by getAt, with getTv as the value and getTn as a second string.
     * Unknown keys are ignored, and a repeated key keeps its last value.
     */
    @Override
    public void setAttr(final FormData formData, Map<String, Object> map) {
        super.setAttr(formData, map);
        List<FormData.AttributeBean> attrs = formData.getAttribute();
        int itemSize = attrs.size();
        for (int i = 0; i < itemSize; i++) {

            int key = attrs.get(i).getAt();
            String value = attrs.get(i).getTv();
            switch (key) {
                case 22:
                    //流程22
                    setFlow22(value,attrs.get(i).getTn());
                    break;
                // An empty value selects style 0. Otherwise Integer.valueOf parses it and throws
                // NumberFormatException on non-numeric text. The tn string becomes the request
                // path.
                case 57:
                    // 显示样式及数据地址
                    style =  TextUtils.isEmpty(value)?0:Integer.valueOf(value);
                    url = attrs.get(i).getTn();
                    break;
                // Example: "2" gives true, while "0", a negative number or an empty value gives
                // false.
                case 64:
                    // 大于0时可删除
                    isDelete = TextUtils.isEmpty(value)?false:Integer.valueOf(value)>0?true:false;
                    break;
                case 68:
                    //流程68
                    setFlow68(value,attrs.get(i).getTn());
                    break;

            }

        }

        //处理流程
        tableChildAdapter.setFlow22(flow22Type, flow22Value);
        tableChildAdapter.setFlow68(flow68Type, flow68Value);
        tableChildAdapter.setFlow85(flow85Type, flow85Value);
        tableChildAdapter.setGroupKey(groupKey);

        // The adapter already has the flow and group settings here, so rows delivered later render
        // with them. With a null map, the style and path are stored but nothing is fetched.
        if (map!=null){
            requestData(style,url);
        }
    }

    @Override
    protected void onChange(int eventType, Object... eventValue) {
        FormData data = this.formData;
    }

    @Override
    protected void viewIsEdit(boolean isEdit) {
    }


    @Override
    protected Integer[] getObserverEventType() {
        return new Integer[]{10000};
    }

}
