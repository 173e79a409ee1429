/*
 * Shows one linked record as a read-only list. initView inflates view_related_record_details,
 * binds rv_list through ButterKnife, gives the list a vertical LinearLayoutManager and adds the
 * inflated view. setAttr parses the row value with Gson into at most one RelRecord.RecordItem and
 * sets a new BaseQuickAdapter on the list. Each item shows its title with the delete icon hidden,
 * followed by one left/right text row per RecordChild. Edit mode changes nothing.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.welvenia.basic.Widget.commonFormExt.bean.RelRecord;
import com.welvenia.basic.bean.FormData;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail (read-only) form of a related-record row: the linked record, sent as JSON in the row's
 * value, is shown with its title and label/value rows.
 */
public class RelatedRecordDetailsView extends BaseLinearLayout {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    public RelatedRecordDetailsView(Context context) {
        super(context);
    }

    public RelatedRecordDetailsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initAttrs(Context context, @Nullable AttributeSet attrs) {
    }

    @Override
    public void initView(Context context) {
        // Inflated with attachToRoot false, so ButterKnife binds against v, and v is added
        // explicitly afterwards.
        View v = LayoutInflater.from(context).inflate(R.layout.view_related_record_details, this, false);
        ButterKnife.bind(this, v);
        rv_list.setLayoutManager(new LinearLayoutManager(context));
        addView(v);
    }

    @Override
    protected void viewIsEdit(boolean viewIsEdit) {
    }

    @Override
    public void setAttr(FormData formData) {
        super.setAttr(formData);
        // Starts empty so that an empty value, or one that fails to parse, shows an empty list
        // instead of failing.
        List<RelRecord.RecordItem> list = new ArrayList<>();
        String value = formData.getValue();
        if (!TextUtils.isEmpty(value)) {
            try {
                // A JSON value of null parses to null, hence the check below; malformed text
                // throws a RuntimeException, which is caught next.
                RelRecord.RecordItem item = new Gson().fromJson(value, RelRecord.RecordItem.class);
                if (item != null) {
                    list.add(item);
                }
            } catch (RuntimeException ignored) {
                // not a record: nothing to show
            }
        }
        // Each setAttr call sets a fresh adapter, replacing any earlier one.
        rv_list.setAdapter(new BaseQuickAdapter<RelRecord.RecordItem, BaseViewHolder>(R.layout.item_lv_related_record_del, list) {
            @Override
            protected void convert(BaseViewHolder helper, RelRecord.RecordItem item) {
                helper.setText(R.id.tvTitle, item.getTitle());
                helper.getView(R.id.ivDel).setVisibility(GONE);
                LinearLayout linChild = helper.getView(R.id.linChild);
                // Row holders are reused, so the previous item's child rows are removed before new
                // ones are added.
                linChild.removeAllViews();
                // childs2 is used whenever it is non-null, even when it is empty; in that case no
                // rows are shown and childs is ignored.
                List<RecordChild> childs = item.getChilds2() != null ? item.getChilds2() : item.getChilds();
                if (childs == null) {
                    return;
                }
                for (RecordChild child : childs) {
                    View row = LayoutInflater.from(mContext).inflate(R.layout.view_bulletin_spst_info, linChild, false);
                    ((TextView) row.findViewById(R.id.tv_left)).setText(child.getSp());
                    ((TextView) row.findViewById(R.id.tv_right)).setText(child.getSt());
                    linChild.addView(row);
                }
            }
        });
    }
}
