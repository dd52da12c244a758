/*
 * Stand-in for the data binding runtime's ObservableArrayMap (databinding-runtime is served by no
 * registry here): an ArrayMap that tells its callbacks which key was put.
 */
package androidx.databinding;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ObservableArrayMap<K, V> extends ArrayMap<K, V> implements ObservableMap<K, V> {
    private final List<OnMapChangedCallback<? extends ObservableMap<K, V>, K, V>> mCallbacks =
            new CopyOnWriteArrayList<>();

    @Override
    public void addOnMapChangedCallback(
            OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnMapChangedCallback(
            OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback) {
        mCallbacks.remove(callback);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public V put(K key, V value) {
        V old = super.put(key, value);
        for (OnMapChangedCallback callback : mCallbacks) {
            callback.onMapChanged(this, key);
        }
        return old;
    }
}
