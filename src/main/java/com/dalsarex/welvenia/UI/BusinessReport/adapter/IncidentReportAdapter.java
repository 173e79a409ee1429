/*
 * Multi-type RecyclerView adapter that builds an incident report form. Item types map to a header,
 * a key/value detail block, editable report text with pictures, an attachment list, and a bottom
 * section with a time switch and two people lists. Besides the list data, it keeps form state in
 * fields that the host reads through getters: typed content, time switch, time, and the
 * AccessoryView and HorizontalPicView made by the latest binds. Each entity must be the class that
 * convert casts to for its type, or the cast throws ClassCastException.
 */
package com.dalsarex.welvenia.UI.BusinessReport.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.bean.AccessoryTitleBean;
import com.dalsarex.welvenia.UI.BusinessReport.bean.DetailsBean;
import com.dalsarex.welvenia.UI.BusinessReport.bean.EditReportBean;
import com.dalsarex.welvenia.UI.BusinessReport.bean.IncidentReportBottomBean;
import com.dalsarex.welvenia.UI.BusinessReport.bean.IncidentTypeOne;
import com.dalsarex.welvenia.UI.BusinessReport.bean.LeftAndRightValueBean;
import com.dalsarex.welvenia.UI.BusinessReport.bean.OusersBean;
import com.dalsarex.welvenia.UI.BusinessReport.bean.RusersBean;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Widget.AccessoryView;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.SCheckBox;

import java.util.ArrayList;
import java.util.List;

