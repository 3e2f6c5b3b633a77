/*
 * Backs RandomSource with the calling thread's own ThreadLocalRandom, fetched anew on each getImpl
 * call.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.RandomSource;

public final class ThreadLocalRandomSource extends RandomSource {
    @Override
    public final Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
