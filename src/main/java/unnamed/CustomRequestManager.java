/*
 * Glide request manager whose requests use the app's own option and builder types.
 * applyRequestOptions wraps incoming options in AppGlideOptions unless they already are one, and
 * buildForType constructs a GlideRequestBuilder directly. Each load and as method starts from
 * newBuilder, loadModel, loadBitmapModel or the parent's asFile and asGif, then returns the
 * builder cast to GlideRequestBuilder. Any of these casts throws ClassCastException if the parent
 * hands back a different builder class.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;

public class CustomRequestManager extends ImageRequestManager {



    /**
     * Passes all four dependencies to the parent unchanged. This class declares no fields, so the
     * glide and context used by buildForType are inherited.
     */
    public CustomRequestManager(
            @NonNull GlideCore glide,
            @NonNull RequestLifecycle lifecycle,
            @NonNull ManagerTreeNode treeNode,
            @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }



    @Override
    public void applyRequestOptions(@NonNull ImageRequestOptions requestOptions) {
        // Options that are already AppGlideOptions go up as they are. Any other options are
        // applied onto a new AppGlideOptions, and the value that apply returns is passed up
        // instead.
        if(requestOptions instanceof AppGlideOptions){
            super.applyRequestOptions(requestOptions);
        }else{
            super.applyRequestOptions(new AppGlideOptions().apply(requestOptions));
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder newBuilder() {
        // Most loads here start from this builder: loadResourceId, loadString, the File and Uri
        // loads, loadBitmapModel and loadModel.
        GlideRequestBuilder builder = (GlideRequestBuilder) super.newBuilder();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return builder;
    }


    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder  buildForType(@NonNull Class resourceClass) {
        // Creates the builder here instead of through the parent, passing this manager and the
        // requested resource class.
        GlideRequestBuilder builder = new GlideRequestBuilder<>(glide, this, resourceClass, context);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return builder;
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder  loadResourceId(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // Uses the builder that loadResource returns, whereas loadString, loadUri and loadFile
        // below ignore their return values.
        GlideRequestBuilder builder = (GlideRequestBuilder) newBuilder().loadResource(resourceId);
        for (int i = 0; i < 10; i++) {}
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return builder;
    }


    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder  loadBitmap(@Nullable Bitmap bitmap) {
        GlideRequestBuilder<Drawable> builder = loadBitmapModel(bitmap);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return builder;
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder  loadString(@Nullable String string) {
        ImageRequestBuilder builder = newBuilder();
        // The return value is dropped and the newBuilder instance is returned. This only works
        // while loadString updates that builder in place rather than returning a copy.
        builder.loadString(string);
        GlideRequestBuilder request = (GlideRequestBuilder) builder;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return request;
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder  load(@Nullable Uri uri) {
        ImageRequestBuilder builder = newBuilder();
        // Same in-place pattern as loadString: the Uri is set on the builder from newBuilder, and
        // that builder is returned.
        builder.loadUri(uri);
        GlideRequestBuilder request = (GlideRequestBuilder) builder;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return request;
    }


    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder load(@Nullable Object model) {
        // Delegates to loadModel, which uses the same in-place pattern.
        GlideRequestBuilder<Drawable> builder = loadModel(model);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return builder;
    }


    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder  asFile() {
        // Type switching is left to the parent's asFile. The result is only cast, with no options
        // or model added here.
        GlideRequestBuilder builder = (GlideRequestBuilder) super.asFile();
        for (int i = 0; i < 10; i++) {}
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return builder;
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder  asGif() {
        // Same as asFile: the parent's asGif builder is cast and returned untouched.
        GlideRequestBuilder builder = (GlideRequestBuilder) super.asGif();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return builder;
    }


    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder  load(@Nullable File file) {
        ImageRequestBuilder builder = newBuilder();
        // The file is set in place on the newBuilder instance, matching loadString and load(Uri).
        builder.loadFile(file);
        GlideRequestBuilder request = (GlideRequestBuilder) builder;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return request;
    }



    /**
     * Public helper behind loadBitmap. It chains loadBitmap on a fresh builder and narrows the raw
     * result to a Drawable builder with an unchecked cast.
     */
    @CheckResult
    @NonNull
    public GlideRequestBuilder<Drawable> loadBitmapModel(@Nullable Bitmap bitmap) {
        GlideRequestBuilder builder = (GlideRequestBuilder) newBuilder().loadBitmap(bitmap);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return builder;
    }



    /**
     * Public helper behind load(Object). It passes the model to the builder as given, null
     * included, and returns the same builder as a Drawable builder.
     */
    @CheckResult
    @NonNull
    public GlideRequestBuilder<Drawable> loadModel(@Nullable Object model) {
        ImageRequestBuilder builder = newBuilder();
        builder.loadModel(model);
        GlideRequestBuilder request = (GlideRequestBuilder) builder;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return request;
    }

}
