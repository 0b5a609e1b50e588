package app.core;

/**
 * The intro dialog's action listener: {@link CloudIntroDialog} reports its action ("to_action") here.
 */
public interface CloudIntroListener extends ResultCallback<String> {
}
