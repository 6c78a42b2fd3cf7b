/*
 * Each set notifies observers even when the value is unchanged, because setChanged is always
 * called. Observers run on the thread that calls set.
 */
package com.dordavel.channel.plugin.android.store2;

import java.util.Observable;

// A value whose observers hear each new value
public class Value<T> extends Observable {
  private T value;

  Value(T value) {
    this.value = value;
  }

  public T get() {
    return value;
  }

  public void set(T value) {
    this.value = value;
    setChanged();
    notifyObservers(value);
  }
}
