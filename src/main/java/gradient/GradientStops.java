/*
 * Holds parallel arrays of gradient stop positions and colors, and can overwrite them in place
 * with a blend of two other gradients. interpolate goes index by index, blending each position and
 * color by progress, and writes into this object's own arrays. These arrays must therefore be at
 * least as long as the source arrays. The getters return the live arrays, so callers see each
 * later interpolation.
 */
package gradient;

import app.shared.ColorUtils;
import app.shared.GeometryUtils;

public class GradientStops {
    private final float[] positions;
    private final int[] colors;

    public GradientStops(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }

    public int[] getColors() {
        return this.colors;
    }

    public float[] getPositions() {
        return this.positions;
    }

    public int getColorCount() {
        return colors.length;
    }

    public void interpolate(GradientStops from, GradientStops to, float progress) {
        // The check compares only the colors arrays, while the positions arrays are read at the
        // same indices.
        if (from.colors.length != to.colors.length) {
            throw new IllegalArgumentException(
                    "Cannot interpolate between gradients. Lengths vary ("
                            + from.colors.length
                            + " vs "
                            + to.colors.length
                            + ")");
        }

        for (int i = 0; i < from.colors.length; i++) {
            positions[i] = GeometryUtils.lerpFloat(from.positions[i], to.positions[i], progress);
            colors[i] = ColorUtils.lerpColor(progress, from.colors[i], to.colors[i]);
        }
    }
}
