/*
 * Exposes one shared AppHelper instance built with argument zero.
 */
package app.core;

public final class Defaults2 {

   public static final AppHelper defaultValue = new AppHelper(0);

}
