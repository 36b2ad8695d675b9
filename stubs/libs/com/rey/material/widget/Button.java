// Stand-in for the material widgets library's Button (com.rey.material.widget.Button), a working replacement:
// the app's layouts use it as a plain button.
package com.rey.material.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Button extends android.widget.Button {

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
