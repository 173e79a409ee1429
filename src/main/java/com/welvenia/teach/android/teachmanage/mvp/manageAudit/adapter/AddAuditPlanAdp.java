/*
 * Binds the list of audit plans being created, one card per AuditPlanBean under view type 0. Each
 * card shows its number; the selected group leader, approver, recorder and target; an editable
 * remark written back into the bean; and a nested AddAuditDesAdp over the plan's tags. Taps on the
 * person fields and on adding a rule group go to the AuditPlanCallBack set with
 * setAuditPlanListener, so it must be set before any of them is tapped. Deleting a plan and
 * opening a rule group for editing are handled in the adapter itself.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Interface.MyTextChange;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditPlanBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.TagsBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.util.AuditUtil;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.view.AddAuditContentAty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddAuditPlanAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Remark editors keyed by adapter position and overwritten on each bind of that position, so a
     * caller can reach the remark field of a given plan.
     */
    public Map<Integer, KeyEditTextView> etitTextViewMap = new HashMap<>();

    public Map<Integer, KeyEditTextView> getEtitTextViewMap() {
        return etitTextViewMap;
    }

    public AddAuditPlanAdp(List<MultiItemEntity> data) {
        super(data);
        // Only type 0 has a layout here, and convert casts every type-0 item to AuditPlanBean.
        addItemType(TYPE_LEVEL_0, R.layout.teach_item_rv_add_audit_plan);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                setupAuditPlanItem(holder, (AuditPlanBean) item);
                break;
            default:
                break;
        }
    }

    public static final int TYPE_LEVEL_0 = 0;

    private void setupAuditPlanItem(BaseViewHolder helper, AuditPlanBean item) {
        // Captured once and used by delete, the title, the remark map and every callback below.
        final int position = helper.getAdapterPosition();
        TextView tvDelete = helper.getView(R.id.tvDelete);
        // Hiding delete on the last plan keeps this button from emptying the list.
        if (getData().size() == 1) {
            tvDelete.setVisibility(View.GONE);
        } else {
            tvDelete.setVisibility(View.VISIBLE);
        }
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured at bind time; notifyDataSetChanged rebinds
                // every card, so the titles and captured positions are renumbered.
                getData().remove(position);
                notifyDataSetChanged();
            }
        });
        TextView textView = helper.getView(R.id.tv1);
        // Example: the second card shows the plan label followed by "(2)".
        textView.setText(mContext.getResources().getString(R.string.str_audit_plan) + "(" + (position + 1) + ")");
        KeyValueView keyGrLeader = helper.getView(R.id.keyGrLeader);
        KeyValueView keyPerson = helper.getView(R.id.keyPerson);
        KeyValueView keyRecorder = helper.getView(R.id.keyRecorder);
        KeyValueView keyObj = helper.getView(R.id.keyObj);
        // The four fields are cleared first so that a recycled card never shows the previous
        // plan's names when this plan has no selection.
        keyGrLeader.setValue("");
        keyPerson.setValue("");
        keyRecorder.setValue("");
        keyObj.setValue("");
        if (item.getGroupUser() != null && !ToolsUtil.isListNull(item.getGroupUser().getSelUsers())) {
            String groupStr = AuditUtil.getPersonStr(item.getGroupUser().getSelUsers());
            keyGrLeader.setValue(groupStr);
        }
        if (item.getApprovUser() != null && !ToolsUtil.isListNull(item.getApprovUser().getSelUsers())) {
            String personStr = AuditUtil.getPersonStr(item.getApprovUser().getSelUsers());
            keyPerson.setValue(personStr);
        }
        if (item.getRecordUser() != null && !ToolsUtil.isListNull(item.getRecordUser().getSelUsers())) {
            String recordStr = AuditUtil.getPersonStr(item.getRecordUser().getSelUsers());
            keyRecorder.setValue(recordStr);
        }
        if (item.getObjUser() != null && !ToolsUtil.isListNull(item.getObjUser().getSelUsers())) {
            // The target field lists department names when the selection was made by department,
            // and person names otherwise.
            if (item.getObjUser().isDepartSel()) {
                String depatStr = AuditUtil.getDepartStr(item.getObjUser().getSelUsers());
                keyObj.setValue(depatStr);
            } else {
                String objStr = AuditUtil.getPersonStr(item.getObjUser().getSelUsers());
                keyObj.setValue(objStr);
            }

        }


        keyGrLeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onGrLeader(position, item);
            }
        });
        keyPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onPerson(position, item);
            }
        });
        keyRecorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onRecorder(position, item);
            }
        });
        keyObj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onObj(position, item);
            }
        });
        TextView tvAuditDesH = helper.getView(R.id.tvAuditDesH);

        String auditDes = mContext.getResources().getString(R.string.str_audit_details);
        StringUtils.formTextView(tvAuditDesH, auditDes, "*", "#f04442");


        KeyEditTextView keyReMark = helper.getView(R.id.keyReMark);
        // An empty remark is set to "" explicitly so the editor doesn't keep another plan's text.
        if (!TextUtils.isEmpty(item.getRemark())) {
            keyReMark.setRightValue(item.getRemark());
        } else {
            keyReMark.setRightValue("");
        }
        etitTextViewMap.put(position, keyReMark);
        keyReMark.setTextChangedListener(new MyTextChange() {
            @Override
            public void changeStr(String text) {

                // Writing into the bean keeps the typed remark after the card is recycled.
                item.setRemark(text);
            }
        });
        RelativeLayout relAddAuditDes = helper.getView(R.id.relAddAuditDes);
        relAddAuditDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.addAuditDes(position, item);
            }
        });

        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        // A fresh nested adapter over this plan's tag list is made on every bind.
        final AddAuditDesAdp mAdp = new AddAuditDesAdp(item.getTags());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdp);

        mAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This position is the rule group's row in the nested list, not the plan's
                // position, and it indexes item.getTags().
                TagsBean item1 = item.getTags().get(position);
                item1.state = "modify_audit_content";
                AddAuditContentAty.startAddAuditConentAty(mContext, "modify_audit_content", item1);
            }
        });

    }

    /**
     * Replaces any earlier listener; every field callback in setupAuditPlanItem calls it without a
     * null check.
     */
    public void setAuditPlanListener(AuditPlanCallBack callback) {
        this.callback = callback;
    }

    public AuditPlanCallBack callback;

    /**
     * Host hooks for the four picker fields and for adding a rule group; each receives the plan's
     * adapter position and its bean.
     */
    public interface AuditPlanCallBack {
        void onGrLeader(int position, AuditPlanBean item);

        void onPerson(int position, AuditPlanBean item);

        void onRecorder(int position, AuditPlanBean item);

        void onObj(int position, AuditPlanBean item);


        void addAuditDes(int position, AuditPlanBean item);
    }
}
