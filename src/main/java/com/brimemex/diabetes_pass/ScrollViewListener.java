/*
 * Callback that reports an HScroll's new and previous scroll offsets.
 */
package com.brimemex.diabetes_pass;

public interface ScrollViewListener {
	void onScrollChanged(HScroll scrollView, int x, int y, int oldx, int oldy);
}
