/*
 * Turns an inflated view into the generated binding object for one of this app's layouts. A static
 * table maps each layout resource id to a small internal code; getDataBinder looks the code up,
 * checks the view's tag against the exact string "layout/<name>_0" for that layout, and builds the
 * matching binding. Every case but item_onboarding hands the view straight to a binding
 * constructor. The item_onboarding case assembles its binding inline: it checks an included
 * options layout, clears view tags, stores the binding on the root and schedules a rebind.
 * Unregistered layout ids give null, the multi-view overload only checks a tag, and
 * collectDependencies adds the library's own mapper.
 */
package com.ralrilio.fitmencook;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.ImageListBinding;
import app.databinding.WebCardBinding;
import app.databinding.RecipeListBinding;
import app.databinding.ThumbnailBinding;
import app.databinding.RecipeCardBinding;
import app.databinding.TextRowBinding;
import app.databinding.ToggleCardBinding;
import app.databinding.RecipeStatusBinding;
import app.databinding.CaptionBinding;
import app.databinding.MenuHeaderBinding;
import app.databinding.NutritionFactsBinding;
import app.databinding.TitleBinding;
import app.databinding.SettingsBinding;
import app.databinding.FaqBinding;
import app.databinding.MainBinding;
import app.databinding.RecipeHeaderBinding;
import app.databinding.IntroSlideBinding;
import app.databinding.AppBarBinding;
import app.databinding.RecipeFragmentBinding;
import app.databinding.HomeScreenBinding;
import app.databinding.SearchBinding;
import app.databinding.FilterScreenBinding;
import app.databinding.PlayerScreenBinding;
import app.databinding.TitleSubtitleBinding;

import com.google.android.gms.internal.play_billing.SharedHelpers;

