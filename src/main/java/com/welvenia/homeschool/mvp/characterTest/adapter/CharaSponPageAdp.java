/*
 * Builds pager pages for a list of CharaSEvaluatBaseBean supplied through setdata, inflating one
 * chara_item_itemview per position and styling it from rcolor, state and gender. An rcolor of 1 to
 * 4 selects a fixed frame background and image family. Within that family, a state of 1 selects
 * the full figure image and any other state selects its shadow variant. An rcolor of 0 instead
 * draws a colour number at random on each instantiateItem call and always uses a shadow image.
 * Each page view is returned as its own key, matched by identity, and removed in destroyItem.
 */
package com.welvenia.homeschool.mvp.characterTest.adapter;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.characterTest.bean.CharaSEvaluatBaseBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class CharaSponPageAdp extends PagerAdapter {

    int[] Colorlist = {R.drawable.bg_chara_man_1, R.drawable.bg_chara_man_2, R.drawable.bg_chara_man_3, R.drawable.bg_chara_man_4,};
    /**
     * Only its size is read: NewColorRandomInt draws from 1 to size(), so with four entries it
     * yields 1 to 4, matching the four switch cases for rcolor 0.
     */
    ArrayList<Integer> newColorlist = new ArrayList<>(Arrays.asList(1, 2, 3, 4));
    int[] WomanColorlist = {R.mipmap.yellow_girl_shadow_bg, R.mipmap.blue_girl_shadow_bg, R.mipmap.red_girl_shadow_bg, R.mipmap.green_girl_shadow_bg};
    int[] manColorlist = {R.mipmap.yellow_boy_shadow_bg, R.mipmap.blue_boy_shadow_bg, R.mipmap.red_boy_shadow_bg, R.mipmap.green_boy_shadow_bg};

    List<CharaSEvaluatBaseBean> Manadapterbean;
    private Activity mActivity;


    public CharaSponPageAdp(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Replaces the list reference without notifying the pager, so callers need to call
     * notifyDataSetChanged afterwards for getCount and the pages to reflect the new data.
     */
    public void setdata(List<CharaSEvaluatBaseBean> manadapterbean) {
        this.Manadapterbean = manadapterbean;
    }


    @Override
    public int getCount() {
        // Zero pages until setdata supplies a non-null list.
        return Manadapterbean == null ? 0 : Manadapterbean.size();
    }

    /**
     * 初始化item
     */
    @NonNull
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Log.d("Lee", "index====" + position);
        // Inflated with a null parent because the view is added to the container explicitly at the
        // end; the API 21 requirement on this method comes from NewColorRandomInt.
        View view = View.inflate(mActivity, R.layout.chara_item_itemview, null);
        //拿到控件
        FrameLayout frame_bgview = view.findViewById(R.id.frame_bgview);
        ImageView image_bg = view.findViewById(R.id.image_bg);

        //拿到对应的数据
        CharaSEvaluatBaseBean s = Manadapterbean.get(position);
        int rcolor = s.getRcolor();
        int state = s.getState();
        int gender = s.getGender();


        // rcolor 3 styles the page only when state is 1; any other state leaves the frame and
        // image at the inflated layout's defaults.
        if (rcolor == 3) {//发光
            if (state == 1) {
                frame_bgview.setBackgroundResource(R.drawable.bg_chara_man_1);
                if (gender == 0) {//女
                    if (state == 1) {
                        image_bg.setImageResource(R.mipmap.yellow_girl_bg);
                    } else {
                        image_bg.setImageResource(R.mipmap.yellow_girl_shadow_bg);
                    }

                } else if (gender == 1) {//男
                    if (state == 1) {
                        image_bg.setImageResource(R.mipmap.yellow_boy_bg);
                    } else {
                        image_bg.setImageResource(R.mipmap.yellow_boy_shadow_bg);
                    }

                }
            }
        } else if (rcolor == 2) {//友善
            // Example: rcolor 2, gender 0, state 0 gives bg_chara_man_2 with blue_girl_shadow_bg;
            // gender values other than 0 and 1 set the frame but leave the image untouched.
            frame_bgview.setBackgroundResource(R.drawable.bg_chara_man_2);
            if (gender == 0) {//女
                if (state == 1) {
                    image_bg.setImageResource(R.mipmap.blue_girl_bg);
                } else {
                    image_bg.setImageResource(R.mipmap.blue_girl_shadow_bg);
                }

            } else if (gender == 1) {//男
                if (state == 1) {
                    image_bg.setImageResource(R.mipmap.blue_boy_bg);
                } else {
                    image_bg.setImageResource(R.mipmap.blue_boy_shadow_bg);
                }

            }
        } else if (rcolor == 1) {//热情
            frame_bgview.setBackgroundResource(R.drawable.bg_chara_man_3);
            if (gender == 0) {//女
                if (state == 1) {
                    image_bg.setImageResource(R.mipmap.red_girl_bg);
                } else {
                    image_bg.setImageResource(R.mipmap.red_girl_shadow_bg);
                }

            } else if (gender == 1) {//男
                if (state == 1) {
                    image_bg.setImageResource(R.mipmap.red_boy_bg);
                } else {
                    image_bg.setImageResource(R.mipmap.red_boy_shadow_bg);
                }

            }
        } else if (rcolor == 4) {//正直
            frame_bgview.setBackgroundResource(R.drawable.bg_chara_man_4);
            // Set before the gender check, so a gender other than 0 or 1 still shows the green boy
            // shadow.
            image_bg.setImageResource(R.mipmap.green_boy_shadow_bg);
            if (gender == 0) {//女
                if (state == 1) {
                    image_bg.setImageResource(R.mipmap.green_girl_bg);
                } else {
                    image_bg.setImageResource(R.mipmap.green_girl_shadow_bg);
                }

            } else if (gender == 1) {//男
                if (state == 1) {
                    image_bg.setImageResource(R.mipmap.green_boy_bg);
                } else {
                    image_bg.setImageResource(R.mipmap.green_boy_shadow_bg);
                }

            }
        }else if (rcolor ==0){
            // The colour is redrawn each time this page is instantiated, so a page scrolled out
            // and back can come back in a different colour; here every gender other than 0 gets
            // the boy image.
            int newColorRandomInt = NewColorRandomInt();
            switch (newColorRandomInt){
                case 1:
                    frame_bgview.setBackgroundResource(R.drawable.bg_chara_man_1);
                    if (gender == 0) {//女
                        image_bg.setImageResource(R.mipmap.yellow_girl_shadow_bg);
                    }else{
                        image_bg.setImageResource(R.mipmap.yellow_boy_shadow_bg);
                    }
                    break;
                case 2:
                    frame_bgview.setBackgroundResource(R.drawable.bg_chara_man_2);
                    if (gender == 0) {//女
                        image_bg.setImageResource(R.mipmap.blue_girl_shadow_bg);
                    }else{
                        image_bg.setImageResource(R.mipmap.blue_boy_shadow_bg);
                    }
                    break;
                case 3:
                    frame_bgview.setBackgroundResource(R.drawable.bg_chara_man_3);
                    if (gender == 0) {//女
                        image_bg.setImageResource(R.mipmap.red_girl_shadow_bg);
                    }else{
                        image_bg.setImageResource(R.mipmap.red_boy_shadow_bg);
                    }
                    break;
                case 4:
                    frame_bgview.setBackgroundResource(R.drawable.bg_chara_man_4);
                    if (gender == 0) {//女
                        image_bg.setImageResource(R.mipmap.green_girl_shadow_bg);
                    }else{
                        image_bg.setImageResource(R.mipmap.green_boy_shadow_bg);
                    }
                    break;
            }
        }

        container.addView(view);
        return view;
    }

    /**
     * nextInt(4) excludes its bound, so this returns 0 to 3, unlike NewColorRandomInt's 1 to 4.
     */
    public int ColorRandomInt() {
        Random rand = new Random();
        int randNum = rand.nextInt(4);
        return randNum;
    }

    /**
     * Same 0 to 3 range as ColorRandomInt, drawn from its own new Random instance.
     */
    public int WomanrRandomInt() {
        Random rand2 = new Random();
        int randNum2 = rand2.nextInt(4);
        return randNum2;
    }

    public int ManrRandomInt() {
        Random rand3 = new Random();
        int randNum = rand3.nextInt(4);
        return randNum;
    }

    /**
     * nextInt(origin, bound) includes the origin and excludes the bound, so with four entries this
     * is nextInt(1, 5), giving 1, 2, 3 or 4; ThreadLocalRandom needs API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public int NewColorRandomInt() {
        // 返回 1..newColorlist.size() 之间的随机颜色编号
        return ThreadLocalRandom.current().nextInt(1, newColorlist.size() + 1);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    /**
     * object is the view returned by instantiateItem, so the cast holds and the same view is
     * detached.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);

    }
}
