/*
 * Holds one integer view identifier constant, nested under ViewIds.
 */
package app.ids;

public final class ResourceIds {
    public static final class ViewIds {
        public static final int id = 2131362608;
    }
}
