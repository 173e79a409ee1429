/*
 * Lists the people of one search group; each row shows a head image, the person's realname and,
 * when present, pname. Tapping a row checks the person's userid against the selection list; a new
 * person is added to that list and two EventBus events are posted, one carrying the person with
 * the stored type and one asking the page to close. The selection list is the one passed to
 * setSelData, which may be the same list the parent adapter holds.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.adapter;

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
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.bean.SupervisorDataItem;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.eventbus.SupervisorEventChoosePeople;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.eventbus.SupervisorEventPageFinish;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 教学管理-选人页面-搜索-选监察人员
 */

public class SupervisorSearchChildAdp extends BaseAdapter {

    int type = 1;
    /**
     * Starts as this adapter's own empty list; setSelData replaces it by reference, so later
     * additions go into the caller's list.
     */
    List<SupervisorDataItem> selData = new ArrayList<>();

    public SupervisorSearchChildAdp(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VH vh = null;
        final SupervisorDataItem da = (SupervisorDataItem) getData().get(position);
        if (convertView == null) {
            vh = new VH();
            convertView = LayoutInflater.from(context).inflate(R.layout.teach_supervisor_search_item_child, null);
            vh.rimage = convertView.findViewById(R.id.rimage);
            vh.textname = convertView.findViewById(R.id.textname);
            vh.textname1 = convertView.findViewById(R.id.textname1);
            vh.view = convertView.findViewById(R.id.view);
            vh.relativeLayout = convertView.findViewById(R.id.re);
            // Set only when the row is first inflated; binding never changes it afterwards.
            vh.view.setVisibility(View.VISIBLE);
            convertView.setTag(vh);
        } else {
            vh = (VH) convertView.getTag();
        }
        vh.textname.setText(da.getRealname());
        // The second label is shown only when the person has a pname and hidden otherwise, so a
        // recycled row whose new person has an empty pname does not show the old text.
        if (!TextUtils.isEmpty(da.getPname())) {
            vh.textname1.setVisibility(View.VISIBLE);
            vh.textname1.setText(da.getPname());
        } else {
            vh.textname1.setVisibility(View.GONE);
        }
        String headPic = da.getImg();
        ImageLoadUtils.load(context, vh.rimage, headPic);
        vh.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A repeat is any entry with the same userid, even one picked from another group:
                // if selData already holds a person with a given userid, tapping that userid in
                // any group only shows the toast that one person may take one post, and nothing is
                // added or posted.
                if (checkIsRepeat(selData, da)) {
                    MyApp.getInstance().ShowToast("同一人只能选择一个职务");
                } else {
                    selData.add(da);

                    // The event takes a list even for a single pick, and the choose event is
                    // posted ahead of the page-finish event.
                    List<SupervisorDataItem> list = new ArrayList<>();
                    list.add(da);
                    // 回传选中的人员
                    EventBus.getDefault().post(new SupervisorEventChoosePeople(list, null, type));
                    // 通知页面关闭
                    EventBus.getDefault().post(new SupervisorEventPageFinish());
                }

            }
        });


        return convertView;
    }


    public void setSelData(List<SupervisorDataItem> sel) {
        this.selData = sel;
    }

    /**
     * Returns true at the first entry whose userid equals the item's userid; a null or empty list
     * gives false. The item's own userid is the receiver of equals, so it must not be null.
     */
    public boolean checkIsRepeat(List<SupervisorDataItem> data, SupervisorDataItem item) {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (item.getUserid().equals(data.get(i).getUserid())) {
                    return true;
                }
            }
        }
        return false;
    }

    class VH {
        RImageView rimage;
        TextView textname;
        TextView textname1;
        View view;
        RelativeLayout relativeLayout;
    }
}
