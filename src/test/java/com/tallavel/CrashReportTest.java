/*
 * Checks the crash report sent to the local backend, and how the login presenter turns server
 * refusals and lost connections into messages. A new BackendServer starts before each test and is
 * stopped after it, so a test may also stop it midway to cut the network. crash throws on a fresh
 * thread so the default uncaught-exception handler runs, then waits until the backend has one more
 * report and returns it.
 */
package com.tallavel;

import android.app.Application;
import android.os.Process;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tallavel.entity.system.WjbIdData;
import com.tallavel.entity.user.WjbLoginUserData;
import com.tallavel.entity.user.WjbShopCarData;
import com.tallavel.frame.contract.user.LoginContract;
import com.tallavel.frame.model.user.LoginModel;
import com.tallavel.frame.presenter.user.LoginPresenter;
import com.tallavel.ui.activity.user.WjbLoginActivity;
import com.tallavel.utils.SharedPrefUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
    }

    @After
    public void restartBackend() throws Exception {
        BackendServer.stop();
    }

    @Test
    public void uncaughtExceptionIsReportedWithAccountThenAppExits() throws Exception {
        WjbLoginActivity activity = Robolectric.buildActivity(WjbLoginActivity.class).setup().get();
        // The saved user's account must appear at the end of the report's device field.
        SharedPrefUtil.putObject(app, "LOGIN_USER",
                new Gson().fromJson("{\"userId\":\"1001\",\"account\":\"13800000001\"}", WjbLoginUserData.class));
        JsonObject report = crash();
        String msg = report.get("msg").getAsString();
        // The message must hold the full trace with its cause chain, not only the top exception.
        assertTrue(msg.contains("outer failure") && msg.contains("Caused by: java.io.IOException: inner cause"));
        assertEquals("1", report.get("version").getAsString());
        assertTrue(report.get("device").getAsString().endsWith("登录用户13800000001"));
        // Handling the crash finishes the open activity and kills the process, which Robolectric
        // only records.
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        SharedPrefUtil.putObject(app, "LOGIN_USER", null);
        assertTrue(crash().get("device").getAsString().endsWith("登录用户未登录"));
    }

    private JsonObject crash() throws Exception {
        // Counting first gives the new report's index, so the second crash in one test reads its
        // own report.
        final int before = backend.reports().size();
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("outer failure", new java.io.IOException("inner cause"));
        });
        thread.start();
        thread.join();
        Waits.until(() -> backend.reports().size() > before);
        return backend.reports().get(before);
    }

    @Test
    public void presenterReportsServerRefusalsAndNetworkFailures() throws Exception {
        List<String> calls = new ArrayList<>();
        LoginPresenter presenter = new LoginPresenter();
        // A dynamic proxy implements the view and records each call as method name and first
        // argument, e.g. "showErrorMsg:...".
        presenter.attach(new LoginModel(), (LoginContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{LoginContract.View.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + ":" + args[0]);
                    return null;
                }));
        // An unknown token makes the server refuse the device call with the expired-login message.
        SharedPrefUtil.putValue(app, "TOKEN_DATA", "unknown-token");
        presenter.setUserDevice(new WjbIdData());
        Waits.until(() -> calls.size() == 1);
        assertEquals("showErrorMsg:登录已失效，请重新登录", calls.get(0));

        WjbShopCarData join = new WjbShopCarData();
        join.setActivityId("g2");
        SharedPrefUtil.putValue(app, "TOKEN_DATA", "token-1002");
        presenter.createGroupOrder(join);
        Waits.until(() -> calls.size() == 2);
        assertEquals("showErrorMsg:拼团或商品不存在", calls.get(1));

        // With the server stopped the call fails in transport, which the presenter reports as its
        // generic network error.
        BackendServer.stop();
        presenter.getLoginUser();
        Waits.until(() -> calls.size() == 3);
        assertEquals("showErrorMsg:网络异常，请稍后重试", calls.get(2));
    }
}
