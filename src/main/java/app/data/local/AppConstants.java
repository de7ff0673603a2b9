/*
 * Shared statics: defaultCount is "15", the count TrendingFragment requests; emptyValue starts
 * null.
 */
package app.data.local;

public class AppConstants {
    public static String emptyValue;

    public static String defaultCount = String.valueOf(15);

}
