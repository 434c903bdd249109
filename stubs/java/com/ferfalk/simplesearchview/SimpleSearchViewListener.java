// Stands in for the search bar library's listener: a class whose callbacks do nothing until overridden.
package com.ferfalk.simplesearchview;

public class SimpleSearchViewListener {

	public void onSearchViewShown() {
	}

	public void onSearchViewClosed() {
	}

	public void onSearchViewShownAnimation() {
	}

	public void onSearchViewClosedAnimation() {
	}
}
