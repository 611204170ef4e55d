/*
 * Abstract keyframe set; subclasses compute the value at a fraction and copy themselves.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The keyframes of an animated value, with the interpolator and evaluator between them.
 */
public abstract class KeyframeSetBase {

    public ArrayList<Keyframe> keyframes;

    public int numKeyframes;

    public Interpolator interpolator;

    public TypeEvaluator evaluator;

    public KeyframeSetBase(Keyframe... keyframes) {
        this.keyframes = new ArrayList<>(Arrays.asList(keyframes));
        this.numKeyframes = keyframes.length;
        // At least one keyframe is needed, since an empty argument list throws here. The set's
        // interpolator is the last frame's.
        this.interpolator = keyframes[keyframes.length - 1].interpolator;
    }

    public abstract Object evaluate(float fraction);

    public abstract KeyframeSetBase copy();
}
