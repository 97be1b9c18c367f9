// Stand-in for Minecraft's CompoundTag: named NBT values (numbers, strings, lists, compounds).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    /** NBT type ids: 1 byte, 3 int, 4 long, 8 string, 9 list, 10 compound; 99 is any number. */
    static int typeOf(Object v) {
        if (v instanceof Byte) return 1;
        if (v instanceof Integer) return 3;
        if (v instanceof Long) return 4;
        if (v instanceof String) return 8;
        if (v instanceof ListTag) return 9;
        return v instanceof CompoundTag ? 10 : 0;
    }

    static Object copyOf(Object v) {
        return v instanceof CompoundTag c ? c.copy() : v instanceof ListTag l ? l.copy() : v;
    }

    public boolean m_128441_(String key) { return values.containsKey(key); }

    public boolean m_128425_(String key, int type) {
        int t = typeOf(values.get(key));
        // For 99, Minecraft counts type ids 1 to 6 as numbers, floats and doubles included; this
        // stub types floats and doubles as 0, so they never match.
        return t == type || (type == 99 && t >= 1 && t <= 4);
    }

    public void m_128473_(String key) { values.remove(key); }

    public void m_128379_(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }

    public boolean m_128471_(String key) { return m_128451_(key) != 0; }

    public void m_128405_(String key, int value) { values.put(key, value); }

    public int m_128451_(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }

    public void m_128356_(String key, long value) { values.put(key, value); }

    public long m_128454_(String key) { return values.get(key) instanceof Number n ? n.longValue() : 0L; }

    public void putString(String key, String value) { values.put(key, value); }

    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }

    public void put(String key, Object tag) { values.put(key, tag); }

    public CompoundTag getCompound(String key) {
        return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    /** The stored list itself when its elements are of the given type, else a new empty list. */
    public ListTag m_128437_(String key, int elementType) {
        if (values.get(key) instanceof ListTag l && (l.isEmpty() || typeOf(l.get(0)) == elementType)) return l;
        return new ListTag();
    }

    public CompoundTag copy() {
        CompoundTag out = new CompoundTag();
        values.forEach((k, v) -> out.values.put(k, copyOf(v)));
        return out;
    }
}
