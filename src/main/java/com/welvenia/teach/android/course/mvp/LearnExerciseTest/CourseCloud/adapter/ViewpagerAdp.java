/*
 * Supplies the pages of a banner ViewPager from a list of BannerListBean and reports
 * Integer.MAX_VALUE pages so the pager can keep scrolling, folding each position back onto the
 * list with a modulo. Each page inflates an image layout, loads the bean's image through Glide
 * with rounded corners, and attaches a click handler. When showType is 0 the handler opens the url
 * in a browser; otherwise it treats the url as a course id and opens CourseCloudDetailAty.
 * instantiateItem adds the page view to the container and returns it, destroyItem removes that
 * same view, and isViewFromObject matches them by identity.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.adapter;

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
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.PagerAdapter;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.BannerListBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.view.activity.CourseCloudDetailAty;

import java.util.List;

public class ViewpagerAdp extends PagerAdapter {
        /**
         * Must hold at least one banner, because instantiateItem takes the position modulo its
         * size and a size of 0 throws ArithmeticException.
         */
        private List<BannerListBean> viewlist;
        Context context;
        public ViewpagerAdp(Context context, List<BannerListBean> list){

            viewlist = list;
            this.context = context;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View)object);


        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Wraps the huge virtual position onto the real list; with 3 banners, position 7 gives
            // 7 % 3 = 1, the second banner.
            final  int realPosition = position % viewlist.size();
            final BannerListBean bannerListBean = viewlist.get(realPosition);
            final int showType = bannerListBean.getShowType();

            // Inflated without a parent, so the view is attached only by the explicit addView
            // below.
            View view = LayoutInflater.from(context).inflate(R.layout.item_course_image,null);
            ImageView iv_img = (ImageView) view.findViewById(R.id.iv_img);
            iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = bannerListBean.getUrl();
                    // An empty or null url makes the click do nothing.
                    if(!TextUtils.isEmpty(url)){
                        // A showType of 0 means a web link; any other value means the url carries
                        // a course id.
                        if(showType==0){
                           // Only http: or https: urls are opened; anything else gets a
                           // format-error toast.
                           if(url.startsWith("http:")||url.startsWith("https:")){
                               Uri uri = Uri.parse(url);
                               Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                               context.startActivity(intent);
                           } else {
                               MyApp.getInstance().ShowToast("返回的链接格式不对");
                           }
                        } else {
                            // The id must pass ToolsUtil.strIsInteger before the detail screen is
                            // started with request code 1.
                            if(ToolsUtil.strIsInteger(url)){
                                Bundle bundle = new Bundle();
                                bundle.putString("courseId",url);
                                bundle.putString("client","1");
                                bundle.putBoolean("isStudy",false);
                                NewIntentUtil.haveResultNewActivity(context, CourseCloudDetailAty.class, 1,bundle);
                            } else {
                                MyApp.getInstance().ShowToast("返回的链接格式不对");
                            }
                        }
                    }
                }
            });

            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12)).placeholder(R.mipmap.placeholder_icon);
            Glide.with(context)
                    .load(bannerListBean.getImg())
                    .apply(options)
                    .into(iv_img);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // Makes the pager behave as endless; the modulo in instantiateItem maps every position
            // back into the list.
            return Integer.MAX_VALUE;

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view==object;
        }
    }
