/*
 * Lists the pieces attached to a share as four row kinds: a link, text with an optional strip of
 * pictures, an info tab and a document. Each item must be the bean class for its view type
 * (CtypeLinkBean, CtypeContentBean, ContentBean or CallSelectData), because convert casts on that
 * basis. Delete buttons and row areas register child clicks for the host to handle, while a
 * document row opens its file viewer itself, and getDocList pulls the document rows back out of
 * the data.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.CtypeContentBean;
import com.welvenia.basic.bean.CtypeLinkBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ResultPicAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ContentBean;

import java.util.ArrayList;
import java.util.List;

public class ListShareContentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * View types start at 0; each item's getItemType must return one of these four keys.
     */
    public static final int TYPE_LINK = 0;
    public static final int TYPE_CONTENT = 1;

    public static final int TYPE_TAB_INFO = 2;
    public static final int TYPE_TAB_DOC = 3;//文件单item

    public ListShareContentAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LINK, R.layout.teach_rv_item_link);
        addItemType(TYPE_CONTENT, R.layout.teach_item_content);
        addItemType(TYPE_TAB_INFO, R.layout.teach_item_share_info);
        addItemType(TYPE_TAB_DOC, R.layout.teach_item_document);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case TYPE_LINK:
                CtypeLinkBean bean = ((CtypeLinkBean) item);

                helper.setText(R.id.tv_title, bean.getTitle());
                helper.addOnClickListener(R.id.img_dele);
                helper.addOnClickListener(R.id.ll_link);

                break;

            case TYPE_CONTENT:
                helper.setText(R.id.tv_content, ((CtypeContentBean) item).getContent());
                helper.addOnClickListener(R.id.img_dele);
                helper.addOnClickListener(R.id.ll_content);
                RecyclerView rv_pic = (RecyclerView) helper.getView(R.id.rv_pic);

                // Pictures go in a nested horizontal RecyclerView, with a new ResultPicAdapter and
                // layout manager built on every bind so the strip always shows this item's urls.
                List<String> list = ((CtypeContentBean) item).getUrlList();
                if (StringUtils.isNotNull(list)) {
                    rv_pic.setVisibility(View.VISIBLE);
                    ResultPicAdapter adapter = new ResultPicAdapter(R.layout.item_pic_44dp, list);

                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rv_pic.setLayoutManager(manager);
                    rv_pic.setAdapter(adapter);

                } else {
                    // Hiding the strip when isNotNull rejects the list stops a recycled row from
                    // showing another item's pictures.
                    rv_pic.setVisibility(View.GONE);
                }
                break;

            case TYPE_TAB_INFO:
                helper.setText(R.id.tv_title, ((ContentBean) item).getTitle());
                helper.addOnClickListener(R.id.img_dele);
                helper.addOnClickListener(R.id.ll_tab_info);
                break;
            case TYPE_TAB_DOC:
                // Only the delete button is routed to the host here; a tap on the rest of the
                // document row is handled below.
                helper.setText(R.id.tv_doc_name, ((CallSelectData) item).getTitle());

                helper.addOnClickListener(R.id.img_dele);
                ConstraintLayout cl_document = (ConstraintLayout) helper.getView(R.id.cl_document);
                // Each bind sets a new listener, replacing the one from the row's previous item. A
                // tap opens ToViewWPDAty with the file path as url, the title as name and
                // isOpenFile set to true, through NewIntentUtil.haveResultNewActivity with request
                // code 1.
                cl_document.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Bundle bundle = new Bundle();
                        bundle.putString("url", ((CallSelectData) item).getFilepath());
                        bundle.putString("name", ((CallSelectData) item).getTitle());
                        bundle.putBoolean("isOpenFile", true);
                        NewIntentUtil.haveResultNewActivity(mContext, ToViewWPDAty.class, 1, bundle);
                    }
                });
                break;
        }
    }


    /**
     * Walks the current data in order and returns a new list of only the CallSelectData rows; data
     * of [link, doc A, text, doc B] gives [doc A, doc B]. Adding to or removing from the result
     * does not change the adapter's data, but the items are the same objects.
     */
    public List<CallSelectData> getDocList() {
        List<CallSelectData> fileDataList = new ArrayList<>();
        List<MultiItemEntity> list = getData();
        for (MultiItemEntity entity : list) {
            if (entity instanceof CallSelectData) {
                fileDataList.add((CallSelectData) entity);
            }
        }
        return fileDataList;
    }
}
