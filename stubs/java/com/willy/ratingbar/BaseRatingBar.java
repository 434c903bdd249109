// Stands in for the rating bar library's base view: a row of five stars holding a rating that a touch sets.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseRatingBar extends LinearLayout {

	public interface OnRatingChangeListener {
		void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
	}

	private float rating;
	private OnRatingChangeListener listener;

	public BaseRatingBar(Context context) {
		this(context, null);
	}

	public BaseRatingBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Five text stars are fixed here and the attributes are ignored, while the library's
		// rating bar takes its star count, rating and star drawables from XML attributes.
		for (int i = 0; i < 5; i++) {
			TextView star = new TextView(context);
			star.setText("★");
			star.setTextSize(24);
			addView(star);
		}
		setRating(0);
	}

	public void setOnRatingChangeListener(OnRatingChangeListener listener) {
		this.listener = listener;
	}

	public float getRating() {
		return rating;
	}

	public void setRating(float rating) {
		setRating(rating, false);
	}

	private void setRating(float rating, boolean fromUser) {
		this.rating = Math.max(0, Math.min(rating, getChildCount()));
		for (int i = 0; i < getChildCount(); i++)
			((TextView) getChildAt(i)).setTextColor(i < Math.round(this.rating) ? 0xFFFFC107 : 0xFFBDBDBD);
		if (listener != null)
			listener.onRatingChange(this, this.rating, fromUser);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled())
			return false;
		for (int i = 0; i < getChildCount(); i++) {
			View star = getChildAt(i);
			if (event.getX() >= star.getLeft() && event.getX() < star.getRight() && rating != i + 1)
				setRating(i + 1, true);
		}
		return true;
	}
}
