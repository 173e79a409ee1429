/*
 * Lists the people in one search group and turns a tap on a person into selection events on the
 * default EventBus. Each row shows an avatar and, depending on type, either just the job name or
 * the real name with an optional job-name line. Before a pick is accepted, checkIsRepeat compares
 * user ids against selData, and a repeat only shows a toast. A new pick is posted as an
 * EventChoosePeople and added to selData, followed by an EventMultiChoose carrying the whole list,
 * an EventPageFinish and an EventApprovalForward.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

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
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventApprovalForward;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventChoosePeople;
import com.welvenia.basic.mvp.common.event.EventMultiChoose;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventPageFinish;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchPersonListAdp extends BaseAdapter{
    /**
     * Holds the people chosen so far. It may be the list shared by SearchPersonAdp, so additions
     * here are visible there.
     */
    List<PromoterDataItem> selData = new ArrayList<>();

    /**
     * A value of 14 shows only the job name, and any other value shows the real name first.
     */
    int type = 1;

    public SearchPersonListAdp(Context context, int type) {
        super(context);
        this.type = type;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view = null;
        final PromoterDataItem dataItem = (PromoterDataItem) getData().get(position);
        if (null == convertView){
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.addressitem_viewhoulder, null);
            viewHolder.rimage = view.findViewById(R.id.rimage);
            viewHolder.textname = view.findViewById(R.id.textname);
            viewHolder.textname1 = view.findViewById(R.id.textname1);
            viewHolder.view = view.findViewById(R.id.view);
            viewHolder.relativeLayout = view.findViewById(R.id.re);
            // Set only when the row is inflated, and reused rows keep it.
            viewHolder.view.setVisibility(View.VISIBLE);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        // For type 14 the job name takes the main line and the second line is hidden.
        if(type == 14)
        {
            viewHolder.textname.setText(dataItem.getPname());
            viewHolder.textname1.setVisibility(View.GONE);
        }
        else
        {
            viewHolder.textname.setText(dataItem.getRealname());


            // An empty job name hides the second line.
            if(!TextUtils.isEmpty(dataItem.getPname()))
            {
                viewHolder.textname1.setVisibility(View.VISIBLE);
                viewHolder.textname1.setText(dataItem.getPname());
            }
            else
            {
                viewHolder.textname1.setVisibility(View.GONE);
            }
        }
        //加载头像
        String img = dataItem.getImg();
        // The avatar is loaded on every call, so a reused row shows this person's image.
        ImageLoadUtils.load(context,viewHolder.rimage,img);
        viewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断这个人是否重复
                if (checkIsRepeat(selData,dataItem))
                {
                    MyApp.getInstance().ShowToast("同一人只能选择一个职务");
                }else{
                    // Posted before the add, so it carries only this person. EventMultiChoose
                    // below is posted after the add and includes them in the list.
                    EventBus.getDefault().post(new EventChoosePeople(dataItem,type));
                    selData.add(dataItem);
                    EventBus.getDefault().post(new EventMultiChoose(selData,type));

                    // These two events follow every accepted pick, in this order.
                    EventBus.getDefault().post(new EventPageFinish());
                    EventBus.getDefault().post(new EventApprovalForward(dataItem));
                }
            }
        });
        return view;
    }

    public void setSelData(List<PromoterDataItem> selData)
    {
        // Replaces the reference, so later picks are added to the given list.
        this.selData = selData;
    }

    /**
     * Returns true as soon as any entry's user id equals dataItem's, comparing with equals on
     * dataItem's id. A null or empty list gives false. For example, with list ids u1 and u2, an
     * item with id u2 is a repeat and one with id u3 is not.
     */
    public boolean checkIsRepeat(List<PromoterDataItem> list, PromoterDataItem dataItem)
    {
        if (list != null && list.size() > 0)
        {
            for (int i = 0 ; i< list.size();i++)
            {
                if (dataItem.getUserid().equals(list.get(i).getUserid()))
                {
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
        RelativeLayout relativeLayout;
    }
}
