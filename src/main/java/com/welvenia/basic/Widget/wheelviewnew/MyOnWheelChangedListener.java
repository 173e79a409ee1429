package com.welvenia.basic.Widget.wheelviewnew;

/**
 * Told whenever the current item of a MyWheelView changes (set in code or scrolled).
 */
public interface MyOnWheelChangedListener {
    /**
     * The wheel passed is the MyWheelView the listener was added to, not the base WheelView.
     */
    void onChanged(MyWheelView wheel, int oldValue, int newValue);
}
