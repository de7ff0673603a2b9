/*
 * Holds two public, fixed int arrays of resource ids, each in ascending order; seven values appear
 * in both arrays, and themeAttrs has two ids that styleAttrs lacks.
 */
package app.res;

public final class AttrIds {

    public static final int[] themeAttrs = {
        2130903273, 2130903274, 2130903275, 2130903348, 2130903411, 2130903798, 2130903802, 2130903838, 2130903839
    };

    public static final int[] styleAttrs = {
        2130903103, 2130903273, 2130903274, 2130903275, 2130903313, 2130903348, 2130903349, 2130903411, 2130903462, 2130903774, 2130903799, 2130903802, 2130903839, 2130903841, 2130903884, 2130904015, 2130904016
    };
}
