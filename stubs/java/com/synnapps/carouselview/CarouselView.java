// Stands in for the carousel library's view: a ViewPager of images that the ImageListener fills.
package com.synnapps.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CarouselView extends FrameLayout {

	private final PagerAdapter adapter = new PagerAdapter() {
		@Override
		public int getCount() {
			return imageListener == null ? 0 : pageCount;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ImageView imageView = new ImageView(container.getContext());
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageListener.setImageForPosition(position, imageView);
			container.addView(imageView);
			return imageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	};
	private ImageListener imageListener;
	private int pageCount;

	public CarouselView(Context context) {
		this(context, null);
	}

	/**
	 * This stub ignores the XML attributes and holds only a bare pager, so it draws no page
	 * indicator and never slides by itself, unlike the library's CarouselView.
	 */
	public CarouselView(Context context, AttributeSet attrs) {
		super(context, attrs);
		ViewPager pager = new ViewPager(context);
		pager.setAdapter(adapter);
		addView(pager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}

	public void setImageListener(ImageListener imageListener) {
		this.imageListener = imageListener;
		adapter.notifyDataSetChanged();
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
		adapter.notifyDataSetChanged();
	}
}
