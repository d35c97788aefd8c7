/*
 * Inflates a settings screen layout and resolves its views one at a time under a nested chain of
 * null checks. The found views reach the constructor only when every lookup succeeds. Views of an
 * included sub-layout are searched inside that sub-view and wrapped in an
 * IncludeForSettingsActivityBinding before the remaining root views are searched. Fifteen views
 * are only checked for presence and are not stored. At the first absent view the chain stops and
 * passes ErrorThrower.throwNullPointer a message naming that view's resource.
 */
package callid.name.announcer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.ErrorThrower;

/**
 * Each public field holds a view that inflate has already confirmed present, so fields built
 * through inflate are non-null; the public constructor itself stores whatever it is given.
 */
public final class ActivitySettingsBinding implements ViewBinding {
   /**
    * Card from id 2131361941, the first lookup in inflate.
    */
   public final CardView firstCard;
   /**
    * Receives binding_bt2, the button under id 2131362043.
    */
   public final Button firstButton;
   /**
    * Edit text from id 2131362410; the three inputs keep their lookup order.
    */
   public final AppCompatEditText firstInput;
   /**
    * Seek bar from id 2131363081; the three seek bars keep their lookup order.
    */
   public final SeekBar firstSeekBar;
   /**
    * Text view from id 2131363323, the first of the seven text views that are kept.
    */
   public final TextView firstText;
   /**
    * Receives binding_bt1, the button under id 2131362035.
    */
   public final Button secondButton;
   /**
    * thirdButton, fourthButton and fifthButton take the buttons under ids 2131362036, 2131362044
    * and 2131362049.
    */
   public final Button thirdButton;
   public final Button fourthButton;
   public final Button fifthButton;
   /**
    * secondInput and thirdInput come from ids 2131362411 and 2131362412.
    */
   public final AppCompatEditText secondInput;
   public final AppCompatEditText thirdInput;
   /**
    * Card from id 2131362002, found after firstCard and an unstored TextView.
    */
   public final CardView secondCard;
   /**
    * secondSeekBar and thirdSeekBar come from ids 2131363082 and 2131363083.
    */
   public final SeekBar secondSeekBar;
   /**
    * secondText through seventhText come from ids 2131363324, 2131363332, 2131363334, 2131363336,
    * 2131363337 and 2131363338, in that order.
    */
   public final TextView secondText;
   public final SeekBar thirdSeekBar;
   public final TextView thirdText;
   public final TextView fourthText;
   public final TextView fifthText;
   public final TextView sixthText;
   public final TextView seventhText;
   /**
    * Looked up without a cast, so any View subclass under id 2131363092 is accepted.
    */
   public final View separatorView;
   /**
    * The inflated root itself, cast to ConstraintLayout and returned by getRoot.
    */
   public final ConstraintLayout rootLayout;
   /**
    * Built from views searched inside the included view with id 2131362610, not inside the root.
    */
   public final IncludeForSettingsActivityBinding includedLayout;

   /**
    * Only assigns fields. Its parameter order, not the field declaration order, decides which view
    * lands in which field.
    */
   public ActivitySettingsBinding(ConstraintLayout rootLayout, CardView firstCard, CardView secondCard, Button firstButton, Button secondButton, Button thirdButton, Button fourthButton, Button fifthButton, AppCompatEditText firstInput, AppCompatEditText secondInput, AppCompatEditText thirdInput, IncludeForSettingsActivityBinding includedLayout, SeekBar firstSeekBar, SeekBar secondSeekBar, SeekBar thirdSeekBar, View separatorView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText) {
      this.rootLayout = rootLayout;
      this.firstCard = firstCard;
      this.secondCard = secondCard;
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.thirdButton = thirdButton;
      this.fourthButton = fourthButton;
      this.fifthButton = fifthButton;
      this.firstInput = firstInput;
      this.secondInput = secondInput;
      this.thirdInput = thirdInput;
      this.includedLayout = includedLayout;
      this.firstSeekBar = firstSeekBar;
      this.secondSeekBar = secondSeekBar;
      this.thirdSeekBar = thirdSeekBar;
      this.separatorView = separatorView;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.fifthText = fifthText;
      this.sixthText = sixthText;
      this.seventhText = seventhText;
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootLayout;
   }

