/*
 * Routes LiveData updates for the agreement screen to its activity, and the mode fixed at
 * construction decides how each value is read. Mode 0 casts the value to AgreementData and passes
 * it to showAgreement. Any other mode treats it as a done flag that closes the screen with
 * RESULT_OK.
 */
package app.zentador.coroutines;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.ralritec.api.dto.util.AgreementData;
import com.ralritec.ui.pages.zentaDorTong.ZentaDorTongAgreementActivity;

public final class AgreementObserver implements Observer<Object> {
    public final ZentaDorTongAgreementActivity activity;
    public final int mode;

    public AgreementObserver(ZentaDorTongAgreementActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // mode 0 observes the agreement, any other mode the done flag
    @Override
    public final void onChanged(Object o) {
        switch (mode) {
        case 0:
            ZentaDorTongAgreementActivity.showAgreement(this.activity, (AgreementData) o);
            return;
        default:
            Activity activity = this.activity;
            // Unboxing throws if a null or non-Boolean value arrives, and a false value leaves the
            // screen open.
            boolean done = (boolean) o;
            if (done) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
            return;
        }
    }
}
