/*
 * Holds one mutable static int, value, which starts at 1.
 */
package app.data.local;

public class ConstantsInt {
    public static int value=1;
}
