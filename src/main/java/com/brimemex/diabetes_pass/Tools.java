/*
 * Supplies the rows of an expandable list from three arrays given by the caller: group titles,
 * child strings, and per-child icon codes. The list asks for rows through getGroupView and
 * getChildView. Each of these inflates a layout, or reuses a recycled row through the
 * ListRowHolder stored in its tag, and then fills it for the given position. Children of group 0
 * are parsed out of their strings. Children of the other groups take their text and icon code
 * directly from the arrays.
 */
package com.brimemex.diabetes_pass;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Expandable list adapter; group 0 lists news entries, each starting with a country letter, and
 * the other groups list items with a country icon.
 */
public class Tools extends BaseExpandableListAdapter {
	private Context ctx;
	private String[] groupParents;
	private String[][] groupChilds;
	private String[][] childIcons;
	/**
	 * This scratch value is shared by all group-0 child rows and is overwritten on each call. It
	 * holds nothing per row.
	 */
	private String news;

	public Tools(Context pContext, String[] pParents, String[][] pChildren,
			String[][] pChildrenIcons) {
		this.ctx = pContext;
		this.groupParents = pParents;
		this.groupChilds = pChildren;
		this.childIcons = pChildrenIcons;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return groupChilds[groupPosition][childPosition];
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View view, ViewGroup viewgroup) {

		final ListRowHolder mViewHolder;
		LayoutInflater inflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// A holder is created once per inflated row and stored as the tag, so a recycled row skips
		// the findViewById lookups.
		if (view == null) {
			view = inflater.inflate(R.layout.tools_child_list_item, viewgroup,
					false);
			mViewHolder = new ListRowHolder();
			mViewHolder.txtMainlabel = (TextView) view
					.findViewById(R.id.txtMainlabel);
			mViewHolder.imgNavigator = (ImageView) view
					.findViewById(R.id.imgNavigator);
			mViewHolder.imgCountryicon = (ImageView) view
					.findViewById(R.id.imgCountryIcon);
			view.setTag(mViewHolder);
		} else {
			mViewHolder = (ListRowHolder) view.getTag();
		}

		if (groupPosition == 0) {
			mViewHolder.imgNavigator.setVisibility(View.GONE);
			news = getChild(groupPosition, childPosition).toString();

			// A string that starts with neither E nor G leaves the icon image as it was.
			if (news.startsWith("E"))
				mViewHolder.imgCountryicon
						.setImageResource(R.drawable.united_states_of_america_usa);
			else if (news.startsWith("G"))
				mViewHolder.imgCountryicon.setImageResource(R.drawable.germany);

			// The shown text runs from index 2 up to the last "#". For "E#Update#" that is
			// substring(2, 8), giving "Update". The string must have a "#" at index 2 or later,
			// otherwise substring throws.
			news = news.substring(2, news.lastIndexOf("#"));
			mViewHolder.txtMainlabel.setText(news);

			view.setPadding(0, 30, 0, 30);
		} else {
			// Visibility is set again because a row recycled from group 0 would still have its
			// navigator hidden.
			mViewHolder.imgCountryicon.setVisibility(ImageView.VISIBLE);
			mViewHolder.imgNavigator.setVisibility(ImageView.VISIBLE);
			// childIcons must have an entry for every child of these groups. "E" selects the US
			// flag and any other value selects Germany. A null entry throws.
			if (childIcons[groupPosition][childPosition].equals("E")) {
				mViewHolder.imgCountryicon
						.setImageResource(R.drawable.united_states_of_america_usa);
			} else {
				mViewHolder.imgCountryicon.setImageResource(R.drawable.germany);
			}
			mViewHolder.txtMainlabel.setText(getChild(groupPosition,
					childPosition).toString());

			view.setPadding(0, 5, 0, 5);
		}

		return view;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A null child array counts as zero children, so its group shows the arrow icon and
		// nothing expands.
		return groupChilds[groupPosition] != null ? groupChilds[groupPosition].length
				: 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groupParents[groupPosition];
	}

	@Override
	public int getGroupCount() {
		return groupParents.length;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View view,
			ViewGroup viewgroup) {
		final ListRowHolder mViewHolder;
		LayoutInflater inflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (view == null) {
			view = inflater.inflate(R.layout.tools_parent_list_item, viewgroup,
					false);
			mViewHolder = new ListRowHolder();
			mViewHolder.txtMainlabel = (TextView) view
					.findViewById(R.id.txtMainlabel);
			mViewHolder.imgNavigator = (ImageView) view
					.findViewById(R.id.imgNavigator);
			view.setTag(mViewHolder);
		} else {
			mViewHolder = (ListRowHolder) view.getTag();
		}

		mViewHolder.txtMainlabel.setText(getGroup(groupPosition).toString());

		// The navigator icon shows an arrow when the group has no children, plus when it is
		// collapsed, and minus when it is expanded.
		if (getChildrenCount(groupPosition) == 0)
			mViewHolder.imgNavigator.setImageResource(R.drawable.right_w_black);
		else if (!isExpanded)
			mViewHolder.imgNavigator.setImageResource(R.drawable.plus);
		else
			mViewHolder.imgNavigator.setImageResource(R.drawable.minus);

		// The first group title is drawn in red and the others in white.
		if (groupPosition == 0)
			mViewHolder.txtMainlabel.setTextColor(Color.RED);
		else
			mViewHolder.txtMainlabel.setTextColor(Color.WHITE);

		return view;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, so they stay stable only while the arrays are not changed.
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Group rows never set imgCountryicon because the parent layout does not look it up.
	 */
	static class ListRowHolder {
		TextView txtMainlabel;
		ImageView imgNavigator;
		ImageView imgCountryicon;
	}
}
