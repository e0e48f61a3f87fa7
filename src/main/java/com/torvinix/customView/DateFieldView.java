/*
 * Shows a labelled date value and a button that opens a dialog date picker set to today. Changes
 * in the picker update a preview label in the dialog. OK copies that label text into the field and
 * then notifies the OnDateSetListener, unless a minimum year difference is set and the picked year
 * is too recent. The year check parses text as dd/MM/yyyy, so it depends on
 * AppUtils.getFormatedDate producing that pattern.
 */
package com.torvinix.customView;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvinix.R;
import com.torvinix.Utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateFieldView extends LinearLayout implements View.OnClickListener {
    private Context context = null;
    private String lable = null;
    private String value = null;
    private TextView lblDateField = null;
    private TextView txtDateField = null;
    private Button btnSelectDate = null;
    private OnDateSetListener onDateSetListener = null;
    /**
     * A value of 0 turns the age check off, and any positive value is the required minimum year
     * difference.
     */
    private int minimumYearDiff = 0;
    /**
     * When false, clicks on the select button do nothing.
     */
    private boolean editable=true;
    public DateFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomeFields, 0, 0);
        try {
            lable = attributes.getString(R.styleable.CustomeFields_lable);
            value = attributes.getString(R.styleable.CustomeFields_value);
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mInflater.inflate(R.layout.view_date_field, this, true);
            btnSelectDate = findViewById(R.id.btnSelectDate);
            lblDateField = findViewById(R.id.lblDateField);
            txtDateField = findViewById(R.id.txtDateField);
            lblDateField.setText(lable);
            // A missing or empty value attribute hides the value text until setText or a picked
            // date shows it.
            if (value != null && value.length() > 0)
                txtDateField.setText(value);
            else
                txtDateField.setVisibility(GONE);
            btnSelectDate.setOnClickListener(this);
        } finally {
            attributes.recycle();
        }
    }

    public DateFieldView(Context context) {
        this(context, null);
        this.context = context;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public String getHint() {
        return lblDateField.getText().toString();
    }

    public String getText() {
        return txtDateField.getText().toString();
    }

    public void setText(String txt) {
        // Null or empty input is ignored, which keeps the previous text and visibility.
        if (txt != null && txt.length() > 0) {
            txtDateField.setText(txt);
            txtDateField.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if(!editable){
            return;
        }
        // The picker opens on today's date. The date listener updates this calendar, but the OK
        // handler reads the preview label instead.
        final Calendar calendar = Calendar.getInstance();
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        int mOnth = calendar.get(Calendar.MONTH);
        int mYear = calendar.get(Calendar.YEAR);
        final Dialog dtPickerDlg = new Dialog(context);
        dtPickerDlg.setContentView(R.layout.view_date_picker);
        DatePicker datePicker = dtPickerDlg.findViewById(R.id.datePicker);
        final TextView lblSelectedDate = dtPickerDlg.findViewById(R.id.lblSelectedDate);
        Button okButton = dtPickerDlg.findViewById(R.id.okbutton);
        Button cancelButton = dtPickerDlg.findViewById(R.id.cancelbutton);
        lblSelectedDate.setText(AppUtils.getFormatedDate(mYear, mOnth, mDay));
        okButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only calendar years are compared, as current year minus picked year. Month and
                // day are ignored, so a date in the year exactly minimumYearDiff years back passes
                // even if that anniversary has not come yet.
                if (minimumYearDiff > 0 &&
                getDifferenceInYear(lblSelectedDate.getText().toString())<minimumYearDiff){
                    AppUtils.showToast(context,"Invalid date, minimum age required is "+minimumYearDiff);
                }else {
                    // On a failed check the dialog stays open so the user can choose again.
                    txtDateField.setText(lblSelectedDate.getText());
                    txtDateField.setVisibility(VISIBLE);
                    if (onDateSetListener != null) {
                        onDateSetListener.onDateSelected();
                    }
                    dtPickerDlg.dismiss();
                }
            }
        });
        cancelButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dtPickerDlg.dismiss();
            }
        });
        final DatePicker.OnDateChangedListener dlg = new DatePicker.OnDateChangedListener() {

            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DATE, dayOfMonth);
                String strDate=AppUtils.getFormatedDate(year, monthOfYear, dayOfMonth);
                lblSelectedDate.setText(strDate);
            }
        };
        // Sets the picker to today and registers the listener that refreshes the preview label.
        datePicker.init(mYear, mOnth, mDay, dlg);
        dtPickerDlg.show();
    }

    /**
     * Runs the year difference on the field's current text.
     */
    public int getDifferenceInYear(){
        return getDifferenceInYear(getText());
    }

    private int getDifferenceInYear(String strDate) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        // This value is returned when the text does not parse, such as an empty field, so
        // unparseable text counts as a difference of 5.
        int diff=5;
        try {
            Date date = formatter.parse(strDate);
            int currentYear = cal.get(Calendar.YEAR);
            cal.setTime(date);
            // The result is a whole-year difference, current year minus parsed year, and a year in
            // the future gives a negative number.
            diff= currentYear-cal.get(Calendar.YEAR);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return diff;
    }

    public OnDateSetListener getOnDateSetListener() {
        return onDateSetListener;
    }

    public void setOnDateSetListener(OnDateSetListener onDateSetListener) {
        this.onDateSetListener = onDateSetListener;
    }

    public int getMinimumYearDiff() {
        return minimumYearDiff;
    }

    public void setMinimumYearDiff(int minimumYearDiff) {
        this.minimumYearDiff = minimumYearDiff;
    }

    public interface OnDateSetListener {
        void onDateSelected();
    }

}
