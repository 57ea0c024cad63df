/*
 * Keeps objects in a power-of-two array with linear probing. add hashes through mix, walks forward
 * from the home slot until it meets an equal key or a free slot, and doubles the table once size
 * reaches maxSize. removeEntry closes the gap a removal leaves, so keys further along the same run
 * stay reachable.
 */
package collection;

/**
 * The open-addressing set DisposableSet keeps its members in (rxjava3's OpenHashSet, with the
 * fields its owner reads and sizes). The owner sets mask, maxSize and keys before the first add.
 */
public final class OpenHashSet {

    private static final int INT_PHI = 0x9E3779B9;

    public int mask;
    public int size;
    public int maxSize;
    public Object[] keys;

    public boolean add(Object value) {
        Object[] a = keys;
        int m = mask;
        // Masking keeps pos in 0..mask, which holds only while keys.length is mask + 1.
        int pos = mix(value.hashCode()) & m;
        Object curr = a[pos];
        if (curr != null) {
            if (curr.equals(value)) {
                return false;
            }
            for (;;) {
                pos = (pos + 1) & m;
                curr = a[pos];
                if (curr == null) {
                    break;
                }
                if (curr.equals(value)) {
                    return false;
                }
            }
        }
        a[pos] = value;
        // With 16 slots and maxSize 12, the twelfth add doubles the table to 32 slots and sets
        // maxSize to 24.
        if (++size >= maxSize) {
            rehash();
        }
        return true;
    }

    /** Removes the entry at pos, moving later entries of the same run back into place. */
    public boolean removeEntry(Object[] a, int pos, int m) {
        size--;
        int last;
        int slot;
        Object curr;
        for (;;) {
            last = pos;
            pos = (pos + 1) & m;
            for (;;) {
                curr = a[pos];
                if (curr == null) {
                    a[last] = null;
                    return true;
                }
                slot = mix(curr.hashCode()) & m;
                // The entry at pos moves back into the gap at last only when its home slot lies
                // cyclically outside (last, pos]; otherwise moving it would put it before its home
                // slot.
                if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
                    break;
                }
                pos = (pos + 1) & m;
            }
            a[last] = curr;
        }
    }

    private void rehash() {
        Object[] a = keys;
        int i = a.length;
        int newCap = i << 1;
        int m = newCap - 1;
        Object[] b = new Object[newCap];
        // Counts down size live entries, scanning the old array from the top and skipping nulls,
        // so size must match the stored count.
        for (int j = size; j-- != 0; ) {
            while (a[--i] == null) {
                // skip empty slots
            }
            int pos = mix(a[i].hashCode()) & m;
            if (b[pos] != null) {
                for (;;) {
                    pos = (pos + 1) & m;
                    if (b[pos] == null) {
                        break;
                    }
                }
            }
            b[pos] = a[i];
        }
        this.mask = m;
        this.maxSize = (int) (newCap * 0.75f);
        this.keys = b;
    }

    /**
     * Multiplying and then folding the high half into the low half lets a small mask still draw on
     * the whole hash.
     */
    private static int mix(int x) {
        int h = x * INT_PHI;
        return h ^ (h >>> 16);
    }
}
