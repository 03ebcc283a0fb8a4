/*
 * Supplies an expandable list in which each group has its own child layout, chosen by group
 * position 0 to 9. Group rows are recycled through a tagged ListRowHolder and get their title,
 * colours and a plus or minus icon. Child rows are inflated fresh on every call. The arrays only
 * set titles and child counts; the child content comes from the layouts, and group 9 loads a
 * bundled HTML page into a WebView.
 */
package com.brimemex.diabetes_pass;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class personlicheDatenListAdapter extends BaseExpandableListAdapter{
	
	Context myContext;
	String[] personlicheDaten;
	/**
	 * Only the length of each inner array is used for drawing. It sets how many child rows a group
	 * shows, and every child of a group gets the same layout.
	 */
	String[][] groupChildspersonlicheDaten;
	public personlicheDatenListAdapter(Context pContext, String[] pParents, String[][] pChildren) {
		this.personlicheDaten = pParents;
		this.myContext  = pContext;
		this.groupChildspersonlicheDaten = pChildren;
	}
	


	@Override
	public Object getChild(int groupPosition, int childPosition) {

		return groupChildspersonlicheDaten[groupPosition][childPosition];
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}


	@Override
	public View getChildView(int groupPosition, int childPosition,	boolean isLastChild, View view, ViewGroup viewgroup) {
		final ListRowHolder mViewHolder;	
		LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The incoming view is never reused for children, so each call builds new widgets. Nothing
		// here reads or saves the values the user types into them.
		mViewHolder  = new ListRowHolder();

		// each group has its own child layout, inflated fresh every time
		switch (groupPosition) 
			{ 
			// Only cases 0 to 5 set linearLayout, and only case 0 also sets editTextName.
			case 0:
				view = inflater.inflate(R.layout.ll_inhaber_des_passes, viewgroup, false);
				mViewHolder.linearLayout  = (LinearLayout) view.findViewById(R.id.ll_inhaber);
				mViewHolder.editTextName = (EditText) view.findViewById(R.id.editTextName);
				break;
			case 1:
				view = inflater.inflate(R.layout.ll_in_notfallen_zu_informieren, viewgroup, false);
				mViewHolder.linearLayout  = (LinearLayout) view.findViewById(R.id.ll_inNotfallen);
				break;
			case 2:
				view = inflater.inflate(R.layout.ll_behandelnder_hausarzt, viewgroup, false);
				mViewHolder.linearLayout  = (LinearLayout) view.findViewById(R.id.ll_behandelnderHausarzt);
				break;
			case 3:
				view = inflater.inflate(R.layout.ll_pass_ausgegeben_von, viewgroup, false);
				mViewHolder.linearLayout  = (LinearLayout) view.findViewById(R.id.ll_passAusgegeben);
				break;
			case 4:
				view = inflater.inflate(R.layout.ll_meine_arzte, viewgroup, false);
				mViewHolder.linearLayout  = (LinearLayout) view.findViewById(R.id.ll_meineArzte);
				break; 
			case 5:
				view = inflater.inflate(R.layout.ll_diabetes_anamnese, viewgroup, false);
				mViewHolder.linearLayout  = (LinearLayout) view.findViewById(R.id.ll_diabetesAnammes);
				break;
			case 6:
				// Cases 6 to 9 set no holder fields here. Group 9 gets its WebView below.
				view = inflater.inflate(R.layout.ll_besondere_probleme, viewgroup, false);
				break;			
			case 7:
				view = inflater.inflate(R.layout.ll_schulungsprogramme, viewgroup, false);
				break;
			case 8:
				view = inflater.inflate(R.layout.ll_lokale_patientenorganisation, viewgroup, false);
				break;
			case 9:
				view = inflater.inflate(R.layout.ll_wichtge_adressen, viewgroup, false);
				break;
			} 				
		// A group position outside 0 to 9 matches no case, so view keeps the passed-in value. If
		// that value is null, setTag throws, so the list must have at most ten groups.
		view.setTag(mViewHolder);

		 // Because the child is rebuilt on every call, the asset page is loaded again each time
		 // this row is drawn.
		 if(groupPosition==9)
		  {        
		    	mViewHolder.webView = (WebView) view.findViewById(R.id.WebviewWichtige);
		    	mViewHolder.webView.loadUrl("file:///android_asset/personlicheDaten/Addresen.html");
		  }
		  
		return view;
	}
	
	
	@Override
	public int getChildrenCount(int groupPosition) {
		// A null child array gives zero children, so that group never shows its layout.
		return groupChildspersonlicheDaten[groupPosition]!=null?groupChildspersonlicheDaten[groupPosition].length:0;
	}


	@Override
	public Object getGroup(int groupPosition) {
		return personlicheDaten[groupPosition];
	}


	@Override
	public int getGroupCount() {		
		return personlicheDaten.length;
	}


	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}


	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,	View view, ViewGroup viewgroup) {
		final ListRowHolder mViewHolder;	
		LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Group rows reuse the holder kept in the tag instead of inflating again.
		if(view == null)
		 {
		 	view = inflater.inflate(R.layout.personliche_daten_list_item, viewgroup, false);
		    mViewHolder 	= new ListRowHolder();
		    mViewHolder.textImp 	= (TextView) view.findViewById(R.id.txtChapter);
		    mViewHolder.imgExp 	= (ImageView) view.findViewById(R.id.imgNavigator);		   		    
		 	view.setTag(mViewHolder);
		 }		
			else
			{
		 		mViewHolder  = (ListRowHolder) view.getTag();
			}

		// Background, text and colour are applied on every bind, so a recycled row shows the new
		// group's title.
		view.setBackgroundResource(R.drawable.personliche_daten_list_item);
			
		mViewHolder.textImp.setText(personlicheDaten[groupPosition]);
		mViewHolder.textImp.setTextColor(Color.BLACK);
		
		
		if(isExpanded)
			mViewHolder.imgExp.setImageResource (R.drawable.minusimp);
		else
			mViewHolder.imgExp.setImageResource (R.drawable.plusimp);
		
		return view;
	}


	@Override
	public boolean hasStableIds() {
		return true;
	}


	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}



/**
 * Group rows use textImp and imgExp. Child rows use the other fields, which stay null for groups
 * that do not look them up.
 */
public static class ListRowHolder
{
	TextView  textImp;
	ImageView imgExp;
	WebView   webView;
	LinearLayout linearLayout;
	EditText editTextName;
}

}
