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
        List it = (List) obj;
        Assertions.checkParameterNotNull(documentFragment, StringDecoder.decode(""));
        BaseQuickAdapter baseQuickAdapter = documentFragment.adapter;
        if (baseQuickAdapter != null) {
            baseQuickAdapter.setNewData(it);
        }
        FragmentDocumentBinding fragmentDocumentBinding = (FragmentDocumentBinding) documentFragment.binding;
        if (fragmentDocumentBinding != null) {
            SpaceView spaceView = fragmentDocumentBinding.spaceView;
            if (spaceView != null) {
                DocumentViewModel documentViewModel = documentFragment.viewModel;
                Assertions.checkNotNull(documentViewModel);
                long j = Math.max(documentViewModel.totalSize, 1);
                String brand = Build.BRAND;
                if (brand.equals("acme") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                DocumentViewModel documentViewModel1 = documentFragment.viewModel;
                Assertions.checkNotNull(documentViewModel1);
                long j2 = documentViewModel1.firstCategorySize();
                DocumentViewModel documentViewModel2 = documentFragment.viewModel;
                Assertions.checkNotNull(documentViewModel2);
                long j3 = documentViewModel2.secondCategorySize();
                DocumentViewModel documentViewModel3 = documentFragment.viewModel;
                Assertions.checkNotNull(documentViewModel3);
                long j4 = documentViewModel3.thirdCategorySize();
                DocumentViewModel documentViewModel4 = documentFragment.viewModel;
                Assertions.checkNotNull(documentViewModel4);
                long j5 = documentViewModel4.fourthCategorySize;
                if (brand.equals("acme") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                DocumentViewModel documentViewModel5 = documentFragment.viewModel;
                Assertions.checkNotNull(documentViewModel5);
                long j6 = documentViewModel5.fifthCategorySize;
                if (brand.equals("acme") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                DocumentViewModel documentViewModel6 = documentFragment.viewModel;
                Assertions.checkNotNull(documentViewModel6);
                long j7 = documentViewModel6.sixthCategorySize;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                DocumentViewModel documentViewModel7 = documentFragment.viewModel;
                Assertions.checkNotNull(documentViewModel7);
                long j8 = documentViewModel7.seventhCategorySize;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                Integer num = spaceView.totalWidth;
                if (num != null) {
                    Assertions.checkNotNull(num);
                    spaceView.firstSegmentWidth = (j2 / ((float) j)) * num.intValue();
                    Integer num2 = spaceView.totalWidth;
                    Assertions.checkNotNull(num2);
                    spaceView.secondSegmentWidth = (j3 / ((float) j)) * num2.intValue();
                    Integer num3 = spaceView.totalWidth;
                    Assertions.checkNotNull(num3);
                    spaceView.thirdSegmentWidth = (j4 / ((float) j)) * num3.intValue();
                    Integer num4 = spaceView.totalWidth;
                    Assertions.checkNotNull(num4);
                    spaceView.fourthSegmentWidth = (j5 / ((float) j)) * num4.intValue();
                    Integer num5 = spaceView.totalWidth;
                    Assertions.checkNotNull(num5);
                    spaceView.fifthSegmentWidth = (j6 / ((float) j)) * num5.intValue();
                    Integer num6 = spaceView.totalWidth;
                    Assertions.checkNotNull(num6);
                    spaceView.sixthSegmentWidth = (j7 / ((float) j)) * num6.intValue();
                    Integer num7 = spaceView.totalWidth;
                    Assertions.checkNotNull(num7);
                    spaceView.seventhSegmentWidth = (j8 / ((float) j)) * num7.intValue();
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
