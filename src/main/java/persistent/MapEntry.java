package persistent;

import java.io.Serializable;

/**
 * 不可变键值条目，存放在 PersistentHashMap 的桶中。
 */
final class MapEntry<K, V> implements Serializable {
  public final K key;
  public final V value;

  public MapEntry(K key, V value) {
    this.key = key;
    this.value = value;
  }

  /**
   * 逐步解释相等性逻辑：
   * 先判断类型，再依次比较 key 与 value；
   * 两个空值视为相等，key 或 value 不等则不相等。
   */
  @Override
  public boolean equals(Object other) {
    if (!(other instanceof MapEntry)) {
      return false;
    }
    MapEntry o = (MapEntry) other;
    // Two entries are equal only when both key and value match, with null equal only to null.
    return (key == null ? o.key == null : key.equals(o.key)) && (value == null ? o.value == null : value.equals(o.value));
  }

  /**
   * @return key 与 value 哈希值的异或（null 记为 0）
   */
  @Override
  public int hashCode() {
    // Consistent with equals. A key hash of 5 and a value hash of 3 give 6, and equal key and
    // value hashes give 0.
    return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
  }

  @Override
  public String toString() {
    return "" + key + '=' + value;
  }
}
