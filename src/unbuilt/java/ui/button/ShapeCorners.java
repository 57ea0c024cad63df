/*
 * Holds four corner treatments, plus a shared zero-size corner constant.
 */
package ui.button;

import shape.AbsoluteCornerSize;
import shape.CornerTreatment;

public final class ShapeCorners {
    public static final AbsoluteCornerSize ZERO_CORNER =
            new AbsoluteCornerSize(0.0F);
    public final CornerTreatment topLeft;
    public final CornerTreatment topRight;
    public final CornerTreatment bottomRight;
    public final CornerTreatment bottomLeft;

    /**
     * Arguments run top-left, bottom-left, top-right, bottom-right, which is not the field order;
     * callers must pass them in this sequence.
     */
    public ShapeCorners(CornerTreatment topLeft, CornerTreatment bottomLeft,
                 CornerTreatment topRight, CornerTreatment bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}
