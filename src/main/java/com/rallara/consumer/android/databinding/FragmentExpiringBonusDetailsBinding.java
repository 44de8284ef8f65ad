/*
 * Binds the expiring-bonus details layout to final fields holding its button, its close and main
 * images, its disclaimer and its title. inflate creates the layout and passes it to bind. bind
 * looks up the five ids in order and throws, naming the first one missing; only when all are found
 * does it build the object through the private constructor.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentExpiringBonusDetailsBinding implements ViewBinding {

@Override
@NonNull
public final ConstraintLayout getRoot() {
return this.rootView;
}

public static FragmentExpiringBonusDetailsBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, (ViewGroup) null, false);
}

public static FragmentExpiringBonusDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// The inflater does not attach the layout, so the returned view is the layout itself. Attachment,
// when requested, happens on the next lines, and parent must then be non-null.
View root = inflater.inflate(R.layout.fragment_expiring_bonus_details, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

public static FragmentExpiringBonusDetailsBinding bind(@NonNull View rootView) {
int id;
// Leaving this block means the view with the current id was not found.
missingId:
{
// Lookups run from the button to the title; if the button and close image exist but the disclaimer
// is missing, id is left as R.id.expiring_bonus_details_disclaimer_tv and that name is reported.
id = R.id.expiring_bonus_details_button_b;
Button expiringBonusDetailsButtonB = (Button) ViewBindings.findChildViewById(rootView, id);
if (expiringBonusDetailsButtonB != null) {
id = R.id.expiring_bonus_details_close_iv;
ImageView expiringBonusDetailsCloseIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
if (expiringBonusDetailsCloseIv != null) {
id = R.id.expiring_bonus_details_disclaimer_tv;
TextView expiringBonusDetailsDisclaimerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
if (expiringBonusDetailsDisclaimerTv != null) {
id = R.id.expiring_bonus_details_image_iv;
ImageView expiringBonusDetailsImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
if (expiringBonusDetailsImageIv != null) {
id = R.id.expiring_bonus_details_title_tv;
TextView expiringBonusDetailsTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
if (expiringBonusDetailsTitleTv != null) {
return new FragmentExpiringBonusDetailsBinding((ConstraintLayout) rootView, expiringBonusDetailsButtonB, expiringBonusDetailsCloseIv, expiringBonusDetailsDisclaimerTv, expiringBonusDetailsImageIv, expiringBonusDetailsTitleTv);
}
// Only the innermost failure uses an explicit break; every other failed check falls out of the
// nested braces to the end of the labeled block, reaching the same throw.
break missingId;
}
}
}
}
}
// Reports the first missing view by its full resource name rather than its number, then throws it
// as a NullPointerException.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

    public final Button expiringBonusDetailsButtonB;

  public final ImageView expiringBonusDetailsCloseIv;

  public final TextView expiringBonusDetailsDisclaimerTv;

  public final ImageView expiringBonusDetailsImageIv;

  public final TextView expiringBonusDetailsTitleTv;

  /**
   * Only bind calls this, after every lookup has succeeded, so each stored reference is a view
   * that was actually found.
   */
  private FragmentExpiringBonusDetailsBinding(@NonNull ConstraintLayout rootView,
       Button expiringBonusDetailsButtonB, @NonNull ImageView expiringBonusDetailsCloseIv,
      @NonNull TextView expiringBonusDetailsDisclaimerTv,
      @NonNull ImageView expiringBonusDetailsImageIv, @NonNull TextView expiringBonusDetailsTitleTv) {
    this.rootView = rootView;
     this.expiringBonusDetailsButtonB = expiringBonusDetailsButtonB;
    this.expiringBonusDetailsCloseIv = expiringBonusDetailsCloseIv;
    this.expiringBonusDetailsDisclaimerTv = expiringBonusDetailsDisclaimerTv;
    this.expiringBonusDetailsImageIv = expiringBonusDetailsImageIv;
    this.expiringBonusDetailsTitleTv = expiringBonusDetailsTitleTv;
  }

    /**
     * Declared after the constructor but still assigned in it; unlike the public view fields, the
     * root is reached only through getRoot.
     */
    @NonNull
  private final ConstraintLayout rootView;

}
