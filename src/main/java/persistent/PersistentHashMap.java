package persistent;

/**
 * 持久化哈希映射。
 *
 * 逐步说明设计以便理解：
 *  1. 存储结构 = 一个哈希字典 `HashTrieNode` (bucket -> ConsList<MapEntry>)。
 *  2. 为保证持久性，所有修改都返回新的不可变对象。
 *  3. `put` 方法将新条目插入并覆盖具有相同 key 的旧值。
 *  4. `get` 根据 key 定位 bucket 并返回对应的 value。
 */
@SuppressWarnings("unused")
public final class PersistentHashMap<K, V> {

  /**
   * Keyed by the full 32-bit hashCode. Keys with equal hash codes share one ConsList and are told
   * apart by equals.
   */
  private final HashTrieNode<ConsList<MapEntry<K, V>>> buckets; // bucket -> ConsList<MapEntry> 的持久化字典
  private final int size; // 维持的元素数量

  /**
   * One empty instance serves every key and value type, as ConsList.EMPTY does.
   */
  private static final PersistentHashMap<Object, Object> EMPTY = new PersistentHashMap<Object, Object>(HashTrieNode.<ConsList<MapEntry<Object, Object>>>empty(), 0);

  /** 私有构造，仅供工厂和内部方法创建新实例时使用。 */
  private PersistentHashMap(HashTrieNode<ConsList<MapEntry<K, V>>> buckets, int size) {
    this.buckets = buckets;
    this.size = size;
  }

  /** 创建空 PersistentHashMap 的单例工厂方法（类型安全转换）。 */
  @SuppressWarnings("unchecked")
  public static <K, V> PersistentHashMap<K, V> empty() {
    PersistentHashMap<K, V> result = (PersistentHashMap<K, V>)EMPTY;
    return result;
  }

  /** 私有辅助：获取指定 bucket 对应的链表。 */
  private ConsList<MapEntry<K, V>> bucketAt(int code) {
    ConsList<MapEntry<K, V>> s = buckets.get(code);
    return s != null ? s : ConsList.<MapEntry<K, V>>empty();
  }

  /** 辅助工具 找到 bucket 列表中、拥有指定 key 的索引 */
  @SuppressWarnings("all")
    private static <K, V> int indexOfKey(ConsList<MapEntry<K, V>> bucket, Object key) {
      int index = 0;
      while(bucket != null && bucket.size() > 0) {
        if (bucket.head.key.equals(key)) {
          return index;
        }
        bucket = bucket.tail;
        index++;
      }                 
      return -1;
    }

  /**
   * 根据 key 查询 value：
   *  1. 定位 key 的 hashCode -> bucket
   *  2. 遍历 bucket 的条目寻找 key 匹配项
   */
  public V get(Object key) {
    // A null key throws NullPointerException here. An absent key and a key mapped to null both
    // return null.
    ConsList<MapEntry<K, V>> bucketList = bucketAt(key.hashCode());
    while (bucketList != null && bucketList.size() > 0) {
      MapEntry<K, V> el = bucketList.head;
      if (el.key.equals(key)) { // 找到匹配的 key
        return el.value;
      } else {
        bucketList = bucketList.tail;
      }
    }

    return null;
  }

  /**
   * 插入或覆盖键值对（持久化语义）：
   *  1. 定位 key 的 bucket（所有相同 hash 的元素）
   *  2. 在 bucket 列表中找到可能已有的 key 并移除
   *  3. prepend 新的 entry（头插），产生新的 ConsList
   *  4. 更新外层 HashTrieNode 为指向该新 ConsList 的节点（持久化替换）
   *  5. 返回新的 PersistentHashMap（不修改当前实例）
   */
  public PersistentHashMap<K, V> put(K key, V value) {
    ConsList<MapEntry<K, V>> listAtHash = bucketAt(key.hashCode());
    int lenAtHash = listAtHash.size();
    // 先检查原 bucket 中是否有同 key 的条目，若有先删除以保证单一最新值
    int idxOfKey = indexOfKey(listAtHash, key);
    if (idxOfKey != -1) {
      // Removing first keeps at most one entry per key in a bucket, which the size arithmetic
      // below relies on.
      listAtHash = listAtHash.removeAt(idxOfKey);
    }
    // 将新的 map entry 前插到 bucket 列表中，返回新的 bucket 列表
    listAtHash = listAtHash.prepend(new MapEntry<K, V>(key, value));

    // 用更新后的 bucket 替换原桶（旧桶保持不变，满足不可变语义）
    HashTrieNode<ConsList<MapEntry<K, V>>> newBuckets = buckets.put(key.hashCode(), listAtHash);

    // Size changes by the bucket's growth. A 2-entry bucket that already held the key stays at 2,
    // so size is unchanged; one without it grows to 3, so size rises by 1.
    return new PersistentHashMap<K, V>(newBuckets, size-lenAtHash+listAtHash.size());
  }
}
