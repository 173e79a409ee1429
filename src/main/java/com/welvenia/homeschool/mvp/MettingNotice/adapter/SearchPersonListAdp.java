/*
 * Lists selectable people, one PromoterDataItem per row. On tap it either rejects a person already
 * picked or records the pick and posts it on the default EventBus. The type sets how names are
 * laid out and travels in the choose events. selData is held by reference, so after setSelData the
 * list is shared with the caller, and each accepted tap appends to it.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventApprovalForward;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventChoosePeople;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventMultiChoose;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventPageFinish;
import com.welvenia.homeschool.mvp.old.bean.PromoterDataItem;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchPersonListAdp extends BaseAdapter {

    /**
     * The value 14 makes each row show pname as its only name line.
     */
    int type = 1;
    /**
     * Starts empty and is replaced by setSelData; checkIsRepeat and the tap handler both read and
     * append to whichever list is current.
     */
    List<PromoterDataItem> selData = new ArrayList<>();

    public SearchPersonListAdp(Context context, int type) {
        super(context);
        this.type = type;
    }

    public void setSelData(List<PromoterDataItem> data) {
        this.selData = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PromoterDataItem data = (PromoterDataItem) getData().get(position);

        ViewHolder vh;
        if (null == convertView) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.addressitem_viewhoulder, null);
            vh.rimage = (RImageView) convertView.findViewById(R.id.rimage);
            vh.textname = (TextView) convertView.findViewById(R.id.textname);
            vh.textname1 = (TextView) convertView.findViewById(R.id.textname1);
            vh.view = convertView.findViewById(R.id.view);
            vh.relativeLayout = (RelativeLayout) convertView.findViewById(R.id.re);
            // Made visible only when a row is first inflated; recycled rows keep that state.
            vh.view.setVisibility(View.VISIBLE);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Type 14 shows pname alone; every other type shows realname, with pname as a second line.
        if (type == 14) {
            vh.textname.setText(data.getPname());
            vh.textname1.setVisibility(View.GONE);
        } else {
            vh.textname.setText(data.getRealname());
            // An empty pname hides textname1.
            if (!TextUtils.isEmpty(data.getPname())) {
                vh.textname1.setVisibility(View.VISIBLE);
                vh.textname1.setText(data.getPname());
            } else {
                vh.textname1.setVisibility(View.GONE);
            }
        }
        String path = data.getImg();
        ImageLoadUtils.load(context, vh.rimage, path);

        vh.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A repeat is decided by userid alone, so the same person under a different pname
                // is rejected. For example, if selData holds a pick with userid "7", tapping any
                // other row with userid "7" only shows the toast.
                if (checkIsRepeat(selData, data)) {
                    MyApplication.getInstance().ShowToast("同一人只能选择一个职务");
                } else {
                    // EventChoosePeople is posted before the add, so its handlers see selData
                    // without this pick. EventMultiChoose then carries the same list with the pick
                    // included, followed by the page-finish and forward events in that order.
                    EventBus.getDefault().post(new EventChoosePeople(data, type));

                    selData.add(data);
                    EventBus.getDefault().post(new EventMultiChoose(selData, type));
                    EventBus.getDefault().post(new EventPageFinish());
                    EventBus.getDefault().post(new EventApprovalForward(data));

                }

            }
        });

        return convertView;
    }

    /**
     * A null or empty list returns false; otherwise the list is scanned in order and true is
     * returned at the first matching userid. The match calls equals on item1's userid, so item1
     * must have a non-null userid.
     */
    public boolean checkIsRepeat(List<PromoterDataItem> list, PromoterDataItem item1) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (item1.getUserid().equals(list.get(i).getUserid())) {
                    return true;
                }
            }
        }


        return false;
    }

    class ViewHolder {
        TextView textname;
        TextView textname1;
        RImageView rimage;
        View view;
        RelativeLayout relativeLayout;
    }


}
