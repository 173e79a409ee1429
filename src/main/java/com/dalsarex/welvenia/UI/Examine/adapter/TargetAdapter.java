/*
 * Binds TargetMode items into recycler rows, each showing a name and an avatar with a default head
 * image. Items of type 1 are shown greyed out, and tapping them gives a toast. Tapping any other
 * item opens ExamineDetailAty with a Bundle holding the tab type, the item id and the check type.
 * Rows are reused, so the layout's original background and text colors are read on first bind and
 * put back for each item that is not type 1.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Dao.CacheDao;
import com.dalsarex.welvenia.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.RecyclerView.BaseRecyclerAdapter;
import com.dalsarex.welvenia.RecyclerView.BaseRecyclerHolder;
import com.dalsarex.welvenia.UI.Examine.activity.ExamineDetailAty;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.util.List;

public class TargetAdapter extends BaseRecyclerAdapter<TargetMode> {

    private Context context;
    private int type;
    private CacheDao cacheDao;

    public TargetAdapter(Context context, List<TargetMode> datas, int type, int layoutId) {
        super(context,  layoutId, datas);
        this.context = context;
        this.type = type;
        cacheDao = new CacheDao();
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final TargetMode item, int position) {

        RelativeLayout rel_content = (RelativeLayout) holder.getView(R.id.rel_content);
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        ImageView img_icon = (ImageView) holder.getView(R.id.img_icon);
        tv_title.setText(item.getSname());

        ImageLoadUtils.load(context, img_icon, item.getSavtar(), R.mipmap.img_head_defaut);
        // The layout's own style is kept on the view so that items that are not type 1 get it back.
        Object[] defaults = (Object[]) rel_content.getTag(R.id.rel_content);
        // The tag is stored under the rel_content id key so it does not clash with the view's
        // plain tag. The restore branch relies on the order: index 0 holds the background and
        // index 1 the text colors.
        if (defaults == null) {
            defaults = new Object[]{rel_content.getBackground(), tv_title.getTextColors()};
            rel_content.setTag(R.id.rel_content, defaults);
        }
        // Type 1 means no permission to view, so both the background and the title color are
        // overridden.
        if (item.getType() == 1) { //无权限查看
            rel_content.setBackground(new ColorDrawable(context.getResources().getColor(R.color.no_permission_gray)));
            tv_title.setTextColor(context.getResources().getColor(R.color.grey_arrow));
        } else {
            rel_content.setBackground((Drawable) defaults[0]);
            tv_title.setTextColor((ColorStateList) defaults[1]);
        }
        // The listener closes over this bind's item, so a reused row acts on the item it now
        // shows.
        rel_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getType() == 1) {
                    MyApp.getInstance().ShowToast("你没有获得权限");
                } else {
                    Bundle bundle = new Bundle();
                    // tabType is the single type given to the adapter at construction, while
                    // targetModeId and checktype come from each item's getSid() and getE().
                    bundle.putInt("tabType", type);
                    bundle.putString("targetModeId", item.getSid());
                    bundle.putInt("checktype", item.getE());
                    NewIntentUtil.ParamtoNewActivity(context, ExamineDetailAty.class, bundle);
                }
            }
        });
    }
}
