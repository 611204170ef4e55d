/*
 * Plain JUnit tests for helpers that need no Android runtime: a persistent tree map keyed by long,
 * a long-sum operator, a length-reporting input stream, and the Kotlin metadata protobuf extension
 * registry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.stream.LongStream;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public class SelfContainedHelpersTest {

    @SuppressWarnings("unchecked")
    private static ImmutableTreeMap<String> empty() {
        // EMPTY is a shared wildcard-typed empty map, so it is retyped through a double cast.
        return (ImmutableTreeMap<String>) (ImmutableTreeMap<?>) ImmutableTreeMap.EMPTY;
    }

    private static int depth(ImmutableTreeMap<?> map) {
        // A node with size 0 is an empty leaf; the result counts nodes on the longest root-to-leaf
        // path.
        return map.size == 0 ? 0 : 1 + Math.max(depth(map.left), depth(map.right));
    }

    @Test
    public void treeMapPutsGetsAndRebalances() {
        ImmutableTreeMap<String> map = empty();
        // Both loops insert keys in sorted order, ascending multiples of 3 and then descending
        // negatives, which would make an unbalanced tree a chain 400 deep; a bound of 20 proves
        // the map rebalances.
        for (long key = 0; key < 200; key++) {
            map = map.put(key * 3, "v" + key);
        }
        for (long key = 199; key >= 0; key--) {
            map = map.put(-key - 1, "n" + key);
        }
        assertEquals(400, map.size);
        assertTrue("depth " + depth(map), depth(map) <= 20);
        for (long key = 0; key < 200; key++) {
            assertEquals("v" + key, map.get(key * 3));
            assertEquals("n" + key, map.get(-key - 1));
        }
        // 1 is neither a multiple of 3 nor negative, so it is absent.
        assertNull(map.get(1));
        assertNull(empty().get(0));

        String value = map.get(30);
        // Putting an equal value returns the same instance. Putting a different value returns a
        // new map with the same size and leaves the old map unchanged.
        assertSame(map, map.put(30, value));
        ImmutableTreeMap<String> replaced = map.put(30, "other");
        assertEquals("other", replaced.get(30));
        assertEquals(value, map.get(30));
        assertEquals(400, replaced.size);
    }

    @Test
    public void longSumOperatorAdds() {
        assertEquals(45L, LongStream.range(0, 10).reduce(0, LongSumOperator.INSTANCE));
        // The operator wraps on overflow instead of throwing: MAX_VALUE plus 1 gives MIN_VALUE.
        assertEquals(Long.MIN_VALUE, LongSumOperator.INSTANCE.applyAsLong(Long.MAX_VALUE, 1));
    }

    @Test
    public void limitedInputStreamReportsItsLengthAndReadsThrough() throws IOException {
        // The limit of 2 only sets what available reports. After one read, read(buffer) still
        // returns the remaining 3 bytes, 2, 3 and 4, so buffer[2] is 4, and available stays 2 even
        // at end of stream.
        LimitedInputStream in = new LimitedInputStream(new ByteArrayInputStream(new byte[] {1, 2, 3, 4}), 2);
        assertEquals(2, in.available());
        assertEquals(1, in.read());
        byte[] buffer = new byte[8];
        assertEquals(3, in.read(buffer));
        assertEquals(4, buffer[2]);
        assertEquals(2, in.available());
        assertEquals(-1, in.read());
    }

    @Test
    public void kotlinMetadataExtensionsUseTheirFieldNumbers() {
        // Each extension must keep its protobuf field number.
        assertEquals(151, ProtoBufExtensionRegistry.packageVersion.getNumber());
        assertEquals(150, ProtoBufExtensionRegistry.classAnnotations.getNumber());
        assertEquals(150, ProtoBufExtensionRegistry.constructorAnnotations.getNumber());
        assertEquals(150, ProtoBufExtensionRegistry.functionAnnotations.getNumber());
        assertEquals(150, ProtoBufExtensionRegistry.propertyAnnotations.getNumber());
        assertEquals(152, ProtoBufExtensionRegistry.propertyGetterAnnotations.getNumber());
        assertEquals(153, ProtoBufExtensionRegistry.propertySetterAnnotations.getNumber());
        assertEquals(151, ProtoBufExtensionRegistry.compileTimeValue.getNumber());
        assertEquals(150, ProtoBufExtensionRegistry.enumEntryAnnotations.getNumber());
        assertEquals(150, ProtoBufExtensionRegistry.parameterAnnotations.getNumber());
        assertEquals(150, ProtoBufExtensionRegistry.typeAnnotations.getNumber());
        assertEquals(150, ProtoBufExtensionRegistry.typeParameterAnnotations.getNumber());
        // The extensions must be bound to the kotlin-reflect ProtoBuf message types: Class as a
        // containing type, and Annotation.Argument.Value as a message type.
        assertSame(ProtoBuf.Class.getDefaultInstance(), ProtoBufExtensionRegistry.classAnnotations.getContainingTypeDefaultInstance());
        assertSame(ProtoBuf.Annotation.Argument.Value.getDefaultInstance(),
                ProtoBufExtensionRegistry.compileTimeValue.getMessageDefaultInstance());
    }
}
