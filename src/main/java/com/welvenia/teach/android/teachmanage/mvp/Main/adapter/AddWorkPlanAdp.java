/*
 * Shows an editable list of goals, one row per WorkGoalBean from the base adapter's data, each
 * with a numbered title, a text field and move-up, move-down and delete controls. getView
 * refreshes dataList and tags the field and each control with the row position. onClick reads that
 * tag to reorder or remove beans in dataList and then calls notifyDataSetChanged. A text watcher
 * copies the field's trimmed text back into the bean at the field's tagged position, and type only
 * selects the hint.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WorkGoalBean;

import java.util.List;

public class AddWorkPlanAdp extends BaseAdapter implements View.OnClickListener{
    /**
     * Filled by each move with the two swapped contents, keyed by their new positions.
     */
    private SparseArray<String> weights =new SparseArray();
    private int type;
    /**
     * Reassigned from getData() at the start of every getView; onClick reorders and removes
     * through this reference, so it depends on a row having been bound first.
     */
    private List<WorkGoalBean> dataList;
    private WorkGoalBean goalBean;
    public AddWorkPlanAdp(Context context) {
        super(context);
    }

    /**
     *   0：工作目标   其他：生活与家庭目标
     * @param type
     */
    public void setType(int type){
        this.type=type;
    }
    /**
     * Only one watcher is held at a time: each bind removes the current one from the field being
     * bound and attaches a new one tied to that field and holder.
     */
    private MyTextWatcher textWatcher;
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        dataList=getData();
        goalBean = (WorkGoalBean) getItem(i);
        ViewHolder holder;
        if(view==null){
            view= LayoutInflater.from(context).inflate(R.layout.item_add_work_plan,null);
            holder=new ViewHolder(view);
            view.setTag(holder);
        }else {
            holder= (ViewHolder) view.getTag();
        }

        if (type == 0){
            holder.etInput.setHint("请输入本年的工作目标（限100字)...");
        }else {
            holder.etInput.setHint("请输入本年的生活与家庭目标（限100字)...");
        }

        // The tags carry the position to onClick and to the watcher, and they must be set before
        // the setText call below, which fires the watcher.
        holder.etInput.setTag(i);
        holder.tvDelete.setTag(i);
        holder.ivMoveUp.setTag(i);
        holder.ivMoveDown.setTag(i);


        holder.etInput.addTextChangedListener(new MaxLengthWatcher(100, holder.etInput,context));
        if (textWatcher != null) {
            holder.etInput.removeTextChangedListener(textWatcher);
            textWatcher = null;
        }
        if (textWatcher == null) {
            textWatcher = new MyTextWatcher(holder.etInput,holder);
        }
        holder.etInput.addTextChangedListener(textWatcher);

        // setText fires afterTextChanged, which writes the trimmed text back into the bean at the
        // tagged position; Selection then puts the cursor at the end.
        holder.etInput.setText(goalBean.getContent());
        Selection.setSelection(holder.etInput.getText(), holder.etInput.length());
        goalBean.getTitle();
        holder. tvPlanNama.setText("目标"+(i+1));
        //只有一项的时候，所有按钮都不显示
        if (dataList.size()>=2){
            holder.ivMoveUp.setVisibility(View.VISIBLE);
            holder.ivMoveDown.setVisibility(View.VISIBLE);
            holder.tvDelete.setVisibility(View.VISIBLE);
            if (i==0){
                //第一个不能上移
                holder.ivMoveUp.setImageResource(R.mipmap.move_up_gray);
                // setOnClickListener further down makes both arrows clickable again, so the end
                // checks in onClick are what stop a move past the first or last row.
                holder.ivMoveUp.setClickable(false);
                holder.ivMoveDown.setImageResource(R.mipmap.move_down_icon);
            }else{
                if (i==getData().size()-1){
                    //最后不能下移
                    holder.ivMoveUp.setImageResource(R.mipmap.move_up_icon);
                    holder.ivMoveDown.setClickable(false);
                    holder.ivMoveDown.setImageResource(R.mipmap.move_down_gray);
                }else {
                    holder.ivMoveUp.setImageResource(R.mipmap.move_up_icon);
                    holder.ivMoveDown.setImageResource(R.mipmap.move_down_icon);
                }
            }
        }else {
            holder.ivMoveUp.setVisibility(View.GONE);
            holder.ivMoveDown.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.GONE);
        }
        holder.ivMoveUp.setOnClickListener(this);
        holder.ivMoveDown.setOnClickListener(this);
        holder.tvDelete.setOnClickListener(this);
        return view;
    }


    /**
     * 处理item数据的上移，下移和删除
     */
    @Override
    public void onClick(View view) {
        // The tag holds the row position set in getView; all three controls share this listener
        // and are told apart by id.
        int position = (int) view.getTag();
        switch (view.getId()){
            case R.id.iv_move_up:
                //上移
                if (position==0) return;
                // Worked example: with [A, B, C] and position 2, C is removed, giving [A, B], then
                // inserted at 1, giving [A, C, B].
                WorkGoalBean goalBean = dataList.get(position);
                WorkGoalBean goalBean1 = dataList.get(position-1);
                weights.put(position-1,goalBean.getContent());
                weights.put(position,goalBean1.getContent());
                dataList.remove(goalBean);
                dataList.add(position-1,goalBean);
                notifyDataSetChanged();
                break;
            case R.id.iv_move_down:
                //下移
                if (position==dataList.size()-1) return;
                // Down mirrors up: with [A, B, C] and position 0, A is removed, giving [B, C], and
                // reinserted at 1, giving [B, A, C].
                WorkGoalBean goalBean2 = dataList.get(position);
                WorkGoalBean goalBean3 = dataList.get(position+1);
                weights.put(position+1,goalBean2.getContent());
                weights.put(position,goalBean3.getContent());
                dataList.remove(goalBean2);
                dataList.add(position+1,goalBean2);
                notifyDataSetChanged();
                break;
            case R.id.tv_delete:
                //删除
                if (dataList!=null&&dataList.size()>0){
                    // At least one row always remains: deleting the only goal is ignored.
                    if (dataList.size()==1) return;
                    dataList.remove(position);
                    notifyDataSetChanged();
                }
                break;
        }
    }
    /**
     * Holds the field and holder of the row it was created for; the position it writes to is read
     * from the field's tag when the text changes, not fixed at creation.
     */
    class MyTextWatcher implements TextWatcher {
        ViewHolder mHolder;
        private EditText editText;
        public MyTextWatcher(EditText editText,ViewHolder holder) {
            this.editText = editText;
            mHolder=holder;
        }
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }
        @Override
        public void afterTextChanged(Editable editable) {
            // Empty text is written back too, so clearing a field clears the bean's content.
            if (editable != null) {
                if (editText.getId()==R.id.et_input){
                    String s = mHolder.etInput.getText().toString().trim();
                    // The tag is the position from the latest bind, so after recycling, the text
                    // lands in the bean that row now shows.
                    int tag = (int) mHolder.etInput.getTag();
                    ((WorkGoalBean) getData().get(tag)).setContent(s);
                }
            }
        }
    }
    /**
     * Built once per inflated row and stored as its tag; ButterKnife.bind fills the annotated
     * fields in the constructor.
     */
    class ViewHolder{
        @BindView(R.id.tv_plan_name)
        TextView tvPlanNama;
        @BindView(R.id.iv_move_up)
        ImageView ivMoveUp;
        @BindView(R.id.iv_move_down)
        ImageView ivMoveDown;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.et_input)
        EditText etInput;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
