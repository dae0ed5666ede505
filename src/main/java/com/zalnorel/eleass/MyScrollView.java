/*
 * Scroll view that only takes over a gesture when movement so far is mostly vertical. It totals
 * absolute horizontal and vertical travel from ACTION_DOWN and declines to intercept while
 * horizontal travel leads, leaving sideways swipes to its children.
 */
package com.zalnorel.eleass;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    private float lastX;
    private float lastY;
    private float totalDeltaX;
    private float totalDeltaY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN: // 按下
                totalDeltaX = 0;
                totalDeltaY = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE: // 移动
                float curX = ev.getX();
                float curY = ev.getY();
                // Totals are per gesture, e.g. moves of (10, 2) then (5, 3) give 15 horizontal
                // against 5 vertical.
                totalDeltaX += Math.abs(curX - lastX);
                totalDeltaY += Math.abs(curY - lastY);
                // 记录最后一次的位置坐标
                lastX = curX;
                lastY = curY;
                //防止左右滑动画面抖动，左右滑动时返回false，不拦截
                if (totalDeltaX > totalDeltaY) {
                    // Returning false keeps the gesture with the child; when vertical travel is
                    // equal or larger, ScrollView decides normally.
                    return false;
                }
                break;

            case MotionEvent.ACTION_UP: //抬起

                break;
        }

        return super.onInterceptTouchEvent(ev);
    }
}
