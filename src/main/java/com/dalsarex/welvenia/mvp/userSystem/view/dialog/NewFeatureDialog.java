/*
 * Shows a guide of new-feature images, one page per entry in `images`, inside a dialog fragment
 * with a close icon and a `relChild` button. The builder inflates its layout, joins the indicator
 * and pager through an `IndicatorViewPager`, and gives it an adapter that supplies one tab view
 * and one image page per image. A page-change listener shows `relChild` only on the last page.
 * Clicking `relChild` runs the optional `ActionCallBack` and then dismisses, while the close icon
 * only dismisses.
 */
package com.dalsarex.welvenia.mvp.userSystem.view.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.dalsarex.welvenia.R;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;

public class NewFeatureDialog {
    public static final class Builder extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener,
            BaseDialog.OnShowListener,
            BaseDialog.OnDismissListener {


        @BindView(R.id.rootView)
        RelativeLayout  rootView;
        @BindView(R.id.guide_viewPager)
        ViewPager       viewPager;
        @BindView(R.id.guide_indicator)
        FixedIndicatorView indicator;
        @BindView(R.id.ivClose)
        ImageView       ivClose;
        @BindView(R.id.relChild)
        RelativeLayout  relChild;

        private IndicatorViewPager indicatorViewPager;
        private Context mContext;
        private ActionCallBack callBack;                    //回调
        private LayoutInflater inflate;

        /**
         * Field initializers for `images` and `adapter` run right after `super` returns and before
         * this body, so `adapter` already exists when it is attached.
         */
        public Builder(FragmentActivity context) {
            super(context);
            this.mContext = context;
            setContentView(R.layout.dialog_user_new_feature);
            ButterKnife.bind(context);

            indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
            // `inflate` is assigned before the adapter is attached because the adapter inflates
            // every tab and page view with it.
            inflate = LayoutInflater.from(mContext);
            indicatorViewPager.setAdapter(adapter);
            indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
                @Override
                public void onIndicatorPageChange(int preItem, int currentItem) {
                    // Example: with 5 images, reaching index 4 shows `relChild`, and moving back
                    // to any earlier index hides it again; `INVISIBLE` keeps its space in the
                    // layout.
                    if(currentItem + 1 == images.length) {
                        relChild.setVisibility(View.VISIBLE);
                    } else {
                        relChild.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }

        /**
         * Optional; when never set, tapping `relChild` only dismisses the dialog.
         */
        public Builder setActionListener(ActionCallBack actionListener){

            this.callBack = actionListener;
            return this;
        }

        /**
         * Required by `View.OnClickListener` but empty; the two clickable views are handled in
         * `onViewClicked` instead.
         */
        @Override
        public void onClick(View v) {
        }

        @OnClick({R.id.relChild, R.id.ivClose})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.ivClose:
                    dismiss();
                    break;
                case R.id.relChild:
                    // The callback runs before `dismiss`, so it still sees the dialog open.
                    if(callBack != null) {
                        callBack.goAction();
                    }
                    dismiss();
                    break;
            }
        }

        @Override
        public void onShow(BaseDialog dialog) {

        }

        @Override
        public void onDismiss(BaseDialog dialog){

        }

        public interface ActionCallBack{

            void goAction();
        }
        /**
         * The array order is the page order, and its length sets both the page count and the
         * last-page check in the constructor.
         */
        private int[] images = new int[]{
                R.mipmap.icon_new_feature_1,
                R.mipmap.icon_new_feature_2,
                R.mipmap.icon_new_feature_3,
                R.mipmap.icon_new_feature_4,
                R.mipmap.icon_new_feature_5,
        };

        private IndicatorViewPager.IndicatorPagerAdapter adapter = new IndicatorViewPager.IndicatorViewPagerAdapter() {
            @Override
            public View getViewForTab(int position, View tabView, ViewGroup container) {
                // A tab view handed back is reused as is; every tab comes from the same layout,
                // with nothing set per position.
                if(tabView == null) {
                    tabView = inflate.inflate(R.layout.dialog_new_feature_guide, container, false);
                }
                return tabView;
            }

            @Override
            public View getViewForPage(int position, View pageView, ViewGroup container) {
                // Page views are reused too, so the image is set on every call rather than only
                // after a fresh inflate, or a recycled page would show the wrong picture.
                if(pageView == null) {
                    pageView = inflate.inflate(R.layout.page_new_feature, container, false);
                }
                ImageView imageView = pageView.findViewById(R.id.ivPageItem);
                imageView.setImageResource(images[position]);
                return pageView;
            }

            @Override
            public int getCount() {
                // Must stay equal to the number of images, since `getViewForPage` indexes `images`
                // directly by position.
                return images.length;
            }

            @Override
            public int getItemPosition(Object object) {
                //这是ViewPager适配器的特点,有两个值 POSITION_NONE，POSITION_UNCHANGED，默认就是POSITION_UNCHANGED,
                //表示数据没变化不用更新.notifyDataChange的时候重新调用getViewForPage
                return PagerAdapter.POSITION_NONE;
            }
        };
    }
}
