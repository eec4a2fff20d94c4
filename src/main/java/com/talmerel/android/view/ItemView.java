/*
 * LinearLayout subclass exposing two text fields and an icon field; each constructor runs the
 * superclass setup first and then calls the native method a.
 */
package com.talmerel.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemView extends LinearLayout {
	public TextView primaryText;
	public TextView secondaryText;
	public ImageView icon;

	public ItemView(Context context) {
		super(context);
		a();
	}

	/**
	 * This form takes the attribute set supplied when the view is inflated from layout XML.
	 */
	public ItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		a();
	}

    // Native initialisation of the view
    private native void a();
}
