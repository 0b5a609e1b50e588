/*
 * Confirmation dialog for logging out of an account. The constructor stores the account name,
 * analytics source, account type and result callback; bindViews then shows the name as the title
 * and wires three click targets. The action view reports TRUE to the callback, logs a success
 * event and dismisses; the subtitle and icon both log a cancel event and dismiss without calling
 * the callback. Each event name is the prefix followed by the account type, and every view is
 * looked up again from binding, so a missing binding or view only skips that step.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.office.word.editer.document.pdf.reader.R;

public final class LogoutConfirmDialog extends BaseDialog<DialogConfirmLogoutBinding> {
    /**
     * Shown as the dialog title.
     */
    public final String accountName;
    /**
     * Passed to every analytics event; unlike the name and type it is not null-checked.
     */
    public final String analyticsSource;
    /**
     * Appended to each event name, so each account type logs under its own event.
     */
    public final String accountType;
    /**
     * Receives TRUE only on confirmation; cancelling leaves it uncalled.
     */
    public final CloudResultCallback<Boolean> logoutCallback;

    public LogoutConfirmDialog(Context context, String accountName, String analyticsSource, String accountType, CloudResultCallback<Boolean> resultCallback) {
        super(context, R.layout.dialog_confirm_logout, R.style.DialogStyle);
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        Intrinsics.checkNotNullParameter(accountType, "accountType");

        this.accountName = accountName;
        this.analyticsSource = analyticsSource;
        this.accountType = accountType;
        this.logoutCallback = resultCallback;
    }

    /**
     * Wires the views after binding is available; each block rereads the field and does nothing if
     * it is null.
     */
    @Override
    public final void bindViews() {
        TextView textView;
        DialogConfirmLogoutBinding bindingItem;
        bindingItem = (DialogConfirmLogoutBinding) this.binding;
        TextView titleView = bindingItem != null ? bindingItem.title : null;

        if (titleView != null) {
            titleView.setText(this.accountName);
        }

        DialogConfirmLogoutBinding bindingItem2 = (DialogConfirmLogoutBinding) this.binding;
        if (bindingItem2 != null && (textView = bindingItem2.action) != null) {
            final class LogoutClickHandler extends Lambda implements Function1 {
                LogoutClickHandler() {
                    super(1);
                }

                @Override
                public final Object invoke(Object obj) {
                    View view = (View) obj;
                    Intrinsics.checkNotNullParameter(view, "it");

                    LogoutConfirmDialog logoutDialog = LogoutConfirmDialog.this;
                    // The callback runs before logging and dismissal, so its work starts while the
                    // dialog is still showing.
                    logoutDialog.logoutCallback.onSuccess(Boolean.TRUE);

                    Context context = logoutDialog.getContext();
                    StringBuilder sb = new StringBuilder();
                    sb.append(LogoutConfirmDialog.this.accountType);
                    // insert(0, ...) puts the prefix in front of the type: accountType "abc" gives
                    // "click_logout_success_abc".
                    String eventName = sb.insert(0, "click_logout_success_").toString();

                    AnalyticsLogger.logEvent(context, logoutDialog.analyticsSource, eventName);
                    logoutDialog.dismiss();
                    return Unit.INSTANCE;
                }
            }
            Function1 function1 = new LogoutClickHandler();

            ViewUtils.setOnClickWithCallback(textView, function1);
        }

        DialogConfirmLogoutBinding bindingItem3 = (DialogConfirmLogoutBinding) this.binding;

        if (bindingItem3 != null) {
            textView = bindingItem3.subtitle;
            if (textView != null) {

                final class CancelClickHandler extends Lambda implements Function1 {
                    CancelClickHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object obj) {
                        View view = (View) obj;
                        Intrinsics.checkNotNullParameter(view, "it");

                        var logoutConfirmDialog = LogoutConfirmDialog.this;
                        Context context = logoutConfirmDialog.getContext();
                        StringBuilder sb = new StringBuilder();
                        sb.append(LogoutConfirmDialog.this.accountType);
                        // Same naming as the success event, so accountType "abc" logs
                        // "click_logout_cancel_abc".
                        String eventName = sb.insert(0, "click_logout_cancel_").toString();
                        AnalyticsLogger.logEvent(context, logoutConfirmDialog.analyticsSource, eventName);
                        logoutConfirmDialog.dismiss();
                        return Unit.INSTANCE;
                    }
                }
                var cancelClickListener = new CancelClickHandler();

                ViewUtils.setOnClickWithCallback(textView, cancelClickListener);
            }
        }

        DialogConfirmLogoutBinding bindingItem4 = (DialogConfirmLogoutBinding) this.binding;

        if (bindingItem4 != null) {
            final ImageView imageView = bindingItem4.icon;

            if (imageView != null) {
                // Closing through the icon logs the same cancel event as the subtitle, so the two
                // cannot be told apart in analytics.
                final class CloseClickHandler extends Lambda implements Function1 {
                    CloseClickHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object obj) {
                        View view = (View) obj;
                        Intrinsics.checkNotNullParameter(view, "it");
                        LogoutConfirmDialog logoutConfirmDialog = LogoutConfirmDialog.this;
                        Context context = logoutConfirmDialog.getContext();
                        StringBuilder sb = new StringBuilder();
                        sb.append(LogoutConfirmDialog.this.accountType);
                        String eventName = sb.insert(0, "click_logout_cancel_").toString();
                        AnalyticsLogger.logEvent(context, logoutConfirmDialog.analyticsSource, eventName);
                        logoutConfirmDialog.dismiss();
                        return Unit.INSTANCE;
                    }
                }
                CloseClickHandler closeClickListener = new CloseClickHandler();

                ViewUtils.setOnClickWithCallback(imageView, closeClickListener);
            }
        }
    }
}
