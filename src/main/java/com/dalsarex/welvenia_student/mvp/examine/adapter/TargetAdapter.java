/*
 * Shows examination targets (TargetMode) with their name and avatar. Items of type 1 are drawn
 * with a grey background and grey text, and tapping them only shows a toast. Tapping any other
 * item opens ExamineDetailActivity. It passes a bundle with tabType from the constructor,
 * targetModeId from getSid and checktype from getE. Before any change, the layout's original
 * background and text colours are saved on the view, so recycled views can restore them.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.RecyclerView.BaseRecyclerAdapter;
import com.welvenia.basic.RecyclerView.BaseRecyclerHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.dalsarex.welvenia_student.Dao.CacheDao;
import com.dalsarex.welvenia_student.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine_detail.view.ExamineDetailActivity;

import java.util.List;

public class TargetAdapter extends BaseRecyclerAdapter<TargetMode> {

    private int type;       //体系考评中头部来区分

    private Context context;
    private CacheDao cacheDao;

    public TargetAdapter(Context context, List<TargetMode> datas, int type,int layoutId) {
        super(context, layoutId, datas);

        this.context = context;
        this.type = type;

        cacheDao = new CacheDao();

    }


    @Override
    public void convert(BaseRecyclerHolder helper,final TargetMode item, final int position) {

        RelativeLayout rlContent = helper.getView(R.id.rel_content);
        TextView tvTitle = helper.getView(R.id.tv_title);
        ImageView imgIcon =helper.getView(R.id.img_icon);
        tvTitle.setText(item.getSname());
        ImageLoadUtils.load(context,imgIcon,item.getSavtar(),R.mipmap.img_head_defaut);

        // The layout's own look is kept on the view, so that permitted items get it back on a
        // recycled holder that once showed a type 1 item in grey.
        Object[] defaults = (Object[]) rlContent.getTag(R.id.rel_content);
        // The tag key is the view id R.id.rel_content. The defaults are captured on the first bind
        // of each view, before any grey is applied, so they hold the layout's own look.
        if (defaults == null) {
            // Index 0 holds the background Drawable and index 1 the title's ColorStateList. The
            // else branch below casts them back in that order.
            defaults = new Object[]{rlContent.getBackground(), tvTitle.getTextColors()};
            rlContent.setTag(R.id.rel_content, defaults);
        }
        if (item.getType()==1){ //是否有权限
          rlContent.setBackground(new ColorDrawable(context.getResources().getColor(R.color.no_permission_gray)));
          tvTitle.setTextColor(context.getResources().getColor(R.color.grey_arrow));//设置指标的颜色
        } else {
          rlContent.setBackground((Drawable) defaults[0]);
          tvTitle.setTextColor((ColorStateList) defaults[1]);
        }

        // The listener is replaced on every bind. It reads the item captured for this bind, so
        // recycled rows act on the item they currently show.
        rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (item.getType()==1){ //是否有权限

                    MyApp.getInstance().ShowToast("你没有获得权限");

                }else {

                    Bundle bundle = new Bundle();
                    // The value passed to the constructor, the same one for every item in this
                    // adapter.
                    bundle.putInt("tabType",type);
                    bundle.putString("targetModeId",item.getSid());         // 考评指标的id
                    bundle.putInt("checktype",item.getE());
                    NewIntentUtil.ParamtoNewActivity(context, ExamineDetailActivity.class,bundle);  //跳转到考评详情
                }
            }
        });

    }

}
