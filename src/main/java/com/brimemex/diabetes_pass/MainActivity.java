package com.brimemex.diabetes_pass;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Launcher activity: sets the folder the PDF report goes into and shows the personal-data
 * chapters and the tools list.
 */
public class MainActivity extends Activity {

	/**
	 * The backup folder on external storage; PDFGenrator writes report.pdf there.
	 */
	public static String pdfPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Static and reset on every onCreate, so readers get the folder set by the most recently
		// created activity.
		pdfPath = Environment.getExternalStorageDirectory() + "/" + getString(R.string.backup_folder_name);

		String[] chapters = getResources().getStringArray(R.array.personlicheDatenChapters);
		ExpandableListView personlicheDatenList = (ExpandableListView) findViewById(R.id.personlicheDatenList);
		// Each chapter gets exactly one child slot, e.g. 10 chapters give 10 groups of one child.
		personlicheDatenList.setAdapter(new personlicheDatenListAdapter(this, chapters, new String[chapters.length][1]));

		// Entry 0 holds the news ("E_text#link") from index 2 on; every other entry holds five
		// values per app from index 2 on: name, price, status, icon letter and link.
		ArrayList<String[]> toolsData = new FileManager(this).importAppsListXmlFile(null, 0);
		String[] parents = new String[toolsData.size()];
		String[][] children = new String[toolsData.size()][];
		String[][] childIcons = new String[toolsData.size()][];
		for (int g = 0; g < toolsData.size(); g++) {
			String[] group = toolsData.get(g);
			parents[g] = group[0];
			if (g == 0) {
				// News children keep the raw "E_text#link" strings; childIcons[0] stays null.
				children[g] = Arrays.copyOfRange(group, 2, group.length);
			} else {
				// group[1] is the app count; the group must hold 2 + 5 * apps entries, or the loop
				// reads past its end.
				int apps = Integer.parseInt(group[1]);
				children[g] = new String[apps];
				childIcons[g] = new String[apps];
				for (int k = 0; k < apps; k++) {
					children[g][k] = group[2 + 5 * k];
					// The icon letter is the fourth of the five values per app, hence offset 3.
					childIcons[g][k] = group[2 + 5 * k + 3];
				}
			}
		}
		ExpandableListView bbiListView = (ExpandableListView) findViewById(R.id.bbiListView);
		bbiListView.setAdapter(new Tools(this, parents, children, childIcons));
	}
}
