/*
 * Persistent map from long keys to values, kept as a weight-balanced binary tree. Each node's key
 * is stored relative to its parent's key, and only the root's key is absolute. get and put
 * subtract the node key at each step down. put rebuilds only the nodes on its path and calls
 * rebalance, whose rotations re-base moved subtrees with withKey. Leaves are empty size-0 nodes
 * such as EMPTY, so a non-empty node never has null children.
 */
package unnamed;

public final class ImmutableTreeMap<V> {
    /**
     * Shared empty tree; put on it creates a root whose two children are this same instance.
     */
    public static final ImmutableTreeMap<Object> EMPTY = new ImmutableTreeMap<>();

    public final ImmutableTreeMap<V> right;
    /**
     * Number of non-empty nodes in this subtree, and 0 for an empty tree.
     */
    public final int size;
    public final V value;
    public final ImmutableTreeMap<V> left;
    /**
     * Offset from the parent node's key; for the root it is the real key. For example, putting 10
     * and then 15 stores 10 at the root and 5 in its right child.
     */
    public final long key;

    public ImmutableTreeMap() {
        this.size = 0;
        this.key = 0;
        this.value = null;
        this.left = null;
        this.right = null;
    }

    /**
     * Both children must be non-null because their sizes are read; empty subtrees are passed as
     * size-0 nodes.
     */
    public ImmutableTreeMap(long key, V value, ImmutableTreeMap<V> left, ImmutableTreeMap<V> right) {
        this.key = key;
        this.value = value;
        this.left = left;
        this.right = right;
        this.size = left.size + 1 + right.size;
    }

    /**
     * Rebuilds this node over new children and rotates when one side holds at least five times as
     * many nodes as the other, provided the two together hold more than one. A single rotation is
     * used when the outer grandchild is heavy enough, otherwise a double rotation. Moved nodes get
     * new offsets so that every absolute key is unchanged.
     */
    public final ImmutableTreeMap<V> rebalance(ImmutableTreeMap<V> newLeft, ImmutableTreeMap<V> newRight) {
        // Unchanged children mean nothing changed below, so the same instance is returned and
        // shared.
        if (newLeft == this.left && newRight == this.right) {
            return this;
        }
        long key = this.key;
        V value = this.value;
        int leftSize = newLeft.size;
        int rightSize = newRight.size;
        if (leftSize + rightSize > 1) {
            if (leftSize >= rightSize * 5) {
                ImmutableTreeMap<V> leftLeft = newLeft.left;
                ImmutableTreeMap<V> leftRight = newLeft.right;
                if (leftRight.size < leftLeft.size * 2) {
                    long leftKey = newLeft.key;
                    // Single right rotation. The left child becomes the root at offset leftKey +
                    // key, and the old node sits under it at -leftKey. leftRight, moved under the
                    // old node, is re-based by adding leftKey.
                    return new ImmutableTreeMap<>(leftKey + key, newLeft.value, leftLeft, new ImmutableTreeMap(-leftKey, value, leftRight.withKey(leftKey + leftRight.key), newRight));
                }
                ImmutableTreeMap<V> leftRightLeft = leftRight.left;
                ImmutableTreeMap<V> leftRightRight = leftRight.right;
                long leftRightKey = leftRight.key;
                long leftKey = newLeft.key;
                // Double rotation. The left child's right child rises to the top, and the offsets
                // of the three rearranged nodes and both moved grandchild subtrees are recomputed
                // from the summed offsets.
                return new ImmutableTreeMap<>(leftKey + leftRightKey + key, leftRight.value, new ImmutableTreeMap(-leftRightKey, newLeft.value, leftLeft, leftRightLeft.withKey(leftRightKey + leftRightLeft.key)), new ImmutableTreeMap(-leftKey - leftRightKey, value, leftRightRight.withKey((leftRightKey + leftKey) + leftRightRight.key), newRight));
            } else if (rightSize >= leftSize * 5) {
                ImmutableTreeMap<V> rightLeft = newRight.left;
                ImmutableTreeMap<V> rightRight = newRight.right;
                if (rightLeft.size < rightRight.size * 2) {
                    long rightKey = newRight.key;
                    // Mirror of the single rotation: the right child becomes the root, and
                    // rightLeft, moved under the old node, is re-based by adding rightKey.
                    return new ImmutableTreeMap<>(rightKey + key, newRight.value, new ImmutableTreeMap(-rightKey, value, newLeft, rightLeft.withKey(rightKey + rightLeft.key)), rightRight);
                }
                ImmutableTreeMap<V> rightLeftLeft = rightLeft.left;
                ImmutableTreeMap<V> rightLeftRight = rightLeft.right;
                long rightLeftKey = rightLeft.key;
                long rightKey = newRight.key;
                return new ImmutableTreeMap<>(rightLeftKey + rightKey + key, rightLeft.value, new ImmutableTreeMap(-rightKey - rightLeftKey, value, newLeft, rightLeftLeft.withKey((rightLeftKey + rightKey) + rightLeftLeft.key)), new ImmutableTreeMap(-rightLeftKey, newRight.value, rightLeftRight.withKey(rightLeftKey + rightLeftRight.key), rightRight));
            }
        }
        return new ImmutableTreeMap<>(key, value, newLeft, newRight);
    }

    /**
     * Returns this subtree with its root offset replaced; an empty tree has no key to move, and an
     * equal key needs no copy.
     */
    public final ImmutableTreeMap<V> withKey(long key) {
        return (this.size == 0 || key == this.key) ? this : new ImmutableTreeMap<>(key, this.value, this.left, this.right);
    }

    /**
     * key is relative to this node's parent. Putting an existing key replaces its value, and
     * putting the same value object returns this, so an unchanged put allocates nothing.
     */
    public ImmutableTreeMap<V> put(long key, V value) {
        if (this.size == 0) {
            return new ImmutableTreeMap<>(key, value, this, this);
        }
        long nodeKey = this.key;
        if (key < nodeKey) {
            return rebalance(this.left.put(key - nodeKey, value), this.right);
        }
        if (key > nodeKey) {
            return rebalance(this.left, this.right.put(key - nodeKey, value));
        }
        // Compares by identity, not equals, so an equal but distinct value still produces a new
        // node.
        if (value == this.value) {
            return this;
        }
        return new ImmutableTreeMap<>(key, value, this.left, this.right);
    }

    /**
     * Returns null both for an absent key and for a key stored with a null value.
     */
    public V get(long key) {
        if (this.size == 0) {
            return null;
        }
        long nodeKey = this.key;
        if (key < nodeKey) {
            return this.left.get(key - nodeKey);
        }
        if (key > nodeKey) {
            return this.right.get(key - nodeKey);
        }
        return this.value;
    }
}
