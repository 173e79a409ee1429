/*
 * Backs a RecyclerView with two sections: a header and the recently used tools, then a header and
 * the common tools, whose last list entry is drawn as the "添加功能" add tile. getItemViewType and
 * getItemCount derive every row from the two list sizes. The click, delete and edit-toggle
 * handlers report back through OnClickCallBack. A drag starts from a long press, or in edit mode
 * from a finger held more than SPACE_TIME ms and then moved. It goes through the ItemTouchHelper
 * into onItemMove, which reorders common tools or copies a recent tool into the common list and
 * records its tid in insertedTids. isEditMode is shared by the header button, the attached rows
 * and later binds.
 */
package com.dalsarex.welvenia.mvp.tool.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.charemanager.DataUtil;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.tool.bean.CommonToolBean;
import com.dalsarex.welvenia.mvp.tool.view.widget.OnDragVHListener;
import com.dalsarex.welvenia.mvp.tool.view.widget.OnItemMoveListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用工具适配器
 * 我的常用模块Adapter
 */
public class CommonToolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemMoveListener {
    /**
     * Row types returned by getItemViewType. With R recent tools the rows are: header at 0, recent
     * tools at 1..R, common header at R+1, and common entries from R+2 on.
     */
    public static final int TYPE_RECENTLY_USED_TOOLS_HEADER = 0; // 最近使用 标题
    public static final int TYPE_RECENTLY_USED_TOOLS = 1; // 最近使用 item
    public static final int TYPE_COMMON_TOOLS_HEADER = 2; // 常用工具 标题
    public static final int TYPE_COMMON_TOOLS = 3; // 常用工具 item
    /**
     * Duration in milliseconds used only by getTranslateAnimator.
     */
    private static final long ANIM_TIME = 360;
    /**
     * Minimum time in milliseconds between ACTION_DOWN and an ACTION_MOVE before the edit-mode
     * touch listeners start a drag.
     */
    private static final long SPACE_TIME = 100;
    private static final int COUNT_PRE_MY_HEADER = 1; //我的模块头部个数
    /**
     * Total of both header rows (recent and common); getItemCount adds it to the two list sizes.
     */
    private static final int COUNT_PRE_OTHER_HEADER = 2; //其他模块头部个数
    /**
     * Filled by onItemMove with the tid of each recent tool dropped into the common list. A
     * non-empty tid already present in the common list is refused, so it is not added twice.
     */
    private List<String> insertedTids = new ArrayList<>();//本次新增的常用工具id
    Context context;
    /**
     * 固定项
     */
    private int fixedPosition = -1;
    /**
     * Recent-tool count from which the last recent slot is drawn as the "more" tile. For example,
     * with 5 recent tools position 5 shows more_bg_gray instead of the fifth tool.
     */
    private int moreSize = 4;

    private LayoutInflater mInflater;

    /**
     * 最近使用工具
     */
    private List<CommonToolBean> mRecentlyUsedTools;
    /**
     * 常用工具
     */
    private List<CommonToolBean> mCommonTools;

    /**
     * startDrag is called on this from long presses and from edit-mode touch moves on tool rows.
     */
    private ItemTouchHelper mItemTouchHelper;
    //开始拖动
    private long startTime;
    /**
     * 是否处于编辑状态
     */
    private boolean isEditMode;

    /**
     * True when the recent list holds at least moreSize tools, meaning its last row is the "more"
     * tile. Set while binding recent rows and read by their click and long-press handlers.
     */
    private boolean isShowMore;

    private OnMyChannelItemClickListener mChannelItemClickListener;

    OnClickCallBack onClickCallBack;

