/*
 * Updates the auth form when an observed value changes, and the kind passed to the constructor
 * fixes the value's type. Kinds 0 to 2 receive URL strings for the ID-card front, ID-card back and
 * driver-licence image views. Any other kind receives an Integer auth type that decides which form
 * sections are visible.
 */
package app.auth.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ralritec.databinding.ActivityAuthBinding;
import com.ralritec.ui.pages.auth.AuthActivity;

public final class AuthUiObserver implements Observer {
    public final int kind;
    public final AuthActivity activity;

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0:
                ((ActivityAuthBinding) activity.getBinding()).idCardFrontImage.setUrl((String) object);
                return;
            case 1:
                ((ActivityAuthBinding) activity.getBinding()).idCardBackImage.setUrl((String) object);
                return;
            case 2:
                ((ActivityAuthBinding) activity.getBinding()).driverLicenseImage.setUrl((String) object);
                return;
            default: {
                // Switches the form layout for the selected auth type
                Integer type = (Integer) object;
                // A negative type leaves every view unchanged. Any type of zero or more, including
                // values other than 0 and 1, ends by showing formLayout and hiding carTypePicker.
                if (type.intValue() >= 0) {
                    // Type 0 shows the person sections and hides the vehicle-type section.
                    if (type.intValue() == 0) {
                        ((ActivityAuthBinding) activity.getBinding()).vehicleTypeLayout.setVisibility(View.GONE);
                        ((ActivityAuthBinding) activity.getBinding()).personTypeLayout.setVisibility(View.VISIBLE);
                        ((ActivityAuthBinding) activity.getBinding()).uploadLayout.setVisibility(View.VISIBLE);
                        ((ActivityAuthBinding) activity.getBinding()).personInfoLayout.setVisibility(View.VISIBLE);
                        ((ActivityAuthBinding) activity.getBinding()).personLicenseLayout.setVisibility(View.VISIBLE);
                    }
                    // Type 1 does the reverse and also passes "carTypeLength" to the picker, which
                    // the shared step below then hides.
                    if (type.intValue() == 1) {
                        ((ActivityAuthBinding) activity.getBinding()).vehicleTypeLayout.setVisibility(View.VISIBLE);
                        ((ActivityAuthBinding) activity.getBinding()).personTypeLayout.setVisibility(View.GONE);
                        ((ActivityAuthBinding) activity.getBinding()).uploadLayout.setVisibility(View.VISIBLE);
                        ((ActivityAuthBinding) activity.getBinding()).personInfoLayout.setVisibility(View.GONE);
                        ((ActivityAuthBinding) activity.getBinding()).personLicenseLayout.setVisibility(View.GONE);
                        ((ActivityAuthBinding) activity.getBinding()).carTypePicker.setCarType("carTypeLength");
                    }
                    ((ActivityAuthBinding) activity.getBinding()).formLayout.setVisibility(View.VISIBLE);
                    ((ActivityAuthBinding) activity.getBinding()).carTypePicker.setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    public AuthUiObserver(AuthActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
