/*
 * Walks a folder tree on a new thread and collects every file whose lower-cased extension belongs
 * to one of seven kinds. Each file's length is added to its kind's total. When the walk ends, it
 * stores the seven totals and their sum in fields, then posts the file list to the LiveData.
 */
package com.noah.filemanager.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Scans a folder for documents and sums their sizes by kind: word, excel, slides, pdf, text,
 * archives and e-books.
 */
public class DocumentViewModel extends ViewModel {

    /**
     * Row order sets the bucket index: row 0 fills firstCategorySize and row 6 fills
     * seventhCategorySize. No extension appears in two rows, so each file is counted at most once.
     */
    private static final String[][] KINDS = {
            {"doc", "docx"}, {"xls", "xlsx"}, {"ppt", "pptx"}, {"pdf"}, {"txt"}, {"zip", "rar", "7z"}, {"epub", "mobi"}};

    public final MutableLiveData<List<File>> documents = new MutableLiveData<>();

    public long totalSize;

    private long firstCategorySize;

    private long secondCategorySize;

    private long thirdCategorySize;

    public long fourthCategorySize;

    public long fifthCategorySize;

    public long sixthCategorySize;

    public long seventhCategorySize;

    public long firstCategorySize() {
        return firstCategorySize;
    }

    public long secondCategorySize() {
        return secondCategorySize;
    }

    public long thirdCategorySize() {
        return thirdCategorySize;
    }

    /** Scans the folder off the main thread, then posts the documents found. */
    public void scan(File folder) {
        new Thread(() -> {
            List<File> found = new ArrayList<>();
            long[] sizes = new long[KINDS.length];
            collect(folder, found, sizes);
            firstCategorySize = sizes[0];
            secondCategorySize = sizes[1];
            thirdCategorySize = sizes[2];
            fourthCategorySize = sizes[3];
            fifthCategorySize = sizes[4];
            sixthCategorySize = sizes[5];
            seventhCategorySize = sizes[6];
            long total = 0;
            for (long size : sizes) {
                total += size;
            }
            totalSize = total;
            // postValue is used because this runs off the main thread; observers receive the list
            // on the main thread.
            documents.postValue(found);
        }).start();
    }

    private static void collect(File folder, List<File> found, long[] sizes) {
        // listFiles returns null for an unreadable folder or a non-directory, and the early return
        // ends that branch without error.
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, found, sizes);
                continue;
            }
            String name = file.getName().toLowerCase(Locale.ROOT);
            // lastIndexOf gives -1 when the name has no dot, so the whole name is used;
            // "Report.Final.PDF" yields "pdf".
            String extension = name.substring(name.lastIndexOf('.') + 1);
            for (int kind = 0; kind < KINDS.length; kind++) {
                for (String kindExtension : KINDS[kind]) {
                    if (kindExtension.equals(extension)) {
                        found.add(file);
                        sizes[kind] += file.length();
                    }
                }
            }
        }
    }
}
