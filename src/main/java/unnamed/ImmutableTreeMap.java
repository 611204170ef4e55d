package unnamed;

public final class ImmutableTreeMap<V> {
    public static final ImmutableTreeMap<Object> EMPTY = new ImmutableTreeMap<>();

    public final ImmutableTreeMap<V> right;
    public final int size;
    public final V value;
    public final ImmutableTreeMap<V> left;
    public final long key;

    public ImmutableTreeMap() {
        this.size = 0;
        this.key = 0;
        this.value = null;
        this.left = null;
        this.right = null;
    }

    public ImmutableTreeMap(long j, V v, ImmutableTreeMap<V> left, ImmutableTreeMap<V> right) {
        this.key = j;
        this.value = v;
        this.left = left;
        this.right = right;
        this.size = left.size + 1 + right.size;
    }

    public final ImmutableTreeMap<V> rebalance(ImmutableTreeMap<V> immutableTreeMap, ImmutableTreeMap<V> immutableTreeMap2) {
        if (immutableTreeMap == this.left && immutableTreeMap2 == this.right) {
            return this;
        }
        ImmutableTreeMap<V> immutableTreeMap3 = this;
        long j = immutableTreeMap3.key;
        V v = immutableTreeMap3.value;
        int i = immutableTreeMap.size;
        int i2 = immutableTreeMap2.size;
        if (i + i2 > 1) {
            if (i >= i2 * 5) {
                ImmutableTreeMap<V> immutableTreeMap4 = immutableTreeMap.left;
                ImmutableTreeMap<V> immutableTreeMap5 = immutableTreeMap.right;
                if (immutableTreeMap5.size < immutableTreeMap4.size * 2) {
                    long j2 = immutableTreeMap.key;
                    return new ImmutableTreeMap<>(j2 + j, immutableTreeMap.value, immutableTreeMap4, new ImmutableTreeMap(-j2, v, immutableTreeMap5.withKey(j2 + immutableTreeMap5.key), immutableTreeMap2));
                }
                ImmutableTreeMap<V> immutableTreeMap6 = immutableTreeMap5.left;
                ImmutableTreeMap<V> immutableTreeMap7 = immutableTreeMap5.right;
                long j3 = immutableTreeMap5.key;
                long j4 = immutableTreeMap.key;
                return new ImmutableTreeMap<>(j4 + j3 + j, immutableTreeMap5.value, new ImmutableTreeMap(-j3, immutableTreeMap.value, immutableTreeMap4, immutableTreeMap6.withKey(j3 + immutableTreeMap6.key)), new ImmutableTreeMap(-j4 - j3, v, immutableTreeMap7.withKey((j3 + j4) + immutableTreeMap7.key), immutableTreeMap2));
            } else if (i2 >= i * 5) {
                ImmutableTreeMap<V> immutableTreeMap8 = immutableTreeMap2.left;
                ImmutableTreeMap<V> immutableTreeMap9 = immutableTreeMap2.right;
                if (immutableTreeMap8.size < immutableTreeMap9.size * 2) {
                    long j5 = immutableTreeMap2.key;
                    return new ImmutableTreeMap<>(j5 + j, immutableTreeMap2.value, new ImmutableTreeMap(-j5, v, immutableTreeMap, immutableTreeMap8.withKey(j5 + immutableTreeMap8.key)), immutableTreeMap9);
                }
                ImmutableTreeMap<V> immutableTreeMap10 = immutableTreeMap8.left;
                ImmutableTreeMap<V> immutableTreeMap11 = immutableTreeMap8.right;
                long j6 = immutableTreeMap8.key;
                long j7 = immutableTreeMap2.key;
                return new ImmutableTreeMap<>(j6 + j7 + j, immutableTreeMap8.value, new ImmutableTreeMap(-j7 - j6, v, immutableTreeMap, immutableTreeMap10.withKey((j6 + j7) + immutableTreeMap10.key)), new ImmutableTreeMap(-j6, immutableTreeMap2.value, immutableTreeMap11.withKey(j6 + immutableTreeMap11.key), immutableTreeMap9));
            }
        }
        return new ImmutableTreeMap<>(j, v, immutableTreeMap, immutableTreeMap2);
    }

    public final ImmutableTreeMap<V> withKey(long j) {
        return (this.size == 0 || j == this.key) ? this : new ImmutableTreeMap<>(j, this.value, this.left, this.right);
    }

    public ImmutableTreeMap<V> put(long j, V v) {
        if (this.size == 0) {
            return new ImmutableTreeMap<>(j, v, this, this);
        }
        long j2 = this.key;
        if (j < j2) {
            return rebalance(this.left.put(j - j2, v), this.right);
        }
        if (j > j2) {
            return rebalance(this.left, this.right.put(j - j2, v));
        }
        if (v == this.value) {
            return this;
        }
        return new ImmutableTreeMap<>(j, v, this.left, this.right);
    }

    public V get(long j) {
        if (this.size == 0) {
            return null;
        }
        long j2 = this.key;
        if (j < j2) {
            return this.left.get(j - j2);
        }
        if (j > j2) {
            return this.right.get(j - j2);
        }
        return this.value;
    }
}
