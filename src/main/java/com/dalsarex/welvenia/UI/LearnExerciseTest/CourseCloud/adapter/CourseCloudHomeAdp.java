/*
 * Binds the course-cloud home list, which has two row kinds. Category rows (CourseCategoryBean)
 * show a name and a local icon. Recommendation rows (BannerRecommendBean) show a title over a
 * horizontal strip of banner images. On every bind a recommendation row gets a fresh CloudGvAdp
 * for its children. Tapping a banner either opens its URL in an external viewer or opens the
 * course detail screen, depending on the banner's showType.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.adapter;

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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.View.CommonItemDecoration;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.activity.CourseCloudDetailAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.BannerListBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.BannerRecommendBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.CourseCategoryBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * 课程云
 */
public class CourseCloudHomeAdp extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    /**
     * Type keys registered with their layouts below; each bean's getItemType must return one of
     * these for its row to be bound.
     */
    public static final int ITEM_TOP_TIME = 314;       //顶部课程选择
    public static final int ITEM_MAIN     = 315;       //中间内容展示布局
    public CourseCloudHomeAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_TOP_TIME,R.layout.item_course_home_top);
        addItemType(ITEM_MAIN,R.layout.item_course_home_main);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()){

            case ITEM_TOP_TIME:
                setUpTopData(helper,item);
                break;
            case ITEM_MAIN:             //设置中间内容区域数据
                setUpMainData(helper,item);
                break;

        }
    }

    /**
     * 设置中间内容区域数据
     * @param helper
     * @param item
     */
    private void setUpMainData(BaseViewHolder helper, MultiItemEntity item) {
        BannerRecommendBean bean = (BannerRecommendBean) item;
        List<BannerListBean> childs = bean.getChilds();
        helper.setText(R.id.tv_course_name,bean.getTitle());
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recycleView);
        // Each setLayoutManager call replaces the previous one, so the strip ends up with a
        // horizontal linear layout.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // The decoration is added only once per RecyclerView, since holders are recycled and
        // bound again.
        if (recyclerView.getTag(R.id.recycleView) == null) {
            recyclerView.addItemDecoration(new CommonItemDecoration(22,0));
            recyclerView.setTag(R.id.recycleView, Boolean.TRUE);
        }
        // A new adapter is built on every bind, so a recycled row always shows the childs of the
        // bean now bound to it.
        CloudGvAdp gvAdp = new CloudGvAdp(R.layout.item_course_cloud_image,childs);
        recyclerView.setAdapter(gvAdp);

        gvAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BannerListBean bannerListBean = (BannerListBean) adapter.getData().get(position);
                int showType = bannerListBean.getShowType();
                String url = bannerListBean.getUrl();
                // A null or empty URL makes the tap do nothing.
                if (!TextUtils.isEmpty(url)){
                    // showType 0 treats the URL as a web link and accepts it only with an http: or
                    // https: prefix; anything else, such as a bare host name, only shows a toast.
                    if (showType == 0){
                        if (url.startsWith("http:") || url.startsWith("https:")) {
                            Uri uri = Uri.parse(url);           //指定网址
                            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                            mContext.startActivity(intent);   //执行动作
                        }else {
                            MyApp.getInstance().ShowToast("没有返回正确的链接格式");
                        }
                    }else   if (ToolsUtil.strIsInteger(url)){
                        Bundle bundle = new Bundle();
                        bundle.putString("courseId",url);
                        bundle.putString("client","1");
                        bundle.putBoolean("isStudy",false);
                        NewIntentUtil.haveResultNewActivity(mContext,
                                CourseCloudDetailAty.class, 1, bundle);
                    }else {
                        MyApp.getInstance().ShowToast("没有返回正确的链接格式");
                }
                }
            }
        });
    }

    /**
     * 同步顶部课程数据
     * @param helper
     * @param item
     */
    private void setUpTopData(BaseViewHolder helper, MultiItemEntity item) {
        // Top rows must be CourseCategoryBean instances for this cast to hold.
        CourseCategoryBean data = (CourseCategoryBean) item;
        helper.setText(R.id.tv_name, data.getName());
        RImageView rImageView = (RImageView) helper.getView(R.id.iv_icon);
        rImageView.setImageResource(data.getImgResoure());
    }
}
