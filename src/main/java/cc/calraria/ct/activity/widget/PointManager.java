/*
 * Builds the vertex path for a star-like figure on a circle of the given radius. getMovesXY picks
 * one of twelve fixed point sequences by the polygon number and returns their x and y coordinates
 * as two parallel lists. Every sequence starts and ends at the centre (0, 0), and its other points
 * come from a few precomputed circle coordinates at 18, 20, 54 and 100 degrees.
 */
package cc.calraria.ct.activity.widget;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Return to the points based on the planned coordinates
 *
 */
public class PointManager {
    private static PointManager instance = null;

    /**
     * Creates the single instance on first use and returns that same object on every later call;
     * it holds no other state, so equal arguments give equal lists.
     */
    public static PointManager getInstance() {
        if (instance == null) {
            instance = new PointManager();
        }
        return instance;
    }

    /**
     * Index 0 of the result holds the x values and index 1 the y values, equal in length, so entry
     * i of each forms one point in drawing order. Any polygon outside 1 to 11, including 0 and
     * negatives, takes the default sequence.
     */
    public List<List> getMovesXY(int radius, int polygon) {
        List<Double> x0 = new ArrayList(8);
        List<Double> y0 = new ArrayList(8);
        double distance = (float) radius;
        // Each value is the radius times the cosine or sine of a fixed angle, and the m prefix
        // means negated. For radius 100: p18x ≈ 95.1, p18y ≈ 30.9, p54x ≈ 58.8 and m54y ≈ -80.9.
        double m18x = -Math.cos(Math.toRadians(18)) * distance;
        double m54x = -Math.cos(Math.toRadians(54)) * distance;
        double p18x = Math.cos(Math.toRadians(18)) * distance;
        double p54x = Math.cos(Math.toRadians(54)) * distance;
        double m20x = -Math.cos(Math.toRadians(20)) * distance;
        double m54y = -Math.sin(Math.toRadians(54)) * distance;
        double p18y = Math.sin(Math.toRadians(18)) * distance;
        double p20y = Math.sin(Math.toRadians(20)) * distance;
        double p100y = Math.sin(Math.toRadians(100)) * distance;
        switch (polygon) {
            // This case has seven points and every other case has eight. Here the path goes
            // straight from the centre to (0, distance).
            case 1:
                double[] xx1 = new double[]{0, 0, m54x, p18x, m18x, p54x, 0};
                double[] yy1 = new double[]{0, distance, m54y, p18y, p18y, m54y, 0};
                addX(x0, xx1);
                addY(y0, yy1);
                break;
            case 2:
                double[] xx2 = new double[]{0, m54x, p18x, m18x, p54x, 0, m54x, 0};
                double[] yy2 = new double[]{0, m54y, p18y, p18y, m54y, distance, m54y, 0};
                addX(x0, xx2);
                addY(y0, yy2);
                break;
            case 3:
                double[] xx3 = new double[]{0, p18x, m18x, p54x, 0, m54x, p18x, 0};
                double[] yy3 = new double[]{0, p18y, p18y, m54y, distance, m54y, p18y, 0};
                addX(x0, xx3);
                addY(y0, yy3);
                break;
            case 4:
                double[] xx4 = new double[]{0, m18x, p54x, 0, m54x, p18x, m18x, 0};
                double[] yy4 = new double[]{0, p18y, m54y, distance, m54y, p18y, p18y, 0};
                addX(x0, xx4);
                addY(y0, yy4);
                break;
            case 5:
                double[] xx5 = new double[]{0, m20x, p54x, 0, m54x, m18x, p18x, 0};
                double[] yy5 = new double[]{0, p20y, m54y, distance, m54y, p18y, p18y, 0};
                addX(x0, xx5);
                addY(y0, yy5);
                break;
            case 6:
                double[] xx6 = new double[]{0, m20x, m18x, m54x, p54x, 0, p18x, 0};
                double[] yy6 = new double[]{0, p100y, p18y, m54y, m54y, distance, p18y, 0};
                addX(x0, xx6);
                addY(y0, yy6);
                break;
            case 7:
                double[] xx7 = new double[]{0, p54x, p18x, m20x, m18x, m20x, m54x, 0};
                double[] yy7 = new double[]{0, m54y, p18y, p100y, p18y, p20y, m54y, 0};
                addX(x0, xx7);
                addY(y0, yy7);
                break;
            case 8:
                double[] xx8 = new double[]{0, m20x, m54x, m20x, m54x, p18x, 0, 0};
                double[] yy8 = new double[]{0, p100y, m54y, p100y, m54y, p100y, distance, 0};
                addX(x0, xx8);
                addY(y0, yy8);
                break;
            case 9:
                double[] xx9 = new double[]{0, m54x, 0, m54x, 0, m18x, m20x, 0};
                double[] yy9 = new double[]{0, m54y, distance, m54y, distance, p18y, p100y, 0};
                addX(x0, xx9);
                addY(y0, yy9);
                break;
            case 10:
                double[] xx10 = new double[]{0, m20x, p18x, p18x, p54x, m54x, m20x, 0};
                double[] yy10 = new double[]{0, p100y, p18y, p18y, m54y, m54y, p100y, 0};
                addX(x0, xx10);
                addY(y0, yy10);
                break;
            case 11:
                double[] xx11 = new double[]{0, m18x, m20x, m20x, p54x, 0, m54x, 0};
                double[] yy11 = new double[]{0, p18y, p20y, p100y, m54y, distance, m54y, 0};
                addX(x0, xx11);
                addY(y0, yy11);
                break;
            // With radius 100 this traces (0,0), (58.8,-80.9), (0,100), (-58.8,-80.9),
            // (95.1,30.9), (-95.1,30.9), (58.8,-80.9), (0,0). Each vertex joins the one two steps
            // away around the circle, which draws a five-pointed star.
            default:
                double[] xx = new double[]{0, p54x, 0, m54x, p18x, m18x, p54x, 0};
                double[] yy = new double[]{0, m54y, distance, m54y, p18y, p18y, m54y, 0};
                addX(x0, xx);
                addY(y0, yy);
        }
        List<List> result = new ArrayList(2);
        result.add(x0);
        result.add(y0);
        return result;
    }

    /**
     * Appends in array order, which keeps the drawing order of the chosen sequence; addY does the
     * same for y.
     */
    private void addX(List<Double> x0, double[] xx) {
        for (double x : xx) {
            x0.add(x);
        }
    }

    private void addY(List<Double> y0, double[] yy) {
        for (double y : yy) {
            y0.add(y);
        }
    }
}
