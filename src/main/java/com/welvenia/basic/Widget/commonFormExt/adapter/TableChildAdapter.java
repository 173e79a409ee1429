/*
 * Shows the rows of a form's child table in a RecyclerView, in one of two layouts chosen by style:
 * 0 uses the style-1 items and layout, and any other value uses the style-2 ones. Each item setter
 * keeps the full list and builds a short preview list of its first non-null items, at most 5 for
 * style 0 and 3 otherwise. The isExpansion flag decides which list getItemCount and
 * onBindViewHolder read, and setExpansion switches it and refreshes the rows. The flow type/value
 * pairs and groupKey from the other setters go, with a clicked row's dt, into a
 * PageForwardControlBean.
 */
package com.welvenia.basic.Widget.commonFormExt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.Widget.commonFormExt.bean.TableChildStyle1;
import com.welvenia.basic.Widget.commonFormExt.bean.TableChildStyle2;
import com.welvenia.basic.Widget.commonFormExt.manager.PageForwardControl;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The holder type is the shared base ViewHolder, so one adapter can serve both layouts; the
 * concrete subclass always follows the style field.
 */
public class TableChildAdapter extends RecyclerView.Adapter<TableChildAdapter.ViewHolder>{

    private final int style0DefaultShowNum=5;
    private final int style1DefaultShowNum=3;

    private int style;                      //这是子表的布局格式
    private Context context;
    private boolean isExpansion=false ;           //是否展开：  true-展开全部条目 / false-默认显示部分

    /**
     * Full style-1 list exactly as the caller gave it, nulls included; shown only while
     * isExpansion is true.
     */
    private List<TableChildStyle1.TableChildStyle1Item> tableChildStyle1Items;
    /**
     * Preview of tableChildStyle1Items holding its first five non-null items; it is null whenever
     * the full list is null.
     */
    private List<TableChildStyle1.TableChildStyle1Item> tableChildStyle1Items_five;
    private List<TableChildStyle2.TableChildStyle2Item> tableChildStyle2Items;
    /**
     * Preview of tableChildStyle2Items holding its first three non-null items; it is null whenever
     * the full list is null.
     */
    private List<TableChildStyle2.TableChildStyle2Item> tableChildStyle2Items_three;

    /**
     * These pairs and groupKey are read when a row is clicked, not when it is bound, so values set
     * after binding still reach PageForwardControl.
     */
    private String flow22Value;
    private String flow22Type;
    private String flow68Value;
    private String flow68Type;
    private String flow85Value;
    private String flow85Type;
    private int  groupKey;