public class IncidentReportAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Item type values: each is mapped to a layout in the constructor and matched in convert;
     * types with no case there bind nothing.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_BOTTOM = 100;
    /**
     * Set only when the user types into the report text, so it stays null until the first edit.
     */
    private String content;
    /**
     * Mirrors the bottom bean's switch as 1 or 0: loaded on bind and updated when the checkbox
     * toggles.
     */
    private int mTime_switch;
    private String mTime;
    /**
     * Replaced by a new AccessoryView every time a TYPE_FOUR row binds; getAccessoryView returns
     * the latest one.
     */
    private AccessoryView mAccessoryView;
    private HorizontalPicView mPicView_1;
    /**
     * Starts as an empty list and is then replaced by the bean's own list reference in
     * setUpReportContent.
     */
    private List<String> picList = new ArrayList<>();

    public int getTime_switch() {
        return mTime_switch;
    }

    public String getTime() {
        return mTime;
    }

    public String getContent() {
        return content;
    }

    public AccessoryView getAccessoryView() {
        return mAccessoryView;
    }

    public IncidentReportAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_ONE, R.layout.item_even_type_01);
        addItemType(TYPE_TWO, R.layout.item_even_type_02);
        addItemType(TYPE_THREE, R.layout.item_even_type_03);
        addItemType(TYPE_FOUR, R.layout.item_even_type_04);
        addItemType(TYPE_FIVE, R.layout.item_even_type_05);
        addItemType(TYPE_BOTTOM, R.layout.item_even_bottom);

    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        // The holder's view type equals the item's type, so it selects the cast and bind path for
        // this item.
        switch (helper.getItemViewType()) {
            case TYPE_ONE:
                setUpDataTypeOne((IncidentTypeOne) item, helper);
                break;
            case TYPE_TWO:
                setUpDataDetail((DetailsBean) item, helper);
                break;
            case TYPE_THREE:
                setUpReportContent((EditReportBean)item, helper);
                break;
            case TYPE_FOUR:
                final AccessoryTitleBean accessoryTitleBean = (AccessoryTitleBean)item;
                RecyclerView accessory = helper.getView(R.id.accessory);
                // A new AccessoryView is built on every bind, attached to this row's RecyclerView
                // with 10001 passed to its constructor.
                mAccessoryView = new AccessoryView(mContext, accessory, 10001);
                // Taps on kv_add_document go to the adapter's item-child click listener.
                helper.addOnClickListener(R.id.kv_add_document);
                if (StringUtils.isNotNull(accessoryTitleBean.getFileInfo())) {

                    accessory.setVisibility(View.VISIBLE);
                    mAccessoryView.setData(accessoryTitleBean.getFileInfo());
                }else{
                    accessory.setVisibility(View.GONE);
                }

                break;
            case TYPE_BOTTOM:
                IncidentReportBottomBean bean = (IncidentReportBottomBean)item;
                setUpBottomData(bean,helper);

                break;

            default:
                break;
        }
    }

    private void setUpReportContent(EditReportBean item,BaseViewHolder helper) {
        EditText edt_content = helper.getView(R.id.edt_content);
        ScrollHorizontalListView imgListLL = helper.getView(R.id.hl_img_list);
        edt_content.setTag(item);
        // The tag was set on the line above, so this check always passes here; the tag matters
        // later, in afterTextChanged.
        if (edt_content.getTag() == item) {
            edt_content.setText(item.getEditReportStr());
        }

        // Plain assignment shares the bean's list, so changes made through the picture view and
        // the bean refer to one list.
        picList = item.getImgs();

        mPicView_1 = new HorizontalPicView(mContext, imgListLL, 1001,
                1002);
        mPicView_1.setImgeList(picList);
        // setText during bind also fires watchers added by earlier binds; those watchers compare
        // the tag with their own item, which no longer matches, so they skip the write. Writes
        // also require focus, so only user typing updates the bean and content.
        edt_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edt_content.hasFocus() && edt_content.getTag() == item) {
                    item.setEditReportStr(s.toString());
                    content = s.toString();
                }
            }
        });
    }

    private void setUpBottomData(IncidentReportBottomBean item, BaseViewHolder helper) {
        final SCheckBox cb_time = helper.getView(R.id.cb_time);
        final KeyValueView kv_time = helper.getView(R.id.kv_time);
        helper.addOnClickListener(R.id.kv_time);
        KeyValueView kv_report_obj = helper.getView(R.id.kv_report_obj);
        KeyValueView kv_report_from = helper.getView(R.id.kv_report_from);
        // The bean's values are copied into fields so the host can read them through
        // getTime_switch and getTime.
        mTime_switch = item.getTimeSwitch();
        cb_time.setChecked(mTime_switch == 1);
        kv_time.setVisibility(mTime_switch == 1 ? View.VISIBLE : View.GONE);
        mTime = item.getTime();
        if(!TextUtils.isEmpty(item.getTime())){
            kv_time.setValue(item.getTime());
        }

        // Names are joined with a leading "、" each, then the first character is cut: realnames A
        // and B give "、A、B", which becomes "A、B". When the StringUtils check fails, the view's
        // value is left unchanged.
        String ouserStr = "";
        if (StringUtils.isNotNull(item.getOusers())) {
            for (OusersBean o : item.getOusers()) {
                ouserStr += "、" + o.getRealname();
            }
            ouserStr = ouserStr.substring(1);
            kv_report_obj.setValue(ouserStr);
        }
        String reportStr = "";
        if (StringUtils.isNotNull(item.getRusers())) {

            for (RusersBean r:item.getRusers()) {
                reportStr += "、" + r.getRealname();
            }
            reportStr = reportStr.substring(1);
            kv_report_from.setValue(reportStr);
        }
        // Toggling the box changes both the bean's switch and mTime_switch.
        cb_time.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View view, boolean isChecked) {
                if(isChecked){
                    kv_time.setVisibility(View.VISIBLE);
                    item.setTimeSwitch(1);
                    mTime_switch = 1;
                }else{
                    kv_time.setVisibility(View.GONE);
                    item.setTimeSwitch(0);
                    mTime_switch = 0;
                }
            }
        });

    }

    /**
     * Appends one 15sp line per child without clearing ell_detail first; key takes getSp and value
     * takes getSt.
     */
    private void setUpDataDetail(DetailsBean item, BaseViewHolder helper) {
        helper.setText(R.id.tv_detail_title, item.getTitle());
        ExpandableLinearLayout ell_detail = helper.getView(R.id.ell_detail);
        List<LeftAndRightValueBean> childs = item.getChilds();
        if (StringUtils.isNotNull(childs)) {

            int size = childs.size();
            for (int i = 0; i < size; i++) {
                LeftAndRightValueBean childsBean = childs.get(i);
                View view = View.inflate(mContext, R.layout.item_key_value, null);
                TextView tvKey = (TextView) view.findViewById(R.id.tv_key);
                TextView tvValue = (TextView) view.findViewById(R.id.tv_value);
                tvKey.setText(childsBean.getSp());
                tvValue.setText(childsBean.getSt());
                // Both columns are set to 15sp in color_999999, overriding whatever item_key_value
                // defines.
                tvKey.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                tvKey.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999));
                tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                tvValue.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999));
                ell_detail.addItem(view);

            }
        }
    }

    private void setUpDataTypeOne(IncidentTypeOne item, BaseViewHolder helper) {
        helper.setText(R.id.text_title, item.getTitle())
                .setText(R.id.text_type, item.getTypeStr());
    }


    /**
     * Returns the picture view made by the latest content bind, or null if no TYPE_THREE row has
     * bound yet.
     */
    public HorizontalPicView getPicView_1() {
        return mPicView_1;
    }
}
