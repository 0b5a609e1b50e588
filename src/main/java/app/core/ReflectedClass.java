package app.core;

/** A reflected class reference. */
public interface ReflectedClass {
}