    public void setStyle(int style) {
        this.style = style;
    }
    /**
     * Only delegates; the old flag is still needed by removeAllItems to know which list was on
     * screen.
     */
    public void setExpansion(boolean expansion) {
        removeAllItems(expansion);
    }      //是否展开
    /**
     * First sends one notifyItemRemoved and notifyItemRangeChanged per row of the list shown under
     * the old flag, with i counting from 0 up to that list's size. Then it stores the new flag and
     * calls notifyDataSetChanged, so counts and rows are read again from the list the new flag
     * picks. A null list sends no per-row notices.
     */
    public void removeAllItems(boolean isExpansion) {   //移除全部条目
        int i=0;
        // Style 0 reads the style-1 lists and every other style reads the style-2 lists, the same
        // split used by getItemCount and binding.
        if (style==0){
            if (this.isExpansion){//原先是展开的
                if (tableChildStyle1Items!=null)
                    for (TableChildStyle1.TableChildStyle1Item item : tableChildStyle1Items) {
                        notifyItemRemoved(i);
                        notifyItemRangeChanged(i, tableChildStyle1Items.size());
                        i++;
                    }
            }else {//原先是收起的
                if (tableChildStyle1Items_five!=null)
                    for (TableChildStyle1.TableChildStyle1Item item : tableChildStyle1Items_five) {
                        notifyItemRemoved(i);
                        notifyItemRangeChanged(i, tableChildStyle1Items_five.size());
                        i++;
                    }
            }
        }else {
            if (this.isExpansion){
                if (tableChildStyle2Items!=null)
                    for (TableChildStyle2.TableChildStyle2Item item : tableChildStyle2Items) {
                        notifyItemRemoved(i);
                        notifyItemRangeChanged(i, tableChildStyle2Items.size());
                        i++;
                    }
            }else {
                if (tableChildStyle2Items_three!=null)
                    for (TableChildStyle2.TableChildStyle2Item item : tableChildStyle2Items_three) {
                        notifyItemRemoved(i);
                        notifyItemRangeChanged(i, tableChildStyle2Items_three.size());
                        i++;
                    }
            }
        }
        // Stored only after the loops, because the loops choose their list by the previous value.
        this.isExpansion = isExpansion;
        notifyDataSetChanged();
    }
    /**
     * Keeps the caller's list object itself and refills the same preview list (cleared, not
     * replaced); no adapter notification is sent here. Example: [a, null, b, c, d, e, f] gives the
     * preview [a, b, c, d, e], and the loop breaks on reaching f. The full list still holds the
     * null, which binding shows as a blank row when expanded.
     */
    public void setTableChildStyle1Items(List<TableChildStyle1.TableChildStyle1Item> tableChildStyle1Items) {
        this.tableChildStyle1Items = tableChildStyle1Items;
        if (this.tableChildStyle1Items!=null){
            if (this.tableChildStyle1Items_five==null){
                this.tableChildStyle1Items_five =new ArrayList<>();
            }else {
                this.tableChildStyle1Items_five.clear();
            }
            for (TableChildStyle1.TableChildStyle1Item item : this.tableChildStyle1Items) {
                // Null items are skipped and do not count toward the cap of five.
                if (item!=null)
                if (this.tableChildStyle1Items_five.size() < 5) {
                    this.tableChildStyle1Items_five.add(item);
                }else {
                    break;
                }
            }
        }else {
            this.tableChildStyle1Items_five = null;
        }
    }
    /**
     * Same scheme as the style-1 setter with a cap of three; for example, [a, b, null, c, d] gives
     * the preview [a, b, c] and stops at d.
     */
    public void setTableChildStyle2Items(List<TableChildStyle2.TableChildStyle2Item> tableChildStyle2Items) {
        this.tableChildStyle2Items = tableChildStyle2Items;
        if (this.tableChildStyle2Items!=null){
            if (tableChildStyle2Items_three==null){
                tableChildStyle2Items_three = new ArrayList<>();
            }else {
                tableChildStyle2Items_three.clear();
            }
            for (TableChildStyle2.TableChildStyle2Item item : this.tableChildStyle2Items) {
                if (item!=null)
                if (this.tableChildStyle2Items_three.size() < 3) {
                    this.tableChildStyle2Items_three.add(item);
                }else {
                    break;
                }
            }
        }else {
            this.tableChildStyle2Items_three = null;
        }
    }


