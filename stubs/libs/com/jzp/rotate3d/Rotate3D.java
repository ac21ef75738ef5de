// Stand-in for Rotate3D (com.jzp.rotate3d): flips a parent view about its vertical axis between a
// front (positive) and a back (negative) child; isOpen() is true while the back one shows.
package com.jzp.rotate3d;

import android.content.Context;
import android.view.View;

public class Rotate3D {

    private static final long HALF_TURN_MS = 250;

    private final View parent;
    private final View positive;
    private final View negative;
    private boolean open;

    private Rotate3D(Builder b) {
        parent = b.parent;
        positive = b.positive;
        negative = b.negative;
        positive.setVisibility(View.VISIBLE);
        negative.setVisibility(View.GONE);
        float distance = 8000 * b.context.getResources().getDisplayMetrics().density;
        parent.setCameraDistance(distance);
    }

    public boolean isOpen() {
        return open;
    }

    /** Turns to the other face: the faces swap at once and the parent swings in from edge-on. */
    public void transform() {
        open = !open;
        positive.setVisibility(open ? View.GONE : View.VISIBLE);
        negative.setVisibility(open ? View.VISIBLE : View.GONE);
        parent.animate().cancel();
        parent.setRotationY(open ? -90f : 90f);
        parent.animate().rotationY(0f).setDuration(HALF_TURN_MS).start();
    }

    public static class Builder {
        private final Context context;
        private View parent;
        private View positive;
        private View negative;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setParentView(View parent) {
            this.parent = parent;
            return this;
        }

        public Builder setPositiveView(View positive) {
            this.positive = positive;
            return this;
        }

        public Builder setNegativeView(View negative) {
            this.negative = negative;
            return this;
        }

        public Rotate3D create() {
            return new Rotate3D(this);
        }
    }
}
