/*
 * Labeled picker with two modes, opened from a button: a native Spinner for one choice, or a
 * MultiSpinner with checkboxes for several. Callers set the mode, then any preselected id or ids,
 * then call setItems. setItems reads selectionType and the ids at the moment it runs, builds the
 * list for that mode and applies the preselection, so this order matters. The choice is read back
 * through getSelectedItem in single mode or getSelectedItems in multiple mode, and an
 * OnSelectListener hears single-mode changes. Turning editing off blocks both the button and
 * touches on the spinner.
 */
package com.torvinix.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.torvinix.R;
import com.torvinix.Utils.AppUtils;
import com.torvinix.customView.multispinnerfilter.MultiSpinner;
import com.torvinix.customView.multispinnerfilter.MultiSpinnerListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * This spinner has two mode for the selection of values:<br/><br/>
 *1.) <code>SpinnerFieldView.SELECTION_TYPE_SINGLE<code>: User can select only one value at a time.<br/><br/>
 * 2.) <code>SpinnerFieldView.SELECTION_TYPE_MULTIPLE</code>: User can select more than <b>one</b> values at a time.
 */
public class SpinnerFieldView extends LinearLayout implements View.OnClickListener {

	public static final int SELECTION_TYPE_SINGLE		= 0;
	public static final int SELECTION_TYPE_MULTIPLE		= 1;
	private final String TAG							= SpinnerFieldView.class.getSimpleName();

	private OnSelectListener onSelectListener			= null;
	LayoutInflater inflater								= null;
	private String lable								= null;
	/**
	 * Checked by the constructor and by each setItems call; at construction it always holds the
	 * single default, so the single-mode listeners are always attached.
	 */
	private int selectionType							= SELECTION_TYPE_SINGLE;
	private TextView lblSpinnerField					= null;
	private Spinner spnrSpinnerField					= null;
	private MultiSpinner spnrMultiSpinner				= null;
	private Button btnSelectValue 						= null;

	/**
	 * Index into arrItemsList, recorded by the spinner callback; -1 means nothing has been chosen
	 * yet.
	 */
	private int selectedItemIndex						= -1;
	private ArrayList<String> selectedItemIdList		= null;
	/**
	 * Multiple-mode result; it is null rather than empty when nothing is checked.
	 */
	private ArrayList<SpinnerItem> arrSelectedItems		= null;
	private String selectedItemId						= null;
	private boolean editable							= true;
	private ArrayList<SpinnerItem> arrItemsList			= null;
	/**
	 * Toast text shown when the view is tapped with no items.
	 */
	private String warningMessage						= "No data available for selection.";
	Context context;
	public SpinnerFieldView(Context context) {
		this(context, null);
	}
	
	public SpinnerFieldView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
        TypedArray typedArray								= context.obtainStyledAttributes(attrs, R.styleable.CustomeFields, 0, 0);
        
