/*
 * Lets a spinner carry several checked items. setItems copies the labels and their starting states
 * into a list and a parallel boolean array. performClick opens a check-box dialog whose toggles
 * are written straight into that array. Closing the dialog with OK or by cancelling goes through
 * onCancel, which redraws the text and hands the array to the listener. The spinner's own adapter
 * only ever holds one entry, the joined labels.
 */
package com.torvinix.customView.multispinnerfilter;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Spinner that picks several items. A click opens a dialog with one check box per item; when it
 * closes, the spinner shows the picked labels joined by ", " and the listener gets the state of
 * every item.
 */
public class MultiSpinner extends AppCompatSpinner implements DialogInterface.OnMultiChoiceClickListener, DialogInterface.OnCancelListener {

    private ArrayList<String> items = new ArrayList<>();
    private boolean[] selected = new boolean[0];
    private MultiSpinnerListener listener;

    public MultiSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param items labels in display order, each with its initial checked state
     */
    public void setItems(LinkedHashMap<String, Boolean> items, MultiSpinnerListener listener) {
        // A LinkedHashMap's keySet and entrySet follow the same insertion order, so index i of
        // items always matches selected[i]; map keys also rule out duplicate labels.
        this.items = new ArrayList<>(items.keySet());
        this.listener = listener;
        selected = new boolean[this.items.size()];
        int i = 0;
        for (Map.Entry<String, Boolean> entry : items.entrySet()) {
            // A null value in the map throws a NullPointerException when it is unboxed here.
            selected[i++] = entry.getValue();
        }
        showSelection();
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // which is the row index in the dialog, in the same order as items.
        selected[which] = isChecked;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        showSelection();
        if (listener != null) listener.onItemsSelected(selected);
    }

    @Override
    public boolean performClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getPrompt());
        // Changes are kept even when the dialog is cancelled, because onClick writes each toggle
        // into selected at once and onCancel reports that array.
        builder.setMultiChoiceItems(items.toArray(new CharSequence[items.size()]), selected, this);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // cancel rather than dismiss, so that the cancel listener, onCancel, runs and
                // reports the selection; a plain dismiss would skip it.
                dialog.cancel();
            }
        });
        builder.setOnCancelListener(this);
        builder.show();
        // super.performClick is not called, so the spinner's normal dropdown never opens; true
        // marks the click as handled.
        return true;
    }

    private void showSelection() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (selected[i]) {
                if (text.length() > 0) text.append(", ");
                text.append(items.get(i));
            }
        }
        // With items A, B, C and selected true, false, true the single entry reads "A, C"; with
        // nothing selected it is an empty string.
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, new String[]{text.toString()}));
    }
}
