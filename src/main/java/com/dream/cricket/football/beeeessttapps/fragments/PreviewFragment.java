/*
 * Shows text passed in by the host activity. onCreateView reads the "gameDescription" extra from
 * the activity's launch intent and puts it into the layout's textView.
 */
package com.dream.cricket.football.beeeessttapps.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dream.cricket.football.beeeessttapps.R;

public class PreviewFragment extends Fragment {

    public PreviewFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_preview, container, false);
        TextView textView =  view.findViewById(R.id.textView);


        // The activity's intent must carry extras, because containsKey is called on getExtras()
        // directly. Without the key, the layout's own text stays. getString returns its default
        // when the key maps to null, which clears the text.
        if (getActivity().getIntent().getExtras().containsKey("gameDescription")) {
            String gameDescription = getActivity().getIntent().getExtras().getString("gameDescription", "");
            textView.setText(gameDescription);
        }

        return view;
    }
}
