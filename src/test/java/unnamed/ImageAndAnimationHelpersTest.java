/*
 * Robolectric tests cover the app's image-loading wrapper and its float keyframe animation
 * helpers. CustomRequestManager must hand out GlideRequestBuilder instances whose model, cache
 * strategy, transcode class, options and listeners match each call, and a clone must keep its
 * options and listeners apart from the original. ProcessAndDisplayImageTask is run with and
 * without a handler, to show that it post-processes the bitmap and sets it either at once or after
 * the main looper runs. FloatKeyframeSet is checked for interpolation inside and beyond its
 * frames, for custom interpolators and evaluators, and for the independence of a copy.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.FloatEvaluator;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Priority;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ImageAndAnimationHelpersTest {

    /**
     * JUnit creates a new instance for each test, so options applied to this manager in one test
     * never reach another.
     */
    private final CustomRequestManager manager = new CustomRequestManager(new GlideCore(), null, null, RuntimeEnvironment.getApplication());

    private static void assertModel(Object model, ImageRequestBuilder builder) {
        // Every load kind must return the app's Glide builder subtype, mark the model as set and
        // keep the exact model object.
        assertTrue(builder instanceof GlideRequestBuilder);
        assertTrue(builder.modelSet);
        assertEquals(model, builder.model);
    }

    @Test
    public void eachLoadKindSetsTheModelOnTheAppsBuilder() {
        Uri uri = Uri.parse("content://media/1");
        File file = new File("/sdcard/a.png");
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        assertModel("http://localhost/a.png", manager.loadString("http://localhost/a.png"));
        assertModel(uri, manager.load(uri));
        assertModel(file, manager.load(file));
        assertModel(7, manager.loadResourceId(7));
        // A Long passed as Object goes through the generic load and is stored unchanged as 42L.
        assertModel(42L, manager.load((Object) 42L));
        ImageRequestBuilder fromBitmap = manager.loadBitmap(bitmap);
        assertModel(bitmap, fromBitmap);
        // Loading a bitmap turns disk caching off.
        assertEquals(CacheStrategy.NONE, fromBitmap.diskCacheStrategy);
        assertEquals(File.class, ((GlideRequestBuilder<?>) manager.asFile()).transcodeClass);
        assertTrue(manager.asGif() instanceof GlideRequestBuilder);
    }

    @Test
    public void appliedOptionsBecomeTheAppsOptionsAndReachNewBuilders() {
        // override and priority return the base options type, hence the cast. Applying them must
        // wrap them as AppGlideOptions and seed each later builder, here with width 10 and HIGH
        // priority.
        manager.applyRequestOptions((ImageRequestOptions) new ImageRequestOptions().override(10, 20).priority(Priority.HIGH));
        assertTrue(manager.requestOptions instanceof AppGlideOptions);
        ImageRequestBuilder builder = manager.loadString("a");
        assertEquals(10, builder.overrideWidth);
        assertEquals(Priority.HIGH, builder.priority);
    }

    @Test
    public void listenersAreKeptAndSetReplacesThem() {
        ImageRequestListener first = new ImageRequestListener() { };
        ImageRequestListener second = new ImageRequestListener() { };
        // addListener keeps call order and skips null, so two listeners remain; setListener then
        // replaces the whole list with one.
        ImageRequestBuilder builder = manager.loadString("a").addListener(first).addListener(null).addListener(second);
        assertEquals(Arrays.asList(first, second), builder.requestListeners);
        builder.setListener(second);
        assertEquals(Collections.singletonList(second), builder.requestListeners);
    }

    @Test
    public void aCloneKeepsItsOwnOptionsAndListeners() throws Exception {
        GlideRequestBuilder<?> builder = (GlideRequestBuilder<?>) manager.loadString("a").centerCrop();
        builder.addListener(new ImageRequestListener() { });
        GlideRequestBuilder<?> copy = (GlideRequestBuilder<?>) builder.clone();
        assertNotSame(builder, copy);
        // The copy alone gets a new size, an option value, fitCenter and a second listener. The
        // original keeps width 0, empty options, centerCrop and one listener, while the copy keeps
        // the model "a".
        copy.override(5, 5).set(new ImageOption("quality"), 80).fitCenter();
        copy.addListener(new ImageRequestListener() { });
        assertEquals("a", copy.model);
        assertEquals(0, builder.overrideWidth);
        assertTrue(builder.options.isEmpty());
        assertEquals("centerCrop", builder.transformation);
        assertEquals(1, builder.requestListeners.size());
        assertEquals(2, copy.requestListeners.size());
    }

    @Test
    public void theDisplayTaskPostProcessesAndShowsTheBitmapAtOnceOrPosted() throws Exception {
        Bitmap cached = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Bitmap processed = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // The processor maps the cached bitmap to a smaller one and anything else to null, so a
        // 2x2 bitmap on the view proves processing ran.
        LoadingInfo.BitmapProcessor processor = bitmap -> bitmap == cached ? processed : null;

        // With true in the display options and no handler, run() sets the processed bitmap on the
        // view before returning.
        new ProcessAndDisplayImageTask(new LoaderEngine(), cached,
                new LoadingInfo("key", view, new LoadingInfo.DisplayOptions(processor, true)), null).run();
        assertSame(processed, ((BitmapDrawable) view.getDrawable()).getBitmap());

        view.setImageDrawable(null);
        // With false and a main-looper handler, the view stays empty after run() until the looper
        // is idled, and only then shows the processed bitmap.
        new ProcessAndDisplayImageTask(new LoaderEngine(), cached,
                new LoadingInfo("key", view, new LoadingInfo.DisplayOptions(processor, false)), new Handler(Looper.getMainLooper())).run();
        assertNull(view.getDrawable());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(processed, ((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    private static Keyframe.FloatKeyframe frame(float fraction, float value) {
        return new Keyframe.FloatKeyframe(fraction, value);
    }

    private static float at(KeyframeSetBase set, float fraction) {
        // evaluate returns Object; these sets produce Float values.
        return (Float) set.evaluate(fraction);
    }

    @Test
    public void floatKeyframesInterpolateBetweenAndBeyondTheirFrames() {
        FloatKeyframeSet two = new FloatKeyframeSet(frame(0, 0), frame(1, 10));
        // Between (0,0) and (1,10), 0.5 gives 5. A squaring interpolator turns 0.5 into 0.25,
        // giving 2.5, and a constant evaluator replaces the value outright with 100.
        assertEquals(5f, at(two, 0.5f), 1e-4);
        two.interpolator = input -> input * input;
        assertEquals(2.5f, at(two, 0.5f), 1e-4);
        two.evaluator = (fraction, start, end) -> 100f;
        assertEquals(100f, at(two, 0.5f), 1e-4);
        // An interpolator set on the end keyframe also bends the fraction, again giving 0.25 of
        // 10.
        assertEquals(2.5f, at(new FloatKeyframeSet(frame(0, 0), new Keyframe.FloatKeyframe(1, 10) {{ interpolator = input -> input * input; }}), 0.5f), 1e-4);

        FloatKeyframeSet three = new FloatKeyframeSet(frame(0, 0), frame(0.5f, 10), frame(1, 30));
        // At 0.25 the fraction is halfway through the first interval (0 to 10), giving 5, and at
        // 0.75 it is halfway through the second (10 to 30), giving 20. Outside the range the
        // nearest interval is extended: -0.5 gives 0 - 10 = -10, and 1.5 gives 10 + 2 * 20 = 50.
        assertEquals(5f, at(three, 0.25f), 1e-4);
        assertEquals(20f, at(three, 0.75f), 1e-4);
        assertEquals(-10f, at(three, -0.5f), 1e-4);
        assertEquals(50f, at(three, 1.5f), 1e-4);
        // The platform FloatEvaluator gives the same linear result of 20.
        three.evaluator = new FloatEvaluator();
        assertEquals(20f, at(three, 0.75f), 1e-4);
        // The interpolator of the later frame in the interval is used; returning 1 moves 0.75 to
        // that frame's value of 30.
        three.keyframes.get(2).interpolator = input -> 1f;
        assertEquals(30f, at(three, 0.75f), 1e-4);
    }

    @Test
    public void aClonedKeyframeSetIsIndependent() {
        FloatKeyframeSet set = new FloatKeyframeSet(frame(0, 0), frame(0.5f, 10), frame(1, 30));
        // Setting the copy's middle value to 100 leaves the original at 5 for 0.25, while the copy
        // gives halfway from 0 to 100, which is 50.
        KeyframeSetBase copy = set.copy();
        ((Keyframe.FloatKeyframe) copy.keyframes.get(1)).value = 100;
        assertEquals(5f, at(set, 0.25f), 1e-4);
        assertEquals(50f, at(copy, 0.25f), 1e-4);
    }
}
