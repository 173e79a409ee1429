/*
 * Lists people found by a search and lets the user pick one, announcing the choice over EventBus.
 * The type given at construction changes what each row shows and is passed along in the choice
 * event. Before posting, a click checks the picked person's user id against the list given to
 * setSelData, and a match shows a toast instead of posting anything. Until setSelData is called,
 * that list is empty and no pick counts as a repeat.
 */
package com.dalsarex.welvenia.UI.MettingNotice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventApprovalForward;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventChoosePeople;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchPersonListAdp  extends BaseAdapter {

    /**
     * The constructor always overwrites this default; 14 is the only value the code treats
     * differently.
     */
    int type=1;
    /**
     * Null is also accepted here, since checkIsRepeat treats null the same as an empty list.
     */
    List<PromoterDataItem> selData = new ArrayList<>();

    public SearchPersonListAdp(Context context,int type) {
        super(context);
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        final List<PromoterDataItem> data = getData();
        final PromoterDataItem dataItem = data.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.addressitem_viewhoulder, null);
            viewHolder.rimage = (RImageView) convertView.findViewById(R.id.rimage);
            viewHolder.textname = (TextView) convertView.findViewById(R.id.textname);
            viewHolder.textname1 = (TextView) convertView.findViewById(R.id.textname1);
            viewHolder.view = (View) convertView.findViewById(R.id.view);
            viewHolder.relativeLayout = (RelativeLayout) convertView.findViewById(R.id.re);
            // The divider is made visible only when the row is first inflated and binding never
            // changes it, so recycled rows keep it visible.
            viewHolder.view.setVisibility(View.VISIBLE);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // With type 14 the position name becomes the main text and the second line is hidden. For
        // any other type the real name is the main text and the position name goes on the second
        // line.
        if (type==14){
            viewHolder.textname.setText(dataItem.getPname());
            viewHolder.textname1.setVisibility(View.GONE);
        }else {
            viewHolder.textname.setText(dataItem.getRealname());
            String pname = dataItem.getPname();
            // An empty position name hides textname1, so a recycled row does not keep showing
            // the previous person's position.
            if (!TextUtils.isEmpty(pname)){
                viewHolder.textname1.setVisibility(View.VISIBLE);
                viewHolder.textname1.setText(dataItem.getPname());
            } else {
                viewHolder.textname1.setVisibility(View.GONE);
            }
        }

        String img = dataItem.getImg();
        ImageLoadUtils.load(context, viewHolder.rimage, img);
        viewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A repeat means the same userid is already in selData. For example, picking user
                // "a7" while selData holds an item with userid "a7" shows the toast and posts no
                // events.
                boolean isRepeat = checkIsRepeat(selData,dataItem);
                if (isRepeat){
                    MyApp.getInstance().ShowToast("同一人只能选择一个职务");
                }else{
                    // Three events are posted in this order: the choice together with the
                    // adapter's type, a page-finish event, and an approval-forward event carrying
                    // the same item.
                    EventBus.getDefault().post(new EventChoosePeople(dataItem,type));
                    EventBus.getDefault().post(new EventPageFinish());
                    //审批选职务事件跳转
                    EventBus.getDefault().post(new EventApprovalForward(dataItem));
                }
            }
        });
        return convertView;
    }

    public void setSelData(List<PromoterDataItem> data){
        this.selData = data;
    }

    /**
     * Scans sourData in order and stops at the first equal userid; null or empty sourData returns
     * false without reading data. The userid of data must be non-null, because equals is called on
     * it.
     */
    public boolean checkIsRepeat(List<PromoterDataItem> sourData,PromoterDataItem data){
        boolean b = false;
        if (sourData!=null&&sourData.size()>0){
            for (int i = 0; i <sourData.size() ; i++) {
                if (data.getUserid().equals(sourData.get(i).getUserid())){
                    b = true;
                    break;
                }
            }
        }
        return b;


    }

    /**
     * Caches the row's child views, found once by id when the row is inflated.
     */
    class ViewHolder {
        RImageView rimage;
        TextView textname;
        TextView textname1;
        RelativeLayout relativeLayout;
        View view;
    }
}
