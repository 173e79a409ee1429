/*
 * Binds one group's people in a ListView and turns a tap on a person into a selection. A tap first
 * checks the chosen list by user id; a duplicate only shows a toast. Otherwise the person is added
 * and a series of EventBus events tells other screens about the pick and asks the page to finish.
 * The type from the constructor changes the row text and travels inside two of the events, so
 * receivers can tell selection modes apart.
 */
package com.welvenia.basic.mvp.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.basic.mvp.common.event.EventApprovalForward;
import com.welvenia.basic.mvp.common.event.EventChoosePeople;
import com.welvenia.basic.mvp.common.event.EventMultiChoose;
import com.welvenia.basic.mvp.common.event.EventPageFinish;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchPersonListAdp extends BaseAdapter {

    int type = 1;
    /**
     * Holds the picks so far. setSelData replaces it with the caller's list, so the adds below
     * then go into that shared list.
     */
    List<PromoterDataItem> selData = new ArrayList<>();

    public SearchPersonListAdp(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final PromoterDataItem dataItem = (PromoterDataItem) getData().get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.addressitem_viewhoulder, null);
            holder.rimage = (RImageView) convertView.findViewById(R.id.rimage);
            holder.textname = (TextView) convertView.findViewById(R.id.textname);
            holder.textname1 = (TextView) convertView.findViewById(R.id.textname1);
            holder.view = convertView.findViewById(R.id.view);
            holder.re = (RelativeLayout) convertView.findViewById(R.id.re);
            // The divider view is made visible once per inflated row and is not hidden again.
            holder.view.setVisibility(View.VISIBLE);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // With type 14 the post is shown as the main text and the second line is hidden.
        if (type == 14){
            holder.textname.setText(dataItem.getPname());
            holder.textname1.setVisibility(View.GONE);
        } else {
            holder.textname.setText(dataItem.getRealname());
            // The second line is shown with the post and hidden when the post is empty.
            if (!TextUtils.isEmpty(dataItem.getPname())) {
                holder.textname1.setVisibility(View.VISIBLE);
                holder.textname1.setText(dataItem.getPname());
            } else {
                holder.textname1.setVisibility(View.GONE);
            }
        }

        String headphoto = dataItem.getImg();
        ImageLoadUtils.load(context, holder.rimage, headphoto);

        // The whole row container is the click target.
        holder.re.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkIsRepeat(selData, dataItem)) {
                    MyApp.getInstance().ShowToast("同一人只能选择一个职务");
                } else {
                    // Order matters: the single-pick event goes first, then the person is
                    // appended, then the full list is posted, then the page-finish and
                    // approval-forward events. Receivers of EventMultiChoose therefore see a list
                    // that already includes this person.
                    EventBus.getDefault().post(new EventChoosePeople(dataItem,type));
                    selData.add(dataItem);
                    EventBus.getDefault().post(new EventMultiChoose(selData,type));
                    EventBus.getDefault().post(new EventPageFinish());
                    EventBus.getDefault().post(new EventApprovalForward(dataItem));
                }
            }
        });
        return convertView;
    }

    /**
     * Stores the reference, so this adapter and the caller share one list.
     */
    public void setSelData(List<PromoterDataItem> selData) {
        this.selData = selData;
    }

    /**
     * 检查是否重复选人了
     */
    public boolean checkIsRepeat(List<PromoterDataItem> selData, PromoterDataItem data) {
        // Matches by user id with equals, so two beans for the same person with different posts
        // count as duplicates. For example, a list holding a bean with user id "7" makes a tap on
        // any other "7" bean return true. A null or empty list never matches.
        if (selData != null && selData.size() > 0) {
            for (int ii = 0; ii < selData.size(); ii++) {
                if (data.getUserid().equals(selData.get(ii).getUserid())) {
                    return true;
                }
            }
        }
        return false;

    }

    class ViewHolder {
        RImageView rimage;
        TextView textname;
        TextView textname1;
        View view;
        RelativeLayout re;
    }

}
