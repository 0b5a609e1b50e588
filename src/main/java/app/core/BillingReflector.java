package app.core;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Chains four reflective calls in a fixed order, each result becoming the receiver of the next.
 */
public final class BillingReflector {
  public static final AtomicBoolean initialized = new AtomicBoolean(false);
  public static BillingReflector instance;

  public final Class<?> clientClass;
  public final Class<?> resultClass;
  public final Method factoryMethod;
  public final Method queryMethod;
  public final Method fetchMethod;
  public final Method finishMethod;

  /**
   * Holds the classes and methods that are invoked reflectively.
   *
   * @param clientClass class declaring factoryMethod
   * @param resultClass class declaring queryMethod, fetchMethod and finishMethod
   * @param factoryMethod static method creating the first object
   * @param queryMethod method called with "inapp"
   * @param fetchMethod method called with the list
   * @param finishMethod method producing the final result
   */
  public BillingReflector(
      Class<?> clientClass,
      Class<?> resultClass,
      Method factoryMethod,
      Method queryMethod,
      Method fetchMethod,
      Method finishMethod) {
    this.clientClass = clientClass;
    this.resultClass = resultClass;
    this.factoryMethod = factoryMethod;
    this.queryMethod = queryMethod;
    this.fetchMethod = fetchMethod;
    this.finishMethod = finishMethod;
  }

  /**
   * Calls the reflected methods in turn, passing "inapp" and the given list.
   *
   * @return the result of the last call, or null if a step yields null or fails
   */
  public final Object queryPurchases(final ArrayList list) {
    final Class<?> resultClass = this.resultClass;
    // When ExceptionGuard reports this instance disabled, no reflective call is made.
    if (ExceptionGuard.isObjectCrashing(this)) {
      return null;
    }
    try {
      // factoryMethod is invoked with a null receiver, so it must be static; its result is the
      // receiver for queryMethod.
      Object clientObject = com.facebook.appevents.iap.InAppPurchaseUtils.invokeMethod(clientClass, factoryMethod, null);
      if (clientObject == null) {
        return null;
      }
      Object queryResult = com.facebook.appevents.iap.InAppPurchaseUtils.invokeMethod(resultClass, queryMethod, clientObject, "inapp");
      if (queryResult == null) {
        return null;
      }
      Object fetch = com.facebook.appevents.iap.InAppPurchaseUtils.invokeMethod(resultClass, fetchMethod, queryResult, list);
      // A null from any step ends the chain with null rather than being passed on as a receiver.
      if (fetch != null) {
        return com.facebook.appevents.iap.InAppPurchaseUtils.invokeMethod(resultClass, finishMethod, fetch);
      }
      return null;
    } catch (Throwable t) {
      ExceptionGuard.handleThrowable(this, t);
      return null;
    }
  }
}
