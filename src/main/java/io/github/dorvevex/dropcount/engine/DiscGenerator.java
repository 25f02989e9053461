package io.github.dorvevex.dropcount.engine;

import kotlin.collections.CollectionsKt;

import io.github.dorvevex.dropcount.model.Disc;
import io.github.dorvevex.dropcount.model.GameMode;

import java.util.ArrayList;
import java.util.List;

import kotlin.random.Random;
import kotlin.random.RandomKt;

// Manages disc generation including virtual disc mechanics
public final class DiscGenerator {
    /**
     * Upper bound on recentDiscs after each generateNextDisc call; adding an eighth disc drops the
     * oldest.
     */
    private static final int VIRTUAL_QUEUE_SIZE = 7;
    private static final float NUMBERED_DISC_CHANCE = 0.8f;

    private final GameMode mode;
    private Random random;

    // Recently generated discs, oldest first (index 0 is the oldest)
    private final List<Disc> recentDiscs;

    public DiscGenerator(GameMode mode) {
        this.mode = mode;
        // Sequence mode uses a random seeded from the mode, other modes use the default random
        if (mode instanceof GameMode.Sequence) {
            long seed = ((GameMode.Sequence) mode).getSeed();
            // The low 32 bits go first and the high 32 bits second. For seed 0x100000002 that is
            // 2, then 1.
            this.random = RandomKt.Random(seed);
        } else {
            this.random = Random.Default;
        }
        this.recentDiscs = new ArrayList<>();
    }

    // Generates the initial disc for the game.
    public final Disc generateInitialDisc() {
        // The disc is not recorded in recentDiscs, so it never counts toward the queue limits.
        return generateRandomDisc(true);
    }

    // Generates a random disc with the option to allow or prevent solid discs
    private Disc generateRandomDisc(boolean allowSolid) {
        // A solid disc needs allowSolid and a random.nextFloat() result of at least 0.8. When allowSolid
        // is false, that draw is skipped.
        if (allowSolid && random.nextFloat() >= NUMBERED_DISC_CHANCE) {
            // Generate a solid disc
            return new Disc.Solid(0, random.nextInt(), random.nextInt(1, 8));
        } else {
            // Generate a numbered disc
            return new Disc.Numbered(random.nextInt(1, 8));
        }
    }

    // Generates a new row of solid discs
    public final List<Disc> generateNewRow() {
        // This always makes seven solid discs and leaves the queue untouched.
        List<Disc> row = new ArrayList<>(7);
        for (int col = 0; col < 7; col++) {
            row.add(new Disc.Solid(0, random.nextInt(), random.nextInt(1, 8)));
        }
        return row;
    }

    /**
     * Generates the next current disc based on the virtual disc queue.
     *
     * In challenge mode only numbered discs are generated.
     */
    public final Disc generateNextDisc() {
        // Try random discs until one satisfies the queue constraints
        boolean allowSolid = !(mode instanceof GameMode.Challenge);
        int attempts = 0;
        int maxAttempts = 50;

        // Every rejected try still consumes draws from random. In Sequence mode, the discs that
        // follow therefore depend on the queue contents.
        while (attempts < maxAttempts) {
            Disc newDisc = generateRandomDisc(allowSolid);

            // Check if this disc satisfies constraints:
            // 1. A solid disc needs fewer than 3 solid discs in queue
            // 2. Its value appears fewer than 3 times in queue
            if (isDiscAcceptable(newDisc)) {
                recentDiscs.add(newDisc);

                // Maintain queue size at 7
                if (recentDiscs.size() > VIRTUAL_QUEUE_SIZE) {
                    // Only one entry is removed per add, so a longer list given to setRecentDiscs
                    // stays over 7.
                    recentDiscs.remove(0);
                }

                return newDisc;
            }

            attempts++;
        }

        // After max attempts, fall back to the least represented value
        Disc fallbackDisc = generateLeastRepresentedDisc();
        // This is added without an acceptability check. If the queue holds at most 7 discs, the
        // least represented value among 1 to 7 appears at most once, so it stays under the limit
        // of three.
        recentDiscs.add(fallbackDisc);

        // Maintain queue size at 7
        if (recentDiscs.size() > VIRTUAL_QUEUE_SIZE) {
            recentDiscs.remove(0);
        }

        return fallbackDisc;
    }

    /**
     * Check if a disc is acceptable under the current constraints
     */
    private boolean isDiscAcceptable(Disc disc) {
        // Check rule 1: the value can't already appear 3 times in the queue
        int value = disc.getNumericValue();
        int countOfValue = 0;
        for (Disc recent : recentDiscs) {
            if (recent.getNumericValue() == value) {
                countOfValue++;
            }
        }
        // A value already present twice is still accepted, so a value appears at most three times.
        if (countOfValue >= 3) {
            return false;
        }

        // Check rule 2: no solid disc once the queue holds 3 solid discs
        if (disc instanceof Disc.Solid) {
            int solidCount = 0;
            for (Disc recent : recentDiscs) {
                if (recent instanceof Disc.Solid) {
                    solidCount++;
                }
            }
            if (solidCount >= 3) {
                return false;
            }
        }

        return true;
    }

    // Generates the least represented disc as a fallback
    private Disc generateLeastRepresentedDisc() {
        int solidCount = 0;
        for (Disc recent : recentDiscs) {
            if (recent instanceof Disc.Solid) {
                solidCount++;
            }
        }

        // Value from 1 to 7 seen least often in the queue, the lowest such value on ties
        int leastRepresentedValue = 1;
        // Starting above any real count guarantees value 1 is taken on the first pass.
        int lowestCount = Integer.MAX_VALUE;
        for (int value = 1; value <= 7; value++) {
            int count = 0;
            for (Disc recent : recentDiscs) {
                if (recent.getNumericValue() == value) {
                    count++;
                }
            }
            if (count < lowestCount) {
                lowestCount = count;
                leastRepresentedValue = value;
            }
        }

        // The fallback is solid only outside Challenge mode, with fewer than three solids queued,
        // and on a draw of at least 0.8. random.nextFloat() is drawn only when the first two tests fail.
        if (mode instanceof GameMode.Challenge || solidCount >= 3 || random.nextFloat() < NUMBERED_DISC_CHANCE) {
            return new Disc.Numbered(leastRepresentedValue);
        } else {
            return new Disc.Solid(0, random.nextInt(), leastRepresentedValue);
        }
    }

    // Gets a copy of the recent disc queue
    public final List<Disc> getRecentDiscs() {
        return CollectionsKt.toList(recentDiscs);
    }

    // Replaces the recent disc queue
    public final void setRecentDiscs(List<? extends Disc> discs) {
        recentDiscs.clear();
        // The list is taken as given, with no trimming to 7 and no check of the value or solid
        // limits.
        recentDiscs.addAll(discs);
    }

    // Reseeds the random generator
    public final void setSeed(long seed) {
        // This replaces the random source in every mode, including Random.Default outside Sequence mode.
        // The queue is kept, and the seed is split as in the constructor.
        this.random = RandomKt.Random(seed);
    }
}
