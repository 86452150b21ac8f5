/*
 * Maps a template theme to a mode color resource and wraps that color in a new home page template
 * container.
 */
package homepage.theme;

import com.elvalia.homepagelib.ModeColorRes;
import com.elvalia.homepagelib.template.HomePageTemplate;
import com.elvalia.homepagelib.template.internal.json.datasource.common.model.TemplateTheme;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

public final class HomePageThemeFactory {
    public final int containerColor(TemplateTheme theme) {
        switch(theme) {
            case LIGHT:
                return ModeColorRes.hpt_container_color_light;
            case DARK:
                return ModeColorRes.hpt_container_color;
            default:
                // Any theme other than LIGHT or DARK fails here instead of falling back to a
                // default color.
                throw new NoWhenBranchMatchedException();
        }
    }

    // Suspend function that completes immediately; the continuation is never used.
    public final Object createTemplateContainer(TemplateTheme theme, Continuation<? super HomePageTemplate.HomePageTemplateContainer> continuation) {
        // The color is resolved first, so an unmatched theme throws before any container is
        // created.
        return new HomePageTemplate.HomePageTemplateContainer(containerColor(theme));
    }
}
