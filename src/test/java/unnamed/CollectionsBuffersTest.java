/*
 * Plain JUnit checks of small collection, encoding, buffer and cache classes, each judged only by
 * what it returns, throws or writes.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.*;
import java.nio.file.Files;
import java.util.*;
import org.junit.Test;

public class CollectionsBuffersTest {
    @Test
    public void setsAndSubLists() {
        ArrayBuilder b = new ArrayBuilder();
        // No elements give the shared EMPTY set and one element gives a SingleElementSet; a
        // repeated a is kept once, iteration follows insertion order and null is refused.
        assertSame(RegularSet.EMPTY, b.build());
        b.add("a");
        assertTrue(b.build() instanceof SingleElementSet);
        b.add("b").add("a");
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), b.build());
        b.add("c");
        assertEquals(Arrays.asList("a", "b", "c"), new ArrayList<>(b.build()));
        assertThrows(NullPointerException.class, () -> b.add(null));
        ImmutableList l = new ImmutableList("a", "b", "c", "d", "e", "f");
        // s is b to e and s2 is c, d; s2's parent is l itself, not s, and its end offset 4 is 1 +
        // 3 in l's indexes.
        ImmutableList s = l.subList(1, 5), s2 = s.subList(1, 3);
        assertEquals(Arrays.asList("c", "d"), s2);
        assertSame(l, ((ImmutableSubList) s2).parent);
        assertEquals(4, s2.getEndOffset());
        assertThrows(IndexOutOfBoundsException.class, () -> s.get(4));
        assertThrows(IndexOutOfBoundsException.class, () -> s.subList(3, 5));
    }

    @Test
    public void protoMapFields() throws IOException {
        FrozenMap t = new FrozenMap(), src = new FrozenMap();
        t.put(1, "a");
        // Merging an empty source returns the target itself; once t is frozen, merging yields a
        // new map equal to src, whose b overrides a, and t keeps a.
        assertSame(t, MapHelper.merge(t, src));
        src.put(1, "b");
        src.put(300, "");
        MapHelper.makeImmutable(t);
        FrozenMap r = MapHelper.merge(t, src);
        assertEquals(Map.of(1, "a"), t);
        assertEquals(src, r);
        assertSame(r, MapHelper.merge(r, t));
        EntryHasher h = new EntryHasher(0, 2);
        assertEquals(0, MapHelper.computeSize(16, new FrozenMap(), h));
        assertEquals(16, MapHelper.computeSize(16, src, h));
        List<Object> out = new ArrayList<>();
        new MapEntryEncoder(1).encode(Map.entry("k", 2), (EncodingContext) (f, v) -> { out.add(f); out.add(v); return null; });
        assertEquals(Arrays.asList(MapEntryFields.KEY, "k", MapEntryFields.VALUE, 2), out);
        for (int k : new int[] {0, 2})
            assertThrows(EncoderMissingException.class, () -> new MapEntryEncoder(k).encode(1, null));
    }

    @Test
    public void bufferedPoolStream() throws IOException {
        File f = File.createTempFile("buf", null);
        f.deleteOnExit();
        ArrayPool pool = new ArrayPool();
        BufferedPoolOutputStream s = new BufferedPoolOutputStream(new FileOutputStream(f), pool);
        byte[] buf = s.buffer, big = new byte[65536];
        big[0] = 9;
        s.write(big);
        // A write of 65536 bytes goes to the file at once, while the next two bytes, 7 and 2, stay
        // in the buffer.
        assertEquals(65536, f.length());
        s.write(7);
        s.write(new byte[] {1, 2}, 1, 1);
        assertEquals(65536, f.length());
        s.write(big);
        // Two held bytes plus 65536 new ones grow the file by exactly 65536, so two bytes stay
        // held until flush and the second 9 lands at index 65538.
        assertEquals(131072, f.length());
        s.flush();
        s.write(5);
        s.close();
        // Closing twice is allowed; the buffer goes back to the pool, so the first 65536-byte
        // request gets it and the next one gets a fresh array.
        s.close();
        byte[] d = Files.readAllBytes(f.toPath());
        assertEquals(131075, d.length);
        assertArrayEquals(new byte[] {9, 7, 2, 9, 5}, new byte[] {d[0], d[65536], d[65537], d[65538], d[131074]});
        assertSame(buf, pool.get(65536, byte[].class));
        assertNotSame(buf, pool.get(65536, byte[].class));
    }

    @Test
    public void codepointEntry() {
        ByteBuffer b = ByteBuffer.allocate(72).order(ByteOrder.LITTLE_ENDIAN);
        for (int v : new int[] {12, 8 | 8 << 16, 4 << 16, 8, 4, 1, 24, 18 | 12 << 16, 4, 0, 0, 8, 20, 0x1F600, 4, 2, 0x1F468, 0x200D})
            b.putInt(v);
        CodepointTable t = new CodepointTable(new BufferSource(new BufferHolder(ByteBuffer.wrap(b.array()))), 0);
        assertEquals(2, t.getCodepointCount());
        assertTrue(t.toString().endsWith(", id:1f600, codepoints:1f468 200d "));
    }

    static CachedResource r(int n) { return () -> n; }

    static CacheKey k(String s) { return new CacheKey(s, 0); }

    @Test
    public void memoryCache() {
        List<Object> recycled = new ArrayList<>();
        TrimmableCache c = new TrimmableCache(100);
        c.listener = new ResourceEngine((x, force) -> recycled.add(x.getByteSize()));
        c.put(k("a"), r(30));
        c.put(k("b"), r(31));
        c.put(k("n"), null);
        c.get(k("a"));
        c.put(k("c"), r(40));
        c.put(k("a"), r(35));
        // Adding c passes the limit of 100 and evicts b, which is least recently used after
        // get(a); replacing a recycles its old 30, and the null put recycles nothing.
        assertEquals(Arrays.asList(31, 30), recycled);
        c.trimMemory(19);
        assertEquals(2, recycled.size());
        c.trimMemory(39);
        // Level 19 recycles nothing, 39 drops c and keeps a, 15 again keeps everything, and 40
        // empties the cache.
        assertEquals(Arrays.asList(31, 30, 40), recycled);
        c.put(k("d"), r(20));
        c.trimMemory(15);
        assertEquals(4, recycled.size());
        c.trimMemory(40);
        assertEquals(Arrays.asList(31, 30, 40, 35, 20), recycled);
    }
}
