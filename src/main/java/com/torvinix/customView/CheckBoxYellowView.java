/*
 * Wraps an inflated checkbox layout in a LinearLayout and mirrors the checkbox's checked state
 * into its own selection flag, restyling the checkbox on every change. The constructor reads the
 * label and value attributes, inflates the layout into this view and registers this view as the
 * checkbox's change listener. Because of that, both setSelected and user taps end up in
 * onCheckedChanged, which keeps the flag and the colors in step.
 */
package com.torvinix.customView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.torvinix.R;

public class CheckBoxYellowView extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

    public static final int SELECTION_TYPE_SINGLE = 161;
    public static final int SELECTION_TYPE_MULTIPLE = 171;
    private Context context = null;
    private String lable = null;
    private String value = null;
    private AppCompatCheckBox checkBox = null;
    private boolean isSelected = false;
    private String identifier = null;
    private int selectionType = SELECTION_TYPE_SINGLE;

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Replaces View's selected state with the local flag and does not call super. setChecked fires
     * onCheckedChanged only when the checked state really changes, and that callback then
     * reapplies the same flag together with the matching colors.
     */
    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
        checkBox.setChecked(selected);
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public int getSelectionType() {
        return selectionType;
    }

    public void setSelectionType(int selectionType) {
        this.selectionType = selectionType;
    }

    public CheckBoxYellowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomeFields, 0, 0);
        try {
            lable = attributes.getString(R.styleable.CustomeFields_lable);
            value = attributes.getString(R.styleable.CustomeFields_value);
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing attachToRoot as true makes the inflated views children of this view, so
            // findViewById on this can resolve the checkbox.
            mInflater.inflate(R.layout.check_box_view, this, true);
            checkBox = findViewById(R.id.checkBox);
            checkBox.setOnCheckedChangeListener(this);

        } finally {
            // Recycling in finally returns the TypedArray even when inflation throws.
            attributes.recycle();
        }
    }

    public CheckBoxYellowView(Context context) {
        this(context, null);
        this.context = context;
    }

    public void setText(String lable) {
        this.checkBox.setText(lable);
    }


    /**
     * Checked gives a white tint and text and the drawable background on the checkbox's parent.
     * Unchecked gives a grey tint and text and a transparent parent background. The parent is cast
     * to LinearLayout, so the inflated layout must hold the checkbox directly inside a
     * LinearLayout.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        isSelected = isChecked;
        if (isSelected) {
            checkBox.setButtonTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
            checkBox.setTextColor(context.getResources().getColor(R.color.white));
            ((LinearLayout) checkBox.getParent()).setBackgroundResource(R.drawable.check_box_view_bg);
        } else {
            checkBox.setButtonTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.label_grey)));
            checkBox.setTextColor(context.getResources().getColor(R.color.label_grey));
            ((LinearLayout) checkBox.getParent()).setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
    }
}
