/*
 * Inflates fragment_document and looks up its space bar and document list once, in the private
 * constructor, so callers get typed views from inflate.
 */
package com.noah.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvaria.cleaner.R;
import com.noah.filemanager.view.SpaceView;

/**
 * The views of fragment_document.
 */
public final class FragmentDocumentBinding implements ViewBinding {

    private final View root;

    public SpaceView spaceView;

    public RecyclerView documentList;

    private FragmentDocumentBinding(View root) {
        this.root = root;
        spaceView = root.findViewById(R.id.space_view);
        documentList = root.findViewById(R.id.document_list);
    }

    public static FragmentDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflater returns the parent, which becomes root; the
        // lookups still find the children inside it.
        return new FragmentDocumentBinding(inflater.inflate(R.layout.fragment_document, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
