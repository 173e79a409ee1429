package com.welvenia.basic.Utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.util.List;

/** Draws views into bitmaps and stacks bitmaps, for long share images of a screen. */
public class ScreenshotUtil {

    /** The view as it is laid out now, on white. */
    public static Bitmap createBitmap2(View view) {
        // Bitmap.createBitmap throws for a width or height of 0, as for a view not yet laid out,
        // so at least 1 px is used.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White first, so transparent parts of the view come out white.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    public static Bitmap loadBitmapFromView(View view) {
        return createBitmap2(view);
    }

    /** The view with padding px of white on its left and right. */
    public static Bitmap loadBitmapFromView(View view, int padding) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth() + 2 * padding), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Shifts drawing right by padding so the view sits between two white strips.
        canvas.translate(padding, 0);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * A view not shown on screen (e.g. just inflated), measured and laid out at width; height 0 or
     * less means its own wrapped height. bgColor fills the background.
     */
    public static Bitmap createBitmap(View view, int width, int height, int bgColor) {
        // EXACTLY forces the given height; UNSPECIFIED lets the view take the height its content
        // needs.
        int heightSpec = height > 0 ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        // An unattached view has no size until measured and laid out; draw would paint nothing
        // without this.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(bgColor);
        view.draw(canvas);
        return bitmap;
    }

    /** Every row of the list, those off screen too, bound and drawn one under the other on white. */
    @SuppressWarnings("unchecked")
    public static Bitmap shotRecyclerView(android.support.v7.widget.RecyclerView view) {
        android.support.v7.widget.RecyclerView.Adapter adapter = view.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            // With no rows the list is drawn as it is on screen.
            return loadBitmapFromView(view);
        }
        // The list must already be measured; every row is laid out at its width.
        int width = view.getMeasuredWidth();
        List<Bitmap> rows = new java.util.ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A new holder per row; all row bitmaps stay in memory with the result until it
            // returns.
            android.support.v7.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(view, adapter.getItemViewType(i));
            // Called directly, so the holder is not attached to the list; bind code must use the
            // position argument, not the holder's own position.
            adapter.onBindViewHolder(holder, i);
            holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
            rows.add(createBitmap2(holder.itemView));
        }
        return createBitMapForList(width, rows);
    }

    /**
     * The whole list (every row, as shotRecyclerView) for sharing, on a white strip as wide as the
     * parent layout, with padding pixels of white above and below it.
     */
    public static Bitmap getRecycleBitmap(View parent, android.support.v7.widget.RecyclerView view, int padding) {
        Bitmap list = shotRecyclerView(view);
        // The wider of the two, so a list wider than the parent is not cut.
        int width = Math.max(parent.getMeasuredWidth(), list.getWidth());
        // The list is at least 1 px high, so the height is positive, e.g. list 2000 and padding 40
        // give 2080.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), list.getHeight() + 2 * padding, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(android.graphics.Color.WHITE);
        // Centred across the width with padding px of white above it.
        canvas.drawBitmap(list, (width - list.getWidth()) / 2f, padding, null);
        return bitmap;
    }

    /** The bitmaps one under the other, each centred on a white strip of the given width. */
    public static Bitmap createBitMapForList(int width, List<Bitmap> bitmaps) {
        int height = 0;
        for (Bitmap b : bitmaps) {
            // Total height is the sum of the rows, e.g. rows of 100 and 150 give 250.
            height += b.getHeight();
        }
        Bitmap result = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        int top = 0;
        for (Bitmap b : bitmaps) {
            // Narrower bitmaps are centred; a wider one gets a negative x and is cut on both
            // sides.
            canvas.drawBitmap(b, (width - b.getWidth()) / 2f, top, null);
            top += b.getHeight();
        }
        return result;
    }

    /** The bitmaps one under the other, as wide as the widest. */
    /** The top picture above the bottom one, as one picture as wide as the wider. */
    public static Bitmap combine(Bitmap top, Bitmap bottom) {
        return mergeBitmap(top, bottom);
    }

    /**
     * With no bitmaps, width and height are 0, so a 1x1 white bitmap is returned.
     */
    public static Bitmap mergeBitmap(Bitmap... bitmaps) {
        int width = 0;
        for (Bitmap b : bitmaps) {
            width = Math.max(width, b.getWidth());
        }
        return createBitMapForList(width, java.util.Arrays.asList(bitmaps));
    }
}
