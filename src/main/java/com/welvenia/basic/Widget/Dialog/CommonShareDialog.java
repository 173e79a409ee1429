/*
 * A bottom-anchored share menu built through a fluent Builder. Setters store a title, content and
 * picture path for each target (WeChat chat, WeChat Moments, WeChat favorites, QQ, QQ Zone) plus
 * defaults, and nothing is shared until a menu entry is clicked. onViewOnClicked then picks the
 * target by comparing the clicked view with the bound fields and fills each empty per-target value
 * from its default. It hands the three values to a new PlatformShareManager and reports a type
 * code to the listener. The cancel entry only notifies the listener.
 */
package com.welvenia.basic.Widget.Dialog;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.PlatformShareManager;

/**
 * DESC：通用分享菜单
 */
public class CommonShareDialog {


    /**
     * onShareType gets the clicked view and one of the Builder's SHARE_TYPE codes after the share
     * call has been made; onCancel fires for the cancel entry.
     */
    public interface OnShareTypeListener {
        void onShareType(View view, int shareType);

        void onCancel();
    }

    /**
     * Implements the show and dismiss callbacks itself: onShow does nothing, and onDismiss
     * dismisses the dialog it is given.
     */
    public static final class Builder
            extends MyDialogFragment.Builder<CommonShareDialog.Builder>
            implements BaseDialog.OnShowListener, BaseDialog.OnDismissListener {
        /**
         * Codes passed to onShareType: 0 WeChat chat, 1 Moments, 2 favorites, 3 QQ, 4 QQ Zone,
         * matching the branches in onViewOnClicked.
         */
        public static final int SHARE_TYPE_0 = 0;
        public static final int SHARE_TYPE_1 = 1;
        public static final int SHARE_TYPE_2 = 2;
        public static final int SHARE_TYPE_3 = 3;
        public static final int SHARE_TYPE_4 = 4;
        /**
         * The binding class assigns these fields. onViewOnClicked identifies a click by reference
         * equality with them, so a field left null matches no click.
         */
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_wechat)
        TextView mTvWechatShare;
        @BindView(R.id.tv_qq)
        TextView mTvQqShare;
        @BindView(R.id.tv_cancel)
        TextView mTvCancel;
        @BindView(R.id.tv_wechat_circle_friends)
        TextView mTvWeChatCircleFriends;
        @BindView(R.id.tv_wechat_collect)
        TextView mTvWeChatCollect;
        @BindView(R.id.tv_qq_zone)
        TextView mTvQqZone;

        /**
         * Per-target share values. At click time a null or empty entry falls back to the matching
         * default field, each of the three independently.
         */
        String weChatTitle;
        String weChatContent;
        String weChatPicPath;

        String weChatMomentsTitle;
        String weChatMomentsContent;
        String weChatMomentsPicPath;

        String weChatFavoriteTitle;
        String weChatFavoriteContent;
        String weChatFavoritePicPath;

        String qqTitle;
        String qqContent;
        String qqPicPath;

        String qqZoneTitle;
        String qqZoneContent;
        String qqZonePicPath;

        /**
         * Fallback values. If both the per-target value and the default are empty, the share call
         * receives that empty or null value as is.
         */
        String defaultTitle;
        String defaultContent;
        String defaultPicPath;

        /**
         * True by default, so the dialog dismisses at the start of every click even when no
         * listener is set.
         */
        private boolean mAutoDismiss = true;
        private CommonShareDialog.OnShareTypeListener mListener;

