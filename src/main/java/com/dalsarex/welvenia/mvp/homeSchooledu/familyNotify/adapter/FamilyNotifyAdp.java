/*
 * Binds each CheckResultNew in the adapter's data to a reused NotifyItemView row, showing its
 * time, an unread red dot and a bottom state line, and opens a detail screen when the row's detail
 * action is clicked. The identity field, set through setIdentity, chooses both the bottom-state
 * text and which detail activity is launched. Rows are inflated once and then reused through a
 * ViewHolder kept in the view's tag.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.familyNotify.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.CommonForm.NotifyItemView;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.view.EducationalExpDetailAty;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.view.ParentChargingDetailAty;

import java.util.ArrayList;

public class FamilyNotifyAdp extends BaseAdapter {

    private ArrayList<CheckResultNew> itemlist;
    /**
     * Defaults to 0, for which getView sets no bottom state and a detail click launches nothing.
     */
    private int identity = 0;

    public FamilyNotifyAdp(Context context) {
        super(context);
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        itemlist = (ArrayList<CheckResultNew>) getData();
        CheckResultNew item = (CheckResultNew) getItem(position);
        FamilyNotifyAdp.ViewHolder holder;
        // A null convertView means a new row: inflate it, inject the annotated holder field, and
        // store the holder in the tag so that reused rows skip the lookup.
        if (convertView == null) {
            holder = new FamilyNotifyAdp.ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_simple_test_notify, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (FamilyNotifyAdp.ViewHolder) convertView.getTag();
        }
        holder.ttNotify.setData(item);
        // tvTime is looked up inside the item view and made visible on every bind.
        TextView tvTime = holder.ttNotify.findViewById(R.id.tvTime);
        tvTime.setVisibility(View.VISIBLE);
        tvTime.setText(item.getFtime());
        int read = item.getReadpoint();
        // A readpoint of 0 hides the red dot, and any other value, such as 1, shows it.
        if (read == 0) {
            holder.ttNotify.showRedPoint(false);
        } else {
            holder.ttNotify.showRedPoint(true);
        }
        item.getState();
        final String tmsg = item.getTmsg();
        if (identity == 1) {
        } else if (identity == 2) {
            String needrecord = item.getNeedrecord();
            String commit = item.getCommit();
            // With identity 2, needrecord "1" and commit "1" give false and "已提交". needrecord "1"
            // with any other commit gives true and tmsg. Any other needrecord gives "查看详情", false
            // and an empty hint. equals is called on the literal, so null fields fall into the
            // else branches.
            if ("1".equals(needrecord)) {//需要提交心得

                if ("1".equals(commit)) {//已提交心得
                    holder.ttNotify.setBottomState("需提交心得", false, "已提交");
                } else {
                    holder.ttNotify.setBottomState("需提交心得", true, tmsg);
                }
            } else {
                holder.ttNotify.setBottomState("查看详情", false, "");

            }
        } else if (identity == 3) {
            String notifytype = item.getNotifytype();
            switch (notifytype) {
                case "0":

                    break;
                case "1":
                    break;
                case "2":
                    break;
            }
        }

        // rid is captured as final so that the anonymous listener opens this row's record. The
        // listener is replaced on each bind, so a reused view opens its current item.
        final String rid = item.getRid();
        holder.ttNotify.setOnClickDetailListener(new NotifyItemView.onDetailCheck() {
            @Override
            public void onClick() {
                // isFastDoubleClick drops rapid repeated taps so that one tap starts one activity.
                if (!ViewUtil.isFastDoubleClick()) {
                    Bundle bundle;
                    // identity is read when the click happens, not when the row is bound.
                    // Identities 1 and 2 both pass rid under the key "aid", but to different
                    // activities.
                    if (identity == 1) {
                        bundle = new Bundle();
                        bundle.putString("aid", rid);
                        NewIntentUtil.ParamtoNewActivity(context, EducationalExpDetailAty.class, bundle);


                    } else if (identity == 2) {
                        bundle = new Bundle();
                        bundle.putString("aid", rid);
                        NewIntentUtil.ParamtoNewActivity(context, ParentChargingDetailAty.class, bundle);
                    } else if (identity == 3) {

                    }
                }
            }
        });
        return convertView;
    }


    /**
     * ttNotify is filled by ViewUtils.inject from the view with id tt_notify.
     */
    class ViewHolder {
        @ViewInject(R.id.tt_notify)
        NotifyItemView ttNotify;
    }
}
