package app.core;

/** The target an animator holder animates. */
public class TargetHolder {
}
