/*
 * Form field that lets the user link one related record and shows it below a key/value row.
 * setAttr reads the form attributes (title, hint, required flag, the route data tn and a lookup
 * URL), and tapping the row opens a selection screen that carries this view's request code and
 * groupKey. An observer event of type 11 whose code and groupKey match starts a lookup request for
 * the chosen record. setRelationRecord fills the single-entry list that convert renders with a
 * delete button. createSubmitData and isCheckData turn the stored record into submit entries and
 * enforce the required flag.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.decoration.SpaceItemDecoration;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.adapter.SelectItemAdp;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.welvenia.basic.Widget.commonFormExt.bean.RelRecord;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitBuild;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ItemConvertCallBack;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ItemConvertChildClick;
import com.welvenia.basic.Widget.commonFormExt.utils.RelatedRecordUtil;
import com.welvenia.basic.bean.FormData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the ItemConvertCallBack of its own SelectItemAdp, so convert below draws each row of
 * mList.
 */
public class RelatedRecordView<T>  extends BaseObserverLinearLayout implements ItemConvertCallBack {
    @BindView(R.id.kvRecord)
    KeyValueView kvRecord;
    /**
     * The currently linked record; createSubmitData returns null while it is null, and the delete
     * button in convert resets it.
     */
    private RelRecord.RecordItem data;

