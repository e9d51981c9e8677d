/*
 * Keeps at most maxSize non-null elements in insertion order in a LinkedList deque. add removes
 * elements from the head until there is room, reports each removed element to the optional
 * EvictListener, then appends the new one at the tail. drainAll, pollFirst and clear remove
 * elements, while peek, peekLast, toList and size only read. Nothing is synchronized, so callers
 * that share one queue across threads must coordinate access themselves.
 */
package com.didichuxing.tracklib.common;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

/**
 * 定长队列，当队列超过长度时，最早放入的元素会被清除
 */
public class BoundedQueue<T> {

    private int maxSize;

    private EvictListener<T> listener;

    private Deque<T> queue = new LinkedList<>();


    /**
     * @param size 队列最大长度
     */
    public BoundedQueue(int size) {
        // A size of zero or less is ignored, which leaves maxSize at its default of 0.
        if (size > 0) {
            maxSize = size;
        }
    }

    /**
     * @param size     队列最大长度
     * @param listener 元素被移除时的回调
     */
    public BoundedQueue(int size, EvictListener<T> listener) {
        this(size);

        if (listener != null) {
            this.listener = listener;
        }
    }


    /**
     * 放入元素
     */
    public void add(T e) {
        if (e != null) {
            // 循环删除头部元素，直到存在可加入的空间
            while (queue.size() >= maxSize) {
                T removed = queue.poll();
                if (listener != null) {
                    listener.onEvict(removed);
                }
            }
            queue.add(e);
        }
    }

    /**
     * 排空队列并返回全部元素
     */
    public List<T> drainAll() {
        List<T> list = new ArrayList<>(queue.size());
        // add never stores null, so a null peek here means the queue is empty.
        while (queue.peek() != null) {
            list.add(queue.poll());
        }

        return list;
    }

    public T peek() {
        return queue.peek();
    }

    public T peekLast() {
        return queue.peekLast();
    }

    public T pollFirst() {
        return queue.pollFirst();
    }

    public void clear() {
        queue.clear();
    }

    public List<T> toList() {
        return new ArrayList<>(queue);
    }

    public int size() {
        return queue.size();
    }

    public interface EvictListener<T> {
        void onEvict(T t);
    }
}
