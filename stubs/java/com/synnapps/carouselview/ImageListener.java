// Stands in for the carousel library's callback that fills the image of one page.
package com.synnapps.carouselview;

import android.widget.ImageView;

public interface ImageListener {
	void setImageForPosition(int position, ImageView imageView);
}
