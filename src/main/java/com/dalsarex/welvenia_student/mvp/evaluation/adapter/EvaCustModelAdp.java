/*
 * Binds each content block of a custom evaluation form. For each EvaCustContentModel it fills a
 * nested list of evaluated objects through EvaCustModelChildAdp. It also summarizes the chosen
 * participants as counts of students, distinct teachers and parents. Deletes inside the nested
 * list change that list and then refresh both adapters. The block's own controls are registered as
 * child clicks, so the host's item-child-click listener handles them.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.CheckPersonDetail;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaCustContentModel;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeaBean;
import com.dalsarex.welvenia_student.mvp.evaluation.view.SeleIndividuationAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaCustModelAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_CONTENT = 1;

    public EvaCustModelAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_CONTENT, R.layout.stu_rv_eva_cust_content_mode);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Only TYPE_CONTENT has a layout registered in the constructor; any other view type falls
        // to default and is left unbound.
        switch (helper.getItemViewType()) {
            case TYPE_CONTENT:
                setMode2(helper, (EvaCustContentModel) item);
                break;
            default:
                break;
        }
    }

    private void setMode2(BaseViewHolder helper, EvaCustContentModel item) {//第二种样式
        ImageView ivEvaCustDel = helper.getView(R.id.ivEvaCustDel);
        // The delete icon is hidden while this is the only block, so this button cannot remove the
        // last remaining block.
        ivEvaCustDel.setVisibility(getData().size() == 1 ? View.GONE : View.VISIBLE);

        RelativeLayout relEvaPubBeObj = helper.getView(R.id.relEvaPubBeObj);
        // The entry row for adding evaluated objects shows while the list holds up to 9 entries: 9
        // entries keep it visible, 10 hide it.
        relEvaPubBeObj.setVisibility(item.getCustBeObjs().size() <= 9 ? View.VISIBLE : View.GONE);
        // getAdapterPosition can be negative when the holder has no position, so the tag clamps it
        // to 0; position 3 with 2 objects gives the tag "3-2".
        int position = helper.getAdapterPosition();
        // tag格式：位置-被评对象数量
        relEvaPubBeObj.setTag((position <= 0 ? 0 : position) + "-" + item.getCustBeObjs().size());

        RecyclerView mRecyObjView = helper.getView(R.id.mRecyObjView);//被评对象或者任课老师
        // A fresh child adapter is built on every bind over the list getCustBeObjs returned, so a
        // removal in the child acts on that same list.
        EvaCustModelChildAdp evaCustModelChildAdp = new EvaCustModelChildAdp(item.getCustBeObjs());
        mRecyObjView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyObjView.setAdapter(evaCustModelChildAdp);

        evaCustModelChildAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case (R.id.imgDel):
                        // After the child list shrinks, the outer adapter is refreshed too, so the
                        // entry-row visibility and the count in the tag are recomputed.
                        adapter.getData().remove(position);
                        adapter.notifyDataSetChanged();
                        notifyDataSetChanged();
                        break;
                    case (R.id.tvName):
                        // Tapping a name opens SeleIndividuationAty with that entry, to edit it.
                        CheckPersonDetail checkPersonDetail = (CheckPersonDetail) adapter.getData().get(position);
                        SeleIndividuationAty.startSeleEcalua(mContext, checkPersonDetail);
                        break;
                }
            }
        });

        //没有选择参加的人
        RelativeLayout relEvaPubJoinObj = helper.getView(R.id.relEvaPubJoinObj);

        //选择参加的人点击后摁下的笔图层
        RelativeLayout relPubJoinDetail = helper.getView(R.id.relPubJoinDetail);//有选择谁参加了
        TextView tvPubJoinSubName = helper.getView(R.id.tvPubJoinSubName);//有选择谁参加了
        CheckPersonDetail joinObj = item.getCustJoinObj();//自定义的参加者自定义bean类
        // With no participant bean, the placeholder row shows and the summary row is hidden.
        if (joinObj != null) {
            List<TeaBean> teaList = joinObj.getmTeaSeleList();//老师

            // Teachers are deduplicated by userid, keeping the first occurrence: ids A, B, A count
            // as 2 teachers.
            List<TeaBean> distinctTeachers = new ArrayList<>();//存放老师去重后的集合
            Map map = new HashMap<>();
            if (StringUtils.isNotNull(teaList)) {
                for (TeaBean teaBean : teaList) {
                    if (!map.containsKey(teaBean.getUserid())) {
                        map.put(teaBean.getUserid(), teaBean);
                        distinctTeachers.add(teaBean);
                    }
                }
            }

            List stuList = joinObj.getmStuSeleList();//学生
            List parList = joinObj.getmParSeleList();//家长

            // The summary starts with the "已选择:" prefix and joins non-empty groups with "/": 3
            // students and 2 teachers give "已选择:3个学生/2个老师".
            StringBuffer buffer = new StringBuffer();
            buffer.append("已选择:");

            // Each non-empty group switches to the detail row; if all three lists are empty, no
            // visibility is set here.
            if (!ToolsUtil.isListNull(stuList)) {
                checkPubJoinHaveData(true, relEvaPubJoinObj, relPubJoinDetail);
                buffer.append(stuList.size() + "个学生");
            }

            if (!ToolsUtil.isListNull(distinctTeachers)) {
                checkPubJoinHaveData(true, relEvaPubJoinObj, relPubJoinDetail);
                buffer.append(getSpace(buffer) + distinctTeachers.size() + "个老师");
            }

            if (!ToolsUtil.isListNull(parList)) {
                checkPubJoinHaveData(true, relEvaPubJoinObj, relPubJoinDetail);
                buffer.append(getSpace(buffer) + parList.size() + "个家长");
            }

            tvPubJoinSubName.setText(buffer.toString());
        } else {
            checkPubJoinHaveData(false, relEvaPubJoinObj, relPubJoinDetail);
        }

        // These ids reach the outer adapter's item-child-click listener, which the host sets.
        helper.addOnClickListener(R.id.ivEvaCustDel);//删除评教的内容块
        helper.addOnClickListener(R.id.tvAddEvaPubBeObj);//添加被评对象

        helper.addOnClickListener(R.id.relEvaPubBeObj);//被评对象
        helper.addOnClickListener(R.id.relEvaPubJoinObj);//参加的人

        helper.addOnClickListener(R.id.relPubJoinDetail);//选择谁参加了 点击事件
        helper.addOnClickListener(R.id.imgPubJoinDel);//选择谁参加后的 点击事件图层
    }

    /**
     * Shows exactly one of the two rows: the placeholder when there is no data, the detail row
     * otherwise.
     */
    private void checkPubJoinHaveData(boolean hasData, RelativeLayout relEvaPubJoinObj, RelativeLayout relPubJoinDetail) {
        relEvaPubJoinObj.setVisibility(hasData ? View.GONE : View.VISIBLE);
        relPubJoinDetail.setVisibility(!hasData ? View.GONE : View.VISIBLE);
    }

    /**
     * Strips the prefix and returns "/" only when some count already follows it, so the first
     * group gets no leading separator.
     */
    private String getSpace(StringBuffer buffer) {
        String curStr = buffer.toString().replaceAll("已选择:", "");
        return curStr.length() > 0 ? "/" : "";
    }
}
