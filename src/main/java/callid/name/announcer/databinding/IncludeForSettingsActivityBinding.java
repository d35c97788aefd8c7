package callid.name.announcer.databinding;

import android.widget.Button;
import android.widget.TextView;

/**
 * The included part of activity_settings: the ringtone and media stream buttons and the five
 * links below them.
 */
public final class IncludeForSettingsActivityBinding {
   public final Button phoneButton;

   public final Button mediaButton;

   public final TextView optionOne;

   public final TextView optionTwo;

   public final TextView optionThree;

   public final TextView optionFour;

   public final TextView optionFive;

   public IncludeForSettingsActivityBinding(Button phoneButton, Button mediaButton, TextView optionOne, TextView optionTwo, TextView optionThree, TextView optionFour, TextView optionFive) {
      this.phoneButton = phoneButton;
      this.mediaButton = mediaButton;
      this.optionOne = optionOne;
      this.optionTwo = optionTwo;
      this.optionThree = optionThree;
      this.optionFour = optionFour;
      this.optionFive = optionFive;
   }
}
