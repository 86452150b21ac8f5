// Stand-in for the maker's filter list (filterlib): the names of the filters, by the index the editor
// applies. 0 to 35 are EffectFragment's (0 none, 1 gray, 2 sepia, then the OpenCV looks), the rest HDR.
package filterlib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FilterItems {

    public static final List<String> ALL;

    static {
        List<String> names = new ArrayList<>();
        names.add("None");
        names.add("Gray");
        names.add("Sepia");
        for (int i = 3; i <= 35; i++) names.add("FX " + i);
        for (int i = 1; i <= 4; i++) names.add("HDR " + i);
        ALL = Collections.unmodifiableList(names);
    }
}
