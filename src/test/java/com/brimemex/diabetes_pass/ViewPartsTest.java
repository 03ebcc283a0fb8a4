/*
 * Checks view behaviour under Robolectric: each personal-data chapter inflates its own layout,
 * HScroll passes scroll positions to its listener, and NeuerManagerDto stores dotted dates as
 * epoch milliseconds.
 */
package com.brimemex.diabetes_pass;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import java.text.SimpleDateFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewPartsTest {

	@Test
	public void eachChapterInflatesItsOwnLayout() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ExpandableListView list = activity.findViewById(R.id.personlicheDatenList);
		int[] roots = { R.id.ll_inhaber, R.id.ll_inNotfallen, R.id.ll_behandelnderHausarzt, R.id.ll_passAusgegeben,
				R.id.ll_meineArzte, R.id.ll_diabetesAnammes };
		ViewGroup parent = new FrameLayout(activity);
		// Every one of the ten chapters has one child with a tag set, and the first six have known
		// root ids.
		for (int group = 0; group < 10; group++) {
			assertEquals(1, list.getExpandableListAdapter().getChildrenCount(group));
			View child = list.getExpandableListAdapter().getChildView(group, 0, true, null, parent);
			assertNotNull(child.getTag());
			if (group < roots.length) {
				assertEquals(roots[group], child.getId());
			}
		}
		assertNotNull(list.getExpandableListAdapter().getChildView(0, 0, true, null, parent).findViewById(R.id.editTextName));
		WebView webView = list.getExpandableListAdapter().getChildView(9, 0, true, null, parent).findViewById(R.id.WebviewWichtige);
		// Chapter 9's WebView loads the bundled address page.
		assertEquals("file:///android_asset/personlicheDaten/Addresen.html", shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void scrollReachesTheListenerWithNewAndOldPositions() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// The 100-pixel-wide view holds a 1000-pixel child, so it can scroll; the second scrollTo
		// reports 80 as new and 50 as old x.
		HScroll scroll = new HScroll(activity, null);
		View wide = new View(activity);
		wide.setMinimumWidth(1000);
		scroll.addView(wide);
		scroll.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY));
		scroll.layout(0, 0, 100, 10);
		int[] seen = new int[4];
		scroll.setScrollViewListener((view, x, y, oldx, oldy) -> {
			seen[0] = x;
			seen[1] = y;
			seen[2] = oldx;
			seen[3] = oldy;
		});
		scroll.scrollTo(50, 0);
		scroll.scrollTo(80, 0);
		assertArrayEquals(new int[] { 80, 0, 50, 0 }, seen);
	}

	@Test
	public void dottedDatesAreStoredAsEpochMilliseconds() throws Exception {
		NeuerManagerDto dto = new NeuerManagerDto();
		// A dd.MM.yyyy date becomes its epoch milliseconds as text, other text is kept as given,
		// and a dotted value that fails to parse becomes "0".
		dto.setDate("05.03.2021");
		assertEquals(String.valueOf(new SimpleDateFormat("dd.MM.yyyy").parse("05.03.2021").getTime()), dto.getDate());
		dto.setDate("2021-03-05");
		assertEquals("2021-03-05", dto.getDate());
		dto.setDate("xx.03.2021");
		assertEquals("0", dto.getDate());
	}
}
