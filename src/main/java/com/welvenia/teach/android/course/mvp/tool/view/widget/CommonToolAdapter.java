/*
 * Drives a two-section grid of tools in one RecyclerView. Position 0 is the recently-used header,
 * positions 1..R hold the R recent tools, and R+1 is the common-tools header. The remaining rows
 * hold the common tools, and the last of them is drawn as an add tile. Click, long-click and touch
 * listeners are set once per holder in onCreateViewHolder and read the adapter position when the
 * event happens, then map it back into the two lists with the same offsets. Drags start through
 * the shared ItemTouchHelper, which reports each step to onItemMove; that reorders or copies
 * entries into mCommonTools and passes the whole list to OnClickCallBack. Edit mode is a single
 * flag, toggled from the common header and read during binding.
 */
package com.welvenia.teach.android.course.mvp.tool.view.widget;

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
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.tool.bean.CommonToolBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Function :常用工具适配器
 */

public class CommonToolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemMoveListener{

    private static final int COUNT_PRE_OTHER_HEADER = 2;
    /**
     * item header Type
     */
    public static final int TYPE_RECENTLY_USED_TOOLS_HEADER= 0;
    /**
     * item Type
     */
    public static final int TYPE_RECENTLY_USED_TOOLS= 1;
    /**
     * item header Type
     */
    public static final int TYPE_COMMON_TOOLS_HEADER = 2;
    /**
     * item Type
     */
    public static final int TYPE_COMMON_TOOLS = 3;


    /**
     * 其他频道header前有1个RecyclerView的Item
     */
    private static final int COUNT_PRE_MY_HEADER = 1;

    /**
     * 动画时间
     */
    private static final long ANIM_TIME = 360L;
    /**
     * 点击和拖拽的判定
     */
    private static final long SPACE_TIME = 100;

    /**
     * Recent tools fill positions 1..R. With 6 recent tools, rows 1 to 5 show entries 0 to 4 and
     * row 6 shows the more tile, so entry 5 is not drawn. With 3 tools, all three rows show their
     * entries and there is no more tile.
     */
    private List<CommonToolBean> mRecentlyUsedTools;
    /**
     * Common tools fill positions R+2 onward. The last entry is drawn as the add tile instead of
     * with its own name and icon, and it cannot be dragged, deleted or used as a drop target when
     * common tools are reordered.
     */
    private List<CommonToolBean> mCommonTools;

    /**
     * Adapter position that gets no drag start and no edit badge; -1 matches no adapter position.
     */
    private int fixedPosition = -1;
    private ItemTouchHelper mItemTouchHelper;
    private OnMyChannelItemClickListener mChannelItemClickListener;
    private LayoutInflater mInflater;
    /**
     * 最近使用功能显示的个数
     */
    private int moreSize = 4;
    /**
     * 是否显示更多按钮
     */
    private boolean isShowMore;

    /**
     * Tids of recent tools copied into mCommonTools by a drag, in the order they were dropped.
     */
    private List<String>  insertedTids = new ArrayList<>();

    Context context;
    /**
     * 是否处于编辑模式
     */
    private boolean isEditMode;

    /**
     * Time of the last ACTION_DOWN on any tile in edit mode. This single field is shared by every
     * holder's touch listener and is reset to 0 on up or cancel.
     */
    private long startTime;

    OnClickCallBack onClickCallBack;

