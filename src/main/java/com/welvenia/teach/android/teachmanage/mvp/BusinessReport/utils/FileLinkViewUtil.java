/*
 * Builds read-only views for report attachments inside a caller's LinearLayout and wires their
 * taps to viewer screens. loadView clears the container, hides it for a null or empty list, and
 * otherwise adds views for each link bean by type: type 4 becomes a text block with an image
 * strip, type 3 becomes one row per file, and any other type becomes a link row. loadImages builds
 * the image strip alone from a plain list of image strings. Image taps go through watchLargeImage,
 * and file and link taps open ToViewWPDAty or EduWebViewAty; every launch passes REQUEST_CODE.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.MyTextLongClickListener;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.ASiginItemFileLinkBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.ASiginItemFiles;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.web.EduWebViewAty;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class FileLinkViewUtil {

    /**
     * Views are rebuilt from scratch on each call, so calling again with a new list replaces the
     * old rows instead of appending to them.
     */
    public static void loadView(Context mContext, List<ASiginItemFileLinkBean> linkBeanList, LinearLayout layout_file_view) {
        //清空所有View
        layout_file_view.removeAllViews();

        // A null list is treated like an empty one: the already-cleared container is hidden and
        // nothing is inflated.
        if (linkBeanList == null || linkBeanList.size() == 0) {
            layout_file_view.setVisibility(View.GONE);
            return;
        } else {
            layout_file_view.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < linkBeanList.size(); i++) {
            final ASiginItemFileLinkBean linkBean = linkBeanList.get(i);
            // linkType and fn are final because the click listeners created below capture them.
            final int linkType = linkBean.getType();
            final String fn = linkBean.getContent();
            // 4: text with images
            if (linkType == 4) {
                // Inflating with attachToRoot false returns the item view itself, which is added
                // to the container explicitly at the end of this branch.
                View showView = LayoutInflater.from(mContext).inflate(R.layout.view_share_content_item, layout_file_view, false);

                TextView tvContent = (TextView) showView.findViewById(R.id.tv_share_content);
                tvContent.setText(fn);
                tvContent.setOnLongClickListener(new MyTextLongClickListener(mContext, tvContent));

                List<ASiginItemFiles> filesList = linkBean.getFiles();
                LinearLayout content_gallery = (LinearLayout) showView.findViewById(R.id.content_gallery);
                content_gallery.removeAllViews();
                // With a null file list the text view is still added, only with an empty gallery.
                if (filesList != null) {

                    // All image strings are gathered first so each thumbnail's click handler can
                    // hand the whole list to the viewer, not just its own image.
                    final List<String> imgList = new ArrayList<>();
                    for (int j = 0; j < filesList.size(); j++) {
                        ASiginItemFiles custBean = filesList.get(j);
                        imgList.add(custBean.getFn());
                    }

                    for (int j = 0, len = filesList.size(); j < len; j++) {
                        final ASiginItemFiles custBean = filesList.get(j);
                        final String imgUrl = custBean.getFn();
                        View childView = LayoutInflater.from(mContext).inflate(R.layout.item_show_pic, content_gallery, false);
                        RImageView iv_image = (RImageView) childView.findViewById(R.id.img);

                        ImageLoadUtils.load(mContext, iv_image, custBean.getFn(), R.mipmap.img_head_defaut);

                        // finalJ freezes the loop index for the listener; tapping the third
                        // thumbnail opens the viewer at position 2 of imgList.
                        final int finalJ = j;
                        iv_image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                watchLargeImage(mContext, imgUrl, finalJ, imgList);
                            }
                        });

                        content_gallery.addView(childView);
                    }
                }
                layout_file_view.addView(showView);

            } else {

                // For type 3, a null file list adds no rows, like the type 4 branch.
                List<ASiginItemFiles> filesList = linkBean.getFiles();

                // 3: attachment files
                if (linkType == 3) {
                    for (int j = 0, len = filesList == null ? 0 : filesList.size(); j < len; j++) {
                        ASiginItemFiles childBean = filesList.get(j);
                        // imageBean is a final alias so the listener can read the file's fn and
                        // sfn when tapped.
                        final ASiginItemFiles imageBean=childBean;
                        View childView = LayoutInflater.from(mContext).inflate(R.layout.view_enclosure, layout_file_view, false);

                        TextView tv_attachment_title = (TextView) childView.findViewById(R.id.tv_attachment_title);
                        tv_attachment_title.setText(childBean.getSfn());

                        childView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // An exception thrown while building the bundle or starting the
                                // screen is printed instead of escaping onClick.
                                try {
                                    Bundle toPageValue = new Bundle();
                                    toPageValue.putString("url", imageBean.getFn());
                                    toPageValue.putString("name", imageBean.getSfn());
                                    NewIntentUtil.haveResultNewActivity(mContext, ToViewWPDAty.class, REQUEST_CODE, toPageValue);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        layout_file_view.addView(childView);
                    }

                } else {
                    // Types other than 1, 2 and 5 to 7 still add a link row, but it has no title
                    // text set and no click listener.
                    View childView = LayoutInflater.from(mContext).inflate(R.layout.view_outside_link, layout_file_view, false);

                    TextView tv_link_title = (TextView) childView.findViewById(R.id.tv_link_title);
                    // 1: subscription article, 2: external link
                    if (linkType == 1 || linkType == 2 || (linkType >= 5 && linkType <= 7)) {

                        // Types 5 to 7 also take their titles from getContentTypeText.
                        tv_link_title.setText(getContentTypeText(mContext, linkType));
                        childView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    Bundle toPageValue = new Bundle();
                                    if (linkType >= 5) {
                                        // The content of types 5 to 7 is an id, which the web
                                        // screen opens as type 15 to 17.
                                        toPageValue.putInt("type", linkType + 10);
                                        toPageValue.putString("cid", fn);
                                        NewIntentUtil.haveResultNewActivity(mContext, EduWebViewAty.class, REQUEST_CODE, toPageValue);
                                        return;
                                    }
                                    // Types 1 and 2 pass fn unchanged as the url for ToViewWPDAty.
                                    toPageValue.putString("url", fn);
                                    NewIntentUtil.haveResultNewActivity(mContext, ToViewWPDAty.class, REQUEST_CODE, toPageValue);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                    }
                    layout_file_view.addView(childView);
                }
            }
        }
    }

    /**
     * Request code passed by every screen launch in this class, so a result handler receives 1 for
     * image, file and link screens alike.
     */
    private static final int REQUEST_CODE = 1;

    /**
     * Same thumbnail strip as the type 4 branch of loadView, fed directly with image strings; the
     * gallery is cleared first and hidden when the list is null or empty.
     */
    public static void loadImages(Context mContext, List<String> imgList, LinearLayout gv_images_gallery) {

        gv_images_gallery.removeAllViews();
        if (imgList == null || imgList.size() == 0) {
            gv_images_gallery.setVisibility(View.GONE);
        } else {
            gv_images_gallery.setVisibility(View.VISIBLE);
            for (int i = 0, len = imgList.size(); i < len; i++) {
                final String imgUrl = imgList.get(i);
                View childView = LayoutInflater.from(mContext).inflate(R.layout.item_show_pic, gv_images_gallery, false);
                RImageView iv_image = (RImageView) childView.findViewById(R.id.img);
                ImageLoadUtils.load(mContext, iv_image, imgUrl, R.mipmap.img_head_defaut);

                final int finalI = i;
                iv_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        watchLargeImage(mContext, imgUrl, finalI, imgList);
                    }
                });
                gv_images_gallery.addView(childView);
            }
        }
    }

    /**
     * Does nothing when imgUrl is null or empty, so a thumbnail without a source opens no viewer.
     */
    private static void watchLargeImage(Context context, String imgUrl, int position, List<String> imgList) {
        if (!TextUtils.isEmpty(imgUrl)) {
            Bundle toPageValue = new Bundle();
            toPageValue.putInt("imgposition", position);
            // Precondition: imgList must be an ArrayList at runtime; the list built in loadView is
            // one, and lists given to loadImages must be too.
            toPageValue.putStringArrayList("imgList", (ArrayList<String>) imgList);
            NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class, REQUEST_CODE, toPageValue);
        }
    }

    /**
     * Maps link types 1, 2 and 5 to 7 to their string resources; any other type returns the empty
     * string, though loadView only calls it for those five types.
     */
    private static String getContentTypeText(Context context, int linkType) {
        String url = "";
        switch (linkType) {
            case 1:
                url = context.getString(R.string.str_subscription_artical);
                break;
            case 2:
                url = context.getString(R.string.str_external_links);
                break;
            case 5:
                url = context.getString(R.string.str_rules_and_regulations);
                break;
            case 6:
                url = context.getString(R.string.str_notice_and_announcement);
                break;
            case 7:
                url = context.getString(R.string.str_school_media);
                break;
        }
        return url;
    }

}
