/*
 * Starts MainActivity and checks what onCreate builds: the report folder path, ten personal-data
 * chapters and three tool groups from the bundled apps list. Group titles carry their counts, and
 * news children show the text before '#' after the leading marker.
 */
package com.brimemex.diabetes_pass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startShowsChaptersAndTools() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// pdfPath is the external storage root plus the backup folder name.
		assertTrue(MainActivity.pdfPath.endsWith("/DiabetesPass"));

		ExpandableListAdapter chapters = ((ExpandableListView) activity.findViewById(R.id.personlicheDatenList)).getExpandableListAdapter();
		assertEquals(10, chapters.getGroupCount());
		TextView title = chapters.getGroupView(9, false, null, new FrameLayout(activity)).findViewById(R.id.txtChapter);
		assertEquals("Wichtige Adressen", title.getText().toString());

		ExpandableListAdapter tools = ((ExpandableListView) activity.findViewById(R.id.bbiListView)).getExpandableListAdapter();
		assertEquals(3, tools.getGroupCount());
		assertEquals("News (2)", tools.getGroup(0));
		assertEquals("Diabetes-Apps (2)", tools.getGroup(1));
		TextView news = tools.getChildView(0, 0, false, null, new FrameLayout(activity)).findViewById(R.id.txtMainlabel);
		assertEquals("Neue Praxisempfehlungen Diabetes", news.getText().toString());
		// Child 1 of the apps group is the second app, whose name sits at index 7 of its row (2
		// plus five values for the first app).
		TextView app = tools.getChildView(1, 1, false, null, new FrameLayout(activity)).findViewById(R.id.txtMainlabel);
		assertEquals("Carb Counter", app.getText().toString());
	}
}
