/*
 * Keeps typed references to a QR-code screen's amount text, two tip texts, QR image and toolbar
 * component. A concrete subclass looks these views up in the inflated root and passes them to this
 * constructor.
 */
package com.ralritec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralritec.ui.components.toolbar.ActBarCompt;

public abstract class ActivityFuelStationQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView employeeTipText;

  @NonNull
  public final TextView timeTipText;

  @NonNull
  public final ImageView qrcodeImage;

  @NonNull
  public final ActBarCompt toolbar;

  public ActivityFuelStationQrcodeBinding(Object _bindingComponent, View _root,
      TextView amountText, TextView employeeTipText, TextView timeTipText,
      ImageView qrcodeImage, ActBarCompt toolbar) {
    // The 0 is the local field count: this binding watches no observable fields.
    super(_bindingComponent, _root, 0);
    this.amountText = amountText;
    this.employeeTipText = employeeTipText;
    this.timeTipText = timeTipText;
    this.qrcodeImage = qrcodeImage;
    this.toolbar = toolbar;
  }
}
