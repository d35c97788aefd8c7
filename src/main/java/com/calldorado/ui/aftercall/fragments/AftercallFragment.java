package com.calldorado.ui.aftercall.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calldorado.R;
import com.calldorado.ui.aftercall.CallerIdActivity;

/**
 * The main page of the after-call screen: shows the number the screen was opened for.
 */
public final class AftercallFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cdo_fragment_aftercall, container, false);
        String number = ((CallerIdActivity) requireActivity()).phoneNumber;
        ((TextView) view.findViewById(R.id.acNumber)).setText(TextUtils.isEmpty(number) ? "" : number);
        return view;
    }
}
