package com.dordavel.channel.plugin.android.store2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A value whose changes can be observed.
 */
public class Value<T> {
  private T value;
  private List<Observer<T>> observers = new CopyOnWriteArrayList<>();

  public interface Observer<T> {
    void onChange(T value);
  }

  Value(T value) {
    this.value = value;
  }

  public T get() {
    return value;
  }

  public void set(T value) {
    this.value = value;
    for (Observer<T> observer : observers) {
      observer.onChange(value);
    }
  }

  public void observe(Observer<T> observer) {
    observers.add(observer);
  }

  public void unobserve(Observer<T> observer) {
    observers.remove(observer);
  }
}
