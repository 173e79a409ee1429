/*
 * Displays a mixed list of shared attachments (links, text with optional pictures, info tabs and
 * documents), picking each row's layout from the item's type code. The constructor binds each of
 * the four type codes to a layout. convert then casts the item to the bean class that matches its
 * code, so an item whose code and class disagree throws a ClassCastException. Delete buttons and
 * most row containers are registered as child-click targets for whoever listens on the adapter.
 * Document rows instead open a viewer directly. getDocList lets the owner collect just the
 * document entries from the current data.
 */
package com.welvenia.homeschool.mvp.old.adapter;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.CtypeContentBean;
import com.welvenia.basic.bean.CtypeLinkBean;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.old.bean.ContentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 分享内容 - 列表
 */
public class ListShareContentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * 描述： 链接 -列表
     */
    public static final int TYPE_LINK = 0;
    /**
     * 描述： 文本 -列表
     */
    public static final int TYPE_CONTENT = 1;
    /**
     * 描述： 选项卡 -列表
     */
    public static final int TYPE_TAB_INFO = 2;
    /**
     * 描述： 文档 -列表
     */
    public static final int TYPE_TAB_DOC = 3;

    /**
     * The list is handed to the base adapter as its data. The type-to-layout registrations below
     * must exist before any row is created.
     */
    public ListShareContentAdapter( List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LINK, R.layout.item_link);
        addItemType(TYPE_CONTENT, R.layout.item_content);
        addItemType(TYPE_TAB_INFO, R.layout.item_share_info);
        addItemType(TYPE_TAB_DOC, R.layout.item_document);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MultiItemEntity item) {
        // The view type comes from the item's getItemType, so each bean must return one of the
        // codes 0 to 3 declared above.
        switch (helper.getItemViewType()) {
            case TYPE_LINK:
                helper.setText(R.id.tv_title, ((CtypeLinkBean) item).getTitle());
                // Both clicks reach the adapter's child-click listener, which has to tell delete
                // from open by the view id.
                helper.addOnClickListener(R.id.img_dele);
                helper.addOnClickListener(R.id.ll_link);
                break;
            case TYPE_CONTENT:
                CtypeContentBean contentBean = (CtypeContentBean) item;
                helper.setText(R.id.tv_content, contentBean.getContent());
                helper.addOnClickListener(R.id.img_dele);
                helper.addOnClickListener(R.id.ll_content);

                // A nested horizontal strip shows the text item's attached pictures.
                RecyclerView rvPic = helper.getView(R.id.rv_pic);
                List<String> urlList = contentBean.getUrlList();
                // A new ResultPicAdapter and layout manager are attached on every bind, so a
                // recycled row always shows the current item's pictures rather than the previous
                // item's.
                if (!ToolsUtil.isListNull(urlList)) {
                    rvPic.setVisibility(View.VISIBLE);
                    ResultPicAdapter resultPicAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, urlList);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rvPic.setLayoutManager(linearLayoutManager);
                    rvPic.setAdapter(resultPicAdapter);
                } else {
                    // GONE is set explicitly so that a recycled row which showed pictures before
                    // does not keep showing them.
                    rvPic.setVisibility(View.GONE);
                }
                break;
            case TYPE_TAB_INFO:
                helper.setText(R.id.tv_title, ((ContentBean) item).getTitle());
                helper.addOnClickListener(R.id.img_dele);
                helper.addOnClickListener(R.id.ll_tab_info);
                break;
            case TYPE_TAB_DOC:
                helper.setText(R.id.tv_doc_name, ((CallSelectData) item).getTitle());
                helper.addOnClickListener(R.id.img_dele);
                ConstraintLayout clDocument = helper.getView(R.id.cl_document);
                // Unlike the other types, a tap here is handled inside the adapter. It opens
                // ToViewWPDAty with request code 1, passing the file path as "url", the title as
                // "name" and isOpenFile set to true.
                clDocument.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", ((CallSelectData) item).getFilepath());
                        bundle.putString("name", ((CallSelectData) item).getTitle());
                        bundle.putBoolean("isOpenFile",true);
                        NewIntentUtil.haveResultNewActivity(mContext, ToViewWPDAty.class, 1,bundle);
                    }
                });
                break;


        }
    }

    /**
     * 获取文件列表
     * @return
     */
    public List<CallSelectData> getDocList() {
        List<CallSelectData> docList = new ArrayList<>();
        // getData is the adapter's own list, so the result reflects the current rows.
        List<MultiItemEntity> list = getData();
        if (!ToolsUtil.isListNull(list)) {
            for (MultiItemEntity temp : list) {
                // Entries are filtered by class rather than by type code, and null entries are
                // skipped. When the data is empty, an empty list is returned, never null.
                if (temp != null && temp instanceof CallSelectData) {
                    docList.add((CallSelectData) temp);
                }
            }
        }
        return docList;
    }


}
