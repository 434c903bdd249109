// Stands in for the status bar library: colours the window's status bar.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.WindowManager;

import androidx.drawerlayout.widget.DrawerLayout;

public class StatusBarUtil {

	public static void setColor(Activity activity, int color) {
		activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		activity.getWindow().setStatusBarColor(color);
	}

	/** The colour is darkened by a black layer of the given alpha (0-255), on the window and the drawer. */
	public static void setColorForDrawerLayout(Activity activity, DrawerLayout drawerLayout, int color, int alpha) {
		float keep = 1 - alpha / 255f;
		int darkened = Color.argb(Math.max(Color.alpha(color), alpha), Math.round(Color.red(color) * keep),
				Math.round(Color.green(color) * keep), Math.round(Color.blue(color) * keep));
		setColor(activity, darkened);
		drawerLayout.setStatusBarBackgroundColor(darkened);
	}
}
