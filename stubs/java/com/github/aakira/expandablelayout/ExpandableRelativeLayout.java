// Stands in for the expandable layout library's RelativeLayout: collapsed it is hidden, expanded shown (no animation).
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ExpandableRelativeLayout extends RelativeLayout {

	public ExpandableRelativeLayout(Context context) {
		super(context);
	}

	public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void collapse() {
		setVisibility(GONE);
	}

	public void toggle() {
		setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE);
	}
}
