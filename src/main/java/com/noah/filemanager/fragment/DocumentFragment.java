/*
 * Inflates the document layout and fills its list from an adapter that shows each file's name.
 * Once the view exists, it observes a fragment-scoped DocumentViewModel and starts a scan of the
 * external storage root. Results arrive through a FileListObserver, built with this fragment,
 * whenever the view model posts a new list.
 */
package com.noah.filemanager.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.noah.filemanager.databinding.FragmentDocumentBinding;
import com.noah.filemanager.viewmodel.DocumentViewModel;

import java.io.File;

import unnamed.FileListObserver;

/**
 * The documents on the storage, listed with a bar of the space that each kind takes.
 */
public class DocumentFragment extends Fragment {

    public BaseQuickAdapter<File> adapter;

    public ViewBinding binding;

    public DocumentViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDocumentBinding documentBinding = FragmentDocumentBinding.inflate(inflater, container, false);
        binding = documentBinding;
        // Each row uses the platform's simple_list_item_1 layout, whose root is a TextView, which
        // is why convert can cast the item view.
        adapter = new BaseQuickAdapter<File>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(View itemView, File item) {
                ((TextView) itemView).setText(item.getName());
            }
        };
        documentBinding.documentList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        documentBinding.documentList.setAdapter(adapter);
        return documentBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(DocumentViewModel.class);
        viewModel.documents.observe(getViewLifecycleOwner(), new FileListObserver(this));
        // Runs on every onViewCreated, so a recreated view starts a fresh scan on a new thread.
        viewModel.scan(Environment.getExternalStorageDirectory());
    }
}
