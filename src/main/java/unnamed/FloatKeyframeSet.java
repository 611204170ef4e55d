/*
 * Works out a float for an animation fraction from a list of keyframes. With exactly two keyframes
 * it uses cached start, end and delta values and the set's own interpolator. Otherwise it
 * extrapolates from the first or last pair when the fraction is at or beyond 0 or 1, and for any
 * other fraction scans for the keyframe interval that contains it. In those paths the interpolator
 * of the later keyframe is applied. A set evaluator, when present, replaces the linear blend.
 * clone and copy build a new set from a deep copy of the keyframes.
 */
package unnamed;

import android.view.animation.Interpolator;

import java.util.ArrayList;

/**
 * Set of float keyframes that computes the animated float value for a given fraction.
 */
public class FloatKeyframeSet extends KeyframeSetBase {

    public float startValue;
    public float endValue;
    public float valueDelta;
    /**
     * The cache for the two-keyframe path is filled on the first call that takes that path and is
     * not recomputed after that.
     */
    public boolean needsInit = true;

    public FloatKeyframeSet(Keyframe.FloatKeyframe... keyframes) {
        super(keyframes);
    }

    @Override
    public Object evaluate(float fraction) {
        return interpolateFloat(fraction);
    }

    @Override
    public FloatKeyframeSet clone() {
        ArrayList<Keyframe> keyframes = this.keyframes;
        int numKeyframes = this.keyframes.size();
        Keyframe.FloatKeyframe[] newKeyframes = new Keyframe.FloatKeyframe[numKeyframes];
        for (int i = 0; i < numKeyframes; ++i) {
            // Each keyframe is copied through cloneKeyframe, so the new set never shares keyframe
            // objects with this one.
            newKeyframes[i] = (Keyframe.FloatKeyframe) keyframes.get(i).cloneKeyframe();
        }
        // The new set starts with needsInit true, so it fills its own cache from the copied
        // values.
        FloatKeyframeSet newValues = new FloatKeyframeSet(newKeyframes);
        return newValues;
    }

    public float interpolateFloat(float fraction) {
        int numKeyframes = this.numKeyframes;
        // With two keyframes the set-level interpolator is used, not the keyframe's, and the
        // fraction isn't limited to the 0 to 1 range.
        if (numKeyframes == 2) {
            if (needsInit) {
                needsInit = false;
                startValue = ((Keyframe.FloatKeyframe) keyframes.get(0)).value;
                endValue = ((Keyframe.FloatKeyframe) keyframes.get(1)).value;
                valueDelta = endValue - startValue;
            }
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            if (evaluator == null) {
                // Example: start 10, end 30, fraction 0.25 gives 10 + 0.25 * 20 = 15.
                return startValue + (fraction * valueDelta);
            } else {
                return ((Number) evaluator.evaluate(fraction, startValue, endValue)).floatValue();
            }
        }
        // Fractions at or below 0 are extrapolated along the first pair. Example with keyframes
        // (0, value 0) and (0.5, value 10) and a fraction of -0.1: the interval fraction is -0.1 /
        // 0.5 = -0.2, so the result is -2.
        if (fraction <= 0f) {
            final Keyframe.FloatKeyframe prevKeyframe = (Keyframe.FloatKeyframe) keyframes.get(0);
            final Keyframe.FloatKeyframe nextKeyframe = (Keyframe.FloatKeyframe) keyframes.get(1);
            final float prevValue = prevKeyframe.value;
            final float nextValue = nextKeyframe.value;
            final float prevFraction = prevKeyframe.fraction;
            final float nextFraction = nextKeyframe.fraction;
            final Interpolator interpolator = nextKeyframe.interpolator;
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            final float intervalFraction = (fraction - prevFraction) /
                    (nextFraction - prevFraction);
            if (evaluator == null) {
                return prevValue + (intervalFraction * (nextValue - prevValue));
            } else {
                return ((Number) evaluator.evaluate(intervalFraction, prevValue, nextValue)).floatValue();
            }
        } else if (fraction >= 1f) {
            // Fractions at or above 1 are extrapolated in the same way along the last two
            // keyframes.
            final Keyframe.FloatKeyframe prevKeyframe = (Keyframe.FloatKeyframe) keyframes.get(numKeyframes - 2);
            final Keyframe.FloatKeyframe nextKeyframe = (Keyframe.FloatKeyframe) keyframes.get(numKeyframes - 1);
            final float prevValue = prevKeyframe.value;
            final float nextValue = nextKeyframe.value;
            final float prevFraction = prevKeyframe.fraction;
            final float nextFraction = nextKeyframe.fraction;
            final Interpolator interpolator = nextKeyframe.interpolator;
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            final float intervalFraction = (fraction - prevFraction) /
                    (nextFraction - prevFraction);
            if (evaluator == null) {
                return prevValue + (intervalFraction * (nextValue - prevValue));
            } else {
                return ((Number) evaluator.evaluate(intervalFraction, prevValue, nextValue)).floatValue();
            }
        }
        Keyframe.FloatKeyframe prevKeyframe = (Keyframe.FloatKeyframe) keyframes.get(0);
        // Finds the first keyframe whose fraction is above the input. Example with keyframes at 0,
        // 0.4 and 1 holding 0, 8 and 20, and a fraction of 0.7: i = 2 matches, the interval
        // fraction is 0.3 / 0.6 = 0.5, so the result is 8 + 0.5 * 12 = 14.
        for (int i = 1; i < numKeyframes; ++i) {
            Keyframe.FloatKeyframe nextKeyframe = (Keyframe.FloatKeyframe) keyframes.get(i);
            if (fraction < nextKeyframe.fraction) {
                final Interpolator interpolator = nextKeyframe.interpolator;
                if (interpolator != null) {
                    // The interpolator is applied to the overall fraction before it is scaled into
                    // the interval.
                    fraction = interpolator.getInterpolation(fraction);
                }
                final float prevFraction = prevKeyframe.fraction;
                float intervalFraction = (fraction - prevFraction) /
                        (nextKeyframe.fraction - prevFraction);
                final float prevValue = prevKeyframe.value;
                final float nextValue = nextKeyframe.value;
                if (evaluator == null) {
                    return prevValue + (intervalFraction * (nextValue - prevValue));
                } else {
                    return ((Number) evaluator.evaluate(intervalFraction, prevValue, nextValue)).floatValue();
                }
            }
            prevKeyframe = nextKeyframe;
        }
        // Reached only when no keyframe lies above the fraction; the last keyframe's value is
        // returned unchanged.
        return ((Number) keyframes.get(numKeyframes - 1).getValue()).floatValue();
    }

    @Override
    public KeyframeSetBase copy() {
        return clone();
    }
}