    /**
     * Both item lists and their previews are prepared whatever the style is; only the one matching
     * style is ever read.
     */
    public TableChildAdapter(Context context, int style, List<TableChildStyle1.TableChildStyle1Item> tableChildStyle1Items, List<TableChildStyle2.TableChildStyle2Item> tableChildStyle2Items) {
        this.context = context;
        this.style = style;
        setTableChildStyle1Items(tableChildStyle1Items);
        setTableChildStyle2Items(tableChildStyle2Items);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout depends on style alone and viewType is ignored; onBindViewHolder casts by the
        // same style test, so the two must agree.
        View v = LayoutInflater.from(context).inflate(style==0 ? R.layout.item_form_table_child_style1: R.layout.item_form_table_child_style2, parent, false);
        return style==0 ? new ViewHolder1(v): new ViewHolder2(v);
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (style==0){
            ViewHolder1 holder1 = (ViewHolder1)holder;
            // Chosen by the same flag as getItemCount, so position stays inside this list.
            List<TableChildStyle1.TableChildStyle1Item> list = isExpansion ? tableChildStyle1Items: tableChildStyle1Items_five;
            // A null list yields a null bean, and every field below then falls back to an empty
            // string.
            TableChildStyle1.TableChildStyle1Item bean = list != null ? list.get(position): null;


            // A null bean passes an empty url, with img_head_defaut as the placeholder resource.
            ImageLoadUtils.load(context, holder1.iv_formTableChildStyle1_usericon, (bean == null ? "": bean.getImg()),R.mipmap.img_head_defaut);                    //头像
            holder1.tv_formTableChildStyle1_username.setText(bean == null || TextUtils.isEmpty(bean.getRealname()) ? "": bean.getRealname());        //姓名
            holder1.tv_formTableChildStyle1_status.setText(bean == null || TextUtils.isEmpty(bean.getContent()) ? "": bean.getContent());  //状态
            holder1.tv_formTableChildStyle1_time.setText(bean == null || TextUtils.isEmpty(bean.getTime()) ? "": bean.getTime());            //时间


            // One listener is shared by the status, time and arrow views. It captures this row's
            // bean and does nothing if the bean is null, so a blank row cannot forward.
            View.OnClickListener onclick=new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean == null)return;
                    PageForwardControl.PageForwardControlBean pageForwardControlBean = new PageForwardControl.PageForwardControlBean(flow22Type,flow22Value,flow68Type,flow68Value,flow85Type,flow85Value,
                            bean.getDt(),groupKey);
                    PageForwardControl.forwardEntrance(context,pageForwardControlBean);
                }
            };
            holder1.tv_formTableChildStyle1_status.setOnClickListener(onclick);
            holder1.tv_formTableChildStyle1_time.setOnClickListener(onclick);
            holder1.iv_formTableChildStyle1_arrow.setOnClickListener(onclick);



            // Only cl values 0 and 1, or a missing bean, keep the normal colours; any other value,
            // for example cl = 2, turns both status and time red. Both branches set both colours,
            // so recycled holders never keep a previous row's red.
            if (bean == null || bean.getCl()==0||bean.getCl()==1){
                holder1.tv_formTableChildStyle1_status.setTextColor(context.getResources().getColor(R.color.main_text));
                holder1.tv_formTableChildStyle1_time.setTextColor(context.getResources().getColor(R.color.assist_text2));
            }else{
                holder1.tv_formTableChildStyle1_status.setTextColor(context.getResources().getColor(R.color.red));
                holder1.tv_formTableChildStyle1_time.setTextColor(context.getResources().getColor(R.color.red));
            }

        }else {
            // The style-2 path uses the same full-or-preview choice, with a preview of three.
            ViewHolder2 holder1 = (ViewHolder2)holder;
            List<TableChildStyle2.TableChildStyle2Item> list = isExpansion ? tableChildStyle2Items: tableChildStyle2Items_three;
            TableChildStyle2.TableChildStyle2Item bean = list != null ? list.get(position): null;


            ImageLoadUtils.load(context, holder1.iv_formTableChildStyle2_usericon, (bean == null ? "": bean.getImg()),R.mipmap.img_head_defaut);//用户头像
            holder1.tv_formTableChildStyle2_username.setText(bean == null || TextUtils.isEmpty(bean.getRealname()) ? "": bean.getRealname());//用户姓名
            holder1.tv_formTableChildStyle2_status.setText(bean == null || TextUtils.isEmpty(bean.getDescribe()) ? "": bean.getDescribe());//状态
            holder1.tv_formTableChildStyle2_time.setText(bean == null || TextUtils.isEmpty(bean.getTime()) ? "": bean.getTime());//时间
            String note = bean == null || TextUtils.isEmpty(bean.getContent()) ? "": bean.getContent();//备注
            // The else branch hides and clears the note, so a recycled holder does not keep an
            // earlier row's note when this row has none.
            if (!TextUtils.isEmpty(note)){
                holder1.tv_formTableChildStyle2_note.setVisibility(View.VISIBLE);
                holder1.tv_formTableChildStyle2_note.setText(note);
            }else {
                holder1.tv_formTableChildStyle2_note.setVisibility(View.GONE);
                holder1.tv_formTableChildStyle2_note.setText("");
            }
            String link = bean == null || TextUtils.isEmpty(bean.getLink()) ? "": bean.getLink();//子条目链接
            // The link shows only when it is non-empty and skip is 1. bean cannot be null here
            // because a null bean gives an empty link. Like the note, the link is hidden on rebind
            // when it does not show.
            if (!TextUtils.isEmpty(link)&& bean.getSkip()==1){
                holder1.tv_formTableChildStyle2_link.setVisibility(View.VISIBLE);
                // The label is the link text plus an arrow; for example, a link "Details" shows as
                // "Details >".
                holder1.tv_formTableChildStyle2_link.setText(bean.getLink() + " >");
                holder1.tv_formTableChildStyle2_link.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean == null)return;
                        PageForwardControl.PageForwardControlBean pageForwardControlBean = new PageForwardControl.PageForwardControlBean(flow22Type,flow22Value,flow68Type,flow68Value,flow85Type,flow85Value,
                                bean.getDt(),groupKey);
                        PageForwardControl.forwardEntrance(context,pageForwardControlBean);
                    }
                });
            }else {
                holder1.tv_formTableChildStyle2_link.setVisibility(View.GONE);
                // Clearing the listener stops a recycled holder from forwarding with an earlier
                // row's dt.
                holder1.tv_formTableChildStyle2_link.setOnClickListener(null);
            }
            // A new image adapter is made on every bind of a row that has images. Rows without
            // images hide the grid.
            if (bean != null&& bean.getImgs()!=null && bean.getImgs().size()>0){
                holder1.imglist_formTableChildStyle2.setVisibility(View.VISIBLE);
                TableChildImgsAdapter adapter = new TableChildImgsAdapter(context);
                adapter.setData(bean.getImgs());
                holder1.imglist_formTableChildStyle2.setAdapter(adapter);
            }else {
                holder1.imglist_formTableChildStyle2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The count follows style and isExpansion in the same way as binding, and a null list counts
     * as 0 rows.
     */
    @Override
    public int getItemCount() {
        if(style==0){
            return isExpansion ? (tableChildStyle1Items!=null?tableChildStyle1Items.size():0): (tableChildStyle1Items_five!=null?tableChildStyle1Items_five.size():0);
        }else {
            return isExpansion ? (tableChildStyle2Items!=null?tableChildStyle2Items.size():0): (tableChildStyle2Items_three!=null?tableChildStyle2Items_three.size():0);
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder{   //只是默认使用的ViewHolder, 因为布局的差异而需要自己定义ViewHolder
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
    class ViewHolder1 extends ViewHolder{   //默认的RecyclerView.ViewHolder, 状态之类的会在右侧显示


        private RImageView iv_formTableChildStyle1_usericon;          //用户头像icon
        private TextView tv_formTableChildStyle1_username;  //用户姓名
        private TextView tv_formTableChildStyle1_status;    //状态
        private TextView tv_formTableChildStyle1_time;      //时间
        /**
         * Used only as a click target sharing the row's forward listener.
         */
        private ImageView iv_formTableChildStyle1_arrow;


        public ViewHolder1(View itemView) {
            super(itemView);
            this.iv_formTableChildStyle1_usericon = (RImageView) itemView.findViewById(R.id.iv_formTableChildStyle1_usericon);
            this.tv_formTableChildStyle1_username = (TextView) itemView.findViewById(R.id.tv_formTableChildStyle1_username);
            this.tv_formTableChildStyle1_status = (TextView) itemView.findViewById(R.id.tv_formTableChildStyle1_status);
            this.tv_formTableChildStyle1_time = (TextView) itemView.findViewById(R.id.tv_formTableChildStyle1_time);
            this.iv_formTableChildStyle1_arrow = (ImageView) itemView.findViewById(R.id.iv_formTableChildStyle1_arrow);
        }
    }
    class ViewHolder2 extends ViewHolder{ //备注信息显示在下面的RecyclerView.ViewHolder


        private RImageView iv_formTableChildStyle2_usericon;          //用户头像icon
        private TextView tv_formTableChildStyle2_username;  //用户姓名
        private TextView tv_formTableChildStyle2_status;    //状态
        private TextView tv_formTableChildStyle2_note;      //备注信息
        private TextView tv_formTableChildStyle2_link;      //点击跳转
        /**
         * Grid of the row's image urls, given a fresh TableChildImgsAdapter on each bind that has
         * images.
         */
        private ScrolGridView  imglist_formTableChildStyle2;
        private TextView tv_formTableChildStyle2_time;      //时间


        public ViewHolder2(View itemView) {
            super(itemView);
            this.iv_formTableChildStyle2_usericon = (RImageView) itemView.findViewById(R.id.iv_formTableChildStyle2_usericon);
            this.tv_formTableChildStyle2_username = (TextView) itemView.findViewById(R.id.tv_formTableChildStyle2_username);
            this.tv_formTableChildStyle2_status = (TextView) itemView.findViewById(R.id.tv_formTableChildStyle2_status);
            this.tv_formTableChildStyle2_note = (TextView) itemView.findViewById(R.id.tv_formTableChildStyle2_note);
            this.tv_formTableChildStyle2_link = (TextView) itemView.findViewById(R.id.tv_formTableChildStyle2_link);
            this.imglist_formTableChildStyle2=(ScrolGridView) itemView.findViewById(R.id.imglist_formTableChildStyle2);
            this.tv_formTableChildStyle2_time = (TextView) itemView.findViewById(R.id.tv_formTableChildStyle2_time);
        }
    }

    /**
     * No refresh is needed after these setters because the values are only read inside click
     * handlers.
     */
    public void setFlow22(String flow22Type,String flow22Value) {
        this.flow22Type = flow22Type;
        this.flow22Value = flow22Value;
    }

    public void setFlow68(String flow68Type,String flow68Value) {
        this.flow68Type = flow68Type;
        this.flow68Value = flow68Value;
    }

    public void setFlow85(String flow85Type,String flow85Value) {
        this.flow85Type = flow85Type;
        this.flow85Value = flow85Value;
    }

    /**
     * groupKey stays 0 until set, and that 0 is what forwarding sends.
     */
    public void setGroupKey(int groupKey) {
        this.groupKey = groupKey;
    }
}
