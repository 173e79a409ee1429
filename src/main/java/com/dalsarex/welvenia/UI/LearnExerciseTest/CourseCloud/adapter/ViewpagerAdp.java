/*
 * Feeds a ViewPager with banner pages that repeat endlessly over a list of BannerListBean items.
 * The pager asks instantiateItem for each page, which maps the page position onto the list,
 * inflates an image view, loads the banner picture with rounded corners and attaches a click
 * handler; destroyItem removes the page again. A click either opens a web link with an ACTION_VIEW
 * intent or opens the course detail screen for a numeric course id, depending on the banner's show
 * type.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.activity.CourseCloudDetailAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.BannerListBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.PagerAdapter;

import java.util.List;

public class ViewpagerAdp extends PagerAdapter {

    Context context;
    private List<BannerListBean> viewlist;

    public ViewpagerAdp(Context context, List<BannerListBean> viewlist) {
        this.viewlist = viewlist;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Reports a practically endless page count so the user can keep swiping; the real list is
        // reached through the modulo in instantiateItem.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Wraps the position onto the list, e.g. position 7 with 3 banners shows banner 1; the
        // list must not be empty, since a size of 0 makes the modulo divide by zero.
        int newPostion = (position) % viewlist.size();
        final BannerListBean bannerListBean = viewlist.get(newPostion);
        final int showType = bannerListBean.getShowType();
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_course_image, null);
        ImageView ivImg = inflate.findViewById(R.id.iv_img);

        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = bannerListBean.getUrl();
                if (!TextUtils.isEmpty(url)){
                    // Show type 0 treats url as a web address and any other value treats it as a
                    // course id; an empty url makes the click do nothing.
                    if (showType == 0){//0:跳转链接，1：跳转课程ID

                        if (url.startsWith("http:") || url.startsWith("https:")) {
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                            context.startActivity(intent);
                        }else {
                            MyApp.getInstance().ShowToast("返回的链接格式不对");
                        }

                    }else {
                        // A non-integer id shows the same format-error toast as a bad link instead
                        // of opening the detail screen.
                        if (ToolsUtil.strIsInteger(url)){
                            Bundle bundle = new Bundle();
                            bundle.putString("courseId", url);
                            bundle.putString("client", "1");
                            bundle.putBoolean("isStudy", false);
                            NewIntentUtil.haveResultNewActivity(context, CourseCloudDetailAty.class,1,bundle);
                        }else {
                            MyApp.getInstance().ShowToast("返回的链接格式不对");
                        }
                    }
                }
            }
        });

        RoundedCorners roundedCorners= new RoundedCorners(12);
        RequestOptions options= RequestOptions.bitmapTransform(roundedCorners).placeholder(R.mipmap.placeholder_icon);
        Glide.with(context).load(bannerListBean.getImg()).apply(options).into(ivImg);

        // The page is added to the container and the same view is returned, because
        // isViewFromObject matches pages by identity.
        container.addView(inflate);
        return inflate;
    }

}
