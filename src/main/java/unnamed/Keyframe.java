package unnamed;

import android.view.animation.Interpolator;

/**
 * A value at a fraction of an animation; the interpolator shapes the way to it from the frame before.
 */
public abstract class Keyframe {

    public float fraction;

    public Interpolator interpolator;

    public abstract Object getValue();

    public abstract Keyframe cloneKeyframe();

    public static class FloatKeyframe extends Keyframe {

        public float value;

        public FloatKeyframe(float fraction, float value) {
            this.fraction = fraction;
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public Keyframe cloneKeyframe() {
            FloatKeyframe copy = new FloatKeyframe(fraction, value);
            copy.interpolator = interpolator;
            return copy;
        }
    }
}