import shared.Holder;
import app.rating.RatingStatsView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so getDataBinder can
    * treat 0 as "layout not registered here".
    */
   private static final int LAYOUT_ACTIVITYABOUT = 1;
   private static final int LAYOUT_ACTIVITYFAQ = 2;
   private static final int LAYOUT_ACTIVITYMAIN = 3;
   private static final int LAYOUT_ACTIVITYNEWSCARD = 4;
   private static final int LAYOUT_ACTIVITYONBOARDING = 5;
   private static final int LAYOUT_ACTIVITYPREFERENCES = 6;
   private static final int LAYOUT_ACTIVITYRECIPE = 7;
   private static final int LAYOUT_ACTIVITYRECIPES = 8;
   private static final int LAYOUT_ACTIVITYSEARCH = 9;
   private static final int LAYOUT_ACTIVITYTAGSELECTION = 10;
   private static final int LAYOUT_ACTIVITYVIDEO = 11;
   private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 12;
   private static final int LAYOUT_FAQLISTITEM = 13;
   private static final int LAYOUT_FRAGMENTFAVORITES = 14;
   private static final int LAYOUT_FRAGMENTSTORE = 15;
   private static final int LAYOUT_FRAGMENTTAGS = 16;
   private static final int LAYOUT_FRAGMENTTAGSITEMCARD = 17;
   private static final int LAYOUT_FRAGMENTTAGSRECENTLYVIEWED = 18;
   private static final int LAYOUT_FRAGMENTUPGRADE = 19;
   private static final int LAYOUT_FRAGMENTUPGRADEPURCHASED = 20;
   private static final int LAYOUT_ITEMONBOARDING = 21;
   private static final int LAYOUT_MENUFOOTERITEM = 22;
   private static final int LAYOUT_MENUHEADERITEM = 23;
   private static final int LAYOUT_VIEWNUTRITION = 24;
   private static final int LAYOUT_VIEWTEXTTAG = 25;
   /**
    * Keyed by R.layout resource id with the internal code as the value; it is filled once by the
    * static block below, and 25 is only the starting capacity.
    */
   public static final SparseIntArray layoutIds = new SparseIntArray(25);

   static {
      // Each put ties one layout resource to one code, and insertion order has no effect on
      // lookups.
      layoutIds.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
      layoutIds.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
      layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
      layoutIds.put(R.layout.activity_newscard, LAYOUT_ACTIVITYNEWSCARD);
      layoutIds.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
      layoutIds.put(R.layout.activity_preferences, LAYOUT_ACTIVITYPREFERENCES);
      layoutIds.put(R.layout.activity_recipe, LAYOUT_ACTIVITYRECIPE);
      layoutIds.put(R.layout.activity_recipes, LAYOUT_ACTIVITYRECIPES);
      layoutIds.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
      layoutIds.put(R.layout.activity_tag_selection, LAYOUT_ACTIVITYTAGSELECTION);
      layoutIds.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
      layoutIds.put(R.layout.faq_list_item, LAYOUT_FAQLISTITEM);
      layoutIds.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
      layoutIds.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
      layoutIds.put(R.layout.fragment_tags, LAYOUT_FRAGMENTTAGS);
      layoutIds.put(R.layout.fragment_tags_item_card, LAYOUT_FRAGMENTTAGSITEMCARD);
      layoutIds.put(R.layout.fragment_tags_recently_viewed, LAYOUT_FRAGMENTTAGSRECENTLYVIEWED);
      layoutIds.put(R.layout.fragment_upgrade, LAYOUT_FRAGMENTUPGRADE);
      layoutIds.put(R.layout.fragment_upgrade_purchased, LAYOUT_FRAGMENTUPGRADEPURCHASED);
      layoutIds.put(R.layout.item_onboarding, LAYOUT_ITEMONBOARDING);
      layoutIds.put(R.layout.menu_footer_item, LAYOUT_MENUFOOTERITEM);
      layoutIds.put(R.layout.menu_header_item, LAYOUT_MENUHEADERITEM);
      layoutIds.put(R.layout.view_nutrition, LAYOUT_VIEWNUTRITION);
      layoutIds.put(R.layout.view_text_tag, LAYOUT_VIEWTEXTTAG);
   }

   /**
    * Returns a one-element list holding the mapper from the androidx baseAdapters library, so that
    * mapper is used alongside this one.
    */
   @Override
   public final List collectDependencies() {
      ArrayList list = new ArrayList(1);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return list;
   }

   /**
    * The result is either a new binding for view or null; a registered layout whose tag is missing
    * or wrong raises an exception instead of returning.
    */
   @Override
   public final ViewDataBinding getDataBinder(View view, int layoutId) {
      // From here on layoutId holds the internal code, not the resource id; for example
      // R.layout.activity_main becomes 3 and an unknown layout becomes 0.
      layoutId = layoutIds.get(layoutId);
      // A zero code skips all tag checks and falls through to the final return of null.
      if (layoutId > 0) {
         Object tag = view.getTag();
         // The tag check comes before the switch, so any registered layout inflated without a root
         // tag fails here, whatever its case.
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            // Each case compares with String.equals, so the tag must be exactly that string; a tag
            // of another type or a different suffix fails the check.
            switch (layoutId) {
               // Example: R.layout.activity_faq maps to 2, the root tag must equal
               // "layout/activity_faq_0", and a FaqBinding is built over the view.
               case LAYOUT_ACTIVITYFAQ:
                  if ("layout/activity_faq_0".equals(tag)) {
                     return new FaqBinding(view);
                  }

                  // The received tag is passed into the message, so the exception shows which tag
                  // was actually found.
                  throw new IllegalArgumentException(SharedHelpers.concat(tag, "The tag for activity_faq is invalid. Received: "));
               case LAYOUT_ACTIVITYONBOARDING:
                  if ("layout/activity_onboarding_0".equals(tag)) {
                     return new IntroSlideBinding(view);
                  }

                  throw new IllegalArgumentException(SharedHelpers.concat(tag, "The tag for activity_onboarding is invalid. Received: "));
               case LAYOUT_ACTIVITYRECIPE:
                  if ("layout/activity_recipe_0".equals(tag)) {
                     return new RecipeFragmentBinding(view);
                  }

                  throw new IllegalArgumentException(SharedHelpers.concat(tag, "The tag for activity_recipe is invalid. Received: "));
               case LAYOUT_ACTIVITYTAGSELECTION:
                  if ("layout/activity_tag_selection_0".equals(tag)) {
                     return new FilterScreenBinding(view);
                  }

                  throw new IllegalArgumentException(SharedHelpers.concat(tag, "The tag for activity_tag_selection is invalid. Received: "));
               case LAYOUT_FAQLISTITEM:
                  if ("layout/faq_list_item_0".equals(tag)) {
                     return new TitleSubtitleBinding(view);
                  }

                  throw new IllegalArgumentException(SharedHelpers.concat(tag, "The tag for faq_list_item is invalid. Received: "));
               case LAYOUT_ACTIVITYPREFERENCES:
                  if ("layout/activity_preferences_0".equals(tag)) {
                     return new AppBarBinding(view);
                  }

                  throw new IllegalArgumentException(SharedHelpers.concat(tag, "The tag for activity_preferences is invalid. Received: "));
               case LAYOUT_ACTIVITYMAIN:
                  if ("layout/activity_main_0".equals(tag)) {
                     return new MainBinding(view);
                  }

                  throw new IllegalArgumentException(SharedHelpers.concat(tag, "The tag for activity_main is invalid. Received: "));
               case LAYOUT_FRAGMENTFAVORITES:
                  if ("layout/fragment_favorites_0".equals(tag)) {
                     return new ImageListBinding(view);
                  }

                  throw new IllegalArgumentException(SharedHelpers.concat(tag, "The tag for fragment_favorites is invalid. Received: "));
               case LAYOUT_FRAGMENTTAGSRECENTLYVIEWED:
                  if ("layout/fragment_tags_recently_viewed_0".equals(tag)) {
                     return new RecipeCardBinding(view);
                  }

                  throw new IllegalArgumentException(SharedHelpers.concat(tag, "The tag for fragment_tags_recently_viewed is invalid. Received: "));
               case LAYOUT_FRAGMENTUPGRADE:
                  if ("layout/fragment_upgrade_0".equals(tag)) {
                     return new TextRowBinding(view);
                  }

                  throw new IllegalArgumentException(SharedHelpers.concat(tag, "The tag for fragment_upgrade is invalid. Received: "));
               case LAYOUT_ACTIVITYNEWSCARD:
                  if ("layout/activity_newscard_0".equals(tag)) {
                     return new RecipeHeaderBinding(view);
                  }

                  throw new IllegalArgumentException(SharedHelpers.concat(tag, "The tag for activity_newscard is invalid. Received: "));
               case LAYOUT_MENUFOOTERITEM:
                  if ("layout/menu_footer_item_0".equals(tag)) {
                     return new CaptionBinding(view);
                  }

                  throw new IllegalArgumentException(SharedHelpers.concat(tag, "The tag for menu_footer_item is invalid. Received: "));
               case LAYOUT_FRAGMENTUPGRADEPURCHASED:
                  if ("layout/fragment_upgrade_purchased_0".equals(tag)) {
                     return new ToggleCardBinding(view);
                  }

                  throw new IllegalArgumentException(SharedHelpers.concat(tag, "The tag for fragment_upgrade_purchased is invalid. Received: "));
               case LAYOUT_VIEWNUTRITION:
                  if ("layout/view_nutrition_0".equals(tag)) {
                     return new NutritionFactsBinding(view);
                  }

                  throw new IllegalArgumentException(SharedHelpers.concat(tag, "The tag for view_nutrition is invalid. Received: "));
               case LAYOUT_FRAGMENTSTORE:
                  if ("layout/fragment_store_0".equals(tag)) {
                     return new WebCardBinding(view);
                  }

                  throw new IllegalArgumentException(SharedHelpers.concat(tag, "The tag for fragment_store is invalid. Received: "));
               case LAYOUT_FRAGMENTTAGS:
                  if ("layout/fragment_tags_0".equals(tag)) {
                     return new RecipeListBinding(view);
                  }

                  throw new IllegalArgumentException(SharedHelpers.concat(tag, "The tag for fragment_tags is invalid. Received: "));
               case LAYOUT_ITEMONBOARDING:
                  if ("layout/item_onboarding_0".equals(tag)) {
                     // Builds the binding in place, including the checkbox layout that is bound separately
                     Object[] bindings = ViewDataBinding.mapBindings(view, 10, RecipeStatusBinding.sViewsWithIds);
                     ConstraintLayout container = (ConstraintLayout) bindings[0];
                     ImageView image = (ImageView) bindings[1];
                     ImageView secondaryImage = (ImageView) bindings[7];
                     // Slot 8 holds the root of the included options layout; it can be null, and
                     // then the options binding passed to the constructor is null.
                     Object included = bindings[8];
                     RatingStatsView optionsBinding;
                     // The labeled block lets the success path break out and skip both the throw
                     // and the null assignment that follow.
                     bindOptions: {
                        if (included != null) {
                           View optionsView = (View) included;
                           // missingId is advanced just before each lookup, so when the chain
                           // stops it names the first required child not found; with options 1 and
                           // 2 present and option 3 absent, the message names checkbox_option_3.
                           int missingId = R.id.checkbox_option_1;
                           if ((CheckBox) ViewBindings.findChildViewById(optionsView, R.id.checkbox_option_1) != null) {
                              missingId = R.id.checkbox_option_2;
                              if ((CheckBox) ViewBindings.findChildViewById(optionsView, R.id.checkbox_option_2) != null) {
                                 missingId = R.id.checkbox_option_3;
                                 if ((CheckBox) ViewBindings.findChildViewById(optionsView, R.id.checkbox_option_3) != null) {
                                    missingId = R.id.checkbox_option_4;
                                    if ((CheckBox) ViewBindings.findChildViewById(optionsView, R.id.checkbox_option_4) != null) {
                                       missingId = R.id.checkbox_option_5;
                                       if ((CheckBox) ViewBindings.findChildViewById(optionsView, R.id.checkbox_option_5) != null) {
                                          // The included root is cast to ConstraintLayout; a root
                                          // of another type fails here with a ClassCastException.
                                          ConstraintLayout optionsRoot = (ConstraintLayout) optionsView;
                                          // options_text is checked last and only after all five
                                          // checkboxes are found; if it is absent, missingId is
                                          // set to it before the throw.
                                          if ((TextView) ViewBindings.findChildViewById(optionsView, R.id.options_text) != null) {
                                             optionsBinding = new RatingStatsView(optionsRoot);
                                             break bindOptions;
                                          }
                                          missingId = R.id.options_text;
                                       }
                                    }
                                 }
                              }
                           }
                           // getResourceName turns the numeric id into its full resource name, so
                           // the message reads as a name rather than a number.
                           throw new NullPointerException("Missing required view with ID: "
                                 .concat(optionsView.getResources().getResourceName(missingId)));
                        }
                        // Reached only when slot 8 was null, because a present but incomplete
                        // options layout throws above and a complete one breaks out.
                        optionsBinding = null;
                     }
                     // The remaining slots are read in the order the constructor takes them: 5
                     // label, 6 rating bar, 9 switch, 4 inner layout, 3 subtitle, 2 title.
                     TextView label = (TextView) bindings[5];
                     RatingBar ratingBar = (RatingBar) bindings[6];
                     SwitchCompat toggle = (SwitchCompat) bindings[9];
                     ConstraintLayout innerLayout = (ConstraintLayout) bindings[4];
                     TextView subtitle = (TextView) bindings[3];
                     TextView title = (TextView) bindings[2];
                     // The root view comes first, followed by the mapped children and the options
                     // binding, in the constructor's parameter order.
                     RecipeStatusBinding binding = new RecipeStatusBinding(view, container, image, secondaryImage, optionsBinding, label, ratingBar, toggle, innerLayout, subtitle, title);
                     // Every bit of the flags is set while the binding is still being wired,
                     // before any tag is cleared or the binding is stored on the view.
                     binding.mDirtyFlags = -1L;
                     // Clears the plain tags of the eight mapped views whose bindings are now
                     // resolved; the switch and the included options root keep theirs.
                     container.setTag(null);
                     image.setTag(null);
                     secondaryImage.setTag(null);
                     label.setTag(null);
                     ratingBar.setTag(null);
                     innerLayout.setTag(null);
                     subtitle.setTag(null);
                     title.setTag(null);
                     // Stored under the R.id.dataBinding key, so the root's plain tag read by
                     // getTag stays as it is and the binding can later be found from the view.
                     view.setTag(R.id.dataBinding, binding);
                     // The flags are written inside the binding's monitor, so any thread that
                     // later locks the same binding sees this value before requestRebind runs.
                     synchronized (binding) {
                        binding.mDirtyFlags = 4L;
                     }
                     // The rebind is requested only after the flags are set to 4 inside the lock
                     // above.
                     binding.requestRebind();
                     // The caller receives the same instance that is now stored on the root view.
                     return binding;
                  }

                  // Reached when the tag is set but is not exactly "layout/item_onboarding_0".
                  throw new IllegalArgumentException(SharedHelpers.concat(tag, "The tag for item_onboarding is invalid. Received: "));
               case LAYOUT_ACTIVITYVIDEO:
                  if ("layout/activity_video_0".equals(tag)) {
                     return new PlayerScreenBinding(view);
                  }

                  throw new IllegalArgumentException(SharedHelpers.concat(tag, "The tag for activity_video is invalid. Received: "));
               case LAYOUT_MENUHEADERITEM:
                  if ("layout/menu_header_item_0".equals(tag)) {
                     return new MenuHeaderBinding(view);
                  }

                  throw new IllegalArgumentException(SharedHelpers.concat(tag, "The tag for menu_header_item is invalid. Received: "));
               case LAYOUT_FRAGMENTTAGSITEMCARD:
                  if ("layout/fragment_tags_item_card_0".equals(tag)) {
                     return new ThumbnailBinding(view);
                  }

                  throw new IllegalArgumentException(SharedHelpers.concat(tag, "The tag for fragment_tags_item_card is invalid. Received: "));
               case LAYOUT_ACTIVITYSEARCH:
                  if ("layout/activity_search_0".equals(tag)) {
                     return new SearchBinding(view);
                  }

                  throw new IllegalArgumentException(SharedHelpers.concat(tag, "The tag for activity_search is invalid. Received: "));
               case LAYOUT_VIEWTEXTTAG:
                  if ("layout/view_text_tag_0".equals(tag)) {
                     return new TitleBinding(view);
                  }

                  throw new IllegalArgumentException(SharedHelpers.concat(tag, "The tag for view_text_tag is invalid. Received: "));
               case LAYOUT_ACTIVITYABOUT:
                  if ("layout/activity_about_0".equals(tag)) {
                     return new SettingsBinding(view);
                  }

                  throw new IllegalArgumentException(SharedHelpers.concat(tag, "The tag for activity_about is invalid. Received: "));
               case LAYOUT_ACTIVITYRECIPES:
                  if ("layout/activity_recipes_0".equals(tag)) {
                     return new HomeScreenBinding(view);
                  }

                  throw new IllegalArgumentException(SharedHelpers.concat(tag, "The tag for activity_recipes is invalid. Received: "));
            }
         }
      }

      // Only unregistered layouts reach this line, because every code put into layoutIds has a
      // case that either returns or throws.
      return null;
   }

   /**
    * Overload for a binding spread over several root views; it validates input but builds no
    * binding.
    */
   @Override
   public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
      // An empty array returns null before any table lookup or tag check.
      if (views.length == 0) {
         return null;
      } else if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }
      // Null is returned even when the check passes, so no layout in the table gets a multi-view
      // binding from this class.
      return null;
   }
}