    public CommonToolAdapter(Context context, ItemTouchHelper mItemTouchHelper,
                             List<CommonToolBean> mRecentlyUsedTools,List<CommonToolBean> mCommonTools,OnClickCallBack onClickCallBack) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mItemTouchHelper = mItemTouchHelper;
        // The lists are stored as given, not copied, so the in-place adds and removes that
        // onItemMove makes to mCommonTools also show in the caller's list.
        this.mRecentlyUsedTools = mRecentlyUsedTools;
        this.mCommonTools = mCommonTools;
        this.onClickCallBack = onClickCallBack;

    }

    /**
     * With R = 3 recent tools, 0 is the recent header, 1 to 3 are recent tools, 4 is the common
     * header and 5 onward are common tools. With R = 0, position 1 is the common header.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_RECENTLY_USED_TOOLS_HEADER;
        } else if (position == mRecentlyUsedTools.size()+1) {
            return TYPE_COMMON_TOOLS_HEADER;
        } else if (position > 0 && position < mRecentlyUsedTools.size()+1) {
                return TYPE_RECENTLY_USED_TOOLS;
        } else {
            return TYPE_COMMON_TOOLS;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        View view;
        switch (viewType) {
            case TYPE_RECENTLY_USED_TOOLS:
                view = mInflater.inflate(R.layout.item_my, parent, false);
                final MyViewHolder myHolder = new MyViewHolder(view);
                myHolder.ll_tool.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, so it is still correct after moves;
                        // index position-1 skips the header row.
                        int position = myHolder.getAdapterPosition();
                        CommonToolBean commonToolBean = mRecentlyUsedTools.get(position - 1);
                        // The row at position R counts as the more tile only while isShowMore is
                        // set. Either way, the callback gets the adapter position and the bean at
                        // index position-1.
                        if (position == mRecentlyUsedTools.size() && isShowMore){
                            onClickCallBack.onClickRecentlyUsedTool(position,commonToolBean,true);
                        }else {
                            onClickCallBack.onClickRecentlyUsedTool(position,commonToolBean,false);
                        }
                    }
                });
                myHolder.ll_tool.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Long-press starts a drag in or out of edit mode, except on the more tile
                        // and at fixedPosition.
                        if (myHolder.getAdapterPosition() != mRecentlyUsedTools.size() || !isShowMore) {
                            if (fixedPosition != myHolder.getAdapterPosition()) {
                                mItemTouchHelper.startDrag(myHolder);
                            }
                        }
                        return true;
                    }
                });

                // In edit mode, a press that moves more than SPACE_TIME ms after ACTION_DOWN
                // starts a drag without waiting for long-press. Returning false lets the same
                // events still reach the click and long-click listeners.
                myHolder.ll_tool.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Unlike the long-click check, this skips row R even when no more tile is
                        // shown.
                        if (myHolder.getAdapterPosition() != mRecentlyUsedTools.size() && isEditMode){
                            if (fixedPosition != myHolder.getAdapterPosition()){
                                int action = MotionEventCompat.getActionMasked(event);
                                switch (action){
                                    case MotionEvent.ACTION_DOWN:
                                        startTime = System.currentTimeMillis();
                                        break;
                                    case MotionEvent.ACTION_MOVE:
                                        if (System.currentTimeMillis() - startTime > SPACE_TIME) {
                                            mItemTouchHelper.startDrag(myHolder);
                                        }
                                        break;
                                    case MotionEvent.ACTION_CANCEL:
                                    case MotionEvent.ACTION_UP:
                                        startTime = 0;
                                        break;
                                }
                            }
                        }
                        return false;
                    }
                });
                holder = myHolder;
                break;

            case TYPE_RECENTLY_USED_TOOLS_HEADER:
                view = mInflater.inflate(R.layout.item_other_channel_header, parent, false);
                holder = new OtherChannelHeaderViewHolder(view);
                break;

            case TYPE_COMMON_TOOLS_HEADER:
                view = mInflater.inflate(R.layout.item_my_channel_header, parent, false);
                final MyChannelHeaderViewHolder headerViewHolder = new MyChannelHeaderViewHolder(view);

                headerViewHolder.tvBtnEdit.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Entering edit mode updates only the attached rows, then swaps the label
                        // and icon. Leaving it hides the badges and passes the current
                        // mCommonTools to onClickSaveCommonTool.
                        if (!isEditMode) {
                            startEditMode((RecyclerView) parent);
                            headerViewHolder.tvBtnEdit.setText(R.string.finish);
                            Drawable drawable = context.getResources().getDrawable(R.mipmap.wancheng_icon);
                            // 这一步必须要做,否则不会显示.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            headerViewHolder.tvBtnEdit.setCompoundDrawables(drawable, null, null, null);
                        } else {
                            cancelEditMode((RecyclerView) parent);
                            headerViewHolder.tvBtnEdit.setText(R.string.edit);
                            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_edit_00ccff);
                            // 这一步必须要做,否则不会显示.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            headerViewHolder.tvBtnEdit.setCompoundDrawables(drawable, null, null, null);
                            onClickCallBack.onClickSaveCommonTool(mCommonTools);
                        }
                    }
                });
                holder = headerViewHolder;
                break;

            case TYPE_COMMON_TOOLS:
                view = mInflater.inflate(R.layout.item_other, parent, false);
                final OtherViewHolder otherHolder = new OtherViewHolder(view);
                otherHolder.imgEdit.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        RecyclerView.LayoutManager layoutManager = ((RecyclerView) parent).getLayoutManager();
                        // The add tile ignores delete taps. index = position - R - 2, so with R =
                        // 3, adapter position 6 maps to mCommonTools index 1. Nothing is removed
                        // here: the callback gets the adapter position and the bean.
                        int position = otherHolder.getAdapterPosition();
                        if (position == getItemCount() - 1){
                            return;
                        }
                        int index = position - mRecentlyUsedTools.size() - 2;
                        if (index >= 0 && index < mCommonTools.size()) {
                            CommonToolBean commonToolBean = mCommonTools.get(index);
                            onClickCallBack.onClickDeleteCommonTool(position,commonToolBean);
                        }
                    }
                });

                otherHolder.ll_tool.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RecyclerView.LayoutManager layoutManager = ((RecyclerView) parent).getLayoutManager();
                        int position = otherHolder.getAdapterPosition();
                        // From here on, position holds the list index, and that index, not the
                        // adapter position, is what onClickCommonTool receives.
                        position = position - mRecentlyUsedTools.size() - 2;
                        if (position < 0 || position >= mCommonTools.size()) {
                            return;
                        }
                        CommonToolBean commonToolBean = mCommonTools.get(position);

                        // The add tile always reports true and still works in edit mode; every
                        // other common tile is ignored while in edit mode.
                        if (otherHolder.getAdapterPosition() == getItemCount()-1){
                            onClickCallBack.onClickCommonTool(position,commonToolBean,true);
                        }else {
                            if (isEditMode)
                                return;
                            onClickCallBack.onClickCommonTool(position,commonToolBean,false);
                        }

                    }
                });

                otherHolder.ll_tool.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Every common tile except the add tile can be long-pressed into a drag,
                        // whether or not edit mode is on.
                        if (otherHolder.getAdapterPosition() != getItemCount()-1){
                            if (fixedPosition != otherHolder.getAdapterPosition()){
                                mItemTouchHelper.startDrag(otherHolder);
                            }
                        }
                        return true;
                    }
                });

                otherHolder.ll_tool.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Same timing rule as for recent tiles, skipping the add tile at the last
                        // position.
                        if (otherHolder.getAdapterPosition() != getItemCount()-1 && isEditMode){
                            if (fixedPosition != otherHolder.getAdapterPosition()){
                                int action = MotionEventCompat.getActionMasked(event);
                                switch (action){
                                    case MotionEvent.ACTION_DOWN:
                                        startTime = System.currentTimeMillis();
                                        break;
                                    case MotionEvent.ACTION_MOVE:
                                        if (System.currentTimeMillis() - startTime > SPACE_TIME) {
                                            mItemTouchHelper.startDrag(otherHolder);
                                        }
                                        break;
                                    case MotionEvent.ACTION_CANCEL:
                                    case MotionEvent.ACTION_UP:
                                        startTime = 0;
                                        break;
                                }
                            }
                        }
                        return false;
                    }
                });
                holder = otherHolder;
                break;

            default:
                holder = null;
        }

        return holder;
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With a single common entry, the only common row is the add tile, so there is nothing to
        // edit and edit mode is dropped. The header binding hides the edit button in the same
        // case.
        if (mCommonTools.size() == 1){
            isEditMode = false;
        }
        if (holder instanceof MyViewHolder){
            MyViewHolder myHolder = (MyViewHolder) holder;
            // Once there are at least moreSize recent tools, the row at position R shows the more
            // icon instead of the last recent tool. isShowMore is a single shared flag that
            // depends only on the recent list size, so every recent row sets the same value.
            if (mRecentlyUsedTools.size() >= moreSize && position == mRecentlyUsedTools.size()){
                // The more icon and empty label replace the recent entry at index R-1 for this
                // row.
                isShowMore = true;
                myHolder.textView.setText("");
                myHolder.imgIcon.setImageResource(R.mipmap.more_bg_gray);
            }else {
                isShowMore = mRecentlyUsedTools.size() >= moreSize;
                myHolder.textView.setText(mRecentlyUsedTools.get(position-1).getName());
                String url = mRecentlyUsedTools.get(position-1).getIcon();
                // An empty icon url loads nothing, so the view keeps whatever image it already
                // had.
                if (!TextUtils.isEmpty(url)){
                    ImageLoadUtils.load(context,myHolder.imgIcon,url);
                }

            }

        }else if (holder instanceof OtherViewHolder){
            // The last position is the add tile: its label and icon are fixed and its delete badge
            // stays hidden, whatever the last bean holds.
            if (position == getItemCount()-1){
                OtherViewHolder otherHolder = (OtherViewHolder) holder;
                otherHolder.textView.setText("添加功能");
                otherHolder.imgIcon.setImageResource(R.mipmap.appgn_icon);
                otherHolder.imgEdit.setVisibility(View.INVISIBLE);
            }else {
                // position2 = position - R - 2, so with R = 3, position 7 binds mCommonTools index
                // 2.
                int position2 = position-mRecentlyUsedTools.size()-2;
                OtherViewHolder otherHolder = (OtherViewHolder) holder;
                otherHolder.textView.setText(mCommonTools.get(position2).getName());
                String url = mCommonTools.get(position2).getIcon();
                if (!TextUtils.isEmpty(url)){
                    ImageLoadUtils.load(context,otherHolder.imgIcon,url);
                }

                // Badge visibility follows isEditMode, so rows bound after startEditMode or
                // cancelEditMode match the rows that were already attached.
                if (isEditMode) {
                    otherHolder.imgEdit.setVisibility(View.VISIBLE);
                } else {
                    otherHolder.imgEdit.setVisibility(View.INVISIBLE);
                }
            }

        }else if (holder instanceof MyChannelHeaderViewHolder){
            MyChannelHeaderViewHolder headerHolder = (MyChannelHeaderViewHolder) holder;
            // The edit button shows only when there is a common entry besides the add tile. Its
            // label follows isEditMode, but its icon is changed only by the click listener.
            if (mCommonTools.size() > 1){
                headerHolder.tvBtnEdit.setVisibility(View.VISIBLE);
                if (isEditMode){
                    headerHolder.tvBtnEdit.setText(R.string.finish);
                }else {
                    headerHolder.tvBtnEdit.setText(R.string.edit);
                }
            }else {
                headerHolder.tvBtnEdit.setVisibility(View.GONE);
            }

        }else if (holder instanceof OtherChannelHeaderViewHolder){
            OtherChannelHeaderViewHolder headerHolder = (OtherChannelHeaderViewHolder) holder;
            // tvNodata is shown only while there are no recent tools.
            if (mRecentlyUsedTools.size() > 0){
                headerHolder.tvNodata.setVisibility(View.GONE);
            }else {
                headerHolder.tvNodata.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // Two header rows plus one row per entry in each list. For example, 3 recent and 5 common
        // give 10 rows, numbered 0 through 9.
        return mRecentlyUsedTools.size() + mCommonTools.size() + 2;
    }

    /**
     * Called for each step a dragged tile crosses. What happens depends on the view types of the
     * dragged row and the target row, and any pair not handled below does nothing.
     */
    @Override
    public void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        int fromPosition = srcHolder.getAdapterPosition();
        int toPosition = targetHolder.getAdapterPosition();
        YLWLog.d("Morgan", "fromPosition=" + fromPosition+"    toPosition="+toPosition);
        if (srcHolder.getItemViewType() == TYPE_RECENTLY_USED_TOOLS && targetHolder.getItemViewType() == TYPE_RECENTLY_USED_TOOLS) {
            // 最近使用功能不参与排序
        } else if (srcHolder.getItemViewType() == TYPE_COMMON_TOOLS && targetHolder.getItemViewType() == TYPE_COMMON_TOOLS) {
            // The add tile at the last position is never a target here, so it stays at the end.
            // With R = 2, moving position 5 to 7 removes index 1, puts it back at index 3 and then
            // notifies the move.
            if (toPosition != getItemCount() - 1) {
                int position = fromPosition - 2 - mRecentlyUsedTools.size();
                if (position < mCommonTools.size()) {
                    CommonToolBean commonToolBean = mCommonTools.get(position);
                    mCommonTools.remove(position);
                    position = toPosition - 2 - mRecentlyUsedTools.size();
                    mCommonTools.add(position, commonToolBean);
                    // The whole reordered list goes to the callback after every single step, so
                    // one long drag can trigger many saves.
                    onClickCallBack.onClickSaveCommonTool(mCommonTools);
                    notifyItemMoved(fromPosition, toPosition);
                }
            }
        } else if (srcHolder.getItemViewType() == TYPE_RECENTLY_USED_TOOLS && targetHolder.getItemViewType() == TYPE_COMMON_TOOLS) {
            // Dragging a recent tile over a common tile copies the entry: the recent list keeps it
            // and the recent rows do not change.
            int fromPosition2 = fromPosition - 1;
            if (fromPosition2 < mRecentlyUsedTools.size()) {
                CommonToolBean commonToolBean = mRecentlyUsedTools.get(fromPosition2);
                    boolean isInsert = true;
                    // The copy is skipped when any common entry already has the same tid; common
                    // entries with an empty tid never match.
                    for (CommonToolBean commonTool : mCommonTools) {
                        if (!TextUtils.isEmpty(commonTool.getTid()) && commonTool.getTid().equals(commonToolBean.getTid())) {
                            isInsert = false;
                        }
                    }
                    if (isInsert) {
                        insertedTids.add(commonToolBean.getTid());
                        notifyItemInserted(toPosition);
                        // The new bean goes in at the target's list index. With R = 2, target
                        // position 6 gives index 2 and pushes the target entry down by one.
                        int toPosition2 = toPosition - 2 - mRecentlyUsedTools.size();
                        mCommonTools.add(toPosition2, commonToolBean);
                        onClickCallBack.onClickSaveCommonTool(mCommonTools);
                    }
                    YLWLog.d("Morgan", "isInserted="+isInsert);
            }

        } else if (srcHolder.getItemViewType() == TYPE_RECENTLY_USED_TOOLS && targetHolder.getItemViewType() == TYPE_COMMON_TOOLS_HEADER){

            int fromPosition2 = fromPosition - 1;
            if (fromPosition2 < mRecentlyUsedTools.size()) {
                CommonToolBean commonToolBean = mRecentlyUsedTools.get(fromPosition2);
                    boolean isInsert = true;
                    for (CommonToolBean commonTool : mCommonTools) {
                        if (!TextUtils.isEmpty(commonTool.getTid()) && commonTool.getTid().equals(commonToolBean.getTid())) {
                            isInsert = false;
                        }
                    }
                    if (isInsert) {
                        insertedTids.add(commonToolBean.getTid());

                        // Dropping on the common header inserts the entry just before the add
                        // entry. The count is read before the list grows: with R = 2 and C = 3 it
                        // is 7, so the value starts at 6, becomes index 2, and the add entry moves
                        // to index 3.
                        int toPosition2 = getItemCount()-1;
                        notifyItemInserted(toPosition2);
                        toPosition2 = toPosition2 - 2 - mRecentlyUsedTools.size();
                        mCommonTools.add(toPosition2, commonToolBean);
                        onClickCallBack.onClickSaveCommonTool(mCommonTools);
                    }
                    YLWLog.d("Morgan", "isInserted="+isInsert);
            }
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so callers see later additions.
     */
    public List<String> getInsertedTids(){
       return insertedTids;
    }
    /**
     * 开启编辑模式
     *
     * @param recyclerView
     */
    private void startEditMode(RecyclerView recyclerView) {
        isEditMode = true;
        // Only attached children are updated here. Rows bound later read isEditMode in
        // onBindViewHolder. Only common tool rows show the badge, and the add tile keeps it
        // hidden.
        int visibleChildCount = recyclerView.getChildCount();
        for (int i = 0; i < visibleChildCount; i++) {
            View child = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder childHolder = recyclerView.getChildViewHolder(child);
            ImageView imageView = (ImageView) child.findViewById(R.id.img_edit);
            if (null != imageView) {
                int childPosition = childHolder.getAdapterPosition();
                if (!(childHolder instanceof OtherViewHolder) || childPosition == fixedPosition || childPosition == getItemCount()-1) {
                    imageView.setVisibility(View.INVISIBLE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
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
        // Hides the badge in every attached child that has one, without the checks startEditMode
        // makes; rows bound later read the cleared flag.
        isEditMode = false;
        int visibleChildCount = recyclerView.getChildCount();
        for (int i = 0; i < visibleChildCount; i++) {
            ImageView imageView = (ImageView) recyclerView.getChildAt(i).findViewById(R.id.img_edit);
            if (null != imageView) {
                imageView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The view moves from where it is laid out to the absolute pixel offset given by fromX and
     * fromY, over ANIM_TIME. setFillAfter keeps it at that offset when the animation ends.
     */
    private TranslateAnimation getTranslateAnimator(float fromX, float fromY) {
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE,
                fromX, Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, fromY);
        translateAnimation.setDuration(ANIM_TIME);
        translateAnimation.setFillAfter(true);
        return translateAnimation;
    }

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener listener) {
        mChannelItemClickListener = listener;
    }

    /**
     * Views of one recent-tool tile; the select and finish calls it gets from the drag callback do
     * nothing.
     */
    class MyViewHolder extends  RecyclerView.ViewHolder implements OnDragVHListener {
        private LinearLayout ll_tool;
        private TextView textView;
        private ImageView imgEdit;
        private ImageView imgIcon;


        public MyViewHolder(View itemView) {
            super(itemView);
            ll_tool = (LinearLayout) itemView.findViewById(R.id.ll_tool);
            textView = (TextView) itemView.findViewById(R.id.tv);
            imgEdit = (ImageView) itemView.findViewById(R.id.img_edit);
            imgIcon = (ImageView) itemView.findViewById(R.id.iv_icon);


        }

        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemFinish() {

        }
    }

    /**
     * Views of one common-tool tile, including the delete badge imgEdit; its drag callbacks are
     * empty.
     */
    class OtherViewHolder extends  RecyclerView.ViewHolder implements OnDragVHListener {
        private LinearLayout ll_tool;
        private TextView textView;
        private ImageView imgEdit;
        private ImageView imgIcon;

        public OtherViewHolder(View itemView) {
            super(itemView);
            ll_tool = (LinearLayout) itemView.findViewById(R.id.ll_tool);
            textView = (TextView) itemView.findViewById(R.id.tv);
            imgEdit = (ImageView) itemView.findViewById(R.id.img_edit);
            imgIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
        }

        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemFinish() {

        }
    }


    /**
     * Holds the edit toggle of the common-tools header.
     */
    class MyChannelHeaderViewHolder extends  RecyclerView.ViewHolder {
        private TextView tvBtnEdit;

        public MyChannelHeaderViewHolder(View itemView) {
            super(itemView);
            tvBtnEdit = (TextView) itemView.findViewById(R.id.tv_btn_edit);
        }
    }
    /**
     * Holds the no-data text of the recent-tools header.
     */
    class OtherChannelHeaderViewHolder extends  RecyclerView.ViewHolder {
        private TextView tvNodata;
        public OtherChannelHeaderViewHolder(View itemView) {
            super(itemView);
            tvNodata = (TextView) itemView.findViewById(R.id.tv_nodata2);
        }
    }

    public interface OnMyChannelItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * The boolean on the two tap methods marks the more tile or the add tile. Recent taps and
     * deletes pass the adapter position, while common taps pass the list index.
     * onClickSaveCommonTool receives the adapter's own mCommonTools list.
     */
    public interface OnClickCallBack{
        void onClickRecentlyUsedTool(int positon,CommonToolBean commonToolBean,boolean isShowMore);
        void onClickCommonTool(int positon,CommonToolBean commonToolBean,boolean isShowMore);
        void onClickSaveCommonTool(List<CommonToolBean> list);
        void onClickDeleteCommonTool(int positon,CommonToolBean commonToolBean);
    }
}
