package com.esri.arcgisruntime.internal.task;

import com.esri.arcgisruntime.internal.jni.CoreObject;
import com.esri.arcgisruntime.internal.util.Preconditions;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Cache for JNI wrappers.
 *
 * @param <C> core class type
 * @param <W> wrapper type
 */
public final class WrapperCache<C extends CoreObject, W> {

  /**
   * Creates a wrapper from a core object.
   *
   * @param <C> core class type
   * @param <W> wrapper type
   */
  public interface CreateWrapperCallback<C extends CoreObject, W> {

    /**
     * Wraps the core object.
     *
     * @param object the core object
     * @return wrapper object
     */
    W wrap(C object);
  }

  /**
   * The values are weak references, so a cached wrapper can be collected and is then recreated on
   * the next lookup. The Long keys are boxed handles, held strongly: a freshly boxed key is
   * referenced by nothing else, so a weak key would drop the entry while its wrapper lives.
   */
  private final HashMap<Long, WeakReference<W>> mCache;
  private final CreateWrapperCallback<C, W> mCreateWrapperCallback;

  /**
   * Constructs a wrapper cache using a callback to wrap objects.
   *
   * @param createWrapperCallback the callback, must not be null
   */
  public WrapperCache(CreateWrapperCallback<C, W> createWrapperCallback) {
    mCache = new HashMap<>();
    Preconditions.checkNotNull(createWrapperCallback, "wrapperCallback");
    mCreateWrapperCallback = createWrapperCallback;
  }

  /**
   * Returns the wrapper for a core object and stores that in the cache if it does not exist.
   *
   * @param object the core object
   * @return the wrapper
   */
  public W getOrCreate(C object) {
    synchronized (mCache) {
      // The handle of the core object is the identity key, so different core objects with the same
      // handle share one wrapper.
      Long ptr = object.getHandle();
      W result;
      WeakReference<W> wrapperRef = mCache.get(ptr);
      if (wrapperRef == null) {
        result = mCreateWrapperCallback.wrap(object);
        mCache.put(ptr, new WeakReference<>(result));
      } else {
        result = wrapperRef.get();

        // A cleared reference means the wrapper was collected; a new one is made and replaces the
        // stale entry.
        if (result == null) {
          result = mCreateWrapperCallback.wrap(object);
          mCache.put(ptr, new WeakReference<>(result));
        }
      }

      return result;
    }
  }

  /**
   * Inserts a wrapper for a core object to the cache, replacing any wrapper stored for it.
   *
   * @param wrapper wrapper instance
   * @param core    core instance that was wrapped
   */
  public void putWrapper(W wrapper, C core) {
    Preconditions.checkNotNull(wrapper, "wrapper");
    Preconditions.checkNotNull(core, "coreObject");
    synchronized (mCache) {
      mCache.put(core.getHandle(), new WeakReference<>(wrapper));
    }
  }
}
