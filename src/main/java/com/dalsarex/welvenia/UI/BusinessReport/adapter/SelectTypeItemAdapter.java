/*
 * Lists selected records in one of two row layouts, chosen once for the whole list. Type 1 rows
 * show an image, title, content, time and a delete icon; type 2 rows show only content and a
 * delete icon. setTypeView stores the type, getItemViewType returns it for every position, and
 * onCreateViewHolder inflates the matching holder. Type 1 rows hand delete taps and row taps to
 * the registered listeners by position, while type 2 rows remove themselves through delete, which
 * edits the list passed to the constructor.
 */
package com.dalsarex.welvenia.UI.BusinessReport.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectDataList;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class SelectTypeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<CallSelectDataList> datalist;
    public onClicklistenter onClicklistenter;
    public onLinearOnClick onLinearOnClick;
    private LayoutInflater inflater;
    /**
     * When true, bound type 1 rows hide their delete icon. It is read at bind time, so rows
     * already on screen change only when they are bound again.
     */
    private boolean isfalse;
    /**
     * Layout type shared by all rows, set by setTypeView; only VIEW_TYPE_ONE and VIEW_TYPE_TWO
     * select a holder.
     */
    private int viewtypes;
    private  final  static  int  VIEW_TYPE_ONE=1;
    private  final  static  int  VIEW_TYPE_TWO=2;

    public SelectTypeItemAdapter(Context context, List<CallSelectDataList> data) {
        this.context = context;
        inflater=LayoutInflater.from(context);
        this.datalist = data;
    }
    public  void  isfalse(boolean isfalse){
        this.isfalse=isfalse;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewhoulder=null;
        // A holder is built only for type 1 or type 2; the type comes from getItemViewType, which
        // mirrors viewtypes.
        switch (viewType){
            case VIEW_TYPE_ONE:
                viewhoulder=new viewhoulder(inflater.inflate(R.layout.selectypeitem_viewhoulder, parent, false));
                break;
            case VIEW_TYPE_TWO:
                viewhoulder=new elseViewhoulder(inflater.inflate(R.layout.else_select_type_viewhoulder, parent, false));
                 break;
        }
        return viewhoulder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CallSelectDataList datalist1 = datalist.get(position);
         // The type is looked up again so the holder can be cast to the class onCreateViewHolder
         // made for it.
         int  viewItemType=getItemViewType(position);
         switch (viewItemType){
             case VIEW_TYPE_ONE:
                 final viewhoulder viewhoulder=(viewhoulder)holder;
                 viewhoulder.student_major.setText(datalist1.getTime());
                 viewhoulder.student_name.setText(datalist1.getTitle());
                 viewhoulder.student_type.setText(datalist1.getContent());
                 ImageLoadUtils.load(context,viewhoulder.rImageView,datalist1.getImg(), R.mipmap.default_avatar_bg);
                 // Both branches set the visibility, so a recycled holder does not keep the
                 // previous row's state.
                 if(isfalse){
                    viewhoulder.student_delete.setVisibility(View.GONE);
                 }else {
                     viewhoulder.student_delete.setVisibility(View.VISIBLE);
                 }
                 // A delete tap on a type 1 row is only reported, with the position captured at
                 // bind time; the adapter does not remove the item here.
                 viewhoulder.student_delete.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         if(onClicklistenter!=null){
                             onClicklistenter.onClick(position);
                         }
                     }
                 });
                 viewhoulder.linears.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         if(onLinearOnClick!=null){
                             onLinearOnClick.onLinearOnClick(position);
                         }
                     }
                 });
                 break;
             case VIEW_TYPE_TWO:
                     elseViewhoulder  elseViewhoulder=(com.dalsarex.welvenia.UI.BusinessReport.adapter.SelectTypeItemAdapter.elseViewhoulder)holder;
                     elseViewhoulder.else_cotent.setText(datalist1.getContent());
                     // Type 2 rows delete themselves directly and notify no listener.
                     elseViewhoulder.delete_else.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                          delete(position);
                         }
                     });
                 break;

         }

    }

    public  void  setTypeView(int typeView){
        this.viewtypes=typeView;

    }
    @Override
    public int getItemViewType(int position) {
        // The superclass returns 0 for every position; that value is kept only when viewtypes is
        // neither 1 nor 2.
        int viewType = super.getItemViewType(position);
        switch (viewtypes){
            case VIEW_TYPE_ONE:
                viewType=VIEW_TYPE_ONE;
                break;
            case VIEW_TYPE_TWO:
                viewType=VIEW_TYPE_TWO;
                break;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

   class  viewhoulder extends  RecyclerView.ViewHolder{
        private final RImageView rImageView;
        private final TextView student_name;
        private final TextView student_type;
        private final TextView student_major;
        private final ImageView student_delete;
       private final RelativeLayout linears;

       public viewhoulder(View itemView) {
            super(itemView);
           rImageView=(RImageView)itemView.findViewById(R.id.student_headimage);
            student_name=(TextView)itemView.findViewById(R.id.student_name);
            student_type=(TextView)itemView.findViewById(R.id.student_type);
            student_major=(TextView)itemView.findViewById(R.id.student_major);
            student_delete=(ImageView)itemView.findViewById(R.id.student_delete);
            linears=(RelativeLayout)itemView.findViewById(R.id.linersa);

        }

   }
    class  elseViewhoulder extends  RecyclerView.ViewHolder{
        private final ImageView delete_else;
        private final TextView else_cotent;

        public elseViewhoulder(View itemView) {
            super(itemView);
            else_cotent=(TextView)itemView.findViewById(R.id.else_content);
            delete_else=(ImageView)itemView.findViewById(R.id.student_delete_else);
        }
    }
    /**
     * Called with the position of a type 1 row whose delete icon was tapped.
     */
    public interface  onClicklistenter{
        void  onClick(int position);
    }
    /**
     * Called with the position of a type 1 row whose body was tapped.
     */
    public interface  onLinearOnClick{
        void  onLinearOnClick(int position);
    }
    public void  setOnLinearOnClick(onLinearOnClick onLinearOnClick){
        this.onLinearOnClick=onLinearOnClick;
    }
    public void  setOnclick(onClicklistenter clicklistenter){
        this.onClicklistenter=clicklistenter;
    }
      /**
       * Removes the item from the same list the caller passed to the constructor, notifies the
       * removal, then rebinds the rows from that position on so their listeners capture their new
       * positions. For example, deleting row 1 of 4 makes the old row 2 rebind as row 1.
       */
      public  void   delete(int position){
          //删除数据源,移除集合中当前下标的数据
          datalist.remove(position);
          //刷新被删除的地方
          notifyItemRemoved(position);
          //刷新被删除数据,以及其后面的数据
          notifyItemRangeChanged(position, getItemCount());
    }
}
