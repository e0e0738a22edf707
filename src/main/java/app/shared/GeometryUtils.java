/*
 * Static math helpers for clamping, floor division and modulo, range tests and linear
 * interpolation. It also has one routine that turns shape data into an Android Path, and one that
 * appends a matched key path to a list.
 */
package app.shared;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.FloatRange;

import f.k_2;

import java.util.List;

import gradient.l_2;

public class GeometryUtils {
    /**
     * Shared by all applyShape calls; it holds the previous vertex while segments are walked.
     */
    private static PointF scratchPoint = new PointF();

    public static float clampFloat(float floatValue, float lowerBound, float upperBound) {
        return Math.max(lowerBound, Math.min(upperBound, floatValue));
    }

    public static int clampInt(int value, int lowerBound, int upperBound) {
        return Math.max(lowerBound, Math.min(upperBound, value));
    }

    /**
     * Java division truncates toward zero, so the quotient is lowered when the signs differ and
     * there is a remainder. For example, -7 / 2 gives q = -3; -3 * 2 = -6, which is not -7, so q
     * becomes -4.
     */
    private static int floorDivInt(int x, int y) {
        int q = x / y;
        // round toward negative infinity when the signs differ and there is a remainder
        if ((x ^ y) < 0 && (q * y != x)) {
            q--;
        }
        return q;
    }

    /**
     * Both floats are truncated to int first. For example, (-7.5, 2) becomes (-7, 2), giving -7 -
     * 2 * -4 = 1. A y below 1 in magnitude truncates to 0 and throws ArithmeticException.
     */
    static int floorModFloat(float x, float y) {
        return floorModInt((int) x, (int) y);
    }

    private static int floorModInt(int x, int y) {
        // The result takes the sign of y, unlike the % operator.
        return x - y * floorDivInt(x, y);
    }

    public static PointF add(PointF left, PointF right) {
        return new PointF(left.x + right.x, left.y + right.y);
    }

    public static void applyShape(l_2 shapeData, Path path) {
        path.reset();
        PointF initialPoint = shapeData.b();
        path.moveTo(initialPoint.x, initialPoint.y);
        scratchPoint.set(initialPoint.x, initialPoint.y);

        for (int index = 0; index < shapeData.a().size(); index++) {
            i.a_2 curveSegment = (i.a_2) shapeData.a().get(index);
            PointF cp1 = curveSegment.a();
            PointF cp2 = curveSegment.b();
            PointF vertex = curveSegment.c();

            // When the first control point equals the previous vertex and the second equals this
            // vertex, the curve is straight, so lineTo is used.
            if (cp1.equals(scratchPoint) && cp2.equals(vertex)) {
                path.lineTo(vertex.x, vertex.y);
            } else {
                path.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, vertex.x, vertex.y);
            }
            // Records this vertex so the next segment can be compared against it.
            scratchPoint.set(vertex.x, vertex.y);
        }

        if (shapeData.d()) {
            path.close();
        }
    }

    public static void resolveKeyPath(
            i.e_2 keyPathElement, int depth, List<i.e_2> accumulator,
            i.e_2 currentPartialKeyPath, k_2 content) {
        // When c(name, depth) holds, the result of a(name).i(content) on the partial key path is
        // appended.
        if (keyPathElement.c(content.getName(), depth)) {
            accumulator.add(
                    currentPartialKeyPath.a(content.getName()).i(content));
        }
    }

    public static boolean inRange(float progress, float start, float end) {
        // Both ends are inclusive.
        return progress >= start && progress <= end;
    }

    public static float lerpFloat(float a, float b, @FloatRange(from = 0, to = 1) float percentage) {
        // For example, lerpFloat(10, 20, 0.25) = 10 + 0.25 * 10 = 12.5.
        return a + percentage * (b - a);
    }

    public static double lerpDouble(double a, double b, @FloatRange(from = 0, to = 1) double percentage) {
        return a + percentage * (b - a);
    }

    public static int lerpInt(int a, int b, @FloatRange(from = 0, to = 1) float percentage) {
        // The cast truncates toward zero: lerpInt(0, 3, 0.5) gives 1, and lerpInt(0, -3, 0.5)
        // gives -1.
        return (int) (a + percentage * (b - a));
    }
}
