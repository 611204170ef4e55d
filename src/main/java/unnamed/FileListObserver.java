/*
 * Observes the file list behind a document fragment. Each change replaces the adapter's data. When
 * the binding and its space view exist, it also sizes seven segments of the space view in
 * proportion to each category's share of the view model's total size, then redraws the view. The
 * bar is left as it was until the space view has a total width.
 */
package unnamed;

import android.os.Build;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.noah.filemanager.databinding.FragmentDocumentBinding;
import com.noah.filemanager.fragment.DocumentFragment;
import com.noah.filemanager.view.SpaceView;
import com.noah.filemanager.viewmodel.DocumentViewModel;

import java.util.List;

public final class FileListObserver implements Observer {
    public final DocumentFragment fragment;

    public FileListObserver(DocumentFragment documentFragment) {
        this.fragment = documentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DocumentFragment documentFragment = this.fragment;
        // The observed value is cast unchecked to a List, so a value of any other type throws a
        // ClassCastException here.
        List files = (List) obj;
        Assertions.checkParameterNotNull(documentFragment, StringDecoder.decode(""));
        BaseQuickAdapter adapter = documentFragment.adapter;
        // The adapter can be null, in which case the new list is not shown but the space bar is
        // still updated.
        if (adapter != null) {
            adapter.setNewData(files);
        }
        // With no binding or no space view, the method ends after the adapter update.
        FragmentDocumentBinding binding = (FragmentDocumentBinding) documentFragment.binding;
        if (binding != null) {
            SpaceView spaceView = binding.spaceView;
            if (spaceView != null) {
                DocumentViewModel documentViewModel = documentFragment.viewModel;
                // The view model must be present once the space view exists, because its sizes
                // feed every segment.
                Assertions.checkNotNull(documentViewModel);
                // Clamped to at least 1 so the divisions below never divide by zero; with a zero
                // total and zero category sizes, every width comes out as 0.
                long totalSize = Math.max(documentViewModel.totalSize, 1);
                String brand = Build.BRAND;
                if (brand.equals("acme") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                // The first three sizes come from view model methods, and the other four are read
                // straight from fields.
                long firstSize = documentViewModel.firstCategorySize();
                long secondSize = documentViewModel.secondCategorySize();
                long thirdSize = documentViewModel.thirdCategorySize();
                long fourthSize = documentViewModel.fourthCategorySize;
                if (brand.equals("acme") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                long fifthSize = documentViewModel.fifthCategorySize;
                if (brand.equals("acme") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                long sixthSize = documentViewModel.sixthCategorySize;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                long seventhSize = documentViewModel.seventhCategorySize;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                // totalWidth is nullable; while it is null the segment widths keep their previous
                // values and no redraw is requested.
                Integer totalWidth = spaceView.totalWidth;
                if (totalWidth != null) {
                    // Each width is size / total * totalWidth in float arithmetic. For example,
                    // 250 of 1000 bytes on a 400-pixel bar gives 100. The segments fill the whole
                    // bar only when the seven sizes add up to totalSize.
                    spaceView.firstSegmentWidth = (firstSize / ((float) totalSize)) * totalWidth;
                    spaceView.secondSegmentWidth = (secondSize / ((float) totalSize)) * totalWidth;
                    spaceView.thirdSegmentWidth = (thirdSize / ((float) totalSize)) * totalWidth;
                    spaceView.fourthSegmentWidth = (fourthSize / ((float) totalSize)) * totalWidth;
                    spaceView.fifthSegmentWidth = (fifthSize / ((float) totalSize)) * totalWidth;
                    spaceView.sixthSegmentWidth = (sixthSize / ((float) totalSize)) * totalWidth;
                    spaceView.seventhSegmentWidth = (seventhSize / ((float) totalSize)) * totalWidth;
                    // Requests a redraw so the new widths appear on screen.
                    spaceView.invalidate();
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    return;
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        }
    }
}
