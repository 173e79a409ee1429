/*
 * Shows a mixed list of share entries in four layouts chosen by each item's type: link, text
 * content with optional pictures, info tab and document file. convert casts each item to the bean
 * class that matches its view type. An item's getItemType must therefore agree with its class:
 * CtypeLinkBean, CtypeContentBean, ContentBean or CallSelectData. Delete icons and most row
 * containers report child clicks to the owner, while a document row opens a viewer screen itself.
 * getDocList pulls the document entries back out of the current data.
 */
package com.dalsarex.welvenia.UI.WorkCharging.adapter;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.activity.ToViewWPDAty;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.UI.Patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ContentBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CtypeContentBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CtypeLinkBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ListShareContentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type codes that each entity reports through getItemType. The constructor ties each code
     * to its layout.
     */
    public static final int TYPE_LINK = 0;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_TAB_INFO=2;
    public static final int TYPE_TAB_DOC=3;//资料库文件类型

    public ListShareContentAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LINK, R.layout.item_link);
        addItemType(TYPE_CONTENT, R.layout.item_content);
        addItemType(TYPE_TAB_INFO, R.layout.item_share_info);
        addItemType(TYPE_TAB_DOC, R.layout.item_document);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Switches on the holder's view type, not on the item's class. An entity with a type
        // outside the four codes falls to default, and nothing is bound for it.
        switch (helper.getItemViewType()) {
            case TYPE_CONTENT:
                helper.setText(R.id.tv_content, ((CtypeContentBean) item).getContent());

                helper.addOnClickListener(R.id.img_dele);

                // A fresh horizontal ResultPicAdapter and layout manager are created on every bind
                // of a content row, so a recycled row never keeps the previous item's pictures.
                RecyclerView rv = helper.getView(R.id.rv_pic);

                List<String> imgs = ((CtypeContentBean) item).getUrlList();

                // StringUtils.isNotNull decides whether the picture strip is shown. Otherwise the
                // strip is set to GONE so it takes no space in the row.
                if (StringUtils.isNotNull(imgs)) {
                    rv.setVisibility(View.VISIBLE);
                    ResultPicAdapter rigisterAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, imgs);
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rv.setLayoutManager(manager);
                    rv.setAdapter(rigisterAdapter);
                } else {
                    rv.setVisibility(View.GONE);
                }
                break;
            case TYPE_LINK:
                helper.setText(R.id.tv_title, ((CtypeLinkBean) item).getTitle());

                helper.addOnClickListener(R.id.img_dele);
                helper.addOnClickListener(R.id.ll_link);
                break;
            case TYPE_TAB_INFO:
                helper.setText(R.id.tv_title, ((ContentBean) item).getTitle());
                helper.addOnClickListener(R.id.img_dele);
                helper.addOnClickListener(R.id.ll_tab_info);
                break;

            case TYPE_TAB_DOC:
                helper.setText(R.id.tv_doc_name, ((CallSelectData) item).getTitle());
                helper.addOnClickListener(R.id.img_dele);

                // Unlike the other types, the document row handles its own tap instead of
                // reporting a child click. The listener is replaced on each bind, so it always
                // opens the currently bound item.
                ConstraintLayout item_cl= helper.getView(R.id.cl_document);

                item_cl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the file path, the title and an isOpenFile flag to ToViewWPDAty,
                        // which is started for a result with request code 1 through NewIntentUtil.
                        Bundle bundle=new Bundle();
                        bundle.putString("url", ((CallSelectData) item).getFilepath());
                        bundle.putString("name", ((CallSelectData) item).getTitle());
                        bundle.putBoolean("isOpenFile", true);//判断是从哪个入口进行跳转
                        NewIntentUtil.haveResultNewActivity(mContext, ToViewWPDAty.class,1 , bundle);
                    }
                });

            break;
            default:
                break;
        }
    }

    /**
     * Collects, in list order, every entry that is a CallSelectData into a new list, and returns
     * an empty list when there are none. Entries are filtered by class, not by view type.
     */
    public List<CallSelectData> getDocList(){

        List<CallSelectData> docList=new ArrayList<>();

        List<MultiItemEntity> mList=getData();

        for (MultiItemEntity m:mList){
            if(m instanceof CallSelectData){
                CallSelectData selectData=(CallSelectData)m;
                docList.add(selectData);
            }
        }

      return docList;
    }


}
