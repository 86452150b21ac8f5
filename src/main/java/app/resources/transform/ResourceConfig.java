/*
 * Holds one compile-time int constant, defaultSize.
 */
package app.resources.transform;

public class ResourceConfig {
    /**
     * 8 * 3 folds to 24, which callers inline, so recompile them after changing it.
     */
    public static final int defaultSize = 8 * 3;
}
