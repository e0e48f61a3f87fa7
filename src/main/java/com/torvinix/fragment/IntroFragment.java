/*
 * Shows one of two intro screens from the same layout and sends the user to the login screen from
 * either skip button. The view type read from the arguments picks which screen is made visible.
 */
package com.torvinix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.torvinix.R;
import com.torvinix.activity.Login.LoginActivity;
import com.torvinix.base.BaseFragment;

public class IntroFragment extends BaseFragment {

    /**
     * 0 selects the first intro layout; any other value selects the second.
     */
    private int   viewType = 0;


    /**
     * Shared by both skip buttons. It starts login and finishes the host activity, so going back
     * does not return to the intro.
     */
    View.OnClickListener btnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent loginActivity = new Intent(getActivity(), LoginActivity.class);
            startActivity(loginActivity);
            getActivity().finish();
        }

    };


    public static IntroFragment newInstance() {
        return newInstance(0);
    }

    public static IntroFragment newInstance(int viewType) {
        IntroFragment fragment = new IntroFragment();
        Bundle args = new Bundle();
        args.putInt("viewType", viewType);
        fragment.setArguments(args);
        return fragment;
    }

    public IntroFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            try {
                viewType = getArguments().getInt("viewType");
            } catch (Exception e) {}
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_intro, container, false);
        // Only the chosen layout is made visible here; the other keeps whatever visibility the
        // layout file gives it.
        View relIntroLayout = (viewType == 0) ? v.findViewById(R.id.relIntro1Layout) : v.findViewById(R.id.relIntro2Layout);
        relIntroLayout.setVisibility(View.VISIBLE);

        Button btnIntroSkip1 = v.findViewById(R.id.btnSkipIntro1);
        Button btnIntroSkip2 = v.findViewById(R.id.btnSkipIntro2);

        // Both buttons get the listener, although only one layout is shown.
        btnIntroSkip1.setOnClickListener(btnClickListener);
        btnIntroSkip2.setOnClickListener(btnClickListener);

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
