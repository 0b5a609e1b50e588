package app.core;

/** Hears the file tab's set-password button. */
public interface PasswordActionListener {
    void onSetPassword();
}
