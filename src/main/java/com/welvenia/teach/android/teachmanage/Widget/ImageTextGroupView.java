/*
 * A composite view that inflates a layout holding a horizontal image list and a vertical text
 * list, each driven by an adapter. The constructor creates both adapters once over empty lists.
 * setData later pushes a bean's images and texts into those adapters. The text section, with its
 * optional title, is shown only when the bean has a non-empty text list, and is hidden otherwise.
 */
package com.welvenia.teach.android.teachmanage.Widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.ImageItemAdapter;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.TextItemAdapter;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.ImageAndTextListBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.TextItemBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.UserImageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片与文字列表组合展示控件
 */
public class ImageTextGroupView extends LinearLayout{

    private Context mContext;

    @BindView(R.id.rv_images)
    RecyclerView rv_images;
    @BindView(R.id.rv_texts)
    RecyclerView rv_texts;
    @BindView(R.id.tv_text_group_title)
    TextView tv_text_group_title;
    @BindView(R.id.rl_text_list)
    RelativeLayout rl_text_list;

    private ImageItemAdapter imgAdapter;
    private TextItemAdapter textAdapter;
    /**
     * Both lists start empty and are handed to the adapters at construction, so the view shows
     * nothing until setData is called.
     */
    private List<UserImageBean> imglist = new ArrayList<>();
    private List<TextItemBean> textList = new ArrayList<>();

    public ImageTextGroupView(Context context) {
        this(context, null);
    }

    public ImageTextGroupView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTextGroupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        // The layout is inflated without attaching, bound, and then added as a single child.
        // Binding must happen before the RecyclerView setup below, because those fields are null
        // until ButterKnife fills them.
        View view = LayoutInflater.from(context).inflate(R.layout.view_image_text_group,this,false);
        ButterKnife.bind(this, view);
        addView(view);

        rv_images.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        imgAdapter = new ImageItemAdapter(mContext, imglist);
        rv_images.setAdapter(imgAdapter);

        rv_texts.setLayoutManager(new LinearLayoutManager(mContext));
        textAdapter = new TextItemAdapter(mContext,textList);
        rv_texts.setAdapter(textAdapter);

    }

    public void setData(ImageAndTextListBean data){
        // data must be non-null. A null image list skips the update, so the previously shown
        // images stay in place.
        List<UserImageBean> imgList = data.getImages();
        // This local shadows the textList field. Only the adapter receives the new list.
        List<TextItemBean> textList = data.getTexts();
        if (imgList != null) imgAdapter.setDataList(imgList);
        // A null or empty text list only hides the section and does not clear the text adapter. An
        // empty title leaves whatever title text was set before.
        if (textList != null && textList.size()>0){
            rl_text_list.setVisibility(VISIBLE);
            textAdapter.setDataList(textList);
            String textTitle = data.getTexteGroupTitle();
            if (!TextUtils.isEmpty(textTitle)) { tv_text_group_title.setText(textTitle); }
        }else {
            rl_text_list.setVisibility(GONE);
        }
    }

}
