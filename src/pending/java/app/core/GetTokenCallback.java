/*
 * Handles the reply of a user-info Graph request during token login. On success it records the
 * user id in the login extras and passes them, with the stored request, back to the login method
 * handler. A failure, either a request error or a reply without a string id, becomes an error
 * result for the login client's pending request, with a message that starts with "Caught
 * exception".
 */
package app.core;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.FacebookException;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.LoginClient;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetTokenCallback implements GraphRequestHelper.Callback
{
    public final Bundle extras;
    public final GetTokenLoginMethodHandler handler;
    public final LoginClient.Request request;
    
    public GetTokenCallback(final Bundle extras, final GetTokenLoginMethodHandler handler, final LoginClient.Request request) {
        this.extras = extras;
        this.handler = handler;
        this.request = request;
    }
    
    @Override
    public void onError(final FacebookException ex) {
        final LoginClient client = this.handler.f();
        // Reports against the request pending on the client, not against the request stored in
        // this callback.
        final LoginClient.Request pendingRequest = this.handler.f().a_10;
        String message;
        if (ex == null) {
            message = null;
        }
        else {
            message = ex.getMessage();
        }
        // A null exception or null message yields "Caught exception" alone, while a message such
        // as boom gives "Caught exception: boom".
        final ArrayList list = new ArrayList();
        list.add("Caught exception");
        if (message != null) {
            list.add(message);
        }
        client.e(new LoginClient.Result(pendingRequest, LoginClient.Result.a.ERROR, null, TextUtils.join(": ", list), null));
    }
    
    @Override
    public void onSuccess(final JSONObject jsonObject) {
        final Bundle extras = this.extras;
        final GetTokenLoginMethodHandler handler = this.handler;
        final LoginClient.Request request = this.request;
        try {
            String string;
            // A null reply stores a null user id and still continues the login.
            if (jsonObject == null) {
                string = null;
            }
            else {
                string = jsonObject.getString("id");
            }
            extras.putString("com.facebook.platform.extra.USER_ID", string);
            handler.n(extras, request);
        }
        catch (JSONException ex) {
            final LoginClient client = handler.f();
            final LoginClient.Request pendingRequest = handler.f().a_10;
            final String message = ex.getMessage();
            final ArrayList list = new ArrayList();
            list.add("Caught exception");
            if (message != null) {
                list.add(message);
            }
            client.e(new LoginClient.Result(pendingRequest, LoginClient.Result.a.ERROR, null, TextUtils.join(": ", list), null));
        }
    }
}