    /**
     * Route data sent as "data" to the selection screen; set from attribute code 21, and taps on
     * the row do nothing while it is empty.
     */
    private String tn;
   @BindView(R.id.accessory)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvLine)
    TextView tvLine;
    private SelectItemAdp mAdapter;
    private ItemConvertChildClick itemConvertChildClick;
    private ItemConvertCallBack itemConvertCallBack;
    /**
     * Backing list handed to mAdapter; setRelationRecord keeps it at zero or one entry, which is
     * why the delete handler removes index 0.
     */
    private List<MultiItemEntity> mList =new ArrayList<>();
    /**
     * Request code sent to the selection screen and compared with event data[0] in onChange;
     * initView replaces the 10001 default with TimeUtil.getRandomInt(5).
     */
    private int REQU_CODE=10001;
    public OnViewClickListener onViewClickListener;
    private Context context;
    private String seledReqUrl;  //选中某条记录获取请求路径

    public int getRequCode(){
        return REQU_CODE;
    }

    public void setTvLineState(boolean display){
        tvLine.setVisibility(display?VISIBLE:GONE);
    }
    public RelatedRecordView(Context context) {
        this(context,null);
    }

    public RelatedRecordView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);

    }

    public RelatedRecordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initView(context);
    }

    public void initView(Context context){

        // Inflated with attachToRoot false and bound before the final addView, so the ButterKnife
        // fields are looked up inside the inflated layout.
        final View view = LayoutInflater.from(context).inflate(R.layout.view_form_related_record, this,false);
        ButterKnife.bind(this,view);

        mAdapter=new SelectItemAdp(R.layout.item_lv_related_record_del,mList,this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(0, DensityUtil.dip2px(context, 10),0, DensityUtil.dip2px(context, 10)));
        mRecyclerView.setAdapter(mAdapter);

        // The cast requires the RecyclerView's parent in the layout to be a LinearLayout; 15dp
        // side margins are converted to pixels first.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
        layoutParams.setMargins(DensityUtil.dip2px(context,15),0,DensityUtil.dip2px(context,15),0);
        mRecyclerView.setLayoutParams(layoutParams);

        // The divider stays hidden until a record is set.
        setTvLineState(false);
        REQU_CODE= TimeUtil.getRandomInt(5);
        kvRecord.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // groupKey travels with REQU_CODE so onChange can match the returned event to this
                // view.
                if(!TextUtils.isEmpty(tn)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("requCode", REQU_CODE);
                    bundle.putString("data", tn);
                    bundle.putInt("formActivityResultGroupKey", groupKey);
                    ARouterHelper.getInstance().build("/formModule/common/RelatedRecordSelAty", bundle);
                }
            }
        });

        this.addView(view);
    }
    /**
     * 设置Title
     */
    public void setTitle(String title) {
        kvRecord.setKey(title);
    }
    /**
     * Sets the hint text of the row, the same as setHint; setAttr calls it for attribute code 27.
     */
    public void setValue(String value) {
        kvRecord.setEtHint(value);
    }
    /**
     * 设置Tip
     */
    public void setTip(boolean tip, boolean leave) {
        kvRecord.hasTip(tip, leave);

    }
    /**
     * right controller is input, change edittext in keyvalueview
     * @param hint
     */
    public void setHint(String hint) {
        kvRecord.setEtHint(hint);
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }
    /**
     * 设置是否必填
     */
    public void mustInput(String mustfill) {
        // "0" means not required and "1" required; any other value keeps the inherited kvHasStar
        // unchanged, and the star is redrawn either way.
        if ("0".equals(mustfill)) {
            kvHasStar = false;
        } else if ("1".equals(mustfill)) {
            kvHasStar = true;
        }
        kvRecord.hasSatr(kvHasStar);
    }

    @Override
    public void setAttr(FormData data, Map<String, Object> map) {
        super.setAttr(data, map);
        List<FormData.AttributeBean> at = data.getAttribute();
        int mSize = at.size();
        for (int j = 0; j < mSize; j++) {
            String attr_value = at.get(j).getTv();
            int mtp = at.get(j).getAt();
            switch (mtp) {
                case 3:
                    setTitle(attr_value);
                    break;
                case 27:
                    setValue(attr_value);
                    break;
                case 28:
                    mustInput(attr_value);
                    break;
                case 21:
                    tn =at.get(j).getTn();
                    break;
                case 25:
                    // Calling equals on attr_value means a null value for code 25 throws
                    // NullPointerException.
                    boolean readonly= attr_value.equals("2");
                    setTip(true, readonly);
                    break;
                case 94:
                    seledReqUrl=attr_value;
                    break;
                default:
                    break;
            }
        }
    }
    /**关联数据赋值显示**/
    public void setRelationRecord(RelRecord.RecordItem data){
        // Only one record is kept, since the list is emptied before adding. For null data just the
        // list is emptied; the field, label, visibility and adapter stay as they were.
        if(mList==null){
            mList=new ArrayList<>();
        }else{
            mList.clear();
        }
        if(data!=null){
            this.data=data;
            // Types 0 and 1 choose a fixed label; any other type keeps the previous label.
            if(data.getType()==0){
                kvRecord.setValue("突发事件记录");
            }else if(data.getType()==1){
                kvRecord.setValue("安全预警记录");
            }
            mRecyclerView.setVisibility(VISIBLE);
            setTvLineState(true);
            mList.add(data);
            // The adapter receives the same mList instance it was built with, so later edits to
            // mList, as in the delete handler, act on its data.
            mAdapter.setNewData(mList);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, MultiItemEntity item) {
        // The cast relies on mList holding only RelRecord.RecordItem entries, which
        // setRelationRecord ensures.
        RelRecord.RecordItem itemModel = (RelRecord.RecordItem) item;
        if (itemModel != null) {
            holder.setText(R.id.tvTitle, itemModel.getTitle());
            LinearLayout linChild= (LinearLayout) holder.getView(R.id.linChild);
            ImageView ivDel= (ImageView) holder.getView(R.id.ivDel);
            ivDel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Delete removes the first entry, which is the only one; this.data is cleared, so
                    // createSubmitData no longer returns it afterwards.
                    RelatedRecordView.this.data = null;
                    kvRecord.setValue("");
                    setTvLineState(false);
                    mList.remove(0);
                    mAdapter.notifyDataSetChanged();
                }
            });
            createChildItem(linChild,itemModel.getChilds2());
        }
    }

    /**
     * 创建item子项
     */
    public void createChildItem(LinearLayout linearLayout, List<RecordChild> child) {
        // Old rows are removed first because a holder's layout can be bound again; each child then
        // becomes one row with getSp on the left and getSt on the right. The child list must not
        // be null.
        linearLayout.removeAllViews();
        for (int j = 0; j < child.size(); j++) {
            RecordChild childClass=child.get(j);
            View inflate = LayoutInflater.from(context).inflate(R.layout.view_bulletin_spst_info, linearLayout,false);
            TextView tv_left= (TextView) inflate.findViewById(R.id.tv_left);
            TextView tv_right=(TextView) inflate.findViewById(R.id.tv_right);
            tv_left.setText(childClass.getSp());
            tv_right.setText(childClass.getSt());
            linearLayout.addView(inflate);
        }
    }

    /**
     * Returns the negation of ToolsUtil.isListNull(mList): true once setRelationRecord has added a
     * record, false after deletion.
     */
    public boolean haveContent() {
        if (!ToolsUtil.isListNull(mList)) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * 功能: 校验数据
     */
    public boolean isCheckData() {
        // Fails only when the field is required and holds no record; the toast names the field by
        // its key label.
        if (kvHasStar && !haveContent()) {
            MyApp.getInstance().ShowToast("请选择"+kvRecord.getLeftValue());
            return false;
        }
        return true;
    }

    public boolean isVisibility(){
        // Outside edit mode this is always false, whatever getVisibility reports.
        boolean isVisibility=false;
        if(viewIsEdit){
            isVisibility= getVisibility()==VISIBLE?true:false;
        }
        return isVisibility;
    }

    @Override
    protected void viewIsEdit(boolean viewIsEdit) {

    }

    public SubmitForm createSubmitData() {
        SubmitForm itemRelatedRecord = null;
        // Returns null unless both the form definition and a linked record exist. Otherwise two
        // entries follow: dt 23 carries the record type as text and dt 24 its relation id; for a
        // type 1 record the first av is "1".
        if (formData != null&&data!=null) {
            itemRelatedRecord = new SubmitForm(formData);
            itemRelatedRecord.setGroupKey(groupKey);  //关联主表区分多条记录
            SubmitBuild build1 = new SubmitBuild();
            build1.setDt(23);
            build1.setAv(data.getType()+"");
            SubmitBuild build2 = new SubmitBuild();
            build2.setDt(24);
            build2.setAv(data.getRelationid());
            itemRelatedRecord.getData().add(build1);
            itemRelatedRecord.getData().add(build2);
        }
        return itemRelatedRecord;
    }

    public interface OnViewClickListener {
        public void onViewClick(RelatedRecordView goodsItem);
    }
    /**
     * 收到消息Observable
     */
    @Override
    protected void onChange(int eventType, Object... data) {
        switch (eventType) {
            case 11:
                // Here data is the event payload, not the record field: data[0] must equal
                // REQU_CODE and data[1] groupKey, both unboxed by int casts, and index 2 holds the
                // chosen record.
                if(REQU_CODE==(int)data[0]&&groupKey==(int)data[1]){
                    RelRecord.RecordItem mdata = (RelRecord.RecordItem) StringUtils.getCurObject(data, 2);
                    // Without a lookup URL from attribute 94 the event is ignored; otherwise a
                    // request keyed by the record's relationid starts and its handle is kept in
                    // mDisposable.
                    if(!TextUtils.isEmpty(seledReqUrl)) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("relationid", mdata.getRelationid());
                        RelatedRecordUtil relatedRecordUtil=new RelatedRecordUtil();
                        mDisposable =relatedRecordUtil.getSeledReqData(seledReqUrl, map);
                    }

                }
                break;
        }
    }

    @Override
    protected Integer[] getObserverEventType() {
        // Subscribes to event type 11 only, the one onChange handles.
        return new Integer[]{
                11,
        };
    }

}
