/*
 * An abstract int source whose delegate is picked once, at class load, by the platform support
 * implementation.
 */
package random.source;

import app.support.PlatformSupport;
import java.io.Serializable;

public abstract class RandomSource {
    public static final DefaultRandomSource fallback = new DefaultRandomSource();
    public static final RandomSource delegate = PlatformSupport.implementation.defaultRandom();

    public abstract int nextInt();

    /**
     * Holds no state of its own and forwards every nextInt to the delegate, so a deserialized
     * instance uses the delegate of the process that loads it.
     */
    public static final class DefaultRandomSource extends RandomSource implements Serializable {
        @Override
        public final int nextInt() {
            RandomSource randomSource = RandomSource.delegate;
            return randomSource.nextInt();
        }
    }
}
