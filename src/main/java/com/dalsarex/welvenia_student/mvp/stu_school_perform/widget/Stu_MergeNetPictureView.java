/*
 * Shows up to four pictures merged into one block, or a fallback picture chosen by a type code
 * when there are none. setData clears the layout and inflates one of four layouts by list size,
 * then fills each slot from the matching list entry through setImg. Only the first four entries
 * are ever shown. The Context from whichever constructor ran is kept for inflating and image
 * loading.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_NetPictureBean;

import java.util.List;

/**
 * 以图片合并的形式显示头像
 */
public class Stu_MergeNetPictureView extends LinearLayout {

    /**
     * Set in every constructor and used by both setData and setImg to inflate layouts and load
     * images.
     */
    private Context mContext;

    public Stu_MergeNetPictureView(Context context) {
        super(context);
        mContext = context;
    }

    public Stu_MergeNetPictureView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public Stu_MergeNetPictureView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * 更新数据
     */
    public void setData(List<Stu_NetPictureBean> list, int type){
        // Clears the previous layout first, so calling setData again replaces the pictures instead
        // of stacking a second block.
        removeAllViews();
        View view = null;
        // The list must not be null, since size() is read first. Sizes 1, 2 and 3 each get a
        // layout with that many slots. Any size above 3 uses the four-slot layout, so a list of 6
        // shows entries 0 to 3 only.
        if (list.size()>0&&list.size()==1){
            view =View.inflate(mContext, R.layout.stu_view_merge_net_picture_1,null);
            // item1-> img
            setImg((ImageView) view.findViewById(R.id.img), list.get(0));
        }else if (list.size()>0&&list.size()==2){
            view =View.inflate(mContext, R.layout.stu_view_merge_net_picture_2,null);
            // item1-> img_1
            setImg((ImageView) view.findViewById(R.id.img_1),list.get(0));
            // item2-> img_2
            setImg((ImageView) view.findViewById(R.id.img_2),list.get(1));
        }else if (list.size()>0&&list.size()==3){
            view =View.inflate(mContext, R.layout.stu_view_merge_net_picture_3,null);
            // item1-> img_1
            setImg((ImageView) view.findViewById(R.id.img_1),list.get(0));
            // item2-> img_2
            setImg((ImageView) view.findViewById(R.id.img_2),list.get(1));
            // item3-> img_3
            setImg((ImageView) view.findViewById(R.id.img_3),list.get(2));
        }else if (list.size()>0&&list.size()>3){
            view =View.inflate(mContext, R.layout.stu_view_merge_net_picture_4,null);
            // item1-> img_1
            setImg((ImageView) view.findViewById(R.id.img_1),list.get(0));
            // item2-> img_2
            setImg((ImageView) view.findViewById(R.id.img_2),list.get(1));
            // item3-> img_3
            setImg((ImageView) view.findViewById(R.id.img_3),list.get(2));
            // item4-> img_4
            setImg((ImageView) view.findViewById(R.id.img_4),list.get(3));
        }else {
            // Reached only when the list is empty. A single slot then shows a local drawable: type
            // 1 and type 2 each have their own picture, and any other type gets the default head
            // image.
            view =View.inflate(mContext, R.layout.stu_view_merge_net_picture_1,null);
            ImageView imageView = view.findViewById(R.id.img);
            if(1 == type){
                ImageLoadUtils.load(mContext, imageView, R.mipmap.stu_bg_jf);
            }else if(2 == type){
                ImageLoadUtils.load(mContext, imageView, R.mipmap.stu_bg_jiaf);
            }else {
                ImageLoadUtils.load(mContext, imageView, R.mipmap.img_head_defaut);
            }
        }
        if (view != null) {
            addView(view);
        }
    }

    /**
     * 加载图片
     */
    private void setImg(ImageView imageView,Stu_NetPictureBean bean){
        // A null bean or an empty image URL loads nothing, so that slot keeps whatever the
        // inflated layout shows by default.
        if (bean!=null){
            String imgurl = bean.getImgurl();
            if (!TextUtils.isEmpty(imgurl)){
                ImageLoadUtils.load(mContext,imageView,imgurl);
            }
        }
    }
}