        /**
         * setContentView must run before the lookups so findViewById can find the layout's views.
         * Only the title, WeChat, QQ and cancel views are looked up here, which is enough for
         * setTitle and setBottomText to be called straight after construction.
         */
        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_common_share);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            setGravity(Gravity.BOTTOM);
            mTvTitle = (TextView) findViewById(R.id.tv_title);
            mTvWechatShare = (TextView) findViewById(R.id.tv_wechat);
            mTvQqShare = (TextView) findViewById(R.id.tv_qq);
            mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        }

        public Builder setDefaultImagePicPath(String url) {
            defaultPicPath = url;
            return this;
        }

        public Builder setDefaultTitle(String title) {
            defaultTitle = title;
            return this;
        }

        public Builder setDefaultContent(String content) {
            defaultContent = content;
            return this;
        }

        /**
         * All three values are replaced together, so passing null for one of them makes it fall
         * back to the default rather than keep an earlier setting.
         */
        public Builder setQqPicPath(String url, String title, String content) {
            qqPicPath = url;
            qqTitle = title;
            qqContent = content;
            return this;
        }

        public Builder setQqZonePicPath(String url, String title, String content) {
            qqZonePicPath = url;
            qqZoneTitle = title;
            qqZoneContent = content;
            return this;
        }

        public Builder setWeChatPicPath(String url, String title, String content) {
            weChatPicPath = url;
            weChatTitle = title;
            weChatContent = content;
            return this;
        }

        public Builder setWeChatMomentsPicPath(String url, String title, String content) {
            weChatMomentsPicPath = url;
            weChatMomentsTitle = title;
            weChatMomentsContent = content;
            return this;
        }

        public Builder setWeChatFavoritePicPath(String url, String title, String content) {
            weChatFavoritePicPath = url;
            weChatFavoriteTitle = title;
            weChatFavoriteContent = content;
            return this;
        }

        public Builder setAutoDismiss(boolean autoDismiss) {
            mAutoDismiss = autoDismiss;
            return this;
        }

        public Builder setListener(CommonShareDialog.OnShareTypeListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Writes directly into the view instead of storing a value, so mTvTitle must be non-null
         * at call time.
         */
        public Builder setTitle(String title) {
            mTvTitle.setText(title);
            return this;
        }

        public Builder setBottomText(String text) {
            mTvCancel.setText(text);
            return this;
        }

        /**
         * Example: with weChatTitle "" and defaultTitle "Sale", clicking the WeChat entry shares
         * with the title "Sale" and then calls onShareType(view, 0).
         */
        @OnClick({R.id.tv_wechat, R.id.tv_wechat_circle_friends, R.id.tv_wechat_collect, R.id.tv_qq, R.id.tv_qq_zone, R.id.tv_cancel})
        public void onViewOnClicked(View view) {
            if (mAutoDismiss) {
                dismiss();
            }
            // Without a listener no share call happens at all; only the auto-dismiss above runs.
            if (mListener != null) {
                if (view == mTvWechatShare) {//个人微信分享
                    // A new manager is built for each click from the dialog's context; none is
                    // kept on the builder.
                    PlatformShareManager mShareAction = new PlatformShareManager(getContext());
                    mShareAction.shareWechat(TextUtils.isEmpty(weChatTitle) ? defaultTitle : weChatTitle,
                            TextUtils.isEmpty(weChatContent) ? defaultContent : weChatContent,
                            TextUtils.isEmpty(weChatPicPath) ? defaultPicPath : weChatPicPath);
                    mListener.onShareType(view, SHARE_TYPE_0);
                } else if (view == mTvWeChatCircleFriends) {//朋友圈分享
                    PlatformShareManager mShareAction = new PlatformShareManager(getContext());
                    mShareAction.shareWeChatMoments(TextUtils.isEmpty(weChatMomentsTitle) ? defaultTitle : weChatMomentsTitle,
                            TextUtils.isEmpty(weChatMomentsContent) ? defaultContent : weChatMomentsContent,
                            TextUtils.isEmpty(weChatMomentsPicPath) ? defaultPicPath : weChatMomentsPicPath);
                    mListener.onShareType(view, SHARE_TYPE_1);
                } else if (view == mTvWeChatCollect) {//微信收藏
                    PlatformShareManager mShareAction = new PlatformShareManager(getContext());
                    mShareAction.shareWeChatFavorite(TextUtils.isEmpty(weChatFavoriteTitle) ? defaultTitle : weChatFavoriteTitle,
                            TextUtils.isEmpty(weChatFavoriteContent) ? defaultContent : weChatFavoriteContent,
                            TextUtils.isEmpty(weChatFavoritePicPath) ? defaultPicPath : weChatFavoritePicPath);
                    mListener.onShareType(view, SHARE_TYPE_2);
                } else if (view == mTvQqShare) {//QQ
                    PlatformShareManager mShareAction = new PlatformShareManager(getContext());
                    mShareAction.shareQQ(TextUtils.isEmpty(qqTitle) ? defaultTitle : qqTitle,
                            TextUtils.isEmpty(qqContent) ? defaultContent : qqContent,
                            TextUtils.isEmpty(qqPicPath) ? defaultPicPath : qqPicPath);
                    mListener.onShareType(view, SHARE_TYPE_3);
                } else if (view == mTvQqZone) {//QQ空间
                    PlatformShareManager mShareAction = new PlatformShareManager(getContext());
                    mShareAction.shareQQZone(TextUtils.isEmpty(qqZoneTitle) ? defaultTitle : qqZoneTitle,
                            TextUtils.isEmpty(qqZoneContent) ? defaultContent : qqZoneContent,
                            TextUtils.isEmpty(qqZonePicPath) ? defaultPicPath : qqZonePicPath);
                    mListener.onShareType(view, SHARE_TYPE_4);
                } else if (view == mTvCancel) {//取消
                    mListener.onCancel();
                }
                // With a listener set, this dismiss runs after any branch, including a click that
                // matches no field, whatever mAutoDismiss says.
                dismiss();
            }
        }

        @Override
        public void onShow(BaseDialog dialog) {
        }

        /**
         * Turns the dismiss callback into dismissing the dialog passed in.
         */
        @Override
        public void onDismiss(BaseDialog dialog) {
            dialog.dismiss();
        }
    }
}
