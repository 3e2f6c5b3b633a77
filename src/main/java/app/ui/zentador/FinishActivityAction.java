package app.ui.zentador;

import app.core.Unit;
import app.functions.Function1;
import app.lambdas.Lambda;
import com.ralritec.ui.pages.zentaDorRecharge.ZentaDorRechargeActivity;

public final class FinishActivityAction extends Lambda implements Function1 {
    public final ZentaDorRechargeActivity activity;

    @Override
    public final Object invoke(Object it) {
        ((Boolean) it).booleanValue();
        // The activity is finished whatever the Boolean says.
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public FinishActivityAction(ZentaDorRechargeActivity zentaDorRechargeActivity) {
        // Declares one argument.
        super(1);
        this.activity = zentaDorRechargeActivity;
    }
}
