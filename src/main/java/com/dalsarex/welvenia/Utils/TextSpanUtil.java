/*
 * Colours every literal occurrence of a substring inside a text by attaching one
 * ForegroundColorSpan per match to a SpannableStringBuilder. setColor first counts matches with a
 * quoted split, then finds each one with indexOf from the end of the previous match, keeping the
 * positions in Entity objects before applying spans. The class is reached through a lazily
 * created, double-checked singleton and keeps no per-call state in fields.
 */
package com.dalsarex.welvenia.Utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class TextSpanUtil {

/**
 * volatile so a thread that sees a non-null value in getInstant's unlocked check also sees a fully
 * constructed object.
 */
private static volatile TextSpanUtil  mTextSpanUtil;

    /**
     * Start (inclusive) and end (exclusive) of one match; it is an inner class, so each instance
     * is created from a TextSpanUtil.
     */
    public  class Entity {
        public Entity() {
        }
        public int start;
        public int end;

        @Override
        public String toString() {
            return "Entity{" +
                    "start=" + start +
                    ", end=" + end +
                    '}';
        }
    }

    /**
     * Returns null for null or empty text, otherwise a builder over the whole text with each match
     * coloured; color must be a form Color.parseColor accepts, such as "#00ccff", or it throws
     * IllegalArgumentException.
     */
    public SpannableStringBuilder setColor(String text,String indexStr,String color) {
        SpannableStringBuilder spannableStringBuilder=null;
        if(TextUtils.isEmpty(text)){
            return  spannableStringBuilder;
        }
        // indexStr is matched literally, like the indexOf lookups below
        String[]  deStr=text.split(Pattern.quote(indexStr), -1);
        ArrayList<Entity> entitys=new ArrayList<>(deStr.length);
        int  cycleSize=0;

        // split with a negative limit keeps trailing empty strings, so the count is always
        // length − 1. For "aXbXc" split by "X" there are 3 pieces and 2 matches. For "aXbX" there
        // are also 3 pieces ("a", "b", "") and 2 matches.
        cycleSize=deStr.length-1;
        // Each search resumes at the previous match's end, so matches don't overlap, in step with
        // split: in "aXbXc" the first search finds 1, giving (1,2), and the second starts at 2 and
        // finds 3, giving (3,4).
        for(int i=0;i<cycleSize;i++){
            Entity entity=new Entity();
            if(i==0){
                entity.start = text.indexOf(indexStr);
            }else{
                Entity entityS = entitys.get(i-1);
                entity.start = text.indexOf(indexStr,entityS.end);
            }
            entity.end= entity.start+indexStr.length();
            entitys.add(entity);
        }
        spannableStringBuilder = new SpannableStringBuilder(text);
        for(int i=0;i<entitys.size();i++){
            // A new span object per match is needed because setting the same span again moves it
            // rather than adding a second one.
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor(color));
            spannableStringBuilder.setSpan(redSpan, entitys.get(i).start, entitys.get(i).end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableStringBuilder;
    }

    /**
     * 获取单例实例(双检索)
     * @return
     */
    public static TextSpanUtil getInstant(){
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two threads that both saw null from creating two instances.
        if(mTextSpanUtil==null){
            synchronized(TextSpanUtil.class){
                if(mTextSpanUtil==null){
                    mTextSpanUtil=new TextSpanUtil();
                }
            }
        }
        return  mTextSpanUtil;
    }

}
