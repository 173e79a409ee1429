/*
 * Binds TargetMode items into grid cells from gv_item_target, showing the item's sname and its
 * savtar image, or the default mipmap when savtar is empty. Items come from the BaseAdapter parent
 * through getItem. The type and cid given at construction travel into the navigation bundles. A
 * tap is ignored if it is a fast double click and shows a toast when the item's type is 1.
 * Otherwise it routes through ARouterHelper to a screen chosen by the item's sid and e values.
 */
package com.dalsarex.welvenia.mvp.tool.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.dalsarex.welvenia.Dao.EdciotCacheDao;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.tool.bean.TargetMode;

public class MinorTargetAdp<T> extends BaseAdapter {
    Context mContext;
    private int type;
    private String cid="";
    private int width = 0;
    private int padding15=0;
    boolean isAddMenus;

    /**
     * Types 2 and 3 require a selected leader before navigating. type is also sent as tabType and
     * used as the cache lookup key, and cid is forwarded unchanged in the bundle.
     */
    public MinorTargetAdp(Context context,int type,String cid)
    {
        super(context);
        this.mContext = context;
        this.type=type;
        this.cid=cid;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder = null;
        final TargetMode item = (TargetMode)getItem(position);

        // Views are looked up once per inflated cell and cached in the tag, so recycled
        // convertViews skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.gv_item_target, null);
            holder.rel_content = convertView.findViewById(R.id.rel_content);
            holder.tv_title =  convertView.findViewById(R.id.tv_title);
            holder.img_icon =  convertView.findViewById(R.id.img_icon);

            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_title.setText(item.getSname());
        if (TextUtils.isEmpty(item.getSavtar())){
            holder.img_icon.setImageResource(R.mipmap.ic_welvenia_default);
        }else {
            ImageLoadUtils.load(context, holder.img_icon, item.getSavtar(), R.mipmap.ic_welvenia_default);
        }

        holder.rel_content.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                if (ViewUtil.isFastDoubleClick()){
                    return;
                }
                if (item.getType() == 1){
                    MyApp.getInstance().ShowToast("你没有获得权限");
                }else {
                    // For types 2 and 3, the app-wide selected leader must already be set; without
                    // it a toast is shown and nothing opens.
                    if ((type==2 || type==3 ) && MyApp.getInstance().getSelLeader()==null){

                        MyApp.getInstance().ShowToast("请选择主导人");
                        return;
                    }
                    // An sid of "-10" opens a separate screen that receives only tabType, with no
                    // cid, target id or cached model.
                    if ("-10".equals(item.getSid())){
                        Bundle bundle=new Bundle();
                        bundle.putInt("tabType",type);
                        ARouterHelper.getInstance().build("/teachManage/sanitationExamine/PublicHealthExamineAty", bundle);
                    }else {
                        Bundle bundle=new Bundle();
                        bundle.putInt("tabType",type);
                        bundle.putString("targetModeId",item.getSid());
                        bundle.putInt("checktype",item.getE());
                        bundle.putString("cid",cid);
                        // The cached TargetMode for this type and sid is sent as a Gson JSON
                        // string, or as an empty string when the cache has none, so this key never
                        // carries null.
                        TargetMode targetMode=EdciotCacheDao.getInstance().findTargetModeById(type,item.getSid());
                        bundle.putString("TargetMode",targetMode==null?"":GsonUtil.getInstance().format(targetMode));
                        // The destination follows e: 3 opens the campus detail screen, 4 the dorm
                        // screen, and any other value the generic detail screen. Each call casts
                        // context to Activity and passes 1, so the adapter must be built with an
                        // Activity context or the cast throws ClassCastException.
                        if (item.getE() == 3){
                            ARouterHelper.getInstance().build((Activity) context,"/studentModule/examine/ExamineCampusDetailActivity",bundle,1);
                        }else if (item.getE() == 4){
                            ARouterHelper.getInstance().build((Activity) context,"/studentModule/examine/ExamineDormActivity",bundle,1);
                        }else {
                            ARouterHelper.getInstance().build((Activity) context,"/studentModule/examine/ExamineDetailActivity",bundle,1);
                        }

                    }

                }

            }
        });
        return convertView;
    }

    class ViewHolder
    {
        RelativeLayout rel_content;
        TextView tv_title;
        ImageView img_icon;

    }

    public void setAddMenus(boolean addMenus) {
        isAddMenus = addMenus;
    }
}
