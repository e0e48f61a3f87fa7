/*
 * Builds a filter panel with a name field, an age range bar and five groups of CheckBoxYellowView
 * options, and restores a previous FilterOptions selection when one is passed in. The option
 * groups are created from a JSON string that the app's data manager stores under
 * profile_meta_data. Each entry becomes a checkbox whose text comes from a label key and whose
 * identifier comes from a value key. On Apply, onClick builds a new FilterOptions from the name,
 * the current age range and the identifiers of the checked boxes in each group, and hands it to
 * the FilterListener. Reset and close only notify the listener.
 */
package com.torvinix.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.torvinix.R;
import com.torvinix.app.MatrimonialApp;
import com.torvinix.model.FilterOptions;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FilterView extends LinearLayout implements View.OnClickListener {
    private final String TAG = FilterView.class.getSimpleName();
    Context context = null;
    LayoutInflater inflater = null;
    private ImageView imgCloseFilter = null;
    private Button btnApplyFilter = null;
    private Button btnResetFilter = null;
    FilterListener filterListener;
    private TextInputEditText edtFirstName = null;
    private RangeSeekBar ageRangeSeekBar = null;
    private LinearLayout linOccupation = null;
    private LinearLayout linMarritalStatus = null;
    private LinearLayout linCity = null;
    private LinearLayout linParaganu = null;
    private LinearLayout linEduQua = null;
    private TextView lblLeftValue = null;
    private TextView lblRightValue = null;
    private TextView lblAgeValue = null;
    /**
     * The current age range, kept in step with the seek bar and read when Apply is pressed.
     */
    float minValue, maxValue;
    /**
     * Set by the options constructor and by setSelectedOptions. init takes the selection from its
     * parameter, so setting this later does not change what is displayed.
     */
    FilterOptions selectedOptions = null;

    public FilterView(Context context) {
        super(context);
        this.context = context;
        init(null, null);
    }

    public FilterView(Context context, FilterOptions options) {
        super(context);
        this.context = context;
        selectedOptions = options;
        init(options, null);
    }

    public void setSelectedOptions(FilterOptions options) {
        this.selectedOptions = options;
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(null, attrs);
    }

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    private void init(FilterOptions options, AttributeSet attrs) {
        // A null selection is replaced by a new FilterOptions, so the rest of init always reads
        // from an object.
        if (options == null) {
            options = new FilterOptions();
        }
        if (attrs != null) {
            TypedArray a = null;
            try {
                a = context.obtainStyledAttributes(attrs, R.styleable.CustomeFields, 0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (a != null) {
                a.recycle();
            }
        }
        // Any exception during inflation or setup is caught and printed, which leaves only the
        // views set up before the failure.
        try {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.view_filter, this, true);
            edtFirstName = findViewById(R.id.edtFirstName);
            ageRangeSeekBar = findViewById(R.id.ageRangeSeekBar);
            lblLeftValue = findViewById(R.id.lblLeftValue);
            lblRightValue = findViewById(R.id.lblRightValue);
            lblAgeValue = findViewById(R.id.lblAgeValue);
            imgCloseFilter = findViewById(R.id.imgCloseFilter);
            linOccupation = findViewById(R.id.linOccupation);
            linMarritalStatus = findViewById(R.id.linMarritalStatus);
            linCity = findViewById(R.id.linCity);
            linParaganu = findViewById(R.id.linParaganu);
            linEduQua = findViewById(R.id.linEduQua);
            btnApplyFilter = findViewById(R.id.btnApplyFilter);
            btnResetFilter = findViewById(R.id.btnResetFilter);
            imgCloseFilter.setOnClickListener(this);
            btnApplyFilter.setOnClickListener(this);
            btnResetFilter.setOnClickListener(this);

            //init first name
            if (!options.getFirstname().trim().isEmpty())
                edtFirstName.setText(options.getFirstname());

            //init seek bar
            ageRangeSeekBar.setRange(18, 65, 1);
            // The saved range is applied only when both ages are positive. Otherwise the bar and
            // label start at 22 to 40 inside the 18 to 65 range, so a min of 25 with a max of 0
            // falls back to 22 - 40.
            if (options.getMinAge() > 0 && options.getMaxAge() > 0) {
                ageRangeSeekBar.setValue(options.getMinAge(), options.getMaxAge());
                minValue = options.getMinAge();
                maxValue = options.getMaxAge();
                lblAgeValue.setText(String.valueOf(options.getMinAge()) + " - " + String.valueOf(options.getMaxAge()));
            } else {
                ageRangeSeekBar.setValue(22, 40);
                minValue = 22;
                maxValue = 40;
                lblAgeValue.setText("22 - 40");
            }

            // minValue and maxValue change through this listener, which is attached after
            // setValue. Until the user moves the bar they keep the range shown, and onClick sends
            // exactly those values.
            ageRangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                    // The floats are truncated for the label and later for FilterOptions, so 24.0
                    // shows as 24.
                    minValue = min;
                    maxValue = max;
                    lblAgeValue.setText(String.valueOf((int) min) + " - " + String.valueOf((int) max));
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

                }
            });
            //end of age seekbar
            //get json data
            String jsonStr = MatrimonialApp.getDataManager().get("profile_meta_data", null);
            // Without stored metadata no option checkboxes are created, and Apply adds nothing to
            // the group lists.
            if (jsonStr != null) {
                Log.d(TAG, "jsonStr: " + jsonStr);
                // A malformed string throws here and is caught by the outer handler, which skips
                // every group.
                JSONObject jsonObject = new JSONObject(jsonStr);
                // The five groups are built in order inside one try. A missing array makes
                // getJSONArray throw and stops the groups after it, so without paragnu_list only
                // the cities appear.
                try {
                    //1
                    setupView(jsonObject.getJSONArray("curr_residence_list"), linCity,
                            "city", "city", options.getSelCityList());
                    //2
                    setupView(jsonObject.getJSONArray("paragnu_list"), linParaganu,
                            "post_title", "id", options.getSelParaganuList());
                    //3
                    setupView(jsonObject.getJSONArray("job_business_list"), linOccupation,
                            "option_Value", "option_id", options.getSelOccupationList());
                    //4
                    setupView(jsonObject.getJSONArray("education_list"), linEduQua,
                            "option_value", "option_value", options.getSelEduQuaList());
                    //5
                    setupView(jsonObject.getJSONArray("lagnavishayak_list"), linMarritalStatus,
                            "gujarati_value", "option_id", options.getSelMarritalStatusList());
                } catch (Exception e) {
                    Log.e(TAG, "Exception:" + e.getMessage());
                }
            }
            //end of get json data
        } catch (Exception excep) {
            excep.printStackTrace();
        }
    }

    /**
     * Adds one checkbox per array entry, each with a right margin of the _10sdp dimension. Line
     * breaks are removed from labels, and identifiers are trimmed. A failure on any entry, such as
     * a missing key, ends the loop and keeps the checkboxes already added.
     */
    private void setupView(JSONArray jsonArray, LinearLayout linearLayout,
                           String labelKey, String valueKey, ArrayList<String> itemsToBeSelected) {
        try {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.rightMargin = (int) getResources().getDimension(R.dimen._10sdp);
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int index = 0; index < jsonArray.length(); index++) {
                    CheckBoxYellowView checkBoxYellowView = new CheckBoxYellowView(context);
                    checkBoxYellowView.setText
                            (jsonArray.getJSONObject(index).getString(labelKey).replaceAll("(\\r|\\n)", "").trim());
                    String identifier = jsonArray.getJSONObject(index).getString(valueKey).trim();
                    checkBoxYellowView.setIdentifier(identifier);
                    if (itemsToBeSelected != null) {
                        if (itemsToBeSelected.size() > 0) {
                            for (String id : itemsToBeSelected) {
                                // Matching ignores case and keeps looping after a hit, and
                                // selecting an already selected box again changes nothing.
                                if (identifier.equalsIgnoreCase(id))
                                    checkBoxYellowView.setSelected(true);
                            }
                        }
                    }
                    linearLayout.addView(checkBoxYellowView, params);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "setupView > Exception:" + e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        // The clicked view is told apart by reference to the views found in init.
        if (v == btnApplyFilter) {
            // A fresh object is filled here, so anything not gathered below takes its defaults and
            // not the earlier selection.
            FilterOptions filterOptions = new FilterOptions();
            filterOptions.setFirstname(edtFirstName.getText().toString().trim());
            // A bar at 25.0 to 40.0 sends 25 and 40.
            filterOptions.setMinAge((int) minValue);
            filterOptions.setMaxAge((int) maxValue);
            // 1
            for (int index = 0; index < linMarritalStatus.getChildCount(); index++) {
                // Each child is cast to CheckBoxYellowView, so these containers must hold only the
                // views added by setupView.
                CheckBoxYellowView checkBoxYellowView = (CheckBoxYellowView) linMarritalStatus.getChildAt(index);
                if (checkBoxYellowView.isSelected()) {
                    filterOptions.getSelMarritalStatusList().add(checkBoxYellowView.getIdentifier());
                }
            }
            // 2
            for (int index = 0; index < linOccupation.getChildCount(); index++) {
                CheckBoxYellowView checkBoxYellowView = (CheckBoxYellowView) linOccupation.getChildAt(index);
                if (checkBoxYellowView.isSelected()) {
                    filterOptions.getSelOccupationList().add(checkBoxYellowView.getIdentifier());
                }
            }
            // 3
            for (int index = 0; index < linCity.getChildCount(); index++) {
                CheckBoxYellowView checkBoxYellowView = (CheckBoxYellowView) linCity.getChildAt(index);
                if (checkBoxYellowView.isSelected()) {
                    filterOptions.getSelCityList().add(checkBoxYellowView.getIdentifier());
                }
            }
            // 4
            for (int index = 0; index < linParaganu.getChildCount(); index++) {
                CheckBoxYellowView checkBoxYellowView = (CheckBoxYellowView) linParaganu.getChildAt(index);
                if (checkBoxYellowView.isSelected()) {
                    filterOptions.getSelParaganuList().add(checkBoxYellowView.getIdentifier());
                }
            }
            // 5
            for (int index = 0; index < linEduQua.getChildCount(); index++) {
                CheckBoxYellowView checkBoxYellowView = (CheckBoxYellowView) linEduQua.getChildAt(index);
                if (checkBoxYellowView.isSelected()) {
                    filterOptions.getSelEduQuaList().add(checkBoxYellowView.getIdentifier());
                }
            }
            if (filterListener != null) {
                filterListener.onFilterApplied(filterOptions);
            }
        } else if (v == btnResetFilter) {
            if (filterListener != null) {
                filterListener.onFilterReset();
            }
        } else if (v == imgCloseFilter) {
            if (filterListener != null) {
                filterListener.onFilterCancel();
            }
        }
    }

    /**
     * Receives the panel's outcomes: the applied options, a reset, or a cancel.
     */
    public interface FilterListener {
        void onFilterApplied(FilterOptions selectedOptions);

        void onFilterReset();

        void onFilterCancel();

        FilterOptions getSelectedOptions();
    }
}