        try{
    		lable = typedArray.getString(R.styleable.CustomeFields_lable);
    		
    		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    		inflater.inflate(R.layout.view_spinner_field, this, true);
    		
    		btnSelectValue					= findViewById(R.id.btnSelectValue);
    		lblSpinnerField					= findViewById(R.id.lblSpinnerField);
   			spnrSpinnerField				= findViewById(R.id.spnrSpinnerField);
   			spnrMultiSpinner				= findViewById(R.id.spnrMultiSpinner);
    		lblSpinnerField.setText(lable);
    		btnSelectValue.setOnClickListener(this);
   			
   			if(selectionType == SELECTION_TYPE_SINGLE) {
   				spnrSpinnerField.setPrompt(lable);
   				spnrSpinnerField.setOnItemSelectedListener(new SpnrSelectedListener());
   				spnrSpinnerField.setOnTouchListener(new SpnrSelectedListener());
   			}
   			
    	} finally {
    		typedArray.recycle();
    	}
	}

	public OnSelectListener getOnSelectListener() {
		return onSelectListener;
	}

	public void setOnSelectListener(OnSelectListener onSelectListener) {
		this.onSelectListener = onSelectListener;
	}

	public void setWarningMessage(String msg) {
		this.warningMessage		= msg;
	}

	/**
	 * Call before setSelectedItemId and setItems, which both branch on this value.
	 */
	public void setSelectionType(int type) {
		this.selectionType		= type;
	}
	
	/**
	 * Also disables the spinner; the button is blocked in onClick and touches are blocked in
	 * SpnrSelectedListener.onTouch.
	 */
	public void setEditable(boolean editable) {
		this.editable				= editable;
		spnrSpinnerField.setEnabled(editable);
		spnrSpinnerField.setClickable(editable);
	}
	
	public String getHint() {
		return lable;
	}
	
	/**
	 * Returns null until a selection arrives, and also when the list is null or empty.
	 */
	public SpinnerItem getSelectedItem() {
		if(selectedItemIndex <= -1) return null;
		if(arrItemsList == null || arrItemsList.size() == 0)	return null;
		return arrItemsList.get(selectedItemIndex);
	}
	
	public List<SpinnerItem> getSelectedItems() {
		return arrSelectedItems;
	}
	
	/**
	 * Ignores null. In multiple mode it replaces any id list with just this id; the id takes
	 * effect on the next setItems.
	 */
	public void setSelectedItemId(String id) {
		if(id == null)	return;
		selectedItemId			= id;
		if(selectionType == SELECTION_TYPE_MULTIPLE) {
			selectedItemIdList	= new ArrayList<>();
			selectedItemIdList.add(id);
		}
	}
	
	public void setSelectedItemIdList(ArrayList<String> arrIds) {
		selectedItemIdList		= arrIds;
	}
	
	@Override
	public void onClick(View v) {
		if(!editable)	return;	
		
		// A null or empty list shows the warning.
		if(arrItemsList != null && !arrItemsList.isEmpty()) {
			if(selectionType == SELECTION_TYPE_SINGLE) {
				spnrSpinnerField.setVisibility(View.VISIBLE);
				spnrSpinnerField.performClick();
			} else {
				spnrMultiSpinner.setVisibility(View.VISIBLE);
				spnrMultiSpinner.performClick();
			}
		}
		else {
			AppUtils.showToast(context,warningMessage);
		}
	}
	
	/**
	 * Rebuilds arrSelectedItems from the checkbox flags. Flag i maps to arrItemsList position i,
	 * which holds because setItems fed the MultiSpinner a LinkedHashMap in list order, provided
	 * the display texts are distinct. E.g. flags [false, true, true] select items 1 and 2.
	 */
	private MultiSpinnerListener multiSpinnerListener	= new MultiSpinnerListener() {
		@Override
		public void onItemsSelected(boolean[] selected) {
			if(arrSelectedItems == null)		arrSelectedItems	= new ArrayList<>();
			arrSelectedItems.clear();
		    ArrayList<String> listItems			= new ArrayList<>();
			boolean isSelected					= false;
			for (int i=0; i<selected.length; i++) {
		        if(selected[i]) {
		        	arrSelectedItems.add(arrItemsList.get(i));
					listItems.add(arrItemsList.get(i).getDisplayText());
					isSelected			= true;
		        }
		    }
			if(!isSelected)		arrSelectedItems					= null;
		}};
		
		
	/**
	 * Replaces the item list and rebuilds the view for the current mode. Single mode first hides
	 * the spinner and clears the old adapter and index, so a stale choice never points into the
	 * new list.
	 */
	public void setItems(final ArrayList<SpinnerItem> arrData) {
		arrItemsList			= arrData;
		
		if(selectionType == SELECTION_TYPE_SINGLE	) {
			spnrSpinnerField.setVisibility(View.GONE);
			spnrSpinnerField.setAdapter(null);
			selectedItemIndex	= -1;
			ArrayList<String> arr 	= new ArrayList<>();
			int selectedPos 				= -1, pos = 0;
			for (SpinnerItem item : arrData) {
				arr.add(item.getDisplayText());
				// Finds the first item whose identifier equals selectedItemId ignoring case; e.g.
				// ids "a" and "B" with selectedItemId "b" give position 1.
				if(selectedPos == -1 && selectedItemId != null &&
								item.getIdentifier().equalsIgnoreCase(selectedItemId))	selectedPos = pos;
				pos++;
			}
			
			String[] strings	= null;
			ArrayAdapter<String> adapterSpnr	= null;
			strings						= arr.toArray(new String[arr.size()]);
			// An empty list leaves no adapter and a hidden spinner, so onClick only shows the
			// warning.
			if(arr.size() > 0) adapterSpnr = new SpnrCustomeAdapter(context, R.layout.spnr_simple_item, strings);
			if(adapterSpnr != null) {
				adapterSpnr.setDropDownViewResource(R.layout.spnr_simple_drop_down_item);
				spnrSpinnerField.setAdapter(adapterSpnr);
				// The spinner is shown only when a preselection matched; selectedItemIndex is then
				// recorded by the item-selected callback, not here.
				if(selectedPos != -1) {
					spnrSpinnerField.setVisibility(View.VISIBLE);
					spnrSpinnerField.setSelection(selectedPos);
				}
			}
		} else {
			// As with the listener, nothing picked leaves arrSelectedItems null.
			arrSelectedItems				= new ArrayList<>();
			LinkedHashMap<String, Boolean> 
						items		= new LinkedHashMap<>();
			boolean selected				= false;
			for (SpinnerItem item : arrData) {
				// An item starts checked when its non-null identifier is in selectedItemIdList;
				// this match is case-sensitive, unlike the single-mode match.
				if(selectedItemIdList != null && item.getIdentifier() != null && selectedItemIdList.contains(item.getIdentifier())) {
					items.put(item.getDisplayText(), true);
					arrSelectedItems.add(item); 
					selected			= true;
				} else {
					items.put(item.getDisplayText(), false);
				}
			}
			if(!selected)						arrSelectedItems	= null;
			// The MultiSpinner is given the items only when there are any, and is shown only if
			// something started checked.
			if(items.size() > 0) {
				spnrMultiSpinner.setItems(items, multiSpinnerListener);
				if(selected)						spnrMultiSpinner.setVisibility(View.VISIBLE);
			}
		}
	}
	
	
	/**
	 * Handles both item selection and touch; onTouch consumes touches while the view is not
	 * editable, so the dropdown cannot open.
	 */
	class SpnrSelectedListener implements Spinner.OnItemSelectedListener, View.OnTouchListener{
		@Override
		public boolean onTouch(View arg0, MotionEvent arg1) {
			return !editable;
		}

		@Override
		public void onItemSelected(AdapterView<?> spnr, View arg1, final int pos, long arg3) {
			Log.d(TAG, "onItemSelected > pos: "+pos);
			selectedItemIndex		= pos;
			if(onSelectListener != null) onSelectListener.onItemSelected(SpinnerFieldView.this, pos);
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
			Log.d(TAG, "onNothingSelected...");
			// Hides the spinner when nothing is selected; onClick shows it again.
			spnrSpinnerField.setVisibility(View.GONE);
			if(onSelectListener != null) onSelectListener.onNothingSelected(SpinnerFieldView.this);
		}
	}
	
	/**
	 * Adds nothing to ArrayAdapter's behaviour besides keeping a reference to the objects array.
	 */
	class SpnrCustomeAdapter extends ArrayAdapter {
		Object[] objects	= null;
		public SpnrCustomeAdapter(Context context, int textViewResourceId, Object[] objects) {
			super(context, textViewResourceId, objects);
			this.objects	= objects;
		}

		@Override
		public View getDropDownView(int position, View view, ViewGroup parent) {
			return super.getDropDownView(position, view, parent);
		}
	}
	

	/**
	 * Pairs an identifier, used for preselection matching, with the text shown in the lists.
	 */
	public static class SpinnerItem {
		private String identifier;
		private String displayText;
		public SpinnerItem() {}
		public String getIdentifier() {
			return identifier;
		}
		public void setIdentifier(String identifier) {
			this.identifier = identifier;
		}
		public String getDisplayText() {
			return displayText;
		}
		public void setDisplayText(String displayText) {
			this.displayText = displayText;
		}
	}
	
	/**
	 * Called only from the single-mode spinner callbacks.
	 */
	public interface OnSelectListener {
		void onItemSelected(SpinnerFieldView spnr, int pos);
		void onNothingSelected(SpinnerFieldView spnr);
	}
}
