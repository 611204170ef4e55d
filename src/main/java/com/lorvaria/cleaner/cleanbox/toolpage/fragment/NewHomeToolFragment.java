/*
 * Shows a cleaned-size figure in a fragment whose whole view is one TextView. The size lives in a
 * LiveData watched by a HomeToolObserver built with this fragment, and refresh formats the current
 * value into the text.
 */
package com.lorvaria.cleaner.cleanbox.toolpage.fragment;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import unnamed.HomeToolObserver;

/**
 * The home tool page: shows how much the cleaner has freed.
 */
public class NewHomeToolFragment extends Fragment {

    public final MutableLiveData<Long> cleanedSize = new MutableLiveData<>();

    public TextView cleanedSizeText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        cleanedSizeText = new TextView(inflater.getContext());
        return cleanedSizeText;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Using the view's lifecycle owner stops delivery when the view is destroyed, even if the
        // fragment itself lives on.
        cleanedSize.observe(getViewLifecycleOwner(), new HomeToolObserver(this));
    }

    /**
     * A null value shows an empty string; otherwise the byte count becomes a size with units such
     * as kB or MB. Must run after onCreateView has set cleanedSizeText.
     */
    public void refresh() {
        Long size = cleanedSize.getValue();
        cleanedSizeText.setText(size == null ? "" : Formatter.formatFileSize(requireContext(), size));
    }
}
