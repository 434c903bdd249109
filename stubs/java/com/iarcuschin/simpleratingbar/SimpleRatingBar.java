// Stands in for the simple rating bar library's view: a row of stars, as many filled as the rating.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class SimpleRatingBar extends TextView {

	private int numberOfStars = 5;
	private float rating;

	public SimpleRatingBar(Context context) {
		this(context, null);
	}

	public SimpleRatingBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		showStars();
	}

	public void setNumberOfStars(int numberOfStars) {
		this.numberOfStars = numberOfStars;
		showStars();
	}

	public void setRating(float rating) {
		this.rating = rating;
		showStars();
	}

	private void showStars() {
		SpannableStringBuilder stars = new SpannableStringBuilder();
		// Rounds rating to whole stars; the library fills stars in part for fractional ratings.
		for (int i = 0; i < numberOfStars; i++)
			stars.append("★", new ForegroundColorSpan(i < Math.round(rating) ? 0xFFFFC107 : 0xFFBDBDBD), 0);
		setText(stars);
	}
}
