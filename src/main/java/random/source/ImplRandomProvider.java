/*
 * Returns the Random held in its ImplRandomStorage on each call. A null from storage fails the
 * not-null check and is never returned.
 */
package random.source;

import app.util.CommonUtils;
import java.util.Random;

public final class ImplRandomProvider extends RandomProvider {
    public final ImplRandomStorage implStorage = new ImplRandomStorage();

    @Override
    public final Random getRandom() {
        Object obj = this.implStorage.get();
        CommonUtils.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