   /**
    * Lookup order matters for failure: the first view that ViewBindings.findChildViewById cannot
    * find among the searched view's descendants is the one reported, even if later views are also
    * absent.
    */
   public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // attachToParent is false, so parent, which may be null, only supplies layout params for the
      // root; the caller must attach the root itself.
      View root = inflater.inflate(2131558437, parent, false);
      // id of the view currently looked up, reported if it is missing
      int binding_includedLayout = 2131361941;
      // Example: if this card is found but the TextView under 2131361942 is not,
      // binding_includedLayout is 2131361942 when control falls through to the report at the end
      // of inflate.
      CardView binding_cardView1 = (CardView)ViewBindings.findChildViewById(root, 2131361941);
      if (binding_cardView1 != null) {
         binding_includedLayout = 2131361942;
         // Presence check only: the TextView is not kept, yet its absence still aborts the
         // binding.
         if ((TextView)ViewBindings.findChildViewById(root, 2131361942) != null) {
            binding_includedLayout = 2131362002;
            CardView binding_cardView2 = (CardView)ViewBindings.findChildViewById(root, 2131362002);
            if (binding_cardView2 != null) {
               binding_includedLayout = 2131362043;
               // Buttons are found in the order 2131362043, 2131362035, 2131362036, 2131362044,
               // 2131362049, which is also the order in which they are passed to the constructor
               // as firstButton to fifthButton.
               Button binding_bt2 = (Button)ViewBindings.findChildViewById(root, 2131362043);
               if (binding_bt2 != null) {
                  binding_includedLayout = 2131362035;
                  Button binding_bt1 = (Button)ViewBindings.findChildViewById(root, 2131362035);
                  if (binding_bt1 != null) {
                     binding_includedLayout = 2131362036;
                     Button binding_bt3 = (Button)ViewBindings.findChildViewById(root, 2131362036);
                     if (binding_bt3 != null) {
                        binding_includedLayout = 2131362044;
                        Button binding_bt4 = (Button)ViewBindings.findChildViewById(root, 2131362044);
                        if (binding_bt4 != null) {
                           binding_includedLayout = 2131362049;
                           Button binding_bt5 = (Button)ViewBindings.findChildViewById(root, 2131362049);
                           if (binding_bt5 != null) {
                              binding_includedLayout = 2131362269;
                              // Presence check only, like the TextView above; this
                              // ConstraintLayout is a descendant of the root, not the root, and is
                              // not stored.
                              if ((ConstraintLayout)ViewBindings.findChildViewById(root, 2131362269) != null) {
                                 binding_includedLayout = 2131362410;
                                 AppCompatEditText binding_et1 = (AppCompatEditText)ViewBindings.findChildViewById(root, 2131362410);
                                 if (binding_et1 != null) {
                                    binding_includedLayout = 2131362411;
                                    AppCompatEditText binding_et2 = (AppCompatEditText)ViewBindings.findChildViewById(root, 2131362411);
                                    if (binding_et2 != null) {
                                       binding_includedLayout = 2131362412;
                                       AppCompatEditText binding_et3 = (AppCompatEditText)ViewBindings.findChildViewById(root, 2131362412);
                                       if (binding_et3 != null) {
                                          binding_includedLayout = 2131362610;
                                          // Kept as a plain View and used as the search root for
                                          // the next seven lookups.
                                          View binding_included = ViewBindings.findChildViewById(root, 2131362610);
                                          if (binding_included != null) {
                                             // id of the view currently looked up inside the included layout
                                             int includedMissingId = 2131362046;
                                             // From here, lookups search binding_included instead
                                             // of root and record their id in includedMissingId
                                             // instead of binding_includedLayout.
                                             Button binding_bt6 = (Button)ViewBindings.findChildViewById(binding_included, 2131362046);
                                             if (binding_bt6 != null) {
                                                includedMissingId = 2131362048;
                                                Button binding_bt7 = (Button)ViewBindings.findChildViewById(binding_included, 2131362048);
                                                if (binding_bt7 != null) {
                                                   includedMissingId = 2131362681;
                                                   TextView binding_textView10 = (TextView)ViewBindings.findChildViewById(binding_included, 2131362681);
                                                   if (binding_textView10 != null) {
                                                      includedMissingId = 2131363325;
                                                      TextView binding_textView11 = (TextView)ViewBindings.findChildViewById(binding_included, 2131363325);
                                                      if (binding_textView11 != null) {
                                                         includedMissingId = 2131363326;
                                                         TextView binding_textView12 = (TextView)ViewBindings.findChildViewById(binding_included, 2131363326);
                                                         if (binding_textView12 != null) {
                                                            includedMissingId = 2131363327;
                                                            TextView binding_textView13 = (TextView)ViewBindings.findChildViewById(binding_included, 2131363327);
                                                            if (binding_textView13 != null) {
                                                               includedMissingId = 2131363328;
                                                               TextView binding_textView14 = (TextView)ViewBindings.findChildViewById(binding_included, 2131363328);
                                                               if (binding_textView14 != null) {
                                                                  // Requires the included view to be a
                                                                  // ConstraintLayout, otherwise ClassCastException;
                                                                  // the cast value is not passed to any constructor.
                                                                  ConstraintLayout includedRoot = (ConstraintLayout)binding_included;
                                                                  // Built before the remaining root lookups, so it is
                                                                  // created even when a later lookup fails and inflate
                                                                  // goes on to the report.
                                                                  IncludeForSettingsActivityBinding includeForSettingsActivityBinding = new IncludeForSettingsActivityBinding(binding_bt6, binding_bt7, binding_textView10, binding_textView11, binding_textView12, binding_textView13, binding_textView14);
                                                                  // A root that is not a ConstraintLayout throws
                                                                  // ClassCastException here, only after the included
                                                                  // views have been resolved.
                                                                  ConstraintLayout rootLayout = (ConstraintLayout)root;
                                                                  // Reassigned before use, so the report at the end of
                                                                  // this branch names a root-level id rather than one
                                                                  // left over from earlier lookups.
                                                                  binding_includedLayout = 2131363069;
                                                                  // Presence check only; the ScrollView is not stored.
                                                                  if ((ScrollView)ViewBindings.findChildViewById(root, 2131363069) != null) {
                                                                     binding_includedLayout = 2131363081;
                                                                     SeekBar binding_sb1 = (SeekBar)ViewBindings.findChildViewById(root, 2131363081);
                                                                     if (binding_sb1 != null) {
                                                                        binding_includedLayout = 2131363082;
                                                                        SeekBar binding_sb2 = (SeekBar)ViewBindings.findChildViewById(root, 2131363082);
                                                                        if (binding_sb2 != null) {
                                                                           binding_includedLayout = 2131363083;
                                                                           SeekBar binding_sb3 = (SeekBar)ViewBindings.findChildViewById(root, 2131363083);
                                                                           if (binding_sb3 != null) {
                                                                              binding_includedLayout = 2131363092;
                                                                              // Found without a cast; it becomes separatorView.
                                                                              View binding_spacer1 = ViewBindings.findChildViewById(root, 2131363092);
                                                                              if (binding_spacer1 != null) {
                                                                                 binding_includedLayout = 2131363225;
                                                                                 // The twelve TextViews checked from here through
                                                                                 // 2131363248 are presence checks only; none of them
                                                                                 // is stored in a field.
                                                                                 if ((TextView)ViewBindings.findChildViewById(root, 2131363225) != null) {
                                                                                    binding_includedLayout = 2131363227;
                                                                                    if ((TextView)ViewBindings.findChildViewById(root, 2131363227) != null) {
                                                                                       binding_includedLayout = 2131363228;
                                                                                       if ((TextView)ViewBindings.findChildViewById(root, 2131363228) != null) {
                                                                                          binding_includedLayout = 2131363230;
                                                                                          if ((TextView)ViewBindings.findChildViewById(root, 2131363230) != null) {
                                                                                             binding_includedLayout = 2131363231;
                                                                                             if ((TextView)ViewBindings.findChildViewById(root, 2131363231) != null) {
                                                                                                binding_includedLayout = 2131363232;
                                                                                                if ((TextView)ViewBindings.findChildViewById(root, 2131363232) != null) {
                                                                                                   binding_includedLayout = 2131363233;
                                                                                                   if ((TextView)ViewBindings.findChildViewById(root, 2131363233) != null) {
                                                                                                      binding_includedLayout = 2131363241;
                                                                                                      if ((TextView)ViewBindings.findChildViewById(root, 2131363241) != null) {
                                                                                                         binding_includedLayout = 2131363243;
                                                                                                         if ((TextView)ViewBindings.findChildViewById(root, 2131363243) != null) {
                                                                                                            binding_includedLayout = 2131363244;
                                                                                                            if ((TextView)ViewBindings.findChildViewById(root, 2131363244) != null) {
                                                                                                               binding_includedLayout = 2131363245;
                                                                                                               if ((TextView)ViewBindings.findChildViewById(root, 2131363245) != null) {
                                                                                                                  binding_includedLayout = 2131363248;
                                                                                                                  if ((TextView)ViewBindings.findChildViewById(root, 2131363248) != null) {
                                                                                                                     binding_includedLayout = 2131363323;
                                                                                                                     // The last seven TextViews are the only ones kept,
                                                                                                                     // passed as firstText through seventhText in lookup
                                                                                                                     // order.
                                                                                                                     TextView binding_textView27 = (TextView)ViewBindings.findChildViewById(root, 2131363323);
                                                                                                                     if (binding_textView27 != null) {
                                                                                                                        binding_includedLayout = 2131363324;
                                                                                                                        TextView binding_textView28 = (TextView)ViewBindings.findChildViewById(root, 2131363324);
                                                                                                                        if (binding_textView28 != null) {
                                                                                                                           binding_includedLayout = 2131363332;
                                                                                                                           TextView binding_textView29 = (TextView)ViewBindings.findChildViewById(root, 2131363332);
                                                                                                                           if (binding_textView29 != null) {
                                                                                                                              binding_includedLayout = 2131363334;
                                                                                                                              TextView binding_textView30 = (TextView)ViewBindings.findChildViewById(root, 2131363334);
                                                                                                                              if (binding_textView30 != null) {
                                                                                                                                 binding_includedLayout = 2131363336;
                                                                                                                                 TextView binding_textView31 = (TextView)ViewBindings.findChildViewById(root, 2131363336);
                                                                                                                                 if (binding_textView31 != null) {
                                                                                                                                    binding_includedLayout = 2131363337;
                                                                                                                                    TextView binding_textView32 = (TextView)ViewBindings.findChildViewById(root, 2131363337);
                                                                                                                                    if (binding_textView32 != null) {
                                                                                                                                       binding_includedLayout = 2131363338;
                                                                                                                                       TextView binding_textView33 = (TextView)ViewBindings.findChildViewById(root, 2131363338);
                                                                                                                                       if (binding_textView33 != null) {
                                                                                                                                          // Reached only when every lookup succeeded; the
                                                                                                                                          // root, 21 found views and the include binding fill
                                                                                                                                          // the 23 constructor parameters.
                                                                                                                                          return new ActivitySettingsBinding(rootLayout, binding_cardView1, binding_cardView2, binding_bt2, binding_bt1, binding_bt3, binding_bt4, binding_bt5, binding_et1, binding_et2, binding_et3, includeForSettingsActivityBinding, binding_sb1, binding_sb2, binding_sb3, binding_spacer1, binding_textView27, binding_textView28, binding_textView29, binding_textView30, binding_textView31, binding_textView32, binding_textView33);
                                                                                                                                       }
                                                                                                                                    }
                                                                                                                                 }
                                                                                                                              }
                                                                                                                           }
                                                                                                                        }
                                                                                                                     }
                                                                                                                  }
                                                                                                               }
                                                                                                            }
                                                                                                         }
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                                  // Reached when a root lookup after the include
                                                                  // binding fails, anywhere from the ScrollView to the
                                                                  // seventh kept TextView; getResourceName turns the
                                                                  // recorded id into the resource's full
                                                                  // package:type/entry name for the message.
                                                                  ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(binding_includedLayout)));
                                                                  // inflate returns null here only if throwNullPointer
                                                                  // returns normally.
                                                                  return null;
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                             // Reached when any of the seven lookups inside the
                                             // included view fails; the name is resolved through
                                             // binding_included's resources using
                                             // includedMissingId.
                                             ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(binding_included.getResources().getResourceName(includedMissingId)));
                                             return null;
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached when a lookup before the include binding fails, anywhere from the first card to
      // the included view itself; binding_includedLayout still holds that lookup's id, as in the
      // 2131361942 example above.
      ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(binding_includedLayout)));
      return null;
   }
}
