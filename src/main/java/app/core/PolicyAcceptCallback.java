package app.core;

/**
 * The answer to the cloud policy dialog shown by the login screen: accepting (1) records it, so
 * the dialog is not shown again; declining leaves the login screen.
 */
public final class PolicyAcceptCallback implements ResultCallback3<Integer> {
    public final CloudLoginFragment fragment;

    public PolicyAcceptCallback(CloudLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Integer code) {
        if (code != null && code == 1) {
            fragment.getViewModel().acceptPolicy();
        }
    }

    @Override
    public final void onFailure(Integer code) {
        fragment.popBackStack();
    }
}
