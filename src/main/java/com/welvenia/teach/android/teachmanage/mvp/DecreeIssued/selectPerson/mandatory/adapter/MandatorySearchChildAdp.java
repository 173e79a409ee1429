/*
 * Renders the people of one search-result group and turns a tap into a pick. Each row shows a
 * photo and one or two name lines, depending on type. Tapping a row checks the person's userid
 * against the selected list; a new person is added to that list, and two EventBus events are
 * posted: a MandatoryEventChoosePeople carrying only that person, then a MandatoryEventPageFinish.
 * The selected list is either this adapter's own or the one handed in through setSelData, so picks
 * made here can be shared with the owner.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.bean.MandatoryDataItem;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.eventbus.MandatoryEventChoosePeople;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.eventbus.MandatoryEventPageFinish;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 模糊搜索页面子项adapter
 */
public class MandatorySearchChildAdp extends BaseAdapter {

    int type = 1;

    public MandatorySearchChildAdp(Context context, int type) {
        super(context);
        this.type = type;

    }

    /**
     * 当前已选人员
     */
    List<MandatoryDataItem> selData = new ArrayList<>();


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        final MandatoryDataItem dataItem = (MandatoryDataItem) getData().get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.teach_mandatory_search_item_child, null);
            holder.rimage = (RImageView) convertView.findViewById(R.id.rimage);
            holder.textname = (TextView) convertView.findViewById(R.id.textname);
            holder.textname1 = (TextView) convertView.findViewById(R.id.textname1);
            holder.view = convertView.findViewById(R.id.view);
            holder.re = (RelativeLayout) convertView.findViewById(R.id.re);

            holder.view.setVisibility(View.VISIBLE);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();

        }

        // Type 14 shows only getPname as a single line; any other type shows getRealname first and
        // getPname beneath it.
        if(type==14){
            holder.textname.setText(dataItem.getPname());
            holder.textname1.setVisibility(View.GONE);
        }else {
            holder.textname.setText(dataItem.getRealname());
            // When getPname is empty the second line is hidden.
            if(!TextUtils.isEmpty(dataItem.getPname())){
                holder.textname1.setVisibility(View.VISIBLE);
                holder.textname1.setText(dataItem.getPname());
            }else {
                holder.textname1.setVisibility(View.GONE);
            }
        }

        String url = dataItem.getImg();

        ImageLoadUtils.load(context, holder.rimage, url);

        holder.re.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A person already in the list, matched by userid, is rejected with a toast, so
                // one person cannot be picked twice, for example under two different posts.
                if(checkIsRepeat(selData,dataItem)){
                    MyApp.getInstance().ShowToast("同一人只能选择一个职务");
                }else {
                    // Added to the held list so that later taps on the same person, in this group
                    // or in one sharing the list, are caught by the check above.
                    selData.add(dataItem);

                    // A separate one-element list goes out with the event, so receivers get just
                    // this pick and not the whole selection; the second argument is passed as
                    // null.
                    List<MandatoryDataItem> selData = new ArrayList<>();
                    selData.add(dataItem);
                    EventBus.getDefault().post(new MandatoryEventChoosePeople(selData, null, type));
                    // Each successful pick ends with this event, so one tap both reports the
                    // person and signals the page to finish.
                    EventBus.getDefault().post(new MandatoryEventPageFinish());
                }

            }
        });


        return convertView;
    }


    /**
     * Stores the caller's list itself rather than a copy, so additions made by the click handler
     * land in the caller's list.
     */
    public void setSelData(List<MandatoryDataItem> selData_re) {
        this.selData = selData_re;
    }

    class ViewHolder {
        RImageView rimage;
        TextView textname;
        TextView textname1;
        View view;
        RelativeLayout re;
    }

    /**
     * 检查是否重复
     */
    public boolean checkIsRepeat(List<MandatoryDataItem> mandatoryDatas, MandatoryDataItem mandatoryData) {
        // Returns true at the first entry whose userid equals the candidate's, and false for a
        // null or empty list. Example: with ids 3 and 7 selected, picking 7 returns true at index
        // 1.
        if (mandatoryDatas != null && mandatoryDatas.size()>0) {
            //遍历已经选择的人员
            for (int i = 0; i < mandatoryDatas.size(); i++) {
                if(mandatoryData.getUserid().equals(mandatoryDatas.get(i).getUserid())){
                    return true;
                }
            }
        }

        return false;
    }

}
