/*
 * Labeled single-choice dropdown that fills itself with a fixed list of five strings and shows the
 * first entry in grey. The constructor reads the lable attribute, inflates the layout, and binds
 * the adapter and the selection listener in a single pass. onClick reveals and opens the spinner,
 * and a nothing-selected event hides it again.
 */
package com.torvinix.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.torvinix.R;

import java.util.ArrayList;

public class SpinnerCustomised extends LinearLayout implements View.OnClickListener{
	private final String TAG							= SpinnerCustomised.class.getSimpleName();
	LayoutInflater inflater								= null;
	private String lable								= null;
	private Spinner spnrSpinnerField					= null;

	public SpinnerCustomised(Context context) {
		this(context, null);
	}
	
	public SpinnerCustomised(Context context, AttributeSet attrs) {
		super(context, attrs);
        // The TypedArray is recycled in finally even if inflation throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomeFields, 0, 0);
        
        try{
    		lable = a.getString(R.styleable.CustomeFields_lable);
    		
    		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    		inflater.inflate(R.layout.spinner_customised, this, true);
    		
   			spnrSpinnerField = findViewById(R.id.spnrSpinnerField);
    		String[] strings	= null;
    		ArrayAdapter<String> adapterSpnr	= null;
    		ArrayList<String> arrAccoType		= new ArrayList<>();
    		arrAccoType.add("None");
    		arrAccoType.add("Test 1");
    		arrAccoType.add("Test 2");
    		arrAccoType.add("Test 3");
    		arrAccoType.add("Test 4");
    		
    		strings = arrAccoType.toArray(new String[arrAccoType.size()]);
    		
    		// The adapter is built only when there is more than one entry; the list here always
    		// has five.
    		if(arrAccoType.size() > 1)	adapterSpnr = new SpnrCustomeAdapter(context, R.layout.spnr_simple_item, strings);
   			adapterSpnr.setDropDownViewResource(R.layout.spnr_simple_drop_down_item);
   			spnrSpinnerField.setAdapter(adapterSpnr);
   			// Left, top and right padding become 4 pixels, while the existing bottom padding is
   			// kept.
   			spnrSpinnerField.setPadding(4, 4, 4, spnrSpinnerField.getPaddingBottom());
   			spnrSpinnerField.setOnItemSelectedListener(new SpnrSelectedListener());
    		
    	} finally {
    		a.recycle();
    	}
	}
	
	
	/**
	 * Makes the spinner visible again, since onNothingSelected may have hidden it, then opens its
	 * dropdown.
	 */
	@Override
	public void onClick(View v) {
		spnrSpinnerField.setVisibility(View.VISIBLE);
		spnrSpinnerField.performClick();
	}
	
	/**
	 * Registered only for selection callbacks; onTouch returns false, so it would not consume
	 * touches.
	 */
	class SpnrSelectedListener implements Spinner.OnItemSelectedListener, View.OnTouchListener{
		@Override
		public boolean onTouch(View arg0, MotionEvent arg1) {
			return false;
		}

		@Override
		public void onItemSelected(AdapterView<?> spnr, View arg1, final int pos, long arg3) {
			Log.d(TAG, "onItemSelected > pos: "+pos);

		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
			Log.d(TAG, "onNothingSelected...");
			spnrSpinnerField.setVisibility(View.GONE);
		}
	}
	
	
	/**
	 * Colours the first entry grey and the rest black, both in the closed view and in the
	 * dropdown; a list with a single entry shows it in black.
	 */
	class SpnrCustomeAdapter extends ArrayAdapter {
		Object[] objects	= null;
		public SpnrCustomeAdapter(Context context, int textViewResourceId, Object[] objects) {
			super(context, textViewResourceId, objects);
			this.objects	= objects;
		}

		@Override
		public View getView(final int position, View paramView, final ViewGroup paramViewGroup) {
			View view				= super.getView(position, paramView, paramViewGroup);
			TextView textView		= (TextView) view;
			// Zeroes the row's left and right padding and keeps its top and bottom padding.
			view.setPadding(0, view.getPaddingTop(), 0, view.getPaddingBottom());
			if((position == 0 && objects.length > 1))	textView.setTextColor(Color.GRAY);
			else										textView.setTextColor(Color.BLACK);
			return view;
		}


		@Override
		public View getDropDownView(int position, View view, ViewGroup parent) {
			view					= super.getDropDownView(position, view, parent);
			TextView textView		= (TextView) view;
			if(position == 0 && objects.length > 1)		textView.setTextColor(Color.GRAY);
			else										textView.setTextColor(Color.BLACK);
			return view;
		}
	}
	
}
