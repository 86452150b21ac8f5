/*
 * Turns a layout id and an inflated view into the matching generated binding object for eight
 * layouts, and maps tags and binding-variable ids back to layout ids and names. The static
 * layoutIds table maps each layout id to an index from 1 to 8. getDataBinder switches on that
 * index and builds the binding only if the view's tag equals that layout's "layout/<name>_0"
 * string. getLayoutId reverses this by parsing the same tag form, and collectDependencies returns
 * fresh mappers of three other modules.
 */
package com.elvalia.homepagelib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.homepage.binding.IncludeFiveButtonsBinding;
import app.homepage.binding.IncludeFourButtonsBinding;
import app.homepage.binding.IncludeTwoButtonsBinding;
import app.homepage.binding.ItemStoryFeedBinding;
import app.homepage.binding.StoryDetailBindingImpl;
import app.homepage.binding.ViewHomePageBinding;
import app.homepage.binding.ViewItemStoryIndicatorBinding;
import app.homepage.binding.ViewPagerBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the binding indices handled in getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
    // layout is not handled here; each number must match a case label below.
    layoutIds.put(LayoutResources.fragment_story_item, 1);
    layoutIds.put(LayoutResources.fragment_story_pager, 2);
    layoutIds.put(LayoutResources.include_five_buttons, 3);
    layoutIds.put(LayoutResources.include_four_buttons, 4);
    layoutIds.put(LayoutResources.include_two_buttons, 5);
    layoutIds.put(LayoutResources.item_story_feed, 6);
    layoutIds.put(LayoutResources.view_home_page, 7);
    layoutIds.put(
        LayoutResources.view_item_story_indicator, 8);
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, a layout id absent from layoutIds gets 0, skips the switch and falls through to
    // return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each handled layout needs its tag to pick a binding, so a missing tag on a handled layout
      // throws instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1: {
          // Only the exact string matches: a view tagged "layout/fragment_story_item_1" or just
          // "fragment_story_item" reaches the throw below.
          if ("layout/fragment_story_item_0".equals(tag)) {
            return new StoryDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_story_item is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/fragment_story_pager_0".equals(tag)) {
            return new ViewPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_story_pager is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/include_five_buttons_0".equals(tag)) {
            return new IncludeFiveButtonsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_five_buttons is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/include_four_buttons_0".equals(tag)) {
            return new IncludeFourButtonsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_four_buttons is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/include_two_buttons_0".equals(tag)) {
            return new IncludeTwoButtonsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_two_buttons is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/item_story_feed_0".equals(tag)) {
            return new ItemStoryFeedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_story_feed is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/view_home_page_0".equals(tag)) {
            return new ViewHomePageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_home_page is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/view_item_story_indicator_0".equals(tag)) {
            return new ViewItemStoryIndicatorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_item_story_indicator is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table is read, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no layouts, so once the tag check passes every path returns null.
      switch (localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Tags are "layout/<name>_0"; an unknown tag gives 0.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // The prefix "layout/" is 7 characters and the suffix "_0" is 2, so "layout/view_home_page_0"
    // yields "view_home_page". Since '/' differs from '_', prefix and suffix cannot overlap, so
    // any tag that passes the check has at least 9 characters. "layout/_0" yields an empty name
    // and reaches default.
    switch (tag.substring(7, tag.length() - 2)) {
      case "fragment_story_item": return LayoutResources.fragment_story_item;
      case "fragment_story_pager": return LayoutResources.fragment_story_pager;
      case "include_five_buttons": return LayoutResources.include_five_buttons;
      case "include_four_buttons": return LayoutResources.include_four_buttons;
      case "include_two_buttons": return LayoutResources.include_two_buttons;
      case "item_story_feed": return LayoutResources.item_story_feed;
      case "view_home_page": return LayoutResources.view_home_page;
      case "view_item_story_indicator": return LayoutResources.view_item_story_indicator;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    switch (localId) {
      // The BR values must be distinct constants for these case labels to compile; any other id
      // gives null.
      case BR._all: return "_all";
      case BR.config: return "config";
      case BR.detail: return "detail";
      case BR.item: return "item";
      case BR.model: return "model";
      default: return null;
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds three new mapper instances, one per listed module, in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvalia.android_core.DataBinderMapperImpl());
    result.add(new com.elvalia.dialogslib.DataBinderMapperImpl());
    return result;
  }
}
