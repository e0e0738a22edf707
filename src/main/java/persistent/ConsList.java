package persistent;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * 持久化单链表（`ConsList`），不可变数据结构。
 *
 * 设计要点（逐步注释以便理解）：
 * - 通过单链表节点 `head` + `tail` 构成不可变链表；`prepend` 返回新节点并复用原链表，从而实现持久化共享。
 * - 空链表由一个单例 `EMPTY` 表示（length == 0）。
 * - 提供常用 API：`empty()`, `prepend`, `get`, `removeAt`, `size`, `iterator`。
 */
final class ConsList<E> implements Iterable<E> {
  /**
   * Shared by every element type through the unchecked cast in empty(); it has no head to read.
   */
  private static final ConsList<Object> EMPTY = new ConsList<Object>(); // 唯一的空链表实例（singleton）
  final E head; // 链表头节点值
  final ConsList<E> tail; // 指向尾部的链表节点，null 代表空尾
  private final int length; // 链表长度缓存，便于 O(1) 获取 size

  /** 私有无参构造函数: 用于创建 EMPTY 哨兵。*/
  private ConsList() {
    length = 0;
    head = null;
    tail = null;
  }

  /** 返回单例空链表（类型安全泛型转换） */
  @SuppressWarnings("unchecked")
  public static <E> ConsList<E> empty() {
    return (ConsList<E>) EMPTY;
  }

  /** 从指定索引返回一个迭代器。 */
  private Iterator<E> iteratorFrom(int startAt) {
    // nodeAt accepts startAt == length, which yields an iterator whose hasNext() is false.
    return new ConsListIterator<E>(nodeAt(startAt));
  }

  /**
   * 返回指定索引处的链表节点（0-based）。
   *
   * @param index 索引，范围 [0, length]，其中索引 == length 返回空节点（用于迭代器边界情况）
   * @return ConsList 节点（不为 null）
   * @throws IndexOutOfBoundsException 当索引超出范围时抛出异常
   */
  private ConsList<E> nodeAt(int index) {
    if (index < 0 || index > length) {
      throw new IndexOutOfBoundsException(); // 索引越界时抛异常
    } else if (index == 0) {
      return this; // 索引 0 时直接返回当前节点
    } else {
      return tail.nodeAt(index-1); // 递归向尾部移动并把结果返回（若 tail 为空节点返回空节点）
    }
  }

  /**
   * 删除指定索引处的元素，并返回新的链表。
   * <ol>
     * <li>按索引逐个复制该索引之前的节点，索引之后的子链表直接复用。</li>
     * <li>性能：O(n)。</li>
     * <li>内存共享：尽可能复用原链表上的子序列以实现持久化共享。</li>
   * </ol>
     *
     * @param index 要删除的索引（0-based）
     * @return 一个新的 {@link ConsList}，不包含被删除的元素（原列表保持不变）
     */
    @SuppressWarnings("unused")
    public ConsList<E> removeAt(int index) {
      if (index < 0 || index >= length) {
        throw new IndexOutOfBoundsException("Index: " + index);
      }
      if (index == 0) {
        return tail;
      }
      return new ConsList<E>(head, tail.removeAt(index - 1));
    }

  /**
   * 返回链表中指定索引的元素。
   *
   * <ol>
   * <li>该方法为 O(n) 最坏情况（由 nodeAt 控制）。</li>
   * <li>使用迭代器从指定索引开始访问元素。</li>
   * <li>当索引越界或不存在时转换为 {@link IndexOutOfBoundsException}.</li>
   * </ol>
   * 
   * @param index 所需元素的索引（0-based）
   * @return 指定索引的元素
   * @throws IndexOutOfBoundsException 当索引越界时抛出
   */
  public E get(int index) {
    if (index < 0 || index > length) {
      throw new IndexOutOfBoundsException();
    }
    try {
      Iterator<E> iterator = iteratorFrom(index);
      return iterator.next();
    } catch (NoSuchElementException e) {
      throw new IndexOutOfBoundsException("Index: " + index); // 当迭代器不存在该元素时携带索引信息
    }
  }

  /**
   * 在链表头部前插一个元素，表示持久化的“添加”——不复制旧链表，而是创建新节点指向旧链表。
   *
   * @param first 新的头节点元素
   * @return 新链表（ConsList），包含 first 作为 head 且 tail 指向原链表
   */
  public ConsList<E> prepend(E first) {
    // Runs in O(1): the old list is shared unchanged as the tail.
    return new ConsList<E>(first, this);
  }

  /* Iterable<E> interface *//////////////////////////////////////////////

  /**
   * 返回元素的迭代器，从 index == 0 开始向尾部迭代。
   */
  @Override
  public Iterator<E> iterator() {
    return iteratorFrom(0);
  }

  /** 返回链表长度，O(1)。 */
  public int size() {
    return length;
  }

  /** 私有构造函数，仅在内部创建新节点时使用。 */
  private ConsList(E head, ConsList<E> tail) {
    super();
    this.head = head;
    this.tail = tail;
    // tail must be non-null, so every list ends in EMPTY rather than null. Prepending to a
    // 3-element list gives length 4.
    this.length = tail.length + 1; // 新节点长度 = 尾部长度 + 1
  }

    /**
     * 从给定节点开始沿 tail 逐个遍历元素的迭代器。
     * remove() 不支持。
     */
    @SuppressWarnings("unused")
    private static class ConsListIterator<E> implements Iterator<E> {
      private ConsList<E> current;

      /** 构造函数，current 初始指向要迭代的链表节点 */
      public ConsListIterator(ConsList<E> current) {
        this.current = current;
      }

      /** 只要当前节点的 length > 0 就表示还有元素可迭代。 */
      @Override
        public boolean hasNext() {
          // Tests length rather than null because a list ends at EMPTY, whose length is 0.
          return current.length>0;
        }

      @Override
        public E next() {
          if (!hasNext()) {
            throw new NoSuchElementException();
          }
          E first = current.head; // 取当前节点的 head 值
          current = current.tail; // 切换游标为尾部
          return first;
        }

      /** remove 操作不支持，直接抛异常。 */
      @Override
      public void remove() {
        throw new UnsupportedOperationException();
      }
    }
  }