    /**
     * Keeps the two lists themselves, not copies, so onItemMove reorders and extends the common
     * list the caller passed in. Both lists must be non-null because every layout method reads
     * their sizes.
     */
    public CommonToolAdapter(Context context, ItemTouchHelper mItemTouchHelper, List<CommonToolBean> recentlyUsedTools,
                             List<CommonToolBean> commonTools, OnClickCallBack onClickCallBack) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mItemTouchHelper = mItemTouchHelper;
        mRecentlyUsedTools = recentlyUsedTools;
        mCommonTools = commonTools;
        this.onClickCallBack = onClickCallBack;
    }

    /**
     * Reports user actions. Recent clicks pass the adapter position, common clicks pass the index
     * into the common list, and isMore marks the "more" or add tile. The delete callback leaves
     * the list untouched.
     */
    public interface OnClickCallBack{
        void onClickRecentlyUsedTool(int position, CommonToolBean commonToolBean, boolean isMore);
        void onClickCommonTool(int position, CommonToolBean commonToolBean, boolean isMore);
        void onClickDeleteCommonTool(int position, CommonToolBean commonToolBean);
        void onClickSaveCommonTool(List<CommonToolBean> commonToolList);
    }


    @Override
    public int getItemViewType(int position) {
        // The checks run in this order so the common header at R+1 wins over the recent range.
        // With 3 recent tools: 0 is the header, 1–3 recent, 4 the common header, 5 onward common.
        // With no recent tools, position 1 is the common header.
        if (position == 0) {
            return TYPE_RECENTLY_USED_TOOLS_HEADER;
        } else if (position == mRecentlyUsedTools.size() + 1) {
            return TYPE_COMMON_TOOLS_HEADER;
        } else if (position > 0 && position < mRecentlyUsedTools.size() + 1) {
            return TYPE_RECENTLY_USED_TOOLS;
        } else {
            return TYPE_COMMON_TOOLS;
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Listeners are attached once per holder and read getAdapterPosition when the event fires,
        // so they follow the row after moves and rebinds.
        switch (viewType) {
            case TYPE_RECENTLY_USED_TOOLS_HEADER://最近使用HEAD
                View mMy_view = mInflater.inflate(R.layout.item_other_channel_header, parent, false);
                return new OtherChannelHeaderViewHolder(mMy_view);
            case TYPE_RECENTLY_USED_TOOLS://最近使用
                View otherHeaderView = mInflater.inflate(R.layout.item_my, parent, false);
                final MyViewHolder holderMyView = new MyViewHolder(otherHeaderView);

                holderMyView.ll_tool.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = holderMyView.getAdapterPosition();

                        // Recent rows start at adapter position 1, hence the minus one. On the
                        // "more" tile this is still the last recent tool, passed with isMore true.
                        CommonToolBean itemEntry = mRecentlyUsedTools.get(position - 1);

                        // isShowMore depends only on the recent list size, so every bind of a
                        // recent item sets the same value.
                        if (position == mRecentlyUsedTools.size() && isShowMore){
                            onClickCallBack.onClickRecentlyUsedTool(position, itemEntry, true);
                        }else {
                            onClickCallBack.onClickRecentlyUsedTool(position, itemEntry, false);
                        }
                    }
                });

                holderMyView.ll_tool.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The "more" tile cannot be dragged. Outside edit mode a long press is the
                        // only way to drag a recent tool. Returning true consumes the long press
                        // so no click follows.
                        if ((holderMyView.getAdapterPosition() != mRecentlyUsedTools.size() || !isShowMore) && fixedPosition != holderMyView.getAdapterPosition()) {
                            mItemTouchHelper.startDrag(holderMyView);
                        }
                        return true;
                    }
                });

                holderMyView.ll_tool.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        // Edit-mode drag: ACTION_DOWN stamps the shared startTime, and an
                        // ACTION_MOVE more than SPACE_TIME ms later starts the drag. A move at
                        // +150 ms drags; one at +80 ms does not. Unlike the long press, the last
                        // recent row is excluded here even when there is no "more" tile.
                        if (holderMyView.getAdapterPosition() != mRecentlyUsedTools.size() && isEditMode && fixedPosition != holderMyView.getAdapterPosition()) {
                            switch (MotionEventCompat.getActionMasked(event)) { //判断动作
                                case MotionEvent.ACTION_DOWN:
                                    startTime = System.currentTimeMillis();
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    if ((System.currentTimeMillis() - startTime) > SPACE_TIME) {
                                        mItemTouchHelper.startDrag(holderMyView);
                                    }
                                    break;
                                case MotionEvent.ACTION_CANCEL:
                                case MotionEvent.ACTION_UP:
                                    startTime = 0;
                                    break;
                                default:
                                    break;
                            }
                        }
                        // Returning false leaves the gesture to the click and long-click listeners
                        // as well.
                        return false;
                    }
                });
                return holderMyView;
            case TYPE_COMMON_TOOLS_HEADER://常用工具HEAD
                View mOther_view = mInflater.inflate(R.layout.item_my_channel_header, parent, false);
                final MyChannelHeaderViewHolder holder = new MyChannelHeaderViewHolder(mOther_view);
                holder.tvBtnEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Entering edit mode switches the button to "finish". Leaving hides the
                        // delete icons and hands the whole common list, including the add-tile
                        // entry, to onClickSaveCommonTool.
                        if (!isEditMode) {
                            // parent is the RecyclerView this holder was created for, so the cast
                            // holds. Only attached rows are changed here; the rest pick up
                            // isEditMode when bound.
                            startEditMode((RecyclerView) parent);
                            holder.tvBtnEdit.setText(R.string.finish);
                            Drawable finished_45 = context.getResources().getDrawable(R.drawable.ic_finished_002fa7_12_12);
                            // setCompoundDrawables draws nothing without bounds, so they are set
                            // to the drawable's minimum size.
                            finished_45.setBounds(0, 0, finished_45.getMinimumWidth(), finished_45.getMinimumHeight());
                            holder.tvBtnEdit.setCompoundDrawables(finished_45, null, null, null);

                        } else {
                            // 当处于编辑模式的时候，点击完成
                            cancelEditMode((RecyclerView) parent);
                            holder.tvBtnEdit.setText(R.string.edit);
                            Drawable edit_add_14 = context.getResources().getDrawable(R.drawable.ic_edit_add_tag_002fa7_12_12);
                            edit_add_14.setBounds(0, 0, edit_add_14.getMinimumWidth(), edit_add_14.getMinimumHeight());
                            holder.tvBtnEdit.setCompoundDrawables(edit_add_14, null, null, null);
                            onClickCallBack.onClickSaveCommonTool(mCommonTools);
                        }
                    }
                });
                return holder;
            case TYPE_COMMON_TOOLS: //常用工具
                View otherView = mInflater.inflate(R.layout.item_other, parent, false);
                final OtherViewHolder otherHolder = new OtherViewHolder(otherView);
                otherHolder.imgEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RecyclerView.LayoutManager manager = ((RecyclerView) parent).getLayoutManager();
                        int position = otherHolder.getAdapterPosition();
                        // The add tile has no delete action. Common rows start two after the
                        // recent ones, so with 2 recent tools position 4 is index 0. The bounds
                        // check drops a NO_POSITION (-1) row.
                        if (position != getItemCount() - 1) {
                            int pos = position - mRecentlyUsedTools.size() - 2;
                            if (pos >= 0 && pos < mCommonTools.size()) {
                                // Passes the adapter position, not the list index. Neither the
                                // list nor the rows change here.
                                onClickCallBack.onClickDeleteCommonTool(position, mCommonTools.get(pos));
                            }
                        }
                    }
                });
                otherHolder.ll_tool.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RecyclerView.LayoutManager manager = ((RecyclerView) parent).getLayoutManager();
                        int position = otherHolder.getAdapterPosition();
                        int pos = position - mRecentlyUsedTools.size() - 2;
                        if (pos < 0 || pos >= mCommonTools.size()) {
                            return;
                        }
                        CommonToolBean item = mCommonTools.get(pos);
                        // The add tile reports isMore true in either mode. Other common tools
                        // report taps only outside edit mode, so in edit mode they respond only to
                        // drag or delete.
                        if (position == getItemCount() - 1) {
                            onClickCallBack.onClickCommonTool(pos, item, true);
                        }else {
                            if (!isEditMode) {
                                onClickCallBack.onClickCommonTool(pos, item, false);
                            }
                        }
                    }
                });

                otherHolder.ll_tool.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Any common row except the add tile can be long-press dragged, even
                        // outside edit mode.
                        if (otherHolder.getAdapterPosition() != getItemCount() - 1 && fixedPosition != otherHolder.getAdapterPosition()) {
                            mItemTouchHelper.startDrag(otherHolder);
                        }
                        return true;
                    }
                });
                otherHolder.ll_tool.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        // Same timed-drag logic as the recent rows, sharing startTime, with the
                        // add tile excluded instead.
                        if (otherHolder.getAdapterPosition() != getItemCount() - 1 && isEditMode && fixedPosition != otherHolder.getAdapterPosition()) {
                            switch (MotionEventCompat.getActionMasked(event)) { //判断动作
                                case MotionEvent.ACTION_DOWN:
                                    startTime = System.currentTimeMillis();
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    if ((System.currentTimeMillis() - startTime) > SPACE_TIME) {
                                        mItemTouchHelper.startDrag(otherHolder);
                                    }
                                    break;
                                case MotionEvent.ACTION_CANCEL:
                                case MotionEvent.ACTION_UP:
                                    startTime = 0;
                                    break;
                                default:
                                    break;
                            }
                        }
                        return false;
                    }
                });
                return otherHolder;
        }
        // Reached only for a view type outside the four constants, which getItemViewType never
        // returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // A common list of size one holds only the add tile, so edit mode is dropped during
        // binding. The common header also hides its edit button for this size.
        if (mCommonTools.size() == 1) { //当常用工具只有【添加功能】
            isEditMode = false;
        }
        if (viewHolder instanceof MyViewHolder) {

            MyViewHolder holder = (MyViewHolder) viewHolder;
            // The "more" tile replaces the last recent tool once there are at least moreSize of
            // them. With 4 tools, position 4 shows the gray icon and empty text, while positions
            // 1–3 show tools 0–2.
            if (mRecentlyUsedTools.size() >= moreSize && position == mRecentlyUsedTools.size()) {
                isShowMore = true;
                holder.textView.setText("");
                holder.imgIcon.setImageResource(R.mipmap.more_bg_gray);
            } else {
                isShowMore = mRecentlyUsedTools.size() >= moreSize;
                holder.textView.setText(mRecentlyUsedTools.get(position - 1).getName());
                String icon = mRecentlyUsedTools.get(position - 1).getIcon();
                // An empty icon URL shows the default image directly; otherwise ImageLoadUtils
                // gets the URL together with the same default resource.
                if (!TextUtils.isEmpty(icon)) {
                    ImageLoadUtils.load(context,holder.imgIcon,icon,R.mipmap.ic_welvenia_default);
                } else {
                    holder.imgIcon.setImageResource(R.mipmap.ic_welvenia_default);
                }

            }
        } else if (viewHolder instanceof OtherViewHolder) {
             // The last adapter position is the add tile. It gets a fixed label and icon and never
             // a delete icon, whatever the last list entry holds.
             if (position == getItemCount() - 1) {
                 OtherViewHolder holder = (OtherViewHolder) viewHolder;
                 holder.textView.setText("添加功能");
                 holder.imgIcon.setImageResource(R.mipmap.appgn_icon);
                 holder.imgEdit.setVisibility(View.INVISIBLE);
            } else {
                // pos = position − R − 2, so with 2 recent tools position 4 maps to index 0.
                // Delete-icon visibility follows isEditMode, so rows bound after a toggle match
                // the attached ones.
                int pos = position - mRecentlyUsedTools.size() - 2;
                OtherViewHolder holder = (OtherViewHolder) viewHolder;
                holder.textView.setText(mCommonTools.get(pos).getName());
                String icon = mCommonTools.get(pos).getIcon();
                if (!TextUtils.isEmpty(icon)) {
                    ImageLoadUtils.load(context,holder.imgIcon,icon,R.mipmap.ic_welvenia_default);
                } else {
                    holder.imgIcon.setImageResource(R.mipmap.ic_welvenia_default);
                }
                if (isEditMode) {
                    holder.imgEdit.setVisibility(View.VISIBLE);
                } else {
                    holder.imgEdit.setVisibility(View.INVISIBLE);
                }
            }
        } else if (viewHolder instanceof MyChannelHeaderViewHolder) {
            MyChannelHeaderViewHolder holder = (MyChannelHeaderViewHolder) viewHolder;
            //根据数据条数，判断编辑按钮是否显示
            if (mCommonTools.size() > 1) {
                holder.tvBtnEdit.setVisibility(View.VISIBLE);
                if (isEditMode) {
                    holder.tvBtnEdit.setText(R.string.finish);
                } else {
                    holder.tvBtnEdit.setText(R.string.edit);
                }
            } else {
                holder.tvBtnEdit.setVisibility(View.GONE);
            }
        } else if (viewHolder instanceof OtherChannelHeaderViewHolder) { //最近使用HEAD
            OtherChannelHeaderViewHolder holder = (OtherChannelHeaderViewHolder) viewHolder;
            // The no-data view shows only while the recent list is empty.
            if (mRecentlyUsedTools.size() > 0) {
                holder.tvNodata.setVisibility(View.GONE);
            } else {
                holder.tvNodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Two header rows plus both lists. For example, 3 recent and 4 common entries (the last
        // being the add tile) give 9 rows.
        return mRecentlyUsedTools.size() + mCommonTools.size() + COUNT_PRE_OTHER_HEADER;
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Only three pairs of row types act. Every other source/target pair, such as common onto
        // recent, is ignored.
        final int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        YLWLog.d("Lee", "fromPosition=" + fromPosition + "    toPosition=" + toPosition);
        // 常用工具 拖动排序
        if (source.getItemViewType() == TYPE_RECENTLY_USED_TOOLS && target.getItemViewType() == TYPE_RECENTLY_USED_TOOLS) {
            // 最近使用之间不排序
        } else if (source.getItemViewType() == TYPE_COMMON_TOOLS && target.getItemViewType() == TYPE_COMMON_TOOLS) {
            // Nothing may be dropped onto the add tile, so it stays last. With 2 recent tools and
            // common [a,b,c,add] at positions 4–7, moving 4 to 6 removes a and reinserts it at
            // index 2, giving [b,c,a,add]. The list is then saved and the move animated.
            if (toPosition == getItemCount() - 1) return;
            int pos = fromPosition - 2 - mRecentlyUsedTools.size();
            if (pos < mCommonTools.size()) {
                CommonToolBean commonToolBean = mCommonTools.get(pos);
                mCommonTools.remove(pos);
                mCommonTools.add(toPosition - 2 - mRecentlyUsedTools.size(), commonToolBean);
                onClickCallBack.onClickSaveCommonTool(mCommonTools);
                notifyItemMoved(fromPosition, toPosition);
            }
        } else if (source.getItemViewType() == TYPE_RECENTLY_USED_TOOLS && target.getItemViewType() == TYPE_COMMON_TOOLS) {
            int pos = fromPosition - 1;
            if (pos < mRecentlyUsedTools.size()) {
                CommonToolBean commonToolBean = mRecentlyUsedTools.get(pos);
                // contain stays true only if no common entry has the same non-empty tid, so a
                // recent tool with an empty or null tid is always accepted. The recent list keeps
                // the tool, so it then appears in both sections.
                boolean contain = true;
                for (CommonToolBean item : mCommonTools) {
                    if (!TextUtils.isEmpty(item.getTid()) && item.getTid().equals(commonToolBean.getTid())) {
                        contain = false;
                    }
                }
                if (contain){
                    insertedTids.add(commonToolBean.getTid());
                    // The row is announced at the target position and the tool placed at the
                    // matching index; 2 recent tools and target 5 give index 1. The whole list
                    // then goes to onClickSaveCommonTool.
                    notifyItemInserted(toPosition);
                    mCommonTools.add(toPosition - 2 - mRecentlyUsedTools.size(), commonToolBean);
                    onClickCallBack.onClickSaveCommonTool(mCommonTools);
                }
                YLWLog.d("Lee", "isInserted=" + contain);
            }
        } else if (source.getItemViewType() == TYPE_RECENTLY_USED_TOOLS && target.getItemViewType() == TYPE_COMMON_TOOLS_HEADER){
            int pos = fromPosition - 1;
            if (pos < mRecentlyUsedTools.size()) {
                CommonToolBean commonToolBean = mRecentlyUsedTools.get(pos);
                boolean contain = true;
                for (CommonToolBean item : mCommonTools) {
                    if (!TextUtils.isEmpty(item.getTid()) && item.getTid().equals(commonToolBean.getTid())) {
                        contain = false;
                    }
                }
                if (contain){
                    insertedTids.add(commonToolBean.getTid());
                    // Dropping on the common header inserts just before the add tile. Both
                    // positions are computed before the list grows: with 2 recent and 3 common
                    // entries, the row is announced at 6 and the tool inserted at index 2.
                    notifyItemInserted(getItemCount() - 1);
                    mCommonTools.add(getItemCount() - 1 - 2 - mRecentlyUsedTools.size(), commonToolBean);
                    onClickCallBack.onClickSaveCommonTool(mCommonTools);
                }
                YLWLog.d("Lee", "isInserted=" + contain);
            }
        }
    }

    public void clearInsertedTids(){
        // Clears in place, so a list obtained earlier from getInsertedTids empties as well.
        if (!DataUtil.isListEmpty(insertedTids)){
            insertedTids.clear();
        }
    }

    public List<String> getInsertedTids(){
        // Returns the live list, not a copy; later drops and clearInsertedTids change what the
        // holder sees.
        return insertedTids;
    }

    /**
     * 开启编辑模式
     *
     * @param recyclerView
     */
    private void startEditMode(RecyclerView recyclerView) {
        isEditMode = true;
        // Only attached children are walked; rows bound later read isEditMode in onBindViewHolder.
        // Recent rows also contain img_edit, so they are set invisible here.
        int visibleChildCount = recyclerView.getChildCount();
        for (int i = 0; i < visibleChildCount; i++) {
            View itemView = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder childHolder = recyclerView.getChildViewHolder(itemView);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.img_edit);
            if (imageView != null) {
                // Only common tool rows show the icon. The "add" tile, the last adapter position,
                // keeps it hidden.
                int childPosition = childHolder.getAdapterPosition();
                if (childHolder instanceof OtherViewHolder && childPosition != fixedPosition && childPosition != (getItemCount() - 1)) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * 关闭编辑模式
     *
     * @param recyclerView
     */
    private void cancelEditMode(RecyclerView recyclerView) {
        isEditMode = false;
        // Hides img_edit on every attached row of both sections. Common rows bound later hide it
        // because isEditMode is now false.
        int visibleChildCount = recyclerView.getChildCount();
        for (int i = 0; i < visibleChildCount; i++) {
            View itemView = recyclerView.getChildAt(i);
            ImageView imageView = itemView.findViewById(R.id.img_edit);
            if (imageView != null) {
                imageView.setVisibility(View.INVISIBLE);
            }
        }
    }

    private TranslateAnimation getTranslateAnimator(float fromX, float fromY) {
        // Moves the view from its own place to an absolute pixel offset of fromX, fromY over
        // ANIM_TIME ms. setFillAfter keeps it at that offset once finished.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.ABSOLUTE, fromX,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.ABSOLUTE, fromY);
        translateAnimation.setDuration(ANIM_TIME);
        translateAnimation.setFillAfter(true);
        return translateAnimation;
    }

    /**
     * 点击事件监听器
     *
     * @param listener
     */
    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener listener) {
        mChannelItemClickListener = listener;
    }

    /**
     * 最近使用HEAD
     *
     */
    class OtherChannelHeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView tvNodata;

        public OtherChannelHeaderViewHolder(View itemView) {
            super(itemView);

            tvNodata = itemView.findViewById(R.id.tv_nodata2);
        }
    }

    /**
     * 常用工具HEAD
     *
     */
    class MyChannelHeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView tvBtnEdit;

        public MyChannelHeaderViewHolder(View itemView) {
            super(itemView);

            tvBtnEdit = itemView.findViewById(R.id.tv_btn_edit);
        }
    }

    /**
     * 最近使用
     *
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements OnDragVHListener {
        /**
         * The recent-tool layout also has img_edit, which is why cancelEditMode hides it too.
         */
        private TextView textView;
        private ImageView imgIcon;
        private LinearLayout ll_tool;
        private ImageView imgEdit;

        public MyViewHolder(View itemView) {
            super(itemView);

            ll_tool = itemView.findViewById(R.id.ll_tool);
            textView = itemView.findViewById(R.id.tv);
            imgEdit = itemView.findViewById(R.id.img_edit);
            imgIcon = itemView.findViewById(R.id.iv_icon);

        }

        @Override
        public void onItemSelected() {
        }

        @Override
        public void onItemFinish() {
        }
    }

    /**
     * 常用工具
     *
     */
    class OtherViewHolder extends RecyclerView.ViewHolder implements OnDragVHListener {
        private TextView textView;
        private ImageView imgIcon;
        private LinearLayout ll_tool;
        private ImageView imgEdit;

        public OtherViewHolder(View itemView) {
            super(itemView);

            // Same ids as MyViewHolder but from item_other. Here imgEdit is the delete icon, whose
            // click goes to onClickDeleteCommonTool.
            ll_tool = itemView.findViewById(R.id.ll_tool);
            textView = itemView.findViewById(R.id.tv);
            imgEdit = itemView.findViewById(R.id.img_edit);
            imgIcon = itemView.findViewById(R.id.iv_icon);

        }

        @Override
        public void onItemSelected() {
        }

        @Override
        public void onItemFinish() {
        }
    }

    /**
     * item的点击事件
     */
    public interface OnMyChannelItemClickListener {
        void onItemClick(View view, int position);
    }
}
