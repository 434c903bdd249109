// Stands in for the search bar library's view: a text line with a clear button, hidden until showSearch.
package com.ferfalk.simplesearchview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class SimpleSearchView extends FrameLayout {

	public interface OnQueryTextListener {
		boolean onQueryTextSubmit(String query);

		boolean onQueryTextChange(String newText);

		boolean onQueryTextCleared();
	}

	private final EditText editText;
	private final ImageView clearIcon;
	private OnQueryTextListener queryTextListener;
	private SimpleSearchViewListener searchViewListener;
	private boolean open;

	public SimpleSearchView(Context context) {
		this(context, null);
	}

	public SimpleSearchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		editText = new EditText(context);
		editText.setSingleLine();
		editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		editText.setOnEditorActionListener((v, actionId, event) -> {
			if ((event == null || event.getAction() == KeyEvent.ACTION_DOWN) && queryTextListener != null)
				queryTextListener.onQueryTextSubmit(v.getText().toString());
			return true;
		});
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (queryTextListener != null)
					queryTextListener.onQueryTextChange(s.toString());
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		clearIcon = new ImageView(context);
		clearIcon.setOnClickListener(v -> {
			editText.setText("");
			if (queryTextListener != null)
				queryTextListener.onQueryTextCleared();
		});
		LinearLayout row = new LinearLayout(context);
		row.addView(editText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		row.addView(clearIcon, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		setVisibility(GONE);
	}

	public void setHint(CharSequence hint) {
		editText.setHint(hint);
	}

	public void setClearIconDrawable(Drawable drawable) {
		clearIcon.setImageDrawable(drawable);
	}

	public void setOnQueryTextListener(OnQueryTextListener listener) {
		queryTextListener = listener;
	}

	public void setOnSearchViewListener(SimpleSearchViewListener listener) {
		searchViewListener = listener;
	}

	public boolean isSearchOpen() {
		return open;
	}

	public void showSearch() {
		if (open)
			return;
		open = true;
		setVisibility(VISIBLE);
		editText.requestFocus();
		getContext().getSystemService(InputMethodManager.class).showSoftInput(editText, 0);
		if (searchViewListener != null) {
			searchViewListener.onSearchViewShown();
			// Both callbacks fire at once here, with no reveal animation, whereas the library
			// calls onSearchViewShownAnimation only when its reveal animation ends.
			searchViewListener.onSearchViewShownAnimation();
		}
	}

	public void closeSearch() {
		closeSearch(true);
	}

	/** animate: whether onSearchViewClosedAnimation follows onSearchViewClosed. */
	public void closeSearch(boolean animate) {
		if (!open)
			return;
		open = false;
		// The bar is hidden at once even when animate is true, where the library plays a hide
		// animation first.
		setVisibility(GONE);
		if (searchViewListener != null) {
			searchViewListener.onSearchViewClosed();
			if (animate)
				searchViewListener.onSearchViewClosedAnimation();
		}
	}
}
