/*
 * Stand-in for the button of the MaterialDesign library (com.github.navasmdc:MaterialDesign),
 * which is not served here. See README.md. Layouts use it as a plain button with android:text.
 */
package com.gc.materialdesign.views;

import android.content.Context;
import android.util.AttributeSet;

public class Button extends android.widget.Button {
    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
