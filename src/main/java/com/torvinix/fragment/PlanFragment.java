/*
 * Shows the details of one subscription plan taken from a map passed in the arguments. The view
 * type is used as an index into the map's "plan_list" entry. That plan's title, description,
 * amount, duration and login count fill the text views, and when no matching plan exists the
 * layout is returned unchanged.
 */
package com.torvinix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.internal.LinkedTreeMap;
import com.torvinix.R;
import com.torvinix.activity.Login.LoginActivity;
import com.torvinix.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class PlanFragment extends BaseFragment {

    /**
     * Used as an index into the plan list rather than as a type code, so 0 is the first plan.
     */
    private int   viewType = 0;
    private HashMap<String, Object> planDetails = null;

    View.OnClickListener btnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent loginActivity = new Intent(getActivity(), LoginActivity.class);
            startActivity(loginActivity);
            getActivity().finish();
        }

    };


    public static PlanFragment newInstance(int viewType, HashMap<String, Object> planDetails) {
        PlanFragment fragment = new PlanFragment();
        Bundle args = new Bundle();
        args.putInt("viewType", viewType);
        // The map is stored as a Serializable, so its values must be serializable for the
        // arguments bundle to be saved.
        args.putSerializable("plan", planDetails);

        fragment.setArguments(args);
        return fragment;
    }

    public PlanFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            try {
                viewType = getArguments().getInt("viewType");
                // A failed read or cast is swallowed, leaving planDetails null so no plan is
                // shown.
                planDetails = (HashMap<String, Object>) getArguments().getSerializable("plan");
            } catch (Exception e) {

            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_plan, container, false);

        if(planDetails!=null){
            // List entries are cast to Gson's LinkedTreeMap, the map type Gson builds for JSON
            // objects parsed without a declared class.
            ArrayList<LinkedTreeMap> planArrayList = (ArrayList) planDetails.get("plan_list");
            // A missing list or an index past its end leaves the layout's default text in place.
            if(planArrayList != null && planArrayList.size() > viewType){
                LinkedTreeMap plan = planArrayList.get(viewType);
                ((TextView)v.findViewById(R.id.txtPlanTtl)).setText((CharSequence)plan.get("package_title"));
                ((TextView)v.findViewById(R.id.txtPlanDesc)).setText((CharSequence)plan.get("package_Description"));
                ((TextView)v.findViewById(R.id.txtPlanAmt)).setText("Rs. " + (String)plan.get("package_amount"));
                ((TextView)v.findViewById(R.id.txtPlanDuration)).setText("For " + (String)plan.get("package_year"));
                // A package_Day of "5" gives "5 times only", while "0" is replaced by "Unlimited".
                String logins = (String)plan.get("package_Day") + " times only";
                logins  = ("0".equalsIgnoreCase((String)plan.get("package_Day")))?"Unlimited":logins;
                ((TextView)v.findViewById(R.id.txtPlanLogins)).setText(logins);
            }
        }

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
