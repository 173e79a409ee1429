/*
 * Builds the course home feed from two row kinds. Top rows show a category name and a local icon.
 * Main rows each hold a title and a sideways strip of banner images. Binding a main row creates a
 * new CloudGvAdp over the row's child banners and installs a click handler. Depending on the
 * banner's show type, that handler opens a web address in an external viewer or starts the course
 * detail screen. Rows are cast by item type, so ITEM_TOP_TIME entries must be CourseCategoryBean
 * and ITEM_MAIN entries must be BannerRecommendBean.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.adapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.BannerListBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.BannerRecommendBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.CourseCategoryBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.view.activity.CourseCloudDetailAty;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class CourseCloudHomeAdp extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    public static final int ITEM_TOP_TIME = 314; // 学习时间 类型
    public static final int ITEM_MAIN = 315; // 主体内容 类型

    public  CourseCloudHomeAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_TOP_TIME, R.layout.item_course_home_top);
        addItemType(ITEM_MAIN, R.layout.item_course_home_main);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (item.getItemType()){
            case ITEM_TOP_TIME:
                setUpTopData(helper,item);
                break;
            case ITEM_MAIN:
                setUpMainData(helper,item);
                break;
        }
    }

    private void setUpMainData(BaseViewHolder helper, MultiItemEntity item) {
        // The nested list gets a new adapter on each bind, so a recycled row always shows the
        // banners of the item now bound to it.
        BannerRecommendBean recommendBean = (BannerRecommendBean) item;
        List<BannerListBean> beanList = recommendBean.getChilds();
        helper.setText(R.id.tv_course_name,recommendBean.getTitle());
        RecyclerView recyclerView = helper.getView(R.id.recycleView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // This horizontal manager replaces the one set just above, so the strip scrolls sideways
        // in a single line.
        recyclerView.setLayoutManager(layoutManager);
        // Added once per row view, so a recycled row keeps a single 22-unit decoration when it is
        // rebound.
        if (recyclerView.getTag(R.id.recycleView) == null) {
            recyclerView.addItemDecoration(new CommonItemDecoration(22,0));
            recyclerView.setTag(R.id.recycleView, Boolean.TRUE);
        }
        CloudGvAdp cloudGvAdp = new CloudGvAdp(R.layout.item_course_cloud_image,beanList);
        recyclerView.setAdapter(cloudGvAdp);
        cloudGvAdp.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the clicked banner from the inner adapter's data, not from the outer row
                // item. The local name item shadows the outer parameter.
                BannerListBean item = (BannerListBean) adapter.getData().get(position);
                int showType = item.getShowType();//展示类型 0 跳转网页，1进入课程
                String url = item.getUrl(); // type=0,为网址，type=1为课程id
                // An empty or null url ends the click with no feedback, before either show type is
                // examined.
                if (TextUtils.isEmpty(url)){
                    return;
                }
                if(showType == 0){
                    // Only addresses beginning with http: or https: are handed to ACTION_VIEW. A
                    // bare host name without a scheme falls through to the toast instead.
                    if(url.startsWith("http:") || url.startsWith("https:")){
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        mContext.startActivity(intent);
                    }else{
                        MyApp.getInstance().ShowToast("没有返回正确的链接格式");
                    }
                }else {
                    // For any show type other than 0, the url is taken as a course id. It goes to
                    // the detail screen only if ToolsUtil.strIsInteger accepts it.
                    if (ToolsUtil.strIsInteger(url)){
                        // The detail screen receives the id as a string, with client "1" and
                        // isStudy false. NewIntentUtil starts it with request code 1.
                        Bundle bundle = new Bundle();
                        bundle.putString("courseId", url);
                        bundle.putString("client", "1");
                        bundle.putBoolean("isStudy", false);
                        NewIntentUtil.haveResultNewActivity(mContext,CourseCloudDetailAty.class,1,bundle);
                    }else{
                        MyApp.getInstance().ShowToast("没有返回正确的链接格式");
                    }
                }
            }
        });
    }

    private void setUpTopData(BaseViewHolder helper, MultiItemEntity item) {
        // Top rows bind the same way as CourseCategoryAdp rows: name text plus a drawable resource
        // id.
        CourseCategoryBean categoryBean = (CourseCategoryBean) item;
        helper.setText(R.id.tv_name,categoryBean.getName());
        RImageView imageView = (RImageView) helper.getView(R.id.iv_icon);
        imageView.setImageResource(categoryBean.getImgResoure());

    }

}
