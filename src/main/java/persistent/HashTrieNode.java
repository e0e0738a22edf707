package persistent;

/**
 * `HashTrieNode` - 基于 {@link BitmapTrie} 的薄包装器。
 *
 * 它的职责：
 * <ol>
 *   <li>在暴露的持久结构层次中降低耦合，直接返回新的不可变节点；</li>
 *   <li>通过 `get` 从底层 trie 查询值；</li>
 *   <li>通过 `put` 返回更新后的新 {@code HashTrieNode}，不修改当前对象。</li>
 * </ol>
 */
final class HashTrieNode<V> {

  private final BitmapTrie<V> root;

  /**
   * Shared by every value type through the unchecked cast in empty().
   */
  private static final HashTrieNode<Object> EMPTY = new HashTrieNode<Object>(BitmapTrie.EMPTY);

  private HashTrieNode(BitmapTrie<V> root) {
    this.root = root;
  }

  @SuppressWarnings("unchecked")
    public static <V> HashTrieNode<V> empty() {
      return (HashTrieNode<V>)EMPTY;
    }

  private HashTrieNode<V> withRoot(BitmapTrie<V> newRoot) {
    // If BitmapTrie.put returns the same root, this instance is returned, so callers can detect a
    // no-op put by identity.
    if (newRoot == root) {
      return this;
    }

    return new HashTrieNode<V>(newRoot);
  }

  public V get(int key) {
    return root.get(key);
  }

  /**
   * @param key 已计算好的 int key（通常是 key 对象的 hashCode()）
   * @param value 要写入的值
   * @return 新的 HashTrieNode（包含底层更新后的 trie），若底层未改变则返回当前实例
   */
  public HashTrieNode<V> put(int key, V value) {
    BitmapTrie<V> newRoot = root.put(key, value);
    return withRoot(newRoot);
  }
}
