/*
 * Builds pager pages for a list of CharaDetailsBasebean, inflating one chara_item_itemview per
 * position and styling it from the bean's rcolor and gender. An rcolor of 1 to 4 picks one of four
 * frame backgrounds and the matching family of figure images. A gender of 0 picks the girl image,
 * and 1 or 2 both pick the boy image. Each page view is added to the container and returned as its
 * own key, so isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.welvenia.homeschool.mvp.characterTest.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.welvenia.basic.Widget.PagerAdapter;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.characterTest.bean.CharaDetailsBasebean;

import java.util.List;

public class CharaSponDetailsPageAdp extends PagerAdapter {


    List<CharaDetailsBasebean> list;
    private Activity mActivity;


    public CharaSponDetailsPageAdp(List<CharaDetailsBasebean> list, Activity activity) {
        this.list = list;
        this.mActivity = activity;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of throwing.
        return list == null ? 0 : list.size();
    }

    /**
     * 初始化item
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Log.d("Lee", "index====" + position);
        // Inflated with a null parent because the view is added to the container explicitly at the
        // end of this method.
        View view = View.inflate(mActivity, R.layout.chara_item_itemview, null);
        //拿到控件
        FrameLayout frame_bgview = view.findViewById(R.id.frame_bgview);
        ImageView image_bg = view.findViewById(R.id.image_bg);

        //拿到对应的数据
        CharaDetailsBasebean bean = list.get(position);
        int rcolor = bean.getRcolor();
        int gender = bean.getGender();


        // Example: rcolor 2 with gender 1 gives bg_chara_man_2 behind blue_boy_bg; an rcolor
        // outside 1 to 4 leaves both views as the layout inflated them.
        if (rcolor == 3) {//发光
            frame_bgview.setBackgroundResource(R.drawable.bg_chara_man_1);
            if (gender == 0) {//女
                image_bg.setImageResource(R.mipmap.yellow_girl_bg);
            } else if (gender == 1) {//男
                image_bg.setImageResource(R.mipmap.yellow_boy_bg);
            } else if (gender == 2) {
                image_bg.setImageResource(R.mipmap.yellow_boy_bg);
            }
        } else if (rcolor == 2) {//友善
            frame_bgview.setBackgroundResource(R.drawable.bg_chara_man_2);
            if (gender == 0) {//女
                image_bg.setImageResource(R.mipmap.blue_girl_bg);
            } else if (gender == 1) {//男
                image_bg.setImageResource(R.mipmap.blue_boy_bg);
            } else if (gender == 2) {
                image_bg.setImageResource(R.mipmap.blue_boy_bg);
            }
        } else if (rcolor == 1) {//热情
            frame_bgview.setBackgroundResource(R.drawable.bg_chara_man_3);
            if (gender == 0) {//女
                image_bg.setImageResource(R.mipmap.red_girl_bg);
            } else if (gender == 1) {//男
                image_bg.setImageResource(R.mipmap.red_boy_bg);
            } else if (gender == 2) {
                image_bg.setImageResource(R.mipmap.red_boy_bg);
            }
        } else if (rcolor == 4) {//正直
            frame_bgview.setBackgroundResource(R.drawable.bg_chara_man_4);
            // For rcolor 4 this shadow image is set first and stays only when gender is not 0, 1
            // or 2.
            image_bg.setImageResource(R.mipmap.green_boy_shadow_bg);
            if (gender == 0) {//女
                image_bg.setImageResource(R.mipmap.green_girl_bg);
            } else if (gender == 1) {//男
                image_bg.setImageResource(R.mipmap.green_boy_bg);
            } else if (gender == 2) {
                image_bg.setImageResource(R.mipmap.green_boy_bg);
            }
        }

        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the view returned by instantiateItem, so the cast holds and exactly that page
        // is detached.
        container.removeView((View) object);

    }
}
