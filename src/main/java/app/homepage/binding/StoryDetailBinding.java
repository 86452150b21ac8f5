/*
 * Abstract data-binding holder for the story detail layout. It keeps the avatar and story images,
 * their RelativeLayout containers, the click-to-try row, the root RelativeLayout and the
 * StoryIndicatorLayout progress view, plus the StoryDetail variable. The constructor passes the
 * binding component, root and local field count to ViewDataBinding. setDetail is abstract, so
 * storing the detail and scheduling a rebind fall to the subclass.
 */
package app.homepage.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.elvalia.homepagelib.stories.detail.StoryDetail;
import com.elvalia.homepagelib.stories.detail.StoryIndicatorLayout;

public abstract class StoryDetailBinding extends ViewDataBinding {
    public final AppCompatImageView imageViewAvatar;
    public final AppCompatImageView imageViewStory;
    public final RelativeLayout layoutAvatar;
    public final LinearLayout layoutClickToTry;
    public final RelativeLayout layoutRoot;
    public final StoryIndicatorLayout layoutStoryProgress;

    /**
     * This is null until setDetail assigns it; StoryDetailBindingImpl reads it each time its
     * bindings run.
     */
    public StoryDetail mDetail;

    public StoryDetailBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageViewAvatar, AppCompatImageView imageViewStory, RelativeLayout layoutAvatar, LinearLayout layoutClickToTry, RelativeLayout layoutRoot, StoryIndicatorLayout layoutStoryProgress) {
        super(bindingComponent, root, localFieldCount);
        this.imageViewAvatar = imageViewAvatar;
        this.imageViewStory = imageViewStory;
        this.layoutAvatar = layoutAvatar;
        this.layoutClickToTry = layoutClickToTry;
        this.layoutRoot = layoutRoot;
        this.layoutStoryProgress = layoutStoryProgress;
    }

    public abstract void setDetail(StoryDetail storyDetail);
}
