/*
 * Logs the user in when the button is tapped. Empty fields are refused without a request;
 * otherwise the name and password go to the server with the app's ibg_kind. A positive answer
 * stores the result in SessionManager and closes the screen, while a refusal or a failed request
 * keeps it open with a Toast.
 */
package com.eltevio.dgc.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.eltevio.api.ApiError;
import com.eltevio.api.ApiSchedulers;
import com.eltevio.api.ChannelApi;
import com.eltevio.api.ErrorHandlingSubscriber;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.util.session.SessionManager;

import ibuger.qiezhuli.R;

/**
 * Logs the user in to the forum server; on success the session holds the user and the screen
 * closes, otherwise it says why and stays.
 */
public class LoginActivity extends Activity {
    private EditText userView;
    private EditText pwdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        userView = (EditText) findViewById(R.id.et_user);
        pwdView = (EditText) findViewById(R.id.et_pwd);
        findViewById(R.id.btn_login).setOnClickListener(v -> login());
    }

    private void login() {
        // Only the user name is trimmed; the password is sent exactly as typed, so spaces in it
        // count.
        String user = userView.getText().toString().trim();
        String pwd = pwdView.getText().toString();
        // Both fields are checked before any request, so a blank field costs no network call.
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(pwd)) {
            showMessage(getString(R.string.login_empty));
            return;
        }
        ChannelApi.getInstance().getApiService()
                .loginWebsite(user, pwd, getString(R.string.ibg_kind), "", "")
                .compose(ApiSchedulers.<LoginAutoApi>mainThread())
                .subscribe(new ErrorHandlingSubscriber<LoginAutoApi>() {
                    @Override
                    public void onNext(LoginAutoApi result) {
                        // A reply with ret false still came back without error; its msg explains
                        // the refusal, or the generic login_failed text does when msg is empty.
                        if (result.isRet()) {
                            // The user is stored before finish(), so the session is already set by
                            // the time this screen closes.
                            SessionManager.getInstance().setUser(result);
                            finish();
                        } else {
                            showMessage(TextUtils.isEmpty(result.getMsg()) ? getString(R.string.login_failed) : result.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    protected void onError(ApiError e) {
                        // This may pass a null message, which showMessage drops.
                        showMessage(e.getMessage());
                    }
                });
    }

    private void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }
}
